/*
 * Shows a per-user web link inside a WebView. onCreateView inflates the layout, reads the title
 * and setting id from the arguments, shows a loading dialog and sends the "get_user_docs" request
 * for a URL and a link type id. The response callback stores both in fields and chooses how to
 * load the URL, with or without a prefix from the native library and with zoom settings for some
 * types. For ids 1 to 7 it then calls setupWebView, which shows a second loading dialog until the
 * page finishes or fails. Empty URLs, unknown types, server errors and request errors show the
 * no-result layout instead, and onDetach blanks the WebView.
 */
package com.torritra.fragment.feed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.torritra.aarambh2019.R;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;

public class UserSpecificWebLinkFragment extends Fragment {
    static {
        // The native library must be loaded before googledrivelink is called, or the JVM cannot
        // bind that native method and throws UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    private ImageView sideBarButton, emptyImageView;
    private View rootView;
    private Activity activity;
    private GeneralHelper generalHelper;
    private LoadingDialog progressDialog;
    private String appSettingId = "";
    private ProgressBar progressBar;
    private String title = "";
    private LinearLayout noResultLayout;
    private TextView titleView;
    private WebView webView;
    private ApiRequestManager apiClient;
    private Toolbar toolbar;
    /**
     * Holds -1 when the server sent no usable link type, and 1 to 7 for the types the loader
     * handles.
     */
    private int weblinkTypeId = -1;
    /**
     * An empty string means no link, which drives the empty-state checks in the response callback.
     */
    private String url = "";

    /**
     * Stores the title and setting id under the same keys that onCreateView reads back, so the
     * fragment can be recreated from its arguments.
     */
    public static UserSpecificWebLinkFragment newInstance(String title, String app_setting_id) {
        UserSpecificWebLinkFragment fragment = new UserSpecificWebLinkFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("app_setting_id", app_setting_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        rootView = inflater.inflate(R.layout.activity_web, container, false);
        generalHelper = new GeneralHelper(activity);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        Bundle args = getArguments();
        // Missing keys fall back to empty strings, so title and appSettingId are never null after
        // this.
        title = args.getString("title", "");
        appSettingId = args.getString("app_setting_id", "");
        apiClient = ApiRequestManager.getInstance(activity);
        // This local dialog is separate from the progressDialog field. It is passed to
        // loadUserDocs, which dismisses it.
        LoadingDialog progressDialog = new LoadingDialog(activity, false);
        progressDialog.show();
        loadUserDocs(rootView, progressDialog);
        initViews(rootView);
        return rootView;
    }


    private void loadUserDocs(final View rootView, final LoadingDialog progressDialog) {
        // When offline, no request is sent and only the dismissal at the end of this method runs.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.app_setting_id = appSettingId;
            // The callback works on noResultLayout, emptyImageView and sideBarButton, which
            // initViews looks up from the same root view.
            apiClient.requestMainResponse(activity, "get_user_docs", bodyParameterClass, new
                    MainResponseListener() {
                        @Override
                        public void onMainResponse(MainResponse response) {
                            if (response != null) {
                                if (response.getStatus() == 200) {
                                    if (response.getData().getUrl() != null)
                                        url = response.getData().getUrl();
                                    else url = "";
                                    // A missing or empty id maps to -1. Otherwise the string is
                                    // parsed as a decimal int, so "4" gives 4.
                                    if (response.getData().getCustom_weblink_type_id() != null && !response.getData().getCustom_weblink_type_id().equals(""))
                                        weblinkTypeId = Integer.parseInt(response.getData().getCustom_weblink_type_id());
                                    else weblinkTypeId = -1;
                                } else {
                                    // On a non-200 status both fields are reset, so the checks
                                    // below treat the result as an empty link.
                                    url = "";
                                    weblinkTypeId = -1;
                                    noResultLayout.setVisibility(View.VISIBLE);
                                    if (response.getMessage() != null && !response.getMessage().equals(""))
                                        generalHelper.showToast(((ViewGroup) activity.findViewById(android.R.id.content)).
                                                getChildAt(0), response.getMessage().trim());
                                }
                                // With no URL the loading dialog is closed here, because
                                // setupWebView, which would otherwise run the page-load dialog
                                // flow, is not reached.
                                if (url.isEmpty()) {
                                    try {
                                        if (progressDialog.isShowing())
                                            progressDialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    emptyImageView.setImageResource(R.drawable.no_custom_weblink);
                                    noResultLayout.setVisibility(View.VISIBLE);
                                } else noResultLayout.setVisibility(View.GONE);
                                sideBarButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Opens the side drawer through the activity's static
                                        // drawerLayout.
                                        MainActivityWithSidePanel.drawerLayout.openDrawer(3);
                                    }
                                });
                                webView = rootView.findViewById(R.id.webView);
                                webView.getSettings().setJavaScriptEnabled(true);
                                // Clearing the cache and history and then using LOAD_NO_CACHE
                                // makes each load fetch the page from the network rather than show
                                // a stored copy.
                                webView.clearCache(true);
                                webView.clearHistory();
                                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                                if (!url.isEmpty()) {
                                    // Types 1, 2 and 3 get the native prefix placed before the
                                    // URL, for example prefix + "abc". Types 4 to 7 load the URL
                                    // as given. Any other id, including -1, loads nothing and
                                    // shows the empty-state image.
                                    String googleLink = googledrivelink();
                                    if (weblinkTypeId == 1) {
                                        webView.loadUrl(googleLink + url);
                                    } else if (weblinkTypeId == 7)
                                        webView.loadUrl(url);
                                    else if (weblinkTypeId == 3) {
                                        webView.loadUrl(googleLink + url);
                                    } else if (weblinkTypeId == 2) {
                                        webView.loadUrl(googleLink + url);
                                    } else if (weblinkTypeId == 4 || weblinkTypeId == 5) {
                                        webView.loadUrl(url);
                                        // For types 4 and 5, an initial scale of 1 together with a
                                        // wide viewport and overview mode zooms the page out to
                                        // fit the screen width, and the zoom settings let the user
                                        // zoom back in.
                                        webView.setInitialScale(1);
                                        webView.getSettings().setUseWideViewPort(true);
                                        webView.getSettings().setLoadWithOverviewMode(true);
                                        webView.getSettings().setBuiltInZoomControls(true);
                                        webView.getSettings().setSupportZoom(true);
                                    } else if (weblinkTypeId == 6)
                                        webView.loadUrl(url);
                                    // For example, id 4 has loaded its URL above and continues to
                                    // setupWebView. Id 9 matched no branch, so nothing was loaded
                                    // and the empty image is shown.
                                    if (weblinkTypeId >= 1 && weblinkTypeId <= 7)
                                        setupWebView();
                                    else {
                                        emptyImageView.setImageResource(R.drawable.no_custom_weblink);
                                        noResultLayout.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    emptyImageView.setImageResource(R.drawable.no_custom_weblink);
                                    noResultLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        @Override
                        public void onError(String error) {
                            url = "";
                            weblinkTypeId = -1;
                            noResultLayout.setVisibility(View.VISIBLE);
                        }
                    });
        }
        // Runs whether or not a request was sent, so the dialog shown in onCreateView is closed
        // even when offline.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    private void initViews(View rootView) {
        toolbar = rootView.findViewById(R.id.toolbar_about);
        noResultLayout = rootView.findViewById(R.id.lin_no_search_result_found);
        // The stored event colour must be a string that Color.parseColor accepts, such as
        // "#RRGGBB"; otherwise parseColor throws IllegalArgumentException.
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        titleView = toolbar.findViewById(R.id.toolbar_title);
        // This field dialog is the one setupWebView shows and the WebViewClient dismisses when a
        // page finishes or fails.
        progressDialog = new LoadingDialog(activity, false);
        progressBar = rootView.findViewById(R.id.progressBar);
        // SRC_IN tints the spinner's drawable with the event colour while keeping its shape.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants
                .eventColor)), PorterDuff.Mode.SRC_IN);
        sideBarButton = toolbar.findViewById(R.id.ivSideBar);
        emptyImageView = rootView.findViewById(R.id.imgEmpty);
        sideBarButton.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    /**
     * Implemented in native-lib. Its result is placed before the URL for link types 1, 2 and 3.
     */
    public static native String googledrivelink();

    private void setupWebView() {
        // When offline, nothing here runs and no dialog or client is set.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            if (!activity.isFinishing()) {
                emptyImageView.setImageResource(R.drawable.no_custom_weblink);
                noResultLayout.setVisibility(View.GONE);
                // Activity.isDestroyed exists only from API 17, so older versions check
                // isFinishing alone.
                if (android.os.Build.VERSION.SDK_INT >= 17) {
                    if (progressDialog != null && activity != null && !activity.isFinishing() && !
                            activity.isDestroyed())
                        progressDialog.show();
                } else {
                    if (progressDialog != null && activity != null && !activity.isFinishing())
                        progressDialog.show();
                }
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            // Dismissal is wrapped in try because the dialog's window may already
                            // be gone when the page finishes.
                            progressDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request,
                                                WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        // Any resource load error switches the screen to the empty-state image and
                        // hides the spinner dialog.
                        emptyImageView.setImageResource(R.drawable.no_custom_weblink);
                        noResultLayout.setVisibility(View.VISIBLE);
                        try {
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                // When the activity is finishing, the dialog is closed and the no-internet image
                // is shown instead of configuring the WebView.
                try {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                emptyImageView.setImageResource(R.drawable.internet);
                noResultLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (webView != null) {
            // WebView.clearView is deprecated from API 18, so newer versions blank the view by
            // loading about:blank.
            if (Build.VERSION.SDK_INT < 18)
                webView.clearView();
            else {
                webView.loadUrl("about:blank");
            }
        }
    }
}
