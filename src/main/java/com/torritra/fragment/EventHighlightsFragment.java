/*
 * Shows a paged grid of items for one section, fetched from the "static_section" endpoint and
 * drawn by a ParticipantAdapter. onCreateView reads the arguments, builds the views through
 * initViews, styles the host activity's toolbar and status bar, and requests page 0. The scroll
 * listener requests further pages near the end of the grid. Pull-to-refresh resets the paging
 * state and starts again at page 0. The scroll listener, the refresh listener and the response
 * callbacks in loadData share isLoading, isLastPage, currentPage and totalPages, and the callbacks
 * append to the shared items list.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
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

import com.torritra.aarambh2019.R;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CustomGridLayoutManager;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.SpacingItemDecoration;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import app.adapter.ParticipantAdapter;

import java.util.ArrayList;
import java.util.List;

public class EventHighlightsFragment extends Fragment {
    private Context context;
    private Activity activity;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private ImageView emptyImage;
    private LinearLayout noSearchResultLayout;
    private GeneralHelper helper;
    private Typeface typeface;
    private RecyclerView recyclerView;

    private RelativeLayout relSpeakerFragment;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ProgressBar progressBar, progressBarBottom;
    private int accentColor;
    private ParticipantAdapter adapter;
    /**
     * Backing list handed to the adapter. It is created once in the constructor and after that
     * only cleared or appended to, so every adapter built here sees the same list across pages and
     * refreshes.
     */
    private List<com.torritra.reponsemodels.List> items;
    private CustomGridLayoutManager layoutManager;
    /**
     * -1 means the count has not been computed yet. initViews sets columnCount, while
     * landscapeColumnCount stays -1 until the first landscape configuration change.
     */
    private int columnCount = -1;
    private int landscapeColumnCount = -1;

    /**
     * isLoading blocks scroll-triggered requests while one is in flight. It is cleared when a
     * request completes, fails or cannot be sent.
     */
    private boolean isLastPage = false, isLoading = false;
    /**
     * currentPage is the zero-based page the next request asks for. It advances only after a
     * successful response that is not the last page. totalPages comes from the server, and 0 is
     * treated as no further pages.
     */
    private int totalPages = 0, currentPage = 0;
    /**
     * The scroll listener fills lastVisibleItem with the layout manager's item count.
     * loadThreshold is how many positions from the end a request is triggered.
     */
    private int lastVisibleItem = 0, loadThreshold = 2;

    private RelativeLayout relBottomloader;
    private ApiRequestManager api;

    /**
     * Sent as default_section_id in every request and passed to the adapter; it stays -1 if the
     * argument is absent.
     */
    private int sectionTypeId = -1;

    private String title = "";

    /**
     * Packs the title and both ids into the arguments bundle that onCreateView reads back.
     */
    public static EventHighlightsFragment newInstance(String title, int sectionTypeId, int sectionId) {
        EventHighlightsFragment instance = new EventHighlightsFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("section_type_id", sectionTypeId);
        args.putInt("section_id", sectionId);
        instance.setArguments(args);
        return instance;
    }

    public EventHighlightsFragment() {
        items = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eventhighlights, container, false);
        context = getContext();
        activity = getActivity();

        // Each key is read only if present, so a missing argument keeps the field's default. The
        // section_id value is read but not stored in any field.
        Bundle args = getArguments();
        if (args != null) {
            if (args.get("title") != null)
                title = args.getString("title", "");
            if (args.get("section_type_id") != null)
                sectionTypeId = args.getInt("section_type_id", -1);
            if (args.get("section_id") != null) {
                args.getInt("section_id", -1);
            }
        }

        // initViews must run first because it creates helper, which the font and colour calls
        // below rely on.
        initViews(view);

        typeface = helper.loadFont(AppConstants.robotoRegularFont);

        // Color.parseColor throws IllegalArgumentException if the stored eventColor preference is
        // not a colour string it can parse. The casts require the host activity to be a
        // MainActivityWithSidePanel.
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(AppConstants.eventColor))));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);
        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(typeface);
        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggle the side drawer
                if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT))
                    ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                else
                    ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        // Status bar colouring needs API 21; older devices keep their default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        }

        // Marking a load in flight before the first request stops the scroll listener from sending
        // a second request for page 0.
        isLoading = true;
        loadData(currentPage);

        return view;
    }

    //init views
    public void initViews(View view) {
        // Fields are assigned in order of use: helper must exist before the progress bar tints and
        // accentColor read the eventColor preference.
        api = ApiRequestManager.getInstance(context);
        helper = new GeneralHelper(activity);
        relSpeakerFragment = (RelativeLayout) view.findViewById(R.id.relSpeakerFragment);
        relBottomloader = (RelativeLayout) view.findViewById(R.id.relBottomloader);

        toolbar = view.findViewById(R.id.toolbar);
        toolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycleSpeakers);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeToRefresh);
        noSearchResultLayout = (LinearLayout) view.findViewById(R.id.lin_no_search_result_found);
        emptyImage = (ImageView) view.findViewById(R.id.imgEmpty);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressBarBottom = (ProgressBar) view.findViewById(R.id.progressBarBottom);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
        progressBarBottom.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);

        accentColor = Color.parseColor(helper.getStringPref(AppConstants.eventColor));

        swipeRefreshLayout.setColorSchemeColors(accentColor);

        relSpeakerFragment.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));
        relBottomloader.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));

        // The portrait column count is computed here, so onConfigurationChanged can reuse it
        // instead of computing it again.
        columnCount = GeneralHelper.getGridColumnCount(context);
        SpacingItemDecoration decoration = new SpacingItemDecoration(8, 2);
        layoutManager = new CustomGridLayoutManager(context, columnCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(decoration);
        // Runs on each scroll state change, not on each scroll step. It reads layoutManager from
        // the field, so it picks up a manager swapped in by onConfigurationChanged.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                lastVisibleItem = layoutManager.getItemCount();
                int visibleItemCount = layoutManager.findLastVisibleItemPosition();
                // request the next page when close enough to the end
                if (!isLastPage && !isLoading) {
                    // Example: with 20 items and the last visible position at 18, 20 <= 18 + 2
                    // holds, so the next page is requested. At position 17, 20 <= 19 fails and
                    // nothing is sent.
                    if (lastVisibleItem <= visibleItemCount + loadThreshold) {
                        isLoading = true;
                        // The bottom loader is shown only once an adapter exists, that is, after
                        // the first page has been displayed.
                        if (adapter != null) {
                            relBottomloader.setVisibility(View.VISIBLE);
                        }
                        loadData(currentPage);
                    }
                }
            }
        });

        // Resets paging so the next response is handled as page 0. The adapter is dropped so a new
        // one is created and attached. Pending requests are cancelled so a response for an older
        // page cannot append to the refreshed list. The items themselves are cleared only when the
        // page-0 response arrives.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 0;
                isLoading = true;
                totalPages = 0;
                isLastPage = false;
                relBottomloader.setVisibility(View.GONE);
                adapter = null;
                api.cancelPendingRequests();
                // The toast is anchored to the first child of the activity's content view.
                ViewGroup gp = (ViewGroup) activity.findViewById(android.R.id.content);
                ViewGroup gp1 = (ViewGroup) gp.getChildAt(0);
                helper.showToast(gp1, "" + context.getResources().getString(R.string.syncing));
                loadData(currentPage);
            }
        });
    }

    /**
     * Rebinds every row when the fragment resumes, but only if a page has already been shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests one page and updates the list, loader and empty state in the callbacks. Callers set
     * isLoading beforehand. Every path here, including offline and errors, clears it again so that
     * later pages can still be requested.
     */
    public void loadData(int page) {

        noSearchResultLayout.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(context)) {
            // The centre spinner is shown only for the first page, and only when the
            // pull-to-refresh spinner is not already showing.
            if (page == 0 && !swipeRefreshLayout.isRefreshing())
                progressBar.setVisibility(View.VISIBLE);

            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            // All body values are sent as strings: the page number, isPaginate as "1", and the
            // section type id as default_section_id.
            bodyParameterClass.current_page = "" + page;
            bodyParameterClass.isPaginate = "1";
            bodyParameterClass.default_section_id = "" + sectionTypeId;

            api.requestMainResponseAlt(activity, "static_section", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {

                    swipeRefreshLayout.setRefreshing(false);
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    // Items are cleared only when the page-0 response arrives, so a refreshed list
                    // keeps its old rows until new data has come in.
                    if (page == 0) {
                        if (items != null)
                            items.clear();
                    }

                    if (adapter != null)
                        relBottomloader.setVisibility(View.GONE);

                    if (response != null) {
                        int status = response.getStatus();
                        if (status == 200) {

                            if (response.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + response.getStatus());
                                Data data = response.getData();
                                if (data != null) {
                                    if (data.getList() != null && data.getList().size() > 0) {
                                        items.addAll(data.getList());
                                        if (adapter == null) {
                                            adapter = new ParticipantAdapter(activity, relSpeakerFragment, context, sectionTypeId, items);
                                            recyclerView.setAdapter(adapter);
                                        } else {
                                            // The inserted range starts where the old list ended.
                                            // Example: 10 rows plus a page of 10 gives size 20, so
                                            // 10 rows are inserted from position 10.
                                            adapter.notifyItemRangeInserted(items.size() - data.getList().size(), data.getList().size());
                                        }
                                        isLoading = false;
                                    }

                                    // Pagination is updated even when the page came back empty.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }
                                    if (data.getTotalPages() != null)
                                        totalPages = data.getTotalPages();
                                    // currentPage is compared as a zero-based index against the
                                    // page count. Example: with totalPages 3 and currentPage 2, 3
                                    // - 1 == 2, so this was the last page. With currentPage 0 it
                                    // advances to 1 for the next scroll request. A zero count ends
                                    // paging; a missing count keeps the previous value, or 0 after
                                    // page 0.
                                    if (totalPages == 0 || totalPages - 1 == currentPage)
                                        isLastPage = true;
                                    else {
                                        currentPage++;
                                        isLastPage = false;
                                    }
                                }
                            }
                        } else {
                            // Any status other than 200 goes to the shared error handler, and the
                            // items already shown are kept.
                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                        }
                        // The empty state follows the list's content, not the response, so a
                        // failed later page still shows earlier rows. A null response skips this
                        // block and leaves the grid visible.
                        if (items != null && items.size() != 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            noSearchResultLayout.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            noSearchResultLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    swipeRefreshLayout.setRefreshing(false);
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    if (adapter != null)
                        relBottomloader.setVisibility(View.GONE);
                    if (items != null && items.size() != 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        noSearchResultLayout.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {

            // Offline, no request is sent, so the loading state is cleared here. The no-internet
            // image is shown only for page 0; for later pages the existing rows stay.
            swipeRefreshLayout.setRefreshing(false);
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            if (adapter != null)
                relBottomloader.setVisibility(View.GONE);
            if (page == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.internet);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Rebuilds the grid manager with the column count for the current orientation. Each count is
     * computed once with getGridColumnCount and cached in its field. An undefined orientation
     * returns without changing the manager.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        CustomGridLayoutManager manager = null;
        switch (getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_LANDSCAPE: {
                if (landscapeColumnCount == -1) {
                    landscapeColumnCount = GeneralHelper.getGridColumnCount(context);
                }
                manager = new CustomGridLayoutManager(context, landscapeColumnCount);
                break;
            }
            case Configuration.ORIENTATION_PORTRAIT: {
                if (columnCount == -1) {
                    columnCount = GeneralHelper.getGridColumnCount(context);
                }
                manager = new CustomGridLayoutManager(context, columnCount);
                break;
            }
            default:
                return;
        }
        // The field is replaced as well because the scroll listener reads layoutManager when it
        // decides whether to load more.
        layoutManager = manager;
        recyclerView.setLayoutManager(layoutManager);
    }

}
