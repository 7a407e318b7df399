/*
 * Shows a paginated list of section items fetched from the "static_section" API, with
 * pull-to-refresh and load-more on scroll. newInstance packs the arguments, onCreateView reads
 * them, themes the toolbar and status bar from the stored event color, and calls initViews, which
 * wires the views and requests page 0. loadPage posts the page number, the pagination flag and the
 * section type id. Its callback appends results to the shared items list, creates the
 * LiveStreamAdapter on the first non-empty page, and either advances currentPage or marks the last
 * page. The isLoading and isLastPage flags stop the scroll listener from starting a request while
 * one is pending or after the final page, and a refresh resets all paging state before reloading
 * page 0.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import app.adapter.LiveStreamAdapter;

import java.util.ArrayList;
import java.util.List;

public class SponsorsFragment extends Fragment {
    private Context context;
    private Activity activity;
    private Toolbar toolbar;
    private ImageView emptyImage;
    private RecyclerView recyclerView;
    private TextView titleView;
    private SwipeRefreshLayout swipeRefresh;
    private RelativeLayout sponsorContainer;
    private ProgressBar progressBar;
    private GeneralHelper helper;
    private LinearLayout noResultLayout;
    private ApiRequestManager apiManager;
    /**
     * A load-more starts when the last visible position is within this many items of the end: with
     * 20 items, position 18 triggers it because 20 <= 18 + 2.
     */
    private int loadThreshold = 2;
    private int totalItemCount = 0;
    private WrapContentLinearLayoutManager layoutManager;
    private LiveStreamAdapter adapter;
    /**
     * Zero-based index of the next page to request; it only advances after a successful response
     * that is not the last page.
     */
    private int currentPage = 0;
    private String title = "";
    /**
     * Stays -1 unless the arguments supply a value; sent to the API as default_section_id.
     */
    private int sectionTypeId = -1;
    /**
     * Cleared and appended in place rather than reassigned, because this same list is handed to
     * the adapter and later changes are shown through notifyDataSetChanged.
     */
    private List<com.torritra.reponsemodels.List> items = new ArrayList<>();
    private boolean isLastPage = false;
    private boolean isLoading = false;
    /**
     * Page count reported by the server: 0 means there are no pages, and -1 switches off the
     * "current page is the last" check.
     */
    private int totalPages = 0;
    private Typeface typeface;

    /**
     * The keys written here are the ones onCreateView reads back.
     */
    public static SponsorsFragment newInstance(String title, int sectionTypeId, int sectionId) {
        SponsorsFragment fragment = new SponsorsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("section_type_id", sectionTypeId);
        bundle.putInt("section_id", sectionId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sponsors, container, false);

        context = getContext();
        activity = getActivity();

        helper = new GeneralHelper(context);
        apiManager = ApiRequestManager.getInstance(context);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);

        // Arguments are null when the fragment is created without newInstance, so title and
        // sectionTypeId then keep their defaults of "" and -1.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.get("title") != null)
                title = bundle.getString("title", "");

            if (bundle.get("section_type_id") != null)
                sectionTypeId = bundle.getInt("section_type_id", -1);

            if (bundle.get("section_id") != null)
                bundle.getInt("section_id", -1);
        }

        // Must run before the toolbar setup below, because it assigns toolbar and titleView; it
        // also sends the first page request.
        initViews(view);
        // Color.parseColor throws IllegalArgumentException if the stored event color is not a
        // valid color string, and the same preference is parsed again in several places below.
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable
                (new ColorDrawable(Color.parseColor(helper.getStringPref(AppConstants.eventColor))));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);

        titleView.setText(title);
        titleView.setTypeface(typeface);

        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        // Toggles the activity's left drawer: it closes the drawer when it is open and opens it
        // otherwise.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT))
                    ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                else
                    ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        // Window.setStatusBarColor exists only from Lollipop, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            // These flags let the content lay out behind the status bar while keeping insets
            // stable.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        return view;
    }

    public void initViews(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        titleView = view.findViewById(R.id.toolbar_title);
        noResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        emptyImage = view.findViewById(R.id.imgEmpty);
        swipeRefresh = view.findViewById(R.id.swipeToRefresh);
        sponsorContainer = view.findViewById(R.id.relSponsorFragment);
        progressBar = view.findViewById(R.id.progressBar);

        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)),
                PorterDuff.Mode.SRC_IN);

        recyclerView = view.findViewById(R.id.recycleSponsor);
        // Kept in a field so the scroll listener can read the item count and the last visible
        // position.
        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        int color = Color.parseColor(helper.getStringPref(AppConstants.eventColor));
        sponsorContainer.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));
        swipeRefresh.setColorSchemeColors(color);
        // A refresh restarts paging from page 0 and cancels pending requests first. Setting
        // adapter to null makes the next response build a new adapter over the same items list.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 0;
                totalPages = 0;
                isLastPage = false;
                // Set before the request so the scroll listener cannot start a second load while
                // the refresh is running.
                isLoading = true;
                apiManager.cancelPendingRequests();
                adapter = null;

                ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

                helper.showToast(layout, "" + context.getResources().getString(R.string.syncing));
                loadPage(currentPage);
            }
        });

        // The near-end check runs on scroll state changes rather than on every scroll offset.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // Load the next page once the list is scrolled near its end
                if (!isLastPage && !isLoading && totalItemCount <= lastVisibleItem + loadThreshold) {
                    isLoading = true;
                    helper.logDebug("loadmore_cat", "" + currentPage);

                    // Adds the loader footer only when one is not already showing, so repeated
                    // triggers never stack footers.
                    if (adapter != null && !adapter.loading)
                        adapter.addLoader();

                    // currentPage already points at the next page, because the previous response
                    // advanced it.
                    loadPage(currentPage);
                }
            }
        });

        loadPage(currentPage);
    }

    public void loadPage(int page) {
        noResultLayout.setVisibility(View.GONE);

        if (NetworkUtils.isNetworkAvailable(context)) {
            // On page 0 the plain spinner is shown only when the pull-to-refresh indicator is not
            // already spinning, so the two indicators never appear together.
            if (page == 0) {
                emptyImage.setImageResource(R.drawable.no_search_result);
                if (!swipeRefresh.isRefreshing())
                    progressBar.setVisibility(View.VISIBLE);
            }

            BodyParameterClass bpc = new BodyParameterClass(helper);
            bpc.current_page = "" + page;
            bpc.isPaginate = "1";
            bpc.default_section_id = "" + sectionTypeId;

            // Both callbacks clear isLoading, hide the spinners and remove any loader footer, so a
            // failed request does not block later loads.
            apiManager.requestMainResponseAlt(activity, "static_section", bpc, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    progressBar.setVisibility(View.GONE);
                    isLoading = false;
                    recyclerView.setVisibility(View.VISIBLE);

                    // Page 0 replaces the list instead of appending. The adapter holds this same
                    // list, so notifyDataSetChanged shows the change without a new adapter.
                    if (page == 0 && items != null)
                        items.clear();

                    // The loader footer is removed before new items are added so it does not stay
                    // inside the list.
                    if (adapter != null && adapter.loading)
                        adapter.removeLoader();

                    swipeRefresh.setRefreshing(false);

                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + response.getStatus());
                                Data data = response.getData();

                                if (data != null) {
                                    if (data.getList() != null && data.getList().size() > 0) {
                                        items.addAll(data.getList());

                                        if (adapter == null) {
                                            adapter = new LiveStreamAdapter(activity, sponsorContainer, context, items);
                                            recyclerView.setAdapter(adapter);
                                        } else
                                            adapter.notifyDataSetChanged();
                                    }

                                    // On page 0 the count resets to 0, and it stays 0 when the
                                    // server sends no total, so a first response without a total
                                    // ends paging.
                                    if (page == 0)
                                        totalPages = 0;

                                    if (data.getTotalPages() != null)
                                        totalPages = data.getTotalPages();

                                    // No more pages when there are none or the current one is the last
                                    if (totalPages == 0 || (totalPages != -1 && (totalPages - 1) == currentPage))
                                        isLastPage = true;
                                    else {
                                        // A response without a list still advances the page when
                                        // more pages remain.
                                        currentPage = currentPage + 1;
                                        isLastPage = false;
                                    }
                                }
                            }
                        } else {
                            // Any non-200 status is passed to the helper together with the
                            // server's message, and the list is left unchanged.
                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                        }

                        // After any response, the list or the empty layout is shown depending on
                        // whether any items have been collected so far.
                        if (items != null && items.size() != 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);

                    if (adapter != null && adapter.loading)
                        adapter.removeLoader();

                    if (items != null && items.size() != 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // Offline: every spinner and loader is cleared, so loading can be retried later.
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);

            if (adapter != null && adapter.loading)
                adapter.removeLoader();

            // Only a first-page load swaps the list for the no-internet image; a failed load-more
            // keeps the items already shown.
            if (page == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.internet);
                noResultLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
