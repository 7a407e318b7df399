/*
 * Shows a searchable list of countries, states or cities and, when Done is pressed, hands the
 * chosen value to whichever screens have registered static listeners. onCreate reads the filter
 * type, any preselected country, state or city, and a position from the intent extras, then picks
 * the title and calls initViews. initViews styles the toolbar and loads the data on a background
 * task. For "city" the cities come from JSON downloaded from a URL kept in preferences or from a
 * bundled asset; otherwise they come from a bundled country file plus the regions of the selected
 * country. The search field filters the LocationAdapter, and expanding or collapsing it animates
 * the toolbar.
 */
package com.torritra.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.aarambh2019.R;
import com.torritra.fragment.EditProfileFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CustomGridLayoutManager;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.City;
import com.torritra.reponsemodels.Country;
import com.torritra.reponsemodels.Region;
import com.torritra.reponsemodels.States;

import app.adapter.LocationAdapter;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens both for the Done button click and for search query changes, so it is passed as the
 * listener to the button and to the SearchView.
 */
public class CountryStateSelectionActivity extends AppCompatActivity implements View.OnClickListener, SearchView.OnQueryTextListener {

    private Toolbar toolbar;
    private TextView toolbarTitle;
    private GeneralHelper helper;
    /**
     * Theme colour string from preferences, given to Color.parseColor, which throws
     * IllegalArgumentException unless it is a colour format Android accepts, such as "#RRGGBB".
     */
    private String themeColor;
    private SwipeRefreshLayout swipeRefresh;
    private RelativeLayout filterLayout;
    private RecyclerView recyclerView;
    private Button doneButton;
    private MenuItem searchMenuItem;
    /**
     * Value of the "selectedFilter" extra, compared case-insensitively against "country", "state"
     * and "city" to choose the title, the data source and which listeners onClick notifies.
     */
    private String filterType;
    private OkHttpClient httpClient;
    private CustomGridLayoutManager layoutManager;
    private ProgressBar progressBar;
    private LinearLayout noResultLayout;
    /**
     * The four lists start empty, so LocationAdapter gets empty lists rather than null when a load
     * does not fill them.
     */
    private List<Country> countries = new ArrayList<>();
    private List<Region> regions = new ArrayList<>();
    private List<States> states = new ArrayList<>();
    private List<City> cities = new ArrayList<>();
    /**
     * Stays empty when filterType matches none of the three known kinds, leaving the toolbar title
     * blank.
     */
    private String title = "";
    private Typeface typeface;
    /**
     * Seeded from intent extras in onCreate; onClick reports whichever one matches filterType when
     * Done is pressed.
     */
    public String selectedCountry = "", selectedState = "",selectedCity = "",selectedInterest="";
    /**
     * Index from the "position" extra, passed back unchanged to every onIndexedValue listener;
     * stays -1 when the caller sent none.
     */
    private int position = -1;
    private LocationAdapter listAdapter;

    /**
     * Before API 17 there is no layout direction to query, so left-to-right is assumed.
     */
    private boolean isRtl(Resources resources) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        } else {
            return false;
        }
    }

    /**
     * Blocking GET of the given URL, so it must run off the main thread; any failure is printed
     * and an empty string returned.
     */
    private String fetchJson(String url)   {

        String jsonString = "";
        try{
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            Request request = builder.build();
            try {
                jsonString = httpClient.newCall(request).execute().body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return jsonString;
    }

    /**
     * Needs title, typeface, themeColor and filterType to be set first, which is why onCreate
     * calls it last.
     */
    private void initViews() {

        toolbar = (Toolbar) findViewById(R.id.toolbar_filter);
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(typeface);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeFilter);
        filterLayout = (RelativeLayout) findViewById(R.id.relFilterDetail);
        recyclerView = (RecyclerView) findViewById(R.id.rvFilterList);
        doneButton = (Button) findViewById(R.id.btnDoneAdvanceFilter);
        doneButton.setOnClickListener(this);
        doneButton.setBackgroundColor(Color.parseColor(themeColor));

        setSupportActionBar(toolbar);
        swipeRefresh.setEnabled(false);
        toolbar.setBackgroundColor(Color.parseColor(themeColor));
        // The back arrow is tinted white so it stays visible on the theme-coloured toolbar.
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing through the toolbar arrow plays the slide_close exit animation, as the
                // back key does.
                finish();
                overridePendingTransition(R.anim.still, R.anim.slide_close);
            }
        });

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        noResultLayout = (LinearLayout) findViewById(R.id.lin_no_search_result_found);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        recyclerView.setHasFixedSize(true);
        // A one-column grid, so the list shows a single item per row.
        layoutManager = new CustomGridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);

        // Parsing the assets or starting the city download runs on a background thread; the
        // adapter is only built in onPostExecute, on the main thread, once the lists are filled.
        new AsyncTask<Object, Object, Object>() {

            @Override
            protected Object doInBackground(Object... objects) {

                // Only "city" loads cities; both "country" and "state" go through loadCountries,
                // which fills countries and the regions of selectedCountry.
                if(filterType.equalsIgnoreCase("city")){
                    loadCities();
                }
                else {
                    loadCountries();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                // For the city download path this adapter holds whatever the cities list was when
                // loadCities returned; CityJsonTask swaps in a fresh adapter once its download is
                // parsed.
                listAdapter = new LocationAdapter(CountryStateSelectionActivity.this, CountryStateSelectionActivity.this, noResultLayout, filterType, countries, regions,cities, selectedInterest, doneButton);
                recyclerView.setAdapter(listAdapter);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressBar.setVisibility(View.VISIBLE);
            }
        }.execute();
    }

    /**
     * Downloads a city JSON from the URL given to the constructor and replaces the adapter with
     * the cities of selectedState.
     */
    class CityJsonTask extends AsyncTask<String, String, String> {

        private String json;

        public CityJsonTask(String s) {
            this.json = s;
            // The spinner is shown as soon as the task is created and hidden only after a
            // successful parse.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            String cityJsonString = fetchJson(json);
            return cityJsonString;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // Expects an array of objects with "stateName" and "cities" keys; an empty or
                // malformed reply throws JSONException, which leaves the old adapter and the
                // spinner in place.
                JSONArray jsonArray = new JSONArray(s);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    // Objects without "stateName" are skipped; the first object whose name matches
                    // selectedState, ignoring case, supplies the cities, and with no match cities
                    // keeps its earlier value.
                    if(obj.has("stateName")) {
                        if (selectedState.equalsIgnoreCase(obj.getString("stateName"))) {
                            JSONArray citiesObj = obj.getJSONArray("cities");
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<City>>() {
                            }.getType();
                            cities = gson.fromJson(citiesObj.toString(), type);
                            break;
                        }
                    }
                }
                listAdapter = null;
                // A new adapter is built because cities now refers to a different list from the
                // one the previous adapter was given.
                listAdapter = new LocationAdapter(CountryStateSelectionActivity.this, CountryStateSelectionActivity.this, noResultLayout, filterType, countries, regions,cities, selectedInterest, doneButton);
                recyclerView.setAdapter(listAdapter);
                progressBar.setVisibility(View.GONE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (query != null) {
            if (listAdapter != null && listAdapter.getFilter() != null) {
                listAdapter.getFilter().filter(query);
            }
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters on every keystroke, so the list narrows while typing; nothing happens until the
        // adapter exists.
        if(listAdapter!= null && newText != null && listAdapter.getFilter() != null) {
            listAdapter.getFilter().filter(newText);
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_detail);
        selectedState="";
        selectedCountry="";
        helper = new GeneralHelper(getApplicationContext());
        typeface = helper.loadFont(AppConstants.APP_FONT);
        // Read once here and reused for the toolbar and Done button colours.
        themeColor = helper.getStringPref(AppConstants.THEME_COLOR);
        helper.getStringPref(AppConstants.SECONDARY_COLOR);
        System.out.println("Activity Created");
        if (Build.VERSION.SDK_INT >= 16) {
            Window window = getWindow();
            // Drawing the layout fullscreen behind a transparent status bar is why filterLayout
            // gets a negative top margin at the end of onCreate.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getApplicationContext().getResources().getColor(android.R.color.transparent));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        selectedState = "";
        selectedCountry = "";
        // The timeout set on newBuilder produces a separate builder that is never built, so
        // httpClient keeps its default timeouts.
        httpClient = new OkHttpClient();
        httpClient.newBuilder().connectTimeout(30, TimeUnit.SECONDS);

        // Each extra is read only if present, so missing keys keep the defaults: empty strings for
        // the selections and -1 for position.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("selectedFilter")) {
                filterType = getIntent().getExtras().getString("selectedFilter");
                System.out.println("Something with selected filter - " + filterType);
            }
            if (getIntent().getExtras().containsKey("selectedCountry")) {
                selectedCountry = getIntent().getExtras().getString("selectedCountry");
            }
            if (getIntent().getExtras().containsKey("selectedState")) {
                selectedState = getIntent().getExtras().getString("selectedState");
            }
            if (getIntent().getExtras().containsKey("selectedCity")) {
                selectedCity = getIntent().getExtras().getString("selectedCity");
            }
            if(getIntent().getExtras().containsKey("position")){
                position = getIntent().getExtras().getInt("position");
            }
        }

        // filterType is dereferenced here, so callers must always send the "selectedFilter" extra.
        if(filterType.equalsIgnoreCase("country")){
            title = "Select Country";
        }
        else if(filterType.equalsIgnoreCase("state")){
            title = "Select State";
        }
        else if(filterType.equalsIgnoreCase("city")){
            title = "Select City";
        }
        // Runs after the title is chosen because initViews writes it into the toolbar.
        initViews();

        // pull the content up under the status bar
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) filterLayout.getLayoutParams();
        // The params object is changed in place without calling setLayoutParams, so the new margin
        // takes effect at the first layout pass after onCreate.
        params.setMargins(0, -helper.getStatusBarHeight(getApplicationContext()), 0, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_filter_detail, menu);
        searchMenuItem = menu.findItem(R.id.filter_attendee_search);
        // The search item's action view is the AppCompat SearchView declared in
        // menu_filter_detail.
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchMenuItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the search field is open the home indicator becomes a forward arrow, which
                // is not tinted white.
                Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_forward);
                getSupportActionBar().setHomeAsUpIndicator(upArrow);

            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the search field restores the white back arrow set up in initViews.
                Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
                upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                getSupportActionBar().setHomeAsUpIndicator(upArrow);
                return false;
            }
        });

        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint("Search...");
        // The SearchView's inner text field is restyled so typed text and hint are readable on the
        // white background the toolbar gets during search.
        AutoCompleteTextView searchEditText = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        TextView txtViewSearchText = (TextView) searchEditText;
        txtViewSearchText.setTextColor(getResources().getColor(R.color.textPrimaryDark));
        txtViewSearchText.setHintTextColor(getResources().getColor(R.color.textLight1));
        txtViewSearchText.setTextSize(17);

        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                // Reveals the white search toolbar from the position of the single search icon,
                // allowing for an overflow button.
                animateToolbarReveal(1, true, true);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                // The collapse animation runs only if the action view still reports itself
                // expanded; otherwise only true is returned.
                if (searchMenuItem.isActionViewExpanded()) {
                    Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
                    upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    getSupportActionBar().setHomeAsUpIndicator(upArrow);
                    animateToolbarReveal(1, false, false);
                }
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Turns the toolbar white, then grows a circular reveal when isExpand is true or shrinks it
     * when false, restoring the theme colour when the shrink ends; before Lollipop slide and fade
     * animations are used instead.
     */
    public void animateToolbarReveal(final int numberOfMenuIcon, boolean isOverflowMenu, boolean isExpand) {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));

        int overflowWidth = 0;

        if (isOverflowMenu) {
            // The overflow button width is subtracted only when an overflow menu is said to be
            // present.
            overflowWidth = getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material);
        }
        int menuIconWidth = getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material);

        // The reveal circle is centred vertically in the toolbar.
        final int y = toolbar.getHeight() / 2;
        if (isExpand) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Centre x is the middle of the icon area at the right end; e.g. with width 1080,
                // overflow 100, icon width 96 and one icon, x = 1080 - 100 - 48 = 932.
                int x = toolbar.getWidth() - overflowWidth - ((menuIconWidth * numberOfMenuIcon) / 2);
                // In right-to-left layouts the icons sit at the left, so the centre is mirrored;
                // with the numbers above it becomes 1080 - 932 = 148.
                int centerX = isRtl(getResources()) ? toolbar.getWidth() - x : x;
                // Creates a circular reveal animation with a given runtime
                Animator revealAnimator = ViewAnimationUtils.createCircularReveal(toolbar, centerX, y, 0.0f, x);
                revealAnimator.setDuration(250);
                revealAnimator.start();
            } else {
                // Slides the toolbar down from one toolbar height above its place.
                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -toolbar.getHeight(), 0);
                translateAnimation.setDuration(220);
                toolbar.clearAnimation();
                toolbar.startAnimation(translateAnimation);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int x = toolbar.getWidth() - overflowWidth - ((menuIconWidth * numberOfMenuIcon) / 2);
                int centerX = isRtl(getResources()) ? toolbar.getWidth() - x : x;
                // Shrinking uses the same centre and radius as the expand, in reverse, so the
                // white area collapses back into the icon.
                Animator revealAnimator = ViewAnimationUtils.createCircularReveal(toolbar, centerX, y, x, 0.0f);
                revealAnimator.setDuration(250);
                revealAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Change toolbar background to default color
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.THEME_COLOR)));
                    }
                });
                revealAnimator.start();
            } else {
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                // Fades out while sliding up by one toolbar height, then restores the theme colour
                // when finished.
                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -toolbar.getHeight());
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(alphaAnimation);
                animationSet.addAnimation(translateAnimation);
                animationSet.setDuration(220);
                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.THEME_COLOR)));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                toolbar.startAnimation(animationSet);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // No menu item is handled here; the toolbar's navigation listener handles the home arrow.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Replaces the default exit transition so going back slides the screen away with
        // slide_close.
        overridePendingTransition(0, R.anim.slide_close);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.btnDoneAdvanceFilter){
            // Calls the inherited back handling directly rather than this class's override.
            super.onBackPressed();
            overridePendingTransition(R.anim.still,R.anim.slide_close);
            System.out.println("selected screen -- "+title);
            // Country and state picks go both to the key-value listeners, tagged "country" or
            // "state", and to the indexed listeners together with position; each static listener
            // is called only when it is not null.
            if(filterType.equalsIgnoreCase("country")) {
                System.out.println("Something with interest data -- "+selectedCountry);
                if(OnBoardingActivity.pairListener != null) {
                    OnBoardingActivity.pairListener.onPairSelected("country",selectedCountry);
                }
                if(EditProfilePersonalInfo.profileListener != null){
                    EditProfilePersonalInfo.profileListener.onPairSelected("country",selectedCountry);
                }
                if(EditProfileFragment.countryListener != null){
                    EditProfileFragment.countryListener.onPairSelected("country", selectedCountry);
                }
                if(TempraryActivity.activeInstance != null){
                    TempraryActivity.activeInstance.onIndexedValue(position,selectedCountry);
                }
                if(EditProfilePersonalInfo.profileInstance != null){
                    EditProfilePersonalInfo.profileInstance.onIndexedValue(position,selectedCountry);
                }
                if(EditProfileFragment.profileFieldListener != null){
                    EditProfileFragment.profileFieldListener.onIndexedValue(position,selectedCountry);
                }
                if(OnBoardingActivity.progressListener !=null){
                    OnBoardingActivity.progressListener.onIndexedValue(position,selectedCountry);
                }
            }
            else if(filterType.equalsIgnoreCase("state")){
                System.out.println("Something with interest data -- "+selectedState);
                if(OnBoardingActivity.pairListener != null) {
                    OnBoardingActivity.pairListener.onPairSelected("state", selectedState);
                }
                if(EditProfilePersonalInfo.profileListener != null){
                    EditProfilePersonalInfo.profileListener.onPairSelected("state",selectedState);
                }
                if(EditProfileFragment.countryListener != null){
                    EditProfileFragment.countryListener.onPairSelected("state",selectedState);
                }
                if(TempraryActivity.activeInstance != null){
                    TempraryActivity.activeInstance.onIndexedValue(position,selectedState);
                }
                if(EditProfilePersonalInfo.profileInstance != null){
                    EditProfilePersonalInfo.profileInstance.onIndexedValue(position,selectedState);
                }
                if(EditProfileFragment.profileFieldListener != null){
                    EditProfileFragment.profileFieldListener.onIndexedValue(position,selectedState);
                }
                if(OnBoardingActivity.progressListener !=null){
                    OnBoardingActivity.progressListener.onIndexedValue(position,selectedState);
                }
            }
            else if(filterType.equalsIgnoreCase("city")){
                System.out.println("Something with interest data -- "+selectedCity);
                if(TempraryActivity.activeInstance != null){
                    TempraryActivity.activeInstance.onIndexedValue(position,selectedCity);
                }
                if(EditProfilePersonalInfo.profileInstance != null){
                    EditProfilePersonalInfo.profileInstance.onIndexedValue(position,selectedCity);
                }
                if(EditProfileFragment.profileFieldListener != null){
                    EditProfileFragment.profileFieldListener.onIndexedValue(position,selectedCity);
                }
                if(OnBoardingActivity.progressListener !=null){
                    OnBoardingActivity.progressListener.onIndexedValue(position,selectedCity);
                }
            }
        }
    }
    /**
     * Called from the background task in initViews; a non-empty "city_json" preference is taken as
     * a URL and downloaded on the thread pool, otherwise the bundled city.json asset is parsed
     * here.
     */
    public void loadCities() {
        if (!helper.getStringPref("city_json").isEmpty()) {
            new CityJsonTask(helper.getStringPref("city_json")).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            try {
                InputStream is = getAssets().open("city.json");
                Gson gson = new Gson();
                Type type = new TypeToken<List<States>>() {
                }.getType();
                // The asset is a list of states, each carrying its own cities list.
                states = gson.fromJson(new InputStreamReader(is), type);

                for (int i = 0; i < states.size(); i++) {
                    // The first state whose name matches selectedState, ignoring case, supplies
                    // the cities; with no match cities stays as it was.
                    if (selectedState.equalsIgnoreCase(states.get(i).getStateName())) {
                        cities = states.get(i).getCities();
                        break;
                    }
                }
                // Records the sizes of the country and region lists under the same preference keys
                // loadCountries uses, not the number of cities found.
                helper.putStringPref("json_parsing_", ""+countries.size());
                helper.putStringPref("json_parsing_region_",""+regions.size());
            } catch (IOException e) {
                e.printStackTrace();
                // On a read failure the exception message is saved under "json_parsing_err" and
                // the lists keep their previous contents.
                helper.putStringPref("json_parsing_err",""+e.getMessage());
            }
        }
    }

    /**
     * Parses the bundled country file, in which each country carries its regions, and selects the
     * regions of selectedCountry.
     */
    public void loadCountries() {
        try {
            InputStream is = getAssets().open("country_state_name.json");
            Gson gson = new Gson();
            Type type = new TypeToken<List<Country>>() {
            }.getType();
            countries = gson.fromJson(new InputStreamReader(is), type);

            for (int i = 0; i < countries.size(); i++) {
                // The first country whose name matches selectedCountry, ignoring case, supplies
                // the regions; with no match regions stays as it was.
                if (selectedCountry.equalsIgnoreCase(countries.get(i).getCountryName())) {
                    regions = countries.get(i).getRegions();
                    break;
                }
            }
            // Stores the parsed counts as strings in preferences, e.g. "195" under "json_parsing_"
            // if the asset lists 195 countries.
            helper.putStringPref("json_parsing_", ""+countries.size());
            helper.putStringPref("json_parsing_region_",""+regions.size());
        } catch (IOException e) {
            e.printStackTrace();
            helper.putStringPref("json_parsing_err",""+e.getMessage());
        }
    }
}
