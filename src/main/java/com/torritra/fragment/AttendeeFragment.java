/*
 * Shows a paged, searchable and filterable list of attendees and loads each page from the server
 * through ApiRequestManager. loadAttendees is the one path for every load: the first display,
 * scroll paging, pull-to-refresh, search submit, filter apply and filter clear each set
 * currentPage and the query state, then call it. Its response callback appends to the shared
 * attendees list, advances currentPage and decides isLastPage. Sort and filter choices are read
 * from shared preferences and from ATTENDEE rows in FilterRealmRepository. isLoading keeps paging
 * requests to one at a time, and the search menu item drives a circular-reveal animation of the
 * toolbar.
 */
package com.torritra.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeFilterActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.FilterRealmRepository;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Attendee;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.FilterData;
import com.torritra.reponsemodels.FilterField;
import com.torritra.reponsemodels.MainResponse;

import app.adapter.AttendeeDirectoryAdapter;
import app.feed.listener.FiveFieldCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The fragment listens for its own clicks, swipe refreshes, search submits, filter results and
 * bookmark results, so all list state is kept in the fields below. It must be hosted by
 * MainActivityWithSidePanel, because the toolbar and drawer code casts the activity to that class.
 */
public class AttendeeFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, AttendeeFilterActivity.FilterApplyListener, FiveFieldCallback {

    private Context context;
    private Activity activity;
    private ApiRequestManager apiClient;
    private GeneralHelper helper;
    private View rootView;
    private ImageView emptyImage, sideBarIcon;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefresh;
    private Toolbar toolbar;
    private ProgressBar progressBar;

    private String themeColor;
    private Typeface typeface;
    private LinearLayout clearFilterLayout, noAttendeeLayout, noSearchResultLayout;
    private Button clearFilterButton;
    private boolean isFilterApplied = false;

    private TextView titleText;
    /**
     * pageLimit is sent as the page size on every request. searchQuery keeps the last submitted
     * search so that paging and refresh repeat it.
     */
    private String title = "", pageLimit = "10", searchQuery = "";
    private SearchView searchView;
    private MenuItem searchMenuItem;

    /**
     * When set, one search submit is ignored and the flag is cleared again.
     */
    private boolean skipNextSearch = false;
    private List<Attendee> attendees = new ArrayList<>();
    private AttendeeDirectoryAdapter adapter;
    /**
     * currentPage is the next page to request and is advanced only by a successful response.
     * showOnlyLoggedIn becomes "YES" in the request body when it is 1 and "NO" otherwise.
     */
    private int currentPage = 0, showOnlyLoggedIn = 0;

    private WrapContentLinearLayoutManager layoutManager;
    /**
     * A new page is requested once the last visible row is within this many rows of the end of the
     * list.
     */
    private int loadMoreThreshold = 5;
    /**
     * While true, the scroll listener starts no new page request.
     */
    private boolean isLoading;
    private boolean isLastPage = false;
    /**
     * Despite its name, the scroll listener stores the adapter item count here, not a position.
     */
    private int firstVisiblePosition;
    private Animation slideUpAnimation, slideDownAnimation;

    /**
     * Sort and filter state captured by setFiltersApplied. It is passed into every loadAttendees
     * call, but sent only while isFilterApplied is true.
     */
    private String sortOrder = "", filterValues = "", interestIds="", industryIds = "", attendeeIndustryIds="", attendeeInterestIds="";

    /**
     * Page count from the last response. It is reset to 0 when page 0 comes back, and 0 ends
     * paging.
     */
    private int totalPages = 0;

    /**
     * Static references to the fragment that is currently shown. They are set to this when the
     * view is built and cleared in onDestroyView only if they still point here.
     */
    public static FiveFieldCallback activeSortCallback;
    public static AttendeeFilterActivity.FilterApplyListener activeFilterCallback;
    /**
     * cameFrom equal to "PEOPLE_WIDGET" switches the request to the group endpoint, with
     * memberGroupId sent as the sidebar id.
     */
    private String cameFrom = "", memberGroupId = "";
    /**
     * Filter definitions from the last successful response. They are passed to
     * AttendeeFilterActivity and stay an empty list until a response carries them.
     */
    private List<FilterField> filterFields = new ArrayList<>();

    /**
     * Kept so that the drawer-closed handler can clear the menu before it is rebuilt.
     */
    private Menu optionsMenu;
    private FilterRealmRepository filterStore;

    public AttendeeFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment for the plain attendee list. param2 must not be null, because putInt
     * unboxes it; 1 limits the list to logged-in users.
     */
    public static AttendeeFragment newInstance(String param1, Integer param2) {
        AttendeeFragment fragment = new AttendeeFragment();
        Bundle args = new Bundle();
        args.putString("title", param1);
        args.putInt("isShowOnlyLoggedInUsers", param2);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the short form, but adds the caller tag and member group id; "PEOPLE_WIDGET" as
     * param2 selects the group endpoint.
     */
    public static AttendeeFragment newInstance(String param1, String param2, String param3, Integer param4) {
        AttendeeFragment fragment = new AttendeeFragment();
        Bundle args = new Bundle();
        args.putString("title", param1);
        args.putString("camefrom", param2);
        args.putString("member_group_id", param3);
        args.putInt("isShowOnlyLoggedInUsers", param4);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Context, activity and the static filter callback are captured first, because setupViews
        // and the listeners below depend on them.
        context = getContext();
        activity = getActivity();
        activeFilterCallback = this;
        filterStore = new FilterRealmRepository(context);

        // Each new view starts unfiltered, so stored ATTENDEE filter rows from an earlier visit
        // are dropped before the first load reads them.
        filterStore.deleteFilterDataByType("ATTENDEE");

        helper = new GeneralHelper(context);
        themeColor = helper.getStringPref(AppConstants.eventColor);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);

        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        // On API 21 and above, the status bar becomes transparent and the layout extends behind
        // it, so the fragment's own toolbar colour shows through.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(context.getResources().getColor(android.R.color.transparent));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title", "");
            // Only a non-empty camefrom replaces the default empty cameFrom.
            if(bundle.getString("camefrom") == null || bundle.getString("camefrom").isEmpty()){

            } else {
                cameFrom = bundle.getString("camefrom", "");
            }

            // getInt returns 0 when the key is absent, so only a non-zero value overwrites
            // showOnlyLoggedIn.
            if(bundle.getInt("isShowOnlyLoggedInUsers") == 0){

            } else {
                showOnlyLoggedIn = bundle.getInt("isShowOnlyLoggedInUsers", 0);
            }

            // Only a non-empty member group id is kept, so memberGroupId stays an empty string
            // when none was passed.
            if(bundle.getString("member_group_id") == null || bundle.getString("member_group_id").isEmpty()){

            } else {
                memberGroupId = bundle.getString("member_group_id");
            }
        }

        // Without this, onCreateOptionsMenu is never called and the search and filter items do not
        // appear.
        setHasOptionsMenu(true);

        rootView = inflater.inflate(R.layout.fragment_attendee, container, false);

        setupViews(rootView);

        // setDrawerListener replaces any listener already set on the activity's static drawer, so
        // this fragment's handler is the only one.
        MainActivityWithSidePanel.drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

                // When the drawer closes, the menu is emptied and the search UI is collapsed, so
                // the menu rebuilt by invalidateOptionsMenu starts with search closed and all
                // items visible.
                if(optionsMenu != null){
                    optionsMenu.clear();
                }
                // The toolbar is animated back only when search was still expanded; the hide path
                // restores the theme colour when it ends.
                if(searchMenuItem != null && searchMenuItem.isActionViewExpanded()){
                    animateSearchToolbar(0,false,false);
                }

                // Iconifying closes the SearchView text field so that no half-typed query remains.
                if(searchView != null && !searchView.isIconified()){
                    searchView.setIconified(true);
                }

                // The action bar background is set back to the stored event colour, because the
                // search animation leaves the toolbar white.
                setHasOptionsMenu(true);
                ((MainActivityWithSidePanel) activity).invalidateOptionsMenu();
                ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(
                        new ColorDrawable(Color.parseColor(helper.getStringPref(AppConstants.eventColor))));
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });


        return rootView;
    }

    /**
     * Resets every shared filter, sort and custom-tag preference to its empty default, then wires
     * up views, listeners and the adapter and starts the first load. It is called only from
     * onCreateView.
     */
    private void setupViews(View rootView) {
        // The bookmark result callback now points at this fragment.
        activeSortCallback = this;
        // Flags are reset to "0" and id lists to "", the same values setFiltersApplied later reads
        // and joins.
        helper.putStringPref("selected_sort", "");
        helper.putStringPref("filter_people_viewed", "0");
        helper.putStringPref("filter_my_connection", "0");
        helper.putStringPref("filter_my_favourites", "0");
        helper.putStringPref("filter_active_users", "0");
        helper.putStringPref("industry_ids", "");
        helper.putStringPref("attendee_industry_ids", "");
        helper.putStringPref("designation_ids", "");
        helper.putStringPref("organisation_ids", "");

        // The _tmp copies are cleared together with the live values, so an earlier visit's pending
        // selection is not carried over.
        helper.putStringPref("industry_ids_tmp", "");
        helper.putStringPref("attendee_industry_ids_tmp", "");
        helper.putStringPref("designation_ids_tmp", "");
        helper.putStringPref("organisation_ids_tmp", "");

        helper.putStringPref("selected_sponsors_custom_tag", "");
        helper.putStringPref("selected_custom_logo_custom_tag", "");
        helper.putStringPref("selected_speaker_custom_tag", "");
        helper.putStringPref("selected_exhibitor_custom_tag", "");
        helper.putStringPref("selected_custom_people_custom_tag", "");

        helper.putStringPref("selected_sponsors_custom_tag", "");
        helper.putStringPref("selected_custom_logo_custom_tag", "");
        helper.putStringPref("selected_schedule_custom_tag", "");
        helper.putStringPref("selected_feed_custom_tag", "");

        helper.putStringPref("selected_sponsors_custom_tag_tmp", "");
        helper.putStringPref("selected_custom_logo_custom_tag_tmp", "");
        helper.putStringPref("selected_speaker_custom_tag_tmp", "");
        helper.putStringPref("selected_exhibitor_custom_tag_tmp", "");
        helper.putStringPref("selected_custom_people_custom_tag_tmp", "");

        helper.putStringPref("selected_sponsors_custom_tag_tmp", "");
        helper.putStringPref("selected_custom_logo_custom_tag_tmp", "");
        helper.putStringPref("selected_schedule_custom_tag_tmp", "");
        helper.putStringPref("selected_feed_custom_tag_tmp", "");

        // ApiRequestManager is obtained through getInstance; cancelPendingRequests is later called
        // on this same client.
        apiClient = ApiRequestManager.getInstance(context);

        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        titleText = (TextView) rootView.findViewById(R.id.toolbar_title);
        titleText.setText(title);
        titleText.setTypeface(typeface);
        sideBarIcon = (ImageView) rootView.findViewById(R.id.ivSideBar);

        emptyImage = (ImageView) rootView.findViewById(R.id.imgEmpty);

        // Color.parseColor throws IllegalArgumentException if the stored event colour is not a
        // valid colour string, so the pref must hold one before this view is built.
        toolbar.setBackgroundColor(Color.parseColor(themeColor));
        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        // The navigation icon toggles the left drawer: it closes it if open and opens it
        // otherwise.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)){
                    ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                }else{
                    ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });
        sideBarIcon.setOnClickListener(this);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.rvAttendeeList);
        clearFilterButton = (Button) rootView.findViewById(R.id.btnClearFilter);
        clearFilterLayout = (LinearLayout) rootView.findViewById(R.id.linearClearFilter);
        // The clear-filter bar stays hidden until a filter is applied.
        clearFilterLayout.setVisibility(View.GONE);

        noAttendeeLayout = (LinearLayout) rootView.findViewById(R.id.linearNoAttendee);
        noSearchResultLayout = (LinearLayout) rootView.findViewById(R.id.lin_no_search_result_found);

        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeAttendeeList);
        swipeRefresh.setOnRefreshListener(this);
        // The refresh spinner and the progress bar are tinted with the same event colour as the
        // toolbar.
        int refreshColor = Color.parseColor(helper.getStringPref(AppConstants.eventColor));
        swipeRefresh.setColorSchemeColors(refreshColor);

        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable()
                .setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)),
                        android.graphics.PorterDuff.Mode.SRC_IN);

        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.findFirstVisibleItemPosition();

        slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up_fast);
        slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_down_fast);

        // The adapter shares the attendees list, so adding to or clearing the list and then
        // notifying the adapter updates the rows without a copy.
        adapter = new AttendeeDirectoryAdapter(activity, context, attendees);
        recyclerView.setAdapter(adapter);

        // isLoading is set before the first request so that a scroll event cannot start a second
        // request for page 0.
        isLoading = true;
        loadAttendees(currentPage, searchQuery, "", sortOrder, filterValues, industryIds,  attendeeIndustryIds, interestIds, attendeeInterestIds);

        // Paging is checked only when the scroll state changes, not on every scrolled pixel.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // For example, with 10 items and last visible index 5, 10 <= 5 + 5 holds, so page
                // currentPage is requested.
                firstVisiblePosition = layoutManager.getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                // Only one page request at a time: isLoading is set before the request and cleared
                // by its response, by an error or when offline.
                if (!isLastPage && !isLoading) {
                    if (firstVisiblePosition <= lastVisibleItemPosition + loadMoreThreshold) {
                        isLoading = true;

                        helper.logDebug("loadmore_cat", currentPage + "");

                        // A loader row is appended at the end while the page loads; every outcome
                        // of loadAttendees removes it again.
                        if (adapter != null && !adapter.loaderVisible) {
                            adapter.addLoader();
                        }
                        loadAttendees(currentPage, searchQuery, "", sortOrder, filterValues, industryIds, attendeeIndustryIds, interestIds, attendeeInterestIds);
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While a filter is active, scrolling down hides the clear-filter bar and
                // scrolling up or a zero dy shows it again; only a change of visibility starts the
                // slide animation.
                if (isFilterApplied) {

                    int visibility = clearFilterLayout.getVisibility();

                    if (dy > 0) {
                        if (visibility == View.VISIBLE) {
                            clearFilterLayout.setVisibility(View.GONE);
                            clearFilterLayout.startAnimation(slideDownAnimation);

                        }
                    } else {

                        if (visibility == View.GONE) {
                            clearFilterLayout.startAnimation(slideUpAnimation);
                            clearFilterLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Without an active filter the bar is kept hidden on every scroll.
                    clearFilterLayout.setVisibility(View.GONE);
                }
            }
        });

        // The bar and its button share the clear-filter branch in onClick.
        clearFilterLayout.setOnClickListener(this);
        clearFilterButton.setOnClickListener(this);



    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Filter and bookmark results must not reach a fragment whose view is gone; a newer
        // list's callbacks stay.
        if (activeFilterCallback == this) {
            activeFilterCallback = null;
        }
        if (activeSortCallback == this) {
            activeSortCallback = null;
        }
    }

    @Override
    public void onRefresh() {

        // The work runs only while the spinner is showing, so a direct call without an active
        // refresh does nothing.
        if (swipeRefresh.isRefreshing()) {

            currentPage = 0;
            totalPages = 0;
            isLastPage = false;
            isLoading = true;
            // Pending requests are cancelled so that an older page response cannot append to the
            // list after it is reset.
            apiClient.cancelPendingRequests();

            if (adapter != null && adapter.loaderVisible) {
                adapter.removeLoader();
            }

            // With the adapter reference dropped, the next response that has attendees creates a
            // new adapter and sets it on the RecyclerView.
            adapter = null;

            ViewGroup viewGroup = (ViewGroup) ((ViewGroup)
                    activity.findViewById(android.R.id.content)).getChildAt(0);
            // The syncing toast is shown only when search is not expanded.
            if(searchMenuItem != null && !searchMenuItem.isActionViewExpanded()){
                helper.showToast(viewGroup, ""+context.getResources().getString(
                        R.string.syncing));
            }


            // The current search, sort and filter values are reused, so a refresh reloads the same
            // view of the list from page 0.
            loadAttendees(currentPage, searchQuery, "", sortOrder, filterValues, industryIds, attendeeIndustryIds, interestIds, attendeeInterestIds);
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu reference is kept so that the drawer-closed handler can clear it.
        this.optionsMenu = menu;

        inflater.inflate(R.menu.menu_attendee, menu);
        searchMenuItem = menu.findItem(R.id.search_attendee);
        // The SearchView is the action view of the search item; its listener is this fragment, so
        // only submit starts a load.
        searchView = (SearchView) searchMenuItem.getActionView();

        searchMenuItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        searchView.setOnQueryTextListener(this);
        // The hint is built from the fragment title, for example "Search Attendees..." when the
        // title is "Attendees".
        searchView.setQueryHint("Search " + title + "...");

        // search_src_text is the inner text field of the appcompat SearchView; it is restyled here
        // because the expanded toolbar turns white.
        SearchView.SearchAutoComplete theTextArea = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        theTextArea.setTextColor(context.getResources().getColor(R.color.textPrimaryDark));
        theTextArea.setHintTextColor(context.getResources().getColor(R.color.textLight1));

        theTextArea.setTextSize(17);

        // Expanding search hides the other menu items and reveals a white toolbar; collapsing
        // shows them again and shrinks the reveal.
        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {

                // Every item except the search item is hidden while search is open.
                setMenuItemsVisible(menu, searchMenuItem, false);
                try {
                    animateSearchToolbar(1,true,true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {

                // The items are shown again and the toolbar animated back only if the action view
                // still reports itself expanded.
                if (searchMenuItem.isActionViewExpanded()) {
                    // The SearchView is open.
                    setMenuItemsVisible(menu, searchMenuItem, true);
                    try {
                        animateSearchToolbar(1, false, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        });

    }

    /**
     * Sets the visibility of every item in the menu except the given one.
     */
    private void setMenuItemsVisible(Menu menu, MenuItem exception, boolean visibility) {
        for (int i = 0; i < menu.size(); ++i) {
            MenuItem item = menu.getItem(i);
            if (item != exception)
                item.setVisible(visibility);
        }
    }

    /**
     * Sends one page request and updates the list, the loader row and the empty-state layouts from
     * the result. Only page 0 shows the full-screen progress bar and clears the list; later pages
     * append. callFrom is used for logging and, when it is "search_query", to choose the
     * no-search-result layout for an empty result.
     */
    private void loadAttendees(final int page, String search, String callFrom, String sortOrder, String filterValues, String industryIds , String attendeeIndustryIds, String interestIds, String attendeeInterestIds) {

        helper.logDebug("call_from", callFrom + " Page = " + page);

        // Both empty-state layouts are hidden up front, and the response decides which one to show
        // again.
        noAttendeeLayout.setVisibility(View.GONE);
        noSearchResultLayout.setVisibility(View.GONE);

        if (NetworkUtils.isNetworkAvailable(context)) {

            // A pull-to-refresh already shows its own spinner, so the progress bar is used only
            // for a non-refresh page 0.
            if (page == 0 && !swipeRefresh.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }

            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.isShowLoggedinUser = showOnlyLoggedIn==1?"YES":"NO";

            // A filtered request adds sort, filter flags, stored filter rows and industry ids; an
            // unfiltered one sends only paging and the search text.
            if(isFilterApplied){
                bodyParameterClass.current_page = page + "";
                bodyParameterClass.isPaginate = "1";
                bodyParameterClass.limit = pageLimit;
                bodyParameterClass.input = search;
                bodyParameterClass.sort = sortOrder;
                bodyParameterClass.filter = filterValues;

                // Each stored ATTENDEE row either has a filter name or carries a JSON array keyed
                // by its filter id.
                List<FilterData> filterDataList = filterStore.getFilterDataByType("ATTENDEE");
                if(filterDataList != null && filterDataList.size() > 0){
                    bodyParameterClass.userProfileFields = new com.google.gson.JsonObject();
                    for (int i = 0; i < filterDataList.size(); i++) {
                        List<String> myCustomData = new ArrayList<>();
                        boolean isRegularFilter = false;

                        // A row whose filter name is null or empty is treated as a custom profile
                        // field.
                        if (filterDataList.get(i).getFilterName() == null || filterDataList.get(i).getFilterName().isEmpty()) {

                        } else {
                            isRegularFilter = true;
                        }

                        // A named row sets the matching body field for designation,
                        // organisation_name, country, state or city, compared case-insensitively;
                        // any other name is ignored. When two rows share a name, the later one
                        // wins.
                        if (isRegularFilter) {
                            String filterType = filterDataList.get(i).getFilterName();
                            if (filterType.equalsIgnoreCase("designation")) {
                                bodyParameterClass.designation = filterDataList.get(i).getFilterValue();
                            } else if (filterType.equalsIgnoreCase("organisation_name")) {
                                bodyParameterClass.organisation_name = filterDataList.get(i).getFilterValue();
                            } else if (filterType.equalsIgnoreCase("country")) {
                                bodyParameterClass.country = filterDataList.get(i).getFilterValue();
                            } else if (filterType.equalsIgnoreCase("state")) {
                                bodyParameterClass.state = filterDataList.get(i).getFilterValue();
                            } else if (filterType.equalsIgnoreCase("city")) {
                                bodyParameterClass.city = filterDataList.get(i).getFilterValue();
                            }
                        } else {
                            if(myCustomData.size() > 0){
                                System.out.println("Customdata to send = " + TextUtils.join(",",myCustomData));
                            }

                            // The value is parsed with org.json first; if it is not a JSON array,
                            // a JSONException is thrown and the row is skipped. Otherwise it is
                            // added to userProfileFields as a Gson array under the filter id.
                            try {
                                String key = filterDataList.get(i).getFilterId();
                                JSONArray jsonarray = new JSONArray(filterDataList.get(i).getFilterValue());

                                String str = filterDataList.get(i).getFilterValue();

                                com.google.gson.JsonArray myjs = new com.google.gson.JsonParser().parse(filterDataList.get(i).getFilterValue()).getAsJsonArray();
                                bodyParameterClass.userProfileFields.add(key, myjs);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // Industry ids are sent only when non-empty; attendeeIndustryIds goes into the
                // body's intrestIds field.
                if (industryIds != null && !industryIds.equals("")) {
                    bodyParameterClass.industryIds = industryIds;
                }

                if (attendeeIndustryIds != null && !attendeeIndustryIds.equals("")) {
                    bodyParameterClass.intrestIds = attendeeIndustryIds;
                }

            }else{
                bodyParameterClass.current_page = page + "";
                bodyParameterClass.isPaginate = "1";
                bodyParameterClass.limit = pageLimit;
                bodyParameterClass.input = search;
            }


            String apihitname = "";

            // The group endpoint is used only when the fragment was opened with cameFrom
            // "PEOPLE_WIDGET"; it also needs memberGroupId as sidebar_id.
            if(cameFrom.equals("PEOPLE_WIDGET")){
                bodyParameterClass.sidebar_id = memberGroupId;
                apihitname = "paginate_attendee_group_list_v2";
            } else {
                apihitname = "paginate_attendee_list_v2";
            }

            apiClient.requestMainResponseVariant(activity, apihitname, bodyParameterClass, "", new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {

                    // Every successful call clears isLoading, so the scroll listener can request
                    // the next page.
                    progressBar.setVisibility(View.GONE);
                    isLoading = false;
                    recyclerView.setVisibility(View.VISIBLE);

                    // Page 0 replaces the list. This is the moment when a refresh, search or
                    // filter load drops the old rows.
                    if (page == 0 && attendees != null) {
                        attendees.clear();
                    }

                    // The loader row is removed before new rows are appended, so it never sits in
                    // the middle of the list.
                    if (adapter != null && adapter.loaderVisible) {
                        adapter.removeLoader();
                    }

                    swipeRefresh.setRefreshing(false);

                    if (null != response) {
                        if (response.getStatus() == 200) {

                            if (response.getData() != null) {

                                // Filter definitions are replaced only when the response carries
                                // them, so an earlier set is kept otherwise.
                                if (response.getData() != null && response.getData().getFilterFields() != null) {
                                    filterFields = response.getData().getFilterFields();
                                }

                                Data data = response.getData();

                                if (data != null) {

                                    if (data.getAttendees() != null && data.getAttendees().size() > 0) {

                                        attendees.addAll(data.getAttendees());
                                        // A null adapter means the list was reset, so a new one is
                                        // created on the same shared list; otherwise a full notify
                                        // redraws the appended rows.
                                        if (adapter == null) {
                                            adapter = new AttendeeDirectoryAdapter(activity, context, attendees);
                                            recyclerView.setAdapter(adapter);
                                        } else {
                                            adapter.notifyDataSetChanged();
                                        }
                                    }

                                    //if current page is same as total page, it'll be the last page, means pagination will stop.
                                    if (page == 0)
                                        totalPages = 0;

                                    // For example, with 3 pages the responses for page 0 and page
                                    // 1 move currentPage to 1 and then 2, and the page 2 response
                                    // matches totalPages - 1 and sets isLastPage. A missing page
                                    // count keeps 0 after page 0, which also ends paging.
                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    if (totalPages == 0 || (totalPages - 1 == currentPage)) {
                                        // isLastPage means pagination will stop.
                                        isLastPage = true;

                                    } else {
                                        currentPage = currentPage + 1;
                                        isLastPage = false;
                                    }
                                }

                            }
                        } else {

                            // For a non-200 status the list is left unchanged and the status and
                            // message go to the shared error handler.
                            helper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");

                        }

                        // An empty list after a non-null response shows an empty state: a search
                        // submit or an expanded, or not yet created, search item gives the
                        // no-search-result layout, and otherwise the no-attendee layout is shown.
                        if (attendees == null || attendees.size() == 0) {

                            recyclerView.setVisibility(View.GONE);

                            if(callFrom.equalsIgnoreCase("search_query")){
                                noSearchResultLayout.setVisibility(View.VISIBLE);
                            }else {
                                if(searchMenuItem == null || (searchMenuItem.isActionViewExpanded())){
                                    noSearchResultLayout.setVisibility(View.VISIBLE);
                                }else{
                                    noAttendeeLayout.setVisibility(View.VISIBLE);
                                }

                            }
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noAttendeeLayout.setVisibility(View.GONE);
                            noSearchResultLayout.setVisibility(View.GONE);


                        }
                    }

                    // The clear-filter bar follows isFilterApplied after every response, including
                    // a null one.
                    if(isFilterApplied){
                        clearFilterLayout.setVisibility(View.VISIBLE);
                    } else {
                        clearFilterLayout.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onError(String error) {
                    // A failed request clears the spinners, the loading flag and the loader row,
                    // so paging can try the same page again on the next scroll.
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    isLoading = false;

                    if (adapter != null && adapter.loaderVisible) {
                        adapter.removeLoader();
                    }

                    // Existing rows stay visible after an error; the empty state is chosen by the
                    // same rules as for an empty response.
                    if (attendees == null || attendees.size() == 0) {

                        recyclerView.setVisibility(View.GONE);

                        if(callFrom.equalsIgnoreCase("search_query")){
                            noSearchResultLayout.setVisibility(View.VISIBLE);
                        }else {
                            if(searchMenuItem == null || (searchMenuItem.isActionViewExpanded())){
                                noSearchResultLayout.setVisibility(View.VISIBLE);
                            }else{
                                noAttendeeLayout.setVisibility(View.VISIBLE);
                            }

                        }
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noAttendeeLayout.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.GONE);

                    }
                }
            });

        } else {

            // Offline, no request is made, and isLoading is cleared so that a later scroll can try
            // again.
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);

            if (adapter != null && adapter.loaderVisible) {
                adapter.removeLoader();
            }

            isLoading = false;

            // For page 0 the empty image is switched to the internet drawable and the
            // no-search-result layout is shown; for later pages the loaded rows simply stay.
            if (page == 0) {
                emptyImage.setImageResource(R.drawable.internet);
                recyclerView.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
                noAttendeeLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                noAttendeeLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);

            }
        }
    }

    /**
     * For "ATTENDEE" results, attendeeId is the attendee id, compared case-insensitively, and isFav
     * is the new favourite value. Only the first match is updated; bookmarkPrefix and position are not
     * used.
     */
    @Override
    public void onFiveFieldResult(String intentFrom, String bookmarkPrefix, int position, String attendeeId, String isFav) {
        // The scan stops at the first attendee whose id matches; if none matches, nothing changes.
        if (intentFrom.equalsIgnoreCase("ATTENDEE")) {
            for(int i = 0; i< attendees.size(); i++){
                if(attendees.get(i).getId().equalsIgnoreCase(attendeeId)){
                    attendees.get(i).setIsFav(isFav);
                    // The adapter can be null between a reset and the next response; then only the
                    // data changes, and the new adapter picks it up.
                    if(adapter != null) {
                        adapter.notifyItemChanged(i);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Pending page requests are cancelled so that they cannot append to the result of the new
        // search.
        apiClient.cancelPendingRequests();
        helper.logDebug("search_char", query.trim());

        // A new search restarts at page 0 with a fresh adapter, and the trimmed query is kept in
        // searchQuery for paging and refresh.
        if (!skipNextSearch) {
            currentPage = 0;
            adapter = null;
            searchQuery = query.trim();
            loadAttendees(currentPage, query.trim(), "search_query", sortOrder, filterValues, industryIds, attendeeIndustryIds, interestIds, attendeeInterestIds);
        } else {
            skipNextSearch = false;
        }
        // Returning false lets the SearchView carry out its default submit handling as well.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing alone starts no load; only a submit searches.
        return false;
    }

    /**
     * Animates the toolbar for search: show reveals it as white from a circle that grows to radius
     * width, and hide shrinks that circle back and restores the theme colour at the end. Below API
     * 21, a slide, or a slide with fade, is used instead. numberOfMenuIcon and containsOverflow
     * move the circle centre left of the toolbar's right edge.
     */
    public void animateSearchToolbar(int numberOfMenuIcon, boolean containsOverflow, boolean show) {
        try {

            // The toolbar turns white at the start of both show and hide; only the hide path sets
            // the theme colour back.
            toolbar.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));

            if (show) {
                // Circular reveal needs API 21, so older devices slide the toolbar down from one
                // toolbar height above.
                if (Build.VERSION.SDK_INT < 21) {
                    TranslateAnimation animate = new TranslateAnimation(
                            0,                 // fromXDelta
                            0,                 // toXDelta
                            -toolbar.getHeight(),              // fromYDelta
                            0);                // toYDelta
                    animate.setDuration(220);
                    toolbar.clearAnimation();
                    toolbar.startAnimation(animate);
                } else {
                    // For example, with a 1080 px toolbar, a 100 px overflow width and a 96 px
                    // button width with one icon, width = 1080 - 100 - 48 = 932. The centre is x
                    // 932, or 1080 - 932 = 148 in a right-to-left layout.
                    int width = toolbar.getWidth() -
                            (containsOverflow ? context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0) -
                            ((context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon) / 2);
                    Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(toolbar, isRtlLayout(context.getResources()) ? (toolbar.getWidth() - width) : width, toolbar.getHeight() / 2, 0.0f, (float) width);
                    createCircularReveal.setDuration(250);
                    createCircularReveal.start();
                }
            } else {
                // On older devices the toolbar fades out while sliding up by its own height over
                // 220 ms.
                if (Build.VERSION.SDK_INT < 21) {
                    AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
                    TranslateAnimation animate = new TranslateAnimation(
                            0,                 // fromXDelta
                            0,                 // toXDelta
                            0,                 // fromYDelta
                            -toolbar.getHeight());  // toYDelta
                    AnimationSet animation = new AnimationSet(true);
                    animation.addAnimation(anim);
                    animation.addAnimation(animate);
                    animation.setDuration(220);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The theme colour is restored once the hide animation has finished,
                            // so the toolbar stays white while it moves.
                            toolbar.setBackgroundColor(Color.parseColor(themeColor));
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });


                    toolbar.startAnimation(animation);
                } else {
                    // The same width as the show path, so the hide circle shrinks back to the
                    // point where the reveal began.
                    int width = (toolbar.getWidth() -
                            (containsOverflow ? context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0) -
                            ((context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon) / 2));
                    Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(toolbar, isRtlLayout(context.getResources()) ? (toolbar.getWidth() - width) : width, toolbar.getHeight() / 2, (float) width, 0.0f);
                    createCircularReveal.setDuration(250);
                    createCircularReveal.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            toolbar.setBackgroundColor(Color.parseColor(themeColor));
                        }
                    });
                    createCircularReveal.start();
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Layout direction exists from API 17; a value of 1 is View.LAYOUT_DIRECTION_RTL, and older
     * versions are treated as left-to-right.
     */
    private boolean isRtlLayout(Resources resources) {
        if (Build.VERSION.SDK_INT >= 17) {
            return resources.getConfiguration().getLayoutDirection() == 1;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter screen opens only when online, because it receives the filter fields from the
        // last response and works with server data.
        if (item.getItemId() == R.id.filter_attendee) {

            if(NetworkUtils.isNetworkAvailable(context)){

                Intent i = new Intent(context, AttendeeFilterActivity.class);
                i.putExtra("filters", (ArrayList<FilterField>) filterFields);

                // The member group id is passed only when one was given, so the filter screen can
                // tell a group list from the full list.
                if(memberGroupId == null || memberGroupId.equals("")) {

                } else {
                    i.putExtra("attendee_member_grp_id", memberGroupId);
                }

                startActivity(i);
            } else {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup)
                        activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(viewGroup, "No internet connection");
            }

        }
        item.getItemId();

        // All items, including the filter item, are also handed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * "YES", in any case, reads the sort and filter preferences into fields, marks the filter as
     * applied and reloads from page 0 with an empty search. Any other value resets the preferences
     * and reloads unfiltered.
     */
    @Override
    public void setFiltersApplied(String applied) {

        if (applied.equalsIgnoreCase("YES")) {
            System.out.println("Something with sort - " + helper.getStringPref("selected_sort"));
            System.out.println("Something with filter People - " + helper.getStringPref("filter_people_viewed"));
            System.out.println("Something with filter connection - " + helper.getStringPref("filter_my_connection"));
            System.out.println("Something with filter Favourite - " + helper.getStringPref("filter_my_favourites"));
            System.out.println("Something with filter Active user - " + helper.getStringPref("filter_active_users"));


            // filterValues joins the four flags in a fixed order: people viewed, my connection, my
            // favourites, active users. For example, only favourites on gives "0,0,1,0".
            sortOrder = helper.getStringPref("selected_sort");

            List<String> filterToSend = new ArrayList<>();
            filterToSend.add(helper.getStringPref("filter_people_viewed"));
            filterToSend.add(helper.getStringPref("filter_my_connection"));
            filterToSend.add(helper.getStringPref("filter_my_favourites"));
            filterToSend.add(helper.getStringPref("filter_active_users"));

            filterValues = TextUtils.join(",", filterToSend);

            // An empty preference leaves the id field empty, so loadAttendees does not send it.
            if(helper.getStringPref("industry_ids").equalsIgnoreCase("")){
                industryIds = "";
            } else {
                industryIds = helper.getStringPref("industry_ids");
            }

            if(helper.getStringPref("attendee_industry_ids").equalsIgnoreCase("")){
                attendeeIndustryIds = "";
            } else {
                attendeeIndustryIds = helper.getStringPref("attendee_industry_ids");
            }
            interestIds = "";
            attendeeInterestIds = "";


            // The state is reset before the reload: the loader cannot stay on the last page, older
            // requests are cancelled, and a null adapter makes the response build a new one.
            isFilterApplied = true;
            currentPage = 0;
            isLastPage = false;
            apiClient.cancelPendingRequests();
            adapter = null;
            searchQuery = "";
            loadAttendees(currentPage, searchQuery, "filter", sortOrder, filterValues, industryIds, attendeeIndustryIds, interestIds, attendeeInterestIds);
            System.out.println("Something with final sort - " + sortOrder + " and filter - " + filterValues);

        } else {
            // Only the live preferences are reset here; the _tmp copies, custom tags and stored
            // FilterRealmRepository rows are left as they are.
            helper.putStringPref("selected_sort", "");
            helper.putStringPref("filter_people_viewed", "0");
            helper.putStringPref("filter_my_connection", "0");
            helper.putStringPref("filter_my_favourites", "0");
            helper.putStringPref("filter_active_users", "0");
            helper.putStringPref("industry_ids", "");
            helper.putStringPref("attendee_industry_ids", "");
            helper.putStringPref("designation_ids", "");
            helper.putStringPref("organisation_ids", "");


            // industryIds and attendeeIndustryIds keep their values, but loadAttendees sends them
            // only while isFilterApplied is true.
            isFilterApplied = false;
            currentPage = 0;
            isLastPage = false;
            apiClient.cancelPendingRequests();
            adapter = null;
            searchQuery = "";

            filterValues = "";
            sortOrder = "";

            clearFilterLayout.setVisibility(View.GONE);

            loadAttendees(currentPage, searchQuery, "list", sortOrder, filterValues, industryIds, attendeeIndustryIds, interestIds, attendeeInterestIds);

        }
    }

    @Override
    public void onClick(View view) {

        // Only the sidebar icon and the two clear-filter views have this fragment as their click
        // listener.
        switch (view.getId()){

            // The sidebar icon only opens the drawer; unlike the toolbar navigation icon, it does
            // not toggle it.
            case R.id.ivSideBar:
                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                break;

            case R.id.btnClearFilter:
            case R.id.linearClearFilter:

                // Clearing resets every filter, sort and custom-tag preference and their _tmp
                // copies to the same defaults as setupViews.
                helper.putStringPref("selected_sort", "");
                helper.putStringPref("filter_people_viewed", "0");
                helper.putStringPref("filter_my_connection", "0");
                helper.putStringPref("filter_my_favourites", "0");
                helper.putStringPref("filter_active_users", "0");

                helper.putStringPref("industry_ids", "");
                helper.putStringPref("attendee_industry_ids", "");
                helper.putStringPref("designation_ids", "");
                helper.putStringPref("organisation_ids", "");

                helper.putStringPref("industry_ids_tmp", "");
                helper.putStringPref("attendee_industry_ids_tmp", "");
                helper.putStringPref("designation_ids_tmp", "");
                helper.putStringPref("organisation_ids_tmp", "");

                helper.putStringPref("selected_sponsors_custom_tag", "");
                helper.putStringPref("selected_custom_logo_custom_tag", "");
                helper.putStringPref("selected_speaker_custom_tag", "");
                helper.putStringPref("selected_exhibitor_custom_tag", "");
                helper.putStringPref("selected_custom_people_custom_tag", "");

                helper.putStringPref("selected_sponsors_custom_tag", "");
                helper.putStringPref("selected_custom_logo_custom_tag", "");
                helper.putStringPref("selected_schedule_custom_tag", "");
                helper.putStringPref("selected_feed_custom_tag", "");

                helper.putStringPref("selected_sponsors_custom_tag_tmp", "");
                helper.putStringPref("selected_custom_logo_custom_tag_tmp", "");
                helper.putStringPref("selected_speaker_custom_tag_tmp", "");
                helper.putStringPref("selected_exhibitor_custom_tag_tmp", "");
                helper.putStringPref("selected_custom_people_custom_tag_tmp", "");

                helper.putStringPref("selected_sponsors_custom_tag_tmp", "");
                helper.putStringPref("selected_custom_logo_custom_tag_tmp", "");
                helper.putStringPref("selected_schedule_custom_tag_tmp", "");
                helper.putStringPref("selected_feed_custom_tag_tmp", "");



                // The stored ATTENDEE rows are deleted as well, so a later filtered request cannot
                // pick up the old custom profile fields.
                filterStore.deleteFilterDataByType("ATTENDEE");


                // After the same reset as setFiltersApplied's else branch, the list reloads
                // unfiltered from page 0 with an empty search.
                isFilterApplied = false;
                currentPage = 0;
                isLastPage = false;
                apiClient.cancelPendingRequests();
                adapter = null;
                searchQuery = "";

                filterValues = "";
                sortOrder = "";

                clearFilterLayout.setVisibility(View.GONE);

                loadAttendees(currentPage, searchQuery, "list", sortOrder, filterValues, industryIds, attendeeIndustryIds, interestIds, attendeeInterestIds);
                break;
        }
    }
}
