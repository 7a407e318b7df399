/*
 * Shows a paginated list of users, either those who liked a feed entry or comment, or a general
 * attendee list, and loads it page by page from the server. onCreate reads the intent extras and
 * maps "cameFrom" to an API name in paginationType before initViews builds the views and makes the
 * first request. loadPage sends the request with paging and id parameters. Its callback appends
 * results to items, creates or refreshes the adapter, and advances currentPage or sets isLastPage.
 * The scroll listener, swipe-to-refresh and search text changes all call loadPage again, and they
 * coordinate through the shared currentPage, isLoading, isLastPage and adapter fields.
 */
package com.torritra.activity;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.FeedLikeListAdapter;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import java.util.ArrayList;
import java.util.List;

public class FeedLikeListActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    /**
     * Rows from every loaded page, accumulated in order; a new list is created in the constructor
     * and cleared only when a page-0 response arrives.
     */
    private List<com.torritra.reponsemodels.List> items;
    /**
     * Zero-based index of the next page to request; the response callback advances it only while
     * more pages remain.
     */
    private int currentPage = 0;
    /**
     * How many rows from the end the last visible row may be before the next page is requested.
     */
    private int loadMoreThreshold = 5;
    private int firstVisiblePosition;
    private boolean isLoading;
    private boolean isLastPage = false;
    private FeedLikeListAdapter adapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView emptyImage;
    private ProgressBar progressBar;
    private WrapContentLinearLayoutManager layoutManager;
    private LinearLayout noAttendeeLayout, noSearchResultLayout;
    /**
     * When true, the next search text change is ignored once and the flag is reset.
     */
    private boolean skipNextSearch = false;
    private Toolbar toolbar;
    private TextView titleTextView;
    private ApiRequestManager apiClient;
    private GeneralHelper helper;
    private String title = "";
    /**
     * Page size, sent to the server as a string.
     */
    private String limit = "10";
    private String searchQuery = "";
    private String sourceType = "";
    private String feedId = "";
    private String commentId = "";
    /**
     * API name passed to requestMainResponseAlt, chosen in onCreate from the "cameFrom" extra.
     */
    private String paginationType = "";
    private int totalPages = 0;
    /**
     * Copied from the helper only for the generic attendee API, where 1 makes loadPage send
     * isShowLoggedinUser as "YES".
     */
    private int showLoggedInUserFlag = 0;

    public FeedLikeListActivity() {
        this.items = new ArrayList<>();
    }

    /**
     * Requests one page and updates the list and the empty states in the callback; call_from
     * "search_query" selects the no-search-result layout instead of the no-attendee layout when
     * nothing is shown.
     */
    private void loadPage(int current_page, String search_query, String call_from, String api_name) {
        helper.logDebug("call_from", call_from + " Page = " + current_page);
        noAttendeeLayout.setVisibility(View.GONE);
        noSearchResultLayout.setVisibility(View.GONE);

        if (NetworkUtils.isNetworkAvailable(this)) {
            // On a first page the empty image is reset from a possible offline picture, and the
            // progress bar is shown unless the swipe spinner is already showing.
            if (current_page == 0) {
                emptyImage.setImageResource(R.drawable.no_search_result);
                if (!swipeRefreshLayout.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            BodyParameterClass bodyParams = new BodyParameterClass(helper);
            bodyParams.current_page = current_page + "";
            bodyParams.isPaginate = "1";
            bodyParams.limit = limit;
            bodyParams.input = search_query;

            // The logged-in-user switch is added only to the generic attendee request.
            if (api_name.equals("paginate_attendee_generic"))
                bodyParams.isShowLoggedinUser = (showLoggedInUserFlag == 1) ? "YES" : "NO";

            // Like and contest-entry lists send the feed id, comment lists also send the comment
            // id, and the generic attendee list sends neither.
            if (sourceType.equalsIgnoreCase("feedLikeList") || sourceType.equalsIgnoreCase("entryContestAdapter")) {
                bodyParams.feedId = feedId;
            } else if (sourceType.equalsIgnoreCase("commentListAdapter") || sourceType.equalsIgnoreCase("contestCommentListAdapter")) {
                bodyParams.feedId = feedId;
                bodyParams.commentId = commentId;
            }
            // The callback runs after the request completes; it reads the captured current_page
            // and call_from, but the field currentPage for its paging decision.
            apiClient.requestMainResponseAlt(this, api_name, bodyParams, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // Old rows are dropped only when the first page's response arrives, so a
                    // refresh or search keeps showing the previous rows until then.
                    if (current_page == 0 && items != null) {
                        items.clear();
                    }
                    if (adapter != null && adapter.showLoader) {
                        adapter.removeLoader();
                    }
                    swipeRefreshLayout.setRefreshing(false);
                    // Cleared before the response is examined so the scroll listener can request
                    // again even when the response is null or an error.
                    isLoading = false;
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                Data data = response.getData();
                                if (data != null) {
                                    if (data.getList() != null && data.getList().size() > 0) {
                                        items.addAll(data.getList());
                                        // A null adapter, set by refresh or search, makes a new
                                        // adapter with the same items list; otherwise the existing
                                        // one is notified.
                                        if (adapter == null) {
                                            adapter = new FeedLikeListAdapter(FeedLikeListActivity.this, items, sourceType);
                                            recyclerView.setAdapter(adapter);
                                        } else {
                                            adapter.notifyDataSetChanged();
                                        }
                                        isLoading = false;
                                    }

                                    // Reset on the first page so a missing total from the server
                                    // leaves 0, which the check below treats as the last page.
                                    if (current_page == 0) {  //reset for new data
                                        totalPages = 0;
                                    }

                                    if (data.getTotalPages() != null)
                                        totalPages = data.getTotalPages();

                                    // For example, with totalPages 3, pages 0 and 1 move
                                    // currentPage to 1 and then 2; after page 2, 3 - 1 equals 2,
                                    // so isLastPage is set and scrolling stops requesting.
                                    if (totalPages == 0 || (totalPages - 1) == currentPage) {  // no more data to load
                                        isLastPage = true;
                                    } else {
                                        currentPage++;
                                        isLastPage = false;
                                    }
                                }

                            }
                        } else {
                            // Non-200 statuses go to the helper, and the empty-state check below
                            // still runs.
                            helper.handleErrorResponse(FeedLikeListActivity.this, FeedLikeListActivity.this, response.getStatus() + "", response.getMessage() + "");
                        }
                        // Chooses between the list and an empty layout from the total accumulated
                        // rows, not from this page alone.
                        if (items == null || items.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            if (call_from.equalsIgnoreCase("search_query")) {
                                noSearchResultLayout.setVisibility(View.VISIBLE);
                            } else {
                                noAttendeeLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noAttendeeLayout.setVisibility(View.GONE);
                            noSearchResultLayout.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    // On failure currentPage is not advanced, so the next scroll retries the same
                    // page.
                    progressBar.setVisibility(View.GONE);
                    isLoading = false;
                    swipeRefreshLayout.setRefreshing(false);
                    if (adapter != null && adapter.showLoader) {
                        adapter.removeLoader();
                    }
                    if (items == null || items.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        if (call_from.equalsIgnoreCase("search_query")) {
                            noSearchResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            noAttendeeLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noAttendeeLayout.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Offline: later pages just stop the loader, while a first page hides the list and
            // shows the no-internet image in the no-search-result layout.
            progressBar.setVisibility(View.GONE);
            isLoading = false;
            swipeRefreshLayout.setRefreshing(false);
            if (adapter != null && adapter.showLoader) {
                adapter.removeLoader();
            }
            if (current_page == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.internet);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Must run after onCreate has set helper, title and paginationType, because it makes the first
     * request at the end.
     */
    private void initViews() {
        apiClient = ApiRequestManager.getInstance(this);
        toolbar = findViewById(R.id.toolbar_select_attendee);
        titleTextView = toolbar.findViewById(R.id.toolbar_title);
        // Falls back to "Likes" when no title extra was given.
        titleTextView.setText(title.isEmpty() ? "Likes" : title);
        setSupportActionBar(toolbar);

        String eventColor = helper.getStringPref(AppConstants.eventColor);
        // Color.parseColor throws IllegalArgumentException if the stored event color is not a
        // parseable color string; the same value also tints the refresh spinner, the progress bar
        // and the status bar.
        toolbar.setBackgroundColor(Color.parseColor(eventColor));
        Drawable arrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        arrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(arrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The back arrow closes the screen with the slide_close exit animation.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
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
      int bgColor=  Color.parseColor(helper.getStringPref(AppConstants.eventColor));
        swipeRefreshLayout.setColorSchemeColors(bgColor);
        progressBar = findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
        layoutManager = new WrapContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Set before the first load so the scroll listener cannot start a second request while
        // page 0 is in flight.
        isLoading = true;
        loadPage(currentPage, searchQuery, "", paginationType);
        recyclerView.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView rv, int s) {
                super.onScrollStateChanged(rv, s);

                // Holds the adapter's total item count, compared with the last visible index; this
                // runs only when the scroll state changes, not on every scrolled pixel.
                firstVisiblePosition = layoutManager.getItemCount();
                int visibleItemCount =  layoutManager.findLastVisibleItemPosition();
                // For example, with 10 items and last visible index 6, 10 <= 6 + 5 triggers a
                // load; with index 4, 10 <= 9 does not.
                if (!isLastPage && !isLoading && firstVisiblePosition <= visibleItemCount + loadMoreThreshold) {
                    isLoading = true;
                    helper.logDebug("loadmore_cat", "" + currentPage);
                    // A loader row is added only to a non-empty list; the response or error
                    // callback removes it through removeLoader.
                    if (adapter != null && adapter.getItemCount() > 0) {
                        adapter.addLoader();
                    }
                    loadPage(currentPage, searchQuery, "", paginationType);
                }
            }

            @Override
            public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts paging from page 0, drops any pending request, clears the
                // search, and sets adapter to null so the next response builds a fresh adapter.
                currentPage = 0;
                totalPages = 0;
                isLastPage = false;
                isLoading = true;
                apiClient.cancelPendingRequests();
                adapter = null;
                searchQuery = "";

                // The toast is anchored to the first child of the content view.
                final ViewGroup viewGroup = (ViewGroup) FeedLikeListActivity.this.findViewById(android.R.id.content);
                final ViewGroup viewGroupChild = (ViewGroup) viewGroup.getChildAt(0);
                helper.showToast(viewGroupChild, "" + getResources().getString(R.string.syncing));

                loadPage(currentPage, searchQuery, "", paginationType);
            }
        });
    }

    /**
     * Each text change cancels the pending request and restarts paging from page 0 with the
     * trimmed query, unless skipNextSearch asks to skip this one event.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        apiClient.cancelPendingRequests();
        helper.logDebug("search_char", query.trim() + " ");

        if (!skipNextSearch) {
            currentPage = 0;
            adapter = null;
            searchQuery = query.trim();
            loadPage(currentPage, query.trim(), "search_query", paginationType);
        } else {
            skipNextSearch = false;
        }
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String newText) {
        // Submitting does nothing extra, because searching already happens as the text changes.
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_attendee_chat);
        helper = new GeneralHelper(getApplicationContext());
        // Draws behind the status bar and, from API 21, colors it with the event color.
        if (Build.VERSION.SDK_INT >= 16) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            }
        }
        // Any missing extra keeps its empty-string default, which leads to the generic attendee
        // API below.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("cameFrom")) {
                sourceType = getIntent().getExtras().getString("cameFrom");
            }
            if (getIntent().getExtras().containsKey("title")) {
                title = getIntent().getExtras().getString("title");
            }
            if (getIntent().getExtras().containsKey("feedId")) {
                feedId = getIntent().getExtras().getString("feedId");
            }
            if (getIntent().getExtras().containsKey("commentId")) {
                commentId = getIntent().getExtras().getString("commentId");
            }
        }

        // Maps the caller to the server API name; unmatched or empty values use the generic
        // attendee API and read the logged-in-user flag.
        if (sourceType.equalsIgnoreCase("feedLikeList"))
            paginationType = "paginate_like";
        else if (sourceType.equalsIgnoreCase("commentListAdapter"))
            paginationType = "paginate_comment_likes";
        else if (sourceType.equalsIgnoreCase("entryContestAdapter"))
            paginationType = "feed_likes_list";
        else if (sourceType.equalsIgnoreCase("contestCommentListAdapter"))
            paginationType = "comment_likes_list";
        else {
            showLoggedInUserFlag = helper.getShowOnlyLoggedInUsersFlag();
            paginationType = "paginate_attendee_generic";
        }

        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clears the menu so the toolbar shows only the title and back arrow.
        menu.clear();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
