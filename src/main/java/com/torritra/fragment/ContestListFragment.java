/*
 * Shows one tab of contests, loaded ten at a time for the status named by the tab title.
 * onCreateView reads the title and calls initViews, which builds the request manager and views and
 * starts the first load; it then wires up scrolling and pull-to-refresh. loadContests posts a
 * "contest_list" request, and its callback appends the results to items, the list the
 * ContestTabAdapter shows, creating the adapter on the first non-empty page. The scroll listener,
 * refresh, setSortAndRefresh and the callbacks share currentPage, lastPageReached and loadingMore,
 * which let only one request run at a time and stop paging at the last page. After the first page
 * it also sets the parent's filter flags and reports the row count.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ContestTabAdapter;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import java.util.ArrayList;
import java.util.List;

public class ContestListFragment extends Fragment {
    private Context context;
    private Activity activity;
    private ProgressBar progressBar;
    private LinearLayout emptyLayout;
    private ImageView emptyImage;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    private GeneralHelper helper;
    private ContestTabAdapter adapter;

    /**
     * Holds the layout manager's item count, written by the scroll listener on each scroll-state
     * change.
     */
    private int lastVisiblePosition;

    /**
     * Set only by newInstance; a fragment created through the empty constructor alone has it null,
     * and each use checks for that.
     */
    private ContestFragment parentFragment;
    private ApiRequestManager apiService;

    /**
     * Tab title; trimmed and upper-cased, it is sent as the request status, passed to the adapter,
     * and used as the key in the count report.
     */
    private String title = "";
    /**
     * Sort key sent with each request when non-empty; only setSortAndRefresh changes it, so later
     * pages keep the same order.
     */
    private String sortOrder = "";
    /**
     * Zero-based index of the next page to request; it advances only after a successful response
     * that says more pages remain.
     */
    private int currentPage = 0;
    /**
     * Page count from the latest response; 0 ends paging and -1 is treated as more pages
     * remaining.
     */
    private int totalPages = 0;
    /**
     * Set before each scroll, refresh or sort request, so a further scroll does not start a second
     * request while one is pending. It is cleared when a request ends or cannot be sent.
     */
    private boolean loadingMore = false;
    /**
     * Set once the last page has loaded; the scroll listener sends no request while it is true.
     */
    private boolean lastPageReached = false;
    /**
     * Slack added to the last visible index in the scroll check; with 1, the next page loads once
     * the final row is visible.
     */
    private int prefetchThreshold = 1;
    private LinearLayoutManager layoutManager;
    /**
     * Backing list shared with the adapter, so rows appear by appending here and notifying the
     * adapter; page 0 clears it in place.
     */
    private List<com.torritra.reponsemodels.List> items;

    /**
     * The list is created here so it exists before any response arrives.
     */
    public ContestListFragment() {
        // Required empty public constructor
        items = new ArrayList<>();
    }

    /**
     * Puts title and openTab in the arguments; the parent reference is kept only in a field, not
     * in the bundle.
     */
    public static ContestListFragment newInstance(String title, String openTab, ContestFragment contestFragment) {
        ContestListFragment fragment = new ContestListFragment();
        fragment.parentFragment = contestFragment;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("openTab", openTab);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_entry_contest_tab, container, false);

        context = getContext();
        activity = getActivity();
        helper = new GeneralHelper(context);

        Bundle bundle = getArguments();
        if (bundle != null) {

            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }

            if (bundle.get("openTab") != null) {
                String openTab = bundle.getString("openTab", "");
            }
        }

        // initViews must run after context, activity and helper are set, because it uses helper
        // for the colour and starts the first load with context.
        initViews(view);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The item count goes into lastVisiblePosition and the last visible index into
                // totalItemCount. The test passes when count <= lastIndex + 1: with 10 rows, a
                // last visible index of 9 gives 10 <= 10 and loads, while 8 gives 10 <= 9 and does
                // not.
                lastVisiblePosition = layoutManager.getItemCount();
                int totalItemCount = layoutManager.findLastVisibleItemPosition();

                if (!lastPageReached && !loadingMore && lastVisiblePosition <= (totalItemCount + prefetchThreshold)) {
                    // Raised before the request so further scroll events do nothing until a
                    // callback or the offline branch clears it; the footer loader is added only if
                    // not already shown.
                    loadingMore = true;
                    if(adapter != null) {
                        if (!adapter.showLoader) {
                            adapter.addLoader();
                        }
                    }
                    // currentPage already points at the next page, because the previous success
                    // advanced it.
                    loadContests(currentPage, sortOrder);
                }
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging to the first page and cancels any in-flight request, so an older
                // page cannot land on the fresh list.
                currentPage = 0;
                totalPages = 0;
                lastPageReached = false;
                loadingMore = true;
                apiService.cancelPendingRequests();

                // With no adapter, the next non-empty response builds and attaches a new one
                // instead of notifying inserts on the old one.
                adapter = null;

                // The toast is anchored on the first child of the activity's content view.
                ViewGroup container = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(container, "" + context.getResources().getString(R.string.syncing));

                loadContests(currentPage, sortOrder);
            }
        });

        return view;
    }

    /**
     * Loads one page. Offline, it undoes the loading state and shows either the list or the
     * no-internet empty view, and sends nothing. Online, page 0 shows the central spinner unless
     * the pull-to-refresh spinner is already showing, and then the request is sent. Both callbacks
     * clear loadingMore and the footer loader, and pick list or empty view by whether items is
     * empty.
     */
    public void loadContests(int page, String sort) {
        emptyLayout.setVisibility(View.GONE);

        if (NetworkUtils.isNetworkAvailable(context)) {
            // Switches the empty image back to the contest icon, so a later empty response does
            // not show the no-internet image.
            emptyImage.setImageDrawable(context.getResources().getDrawable(R.drawable.empty_contest_icon));

        } else {
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            // The footer loader from the scroll listener is taken down, since no request will
            // follow to remove it.
            if (adapter != null && adapter.showLoader) {
                adapter.removeLoader();
            }
            loadingMore = false;

            emptyImage.setImageResource(R.drawable.internet);

            // Rows already loaded stay visible offline; only an empty list shows the empty layout.
            if (items != null) {
                if (items.size() == 0) {
                    recyclerView.setVisibility(View.GONE);

                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);

                    emptyLayout.setVisibility(View.GONE);
                }
            } else {
                recyclerView.setVisibility(View.GONE);

                emptyLayout.setVisibility(View.VISIBLE);
            }

            return;
        }

        if (page == 0) {
            if (!swipeRefresh.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        BodyParameterClass body = new BodyParameterClass(helper);

        // Status is the tab title trimmed and upper-cased, so " Ongoing" becomes "ONGOING", which
        // the callback then matches against the parent's filter flags.
        body.status = title.trim().toUpperCase();

        // Page and limit are sent as strings; sort is set only when non-empty.
        body.current_page = page + "";
        body.limit = "10";
        if (!sort.isEmpty()) {
            body.sort = sort;
        }

        apiService.requestMainResponse(activity, "contest_list", body
                , new MainResponseListener() {
                    @Override
                    public void onMainResponse(MainResponse response) {
                        progressBar.setVisibility(View.GONE);

                        recyclerView.setVisibility(View.VISIBLE);

                        // Page 0 replaces the list: it is cleared before the new rows are added,
                        // in the same list object the adapter holds.
                        if (page == 0) {
                            if (items != null) {
                                items.clear();
                            }
                        }

                        if (page == 0) {
                            if (response.getData() != null) {
                                if (response.getData().getList() != null) {
                                    if (response.getData().getList().size() > 0) {
                                        // A non-empty first page turns on the parent's filter flag
                                        // for this tab's status; other statuses set nothing, and
                                        // no flag is ever cleared here.
                                        if (body.status.equalsIgnoreCase("ONGOING")) {
                                            if (parentFragment != null) {
                                                parentFragment.ongoingFilterOn = true;
                                            }
                                        } else if (body.status.equalsIgnoreCase("UPCOMING")) {
                                            if (parentFragment != null) {
                                                parentFragment.upcomingFilterOn = true;
                                            }
                                        } else if (body.status.equalsIgnoreCase("ENDED")) {
                                            if (parentFragment != null) {
                                                parentFragment.endedFilterOn = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }


                        // The options menu is invalidated after every response so the parent can
                        // rebuild it from those flags.
                        if (parentFragment != null) {
                            if (parentFragment.getActivity() != null) {
                                parentFragment.getActivity().invalidateOptionsMenu();
                            }
                        }

                        // The footer loader from the scroll listener is removed before the new
                        // rows are appended.
                        if (adapter != null) {
                            if (adapter.showLoader) {
                                adapter.removeLoader();
                            }
                        }

                        swipeRefresh.setRefreshing(false);
                        // Cleared whatever the outcome, so a failed or empty page does not block
                        // later scroll loads.
                        loadingMore = false;

                        if (response != null) {
                            if (response.getStatus() == 200) {
                                if (response.getData() != null) {
                                    System.out.println("Something with forgot pwd response - " + response.getStatus());

                                    Data data = response.getData();

                                    if (data != null) {
                                        if (data.getList() != null) {
                                            if (data.getList().size() > 0) {
                                                items.addAll(data.getList());

                                                // The first non-empty page, or the first after a
                                                // refresh or sort, creates and attaches the adapter;
                                                // later pages notify a range. Example: 10 rows held
                                                // and 10 more arrive, so size becomes 20 and the
                                                // inserted range starts at 20 - 10 = 10 with length
                                                // 10.
                                                if (adapter == null) {
                                                    adapter = new ContestTabAdapter(activity, context, title.trim().toUpperCase(), items);
                                                    recyclerView.setAdapter(adapter);
                                                } else {
                                                    adapter.notifyItemRangeInserted(items.size() - data.getList().size(), data.getList().size());
                                                }

                                                loadingMore = false;
                                            }
                                        }

                                        // Zeroed on page 0, so a first-page response without a
                                        // page count marks that page as the last.
                                        if (page == 0) {
                                            totalPages = 0;
                                        }

                                        if (data.getTotalPages() != null) {
                                            totalPages = data.getTotalPages();
                                        }

                                        // Here currentPage is the page just loaded. totalPages 3
                                        // at currentPage 0 gives 2 != 0, so currentPage becomes 1;
                                        // at currentPage 2, 2 == 2 sets lastPageReached.
                                        if (totalPages == 0) {
                                            lastPageReached = true;
                                        } else if (totalPages == -1 || (totalPages - 1) != currentPage) {
                                            currentPage++;
                                            lastPageReached = false;
                                        } else {
                                            lastPageReached = true;
                                        }


                                        // Only the first page reports a count, so the figure
                                        // passed is the size of items right after page 0 was
                                        // added.
                                        if (page == 0) {
                                            if (ContestFragment.instance != null) {
                                                ContestFragment.instance.onCountChanged(title, items.size());
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Non-200 statuses go to the shared handler as strings; items is
                                // left untouched, so existing rows stay.
                                helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                            }

                            if (items != null) {
                                if (items.size() == 0) {
                                    recyclerView.setVisibility(View.GONE);

                                    emptyLayout.setVisibility(View.VISIBLE);
                                } else {
                                    recyclerView.setVisibility(View.VISIBLE);

                                    emptyLayout.setVisibility(View.GONE);
                                }
                            } else {
                                recyclerView.setVisibility(View.GONE);

                                emptyLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // A failure leaves items, currentPage and lastPageReached as they were, so
                        // the next qualifying scroll retries the same page.
                        progressBar.setVisibility(View.GONE);
                        swipeRefresh.setRefreshing(false);
                        loadingMore = false;

                        if (adapter != null) {
                            if (adapter.showLoader) {
                                adapter.removeLoader();
                            }
                        }


                        if (items != null) {
                            if (items.size() == 0) {
                                recyclerView.setVisibility(View.GONE);

                                emptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                recyclerView.setVisibility(View.VISIBLE);

                                emptyLayout.setVisibility(View.GONE);
                            }
                        } else {
                            recyclerView.setVisibility(View.GONE);

                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    public void initViews(View view) {
        // The request manager is created first because loadContests, refresh and setSortAndRefresh
        // all go through it.
        apiService = new ApiRequestManager(context);

        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeToRefresh);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycleContests);
        emptyLayout = (LinearLayout) view.findViewById(R.id.lin_no_search_result_found);
        emptyImage = (ImageView) view.findViewById(R.id.imgEmpty);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        // The event colour from preferences tints the spinner and the refresh indicator;
        // Color.parseColor throws if the stored value is not a colour string.
        int color = Color.parseColor(helper.getStringPref(AppConstants.eventColor));

        progressBar.getIndeterminateDrawable().setColorFilter(
                Color.parseColor(helper.getStringPref(AppConstants.eventColor)),
                PorterDuff.Mode.SRC_IN);

        swipeRefresh.setColorSchemeColors(color);

        // Must be set before any scroll event, because the scroll listener reads its counts from
        // this field.
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        // Raised before the first load so scroll events during it send nothing more.
        loadingMore = true;
        loadContests(currentPage, sortOrder);
    }

    /**
     * Public entry point for a new sort. It stores sortOrder so later pages reuse it, then resets
     * paging, cancels pending requests and drops the adapter just as pull-to-refresh does, before
     * loading page 0. The view must already be built, since this uses apiService, activity and
     * helper.
     */
    public void setSortAndRefresh(String sort) {
        sortOrder = sort;
        currentPage = 0;
        totalPages = 0;
        lastPageReached = false;
        loadingMore = true;
        apiService.cancelPendingRequests();

        adapter = null;

        ViewGroup container = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        helper.showToast(container, "" + context.getResources().getString(R.string.syncing));

        loadContests(currentPage, sortOrder);
    }
}
