package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.helper.AppConstants;
import com.torritra.helper.FileCompressor;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.HashTagAutoCompleteTextView;

import app.feed.listener.p;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import k.b.i.g_2;

public class CreateFeedPostActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener, TextWatcher, p {

    private File imageFile;
    private FrameLayout linksContainer;
    private ImageView linkImage;
    private HashTagAutoCompleteTextView postEditText;
    private TextView linkDescription;
    private TextView descriptionView;
    private TextView linkUrlText;
    private FrameLayout videoContainer;
    private WebView videoWebView;
    private RequestQueue requestQueue;
    private View dividerView;
    private LinkPreviewTask linkFetchTask;
    private RelativeLayout attachmentLayout;
    private ProgressBar linkProgressBar;
    private RelativeLayout contentLayout;
    private ImageView thumbnailImage;
    private TextInputLayout titleInputLayout;
    private ImageView placeholderImage;
    private TextInputLayout descriptionInputLayout;
    private FrameLayout imagePreviewContainer;
    ApiRequestManager apiClient;
    private TextInputLayout tagInputLayout;
    private Context context;
    Activity activity;
    private Button postButton;
    GeneralHelper ge;
    private Uri mediaUri;
    String postData;
    int keyboardState = 0;
    private boolean textEditing = false;
    private String postType = "DISCUSSION";
    private String videoSource = "";
    private String videoId = "";
    private String feedSource = "";
    private boolean hasTextChanged = true;
    private boolean retryWithoutWww = true;
    private boolean hasLinkPreview = false;
    private String linkUrl = "";
    private String linkText = "";
    private int httpsRetry = 0;
    private String feedText = "";
    private ArrayList<String> hashTagSuggestions = new ArrayList<>();

    public class FullscreenChromeClient extends WebChromeClient {
        private View customView;
        private CustomViewCallback customViewCallback;
        private int originalOrientation, originalSystemUiVisibility;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // The poster is decoded again on every call. Nothing is cached.
            return BitmapFactory.decodeResource(CreateFeedPostActivity.this.getApplicationContext().getResources(), 2130837573);
        }

        @Override
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
            setRequestedOrientation(this.originalOrientation);
            // Runs after the decor view, system UI flags and orientation are restored, then tells
            // the WebView the custom view is gone.
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }
    }

    /**
     * Hides the optional progress bar and shows the WebView once a page finishes loading.
     */
    class ProgressWebViewClient extends WebViewClient {
        ProgressBar progressBar;
        WebView webView;

        ProgressWebViewClient(ProgressBar progressBar, WebView webView, String error) {
            this.progressBar = progressBar;
            this.webView = webView;
        }

        @Override
        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
            ProgressBar progressBar2 = this.progressBar;
            if (progressBar2 != null) {
                progressBar2.setVisibility(View.GONE);
            }
            this.webView.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            return super.shouldOverrideUrlLoading(webView, str);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        System.out.println("Something with count start - " + start + " -- count -- " + count + " -- after -- " + after);
        // A count of 1 covers single-character deletes and replacements. Insertions have a count
        // of 0 and are ignored.
        if (count == 1) {
            String postText = postEditText.getText().toString();
            if (postEditText.getText().toString().contains("@")) {
                if (postEditText.getSelectionEnd() != -1 && postEditText.getSelectionEnd() != 0 && postText.length() >= postEditText.getSelectionEnd() - 1) {
                    // The character just before the cursor is excluded, so a "@" found here starts
                    // earlier than the cursor's own character.
                    String validText = postText.substring(0, (postEditText.getSelectionEnd() - 1));
                    if (!validText.isEmpty()) {
                        if (validText.contains("@")) {
                            int lastIndexOfAri = validText.lastIndexOf("@");
                            int endSelection = postEditText.getSelectionEnd();
                            String requiredSubstring = "";
                            int endIndex = -1;
                            // The mention runs from the last "@" to the next space after the
                            // cursor. With no later space it stops at the cursor, not at the end
                            // of the text.
                            if (postText.indexOf(" ", endSelection) != -1) {
                                endIndex = postText.indexOf(" ", endSelection);
                                requiredSubstring = postText.substring(lastIndexOfAri, postText.indexOf(" ", endSelection));
                            } else {
                                requiredSubstring = postText.substring(lastIndexOfAri, endSelection);
                            }
                            System.out.println("Something with last index @ before - " + lastIndexOfAri + "  -- " + endSelection + "  -- " + requiredSubstring);
                            for (int i = 0; i < hashTagSuggestions.size(); i++) {
                                // Matching is exact and includes the leading "@", so each
                                // suggestion must be stored with its "@".
                                if (hashTagSuggestions.get(i).equals(requiredSubstring)) {
                                    System.out.println("Something with last index @ after - " + lastIndexOfAri + "  -- " + endSelection + "  -- " + requiredSubstring);
                                    // Remove the whole mention the cursor is in and re-highlight the remaining text
                                    StringBuilder requiredText = new StringBuilder(postText);
                                    if (endIndex != -1) {
                                        requiredText.delete(lastIndexOfAri, endIndex);
                                    } else {
                                        requiredText.delete(lastIndexOfAri, endSelection);
                                    }
                                    String req = requiredText.toString();
                                    SpannableStringBuilder requiredString = ge.highlightMatchingTerms(req, hashTagSuggestions);
                                    postEditText.setText(requiredString);
                                    // setText resets the selection, so the cursor is placed back
                                    // at the end of the rebuilt text.
                                    postEditText.setSelection(postEditText.getText().length());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Return file's real path
     *
     * @param mContentUri file's content uri
     * @return String : files real path
     */
    public String getRealPathFromUri(Uri mContentUri) {
        String[] proj = {MediaStore.Video.Media.DATA};
        Cursor cursor = getContentResolver().query(mContentUri, proj, null, null,
                null);
        if (cursor == null) {
            return null;
        }
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        cursor.moveToFirst();
        String s = cursor.getString(column_index);
        cursor.close();
        return s;
    }

    /**
     * Parses "dd/MM/yyyy HH:mm" in the time zone named by the stored timezoneName preference. An
     * unrecognised zone id makes TimeZone fall back to GMT. A parse failure returns 0, so callers
     * cannot tell a failure from the epoch.
     */
    public long toMillis(String date, String time) {
        String dateStr = date + " " + time;
        String pattern = "dd/MM/yyyy HH:mm";
        SimpleDateFormat format2 = new SimpleDateFormat(pattern);
        format2.setTimeZone(TimeZone.getTimeZone(ge.getStringPref(AppConstants.timezoneName)));
        long timeInMilliseconds = 0;
        try {
            Date mDate = format2.parse(dateStr);
            System.out.println(mDate);
            timeInMilliseconds = mDate.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMilliseconds;
    }

    /**
     * Method used to fetch metadata from provided url
     *
     * @param url url from which meta data will be fetched
     */
    public void fetchLinkPreview(String url) {

        this.linkUrl = url;
        Request<String> linkRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The response body is parsed into a g_2 document before the preview views are
                // filled.
                g_2 document = k.b.c_2.b(response);
                showLinkPreview(document);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                boolean isProcessed = false;
                if (error != null) {
                    if (error.getMessage() != null) {
                        // Messages are compared in lower case. A null message skips both named
                        // cases and goes to the generic handling below.
                        if (error.getMessage().toLowerCase().contains("server error")) {
                            if (hasTextChanged) {
                                linkFetchTask = new LinkPreviewTask(context, linkUrl);
                                linkFetchTask.execute();
                                hasTextChanged = false;
                            } else {
                                if (httpsRetry == 0) {
                                    httpsRetry = 1;
                                    hasTextChanged = true;
                                    linkUrl = linkUrl.replace("http://", "https://");
                                    fetchLinkPreview(linkUrl);
                                } else {
                                    linksContainer.setVisibility(View.VISIBLE);
                                    linkProgressBar.setVisibility(View.GONE);
                                    linkImage.setVisibility(View.GONE);
                                    descriptionView.setVisibility(View.GONE);
                                    linkDescription.setVisibility(View.GONE);
                                    linkUrlText.setVisibility(View.VISIBLE);
                                    linkUrlText.setText(linkUrl);
                                }
                                // This runs right after the https request is queued. The request
                                // is asynchronous, so the counter is already back to 0 when that
                                // request's callback runs.
                                httpsRetry = 0;
                            }
                            isProcessed = true;
                        } else if (error.getMessage().toLowerCase().contains("no address associated with hostname")) {
                            // Host not found: retry once without the "www." prefix
                            if (retryWithoutWww) {
                                linkUrl = linkUrl.replace("www.", "");
                                fetchLinkPreview(linkUrl);
                                retryWithoutWww = false;
                            } else {
                                linksContainer.setVisibility(View.VISIBLE);
                                linkProgressBar.setVisibility(View.GONE);
                                linkImage.setVisibility(View.GONE);
                                descriptionView.setVisibility(View.GONE);
                                linkDescription.setVisibility(View.GONE);
                                linkUrlText.setVisibility(View.VISIBLE);
                                linkUrlText.setText(linkUrl);
                            }
                            isProcessed = true;
                        }
                    }
                    error.printStackTrace();
                    // Unlike the named cases, the final outcome here hides the link container and
                    // clears hasLinkPreview instead of showing the URL text.
                    if (!isProcessed) {
                        if (hasTextChanged) {
                            linkFetchTask = new LinkPreviewTask(context, linkUrl);
                            linkFetchTask.execute();
                            hasTextChanged = false;
                        } else {
                            if (httpsRetry == 0) {
                                httpsRetry = 1;
                                hasTextChanged = true;
                                linkUrl = linkUrl.replace("http://", "https://");
                                fetchLinkPreview(linkUrl);
                            } else {
                                linksContainer.setVisibility(View.GONE);
                                hasLinkPreview = false;
                            }
                            httpsRetry = 0;
                        }
                    }
                }
            }
        }) {
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // The superclass result is discarded. The body is always decoded as UTF-8 whatever
                // charset the headers declare, and it becomes an empty string if decoding throws.
                // Cache headers are still passed through.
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
                return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
            }
        };
        // Tagging and cancelling by "head" before adding leaves only the newest preview request
        // able to deliver. Volley drops the callbacks of cancelled requests.
        linkRequest.setTag("head");
        requestQueue.cancelAll("head");
        requestQueue.add(linkRequest);
        requestQueue.start();

        // The loading state is shown at once. The callbacks replace it with a preview, the bare
        // URL text, or a hidden container.
        linksContainer.setVisibility(View.VISIBLE);
        linkProgressBar.setVisibility(View.VISIBLE);
        linkImage.setVisibility(View.GONE);
        descriptionView.setVisibility(View.GONE);
        linkDescription.setVisibility(View.GONE);
        linkUrlText.setVisibility(View.GONE);
    }

    /**
     * Method to display youtube video preview in post creation
     *
     * @param videoID video key
     */
    public void showYoutubeVideo(String videoID) {
        postType = "VIDEO";
        videoSource = "YOUTUBE";
        videoId = videoID;
        linksContainer.setVisibility(View.GONE);
        videoContainer.setVisibility(View.VISIBLE);
        imagePreviewContainer.setVisibility(View.GONE);
        hasLinkPreview = true;
        String videoUrl = "https://www.youtube.com/embed/" + videoID;

        System.out.println("Something in videoURL -- " + videoUrl);
        String videoData = "<html><head><meta name=viewport content='width=device-width, initial-scale=1.0,text/html,charset=utf-8' ></head><body style='margin:0px;padding:0px;'><script type='text/javascript' src='https://www.youtube.com/iframe_api'></script><script type='text/javascript'>function onYouTubeIframeAPIReady(){ytplayer=new YT.Player('playerId',{events:{onReady:onPlayerReady}})}function onPlayerReady(a){a.target.playVideo();}</script><iframe style=background-color:black; id='playerId' type='text/html' width='100%' height='100%' src='" + videoUrl + "'?enablejsapi=1&rel=0&showinfo=0&playsinline=1&autoplay=1' frameborder='0' allowfullscreen></body></html>";
        // The null progress bar is allowed because ProgressWebViewClient checks for it.
        ProgressWebViewClient handler = new ProgressWebViewClient(null, videoWebView, "");
        videoWebView.getSettings().setLoadWithOverviewMode(true);
        videoWebView.getSettings().setUseWideViewPort(true);
        videoWebView.getSettings().setBuiltInZoomControls(true);
        videoWebView.getSettings().setSupportZoom(false);
        videoWebView.setWebViewClient(handler);
        // Autoplay from onPlayerReady needs the user-gesture requirement lifted, and that setting
        // exists only from API 17.
        if (Build.VERSION.SDK_INT >= 17) {
            videoWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        videoWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Handles leaving fullscreen by restoring the window state saved in the client's fields.
        videoWebView.setWebChromeClient(new FullscreenChromeClient());
        videoWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            videoWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            videoWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // The iframe API script and onPlayerReady need JavaScript, so it is enabled before the
        // page is loaded.
        videoWebView.getSettings().setJavaScriptEnabled(true);
        // Loaded with a youtube.com base URL rather than as a bare data string, so the embed's
        // scripts run under that origin.
        videoWebView.loadDataWithBaseURL("https://youtube.com", videoData, "text/html", "utf-8", null);


    }

    /**
     * Only "video", in any letter case, opens the video picker with code 104. Null or any other
     * value opens the image picker with code 103. These codes must match the branches in
     * onActivityResult.
     */
    public void openMediaPicker(String type) {
        Intent intent;
        int requestCode;
        if (type != null && type.equalsIgnoreCase("video")) {
            intent = new Intent(Intent.ACTION_PICK);
            intent.setType("video/*");
            requestCode = 104;
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            requestCode = 103;
        }
        startActivityForResult(intent, requestCode);

    }

    /**
     * Method invoked in post creation activity
     * get results from intents called from this activity
     * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        textEditing = false;
        // This branch reads the mediaUri field, not the returned intent, so the field must be set
        // before that request is launched.
        if (resultCode == Activity.RESULT_OK && requestCode == 123) {
            if (mediaUri == null || mediaUri.getPath() == null) {
                return;
            }

            ge.logDebug("seleted", mediaUri.getPath());

            String compressedImagePath = getCompressedImageDirectory();
            File newDir = new File(compressedImagePath);
            File srcFile = new File(ge.getRealPathFromUri(mediaUri, context));
            if (srcFile.exists()) {
                long length = srcFile.length();
            }
            String compressedImageFile = FileCompressor.getInstance(getApplicationContext()).compressImage
                    (ge.getRealPathFromUri(mediaUri, context), newDir, false);
            imageFile = new File(compressedImageFile);
            // A feedSource of "SELFIE", in any letter case, keeps the SELFIE type. Every other
            // image becomes PHOTO.
            if (feedSource != null && feedSource.equalsIgnoreCase("SELFIE")) {
                postType = "SELFIE";
            } else {
                postType = "PHOTO";
            }
            videoSource = "";
            postButton.setEnabled(true);
            postButton.setTextColor(getResources().getColor(R.color.white));
            imagePreviewContainer.setVisibility(View.VISIBLE);
            linksContainer.setVisibility(View.GONE);
            videoContainer.setVisibility(View.GONE);
            placeholderImage.setVisibility(View.GONE);
            Glide.with(context).load(imageFile).into(thumbnailImage);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            if (data == null || data.getData() == null) {
                return;
            }
            Uri uri = data.getData();
            String pathToReturn = null;
            // The local MediaStore query is tried first. If it gives null, the helper is tried
            // with the same uri.
            if (uri != null) {
                pathToReturn = getRealPathFromUri(uri);
            }
            if (pathToReturn == null) {
                pathToReturn = ge.getRealPathFromUri(uri, this);
            }
            // A null or empty path ends the branch silently, with no toast.
            if (pathToReturn != null && !pathToReturn.equalsIgnoreCase("")) {
                File temp = new File(pathToReturn);
                boolean exists = temp.exists();
                boolean checkFileSize = true;
                // A missing file keeps checkFileSize true, so it is reported the same way as a
                // zero-byte file.
                if (exists) {
                    long length = temp.length();
                    if (length != 0) {
                        checkFileSize = false;
                    }
                }
                String outPutPath = getCompressedImageDirectory();
                File newdir = new File(outPutPath);
                if (!checkFileSize) {
                    imageFile = new File(FileCompressor.getInstance(getApplicationContext()).compressImage(pathToReturn, newdir, false));
                    videoSource = "";
                    postType = "PHOTO";
                    postButton.setEnabled(true);
                    postButton.setTextColor(getResources().getColor(R.color.white));
                    imagePreviewContainer.setVisibility(View.VISIBLE);
                    videoContainer.setVisibility(View.GONE);
                    linksContainer.setVisibility(View.GONE);
                    placeholderImage.setVisibility(View.GONE);
                    Glide.with(context).load(imageFile).into(thumbnailImage);
                } else {
                    String toastText = context.getResources().getString(R.string.zero_byte_image_err_msg);
                    ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    ge.showToast(null, toastText);
                    return;
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 104) {
            if (data == null || data.getData() == null) {
                return;
            }
            Uri uri = data.getData();
            String path = "";
            if (uri != null) {
                path = ge.getRealPathFromUri(uri, this);
            }
            if (path != null && !path.equalsIgnoreCase("")) {

                File temp = new File(path);
                boolean exists = temp.exists();
                boolean checkFileSize = true;
                if (exists) {
                    long length = temp.length();
                    if (length != 0) {
                        checkFileSize = false;
                    }
                }
                String compressedImageDirectory = getCompressedImageDirectory();
                if (!checkFileSize) {
                    if (uri != null) {
                        File dir = new File(compressedImageDirectory);
                        // mkdirs returns false when the directory already exists, so the result is
                        // also checked with isDirectory. The trimmer opens only when the directory
                        // is present.
                        if (!dir.mkdirs() && !dir.isDirectory()) {
                            return;
                        }
                        openVideoTrimmer(uri);
                    } else {
                        Toast.makeText(context, "Could not retrieve uploaded video", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    String toastText = context.getResources().getString(R.string.zero_byte_video_err_msg);
                    ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    ge.showToast(null, toastText);
                    return;
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data.getData() == null) {
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                return;
            }
            Uri uri = data.getData();
            Log.e("activity_result_", "" + getFilePath(getApplicationContext(), uri));
            getCompressedImageDirectory();
            try {
                // The thumbnail is discarded, and any Throwable is caught so that a thumbnail
                // failure cannot stop the trimmer from opening.
                ThumbnailUtils.createVideoThumbnail(getFilePath(getApplicationContext(), uri), MediaStore.Video.Thumbnails.MINI_KIND);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (uri != null) {
                openVideoTrimmer(uri);
                return;
            }
            Toast.makeText(context, "Could not retrieve uploaded video", Toast.LENGTH_SHORT).show();
        }
    }

}
