/*
 * Shows a paged, searchable list of filter values for one filter type, which comes from the
 * launching intent, lets the user tick values, and saves the choice when the done button is
 * pressed. onCreate reads the extras and derives a title. setupViews then seeds the current
 * selection from shared preferences and requests page zero through loadPage. Scrolling,
 * pull-to-refresh and search text all lead back into loadPage, sharing currentPage, searchQuery
 * and the loading flags. The adapter is given filterItems and selectedItems, and
 * onSelectionChanged keeps selectedItems current. On done, onClick writes the selection to
 * preferences or submits it to the server, then notifies other screens through their static
 * instances and the FilterResultListener.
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

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.fragment.AttendeeProfileFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CustomGridLayoutManager;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import androidx.core.view.MenuItemCompat;

import app.adapter.FilterListAdapter;
import app.feed.listener.BooleanCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * One instance receives the adapter's selection events, every search text change and the done
 * button's click.
 */
public class AttendeeFilterDetail extends AppCompatActivity implements View.OnClickListener, FilterListAdapter.FilterSelectionListener, SearchView.OnQueryTextListener {
    /**
     * Other code can reach the live screen's selection callback through this field; it is null
     * once the instance it names is destroyed.
     */
    public static FilterListAdapter.FilterSelectionListener filterSelectionListener;
    /**
     * Raw id strings for the looking_for, offering and industry_edit_profile types. For those
     * types onClick sends these static values as they stand at click time, not selectedItems.
     */
    public static String selectedLookingForIds = "";
    public static String selectedOfferingIds = "";
    public static String selectedIndustryIds = "";
    /**
     * Copied from AttendeeFilterActivity.filterListener at create time; if that was null this
     * stays null and onClick skips the result callback.
     */
    private FilterResultListener resultListener;
    private RecyclerView filterList;
    private FilterListAdapter filterAdapter;
    private SwipeRefreshLayout swipeRefresh;
    private LinearLayout noResultLayout;
    private Button doneButton;
    private Toolbar toolbar;
    private ApiRequestManager apiClient;
    private Typeface typeface;
    private RelativeLayout detailLayout;
    private String themeColor;
    private GeneralHelper helper;
    private Window window;
    /**
     * Page count from the last response; reset to zero on a first page so that a response without
     * a count ends paging.
     */
    private int totalPages = 0;
    private String filterType = "";
    private String searchQuery = "";
    private String memberGroupId = "";
    private String cameFrom = "";
    private boolean isLoadingMore = false;
    /**
     * The same list object is handed to the adapter, so loadPage clears and appends to it in place
     * and then only notifies the adapter.
     */
    private List<String> filterItems = new ArrayList<>();
    /**
     * Next page index to request. The response handler advances it only while pages remain, and
     * refresh and each search change reset it to zero.
     */
    private int currentPage = 0;
    /**
     * Set by the scroll listener to the layout manager's total item count before the load-more
     * test.
     */
    private int firstVisibleItem;
    /**
     * Slack in rows: the next page is requested once the last visible position comes within this
     * many rows of the item count.
     */
    private int loadMoreThreshold = 5;
    /**
     * Set when a response shows the final page; while true the scroll listener requests nothing,
     * until a later response clears it.
     */
    private boolean reachedLastPage = false;
    private MenuItem searchMenuItem;
    /**
     * When true, the next query change is ignored and the flag drops back to false, so exactly one
     * change is skipped.
     */
    private boolean suppressSearch = false;
    /**
     * Derived from filterType in onCreate and compared as text in setupViews and
     * onCreateOptionsMenu to choose the toolbar title and search hint.
     */
    private String screenTitle = "";
    private TextView toolbarTitle;
    /**
     * Comma-joined selections handed to resultListener. onClick sets at most one of these four per
     * click, matching filterType, and the rest stay empty.
     */
    private String industryData = "";
    private String designationData = "";
    private String organisationData = "";
    private String interestData = "";
    /**
     * Hold the id strings read from preferences in setupViews. They are restored into the statics
     * and preferences when the server call in onClick fails.
     */
    private String lookingForData = "";
    private String offeringData = "";
    private String industryEditProfileData = "";
    private ProgressBar progressBar;
    private CustomGridLayoutManager layoutManager;
    /**
     * Ids parsed from the stored JSON array for this filter type, with empty entries dropped;
     * setupViews adds them into selectedItems once.
     */
    private List<String> selectedIds = new ArrayList<>();
    /**
     * Working selection, passed to the adapter's constructor and updated by onSelectionChanged;
     * onClick reads it for the JSON-array based filter types.
     */
    private List<String> selectedItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, which is why the feature is
        // requested first.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        setContentView(R.layout.activity_filter_detail);
        // The static fields are reset on every create, so values from an earlier instance never
        // carry over. The most recently created instance wins; onDestroy clears the listener while
        // it still points here.
        filterSelectionListener = this;
        selectedLookingForIds = "";
        selectedOfferingIds = "";
        selectedIndustryIds = "";

        // Only a non-null listener is taken, so resultListener otherwise keeps its null default.
        if (AttendeeFilterActivity.filterListener != null) {
            resultListener = AttendeeFilterActivity.filterListener;
        }

        // helper, typeface and themeColor must be ready before setupViews, which uses them for the
        // fonts, the toolbar and the done button colours.
        helper = new GeneralHelper(getApplicationContext());
        typeface = helper.loadFont(AppConstants.APP_FONT);
        themeColor = helper.getStringPref(AppConstants.THEME_COLOR);
        helper.getStringPref(AppConstants.HEADER_COLOR);

        System.out.println("Activity Created");

        // Lays content out under the status bar. On API 21 and up the status bar is also made
        // transparent, so the themed toolbar shows behind it.
        if (Build.VERSION.SDK_INT >= 16) {
            window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getApplicationContext().getResources().getColor(android.R.color.transparent));
                window.getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }

        // Each extra is read only when present. Missing keys keep the empty-string defaults, and
        // an empty filterType matches none of the types below.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("selectedFilter")) {
                filterType = getIntent().getExtras().getString("selectedFilter");
                System.out.println("Something with selected filter - " + filterType);
            }

            if (getIntent().getExtras().containsKey("attendee_member_grp_id")) {
                memberGroupId = getIntent().getExtras().getString("attendee_member_grp_id");
                System.out.println("Something with selected filter - " + memberGroupId);
            }

            // camefrom is tested with get rather than containsKey, so a key mapped to null counts
            // as absent and cameFrom stays empty.
            if (getIntent().getExtras().get("camefrom") != null) {
                cameFrom = getIntent().getExtras().getString("camefrom", "");
                System.out.println("Something with came from - " + cameFrom);
            }
        }

        // Maps the filter type to a title, and an unknown type leaves screenTitle empty. For
        // example, 'industry_edit_profile' gives 'Select an Industry', which setupViews turns into
        // 'Select your ' plus the industry_name preference.
        if (filterType.equalsIgnoreCase("industry")) {
            screenTitle = "Industry";
        }  else if (filterType.equalsIgnoreCase("designation")) {
            screenTitle = "Designation";
        } else if (filterType.equalsIgnoreCase("organisation")) {
            screenTitle = "Organisation";
        } else if (filterType.equalsIgnoreCase("looking_for")) {
            screenTitle = "Select Looking for";
        } else if (filterType.equalsIgnoreCase("offering")) {
            screenTitle = "Select Offering";
        } else if (filterType.equalsIgnoreCase("interest")) {
            screenTitle = "Select Interests";
        } else if (filterType.equalsIgnoreCase("industry_edit_profile")) {
            screenTitle = "Select an Industry";
        } else if (filterType.equalsIgnoreCase("interests_edit_profile")) {
            screenTitle = "Select Interests";
        }

        // setupViews must run after screenTitle is set and before the margin below, because it
        // assigns detailLayout.
        setupViews();

        // Shifts the layout up by the status bar height; with a status bar 24 pixels high the top
        // margin becomes -24.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) detailLayout.getLayoutParams();
        params.setMargins(0, -helper.getStatusBarHeight(getApplicationContext()), 0, 0);
    }

    /**
     * The search icon is tinted white to show on the themed toolbar, and every text change is
     * routed to onQueryTextChange.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_filter_detail, menu);
        searchMenuItem = menu.findItem(R.id.filter_attendee_search);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        Drawable searchIcon = searchMenuItem.getIcon();
        searchIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        searchView.setOnQueryTextListener(this);

        // The hint uses the same display-name preferences as the toolbar title. For example, with
        // screenTitle 'Select Offering' and offering_name set to 'Offers', the hint reads 'Search
        // Offers...'.
        if (screenTitle.equalsIgnoreCase("Select Interests")) {
            searchView.setQueryHint("Search " + helper.getStringPref("interest_name") + "...");
        } else if (screenTitle.equalsIgnoreCase("Industry") || screenTitle.equalsIgnoreCase("Select an Industry")) {
            searchView.setQueryHint("Search " + helper.getStringPref("industry_name") + "...");
        } else if (screenTitle.equalsIgnoreCase("Select Looking for")) {
            searchView.setQueryHint("Search " + helper.getStringPref("looking_for_name") + "...");
        } else if (screenTitle.equalsIgnoreCase("Select Offering")) {
            searchView.setQueryHint("Search " + helper.getStringPref("offering_name") + "...");
        } else {
            searchView.setQueryHint("Search " + screenTitle + "...");
        }

        // The text field inside SearchView is found by appcompat's id so that its text and hint
        // can be restyled.
        int searchTextViewId = R.id.search_src_text;
        SearchView.SearchAutoComplete searchTextView = searchView.findViewById(searchTextViewId);
        searchTextView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
        searchTextView.setHintTextColor(getResources().getColor(R.color.textLight1));
        searchTextView.setTextSize(17);
        // Expanding hides the other menu items and plays the reveal, which turns the toolbar
        // white. Collapsing plays the reverse, but only while the item still reports its action
        // view as expanded. Returning true from both lets the expand and collapse go ahead.
        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                setOtherItemsVisible(menu, searchMenuItem, false);
                revealToolbar(1, true, true);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                if (searchMenuItem.isActionViewExpanded()) {
                    revealToolbar(1, false, false);
                }
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds or removes the value in selectedItems. List.remove drops only the first equal entry, so
     * a value added twice stays listed after one deselection. keyName is not used here.
     */
    @Override
    public void onSelectionChanged(String keyName, String selectedItem, boolean isSelected) {
        System.out.println("selectedFilterListData before - " + selectedItems);
        if (isSelected) {
            selectedItems.add(selectedItem);
        } else {
            selectedItems.remove(selectedItem);
        }
        System.out.println("selectedFilterListData after - " + selectedItems);
    }

    /**
     * Each text change restarts the list from page zero with the trimmed query, after asking
     * apiClient to cancel pending requests. With filterAdapter set to null, the next non-empty
     * response builds a fresh adapter instead of notifying the old one. Returning false leaves
     * default handling to the SearchView.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        apiClient.cancelPendingRequests();
        helper.logDebug("search_char", s.trim());

        if (!this.suppressSearch) {
            currentPage = 0;
            filterAdapter = null;
            searchQuery = s.trim();
            loadPage(currentPage, s.trim(), "search_query");
        } else {
            suppressSearch = false;
        }

        return false;
    }

    /**
     * Submitting adds nothing, since every text change already starts a search.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Requests one page of filter values for the current filterType and updates the list and
     * empty-state views. The response handler decides whether to clear old items from the page
     * captured here, not from currentPage. api_from is used only for logging and to choose the
     * empty-state branch.
     */
    private void loadPage(final int page, String query, final String api_from) {
        helper.logDebug("call_from", api_from + " Page = " + page);
        noResultLayout.setVisibility(View.GONE);
        String memb_grp_id;

        // Offline, no request is made; the final else branch resets the loading state and shows
        // either the existing list or the empty layout.
        if (NetworkUtils.isNetworkAvailable(this)) {
            // The centre progress bar appears only for a first page that pull-to-refresh is not
            // already indicating.
            if (page == 0 && !swipeRefresh.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }
            BodyParameterClass parameters = new BodyParameterClass(helper);
            parameters.current_page = "" + page;
            parameters.isPaginate = "1";
            parameters.input = query;

            if (memberGroupId != null && !memberGroupId.isEmpty()) {
                memb_grp_id = memberGroupId;
                parameters.sidebar_id = memb_grp_id;
            }
            String apiMethodName = "";
            // Picks the endpoint. interest and interests_edit_profile share one, as do looking_for
            // and offering, and any other filterType leaves the name empty.
            if (filterType.equalsIgnoreCase("industry")) {
                apiMethodName = "industry_list";
            } else if (filterType.equalsIgnoreCase("designation")) {
                apiMethodName = "designation_list";
            } else if (filterType.equalsIgnoreCase("organisation")) {
                apiMethodName = "organisation_list";
            } else if (filterType.equalsIgnoreCase("interest") || filterType.equalsIgnoreCase("interests_edit_profile")) {
                apiMethodName = "intrest_list";
            } else if (filterType.equalsIgnoreCase("looking_for") || filterType.equalsIgnoreCase("offering")) {
                apiMethodName = "lookingfor";
            } else if (filterType.equalsIgnoreCase("industry_edit_profile")) {
                apiMethodName = "event_industry";
            }
            apiClient.requestMainResponse(this, apiMethodName, parameters, new MainResponseListener() {
                // Every response, whatever its status, stops the refresh spinner and clears
                // isLoadingMore, so a later scroll can request again.
                @Override
                public void onMainResponse(MainResponse response) {
                    swipeRefresh.setRefreshing(false);
                    isLoadingMore = false;
                    progressBar.setVisibility(View.GONE);
                    filterList.setVisibility(View.VISIBLE);

                    // A first page replaces the list, so results from an earlier query or refresh
                    // are dropped before the new ones are appended.
                    if (page == 0 && filterItems != null) {
                        filterItems.clear();
                    }

                    // Takes out the loader row that the scroll listener appended before asking for
                    // this page.
                    if (filterAdapter != null) {
                        if (filterAdapter.showLoader && (filterItems.size() > 0)) {
                            filterAdapter.removeLoadingItem();
                        }
                    }

                    if (response != null) {
                        // Only status 200 updates the list and the paging state; any other status
                        // is passed as text, with the message, to helper.handleErrorResponse.
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                Data data = response.getData();

                                if (data != null) {
                                    if (data.getFilterList() != null) {
                                        // New values are appended to the shared list. The adapter
                                        // is created on the first non-empty page after a search
                                        // reset and is otherwise only notified.
                                        if (data.getFilterList().size() > 0) {
                                            filterItems.addAll(data.getFilterList());
                                            if (filterAdapter == null) {
                                                filterAdapter = new FilterListAdapter(AttendeeFilterDetail.this, AttendeeFilterDetail.this, filterType, filterItems, selectedItems);
                                                filterList.setAdapter(filterAdapter);
                                            } else {
                                                filterAdapter.notifyDataSetChanged();
                                            }
                                            // isLoadingMore is also cleared on every response,
                                            // on error and when offline, so scroll loading can
                                            // resume after an empty or failed page.
                                            isLoadingMore = false;
                                        }
                                    }

                                    // Example: with totalPages 3, the response for page 0 advances
                                    // currentPage to 1, and page 1 advances it to 2. Page 2 then
                                    // equals totalPages - 1 and sets reachedLastPage. A count of
                                    // zero, or a first page without a count, also ends paging. The
                                    // test reads the field currentPage rather than page.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }

                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    if (totalPages == 0 || (totalPages - 1) == currentPage) {
                                        reachedLastPage = true;
                                    } else {
                                        currentPage++;
                                        reachedLastPage = false;
                                    }
                                }
                            }

                        } else {
                            helper.handleErrorResponse(AttendeeFilterDetail.this, AttendeeFilterDetail.this, "" + response.getStatus(), "" + response.getMessage());
                        }
                    }

                    // In the empty case, both branches hide the done button and show the no-result
                    // layout; a non-empty list shows the list and the done button.
                    if ((page == 0 && filterItems == null) || filterItems.size() == 0) {
                        filterList.setVisibility(View.GONE);
                        if (api_from.equalsIgnoreCase("search_query")) {
                            noResultLayout.setVisibility(View.VISIBLE);
                            doneButton.setVisibility(View.GONE);
                        } else {
                            doneButton.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        }

                    } else {
                        filterList.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                        doneButton.setVisibility(View.VISIBLE);
                    }
                }

                // A failed request clears the loading state and loader row as a response does, but
                // leaves currentPage and reachedLastPage alone, so the next scroll asks for the
                // same page again.
                @Override
                public void onError(String error) {
                    swipeRefresh.setRefreshing(false);
                    isLoadingMore = false;
                    progressBar.setVisibility(View.GONE);

                    if (filterAdapter != null) {
                        if (filterAdapter.showLoader) {
                            filterAdapter.removeLoadingItem();
                        }
                    }

                    if ((page == 0 && filterItems == null) || filterItems.size() == 0) {
                        filterList.setVisibility(View.GONE);
                        if (api_from.equalsIgnoreCase("search_query")) {
                            noResultLayout.setVisibility(View.VISIBLE);
                            doneButton.setVisibility(View.GONE);
                        } else {
                            noResultLayout.setVisibility(View.VISIBLE);
                            doneButton.setVisibility(View.GONE);
                        }

                    } else {
                        filterList.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                        doneButton.setVisibility(View.VISIBLE);
                    }
                }
            });

        }  else {
            // Offline handling mirrors onError: currentPage is unchanged and the current items
            // stay on screen if there are any.
            swipeRefresh.setRefreshing(false);
            isLoadingMore = false;
            progressBar.setVisibility(View.GONE);

            if (filterAdapter != null) {
                if (filterAdapter.showLoader) {
                    filterAdapter.removeLoadingItem();
                }
            }

            if (filterItems == null || filterItems.size() == 0) {
                filterList.setVisibility(View.GONE);
                if (api_from.equalsIgnoreCase("search_query")) {
                    noResultLayout.setVisibility(View.VISIBLE);
                    doneButton.setVisibility(View.GONE);
                } else {
                    noResultLayout.setVisibility(View.VISIBLE);
                    doneButton.setVisibility(View.GONE);
                }

            } else {
                filterList.setVisibility(View.VISIBLE);
                noResultLayout.setVisibility(View.GONE);
                doneButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Binds the views, styles them with the theme colour, seeds the selection from preferences,
     * attaches the adapter and starts the first load, then installs the refresh and scroll
     * listeners. Depends on helper, themeColor, typeface, filterType and screenTitle already being
     * set by onCreate.
     */
    private void setupViews() {
        apiClient = ApiRequestManager.getInstance(this);
        toolbar = findViewById(R.id.toolbar_filter);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);

        // For example, 'Industry' shows the industry_name preference alone, while 'Select an
        // Industry' prefixes it with 'Select your '; an unmatched title is shown as is.
        if (screenTitle.equalsIgnoreCase("Select an Industry")) {
            toolbarTitle.setText("Select your " + helper.getStringPref("industry_name"));
        } else if (screenTitle.equalsIgnoreCase("Industry")) {
            toolbarTitle.setText(helper.getStringPref("industry_name"));
        } else if (screenTitle.equalsIgnoreCase("Select Looking for")) {
            toolbarTitle.setText("Select " + helper.getStringPref("looking_for_name"));
        } else if (screenTitle.equalsIgnoreCase("Select Offering")) {
            toolbarTitle.setText("Select " + helper.getStringPref("offering_name"));
        } else if (screenTitle.equalsIgnoreCase("Select Interests")) {
            toolbarTitle.setText(helper.getStringPref("interest_name"));
        } else {
            toolbarTitle.setText(screenTitle);
        }

        toolbarTitle.setTypeface(typeface);
        swipeRefresh = findViewById(R.id.swipeFilter);
        filterList = findViewById(R.id.rvFilterList);
        detailLayout = findViewById(R.id.relFilterDetail);
        doneButton = findViewById(R.id.btnDoneAdvanceFilter);
        doneButton.setOnClickListener(this);
        doneButton.setVisibility(View.GONE);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // THEME_COLOR preference must hold a colour such as '#RRGGBB'.
        doneButton.setBackgroundColor(Color.parseColor(themeColor));
        setSupportActionBar(toolbar);

        toolbar.setBackgroundColor(Color.parseColor(themeColor));
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The toolbar's up arrow closes the screen without saving anything, unlike the done
        // button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.still, R.anim.slide_close);
            }
        });

        progressBar = findViewById(R.id.progressBar);
        noResultLayout = findViewById(R.id.lin_no_search_result_found);

        swipeRefresh.setColorSchemeColors(Color.parseColor(helper.getStringPref(AppConstants.THEME_COLOR)));
        progressBar.getIndeterminateDrawable()
                .setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

        // The scroll listener reads the item count and last visible position from this layout
        // manager, built with a column argument of 1.
        filterList.setHasFixedSize(true);
        layoutManager = new CustomGridLayoutManager(this, 1);
        filterList.setLayoutManager(layoutManager);

        // The first four types store selections as a JSON array of id strings under a preference
        // key ending in '_tmp'; interest uses attendee_industry_ids_tmp. For example,
        // '["3","","7"]' yields selectedIds [3, 7], since empty entries are skipped. A malformed
        // value is caught, keeping any ids parsed before the error.
        if (filterType.equalsIgnoreCase("industry")) {
            if (!helper.getStringPref("industry_ids_tmp").equalsIgnoreCase("")) {
                selectedIds = new ArrayList<>();

                if (!helper.getStringPref("industry_ids_tmp").equals("")) {
                    try {
                        JSONArray jsonArray = new JSONArray(helper.getStringPref("industry_ids_tmp"));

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
        } else if (filterType.equalsIgnoreCase("interest")) {
            if (!helper.getStringPref("attendee_industry_ids_tmp").equalsIgnoreCase("")) {
                selectedIds = new ArrayList<>();

                if (!helper.getStringPref("attendee_industry_ids_tmp").equals("")) {
                    try {
                        JSONArray jsonArray = new JSONArray(helper.getStringPref("attendee_industry_ids_tmp"));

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
        } else if (filterType.equalsIgnoreCase("designation")) {
            if (!helper.getStringPref("designation_ids_tmp").equalsIgnoreCase("")) {
                selectedIds = new ArrayList<>();

                if (!helper.getStringPref("designation_ids_tmp").equals("")) {
                    try {
                        JSONArray jsonArray = new JSONArray(helper.getStringPref("designation_ids_tmp"));

                        for (int i = 0; i < jsonArray.length(); i++) {
                            if (!jsonArray.getString(i).equals("")) {
                                selectedIds.add(jsonArray.getString(i));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                System.out.println("Something with selected designation -- " + selectedIds);
            }
        } else if (filterType.equalsIgnoreCase("organisation")) {
            if (!helper.getStringPref("organisation_ids_tmp").equalsIgnoreCase("")) {
                selectedIds = new ArrayList<>();

                if (!helper.getStringPref("organisation_ids_tmp").equals("")) {
                    try {
                        JSONArray jsonArray = new JSONArray(helper.getStringPref("organisation_ids_tmp"));

                        for (int i = 0; i < jsonArray.length(); i++) {
                            if (!jsonArray.getString(i).equals("")) {
                                selectedIds.add(jsonArray.getString(i));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                System.out.println("Something with selected organisation -- " + selectedIds);
            }
        } else if (filterType.equalsIgnoreCase("interests_edit_profile")) {
            // For the profile interest picker, the saved interests_ids are copied into
            // interests_ids_tmp first, so each opening starts from the last saved interests.
            helper.putStringPref("interests_ids_tmp", helper.getStringPref("interests_ids"));

            if (!helper.getStringPref("interests_ids_tmp").equalsIgnoreCase("")) {
                selectedIds = new ArrayList<>();

                if (!helper.getStringPref("interests_ids_tmp").equals("")) {
                    try {
                        JSONArray jsonArray = new JSONArray(helper.getStringPref("interests_ids_tmp"));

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
        } else if (filterType.equalsIgnoreCase("looking_for")) {
            // These three types keep a raw id string instead of a list. It goes into the backup
            // field for rollback and into the matching static, which onClick sends. An empty
            // preference leaves both untouched, so the static keeps the empty value set in
            // onCreate.
            if (!helper.getStringPref("looking_for_ids").equalsIgnoreCase("")) {
                lookingForData = helper.getStringPref("looking_for_ids");
                selectedLookingForIds = helper.getStringPref("looking_for_ids");
                System.out.println("Something with selected looking for -- " + lookingForData);
            }
        } else if (filterType.equalsIgnoreCase("offering")) {
            if (!helper.getStringPref("offering_ids").equalsIgnoreCase("")) {
                offeringData = helper.getStringPref("offering_ids");
                selectedOfferingIds = helper.getStringPref("offering_ids");
                System.out.println("Something with selected offering -- " + offeringData);
            }
        } else if (filterType.equalsIgnoreCase("industry_edit_profile")) {
            if (!helper.getStringPref("industry_editprofile_ids").equalsIgnoreCase("")) {
                industryEditProfileData = helper.getStringPref("industry_editprofile_ids");
                selectedIndustryIds = helper.getStringPref("industry_editprofile_ids");
                System.out.println("Something with selected industry -- " + industryEditProfileData);
            }
        }

        // This is the only place selectedItems is filled from stored ids, so for the three
        // string-based types it starts empty.
        selectedItems.addAll(selectedIds);

        // An adapter is attached before the first response arrives, so the list has one from the
        // start.
        filterAdapter = new FilterListAdapter(AttendeeFilterDetail.this, AttendeeFilterDetail.this, filterType, filterItems, selectedItems);
        filterList.setAdapter(filterAdapter);
        // Raised before the first load so the scroll listener cannot request page zero again while
        // this request runs.
        isLoadingMore = true;
        loadPage(currentPage, searchQuery, "list");

        // Pull-to-refresh restarts from page zero with the current search text. The syncing toast
        // shows only once the menu exists and while the search field is collapsed.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 0;
                totalPages = 0;
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);

                if (searchMenuItem != null) {
                    if (!searchMenuItem.isActionViewExpanded()) {
                        helper.showToast(
                                viewGroup,
                                "" + getResources().getString(R.string.syncing));
                    }
                }
                loadPage(currentPage, searchQuery, "list");
            }
        });

        // Paging is checked on scroll-state changes, not on every scrolled pixel.
        filterList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                firstVisibleItem = layoutManager.getItemCount();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                // Load the next page once the list gets close to its end
                if (!reachedLastPage) {
                    if (!isLoadingMore) {
                        // Example: with 20 items and last visible position 15, 20 <= 15 + 5 holds
                        // and the next page is requested; at position 14 it would not be.
                        if (firstVisibleItem <= (lastVisiblePosition + loadMoreThreshold)) {
                            // Raised before the request, so further state changes do nothing until
                            // a response, error or offline result clears it.
                            isLoadingMore = true;
                            helper.logDebug("loadmore_cat", "" + currentPage);

                            // The loader row is added only when the adapter already has rows, so
                            // an empty list gets no footer.
                            if (filterAdapter != null) {
                                if (filterAdapter.getItemCount() > 0) {
                                    filterAdapter.addLoadingItem();
                                }
                            }
                            loadPage(currentPage, searchQuery, "list pagination");
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Only the static listener is cleared here; the static id strings keep their values until the
     * next onCreate resets them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (filterSelectionListener == this)
            filterSelectionListener = null;
    }

    /**
     * Plays the slide-close exit animation when leaving with the back key; the selection is not
     * saved on this path.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(0, R.anim.slide_close);
    }

    /**
     * The done button closes the screen first, as the back key would, and the rest of this method
     * still runs in the same call to save the selection. Server results arrive later through the
     * callbacks.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnDoneAdvanceFilter) {
            super.onBackPressed();
            overridePendingTransition(R.anim.still, R.anim.slide_close);
            System.out.println("selected screen -- " + screenTitle);

            JSONArray jsonArray;

            // Example: selectedItems [3, 7] gives industryData '3,7' for resultListener and stores
            // '["3","7"]' under industry_ids_tmp, the key setupViews reads next time. An empty
            // selection stores '[]'.
            if (filterType.equalsIgnoreCase("industry")) {
                industryData = TextUtils.join(",", selectedItems);
                System.out.println("Something with industry data -- " + industryData);
                jsonArray = new JSONArray();

                if (selectedItems != null  && selectedItems.size() > 0) {
                    for (int i_count = 0; i_count < selectedItems.size(); i_count++) {
                        jsonArray.put(selectedItems.get(i_count));
                    }
                }

                helper.putStringPref("industry_ids_tmp", jsonArray.toString());
            } else if (filterType.equalsIgnoreCase("interest")) {
                interestData = TextUtils.join(",", selectedItems);
                System.out.println("Something with interest data -- " + interestData);
                jsonArray = new JSONArray();

                if (selectedItems != null  && selectedItems.size() > 0) {
                    for (int i_count = 0; i_count < selectedItems.size(); i_count++) {
                        jsonArray.put(selectedItems.get(i_count));
                    }
                }

                helper.putStringPref("attendee_industry_ids_tmp", jsonArray.toString());
            } else if (filterType.equalsIgnoreCase("designation")) {
                designationData = TextUtils.join(",", selectedItems);
                System.out.println("Something with designation data -- " + designationData);
                jsonArray = new JSONArray();

                if (selectedItems != null  && selectedItems.size() > 0) {
                    for (int i_count = 0; i_count < selectedItems.size(); i_count++) {
                        jsonArray.put(selectedItems.get(i_count));
                    }
                }

                helper.putStringPref("designation_ids_tmp", jsonArray.toString());
            } else if (filterType.equalsIgnoreCase("organisation")) {
                organisationData = TextUtils.join(",", selectedItems);
                System.out.println("Something with organisation data -- " + organisationData);
                jsonArray = new JSONArray();

                if (selectedItems != null  && selectedItems.size() > 0) {
                    for (int i_count = 0; i_count < selectedItems.size(); i_count++) {
                        jsonArray.put(selectedItems.get(i_count));
                    }
                }

                helper.putStringPref("organisation_ids_tmp", jsonArray.toString());
            }  else if (filterType.equalsIgnoreCase("interests_edit_profile")) {
                // Sends the selection as a JSON array string in parameters.intrests through the
                // edit_profile_v2 task; an empty selection sends '[]'. interests_ids is updated
                // only after success, so after a failure setupViews copies back the previously
                // saved interests next time.
                interestData = TextUtils.join(",", selectedItems);
                System.out.println("Something with interest data -- " + interestData);

                BodyParameterClass parameters = new BodyParameterClass(helper);

                if (selectedItems != null  && selectedItems.size() > 0) {
                    jsonArray = new JSONArray();
                    for (int i_count = 0; i_count < selectedItems.size(); i_count++) {
                        jsonArray.put(selectedItems.get(i_count));
                    }
                    parameters.intrests = jsonArray.toString();
                } else {
                    jsonArray = new JSONArray();
                    parameters.intrests = jsonArray.toString();
                }

                helper.submitOnboardingRequest(AttendeeFilterDetail.this, getApplicationContext(),
                        "edit_profile_v2",
                        parameters,
                        new BooleanCallback() {
                            // Whatever the outcome, open profile screens reachable through their
                            // static instances are told to refresh by passing true.
                            @Override
                            public void onBooleanChanged(boolean isSuccess) {
                                if (isSuccess) {
                                    JSONArray jsonArray = new JSONArray();

                                    if (selectedItems != null  && selectedItems.size() > 0) {
                                        for (int i_count = 0; i_count < selectedItems.size(); i_count++) {
                                            jsonArray.put(selectedItems.get(i_count));
                                        }
                                    }

                                    helper.putStringPref("interests_ids", jsonArray.toString());
                                }

                                if (EditProfileActivity.sharedInstance != null) {
                                    EditProfileActivity.sharedInstance.onBooleanChanged(true);
                                }

                                if (AttendeeProfileFragment.viewInstance != null) {
                                    AttendeeProfileFragment.viewInstance.onBooleanChanged(true);
                                }
                            }
                        });
            } else if (filterType.equalsIgnoreCase("looking_for")) {
                // Sends the static selectedLookingForIds as it is at click time. When coming from
                // onboarding the on_board_v2 task is used with step_number 'looking_for';
                // otherwise edit_profile_v2 is used.
                BodyParameterClass parameters = new BodyParameterClass(helper);
                parameters.lookingfor = selectedLookingForIds;

                String taskTag = "";

                // equals is case-sensitive here, unlike the equalsIgnoreCase tests on filterType.
                if (cameFrom.equals("onboarding")) {
                    taskTag = "on_board_v2";
                    parameters.step_number = "looking_for";
                } else {
                    taskTag = "edit_profile_v2";
                }

                helper.submitOnboardingRequest(AttendeeFilterDetail.this, getApplicationContext(),
                        taskTag,
                        parameters,
                        new BooleanCallback() {
                            @Override
                            public void onBooleanChanged(boolean isSuccess) {
                                // On success the sent string is saved. On failure the static and
                                // the preference both revert to the value read in setupViews,
                                // which is empty if nothing had been stored.
                                if (isSuccess) {
                                    helper.putStringPref("looking_for_ids", parameters.lookingfor);
                                } else {
                                    selectedLookingForIds = lookingForData;
                                    helper.putStringPref("looking_for_ids", lookingForData);
                                }

                                // Each listener that is set receives true whatever isSuccess was,
                                // so those screens refresh after success and failure alike.
                                if (OnBoardingActivity.successListener != null) {
                                    OnBoardingActivity.successListener.onBooleanChanged(true);
                                }

                                if (LookingForOfferingActivity.activeInstance != null) {
                                    LookingForOfferingActivity.activeInstance.onBooleanChanged(true);
                                }

                                if (EditProfileActivity.sharedInstance != null) {
                                    EditProfileActivity.sharedInstance.onBooleanChanged(true);
                                }

                                if (AttendeeProfileFragment.viewInstance != null) {
                                    AttendeeProfileFragment.viewInstance.onBooleanChanged(true);
                                }
                            }
                        });
            } else if (filterType.equalsIgnoreCase("offering")) {
                // Same flow as looking_for, with the offering field and step_number 'offering'. On
                // success the callback saves selectedOfferingIds as it is when the callback runs,
                // not the value held in parameters.
                BodyParameterClass parameters = new BodyParameterClass(helper);
                parameters.offering = selectedOfferingIds;

                String taskTag = "";

                if (cameFrom.equals("onboarding")) {
                    taskTag = "on_board_v2";
                    parameters.step_number = "offering";
                } else {
                    taskTag = "edit_profile_v2";
                }

                helper.submitOnboardingRequest(AttendeeFilterDetail.this, getApplicationContext(),
                        taskTag,
                        parameters,
                        new BooleanCallback() {
                            @Override
                            public void onBooleanChanged(boolean isSuccess) {
                                if (isSuccess) {
                                    helper.putStringPref("offering_ids", selectedOfferingIds);
                                } else {
                                    selectedOfferingIds = offeringData;
                                    helper.putStringPref("offering_ids", offeringData);
                                }

                                if (OnBoardingActivity.successListener != null) {
                                    OnBoardingActivity.successListener.onBooleanChanged(true);
                                }

                                if (LookingForOfferingActivity.activeInstance != null) {
                                    LookingForOfferingActivity.activeInstance.onBooleanChanged(true);
                                }

                                if (EditProfileActivity.sharedInstance != null) {
                                    EditProfileActivity.sharedInstance.onBooleanChanged(true);
                                }

                                if (AttendeeProfileFragment.viewInstance != null) {
                                    AttendeeProfileFragment.viewInstance.onBooleanChanged(true);
                                }
                            }
                        });
            } else if (filterType.equalsIgnoreCase("industry_edit_profile")) {
                // Same flow, with step_number 'industry'. A failure first restores
                // selectedIndustryIds from the backup, and the preference is then written from it
                // in both cases.
                BodyParameterClass parameters = new BodyParameterClass(helper);
                parameters.industry = selectedIndustryIds;

                String taskTag = "";

                if (cameFrom.equals("onboarding")) {
                    taskTag = "on_board_v2";
                    parameters.step_number = "industry";
                } else {
                    taskTag = "edit_profile_v2";
                }

                helper.submitOnboardingRequest(AttendeeFilterDetail.this, getApplicationContext(),
                        taskTag,
                        parameters,
                        new BooleanCallback() {
                            @Override
                            public void onBooleanChanged(boolean isSuccess) {
                                if (!isSuccess) {
                                    selectedIndustryIds = industryEditProfileData;
                                }

                                helper.putStringPref("industry_editprofile_ids", selectedIndustryIds);

                                if (OnBoardingActivity.successListener != null) {
                                    OnBoardingActivity.successListener.onBooleanChanged(true);
                                }

                                if (EditProfileActivity.sharedInstance != null) {
                                    EditProfileActivity.sharedInstance.onBooleanChanged(true);
                                }

                                if (AttendeeProfileFragment.viewInstance != null) {
                                    AttendeeProfileFragment.viewInstance.onBooleanChanged(true);
                                }
                            }
                        });
            }

            // Of the four strings, only the one for this filterType was set above. For
            // looking_for, offering and industry_edit_profile all four are empty, and
            // interests_edit_profile fills only interestData.
            if (resultListener != null) {
                resultListener.onFilterResult(industryData, interestData, designationData, organisationData);
            }
        }
    }

    /**
     * Animates the toolbar between the theme colour and the white search state, turning it white
     * at once. On API 21 and up a circular reveal grows when reveal is true and shrinks otherwise,
     * centred near the end of the toolbar. Older versions slide and fade instead. Hiding restores
     * the theme colour when the animation ends.
     */
    public void revealToolbar(final int buttonCount, boolean isSearch, boolean reveal) {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        int duration = 250;

        if (reveal) {
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                // Only the last term is halved: x = width - overflow width (search only) - button
                // width * buttonCount / 2. For example, a 1080-pixel toolbar with widths 108 and
                // 144 and one button gives 1080 - 108 - 72 = 900, used as the centre x and as the
                // full radius.
                int x =
                        toolbar.getWidth()
                                - (isSearch
                                ? getResources()
                                .getDimensionPixelSize(
                                        R.dimen
                                                .abc_action_button_min_width_overflow_material)
                                : 0)
                                - getResources()
                                .getDimensionPixelSize(
                                        R.dimen.abc_action_button_min_width_material)
                                * buttonCount
                                / 2;

                // The centre is mirrored for right-to-left layouts, the radius is not
                Animator anim =
                        ViewAnimationUtils.createCircularReveal(
                                toolbar, isRtl(getResources()) ? toolbar.getWidth() - x : x,
                                toolbar.getHeight() / 2, 0, x);
                anim.setDuration(duration);
                anim.start();
            } else {
                // Below API 21 the toolbar slides down from one toolbar height above its place,
                // taking 220 ms instead of 250.
                TranslateAnimation slideDown =
                        new TranslateAnimation(
                                Animation.ABSOLUTE,
                                0,
                                Animation.ABSOLUTE,
                                0,
                                Animation.ABSOLUTE,
                                -toolbar.getHeight(),
                                Animation.ABSOLUTE,
                                0);
                slideDown.setDuration(duration - 30);
                toolbar.clearAnimation();
                toolbar.startAnimation(slideDown);
            }
        } else {
            // Shrinks the circle from radius x to 0; the theme colour returns only in
            // onAnimationEnd, so the toolbar stays white while it shrinks.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                int x =
                        toolbar.getWidth()
                                - (isSearch
                                ? getResources()
                                .getDimensionPixelSize(
                                        R.dimen
                                                .abc_action_button_min_width_overflow_material)
                                : 0)
                                - getResources()
                                .getDimensionPixelSize(
                                        R.dimen.abc_action_button_min_width_material)
                                * buttonCount
                                / 2;

                Animator anim =
                        ViewAnimationUtils.createCircularReveal(
                                toolbar, isRtl(getResources()) ? toolbar.getWidth() - x : x,
                                toolbar.getHeight() / 2, x, 0);
                anim.setDuration(duration);
                anim.addListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                toolbar.setBackgroundColor(
                                        Color.parseColor(helper.getStringPref(AppConstants.THEME_COLOR)));
                            }
                        });
                anim.start();
            } else {
                // Older versions fade out while sliding up by the toolbar height, with both
                // animations in one set lasting 220 ms, and then reset the colour.
                AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
                TranslateAnimation slideup =
                        new TranslateAnimation(
                                Animation.ABSOLUTE,
                                0,
                                Animation.ABSOLUTE,
                                0,
                                Animation.ABSOLUTE,
                                0,
                                Animation.ABSOLUTE,
                                -toolbar.getHeight());
                AnimationSet animSet = new AnimationSet(true);
                animSet.addAnimation(fadeOut);
                animSet.addAnimation(slideup);
                animSet.setDuration(duration - 30);
                animSet.setAnimationListener(
                        new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {}

                            @Override
                            public void onAnimationRepeat(Animation animation) {}

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                toolbar.setBackgroundColor(
                                        Color.parseColor(helper.getStringPref(AppConstants.THEME_COLOR)));
                            }
                        });

                toolbar.startAnimation(animSet);
            }
        }
    }

    /**
     * Shows or hides every menu item except thatItem, compared by identity; the shown caller hides
     * them when search expands.
     */
    private void setOtherItemsVisible(Menu menu, MenuItem thatItem, boolean visible) {
        for (int a = 0; a < menu.size(); a++) {
            MenuItem item = menu.getItem(a);

            if (item != thatItem) {
                item.setVisible(visible);
            }
        }
    }

    /**
     * The layout direction is read from the configuration on API 17 and up; older versions count
     * as left-to-right.
     */
    private boolean isRtl(Resources resources) {
        if (Build.VERSION.SDK_INT >= 17) {
            return resources.getConfiguration().getLayoutDirection()
                    == View.LAYOUT_DIRECTION_RTL;
        } else {
            return false;
        }
    }

    /**
     * Receives the comma-joined selections from onClick, one string per category, empty where that
     * category was not chosen on this screen.
     */
    public interface FilterResultListener {
        void onFilterResult(String industryData, String interestData, String designationData, String organisationData);
    }
}
