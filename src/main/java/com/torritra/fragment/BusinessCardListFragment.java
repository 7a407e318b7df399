/*
 * Shows a paged list of business cards loaded from the server, with load-on-scroll and
 * swipe-to-refresh. onCreateView reads the request type argument and calls initViews to bind views
 * and create helpers. It then attaches the scroll and refresh listeners and requests page 0.
 * loadPage sends the current page and request type; its callback adds results to the shared
 * businessCards list, creates or refreshes the adapter, and advances currentPage until the
 * server's page count is reached. The isLoading and isLastPage flags keep the scroll listener from
 * starting another page while one is in flight or after the end. The adapter asks for contact
 * permission through requestContactPermission, and the answer comes back in
 * onRequestPermissionsResult.
 */
package com.torritra.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.aarambh2019.R;
import app.adapter.BusinessCardAdapter;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.SpacingItemDecoration;
import com.torritra.helper.WrapContentLinearLayoutManager;
import app.feed.listener.StartStopCallback;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import java.util.ArrayList;
import java.util.List;

public class BusinessCardListFragment extends Fragment {
    private Context context;
    private Activity activity;
    private RelativeLayout mainLayout;
    private RecyclerView recyclerView;
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * Zero-based index of the next page to request; the success callback increments it after every
     * page that is not the last.
     */
    private int currentPage = 0;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ProgressBar progressBar;
    private ImageView emptyImage;
    private BusinessCardAdapter adapter;
    private boolean isLoading;
    /**
     * The same list instance is handed to BusinessCardAdapter, so clearing or appending here and
     * then calling notifyDataSetChanged changes what the list shows.
     */
    private List<com.torritra.reponsemodels.List> businessCards = new ArrayList<>();
    /**
     * How close to the end the last visible row may be before the next page loads; with 20 items,
     * a last visible index of 19 passes because 20 <= 19 + 1.
     */
    private int pageThreshold = 1;
    private int totalItemCount;
    private boolean isLastPage = false;
    /**
     * "1" or "2" picks listType in onCreateView, and the raw value is sent as request_type with
     * every page request.
     */
    private String requestType = "-1";
    private String listType = "";
    private ApiRequestManager apiService;
    private GeneralHelper generalHelper;
    private int totalPages = 0;
    private AppBarLayout appBar;
    private LinearLayout noResultLayout;
    /**
     * Set by requestContactPermission and read when the system returns the permission result.
     */
    private BusinessCardAdapter.PermissionResultListener permissionListener;

    /**
     * Puts the request type in the arguments bundle, which survives fragment recreation, for
     * onCreateView to read back.
     */
    public static BusinessCardListFragment newInstance(String requestType) {
        BusinessCardListFragment businessCardListFragment = new BusinessCardListFragment();
        Bundle args = new Bundle();
        args.putString("request_type", requestType);
        businessCardListFragment.setArguments(args);
        return businessCardListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_speakers, container, false);
        context = getContext();
        activity = getActivity();
        // Falls back to "-1" when the key is absent; getArguments() is non-null when the fragment
        // is built through newInstance.
        requestType = getArguments().getString("request_type", "-1");
        initViews(view);
        // generalHelper exists only after initViews, so this call must come after it.
        generalHelper.loadFont(AppConstants.robotoRegularFont);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Runs on each scroll state change, not on each scrolled pixel, and checks whether
                // the end of the list is near.
                super.onScrollStateChanged(recyclerView, newState);
                totalItemCount = layoutManager.getItemCount();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                if (!isLastPage && !isLoading) {
                    if (totalItemCount <= lastVisiblePosition + pageThreshold) {
                        isLoading = true;
                        // Appends a loader row unless one is already shown; every outcome of
                        // loadPage removes it again through removeLastItem.
                        if (adapter != null && !adapter.showLoader) {
                            adapter.addEmptyItem();
                        }
                        loadPage(currentPage);
                    }
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging from the start; clearing adapter makes the next successful
                // response build a new adapter over the cleared list instead of notifying the old
                // one.
                currentPage = 0;
                totalPages = 0;
                isLoading = true;
                isLastPage = false;
                adapter = null;
                // Drops pending requests before paging restarts from page 0.
                apiService.cancelPendingRequests();
                // Uses the first child of the activity's content view as the anchor for the
                // syncing toast.
                ViewGroup parentViewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                generalHelper.showToast(parentViewGroup, context.getResources().getString(R.string.syncing) + "");
                loadPage(currentPage);
            }
        });

        if (requestType.equalsIgnoreCase("1")) {
            listType = "request";
        } else if (requestType.equalsIgnoreCase("2")) {
            listType = "received";
        }

        // Marks loading before the first request so an early scroll event cannot request page 0 a
        // second time.
        isLoading = true;
        loadPage(currentPage);
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Matches the request code used in requestContactPermission.
            case 134: {
                // An empty grantResults array, as when the request is interrupted, is treated as a
                // denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (permissionListener != null) {
                        permissionListener.onPermissionResult(true);
                    }
                } else {
                    if (permissionListener != null) {
                        permissionListener.onPermissionResult(false);
                    }
                    // On denial the listener still gets false, then a dialog is shown; its onStop
                    // callback opens this app's system settings page so the permission can be
                    // granted there.
                    generalHelper.showConfirmDialog(activity, context, getResources().getString(R.string.permission), getResources().getString(R.string.contact_permission_for_businesscard), getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new StartStopCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onStop() {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                }
                break;
            }
        }
    }

    /**
     * Stores the listener first so both the immediate answer and the later asynchronous result
     * reach it; if already granted, no prompt is shown and true is reported at once.
     */
    public void requestContactPermission(BusinessCardAdapter.PermissionResultListener resultListener) {
        this.permissionListener = resultListener;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_CONTACTS},
                    134);
        } else {
            permissionListener.onPermissionResult(true);
        }
    }

    /**
     * Must run before loadPage or any scroll event, since it creates apiService and generalHelper
     * and binds every view they use. Color.parseColor throws IllegalArgumentException if the
     * stored event colour is not a valid colour string.
     */
    public void initViews(View view) {
        apiService = ApiRequestManager.getInstance(context);
        generalHelper = new GeneralHelper(activity);
        appBar = view.findViewById(R.id.appBar);
        TextView toolBarTitle = view.findViewById(R.id.toolbar_title);
        appBar.setVisibility(View.GONE);
        noResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        swipeRefreshLayout = view.findViewById(R.id.swipeToRefresh);
        mainLayout = view.findViewById(R.id.relSpeakerFragment);
        mainLayout.setBackgroundColor(context.getResources().getColor(R.color.toastNotificationBkg));
        int color = Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor));
        swipeRefreshLayout.setColorSchemeColors(color);
        emptyImage = view.findViewById(R.id.imgEmpty);

        progressBar = view.findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);

        recyclerView = view.findViewById(R.id.recycleSpeakers);
        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(16, 1));

    }


    /**
     * Requests one page when online and updates the list, flags and empty state in the callback;
     * offline it only resets the loading state.
     */
    public void loadPage(final int page) {
        noResultLayout.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(context)) {
            emptyImage.setImageResource(R.drawable.no_business_cards);
            // The full-screen spinner is shown only for the first page, and only when the swipe
            // indicator is not already spinning.
            if (page == 0 && !swipeRefreshLayout.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }
            BodyParameterClass bpc = new BodyParameterClass(generalHelper);
            bpc.current_page = page + "";
            bpc.isPaginate = "1";
            bpc.request_type = requestType;
            bpc.target = generalHelper.getStringPref(AppConstants.loggedInUserMongoId);
            apiService.requestMainResponseAlt(activity, "business_card_list_android", bpc, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    progressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                    // A page 0 response replaces the list, and the clear happens only when the
                    // response arrives, so old cards stay visible while a refresh is in flight.
                    if (page == 0 && businessCards != null) {
                        businessCards.clear();
                    }
                    // Removes the loader row before new items are added so it does not end up in
                    // the middle of the list.
                    if (adapter != null && adapter.showLoader) {
                        adapter.removeLastItem();
                    }
                    swipeRefreshLayout.setRefreshing(false);
                    isLoading = false;
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {
                                Data data = mainResponse.getData();
                                if (data != null) {
                                    // An empty or missing page adds nothing and leaves the adapter
                                    // untouched.
                                    if (data.getList() != null && data.getList().size() > 0) {
                                        businessCards.addAll(data.getList());
                                        // The adapter is null on the first load and after a
                                        // refresh.
                                        if (adapter == null) {
                                            adapter = new BusinessCardAdapter(BusinessCardListFragment.this, activity, businessCards, listType);
                                            recyclerView.setAdapter(adapter);
                                        } else {
                                            adapter.notifyDataSetChanged();
                                        }
                                        isLoading = false;
                                    }
                                    if (page == 0) {
                                        totalPages = 0;
                                    }
                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }
                                    // Example: with totalPages 3, page 0 moves currentPage to 1,
                                    // page 1 moves it to 2, and page 2 sets isLastPage since 3 - 1
                                    // == 2. A missing or zero total stops paging after the first
                                    // response. The check uses the currentPage field, not the page
                                    // argument.
                                    if (totalPages == 0 || (totalPages - 1) == currentPage) {
                                        isLastPage = true;
                                    } else {
                                        currentPage++;
                                        isLastPage = false;
                                    }
                                }
                            }
                        } else {
                            // Non-200 statuses go to the shared error handler; currentPage is not
                            // advanced, so the next scroll asks for the same page.
                            generalHelper.handleErrorResponse(activity, context, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                        }
                    }
                    // The empty state is judged from the whole list after this response, not from
                    // this page alone.
                    if (businessCards == null || businessCards.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(String error) {
                    // Clears the flags and the loader row without advancing currentPage, so the
                    // next scroll or refresh retries the same page.
                    generalHelper.logDebug("Error_note_list", error + "");
                    progressBar.setVisibility(View.GONE);
                    isLoading = false;
                    swipeRefreshLayout.setRefreshing(false);
                    if (adapter != null && adapter.showLoader) {
                        adapter.removeLastItem();
                    }
                    if (businessCards == null || businessCards.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Offline: shows the no-internet image and clears the flags; the empty layout appears
            // only for page 0 with no cards already loaded, so cards already shown stay visible.
            emptyImage.setImageResource(R.drawable.internet);
            swipeRefreshLayout.setRefreshing(false);
            if (adapter != null && adapter.showLoader) {
                adapter.removeLastItem();
            }
            isLoading = false;
            if (page == 0 && (businessCards == null || businessCards.size() == 0)) {
                recyclerView.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
