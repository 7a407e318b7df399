/*
 * Shows a social feed embed in a WebView, chosen by the "camefrom" argument: a Twitter timeline
 * widget or a Facebook page plugin iframe sized to the screen. onCreateView builds the HTML string
 * and then calls the matching setup method. That method enables JavaScript and DOM storage, loads
 * the HTML with the service's base URL and, when online, installs a WebViewClient that controls
 * the progress bar. The client callbacks share pageLoaded and navigatedAway to tell a page that
 * finished apart from one that was cut short by a new navigation.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.torritra.aarambh2019.R;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;

public class SocialWallWebViewFragment extends Fragment {


    private View rootView;
    private Activity activity;
    private Context context;
    private GeneralHelper generalHelper;
    private WebView webView;
    private String cameFrom = "", htmlContent = "";
    private ProgressBar progressBar;
    private ImageView emptyImage;
    private LinearLayout noResultLayout;

    /**
     * pageLoaded is false from a page start or redirect until that page finishes. navigatedAway
     * records that a new URL was requested before the current page finished, so the next
     * onPageFinished belongs to the abandoned load.
     */
    boolean pageLoaded = true;
    boolean navigatedAway = false;

    public SocialWallWebViewFragment() {
    }

    /**
     * The value is later compared with equals against "Twitter" and "Facebook", so it must match
     * case exactly.
     */
    public static SocialWallWebViewFragment newInstance(String camefrom) {

        Bundle args = new Bundle();
        args.putString("camefrom", camefrom);

        SocialWallWebViewFragment fragment = new SocialWallWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_social_wall_webview, container, false);

        context = getContext();
        activity = getActivity();
        // generalHelper is created before initViews, because initViews reads the event colour
        // through it.
        generalHelper = new GeneralHelper(context);

        Bundle b = this.getArguments();
        if (b != null) {
            if (b.get("camefrom") != null) {
                cameFrom = b.getString("camefrom", "");
            }
        }

        initViews(rootView);

        if (cameFrom.equals("Twitter")) {
            // The stored Twitter URL is used both as the link target and, through the part after
            // ".com/", as the link text. For example, a URL ending ".com/someaccount" gives
            // "Tweets by someaccount". The URL must contain ".com/", or index [1] throws
            // ArrayIndexOutOfBoundsException.
            htmlContent = "<a class=\"twitter-timeline\" href=" + generalHelper.getStringPref(AppConstants.twitterUrl) + "?ref_src=twsrc%5Etfw\">Tweets by " + generalHelper.getStringPref(AppConstants.twitterUrl).split(".com/")[1] + "</a>"
                    + " <script async src=\"https://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>";
            setupTwitterWebView();
        } else if (cameFrom.equals("Facebook")) {
            // The default display's size in pixels is put both into the plugin query and into the
            // iframe attributes. For example, a 1080×1920 display gives width=1080 and
            // height=1920.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;
            htmlContent = "<iframe src=\"https://www.facebook.com/plugins/page.php?href=https%3A%2F%2Fwww.facebook.com%2Ffacebook&tabs=timeline&width=" + width + "&height=" + height + "&small_header=false&adapt_container_width=true&hide_cover=false&show_facepile=true&appId\" width=" + width + " height=" + height + " style=\"border:none;overflow:hidden\" scrolling=\"no\" frameborder=\"0\" allowTransparency=\"true\" allow=\"encrypted-media\"></iframe>";
            setupFacebookWebView();
        } else if (cameFrom.equals("Instagram")) {

        }

        return rootView;
    }


    public void initViews(View rootView) {
        webView = rootView.findViewById(R.id.wvSocialWall);
        progressBar = rootView.findViewById(R.id.progressBar);
        emptyImage = rootView.findViewById(R.id.imgEmpty);
        noResultLayout = rootView.findViewById(R.id.lin_no_search_result_found);
        // SRC_IN tints the indeterminate spinner with the stored event colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
    }

    public void setupFacebookWebView() {
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // The base URL gives the inline HTML that site's origin, so scripts and relative URLs in
        // it resolve against that domain.
        webView.loadDataWithBaseURL("https://www.facebook.com", htmlContent, "text/html", "UTF-8", null);

        // The HTML is loaded before this check in both cases. Offline, this path only hides the
        // WebView and does not show the empty-state layout.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    if (!navigatedAway) {
                        pageLoaded = true;
                    }

                    // Example sequence: page A starts, then a redirect to B before A finishes sets
                    // navigatedAway. A's finish then leaves pageLoaded false and clears the flag.
                    // B's finish sets pageLoaded and hides the spinner.
                    if (pageLoaded && !navigatedAway) {
                        if (progressBar.getVisibility() == ProgressBar.VISIBLE) {
                            progressBar.setVisibility(ProgressBar.GONE);
                        }
                    } else {
                        navigatedAway = false;
                    }
                }

                @Override
                public void onPageStarted(WebView view, String loadedUrl, Bitmap favicon) {
                    pageLoaded = false;
                    progressBar.setVisibility(ProgressBar.VISIBLE);
                }


                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (!pageLoaded) {
                        navigatedAway = true;
                    }

                    pageLoaded = false;
                    view.loadUrl(url);

                    return true;
                }
            });
        } else {
            webView.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same JavaScript and DOM storage setup as the Facebook path, without the zoom and
     * viewport settings. When online, it shows the WebView and spinner before the client is
     * installed.
     */
    public void setupTwitterWebView() {
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL("https://twitter.com", htmlContent, "text/html", "UTF-8", null);

        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            webView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Uses the same load-tracking logic as the Facebook client. The spinner is
                    // hidden only when a page finishes without a newer navigation pending.
                    if (!navigatedAway) {
                        pageLoaded = true;
                    }

                    if (pageLoaded && !navigatedAway) {
                        if (progressBar.getVisibility() == ProgressBar.VISIBLE) {
                            progressBar.setVisibility(ProgressBar.GONE);
                        }
                    } else {
                        navigatedAway = false;
                    }
                }

                @Override
                public void onPageStarted(WebView view, String loadedUrl, Bitmap favicon) {
                    pageLoaded = false;
                    progressBar.setVisibility(ProgressBar.VISIBLE);
                }


                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (!pageLoaded) {
                        navigatedAway = true;
                    }

                    pageLoaded = false;
                    view.loadUrl(url);

                    return true;
                }
            });
        } else {
            // Offline, the WebView is swapped for the empty-state layout showing the no-internet
            // image.
            emptyImage.setImageResource(R.drawable.internet);
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.VISIBLE);
        }
    }

}
