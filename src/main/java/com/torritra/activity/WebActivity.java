/*
 * Shows a web link under a toolbar in the event colour. The link comes either from the extras
 * ("link", "typeOfWebLink") or, when "app_setting_id" is present, from the url and
 * custom_weblink_type_id of a "get_user_docs" reply. Both paths end in show. show hands the link
 * to CustomWebLinkFragment.loadLink and shows the no-result layout when the link is empty or
 * loadLink returns false. The views are fields because the asynchronous reply reaches show after
 * onCreate has returned.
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
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.fragment.CustomWebLinkFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;

/**
 * A header tab's web link (HeaderTabAdapter): "link" with its "typeOfWebLink", or the user's own
 * link of an "app_setting_id", fetched with "get_user_docs" as UserSpecificWebLinkFragment does.
 */
public class WebActivity extends AppCompatActivity {

    private GeneralHelper helper;
    private WebView webView;
    private ProgressBar progressBar;
    private View noResultLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        helper = new GeneralHelper(getApplicationContext());
        // Missing extras become an empty Bundle, so each later lookup falls to its default without
        // a null check.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();

        Toolbar toolbar = findViewById(R.id.toolbar_about);
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        TextView titleText = findViewById(R.id.toolbar_title);
        titleText.setText(extras.getString("title", ""));
        setSupportActionBar(toolbar);
        // The toolbar's TextView shows the title, so the action bar's own title is hidden.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        noResultLayout = findViewById(R.id.lin_no_search_result_found);
        // Progress watching is attached before either path loads, including the delayed reply
        // path.
        CustomWebLinkFragment.watchProgress(webView, progressBar, noResultLayout);

        // app_setting_id takes precedence: when it is present, any "link" extra is ignored.
        if (extras.containsKey("app_setting_id")) {
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.app_setting_id = extras.getString("app_setting_id", "");
            ApiRequestManager.getInstance(this).requestMainResponse(this, "get_user_docs", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    // The reply is used only with status 200, data, a url and a non-empty type id;
                    // anything else leads to the no-result layout.
                    if (response != null && response.getStatus() != null && response.getStatus() == 200 && response.getData() != null && response.getData().getUrl() != null
                            && response.getData().getCustom_weblink_type_id() != null && !response.getData().getCustom_weblink_type_id().isEmpty()) {
                        // The type id is read as a decimal int, so "3" loads the url with link
                        // type 3.
                        show(response.getData().getUrl(), Integer.parseInt(response.getData().getCustom_weblink_type_id()));
                    } else {
                        show("", -1);
                    }
                }

                @Override
                public void onError(String error) {
                    // A failed request ends in the same no-result layout as an unusable reply.
                    show("", -1);
                }
            });
        } else {
            // Without a typeOfWebLink extra the type passed is -1.
            show(extras.getString("link", ""), extras.getInt("typeOfWebLink", -1));
        }
    }

    private void show(String link, int weblinkType) {
        // An empty link short-circuits, so loadLink is never asked to load "". The spinner is
        // hidden because no page will finish loading.
        if (link.isEmpty() || !CustomWebLinkFragment.loadLink(webView, link, weblinkType)) {
            progressBar.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.VISIBLE);
        }
    }
}
