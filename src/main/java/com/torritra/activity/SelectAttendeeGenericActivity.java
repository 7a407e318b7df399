/*
 * Shows a paged, searchable list of attendees fetched from the server through ApiRequestManager,
 * or the likers of one feed item when opened with cameFrom "feedLikeList". onCreate reads the
 * intent extras and picks the paginate type, then setupViews wires the toolbar, list and
 * pull-to-refresh and fires the first page load. loadAttendees is the one loader used by the first
 * load, scroll paging, refresh and search. Its callback fills attendeeList, which the adapter
 * shares, and moves currentPage, totalPages and isLastPage forward. Refresh and search reset
 * paging and drop the adapter, so the next page-0 response builds a new one; isLoading stops page
 * requests from overlapping.
 */
package com.torritra.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AutoCompleteTextView;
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

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.AppConstants;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import app.adapter.SelectAttendeeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own SearchView query listener, so every change to the search text reaches
 * onQueryTextChange below.
 */
public class SelectAttendeeGenericActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    private GeneralHelper generalHelper;
    private ApiRequestManager attendeeApiClient;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private SelectAttendeeAdapter attendeeAdapter;
    /**
     * Set true before each page request and cleared by every response, error or offline path;
     * while it is true, scrolling cannot start another page load.
     */
    private boolean isLoading;
    private LinearLayout noAttendeeLayout, noSearchResultLayout;
    private ImageView emptyImage;

    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * When true, the next query change is consumed without reloading and the flag is reset to
     * false.
     */
    private boolean ignoreNextQueryChange = false;

    /**
     * Kept as a field so the scroll listener can read the item count and the last visible
     * position.
     */
    private WrapContentLinearLayoutManager layoutManager;

    /**
     * Shared with SelectAttendeeAdapter: a page-0 response clears it and later pages append to it,
     * so an existing adapter only needs notifyDataSetChanged.
     */
    private List<com.torritra.reponsemodels.List> attendeeList = new ArrayList<>();

    //attributes for pagination
    private int currentPage = 0;
    /**
     * Despite its name, this holds the layout manager's total item count, rewritten on each scroll
     * state change.
     */
    private int firstVisibleItem;
    /**
     * How near the last visible row must be to the end of the list, in items, before the next page
     * is requested.
     */
    private int visibleThreshold = 5;
    /**
     * Once true, scrolling requests no more pages until refresh resets it.
     */
    private boolean isLastPage = false;

    /**
     * Page count reported by the server; 0 means none is known, and the response handler then
     * treats the current page as the last.
     */
    private int totalPages = 0;

    private String title = "";
    /**
     * Page size, sent as the request's limit string.
     */
    private String pageLimit = "10";
    /**
     * Trimmed text of the latest search, reused by scroll paging and refresh so that they keep the
     * same filter.
     */
    private String searchQuery = "";
    private String cameFrom = "";
    private String feedId = "";
    /**
     * Endpoint key passed to requestMainResponseAlt, fixed in onCreate from cameFrom.
     */
    private String paginateType = "";

    /**
     * Read only for the attendee list; 1 makes the request send isShowLoggedinUser "YES", any
     * other value sends "NO".
     */
    private int showLoggedinUser = 0;

    //toolbar search
    private MenuItem searchMenuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_attendee_chat);
        generalHelper = new GeneralHelper(getApplicationContext());

        // Lays the content out full screen behind the status bar; from Lollipop on the status bar
        // is also made transparent, so the toolbar colour shows through it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility
                    (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().setStatusBarColor(getApplicationContext().getResources().getColor(android.R.color.transparent));
                this.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            }
        }

        // Each extra is read only if present, so a missing key keeps the empty default.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("cameFrom")) {
                cameFrom = getIntent().getExtras().getString("cameFrom");
            }
            if (getIntent().getExtras().containsKey("title")) {
                title = getIntent().getExtras().getString("title");
            }
            if (getIntent().getExtras().containsKey("feedId")) {
                feedId = getIntent().getExtras().getString("feedId");
            }
        }
        // The like list pages by feed id, while any other caller pages the generic attendee list
        // and also needs the stored logged-in-user flag.
        if (cameFrom.equalsIgnoreCase("feedLikeList")) {
            paginateType = "paginate_like";
        } else {
            showLoggedinUser = generalHelper.getShowOnlyLoggedInUsersFlag();
            paginateType = "paginate_attendee_generic";
        }


        // Runs last because it starts the first load, which reads paginateType, cameFrom, feedId
        // and showLoggedinUser set above.
        setupViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_filter_detail, menu);

        // The search item's action view is the SearchView; its listeners below drive the
        // up-indicator icon and the toolbar animation.
        searchMenuItem = menu.findItem(R.id.filter_attendee_search);
        SearchView filterAttendeeView = (SearchView) searchMenuItem.getActionView();
        Drawable drawable = searchMenuItem.getIcon();
        // Tints the search icon white to match the white up arrow on the coloured toolbar.
        drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        // While the search field is open the up indicator shows a forward arrow.
        filterAttendeeView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable drawableNew = getResources().getDrawable(R.drawable.ic_arrow_forward);
                getSupportActionBar().setHomeAsUpIndicator(drawableNew);
            }
        });

        // Restores the white back arrow; returning false lets SearchView carry on with its own
        // close handling.
        filterAttendeeView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                Drawable drawableNew = getResources().getDrawable(R.drawable.ic_arrow_back);
                drawableNew.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                getSupportActionBar().setHomeAsUpIndicator(drawableNew);
                return false;
            }
        });

        filterAttendeeView.setOnQueryTextListener(this);

        //search view
        filterAttendeeView.setQueryHint("Search...");
        // Styles the inner text field, found by the appcompat search_src_text id, with dark text
        // for the white toolbar used while searching.
        AutoCompleteTextView searchPlate = (SearchView.SearchAutoComplete) filterAttendeeView.findViewById(R.id.search_src_text);
        searchPlate.setTextColor(getResources().getColor(R.color.textPrimaryDark));
        searchPlate.setHintTextColor(getResources().getColor(R.color.textLight1));
        searchPlate.setTextSize(17);

        // Expanding hides the other menu items and plays the opening reveal; collapsing undoes
        // both.
        MenuItemCompat.setOnActionExpandListener(searchMenuItem,
                new MenuItemCompat.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        // The back arrow and the closing animation are applied only while the
                        // action view still reports expanded.
                        if (searchMenuItem.isActionViewExpanded()) {
                            setOtherMenuItemsVisible(menu, searchMenuItem, true);
                            Drawable drawableNew = getResources().getDrawable(R.drawable.ic_arrow_back);
                            drawableNew.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                            getSupportActionBar().setHomeAsUpIndicator(drawableNew);
                            animateToolbar(1, false, false);
                        }
                        // Returning true from both callbacks lets the expand or collapse go ahead.
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        setOtherMenuItemsVisible(menu, searchMenuItem, false);
                        animateToolbar(1, true, true);
                        return true;
                    }
                });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Shows or hides every menu item except the one passed in, compared by identity.
     */
    private void setOtherMenuItemsVisible(Menu menu, MenuItem selectedItem, boolean visible) {
        for (int index = 0; index < menu.size(); index++) {
            MenuItem menuItem = menu.getItem(index);
            if (menuItem != selectedItem) {
                menuItem.setVisible(visible);
            }
        }
    }

    /**
     * Only delegates; the up arrow is handled by the toolbar navigation listener set in
     * setupViews.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Plays a circular reveal on the toolbar from Lollipop on, or a slide-down or a
     * fade-and-slide-up on older versions. count is the number of action buttons to offset the
     * centre by, isSearchNeeded also subtracts the overflow button width, and isSearchNeededExpand
     * picks opening or closing.
     */
    public void animateToolbar(int count, boolean isSearchNeeded, boolean isSearchNeededExpand) {
        int cx;
        int cy = toolbar.getHeight() / 2;
        Animator revealAnimator = null;

        // The toolbar turns white first, so the reveal uncovers a white search bar; the event
        // colour comes back only when a closing animation ends.
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));

        if (isSearchNeededExpand) {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                TranslateAnimation slideDown = new TranslateAnimation(0, 0, -toolbar.getHeight(), 0);
                slideDown.setDuration(220);
                toolbar.clearAnimation();
                toolbar.startAnimation(slideDown);
            } else {

                // Only the button term is halved, because division binds tighter than subtraction.
                // If the toolbar were 1080 px wide, the overflow width 36 and the button width 48,
                // then count 1 with isSearchNeeded gives 1080 - 36 - 24 = 1020.
                int width = toolbar.getWidth() -
                        (isSearchNeeded ? getResources()
                                .getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0)
                        - (getResources()
                        .getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * count) / 2;

                // In a right-to-left layout the centre is mirrored, so 1020 on a 1080 px toolbar
                // becomes 60.
                if (isRtl(getResources())) {
                    cx = toolbar.getWidth() - width;
                } else {
                    cx = width;
                }
                // The radius grows from 0 to width, opening the white bar outward from the search
                // button.
                revealAnimator = ViewAnimationUtils.createCircularReveal(toolbar, cx, cy, 0, width);
                revealAnimator.setDuration(250);
            }

        } else {

            // Below Lollipop there is no circular reveal, so the toolbar fades and slides up; the
            // event colour is restored once that animation ends.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // create fade animation
                AlphaAnimation fadeOut = new AlphaAnimation(1, 0);
                // and slide up animation
                TranslateAnimation slideUp = new TranslateAnimation(0, 0, 0, -toolbar.getHeight());

                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(fadeOut);
                animationSet.addAnimation(slideUp);
                animationSet.setDuration(220);

                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                toolbar.startAnimation(animationSet);
            } else {

                int width = toolbar.getWidth() -
                        (isSearchNeeded ? getResources()
                                .getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0)
                        - (getResources()
                        .getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * count) / 2;

                if (isRtl(getResources())) {
                    cx = toolbar.getWidth() - width;
                } else {
                    cx = width;
                }
                // The radius shrinks from width to 0, the reverse of the opening reveal.
                revealAnimator = ViewAnimationUtils.createCircularReveal(toolbar, cx, cy, width, 0);
                revealAnimator.setDuration(250);
                revealAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Puts back the event colour that was replaced with white at the start of
                        // the animation.
                        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                    }
                });
            }
        }
        // Stays null below Lollipop, where the view animation has already been started directly.
        if (revealAnimator != null) {
            revealAnimator.start();
        }
    }

    /**
     * Binds the views, colours the toolbar, progress bar and refresh spinner with the stored event
     * colour, starts the first load, then adds the listeners for paging and refresh.
     */
    private void setupViews() {
        attendeeApiClient = ApiRequestManager.getInstance(SelectAttendeeGenericActivity.this);

        toolbar = findViewById(R.id.toolbar_select_attendee);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        // With no title extra, the heading is "Creator" when the stored event id equals "833" and
        // "Select Attendee" otherwise.
        if (title != null && !title.isEmpty()) {
            toolbarTitle.setText(title);
        } else {
            if (generalHelper.getStringPref(AppConstants.eventId).equalsIgnoreCase("833")) {
                toolbarTitle.setText("Creator");
            } else {
                toolbarTitle.setText("Select Attendee");
            }
        }
        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back);
        drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Up closes the activity with the slide_close exit animation.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(0, R.anim.slide_close);
            }
        });

        recyclerView = findViewById(R.id.rvAttendeeList);
        noAttendeeLayout = findViewById(R.id.linearNoAttendee);
        noSearchResultLayout = findViewById(R.id.lin_no_search_result_found);
        emptyImage = findViewById(R.id.imgEmpty);
        swipeRefreshLayout = findViewById(R.id.swipeAttendeeList);
        int eventColor = Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor));
        swipeRefreshLayout.setColorSchemeColors(eventColor);
        progressBar = findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
        layoutManager = new WrapContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        //call attendee api
        isLoading = true;
        // First page; the empty callFrom means an empty result shows the no-attendee layout, not
        // the no-search-result one.
        loadAttendees(currentPage, searchQuery, "", paginateType);

        //Attach scroll listener to listen pagination
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reads the total item count, including any loader row, into firstVisibleItem.
                firstVisibleItem = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // Example: with 10 items and row 5 the last visible, 10 <= 5 + 5 holds and the
                // next page loads; with row 4 it does not.
                if (!isLastPage && !isLoading && firstVisibleItem <= (lastVisibleItem + visibleThreshold)) {
                    isLoading = true;
                    generalHelper.logDebug("loadmore_cat", currentPage + "");
                    // A loader row is added at most once per load; the response, error or offline
                    // path removes it.
                    if (attendeeAdapter != null && !attendeeAdapter.loaderShown) {
                        attendeeAdapter.addLoadingItem();
                    }
                    // currentPage has already been advanced by the previous response, so this asks
                    // for the next page with the current search text.
                    loadAttendees(currentPage, searchQuery, "", paginateType);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Resets paging to page 0 and drops the adapter so that the response builds a new one over
        // the cleared list.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //reset all wala things to normal
                currentPage = 0;
                totalPages = 0;
                isLastPage = false;
                isLoading = true;
                // Cancelled before the reset so that a page still in flight does not compete with
                // the new page-0 request.
                attendeeApiClient.cancelPendingRequests();
                attendeeAdapter = null;
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) SelectAttendeeGenericActivity.this.findViewById(android.R.id.content)).getChildAt(0);
                // The toast is shown inside the first child of the content view.
                generalHelper.showToast(viewGroup, "" + getResources().getString(R.string.syncing));
                loadAttendees(currentPage, searchQuery, "", paginateType);
            }
        });
    }

    /**
     * Requests one page and, in the callback, merges it into attendeeList, updates the paging
     * fields and chooses between the list, the no-attendee layout and the no-search-result layout.
     * callFrom "search_query" selects the no-search-result layout when nothing is found.
     */
    private void loadAttendees(final int page, String searchKeyword, final String callFrom, final String paginateType) {
        generalHelper.logDebug("call_from", callFrom + " Page = " + page);
        // Both empty-state layouts are hidden up front; each outcome below shows the right one
        // again.
        noAttendeeLayout.setVisibility(View.GONE);
        noSearchResultLayout.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(SelectAttendeeGenericActivity.this)) {
            // The empty-state image reads as "no results" when online and is swapped to the
            // internet image on the offline path.
            emptyImage.setImageResource(R.drawable.no_search_result);
            // The centre progress bar is for a first page only, and not while the pull-to-refresh
            // spinner is already showing.
            if (page == 0 && !swipeRefreshLayout.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            // The server receives every paging value as a string; isPaginate is always "1".
            bodyParameterClass.current_page = "" + page;
            bodyParameterClass.isPaginate = "1";
            bodyParameterClass.limit = pageLimit;
            bodyParameterClass.input = searchKeyword;
            // The like list is filtered by feed id, and any other list sends the logged-in-user
            // flag.
            if (cameFrom.equalsIgnoreCase("feedLikeList")) {
                bodyParameterClass.feedId = feedId;
            } else {
                bodyParameterClass.isShowLoggedinUser = showLoggedinUser == 1 ? "YES" : "NO";
            }
            attendeeApiClient.requestMainResponseAlt(SelectAttendeeGenericActivity.this, paginateType, bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // The list is cleared here, when the page-0 response arrives, so old rows stay
                    // on screen until the new ones replace them.
                    if (page == 0 && attendeeList != null) {
                        attendeeList.clear();
                    }
                    // Drops the footer loader row before new rows are appended.
                    if (attendeeAdapter != null && attendeeAdapter.loaderShown) {
                        attendeeAdapter.removeLoadingItem();
                    }
                    swipeRefreshLayout.setRefreshing(false);
                    isLoading = false;
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                Data data = response.getData();
                                if (data != null) {
                                    // Only a non-empty page touches the list and the adapter; an
                                    // empty page still reaches the paging checks below.
                                    if (data.getList() != null && data.getList().size() > 0) {
                                        attendeeList.addAll(data.getList());
                                        if (attendeeAdapter == null) {
                                            attendeeAdapter = new SelectAttendeeAdapter(SelectAttendeeGenericActivity.this, attendeeList, cameFrom);
                                            recyclerView.setAdapter(attendeeAdapter);
                                        } else {
                                            attendeeAdapter.notifyDataSetChanged();
                                        }
                                        // isLoading is also cleared when any response, error or
                                        // the offline path ends a load, so an empty page does not
                                        // stop paging.
                                        isLoading = false;
                                    }
                                    // A fresh first page forgets the old count, so a response
                                    // without totalPages leaves it at 0 and ends paging.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }
                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }
                                    // Compares against the field currentPage. Example: with
                                    // totalPages 3, loading page 0 moves currentPage to 1 and page
                                    // 1 moves it to 2; after page 2 loads, 3 - 1 == 2 sets
                                    // isLastPage.
                                    if ((totalPages == 0) || ((totalPages - 1) == currentPage)) {
                                        isLastPage = true;
                                    } else {
                                        currentPage++;
                                        isLastPage = false;
                                    }
                                }
                            }
                        } else {
                            isLoading = false;
                            // A non-200 status goes to the shared error handler with its status
                            // code and message as strings.
                            generalHelper.handleErrorResponse(SelectAttendeeGenericActivity.this, SelectAttendeeGenericActivity.this, response.getStatus() + "", response.getMessage() + "");
                        }
                    }
                    // Visibility is decided from the whole merged list, not from this page alone,
                    // so an empty later page keeps the rows already shown.
                    if (attendeeList != null && attendeeList.size() != 0) {
                        // only the logged-in user came back: treat as no result
                        if (attendeeList.size() == 1 && attendeeList.get(0) != null && attendeeList.get(0).get_id() != null && attendeeList.get(0).get_id().equalsIgnoreCase(generalHelper.getStringPref(AppConstants.loggedInUserMongoId))) {
                            recyclerView.setVisibility(View.GONE);
                            noAttendeeLayout.setVisibility(View.GONE);
                            noSearchResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noAttendeeLayout.setVisibility(View.GONE);
                            noSearchResultLayout.setVisibility(View.GONE);
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        // Only a search shows the no-search-result layout; first loads, paging and
                        // refresh show the no-attendee layout.
                        if (!callFrom.equalsIgnoreCase("search_query")) {
                            noAttendeeLayout.setVisibility(View.VISIBLE);
                        } else {
                            noSearchResultLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // A failed request ends the load the same way but leaves attendeeList and the
                // paging fields untouched.
                @Override
                public void onError(String errorMessage) {
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    if (attendeeAdapter != null && attendeeAdapter.loaderShown) {
                        attendeeAdapter.removeLoadingItem();
                    }
                    // Rows already loaded stay visible after an error; the empty state appears
                    // only when nothing was ever loaded.
                    if (attendeeList != null && attendeeList.size() != 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        noAttendeeLayout.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        if (!callFrom.equalsIgnoreCase("search_query")) {
                            noAttendeeLayout.setVisibility(View.VISIBLE);
                        } else {
                            noSearchResultLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        } else {
            // No request is sent when offline: loading is ended, spinners and the loader row are
            // cleared, and the internet image is shown.
            isLoading = false;
            emptyImage.setImageResource(R.drawable.internet);
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            if (attendeeAdapter != null && attendeeAdapter.loaderShown) {
                attendeeAdapter.removeLoadingItem();
            }
            // The offline empty state is shown only when no rows are loaded; rows already on
            // screen stay visible.
            if (attendeeList == null || attendeeList.size() == 0) {
                noSearchResultLayout.setVisibility(View.VISIBLE);
                noAttendeeLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each text change cancels any pending request and, unless it is being ignored, reloads page 0
     * with the trimmed text. Dropping the adapter makes the response build a new one over the
     * cleared list.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        attendeeApiClient.cancelPendingRequests();
        generalHelper.logDebug("search_char", s.trim());
        if (!ignoreNextQueryChange) {
            currentPage = 0;
            attendeeAdapter = null;
            searchQuery = s.trim();
            loadAttendees(currentPage, s.trim(), "search_query", paginateType);
        } else {
            ignoreNextQueryChange = false;
        }
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Submit does nothing extra, since every keystroke already starts a search.
        return false;
    }

    /**
     * Layout direction can only be read from API 17 on; older versions are treated as
     * left-to-right.
     */
    private boolean isRtl(Resources resources) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        }
        return false;
    }
}
