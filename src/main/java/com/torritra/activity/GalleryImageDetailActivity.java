/*
 * Shows gallery images full screen in a swipeable pager, with a horizontal thumbnail strip below
 * it that is kept in step with the pager. The image list comes from the launching intent. More
 * pages are fetched from the "gallery_list" API when the strip is scrolled near its end, and each
 * page is appended to the list that both the pager and the strip display. A popup menu can save or
 * share the current image. Both actions first need storage permission: when it is missing, the
 * chosen action is stored in a field and carried out again in the permission callback once
 * permission is granted.
 */
package com.torritra.activity;

import android.Manifest;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.List;
import com.torritra.reponsemodels.MainResponse;

import app.adapter.GalleryAdapter;
import app.adapter.GalleryThumbnailAdapter;
import app.adapter.ImagePagerAdapter;
import app.feed.listener.StartStopCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

public class GalleryImageDetailActivity extends AppCompatActivity implements GalleryAdapter.OnItemSelectedListener {

    private ViewPager viewPager;
    /**
     * Position of the page the pager last reported as selected. Save and share both read images at
     * this index.
     */
    private int currentIndex = 0;
    /**
     * Set to the most recently created instance in onCreate and cleared in onDestroy while it
     * still points at that instance.
     */
    public static GalleryAdapter.OnItemSelectedListener instance;
    private ImageView closeButton, moreButton;
    private Activity activity;
    private Context context;
    /**
     * Set to the bitmap that Glide delivers in each save or share callback. The share branch of
     * the permission callback checks it before loading again.
     */
    private Bitmap bitmap = null;
    /**
     * Either "save" or "share". The popup items set it before checking permission, so that
     * onRequestPermissionsResult knows which action to repeat after the user answers the
     * permission prompt.
     */
    private String action = "";
    /**
     * This list is given to the pager adapter and to the first thumbnail adapter. onCreate may
     * replace it with the intent's list, a page-0 response clears it, and each later page is
     * appended to it.
     */
    private ArrayList<List> images = new ArrayList<>();
    private ImagePagerAdapter pagerAdapter;

    private RecyclerView thumbnailList;
    private GalleryThumbnailAdapter thumbnailAdapter;
    private WrapContentLinearLayoutManager layoutManager;

    /**
     * Once true, the scroll listener stops requesting pages. It is set from the totalPages check
     * in loadImages.
     */
    private boolean lastPage = false;
    private boolean loading = false;
    /**
     * Index of the next page the scroll listener will request. It starts from the "pageNumber"
     * extra and rises by one after each response that is not the last page.
     */
    private int pageNumber = 0;
    private int totalPages = 0;
    /**
     * Despite its name, the scroll listener stores the adapter's total item count here.
     */
    private int firstVisibleItem;
    /**
     * Number of items from the end of the strip at which the next page is requested.
     */
    private int loadThreshold = 5;

    private int initialPosition;
    private GeneralHelper helper;
    private String galleryGroupId="";

    /**
     * Adds a MediaStore row that points at the given path, then shows the "image saved" toast. The
     * toast appears whether or not the insert succeeded, because any exception is swallowed.
     */
    public void addImageToMediaStore(String absolutePath,Context context) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*");
            values.put(MediaStore.MediaColumns.DATA, absolutePath);
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception err) { }
        // The toast helper needs a view to attach to. The first child of the window's content root
        // is the top of this activity's layout.
        ViewGroup coordinate = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        helper.showToast(coordinate, context.getResources().getString(R.string.image_saved_msg));
    }

    private ApiRequestManager apiService;

    /**
     * Fetches one page of the given gallery group and merges it into images and both adapters. The
     * parameter galleryGroupId shadows the field of the same name. The page counters below advance
     * from the field pageNumber, not from the page argument.
     */
    public void loadImages(final int page,String galleryGroupId) {
        helper.logDebug("call_from","Gallery group id = "+galleryGroupId+" Page = "+page);
        // When offline, no request is made and only the loading flag is cleared, so a later scroll
        // can try again.
        if (NetworkUtils.isNetworkAvailable(context)) {
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.current_page = page + "";
            bodyParameterClass.isPaginate = "1";
            bodyParameterClass.gallery_group_id = galleryGroupId;
            apiService.requestMainResponseAlt(activity, "gallery_list", bodyParameterClass, new MainResponseListener() {
                        @Override
                        public void onMainResponse(MainResponse response) {

                            loading = false;
                            thumbnailList.setVisibility(View.VISIBLE);

                            // A response for page 0 starts the list over, so that results from an
                            // earlier first load are not kept.
                            if (page == 0 && images != null)
                                images.clear();

                            // The footer spinner shown by the scroll listener is removed on every
                            // response, including a null one.
                            if (thumbnailAdapter != null && thumbnailAdapter.showLoader) {
                                thumbnailAdapter.hideLoaderFooter();
                            }

                            if (response != null) {
                                if (response.getStatus() == 200) {
                                    if (response.getData() != null) {
                                        System.out.println("Something with forgot pwd response - " + response.getStatus());

                                        Data data = response.getData();
                                        if (data != null) {
                                            // An empty or missing list appends nothing, but the
                                            // page totals below are still updated.
                                            if (data.getList() != null && data.getList().size() > 0) {

                                                images.addAll(data.getList());
                                                pagerAdapter.notifyDataSetChanged();

                                                // With no adapter yet, a new one is built from the
                                                // whole list. Otherwise only this page's items are
                                                // appended, as a copy, so that items already in the
                                                // adapter are not added twice.
                                                if (thumbnailAdapter == null) {
                                                    thumbnailAdapter = new GalleryThumbnailAdapter(activity, context, "image_list");
                                                    thumbnailAdapter.setType("image_list");
                                                    thumbnailAdapter.setPageNumber(page);
                                                    thumbnailAdapter.clear();
                                                    thumbnailAdapter.addItems(images);
                                                    thumbnailList.setAdapter(thumbnailAdapter);
                                                } else {
                                                    thumbnailAdapter.addItems(new ArrayList<>(data.getList()));
                                                    thumbnailAdapter.setPageNumber(page);
                                                    thumbnailAdapter.setType("image_list");
                                                }

                                                // Every response, error or offline check clears
                                                // loading, which lets the scroll listener ask again.
                                                loading = false;
                                            }

                                            // On the first page, the count from any earlier load
                                            // is dropped before the server's value is applied.
                                            if (page == 0) {
                                                totalPages = 0;
                                            }

                                            if (data.getTotalPages() != null) {
                                                totalPages = data.getTotalPages();
                                            }
                                            // Because && binds tighter than ||, this reads: no
                                            // pages, or (a known count that is not -1 and the
                                            // current page is the final one). For example, with
                                            // totalPages 3 and pageNumber 2, the test 3-1 == 2
                                            // makes it the last page. With pageNumber 1 the
                                            // counter moves to 2 and loading continues. A count of
                                            // -1 never ends paging.
                                            if (totalPages == 0 || totalPages != -1 && totalPages - 1 == pageNumber) {
                                                lastPage = true;
                                            } else {
                                                pageNumber++;
                                                lastPage = false;
                                            }
                                        }
                                    }
                                } else {
                                    // For any status other than 200, the error is handed to the
                                    // shared helper with the status code and the message as
                                    // strings.
                                    helper.handleErrorResponse(GalleryImageDetailActivity.this, activity, response.getStatus() + "", response.getMessage() + "");
                                }

                                // The strip is hidden whenever the list ends up empty, for example
                                // after a page-0 reset that returned no items.
                                if (images != null && images.size() != 0) {
                                    thumbnailList.setVisibility(View.VISIBLE);
                                } else {
                                    thumbnailList.setVisibility(View.GONE);
                                }

                            }

                        }

                        @Override
                        public void onError(String errorMsg) {
                            helper.logDebug("Error_"+galleryGroupId, errorMsg + " ");
                            loading = false;
                            if (thumbnailAdapter != null && thumbnailAdapter.showLoader) {
                                thumbnailAdapter.hideLoaderFooter();
                            }

                            if (images != null && images.size() != 0) {
                                thumbnailList.setVisibility(View.VISIBLE);
                            } else {
                                thumbnailList.setVisibility(View.GONE);
                            }

                        }
                    }

            );
        } else {
            loading = false;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check stops an older instance that is destroyed after a newer one has
        // started from clearing the newer one's reference.
        if (instance == this)
            instance = null;
    }

    /**
     * Called with a thumbnail position; it moves the pager to the matching page. The null guard
     * covers calls made before onCreate has found the pager.
     */
    @Override
    public void onItemSelected(int selectedPosition) {
        if (viewPager != null)
            viewPager.setCurrentItem(selectedPosition);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);

        apiService = new ApiRequestManager(getApplicationContext());
        instance = this;
        activity = this;
        context = getApplicationContext();
        helper = new GeneralHelper(getApplicationContext());

        // Immersive full-screen mode hides the status and navigation bars, and the layout flags
        // let content draw under them.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        Bundle bundle = getIntent().getExtras();

        // The intent's list replaces the empty default. Without it, images stays empty until a
        // page is loaded.
        if (getIntent().getSerializableExtra("image_list") != null)
            images = (ArrayList<List>) getIntent().getSerializableExtra("image_list");

        // Each extra is read only when its key is present, so a missing key keeps the field's
        // default: position 0, page 0 and an empty group id.
        if (bundle != null) {
            if (bundle.get("position") != null)
                initialPosition = bundle.getInt("position", 0);

            if (bundle.get("pageNumber") != null)
                pageNumber = bundle.getInt("pageNumber", 0);

            if (bundle.get("gallery_group_id") != null)
                galleryGroupId = bundle.getString("gallery_group_id", "");
        }


        thumbnailList = (RecyclerView) findViewById(R.id.recyclerViewImages);
        layoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        thumbnailList.setLayoutManager(layoutManager);
        // The strip is filled with the intent's images up front, before any network page arrives.
        thumbnailAdapter = new GalleryThumbnailAdapter(activity, context, "image_list");
        thumbnailAdapter.setType("image_list");
        thumbnailAdapter.addItems(images);

        // The check runs on scroll-state changes, not on every scrolled pixel, so pages are
        // requested when a drag or fling starts or stops.
        thumbnailList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                //Work on infinite loading scroll
                firstVisibleItem = layoutManager.getItemCount();
                // The last visible position is compared with the item count. For example, with 20
                // items and position 15 as the last visible one, 20 <= 15 + 5 holds, so the next
                // page is requested.
                int visibleItemCount = layoutManager.findLastVisibleItemPosition();

                if (!lastPage) {
                    // Setting loading before the request blocks further requests until a response,
                    // an error or the offline branch clears it again.
                    if (!loading && (firstVisibleItem <= (visibleItemCount + loadThreshold))) {
                        loading = true;
                        helper.logDebug("loadmore_cat", pageNumber + "");

                        // The footer spinner is shown only when the adapter's showLoader flag is
                        // already set.
                        if (thumbnailAdapter != null && thumbnailAdapter.showLoader) {
                            thumbnailAdapter.showLoaderFooter();
                        }
                        loadImages(pageNumber,galleryGroupId);

                    }
                }
            }
        });
        closeButton = (ImageView) findViewById(R.id.imgClose);
        moreButton = (ImageView) findViewById(R.id.imgMore);
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        helper.logDebug("gallery_item_count",thumbnailAdapter.getItemCount()+"  ");
        if (thumbnailAdapter != null)
            thumbnailList.setAdapter(thumbnailAdapter);


        // The pager is built over the same images list that loadImages appends to, and
        // notifyDataSetChanged there refreshes it.
        pagerAdapter = new ImagePagerAdapter(this, getApplicationContext(), "gallery", images);
        viewPager.setAdapter(pagerAdapter);
        // The page listener is added after this jump, so the starting position does not scroll or
        // highlight the thumbnail strip.
        viewPager.setCurrentItem(initialPosition);
        // The value is taken from the size at creation and is not updated as more pages load.
        // ViewPager treats values below 1 as its default of 1, so an empty list still works.
        viewPager.setOffscreenPageLimit(images.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                helper.logDebug("selecet_image_caption",images.get(position).getCaption());
                // Storing the index here is what lets the popup's save and share act on the image
                // currently on screen.
                currentIndex = position;
                thumbnailList.smoothScrollToPosition(position);
                if (thumbnailAdapter != null)
                    thumbnailAdapter.setSelectedPosition(position);

            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The more button opens the save and share popup, anchored to this button.
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openpopup(v);
            }
        });
    }

    /**
     * Resumes a save or share that was waiting for storage permission, using the stored action and
     * the page on screen now.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // 550 is the request code passed by checkStoragePermission.
            case 550: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (action.equalsIgnoreCase("share")) {
                        if (bitmap != null) {
                            if (images.get(currentIndex) != null && images.get(currentIndex).getImgFileName() != null) {
                                // The image is fetched from the 300 size folder under the
                                // organizer id kept in preferences, not from what the pager
                                // already shows.
                                String filepath = ApiClient.baseImageUrl + "gallery/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + images.get(currentIndex).getImgFileName();
                                // preload() loads the bitmap without a view. The listener receives
                                // the result, and returning false lets Glide finish its normal
                                // handling.
                                Glide.with(getApplicationContext()).asBitmap().load(filepath)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                bitmap = resource;

                                                // insertImage writes the bitmap into the media store
                                                // and returns the new image's URI as a string, which
                                                // is parsed here to attach it to the share intent.
                                                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "new_picture" + helper.currentTimeMillis(), getResources().getString(R.string.app_name) + " Images");
                                                Uri uri = Uri.parse(path);
                                                Intent share = new Intent(Intent.ACTION_SEND);
                                                share.setType("image/*");
                                                share.putExtra(Intent.EXTRA_STREAM, uri);
                                                startActivity(Intent.createChooser(share, "Share Image"));


                                                return false;
                                            }
                                        }).preload();
                            }
                        }
                    } else if (action.equalsIgnoreCase("save")) {
                        // Save follows the same load and insert steps as the popup's download
                        // item.
                        if (images.get(currentIndex) != null && images.get(currentIndex).getImgFileName() != null) {
                            String filepath = ApiClient.baseImageUrl + "gallery/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + images.get(currentIndex).getImgFileName();
                            Glide.with(getApplicationContext()).asBitmap().load(filepath)
                                    .listener(new RequestListener<Bitmap>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                            bitmap = resource;
                                            String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "new_picture" + helper.currentTimeMillis(), getResources().getString(R.string.app_name) + " Images");
                                            addImageToMediaStore(path,getApplicationContext());

                                            return false;
                                        }
                                    }).preload();


                        }
                    }
                } else {

                    // When permission is denied, a dialog is shown. Its onStop callback opens this
                    // app's system settings page, where storage access can be granted by hand.
                    helper.showConfirmDialog(GalleryImageDetailActivity.this,
                            getApplicationContext(),
                            getResources().getString(R.string.permission),
                            getResources().getString(R.string.storage_permission_msg),
                            getResources().getString(R.string.settings),
                            getResources().getString(R.string.cancel),
                            new StartStopCallback() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onStop() {

                                    final Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(intent);

                                }
                            });

                }
                return;
            }
        }
    }

    //More options button
    public void openpopup(View anchorView) {

        // Builds the save and share popup and places it above or below the more button, depending
        // on where the button sits on screen. The anchorView argument only supplies the context;
        // placement uses moreButton.
        final PopupWindow popupWindow = new PopupWindow(anchorView.getContext());

        LayoutInflater inflater = (LayoutInflater) anchorView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupMenu = inflater.inflate(R.layout.layout_popup_menu_image, null);


        popupWindow.setFocusable(true);
        // Transparent background, focus and outside-touch settings let the popup close when the
        // user taps outside it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setContentView(popupMenu);

        int[] location = new int[2];

        // The button's window coordinates give its vertical position, which is compared with the
        // screen height below.
        moreButton.getLocationInWindow(location);

        //Get the y location of the anchor view
        int positionY = location[1];

        System.out.println("Position Y:" + positionY);

        //Get two thirds of the screen height
        int heightScreen = getResources().getDisplayMetrics().heightPixels;
        // For example, a 1920-pixel-tall screen gives a threshold of 1280. A button lower than
        // that opens the menu upward.
        heightScreen = (heightScreen * 2) / 3;

        System.out.println("Height:" + heightScreen);

        // A downward menu is drawn 20 pixels less than the button's height above the button's
        // bottom edge, so it overlaps the button.
        int offset = moreButton.getHeight() - 20;

        //Get the menu you are going to show height
        final int popupMenuHeight = popupWindow.getContentView().getMeasuredHeight();
        System.out.println("Menu:" + popupMenuHeight);

        //Check whether you have enough space between anchorView and bottom of screen
        if (positionY > heightScreen) {
            // The fixed offset of -620 pixels lifts the menu above the button when the button is
            // in the lower third of the screen.
            popupWindow.showAsDropDown(moreButton, 0, -620);

            System.out.println("Open Top");

        } else {
            popupWindow.showAsDropDown(moreButton, 0, -offset);
            System.out.println("Open Bottom");
        }

        //Get the menu in the popupmenu
        final LinearLayout captionShare = (LinearLayout) popupWindow.getContentView().findViewById(R.id.menuImageShare);
        final LinearLayout captionDownload = (LinearLayout) popupWindow.getContentView().findViewById(R.id.menuImageDownload);


        // Download saves the current image to the device's media store.
        captionDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                popupWindow.dismiss();
                // The action is stored before the permission check, because a missing permission
                // ends this click and the save then happens in onRequestPermissionsResult.
                action = "save";
                // When permission is granted, the image is loaded and saved right away. Otherwise
                // checkStoragePermission has already shown the prompt.
                if (checkStoragePermission()) {
                    if (images.get(currentIndex) != null && images.get(currentIndex).getImgFileName() != null) {
                        String filepath = ApiClient.baseImageUrl + "gallery/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + images.get(currentIndex).getImgFileName();
                        Glide.with(getApplicationContext()).asBitmap().load(filepath)
                                .listener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        bitmap = resource;
                                        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "new_picture" + helper.currentTimeMillis(), getResources().getString(R.string.app_name) + " Images");
                                        addImageToMediaStore(path,getApplicationContext());

                                        return false;
                                    }
                                }).preload();


                    }
                }

            }
        });

        // Share inserts the current image into the media store and offers the resulting URI to a
        // share chooser.
        captionShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                popupWindow.dismiss();
                action = "share";
                if (checkStoragePermission()) {
                    if (images.get(currentIndex) != null && images.get(currentIndex).getImgFileName() != null) {
                        String filepath = ApiClient.baseImageUrl + "gallery/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + images.get(currentIndex).getImgFileName();
                        Glide.with(getApplicationContext()).asBitmap().load(filepath)
                                .listener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        bitmap = resource;
                                        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "new_picture" + helper.currentTimeMillis(), getResources().getString(R.string.app_name) + " Images");
                                        Uri uri = Uri.parse(path);
                                        Intent share = new Intent(Intent.ACTION_SEND);
                                        share.setType("image/jpeg");
                                        share.putExtra(Intent.EXTRA_STREAM, uri);
                                        startActivity(Intent.createChooser(share, "Share Image"));

                                        return false;
                                    }
                                }).preload();


                    }
                }

            }
        });

    }

    /**
     * Returns true only when write-storage permission is already granted. Otherwise it starts the
     * system prompt with code 550 and returns false, and the caller's action continues later in
     * onRequestPermissionsResult.
     */
    public boolean checkStoragePermission() {
        boolean permissionStatus = true;
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission)
                != PackageManager.PERMISSION_GRANTED) {


            ActivityCompat.requestPermissions(this,
                    new String[]{permission},
                    550);

            permissionStatus = false;

        }
        return permissionStatus;
    }
}
