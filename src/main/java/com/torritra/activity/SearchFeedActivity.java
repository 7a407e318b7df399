/*
 * Searches and pages through feed posts from the "paginate_feed" API and shows them in a
 * RecyclerView. Typed text (afterTextChanged) or a submitted SearchView query resets paging and
 * calls loadFeeds, which builds a request from the query and the filter ids held in preferences.
 * Its callback refills the shared feeds list, creates or notifies the FeedAdapter, and advances
 * currentPage until totalPages is reached. The cameFrom intent extra chooses between a plain
 * search bar and a colored filter toolbar with a SearchView menu. Scroll-to-end loading,
 * swipe-to-refresh and onFeedLoaded updates all act on the same feeds list, and the loading and
 * lastPageReached flags decide whether the scroll listener may ask for another page.
 */
package com.torritra.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.AllowedType;
import com.torritra.reponsemodels.CommunityFunctionality;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.FeedSettings;
import com.torritra.reponsemodels.MainResponse;

import app.adapter.FeedAdapter;
import app.feed.listener.FeedCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements TextWatcher for the plain search box, SearchView.OnQueryTextListener for the
 * SearchView in the filter toolbar, and FeedCallback so another component can push one updated
 * Feed into the visible list.
 */
public class SearchFeedActivity extends AppCompatActivity implements TextWatcher, FeedCallback, SearchView.OnQueryTextListener {


    private EditText searchEditText;
    private ImageView clearSearchButton;
    private GeneralHelper helper;
    private Context context;
    private ProgressBar progressBar;
    private FeedAdapter feedAdapter;
    private RecyclerView feedRecyclerView;
    private WrapContentLinearLayoutManager layoutManager;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Backing list handed to FeedAdapter, so it is changed in place and never replaced. After
     * every page-0 response, index 0 holds a placeholder Feed of type "UNKNOWN" and results follow
     * it; a size of 1 therefore means no results were found.
     */
    private List<Feed> feeds = new ArrayList<>();
    private Activity activity;
    private int accentColor;
    /**
     * Despite its name, the scroll listener stores the layout manager's total item count here, not
     * a position.
     */
    private int firstVisiblePosition;
    private ApiRequestManager apiClient;
    private TextView toolbarTitle;
    /**
     * The scroll listener asks for the next page once the last visible item is within this many
     * items of the end. For example, with 20 items and last visible index 15, 20 <= 15 + 5 holds
     * and a page is requested.
     */
    private int prefetchThreshold = 5;
    /**
     * Page count from the last response. It is reset to 0 on page-0 responses, and a value of 0
     * marks the last page as reached.
     */
    private int totalPages = 0;
    /**
     * Zero-based page that the next request will ask for. Only a successful response that is not
     * the last page increments it; refresh and new searches set it back to 0.
     */
    private int currentPage = 0;
    /**
     * Search text sent as the request's input field. afterTextChanged stores it trimmed, and
     * hashtag mode falls back to search_value when it is empty.
     */
    private String query = "";
    /**
     * Set once the response for the final page arrives; stops the scroll listener from requesting
     * more.
     */
    private boolean lastPageReached = false;
    /**
     * True while a request is expected to be in flight. Set before the initial, refresh and scroll
     * requests and cleared by every response, error or offline path, so the scroll listener never
     * starts a second page request while one is pending.
     */
    private boolean loading = false;
    private LinearLayout noResultLayout;
    private ImageView emptyImageView;
    private MenuItem searchMenuItem;
    private Toolbar toolbar, filterToolbar;
    /**
     * Read from intent extras in onCreate and left as "" when the extra is missing. cameFrom
     * selects one of three modes: "feed_advance_filter", "feed_advance_filter_hashtag_click", or
     * anything else for plain search.
     */
    private String cameFrom = "", search_value = "";
    /**
     * Holds the most recently created instance, so callers outside this screen can deliver updated
     * feeds through onFeedLoaded. It is cleared in onDestroy.
     */
    public static FeedCallback activeInstance;

    /**
     * Finds and styles the views, then sets up the toolbar for the current cameFrom mode. The two
     * filter modes start loading page 0 immediately; plain search shows the empty layout and the
     * keyboard and waits for typing. Needs helper, context, accentColor and cameFrom, so onCreate
     * sets those first.
     */
    public void initViews() {
        toolbar = findViewById(R.id.toolbar);
        filterToolbar = findViewById(R.id.toolbar_filter);
        toolbarTitle = filterToolbar.findViewById(R.id.toolbar_title);
        // Color.parseColor throws IllegalArgumentException when the stored event color is not a
        // parseable color string, so this preference must be set before the screen opens.
        filterToolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        toolbarTitle.setText("Filtered Result");

        // The plain toolbar becomes the action bar first, so getSupportActionBar is non-null on
        // the next lines; the filter branches below replace it with filterToolbar.
        setSupportActionBar(toolbar);
        clearSearchButton = findViewById(R.id.ivClearSearch);
        searchEditText = findViewById(R.id.edtSeach);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        searchEditText.setHint("Search Feed");
        searchEditText.setHintTextColor(context.getResources().getColor(R.color.search_hint_color));

        progressBar = findViewById(R.id.progressBar);
        noResultLayout = findViewById(R.id.lin_no_search_result_found);
        LinearLayout emptyLayout = findViewById(R.id.linNoDataFound);
        TextView emptyTextView = findViewById(R.id.txtEmpty);
        emptyImageView = findViewById(R.id.imgEmpty);
        emptyImageView.setImageResource(R.drawable.event_feed_empty_icon);
        swipeRefreshLayout = findViewById(R.id.swipeToRefresh);
        swipeRefreshLayout.setColorSchemeColors(accentColor);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);

        feedRecyclerView = findViewById(R.id.recycleFeeds);
        layoutManager = new WrapContentLinearLayoutManager(context);
        feedRecyclerView.setLayoutManager(layoutManager);
        feedRecyclerView.setHasFixedSize(false);

        searchEditText.setTextColor(getResources().getColor(R.color.textPrimary));
        clearSearchButton.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
        // Registers this activity as the TextWatcher, so every edit to the box runs
        // afterTextChanged and starts a new search.
        searchEditText.addTextChangedListener(this);

        noResultLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));

        // Feed filter mode: shows the colored filter toolbar with a white back arrow and loads
        // page 0 with the current query, which is "" at this point, using the filters stored in
        // preferences.
        if (cameFrom.equalsIgnoreCase("feed_advance_filter")) {
            filterToolbar.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
            setSupportActionBar(filterToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Drawable backArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
            backArrow.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
            toolbar.setNavigationIcon(backArrow);
            // With the adapter cleared, the first successful response creates a fresh FeedAdapter
            // over feeds instead of notifying an old one.
            feedAdapter = null;
        } else if (cameFrom.equalsIgnoreCase("feed_advance_filter_hashtag_click")) {
            filterToolbar.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
            setSupportActionBar(filterToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Drawable backArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
            backArrow.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
            toolbar.setNavigationIcon(backArrow);
            feedAdapter = null;
            // Hashtag mode searches for the value passed in the search_value extra.
            query = search_value;
        } else {
            filterToolbar.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Drawable backArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
            backArrow.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
            getSupportActionBar().setHomeAsUpIndicator(backArrow);
            // Plain search mode shows the empty layout, focuses the box and forces the keyboard
            // open, then returns without a request; loading begins in afterTextChanged.
            noResultLayout.setVisibility(View.VISIBLE);
            searchEditText.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            return;
        }
        // Marked as loading before the request, so a scroll event cannot start a second page-0
        // request while the first is pending.
        loading = true;
        loadFeeds(currentPage, query, "");
        feedRecyclerView.setVisibility(View.VISIBLE);
        // In both filter modes the plain search box cannot be focused by touch and the keyboard
        // stays hidden; searching is done through the SearchView menu instead.
        searchEditText.setFocusableInTouchMode(false);
        searchEditText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Reads extras, styles the status bar and builds the views before wiring listeners, because
     * the listeners use views that initViews looks up. activeInstance is set here so outside
     * callers can reach this screen through onFeedLoaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_feed);
        activity = this;
        activeInstance = this;
        // The application context is used for preferences, resources and network checks; activity
        // is kept separately for calls that need an Activity, such as finding the content view and
        // making requests.
        context = getApplicationContext();
        helper = new GeneralHelper(context);
        apiClient = ApiRequestManager.getInstance(context);

        accentColor = Color.parseColor(helper.getStringPref(AppConstants.eventColor));

        Bundle bundleObject = getIntent().getExtras();
        if (bundleObject != null) {
            // An extra is only read when present, so a missing extra keeps the "" default instead
            // of becoming null and breaking the equalsIgnoreCase checks.
            if (bundleObject.get("cameFrom") != null) {
                cameFrom = bundleObject.getString("cameFrom", "");
            }
            if (bundleObject.get("search_value") != null) {
                search_value = bundleObject.getString("search_value", "");
            }
        }
        // Lays content out under the status bar. On API 21 and up, the status bar is transparent
        // in both filter modes so the colored toolbar shows through, and white in plain search.
        if (Build.VERSION.SDK_INT >= 16) {
            Window w = this.getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= 21) {
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                w.setStatusBarColor((cameFrom.equalsIgnoreCase("feed_advance_filter") || cameFrom.equalsIgnoreCase("feed_advance_filter_hashtag_click")) ? getApplicationContext().getResources().getColor(android.R.color.transparent) : Color.WHITE);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        // Must run before the listeners below, because clearSearchButton, toolbar, filterToolbar,
        // swipeRefreshLayout and feedRecyclerView are only assigned inside initViews.
        initViews();

        clearSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear button: stops any refresh indicator, shows the empty layout and empties
                // the list. setText("") then triggers afterTextChanged with an empty query, which
                // cancels pending requests and keeps the empty layout.
                swipeRefreshLayout.setRefreshing(false);
                noResultLayout.setVisibility(View.VISIBLE);
                feedRecyclerView.setVisibility(View.GONE);
                if (feedAdapter != null) {
                    feeds.clear();
                    feedAdapter.notifyDataSetChanged();
                }
                searchEditText.setText("");
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving through the back arrow blanks the five filter preferences that loadFeeds
                // reads, so the next search starts without these filters. Both toolbars use the
                // same reset.
                helper.putStringPref("industry_ids", "");
                helper.putStringPref("attendee_industry_ids", "");
                helper.putStringPref("designation_ids", "");
                helper.putStringPref("organisation_ids", "");
                helper.putStringPref("selected_feed_custom_tag", "");
                finish();
            }
        });

        filterToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.putStringPref("industry_ids", "");
                helper.putStringPref("attendee_industry_ids", "");
                helper.putStringPref("designation_ids", "");
                helper.putStringPref("organisation_ids", "");
                helper.putStringPref("selected_feed_custom_tag", "");
                finish();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging and cancels pending requests before reloading page 0. The adapter
                // is dropped so the response builds a new one, and the request runs 200 ms later
                // on the main thread.
                currentPage = 0;
                totalPages = 0;
                lastPageReached = false;
                loading = true;
                apiClient.cancelPendingRequests();

                feedAdapter = null;
                int postDelayTime = 200;

                if (cameFrom.equalsIgnoreCase("feed_advance_filter")) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, context.getResources().getString(R.string.syncing));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadFeeds(currentPage, query, "swipe-refresh");
                        }
                    }, postDelayTime);
                } else if (cameFrom.equalsIgnoreCase("feed_advance_filter_hashtag_click")) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, context.getResources().getString(R.string.syncing));
                    // Keeps the hashtag as the query if the user has not searched for anything
                    // else.
                    if (query.isEmpty()) {
                        query = search_value;
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadFeeds(currentPage, query, "swipe-refresh");
                        }
                    }, postDelayTime);
                } else {
                    // Plain mode with no text has nothing to refresh: the spinner is stopped and
                    // the empty layout shown without a request. loading stays true here until the
                    // next loadFeeds call clears it.
                    if (query.isEmpty()) {
                        swipeRefreshLayout.setRefreshing(false);
                        feedRecyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                        if (feedAdapter != null) {
                            feeds.clear();
                            feedAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(viewGroup, context.getResources().getString(R.string.syncing));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadFeeds(currentPage, query, "swipe-refresh");
                            }
                        }, postDelayTime);
                    }
                }
            }
        });

        // Infinite scroll: whenever the scroll state changes, requests the next page if one
        // remains, no request is pending, and the end of the list is within prefetchThreshold
        // items.
        feedRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                firstVisiblePosition = layoutManager.getItemCount();
                int lastVisiblePositioninAdapter = layoutManager.findLastVisibleItemPosition();
                if (!lastPageReached && !loading && firstVisiblePosition <= (lastVisiblePositioninAdapter + prefetchThreshold)) {
                    loading = true;
                    // Adds one footer loading row. The isLoading check stops a second row from
                    // being added; responses and errors remove it.
                    if (feedAdapter != null && !feedAdapter.isLoading) {
                        feedAdapter.addLoadingItem();
                    }
                    int runDelay = 200;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The Runnable reads the currentPage and query fields when it runs 200
                            // ms later, not when it was posted.
                            loadFeeds(currentPage, query, "load more");
                        }
                    }, runDelay);
                }
            }
        });
    }

    /**
     * Clears the static reference only when it still points to this instance, so a newer instance
     * that has already registered itself stays reachable.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activeInstance == this)
            activeInstance = null;
    }

    /**
     * Only the two filter modes inflate menu_search with a SearchView; plain mode leaves the menu
     * empty and searches through the EditText. Hashtag mode also hides the filter_speaker item, so
     * the attendee filter screen can only be opened from feed filter mode.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (cameFrom.equalsIgnoreCase("feed_advance_filter")) {
            menu.clear();
            getMenuInflater().inflate(R.menu.menu_search, menu);
            SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
            searchMenuItem = menu.findItem(R.id.action_search);
            SearchView searchView = (SearchView) searchMenuItem.getActionView();
            // The search icon is tinted white to stand out against the colored filter toolbar.
            searchMenuItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            if (searchManager != null) {
                searchView.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
            }

            ImageView searchCloseButton = searchView.findViewById(R.id.search_close_btn);
            searchCloseButton.setImageResource(R.drawable.cancel_cross_icon);
            searchCloseButton.setColorFilter(activity.getResources().getColor(R.color.search_hint_color));
            searchView.setQueryHint("Search ...");
            final SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
            searchAutoComplete.setTextColor(context.getResources().getColor(R.color.alpha_87_black));
            searchAutoComplete.setHintTextColor(context.getResources().getColor(R.color.search_hint_color));
            searchAutoComplete.setTextSize(17.0f);

            // Uses reflection to set the cursor drawable of the SearchView's text field. Any
            // exception is ignored and the default cursor stays.
            try {
                Field searchField = TextView.class.getDeclaredField("mCursorDrawableRes");
                searchField.setAccessible(true);
                Integer resId = R.drawable.cursor;
                searchField.set(searchAutoComplete, resId);
            } catch (Exception e) {
            }


            searchCloseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchAutoComplete.setText("");
                }
            });

            // Submitted queries go to onQueryTextSubmit; live typing in the SearchView triggers no
            // search.
            searchView.setOnQueryTextListener(this);
            MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    // Expanding the SearchView turns the toolbar white with a circular reveal that
                    // grows from the search icon; collapsing it reverses the animation.
                    animateFilterToolbar(1, true, true);
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {

                    // Animates only when the item still reports itself expanded at the time of the
                    // collapse callback.
                    if (searchMenuItem.isActionViewExpanded()) {
                        animateFilterToolbar(1, false, false);
                    }
                    return true;
                }
            });
        } else {
            menu.clear();
            if (cameFrom.equalsIgnoreCase("feed_advance_filter_hashtag_click")) {
                getMenuInflater().inflate(R.menu.menu_search, menu);
                menu.findItem(R.id.filter_speaker).setVisible(false);
                SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
                searchMenuItem = menu.findItem(R.id.action_search);
                SearchView searchView = (SearchView) searchMenuItem.getActionView();
                searchMenuItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                if (searchManager != null) {
                    searchView.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
                }

                ImageView searchCloseButton = searchView.findViewById(R.id.search_close_btn);
                searchCloseButton.setImageResource(R.drawable.cancel_cross_icon);
                searchCloseButton.setColorFilter(activity.getResources().getColor(R.color.search_hint_color));
                searchView.setQueryHint("Search ...");
                final SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
                searchAutoComplete.setTextColor(context.getResources().getColor(R.color.alpha_87_black));
                searchAutoComplete.setHintTextColor(context.getResources().getColor(R.color.search_hint_color));
                searchAutoComplete.setTextSize(17.0f);

                try {
                    Field searchField = TextView.class.getDeclaredField("mCursorDrawableRes");
                    searchField.setAccessible(true);
                    Integer resId = R.drawable.cursor;
                    searchField.set(searchAutoComplete, resId);
                } catch (Exception e) {
                }


                searchCloseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        searchAutoComplete.setText("");
                    }
                });

                searchView.setOnQueryTextListener(this);
                MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        animateFilterToolbar(1, true, true);
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        if (searchMenuItem.isActionViewExpanded()) {
                            animateFilterToolbar(1, false, false);
                        }
                        return true;
                    }
                });
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Reports right-to-left layout on API 17 and up; earlier versions are always treated as
     * left-to-right. Used to mirror the reveal's center.
     */
    private boolean isLayoutRtl(Resources resources) {
        if (Build.VERSION.SDK_INT >= 17) {
            return resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        } else {
            return false;
        }
    }

    /**
     * Turns the filter toolbar white and animates it. When searchVisible is true it reveals the
     * white toolbar; when false it shrinks the reveal and restores the event color at the end. The
     * center x is the width minus the overflow button (if isSearchOpened) minus half the width of
     * numberOfMenuIcon buttons. For example, a 1080 px toolbar with 96 px for both dimensions and
     * one icon gives 1080 - 96 - 48 = 936, or 144 in RTL.
     */
    public void animateFilterToolbar(int numberOfMenuIcon, boolean isSearchOpened, boolean searchVisible) {
        // The background is set white before animating, so both the reveal and the fallback
        // animations show a white toolbar until they end.
        filterToolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));

        Animator createCircularReveal = null;
        int i = 0;
        if (!searchVisible) {
            // Before API 21 there is no circular reveal, so the toolbar fades and slides up over
            // 220 ms. It returns early, because createCircularReveal is still null.
            if (Build.VERSION.SDK_INT < 21) {
                AlphaAnimation fade = new AlphaAnimation(1.0f, 0.0f);
                TranslateAnimation slideUp = new TranslateAnimation(0.0f, 0.0f, 0.0f, -filterToolbar.getHeight());
                AnimationSet animation = new AnimationSet(true);
                animation.addAnimation(fade);
                animation.addAnimation(slideUp);
                animation.setDuration(220);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        filterToolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                filterToolbar.startAnimation(animation);
                return;
            }
            int dimensionPixelSize = filterToolbar.getWidth();
            if (isSearchOpened) {
                i = context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material);
            }
            dimensionPixelSize -= i;
            dimensionPixelSize -= (context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon) / 2;
            // Hides by shrinking the circle from a radius equal to the center offset down to 0;
            // the listener puts the event color back when it finishes.
            createCircularReveal = ViewAnimationUtils.createCircularReveal(filterToolbar, isLayoutRtl(context.getResources()) ? filterToolbar.getWidth() - dimensionPixelSize : dimensionPixelSize, filterToolbar.getHeight() / 2, dimensionPixelSize, 0.0f);
            createCircularReveal.setDuration(250);
            createCircularReveal.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    filterToolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                }
            });
        } else if (Build.VERSION.SDK_INT < 21) {
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, -filterToolbar.getHeight(), 0.0f);
            translateAnimation.setDuration(220);
            filterToolbar.clearAnimation();
            filterToolbar.startAnimation(translateAnimation);
            return;
        } else {
            int dimensionPixelSize = filterToolbar.getWidth();
            if (isSearchOpened) {
                i = context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material);
            }
            dimensionPixelSize -= i;
            dimensionPixelSize -= (context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon) / 2;
            // Shows by growing the circle from radius 0 to the center offset.
            createCircularReveal = ViewAnimationUtils.createCircularReveal(filterToolbar, isLayoutRtl(context.getResources()) ? filterToolbar.getWidth() - dimensionPixelSize : dimensionPixelSize, filterToolbar.getHeight() / 2, 0.0f, dimensionPixelSize);
            createCircularReveal.setDuration(250);
        }
        // Only reached on API 21 and up, where one of the two branches above has assigned the
        // Animator.
        createCircularReveal.start();
    }

    /**
     * The filter item opens AttendeeFilterActivity in feed filter mode when the network is
     * available, or shows a message otherwise. Other items, including home, go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.filter_speaker) {

            if (NetworkUtils.isNetworkAvailable(context)) {

                Intent intent = new Intent(context, AttendeeFilterActivity.class);
                intent.putExtra("cameFrom", "feed_advance_filter");
                intent.putExtra("type", "FEED");
                startActivity(intent);
            } else {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(viewGroup, "No internet connection");
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on first start and on return from the filter screen. In filter modes it tints the
     * toolbar's navigation icon white again.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (cameFrom.equalsIgnoreCase("feed_advance_filter") || cameFrom.equalsIgnoreCase("feed_advance_filter_hashtag_click")) {
            if (toolbar != null) {
                Drawable backArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
                backArrow.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
                toolbar.setNavigationIcon(backArrow);
            }
        }

        // In feed filter mode, an empty selected_feed_custom_tag preference closes the screen.
        // This happens, for example, when the filter screen was left with the tag cleared.
        if (cameFrom.equalsIgnoreCase("feed_advance_filter")) {
            if (helper != null) {
                String selectedTagValue = helper.getStringPref("selected_feed_custom_tag");
                if (selectedTagValue.equalsIgnoreCase("")) {
                    finish();
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Shows the clear button only while the box contains text; searching itself happens in
     * afterTextChanged.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().length() == 0) {
            clearSearchButton.setVisibility(View.GONE);
        } else {
            clearSearchButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the first loaded feed whose id matches the given feed, ignoring case, and skips the
     * placeholder at index 0 and entries without ids. The adapter is notified on the UI thread, so
     * callers may deliver updates from other threads. Any exception, including a null feed id, is
     * printed and ignored.
     */
    @Override
    public void onFeedLoaded(int index, final Feed feed) {
        try {
            for (int x = 0; x < feeds.size(); x++) {

                // the first item is the header placeholder
                if (x == 0)
                    continue;

                if (feeds.get(x) != null && feeds.get(x).getId() != null && feeds.get(x).getId().equalsIgnoreCase(feed.getId())) {

                    if (feeds.get(x) != null) {
                        feeds.set(x, feed);
                    }
                    final int position = x;

                    // Position is copied into a final local because the Runnable runs later on the
                    // UI thread and may only capture effectively final values.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (feedAdapter != null) {
                                feedAdapter.notifyItemChanged(position);
                            }
                        }
                    });
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a new page-0 search for the submitted text. Pending requests are cancelled, the list
     * is emptied, and the adapter is dropped so the response builds a new one. Returning false
     * lets the SearchView also perform its default action.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        this.query = query;
        apiClient.cancelPendingRequests();
        progressBar.setVisibility(View.GONE);
        apiClient.cancelPendingRequests();
        if (feedAdapter != null) {
            feeds.clear();
            feedAdapter.notifyDataSetChanged();
        }
        currentPage = 0;
        feedAdapter = null;

        // In hashtag mode an empty submission falls back to search_value. The fallback is assigned
        // to the parameter, so it is sent with this request while the query field keeps the
        // submitted text.
        if (cameFrom.equalsIgnoreCase("feed_advance_filter_hashtag_click") && query.isEmpty()) {
            query = search_value;
        }
        loadFeeds(currentPage, query, "search");
        feedRecyclerView.setVisibility(View.VISIBLE);

        return false;
    }

    /**
     * No action on each keystroke in the SearchView; searches start only on submit.
     */
    @Override
    public boolean onQueryTextChange(String newText) {

        return false;
    }

    /**
     * Runs after every edit to the plain search box, including setText("") from the clear button.
     * Each call cancels pending requests, empties the list and resets to page 0. Non-empty trimmed
     * text starts a search; text made only of spaces trims to "" and shows the empty layout.
     */
    @Override
    public void afterTextChanged(Editable s) {
        query = s.toString().trim();
        progressBar.setVisibility(View.GONE);
        apiClient.cancelPendingRequests();
        if (feedAdapter != null) {
            feeds.clear();
            feedAdapter.notifyDataSetChanged();
        }
        currentPage = 0;
        System.out.print("text = " + query.length() + " text = " + query + " text is empty = " + query.isEmpty());
        if (query.length() > 0) {

            // Dropping the adapter makes the response create a new one instead of inserting into
            // the old one.
            feedAdapter = null;
            loadFeeds(currentPage, query, "search");
            feedRecyclerView.setVisibility(View.VISIBLE);

        } else {
            noResultLayout.setVisibility(View.VISIBLE);
            feedRecyclerView.setVisibility(View.GONE);

            if (feedAdapter != null) {
                feeds.clear();
                feedAdapter.notifyDataSetChanged();
            }

        }
    }


    /**
     * Besides closing the screen, blanks the five filter preferences and their "_tmp"
     * counterparts, so neither the next search nor the filter screen sees the old selection.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        helper.putStringPref("industry_ids", "");
        helper.putStringPref("attendee_industry_ids", "");
        helper.putStringPref("designation_ids", "");
        helper.putStringPref("organisation_ids", "");
        helper.putStringPref("selected_feed_custom_tag", "");

        helper.putStringPref("industry_ids_tmp", "");
        helper.putStringPref("attendee_industry_ids_tmp", "");
        helper.putStringPref("designation_ids_tmp", "");
        helper.putStringPref("organisation_ids_tmp", "");
        helper.putStringPref("selected_feed_custom_tag_tmp", "");
    }

    /**
     * Requests one page and applies the result. The currentPage and query parameters shadow the
     * fields: the parameter is the page being loaded, while the callback advances the field.
     * Filter ids from preferences are sent only when non-empty. Offline, it resets the loading
     * state and shows the empty or list view without a request.
     */
    private void loadFeeds(final int currentPage, final String query, final String callBy) {
        noResultLayout.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(context)) {
            // The center spinner is only shown for a first page that is not a swipe refresh; swipe
            // refresh already shows its own indicator, and later pages use the adapter's footer
            // row.
            if (currentPage == 0 && !swipeRefreshLayout.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }
            final BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.current_page = "" + currentPage;
            bodyParameterClass.input = query;
            if (helper.getStringPref("designation_ids") != null && !helper.getStringPref("designation_ids").equals("")) {
                bodyParameterClass.designations = helper.getStringPref("designation_ids");
            }
            if (helper.getStringPref("organisation_ids") != null && !helper.getStringPref("organisation_ids").equals("")) {
                bodyParameterClass.organisationIds = helper.getStringPref("organisation_ids");
            }
            if (helper.getStringPref("industry_ids") != null && !helper.getStringPref("industry_ids").equals("")) {
                bodyParameterClass.industryIds = helper.getStringPref("industry_ids");
            }
            if (helper.getStringPref("attendee_industry_ids") != null && !helper.getStringPref("attendee_industry_ids").equals("")) {
                bodyParameterClass.intrestIds = helper.getStringPref("attendee_industry_ids");
            }
            if (helper.getStringPref("selected_feed_custom_tag") != null && !helper.getStringPref("selected_feed_custom_tag").equals("")) {
                // Spaces are stripped from the tag list, so "a, b" is sent as "a,b".
                bodyParameterClass.custom_tag = helper.getStringPref("selected_feed_custom_tag").replaceAll(" ", "");
            }
            String selected_feed = "";
            String feedSettingString = helper.getStringPref(AppConstants.feedSettings);
            FeedSettings feedSettings = new Gson().fromJson(feedSettingString, new TypeToken<FeedSettings>() {
            }.getType());
            List<AllowedType> getTypes = feedSettings != null ? feedSettings.getAllowedTypes() : null;
            if (feedSettings != null && getTypes != null && getTypes.size() > 0) {
                // Joins the allowed types with commas and maps "ALL" to "DISCUSSION"; for example,
                // [ALL, PHOTO] becomes "DISCUSSION,PHOTO". When settings are missing or empty, the
                // string stays "".
                for (int j = 0; j < getTypes.size(); j++) {
                    if (j == getTypes.size() - 1) {
                        if (getTypes.get(j).getType().equalsIgnoreCase("ALL")) {
                            selected_feed = selected_feed + "DISCUSSION";
                        } else {
                            selected_feed = selected_feed + getTypes.get(j).getType();
                        }
                    } else {
                        if (getTypes.get(j).getType().equalsIgnoreCase("ALL")) {
                            selected_feed = selected_feed + "DISCUSSION" + ",";
                        } else {
                            selected_feed = selected_feed + getTypes.get(j).getType() + ",";
                        }
                    }
                }
            }
            System.out.println("Something with selected feed - " + selected_feed);
            // The request always sends this fixed list of six feed types.
            bodyParameterClass.selected_feed = "DISCUSSION,PHOTO,INTRO,VIDEO,POLLS,LINKS";
            apiClient.requestMainResponse(activity, "paginate_feed", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse responseBody) {
                    progressBar.setVisibility(View.GONE);
                    loading = false;
                    feedRecyclerView.setVisibility(View.VISIBLE);
                    // A page-0 response replaces the list with just the placeholder, so stale
                    // results from an earlier query or refresh are dropped before new ones are
                    // appended.
                    if (currentPage == 0) {
                        if (feeds != null) {
                            feeds.clear();
                            Feed feed = new Feed();
                            feed.setFeedType("UNKNOWN");
                            feeds.add(feed);
                        }
                    }
                    // Removes the footer row added by the scroll listener before new items are
                    // inserted, so the inserted range lines up with the list.
                    if (feedAdapter != null && feedAdapter.isLoading) {
                        feedAdapter.removeLoadingItem();
                    }
                    swipeRefreshLayout.setRefreshing(false);
                    if (responseBody != null) {
                        if (responseBody.getStatus() == 200) {
                            if (responseBody.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + responseBody.getStatus());
                                Data responseDatum = responseBody.getData();
                                if (responseDatum != null) {

                                    if (responseDatum.getUserRole() != null && !responseDatum.getUserRole().equalsIgnoreCase("")) {
                                        helper.putStringPref(AppConstants.loggedInRole, responseDatum.getUserRole());
                                    }

                                    // For the first page, all eight functionality preferences
                                    // reset to "YES", and each changes only when the response
                                    // returns "NO" for it, ignoring case. A missing block or any
                                    // other value leaves "YES".
                                    if (currentPage == 0) {
                                        helper.putStringPref("agenda_functionality", "YES");
                                        helper.putStringPref("poll_functionality", "YES");
                                        helper.putStringPref("post_functionality", "YES");
                                        helper.putStringPref("vote_functionality", "YES");
                                        helper.putStringPref("comment_functionality", "YES");
                                        helper.putStringPref("photo_functionality", "YES");
                                        helper.putStringPref("video_functionality", "YES");
                                        helper.putStringPref("intro_functionality", "YES");

                                        if (responseDatum.getCommunityFunctionality() != null) {
                                            CommunityFunctionality communityFunctionality = responseDatum.getCommunityFunctionality();
                                            if (communityFunctionality.getAGENDA() != null && communityFunctionality.getAGENDA().equalsIgnoreCase("NO")) {
                                                helper.putStringPref("agenda_functionality", communityFunctionality.getAGENDA());
                                            }
                                            if (communityFunctionality.getPOLL() != null && communityFunctionality.getPOLL().equalsIgnoreCase("NO")) {
                                                helper.putStringPref("poll_functionality", communityFunctionality.getPOLL());
                                            }
                                            if (communityFunctionality.getPOST() != null && communityFunctionality.getPOST().equalsIgnoreCase("NO")) {
                                                helper.putStringPref("post_functionality", communityFunctionality.getPOST());
                                            }
                                            if (communityFunctionality.getVOTE() != null && communityFunctionality.getVOTE().equalsIgnoreCase("NO")) {
                                                helper.putStringPref("vote_functionality", communityFunctionality.getVOTE());
                                            }
                                            if (communityFunctionality.getCOMMENT() != null && communityFunctionality.getCOMMENT().equalsIgnoreCase("NO")) {
                                                helper.putStringPref("comment_functionality", communityFunctionality.getCOMMENT());
                                            }
                                            if (communityFunctionality.getPHOTO() != null && communityFunctionality.getPHOTO().equalsIgnoreCase("NO")) {
                                                helper.putStringPref("photo_functionality", communityFunctionality.getPHOTO());
                                            }
                                            if (communityFunctionality.getVIDEO() != null && communityFunctionality.getVIDEO().equalsIgnoreCase("NO")) {
                                                helper.putStringPref("video_functionality", communityFunctionality.getVIDEO());
                                            }
                                            if (communityFunctionality.getINTRO() != null && communityFunctionality.getINTRO().equalsIgnoreCase("NO")) {
                                                helper.putStringPref("intro_functionality", communityFunctionality.getINTRO());
                                            }
                                        }
                                    }

                                    // New results are appended. The first result set creates the
                                    // adapter; later pages report just the inserted range. For
                                    // example, with 21 entries (placeholder plus 20) and 10 new
                                    // feeds, the size becomes 31 and items 21 to 30 are reported.
                                    if (responseDatum.getFeeds() != null && responseDatum.getFeeds().size() > 0) {
                                        SearchFeedActivity.this.feeds.addAll(responseDatum.getFeeds());
                                        if (feedAdapter == null) {
                                            feedAdapter = new FeedAdapter(feeds, activity, context, "AllFeed");
                                            feedRecyclerView.setAdapter(feedAdapter);
                                        } else {
                                            int startingNumToAdd = 0;
                                            startingNumToAdd = feeds.size() - responseDatum.getFeeds().size();
                                            feedAdapter.notifyItemRangeInserted(startingNumToAdd, responseDatum.getFeeds().size());
                                        }
                                        loading = false;
                                    } else if (currentPage == 0 && feedAdapter == null) {
                                        if(feeds.size() == 1) {
                                            noResultLayout.setVisibility(View.VISIBLE);
                                            feedRecyclerView.setVisibility(View.GONE);

                                            if (feedAdapter != null) {
                                                feeds.clear();
                                                feedAdapter.notifyDataSetChanged();
                                            }
                                        }
                                        loading = false;
                                    } else if (currentPage == 0 && feedAdapter != null) {
                                        feedAdapter.notifyDataSetChanged();
                                        loading = false;
                                    }
                                    // A page-0 response starts from 0 pages, so a response without
                                    // a page count is treated as the last page; on later pages, a
                                    // missing count keeps the previous value.
                                    if (currentPage == 0) {
                                        totalPages = 0;
                                    }
                                    if (responseDatum.getTotalPages() != null) {
                                        totalPages = responseDatum.getTotalPages();
                                    }
                                    // Compares against the field, which still holds the page just
                                    // loaded. With 3 pages, responses for pages 0 and 1 advance it
                                    // to 1 and 2, and the page-2 response matches 3 - 1 and sets
                                    // lastPageReached.
                                    if ((totalPages == 0) || ((totalPages - 1) == SearchFeedActivity.this.currentPage)) {
                                        lastPageReached = true;
                                    } else {
                                        SearchFeedActivity.this.currentPage++;
                                        lastPageReached = false;
                                    }
                                }
                            }
                        } else {
                            // Non-200 statuses are passed to the helper with their status and
                            // message as strings; the list is left as it is.
                            helper.handleErrorResponse(activity, context, responseBody.getStatus() + "", responseBody.getMessage() + "");
                        }
                    }
                    // Runs for every response, including a null body or an error status: the list
                    // is shown only when it holds more than the placeholder.
                    if(feeds != null && feeds.size() > 1) {
                        feedRecyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    } else {
                        feedRecyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    }
                }

                // On a failed request the loading state and footer row are cleared. The list stays
                // visible if anything was loaded or this was a later page; otherwise the empty
                // layout is shown.
                @Override
                public void onError(String error) {
                    progressBar.setVisibility(View.GONE);
                    loading = false;
                    swipeRefreshLayout.setRefreshing(false);
                    if (feedAdapter != null && feedAdapter.isLoading) {
                        feedAdapter.removeLoadingItem();
                    }
                    if ((feeds != null && feeds.size() != 0) || currentPage != 0) {
                        feedRecyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    } else {
                        feedRecyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            progressBar.setVisibility(View.GONE);
            loading = false;
            swipeRefreshLayout.setRefreshing(false);
            if (feedAdapter != null && feedAdapter.isLoading) {
                feedAdapter.removeLoadingItem();
            }
            if (currentPage == 0) {
                if (!query.isEmpty()) {
                    emptyImageView.setImageResource(R.drawable.internet);
                } else {
                    emptyImageView.setImageResource(R.drawable.no_search_result);
                }
                feedRecyclerView.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
            } else {
                emptyImageView.setImageResource(R.drawable.event_feed_empty_icon);
                feedRecyclerView.setVisibility(View.VISIBLE);
                noResultLayout.setVisibility(View.GONE);
            }
        }
    }
}
