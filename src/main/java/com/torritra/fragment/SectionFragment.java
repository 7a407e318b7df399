/*
 * Lists a static section's entries page by page. onCreateView reads the title and section type
 * from the arguments, styles the toolbar, then loadPage posts a paginated "static_section" request
 * for page 0. Each reply appends its entries to the shared items list. It creates BlogAdapter on
 * the first non-empty page, or notifies it of the inserted range afterwards, and advances
 * currentPage until totalPages says the last page is in. A scroll listener requests the next page
 * near the bottom, guarded by the loading and lastPageReached flags, while pull-to-refresh resets
 * that state and reloads from page 0.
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

import app.adapter.BlogAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Needs MainActivityWithSidePanel as its host, since the toolbar setup and drawer toggle cast the
 * activity to it.
 */
public class SectionFragment extends Fragment {

    private ApiRequestManager apiClient;
    private Context context;
    private Activity activity;
    private RecyclerView recyclerView;
    private Toolbar toolbar;
    private TextView titleText;
    private GeneralHelper generalHelper;
    private LinearLayout noResultLayout;
    private ProgressBar progressBar;
    private ImageView emptyImage;
    private WrapContentLinearLayoutManager layoutManager;
    private BlogAdapter adapter;
    private Typeface typeface;
    /**
     * currentPage is the next page to request, starting at 0. lastVisiblePosition holds the item
     * count read on scroll, not a position. prefetchThreshold is how near the end a load is
     * triggered. sectionTypeId stays -1 without an argument. A totalPages value of 0 ends paging.
     */
    private int currentPage = 0, lastVisiblePosition = 0, prefetchThreshold = 1, sectionTypeId = -1, totalPages = 0;
    /**
     * loading stops the scroll listener from starting overlapping page requests; lastPageReached
     * stops requests after the final page.
     */
    private boolean lastPageReached = false, loading = false;
    private String title = "";
    /**
     * Holds every loaded page in order, and page 0 clears it. BlogAdapter is built from this list
     * and later told which range was appended.
     */
    private List<com.torritra.reponsemodels.List> items = new ArrayList<>();
    private SwipeRefreshLayout swipeRefresh;
    private RelativeLayout speakerLayout;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blogs, container, false);
        context = getContext();

        activity = getActivity();

        // With no arguments the title stays empty and sectionTypeId stays -1, which is still sent
        // as default_section_id.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.get("title") != null) {
                title = bundle
                        .getString("title", "");
            }
            if (bundle.get("section_type_id") != null) {
                sectionTypeId = bundle
                        .getInt("section_type_id", -1);
            }
            if (bundle.get("section_id") != null) {
                bundle.getInt("section_id", -1);
            }
        }
        // initViews creates apiClient and generalHelper, so it must run before the styling and
        // loadPage below.
        initViews(view);

        typeface = generalHelper.loadFont(AppConstants.robotoRegularFont);
        // The activity's action bar is hidden and replaced by this toolbar in the event color. The
        // up arrow is off, so the hamburger icon below toggles the drawer.
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        ((MainActivityWithSidePanel) activity).
                getSupportActionBar().hide();

        ((MainActivityWithSidePanel) activity).
                setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().
                setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().
                setDisplayHomeAsUpEnabled(false);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().
                setTitle(title);
        titleText.setText(title);
        titleText.setTypeface(typeface);

        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    ((MainActivityWithSidePanel) activity).
                            drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    ((MainActivityWithSidePanel) activity).
                            drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });

        // Status bar coloring needs API 21. The flags let the window draw its own status bar
        // background behind full-screen-stable content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // The first load asks for page 0 and shows the centered progress bar, since no refresh is
        // active yet.
        loadPage(currentPage);

        return view;
    }

    public static SectionFragment newInstance(String title, int sectionTypeId, int section_id) {

        SectionFragment fragment = new SectionFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("section_type_id", sectionTypeId);
        args.putInt("section_id", section_id);
        fragment.setArguments(args);
        return fragment;
    }


    public void initViews(View view) {
        // The shared client is fetched with context, which onCreateView must already have set.
        apiClient = ApiRequestManager.getInstance(context);
        generalHelper = new GeneralHelper(activity);

        toolbar = view.findViewById(R.id.toolbar);
        titleText = view.findViewById(R.id.toolbar_title);
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.recycleSpeakers);
        swipeRefresh = view.findViewById(R.id.swipeToRefresh);
        noResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        emptyImage = view.findViewById(R.id.imgEmpty);
        speakerLayout = view.findViewById(R.id.relSpeakerFragment);
        speakerLayout.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));

        SpacingItemDecoration
                dividerItemDecoration1 = new SpacingItemDecoration(8, 1);
        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(dividerItemDecoration1);
        swipeRefresh.setColorSchemeColors(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        // Runs on scroll state changes. Example: with 10 items, the last visible at position 9 and
        // threshold 1, the check 10 <= 10 passes and currentPage is requested. With the last
        // visible at 7, 10 <= 8 fails and nothing loads.
        recyclerView.addOnScrollListener(new  RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                lastVisiblePosition = layoutManager.getItemCount();

                int targetItemPositionCandidate = layoutManager.findLastVisibleItemPosition();

                // Load the next page when the list is scrolled near its end
                if (lastPageReached == false) {
                    if (!loading && (lastVisiblePosition <= targetItemPositionCandidate + prefetchThreshold)) {

                        // Set before the request, so later state changes in the same scroll do not
                        // start a second one. A reply resets it only when its page brought items.
                        loading = true;

                        // The footer loader is added only when showLoader says it is not already
                        // shown.
                        if (adapter != null) {
                            if (!adapter.showLoader) {
                                adapter.showBottomLoader();
                            }
                        }

                        loadPage(currentPage);
                    }
                }
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging and drops the adapter, so the page-0 reply builds a fresh one over
                // the cleared list. loading is set true so the scroll listener stays quiet until
                // items arrive. Pending requests are cancelled through apiClient before the
                // reload.
                currentPage = 0;
                totalPages = 0;
                loading = true;
                lastPageReached = false;
                adapter = null;

                apiClient.cancelPendingRequests();
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                generalHelper.showToast(viewGroup, "" + context.getResources().getString(R.string.syncing));

                loadPage(currentPage);
            }
        });

    }

    /**
     * Requests one page; callers pass currentPage, and the reply handler advances currentPage
     * itself. When offline it only stops the spinners and, for page 0, shows the internet image.
     */
    public void loadPage(final int page) {

        noResultLayout.setVisibility(View.GONE);

        if (NetworkUtils.isNetworkAvailable(context)) {

            // The centered progress bar is shown only for page 0 without a pull-to-refresh; later
            // pages use the adapter's bottom loader.
            if (page == 0 && !swipeRefresh.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }

            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            // Body fields are strings: page 2 is sent as "2", paging on as "1", and the section
            // type as its number or "-1".
            bodyParameterClass.current_page = "" + page;
            bodyParameterClass.isPaginate = "" + 1;
            bodyParameterClass.default_section_id = "" + sectionTypeId;

            apiClient.requestMainResponseAlt(activity, "static_section", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {

                    progressBar.setVisibility(View.GONE);

                    // Page 0 replaces the list, so the old items are removed before any new ones
                    // are added.
                    if (page == 0) {
                        if (items != null) {
                            items.clear();
                        }
                    }

                    if (adapter != null) {
                        if (adapter.showLoader) {
                            adapter.hideBottomLoader();
                        }
                    }

                    swipeRefresh.setRefreshing(false);

                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {


                                System.out.println("Something with forgot pwd response - " + mainResponse.getStatus());

                                Data data = mainResponse.getData();


                                if (data != null) {

                                    List<com.torritra.reponsemodels.List> filesModelsData = data.getList();
                                    if (filesModelsData != null) {
                                        if (filesModelsData.size() > 0) {

                                            items.addAll(filesModelsData);

                                            if (adapter == null) {
                                                adapter = new BlogAdapter(activity, speakerLayout, context, sectionTypeId, items);
                                                recyclerView.setAdapter(adapter);
                                            } else {
                                                // Example: with 10 items held and a page of 5
                                                // arriving, the size after addAll is 15, so rows 10
                                                // through 14 are reported inserted.
                                                adapter.notifyItemRangeInserted(items.size() - filesModelsData.size(), filesModelsData.size());
                                            }
                                            loading = false;
                                        }

                                    }

                                    // On page 0, a reply without total pages keeps 0 and so ends
                                    // paging; on later pages the earlier total is kept.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }
                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    // Example with totalPages 3: after page 0, currentPage becomes
                                    // 1; after page 1 it becomes 2; after page 2, 3 - 1 == 2 sets
                                    // lastPageReached. The check uses currentPage, not the page
                                    // argument.
                                    if (totalPages == 0 || (totalPages - 1) == currentPage) {
                                        lastPageReached = true;
                                    } else {
                                        currentPage = currentPage + 1;
                                        lastPageReached = false;
                                    }
                                }
                            }
                        } else {
                            // A non-200 status is passed to generalHelper with status and message
                            // as strings; the visibility check below still runs.
                            generalHelper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }

                        // If no items are held after this reply, the no-result layout replaces the
                        // list.
                        if (items == null || items.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            if (recyclerView.getVisibility() == View.GONE) {
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                            noResultLayout.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    // An error keeps whatever was already loaded; only an empty list brings up the
                    // no-result layout.
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);

                    if (adapter != null) {
                        if (adapter.showLoader) {
                            adapter.hideBottomLoader();
                        }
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
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);

            if (adapter != null) {
                if (adapter.showLoader) {
                    adapter.hideBottomLoader();
                }
            }
            // Offline on a later page, the loaded list stays on screen; only page 0 swaps in the
            // internet image.
            if (page == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.internet);
                noResultLayout.setVisibility(View.VISIBLE);
            }
        }
    }

}
