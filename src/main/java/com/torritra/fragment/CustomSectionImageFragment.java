/*
 * Shows one custom section's images as a horizontally scrolling list and opens a full-screen
 * dialog when an image is tapped. The list is fetched page by page from the "custom_section"
 * endpoint, and the dialog pairs a swipeable pager with a thumbnail strip. loadPage is the single
 * path for data: it appends each reply to imageList, the same list object handed to the section
 * adapter, the pager adapter and the thumbnail adapter, then notifies whichever of them exist. The
 * paging fields currentPage, totalPages, isLastPage and isLoading are shared by the main list's
 * scroll listener and the dialog strip's scroll listener, so either one can request the next page.
 * From the dialog's menu the current image can be saved or shared; both check the storage
 * permission first and, when it has to be requested, resume in onRequestPermissionsResult using
 * pendingAction and selectedPosition.
 */
package com.torritra.fragment;

import android.Manifest;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.adapter.GalleryThumbnailAdapter;
import app.adapter.ImagePagerAdapter;
import app.adapter.SectionImageAdapter;
import app.feed.listener.StartStopCallback;

import com.bumptech.glide.Glide;
import com.torritra.aarambh2019.R;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.image_gallery_recyclerview.BannerRecyclerView;
import com.torritra.helper.image_gallery_recyclerview.ImageGalleryHelper;
import com.torritra.helper.image_gallery_recyclerview.VpSwipeRefreshLayout;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own refresh listener and as the click listener passed to SectionImageAdapter, so
 * taps on list items arrive in onItemClick.
 */
public class CustomSectionImageFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, SectionImageAdapter.OnSectionClickListener {

    private Context context;
    private Activity activity;

    private VpSwipeRefreshLayout swipeRefreshLayout;
    private BannerRecyclerView recyclerView;
    private WrapContentLinearLayoutManager dialogLayoutManager;
    private ProgressBar progressBar;
    private LinearLayout noResultLayout;
    private LinearLayoutManager layoutManager;

    private Typeface typeface;
    private ApiRequestManager apiService;
    private GeneralHelper helper;
    /**
     * Backing list for every adapter on this screen. loadPage clears it only when a page-0 reply
     * arrives and otherwise appends to it.
     */
    private List<com.torritra.reponsemodels.List> imageList = new ArrayList<>();
    private SectionImageAdapter sectionAdapter;

    /**
     * Next page to request, counted from zero. It moves forward only after a successful reply that
     * is not the last page, so a failed or offline attempt retries the same page number.
     */
    private int currentPage = 0;
    /**
     * Page count reported by the server. It is reset to 0 on each page-0 reply before the new
     * value is read, and a value of -1 is never treated as the last page by the check in loadPage.
     */
    private int totalPages = 0;
    private int firstVisibleItem;
    /**
     * Added to the last visible position in the load-more test of both scroll listeners.
     */
    private int prefetchThreshold = 3;
    /**
     * Guards against overlapping page requests: it is set true before loadPage is scheduled and
     * set false in every outcome of loadPage.
     */
    private boolean isLoading;
    private boolean isLastPage = false;
    private String sectionTitle = "";
    /**
     * Both ids stay -1 when the fragment has no arguments; they are sent as strings in the request
     * body, and onCreateView only starts loading when sectionTypeId is 8.
     */
    private int sectionTypeId = -1;
    private int sectionId = -1;

    private ImageView emptyImage, moreButton, closeButton;
    private TextView toolbarTitle;
    private Toolbar toolbar;

    private RecyclerView dialogRecyclerView;
    private GalleryThumbnailAdapter thumbnailAdapter;
    private ImagePagerAdapter pagerAdapter;
    private ViewPager imagePager;
    private Dialog imageDialog;
    private ImageGalleryHelper galleryHelper;

    /**
     * Either "save" or "share", set by the popup menu just before the permission check so
     * onRequestPermissionsResult knows which action to resume; it is compared case-insensitively.
     */
    private String pendingAction = "";
    /**
     * Last bitmap delivered by Glide for a save or share. The share branch in
     * onRequestPermissionsResult runs only when this is already non-null.
     */
    private Bitmap currentBitmap = null;
    /**
     * Index into imageList of the image shown in the dialog pager, updated by the pager's
     * onPageScrolled and read by the save and share actions.
     */
    private int selectedPosition = 0;
    /**
     * Static, so one value is shared by every instance of this fragment; set in onCreateView and
     * cleared in onDestroyView only while it still refers to the fragment being destroyed.
     */
    public static SectionImageAdapter.OnSectionClickListener currentInstance;
    /**
     * Static handler that moves the dialog pager to a tapped thumbnail; it is replaced each time
     * showImageDialog finishes and cleared together with currentInstance.
     */
    public static GalleryThumbnailAdapter.OnItemSelectedListener thumbnailListener;
    /**
     * True from the moment onItemClick starts showImageDialog until onPostExecute has filled in
     * the dialog, so repeated taps in that window open nothing more.
     */
    private boolean isDialogLoading = false;

    /**
     * Stores the title and both ids in the argument bundle under the keys onCreateView reads back,
     * so they survive the system recreating the fragment.
     */
    public static CustomSectionImageFragment newInstance(String title, int sectionTypeId, int sectionId) {
        CustomSectionImageFragment fragment = new CustomSectionImageFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("section_type_id", sectionTypeId);
        args.putInt("section_id", sectionId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests one page and merges it into imageList; page is the zero-based page to fetch, and
     * callFrom only labels the debug log. Every outcome (reply, error or no network) clears
     * isLoading and stops the refresh spinner, which is what lets the scroll listeners ask for
     * another page.
     */
    private void loadPage(int page, String callFrom) {
        helper.logDebug("call_from", callFrom + " Page = " + page);
        noResultLayout.setVisibility(View.GONE);

        // When offline, the request is skipped entirely and the internet image replaces the
        // no-result one; the empty-state layout appears only when nothing was loaded before.
        if (NetworkUtils.isNetworkAvailable(context)) {
            emptyImage.setImageResource(R.drawable.no_search_result);

            // The centre progress bar is only for the first page. Later pages use the adapters'
            // load-more footers, and a pull-to-refresh already shows its own spinner.
            if (page == 0 && !swipeRefreshLayout.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }

            // All request values travel as strings: isPaginate "1" asks for paged results, and
            // current_page carries the zero-based page index.
            BodyParameterClass body = new BodyParameterClass(helper);
            body.current_page = "" + page;
            body.isPaginate = "1";
            body.custom_section_type_id = "" + sectionTypeId;
            body.custom_section_id = "" + sectionId;

            apiService.requestMainResponseAlt(activity, "custom_section", body, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    progressBar.setVisibility(View.GONE);
                    isLoading = false;

                    // Clearing here rather than before the request keeps the old items on screen
                    // until the reply arrives. Any page-0 reply, even a null or non-200 one,
                    // empties the list at this point.
                    if (page == 0 && imageList != null) {
                        imageList.clear();
                    }
                    // Removes the footer added by the main list's scroll listener, whether or not
                    // the reply carries items.
                    if (sectionAdapter != null && sectionAdapter.isLoadingMore) {
                        sectionAdapter.hideLoadMore();
                    }
                    swipeRefreshLayout.setRefreshing(false);

                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + response.getStatus());
                                Data data = response.getData();

                                if (data != null) {
                                    if (data.getList() != null && data.getList().size() > 0) {
                                        // addAll appends the new page, and setItems hands the same
                                        // list back to the adapter before it is notified.
                                        imageList.addAll(data.getList());
                                        sectionAdapter.setItems(imageList);

                                        // Initialize ImageGalleryHelper on the first page
                                        if (page == 0 && imageList != null && imageList.size() > 0) {
                                            sectionAdapter.notifyDataSetChanged();
                                            // A fresh ImageGalleryHelper is attached on every
                                            // page-0 reply that has items, starting from position
                                            // 0.
                                            galleryHelper = new ImageGalleryHelper();
                                            galleryHelper.setFirstItemPosition(0);
                                            galleryHelper.attachToRecyclerView(recyclerView);
                                        } else {
                                            // For pagination, notify that items were added
                                            int newSize = data.getList().size();
                                            // This works only because addAll has already run. With
                                            // 10 items held and 5 arriving, the size is 15, so
                                            // oldSize is 10 and the adapter is told that 5 items
                                            // were inserted at position 10.
                                            int oldSize = imageList.size() - newSize;
                                            sectionAdapter.notifyItemRangeInserted(oldSize, newSize);
                                        }

                                        // Keep the dialog pager and thumbnails in step with the shared list
                                        if (pagerAdapter != null) {
                                            pagerAdapter.notifyDataSetChanged();
                                        }
                                        if (thumbnailAdapter != null) {
                                            // Clears the thumbnail footer flag set by the dialog
                                            // strip's scroll listener before the strip is redrawn.
                                            thumbnailAdapter.showLoader = false;
                                            thumbnailAdapter.notifyDataSetChanged();
                                        }

                                        isLoading = false;
                                    }
                                    // With the count reset first, a first page that carries no
                                    // count leaves 0 here, which the check below treats as the
                                    // last page.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }

                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    // With totalPages 3, the page-0 reply finds 2 != 0 and moves
                                    // currentPage to 1, and the page-1 reply moves it to 2. The
                                    // page-2 reply then finds 2 == 2 and sets isLastPage. A count
                                    // of 0 ends paging at once, while -1 never does, so paging
                                    // keeps advancing.
                                    if (totalPages == 0 || (totalPages != -1 && ((totalPages - 1) == currentPage))) {
                                        isLastPage = true;
                                    } else {
                                        currentPage++;
                                        isLastPage = false;
                                    }
                                }
                            }
                        } else {
                            // Non-200 statuses go to the helper as strings; currentPage is left as
                            // it was, so the same page is requested next time.
                            helper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                        }

                        // The empty state is updated only when a response object arrived; a null
                        // response leaves it hidden, as set at the start of loadPage.
                        if (imageList == null || imageList.size() == 0) {
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            noResultLayout.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    // A failed request leaves currentPage unchanged, so the next qualifying scroll
                    // retries the same page.
                    progressBar.setVisibility(View.GONE);
                    isLoading = false;
                    swipeRefreshLayout.setRefreshing(false);

                    if (imageList == null || imageList.size() == 0) {
                        noResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        noResultLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            progressBar.setVisibility(View.GONE);
            isLoading = false;
            swipeRefreshLayout.setRefreshing(false);
            emptyImage.setImageResource(R.drawable.internet);

            if (imageList == null || imageList.size() == 0) {
                noResultLayout.setVisibility(View.VISIBLE);
            } else {
                noResultLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context and activity must be set before initViews, which builds the API client and
        // helper from them, and helper must exist before the font and colour lookups below.
        View view = inflater.inflate(R.layout.fragment_custom_section_image, container, false);
        context = getContext();
        activity = getActivity();
        // This static field points at the fragment whose view was created most recently, until
        // that view is destroyed.
        currentInstance = this;

        // Get arguments
        Bundle args = getArguments();
        if (args != null) {
            sectionTitle = args.getString("title", "");
            sectionTypeId = args.getInt("section_type_id", -1);
            sectionId = args.getInt("section_id", -1);
        }

        initViews(view);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
        // The event colour preference goes through Color.parseColor, which throws
        // IllegalArgumentException for a string it cannot parse. The same colour is applied to the
        // toolbar, action bar, status bar, progress bar and refresh spinner.
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(AppConstants.eventColor))));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(sectionTitle);
        // The action bar's own title display is switched off, so the section title shows through
        // the toolbar's TextView instead.
        toolbarTitle.setText(sectionTitle);
        toolbarTitle.setTypeface(typeface);
        toolbar.setNavigationIcon(R.drawable.ic_hamburger);

        // The hamburger icon toggles the activity's static left drawer instead of navigating up.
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

        // setStatusBarColor needs API 21. The layout flags let the content draw under the status
        // bar while keeping insets stable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // Load data
        if (sectionTypeId == 8) {
            // isLoading is raised first so a scroll event cannot schedule a second request for
            // page 0 while this one is in flight. Any other section type id leaves the list empty.
            isLoading = true;
            loadPage(currentPage, "on create");
        }

        return view;
    }

    /**
     * Only rewinds paging to the first page; no request is made here, and initViews disables the
     * refresh gesture.
     */
    @Override
    public void onRefresh() {
        currentPage = 0;
    }

    /**
     * Request code 550 is the one checkStoragePermission uses. ints[0] is the result for
     * WRITE_EXTERNAL_STORAGE, the only permission requested, and an empty array is handled as a
     * denial.
     */
    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strings, @NonNull int[] ints) {
        super.onRequestPermissionsResult(i, strings, ints);
        switch (i) {
            case 550:
                if (ints.length > 0 && ints[0] == PackageManager.PERMISSION_GRANTED) {
                    // Resumes the action chosen in the popup menu for the image at
                    // selectedPosition. The image is fetched again in either branch.
                    if (pendingAction.equalsIgnoreCase("share") && currentBitmap != null) {
                        if (imageList.get(selectedPosition) != null && imageList.get(selectedPosition).getImgFileName() != null) {
                            // Same URL layout as the popup menu actions: the base image URL, then
                            // custom_image, the organizer id preference, a 300 path segment and
                            // the file name.
                            String imageUrl = ApiClient.baseImageUrl + "custom_image/" + helper.getStringPref(AppConstants.organizerId) + "/300" + "/" + imageList.get(selectedPosition).getImgFileName();

                            // preload fetches the bitmap without a view, so all the work happens
                            // in the listener; returning false lets Glide finish its normal
                            // handling.
                            Glide.with(context).asBitmap().load(imageUrl).listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                    currentBitmap = resource;

                                    // insertImage writes the bitmap into the shared image store
                                    // and returns its content URI as a string. The timestamp
                                    // suffix keeps titles distinct between calls.
                                    Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), currentBitmap, "new_picture" + helper.currentTimeMillis(), context.getResources().getString(R.string.app_name) + " Images"));
                                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                    shareIntent.setType("image/*");
                                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

                                    startActivity(Intent.createChooser(shareIntent, "Share Image"));
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
                                    helper.logDebug("glide_share_exc", e.getMessage());
                                    return false;
                                }
                            }).preload();
                        }

                    } else if (pendingAction.equalsIgnoreCase("save")) {
                        if (imageList.get(selectedPosition) != null && imageList.get(selectedPosition).getImgFileName() != null) {
                            String imageUrl = ApiClient.baseImageUrl + "custom_image/" + helper.getStringPref(AppConstants.organizerId) + "/300" + "/" + imageList.get(selectedPosition).getImgFileName();

                            Glide.with(context).asBitmap().load(imageUrl).listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                    currentBitmap = resource;

                                    // The save branch needs no earlier bitmap: it reloads the
                                    // image and saves it through the same two steps as the popup
                                    // menu.
                                    String savedImagePath = MediaStore.Images.Media.insertImage(context.getContentResolver(), currentBitmap, "new_picture" + helper.currentTimeMillis(), context.getResources().getString(R.string.app_name) + " Images");
                                    saveImageToGallery(savedImagePath, context);
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
                                    helper.logDebug("glide_save_exc", e.getMessage());
                                    return false;
                                }
                            }).preload();
                        }
                    }

                } else {
                    // On denial, a dialog is shown whose onStop callback opens this app's system
                    // settings page, where the permission can be granted.
                    helper.showConfirmDialog(activity, context, context.getResources().getString(R.string.permission), context.getResources().getString(R.string.storage_permission_msg), context.getResources().getString(R.string.settings), context.getResources().getString(R.string.cancel), new StartStopCallback() {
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

    /**
     * Inserts a second MediaStore row whose DATA column holds the string insertImage returned,
     * with the current time as date taken. Any exception from the insert is swallowed, so the
     * saved toast is shown either way.
     */
    public void saveImageToGallery(String savedImagePath, Context context) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
            values.put(MediaStore.MediaColumns.DATA, savedImagePath);
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception ignore) {
        }

        ViewGroup view = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        helper.showToast(null, context.getResources().getString(R.string.image_saved_msg));
    }

    /**
     * Must run before loadPage or the font lookup, since it creates apiService and helper. The
     * list uses a horizontal linear layout (orientation 0), and its adapter is given imageList
     * itself.
     */
    public void initViews(View view) {
        apiService = ApiRequestManager.getInstance(context);
        helper = new GeneralHelper(activity);
        toolbar = view.findViewById(R.id.toolbar);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        noResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        swipeRefreshLayout = view.findViewById(R.id.swipeLayoutImageGallery);
        emptyImage = view.findViewById(R.id.imgEmpty);
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.recyclerViewImageGallery);
        layoutManager = new WrapContentLinearLayoutManager(context, 0, false);
        recyclerView.setLayoutManager(layoutManager);
        sectionAdapter = new SectionImageAdapter(this, activity, context, imageList);
        recyclerView.setAdapter(sectionAdapter);

        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), android.graphics.PorterDuff.Mode.SRC_IN);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        swipeRefreshLayout.setOnRefreshListener(this);
        // The refresh gesture is switched off right after the listener is set, so swiping never
        // reaches onRefresh.
        swipeRefreshLayout.setEnabled(false);

        // Setup scroll listener for pagination
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                int visibleThreshold = layoutManager.findLastVisibleItemPosition();

                if (!isLastPage && !isLoading && firstVisibleItem <= visibleThreshold + prefetchThreshold) {
                    // Set before the delayed call so scroll events within the next 400 ms cannot
                    // queue a second request. It is cleared when the reply or error arrives, or
                    // when the device is offline.
                    isLoading = true;

                    // isLoadingMore keeps a second footer from being added to the list.
                    if (sectionAdapter != null && !sectionAdapter.isLoadingMore) {
                        sectionAdapter.showLoadMore();
                    }

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadPage(currentPage, "load more");
                        }
                    }, 400);
                }
            }
        });
    }

    /**
     * execute in showImageDialog runs onPreExecute on this thread at once but posts onPostExecute
     * for later. Because of that, isDialogLoading, though set after the call, is true before the
     * dialog is filled in. The progress bar shown here is hidden again in onPostExecute.
     */
    @Override
    public void onItemClick(int position) {
        Runtime.getRuntime().gc();
        progressBar.setVisibility(View.VISIBLE);

        if (!isDialogLoading) {
            showImageDialog(position);
            isDialogLoading = true;
        }
    }

    /**
     * Places the save and share menu under the dialog's more button, or well above it when the
     * button sits low on screen. Each item dismisses the popup, records pendingAction and acts on
     * selectedPosition; if permission must first be requested, the action resumes in
     * onRequestPermissionsResult.
     */
    public void showPopupMenu(View view) {
        final PopupWindow popup = new PopupWindow(view.getContext());
        LayoutInflater inflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.layout_popup_menu_image, null);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setWidth(ListPopupWindow.WRAP_CONTENT);
        popup.setHeight(ListPopupWindow.WRAP_CONTENT);
        popup.setContentView(layout);

        int[] point = new int[2];
        moreButton.getLocationInWindow(point);
        int y = point[1];
        System.out.println("Position Y:" + y);

        // On a display 1920 px tall the cut-off is 1280. A button at y 1400 opens the menu shifted
        // 620 px up, while a 100 px button at y 300 shifts it 80 px up so it overlaps the button.
        int height = ((context).getResources().getDisplayMetrics().heightPixels) * 2 / 3;
        System.out.println("Height:" + height);

        int yOffset = (moreButton.getHeight() - 20);

        int popupHeight = popup.getContentView().getMeasuredHeight();
        System.out.println("Menu:" + popupHeight);

        if (y > height) {
            popup.showAsDropDown(moreButton, 0, -620);
            System.out.println("Open Top");
        } else {
            popup.showAsDropDown(moreButton, 0, -yOffset);
            System.out.println("Open Bottom");
        }

        LinearLayout shareLayout = popup.getContentView().findViewById(R.id.menuImageShare);
        LinearLayout downloadLayout = popup.getContentView().findViewById(R.id.menuImageDownload);

        downloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                pendingAction = "save";

                // A missing or empty file name shows the not-available toast instead of starting a
                // load.
                if (imageList.get(selectedPosition) != null && imageList.get(selectedPosition).getImgFileName() != null && !imageList.get(selectedPosition).getImgFileName().isEmpty()) {
                    // When permission is missing, checkStoragePermission requests it and returns
                    // false, so nothing loads here and the permission result takes over.
                    if (checkStoragePermission()) {
                        String imageUrl = ApiClient.baseImageUrl + "custom_image/" + helper.getStringPref(AppConstants.organizerId) + "/300" + "/" + imageList.get(selectedPosition).getImgFileName();

                        Glide.with(context).asBitmap().load(imageUrl).listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                currentBitmap = resource;
                                String savedImagePath = MediaStore.Images.Media.insertImage(context.getContentResolver(), currentBitmap, "new_picture" + helper.currentTimeMillis(), context.getResources().getString(R.string.app_name) + " Images");
                                saveImageToGallery(savedImagePath, context);
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }
                        }).preload();
                    }

                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(null, context.getResources().getString(R.string.image_not_available_msg));
                }
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                pendingAction = "share";

                if (imageList.get(selectedPosition) != null && imageList.get(selectedPosition).getImgFileName() != null && !imageList.get(selectedPosition).getImgFileName().isEmpty()) {
                    if (checkStoragePermission()) {
                        String imageUrl = ApiClient.baseImageUrl + "custom_image/" + helper.getStringPref(AppConstants.organizerId) + "/300" + "/" + imageList.get(selectedPosition).getImgFileName();

                        Glide.with(context).asBitmap().load(imageUrl).listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                currentBitmap = resource;
                                Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), currentBitmap, "new_picture" + helper.currentTimeMillis(), context.getResources().getString(R.string.app_name) + " Images"));
                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setType("image/jpeg");
                                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                startActivity(Intent.createChooser(shareIntent, "Share Image"));
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }
                        }).preload();
                    }

                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(null, context.getResources().getString(R.string.image_not_available_msg));
                }
            }
        });
    }

    /**
     * The AsyncTask does no background work; what it provides is the split between its two
     * callbacks. onPreExecute builds or reuses the dialog and finds its views, and onPostExecute
     * binds the adapters, shows the dialog and wires its listeners.
     */
    public void showImageDialog(int position) {
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] objects) {
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);

                try {
                    dialogRecyclerView = imageDialog.findViewById(R.id.recyclerViewImages);
                    dialogLayoutManager = new WrapContentLinearLayoutManager(context, 0, false);
                    dialogRecyclerView.setLayoutManager(dialogLayoutManager);

                    // The thumbnail adapter is built once and kept across openings. Later openings
                    // only send a change for its last item, with the list size as payload.
                    if (thumbnailAdapter == null) {
                        thumbnailAdapter = new GalleryThumbnailAdapter(activity, context, "custom_image", "image_list", imageList);
                        thumbnailAdapter.setType("image_list");
                        dialogRecyclerView.setAdapter(thumbnailAdapter);
                    } else {
                        thumbnailAdapter.notifyItemChanged(thumbnailAdapter.getItemCount() - 1, Integer.valueOf(imageList.size()));
                    }

                    // A new pager adapter is made on every opening over the same imageList and
                    // positioned on the tapped item. Setting the offscreen limit to the list size
                    // keeps every page alive once created.
                    pagerAdapter = new ImagePagerAdapter(activity, context, "custom_image", imageList);
                    imagePager.setAdapter(pagerAdapter);
                    imagePager.setCurrentItem(position);
                    imagePager.setOffscreenPageLimit(imageList.size());

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Cleared even when setup threw, so a later tap can try again.
                isDialogLoading = false;

                try {
                    if (!imageDialog.isShowing()) {
                        imageDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                progressBar.setVisibility(View.GONE);

                // Pages requested from the strip go out at once, without the main list's 400 ms
                // delay, and show the thumbnail footer instead of the section adapter's.
                dialogRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        firstVisibleItem = dialogLayoutManager.findFirstVisibleItemPosition();
                        int visibleThreshold = dialogLayoutManager.findLastVisibleItemPosition();

                        if (!isLastPage && !isLoading && firstVisibleItem <= visibleThreshold + prefetchThreshold) {
                            isLoading = true;
                            helper.logDebug("loadmore_cat", "" + currentPage);

                            if (thumbnailAdapter != null && !thumbnailAdapter.showLoader) {
                                thumbnailAdapter.showLoaderFooter();
                            }
                            loadPage(currentPage, "view_pager_recycler");
                        }
                    }
                });

                imagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                        // onPageScrolled reports the leftmost visible page while swiping, so the
                        // selection follows the pager during the drag; the thumbnail highlight and
                        // strip scroll change only when that index changes.
                        if (selectedPosition != i) {
                            selectedPosition = i;

                            if (thumbnailAdapter != null) {
                                thumbnailAdapter.setSelectedPosition(i);
                            }
                            dialogRecyclerView.scrollToPosition(i);
                        }
                    }

                    @Override
                    public void onPageSelected(int i) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });


                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            imageDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPopupMenu(v);
                    }
                });

                // Replaced on every opening. A thumbnail tap moves the pager, which in turn
                // updates selectedPosition through onPageScrolled.
                thumbnailListener = new GalleryThumbnailAdapter.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position) {
                        if (imagePager != null) {
                            imagePager.setCurrentItem(position);
                        }
                    }
                };
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The dialog is built once and reused on every later open. The lookups below run
                // each time, so imagePager and the buttons are set before onPostExecute uses them.
                if (imageDialog == null) {
                    // The translucent no-title theme plus the fullscreen flag makes the dialog
                    // cover the whole screen above the fragment.
                    imageDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    imageDialog.setContentView(R.layout.activity_photo);
                    Window window = imageDialog.getWindow();
                    WindowManager.LayoutParams wlp = window.getAttributes();
                    wlp.gravity = Gravity.CENTER;
                    wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
                    window.setAttributes(wlp);
                    imageDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }

                closeButton = imageDialog.findViewById(R.id.imgClose);
                moreButton = imageDialog.findViewById(R.id.imgMore);
                imagePager = imageDialog.findViewById(R.id.viewPager);
            }
        }.execute();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unless a newer section has taken currentInstance, thumbnailListener is this one's or stale.
        if (currentInstance == this) {
            currentInstance = null;
            thumbnailListener = null;
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Only asks the runtime for a collection; nothing in this fragment is freed explicitly.
        Runtime.getRuntime().gc();
    }

    /**
     * Returns true only if WRITE_EXTERNAL_STORAGE is already granted. Otherwise it requests the
     * permission with code 550 and returns false, leaving the follow-up to
     * onRequestPermissionsResult.
     */
    public boolean checkStoragePermission() {
        int storagePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean hasStoragePermission = false;

        if (storagePermission == PackageManager.PERMISSION_GRANTED) {
            hasStoragePermission = true;
        } else {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 550);
        }

        return hasStoragePermission;
    }
}
