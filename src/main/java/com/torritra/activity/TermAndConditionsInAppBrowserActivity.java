/*
 * Shows a terms or privacy page in a WebView under a toolbar in the event colour, titled by the
 * "title" extra. The back arrow finishes the screen. A missing or empty "link" shows the no-result
 * layout and hides the spinner instead of loading. Otherwise CustomWebLinkFragment.watchProgress
 * is attached before the load, so it sees the page's events.
 */
package com.torritra.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.torritra.aarambh2019.R;
import com.torritra.fragment.CustomWebLinkFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

/**
 * The terms of service or privacy policy page ("title", "link"), opened from the consent rows,
 * the privacy screen and login.
 */
public class TermAndConditionsInAppBrowserActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        GeneralHelper helper = new GeneralHelper(getApplicationContext());

        Toolbar toolbar = findViewById(R.id.toolbar_about);
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        TextView titleText = findViewById(R.id.toolbar_title);
        titleText.setText(getIntent().getStringExtra("title"));
        setSupportActionBar(toolbar);
        // The toolbar's own TextView carries the title, so the action bar title is turned off to
        // keep it from showing twice.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebView webView = findViewById(R.id.webView);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        View noResultLayout = findViewById(R.id.lin_no_search_result_found);
        String link = getIntent().getStringExtra("link");
        // Null is checked before isEmpty, so a missing extra and an empty one both end in the
        // no-result layout.
        if (link == null || link.isEmpty()) {
            noResultLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } else {
            CustomWebLinkFragment.watchProgress(webView, progressBar, noResultLayout);
            // JavaScript is enabled before loadUrl so scripts run on the first load.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(link);
        }
    }
}
