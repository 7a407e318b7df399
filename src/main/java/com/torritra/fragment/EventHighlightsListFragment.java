/*
 * Shows a paged list of event highlight entries for one section, fetched from the "static_section"
 * endpoint and shown in a RecyclerView through EventHighlightsAdapter. onCreateView reads the
 * arguments, colours the toolbar and status bar with the stored event colour, and then loads page
 * zero. After that, the scroll listener requests each further page, and a swipe-to-refresh resets
 * paging and starts again from page zero. The scroll listener, the refresh listener and the
 * response callbacks all share currentPage, totalPages, allLoaded and loadingMore. loadingMore
 * stops a second request from starting while one is still in flight.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.EventHighlightsAdapter;

import com.torritra.aarambh2019.R;
import com.torritra.activity.MainActivityWithSidePanel;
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

import java.util.ArrayList;
import java.util.List;

/**
 * The host must be a MainActivityWithSidePanel, because onCreateView and the navigation click
 * handler cast the activity to that type to reach its action bar and drawerLayout.
 */
public class EventHighlightsListFragment extends Fragment {

    private Typeface typeface;
    private Context context;
    private Activity activity;
    private RecyclerView recyclerView;
    private WrapContentLinearLayoutManager layoutManager;
    private Toolbar toolbar;
    private TextView titleView;
    private LinearLayout noResultLayout;
    private ImageView emptyImage;
    private RelativeLayout fragmentLayout;
    private GeneralHelper generalHelper;
    private int themeColor;
    private android.widget.ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefresh;
    private EventHighlightsAdapter adapter;
    private ApiRequestManager apiClient;
    /**
     * The adapter is built with this same list object, so later pages are appended here and the
     * adapter is then told which range was inserted. A page-0 response clears the list before new
     * entries are added.
     */
    private List<com.torritra.reponsemodels.List> items = new ArrayList<>();
    /**
     * allLoaded is set once the last page has arrived and then blocks scroll loading. loadingMore
     * is true while a page request is outstanding.
     */
    private boolean allLoaded = false, loadingMore = false;
    private String title = "";
    /**
     * currentPage is the zero-based page to request next. prefetchThreshold is added to the value
     * from layoutManager.findLastVisibleItemPosition() in the scroll check.
     */
    private int sectionTypeId = -1, totalPages = 0, currentPage = 0, firstVisiblePosition = 0, prefetchThreshold = 2;

    public EventHighlightsListFragment() {
    }

    /**
     * The argument keys written here must match the keys that onCreateView reads back.
     */
    public static EventHighlightsListFragment newInstance(String title, int sectionTypeId, int sectionId) {

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("section_type_id", sectionTypeId);
        args.putInt("section_id", sectionId);

        EventHighlightsListFragment fragment = new EventHighlightsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_eventhighlights, container, false);
        context = getContext();
        activity = getActivity();

        Bundle b = this.getArguments();
        if (b != null) {
            // An argument replaces its default only if it is present. Otherwise title stays "" and
            // sectionTypeId stays -1, and that -1 is then sent as default_section_id.
            if (b.get("title") != null) {
                title = b.getString("title", "");
            }
            if (b.get("section_type_id") != null) {
                sectionTypeId = b.getInt("section_type_id", -1);
            }
            if (b.get("section_id") != null) {
                int section_id = b.getInt("section_id", -1);
            }
        }

        initViews(rootView);

        // initViews must run before this line, because it creates generalHelper and finds the
        // toolbar and title views used below.
        this.typeface = this.generalHelper.loadFont(AppConstants.robotoRegularFont);
        // Color.parseColor needs the stored event colour to be a colour string such as "#RRGGBB",
        // or it throws IllegalArgumentException.
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);
        titleView.setText(title);
        titleView.setTypeface(typeface);
        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        // The hamburger icon opens the host's left drawer, or closes it if it is already open.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });

        // Status bar colouring needs API 21. The window must draw system bar backgrounds and must
        // not be translucent, or setStatusBarColor has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // loadingMore is set before the first request, so a scroll event that arrives before page
        // 0 returns cannot start a second request.
        loadingMore = true;
        loadPage(currentPage);
        return rootView;
    }

    /**
     * Creates the API client and helper first, because the theme colour below is read through
     * generalHelper. It then finds the views and wires the list, the scroll paging and the refresh
     * handling.
     */
    public void initViews(View rootView) {
        this.apiClient = ApiRequestManager.getInstance(context);
        this.generalHelper = new GeneralHelper(activity);
        this.fragmentLayout = rootView.findViewById(R.id.relSpeakerFragment);
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.titleView = rootView.findViewById(R.id.toolbar_title);
        this.recyclerView = rootView.findViewById(R.id.recycleSpeakers);
        this.swipeRefresh = rootView.findViewById(R.id.swipeToRefresh);
        this.noResultLayout = rootView.findViewById(R.id.lin_no_search_result_found);
        this.emptyImage = rootView.findViewById(R.id.imgEmpty);
        this.progressBar = rootView.findViewById(R.id.progressBar);

        this.themeColor = Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor));
        this.swipeRefresh.setColorSchemeColors(themeColor);
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(8, 1);
        this.fragmentLayout.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));

        this.layoutManager = new WrapContentLinearLayoutManager(this.context);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.addItemDecoration(spacingItemDecoration);

        // Loads the next page when the list is scrolled close to its end
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // firstVisiblePosition holds the adapter's total item count here. For example,
                // with 10 items and last visible position 8, 10 <= 8 + 2 is true and the next page
                // loads; with last visible position 7, 10 <= 9 is false.
                firstVisiblePosition = layoutManager.getItemCount();
                int visibleEndPosition = layoutManager.findLastVisibleItemPosition();

                if (!allLoaded && !loadingMore && firstVisiblePosition <= (visibleEndPosition + prefetchThreshold)) {
                    loadingMore = true;

                    // loaderVisible stops a second loader row from being added while one is
                    // already showing at the end of the list.
                    if (adapter != null && !adapter.loaderVisible) {
                        adapter.addLoader();
                    }
                    // The previous response already advanced currentPage, so this requests the
                    // page after the last one received.
                    loadPage(currentPage);
                }
            }
        });

        this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The paging state is reset to its initial values. Setting adapter to null makes
                // the next non-empty response build a new adapter instead of notifying the old
                // one.
                currentPage = 0;
                loadingMore = true;
                totalPages = 0;
                allLoaded = false;
                adapter = null;
                apiClient.cancelPendingRequests();
                // The toast is anchored to the first child of the activity's content view.
                ViewGroup contentViewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                ViewGroup rootView = (ViewGroup) contentViewGroup.getChildAt(0);
                generalHelper.showToast(rootView, "" + context.getResources().getString(R.string.syncing));
                loadPage(currentPage);
            }
        });
    }

    /**
     * Sends the page number as a string with isPaginate "1". When offline, no request is made and
     * only the visibility state is restored.
     */
    public void loadPage(final int page) {
        noResultLayout.setVisibility(View.GONE);

        if (NetworkUtils.isNetworkAvailable(context)) {

            // The full-screen progress bar is shown only for the first page, and only when the
            // swipe spinner is not already showing. Later pages use the adapter's loader row
            // instead.
            if (page == 0 && !swipeRefresh.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }

            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.current_page = "" + page;
            bodyParameterClass.isPaginate = "1";
            bodyParameterClass.default_section_id = sectionTypeId + "";

            apiClient.requestMainResponseAlt(activity, "static_section", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    // This cleanup runs on every response, before the status is checked.
                    loadingMore = false;
                    swipeRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    // A page-0 response is the first load or a refresh, so the old entries are
                    // dropped before the new page is added.
                    if (page == 0 && items != null) {
                        items.clear();
                    }
                    if (adapter != null && adapter.loaderVisible) {
                        adapter.removeLoader();
                    }
                    // A null response returns after the cleanup above, with the progress bar
                    // hidden and the list visible.
                    if (mainResponse != null) {                                                //Check for null
                        if (mainResponse.getStatus() == 200) {                                  //Response Found
                            if (mainResponse.getData() != null) {                               //Check for response data is null

                                System.out.println("Something with forgot pwd response - " + mainResponse.getStatus());
                                Data data = mainResponse.getData();                             //Will contain Data part of response depend on request
                                if (data != null) {
                                    if (data.getList() != null && data.getList().size() > 0) {
                                        items.addAll(data.getList());
                                        if (adapter == null) {
                                            adapter = new EventHighlightsAdapter(activity, fragmentLayout, context, sectionTypeId, items);
                                            recyclerView.setAdapter(adapter);
                                        } else {
                                            // The inserted range starts where the old list ended.
                                            // For example, 10 existing items plus a page of 5
                                            // gives size 15, so 5 items are inserted starting at
                                            // position 10.
                                            adapter.notifyItemRangeInserted(items.size() - data.getList().size(), data.getList().size());
                                        }

                                        // loadingMore is also cleared at the start of every
                                        // response, in onError and in the offline path, so scroll
                                        // loading can request the page again.
                                        loadingMore = false;
                                    }

                                    // totalPages is cleared on page 0, so a refresh whose response
                                    // has no total page count leaves it at 0, which then marks the
                                    // list fully loaded.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }

                                    if (data.getTotalPages() != null) {         //Needed data might be null
                                        totalPages = data.getTotalPages();
                                    }

                                    // This compares against currentPage, not the page argument.
                                    // For example, with totalPages 3, the responses for pages 0
                                    // and 1 advance currentPage to 1 and then 2, and the response
                                    // for page 2 finds 3 - 1 == 2 and sets allLoaded. A total of 0
                                    // is treated as a single page.
                                    if (totalPages == 0 || totalPages - 1 == currentPage) {
                                        allLoaded = true;
                                    } else {
                                        currentPage = currentPage + 1;
                                        allLoaded = false;
                                    }
                                }
                            }
                        } else {                                  //Found but there is error
                            // A non-200 status is passed to the helper together with the server
                            // message, both as strings.
                            generalHelper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }

                        // The empty-state layout is chosen after every non-null response,
                        // including error statuses, based only on whether any items are held.
                        if (items == null || items.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    // currentPage is not advanced on failure, so the next qualifying scroll asks
                    // for the same page again.
                    loadingMore = false;
                    swipeRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);

                    if (adapter != null && adapter.loaderVisible) {
                        adapter.removeLoader();
                    }

                    if (items == null || items.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Offline, no request is made and currentPage stays the same, so a later scroll
            // retries the same page.
            loadingMore = false;
            swipeRefresh.setRefreshing(false);
            progressBar.setVisibility(View.GONE);

            if (adapter != null && adapter.loaderVisible) {
                adapter.removeLoader();
            }

            // Only a first-page load replaces the list with the no-internet image. On later pages
            // the loaded entries stay on screen.
            if (page == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.internet);
                noResultLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
