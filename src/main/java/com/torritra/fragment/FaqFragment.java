/*
 * Shows a paged list of FAQs fetched with the "faq_list" request, with pull-to-refresh, loading of
 * later pages as the user scrolls, and an empty state that tells "no data" apart from "no
 * network". onCreateView reads the arguments and sets up the toolbar, then initViews binds the
 * views and requests page 0. The scroll and refresh listeners call loadPage with currentPage. The
 * callbacks append to the shared faqs list and update currentPage, isLastPage and isLoading, which
 * decide whether the next scroll may load more. While the view exists, the static instance lets
 * other code call onPositionChanged.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.FaqAdapter;
import app.feed.listener.PositionCallback;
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
import com.torritra.reponsemodels.Faq;
import com.torritra.reponsemodels.MainResponse;

import java.util.ArrayList;
import java.util.List;

public class FaqFragment extends Fragment implements PositionCallback {

    private Typeface typeface;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private Context context;
    private Activity activity;
    private SwipeRefreshLayout swipeRefresh;
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * A load starts once the last visible position is within this many items of the end: with 20
     * items and last visible index 19, 20 <= 19 + 1 holds.
     */
    private int visibleThreshold = 1;
    /**
     * Set before a request is sent so scrolling cannot start a second one; cleared on error, with
     * no network, or on a successful response that carried rows.
     */
    private boolean isLoading;
    private boolean isLastPage = false;
    private int itemCount;
    /**
     * Zero-based index of the next page to request; it only advances after a successful response
     * that is not judged the last page.
     */
    private int currentPage = 0;
    private GeneralHelper generalHelper;
    private ApiRequestManager apiManager;
    private FaqAdapter adapter;
    /**
     * The adapter is built over this same list, so appending here and notifying the adapter is how
     * new rows appear.
     */
    private List<Faq> faqs = new ArrayList<>();
    private String title = "";
    /**
     * Zero means there are no pages; -1 means the total is unknown, and paging then never stops on
     * its own.
     */
    private int totalPages = 0;
    private int sectionTypeId = -1;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private TextView emptyText;
    private ImageView emptyImage;
    private LinearLayout emptyLayout;
    /**
     * Holds the live fragment from onCreateView until onDestroyView, so code elsewhere can reach
     * onPositionChanged.
     */
    public static PositionCallback instance;

    public FaqFragment() {
        // Required empty public constructor
    }

    /**
     * The argument keys must match the ones read back in onCreateView, which falls back to "" and
     * -1 when a key is absent.
     */
    public static FaqFragment newInstance(String title, int itemType, int sectionId) {
        FaqFragment fragment = new FaqFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("section_type_id", itemType);
        args.putInt("section_id", sectionId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Page 0 means the first load or a refresh. Later pages come from the scroll listener, and
     * call_from only labels the debug log.
     */
    private void loadPage(final int page, String call_from) {

        generalHelper.logDebug("call_from", call_from + " Page = " + page);
        emptyLayout.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(context)) {
            if (page == 0) {
                emptyImage.setImageResource(R.drawable.no_note);
                // During a pull-to-refresh the swipe spinner already shows progress, so the centre
                // progress bar would be a second indicator.
                if (!swipeRefresh.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.current_page = page + "";
            bodyParameterClass.isPaginate = "1";
            bodyParameterClass.target = generalHelper.getStringPref(AppConstants.loggedInUserMongoId);
            apiManager.requestMainResponseAlt(activity, "faq_list", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // The old rows are cleared only once the page 0 response arrives, so the
                    // previous list stays on screen while a refresh is in flight.
                    if (page == 0 && faqs != null){
                        faqs.clear();
                    }
                    if (adapter != null && adapter.hasLoader){
                        adapter.hideLoader();
                    }
                    swipeRefresh.setRefreshing(false);
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200){
                            if (mainResponse.getData() != null){
                                Data data = mainResponse.getData();
                                if (data != null){
                                    if (data.getFaqs() != null && data.getFaqs().size() > 0){
                                        faqs.addAll(data.getFaqs());
                                        if (adapter == null){
                                            adapter = new FaqAdapter(activity, context, faqs);
                                            recyclerView.setAdapter(adapter);
                                        } else {
                                            // The inserted range starts at the old size: 10 rows
                                            // plus 10 new gives size 20, so the insert starts at
                                            // 10 with count 10.
                                            adapter.notifyItemRangeInserted(faqs.size() - data.getFaqs().size(), data.getFaqs().size());
                                        }
                                        isLoading = false;
                                    }

                                    //Update paging params
                                    if (page == 0){
                                        // This reset keeps a total from an earlier pass from being
                                        // reused when a fresh page 0 response carries no total.
                                        totalPages = 0;
                                    }
                                    if (data.getTotalPages() != null){
                                        totalPages = data.getTotalPages();
                                    }
                                    // With totalPages 3 and currentPage 2, 3 - 1 == 2 marks the
                                    // last page; with currentPage 1 the page advances to 2
                                    // instead. A total of -1 skips the comparison, so paging
                                    // continues.
                                    if (totalPages == 0 || totalPages != -1 && totalPages - 1 == currentPage) {
                                        isLastPage = true;
                                    } else {
                                        currentPage++;
                                        isLastPage = false;
                                    }
                                }
                            }
                        } else {
                            // Non-200 statuses are passed to the shared helper with the status and
                            // message as strings, and no paging fields change.
                            generalHelper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }

                        // Show the list or the empty state
                        if (faqs == null || faqs.size() == 0){
                            recyclerView.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                        }

                    }
                }

                @Override
                public void onError(String errorResponse) {
                    generalHelper.logDebug("Error_note_list", "" + errorResponse);
                    isLoading = false;

                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    if (adapter != null && adapter.hasLoader){
                        adapter.hideLoader();
                    }
                    // Show the list or the empty state
                    if (faqs == null || faqs.size() == 0){
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // With no network, only a first-page load switches to the offline image; a failed
            // load-more leaves the current list visible.
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            if (adapter != null && adapter.hasLoader){
                adapter.hideLoader();
            }
            if (page == 0){
                recyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.internet);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so callers of instance do not reach a fragment whose views are gone.
        instance = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_faqs, container, false);

        context = getContext();
        activity = getActivity();
        instance = this;

        Bundle bundle = getArguments();
        title = bundle.getString("title", "");
        sectionTypeId = bundle.getInt("section_type_id", -1);
        bundle.getInt("section_id", -1);

        generalHelper = new GeneralHelper(context);
        typeface = generalHelper.loadFont(AppConstants.robotoRegularFont);

        initViews(view);
        // Color.parseColor throws if the stored event colour string is not a valid colour. The
        // casts below need the host activity to be MainActivityWithSidePanel.
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel)activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));
        ((MainActivityWithSidePanel)activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((MainActivityWithSidePanel)activity).getSupportActionBar().setTitle(title);
        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(typeface);

        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        // The hamburger icon toggles the host's static drawer on the left edge rather than
        // navigating up.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivityWithSidePanel.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    MainActivityWithSidePanel.drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The end check runs only when the scroll state changes, not on every scrolled
                // pixel.
                itemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (!isLastPage && !isLoading && (itemCount <= (lastVisibleItem + visibleThreshold))) {
                    isLoading = true;
                    // The loader row is added only for section type 12 and only after at least one
                    // row exists.
                    if (sectionTypeId == 12 && adapter != null && adapter.getItemCount() > 0) {
                        adapter.showLoader();
                    }
                    loadPage(currentPage, "load more");
                }
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh resets paging to page 0. Setting adapter to null makes the next rows
                // build a fresh adapter instead of notifying the old one.
                currentPage = 0;
                totalPages = 0;
                isLoading = true;
                isLastPage = false;
                adapter = null;
                // The toast is anchored on the first child of the activity's content view.
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                generalHelper.showToast(viewGroup, "" + context.getResources().getString(R.string.syncing));
                // Pending requests are dropped so a load-more still in flight cannot append its
                // rows after the refreshed page 0.
                apiManager.cancelPendingRequests();
                loadPage(currentPage, "swipe_refresh");
            }
        });

        return view;
    }

    /**
     * Must run after generalHelper is set, and every view loadPage touches is bound before the
     * first load starts at the end.
     */
    public void initViews(View v) {
        apiManager = ApiRequestManager.getInstance(context);
        toolbar = v.findViewById(R.id.toolbar);
        toolbarTitle = v.findViewById(R.id.toolbar_title);
        emptyText = v.findViewById(R.id.txtEmpty);
        emptyImage = v.findViewById(R.id.imgEmpty);
        recyclerView = v.findViewById(R.id.rvFAQ);
        progressBar = v.findViewById(R.id.progressBar);
        swipeRefresh = v.findViewById(R.id.swipeToRefresh);
        emptyLayout = v.findViewById(R.id.lin_no_search_result_found);

        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        swipeRefresh.setColorSchemeColors(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        emptyImage.setImageResource(R.drawable.no_note);
        emptyText.setText("");

        // Load the first page of FAQs
        loadPage(currentPage, "onCreate");
    }

    @Override
    public void onPositionChanged(int position) {
        // A position is scrolled to only if it exists: position 4 needs at least 5 items.
        if (recyclerView != null && adapter != null && adapter.getItemCount() >= (position+1)){
            recyclerView.scrollToPosition(position);
        }
    }
}
