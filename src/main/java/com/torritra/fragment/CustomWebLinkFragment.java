/*
 * Shows one link in a WebView whose toolbar, title and link come from the arguments newInstance
 * writes. onCreateView attaches the progress client before it starts the load, so the first page
 * is tracked. onDetach blanks the page. Both static helpers are public and work only on the views
 * passed in, holding no fragment state.
 */
package com.torritra.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.torritra.aarambh2019.R;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.fragment.feed.UserSpecificWebLinkFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

/**
 * A web link inside the host screen (a side-menu or tab link of MainActivityWithSidePanel, a
 * contest document of ContestDocumentActivity). In MainActivityWithSidePanel it hides the main bar
 * and shows its own with the title and the side-menu button, as UserSpecificWebLinkFragment does;
 * ContestDocumentActivity's own toolbar shows the title there.
 */
public class CustomWebLinkFragment extends Fragment {

    /**
     * This is kept as a field only so onDetach can blank the page.
     */
    private WebView webView;

    /**
     * The keys here must match those read in onCreateView. A missing "link" or "weblinkType" is
     * read back as "" or -1.
     */
    public static CustomWebLinkFragment newInstance(String title, int weblinkType, String link, String cameFrom, String isTorritraLink) {
        CustomWebLinkFragment fragment = new CustomWebLinkFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("weblinkType", weblinkType);
        args.putString("link", link);
        args.putString("cameFrom", cameFrom);
        args.putString("isTorritraLink", isTorritraLink);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loads a link by its web link type, as UserSpecificWebLinkFragment does: types 1, 2 and 3
     * open through the document viewer prefix, 4 and 5 load zoomable at full width, 6 and 7 load
     * as given; any other type loads nothing and gives false.
     */
    public static boolean loadLink(WebView webView, String link, int weblinkType) {
        // JavaScript is switched on before the type check, so an unknown type still leaves it
        // enabled.
        webView.getSettings().setJavaScriptEnabled(true);
        if (weblinkType == 1 || weblinkType == 2 || weblinkType == 3) {
            // The link is appended to the prefix as given, without encoding.
            webView.loadUrl(UserSpecificWebLinkFragment.googledrivelink() + link);
        } else if (weblinkType == 4 || weblinkType == 5) {
            webView.loadUrl(link);
            // Initial scale 1, together with wide viewport and overview mode, opens the page
            // zoomed out to the screen width.
            webView.setInitialScale(1);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setSupportZoom(true);
        } else if (weblinkType == 6 || weblinkType == 7) {
            webView.loadUrl(link);
        } else {
            // The caller treats false as "nothing to show" and swaps the progress bar for the
            // empty view.
            return false;
        }
        return true;
    }

    /** Shows the progress bar until the page has loaded or failed. */
    public static void watchProgress(WebView webView, final ProgressBar progressBar, final View noResultLayout) {
        // The bar is shown here rather than in onPageStarted, so it is visible even before the
        // load begins.
        progressBar.setVisibility(View.VISIBLE);
        noResultLayout.setVisibility(View.GONE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Nothing here hides noResultLayout, so once an error has shown it, a later finish
                // leaves it visible.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This callback also fires for failed subresources such as images, so one broken
                // resource shows the empty view over the page.
                super.onReceivedError(view, request, error);
                progressBar.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_web, container, false);
        Bundle args = getArguments();
        Toolbar toolbar = rootView.findViewById(R.id.toolbar_about);
        // Putting the constant first keeps a missing cameFrom from throwing. getArguments must be
        // non-null, which is only guaranteed when the fragment is built through newInstance.
        if ("MainActivityWithSidePanel".equals(args.getString("cameFrom"))) {
            ((MainActivityWithSidePanel) getActivity()).getSupportActionBar().hide();
            // parseColor throws if the stored preference is not a valid colour string.
            toolbar.setBackgroundColor(Color.parseColor(new GeneralHelper(getActivity()).getStringPref(AppConstants.eventColor)));
            ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(args.getString("title", ""));
            View sideBarButton = toolbar.findViewById(R.id.ivSideBar);
            sideBarButton.setVisibility(View.VISIBLE);
            sideBarButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivityWithSidePanel.drawerLayout.openDrawer(Gravity.LEFT);
                }
            });
        } else {
            // Other hosts supply their own title bar, so this toolbar is removed.
            toolbar.setVisibility(View.GONE);
        }
        webView = rootView.findViewById(R.id.webView);
        ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
        View noResultLayout = rootView.findViewById(R.id.lin_no_search_result_found);
        // The client must be attached before loadLink, or the first page's finish and error
        // callbacks are missed.
        watchProgress(webView, progressBar, noResultLayout);
        // A missing type defaults to -1, which loadLink rejects.
        if (!loadLink(webView, args.getString("link", ""), args.getInt("weblinkType", -1))) {
            progressBar.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (webView != null) {
            // Loading a blank page replaces the current one, so its content stops running after
            // the fragment leaves.
            webView.loadUrl("about:blank");
        }
    }
}
