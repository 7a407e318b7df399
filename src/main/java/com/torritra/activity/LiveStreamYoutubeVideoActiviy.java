/*
 * Plays a live session's link in a WebView placed in the feed video dialog layout. JavaScript is
 * switched on so an embedded player can run. The spinner hides once a page finishes loading, and
 * the close image ends the activity.
 */
package com.torritra.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.torritra.aarambh2019.R;

/**
 * Plays a live session's YouTube link (LiveStreamAdapter: "videoUrl", "title", "camefrom") in a
 * WebView that loads the link.
 */
public class LiveStreamYoutubeVideoActiviy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_feed_video);
        setTitle(getIntent().getStringExtra("title"));

        // The layout's native video view is hidden because this screen plays only through the
        // WebView.
        findViewById(R.id.videoView).setVisibility(View.GONE);
        final ProgressBar progressBar = findViewById(R.id.image_progress);
        WebView webView = findViewById(R.id.feedVideoWebView);
        // JavaScript is enabled before loadUrl so the page's scripts run on the first load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The spinner is hidden on a finished page load, whatever the page turns out to
                // be.
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("videoUrl"));

        findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
