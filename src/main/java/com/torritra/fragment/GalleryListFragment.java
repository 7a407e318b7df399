/*
 * Shows one paged list of gallery groups, images or videos as chosen by the type argument, loaded
 * through the gallery_group_list request with pull-to-refresh and load-more on scroll.
 * onCreateView binds views via initViews, registers the refresh and scroll listeners, and requests
 * page 0. loadItems sends one page request. Its callback appends rows to items, creates
 * GalleryAlbumAdapter on the first non-empty response, and either advances currentPage or sets
 * isLastPage from the returned page count. The refresh and scroll listeners set isLoading before
 * calling loadItems, and every outcome of loadItems clears it, so scrolling cannot start a second
 * request while one is pending.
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

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.GalleryAlbumAdapter;

import com.google.android.material.appbar.AppBarLayout;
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

public class GalleryListFragment extends Fragment {
    private Context context;
    private Activity activity;

    private String type = "";
    private TextView emptyText;
    private RecyclerView recyclerView;
    private WrapContentLinearLayoutManager layoutManager;
    private SwipeRefreshLayout swipeRefreshLayout;
    private int currentItemCount;
    private ApiRequestManager apiClient;
    private GalleryAlbumAdapter adapter;

    private ProgressBar progressBar;
    private GeneralHelper generalHelper;
    private ImageView emptyImage;
    /**
     * currentPage is the zero-based page to request next; it moves forward only after a successful
     * response that is not the last page, and only a refresh sets it back to 0.
     */
    private int currentPage = 0;
    /**
     * totalPages holds the count from the latest response; 0 means paging is over.
     */
    private int totalPages = 0;
    private List<com.torritra.reponsemodels.List> items = new ArrayList<>();
    /**
     * Load more starts once the last visible position comes within this many rows of the list's
     * item count.
     */
    private int loadThreshold = 5;

    private AppBarLayout appBar;
    /**
     * isLoading blocks overlapping load-more requests, and isLastPage stops them after the last
     * page arrives until a refresh resets it.
     */
    private boolean isLoading;
    private boolean isLastPage = false;
    private LinearLayout emptyLayout;

    /**
     * type should be "image" or "video"; any other value assigns no gallery_type in the request
     * and sets no type-specific empty message.
     */
    public static GalleryListFragment newInstance(String type) {
        GalleryListFragment galleryListFragment = new GalleryListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        galleryListFragment.setArguments(args);
        return galleryListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout's app bar is hidden in initViews, so only its list and empty-state areas
        // show.
        View view = inflater.inflate(R.layout.fragment_speakers, container, false);
        context = getContext();
        activity = getActivity();

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.get("type") != null) {
                type = bundle.getString("type", "");
            }
        }
        // type must be read before initViews, which picks the empty-state text from it.
        initViews(view);

        // A refresh restarts from page 0. It resets the counters and flags, cancels pending
        // requests, and drops the adapter so the next non-empty response builds a new one over the
        // cleared items list. isLoading is set so that scrolling during the refresh cannot start
        // another request.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // cancel all network call
                currentPage = 0;
                totalPages = 0;
                isLoading = true;
                isLastPage = false;
                apiClient.cancelPendingRequests();
                adapter = null;
                // The syncing toast is anchored on the first child of the activity's content view.
                ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
                rootView = (ViewGroup) rootView.getChildAt(0);
                generalHelper.showToast(rootView,
                        "" + context.getResources().getString(R.string.syncing));
                loadItems(currentPage, type);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This check runs on each scroll state change, not on every scrolled pixel.
                currentItemCount = layoutManager.getItemCount();
                // firstVisibleItem is assigned the last visible position, and that value is what
                // the threshold test below compares against.
                int firstVisibleItem = layoutManager.findLastVisibleItemPosition();
                // For example, 20 items with first visible position 15 gives 20 <= 15 + 5, so the
                // next page loads. isLoading is cleared when the request finishes.
                if (!isLastPage && !isLoading && currentItemCount <= (firstVisibleItem + loadThreshold)) {
                    isLoading = true;
                    generalHelper.logDebug("loadmore_cat", "" + currentPage);
                    // A loading row is added through the adapter unless it already has one; each
                    // response path in loadItems removes it again.
                    if (adapter != null) {
                        if (!adapter.hasLoadingItem) {
                            adapter.addLoadingItem();
                        }
                    }
                    // Requests currentPage, which the previous successful response already
                    // advanced to the next page.
                    loadItems(currentPage, type);
                }
            }
        });
        // Initial load of page 0 when the view is created; the centre spinner shows progress
        // because no refresh is running.
        loadItems(currentPage, type);
        return view;
    }

    /**
     * Requests one page and updates the list and empty state from the result. page and type are
     * captured by the callback, so page == 0 in the handlers means this call asked for the first
     * page, while currentPage is the shared field the handler advances.
     */
    public void loadItems(final int page, final String type) {
        generalHelper.logDebug("call_from", "Type = " + type + " Page = " + page);
        emptyLayout.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(context)) {
            // Only a first-page load resets the empty image to the no-result picture and shows the
            // centre spinner, and the spinner is skipped while the swipe indicator already shows
            // progress.
            if (page == 0) {
                emptyImage.setImageResource(R.drawable.no_search_result);
                if (!swipeRefreshLayout.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
            BodyParameterClass bpc = new BodyParameterClass(generalHelper);
            bpc.current_page = "" + page;
            // isPaginate "1" asks for paged results; gallery_type is "1" for images and "2" for
            // videos.
            bpc.isPaginate = "1";
            if (type.equalsIgnoreCase("image")) {
                bpc.gallery_type = "1";
            } else if (type.equalsIgnoreCase("video")) {
                bpc.gallery_type = "2";
            }
            apiClient.requestMainResponseAlt(activity, "gallery_group_list", bpc, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    // Every response clears isLoading and hides both progress indicators, whether
                    // or not the body turns out to be usable.
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // clear old items when the first page is loaded
                    if (page == 0) {
                        if (items != null) {
                            items.clear();
                        }
                    }
                    if (adapter != null) {
                        // The loading row is removed before any new rows are inserted.
                        if (adapter.hasLoadingItem) {
                            adapter.removeLoadingItem();

                        }
                    }
                    swipeRefreshLayout.setRefreshing(false);
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + mainResponse.getStatus());
                                Data data = mainResponse.getData();
                                if (data != null) {
                                    if (data.getList() != null && data.getList().size() > 0) {
                                        // insertStart is the size before appending, so the
                                        // notification covers exactly the new rows. For example,
                                        // 20 items plus a page of 10 notifies positions 20 to 29.
                                        int insertStart = items.size();
                                        items.addAll(data.getList());
                                        if (adapter == null) {
                                            adapter = new GalleryAlbumAdapter(activity, context, type, items);
                                            recyclerView.setAdapter(adapter);
                                        } else {
                                            adapter.notifyItemRangeInserted(insertStart, data.getList().size());
                                        }
                                    }
                                    // On page 0 the old count is discarded first, so a first page
                                    // that carries no total page count ends paging below.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }
                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }
                                    // stop paging after the last page, otherwise move to the next one
                                    if (totalPages == 0) {
                                        isLastPage = true;
                                    } else if (totalPages != -1 && ((totalPages - 1) == currentPage)) {
                                        isLastPage = true;
                                    } else {
                                        currentPage = currentPage + 1;
                                        isLastPage = false;

                                    }
                                }
                            }
                        } else {
                            // Non-200 statuses go to the shared error handler. A page 0 request
                            // has already cleared items above, so a failed first page or refresh
                            // leaves the list empty.
                            generalHelper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }
                        // The empty state is decided from items after the update; for a null
                        // mainResponse this block is skipped and the list stays visible as set
                        // above.
                        if (items == null || items.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    generalHelper.logDebug("Error_" + type, error + " ");
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    if (adapter != null) {
                        if (adapter.hasLoadingItem) {
                            adapter.removeLoadingItem();

                        }
                    }
                    if (items == null || items.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    }
                }
            });

        } else {
            // Without network the empty image switches to the offline picture, but the empty
            // layout replaces the list only for a first-page load; a failed load-more keeps the
            // loaded rows in view.
            emptyImage.setImageResource(R.drawable.internet);
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            if (adapter != null) {
                if (adapter.hasLoadingItem) {
                    adapter.removeLoadingItem();

                }
            }
            if (page == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void initViews(View view) {
        // apiClient and generalHelper are created here, so initViews must run before loadItems or
        // the listeners, which both use them.
        apiClient = ApiRequestManager.getInstance(context);
        generalHelper = new GeneralHelper(activity);

        appBar = view.findViewById(R.id.appBar);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        emptyText = view.findViewById(R.id.txtEmpty);
        appBar.setVisibility(View.GONE);
        emptyLayout = view.findViewById(R.id.lin_no_search_result_found);
        emptyImage = view.findViewById(R.id.imgEmpty);
        swipeRefreshLayout = view.findViewById(R.id.swipeToRefresh);
        RelativeLayout allSpeakers = view.findViewById(R.id.relSpeakerFragment);
        // The empty-state message follows type; any other value keeps the layout's own text.
        if (type.equalsIgnoreCase("image")) {
            emptyText.setText(context.getResources().getString(R.string.no_images_foung_msg));
        } else if (type.equalsIgnoreCase("video")) {
            emptyText.setText(context.getResources().getString(R.string.no_videos_foung_msg));
        }
        progressBar = view.findViewById(R.id.progressBar);
        // The spinner and the refresh indicator take the stored event colour; Color.parseColor
        // throws if that preference is not a parseable colour string.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
        recyclerView = view.findViewById(R.id.recycleSpeakers);
        // The layout manager is kept in a field because the scroll listener reads the item count
        // and the last visible position from it.
        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
    }
}
