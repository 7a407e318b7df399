/*
 * Plays one video full screen in one of two ways, chosen by the "camefrom" extra. With "youtube",
 * the "videoUrl" extra is a video id that plays in a WebView through an embed page built in code.
 * With "native", it is a URL played directly in a VideoView with a MediaController. Each path
 * makes its own view visible and hides the other, and any other source value starts neither.
 * ProgressWebViewClient hides the progress bar once the page has loaded. FullscreenChromeClient
 * lays the player's full-screen view over the window, then restores the saved UI flags and
 * orientation. The close button stops native playback if it is running and finishes.
 */
package com.torritra.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.torritra.aarambh2019.R;

public class MediaPlayerActivity extends AppCompatActivity {

    private WebView webView;
    private ImageView closeButton;
    private VideoView videoView;
    private ProgressBar progressBar;

    /**
     * Empty defaults mean missing extras match neither branch in onCreate, so nothing plays.
     */
    private String sourceType = "", videoUrl = "";

    /**
     * Plays a direct URL in the VideoView. The progress bar stays visible until the player reports
     * a video size, which is when it is hidden and playback is started again with crop-to-fit
     * scaling.
     */
    public void playNativeVideo(String url) {
        MediaController mediaController = new MediaController(this);

        System.out.print("Video_url = " + url);
        Uri uri = Uri.parse(url);
        mediaController.setAnchorView(videoView);
        mediaController.setMediaPlayer(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(uri);

        videoView.requestFocus();
        webView.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);

        // Playback waits for preparation because setVideoURI loads the source asynchronously.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                videoView.start();

                System.out.println("Something came here 1");

                mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                    @Override
                    public void onVideoSizeChanged(MediaPlayer mp, int arg1, int arg2) {
                        System.out.println("Something came here 2");

                        // Scaling is set on the MediaPlayer itself; the reported width and height
                        // are not used.
                        mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                        progressBar.setVisibility(View.GONE);
                        videoView.setVisibility(View.VISIBLE);
                        mp.start();
                    }
                });
            }
        });
    }

    public void playYoutubeVideo(String url) {
        url = "https://www.youtube.com/embed/" + url;

        System.out.println("Something in videoURL -- " + url);

        String finalHtml = "<html><head>"
                + "<meta name=viewport content='width=device-width, initial-scale=1.0,"
                + "text/html,"
                + "charset=utf-8' >"
                + "</head><body "
                + "style='margin:0px;padding:0px;'>"
                + "<script type='text/javascript' src='https://www.youtube.com/iframe_api'></script>"
                + "<script type='text/javascript'>"
                + "function onYouTubeIframeAPIReady()" + "{ytplayer=new YT.Player('playerId',{events:{onReady:onPlayerReady}})}"
                + "function onPlayerReady(a){a.target.playVideo();}"
                + "</script>"
                + "<iframe style=background-color:black; id='playerId'"
                + " type='text/html'"
                + " width='100%' height='100%'"
                + " src='"
                + url
                + "?enablejsapi=1&rel=0&showinfo=0&playsinline=1&autoplay=1"
                + "' frameborder='0' allowfullscreen>"
                + "</body></html>";

        // Hides the progress bar and shows the WebView when the embed page finishes loading.
        final ProgressWebViewClient progressWebViewClient = new ProgressWebViewClient(progressBar, webView, "");
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.setWebViewClient(progressWebViewClient);

        // Lets the scripted playVideo call start sound and video without a tap; the setting only
        // exists from API 17.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }

        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Without a WebChromeClient that handles custom views, the embedded player's full-screen
        // button has nothing to show its view in.
        webView.setWebChromeClient(new FullscreenChromeClient());
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        // The WebView gets a hardware layer from KitKat onward and a software layer on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        videoView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        // JavaScript must be on before loading, since playback is started by the embedded script.
        webView.getSettings().setJavaScriptEnabled(true);
        // The page is given inline with no base URL; the API script and iframe use absolute URLs,
        // so they load regardless.
        webView.loadDataWithBaseURL(null, finalHtml, "text/html", "utf-8", null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.dialog_feed_video);

        webView = findViewById(R.id.feedVideoWebView);
        closeButton = findViewById(R.id.imgClose);
        videoView = findViewById(R.id.videoView);
        progressBar = findViewById(R.id.image_progress);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.get("camefrom") != null)
                sourceType = bundle.getString("camefrom", "");

            if (bundle.get("videoUrl") != null)
                videoUrl = bundle.getString("videoUrl", "");
        }

        // The source type is matched ignoring case; the same videoUrl string is read as an id for
        // YouTube and as a full URL for native playback.
        if (sourceType.equalsIgnoreCase("youtube"))
            playYoutubeVideo(videoUrl);
        else if (sourceType.equalsIgnoreCase("native"))
            playNativeVideo(videoUrl);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the native player is stopped here; the WebView playback ends when the
                // activity finishes.
                if (videoView != null) {
                    if (videoView.isPlaying())
                        videoView.stopPlayback();
                }

                finish();
            }
        });
    }

    /**
     * Ends the loading state of the YouTube path once the page is finished; navigation is left to
     * the default WebViewClient behaviour.
     */
    class ProgressWebViewClient extends WebViewClient {
        ProgressBar progressBar;
        WebView webView;

        ProgressWebViewClient(ProgressBar progressBar, WebView webView, String url) {
            this.progressBar = progressBar;
            this.webView = webView;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Tracks at most one full-screen view at a time, together with the window state that has to be
     * put back when it closes.
     */
    public class FullscreenChromeClient extends WebChromeClient {
        private View customView;
        private CustomViewCallback customViewCallback;
        private int originalOrientation;
        private int originalSystemUiVisibility;

        /**
         * Supplies a local image as the poster shown before playback, in place of the WebView's
         * default.
         */
        @Override
        public Bitmap getDefaultVideoPoster() {

            return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.feed_default_photo);
        }

        /**
         * Saves the system UI flags and orientation, then adds the full-screen view over the window.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second request while one view is already shown is declined by telling its callback
            // at once that it is hidden.
            if (this.customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            this.customView = view;
            this.customViewCallback = callback;
            this.originalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.originalOrientation = getRequestedOrientation();
            ((FrameLayout) getWindow().getDecorView()).addView(this.customView,
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        /**
         * Undoes onShowCustomView: removes the view, restores the saved UI flags and orientation,
         * and only then tells the WebView the view is gone. It relies on onShowCustomView having
         * stored the callback first.
         */
        @Override
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
            setRequestedOrientation(this.originalOrientation);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }
}
