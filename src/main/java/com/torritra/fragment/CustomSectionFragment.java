/*
 * Shows one custom section and picks its layout from sectionTypeId: type 6 renders the first
 * item's description as HTML in a WebView, types 3, 4 and 5 show a paged vertical list, and type 8
 * shows a banner ViewPager whose taps open a full-screen gallery dialog with a thumbnail strip.
 * All three loaders post the same "custom_section" request with the page number and section ids,
 * append the results to the shared items list, and advance currentPage, totalPages and isLastPage,
 * while isLoading keeps a second load-more from starting before the first one answers. bindViews
 * must run after the arguments are read, because it creates the helper and API client and then
 * starts the first load for the section type. Saving or sharing a gallery image needs storage
 * permission; if it is missing, pendingAction remembers the choice and onRequestPermissionsResult
 * finishes it under request code 550.
 */
package com.torritra.fragment;

import android.Manifest;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Glide;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.MailTo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.torritra.aarambh2019.R;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CustomViewPager;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.PageTransformer;
import com.torritra.helper.SpacingItemDecoration;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;
import app.adapter.BannerPagerAdapter;
import app.adapter.GalleryThumbnailAdapter;
import app.adapter.ImagePagerAdapter;
import app.adapter.SectionAdapter;
import app.feed.listener.StartStopCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the banner adapter's click listener so that a tapped banner page reaches onItemClick
 * with its position in items.
 */
public class CustomSectionFragment extends Fragment implements BannerPagerAdapter.ImageClickListener {



    /**
     * Opens the gallery at the tapped banner position. openImageViewer runs the AsyncTask's
     * onPreExecute synchronously and delivers onPostExecute later, so isDialogLoading stays true
     * until the dialog is shown. Any tap in that window is ignored, although it still turns on the
     * progress bar, which onPostExecute hides again.
     */
    @Override
    public void onItemClick(int position) {
        // Only a hint to the runtime; the VM may ignore it.
        Runtime.getRuntime().gc();
        progressBar.setVisibility(View.VISIBLE);

        // Guards against two quick taps building the viewer twice; the flag is cleared in
        // onPostExecute of openImageViewer.
        if (!isDialogLoading) {
            openImageViewer(position);
            isDialogLoading = true;
        }

    }

    /**
     * Captured in onCreateView before bindViews runs, because every loader and listener after that
     * uses these two references.
     */
    private Context appContext;
    private Activity hostActivity;

    /**
     * Shared instance from ApiRequestManager.getInstance; swipe refresh cancels its pending
     * requests before it reloads.
     */
    private ApiRequestManager sectionApi;
    /**
     * Created in bindViews, so nothing may use it before bindViews has run, including the font
     * load in onCreateView.
     */
    private GeneralHelper helper;
    private Typeface typeface;

    private RelativeLayout rootLayout;
    private CustomViewPager sectionViewPager;
    private RecyclerView recyclerView;
    private WebView webView;



    private LinearLayout emptyLayout;

    private WrapContentLinearLayoutManager layoutManager;
    private LinearLayoutManager thumbLayoutManager;

    private SwipeRefreshLayout swipeRefresh;
    private ProgressBar progressBar;
    private ImageView emptyImage;
    private TextView titleText;
    private Toolbar toolbar;

    /**
     * Despite its name, both scroll listeners store the layout manager's total item count here,
     * and compare it with the last visible position.
     */
    private int lastVisibleItem;
    /**
     * Zero-based number of the next page to request. It advances only after a successful response
     * that does not reach the last page, and swipe refresh sets it back to 0.
     */
    private int currentPage = 0;
    /**
     * Load-more starts once the last visible row is within this many rows of the end of the list.
     */
    private int loadMoreThreshold = 3;
    /**
     * True from the moment a load-more or refresh is triggered until its response, error or
     * offline branch clears it; the pager and scroll listeners check it so that only one page
     * request is in flight at a time.
     */
    private boolean isLoading;
    /**
     * Set when the server reports zero total pages, or when currentPage equals totalPages - 1;
     * after that, the load-more triggers stop firing.
     */
    private boolean isLastPage = false;
    private String title = "";
    /**
     * Total page count from the last response. The value -1 is treated as unknown, so paging never
     * stops on its own, and 0 marks the section as finished.
     */
    private int totalPages = 0;
    /**
     * Chooses the loader in bindViews: 6 for web text, 3, 4 or 5 for the list and 8 for the banner
     * gallery. For the default -1 or any other value, no load is started.
     */
    private int sectionTypeId = -1;
    private int sectionId = -1;
    /**
     * Set to "save" or "share" before the permission check, so that onRequestPermissionsResult can
     * resume the same action once access is granted; with any other value the grant does nothing.
     */
    private String pendingAction = "";
    /**
     * Static handle to the most recently created view of this fragment, set in onCreateView and
     * cleared in onDestroyView only while it still points at that fragment.
     */
    public static BannerPagerAdapter.ImageClickListener currentInstance;
    /**
     * Replaced each time the gallery opens; it moves the full-size pager to a chosen thumbnail
     * position.
     */
    public static GalleryThumbnailAdapter.OnItemSelectedListener thumbListener;
    /**
     * Holds the last bitmap Glide decoded for a save or share request.
     */
    private Bitmap pendingBitmap = null;
    /**
     * Index in items of the image the gallery is showing, updated while its pager scrolls; save
     * and share read the image at this index, so it must stay within items.size().
     */
    private int selectedIndex = 0;
    /**
     * True while a gallery opening is in progress; it blocks repeated banner taps.
     */
    private boolean isDialogLoading = false;

    /**
     * Rebuilt whenever loadPage receives a non-empty page 0; otherwise it is only notified.
     */
    private BannerPagerAdapter pagerAdapter = null;
    /**
     * Stays null until the first non-empty list page arrives. Swipe refresh sets it back to null
     * so that the next page 0 builds a fresh adapter over the refilled items.
     */
    private SectionAdapter sectionAdapter;

    /**
     * The gallery dialog and its views are created lazily in openImageViewer. The dialog itself is
     * kept and reused for later openings, while its views are looked up again each time.
     */
    private ViewPager imageViewPager;
    private ImagePagerAdapter fullImageAdapter;
    private Dialog imageDialog;
    private RecyclerView thumbRecycler;
    private GalleryThumbnailAdapter thumbAdapter;
    private ImageView closeButton;
    private ImageView moreButton;


    /**
     * The single data list handed to every adapter this fragment creates. Page 0 clears it and
     * later pages append to it, and the matching adapter is notified after each change.
     */
    private List<com.torritra.reponsemodels.List> items = new ArrayList<>();

    /**
     * Stores the title and section ids in the arguments bundle, which Fragment keeps across
     * recreation; onCreateView reads them back with -1 and "" as defaults.
     */
    public static CustomSectionFragment newInstance(String title, int sectionType, int sectionId) {
        CustomSectionFragment fragment = new CustomSectionFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("section_type_id", sectionType);
        args.putInt("section_id", sectionId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the arguments before bindViews, because bindViews picks the loader from sectionTypeId
     * and starts the first request straight away. It then styles the host activity's toolbar,
     * drawer button and status bar in the event colour.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_custom_section, container, false);

        appContext = getContext();
        hostActivity = getActivity();
        // Publishes this fragment as the current listener; onDestroyView clears it only if no
        // newer view has replaced it.
        currentInstance = this;

        // Requires creation through newInstance; without an arguments bundle, getArguments()
        // returns null and the next line throws.
        Bundle arguments = getArguments();
        title = arguments.getString("title", "");
        sectionTypeId = arguments.getInt("section_type_id", -1);
        sectionId = arguments.getInt("section_id", -1);


        // Must come before the first helper call below, because bindViews is where helper is
        // created.
        bindViews(view);
        setHasOptionsMenu(true);

        typeface = helper.loadFont(AppConstants.robotoRegularFont);

        // Color.parseColor throws IllegalArgumentException if the stored event colour is not a
        // valid colour string. The casts on the following lines require the host to be
        // MainActivityWithSidePanel, whose action bar is replaced by this fragment's toolbar.
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        ((MainActivityWithSidePanel) hostActivity).getSupportActionBar().hide();
        ((MainActivityWithSidePanel) hostActivity).setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel) hostActivity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(AppConstants.eventColor))));
        ((MainActivityWithSidePanel) hostActivity).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((MainActivityWithSidePanel) hostActivity).getSupportActionBar().setTitle(title);
        titleText.setText(title);
        titleText.setTypeface(typeface);
        // The hamburger opens the host's static drawer layout, or closes it if it is already open,
        // from the left edge.
        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivityWithSidePanel.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    MainActivityWithSidePanel.drawerLayout.openDrawer(Gravity.LEFT);


                }
            }
        });

        // Status-bar colouring is available from Lollipop; older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = hostActivity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The translucent flag has to be cleared, otherwise setStatusBarColor has no visible
            // effect alongside FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            // Lays the content out behind the status bar, with stable insets so that showing or
            // hiding system bars does not resize it.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        return view;
    }

    /**
     * Loads one page for the type 8 banner gallery. The banner pager's last-page trigger calls it,
     * and so does the gallery's thumbnail strip when it nears its end. Results go through
     * refreshAdapters, which replaces the banner adapter on page 0 and notifies every adapter on
     * later pages.
     */
    private void loadPage(int page, String callFrom) {
        helper.logDebug("call_from", callFrom + " Page = " + page);

        // The empty state is hidden while a request is running, and each outcome below decides
        // whether to show it again.
        emptyLayout.setVisibility(View.GONE);

        if (NetworkUtils.isNetworkAvailable(appContext)) {
            // Starts from the "no results" picture; only the offline branch swaps in the
            // connectivity picture.
            emptyImage.setImageResource(R.drawable.no_search_result);
            // The central spinner is shown only for a first page that is not a pull-to-refresh,
            // since the refresh layout draws its own indicator.
            if (page == 0 && !swipeRefresh.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }

            // The page number and both section ids are sent as strings, and isPaginate "1" asks
            // for paged results.
            BodyParameterClass bpc = new BodyParameterClass(helper);
            bpc.current_page = "" + page;
            bpc.isPaginate = "1";
            bpc.custom_section_type_id = "" + sectionTypeId;
            bpc.custom_section_id = "" + sectionId;

            sectionApi.requestMainResponseAlt(hostActivity, "custom_section", bpc, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    // The banner uses only the pager, so the list and WebView are hidden whatever
                    // the result.
                    progressBar.setVisibility(View.GONE);
                    webView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);

                    // On page 0 the old items are dropped first, so a reload replaces the list
                    // instead of appending duplicates.
                    if (page == 0) {
                        if (items != null) {
                            items.clear();
                        }
                    }

                    // Removes the placeholder page that onPageSelected added while this request
                    // was pending.
                    if (pagerAdapter != null) {
                        if (pagerAdapter.loadMore) {
                            pagerAdapter.removeLoadMore();
                        }
                    }

                    // Removes the thumbnail strip's loading footer added by its scroll listener.
                    if (thumbAdapter != null) {
                        if (thumbAdapter.showLoader) {
                            thumbAdapter.hideLoaderFooter();
                        }
                    }
                    isLoading = false;

                    swipeRefresh.setRefreshing(false);

                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + mainResponse.getStatus());

                                Data data = mainResponse.getData();

                                if (data != null) {
                                    if (data.getList() != null) {
                                        // An empty page leaves items and the adapters untouched,
                                        // but the paging counters below are still updated.
                                        if (data.getList().size() > 0) {
                                            items.addAll(data.getList());

                                            refreshAdapters(page);

                                            isLoading = false;
                                        }
                                    }

                                    // Resetting on page 0 means a first response without a
                                    // total-pages field ends paging, instead of inheriting an old
                                    // count.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }

                                    // getTotalPages returns a boxed value, which is null when the
                                    // field is missing.
                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    // Worked trace with totalPages 3: page 0 arrives with
                                    // currentPage 0, and since 3 - 1 is not 0, currentPage becomes
                                    // 1. Page 1 makes it 2. Page 2 matches 3 - 1, so isLastPage
                                    // turns true and currentPage stays 2. With -1, currentPage
                                    // keeps rising and isLastPage stays false.
                                    if (totalPages == 0) {
                                        isLastPage = true;
                                    } else {
                                        if (totalPages != -1 && totalPages - 1 == currentPage) {
                                            isLastPage = true;
                                        } else {
                                            currentPage++;
                                            isLastPage = false;
                                        }
                                    }
                                }
                            }
                        } else {
                            // Any status other than 200 is handed to the helper with the code and
                            // message as strings, and the items already shown are kept.
                            helper.handleErrorResponse(hostActivity, appContext, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }

                        // Runs after both success and error statuses, so the pager appears
                        // whenever items remain from this or earlier pages.
                        if (items == null || items.size() == 0) {
                            sectionViewPager.setVisibility(View.GONE);
                            webView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            sectionViewPager.setVisibility(View.VISIBLE);
                            webView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.GONE);
                        }
                    }
                }

                // A failed request keeps whatever items are already loaded; it only clears the
                // loading state and the load-more placeholder. Paging counters are left as they
                // were, so the same page is requested again next time.
                @Override
                public void onError(String error) {
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    isLoading = false;

                    if (pagerAdapter != null) {
                        if (pagerAdapter.loadMore) {
                            pagerAdapter.removeLoadMore();
                        }
                    }

                    if (items == null || items.size() == 0) {
                        sectionViewPager.setVisibility(View.GONE);
                        webView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        sectionViewPager.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Offline, no request is sent and currentPage does not change, so the next load-more
            // trigger retries the same page.
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);

            // The connectivity picture replaces the "no results" one, so an empty screen explains
            // itself.
            emptyImage.setImageResource(R.drawable.internet);
            isLoading = false;

            if (pagerAdapter != null) {
                if (pagerAdapter.loadMore) {
                    pagerAdapter.removeLoadMore();
                }
            }

            if (items == null || items.size() == 0) {
                sectionViewPager.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                sectionViewPager.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads one page for the list types 3, 4 and 5 into the RecyclerView. It is called at
     * start-up, by swipe refresh and by the scroll listener when the list nears its end. It uses
     * the same request and paging rules as loadPage, but renders through SectionAdapter instead of
     * the banner pager.
     */
    private void loadListPage(int page, String callFrom) {
        helper.logDebug("call_from", callFrom + " Page = " + page);

        emptyLayout.setVisibility(View.GONE);

        if (NetworkUtils.isNetworkAvailable(appContext)) {
            emptyImage.setImageResource(R.drawable.no_search_result);
            if (page == 0 && !swipeRefresh.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }

            BodyParameterClass bpc = new BodyParameterClass(helper);
            bpc.current_page = "" + page;
            bpc.isPaginate = "1";
            bpc.custom_section_type_id = "" + sectionTypeId;
            bpc.custom_section_id = "" + sectionId;

            sectionApi.requestMainResponseAlt(hostActivity, "custom_section", bpc, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    progressBar.setVisibility(View.GONE);
                    webView.setVisibility(View.GONE);
                    // The list is made visible before the result is checked; the visibility block
                    // at the end hides it again if items turns out empty.
                    recyclerView.setVisibility(View.VISIBLE);

                    if (page == 0) {
                        if (items != null) {
                            items.clear();
                        }
                    }

                    // Removes the footer loader the scroll listener added before this request.
                    if (sectionAdapter != null) {
                        if (sectionAdapter.showLoader) {
                            sectionAdapter.removeLoader();
                        }
                    }
                    isLoading = false;

                    swipeRefresh.setRefreshing(false);

                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + mainResponse.getStatus());

                                Data data = mainResponse.getData();

                                if (data != null) {
                                    if (data.getList() != null) {
                                        if (data.getList().size() > 0) {
                                            items.addAll(data.getList());

                                            // The first non-empty page creates the adapter over
                                            // the shared items. Later pages announce only the
                                            // appended range; for example, 10 existing items plus
                                            // 5 new ones give notifyItemRangeInserted(10, 5).
                                            if (sectionAdapter == null) {
                                                sectionAdapter = new SectionAdapter(hostActivity,rootLayout, appContext, sectionTypeId, items);
                                                recyclerView.setAdapter(sectionAdapter);
                                            } else {
                                                sectionAdapter.notifyItemRangeInserted(items.size() - data.getList().size(), data.getList().size());
                                            }

                                            isLoading = false;
                                        }
                                    }

                                    // Same paging rule as loadPage: a missing total on page 0 ends
                                    // paging, and -1 keeps it going.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }

                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    if (totalPages == 0) {
                                        isLastPage = true;
                                    } else {
                                        if (totalPages != -1 && totalPages - 1 == currentPage) {
                                            isLastPage = true;
                                        } else {
                                            currentPage++;
                                            isLastPage = false;
                                        }
                                    }
                                }
                            }
                        } else {
                            // Non-200 statuses go to the helper's error handler, and the current
                            // list stays on screen.
                            helper.handleErrorResponse(hostActivity, appContext, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }

                        if (items == null || items.size() == 0) {
                            sectionViewPager.setVisibility(View.GONE);
                            webView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            sectionViewPager.setVisibility(View.VISIBLE);
                            webView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                        }
                    }
                }

                // On failure the list already loaded stays visible, and currentPage is not
                // advanced, so the next scroll near the end asks for the same page again.
                @Override
                public void onError(String error) {
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    isLoading = false;

                    if (sectionAdapter != null) {
                        if (sectionAdapter.showLoader) {
                            sectionAdapter.removeLoader();
                        }
                    }

                    if (items == null || items.size() == 0) {
                        sectionViewPager.setVisibility(View.GONE);
                        webView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        sectionViewPager.setVisibility(View.GONE);
                        webView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Without a connection no request is sent; the connectivity picture is shown only if
            // there is nothing to display.
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);

            emptyImage.setImageResource(R.drawable.internet);
            isLoading = false;

            if (sectionAdapter != null) {
                if (sectionAdapter.showLoader) {
                    sectionAdapter.removeLoader();
                }
            }

            if (items == null || items.size() == 0) {
                sectionViewPager.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                sectionViewPager.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads the type 6 section, which shows the first returned item's description as styled HTML.
     * Only page 0 is ever requested here: swipe refresh is disabled for this type, and neither
     * load-more trigger fires for it.
     */
    private void loadWebPage(int page, String callFrom) {
        helper.logDebug("call_from", callFrom + " Page = " + page);

        emptyLayout.setVisibility(View.GONE);

        if (NetworkUtils.isNetworkAvailable(appContext)) {
            emptyImage.setImageResource(R.drawable.no_search_result);
            if (page == 0 && !swipeRefresh.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }

            BodyParameterClass bpc = new BodyParameterClass(helper);
            bpc.current_page = "" + page;
            bpc.isPaginate = "1";
            bpc.custom_section_type_id = "" + sectionTypeId;
            bpc.custom_section_id = "" + sectionId;

            sectionApi.requestMainResponseAlt(hostActivity, "custom_section", bpc, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    // The WebView is shown before the content arrives, and the closing visibility
                    // block settles it from whether items is empty.
                    webView.setVisibility(View.VISIBLE);

                    if (page == 0) {
                        if (items != null) {
                            items.clear();
                        }
                    }

                    // Paging flags are not touched, because this section type has no load-more
                    // trigger.
                    swipeRefresh.setRefreshing(false);

                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + mainResponse.getStatus());

                                Data data = mainResponse.getData();

                                if (data != null) {
                                    if (data.getList() != null) {
                                        if (data.getList().size() > 0) {
                                            items.addAll(data.getList());

                                            // Only the first item's description is rendered. A
                                            // null, empty or whitespace-only description skips the
                                            // whole WebView setup and load.
                                            if (items != null && items.get(0) != null
                                                    && items.get(0).getDescription() != null
                                                    && !items.get(0).getDescription().trim().isEmpty()) {
                                                WebSettings webSettings = webView.getSettings();
                                                webView.setPadding(0,0,0,0);

                                                // JavaScript, file access and pop-up windows are
                                                // switched on for the loaded HTML, and zoom is
                                                // switched off so the text keeps the fixed layout.
                                                webSettings.setAllowFileAccess(true);
                                                webSettings.setPluginState(WebSettings.PluginState.ON);
                                                webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
                                                webSettings.setJavaScriptEnabled(true);
                                                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                                                // getDimension returns the resource size already
                                                // converted to pixels, and the cast drops any
                                                // fraction.
                                                webSettings.setDefaultFontSize((int) appContext.getResources().getDimension(R.dimen._14sp));
                                                webSettings.setBuiltInZoomControls(false);
                                                webSettings.setSupportZoom(false);
                                                // Wide viewport with overview mode fits the page
                                                // width to the screen instead of showing it zoomed
                                                // in.
                                                webSettings.setLoadWithOverviewMode(true);
                                                webSettings.setUseWideViewPort(true);
                                                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                                                // Catches link taps inside the description. mailto:
                                                // links become an ACTION_SEND intent filled from the
                                                // parsed address, subject, cc and body; http and
                                                // https links open in an external app through
                                                // ACTION_VIEW. Returning true stops the WebView from
                                                // loading those itself, while every other scheme
                                                // returns false and is loaded by the WebView.
                                                webView.setWebViewClient(new WebViewClient() {
                                                    @Override
                                                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                        if (url != null) {
                                                            if (url.startsWith("mailto:")) {
                                                                MailTo mt = MailTo.parse(url);
                                                                Intent i = new Intent(Intent.ACTION_SEND);
                                                                i.setType("text/plain");
                                                                i.putExtra(Intent.EXTRA_EMAIL, new String[]{mt.getTo()});
                                                                i.putExtra(Intent.EXTRA_SUBJECT, mt.getSubject());
                                                                i.putExtra(Intent.EXTRA_CC, mt.getCc());
                                                                i.putExtra(Intent.EXTRA_TEXT, mt.getBody());
                                                                appContext.startActivity(i);
                                                                // Reloads the description after handing the mail
                                                                // link to another app.
                                                                view.reload();
                                                                return true;
                                                            } else if (url.startsWith("http://") || url.startsWith("https://")) {
                                                                view.getContext().startActivity(
                                                                        new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                                                return true;
                                                            }
                                                        }
                                                        return false;
                                                    }
                                                });

                                                // Tells loadData that the percent-encoded data is
                                                // UTF-8 text, not base64.
                                                String encoding = "UTF-8";
                                                // '#' would end the data URI, so colour values and the description are percent-encoded
                                                String content = "<html>" +
                                                        "<head><meta name=\"viewport\" content='width=device-width, initial-scale=1.0,text/html,charset=utf-8' >" +
                                                        "<style type=\"text/css\">" +
                                                        "body{color: rgba(0,0,0,0.54) !important; " +
                                                        "background-color: %23fff !important; " +
                                                        "font-size:14px !important; " +
                                                        "font-family:Roboto, Regular !important; " +
                                                        "font-style:normal !important; " +
                                                        "font-weight: normal !important;} " +

                                                        "span{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;} " +
                                                        "tr td{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;} " +
                                                        "div{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;} " +
                                                        "ul li{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;} " +
                                                        "ol li a{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;} " +
                                                        "a{color: blue !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;} " +

                                                        "p{color: rgba(0,0,0,0.54) !important; " +
                                                        "font-family:Roboto, Regular !important; " +
                                                        " font-size:14px !important; " +
                                                        "font-style:normal !important; " +
                                                        "font-weight: normal !important;}" +

                                                        "h1{color: rgba(0,0,0,0.54) !important; " +
                                                        "font-family:Roboto, Regular !important; " +
                                                        "font-size:14px !important; " +
                                                        "font-style:normal !important; " +
                                                        "font-weight: normal !important;}" +

                                                        "h2{color: rgba(0,0,0,0.54) !important; " +
                                                        "font-family:Roboto, Regular !important; " +
                                                        "font-size:14px !important; " +
                                                        "font-style:normal !important; " +
                                                        "font-weight: normal !important;}" +

                                                        "h3{color: rgba(0,0,0,0.54) !important; " +
                                                        "font-family:Roboto, Regular !important; " +
                                                        "font-size:14px !important; " +
                                                        "font-style:normal !important; " +
                                                        "font-weight: normal !important;}" +

                                                        "h4{color: rgba(0,0,0,0.54) !important; " +
                                                        "font-family:Roboto, Regular !important; " +
                                                        "font-size:14px !important; " +
                                                        "font-style:normal !important; " +
                                                        "font-weight: normal !important;}" +

                                                        "h5{color: rgba(0,0,0,0.54) !important; " +
                                                        "font-family:Roboto, Regular !important; " +
                                                        "font-size:14px !important; " +
                                                        "font-style:normal !important; " +
                                                        "font-weight: normal !important;}" +

                                                        "h6{color: rgba(0,0,0,0.54) !important; " +
                                                        "font-family:Roboto, Regular !important; " +
                                                        "font-size:14px !important; " +
                                                        "font-style:normal !important; " +
                                                        "font-weight: normal !important;}</style></head>" +
                                                        "<body>" + Uri.encode(items.get(0).getDescription()) + "</body></html>";

                                                // Drops cached resources and back history, so the
                                                // WebView holds only this description.
                                                webView.clearCache(true);
                                                webView.clearHistory();
                                                // Any literal "color:#" left in the markup is
                                                // percent-encoded the same way as the stylesheet's
                                                // own colour values before the markup goes into the
                                                // data URI.
                                                webView.loadData(content.replaceAll("color:#", "color:%23"), "text/html; " + "video/mpeg", encoding);
                                            } else {
                                                webView.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            helper.handleErrorResponse(hostActivity, appContext, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }

                        if (items == null || items.size() == 0) {
                            sectionViewPager.setVisibility(View.GONE);
                            webView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            sectionViewPager.setVisibility(View.GONE);
                            webView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.GONE);
                        }
                    }
                }

                // Leaves the WebView showing whatever was loaded before, if items is non-empty.
                @Override
                public void onError(String error) {
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);

                    if (items == null || items.size() == 0) {
                        sectionViewPager.setVisibility(View.GONE);
                        webView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        sectionViewPager.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Offline, only the first page switches to the empty state with the connectivity
            // picture; there is no other page for this type.
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);

            if (page == 0) {
                sectionViewPager.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.internet);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Called by loadPage after appending a non-empty page. Page 0 builds a new banner adapter over
     * items. Later pages notify the banner adapter only while the gallery dialog is closed, since
     * the close button notifies it on dismiss; the thumbnail and full-image adapters are notified
     * every time.
     */
    private void refreshAdapters(int page) {
        if (page == 0) {
            pagerAdapter = new BannerPagerAdapter(this, hostActivity, appContext, items);
            sectionViewPager.setAdapter(pagerAdapter);
        } else {
            if (imageDialog == null || !imageDialog.isShowing()) {
                if (pagerAdapter != null) {
                    pagerAdapter.notifyDataSetChanged();
                }
            }

            if (thumbAdapter != null) {
                thumbAdapter.notifyDataSetChanged();
            }
            if (fullImageAdapter != null) {
                fullImageAdapter.notifyDataSetChanged();
            }

            if (imageViewPager != null) {
                // Keeps every gallery page alive off screen, so the limit grows with each appended
                // page.
                imageViewPager.setOffscreenPageLimit(items.size());
            }
        }
    }

    /**
     * Finishes a save or share that checkStoragePermission interrupted, using request code 550. On
     * a grant, pendingAction decides which one runs for the image at selectedIndex. On a denial, a
     * confirm dialog is shown whose onStop callback opens this app's details screen in system
     * settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 550: {
                // An empty grantResults array, which a cancelled request produces, is treated as a
                // denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (pendingAction.equalsIgnoreCase("share")) {
                        {
                            if (items.get(selectedIndex) != null) {
                                if (items.get(selectedIndex).getImgFileName() != null) {
                                    String imageUrl;

                                    // Image URL layout: base image URL, then "custom_image/", the
                                    // organizer id, "/300/" and the item's file name; the popup
                                    // menu builds the same URL.
                                    imageUrl = ApiClient.baseImageUrl + "custom_image/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + items.get(selectedIndex).getImgFileName();

                                    // preload() decodes the bitmap without a target view, so all
                                    // the work happens in the listener. Returning false lets Glide
                                    // carry on with its normal handling.
                                    Glide.with(appContext)
                                            .asBitmap()
                                            .load(imageUrl)
                                            .listener(new RequestListener<Bitmap>() {
                                                @Override
                                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                                                    pendingBitmap = resource;

                                                    // insertImage stores the bitmap in MediaStore under
                                                    // a time-stamped title and returns the new entry's
                                                    // content URI as a string, which becomes the stream
                                                    // for the share chooser.
                                                    Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(appContext.getContentResolver(), pendingBitmap, "new_picture" + helper.currentTimeMillis(), appContext.getResources().getString(R.string.app_name) + " Images"));
                                                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                                    shareIntent.setType("image/*");
                                                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                                    startActivity(Intent.createChooser(shareIntent, "Share Image"));
                                                    return false;
                                                }

                                                @Override
                                                public boolean onLoadFailed(GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                    helper.logDebug("glide_share_exc", exception.getMessage());
                                                    return false;
                                                }

                                            }).preload();
                                }
                            }
                        }
                    } else if (pendingAction.equalsIgnoreCase("save")) {
                        if (items.get(selectedIndex) != null) {
                            if (items.get(selectedIndex).getImgFileName() != null) {
                                String imageUrl;

                                imageUrl = ApiClient.baseImageUrl + "custom_image/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + items.get(selectedIndex).getImgFileName();

                                Glide.with(appContext)
                                        .asBitmap()
                                        .load(imageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                pendingBitmap = resource;
                                                // Inserts the bitmap into MediaStore, then passes
                                                // the returned URI string on to saveImageToGallery.
                                                String path = MediaStore.Images.Media.insertImage(appContext.getContentResolver(), pendingBitmap, "new_picture" + helper.currentTimeMillis(), appContext.getResources().getString(R.string.app_name) + " Images");
                                                saveImageToGallery(path, appContext);
                                                return false;
                                            }

                                            @Override
                                            public boolean onLoadFailed(GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                helper.logDebug("glide_save_exc", exception.getMessage());
                                                return false;
                                            }

                                        }).preload();
                            }
                        }
                    }
                } else {
                    // Shown whenever the permission is refused, with a settings button and a
                    // cancel button taken from string resources.
                    helper.showConfirmDialog(hostActivity, appContext, appContext.getResources().getString(R.string.permission),
                            appContext.getResources().getString(R.string.storage_permission_msg), appContext.getResources().getString(R.string.settings), appContext.getResources().getString(R.string.cancel), new StartStopCallback() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onStop() {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // A "package" URI with this app's package name makes the
                                    // settings screen open on this app's page.
                                    Uri uri = Uri.fromParts("package", appContext.getPackageName(), null);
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
     * Adds one more MediaStore image row whose DATA column holds the given string, stamped with
     * the current time and a generic image MIME type. Every exception from building or inserting
     * the row is caught and dropped, so the confirmation toast appears whether or not the insert
     * worked.
     */
    public void saveImageToGallery(String uri, Context context) {
        try {
            ContentValues image = new ContentValues();
            image.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            image.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
            image.put(MediaStore.Images.ImageColumns.DATA, uri);
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);

        } catch (Exception e) {
        }
        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) hostActivity.findViewById(android.R.id.content)).getChildAt(0);
        helper.showToast(null, context.getResources().getString(R.string.image_saved_msg));
    }
    /**
     * Sets up the API client and helper, finds and styles the views, and attaches the pager,
     * scroll and refresh listeners. It then starts the first load that matches sectionTypeId. It
     * reads appContext, hostActivity and sectionTypeId, so onCreateView has to set them first.
     */
    public void bindViews(View view) {
        sectionApi = ApiRequestManager.getInstance(appContext);
        helper = new GeneralHelper(hostActivity);


        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        titleText = (TextView) view.findViewById(R.id.toolbar_title);
        emptyLayout = (LinearLayout) view.findViewById(R.id.lin_no_search_result_found);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeToRefresh);
        rootLayout = (RelativeLayout) view.findViewById(R.id.relCustomSectionFragment);
        emptyImage = (ImageView) view.findViewById(R.id.imgEmpty);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        // Tints the indeterminate spinner in the event colour; SRC_IN keeps the drawable's shape
        // and replaces its colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycleCustomSection);
        webView = (WebView) view.findViewById(R.id.wvCustomText);

        layoutManager = new WrapContentLinearLayoutManager(appContext);
        recyclerView.setLayoutManager(layoutManager);
        // Adds 8dp of spacing between list rows.
        recyclerView.addItemDecoration(new SpacingItemDecoration((int) appContext.getResources().getDimension(R.dimen._8dp), 1));

        int eventColor = Color.parseColor(helper.getStringPref(AppConstants.eventColor));

        swipeRefresh.setColorSchemeColors(eventColor);

        sectionViewPager = (CustomViewPager) view.findViewById(R.id.viewpager);
        // With clipping off and a page margin, the neighbouring banner pages stay visible beside
        // the current one while PageTransformer animates them.
        sectionViewPager.setClipChildren(false);
        sectionViewPager.setPageMargin(appContext.getResources().getDimensionPixelOffset(R.dimen._8dp));
        sectionViewPager.setOffscreenPageLimit(1);
        sectionViewPager.setPageTransformer(false, new PageTransformer(appContext));
        // When the user reaches the last banner page and more pages remain, isLoading is set at
        // once so a repeat selection cannot trigger again. For type 8, a load-more page is added
        // and loadPage runs after 3 seconds.
        sectionViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == pagerAdapter.getCount() - 1 && !isLastPage && !isLoading) {
                    isLoading = true;
                    if (sectionTypeId == 8) {
                        if (pagerAdapter != null) {
                            pagerAdapter.addLoadMore();

                            // The no-argument Handler uses the looper of the current thread, here
                            // the main thread, so the delayed load runs on the UI thread.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loadPage(currentPage, "load more");
                                }
                            }, 3000);
                        }
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Checks for load-more each time the list's scroll state changes. For example, with 20
        // items and the last visible position at 17, 20 <= 17 + 3 holds, so the next page is
        // requested if the section is not finished and no load is running.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                lastVisibleItem = layoutManager.getItemCount();
                int firstVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (!isLastPage && !isLoading && lastVisibleItem <= firstVisibleItem + loadMoreThreshold) {
                    isLoading = true;
                    helper.logDebug("loadmore_cat", "" + currentPage);
                    // The footer loader is added only when the adapter already has rows, so an
                    // empty list never shows just a spinner.
                    if (sectionTypeId == 4 || sectionTypeId == 3 || sectionTypeId == 5) {
                        if (sectionAdapter != null) {
                            if (sectionAdapter.getItemCount() > 0) {
                                sectionAdapter.addLoader();
                            }
                        }
                    }

                    if (sectionTypeId == 4 || sectionTypeId == 3 || sectionTypeId == 5) {
                        // The one-second delay leaves the footer loader on screen before the
                        // request starts.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadListPage(currentPage, "load more");
                            }
                        }, 1000);
                    }
                }
            }
        });

        // Pull-to-refresh resets paging to page 0 and cancels requests still in flight. It also
        // drops the list adapter, so the reload builds a new one over the cleared items. isLoading
        // is set to true first so the scroll listener cannot start a page of its own meanwhile.
        // Only the list types reload here.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 0;

                totalPages = 0;
                isLastPage = false;
                isLoading = true;
                webView.setVisibility(View.GONE);
                sectionApi.cancelPendingRequests();
                sectionAdapter = null;
                if (sectionTypeId == 4 || sectionTypeId == 3 || sectionTypeId == 5) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) hostActivity.findViewById(android.R.id.content)).getChildAt(0);
                    // Shows a "syncing" toast over the first child of the activity's content view.
                    helper.showToast(viewGroup, "" + appContext.getResources().getString(R.string.syncing));
                    loadListPage(currentPage, "initialize");
                }
            }
        });

        // Initial load by type. Web text and the banner disable pull-to-refresh, and only the list
        // enables it and sets isLoading before its first request.
        if (sectionTypeId == 6) {
            swipeRefresh.setEnabled(false);
            swipeRefresh.setRefreshing(false);
            loadWebPage(currentPage, "on create");
        } else if (sectionTypeId == 4 || sectionTypeId == 3 || sectionTypeId == 5) {
            swipeRefresh.setEnabled(true);
            progressBar.setVisibility(View.VISIBLE);
            isLoading = true;
            loadListPage(currentPage, "on create");
        } else if (sectionTypeId == 8) {
            recyclerView.setLayoutManager(layoutManager);
            swipeRefresh.setEnabled(false);

            loadPage(currentPage, "on create");
        }
    }




  /**
   * Builds a share/download popup for the gallery's more button. It positions the popup against
   * moreButton, while the passed view only supplies the context. A tap on either entry first
   * stores pendingAction, then acts at once if storage permission is already granted; otherwise
   * checkStoragePermission requests it and onRequestPermissionsResult continues.
   */
  public void showPopupMenu(View imageMarkerView) {
      final PopupWindow popupMenu = new PopupWindow(imageMarkerView.getContext());
      LayoutInflater inflater = (LayoutInflater) imageMarkerView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      View layout = inflater.inflate(R.layout.layout_popup_menu_image, null);
      // A focusable popup with a background and outside touches enabled is dismissed by a tap
      // outside it or by the back key.
      popupMenu.setFocusable(true);
      popupMenu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      popupMenu.setOutsideTouchable(true);
      popupMenu.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
      popupMenu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
      popupMenu.setContentView(layout);

      int[] location = new int[2];
      moreButton.getLocationInWindow(location);

      int Y = location[1];
      System.out.println("Position Y:"+Y);
      // Two thirds of the screen height in pixels; a button below this line counts as being in the
      // lower third.
      int height = appContext.getResources().getDisplayMetrics().heightPixels * 2 / 3;
      System.out.println("Height:"+height);
      // Example: a 48-pixel button gives yOffset 28, and showAsDropDown(moreButton, 0, -28) then
      // starts the popup 28 pixels above the button's bottom edge.
      int yOffset = -20 + moreButton.getHeight();
      // The content view has not been measured at this point, so this is normally 0; it is only
      // logged.
      int menuHeight = popupMenu.getContentView().getMeasuredHeight();
      System.out.println("Menu:"+menuHeight);
      // Open above the button when it sits in the lower third of the screen
      if (Y > height) {
          popupMenu.showAsDropDown(moreButton, 0, -(620));
          System.out.println("Open Top");
      } else {
          popupMenu.showAsDropDown(moreButton, 0, -yOffset);
          System.out.println("Open Bottom");
      }
      LinearLayout llshare = popupMenu.getContentView().findViewById(R.id.menuImageShare);
      LinearLayout lldownload = popupMenu.getContentView().findViewById(R.id.menuImageDownload);
      // Download: the popup closes, "save" is recorded for the permission path, and if access is
      // already granted the image is fetched and written to MediaStore straight away.
      lldownload.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              popupMenu.dismiss();
              pendingAction = "save";
              if (checkStoragePermission()) {
                  if (items.get(selectedIndex) != null) {
                      if (items.get(selectedIndex).getImgFileName() != null) {
                          String imageUrl ;
                          {
                              imageUrl = ApiClient.baseImageUrl + "custom_image/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + items.get(selectedIndex).getImgFileName();
                          }


                          Glide.with(appContext)
                                  .asBitmap()
                                  .load(imageUrl)
                                  .listener(new RequestListener<Bitmap>() {
                                      @Override
                                      public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                          pendingBitmap = resource;
                                          String path = MediaStore.Images.Media.insertImage(appContext.getContentResolver(), pendingBitmap, "new_picture" + helper.currentTimeMillis(), appContext.getResources().getString(R.string.app_name) + " Images");
                                          saveImageToGallery(path, appContext);
                                          return false;
                                      }

                                      @Override
                                      public boolean onLoadFailed(GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                          return false;
                                      }

                                  }).preload();
                      }
                  }
              }
          }
      });
      // Share: the same flow as download, except that the decoded image goes to a share chooser as
      // a JPEG stream.
      llshare.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              popupMenu.dismiss();
              pendingAction = "share";
              if (checkStoragePermission()) {
                  if (items.get(selectedIndex) != null) {
                      if (items.get(selectedIndex).getImgFileName() != null) {
                          String imageUrl ;
                          {
                              imageUrl = ApiClient.baseImageUrl + "custom_image/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + items.get(selectedIndex).getImgFileName();
                          }
                          Glide.with(appContext)
                                  .asBitmap()
                                  .load(imageUrl)
                                  .listener(new RequestListener<Bitmap>() {
                                      @Override
                                      public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                                          pendingBitmap = resource;

                                          Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(appContext.getContentResolver(), pendingBitmap, "new_picture" + helper.currentTimeMillis(), appContext.getResources().getString(R.string.app_name) + " Images"));
                                          Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                          shareIntent.setType("image/jpeg");
                                          shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                          startActivity(Intent.createChooser(shareIntent, "Share Image"));
                                          return false;
                                      }

                                      @Override
                                      public boolean onLoadFailed(GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                          return false;
                                      }

                                  }).preload();


                      }
                  }
              }
          }
      });
  }



    /**
     * Opens the full-screen gallery at the given items position. The AsyncTask's background step
     * does nothing: onPreExecute builds or reuses the dialog and its adapters synchronously, and
     * onPostExecute shows the dialog and attaches its listeners. The thumbnail strip, the
     * full-size pager and the banner all read the shared items, so a page loaded from the strip
     * shows up in all of them.
     */
    public void openImageViewer(int position) {

        new AsyncTask<Object, Object, Object>() {


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The dialog is built only once, as a translucent, untitled, centred, full-screen
                // window without background blur, and is then reused.
                if (imageDialog == null) {
                    imageDialog = new Dialog(hostActivity, android.R.style.Theme_Translucent_NoTitleBar);
                    imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    imageDialog.setContentView(R.layout.activity_photo);
                    Window window = imageDialog.getWindow();
                    WindowManager.LayoutParams wlp = window.getAttributes();

                    wlp.gravity = Gravity.CENTER;
                    wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
                    window.setAttributes(wlp);

                    imageDialog.getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                closeButton = (ImageView) imageDialog.findViewById(R.id.imgClose);
                moreButton = (ImageView) imageDialog.findViewById(R.id.imgMore);
                imageViewPager = (ViewPager) imageDialog.findViewById(R.id.viewPager);

                try {
                    // Each opening gets a new horizontal layout manager. The thumbnail adapter is
                    // created only on the first opening; later openings notify a change at its
                    // last position, with items.size() as the payload.
                    thumbRecycler = (RecyclerView) imageDialog.findViewById(R.id.recyclerViewImages);

                    thumbLayoutManager = new LinearLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, false);
                    thumbRecycler.setLayoutManager(thumbLayoutManager);
                    if (thumbAdapter == null) {
                        thumbAdapter = new GalleryThumbnailAdapter(hostActivity, appContext, "custom_image", "image_list", items);
                        thumbAdapter.setType("image_list");
                        thumbRecycler.setAdapter(thumbAdapter);
                    } else {
                        thumbAdapter.notifyItemChanged(thumbAdapter.getItemCount() - 1, items.size());
                    }

                    // A new full-size adapter is built on each opening and placed at the tapped
                    // position, with every page kept off screen.
                    fullImageAdapter = new ImagePagerAdapter(hostActivity, appContext, "custom_image", items);
                    imageViewPager.setAdapter(fullImageAdapter);
                    imageViewPager.setCurrentItem(position);
                    imageViewPager.setOffscreenPageLimit(items.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected Object doInBackground(Object[] params) {

                return null;
            }

            @Override
            protected void onPostExecute(Object o1) {
                super.onPostExecute(o1);

                // Clearing the flag here allows the next banner tap to open the gallery again.
                isDialogLoading = false;

                try {
                    // show() is skipped if the dialog is already on screen, and any exception from
                    // it is printed and dropped.
                    if (!imageDialog.isShowing())
                        imageDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                progressBar.setVisibility(View.GONE);

                // Near the end of the thumbnail strip, using the same threshold test as the list,
                // it shows a footer loader and requests the next banner page through loadPage.
                // refreshAdapters then notifies the strip and the full-size pager of the new
                // items.
                thumbRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);

                        lastVisibleItem = thumbLayoutManager.getItemCount();
                        int firstVisibleItem = thumbLayoutManager.findLastVisibleItemPosition();
                        if (!isLastPage && !isLoading && lastVisibleItem <= firstVisibleItem + loadMoreThreshold) {
                            isLoading = true;
                            helper.logDebug("loadmore_cat", "" + currentPage);

                            if (thumbAdapter != null) {
                                if (!thumbAdapter.showLoader) {
                                    thumbAdapter.showLoaderFooter();
                                }
                            }

                            loadPage(currentPage, "view_pager_recycler");
                        }
                    }
                });


                // The current image is tracked in onPageScrolled, so selectedIndex, the
                // highlighted thumbnail and the strip's scroll position follow the pager while it
                // is still moving.
                imageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        if (selectedIndex != position) {
                            selectedIndex = position;

                            if (thumbAdapter != null) {
                                thumbAdapter.setSelectedPosition(position);
                            }

                            thumbRecycler.smoothScrollToPosition(position);
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

                // Closing the dialog notifies the banner adapter about pages that refreshAdapters
                // did not announce while the dialog was open.
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        imageDialog.dismiss();

                        if (pagerAdapter != null) {
                            pagerAdapter.notifyDataSetChanged();
                        }
                    }
                });

                moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The popup anchors on moreButton; this view is used only for its context.
                        showPopupMenu(view);
                    }
                });

                // Choosing a thumbnail moves the full-size pager to that position. The listener
                // sits in a static field, replacing the one from any earlier opening.
                thumbListener = new GalleryThumbnailAdapter.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position) {
                        if (imageViewPager != null) {
                            imageViewPager.setCurrentItem(position);
                        }
                    }
                };
            }
        }.execute();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unless a newer section has taken currentInstance, thumbListener is this one's or stale.
        if (currentInstance == this) {
            currentInstance = null;
            thumbListener = null;
        }
    }

    /**
     * Responds to the system's low-memory callback with a garbage-collection hint.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Runtime.getRuntime().gc();
    }

    /**
     * Returns true only if write-storage permission is already granted. Otherwise it asks for it
     * under code 550 and returns false, and the caller's action then runs from
     * onRequestPermissionsResult, guided by pendingAction.
     */
    public boolean checkStoragePermission() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

            requestPermissions(permission, 550);

            return false;
        } else {
            return true;
        }
    }

}
