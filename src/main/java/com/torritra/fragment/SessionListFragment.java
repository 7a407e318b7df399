/*
 * Shows one tab's paged list of the user's sessions for a single status, fetched with the
 * my_session request. onCreateView maps the request_type argument to the status sent in the
 * request, wires scroll-to-load and swipe-to-refresh, and loads page 0. Each successful response
 * appends items, advances pageIndex until totalPages is reached, and stores the live item list in
 * the shared status map under the tab's key. updateItems lets the parent tab fragment replace the
 * list after an agenda change, and the adapter's unregister callback removes single rows. Whether
 * the list or the empty layout shows is recomputed after responses, errors, updates and removals.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.aarambh2019.R;
import com.torritra.activity.ScheduleInfoActivity;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.SpacingItemDecoration;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import app.adapter.MySessionListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SessionListFragment extends Fragment {

    public static ScheduleInfoActivity.AgendaChangeListener scheduleInfoListener;
    private Context context;
    private Activity activity;
    private GeneralHelper generalHelper;
    private RecyclerView recyclerView;
    private WrapContentLinearLayoutManager layoutManager;
    private MySessionListAdapter adapter;
    private ProgressBar progressBar;
    private ApiRequestManager apiManager;
    private AppBarLayout appBar;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Next page to request; it is advanced only in the response handler and reset to 0 by a
     * refresh.
     */
    private int pageIndex = 0;
    private List<com.torritra.reponsemodels.List> items = new ArrayList<>();
    /**
     * True while a load started by scrolling or refreshing is pending; it is cleared only when a
     * successful response brings items.
     */
    private boolean loadingMore;
    /**
     * firstVisiblePosition actually receives the adapter item count in the scroll listener;
     * prefetchThreshold is how many rows before the end a new page starts loading.
     */
    private int firstVisiblePosition, prefetchThreshold = 1;
    private boolean lastPageReached = false;
    private LinearLayout noResultLayout;
    private ImageView emptyImage;
    private RelativeLayout contentLayout;
    /**
     * Tab key taken from the arguments; onCreateView derives both the request status and
     * currentStatus, the map key, from it.
     */
    private String requestType = "-1";
    private String currentStatus = "";
    private int totalPages = 0;
    private HashMap<String, List<com.torritra.reponsemodels.List>> statusListMap;
    private String status;


    /**
     * Called by the adapter when the session at position is unregistered; it removes that row with
     * an item animation and shows the empty layout when none remain.
     */
    private MySessionListAdapter.OnSessionUnregisteredListener itemRemovedListener = new MySessionListAdapter.OnSessionUnregisteredListener() {
        @Override
        public void onUnregistered(int position) {
            if (items != null && items.get(position) != null) {
                items.remove(position);
                adapter.notifyItemRemoved(position);
            }

            if (items != null && items.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                noResultLayout.setVisibility(View.GONE);
            }
        }
    };

    public SessionListFragment() {
        // Required empty public constructor
    }

    /**
     * The map goes in as a Serializable argument, and loadSessions writes this tab's list back
     * into it.
     */
    public static SessionListFragment newInstance(String requestType, HashMap<String, List<com.torritra.reponsemodels.List>> statusListHashMap) {
        SessionListFragment fragment = new SessionListFragment();
        Bundle args = new Bundle();
        args.putString("request_type", requestType);
        args.putSerializable("mapStatusList", statusListHashMap);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_speakers, container, false);
        context = getContext();
        activity = getActivity();
        requestType = getArguments().getString("request_type", "-1");
        statusListMap = (HashMap<String, List<com.torritra.reponsemodels.List>>) getArguments().getSerializable("mapStatusList");
        // initViews must run first, because the listeners and loadSessions below use recyclerView,
        // swipeRefresh, apiManager and generalHelper, which it creates.
        initViews(rootView);
        generalHelper.loadFont(AppConstants.robotoRegularFont);
        // This sets loadingMore and requests the next page, only while the last page is not
        // reached and no load is pending.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with 10 items and the last visible row at index 9, the test 10 <= 9 + 1
                // passes and the next page loads. With the last visible row at index 8, 10 <= 9
                // fails and nothing loads.
                firstVisiblePosition = layoutManager.getItemCount();
                int lastVisisbilePosition = layoutManager.findLastVisibleItemPosition();

                if (lastPageReached == false && loadingMore == false) {
                    if (firstVisiblePosition <= lastVisisbilePosition + prefetchThreshold) {
                        loadingMore = true;
                        loadSessions(pageIndex, status);
                    }
                }
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Resets paging so the reply to page 0 clears items, and drops the adapter so that
                // reply builds a new one. Pending requests are cancelled before the fresh page 0
                // request is made.
                pageIndex = 0;
                totalPages = 0;
                loadingMore = true;
                lastPageReached = false;
                adapter = null;
                apiManager.cancelPendingRequests();

                /*syncing view*/
                ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                generalHelper.showToast(contentView, (context.getResources().getString(R.string.syncing)) + "");

                loadSessions(pageIndex, status);
            }
        });

        // CONFIRMED is sent as ACCEPTED, and the other two keys keep their name. An unknown
        // request type leaves status null and currentStatus empty, so this tab never writes into
        // the shared map.
        if (requestType.equalsIgnoreCase("CONFIRMED")) {
            currentStatus = "CONFIRMED";
            status = "ACCEPTED";
        } else if (requestType.equalsIgnoreCase("PENDING")) {
            currentStatus = "PENDING";
            status = "PENDING";
        } else if (requestType.equalsIgnoreCase("REJECTED")) {
            currentStatus = "REJECTED";
            status = "REJECTED";
        }
        pageIndex = 0;
        totalPages = 0;
        lastPageReached = false;
        loadSessions(pageIndex, status);

        return rootView;
    }

    /**
     * Copies the incoming list before clearing items, because the list passed by the parent can be
     * this fragment's own items object, which loadSessions stores in the map. Clearing first would
     * empty the source as well.
     */
    public void updateItems(List<com.torritra.reponsemodels.List> mlistArrayList) {
        List<com.torritra.reponsemodels.List> updateArrayList = new ArrayList<>();
        updateArrayList.addAll(mlistArrayList);
        if (mlistArrayList != null) {
            items.clear();
        } else {
            items = new ArrayList<>();
        }

        items.addAll(updateArrayList);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (items != null && items.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
        }
    }

    /**
     * page decides whether the list is cleared and whether the full-screen progress bar shows;
     * paging state itself advances from the pageIndex field, not from page.
     */
    public void loadSessions(final int page, String status) {

        noResultLayout.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(context)) {

            emptyImage.setImageResource(R.drawable.session_empty_icon);
            // Only the first page shows the centered progress bar, and not during a swipe refresh,
            // which has its own indicator.
            if (page == 0 && !swipeRefresh.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }

            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.status = status;
            bodyParameterClass.current_page = page + "";
            apiManager.requestMainResponse(activity, "my_session", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setVisibility(View.VISIBLE);

                    // Page 0 replaces the list instead of appending to it, which is what makes a
                    // refresh start over.
                    if (page == 0) {
                        if (items != null) {
                            items.clear();
                        }
                    }

                    // Removes the adapter's trailing loading row, if one is showing, before new
                    // items are added.
                    if (adapter != null && adapter.loading) {
                        adapter.removeLastItem();
                    }

                    swipeRefresh.setRefreshing(false);
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                Data data = response.getData();
                                if (data != null) {
                                    // An empty or missing page leaves both items and loadingMore
                                    // unchanged.
                                    if (data.getList() != null && data.getList().size() > 0) {
                                        items.addAll(data.getList());
                                        if (adapter == null) {
                                            adapter = new MySessionListAdapter(activity, context, "agenda", items, itemRemovedListener, currentStatus);
                                            recyclerView.setAdapter(adapter);
                                        } else {
                                            adapter.notifyDataSetChanged();
                                        }

                                        loadingMore = false;
                                    }

                                    // Stores the live items list, not a copy, under this tab's
                                    // key, and only when the parent seeded that key; this is the
                                    // list the parent's onAgendaChanged trims.
                                    if (statusListMap != null) {
                                        if (currentStatus.equalsIgnoreCase("CONFIRMED")) {
                                            if (statusListMap.containsKey("CONFIRMED")) {
                                                statusListMap.remove("CONFIRMED");
                                                statusListMap.put("CONFIRMED", items);
                                            }
                                        }

                                        if (currentStatus.equalsIgnoreCase("PENDING")) {
                                            if (statusListMap.containsKey("PENDING")) {
                                                statusListMap.remove("PENDING");
                                                statusListMap.put("PENDING", items);
                                            }
                                        }

                                        if (currentStatus.equalsIgnoreCase("REJECTED")) {
                                            if (statusListMap.containsKey("REJECTED")) {
                                                statusListMap.remove("REJECTED");
                                                statusListMap.put("REJECTED", items);
                                            }
                                        }
                                    }

                                    System.out.println("Something with the value of hashmap list - " + statusListMap);

                                    if (page == 0) {
                                        totalPages = 0;
                                    }

                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }
                                    // Example: with totalPages 3, the replies to pages 0 and 1
                                    // advance pageIndex to 1 and then 2. The reply to page 2 finds
                                    // 3 - 1 == 2 and sets lastPageReached, which stops scroll
                                    // loads. A totalPages of 0, or a missing value on page 0, is
                                    // treated as the last page.
                                    if (totalPages == 0 || totalPages - 1 == pageIndex) {
                                        lastPageReached = true;
                                    } else {
                                        pageIndex = pageIndex + 1;
                                        lastPageReached = false;
                                    }
                                }
                            }
                        } else {
                            // Non-200 statuses go with the server message to the shared error
                            // handler, and items stay as they were.
                            generalHelper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                        }
                    }

                    /*hide empty view and show recycle view when list is not null and items are present*/
                    if (items != null && items.size() != 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    } else {
                        /*hide recycle view and show empty layout*/
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(String error) {
                    // The error text is saved under Error_note_list. loadingMore is not reset
                    // here, so after a failed scroll or refresh load the scroll listener stays
                    // idle until the next refresh.
                    generalHelper.putStringPref("Error_note_list", error + "");

                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    if (adapter != null && adapter.loading) {
                        adapter.removeLastItem();
                    }


                    /*hide empty view and show recycle view when list is not null and items are present*/
                    if (items != null && items.size() != 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    } else {
                        /*hide recycle view and show empty layout*/
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    }

                }
            });
        } else {
            // Without a network nothing is requested and loadingMore is left as it was; the empty
            // layout with the offline image shows only when page 0 finds no items.
            emptyImage.setImageResource(R.drawable.internet);

            /*hide recycle view and show empty layout when the first page has no items*/
            if (page == 0) {
                if (items == null || items.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    noResultLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    public void initViews(View rootView) {
        apiManager = ApiRequestManager.getInstance(context);
        generalHelper = new GeneralHelper(activity);

        appBar = rootView.findViewById(R.id.appBar);
        TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
        // The layout's own app bar is hidden because the parent tab fragment supplies the toolbar.
        appBar.setVisibility(View.GONE);

        noResultLayout = rootView.findViewById(R.id.lin_no_search_result_found);
        swipeRefresh = rootView.findViewById(R.id.swipeToRefresh);
        contentLayout = rootView.findViewById(R.id.relSpeakerFragment);
        contentLayout.setBackgroundColor(context.getResources().getColor(R.color.toastNotificationBkg));
        // The refresh spinner and the progress bar are both tinted with the stored event color.
        swipeRefresh.setColorSchemeColors(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        emptyImage = rootView.findViewById(R.id.imgEmpty);
        progressBar = rootView.findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
        recyclerView = rootView.findViewById(R.id.recycleSpeakers);
        layoutManager = new WrapContentLinearLayoutManager(context);
        // A null adapter makes the first successful response create one and attach it.
        adapter = null;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(16, 1));
        recyclerView.setTag(currentStatus);
    }
}
