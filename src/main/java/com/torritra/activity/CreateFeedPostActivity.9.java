package com.torritra.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import app.feed.listener.p;
import k.b.i.g_2;
import k.b.i.i_2;
import k.b.k.c_2;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;

public class CreateFeedPostActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener, TextWatcher, p {

    private FrameLayout mentionContainer;
    private ImageView linkImage;
    private TextView linkDescription;
    private TextView textViewHeader;
    private TextView descriptionView;
    private TextView linkUrlText;
    private View viewTop;
    private View viewMiddle;
    private View viewBottom;
    private LinkPreviewTask linkFetchTask;
    private RelativeLayout layoutMain;
    private ProgressBar linkProgressBar;
    private RelativeLayout layoutBottom;
    private ImageView imageViewPhoto;
    private TextInputLayout inputLayoutTitle;
    private TextInputLayout inputLayoutDescription;
    private TextInputLayout inputLayoutLink;
    private String postType = "DISCUSSION";
    private String linkImageUrl = "";
    private String baseUrl = "";
    private boolean fetching = false;
    private boolean hasLinkImage = false;
    private boolean linkRemoved = false;
    private boolean hasLinkPreview = false;
    private String linkUrl = "";
    private String metaDescription = "";
    private String feedText = "";

    public class LinkPreviewTask extends AsyncTask<Void, Void, g_2> {
        Context context;


        public LinkPreviewTask(Context context, String url) {
            this.context = context;
        }

        @Override
        protected g_2 doInBackground(Void... voidArr) {
            // This flag is set on the background thread. On success it stays true until
            // onPostExecute clears it. After an exception it is cleared further down in this
            // method.
            CreateFeedPostActivity.this.fetching = true;
            try {
                if (!isCancelled()) {
                    return k.b.c_2.a(CreateFeedPostActivity.this.linkUrl).get();
                }
                // Once cancelled, AsyncTask calls onCancelled rather than onPostExecute. This path
                // therefore returns without clearing fetching and without resetting the preview
                // card.
                CreateFeedPostActivity.this.linkFetchTask.cancel(false);
                return null;
            } catch (UnknownHostException e) {
                StringBuilder sb = new StringBuilder();
                sb.append("Some Error Occurred : ");
                sb.append(e.getMessage());
                Log.e("Async", sb.toString());
                e.printStackTrace();
            } catch (Exception e) {
                e.getMessage();
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Some Error Occurred : ");
                sb2.append(e.getMessage());
                Log.e("Async", sb2.toString());
                e.printStackTrace();
            }
            // Both catch blocks fall through to here. Because the task then cancels itself,
            // onPostExecute never runs after a failed fetch, so the null-result branch there is
            // not reached from this path.
            CreateFeedPostActivity.this.fetching = false;
            boolean z = true;
            CreateFeedPostActivity.this.linkFetchTask.cancel(z);
            return null;
        }

        @Override
        protected void onPostExecute(g_2 htmlDocument) {
            super.onPostExecute(htmlDocument);

            // This check comes first so that a result arriving after the user removed the link is
            // thrown away. The card is hidden even when the document is non-null.
            if (CreateFeedPostActivity.this.linkRemoved) {
                CreateFeedPostActivity.this.postType = "DISCUSSION";
                CreateFeedPostActivity.this.linkFetchTask.cancel(false);
                CreateFeedPostActivity.this.fetching = false;
                CreateFeedPostActivity.this.descriptionView.setText("");
                CreateFeedPostActivity.this.linkDescription.setText("");
                CreateFeedPostActivity.this.linkUrlText.setText("");
                CreateFeedPostActivity.this.linkImageUrl = "";
                CreateFeedPostActivity.this.linkImage.setBackground(null);
                CreateFeedPostActivity.this.mentionContainer.setVisibility(View.GONE);
                CreateFeedPostActivity.this.hasLinkPreview = false;


            } else if (htmlDocument != null) {
                // A usable document turns the post into a LINKS post and clears any earlier
                // removal.
                CreateFeedPostActivity.this.postType = "LINKS";
                CreateFeedPostActivity.this.linkRemoved = false;
                CreateFeedPostActivity.this.linkFetchTask.cancel(false);
                CreateFeedPostActivity.this.fetching = false;
                CreateFeedPostActivity.this.mentionContainer.setVisibility(View.VISIBLE);
                CreateFeedPostActivity.this.linkProgressBar.setVisibility(View.GONE);
                CreateFeedPostActivity.this.linkImage.setVisibility(View.VISIBLE);
                CreateFeedPostActivity.this.descriptionView.setVisibility(View.VISIBLE);
                CreateFeedPostActivity.this.linkDescription.setVisibility(View.VISIBLE);
                CreateFeedPostActivity.this.linkUrlText.setVisibility(View.VISIBLE);
                c_2 shortcutIcons = htmlDocument.h("link[rel=\"shortcut icon\"]");
                c_2 icons = htmlDocument.h("link[rel=\"icon\"]");
                ArrayList appleTouchIcons = htmlDocument.h("link[rel=\"apple-touch-icon-precomposed\"]");
                ArrayList metaTags = htmlDocument.h("meta");
                StringBuilder sb2 = new StringBuilder();
                sb2.append("OG TAG META SIZE -> ");
                sb2.append(metaTags.size());
                Log.e("Async", sb2.toString());
                htmlDocument.h("[src]");
                ArrayList descriptionMetas = htmlDocument.h("meta[name=description]");
                ArrayList dcDescriptionMetas = htmlDocument.h("meta[name=dc.description]");
                ArrayList appleItunesMetas = htmlDocument.h("meta[name=apple-itunes]");
                // This is reset before scanning so an image from a previous link cannot suppress
                // the fallbacks below.
                CreateFeedPostActivity.this.hasLinkImage = false;
                if (descriptionMetas.size() > 0) {
                    CreateFeedPostActivity.this.metaDescription = ((i_2) descriptionMetas.get(0)).b("content");
                } else {
                    CreateFeedPostActivity.this.metaDescription = "";
                }
                StringBuilder sb3 = new StringBuilder();
                sb3.append("metaDc's size is ");
                sb3.append(dcDescriptionMetas.size());
                Log.e("Async", sb3.toString());
                // Each lookup reassigns metaDescription, so only the last assignment survives.
                // When metaTags is non-empty, the loop below reassigns it again for every tag it
                // visits, and the value from the last visited tag wins.
                if (dcDescriptionMetas.size() > 0) {
                    CreateFeedPostActivity.this.metaDescription = ((i_2) dcDescriptionMetas.get(0)).b("content");
                } else {
                    CreateFeedPostActivity.this.metaDescription = "";
                }
                if (metaTags.size() > 0) {
                    // The loop ends at the first tag whose property or name contains "image" and
                    // whose content is an absolute http(s) URL. Every tag without "image" loads
                    // the favicon and keeps scanning.
                    Iterator it = metaTags.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        // A tag counts as an image tag if either attribute contains "image", for
                        // example property="og:image".
                        if (!((i_2) next).b("property").contains("image") && !((i_2) next).b("name").contains("image")) {
                            // No image meta tag: fall back to the page's favicon
                            String iconUrl = shortcutIcons.a("href");
                            if (icons.size() > 0) {
                                StringBuilder sb4 = new StringBuilder();
                                sb4.append(CreateFeedPostActivity.this.linkUrl);
                                sb4.append(icons.a("href"));

                                iconUrl = sb4.toString();

                            } else if (!iconUrl.toLowerCase().contains("http://") && !iconUrl.toLowerCase().contains("https://") && !iconUrl.toLowerCase().contains("www.") && !iconUrl.toLowerCase().contains(CreateFeedPostActivity.this.linkUrl.toLowerCase())) {
                                StringBuilder sb5 = new StringBuilder();
                                sb5.append(CreateFeedPostActivity.this.baseUrl);
                                sb5.append(iconUrl);

                                iconUrl = sb5.toString();

                            }
                            System.out.println("Something with new logo - " + iconUrl);
                            e.b.a.e_2.e(this.context).a(iconUrl).a(CreateFeedPostActivity.this.linkImage);
                            CreateFeedPostActivity.this.linkImageUrl = iconUrl;
                            CreateFeedPostActivity.this.hasLinkImage = true;
                        } else {
                            String content = ((i_2) next).b("content");
                            // Only absolute content is accepted. A relative image value is skipped
                            // and scanning continues with the next tag.
                            if (content.toLowerCase().contains("http://") || content.toLowerCase().contains("https://")) {
                                e.b.a.e_2.e(this.context).a(content).a(CreateFeedPostActivity.this.linkImage);
                                CreateFeedPostActivity.this.linkImageUrl = content;
                                CreateFeedPostActivity.this.hasLinkImage = true;
                                break;
                            }
                        }
                        if (((i_2) next).b("name").contains("description")) {
                            CreateFeedPostActivity.this.metaDescription = ((i_2) next).b("content");
                        } else {
                            CreateFeedPostActivity.this.metaDescription = "";
                        }
                    }
                }

                String replaceFirst = CreateFeedPostActivity.this.linkUrl.toLowerCase().contains("http://") ?
                        CreateFeedPostActivity.this.linkUrl.replaceFirst("http://", "") :
                        CreateFeedPostActivity.this.linkUrl.toLowerCase().contains("https://") ?
                                CreateFeedPostActivity.this.linkUrl.replaceFirst("https://", "") : "";

                CreateFeedPostActivity.this.linkUrlText.setText(replaceFirst);
                // linkDescription shows htmlDocument.L() and is hidden when that value is null or
                // empty.
                if (htmlDocument.L() == null || htmlDocument.L().length() <= 0) {
                    CreateFeedPostActivity.this.linkDescription.setText("");
                    CreateFeedPostActivity.this.linkDescription.setVisibility(View.GONE);
                } else {
                    CreateFeedPostActivity.this.linkDescription.setText(htmlDocument.L());
                    CreateFeedPostActivity.this.linkDescription.setVisibility(View.VISIBLE);
                }
                if (CreateFeedPostActivity.this.metaDescription.isEmpty()) {
                    CreateFeedPostActivity.this.descriptionView.setVisibility(View.GONE);
                } else {
                    CreateFeedPostActivity.this.descriptionView.setVisibility(View.VISIBLE);
                }
                CreateFeedPostActivity.this.descriptionView.setText(CreateFeedPostActivity.this.metaDescription);
                // These fallbacks run only when no image was chosen above. The order is the
                // apple-touch-icon href, then the apple-itunes data-src, and otherwise the image
                // is cleared.
                if (!CreateFeedPostActivity.this.hasLinkImage) {
                    String imageUrl;
                    if (appleTouchIcons.size() > 0) {
                        StringBuilder sb6 = new StringBuilder();
                        sb6.append("Got Link Apple Link Size ");
                        sb6.append(appleTouchIcons.size());
                        sb6.append(" URL => ");
                        sb6.append(CreateFeedPostActivity.this.linkUrl);
                        Log.e("Async", sb6.toString());
                        imageUrl = ((i_2) appleTouchIcons.get(0)).b("href");
                        // Resolve a relative icon path against the link URL
                        if (!imageUrl.toLowerCase().contains("https://") && !imageUrl.toLowerCase().contains("http://")) {
                            if (imageUrl.startsWith("/")) {
                                if (CreateFeedPostActivity.this.linkUrl.charAt(CreateFeedPostActivity.this.linkUrl.length() - 1) == '/') {
                                    StringBuilder sb7 = new StringBuilder();
                                    sb7.append(CreateFeedPostActivity.this.linkUrl.substring(0, CreateFeedPostActivity.this.linkUrl.length() - 1));
                                    StringBuilder sb8 = new StringBuilder();
                                    sb8.append(sb7.toString());
                                    sb8.append(imageUrl);

                                    imageUrl = sb8.toString();
                                } else {
                                    StringBuilder sb9 = new StringBuilder();
                                    sb9.append(CreateFeedPostActivity.this.linkUrl);
                                    sb9.append(imageUrl);

                                    imageUrl = sb9.toString();
                                }
                            } else if (CreateFeedPostActivity.this.linkUrl.charAt(CreateFeedPostActivity.this.linkUrl.length() - 1) != '/') {
                                StringBuilder sb10 = new StringBuilder();
                                sb10.append(CreateFeedPostActivity.this.linkUrl);
                                sb10.append("/");
                                sb10.append(imageUrl);

                                imageUrl = sb10.toString();
                            } else {
                                StringBuilder sb11 = new StringBuilder();
                                sb11.append(CreateFeedPostActivity.this.linkUrl);
                                sb11.append(imageUrl);

                                imageUrl = sb11.toString();

                            }
                            StringBuilder sb12 = new StringBuilder();
                            sb12.append("Got new Image link ");
                            sb12.append(imageUrl);
                            Log.e("Async", sb12.toString());
                        }
                    } else if (appleItunesMetas.size() > 0) {
                        StringBuilder sb13 = new StringBuilder();
                        sb13.append("Got Apple Link Size ");
                        sb13.append(appleItunesMetas.size());
                        sb13.append(" URL => ");
                        sb13.append(CreateFeedPostActivity.this.linkUrl);
                        Log.e("Async", sb13.toString());
                        imageUrl = ((i_2) appleItunesMetas.get(0)).b("data-src");
                        StringBuilder sb14 = new StringBuilder();
                        sb14.append("Got Image link ");
                        sb14.append(imageUrl);
                        Log.e("Async", sb14.toString());
                        // This check is looser than the one above: any value containing "http"
                        // anywhere is taken as absolute and used unchanged.
                        if (!imageUrl.toLowerCase().contains("http") && !imageUrl.toLowerCase().contains("https")) {
                            if (imageUrl.startsWith("/")) {
                                if (CreateFeedPostActivity.this.linkUrl.charAt(CreateFeedPostActivity.this.linkUrl.length() - 1) == '/') {
                                    StringBuilder sb15 = new StringBuilder();
                                    sb15.append(CreateFeedPostActivity.this.linkUrl.substring(0, CreateFeedPostActivity.this.linkUrl.length() - 1));
                                    StringBuilder sb16 = new StringBuilder();
                                    sb16.append(sb15.toString());
                                    sb16.append(imageUrl);

                                    imageUrl = sb16.toString();
                                } else {
                                    StringBuilder sb17 = new StringBuilder();
                                    sb17.append(CreateFeedPostActivity.this.linkUrl);
                                    sb17.append(imageUrl);

                                    imageUrl = sb17.toString();
                                }
                            } else if (CreateFeedPostActivity.this.linkUrl.charAt(CreateFeedPostActivity.this.linkUrl.length() - 1) != '/') {
                                StringBuilder sb18 = new StringBuilder();
                                sb18.append(CreateFeedPostActivity.this.linkUrl);
                                sb18.append("/");
                                sb18.append(imageUrl);

                                imageUrl = sb18.toString();
                            } else {
                                StringBuilder sb19 = new StringBuilder();
                                sb19.append(CreateFeedPostActivity.this.linkUrl);
                                sb19.append(imageUrl);

                                imageUrl = sb19.toString();

                            }
                            StringBuilder sb20 = new StringBuilder();
                            sb20.append("Got new Image link ");
                            sb20.append(imageUrl);
                            Log.e("Async", sb20.toString());
                        }
                    } else {
                        if (icons.size() > 0) {
                            CreateFeedPostActivity.this.linkImageUrl = "";
                            CreateFeedPostActivity.this.linkImage.setImageDrawable(null);
                        } else {
                            shortcutIcons.size();
                            CreateFeedPostActivity.this.linkImageUrl = "";
                            CreateFeedPostActivity.this.linkImage.setImageDrawable(null);
                        }
                        CreateFeedPostActivity.this.linkImage.setBackground(null);
                        // Returning here skips the shared load below, so hasLinkImage stays false
                        // and linkImageUrl stays "".
                        return;
                    }
                    // Both fallback branches reach here with imageUrl resolved, and the image is
                    // loaded into linkImage.
                    e.b.a.e_2.e(this.context).a(imageUrl).a(CreateFeedPostActivity.this.linkImage);
                    CreateFeedPostActivity.this.linkImageUrl = imageUrl;
                    CreateFeedPostActivity.this.hasLinkImage = true;
                }
            } else {
                // A null result resets the card to a plain discussion post with no preview.
                CreateFeedPostActivity.this.postType = "DISCUSSION";
                CreateFeedPostActivity.this.descriptionView.setText("");
                CreateFeedPostActivity.this.linkDescription.setText("");
                CreateFeedPostActivity.this.linkUrlText.setText("");
                CreateFeedPostActivity.this.linkImage.setImageDrawable(null);
                CreateFeedPostActivity.this.linkImage.setBackground(null);
                CreateFeedPostActivity.this.fetching = false;
                CreateFeedPostActivity.this.linkImageUrl = "";
                CreateFeedPostActivity.this.linkUrl.replace("https://", "http://");
                CreateFeedPostActivity.this.mentionContainer.setVisibility(View.GONE);
                CreateFeedPostActivity.this.hasLinkPreview = false;
            }
        }
    }

    /**
     * This client restores the activity's window state when a fullscreen custom view is hidden.
     */
    public class FullscreenChromeClient extends WebChromeClient {
        private View customView;
        private CustomViewCallback customViewCallback;
        private int originalOrientation;
        private int originalSystemUiVisibility;

        @Override
        public Bitmap getDefaultVideoPoster() {
            // Supplies the poster bitmap that WebView shows for a video before playback.
            return BitmapFactory.decodeResource(CreateFeedPostActivity.this.getApplicationContext().getResources(), 2130837573);
        }

        /**
         * The steps run in this order: remove the custom view from the decor view, restore system
         * UI visibility and orientation, and only then notify the callback. customViewCallback
         * must be non-null, and it is nulled afterwards, so this must run only once per show.
         */
        @Override
        public void onHideCustomView() {
            ((FrameLayout) CreateFeedPostActivity.this.getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            CreateFeedPostActivity.this.getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
            CreateFeedPostActivity.this.setRequestedOrientation(this.originalOrientation);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
        }
    }

    /**
     * This client hides the optional progress bar and reveals the WebView once a page finishes
     * loading.
     */
    class ProgressWebViewClient extends WebViewClient {

        ProgressBar progressBar;

        WebView webView;

        /**
         * Only progressBar and webView are kept; progressBar may be null, but webView must not be.
         */
        ProgressWebViewClient(ProgressBar progressBar, WebView webView, String url) {
            this.progressBar = progressBar;
            this.webView = webView;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            return super.shouldOverrideUrlLoading(webView, str);
        }

        @Override
        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
            ProgressBar bar = this.progressBar;
            if (bar != null) {
                // 8 is View.GONE.
                bar.setVisibility(8);
            }
            // 0 is View.VISIBLE. The WebView stays hidden until the first page finishes.
            this.webView.setVisibility(0);
        }
    }

}
