/*
 * Lets a user compose a text entry for a contest and optionally attach one photo, selfie, camera
 * or gallery video, YouTube video or web link preview, then hands it to an upload store and
 * closes. onCreate reads the contest rules from the intent extras: character limits, deadline,
 * allowed attachment types and whether an attachment is mandatory. It then shows only the allowed
 * attachment buttons. Each edit runs onTextChanged, which updates the counter and the Post button,
 * and then afterTextChanged, which highlights overflow and scans for a URL. A URL leads to
 * loadYoutubeVideo or to fetchLinkPreview, which falls back to LinkPreviewTask. Media buttons lead
 * through showMediaSheet, permission checks and camera or picker intents to onActivityResult, and
 * videos go through the trimmer to onUriPicked. Shared fields such as postType, sourceType,
 * mediaFile, youtubeVideoId, linkImageUrl and the link flags carry the chosen attachment to the
 * Post handler in onClick.
 */
package com.torritra.activity;

import android.Manifest;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torritra.VideoTrimmer.TrimmerVideoActivity;
import com.torritra.VideoTrimmer.VideoTrimmer.utils.VideoPathResolver;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.ContestUploadStore;
import com.torritra.helper.FileCompressor;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.HashTagAutoCompleteTextView;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.OpacityHex;
import com.torritra.helper.videocompressor.VideoCompressor;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import app.feed.listener.StartStopCallback;
import app.feed.listener.UriCallback;
import app.feed.network.RequestQueueProvider;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Implements UriCallback so another screen can deliver a picked or trimmed video uri through the
 * static activeInstance field. It also implements TextWatcher so the composer field drives the
 * counter, the Post button and link detection.
 */
public class CreateEntryContestPostActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener, TextWatcher, UriCallback {
    /**
     * Points at the live activity between onCreate and onDestroy and is null otherwise. Callers
     * must check for null before using it to reach onUriPicked.
     */
    public static UriCallback activeInstance;
    private FrameLayout frmYoutube;
    private RelativeLayout relCreatePost;
    private LinearLayout linearBottomRow, linearBottomBar, linBottomSelection, linearSelfie, linearPhoto, linearVideo;
    private ImageView ivSelfie, ivPhoto, ivVideo;
    private LinearLayout linearImageBG;
    private HashTagAutoCompleteTextView etCreatePost;
    private FrameLayout frmMedia;
    private ImageView ivPlay;
    private ImageView ivClosePhoto;
    private ImageView ivCreatePhoto;
    private ImageView liveLink;
    private ImageView ivCloseLink;
    private TextView txtTitle, txtDesc, txtUrl, tvMaxCharacterLimit,
            tvTypedCharacter;
    private ProgressBar progressLink, progressBarVideoCompress;
    private WebView videoWebView;
    private ImageView ivCloseYoutube;
    private Toolbar toolbar_create_post;
    private Activity activity;
    private Context appContext;
    private Button btnPost;
    private GeneralHelper helper;
    private String primaryColor, statusBarColor;
    private ImageView addSelfieIcon, addVideoIcon, addPhotoIcon;
    private TextView userName;
    private CircularImageView ivProfileImage;
    /**
     * Set to 1 by the global layout listener once the soft keyboard has been detected. The
     * listener uses it to decide whether to swap the bottom rows back when the keyboard hides.
     */
    int keyboardVisible = 0;
    /**
     * Set on submit from helper.currentTimeMillis(), so it is a millisecond timestamp string. The
     * same id is given to the upload store and to the upload listener.
     */
    String postId;
    ApiRequestManager mApiRequestManager;
    /**
     * Holds the compressed image produced after a gallery pick or camera capture; its path becomes
     * the post image on submit. It is cleared by the photo close button and in onDestroy.
     */
    private File mediaFile;
    /**
     * Every name here must be granted for checkPermissions to return true. A missing one is
     * requested with code 1, and case 1 of onRequestPermissionsResult resumes the capture.
     */
    private String[] requiredPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * submitting is set when a post is queued, so a second tap does nothing until an edit, a media
     * result or a close button resets it. linkImageFound records whether the preview code has
     * already chosen an image for the current page.
     */
    private boolean submitting = false, linkImageFound = false;
    /**
     * Holds the YouTube id for embedded videos. For a native video, onUriPicked stores the local
     * path here instead, and the Post handler sends it as the resource.
     */
    private String youtubeVideoId = "";
    private ContestUploadStore postUploader;
    /**
     * postType is one of DISCUSSION, LINKS, VIDEO, PHOTO or SELFIE. validateText matches it
     * against attachmentType when an attachment is mandatory. linkImageUrl is the preview image
     * URL sent as the post image for LINKS posts.
     */
    private String postType = "DISCUSSION", linkImageUrl = "";
    /**
     * Content uri of the MediaStore row created by captureImage. The camera writes into it, and
     * the result branch for code 123 reads it back.
     */
    private Uri captureUri;
    /**
     * mediaMode is "video", "picture" or "picture_selfie" and decides between video and photo
     * flows and between PHOTO and SELFIE. sourceType is "native", "YOUTUBE" or empty. linkPrefix
     * is the normalized URL that afterTextChanged builds from the typed word.
     */
    private String mediaMode = "", sourceType = "", videoDuration = "", cameFrom = "", linkPrefix = "", initialUrl = "";
    /**
     * Cleared at the start of each URL scan in afterTextChanged, then filled with the URL-like
     * words found in that pass.
     */
    private ArrayList<String> urlList = new ArrayList<>();
    private boolean firstAttempt = true, fetchingLink = false, hostRetry = true, linkReset = false, linkPreviewActive = false;
    /**
     * minChars and maxChars arrive as strings and are parsed where they are used; an empty string
     * means that limit is not set. endTime is passed to helper.isExpired as a long. currentUrl is
     * the address the preview code is fetching or resolving against.
     */
    private String currentUrl = "", linkDescriptionText = "", endTime = "", minChars = "", maxChars = "", attachmentType = "", contestId = "";
    /**
     * Derived from attachmentType in onCreate and again on each Post tap. Containing VIDEO allows
     * videos; containing PHOTO or SELFIE allows photos.
     */
    private boolean isvideoAllowed = false, isphotoAllowed = false;
    /**
     * retryCount marks that the https retry has been tried in the Volley error ladder.
     * attachmentMandatory is 0 or 1 from the extras and is read by validateText.
     */
    private int retryCount = 0, attachmentMandatory = 0;
    private RequestQueueProvider requestQueueFactory;
    /**
     * Shared queue from RequestQueueProvider. Preview requests are tagged "head" so that each new
     * one can cancel the previous one.
     */
    private RequestQueue requestQueue;
    /**
     * The current Jsoup fallback fetch. afterTextChanged cancels it when it is still running and a
     * new scan starts.
     */
    private LinkPreviewTask linkPreviewTask;
    /**
     * A single span instance is reused, so applying it again moves the highlight instead of
     * stacking several spans.
     */
    private BackgroundColorSpan maxCharSpan;
    /**
     * Paths of trimmed video files, deleted before a post is queued and again in onDestroy.
     */
    private List<String> trimmedFiles;


    {
        new ArrayList<>();
        // Runs before any constructor body, so trimmedFiles is non-null by the time onClick or
        // onDestroy iterate it.
        trimmedFiles = new ArrayList<>();
        new ArrayList<>();
        new Handler();
    }

    /**
     * Collects each required permission that is not yet granted. If any are missing, it asks for
     * all of them in one request with code 1 and returns false, so the caller stops and waits for
     * the callback. It returns true only when every permission in requiredPermissions is already
     * granted.
     */
    private boolean checkPermissions() {
        int result;
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : requiredPermissions) {
            result = ContextCompat.checkSelfPermission(this, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // Request code 1 is handled by case 1 in onRequestPermissionsResult, which then calls
            // captureVideo or captureImage depending on mediaMode.
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1);
            return false;
        }
        return true;
    }

    /**
     * Reads the file path from the DATA column of the first row returned for the uri. It returns
     * null when the resolver gives no cursor. It is used by the camera-video result branch for
     * logging and for a thumbnail attempt.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        String path;
        String[] projection = {MediaStore.Video.Media.DATA};

        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);

        if (cursor == null) {
            path = null;
        } else {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            cursor.moveToFirst();

            path = cursor.getString(column_index);

            cursor.close();
        }

        return path;
    }

    public static String extractYoutubeId(String url, String attachment) {
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|" +
                "embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(url);
        String id = null;
        if (matcher.find()) {
            id = matcher.group();
        }
        // Example: a URL with no recognised prefix and attachment "VIDEO" returns null, while any
        // URL with attachment "PHOTO" returns "". afterTextChanged therefore tests for both null
        // and empty.
        if (attachment.contains("VIDEO")) {
            return id;
        } else {
            return "";
        }
    }

    /**
     * Converts the uri to a file path with VideoPathResolver and opens TrimmerVideoActivity with
     * that path, the contest's videoDuration and a "from" tag naming the caller. It uses
     * startActivity, so no result comes back through onActivityResult.
     */
    private void openTrimmer(Uri selectedMediaUri) {
        Intent intent = new Intent(this, TrimmerVideoActivity.class);
        String videopath = VideoPathResolver.getPath(this, selectedMediaUri);
        intent.putExtra("videopath", videopath);
        intent.putExtra("from", "CreateContestPostActivity");
        intent.putExtra("videoDuration", videoDuration);
        startActivity(intent);
    }

    /**
     * Builds a two-row bottom sheet: capture and pick from album. Only the capture label changes
     * with mediaMode, showing "capture" for video and "take a photo" otherwise. Each row dismisses
     * the sheet before acting, so the sheet is gone before a permission prompt or the camera
     * appears.
     */
    public void showMediaSheet() {
        final BottomSheetDialog dialog;
        View sheetView;
        final LinearLayout menuTakeProfilePic, menuSelectProfilePic;
        TextView tvTakeProfilePic, tvSelectProfilePic;
        sheetView = getLayoutInflater().inflate(R.layout.bottomsheet_media_selection, null);
        dialog = new BottomSheetDialog(this);
        dialog.setContentView(sheetView);
        menuTakeProfilePic = (LinearLayout) sheetView.findViewById(R.id.menuTakeProfilePic);
        menuSelectProfilePic = (LinearLayout) sheetView.findViewById(R.id.menuSelectProfilePic);
        tvTakeProfilePic = (TextView) sheetView.findViewById(R.id.tvTakeProfilePic);
        tvSelectProfilePic = (TextView) sheetView.findViewById(R.id.tvSelectProfilePic);

        if (mediaMode.equalsIgnoreCase("video")) {
            tvSelectProfilePic.setText(appContext.getResources().getString(R.string.select_from_album));
            tvTakeProfilePic.setText(appContext.getResources().getString(R.string.capture));
        } else {
            tvSelectProfilePic.setText(appContext.getResources().getString(R.string.select_from_album));
            tvTakeProfilePic.setText(appContext.getResources().getString(R.string.take_a_photo));
        }
        menuTakeProfilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // On Marshmallow and later, a false result from checkPermissions means a request
                // is now pending. The capture then starts from onRequestPermissionsResult instead
                // of here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!checkPermissions()) {
                        return;
                    }
                    if (mediaMode.equalsIgnoreCase("video")) {
                        captureVideo();
                    } else {
                        captureImage();
                    }
                } else {
                    if (mediaMode.equalsIgnoreCase("video")) {
                        captureVideo();
                    } else {
                        captureImage();
                    }
                }
            }
        });
        menuSelectProfilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // On Marshmallow and later, gallery picking goes through pickFromGallery, which
                // checks the storage permission first. Older versions launch the picker directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pickFromGallery();
                } else {
                    if (mediaMode.equalsIgnoreCase("video")) {
                        pickMedia("Video");
                    } else {
                        pickMedia("Picture");
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Opens the camera to record a video
     */
    public void captureVideo() {
        // Request code 1 routes the recorded video to the last branch of onActivityResult, which
        // opens the trimmer.
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        takeVideoIntent.putExtra("from", "video");
        startActivityForResult(takeVideoIntent, 1);
    }

    @Override
    public void onUriPicked(final Uri uri) {
        submitting = false;
        postType = "VIDEO";
        sourceType = "native";
        // With empty text, the button is enabled only when minChars is "0" and maxChars is
        // non-empty; the media-visible branch uses the same rule. For example, minChars "0" and
        // maxChars "500" enables it, while minChars "5" disables it. With text present, the
        // trimmed length must not exceed maxChars: with maxChars "10", 12 characters disables the
        // button.
        if (etCreatePost.getText().toString().isEmpty()) {
            if (frmMedia.getVisibility() == View.VISIBLE) {
                if (minChars == null || maxChars.isEmpty() || !minChars.equalsIgnoreCase("0")) {
                    btnPost.setEnabled(false);
                    btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
                } else {
                    btnPost.setEnabled(true);
                    btnPost.setTextColor(getResources().getColor(R.color.white));
                }
            } else {
                if (minChars == null || maxChars.isEmpty() || !minChars.equalsIgnoreCase("0")) {
                    btnPost.setEnabled(false);
                    btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
                } else {
                    btnPost.setEnabled(true);
                    btnPost.setTextColor(getResources().getColor(R.color.white));
                }
            }
        } else {
            if (maxChars == null || maxChars.isEmpty() || etCreatePost.getText().toString().trim().length() <= Integer.parseInt(maxChars)) {
                btnPost.setEnabled(true);
                btnPost.setTextColor(getResources().getColor(R.color.white));
            } else {
                btnPost.setEnabled(false);
                btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
            }
        }

        // The uri's string form is used as a file path for both the thumbnail and the size check.
        // The caller is expected to pass a uri whose text is a filesystem path.
        final String path = uri.toString();
        // Makes sure the app's external images folder exists; the returned path is not used here.
        getAppFolder();

        // A null thumbnail means the platform could not decode the file as video, which leads to
        // the unsupported-format message in the outer else.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND);
        if (bitmap != null) {
            frmMedia.setVisibility(View.VISIBLE);
            ivPlay.setVisibility(View.VISIBLE);
            frmYoutube.setVisibility(View.GONE);
            if (bitmap != null) {
                BitmapDrawable ob = new BitmapDrawable(bitmap);
                ivCreatePhoto.setImageDrawable(ob);
            }
            // Tapping play opens MediaPlayerActivity with the local path. FLAG_ACTIVITY_NEW_TASK
            // is set because the activity is started from the application context, not from this
            // activity.
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent largeImageIntent = new Intent(appContext, MediaPlayerActivity.class);
                    largeImageIntent.putExtra("videoUrl", path);
                    largeImageIntent.putExtra("camefrom", "native");
                    largeImageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    appContext.startActivity(largeImageIntent);

                }
            });

            // File.length() is 0 both for an empty file and for a path that does not exist. Either
            // case shows the zero-byte message and leaves youtubeVideoId as it was.
            if (new File(path).length() > 0) {
                youtubeVideoId = path;
            } else {
                ViewGroup viewgroup = (ViewGroup) activity.findViewById(android.R.id.content);
                View dialogView = viewgroup.getChildAt(0);
                helper.showToast(null, appContext.getResources().getString(R.string.zero_byte_video_err_msg));
            }
        } else {
            ViewGroup viewgroup = (ViewGroup) activity.findViewById(android.R.id.content);
            View dialogView = viewgroup.getChildAt(0);
            helper.showToast(null, "Unsupported video format. Kindly upload valid video.");
        }
    }

    /**
     * Fills the link preview card from a page parsed after a successful Volley fetch. It sets
     * postType to LINKS and marks the preview active so afterTextChanged stops scanning. Then it
     * picks a description, the page title, the host text and an image, trying meta image tags,
     * then the shortcut icon, then Apple touch icons.
     */
    public void displayLinkPreview(Document document) {
        if (document != null) {
            postType = "LINKS";
            fetchingLink = false;
            linkPreviewActive = true;
            progressLink.setVisibility(View.GONE);
            liveLink.setVisibility(View.VISIBLE);
            txtDesc.setVisibility(View.VISIBLE);
            txtTitle.setVisibility(View.VISIBLE);
            txtUrl.setVisibility(View.VISIBLE);

            Elements logo, logoHref, logoHref3, ogTag, description, metaDc, appleLinks;

            logo = document.select("link[rel=\"shortcut icon\"]");
            logoHref = document.select("link[rel=\"icon\"]");
            document.select("link[rel=\"icon\"]");
            logoHref3 = document.select("link[rel=\"apple-touch-icon-precomposed\"]");
            ogTag = document.select("meta");
            Log.e("Async", "OG TAG META SIZE -> " + ogTag.size());
            document.select("[src]");
            description = document.select("meta[name=description]");
            metaDc = document.select("meta[name=dc.description]");
            appleLinks = document.select("meta[name=apple-itunes]");
            linkImageFound = false;
            if (description.size() > 0) {
                description.get(0).attr("content");
            }
            Log.e("Async", "metaDc's size is " + metaDc.size());
            String descriptionText;
            // The Dublin Core description is the starting value; a meta tag whose name contains
            // "description" in the loop below replaces it.
            if (metaDc.size() > 0) {
                descriptionText = metaDc.get(0).attr("content");
            } else {
                descriptionText = "";
            }
            if (ogTag.size() > 0) {
                for (Element logoTag : ogTag) {
                    if (logoTag.attr("property").contains("image") || logoTag.attr("name").contains("image")) {
                        String url = logoTag.attr("content");
                        if (url.toLowerCase().contains("http://") || url.toLowerCase().contains("https://")) {
                            Glide.with(appContext).load(url).into(liveLink);
                            linkImageUrl = url;
                            linkImageFound = true;
                            break;
                        }
                    } else {
                        String url = logo.attr("href");
                        if (!url.toLowerCase().contains("http://") && !url.toLowerCase().contains("https://") && !url.toLowerCase().contains("www.") && !url.toLowerCase().contains(currentUrl.toLowerCase())) {
                            url = linkPrefix + url;
                        }
                        System.out.println("Something with new logo - " + url);
                        Glide.with(appContext).load(url).into(liveLink);
                        linkImageUrl = url;
                        linkImageFound = true;
                    }

                    // descriptionText is set by each description tag visited. The shown description
                    // comes from the last one before the loop ends or breaks.
                    if (logoTag.attr("name").contains("description")) {
                        descriptionText = logoTag.attr("content");
                    }
                }
            }

            String urlForTitle = "";
            if (currentUrl.toLowerCase().contains("http://")) {
                urlForTitle = currentUrl.replaceFirst("http://", "");
            } else if (currentUrl.toLowerCase().contains("https://")) {
                urlForTitle = currentUrl.replaceFirst("https://", "");
            }

            // Get webpage URL
            txtUrl.setText(urlForTitle);

            // Get webpage Title
            if (document.title() != null && document.title().length() > 0) {
                txtTitle.setText(document.title());
                txtTitle.setVisibility(View.VISIBLE);
            } else {
                txtTitle.setText("");
                txtTitle.setVisibility(View.GONE);
            }
            //for desctiption txt view
            if (descriptionText.isEmpty()) {
                txtDesc.setVisibility(View.GONE);
            } else {
                txtDesc.setVisibility(View.VISIBLE);
            }
            txtDesc.setText(descriptionText);

            // Runs only when the meta loop found no image. It falls back first to
            // apple-touch-icon-precomposed, then to the data-src of an apple-itunes meta tag, and
            // otherwise clears the image view.
            if (!linkImageFound) {
                if (logoHref3.size() > 0) {
                    Log.e("Async", "Got Link Apple Link Size " + logoHref3.size() + " URL => " + currentUrl);
                    String appleHref = logoHref3.get(0).attr("href");
                    if (appleHref.toLowerCase().contains("https://") || appleHref.toLowerCase().contains("http://")) {
                        Glide.with(appContext).load(appleHref).into(liveLink);
                        linkImageUrl = appleHref;
                    } else {
                        String imagePath;
                        if (appleHref.startsWith("/")) {
                            char lastChar = currentUrl.charAt(currentUrl.length() - 1);
                            if (lastChar == '/') {
                                appleHref = currentUrl.substring(0, currentUrl.length() - 1) + appleHref;
                            } else {
                                appleHref = currentUrl + appleHref;
                            }
                        } else {
                            char lastChar = currentUrl.charAt(currentUrl.length() - 1);
                            if (lastChar != '/') {
                                appleHref = currentUrl + "/" + appleHref;
                            } else {
                                appleHref = currentUrl + appleHref;
                            }
                        }
                        imagePath = appleHref;
                        Log.e("Async", "Got new Image link " + imagePath);
                        Glide.with(appContext).load(imagePath).into(liveLink);
                        linkImageUrl = imagePath;
                    }
                    linkImageFound = true;
                } else if (appleLinks.size() > 0) {
                    Log.e("Async", "Got Apple Link Size " + appleLinks.size() + " URL => " + currentUrl);
                    String appleHref = appleLinks.get(0).attr("data-src");
                    Log.e("Async", "Got Image link " + appleHref);
                    // This test only looks for the substring "http", so any data-src containing it
                    // is loaded as given. Other values are resolved against currentUrl as above.
                    if (appleHref.toLowerCase().contains("http") || appleHref.toLowerCase().contains("https")) {
                        Glide.with(appContext).load(appleHref).into(liveLink);
                        linkImageUrl = appleHref;
                    } else {
                        String imagePath;
                        if (appleHref.startsWith("/")) {
                            char lastChar = currentUrl.charAt(currentUrl.length() - 1);
                            if (lastChar == '/') {
                                appleHref = currentUrl.substring(0, currentUrl.length() - 1) + appleHref;
                            } else {
                                appleHref = currentUrl + appleHref;
                            }
                        } else {
                            char lastChar = currentUrl.charAt(currentUrl.length() - 1);
                            if (lastChar != '/') {
                                appleHref = currentUrl + "/" + appleHref;
                            } else {
                                appleHref = currentUrl + appleHref;
                            }
                        }
                        imagePath = appleHref;
                        Log.e("Async", "Got new Image link " + imagePath);
                        Glide.with(appContext).load(imagePath).into(liveLink);
                        linkImageUrl = imagePath;
                    }
                    linkImageFound = true;
                } else {
                    linkImageUrl = "";
                    liveLink.setImageDrawable(null);
                    liveLink.setBackground(null);
                }

            }

            // The spinner shown by fetchLinkPreview is hidden once the card is filled.
            progressLink.setVisibility(View.GONE);
        }
    }


    /**
     * True when the device reports a front camera. captureImage uses it to decide whether to send
     * the front-facing hint.
     */
    public boolean hasFrontCamera(Context context) {
        boolean hasFrontCam = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
        if (hasFrontCam) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = helper.stripHtmlTags(etCreatePost.getText().toString().trim());
        System.out.println("Something with feed post text - "+text);
        firstAttempt = true;
        submitting = false;
        // Any exception in the highlight or the scan, such as a NumberFormatException from a
        // non-numeric maxChars, is caught here and ignored. The UI then keeps its previous state.
        try {
            if (text.length() == 0) {
                liveLink.setBackground(null);
            } else {
                // tvTypedCharacter was just set to the raw text length by onTextChanged. With
                // maxChars "10" and 14 characters, the span covers offsets 10 to 14.
                if (maxChars != null && !maxChars.isEmpty() && Integer.parseInt(tvTypedCharacter.getText().toString()) > Integer.parseInt(maxChars)) {
                    etCreatePost.getText().setSpan(maxCharSpan, Integer.parseInt(maxChars), etCreatePost.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    etCreatePost.getText().removeSpan(maxCharSpan);

                }
                if (!linkPreviewActive) {
                    // A still-running Jsoup fetch for an earlier URL is cancelled and fetchingLink
                    // is cleared, so a fresh fetch can start for the current text.
                    if (linkPreviewTask != null && linkPreviewTask.getStatus() == AsyncTask.Status.RUNNING) {
                        liveLink.setBackground(null);
                        linkPreviewTask.cancel(true);
                        fetchingLink = false;

                    }
                    String beginWithhttp = "(https?:\\/\\/(?:www\\.|(?!www))[^\\s\\.]+\\.[^\\s]{2,}|www\\.[^\\s]+\\.[^\\s]{2,})";
                    String[] words = text.replace("\n", " ").split(" ");
                    urlList.clear();
                    for (int i = 0; i < words.length; i++) {
                        System.out.println("Something - " + i + " - " + words[i]);
                        if (words[i].matches(beginWithhttp)) {
                            // fetchingLink is set by LinkPreviewTask while it runs, so words are
                            // not fetched during a fallback fetch.
                            if (!fetchingLink) {
                                linkPrefix = "";
                                String url = words[i];
                                initialUrl = url;
                                helper.stripHtmlTags(etCreatePost.getText().toString());
                                Log.e("URL", "initial URL -> " + initialUrl);
                                if (url.toLowerCase().contains("http://")) {
                                    urlList.add(url);
                                    url = url.replaceAll("(?i)" + "http://", "");
                                    if (!url.toLowerCase().contains("www.")) {
                                        linkPrefix = "http://www." + url;
                                    } else {
                                        linkPrefix = words[i];
                                    }
                                } else if (url.toLowerCase().contains("https://")) {
                                    urlList.add(url);
                                    url = url.replaceAll("(?i)" + "https://", "");
                                    if (!url.toLowerCase().contains("www.")) {
                                        linkPrefix = "https://www." + url;
                                    } else {
                                        linkPrefix = words[i];
                                    }
                                } else {
                                    urlList.add(url);
                                    if (!url.toLowerCase().contains("www.")) {
                                        linkPrefix = "http://www." + words[i];
                                    } else {
                                        linkPrefix = "http://" + words[i];
                                    }
                                }

                                if (url.toLowerCase().contains("www.")) {
                                    url = url.replace("www.", "");
                                }
                                if (url.length() > 0 && url.contains(".")) {
                                    int index = url.lastIndexOf(".");
                                    String sub = url.substring(index);
                                    if (sub.length() > 1) {
                                        if (linkPrefix.length() == 0) {
                                            linkPrefix = words[i];
                                        }
                                        boolean isVerifiedUrl = Patterns.WEB_URL.matcher(linkPrefix).matches();
                                        // When videos are allowed, a YouTube id embeds the player
                                        // and the loop continues with the next word. Another URL
                                        // is fetched only if Android's WEB_URL pattern accepts
                                        // linkPrefix, and a URL that fails that check is skipped.
                                        if (isvideoAllowed) {
                                            if (extractYoutubeId(linkPrefix, attachmentType) != null && !extractYoutubeId(linkPrefix, attachmentType).isEmpty()) {
                                                loadYoutubeVideo(extractYoutubeId(linkPrefix, attachmentType));
                                                continue;
                                            } else {
                                                if (!isVerifiedUrl) {
                                                    continue;
                                                } else {
                                                    Log.e("URL", "Final URL -> " + linkPrefix);
                                                    hostRetry = true;
                                                    fetchLinkPreview(linkPrefix);
                                                }
                                            }
                                        } else {
                                            Log.e("URL", "Final URL -> " + linkPrefix);
                                            hostRetry = true;
                                            fetchLinkPreview(linkPrefix.toLowerCase().contains("https://www.")
                                                    ? linkPrefix.replace("https://www.", "http://www.") : linkPrefix);
                                        }
                                        // Returning here limits each edit to one link fetch, and
                                        // the YouTube frame is hidden while the link card loads.
                                        frmYoutube.setVisibility(View.GONE);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }catch(Exception ex) {

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Returns the DATA column of the first row for the uri, or null when the resolver returns no
     * cursor. The gallery-image branch of onActivityResult falls back to helper.getRealPathFromUri
     * on null.
     */
    public String getFilePath(Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) return null;
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        cursor.moveToFirst();
        String s = cursor.getString(column_index);
        cursor.close();
        return s;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Logs the key code of every key event, then lets the normal dispatch handle it.
        Log.i("key pressed", String.valueOf(event.getKeyCode()));

        return super.dispatchKeyEvent(event);
    }

    /**
     * Fallback fetch that uses Jsoup on a background thread when the Volley request fails.
     * doInBackground reads currentUrl when the task runs, so callers set currentUrl before
     * execute.
     */
    public class LinkPreviewTask extends AsyncTask<Void, Void, Document> {
        Context context;

        public LinkPreviewTask(Context context, String url) {
            this.context = context;

        }


        @Override
        protected Document doInBackground(Void... params) {
            // Set before the network call so afterTextChanged does not start another fetch while
            // this one is in flight.
            fetchingLink = true;
            try {
                if (isCancelled()) {
                    linkPreviewTask.cancel(false);
                    return null;
                } else {
                    Document doc = null;
                    // Jsoup.connect(...).get() does a blocking HTTP GET and parses the page, which
                    // is why it runs in doInBackground.
                    doc = Jsoup.connect(currentUrl).get();

                    return doc;
                }
            } catch (final UnknownHostException e) {
                Log.e("Async", "Some Error Occurred : " + e.getMessage());
                e.printStackTrace();
            } catch (final Exception e) {
                e.getMessage();
                Log.e("Async", "Some Error Occurred : " + e.getMessage());
                e.printStackTrace();
            }
            // On any failure the task cancels itself. AsyncTask then calls onCancelled instead of
            // onPostExecute, so the null-document branch below does not run for this case.
            fetchingLink = false;
            linkPreviewTask.cancel(true);
            return null;
        }


        @Override
        protected void onPostExecute(Document document) {
            super.onPostExecute(document);
            if (linkReset) {
                postType = "DISCUSSION";
                linkPreviewTask.cancel(false);
                fetchingLink = false;
                txtUrl.setText("");
                txtTitle.setText("");
                txtDesc.setText("");
                linkImageUrl = "";
                liveLink.setBackground(null);
                linkPreviewActive = false;

            } else {
                if (document != null) {
                    postType = "LINKS";
                    linkReset = false;
                    linkPreviewTask.cancel(false);
                    fetchingLink = false;
                    progressLink.setVisibility(View.GONE);
                    liveLink.setVisibility(View.VISIBLE);
                    txtDesc.setVisibility(View.VISIBLE);
                    txtTitle.setVisibility(View.VISIBLE);
                    txtUrl.setVisibility(View.VISIBLE);

                    Elements logo = document.select("link[rel=\"shortcut icon\"]");
                    Elements logoHref = document.select("link[rel=\"icon\"]");
                    Elements logoHref3 = document.select("link[rel=\"apple-touch-icon-precomposed\"]");
                    Elements ogTag = document.select("meta");
                    Log.e("Async", "OG TAG META SIZE -> " + ogTag.size());
                    document.select("[src]");
                    Elements description = document.select("meta[name=description]");
                    Elements metaDc = document.select("meta[name=dc.description]");
                    Elements appleLinks = document.select("meta[name=apple-itunes]");
                    linkImageFound = false;
                    if (description.size() > 0) {
                        // The plain description is read first, and then the Dublin Core value
                        // replaces it, becoming "" when there is none. The meta loop below can
                        // still override both.
                        linkDescriptionText = description.get(0).attr("content");
                    } else {
                        linkDescriptionText = "";
                    }

                    Log.e("Async", "metaDc's size is " + metaDc.size());
                    if (metaDc.size() > 0) {
                        linkDescriptionText = metaDc.get(0).attr("content");
                    } else {
                        linkDescriptionText = "";
                    }
                    if (ogTag.size() > 0) {
                        for (Element logoTag : ogTag) {
                            if (logoTag.attr("property").contains("image") || logoTag.attr("name").contains("image")) {
                                String url = logoTag.attr("content");
                                if (url.toLowerCase().contains("http://") || url.toLowerCase().contains("https://")) {
                                    Glide.with(context).load(url).into(liveLink);
                                    linkImageUrl = url;
                                    linkImageFound = true;
                                    break;
                                }
                            } else {
                                String url = logo.attr("href");
                                if (logoHref.size() > 0) {
                                    url = currentUrl + logoHref.attr("href");
                                } else if (!url.toLowerCase().contains("http://") && !url.toLowerCase().contains("https://") && !url.toLowerCase().contains("www.") && !url.toLowerCase().contains(currentUrl.toLowerCase())) {
                                    url = linkPrefix + url;
                                }
                                System.out.println("Something with new logo - " + url);
                                Glide.with(context).load(url).into(liveLink);
                                linkImageUrl = url;
                                linkImageFound = true;
                            }

                            if (logoTag.attr("name").contains("description")) {
                                linkDescriptionText = logoTag.attr("content");
                            }
                        }
                    }

                    String urlForTitle = "";
                    if (currentUrl.toLowerCase().contains("http://")) {
                        urlForTitle = currentUrl.replaceFirst("http://", "");
                    } else if (currentUrl.toLowerCase().contains("https://")) {
                        urlForTitle = currentUrl.replaceFirst("https://", "");
                    }

                    // Get webpage URL
                    txtUrl.setText(urlForTitle);

                    // Get webpage Title
                    if (document.title() != null && document.title().length() > 0) {
                        txtTitle.setText(document.title());
                        txtTitle.setVisibility(View.VISIBLE);
                    } else {
                        txtTitle.setText("");
                        txtTitle.setVisibility(View.GONE);
                    }
                    //for desctiption txt view
                    if (linkDescriptionText.isEmpty()) {
                        txtDesc.setVisibility(View.GONE);
                    } else {
                        txtDesc.setVisibility(View.VISIBLE);
                    }
                    txtDesc.setText(linkDescriptionText);

                    // The same Apple-icon fallbacks as displayLinkPreview. When only plain icons
                    // or nothing usable exist, all three remaining branches clear the image and
                    // linkImageUrl.
                    if (!linkImageFound) {
                        if (logoHref3.size() > 0) {
                            Log.e("Async", "Got Link Apple Link Size " + logoHref3.size() + " URL => " + currentUrl);
                            String appleHref = logoHref3.get(0).attr("href");
                            if (appleHref.toLowerCase().contains("https://") || appleHref.toLowerCase().contains("http://")) {
                                Glide.with(context).load(appleHref).into(liveLink);
                                linkImageUrl = appleHref;
                                linkImageFound = true;
                            } else {
                                String imagePath;
                                if (appleHref.startsWith("/")) {
                                    char lastChar = currentUrl.charAt(currentUrl.length() - 1);
                                    if (lastChar == '/') {
                                        appleHref = currentUrl.substring(0, currentUrl.length() - 1) + appleHref;
                                    } else {
                                        appleHref = currentUrl + appleHref;
                                    }
                                } else {
                                    char lastChar = currentUrl.charAt(currentUrl.length() - 1);
                                    if (lastChar != '/') {
                                        appleHref = currentUrl + "/" + appleHref;
                                    } else {
                                        appleHref = currentUrl + appleHref;
                                    }
                                }
                                imagePath = appleHref;
                                Log.e("Async", "Got new Image link " + imagePath);
                                Glide.with(context).load(imagePath).into(liveLink);
                                linkImageUrl = imagePath;
                                linkImageFound = true;
                            }
                            linkImageFound = true;
                        } else if (appleLinks.size() > 0) {
                            Log.e("Async", "Got Apple Link Size " + appleLinks.size() + " URL => " + currentUrl);
                            String appleHref = appleLinks.get(0).attr("data-src");
                            Log.e("Async", "Got Image link " + appleHref);
                            if (appleHref.toLowerCase().contains("http") || appleHref.toLowerCase().contains("https")) {
                                Glide.with(context).load(appleHref).into(liveLink);
                                linkImageUrl = appleHref;
                                linkImageFound = true;
                            } else {
                                String imagePath;
                                if (appleHref.startsWith("/")) {
                                    char lastChar = currentUrl.charAt(currentUrl.length() - 1);
                                    if (lastChar == '/') {
                                        appleHref = currentUrl.substring(0, currentUrl.length() - 1) + appleHref;
                                    } else {
                                        appleHref = currentUrl + appleHref;
                                    }
                                } else {
                                    char lastChar = currentUrl.charAt(currentUrl.length() - 1);
                                    if (lastChar != '/') {
                                        appleHref = currentUrl + "/" + appleHref;
                                    } else {
                                        appleHref = currentUrl + appleHref;
                                    }
                                }
                                imagePath = appleHref;
                                Log.e("Async", "Got new Image link " + imagePath);
                                Glide.with(context).load(imagePath).into(liveLink);
                                linkImageUrl = imagePath;
                                linkImageFound = true;
                            }
                            linkImageFound = true;
                        } else if (logoHref.size() > 0) {
                            linkImageUrl = "";
                            liveLink.setImageDrawable(null);
                            liveLink.setBackground(null);
                        } else if (logo.size() > 0) {
                            linkImageUrl = "";
                            liveLink.setImageDrawable(null);
                            liveLink.setBackground(null);
                        } else {
                            linkImageUrl = "";
                            liveLink.setImageDrawable(null);
                            liveLink.setBackground(null);
                        }

                    }

                } else {
                    postType = "DISCUSSION";
                    txtUrl.setText("");
                    txtTitle.setText("");
                    txtDesc.setText("");
                    liveLink.setImageDrawable(null);
                    liveLink.setBackground(null);
                    fetchingLink = false;
                    linkImageUrl = "";
                    currentUrl.replace("https://", "http://");
                    linkPreviewActive = false;
                }
            }
        }
    }

    /**
     * Records url as currentUrl, then sends a Volley GET whose body is parsed with Jsoup and
     * passed to displayLinkPreview. Failures go through a retry ladder that uses firstAttempt,
     * retryCount and hostRetry. While the request is pending, the spinner shows and the card views
     * are hidden.
     */
    public void fetchLinkPreview(final String url) {
        currentUrl = url;

        // Method code 0 is Volley's GET. The success listener runs on the main thread, so
        // displayLinkPreview can touch views directly.
        Request<String> jsoupRequest = new StringRequest(0, url, new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                Document docs = Jsoup.parse(response);
                displayLinkPreview(docs);
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                boolean handledException = false;
                if (error != null) {
                    if (error.getMessage() != null) {
                        if (error.getMessage().toLowerCase().contains("server error")) {
                            if (firstAttempt) {
                                linkPreviewTask = new LinkPreviewTask(appContext, currentUrl);
                                linkPreviewTask.execute();
                                firstAttempt = false;
                            } else {
                                if (retryCount == 0) {
                                    retryCount = 1;
                                    firstAttempt = true;
                                    currentUrl = currentUrl.replace("http://", "https://");
                                    fetchLinkPreview(currentUrl);
                                } else {
                                    progressLink.setVisibility(View.GONE);
                                    liveLink.setVisibility(View.GONE);
                                    txtDesc.setVisibility(View.GONE);
                                    txtTitle.setVisibility(View.GONE);
                                    txtUrl.setVisibility(View.VISIBLE);
                                    txtUrl.setText(currentUrl);
                                }
                                retryCount = 0;
                            }
                            handledException = true;

                        } else if (error.getMessage().toLowerCase().contains("no address associated with hostname")) {
                            if (hostRetry) {
                                currentUrl = currentUrl.replace("www.", "");
                                fetchLinkPreview(currentUrl);
                                hostRetry = false;
                            } else {
                                progressLink.setVisibility(View.GONE);
                                liveLink.setVisibility(View.GONE);
                                txtDesc.setVisibility(View.GONE);
                                txtTitle.setVisibility(View.GONE);
                                txtUrl.setVisibility(View.VISIBLE);
                                txtUrl.setText(currentUrl);
                            }
                            handledException = true;
                        }
                    }
                    error.printStackTrace();

                    // Any other error, including one with a null message, follows the same
                    // Jsoup-then-https ladder. At the end only linkPreviewActive is cleared, so
                    // the next edit rescans.
                    if (!handledException) {
                        if (firstAttempt) {
                            linkPreviewTask = new LinkPreviewTask(appContext, currentUrl);
                            linkPreviewTask.execute();
                            firstAttempt = false;
                        } else {
                            if (retryCount == 0) {
                                retryCount = 1;
                                firstAttempt = true;
                                currentUrl = currentUrl.replace("http://", "https://");
                                fetchLinkPreview(currentUrl);
                            } else {
                                linkPreviewActive = false;
                            }
                            retryCount = 0;
                        }
                    }
                }

            }
        }) {
            // Logs the status code and headers and returns the body as a UTF-8 string
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // The base parse is called only for its side effects; its result is discarded. The
                // body is then decoded as UTF-8 whatever charset the response headers declare, and
                // cache headers come from HttpHeaderParser.
                super.parseNetworkResponse(response);

                Log.e("Volley", "Status Code -> " + response.statusCode);
                for (Map.Entry<String, String> entry : response.headers.entrySet()) {
                    Log.e("Volley", "Header : KEY -> " + entry.getKey() + " VALUE -> " + entry.getValue());
                }
                String parsed;
                try {
                    parsed = new String(response.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    parsed = "";
                }
                return (Response.success(parsed,
                        HttpHeaderParser.parseCacheHeaders(response)));
            }
        };
        // Tagging every preview request "head" and cancelling that tag before adding means an
        // older preview request still in the queue is cancelled before the new one is added.
        jsoupRequest.setTag("head");
        requestQueue.cancelAll("head");
        requestQueue.add(jsoupRequest);
        requestQueue.start();
        // These views stay in this state until displayLinkPreview, LinkPreviewTask or an error
        // branch changes them.
        progressLink.setVisibility(View.VISIBLE);
        liveLink.setVisibility(View.GONE);
        txtDesc.setVisibility(View.GONE);
        txtTitle.setVisibility(View.GONE);
        txtUrl.setVisibility(View.GONE);
    }



    /**
     * Switches the draft to an embedded YouTube video. It stores the id for the Post handler,
     * shows the player frame, hides the media frame and sets linkPreviewActive so typing no longer
     * scans for URLs. It then loads an inline page with the YouTube iframe API into videoWebView.
     */
    public void loadYoutubeVideo(final String videoId) {
        postType = "VIDEO";
        sourceType = "YOUTUBE";
        youtubeVideoId = videoId;
        frmYoutube.setVisibility(View.VISIBLE);
        frmMedia.setVisibility(View.GONE);
        linkPreviewActive = true;

        String videoURL = "https://www.youtube.com/embed/" + videoId;
        System.out.println("Something in videoURL -- " + videoURL);

        // The inline page loads the YouTube iframe API. When the API is ready, it creates a player
        // on the iframe with id playerId and calls playVideo once the player reports ready, so the
        // video starts without a tap.
        final String doc = "<html><head><meta name=viewport content='width=device-width, initial-scale=1.0,text/html,charset=utf-8' >" +
                "</head><body style='margin:0px;padding:0px;'><script type='text/javascript' src='https://www.youtube.com/iframe_api'></script>" +
                "<script type='text/javascript'>function onYouTubeIframeAPIReady()" +
                "{ytplayer=new YT.Player('playerId',{events:{onReady:onPlayerReady}})}" +
                "function onPlayerReady(a){a.target.playVideo();}" +
                "</script><iframe style=background-color:black; id='playerId' type='text/html' width='100%' height='100%' src='" + videoURL + "'?enablejsapi=1&rel=0&showinfo=0&playsinline=1&autoplay=1' frameborder='0' allowfullscreen>" +
                "</body></html>";

        // Hides the optional progress bar and reveals the WebView once the page has finished
        // loading. Any other navigation is left to the default handling.
        class PlayerWebViewClient extends WebViewClient {
            ProgressBar progressBar;
            WebView webView;

            PlayerWebViewClient(ProgressBar progressBar, WebView webView, String viewId) {
                this.progressBar = progressBar;
                this.webView = webView;

            }


            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                webView.setVisibility(View.VISIBLE);
            }

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        // No progress bar is passed, so onPageFinished only makes the WebView visible.
        PlayerWebViewClient playerWebViewClient = new PlayerWebViewClient(null, videoWebView, "");
        videoWebView.getSettings().setLoadWithOverviewMode(true);
        videoWebView.getSettings().setUseWideViewPort(true);
        videoWebView.getSettings().setBuiltInZoomControls(true);
        videoWebView.getSettings().setSupportZoom(false);

        videoWebView.setWebViewClient(playerWebViewClient);
        // Lets the iframe API's playVideo call start playback without a user gesture. The method
        // exists only from API 17, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            videoWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }

        videoWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Supplies onShowCustomView and onHideCustomView, so the player's fullscreen button can
        // take over the whole window.
        videoWebView.setWebChromeClient(new FullscreenVideoChromeClient());
        videoWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        // Hardware layers are used from KitKat; older versions render the WebView in software.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            videoWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            videoWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // JavaScript must be on for the iframe API script and the onReady callback. The
        // youtube.com base URL gives the inline page that origin when it loads the script and the
        // embed.
        videoWebView.getSettings().setJavaScriptEnabled(true);
        videoWebView.loadDataWithBaseURL("https://youtube.com", doc, "text/html", "utf-8", null);
    }

    /**
     * "video" in any case opens the video picker with code 104; any other value opens the image
     * gallery with code 103. When no app can handle the intent, a toast is shown instead.
     */
    public void pickMedia(String str) {
        try {
            if (str.equalsIgnoreCase("video")) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("video/*");
                startActivityForResult(intent, 104);
            } else {
                Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(galleryIntent, 103);
            }
        } catch (ActivityNotFoundException ex) {
            ViewGroup viewgroup = (ViewGroup) activity.findViewById(android.R.id.content);
            View dialogView = viewgroup.getChildAt(0);
            helper.showToast(dialogView, appContext.getResources().getString(R.string.activity_not_found_exception));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("Something with errorrrrr requestCode -- " + requestCode + " -- resultcode -- " + resultCode);
        submitting = false;
        if (resultCode == RESULT_OK && requestCode == 103) {
            if (data == null || data.getData() == null) {
                return;
            }
            Uri selectedMediaUri = data.getData();
            // The MediaStore DATA column is tried first. helper.getRealPathFromUri is only
            // consulted when that query returns null.
            String selectedImagePath = getFilePath(selectedMediaUri);
            boolean isZeroSize = false;

            if (selectedImagePath == null) {
                selectedImagePath = helper.getRealPathFromUri(selectedMediaUri, CreateEntryContestPostActivity.this);
            }
            if (selectedImagePath.equalsIgnoreCase("") || (selectedImagePath == null)) {
                return;
            }
            File file = new File(selectedImagePath);
            // A missing file and an empty file are both treated as zero size. In that case the
            // draft returns to DISCUSSION only when no other media preview is showing.
            if (!(file.exists() && file.length() != 0)) {
                isZeroSize = true;
            }
            final String filePath = getCompressedDir();
            File newFile = new File(filePath);
            if (isZeroSize) {
                if (frmMedia.getVisibility() == View.GONE) {
                    postType = "DISCUSSION";
                }
                ViewGroup viewgroup = (ViewGroup) activity.findViewById(android.R.id.content);
                View dialogView = viewgroup.getChildAt(0);
                helper.showToast(dialogView, appContext.getResources().getString(R.string.zero_byte_image_err_msg));
            } else {
                // The image is compressed into the app-private "compressed image" directory. The
                // returned path becomes mediaFile, which the Post handler sends as the image.
                String compressedImagePath = FileCompressor.getInstance(getApplicationContext()).compressImage(selectedImagePath, newFile, false);
                mediaFile = new File(compressedImagePath);
                // An empty sourceType sends the post down the non-native branch of the Post
                // handler, where isphotoAllowed is checked.
                sourceType = "";
                if (mediaMode.equalsIgnoreCase("picture")) {
                    postType = "PHOTO";
                } else if (mediaMode.equalsIgnoreCase("picture_selfie")) {
                    postType = "SELFIE";
                }
                // Same Post-button rule as in onUriPicked. With empty text, it is enabled only
                // when minChars is "0" and maxChars is set. With text, the trimmed length must not
                // exceed maxChars.
                if (etCreatePost.getText().toString().isEmpty()) {
                    if (frmMedia.getVisibility() == View.VISIBLE) {
                        if (minChars == null || maxChars.isEmpty() || !minChars.equalsIgnoreCase("0")) {
                            btnPost.setEnabled(false);
                            btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
                        } else {
                            btnPost.setEnabled(true);
                            btnPost.setTextColor(getResources().getColor(R.color.white));
                        }
                    } else {
                        if (minChars == null || maxChars.isEmpty() || !minChars.equalsIgnoreCase("0")) {
                            btnPost.setEnabled(false);
                            btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
                        } else {
                            btnPost.setEnabled(true);
                            btnPost.setTextColor(getResources().getColor(R.color.white));
                        }
                    }
                } else {
                    if (maxChars == null || maxChars.isEmpty() || etCreatePost.getText().toString().trim().length() <= Integer.parseInt(maxChars)) {
                        btnPost.setEnabled(true);
                        btnPost.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        btnPost.setEnabled(false);
                        btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
                    }
                }
                // The preview shows the compressed file without the play overlay and hides any
                // YouTube player.
                frmMedia.setVisibility(View.VISIBLE);
                frmYoutube.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
                Glide.with(appContext).load(mediaFile).into(ivCreatePhoto);
            }

        } else if (resultCode == RESULT_OK && requestCode == 104) {
            if (data == null || data.getData() == null) {
                return;
            }
            Uri selectedMediaUri = data.getData();
            // Gallery videos are resolved only through helper.getRealPathFromUri; an empty result
            // ends handling silently.
            String selectedVideoPath = helper.getRealPathFromUri(selectedMediaUri, CreateEntryContestPostActivity.this);

            if (selectedVideoPath.equalsIgnoreCase("")) {
                return;
            }
            boolean isZeroSize = false;
            File file = new File(selectedVideoPath);
            if (!(file.exists() && file.length() != 0)) {
                isZeroSize = true;
            }
            String filePath = getCompressedDir();

            if (isZeroSize) {
                ViewGroup viewgroup = (ViewGroup) activity.findViewById(android.R.id.content);
                View dialogView = viewgroup.getChildAt(0);
                helper.showToast(null, appContext.getResources().getString(R.string.zero_byte_video_err_msg));
            } else {
                if (selectedMediaUri != null) {
                    File newFile = new File(filePath);
                    // mkdirs() is false when the directory already exists, so isDirectory() covers
                    // that case. The trimmer opens only when the compressed directory is
                    // available.
                    if (newFile.mkdirs() || newFile.isDirectory()) {

                        openTrimmer(selectedMediaUri);
                    }
                } else {
                    Toast.makeText(appContext, "Could not retrieve uploaded video", Toast.LENGTH_SHORT).show();
                }

            }


        } else if (requestCode == 123 && resultCode == RESULT_OK) {
            // captureUri was set by captureImage before the camera started. Its real path is
            // compressed the same way as a gallery image.
            if (captureUri != null && captureUri.getPath() != null) {
                helper.logDebug("seleted", captureUri.getPath());
                String filePath = getCompressedDir();
                File newFile = new File(filePath);
                File selectedImagePath = new File(helper.getRealPathFromUri(captureUri, appContext));
                boolean isZeroSize = false;
                if (selectedImagePath.exists()) {
                    long fileSize = selectedImagePath.length();
                    if (fileSize < 0) {
                        isZeroSize = true;
                    } else if (fileSize == 0) {
                        isZeroSize = true;
                    } else {
                        isZeroSize = false;
                    }
                }

                String compressedImagePath = FileCompressor.getInstance(getApplicationContext()).compressImage(helper.getRealPathFromUri(captureUri, appContext), newFile, false);
                mediaFile = new File(compressedImagePath);
                // mediaMode set by the tapped button decides PHOTO or SELFIE; a value of "video"
                // leaves postType unchanged.
                if (mediaMode.equalsIgnoreCase("picture")) {
                    postType = "PHOTO";
                } else if (mediaMode.equalsIgnoreCase("picture_selfie")) {
                    postType = "SELFIE";
                }
                sourceType = "";

                if (etCreatePost.getText().toString().isEmpty()) {
                    if (frmMedia.getVisibility() == View.VISIBLE) {
                        if (minChars == null || maxChars.isEmpty() || !minChars.equalsIgnoreCase("0")) {
                            btnPost.setEnabled(false);
                            btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
                        } else {
                            btnPost.setEnabled(true);
                            btnPost.setTextColor(getResources().getColor(R.color.white));
                        }
                    } else {
                        if (minChars == null || maxChars.isEmpty() || !minChars.equalsIgnoreCase("0")) {
                            btnPost.setEnabled(false);
                            btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
                        } else {
                            btnPost.setEnabled(true);
                            btnPost.setTextColor(getResources().getColor(R.color.white));
                        }
                    }
                } else {
                    if (maxChars == null || maxChars.isEmpty() || etCreatePost.getText().toString().trim().length() <= Integer.parseInt(maxChars)) {
                        btnPost.setEnabled(true);
                        btnPost.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        btnPost.setEnabled(false);
                        btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
                    }
                }
                frmMedia.setVisibility(View.VISIBLE);
                frmYoutube.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
                Glide.with(appContext).load(mediaFile).into(ivCreatePhoto);
            }
        } else if (resultCode == RESULT_OK && requestCode == 1) {
            Uri selectedUri = null;
            if (data.getData() == null) {
                Toast.makeText(appContext, "Something went wrong", Toast.LENGTH_SHORT).show();
            } else {
                selectedUri = data.getData();
                Log.e("activity_result_", "" + getPathFromUri(getApplicationContext(), selectedUri));
                getCompressedDir();
                try {
                    ThumbnailUtils.createVideoThumbnail(getPathFromUri(getApplicationContext(), selectedUri), MediaStore.Images.Thumbnails.MINI_KIND);

                } catch (final Throwable e) {
                    e.printStackTrace();

                }


                if (selectedUri != null) {
                    openTrimmer(selectedUri);
                } else {
                    Toast.makeText(appContext, "Could not retrieve uploaded video", Toast.LENGTH_SHORT).show();
                }


            }

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnPost) {
            // canPost runs validateText, which shows its own toast on failure. Nothing else
            // happens when it returns false.
            if (canPost()) {

                if (attachmentType.contains("VIDEO")) {
                    isvideoAllowed = true;
                } else {
                    isvideoAllowed = false;
                }
                if (attachmentType.contains("SELFIE") || attachmentType.contains("PHOTO")) {
                    isphotoAllowed = true;
                } else {
                    isphotoAllowed = false;
                }
                if (!NetworkUtils.isNetworkAvailable(appContext)) {
                    ViewGroup viewgroup = (ViewGroup) activity.findViewById(android.R.id.content);
                    View dialogView = viewgroup.getChildAt(0);
                    helper.showToast(null, "No internet connection");
                } else {
                    // An empty or missing endTime means the contest has no deadline. Otherwise it
                    // is parsed as a long and checked with helper.isExpired.
                    if (endTime == null || endTime.isEmpty() || !helper.isExpired(Long.valueOf(endTime))) {
                        // Trimmed intermediate video files are deleted before the entry is queued.
                        if (trimmedFiles != null && trimmedFiles.size() > 0) {
                            for (int i = 0; i < trimmedFiles.size(); i++) {
                                File trimmedVideo = new File(trimmedFiles.get(i));
                                if (trimmedVideo.exists()) {
                                    if (trimmedVideo.delete()) {
                                        System.out.print("Trimmed file is deleted");
                                    } else {
                                        System.out.print("Trimmed file not found");
                                    }

                                }
                            }


                        }
                        // submitting blocks a second tap from queuing the same entry twice. It is
                        // cleared again by edits, media results and the close buttons.
                        if (!submitting) {
                            submitting = true;
                            String postImage = "", titleText = "", descriptionText = "", urlText = "";
                            if (mediaFile != null && mediaFile.getPath() != null && !mediaFile.getPath().isEmpty()) {
                                postImage = mediaFile.getPath();
                            }
                            // The link card's views are read in this order: the URL line into
                            // titleText, the page title into descriptionText and the description
                            // into urlText. These are passed to the uploader in those argument
                            // positions. A card with no text and no image falls back to
                            // DISCUSSION.
                            if (postType.equals("LINKS")) {
                                postImage = linkImageUrl;
                                titleText = txtUrl.getText().toString().trim();
                                descriptionText = txtTitle.getText().toString().trim();
                                urlText = txtDesc.getText().toString().trim();
                                if (titleText.isEmpty() && urlText.isEmpty() && descriptionText.isEmpty() && postImage.isEmpty()) {
                                    postType = "DISCUSSION";
                                }
                            }

                            if (postType.equals("VIDEO")) {
                                if (!sourceType.equalsIgnoreCase("native")) {
                                    postImage = "https://img.youtube.com/vi/" + youtubeVideoId + "/0.jpg";
                                }
                            }
                            // Non-native entries are checked against the contest's allowed types
                            // and then queued with any link fields and YouTube id. Native videos
                            // skip the type check and are queued with the local file path as the
                            // resource and empty link fields. Both paths also notify
                            // ContestFeedPostActivity.uploadListener when it is set.
                            if (!sourceType.equalsIgnoreCase("native")) {
                                if (postType.equalsIgnoreCase("VIDEO") && !isvideoAllowed) {
                                    submitting = false;
                                    helper.showToast(null, "Unable to post video. Video post is disabled within the app.");
                                    return;
                                }
                                if ((postType.equalsIgnoreCase("PHOTO") || postType.equalsIgnoreCase("SELFIE")) && !isphotoAllowed) {
                                    submitting = false;
                                    helper.showToast(null, "Unable to post photo. Photo post is disabled within the app.");
                                    return;
                                }
                                // Both the upload store and the listener get the same timestamp id
                                // and the status text "Posting", so they refer to the same queued
                                // entry.
                                postId = "" + helper.currentTimeMillis();
                                String eventId = helper.getStringPref(AppConstants.EVENT_ID);
                                postUploader.addContest(postId, helper.stripHtmlTags(etCreatePost.getText().toString().trim()), postImage, titleText, descriptionText, urlText,
                                        youtubeVideoId, sourceType, postType, "Posting", "", "", "", "", "", "", false,
                                        -1, -1, eventId, contestId);
                                if (ContestFeedPostActivity.uploadListener != null) {
                                    ContestFeedPostActivity.uploadListener.addUploadingFeed(postId, helper.stripHtmlTags(etCreatePost.getText().toString().trim()), postImage, titleText, descriptionText, urlText,
                                            youtubeVideoId, sourceType, postType, "Posting", "", "", "", "", "", "", null);
                                }
                            } else {
                                String resource = youtubeVideoId;
                                postImage = resource;
                                postId = "" + helper.currentTimeMillis();
                                String eventId = helper.getStringPref(AppConstants.EVENT_ID);
                                postUploader.addContest(postId, helper.stripHtmlTags(etCreatePost.getText().toString().trim()), resource, "", "", "",
                                        "", sourceType, postType, "Posting", "", "", "", "", "", "", false,
                                        -1, -1, eventId, contestId);
                                if (ContestFeedPostActivity.uploadListener != null) {
                                    ContestFeedPostActivity.uploadListener.addUploadingFeed(postId, helper.stripHtmlTags(etCreatePost.getText().toString().trim()), postImage, titleText, descriptionText, urlText,
                                            "", sourceType, postType, "Posting", "", "", "", "", "", "", null);
                                }
                            }
                            // The activity closes as soon as the entry is queued.
                            finish();
                        }
                    } else {
                        ViewGroup viewgroup = (ViewGroup) activity.findViewById(android.R.id.content);
                        View dialogView = viewgroup.getChildAt(0);
                        helper.showToast(dialogView, "Failed to complete action. Response time has ended.");
                    }
                }
            }
        } else if (v.getId() == R.id.ivClosePhoto) {
            postType = "DISCUSSION";
            ivCreatePhoto.setImageResource(0);
            frmMedia.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);
            mediaFile = null;
            if (helper.stripHtmlTags(etCreatePost.getText().toString().trim()).isEmpty()) {
                btnPost.setEnabled(false);
                btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
            } else {
                if (maxChars == null || maxChars.isEmpty() || helper.stripHtmlTags(etCreatePost.getText().toString().trim()).length() <= Integer.parseInt(maxChars)) {
                    if (minChars == null || maxChars.isEmpty() || !minChars.equalsIgnoreCase("0")) {
                        btnPost.setEnabled(false);
                        btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
                    } else {
                        btnPost.setEnabled(true);
                        btnPost.setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    if (frmMedia.getVisibility() == View.VISIBLE) {
                        btnPost.setEnabled(true);
                        btnPost.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        btnPost.setEnabled(false);
                        btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
                    }
                }
            }

            // Clearing focus and hiding the keyboard lets the global layout listener bring the
            // bottom row back.
            try {
                View view = this.getCurrentFocus();
                if (view != null) {
                    view.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.ivCloseYoutube) {
            postType = "DISCUSSION";
            frmYoutube.setVisibility(View.GONE);
            linkPreviewActive = false;
            linkPrefix = "";
            submitting = false;
            txtUrl.setText("");
            txtTitle.setText("");
            txtDesc.setText("");
            if (helper.stripHtmlTags(etCreatePost.getText().toString().trim()).isEmpty()) {
                btnPost.setEnabled(false);
                btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
            } else {
                if (maxChars == null || maxChars.isEmpty() || helper.stripHtmlTags(etCreatePost.getText().toString().trim()).length() <= Integer.parseInt(maxChars)) {
                    if (minChars == null || maxChars.isEmpty() || !minChars.equalsIgnoreCase("0")) {
                        btnPost.setEnabled(false);
                        btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
                    } else {
                        btnPost.setEnabled(true);
                        btnPost.setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    if (frmMedia.getVisibility() == View.VISIBLE) {
                        btnPost.setEnabled(true);
                        btnPost.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        btnPost.setEnabled(false);
                        btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
                    }
                }
            }

            try {
                View view = this.getCurrentFocus();
                if (view != null) {
                    view.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.ivCloseLink) {
            postType = "DISCUSSION";
            frmMedia.setVisibility(View.GONE);
            linkPreviewActive = false;
            linkPrefix = "";
            submitting = false;
            txtUrl.setText("");
            txtTitle.setText("");
            txtDesc.setText("");
            if (helper.stripHtmlTags(etCreatePost.getText().toString().trim()).isEmpty()) {
                btnPost.setEnabled(false);
                btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
            } else {
                if (maxChars == null || maxChars.isEmpty() || helper.stripHtmlTags(etCreatePost.getText().toString().trim()).length() <= Integer.parseInt(maxChars)) {
                    if (minChars == null || maxChars.isEmpty() || !minChars.equalsIgnoreCase("0")) {
                        btnPost.setEnabled(false);
                        btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
                    } else {
                        btnPost.setEnabled(true);
                        btnPost.setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    if (frmMedia.getVisibility() == View.VISIBLE) {
                        btnPost.setEnabled(true);
                        btnPost.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        btnPost.setEnabled(false);
                        btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
                    }
                }
            }
        } else if (v.getId() == R.id.linearSelfie) {
            // A selfie always goes straight to the camera. On Marshmallow and later, a pending
            // permission request ends this tap, and the capture resumes from case 1 of
            // onRequestPermissionsResult.
            mediaMode = "picture_selfie";
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!checkPermissions()) {
                    return;
                }
            }
            captureImage();
        } else if (v.getId() == R.id.linearSelfie1) {
            try {
                View view = this.getCurrentFocus();
                if (view != null) {
                    view.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                mediaMode = "picture_selfie";
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!checkPermissions()) {
                        return;
                    }
                }
                captureImage();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (v.getId() == R.id.linearPhoto) {
            mediaMode = "picture";
            // When the screen was opened with cameFrom "SELFIE", the photo button skips the sheet
            // and opens the camera directly.
            if (cameFrom.equalsIgnoreCase("SELFIE")) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!checkPermissions()) {
                        return;
                    }
                }
                captureImage();
            } else {
                showMediaSheet();
            }

        } else if (v.getId() == R.id.linearPhoto1) {
            try {
                View view = this.getCurrentFocus();
                if (view != null) {
                    view.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                mediaMode = "picture";
                if (cameFrom.equalsIgnoreCase("SELFIE")) {
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!checkPermissions()) {
                            return;
                        }
                    }
                    captureImage();
                } else {
                    showMediaSheet();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.linearVideo) {
            if (mApiRequestManager == null) {
                mApiRequestManager = ApiRequestManager.getInstance(appContext);
            }

            // ApiRequestManager.loggingEnabled is read as a signal that an earlier video upload is
            // still running. While it is true, video selection is refused with a message.
            if (!ApiRequestManager.loggingEnabled) {
                mediaMode = "video";
                showMediaSheet();
            } else {
                helper.showToast(null, "Previous video upload in progress. Please wait till the process is completed.");
            }

        } else if (v.getId() == R.id.linearVideo1) {
            try {
                View view = this.getCurrentFocus();
                if (view != null) {
                    view.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                if (!ApiRequestManager.loggingEnabled) {
                    mediaMode = "video";
                    showMediaSheet();
                } else {
                    helper.showToast(null, "Previous video upload in progress. Please wait till the process is completed.");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.linearBottomBar) {
            try {
                View view = this.getCurrentFocus();
                if (view != null) {
                    view.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_entry_contest_post);
        // Publishes this instance for onUriPicked callers; onDestroy sets it back to null.
        activeInstance = this;
        activity = this;
        appContext = getApplicationContext();


        AnimationUtils.loadAnimation(activity, R.anim.scale_text);

        postUploader = new ContestUploadStore(appContext);
        helper = new GeneralHelper(getApplicationContext());
        helper.loadFont(AppConstants.FONT_PRIMARY);
        helper.loadFont(AppConstants.FONT_SECONDARY);
        primaryColor = helper.getStringPref(AppConstants.PRIMARY_COLOR);
        statusBarColor = helper.getStringPref(AppConstants.STATUS_BAR_COLOR);
        requestQueueFactory = RequestQueueProvider.getInstance(appContext);
        requestQueue = requestQueueFactory.getRequestQueue();

        // Each extra is read only when present, so missing ones keep their defaults: "" for
        // strings and 0 for attachmentMandatory. An empty maxChars or minChars means no limit.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.get("cameFrom") != null) {
                cameFrom = extras.getString("cameFrom");
            }
            if (extras.get("endMilli") != null) {
                endTime = extras.getString("endMilli");
            }
            if (extras.get("contestId") != null) {
                contestId = extras.getString("contestId");
            }
            if (extras.get("videoDuration") != null) {
                videoDuration = extras.getString("videoDuration");
            }

            if (extras.get("minChar") != null) {
                minChars = extras.getString("minChar");
            }
            if (extras.get("maxChar") != null) {
                maxChars = extras.getString("maxChar");
            }
            if (extras.get("isAttachmentMandatory") != null) {
                attachmentMandatory = extras.getInt("isAttachmentMandatory");
            }
            if (extras.get("attachmentType") != null) {
                attachmentType = extras.getString("attachmentType");
            }
            if (extras.get("isAttendeeCanComment") != null) {
                extras.getInt("isAttendeeCanComment");
            }
        }


        // Status Bar Color
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // Color.parseColor throws on an empty or malformed value, so the stored status-bar
                // and primary colours must be valid colour strings such as "#RRGGBB".
                window.setStatusBarColor(Color.parseColor(statusBarColor));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        // Toolbar
        toolbar_create_post = (Toolbar) findViewById(R.id.toolbar_create_post);
        TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Submit entry");

        btnPost = (Button) toolbar_create_post.findViewById(R.id.btnPost);
        // Starts disabled; onTextChanged and the media result handlers enable it once there is
        // text or an attachment.
        btnPost.setEnabled(false);
        toolbar_create_post.setBackgroundColor(Color.parseColor(primaryColor));
        setSupportActionBar(toolbar_create_post);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Leaving through the toolbar cancels any running video compression before the activity
        // finishes.
        toolbar_create_post.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                VideoCompressor.cancel();
                finish();
            }
        });

        RelativeLayout relVideoCompressed = (RelativeLayout) findViewById(R.id.relVideoCompressed);
        progressBarVideoCompress = (ProgressBar) findViewById(R.id.progressBarVideoCompress);
        TextView txtProgress = (TextView) findViewById(R.id.txtProgress);
        progressBarVideoCompress.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.PRIMARY_COLOR)), PorterDuff.Mode.SRC_IN);

        relCreatePost = (RelativeLayout) findViewById(R.id.relativeCreatePost);
        linearBottomRow = (LinearLayout) findViewById(R.id.linearBottomRow);
        linearBottomBar = (LinearLayout) findViewById(R.id.linearBottomBar);
        linBottomSelection = (LinearLayout) findViewById(R.id.linBottomSelection);
        linearSelfie = (LinearLayout) findViewById(R.id.linearSelfie);
        linearPhoto = (LinearLayout) findViewById(R.id.linearPhoto);
        linearVideo = (LinearLayout) findViewById(R.id.linearVideo);
        ivSelfie = (ImageView) findViewById(R.id.linearSelfie1);
        ivPhoto = (ImageView) findViewById(R.id.linearPhoto1);
        ivVideo = (ImageView) findViewById(R.id.linearVideo1);

        linearImageBG = (LinearLayout) findViewById(R.id.linearImageBG);
        etCreatePost = (HashTagAutoCompleteTextView) findViewById(R.id.etCreatePost);
        frmMedia = (FrameLayout) findViewById(R.id.frmMedia);
        ivPlay = (ImageView) findViewById(R.id.ivPlay);
        ivClosePhoto = (ImageView) findViewById(R.id.ivClosePhoto);
        ivCreatePhoto = (ImageView) findViewById(R.id.ivCreatePhoto);
        liveLink = (ImageView) findViewById(R.id.ivLink);
        ivCloseLink = (ImageView) findViewById(R.id.ivCloseLink);
        txtTitle = (TextView) findViewById(R.id.txtTitle);
        txtDesc = (TextView) findViewById(R.id.txtDesc);
        txtUrl = (TextView) findViewById(R.id.txtUrl);
        tvMaxCharacterLimit = findViewById(R.id.tvMaxCharacterLimit);
        tvTypedCharacter = findViewById(R.id.tvTypedCharacter);
        progressLink = (ProgressBar) findViewById(R.id.progressLink);
        progressLink.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.PRIMARY_COLOR)), PorterDuff.Mode.SRC_IN);

        frmYoutube = (FrameLayout) findViewById(R.id.frmYoutube);
        videoWebView = (WebView) findViewById(R.id.videoWebView);
        ivCloseYoutube = (ImageView) findViewById(R.id.ivCloseYoutube);

        addSelfieIcon = (ImageView) findViewById(R.id.ivAddSelfie);
        addVideoIcon = (ImageView) findViewById(R.id.ivAddVideo);
        addPhotoIcon = (ImageView) findViewById(R.id.ivAddPhoto);
        linearImageBG.getBackground().setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_IN);
        addSelfieIcon.setColorFilter(Color.parseColor(primaryColor));
        addVideoIcon.setColorFilter(Color.parseColor(primaryColor));
        addPhotoIcon.setColorFilter(Color.parseColor(primaryColor));
        ivPhoto.getDrawable().setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_IN);
        ivVideo.getDrawable().setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_IN);
        ivSelfie.getDrawable().setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_IN);

        linearBottomBar.setOnClickListener(this);
        linearSelfie.setOnClickListener(this);
        ivSelfie.setOnClickListener(this);
        linearPhoto.setOnClickListener(this);
        linearVideo.setOnClickListener(this);
        ivVideo.setOnClickListener(this);
        ivClosePhoto.setOnClickListener(this);
        ivCloseLink.setOnClickListener(this);
        ivCloseYoutube.setOnClickListener(this);
        ivPhoto.setOnClickListener(this);
        btnPost.setOnClickListener(this);

        // The counter starts at "0". The limit shows "/" followed by maxChars, which is just "/"
        // when no maximum is set.
        tvTypedCharacter.setText("0");
        tvMaxCharacterLimit.setText("/" + maxChars);
        maxChars.isEmpty();

        String maxErrorColor = "#FF0000";

        // The overflow highlight is red made translucent by helper.applyColorOpacity with the
        // value from OpacityHex.toHex(20). afterTextChanged applies it from offset maxChars to the
        // end of the text.
        maxCharSpan = new BackgroundColorSpan(Color.parseColor(helper.applyColorOpacity(OpacityHex.toHex(20), maxErrorColor)));

        // Registered only after the counters and maxCharSpan exist, because both watcher callbacks
        // read them.
        etCreatePost.addTextChangedListener(this);

        // Swaps the bottom rows depending on whether the soft keyboard is shown
        relCreatePost.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Treats the keyboard as open when the hidden part of the root view exceeds 15% of its
            // height. For example, a 2000px root with a visible frame ending at 1200 gives 800 >
            // 300. While open, the keyboard bar replaces the bottom row. After the keyboard has
            // been seen once, a closed keyboard fades the row back in over 300 ms and hides the
            // bar.
            public void onGlobalLayout() {
                Rect r = new Rect();
                relCreatePost.getWindowVisibleDisplayFrame(r);
                int screenHeight = relCreatePost.getRootView().getHeight();
                double keypadHeight = screenHeight - r.bottom;
                double softheight = (double) screenHeight * 0.15;
                if (keypadHeight > softheight) {
                    linearBottomRow.setVisibility(View.GONE);
                    linearBottomBar.setAlpha(1);
                    linearBottomBar.setVisibility(View.VISIBLE);
                    keyboardVisible = 1;

                } else {
                    if (keyboardVisible == 1) {
                        linearBottomRow.setAlpha(0);
                        linearBottomRow.setVisibility(View.VISIBLE);
                        linearBottomRow.animate().alpha(1).setDuration(300);
                        linearBottomBar.animate().alpha(0).setDuration(300);
                        linearBottomBar.setVisibility(View.GONE);
                    }


                }
            }
        });

        ivProfileImage = (CircularImageView) findViewById(R.id.ivProfileImage);
        userName = (TextView) findViewById(R.id.txtName);

        GradientDrawable drawable = (GradientDrawable) linearImageBG.getBackground();
        drawable.setColor(Color.parseColor(helper.getStringPref(AppConstants.PRIMARY_COLOR)));

        // Joins first and last name with a space. With only a last name stored, the result starts
        // with a space, for example " Doe".
        String name = "";
        if (!helper.getStringPref(AppConstants.FIRST_NAME).isEmpty()) {
            name = helper.getStringPref(AppConstants.FIRST_NAME);
        }
        if (!helper.getStringPref(AppConstants.LAST_NAME).isEmpty()) {
            name = name + " " + helper.getStringPref(AppConstants.LAST_NAME);
        }

        // Name preferences are rendered as HTML, so entities such as &amp; show as characters.
        userName.setText(Html.fromHtml(name));


        String placeholderUrl;
        // The placeholder avatar uses the uppercased first letter of the name when that character
        // is a letter, and a generic placeholder otherwise.
        if (!name.equals("") && GeneralHelper.containsLetter("" + name.charAt(0))) {
            placeholderUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + name.charAt(0)).toUpperCase(), true);
        } else {
            placeholderUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }
        String imageUrl = "";
        if (!helper.getStringPref(AppConstants.PROFILE_IMAGE).isEmpty()) {
            imageUrl = ApiClient.baseImageUrl + "profile/thumb/" + helper.getStringPref(AppConstants.PROFILE_IMAGE);
        }

        RequestBuilder<Bitmap> glide;
        // With a placeholder available, the stored profile thumbnail is loaded when there is one,
        // otherwise the placeholder itself. The placeholder is also set as the thumbnail request,
        // so it shows while the main image loads.
        if (!placeholderUrl.isEmpty()) {
            glide = (!imageUrl.isEmpty()) ?
                    Glide.with(activity).asBitmap().load(imageUrl) :
                    Glide.with(activity).asBitmap().load(placeholderUrl);

            glide = glide.thumbnail(Glide.with(activity).asBitmap().load(placeholderUrl));
            glide.into(ivProfileImage);
        } else if (!imageUrl.isEmpty()) {
            glide = Glide.with(activity).asBitmap().load(imageUrl);
            glide.into(ivProfileImage);
        }

        // Show only the allowed attachment types
        if (attachmentType.contains("PHOTO")) {
            linearPhoto.setVisibility(View.VISIBLE);
            ivPhoto.setVisibility(View.VISIBLE);
        } else {
            linearPhoto.setVisibility(View.GONE);
            ivPhoto.setVisibility(View.GONE);
        }

        if (attachmentType.contains("VIDEO")) {
            linearVideo.setVisibility(View.VISIBLE);
            ivVideo.setVisibility(View.VISIBLE);
        } else {
            linearVideo.setVisibility(View.GONE);
            ivVideo.setVisibility(View.GONE);
        }


        if (attachmentType.contains("SELFIE")) {
            linearSelfie.setVisibility(View.VISIBLE);
            ivSelfie.setVisibility(View.VISIBLE);
        } else {
            linearSelfie.setVisibility(View.GONE);
            ivSelfie.setVisibility(View.GONE);
        }

        // When no known type is present, the whole selection row is hidden, leaving a text-only
        // composer.
        if (!attachmentType.contains("SELFIE") && !attachmentType.contains("VIDEO") && !attachmentType.contains("PHOTO")) {
            linearPhoto.setVisibility(View.GONE);
            ivPhoto.setVisibility(View.GONE);
            linearVideo.setVisibility(View.GONE);
            ivVideo.setVisibility(View.GONE);
            linearSelfie.setVisibility(View.GONE);
            ivSelfie.setVisibility(View.GONE);
            linBottomSelection.setVisibility(View.GONE);
        } else {
            linBottomSelection.setVisibility(View.VISIBLE);
        }

        // The same flags are recomputed on every Post tap; the URL scan in afterTextChanged reads
        // isvideoAllowed.
        if (attachmentType.contains("VIDEO")) {
            isvideoAllowed = true;
        } else {
            isvideoAllowed = false;
        }
        if (attachmentType.contains("SELFIE") || attachmentType.contains("PHOTO")) {
            isphotoAllowed = true;
        } else {
            isphotoAllowed = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (trimmedFiles != null && trimmedFiles.size() > 0) {
            for (int i = 0; i < trimmedFiles.size(); i++) {
                File trimmedVideo = new File(trimmedFiles.get(i));
                if (trimmedVideo.exists()) {
                    if (trimmedVideo.delete()) {
                        System.out.print("Trimmed file is deleted");
                    } else {
                        System.out.print("Trimmed file not found");
                    }

                }
            }

        }
        activeInstance = null;
        mediaFile = null;

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        String permissionNeverAsk = "";
        switch (requestCode) {
            case 1: {
                // The fast path accepts exactly two results that are both granted. Any other shape
                // falls through to a direct check of all three permissions, so the capture also
                // resumes when a permission was granted earlier.
                if ((grantResults.length == 2) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                        && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    if (mediaMode.equalsIgnoreCase("video")) {
                        captureVideo();
                    } else {
                        captureImage();
                    }
                } else {

                    if (grantResults.length > 0 && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                            && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                            && (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
                        if (mediaMode.equalsIgnoreCase("video")) {
                            captureVideo();
                        } else {
                            captureImage();
                        }
                    } else {
                        // permissions lists every name requested in this round, granted or not.
                        // The camera message is therefore chosen whenever CAMERA was part of the
                        // request, and the storage message otherwise.
                        for (String permission : permissions) {
                            permissionNeverAsk = permissionNeverAsk + "\n" + permission;
                        }
                        if (permissionNeverAsk.contains("CAMERA")) {
                            helper.showConfirmDialog(this, this, getResources().getString(R.string.permission),
                                    getResources().getString(R.string.camera_permission_msg),
                                    getResources().getString(R.string.settings),
                                    getResources().getString(R.string.cancel),
                                    new StartStopCallback() {
                                        @Override
                                        public void onStop() {
                                            Intent intent = new Intent();
                                            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onStart() {
                                        }
                                    });
                        } else {
                            helper.showConfirmDialog(this, this, getResources().getString(R.string.permission),
                                    getResources().getString(R.string.storage_permission_for_photo_msg),
                                    getResources().getString(R.string.settings),
                                    getResources().getString(R.string.cancel),
                                    new StartStopCallback() {
                                        @Override
                                        public void onStop() {
                                            Intent intent = new Intent();
                                            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onStart() {
                                        }
                                    });
                        }
                    }
                }
                break;
            }


            case 101: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mediaMode.equalsIgnoreCase("video")) {
                        captureVideo();
                    } else {
                        captureImage();
                    }
                } else {
                    helper.showConfirmDialog(this, this, getResources().getString(R.string.permission),
                            getResources().getString(R.string.camera_permission_msg),
                            getResources().getString(R.string.settings),
                            getResources().getString(R.string.cancel),
                            new StartStopCallback() {
                                @Override
                                public void onStop() {
                                    Intent intent = new Intent();
                                    intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(intent);
                                }

                                @Override
                                public void onStart() {
                                }
                            });
                }
                break;
            }
            case 102: {
                // Granted storage access resumes the gallery pick. "image" is not "video", so
                // pickMedia opens the image gallery.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mediaMode.equalsIgnoreCase("video")) {
                        pickMedia("video");
                    } else {
                        pickMedia("image");
                    }
                } else {
                    helper.showConfirmDialog(this, this, getResources().getString(R.string.permission),
                            getResources().getString(R.string.storage_permission_for_photo_msg),
                            getResources().getString(R.string.settings),
                            getResources().getString(R.string.cancel),
                            new StartStopCallback() {
                                @Override
                                public void onStop() {
                                    Intent intent = new Intent();
                                    intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(intent);
                                }

                                @Override
                                public void onStart() {
                                }
                            });
                }
                break;
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        tvTypedCharacter.setText("" + s.toString().length());
        tvMaxCharacterLimit.setText("/" + maxChars);


        if (maxChars != null && !maxChars.isEmpty() && Integer.parseInt(tvTypedCharacter.getText().toString()) > Integer.parseInt(maxChars)) {
            tvTypedCharacter.setTextColor(Color.RED);
        } else {
            tvTypedCharacter.setTextColor(getResources().getColor(R.color.textPrimary));
        }
        if (etCreatePost.getText().toString().isEmpty()) {
            if (frmMedia.getVisibility() == View.VISIBLE) {
                btnPost.setEnabled(true);
                btnPost.setTextColor(getResources().getColor(R.color.white));
            } else {
                btnPost.setEnabled(false);
                btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
            }
        } else {
            if (maxChars == null || maxChars.isEmpty() || etCreatePost.getText().toString().trim().length() <= Integer.parseInt(maxChars)) {
                btnPost.setEnabled(true);
                btnPost.setTextColor(getResources().getColor(R.color.white));
            } else {
                btnPost.setEnabled(false);
                btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
            }
        }
        submitting = false;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Checks the raw text length against the limits and then the attachment rule, showing a toast
     * and returning false on any failure. Non-numeric limits make Long.valueOf throw. If
     * attachmentMandatory is 1, the post type must appear in attachmentType. For example,
     * "PHOTO,VIDEO" with a DISCUSSION draft is refused, and a LINKS draft passes only if
     * attachmentType contains "LINKS".
     */
    public boolean validateText() {
        ViewGroup viewgroup = (ViewGroup) activity.findViewById(android.R.id.content);
        View dialogView = viewgroup.getChildAt(0);
        if (!maxChars.equalsIgnoreCase("") && !minChars.equalsIgnoreCase("") && (etCreatePost.getText().toString().length() > Long.valueOf(maxChars) || etCreatePost.getText().toString().length() < Long.valueOf(minChars))) {
            helper.showToast(dialogView, "Response should be minimum " + minChars + " and maximum " + maxChars + " characters.");
        } else if (maxChars.equalsIgnoreCase("") && !minChars.isEmpty() && etCreatePost.getText().toString().length() < Long.valueOf(minChars)) {
            helper.showToast(dialogView, "Response should be at least " + minChars + " characters long.");
        } else if (minChars.equalsIgnoreCase("") && !maxChars.isEmpty() && etCreatePost.getText().toString().length() > Long.valueOf(maxChars)) {
            helper.showToast(dialogView, "Response cannot be more than  " + maxChars + " characters.");
        } else {
            if (attachmentMandatory == 0) {
                return true;
            } else if (attachmentMandatory == 1 && attachmentType.contains(postType)) {
                return true;
            } else {
                helper.showToast(dialogView, "Kindly attach a media for posting.");
            }
        }
        return false;
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked. If it is denied, the request uses code 102 and the
     * pick resumes from onRequestPermissionsResult.
     */
    public void pickFromGallery() {
        if ((ContextCompat.checkSelfPermission(appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED)) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    102);
        } else {
            if (mediaMode.equalsIgnoreCase("video")) {
                pickMedia("Video");
            } else {
                pickMedia("Picture");
            }
        }
    }

    /**
     * Returns the app-private "compressed image" directory, creating it if needed. The path is
     * returned even if creation fails.
     */
    public String getCompressedDir() {
        String baseDir = getFilesDir().getAbsolutePath();
        String path = baseDir + File.separator + "compressed image";
        File dir = new File(path);
        if (!dir.exists())
            dir.mkdirs();
        return dir.getPath();
    }

    /**
     * Builds the app's images folder under AppConstants.SD_CARD_DIRECTORY, named after the app,
     * and creates it if absent.
     */
    public String getAppFolder() {
        String path = AppConstants.SD_CARD_DIRECTORY + "/" + appContext.getResources().getString(R.string.app_name) + "/" + AppConstants.imagesFolderName;
        File dir = new File(path);
        if (!dir.exists())
            dir.mkdirs();
        return dir.getPath();
    }

    /**
     * Refuses when no post type is set; otherwise the text and attachment rules in validateText
     * decide.
     */
    public boolean canPost() {
        if (!postType.equalsIgnoreCase("")) {
            return validateText();
        } else {
            return false;
        }
    }
    /**
     * Inserts an empty MediaStore image row titled with the current millisecond timestamp and
     * ".jpg", then asks the camera to write the full-size photo into that row through
     * EXTRA_OUTPUT. The result comes back with code 123, where captureUri is read.
     */
    public void captureImage() {
        String fileTitle = String.valueOf(helper.currentTimeMillis()) + ".jpg";
        System.out.println("File Name -- " + fileTitle);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileTitle);
        captureUri = getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        new File(helper.getRealPathFromUri(captureUri, activity));

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        // Camera-facing hint: the extra name differs below and from API 26 on
        if (mediaMode.equalsIgnoreCase("picture_selfie") && hasFrontCamera(appContext)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            } else {
                takePictureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);

            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
            } else {
                takePictureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 0);

            }
        }

        startActivityForResult(takePictureIntent, 123);

    }

    /**
     * Lets the embedded player go fullscreen. onShowCustomView places the player's view over the
     * whole window and remembers the previous UI flags and orientation. onHideCustomView removes
     * it, restores both and tells the WebView fullscreen has ended.
     */
    public class FullscreenVideoChromeClient extends WebChromeClient {
        private View customView;
        private CustomViewCallback customViewCallback;
        private int originalOrientation;
        private int originalUiVisibility;

        public Bitmap getDefaultVideoPoster() {
            // The WebView draws this bitmap before a video frame is available. It is decoded from
            // a resource given by its raw numeric id.
            return BitmapFactory.decodeResource(appContext.getResources(), 2130837573);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second show request while a view is already attached closes the current fullscreen
            // view instead of stacking another one.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            this.originalUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.originalOrientation = getRequestedOrientation();
            this.customViewCallback = callback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.originalUiVisibility);
            setRequestedOrientation(this.originalOrientation);
            // Notifying the callback lets the WebView put the video back inline. The callback is
            // dropped afterwards, so it is only used once per fullscreen session.
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        /**
         * Adds nothing to the base behaviour; progress updates pass straight through.
         */
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
        }
    }



}
