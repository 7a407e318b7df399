package com.torritra.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.aarambh2019.R;
import com.torritra.api.MainResponseListener;
import com.torritra.api.ApiRequestManager;
import com.torritra.fragment.feed.FeedFragment;
import com.torritra.fragment.feed.DiscussionFeedFragment;
import com.torritra.fragment.feed.IntroFeedFragment;
import com.torritra.fragment.feed.LinkFeedFragment;
import com.torritra.fragment.feed.VideoFeedFragment;
import com.torritra.fragment.feed.FeedPollFragment;
import com.torritra.fragment.feed.PhotoFeedFragment;
import com.torritra.fragment.feed.SelfieFeedFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.AppConstants;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Comment;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.ProfilePictures;
import com.torritra.reponsemodels.User;

import app.adapter.CommentListAdapter;
import app.feed.listener.FeedItemCallback;
import app.feed.listener.NamedJsonCallback;
import app.feed.listener.PairChangeCallback;
import e.b.a.t.g_2;
import java.util.List;

/**
 * Shows one feed post with its paged comments, and lets the user comment on, report or delete it.
 * It also receives comment deletions through onFeedItem.
 */
public class FeedPostInfoActivity extends AppCompatActivity implements NamedJsonCallback, FeedItemCallback {
    private GeneralHelper helper;
    private LinearLayout contentLayout;

    private LinearLayout optionsLayout;
    private ImageView optionIcon;


    private ImageView timeIcon;

    private ImageView photoImage;
    private ImageView videoThumbnail;


    private ProgressBar webProgress;

    private Activity activity;
    private Context context;
    private ApiRequestManager apiService;
    private RecyclerView commentList;
    private CommentListAdapter commentAdapter;
    private String feedId;
    private String feedTitle = "";
    private String feedSubtitle = "";
    private String feedType = "";
    private String pollTitle;
    private NestedScrollView scrollView;
    private TwoLevelCircularProgressBar circularProgress;
    private TextView nameText;
    private TextView commentCountText;
    private EditText commentInput;
    private Button commentButton;
    private int imageHeight = 0;
    private g_2 imageOptions;
    /**
     * This is the post's index in the feed lists that the callbacks report to. It stays -1 until
     * it is set.
     */
    private int position = -1;
    private ProgressBar progressBar;
    private Feed feed;

    //Pagination Vars
    private List<Comment> comments;
    private int totalPages;
    private boolean commentsLoading, allPagesLoaded;
    /**
     * This is the next zero-based comment page to request; loadCommentPage advances it after each
     * page except the last.
     */
    private int currentPage;

    private ColorStateList tintColors;
    private Typeface typeface;
    private String feedTag = "";

    /**
     * Posts a comment on the given post and, on status 200, inserts a local copy at the top of the
     * list without refetching. Nothing is sent when the network is unavailable.
     */
    private void postComment(String feedId, String comment) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            BodyParameterClass params = new BodyParameterClass(helper);
            params.feedId = feedId;
            params.comment = comment;
            // The request is sent with the action name exactly as written here.
            apiService.requestMainResponseAlt(activity, "create_commnent", params, new MainResponseListener() {
                @Override
                public void onError(String value) {
                    // The comment button is re-enabled here and on any non-null response. A null
                    // response leaves it as it was.
                    commentButton.setClickable(true);
                    commentButton.setEnabled(true);
                }

                @Override
                public void onMainResponse(MainResponse response) {
                    if (response != null) {
                        commentButton.setClickable(true);
                        commentButton.setEnabled(true);
                        if (response.getStatus() == 200) {
                            Comment comment1 = new Comment();
                            comment1.setComment(comment);
                            comment1.setFeedId(feedId);
                            comment1.setLocalCreatedAt(String.valueOf(helper.currentTimeMillis()));
                            // The new comment's id comes from the response's slot id, and its
                            // author is built from the logged-in user's stored preferences. So the
                            // row can show name, designation and picture before any reload.
                            comment1.setId(response.getData().getSlotid());
                            User user = new User();
                            user.setId(helper.getStringPref(AppConstants.loggedInUserMongoId));
                            user.setFirstName(helper.getStringPref(AppConstants.loggedInUserFirstName));
                            user.setLastName(helper.getStringPref(AppConstants.loggedInUserLastName));
                            user.setDesignation(helper.getStringPref(AppConstants.loggedInUserDesignation));
                            user.setOrganisationName(helper.getStringPref(AppConstants.loggedInUserOrganisationName));
                            ProfilePictures profilePictures = new ProfilePictures();
                            profilePictures.setThumb(helper.getStringPref(AppConstants.loggedInUserProfileThumb));
                            profilePictures.setOrignal(helper.getStringPref(AppConstants.loggedInUserProfileOrg));
                            user.setProfilePictures(profilePictures);
                            comment1.setUser(user);
                            // Index 0 keeps the newest comment first, matching
                            // notifyItemInserted(0) below.
                            comments.add(0, comment1);
                            // The count label must hold a plain integer. The new count is derived
                            // from it, so "4" becomes "5".
                            commentCountText.setText(String.valueOf(Integer.parseInt(commentCountText.getText().toString().trim()) + 1));
                            //Callback
                            if (feedType.equalsIgnoreCase("PHOTO")) {
                                // Each post type routes to its own fragment's static listener.
                                // These listeners get this activity's post position and feed, not
                                // the comment. A type matching none of these names reaches only
                                // the main feed listener below.
                                FeedItemCallback callback = PhotoFeedFragment.fragmentListener;
                                if (callback != null) {
                                    callback.onFeedItem(position, "", "comment_add", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("VIDEO")) {
                                FeedItemCallback callback = VideoFeedFragment.feedListenerN;
                                if (callback != null) {
                                    callback.onFeedItem(position, "", "comment_add", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("POLLS")) {
                                FeedItemCallback callback = FeedPollFragment.feedListener;
                                if (callback != null) {
                                    callback.onFeedItem(position, "", "comment_add", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("INTRO")) {
                                FeedItemCallback callback = IntroFeedFragment.instanceN;
                                if (callback != null) {
                                    callback.onFeedItem(position, "", "comment_add", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("LINKS")) {
                                FeedItemCallback callback = LinkFeedFragment.feedCreateListener;
                                if (callback != null) {
                                    callback.onFeedItem(position, "", "comment_add", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("DISCUSSION")) {
                                FeedItemCallback callback = DiscussionFeedFragment.feedUploadListener;
                                if (callback != null) {
                                    callback.onFeedItem(position, "", "comment_add", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("SELFIE")) {
                                FeedItemCallback callback = SelfieFeedFragment.uploadListener;
                                if (callback != null) {
                                    callback.onFeedItem(position, "", "comment_add", feed);
                                }
                            }
                            // The main feed listener is told of every added comment, whatever the
                            // post type.
                            if (FeedFragment.feedEventListener != null) {
                                FeedFragment.feedEventListener.onFeedItem(position, "", "comment_add", feed);
                            }
                            //Change UI,notify recycler view,clear edit text
                            if (commentAdapter != null) {
                                // If an adapter already exists, only row 0 is announced. Otherwise
                                // the adapter is created here, as when the first page had no
                                // comments.
                                commentAdapter.notifyItemInserted(0);
                            } else {
                                commentAdapter = new CommentListAdapter(activity, FeedPostInfoActivity.this.context, comments, "FEED_COMMENT");
                                commentList.setAdapter(commentAdapter);
                            }
                            commentInput.setText("");
                            commentInput.requestFocus();
                        } else {
                            helper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                        }
                    }
                }
            });
        }
    }

    /**
     * Sends the chosen report reason. Network errors are ignored.
     */
    private void reportFeed(String feedId, String reportType) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            BodyParameterClass params = new BodyParameterClass(helper);
            params.feedId = feedId;
            params.reportType = reportType;
            apiService.requestMainResponseAlt(activity, "report_feed", params, new MainResponseListener() {
                @Override
                public void onError(String value) {

                }

                @Override
                public void onMainResponse(MainResponse response) {
                    if (response != null) {
                        // Every non-null response, status 200 included, goes to
                        // handleErrorResponse with its status and message.
                        helper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                    }
                }
            });
        }
    }

    /**
     * Deletes the post by sending deactivate = "YES". On status 200 it notifies the feed screens
     * and closes this activity.
     */
    private void deleteFeed(String feedId) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            BodyParameterClass params = new BodyParameterClass(helper);
            params.feedId = feedId;
            params.deactivate = "YES";
            apiService.requestMainResponseAlt(activity, "delete_feed", params, new MainResponseListener() {
                @Override
                public void onError(String value) {

                }

                @Override
                public void onMainResponse(MainResponse response) {
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            //Call back here
                            if (feedType.equalsIgnoreCase("PHOTO")) {
                                FeedItemCallback callback = PhotoFeedFragment.fragmentListener;
                                if (callback != null) {
                                    callback.onFeedItem(position, "", "delete", feed);
                                }
                            }
                            // Unlike comment adds, a poll's own listener is not called on delete.
                            if (feedType.equalsIgnoreCase("VIDEO")) {
                                FeedItemCallback callback = VideoFeedFragment.feedListenerN;
                                if (callback != null) {
                                    callback.onFeedItem(position, "", "delete", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("INTRO")) {
                                FeedItemCallback callback = IntroFeedFragment.instanceN;
                                if (callback != null) {
                                    callback.onFeedItem(position, "", "delete", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("LINKS")) {
                                FeedItemCallback callback = LinkFeedFragment.feedCreateListener;
                                if (callback != null) {
                                    callback.onFeedItem(position, "", "delete", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("DISCUSSION")) {
                                FeedItemCallback callback = DiscussionFeedFragment.feedUploadListener;
                                if (callback != null) {
                                    callback.onFeedItem(position, "", "delete", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("SELFIE")) {
                                FeedItemCallback callback = SelfieFeedFragment.uploadListener;
                                if (callback != null) {
                                    callback.onFeedItem(position, "", "delete", feed);
                                }
                            }
                            if (FeedFragment.feedEventListener != null) {
                                // Poll posts are not reported to the main feed listener on delete;
                                // every other type is.
                                if (!feedType.equalsIgnoreCase("POLLS")) {
                                    FeedFragment.feedEventListener.onFeedItem(position, "", "delete", feed);
                                }
                            }
                            // finish() runs before the delayed message, so the server message
                            // reaches the side-panel activity's listener 500 ms after this screen
                            // starts closing.
                            finish();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The listener is read when the runnable fires, not when it is
                                    // posted, so a listener cleared in the meantime is skipped.
                                    PairChangeCallback currentActivityListener = MainActivityWithSidePanel.currentActivityListener;
                                    if (currentActivityListener != null) {
                                        currentActivityListener.onPairChanged("generalHelper", response.getMessage() + "");
                                    }
                                }
                            }, 500);
                        } else {
                            helper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                        }
                    }
                }
            });
        }
    }

    /**
     * Fetches one zero-based page of comments and advances currentPage, or sets allPagesLoaded
     * once the last page has arrived.
     */
    private void loadCommentPage(String page) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            BodyParameterClass params = new BodyParameterClass(helper);
            params.feedId = feedId;
            params.current_page = page;
            // The spinner and any bottom loader are cleared on both success and error, before the
            // response is looked at.
            progressBar.setVisibility(View.VISIBLE);
            apiService.requestMainResponseAlt(activity, "paginate_comment", params, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    progressBar.setVisibility(View.GONE);
                    if (commentAdapter != null)
                        if (commentAdapter.showBottomLoader) {
                            commentAdapter.removeBottomLoader();
                        }
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                Data data = response.getData();
                                if (data != null) {
                                    if (data.getUserRole() != null) {
                                        // The stored role is overwritten only by a non-empty value
                                        // from the server.
                                        if (!data.getUserRole().equalsIgnoreCase("")) {
                                            helper.putStringPref(AppConstants.loggedInRole, data.getUserRole());
                                        }
                                    }
                                    // Comments are appended in page order after those already
                                    // shown. An empty page adds nothing and leaves commentsLoading
                                    // unchanged.
                                    if (data.getComments() != null && data.getComments().size() > 0) {
                                        comments.addAll(data.getComments());
                                        if (commentAdapter == null) {
                                            commentAdapter = new CommentListAdapter(activity, context, comments, "FEED_COMMENT");
                                            commentList.setAdapter(commentAdapter);
                                        } else {
                                            commentAdapter.notifyItemRangeInserted(commentAdapter.getItemCount() - 1, comments.size());
                                        }
                                        commentsLoading = false;
                                    }
                                    // Page "0" resets totalPages, so a missing total on the first
                                    // page counts as no further pages.
                                    if (Integer.parseInt(page) == 0) {
                                        totalPages = 0;
                                    }
                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }
                                    // The last page index is totalPages - 1. With totalPages 3,
                                    // currentPage goes 0 → 1 → 2, and the response for page 2 sets
                                    // allPagesLoaded.
                                    if (totalPages == 0 || totalPages - 1 == currentPage) {
                                        allPagesLoaded = true;
                                    } else {
                                        currentPage++;
                                    }
                                }
                            }
                        } else {
                            helper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                        }
                    }
                }

                @Override
                public void onError(String value) {
                    progressBar.setVisibility(View.GONE);
                    if (commentAdapter != null)
                        if (commentAdapter.showBottomLoader) {
                            commentAdapter.removeBottomLoader();
                        }
                }
            });
        }
    }

    /**
     * Shows the spinner while a page in the WebView loads and hides it when loading finishes.
     */
    class ProgressWebViewClient extends WebViewClient {
        ProgressBar progressBar;
        WebView webView;

        //Constructor to link the ProgressBar with the webViewClient
        ProgressWebViewClient(ProgressBar progress, WebView webView) {
            this.webView = webView;
            this.progressBar = progress;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The WebView is made visible once the page finishes, and the spinner is hidden.
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            // Returning the default lets the WebView load the URL itself rather than handing it to
            // another app.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Asks for confirmation before deleting. The event colour preference must be a string
     * Color.parseColor accepts, or it throws IllegalArgumentException.
     */
    private void showDeleteDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_delete_post);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        TextView alertTitle = dialog.findViewById(R.id.tvAlertTitle);
        TextView alertInfo = dialog.findViewById(R.id.tvAlertInfo);
        Button dismisButton = dialog.findViewById(R.id.btnCancelDelete);
        Button deleteButton = dialog.findViewById(R.id.btnDeletePost);
        deleteButton.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        dismisButton.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is sent before the dialog closes. Its result arrives later
                // through deleteFeed's listener.
                deleteFeed(feedId);
                dialog.dismiss();
            }
        });
        dismisButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Reuses the reminder layout. Its three radio buttons are relabelled as report reasons and the
     * fourth is hidden.
     */
    private void showReportDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_set_reminder);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        TextView alertTitle = dialog.findViewById(R.id.tvAlertTitle);
        Button followButton = dialog.findViewById(R.id.btnOkay);
        Button dismisButton = dialog.findViewById(R.id.btnCancel);
        alertTitle.setText(getResources().getString(R.string.report_title));
        RadioButton optionOne = dialog.findViewById(R.id.radio5Min);
        RadioButton optionTwo = dialog.findViewById(R.id.radio10Min);
        RadioButton optionThree = dialog.findViewById(R.id.radio15Min);
        RadioButton optionFour = dialog.findViewById(R.id.radioNone);
        optionOne.setTypeface(typeface);
        optionTwo.setTypeface(typeface);
        optionThree.setTypeface(typeface);
        optionFour.setTypeface(typeface);
        // The fourth option is hidden but still tinted, and it is never read when reporting.
        optionFour.setVisibility(View.GONE);
        optionOne.setText("Inappropriate Post");
        optionTwo.setText("Irrelevant Post");
        optionThree.setText("It's a Spam");
        CompoundButtonCompat.setButtonTintList(optionOne, tintColors);
        CompoundButtonCompat.setButtonTintList(optionTwo, tintColors);
        CompoundButtonCompat.setButtonTintList(optionThree, tintColors);
        CompoundButtonCompat.setButtonTintList(optionFour, tintColors);
        alertTitle.setTypeface(typeface);
        followButton.setTypeface(typeface);
        dismisButton.setTypeface(typeface);
        followButton.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        dismisButton.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        dismisButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reason codes sent: "INA" for inappropriate, "IR" for irrelevant, "SPAM" for
                // spam. If nothing is checked, no request is made but the dialog still closes.
                if (optionOne.isChecked()) {
                    reportFeed(feedId, "INA");
                } else if (optionTwo.isChecked()) {
                    reportFeed(feedId, "IR");
                } else if (optionThree.isChecked()) {
                    reportFeed(feedId, "SPAM");
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Only "comment_delete" is handled. Here position is the comment's index in comments, while
     * this.position and this.feed identify the post in the feed lists. Other actions are ignored.
     */
    @Override
    public void onFeedItem(int position, String value, String offset, Feed feed) {
        if (offset.equalsIgnoreCase("comment_delete")) {
            if (comments.get(position) != null) {
                comments.remove(position);
                if (commentAdapter != null)
                    commentAdapter.notifyDataSetChanged();
                // The count label must hold a plain integer; "5" becomes "4".
                commentCountText.setText(String.valueOf(Integer.parseInt(commentCountText.getText().toString().trim()) - 1));
                if (feedType.equalsIgnoreCase("PHOTO")) {
                    FeedItemCallback callback = PhotoFeedFragment.fragmentListener;
                    if (callback != null) {
                        // The post's own position and feed are passed on, not the index of the
                        // deleted comment.
                        callback.onFeedItem(this.position, "", "comment_delete", this.feed);
                    }
                }
                if (feedType.equalsIgnoreCase("VIDEO")) {
                    FeedItemCallback callback = VideoFeedFragment.feedListenerN;
                    if (callback != null) {
                        callback.onFeedItem(this.position, "", "comment_delete", this.feed);
                    }
                }
                if (feedType.equalsIgnoreCase("POLLS")) {
                    FeedItemCallback callback = FeedPollFragment.feedListener;
                    if (callback != null) {
                        callback.onFeedItem(this.position, "", "comment_delete", this.feed);
                    }
                }
                if (feedType.equalsIgnoreCase("INTRO")) {
                    FeedItemCallback callback = IntroFeedFragment.instanceN;
                    if (callback != null) {
                        callback.onFeedItem(this.position, "", "comment_delete", this.feed);
                    }
                }
                if (feedType.equalsIgnoreCase("LINKS")) {
                    FeedItemCallback callback = LinkFeedFragment.feedCreateListener;
                    if (callback != null) {
                        callback.onFeedItem(this.position, "", "comment_delete", this.feed);
                    }
                }
                if (feedType.equalsIgnoreCase("DISCUSSION")) {
                    FeedItemCallback callback = DiscussionFeedFragment.feedUploadListener;
                    if (callback != null) {
                        callback.onFeedItem(this.position, "", "comment_delete", this.feed);
                    }
                }
                if (feedType.equalsIgnoreCase("SELFIE")) {
                    FeedItemCallback callback = SelfieFeedFragment.uploadListener;
                    if (callback != null) {
                        callback.onFeedItem(this.position, "", "comment_delete", this.feed);
                    }
                }

                if (FeedFragment.feedEventListener != null) {
                    FeedFragment.feedEventListener.onFeedItem(this.position, "", "comment_delete", this.feed);
                }
            }

        }
    }

    /**
     * Plays a YouTube video inside the WebView through the iframe API. A null id becomes an empty
     * string.
     */
    public void loadYoutubeVideo(WebView webView, String videoId) {
        // Uri.encode percent-escapes quotes, ampersands and similar characters, so the id stays
        // inside the iframe src query.
        String encodedVideoId = videoId == null ? "" : Uri.encode(videoId);
        String data = "<html><body style='margin:0px;padding:0px;'><script type='text/javascript' src='https://www.youtube.com/iframe_api'></script><script type='text/javascript'>function onYouTubeIframeAPIReady(){ytplayer=new YT.Player('playerId',{events:{onReady:onPlayerReady}})}function onPlayerReady(a){a.target.playVideo();}</script><iframe id='playerId' type='text/html' width='100%' height='100%' src='https://www.youtube.com/embed/" + encodedVideoId + "?enablejsapi=1&rel=0&showinfo=0&playsinline=1&autoplay=1' frameborder='0' allowfullscreen></body></html>";
        ProgressWebViewClient client = new ProgressWebViewClient(webProgress, webView);
        // The spinner is tinted with the event colour, which must parse as a colour.
        webProgress.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
        webView.setWebViewClient(client);
        // Autoplay from onPlayerReady needs media playback without a user gesture. This setting
        // exists only from API 17.
        if (Build.VERSION.SDK_INT >= 17) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.setWebChromeClient(new VideoChromeClient());
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // JavaScript is needed for the iframe API script and for its onYouTubeIframeAPIReady and
        // onPlayerReady callbacks.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A null base URL makes the page load as about:blank, so only the absolute youtube.com
        // URLs in the markup are fetched.
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }
}
