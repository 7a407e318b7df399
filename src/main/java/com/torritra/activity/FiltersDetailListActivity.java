/*
 * Shows a paged, searchable, multi-select list of filter values of one kind, chosen by the
 * "selectedFilter" extra: industry, interest or an attendee filter identified by "filter_id".
 * onCreate reads the extras and derives the title key. initViews restores earlier choices into
 * selectedFilters, attaches a FilterAdapter that shares filterList and selectedFilters, and starts
 * the first load. loadFilterPage posts to an endpoint picked by the kind, fills filterList and
 * advances currentPage; pull-to-refresh, scrolling near the end and search text all call it. The
 * adapter reports checkbox changes through onFilterChanged, and the done button writes
 * selectedFilters back as a JSON array, either to preferences or to
 * AttendeeFilterActivity.detailListener.
 */
package com.torritra.activity;

import android.animation.Animator;
import androidx.core.content.ContextCompat;
import android.animation.AnimatorListenerAdapter;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.FilterAdapter;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CustomGridLayoutManager;
import com.torritra.helper.FilterRealmRepository;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.FilterDataTmp;
import com.torritra.reponsemodels.MainResponse;

import androidx.core.view.MenuItemCompat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Serves as its own click listener for the done button, as the FilterListener the adapter calls on
 * each toggle, and as the query listener of the toolbar search view.
 */
public class FiltersDetailListActivity extends AppCompatActivity implements View.OnClickListener, FilterAdapter.FilterListener, SearchView.OnQueryTextListener {
    /**
     * Because the field is static, the activity it names stays reachable after the screen closes
     * until onDestroy clears it.
     */
    public static FilterAdapter.FilterListener activeInstance;
    private RecyclerView filterRecycler;
    private RelativeLayout detailLayout;
    private Button doneButton;
    private GeneralHelper helper;
    private ApiRequestManager apiManager;
    private SwipeRefreshLayout swipeRefresh;
    private FilterAdapter adapter;
    private Typeface typeface;
    private String themeColor;
    private TextView titleView;
    private ProgressBar progressBar;
    /**
     * Page count from the last response. It is 0 when unknown, and a 0 makes that response mark
     * lastPage.
     */
    private int totalPages = 0;
    private String selectedFilter = "";
    private String searchQuery = "";
    private String sidebarId = "";
    /**
     * When true, the next query change only resets this flag and runs no search.
     */
    private boolean skipNextSearch = false;
    private Toolbar toolbar;
    private MenuItem searchItem;
    /**
     * Set true before the initial load and before each scroll-triggered load. Every response,
     * error and offline path resets it.
     */
    private boolean loadingMore;
    /**
     * This exact list instance is handed to every FilterAdapter built here, so clearing or
     * appending to it changes what the adapter shows once it is notified.
     */
    private List<String> filterList = new ArrayList<>();
    /**
     * currentPage is the zero-based index of the next page to request. prefetchThreshold is how
     * many rows before the end a new load may start. firstVisiblePosition receives the layout
     * manager's item count in the scroll listener.
     */
    private int firstVisiblePosition, currentPage = 0, prefetchThreshold = 5;
    private CustomGridLayoutManager gridLayoutManager;
    /**
     * Once true, the scroll listener requests no further pages until a later response sets it back
     * to false.
     */
    private boolean lastPage = false;
    private Window window;
    private LinearLayout noResultLayout;
    private String screenTitle = "";
    /**
     * Comma-joined copies of selectedFilters, built when done is pressed for the industry and
     * interest kinds.
     */
    private String industryData = "";
    private String interestData = "";
    /**
     * Sent as filter_id for the filtersList kind, and used as the repository key when restoring
     * saved values.
     */
    private String filterId = "";
    private String filterName = "";
    /**
     * Returned with the result to AttendeeFilterActivity together with filterId.
     */
    private String filterDefaultName = "";
    /**
     * Holds ids restored at start-up. They are copied once into selectedFilters, which is the list
     * that is actually edited.
     */
    private List<String> selectedIds= new ArrayList<>();
    /**
     * The live selection. FilterAdapter receives it, onFilterChanged edits it and onClick saves
     * it.
     */
    private List<String> selectedFilters = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise the framework throws.
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        setContentView(R.layout.activity_filter_detail);
        // The static activeInstance points at the latest created instance and is cleared in
        // onDestroy while it still points here.
        activeInstance = this;
        helper = new GeneralHelper(getApplicationContext());
        this.typeface = helper.loadFont(AppConstants.robotoRegularFont);
        // Color.parseColor is later applied to this value for the toolbar, done button, refresh
        // spinner and progress bar, so it has to be a color string that method accepts.
        themeColor = helper.getStringPref(AppConstants.eventColor);
        String statusBarColor = helper.getStringPref(AppConstants.statusBarColor);
        System.out.println("Activity Created");
        // Lets content draw under the status bar. On Lollipop and later the bar is also made
        // transparent, which is why the detail layout gets a negative top margin at the end of
        // onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getApplicationContext().getResources().getColor(android.R.color.transparent));
                getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        }
        // Each extra is read only when present, so missing keys leave the empty-string defaults
        // and an empty kind matches none of the branches below.
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().containsKey("selectedFilter")) {
                    selectedFilter = getIntent().getExtras().getString("selectedFilter");
                    System.out.println("Something with selected filter - " + selectedFilter);
                }
                if (getIntent().getExtras().containsKey("attendee_member_grp_id")) {
                    sidebarId = getIntent().getExtras().getString("attendee_member_grp_id");
                    System.out.println("Something with selected filter - " + sidebarId);
                }
                if (getIntent().getExtras().get("filter_id") != null) {
                    filterId = getIntent().getExtras().getString("filter_id");
                    System.out.println("Something with selected filter id- " + filterId);
                }
                if (getIntent().getExtras().get("filter_name") != null) {
                    filterName = getIntent().getExtras().getString("filter_name");
                    System.out.println("Something with selected filter id- " + filterName);
                }
                if (getIntent().getExtras().get("filter_default_name") != null) {
                    filterDefaultName = getIntent().getExtras().getString("filter_default_name");
                    System.out.println("Something with selected filter default name- " + filterDefaultName);
                }
            }
        }
        // Turns the kind into the title key that initViews and onCreateOptionsMenu match on.
        // "Industry" and "Select Interests" are replaced later by names from preferences, and
        // filtersList shows the passed filter name. Any other kind leaves the title empty.
        if (selectedFilter.equalsIgnoreCase("industry")) {
            screenTitle = "Industry";
        } else if (selectedFilter.equalsIgnoreCase("interest")) {
            screenTitle = "Select Interests";
        }else if(selectedFilter.equalsIgnoreCase("filtersList")){
            screenTitle = filterName;
        }
        // Must run before the next line, because initViews is what assigns detailLayout.
        initViews();
        // The cast requires the detail layout's parent to be a FrameLayout. A negative top margin
        // equal to the status-bar height pulls the layout up under the transparent bar.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) detailLayout.getLayoutParams();
        params.setMargins(0, -helper.getStatusBarHeight(getApplicationContext()), 0, 0);
    }

    /**
     * Requests one page and then matches the list, loader row, spinner, no-result view and done
     * button to the outcome. Page 0 replaces filterList and later pages append to it. call_from
     * goes only to the debug log and to the empty-state branch.
     */
    private void loadFilterPage(final int page, final String input, final String call_from) {
        helper.logDebug("call_from", call_from + " Page = " + page);
        noResultLayout.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(this)) {
            // The centre spinner appears only for a first page, and only when the pull-to-refresh
            // indicator is not already showing.
            if (page == 0 && !swipeRefresh.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }
            // If the kind matches no branch, the endpoint stays empty and the request is still
            // sent.
            String endpoint = "";
            BodyParameterClass body = new BodyParameterClass(helper);
            // The page index is zero-based, which matches the totalPages - 1 comparison in the
            // response handler.
            body.current_page = "" + page;
            body.isPaginate = "1";
            body.input = input;
            // sidebar_id is sent only when the intent supplied a non-empty group id.
            if (sidebarId != null && !sidebarId.isEmpty()) {
                body.sidebar_id = sidebarId;
            }
            if (selectedFilter.equalsIgnoreCase("industry")) {
                endpoint = "industry_list";
            } else if (selectedFilter.equalsIgnoreCase("interest")) {
                endpoint = "intrest_list";
            }else if(selectedFilter.equalsIgnoreCase("filtersList")){
                // Only the attendee filter endpoint gets filter_id.
                endpoint = "attendee_filter_data_list";
                body.filter_id = filterId;
            }
            apiManager.requestMainResponseAlt(this, endpoint, body, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse responseData) {
                    loadingMore = false;
                    swipeRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                    filterRecycler.setVisibility(View.VISIBLE);

                    // The clear runs before the append below, so refresh and search replace the
                    // list instead of extending it. It runs before the status check, so a page-0
                    // response with an error status leaves the list empty.
                    if (page == 0 && filterList != null) {
                        filterList.clear();
                    }
                    // After a page-0 clear the list is empty, so first pages skip hideLoader.
                    // Later pages remove the loader row before new rows arrive.
                    if (adapter != null && adapter.loading == true && filterList.size() > 0) {
                        adapter.hideLoader();
                    }
                    if (responseData != null) {
                        if (responseData.getStatus() == 200) {
                            if (responseData.getData() != null) {
                                Data data = responseData.getData();
                                if (data != null) {
                                    // A missing or empty filter list adds nothing, and the adapter
                                    // is neither created nor notified.
                                    if (data.getFilterList() != null && data.getFilterList().size() > 0) {
                                        filterList.addAll(data.getFilterList());
                                        // adapter is null only after onQueryTextChange drops it. A
                                        // search therefore builds a new adapter over the same
                                        // filterList and selectedFilters, which keeps checked ids
                                        // across searches.
                                        if (adapter == null) {
                                            adapter = new FilterAdapter(FiltersDetailListActivity.this, FiltersDetailListActivity.this, selectedFilter, filterList, selectedFilters);
                                            filterRecycler.setAdapter(adapter);
                                        } else {
                                            adapter.notifyDataSetChanged();
                                        }
                                        // The in-flight flag is also cleared at the start of this
                                        // handler, in onError and when offline. The scroll listener
                                        // will not request another page while it is set.
                                        loadingMore = false;
                                    }
                                    // Resetting on page 0 means a first page without total_pages
                                    // counts as 0 and marks lastPage, instead of reusing an older
                                    // count.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }
                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }
                                    // Compares against the currentPage field, not the requested
                                    // page. Example: totalPages 3 and currentPage 0, then 3 - 1 is
                                    // 2, not 0, so currentPage becomes 1. Page 1 moves it to 2.
                                    // After page 2, 2 equals 2 and lastPage is set. A totalPages
                                    // of 0 marks lastPage on the first response.
                                    if (totalPages == 0 || totalPages - 1 == currentPage) {
                                        lastPage = true;
                                    } else {
                                        currentPage++;
                                        lastPage = false;
                                    }
                                }
                            }
                        } else {
                            // Any status other than 200 is handed to the helper, with this
                            // activity passed as both arguments, and the lists are left unchanged.
                            helper.handleErrorResponse(FiltersDetailListActivity.this, FiltersDetailListActivity.this,
                                    "" + responseData.getStatus(), "" + responseData.getMessage());
                        }
                    }
                    // Empty state: with no rows after this response, the list and done button are
                    // hidden and the no-result view is shown, so nothing can be saved from an
                    // empty list. Otherwise the list and done button are shown.
                    if ((page == 0 && filterList == null) || filterList.size() == 0) {
                        filterRecycler.setVisibility(View.GONE);

                        if (call_from.equalsIgnoreCase("search_query")) {
                            doneButton.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            doneButton.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        filterRecycler.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                        doneButton.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(String error) {
                    loadingMore = false;
                    swipeRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                    // The loader row is removed here even when rows exist, because no new rows
                    // will replace it.
                    if (adapter != null && adapter.loading == true) {
                        adapter.hideLoader();
                    }
                    if ((page == 0 && filterList == null) || filterList.size() == 0) {
                        filterRecycler.setVisibility(View.GONE);

                        if (call_from.equalsIgnoreCase("search_query")) {
                            noResultLayout.setVisibility(View.VISIBLE);
                            doneButton.setVisibility(View.GONE);
                        } else {
                            noResultLayout.setVisibility(View.VISIBLE);
                            doneButton.setVisibility(View.GONE);
                        }
                    } else {
                        filterRecycler.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                        doneButton.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // No request is made while offline. The rows already loaded stay in place and the same
            // empty-state rule decides what is visible.
            loadingMore = false;
            swipeRefresh.setRefreshing(false);
            progressBar.setVisibility(View.GONE);
            if (adapter != null && adapter.loading == true) {
                adapter.hideLoader();
            }
            if ((filterList == null) || filterList.size() == 0) {
                filterRecycler.setVisibility(View.GONE);

                if (call_from.equalsIgnoreCase("search_query")) {
                    noResultLayout.setVisibility(View.VISIBLE);
                    doneButton.setVisibility(View.GONE);
                } else {
                    noResultLayout.setVisibility(View.VISIBLE);
                    doneButton.setVisibility(View.GONE);
                }
            } else {
                filterRecycler.setVisibility(View.VISIBLE);
                noResultLayout.setVisibility(View.GONE);
                doneButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets the visibility of every menu item except the given one, matched by object identity, so
     * the search field can take the whole toolbar.
     */
    private void setOtherItemsVisible(Menu menu, MenuItem item, boolean visibility) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item1 = menu.getItem(i);
            if (item1 == item) {
                continue;
            }
            item1.setVisible(visibility);
        }
    }

    /**
     * Layout direction is only available from API 17, so older devices are treated as
     * left-to-right.
     */
    private boolean isRtlLayout(Resources resources) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        }
        return false;
    }

    /**
     * Binds views, restores saved selections, attaches the adapter, starts the first load and
     * installs the refresh and paging listeners. It relies on helper, typeface, themeColor,
     * selectedFilter, filterId and screenTitle being set in onCreate first.
     */
    private void initViews() {
        apiManager = ApiRequestManager.getInstance(this);
        this.toolbar = findViewById(R.id.toolbar_filter);
        titleView = toolbar.findViewById(R.id.toolbar_title);
        // Known title keys are swapped for event-specific names kept in preferences. Any other
        // title, such as a filtersList name, is shown as it is.
        if (screenTitle.equalsIgnoreCase("Select an Industry")) {
            this.titleView.setText("Select your " + this.helper.getStringPref("industry_name"));
        } else if (screenTitle.equalsIgnoreCase("Industry")) {
            this.titleView.setText(this.helper.getStringPref("industry_name"));
        } else if (screenTitle.equalsIgnoreCase("Select Looking for")) {
            this.titleView.setText("Select " + this.helper.getStringPref("looking_for_name"));
        } else if (screenTitle.equalsIgnoreCase("Select Offering")) {
            this.titleView.setText("Select " + this.helper.getStringPref("offering_name"));
        } else if(screenTitle.equalsIgnoreCase("Select Interests")){
            this.titleView.setText(this.helper.getStringPref("interest_name"));
        }
        else {
            this.titleView.setText(screenTitle);
        }

        this.titleView.setTypeface(this.typeface);
        swipeRefresh = findViewById(R.id.swipeFilter);
        filterRecycler = findViewById(R.id.rvFilterList);
        detailLayout = findViewById(R.id.relFilterDetail);

        doneButton = findViewById(R.id.btnDoneAdvanceFilter);
        doneButton.setOnClickListener(this);
        doneButton.setVisibility(View.GONE);
        // The done button stays hidden until a response brings at least one row.
        doneButton.setBackgroundColor(Color.parseColor(themeColor));
        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(Color.parseColor(themeColor));
        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back);
        drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow closes the screen with the same slide_close exit animation as the
        // back and done paths.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FiltersDetailListActivity.this.finish();
                overridePendingTransition(R.anim.still, R.anim.slide_close);
            }
        });
        progressBar = findViewById(R.id.progressBar);
        noResultLayout = findViewById(R.id.lin_no_search_result_found);
        swipeRefresh.setColorSchemeColors(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
        filterRecycler.setHasFixedSize(true);
        // A grid with a span count of 1 lays the items out as a single-column list.
        gridLayoutManager = new CustomGridLayoutManager(this, 1);
        filterRecycler.setLayoutManager(gridLayoutManager);

        // Restores earlier choices. Industry and interest read a JSON array of id strings from
        // preferences, and other kinds read the value stored in the repository under ("ATTENDEE",
        // filterId). Empty strings are dropped. If the text is not a JSON array, the error is
        // printed and selectedIds stays empty.
        if (selectedFilter.equalsIgnoreCase("industry")) {
            if (!this.helper.getStringPref("industry_ids").equalsIgnoreCase("")) {
                selectedIds = new ArrayList();
                if (!this.helper.getStringPref("industry_ids").equals("")) {
                    try {
                        JSONArray jsonArray = new JSONArray(this.helper.getStringPref("industry_ids"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            if (!jsonArray.getString(i).equals("")) {
                                selectedIds.add(jsonArray.getString(i));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                System.out.println("Something with selected industry -- " + selectedIds);
            }
        } else if(selectedFilter.equalsIgnoreCase("interest")){
            // Interests use the "attendee_industry_ids" key, the same key onClick writes for the
            // interest kind, so a saved selection is found again here.
            if (!this.helper.getStringPref("attendee_industry_ids").equalsIgnoreCase("")) {
                selectedIds = new ArrayList();
                if (!this.helper.getStringPref("attendee_industry_ids").equals("")) {
                    try {
                        JSONArray jsonArray = new JSONArray(this.helper.getStringPref("attendee_industry_ids"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            if (!jsonArray.getString(i).equals("")) {
                                selectedIds.add(jsonArray.getString(i));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                System.out.println("Something with selected interest -- " + selectedIds);
            }
        }
        else{
            // Returns null when nothing is saved for this filter, which leaves selectedIds empty.
            FilterDataTmp list = FilterRealmRepository.getInstance(getApplicationContext()).findFilterTmp("ATTENDEE", filterId);
            if (list != null) {
                try {
                    JSONArray jsonArray = new JSONArray(list.getFilterValue());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        if (!jsonArray.getString(i).equals("")) {
                            selectedIds.add(jsonArray.getString(i));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // After this copy, selectedIds is not used again. Every later edit goes to
        // selectedFilters.
        selectedFilters.addAll(selectedIds);
        // The adapter is built before any rows arrive, so the first response only needs
        // notifyDataSetChanged.
        adapter = new FilterAdapter(this, this, selectedFilter, filterList,selectedFilters);
        filterRecycler.setAdapter(adapter);
        // Marking the load as in flight first stops the scroll listener from starting a second
        // load while page 0 is pending.
        loadingMore = true;
        loadFilterPage(currentPage, searchQuery, "list");
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // lastPage is left as it is until the response recomputes it. The current search
                // text is kept, so a refresh during a search reloads the filtered results.
                currentPage = 0;
                totalPages = 0;
                ViewGroup contentGroup = findViewById(android.R.id.content);
                ViewGroup viewGroup = (ViewGroup) contentGroup.getChildAt(0);
                // searchItem is null until the options menu exists, and in that case no toast is
                // shown. The toast is also skipped while the search field is open.
                if (searchItem != null && !searchItem.isActionViewExpanded()) {
                    helper.showToast(viewGroup, "" + getResources().getString(R.string.syncing));
                }
                loadFilterPage(currentPage, searchQuery, "list");
            }
        });
        filterRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
                super.onScrollStateChanged(recyclerView, scrollState);
                firstVisiblePosition = gridLayoutManager.getItemCount();
                int lastItem = gridLayoutManager.findLastVisibleItemPosition();
                if (!lastPage && !loadingMore && firstVisiblePosition <= (lastItem + prefetchThreshold)) {
                    loadingMore = true;
                    helper.logDebug("loadmore_cat", "" + currentPage);
                    // The loader row is added only when rows are already showing. It is removed
                    // later by the response, error or offline path.
                    if (adapter != null && adapter.getItemCount() > 0) {
                        adapter.showLoader();
                    }
                    // currentPage was already advanced by the previous successful response, so
                    // this requests the following page.
                    loadFilterPage(currentPage, searchQuery, "list pagination");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    @Override
    public void onFilterChanged(String screenName, String id, boolean isChecked) {
        System.out.println("selectedFilterListData before - "+selectedFilters);
        if (isChecked) {
            selectedFilters.add(id);
        } else {
            selectedFilters.remove(id);
        }
        System.out.println("selectedFilterListData after - "+selectedFilters);

    }

    // Starts a fresh search for the trimmed query unless the next search is to be skipped.
    @Override
    public boolean onQueryTextChange(String query) {
        apiManager.cancelPendingRequests();
        helper.logDebug("search_char", query.trim());
        if (!skipNextSearch) {
            currentPage = 0;
            // Dropping the adapter makes the next successful response build and attach a new one.
            // Until then the old adapter stays on the recycler. Page 0 makes that response clear
            // filterList first. Neither lastPage nor loadingMore is reset here.
            adapter = null;
            searchQuery = query.trim();
            loadFilterPage(currentPage, query.trim(), "search_query");
        } else {
            skipNextSearch = false;
        }
        // Returning false leaves the SearchView's own handling of the text change in place.
        return false;
    }

    /**
     * Turns the toolbar white while the search field is open. On Lollipop and later it is revealed
     * in a circle that starts near the last action; older versions slide it in. Closing reverses
     * the motion and restores the theme color when the motion ends.
     */
    public void animateToolbar(final int defaultActionCount, boolean wasOverLimitItemsShowing, boolean enabled) {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        // Adds the overflow button's width when overflow items were showing, which moves the
        // reveal centre further from the edge.
        int foo = wasOverLimitItemsShowing ? getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0;
        Animator anim = null;
        if (enabled) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                TranslateAnimation transAnimation = new TranslateAnimation(0, 0, -toolbar.getHeight(), 0);
                transAnimation.setDuration(220);
                toolbar.clearAnimation();
                toolbar.startAnimation(transAnimation);
                return;
            } else {
                // Example with 48 px buttons and one action: padding is 24. For a 1080 px toolbar
                // with a 36 px overflow, width is 1080 - 36 - 24 = 1020. That puts centerX at 1020
                // left-to-right or 60 right-to-left, and the radius grows from 0 to 1020.
                int padding = (getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * defaultActionCount) / 2;
                int width = toolbar.getWidth() - foo - padding;
                // The coordinates of the center of reveal animation should be the coordinates of the last action + padding
                int centerX;
                if (isRtlLayout(getResources())) {
                    centerX = toolbar.getWidth() - width;
                } else {
                    centerX = width;
                }

                int centerY = toolbar.getHeight() / 2;
                int startRadius = 0;
                int endRadius = width;
                // createCircularReveal needs API 21, which the version check above guarantees.
                anim = ViewAnimationUtils.createCircularReveal(toolbar, centerX, centerY, startRadius, endRadius);
                anim.setDuration(250);
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Older versions fade and slide the toolbar up together over 220 ms, then restore
                // the theme color in onAnimationEnd.
                AlphaAnimation alphaAnim = new AlphaAnimation(1.f, 0.f);
                TranslateAnimation transAnimation = new TranslateAnimation(0, 0, 0, -toolbar.getHeight());
                AnimationSet animations = new AnimationSet(true);
                animations.addAnimation(alphaAnim);
                animations.addAnimation(transAnimation);
                animations.setDuration(220);
                animations.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                });
                toolbar.startAnimation(animations);
                return;
            } else {
                int padding = (getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * defaultActionCount) / 2;
                int width = toolbar.getWidth() - foo - padding;
                // The coordinates of the center of reveal animation should be the coordinates of the last action + padding
                int centerX;
                if (isRtlLayout(getResources())) {
                    centerX = toolbar.getWidth() - width;
                } else {
                    centerX = width;
                }
                int centerY = toolbar.getHeight() / 2;
                // The same centre as the opening reveal, but the radius shrinks from width to 0,
                // so the white toolbar disappears into that point.
                int startRadius = width;
                int endRadius = 0;
                anim = ViewAnimationUtils.createCircularReveal(toolbar, centerX, centerY, startRadius, endRadius);
                anim.setDuration(250);
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                    }
                });
            }
        }
        // anim cannot be null here, because both pre-Lollipop branches return before reaching this
        // line.
        anim.start();
    }

    @Override
    public boolean onQueryTextSubmit(String newText) {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activeInstance == this)
            activeInstance = null;
    }

    @Override
    public void onBackPressed() {
        // Applies slide_close as the exit animation after the default back handling.
        super.onBackPressed();
        finish();
        this.overridePendingTransition(0, R.anim.slide_close);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDoneAdvanceFilter: {
                // Calling super skips this class's onBackPressed override, so the exit animation
                // is set on the next line. The saving below still runs, because finishing does not
                // end this method.
                super.onBackPressed();
                overridePendingTransition(R.anim.still, R.anim.slide_close);
                System.out.println("selected screen -- " + screenTitle);
                if (selectedFilter.equalsIgnoreCase("industry")) {
                    industryData = TextUtils.join(",", selectedFilters);
                    System.out.println("Something with industry data -- " + industryData);
                    JSONArray jsonArray = new JSONArray();
                    if(selectedFilters != null && selectedFilters.size() > 0){
                        for (int i = 0; i < selectedFilters.size(); i++) {
                            jsonArray.put(selectedFilters.get(i));
                        }
                    }
                    this.helper.putStringPref("industry_ids", jsonArray.toString());
                } else if(selectedFilter.equalsIgnoreCase("interest")){
                    interestData = TextUtils.join(",", selectedFilters);
                    System.out.println("Something with interest data -- " + interestData);

                    JSONArray jsonArray = new JSONArray();
                    if(selectedFilters != null && selectedFilters.size() > 0){
                        for (int i = 0; i < selectedFilters.size(); i++) {
                            jsonArray.put(selectedFilters.get(i));
                        }
                    }
                    this.helper.putStringPref("attendee_industry_ids", jsonArray.toString());
                }else if(selectedFilter.equalsIgnoreCase("filtersList")){
                    JSONArray jsonArray = new JSONArray();
                    if(selectedFilters != null && selectedFilters.size() > 0){
                        for (int i = 0; i < selectedFilters.size(); i++) {
                            jsonArray.put(selectedFilters.get(i));
                        }
                    }
                    // If no listener is registered, the attendee filter result is not delivered
                    // anywhere.
                    if (AttendeeFilterActivity.detailListener != null) {
                        AttendeeFilterActivity.detailListener.onTripleResult(filterDefaultName, filterId, jsonArray.toString());
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            default:
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter_detail, menu);
        searchItem = menu.findItem(R.id.filter_attendee_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        searchView.setOnQueryTextListener(FiltersDetailListActivity.this);
        if (screenTitle.equalsIgnoreCase("Select Interests")) {
            searchView.setQueryHint("Search " + this.helper.getStringPref("interest_name") + "...");
        } else if (screenTitle.equalsIgnoreCase("Industry") || screenTitle.equalsIgnoreCase("Select an Industry")) {
            searchView.setQueryHint("Search " + this.helper.getStringPref("industry_name") + "...");
        } else if (screenTitle.equalsIgnoreCase("Select Looking for")) {
            searchView.setQueryHint("Search " + this.helper.getStringPref("looking_for_name") + "...");
        } else if (screenTitle.equalsIgnoreCase("Select Offering")) {
            searchView.setQueryHint("Search " + this.helper.getStringPref("offering_name") + "...");
        } else {
            searchView.setQueryHint("Search " + screenTitle + "...");
        }
        // search_src_text is the id of the text field inside the AppCompat SearchView. It is
        // restyled here to match the white toolbar shown during search.
        SearchView.SearchAutoComplete searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.textPrimaryDark));
        searchEditText.setHintTextColor(getResources().getColor(R.color.textLight1));
        searchEditText.setTextSize(17);
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Expanding hides every other menu item and starts the white reveal, with one
                // action and the overflow width taken into account.
                setOtherItemsVisible(menu, searchItem, false);
                animateToolbar(1, true, true);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing animates only if the item still reports itself as expanded when this
                // callback runs.
                if (searchItem.isActionViewExpanded()) {
                    animateToolbar(1, false, false);
                }
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
}
