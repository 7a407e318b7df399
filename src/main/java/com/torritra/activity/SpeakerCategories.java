/*
 * Shows a paged, searchable list of speaker categories that the user can tick, then saves the
 * chosen ids to a string preference and closes. onCreate sets up the helper, typeface and theme
 * color, builds the views in initViews, seeds selectedFilters from the comma-separated
 * "selected_speaker_categories_tmp" preference, and requests page 0 through loadSpeakerCategories.
 * The scroll listener, pull-to-refresh and search text changes call that method again with
 * currentPage and searchQuery. Each response appends to speakerCategories and updates currentPage,
 * totalPages and isLastPage. isLoading is set before each call and cleared by every outcome, so
 * only one page is requested at a time. The adapter reports ticks through onFilterChanged, and the
 * Done button joins selectedFilters back into the preference.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.aarambh2019.R;
import com.torritra.api.MainResponseListener;
import com.torritra.api.ApiRequestManager;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CustomGridLayoutManager;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.SpeakerCategory;

import app.adapter.SpeakerCategoryFilterAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Listens to its own SearchView and to the category adapter. Each adapter built here gets this
 * activity as its FilterSelectionListener and the same selectedFilters list object that
 * onFilterChanged edits.
 */
public class SpeakerCategories extends AppCompatActivity implements SearchView.OnQueryTextListener, SpeakerCategoryFilterAdapter.FilterSelectionListener {


    private ProgressBar progressBar;

    private RecyclerView recyclerView;
    private String title = "";
    private Toolbar toolbar;
    private ImageView emptyImage;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Context context;
    private Activity activity;
    private GeneralHelper generalHelper;
    private Typeface typeface;
    private TextView toolbarTitle;
    private LinearLayout noResultLayout;
    private Button doneButton;
    private RelativeLayout mainLayout;
    /**
     * Passed to every adapter created here. Later pages are appended to it and announced with
     * notifyItemRangeInserted, so it is not swapped for a new list.
     */
    private List<SpeakerCategory> speakerCategories = new ArrayList<>();
    private CustomGridLayoutManager layoutManager;
    private String themeColor = "";
    /**
     * Guards against overlapping loads. The scroll listener only starts a load while this is
     * false, and every response, error or offline path resets it.
     */
    private boolean isLoading = false;
    private ApiRequestManager apiClient;
    private SpeakerCategoryFilterAdapter adapter;
    /**
     * Stays 0 when the server sends no total, and the response handler then treats the list as
     * ended.
     */
    private int totalPages = 0;
    /**
     * The zero-based number of the next page to request. It advances only after a response shows
     * that more pages remain.
     */
    private int currentPage = 0;
    /**
     * Once true, the scroll listener stops asking for pages until a refresh resets it.
     */
    private boolean isLastPage = false;
    private String searchQuery = "";
    /**
     * Set when the search action expands, so the next onQueryTextChange call is skipped instead of
     * starting a search.
     */
    private boolean isSearchExpanded = false;
    private MenuItem searchMenuItem;
    /**
     * Ids parsed from the preference in initViews and then copied into selectedFilters.
     */
    private List<String> selectedIds = new ArrayList<>();

    /**
     * Set to the newest instance in onCreate, so it points at the most recently created screen,
     * and cleared in onDestroy.
     */
    public static SpeakerCategoryFilterAdapter.FilterSelectionListener activeInstance;
    /**
     * Holds the layout manager's total item count, not a position. It is compared with the last
     * visible position in the scroll listener.
     */
    private int firstVisibleItem = 0;
    /**
     * A page load starts once the last visible row is within this many rows of the end. Example:
     * with 20 items and the last visible position at 15, 20 <= 15 + 5 holds, so the next page is
     * requested.
     */
    private int visibleThreshold = 5;

    /**
     * The ids that are ticked right now. They are seeded from the preference, added and removed by
     * onFilterChanged, and joined with commas by the Done button.
     */
    private List<String> selectedFilters = new ArrayList<>();


    /*
     * Method to check the layout type RTL or LTR.
     *
     */
    //region animation methods start

    private boolean isRtl(Resources resources) {
        // On API 17 and above, Configuration.getLayoutDirection returns 1
        // (View.LAYOUT_DIRECTION_RTL) for right-to-left layouts. Older versions are always treated
        // as left-to-right.
        if (Build.VERSION.SDK_INT >= 17)
            return resources.getConfiguration().getLayoutDirection() == 1;
        else
            return false;
    }
    //endregion

    /*
     * Method to api request to fetch speaker category list
     *
     * @params pageNo, searchQuery
     */
    //region API request
    public void loadSpeakerCategories(final int pageNo, String searchQuery, String from) {

        // Hidden at the start of every load. Each outcome below decides whether to show it again.
        noResultLayout.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(context)) {

            // Only the first page swaps in the no-result image and shows the centre spinner. Later
            // pages use the adapter's footer loader, and a pull-to-refresh already shows its own
            // indicator.
            if (pageNo == 0) {
                emptyImage.setImageResource(R.drawable.no_search_result);
                if (!swipeRefreshLayout.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            // The body carries the page number as a string, pagination switched on, and the search
            // text as input.
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.current_page = "" + pageNo;
            bodyParameterClass.isPaginate = "1";
            bodyParameterClass.input = searchQuery;

            // The callback arrives later, so all list and paging state below is updated only when
            // the response or error comes back.
            apiClient.requestMainResponseAlt(activity, "speaker_category_list", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setRefreshing(false);

                    // The old rows are cleared only when the first page's reply arrives, not when
                    // it is requested, so they stay visible while a refresh or search is in
                    // flight.
                    if (pageNo == 0) {

                        if (speakerCategories != null)
                            speakerCategories.clear();
                    }

                    // Removes the footer loader row that the scroll listener added before asking
                    // for the next page.
                    if (adapter != null && adapter.showLoader) {
                        adapter.removeLoader();
                    }
                    swipeRefreshLayout.setRefreshing(false);
                    isLoading = false;
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + response.getStatus());

                                Data data = response.getData();

                                if (data != null) {

                                    if (data.getSpeakerCategories() != null && data.getSpeakerCategories().size() > 0) {

                                        speakerCategories.addAll(data.getSpeakerCategories());

                                        // The adapter is null after a pull-to-refresh or a new
                                        // search, so a fresh adapter is built over the cleared
                                        // list. Otherwise only the new range is announced.
                                        // Example: 20 rows already shown plus 10 new ones gives an
                                        // insert at position 20, count 10.
                                        if (adapter == null) {

                                            adapter = new SpeakerCategoryFilterAdapter(SpeakerCategories.this, context, speakerCategories, selectedFilters);
                                            recyclerView.setAdapter(adapter);

                                        } else {
                                            adapter.notifyItemRangeInserted(speakerCategories.size() - data.getSpeakerCategories().size(), data.getSpeakerCategories().size());
                                        }

                                        // isLoading is also cleared when any response, error or
                                        // the offline path ends a load, so a page with no
                                        // categories does not stop the scroll listener.
                                        isLoading = false;
                                    }

                                    // The total is reset for the first page, so a reply without a
                                    // total leaves 0 and the list is marked as ended.
                                    if (pageNo == 0)
                                        totalPages = 0;

                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    // Example: with totalPages 3, page 0 moves currentPage to 1
                                    // and page 1 moves it to 2. On page 2, 3 - 1 == 2, so
                                    // isLastPage becomes true.
                                    if (totalPages == 0 || totalPages - 1 == currentPage) {
                                        isLastPage = true;

                                    } else {
                                        currentPage++;
                                        isLastPage = false;
                                    }
                                }
                            }
                        } else {
                            // Any status other than 200 goes to the helper's error handling. The
                            // visibility step below still runs.
                            isLoading = false;
                            generalHelper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                        }

                        // Shows the list and the Done button when there is at least one category.
                        // Otherwise it shows the empty layout, with whatever image the load set.
                        if (speakerCategories != null && speakerCategories.size() != 0) {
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

                    // Mirrors the success path's cleanup: loading ends, indicators and the footer
                    // loader go away, and rows already loaded stay visible.
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);

                    if (adapter != null && adapter.showLoader) {
                        adapter.removeLoader();
                    }

                    if (speakerCategories != null && speakerCategories.size() != 0) {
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

            // No request is sent while offline. isLastPage is left unchanged, so a later scroll
            // can try the same page again.
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            if (adapter != null && adapter.showLoader) {
                adapter.removeLoader();
            }

            // Only a first-page load shows the no-internet image. A failed later page keeps the
            // existing rows on screen.
            if (pageNo == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.internet);
                noResultLayout.setVisibility(View.VISIBLE);
                doneButton.setVisibility(View.GONE);
            }
        }
    }
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speaker_categories);

        // context is the application context and is used for resources and helpers. activity is
        // the Activity itself and is passed where a window or component is needed.
        activity = this;
        context = getApplicationContext();

        activeInstance = this;

        // The title extra sets the toolbar text and the search hint.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.get("title") != null) {
                title = extras.getString("title", "");
            }
            if (extras.get("selectedCategoryIds") != null) {
                extras.getString("selectedCategoryIds", "");
            }


        }

        // These must be set before initViews. That method applies the typeface and passes
        // themeColor to Color.parseColor, which throws unless it gets a color string such as
        // "#RRGGBB".
        generalHelper = new GeneralHelper(context);
        typeface = generalHelper.loadFont(AppConstants.robotoRegularFont);
        themeColor = generalHelper.getStringPref(AppConstants.eventColor);
        generalHelper.getStringPref(AppConstants.statusBarColor);


        // Lets the window draw behind the system bars. On API 21 and above the status bar is also
        // made transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getApplicationContext().getResources().getColor(android.R.color.transparent));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        // Binds the views, seeds the selection and sets the adapter. The swipe, Done and scroll
        // listeners added below rely on these views.
        initViews();

        // Margin bottom spaace for toolbar (status)
        FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) mainLayout.getLayoutParams());
        // Moves the main layout up by the status bar height, using a negative top margin.
        layoutParams.setMargins(0, (-1 * generalHelper.getStatusBarHeight(getApplicationContext())), 0, 0);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Pulling to refresh restarts paging from page 0. isLoading is set first so the
                // scroll listener cannot queue another page meanwhile.
                currentPage = 0;
                totalPages = 0;
                isLastPage = false;
                isLoading = true;

                // Drops any request still in flight so its reply cannot append to the refreshed
                // list.
                apiClient.cancelPendingRequests();

                // Nulling the adapter makes the first-page reply build a new adapter rather than
                // announce an insert.
                adapter = null;

                generalHelper.showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), context.getResources().getString(R.string.syncing) + "");


                loadSpeakerCategories(currentPage, searchQuery, "swipe-refresh");
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: ["4", "9"] is stored as "4,9". initViews parses the same key, so
                // reopening the screen restores the ticks.
                String interestedIds = TextUtils.join(",", selectedFilters);
                System.out.println("Something with industry data -- " + interestedIds);
                generalHelper.putStringPref("selected_speaker_categories_tmp", interestedIds);

                finish();
            }
        });

        // Runs on scroll state changes (dragging, settling, idle), not on every scrolled pixel.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                SpeakerCategories.this.firstVisibleItem = SpeakerCategories.this.layoutManager.getItemCount();
                int lastInScreen = SpeakerCategories.this.layoutManager.findLastVisibleItemPosition();

                if (!isLastPage) {
                    if (!isLoading
                            && SpeakerCategories.this.firstVisibleItem <= (lastInScreen + SpeakerCategories.this.visibleThreshold)) {

                        // Set before the call so that further state changes during this load do
                        // not request the same page twice.
                        isLoading = true;

                        generalHelper.logDebug("loadmore_cat", "" + currentPage);

                        // The footer loader is added only when rows already exist, so an empty
                        // list shows no stray loader row.
                        if (adapter != null && adapter.getItemCount() > 0) {
                            adapter.addLoader();
                        }

                        loadSpeakerCategories(currentPage, searchQuery, "list pagination");

                    }
                }
            }
        });

        // Marks the first load as running, so scroll events before it finishes do not request
        // another page.
        isLoading = true;
        loadSpeakerCategories(currentPage, searchQuery, "onCreate");
    }

    /*
     * Method to expand search view and performing search
     *
     */
    //region search methods
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Clears any earlier items so that re-creating the menu does not add duplicates.
        menu.clear();

        getMenuInflater().inflate(R.menu.menu_search, menu);
        SearchManager mSearchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
        // The inflated menu also holds a speaker filter action, which is hidden on this screen.
        menu.findItem(R.id.filter_speaker).setVisible(false);

        searchMenuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        Drawable searchDrawable = searchMenuItem.getIcon();
        // Tints the search icon white so it shows on the theme-colored toolbar.
        searchDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        // Searchable info is set only when the search service is available.
        if (mSearchManager != null) {
            searchView.setSearchableInfo(mSearchManager.getSearchableInfo(activity.getComponentName()));
        }
        ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.cancel_cross_icon);
        closeButton.setColorFilter(activity.getResources().getColor(R.color.search_hint_color));

        // Set hint and hint color
        searchView.setQueryHint("Search " + title + "...");
        // The inner text field is found by its AppCompat id so that its colors and size can be
        // set.
        final SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setTextColor(context.getResources().getColor(R.color.alpha_87_black));
        searchAutoComplete.setHintTextColor(context.getResources().getColor(R.color.search_hint_color));
        searchAutoComplete.setTextSize(17);

        // Uses reflection to set TextView's private cursor drawable field to a custom cursor. Any
        // exception is caught and ignored, and the default cursor stays.
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchAutoComplete, R.drawable.cursor); // Sets the custom cursor drawable
        } catch (Exception e) {
        }

        //Search close button Clcik listener
        closeButton.setOnClickListener(new View.OnClickListener() {
            // Clearing the text fires onQueryTextChange with an empty string, which reloads the
            // list without a filter.
            @Override
            public void onClick(View v) {
                // Clear the text from EditText view

                searchAutoComplete.setText("");


            }
        });

        // Set listener for the search component
        searchView.setOnQueryTextListener(this);

        // Expanding sets isSearchExpanded and plays the reveal animation. Collapsing plays the
        // hide animation only while the view is still expanded.
        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                if (searchMenuItem.isActionViewExpanded()) {

                    isSearchExpanded = false;
                    animateToolbar(1, false, false);
                }
                return true; // Return true to collapse action view
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                isSearchExpanded = true;
                animateToolbar(1, true, true);
                return true; // Return true to expand action view
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextChange(String s) {

        // Each text change cancels any pending request before a new search starts, so a slower
        // earlier reply is not applied.
        apiClient.cancelPendingRequests();
        generalHelper.logDebug("search_char", s.trim());

        // The first query callback after the search view expands does not trigger a search
        if (!isSearchExpanded) {

            // Restarts from page 0 with the trimmed text, which later pages also reuse. Nulling
            // the adapter makes the reply rebuild the list.
            currentPage = 0;
            adapter = null;
            searchQuery = s.trim();
            progressBar.setVisibility(View.VISIBLE);
            loadSpeakerCategories(currentPage, s.trim(), "search_query");

        } else {
            isSearchExpanded = false;
        }

        // Returning false leaves the SearchView to handle the change in its default way.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Submit adds nothing, because the search already runs as the text changes.
        return false;
    }

    @Override
    public void onFilterChanged(String selectedFilter, boolean selectionState) {

        System.out.println("selectedFilterListData before - " + selectedFilters);
        // Ticking adds the id without checking for duplicates. List.remove(Object) removes only
        // the first matching copy.
        if (selectionState) {
            selectedFilters.add(selectedFilter);
        } else {
            selectedFilters.remove(selectedFilter);
        }

        System.out.println("selectedFilterListData after - " + selectedFilters);
    }


    /**
     * Paints the toolbar white, then reveals it when the search opens or hides it when the search
     * closes. The theme color comes back only when the hide animation ends. Below Lollipop a slide
     * animation is used instead of a circular reveal.
     */
    public void animateToolbar(int stepVisibleActions, boolean hasOverflow, boolean isSearchOpen) {

        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));

        Animator showAnimator;
        if (isSearchOpen) {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                TranslateAnimation anim = new TranslateAnimation(0, 0, -1 * toolbar.getHeight(), 0);
                anim.setDuration(220);
                toolbar.clearAnimation();
                toolbar.startAnimation(anim);
            } else {
                // The reveal centres on the search action. Example: width 1080, overflow width
                // 108, action width 144 and stepVisibleActions 1 give cx = 1080 - 108 - 144 * 1 /
                // 2 = 900. The radius grows from 0 to cx.
                int cx = toolbar.getWidth() - (hasOverflow ? context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0) - context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * stepVisibleActions / 2;
                int cy = toolbar.getHeight() / 2;

                int revealX = cx;
                // In right-to-left layouts the centre is mirrored: 1080 - 900 = 180.
                if (isRtl(context.getResources())) {
                    revealX = toolbar.getWidth() - cx;
                }

                showAnimator = ViewAnimationUtils.createCircularReveal(toolbar, revealX, cy, 0, cx);
                showAnimator.setDuration(250);
                showAnimator.start();
            }


        } else {


            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

                AlphaAnimation anim1 = new AlphaAnimation(1f, 0f);
                TranslateAnimation anim2 = new TranslateAnimation(0, 0, 0, -1 * toolbar.getHeight());


                // Fades out and slides up together over 220 ms.
                AnimationSet as = new AnimationSet(true);
                as.addAnimation(anim1);
                as.addAnimation(anim2);
                as.setDuration(220);

                as.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        // Restores the event color once the hide animation finishes.
                        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                });

                toolbar.startAnimation(as);

            } else {
                // Same centre as when opening, but the radius shrinks from cx to 0.
                int cx = toolbar.getWidth() - (hasOverflow ? context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0) - context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * stepVisibleActions / 2;
                int cy = toolbar.getHeight() / 2;

                int revealX = cx;
                if (isRtl(context.getResources())) {
                    revealX = toolbar.getWidth() - cx;
                }

                showAnimator = ViewAnimationUtils.createCircularReveal(toolbar, revealX, cy, cx, 0);
                showAnimator.setDuration(250);
                showAnimator.addListener(new AnimatorListenerAdapter()

                {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

                    }
                });

                showAnimator.start();
            }


        }
    }
    //endregion

    /*
     * Method to bind views.
     *
     */
    //region initViews method
    public void initViews() {

        // Created first, because every load goes through this client.
        apiClient = new ApiRequestManager(context);

        mainLayout = (RelativeLayout) findViewById(R.id.relMain);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        toolbar = (Toolbar) findViewById(R.id.toolbar_filter);
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerSpeakerCategories);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshCategories);
        noResultLayout = (LinearLayout) findViewById(R.id.lin_no_search_result_found);
        emptyImage = (ImageView) findViewById(R.id.imgEmpty);
        doneButton = (Button) findViewById(R.id.btnDone);


        toolbarTitle.setTypeface(typeface);

        toolbarTitle.setText(title);
        setSupportActionBar(toolbar);

        // Both views use the event color read in onCreate.
        toolbar.setBackgroundColor(Color.parseColor(themeColor));
        doneButton.setBackgroundColor(Color.parseColor(themeColor));

        android.graphics.drawable.Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Going back closes the screen with a slide-out animation and does not save the selection.
        // Only the Done button writes the preference.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
                overridePendingTransition(0, R.anim.slide_close);
            }
        });

        int swipeRefreshColor = Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor));
        swipeRefreshLayout.setColorSchemeColors(swipeRefreshColor);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);

        recyclerView.setHasFixedSize(true);
        // A grid with one column, so the categories show as a single list.
        layoutManager = new CustomGridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);

        // Splits the stored string on commas, trims each part and skips blank ones. Example: " 4,
        // ,9" gives ["4", "9"].
        if (!generalHelper.getStringPref("selected_speaker_categories_tmp").equalsIgnoreCase("")) {
            selectedIds = new ArrayList<String>();
            String[] selectedCategoryIdsArr = generalHelper.getStringPref("selected_speaker_categories_tmp").split(",");
            for (int i = 0; i < selectedCategoryIdsArr.length; i++) {
                if (!selectedCategoryIdsArr[i].trim().equals("")) {
                    selectedIds.add(selectedCategoryIdsArr[i].trim());
                }
            }
        } else {
            selectedIds = new ArrayList<String>();
        }
        selectedFilters.addAll(selectedIds);

        // Built over the still-empty list, so the first reply takes the insert branch. Example: 10
        // categories lead to an insert at position 0, count 10.
        adapter = new SpeakerCategoryFilterAdapter(this, context, speakerCategories, selectedFilters);
        recyclerView.setAdapter(adapter);
    }
    //endregion

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only while it still points at this screen, so destroying an older screen does
        // not clear a newer one.
        if (activeInstance == this)
            activeInstance = null;
    }
}
