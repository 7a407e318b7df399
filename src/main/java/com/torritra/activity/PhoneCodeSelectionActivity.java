/*
 * Shows a searchable list of country dialling codes read from a bundled JSON asset and passes the
 * chosen code back to the screen that opened it. onCreate reads colour and font preferences and
 * the intent extras, then setupViews styles the toolbar and starts a background task that parses
 * country_code.json into phoneCodes. When parsing finishes, the task builds PhoneCodeAdapter on
 * the UI thread and hides the spinner. Until then, search queries from the toolbar SearchView are
 * dropped, because the adapter is null. Pressing Done closes the screen and sends
 * selectedPhoneCode to whichever of three static listeners on other activities are set.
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
import android.view.MenuInflater;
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
import com.torritra.helper.AppConstants;
import com.torritra.helper.CustomGridLayoutManager;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.PhoneCode;

import app.adapter.PhoneCodeAdapter;
import app.feed.listener.IndexedValueCallback;
import app.feed.listener.TextEntryCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class PhoneCodeSelectionActivity extends AppCompatActivity implements View.OnClickListener, SearchView.OnQueryTextListener {
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private RelativeLayout filterLayout;
    private RecyclerView recyclerView;
    private PhoneCodeAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private CustomGridLayoutManager layoutManager;
    private ProgressBar progressBar;
    private GeneralHelper helper;
    private Typeface typeface;
    private Button doneButton;
    private String toolbarColor;
    private LinearLayout noResultLayout;
    /**
     * Starts empty and is replaced as a whole by loadPhoneCodes on a background thread; it stays
     * empty if the asset cannot be read.
     */
    private List<PhoneCode> phoneCodes = new ArrayList<>();
    private MenuItem searchMenuItem;
    private String title = "";
    private String selectedFilter;
    /**
     * Public, so other code can read or write them; selectedPhoneCode is the value that Done
     * delivers, and selectedCountry is passed to the adapter when the list is built.
     */
    public String selectedPhoneCode = "";
    public String selectedCountry = "";
    /**
     * Stays -1 unless the intent carries a "position" extra; it is forwarded unchanged to
     * TempraryActivity.activeInstance.
     */
    private int selectedPosition = -1;

    /**
     * Matches the excluded item by reference identity, so only that exact MenuItem instance keeps
     * its visibility.
     */
    private void setOtherMenuItemsVisible(Menu menu, MenuItem exceptThisOne, boolean visible) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item == exceptThisOne) {
                continue;
            }
            item.setVisible(visible);
        }
    }

    /**
     * Layout direction only exists from API 17, so older devices are always treated as
     * left-to-right.
     */
    private boolean isRtl(Resources resources) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        }
        return false;
    }

    /**
     * Expects helper, typeface, title and toolbarColor to be set already; onCreate assigns all
     * four before calling this.
     */
    private void setupViews() {
        toolbar = findViewById(R.id.toolbar_filter);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(typeface);
        filterLayout = findViewById(R.id.relFilterDetail);
        recyclerView = findViewById(R.id.rvFilterList);
        swipeRefreshLayout = findViewById(R.id.swipeFilter);
        doneButton = findViewById(R.id.btnDoneAdvanceFilter);
        doneButton.setOnClickListener(this);
        // Color.parseColor throws IllegalArgumentException unless the stored preference is a
        // colour string such as "#RRGGBB", so a bad preference stops the activity here.
        doneButton.setBackgroundColor(Color.parseColor(toolbarColor));

        setSupportActionBar(toolbar);
        // Pull-to-refresh is turned off; the layout only serves as a container for the list.
        swipeRefreshLayout.setEnabled(false);
        toolbar.setBackgroundColor(Color.parseColor(toolbarColor));
        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back);
        // SRC_IN keeps the icon's shape and paints every visible pixel opaque white, so the arrow
        // shows on the coloured toolbar.
        drawable.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Toolbar navigation closes the screen with the same slide_close exit animation as the
        // Done button, without notifying any listener.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.still, R.anim.slide_close);
            }
        });

        progressBar = findViewById(R.id.progressBar);
        noResultLayout = findViewById(R.id.lin_no_search_result_found);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
        recyclerView.setHasFixedSize(true);
        // A span count of 1 makes the grid a single column.
        layoutManager = new CustomGridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        // onPreExecute shows the spinner on the UI thread, doInBackground parses the asset off the
        // main thread, and onPostExecute builds the adapter back on the UI thread, so views are
        // only touched from the main thread.
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] objects) {
                loadPhoneCodes();
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);

                // The adapter receives this activity in two parameter slots, the no-result layout,
                // the list parsed just before, and selectedCountry as it stands at this moment.
                adapter = new PhoneCodeAdapter(PhoneCodeSelectionActivity.this, PhoneCodeSelectionActivity.this, noResultLayout,phoneCodes,selectedCountry);
                recyclerView.setAdapter(adapter);
                progressBar.setVisibility(View.GONE);


            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressBar.setVisibility(View.VISIBLE);
            }
        }.execute();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // adapter is null until the background load ends, so text typed earlier is ignored, not
        // queued.
        if (adapter != null) {
            adapter.getFilter().filter(query);
        }

        // Returning false tells SearchView that the event was not consumed, so its default submit
        // handling still runs.
        return false;
    }






    /**
     * Plays a circular reveal from API 21 and a slide or fade before it; viewsToHide and
     * hasOverFlowIcon only move the reveal centre, and isExpand selects opening or closing.
     */
    public void animateToolbarReveal(int viewsToHide, boolean hasOverFlowIcon, boolean isExpand) {

        // The toolbar turns white for the whole animation; only the closing paths restore the
        // event colour afterwards.
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        Animator toolbarExpand;

        if (isExpand) {
            // Before API 21 there is no circular reveal, so the toolbar slides down from one
            // toolbar-height above; the early return keeps it away from toolbarExpand.start().
            if (Build.VERSION.SDK_INT < 21) {

                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -toolbar.getHeight(), 0);
                translateAnimation.setDuration(220);
                toolbar.clearAnimation();
                toolbar.startAnimation(translateAnimation);
                return;

            } else {
                int cX = toolbar.getWidth();
                int cY = toolbar.getHeight() / 2;
                int overFlowIconWidth = hasOverFlowIcon ? getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0;
                // Despite its name, toolBarHeight holds the minimum action-button width, which is
                // a horizontal size.
                int toolBarHeight = getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material);
                // Example: width 1080, overflow 108 and button width 144 with one hidden view give
                // 1080 - 108 - (144*1)/2 = 900, the centre of the search icon slot.
                cX = cX - overFlowIconWidth - (toolBarHeight * viewsToHide) / 2;
                // In RTL the centre is mirrored (1080 - 900 = 180), and the radius grows from 0 to
                // cX, which covers the toolbar from the icon to its start edge.
                toolbarExpand = ViewAnimationUtils.createCircularReveal(toolbar, isRtl(getResources()) ? toolbar.getWidth() - cX : cX, cY, 0, cX);
                toolbarExpand.setDuration(250);

            }
        } else {
            if (Build.VERSION.SDK_INT < 21) {

                // The fade and the upward slide run together, since the AnimationSet shares one
                // interpolator and the 220 ms duration.
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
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
                        // The event colour comes back only once the animation has ended, so the
                        // white background stays visible while it plays.
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                toolbar.startAnimation(animationSet);
                return;

            } else {
                int cX = toolbar.getWidth();
                int cY = toolbar.getHeight() / 2;
                int overFlowIconWidth = hasOverFlowIcon ? getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0;
                int toolBarHeight = getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material);
                cX = cX - overFlowIconWidth - (toolBarHeight * viewsToHide) / 2;
                // Same centre as the expand path, but the radius shrinks from cX to 0.
                toolbarExpand = ViewAnimationUtils.createCircularReveal(toolbar, isRtl(getResources()) ? toolbar.getWidth() - cX : cX, cY, cX, 0);
                toolbarExpand.setDuration(250);

                toolbarExpand.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                    }
                });

            }


        }
        // Reached only on API 21 and up, since both older branches return first, so toolbarExpand
        // has always been assigned here.
        toolbarExpand.start();

    }


    @Override
    public boolean onQueryTextChange(String newText) {
        if (adapter != null) {
            adapter.getFilter().filter(newText);
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Replaces the exit animation with slide_close and no enter animation.
        overridePendingTransition(0, R.anim.slide_close);
    }


    @Override
    public void onClick(View v) {
        // Only the Done button is handled; any other view reaching this listener does nothing.
        switch (v.getId()) {
            case R.id.btnDoneAdvanceFilter:
                // Default back handling is started before the listeners are notified; finishing is
                // not immediate, so the calls below still run.
                super.onBackPressed();
                overridePendingTransition(R.anim.still, R.anim.slide_close);
                System.out.println("selected screen -- " + title);
                System.out.println("Something with interest data -- " + selectedPhoneCode);

                // Each static hook is checked on its own, so if more than one is set, all of them
                // receive the same code.
                if(SignUpActivity.instance!=null){
                    SignUpActivity.instance.onTextEntered(selectedPhoneCode);
                }
                if(LoginActivity.phoneCodeListener!=null){
                    LoginActivity.phoneCodeListener.onTextEntered(selectedPhoneCode);
                }

                if(TempraryActivity.activeInstance!=null){
                    TempraryActivity.activeInstance.onIndexedValue(selectedPosition,selectedPhoneCode);
                }

                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_detail);
        selectedPhoneCode = "";
        helper = new GeneralHelper(getApplicationContext());
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
        toolbarColor = helper.getStringPref(AppConstants.eventColor);
        helper.getStringPref(AppConstants.statusBarColor);
        System.out.println("Activity Created");
        // The window draws under the status bar in full-screen layout; from API 21 the translucent
        // flag is cleared and the bar made transparent so the toolbar colour shows through.
        if (android.os.Build.VERSION.SDK_INT >= 16) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getApplicationContext().getResources().getColor(android.R.color.transparent));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        selectedPhoneCode = "";
        if (getIntent() != null && getIntent().getExtras() != null) {


            // selectedFilter is only stored and logged here.
            if (getIntent().getExtras().containsKey("selectedFilter")) {
                selectedFilter = getIntent().getExtras().getString("selectedFilter");
                System.out.println("Something with selected filter - " + selectedFilter);
            }

            if (getIntent().getExtras().containsKey("selectedPhoneCode")) {
                selectedPhoneCode = getIntent().getExtras().getString("selectedPhoneCode");

            }
            // Tests the raw value for null, not just the key, so selectedPosition keeps -1 when
            // the extra is missing.
            if (getIntent().getExtras().get("position") != null) {
                selectedPosition = getIntent().getExtras().getInt("position");
            }

        }
        // Assigned before setupViews, which copies it into the toolbar title.
        title = "Select Country Code";
        setupViews();
        // The cast needs filterLayout's parent to be a FrameLayout; a negative top margin equal to
        // the status bar height pulls the layout up under the transparent bar.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) filterLayout.getLayoutParams();
        params.setMargins(0, -helper.getStatusBarHeight(getApplicationContext()), 0, 0);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_filter_detail, menu);
        searchMenuItem = menu.findItem(R.id.filter_attendee_search);
        // The search item's action view is expected to be the AppCompat SearchView; the cast fails
        // otherwise.
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        Drawable drawable = searchMenuItem.getIcon();
        drawable.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the search field is open, the up indicator becomes a forward arrow, drawn
                // without the white tint used elsewhere.
                Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_forward);
                getSupportActionBar().setHomeAsUpIndicator(drawable);
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the search puts back the white-tinted back arrow set in setupViews.
                Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back);
                drawable.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);
                getSupportActionBar().setHomeAsUpIndicator(drawable);
                return false;
            }
        });
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint("Search Country Code");
        AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);
        searchTextView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
        searchTextView.setHintTextColor(getResources().getColor(R.color.textLight1));
        searchTextView.setTextSize(17);
        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                // On expand, every other menu item is hidden so the search field can take the
                // toolbar, then the reveal starts from one slot left of the overflow icon.
                setOtherMenuItemsVisible(menu, searchMenuItem, false);
                animateToolbarReveal(1, true, true);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                // Reverts the indicator and plays the closing animation only while the item still
                // reports itself expanded.
                if (searchMenuItem.isActionViewExpanded()) {
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back);
                    drawable.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);
                    getSupportActionBar().setHomeAsUpIndicator(drawable);
                    // Called with hasOverFlowIcon false, so the centre is not shifted by the
                    // overflow width: with the numbers above, 1080 - 0 - 72 = 1008 instead of 900.
                    animateToolbarReveal(1, false, false);
                }
                return true;
            }
        });

        // Returning the superclass result, true by default, lets the inflated menu be shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }


    /**
     * Runs on the AsyncTask worker thread, so it must not touch views; it only fills phoneCodes
     * and logs the count.
     */
    public void loadPhoneCodes() {
        try {
            InputStream is = this.getAssets().open("country_code.json");
            Reader reader = new InputStreamReader(is);
            // Gson reads the asset as a JSON array and maps each element onto a PhoneCode,
            // replacing the list reference instead of adding to it.
            phoneCodes = new Gson().fromJson(reader, new TypeToken<List<PhoneCode>>(){}.getType());
            helper.logDebug("json_parsing_", "" + phoneCodes.size());
            helper.logDebug("json_parsing_region_", "" + phoneCodes.size());
        } catch (IOException e) {
            e.printStackTrace();
            helper.logDebug("json_parsing_err", "" + e.getMessage());
        }

    }
}
