/*
 * Shows a searchable, single-column list of maps passed in through the launching intent and hands
 * the user's pick back to the interactive map screen when Done is pressed. onCreate reads the
 * event color from preferences and loads the "maps" and "selected_map" extras. It then calls
 * initViews, which builds the list adapter with this activity as its MapResultCallback, so
 * onMapResult records the current pick. Expanding and collapsing the search action calls
 * animateToolbar, which turns the toolbar white and animates it. After the hide animation ends,
 * the event color is restored.
 */
package com.torritra.activity;

import android.animation.Animator;
import androidx.core.content.ContextCompat;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.fragment.InteractiveMapFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CustomGridLayoutManager;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.Map;

import androidx.core.view.MenuItemCompat;

import app.adapter.MapFilterAdapter;
import app.feed.listener.MapResultCallback;

import java.util.ArrayList;
import java.util.List;

public class ChangeMapActivity extends AppCompatActivity implements
        View.OnClickListener, MapResultCallback, SearchView.OnQueryTextListener {

    private Toolbar toolbar;
    private TextView titleView;
    private Typeface typeface;
    private Activity activity;
    private MenuItem searchMenuItem;
    private RelativeLayout mainLayout;
    private Button doneButton;
    private String primaryColor;
    /**
     * Set to this in onCreate before initViews runs, because the adapter is constructed with
     * whatever this field holds at that moment.
     */
    private MapResultCallback itemListener;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView filterList;
    private LinearLayout noResultLayout;
    private ProgressBar progressBar;
    private GridLayoutManager layoutManager;
    private GeneralHelper helper;
    private Context context;
    private String defaultTitle = "Select Map";
    private MapFilterAdapter adapter;

    /**
     * Replaced by the intent's list when one is supplied. The adapter is given the list this field
     * refers to when initViews runs, so the replacement must happen first.
     */
    private List<Map> maps = new ArrayList<>();
    /**
     * Static, so it outlives this screen and keeps the last pick between launches unless the
     * "selected_map" extra or onMapResult overwrites it.
     */
    public static String selectedMapName = "";
    /**
     * Stays null until onMapResult is called, in which case Done reports a null map along with
     * whatever name is stored.
     */
    private Map selectedMap = null;

    /**
     * Layout direction only exists from API 17, so older devices are treated as left-to-right. The
     * result mirrors the reveal centre in animateToolbar.
     */
    private boolean isRtl(Resources resources) {
        if (Build.VERSION.SDK_INT >= 17)
            return resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        else
            return false;
    }

    private void initViews() {

        ApiRequestManager.getInstance(this);

        toolbar = findViewById(R.id.toolbar_filter);
        titleView = toolbar.findViewById(R.id.toolbar_title);
        titleView.setTypeface(typeface);
        mainLayout = findViewById(R.id.relMapMain);
        swipeRefresh = findViewById(R.id.swipeFilter);
        filterList = findViewById(R.id.rvFilterList);
        doneButton = findViewById(R.id.btnDoneAdvanceFilter);

        doneButton.setOnClickListener(this);
        // primaryColor must already have been read in onCreate. Color.parseColor throws
        // IllegalArgumentException if the stored preference is not a valid color string.
        doneButton.setBackgroundColor(Color.parseColor(primaryColor));

        // Must run before any getSupportActionBar call below, which would otherwise return null.
        setSupportActionBar(toolbar);


        titleView.setText(defaultTitle);
        toolbar.setBackgroundColor(Color.parseColor(primaryColor));
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back arrow closes the screen with the same slide-out transition as
                // the Done button, but without notifying the map listener.
                finish();
                overridePendingTransition(R.anim.still, R.anim.slide_close);
            }
        });

        progressBar = findViewById(R.id.progressBar);
        noResultLayout = findViewById(R.id.lin_no_search_result_found);

        int colorInt = Color.parseColor(helper.getStringPref(AppConstants.eventColor));
        swipeRefresh.setColorSchemeColors(colorInt);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);

        // A span count of 1 makes the grid behave as a plain vertical list.
        layoutManager = new CustomGridLayoutManager(this, 1);
        filterList.setLayoutManager(layoutManager);

        // The adapter receives the current maps list, this activity as its MapResultCallback, and
        // the empty-result layout.
        adapter = new MapFilterAdapter(activity, context, maps, itemListener, noResultLayout);
        filterList.setAdapter(adapter);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull gesture only stops the spinner straight away; nothing is reloaded.
                swipeRefresh.setRefreshing(false);

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_map);

        activity = this;
        context = getApplicationContext();
        itemListener = this;

        helper = new GeneralHelper(getApplicationContext());
        typeface = helper.loadFont(AppConstants.robotoRegularFont);

        primaryColor = helper.getStringPref(AppConstants.eventColor);
        helper.getStringPref(AppConstants.statusBarColor);
        System.out.println("Activity Created");


        // Lets the content draw behind the status bar. From Lollipop the translucent flag is
        // cleared and the status bar is made transparent instead.
        if (Build.VERSION.SDK_INT >= 16) {
            final Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(this.getApplicationContext().getResources().getColor(android.R.color.transparent));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            if (bundle.get("maps") != null) {
                // Unchecked cast: the extra must be a serializable List. Element types are not
                // checked until they are used.
                maps = (List<Map>) bundle.getSerializable("maps");
            }

            if (bundle.get("selected_map") != null) {
                selectedMapName = bundle.getString("selected_map", "");
            }



        }

        // Runs after the extras are read, so the adapter is built over the intent's maps rather
        // than the empty default list.
        initViews();

        // Pulls the root layout up by the status bar height to sit under the transparent bar. The
        // cast assumes the parent is a FrameLayout and throws ClassCastException otherwise.
        FrameLayout.LayoutParams params  = (FrameLayout.LayoutParams)mainLayout.getLayoutParams();
        params.setMargins(0, -helper.getStatusBarHeight(context), 0,0);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter_detail, menu);
        searchMenuItem = menu.findItem(R.id.filter_attendee_search);
        // The search widget is the menu item's action view, so the menu XML must declare an
        // AppCompat SearchView there.
        SearchView searchView = (SearchView) searchMenuItem.getActionView();

        searchMenuItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the search field is open, the home indicator becomes an untinted forward
                // arrow.
                Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_forward);
                getSupportActionBar().setHomeAsUpIndicator(upArrow);
            }

        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {

                // Restores the white back arrow. Returning false lets SearchView carry out its
                // normal close.
                Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
                upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                getSupportActionBar().setHomeAsUpIndicator(upArrow);

                return false;
            }
        });
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint("Search ...");
        SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setTextColor(getResources().getColor(R.color.textPrimaryDark));
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.textLight1));
        // The plain float overload is in scaled pixels, so this is 17sp.
        searchAutoComplete.setTextSize(17);

        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {

                // Expanding the search runs the reveal with one menu icon, leaving the toolbar
                // white behind the search field.
                animateToolbar(1, true, true);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {

                // Collapsing restores the back arrow and runs the hide animation, whose end
                // listener returns the toolbar to the event color.
                if (searchMenuItem.isActionViewExpanded()) {
                    Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
                    upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    if (getSupportActionBar() != null)
                        getSupportActionBar().setHomeAsUpIndicator(upArrow);
                    animateToolbar(1, false, false);
                }
                // Returning true allows the collapse to proceed.
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem mapSearchMenu = menu.findItem(R.id.filter_attendee_search);
        // The search action is hidden when there are no maps to filter.
        mapSearchMenu.setVisible(maps != null && maps.size() != 0);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * isReverse true reveals a white toolbar, and false hides it and then restores the event
     * color. On API 21+ the circle centre is the toolbar width, minus the overflow width when
     * isSearchOpen, minus half of the button width times numberOfMenuIcon. For example, a 1080 px
     * toolbar with a 100 px overflow width, 96 px buttons and one icon gives a centre of
     * 1080-100-48 = 932 px from the left. That centre is mirrored under right-to-left layouts.
     */
    public void animateToolbar(int numberOfMenuIcon, boolean isSearchOpen, boolean isReverse) {

        // Set white first in both branches, so the reveal branch leaves the toolbar white until a
        // later hide animation resets it.
        toolbar.setBackgroundColor(ContextCompat.getColor(ChangeMapActivity.this, android.R.color.white));

        if (isReverse) {

            if (Build.VERSION.SDK_INT < 21) {

                // Before API 21 there is no circular reveal, so the toolbar slides down from one
                // toolbar height above its place instead.
                TranslateAnimation slideAnimation = new TranslateAnimation(0, 0, -toolbar.getHeight(), 0);
                slideAnimation.setDuration(220);

                toolbar.clearAnimation();
                toolbar.startAnimation(slideAnimation);


            } else {
                int width = toolbar.getWidth() -
                        (isSearchOpen ? getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0)
                        - ((getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon) / 2);
                // The radius grows from 0 to the computed width, so the white toolbar spreads out
                // from near the search icon.
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(toolbar, isRtl(getResources()) ? toolbar.getWidth() - width : width, toolbar.getHeight() / 2, 0.0f, (float) width);

                createCircularReveal.setDuration(250);
                createCircularReveal.start();
            }

        } else {

            if (Build.VERSION.SDK_INT < 21) {


                // Fade and slide up run together. The duration set on the AnimationSet overrides
                // those of both children.
                final AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                TranslateAnimation slideAnimation = new TranslateAnimation(0, 0, 0, -toolbar.getHeight());
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(alphaAnimation);
                animationSet.addAnimation(slideAnimation);
                animationSet.setDuration(220);
                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        // Restores the event color once the toolbar has slid away, so the white
                        // background shows only while search is open.
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                toolbar.startAnimation(animationSet);

            } else {
                int width = toolbar.getWidth() -
                        (isSearchOpen ? getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0)
                        - ((getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon) / 2);
                // The same centre as the reveal, but the radius shrinks from width to 0.
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(toolbar, isRtl(getResources()) ? toolbar.getWidth() - width : width, toolbar.getHeight() / 2, (float) width, 0.0f);

                createCircularReveal.setDuration(250);
                createCircularReveal.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                    }
                });
                createCircularReveal.start();
            }
        }
    }


    @Override
    public boolean onQueryTextChange(String s) {
        if (adapter != null) {
            // Filtering goes through the adapter's Filter, which publishes its results
            // asynchronously. Returning false leaves SearchView's own handling in place.
            adapter.getFilter().filter(s);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {

        // Submitting applies the same filter as typing. Returning false lets SearchView do its
        // default submit handling.
        adapter.getFilter().filter(s);
        return false;
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.btnDoneAdvanceFilter) {
            // Closes the screen first and then notifies the fragment's static listener, if set,
            // with the last pick and isApplied true.
            super.onBackPressed();
            overridePendingTransition(R.anim.still, R.anim.slide_close);
            if (InteractiveMapFragment.mapChangeListener != null) {
                InteractiveMapFragment.mapChangeListener.onMapSelected(selectedMap, selectedMapName, true);
            }
        }
    }

    @Override
    public void onMapResult(Map map, String mapName, boolean isApplied) {
        // The isApplied argument is ignored; each call simply replaces the previous pick.
        selectedMapName = mapName;
        selectedMap = map;
    }


    /**
     * Callback through which the chosen map, its name and whether the choice was applied are
     * delivered to the receiving screen.
     */
    public interface MapSelectionListener {
        void onMapSelected(Map map, String mapName, boolean isApplied);
    }
}
