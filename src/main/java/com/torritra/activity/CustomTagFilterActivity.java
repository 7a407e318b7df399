/*
 * Shows a paginated, searchable list of custom tags fetched from the custom_tag_list endpoint and
 * lets the user check tags as a filter for the screen that opened it. The launching intent
 * supplies a title, an origin key (cameFrom), a tag type and a comma-separated string of selected
 * ids. onCreate stores that string under an origin-specific temporary preference, and initViews
 * reads the preferences back into selectedFilterIds, which onChecked then grows or shrinks. Pages
 * load on create, on swipe-refresh and when scrolling nears the end, with currentPage, totalPages,
 * isLastPage and isLoading shared between the scroll listener and the response handlers. Typing in
 * the search view filters loaded rows locally, and the Done button writes the joined ids back to
 * the origin's preference before finishing.
 */
package com.torritra.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CustomTagFilterAdapter;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CustomGridLayoutManager;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own search-query listener and as the CustomTagFilterAdapter.OnFilterCheckedListener
 * that receives tag toggles.
 */
public class CustomTagFilterActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, CustomTagFilterAdapter.OnFilterCheckedListener {
    /**
     * Static handle to the live activity as a filter-checked listener; set in onCreate and cleared
     * in onDestroy only while it still points at this activity.
     */
    public static CustomTagFilterAdapter.OnFilterCheckedListener instance;
    private String title = "";
    private Context context;
    private Activity activity;
    private Button doneButton;
    private Toolbar toolbar;
    private Typeface typeface;
    private GeneralHelper helper;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private TextView toolbarTitle;
    private RelativeLayout mainLayout;

    /**
     * Origin key from the intent; it picks which *_custom_tag_tmp preference onCreate seeds and
     * the Done button writes, e.g. speaker_filter maps to selected_speaker_custom_tag_tmp.
     */
    private String cameFrom = "";
    /**
     * Tag type from the intent, sent as the type body parameter of every page request.
     */
    private String type = "";
    /**
     * Query last submitted through onQueryTextSubmit and sent as input on later page loads; typing
     * alone does not change it.
     */
    private String searchQuery = "";

    private SwipeRefreshLayout swipeRefresh;
    private MenuItem searchMenuItem;
    /**
     * Accumulates rows from all loaded pages; cleared only when a page-0 response arrives, so rows
     * stay on screen during a refresh until new data comes.
     */
    private List<com.torritra.reponsemodels.List> items = new ArrayList<>();
    private boolean isSearchExpanded;
    private ApiRequestManager apiClient;
    private ProgressBar progressBar;
    private LinearLayout noResultLayout;
    private ImageView emptyImage;
    private CustomTagFilterAdapter adapter;

    /**
     * currentPage is the next page to request and is advanced by the response handler; totalPages
     * comes from the server; lastVisiblePosition is overwritten by the scroll listener with the
     * layout's item count.
     */
    private int totalPages = 0, currentPage = 0, lastVisiblePosition = 0;
    /**
     * isLastPage stops scroll-triggered loads once the final page has arrived; isLoading keeps a
     * second load from starting while one is pending.
     */
    private boolean isLastPage = false, isLoading = false;
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private int visibleThreshold = 5;

    private String primaryColor = "";
    /**
     * Ids parsed from the temporary preferences in initViews and copied into selectedFilterIds as
     * the starting selection.
     */
    private List<String> preselectedIds = new ArrayList<>();
    /**
     * Current selection in check order; joined with commas by the Done button and passed to the
     * adapter when it is built.
     */
    private List<String> selectedFilterIds = new ArrayList<>();
    /**
     * Comma-separated selection passed in the intent, written to the origin's temporary preference
     * before initViews reads it.
     */
    private String selectedCategoryIds = "";

    /**
     * Configuration.getLayoutDirection exists only from API 17, so older devices are treated as
     * left-to-right.
     */
    private boolean isRtl(Resources resources) {
        if (Build.VERSION.SDK_INT >= 17) {
            return resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        } else {
            return false;
        }
    }

    /**
     * Order matters here: extras are read, helper and colors prepared, the origin's preference
     * seeded, views built, listeners attached, and only then is page 0 requested.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speaker_categories);

        activity = this;
        // The application context serves preferences, resources and network checks, while activity
        // is kept for calls that take an Activity, such as the API request.
        context = getApplicationContext();
        // The static field exposes this activity as the filter-checked listener until onDestroy.
        instance = this;

        // Each extra is read only when present, so missing keys leave the empty-string defaults in
        // place.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            if (data.get("title") != null) {
                title = data.getString("title", "");
            }

            if (data.get("cameFrom") != null) {
                cameFrom = data.getString("cameFrom", "");
            }

            if (data.get("type") != null) {
                type = data.getString("type", "");
            }

            if (data.get("selectedCategoryIds") != null) {
                selectedCategoryIds = data.getString("selectedCategoryIds", "");
            }
        }

        // helper and typeface must exist before initViews, which sets the toolbar font and reads
        // colors and preferences through helper.
        helper = new GeneralHelper(context);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);

        /*Color related work*/
        primaryColor = helper.getStringPref(AppConstants.primaryColor);

        String statusBarColor = helper.getStringPref(AppConstants.statusBarColor);

        // Seeds the origin's temporary preference before initViews reads those preferences; an
        // unknown cameFrom writes nothing. Example: cameFrom sponsor_filter with
        // selectedCategoryIds "3,7" stores "3,7" under selected_sponsors_custom_tag_tmp.
        if (cameFrom.equalsIgnoreCase("speaker_filter")) {
            helper.putStringPref("selected_speaker_custom_tag_tmp", selectedCategoryIds);
        } else if (cameFrom.equalsIgnoreCase("exhibitor_filter")) {
            helper.putStringPref("selected_exhibitor_custom_tag_tmp", selectedCategoryIds);
        } else if (cameFrom.equalsIgnoreCase("sponsor_filter")) {
            helper.putStringPref("selected_sponsors_custom_tag_tmp", selectedCategoryIds);
        } else if (cameFrom.equalsIgnoreCase("custom_people_filter")) {
            helper.putStringPref("selected_custom_people_custom_tag_tmp", selectedCategoryIds);
        } else if (cameFrom.equalsIgnoreCase("custom_logo_filter")) {
            helper.putStringPref("selected_custom_logo_custom_tag_tmp", selectedCategoryIds);
        } else if (cameFrom.equalsIgnoreCase("schedule_filter")) {
            helper.putStringPref("selected_schedule_custom_tag_tmp", selectedCategoryIds);
        } else if (cameFrom.equalsIgnoreCase("feed_advance_filter")) {
            helper.putStringPref("selected_feed_custom_tag_tmp", selectedCategoryIds);
        }

        // Layout-fullscreen and layout-stable flags let content extend behind the status bar; from
        // Lollipop the translucent flag is cleared and the bar made transparent so the toolbar
        // color shows through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(flags);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getApplicationContext().getResources().getColor(android.R.color.transparent));

                window.getDecorView().setSystemUiVisibility(flags);
            }
        }
        initViews();


        // Shifts the main layout up by the status bar height to match the fullscreen layout flags;
        // the cast requires the layout's parent to be a FrameLayout.
        FrameLayout.LayoutParams rLparams = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
        rLparams.setMargins(0, -helper.getStatusBarHeight(getApplicationContext()), 0, 0);


        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A server reload runs only when the menu exists and the search view is collapsed,
                // so an active local filter is not replaced by fresh rows; otherwise the spinner
                // is just stopped after 200 ms.
                if (searchMenuItem != null && !searchMenuItem.isActionViewExpanded()) {
                    // Resets pagination and drops the adapter so the page-0 response builds a new
                    // one over the cleared rows; isLoading is raised so the scroll listener cannot
                    // start a parallel load, and pending requests are cancelled so an older page
                    // cannot land after the reset.
                    currentPage = 0;
                    totalPages = 0;
                    isLastPage = false;
                    isLoading = true;
                    apiClient.cancelPendingRequests();

                    adapter = null;

                    ViewGroup parentViewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(parentViewGroup, "" + context.getResources().getString(R.string.syncing));
                    loadCustomTagPage(currentPage, searchQuery, "swipe-refresh");
                } else {

                    ViewGroup parentViewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(parentViewGroup, "" + context.getResources().getString(R.string.syncing));

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            swipeRefresh.setRefreshing(false);
                        }
                    }, 200);

                }

            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: selections ["4","9"] become "4,9"; an empty selection becomes an empty
                // string, which still overwrites the stored ids.
                String selectedCsv = TextUtils.join(",", selectedFilterIds);
                System.out.println("Something with industry data -- " + selectedCsv);

                if (cameFrom.equalsIgnoreCase("speaker_filter")) {
                    helper.putStringPref("selected_speaker_custom_tag_tmp", selectedCsv);
                } else if (cameFrom.equalsIgnoreCase("exhibitor_filter")) {
                    helper.putStringPref("selected_exhibitor_custom_tag_tmp", selectedCsv);
                } else if (cameFrom.equalsIgnoreCase("sponsor_filter")) {
                    helper.putStringPref("selected_sponsors_custom_tag_tmp", selectedCsv);
                } else if (cameFrom.equalsIgnoreCase("custom_people_filter")) {
                    helper.putStringPref("selected_custom_people_custom_tag_tmp", selectedCsv);
                } else if (cameFrom.equalsIgnoreCase("custom_logo_filter")) {
                    helper.putStringPref("selected_custom_logo_custom_tag_tmp", selectedCsv);
                } else if (cameFrom.equalsIgnoreCase("schedule_filter")) {
                    helper.putStringPref("selected_schedule_custom_tag_tmp", selectedCsv);
                } else if (cameFrom.equalsIgnoreCase("feed_advance_filter")) {
                    helper.putStringPref("selected_feed_custom_tag_tmp", selectedCsv);
                } else {
                    // For an unrecognised origin nothing is stored and the screen simply closes.
                    finish();
                    return;
                }

                finish();

            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // lastVisiblePosition receives the total item count and totalItems the index of
                // the last visible row; a load starts when the count is within visibleThreshold of
                // that index. Example: 20 items with row 16 visible gives 20 <= 21, so page
                // currentPage is requested.
                lastVisiblePosition = layoutManager.getItemCount();

                int totalItems = layoutManager.findLastVisibleItemPosition();
                if (!isLastPage && !isLoading && (lastVisiblePosition <= (totalItems + visibleThreshold))) {
                    // Raised before the request so further scroll-state changes skip this block
                    // until the request settles.
                    isLoading = true;

                    helper.logDebug("loadmore_cat", "" + currentPage);

                    // The bottom loader is added only when rows exist, so the first page relies on
                    // the center progress bar instead.
                    if (adapter != null && adapter.getItemCount() > 0) {
                        adapter.showBottomLoader();
                    }

                    loadCustomTagPage(currentPage, searchQuery, "list pagination");
                }
            }
        });

        // The first load requests page 0 with an empty query; isLoading is raised beforehand for
        // the same reason as in the scroll listener.
        isLoading = true;
        loadCustomTagPage(currentPage, searchQuery, "onCreate");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle only if it still refers to this activity, so a newer instance
        // that registered itself is not unset.
        if (instance == this)
            instance = null;
    }

    /**
     * Builds the search action: inflates the shared menu, styles the SearchView, and wires query,
     * close and expand/collapse callbacks back into this activity.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing before inflating prevents duplicate items if the menu is rebuilt.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_search, menu);

        final SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
        // The filter item from the shared search menu is hidden on this screen.
        menu.findItem(R.id.filter_speaker).setVisible(false);

        searchMenuItem = menu.findItem(R.id.action_search);

        final SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchMenuItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
        }

        final ImageView searchCloseIcon = (ImageView) searchView.findViewById(R.id.search_close_btn);
        searchCloseIcon.setImageResource(R.drawable.cancel_cross_icon);
        searchCloseIcon.setColorFilter(activity.getResources().getColor(R.color.search_hint_color));

        // Example: title Industries gives the hint Search Industries....
        searchView.setQueryHint("Search " + title + "...");

        final SearchView.SearchAutoComplete searchText = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        searchText.setTextColor(context.getResources().getColor(R.color.alpha_87_black));
        searchText.setHintTextColor(context.getResources().getColor(R.color.search_hint_color));
        // TextView.setTextSize(float) takes scaled pixels, so 17 follows the user's font scale.
        searchText.setTextSize(17);

        // Swap the cursor drawable through reflection; failures are ignored
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchText, com.torritra.aarambh2019.R.drawable.cursor);
        } catch (Exception e) {
        }

        // Clearing the text also resets the local filter with an empty string; searchQuery keeps
        // its value, so later page loads still use the last submitted query.
        searchCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchText.setText("");

                if (adapter != null) {
                    adapter.getFilter().filter("");
                }


            }
        });

        // Both submits and each text change route to this activity's OnQueryTextListener methods.
        searchView.setOnQueryTextListener(this);

        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Animates only when the item still reports an expanded action view at collapse
                // time; returning true in both callbacks lets the expand or collapse proceed.
                if (searchMenuItem.isActionViewExpanded()) {
                    isSearchExpanded = false;
                    animateToolbar(1, false, false);
                }
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                isSearchExpanded = true;
                animateToolbar(1, true, true);
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Must run after helper, typeface, title and primaryColor are set in onCreate, since it reads
     * all of them, and before the first load, which uses apiClient and the views found here.
     */
    public void initViews() {
        apiClient = new ApiRequestManager(context);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        toolbar = (Toolbar) findViewById(R.id.toolbar_filter);
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerSpeakerCategories);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshCategories);

        mainLayout = (RelativeLayout) findViewById(R.id.relMain);

        noResultLayout = (LinearLayout) findViewById(R.id.lin_no_search_result_found);
        emptyImage = (ImageView) findViewById(R.id.imgEmpty);

        doneButton = (Button) findViewById(R.id.btnDone);
        // Hidden until a response yields at least one row.
        doneButton.setVisibility(View.GONE);

        toolbarTitle.setTypeface(typeface);
        toolbarTitle.setText(title);

        setSupportActionBar(toolbar);
        // Color.parseColor throws IllegalArgumentException for a preference value that is not a
        // color string such as #1E88E5.
        toolbar.setBackgroundColor(Color.parseColor(primaryColor));
        doneButton.setBackgroundColor(Color.parseColor(primaryColor));

        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back);
        // 0xffffffff is opaque white; SRC_IN keeps the arrow's shape and replaces its color.
        drawable.setColorFilter(0xffffffff, PorterDuff.Mode.SRC_IN);

        getSupportActionBar().setHomeAsUpIndicator(drawable);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Back navigation finishes without writing the selection, so the temporary preference
        // keeps whatever onCreate or an earlier Done stored.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(0, R.anim.slide_close);
            }
        });


        int accentColor = Color.parseColor(helper.getStringPref(AppConstants.primaryColor));
        swipeRefresh.setColorSchemeColors(accentColor);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.primaryColor)), PorterDuff.Mode.SRC_IN);

        recyclerView.setHasFixedSize(true);
        // Span count 1 gives a single-column list.
        layoutManager = new CustomGridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);

        // Keys are checked in a fixed order and the first non-empty one supplies the preselection,
        // whichever origin opened the screen. Each value is split on commas, entries trimmed and
        // blanks dropped: " 3, ,7" yields ["3","7"].
        if (!helper.getStringPref("selected_speaker_custom_tag_tmp").equalsIgnoreCase("")) {
            preselectedIds = new ArrayList<>();
            String[] arr = helper.getStringPref("selected_speaker_custom_tag_tmp").split(",");
            for (int i = 0; i < arr.length; i++) {
                if (!arr[i].trim().equals("")) {
                    preselectedIds.add(arr[i].trim());
                }
            }
        } else if (!helper.getStringPref("selected_exhibitor_custom_tag_tmp").equalsIgnoreCase("")) {
            preselectedIds = new ArrayList<>();
            String[] arr = helper.getStringPref("selected_exhibitor_custom_tag_tmp").split(",");
            for (int i = 0; i < arr.length; i++) {
                if (!arr[i].trim().equals("")) {
                    preselectedIds.add(arr[i].trim());
                }
            }
        } else if (!helper.getStringPref("selected_sponsors_custom_tag_tmp").equalsIgnoreCase("")) {
            preselectedIds = new ArrayList<>();
            String[] arr = helper.getStringPref("selected_sponsors_custom_tag_tmp").split(",");
            for (int i = 0; i < arr.length; i++) {
                if (!arr[i].trim().equals("")) {
                    preselectedIds.add(arr[i].trim());
                }
            }
        } else if (!helper.getStringPref("selected_custom_people_custom_tag_tmp").equalsIgnoreCase("")) {
            preselectedIds = new ArrayList<>();
            String[] arr = helper.getStringPref("selected_custom_people_custom_tag_tmp").split(",");
            for (int i = 0; i < arr.length; i++) {
                if (!arr[i].trim().equals("")) {
                    preselectedIds.add(arr[i].trim());
                }
            }
        } else if (!helper.getStringPref("selected_custom_logo_custom_tag_tmp").equalsIgnoreCase("")) {
            preselectedIds = new ArrayList<>();
            String[] arr = helper.getStringPref("selected_custom_logo_custom_tag_tmp").split(",");
            for (int i = 0; i < arr.length; i++) {
                if (!arr[i].trim().equals("")) {
                    preselectedIds.add(arr[i].trim());
                }
            }
        } else if (!helper.getStringPref("selected_schedule_custom_tag_tmp").equalsIgnoreCase("")) {
            preselectedIds = new ArrayList<>();
            String[] arr = helper.getStringPref("selected_schedule_custom_tag_tmp").split(",");
            for (int i = 0; i < arr.length; i++) {
                if (!arr[i].trim().equals("")) {
                    preselectedIds.add(arr[i].trim());
                }
            }
        } else if (!helper.getStringPref("selected_feed_custom_tag_tmp").equalsIgnoreCase("")) {
            preselectedIds = new ArrayList<>();
            String[] arr = helper.getStringPref("selected_feed_custom_tag_tmp").split(",");
            for (int i = 0; i < arr.length; i++) {
                if (!arr[i].trim().equals("")) {
                    preselectedIds.add(arr[i].trim());
                }
            }
        } else {
            // With every key empty the selection starts empty.
            preselectedIds = new ArrayList<>();
        }

        // Appended rather than assigned, so selectedFilterIds stays the same list object that is
        // later passed to the adapter.
        selectedFilterIds.addAll(preselectedIds);
    }

    /**
     * Adds on check and removes on uncheck; add does not test for an existing entry, so checking
     * an already selected id stores it twice, and remove drops only the first occurrence. Removing
     * an absent id leaves the list unchanged.
     */
    @Override
    public void onChecked(String id, boolean isChecked) {
        System.out.println("selectedFilterListData before - " + selectedFilterIds);
        if (isChecked) {
            selectedFilterIds.add(id);
        } else {
            selectedFilterIds.remove(id);
        }

        System.out.println("selectedFilterListData after - " + selectedFilterIds);
    }

    /**
     * Cancels in-flight page loads and clears isLoading so pagination can resume; the submitted
     * text becomes searchQuery for later requests while visible rows are filtered locally.
     * Returning false lets SearchView run its default submit handling.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        apiClient.cancelPendingRequests();
        isLoading = false;
        if (adapter != null && adapter.showLoader) {
            adapter.hideBottomLoader();
        }
        searchQuery = s;

        if (adapter != null) {
            adapter.getFilter().filter(s);
        }

        return false;
    }

    /**
     * The background turns white first; collapse then shrinks a circle (before Lollipop, fades and
     * slides the toolbar up) and restores the primary color when it ends, while expand grows a
     * circle or slides the toolbar down.
     */
    public void animateToolbar(int numberOfMenuIcon, boolean isSearchOpened, boolean isSearchExpding) {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        // x approximates the search icon's center: toolbar width, minus the overflow button width
        // when opened, minus half the width of numberOfMenuIcon action buttons. For example, width
        // 1080, overflow 36 and action button 48 px give x = 1080 - 36 - 24 = 1020.
        int x = toolbar.getWidth() - (isSearchOpened ? context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0) - ((context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon) / 2);
        int y = toolbar.getHeight() / 2;
        Animator animator;

        if (!isSearchExpding) {
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // AnimationSet(true) shares one interpolator; the fade to transparent and the
                // upward move by one toolbar height both run for 220 ms.
                AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
                TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, 0f, (float) -toolbar.getHeight());

                AnimationSet set = new AnimationSet(true);
                set.addAnimation(alphaAnimation);
                set.addAnimation(translateAnimation);
                set.setDuration(220);

                set.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.primaryColor)));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                toolbar.startAnimation(set);
            } else {
                Resources resources = context.getResources();
                // Collapse radius runs from x down to 0 around (x, y); in right-to-left layouts
                // the center is mirrored to width minus x.
                animator = ViewAnimationUtils.createCircularReveal(toolbar, isRtl(resources) ? toolbar.getWidth() - x : x, y, x, 0);
                animator.setDuration(250);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.primaryColor)));
                    }
                });
                animator.start();
            }
        } else {
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, -(float) toolbar.getHeight(), 0f);

                translateAnimation.setDuration(220);
                // Clears any unfinished collapse animation before sliding in from one toolbar
                // height above.
                toolbar.clearAnimation();
                toolbar.startAnimation(translateAnimation);
            } else {
                Resources resources = context.getResources();
                // Expand radius grows from 0 to x; no end listener resets the background, so it
                // stays white while search is open.
                animator = ViewAnimationUtils.createCircularReveal(toolbar, isRtl(resources) ? toolbar.getWidth() - x : x, y, 0, x);
                animator.setDuration(250);
                animator.start();
            }

        }

    }

    /**
     * Filters only rows already loaded; no request is sent and searchQuery does not change.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        if (adapter != null) {
            adapter.getFilter().filter(s);
        }

        return false;
    }

    /**
     * Requests one page and updates the list on reply. page is the index sent to the server, while
     * the handler advances the field currentPage, not page; a page-0 reply also clears the
     * accumulated rows.
     */
    public void loadCustomTagPage(final int page, final String searchQuery, final String cameFrom) {
        noResultLayout.setVisibility(View.GONE);

        if (NetworkUtils.isNetworkAvailable(context)) {
            // For a first page the empty-state image is reset to the no-result picture, and the
            // center progress bar shows unless the swipe spinner is already visible.
            if (page == 0) {
                emptyImage.setImageResource(R.drawable.no_search_result);
                if (!swipeRefresh.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.current_page = "" + page;
            // Each request asks for paginated results, filtered by the last submitted query and
            // the intent's tag type.
            bodyParameterClass.isPaginate = "1";
            bodyParameterClass.input = searchQuery;
            bodyParameterClass.type = type;

            apiClient.requestMainResponse(activity, "custom_tag_list", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    swipeRefresh.setRefreshing(false);

                    // Clearing here instead of at request time keeps the previous rows visible
                    // until a reply arrives.
                    if (page == 0) {
                        if (items != null) {
                            items.clear();
                        }
                    }

                    // Removes the bottom loader row added by the scroll listener before new rows
                    // are appended.
                    if (adapter != null && adapter.showLoader) {
                        adapter.hideBottomLoader();
                    }

                    swipeRefresh.setRefreshing(false);

                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + mainResponse.getStatus());
                                Data data = mainResponse.getData();
                                if (data != null) {
                                    // An empty or missing list adds nothing and leaves any adapter
                                    // as it is.
                                    if (data.getList() != null && data.getList().size() > 0) {
                                        items.addAll(data.getList());

                                        // A null adapter means a first load or a refresh, so a new
                                        // adapter is built and attached; otherwise only the
                                        // appended block is announced. Example: 20 rows held and
                                        // 10 received give items.size() 30, so the range starts at
                                        // 20 with count 10.
                                        if (adapter == null) {
                                            adapter = new CustomTagFilterAdapter(activity, context, items, selectedFilterIds, noResultLayout, doneButton);
                                            recyclerView.setAdapter(adapter);
                                        } else {
                                            adapter.notifyItemRangeInserted(items.size() - data.getList().size(), data.getList().size());
                                        }

                                        // isLoading is also cleared at the start of this handler,
                                        // in onError and when offline, so scroll-triggered loads
                                        // can start again after any of them.
                                        isLoading = false;
                                    }

                                    // Resetting on page 0 keeps a count from before a refresh from
                                    // being reused when the reply omits totalPages.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }

                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    // Pages are zero-based: with totalPages 3, replies at
                                    // currentPage 0 and 1 advance it to 1 and 2, and the reply at
                                    // currentPage 2 marks the last page. A totalPages of 0 ends
                                    // pagination after this reply.
                                    if (totalPages == 0 || ((totalPages - 1) == currentPage)) {
                                        isLastPage = true;
                                    } else {
                                        currentPage = currentPage + 1;
                                        isLastPage = false;
                                    }
                                }
                            }
                        } else {
                            // Non-200 statuses go to the shared error handler with status and
                            // message as strings; rows already loaded are kept.
                            helper.handleErrorResponse(activity, context, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                        }

                        // Shows the list and Done button whenever any rows are held, otherwise the
                        // no-result layout; a null response skips this step.
                        if (items != null && items.size() != 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                            doneButton.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                            doneButton.setVisibility(View.GONE);
                        }

                    }
                }

                @Override
                public void onError(String error) {
                    // Errors keep existing rows and only restore the list or empty view;
                    // currentPage is not advanced, so a later scroll retries the same page.
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);

                    if (adapter != null && adapter.showLoader) {
                        adapter.hideBottomLoader();
                    }

                    if (items != null && items.size() != 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                        doneButton.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                        doneButton.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Offline handling resets state as after an error, but the internet image replaces the
            // list only for page 0; later pages keep the rows already shown.
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);

            if (adapter != null && adapter.showLoader) {
                adapter.hideBottomLoader();
            }

            if (page == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.internet);
                noResultLayout.setVisibility(View.VISIBLE);
                doneButton.setVisibility(View.GONE);
            }
        }
    }
}
