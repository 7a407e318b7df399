package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.fragment.feed.FeedFragment;
import com.torritra.fragment.feed.FeedPollFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.Option;
import com.torritra.reponsemodels.PollResult;

import app.feed.listener.FeedCallback;
import app.feed.listener.FeedItemCallback;
import app.feed.listener.NamedJsonCallback;
import e.b.a.j_2;
import e.b.a.t.g_2;

import i.e0;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail screen for one feed post: its content, poll, like count and paged comments.
 */
public class FeedPostInfoActivity extends AppCompatActivity implements NamedJsonCallback, FeedItemCallback {

    private int colorPrimary;
    private TextView txtExpandTextIntro;
    private RecyclerView recyclerView;
    private LinearLayout llLikesLayout;
    private LinearLayout llAttachmentLayout;
    private Toolbar toolbar;
    private LinearLayout llFooterLayout;
    private TextView tvTitle;
    private LinearLayout llLike;
    private NestedScrollView nestedScrollView;
    private EditText etComment;
    private LinearLayout llContentLayout;
    private Button btnPost;
    private LinearLayout llOptionsLayout;
    private LoadingDialog loadingDialog;
    private CircularImageView circularImageView;
    private TextView txtName;
    private TextView tvOrganization;
    private TextView txtTime;
    private TextView txtCaption;
    private TextView txtcommentcount;
    private TextView txtLikeCount;
    private TextView txtPeopleLiked;
    private ImageView imgLike;
    private Feed feed;
    private ImageView ivClock;
    private RadioGroup rgPoll;
    private ImageView ivClosed;
    private LinearLayout llCheckLayout;
    private LinearLayout llNoFeedFound;
    private LinearLayout llPostComment;
    private TextView lnVoteCountWithTime;
    private TextView pollNotice;
    private ImageView imgPhotoCard;
    private e0 httpCall;
    private ImageView imgPlay;
    private g_2 imageOptions;
    private ColorStateList vColorStateList;
    private WrapContentLinearLayoutManager wrapContentLinearLayoutManager;
    private ProgressBar webviewProgress;
    private ImageView imgVideoCard;
    private TwoLevelCircularProgressBar circularProgressBar;
    private TwoLevelCircularProgressBar circularProgressBarPhoto;
    private TwoLevelCircularProgressBar circularProgressBarLink;
    private WebView wvVideo;
    private View captionBelow;
    private Button btnOfferingLookingFor;
    private ImageView ivMessageContent;
    private RelativeLayout rlOfferingLookingFor;
    private TextView txtCaptionIntro;
    private TextView txtOfferingLookingFor;
    private Activity activity;
    private Context context;
    private ImageView ivLink;
    private ProgressBar progressBar;
    private TextView txtTitle;
    private ApiRequestManager apiRequestManager;
    private TextView txtDesc;
    private GeneralHelper generalHelper;
    private TextView txtUrl;
    private TextView txtExpandText;
    boolean hasVoted = false;
    private String feedType = "";
    private String countValue = "0";
    private int imageWidth = 0;
    private int imageHeight = 0;
    private String feedTag = "";
    private String linkUrl;
    private String id;
    private String userID;
    private String isPinned;
    private boolean commentsLoading;
    private boolean allPagesLoaded;
    private int currentPage;
    private String feedUserId;
    private String videoId;
    private boolean isHidden;

    public class VideoChromeClient extends WebChromeClient {
        private View mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        private int mOriginalSystemUiVisibility;

        @Override
        public Bitmap getDefaultVideoPoster() {
            return BitmapFactory.decodeResource(activity.getResources(), 2130837573);
        }

        @Override
        public void onHideCustomView() {
            ((FrameLayout) activity.getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            // The view is removed and the saved flags restored before the WebView is told the
            // custom view is gone.
            activity.getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // A second request while a custom view is showing closes the current one instead of
            // showing the new view.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = view;
            // The current flags are saved here because the full-screen flags below replace them.
            // onHideCustomView restores them.
            this.mOriginalSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            int requestedOrientation = activity.getRequestedOrientation();
            this.mCustomViewCallback = callback;
            ((FrameLayout) activity.getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
            this.mCustomView.setBackgroundColor(Color.BLACK);
            activity.getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }


    class ProgressWebViewClient extends WebViewClient {
        ProgressBar progressBar;
        WebView webView;

        ProgressWebViewClient(ProgressBar progressBar, WebView wvVideo) {
            this.webView = wvVideo;
            this.progressBar = progressBar;
        }

        @Override
        public void onPageFinished(WebView paramWebView, String paramString) {
            this.progressBar.setVisibility(View.GONE);
            this.webView.setVisibility(View.VISIBLE);
            super.onPageFinished(paramWebView, paramString);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString) {
            this.progressBar.setVisibility(View.VISIBLE);
            this.webView.setVisibility(View.VISIBLE);
            // The WebView keeps its default URL handling; this override only toggles visibility.
            return super.shouldOverrideUrlLoading(paramWebView, paramString);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_feed_detail, menu);

        MenuItem delete = menu.findItem(R.id.action_delete);
        MenuItem report = menu.findItem(R.id.action_report);
        MenuItem pin = menu.findItem(R.id.action_pin_post);
        final MenuItem share = menu.findItem(R.id.action_share);

        // For a hidden post, returning false keeps the menu from being shown at all.
        if (!isHidden) {
            // Both "1" and "YES" count as pinned, in any case.
            pin.setTitle(isPinned.equalsIgnoreCase("1") || isPinned.equalsIgnoreCase("YES") ? "Unpin Post" : "Pin Post");

            // Only video posts can be shared.
            if (feedType.equalsIgnoreCase("VIDEO")) {
                share.setVisible(true);
            } else {
                share.setVisible(false);
            }

            String role = generalHelper.getStringPref(AppConstants.loggedInRole);
            String userId = generalHelper.getStringPref(AppConstants.loggedInUserMongoId);

            // The owner can delete but not report their own post, and other users can report.
            // Pinning is offered only to admins, and admins can also delete others' posts.
            boolean isMyPost = feedUserId.equalsIgnoreCase(userId);
            boolean isAdmin = role.equalsIgnoreCase("ADMIN");

            if (isMyPost) {
                if (isAdmin) {
                    pin.setVisible(true);
                } else {
                    pin.setVisible(false);
                }
                delete.setVisible(true);
                report.setVisible(false);

            } else {
                if (isAdmin) {
                    pin.setVisible(true);
                    delete.setVisible(true);
                } else {
                    pin.setVisible(false);
                    delete.setVisible(false);
                }

                report.setVisible(true);
            }
            return super.onCreateOptionsMenu(menu);
        }

        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                shareFeed();
                break;
            case R.id.action_delete:
                showDeleteDialog();
                break;
            case R.id.action_report:
                showReportDialog();
                break;
            case R.id.action_pin_post:
                pinPost(id, isPinned);
                break;
        }

        // The base implementation still runs after a matching item is handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The white back arrow is reapplied on each resume, guarded because initViews may not have
        // set the toolbar yet.
        if(toolbar != null) {
            Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
            upArrow.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
            toolbar.setNavigationIcon(upArrow);
        }
    }

    /**
     * Needs context, generalHelper and colorPrimary set beforehand. The stored event color must
     * parse with Color.parseColor, which throws on an invalid string.
     */
    public void initViews() {
        loadingDialog = new LoadingDialog(context, false);
        loadingDialog.setCancelable(false);
        imageOptions = new g_2();
        imageOptions.a(j_2.HIGH);
        imageOptions.c(R.drawable.default_bg_feed);
        imageOptions.a(R.drawable.section_image_placeholde_wide);
        imageOptions.a(j_2.HIGH);

        toolbar = findViewById(R.id.toolbar);
        tvTitle = findViewById(R.id.toolbar_title);
        tvTitle.setText("");

        recyclerView = findViewById(R.id.commentList);
        etComment = findViewById(R.id.etComment);

        generalHelper.setCursorColor(etComment,Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        btnPost = findViewById(R.id.btnPost);

        progressBar = findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)),
                PorterDuff.Mode.SRC_IN);


        nestedScrollView = findViewById(R.id.nested_scroll_view);

        // The toolbar is colored and given its tinted back icon before being installed as the
        // support action bar.
        toolbar.setBackgroundColor(colorPrimary);
        btnPost.setTextColor(colorPrimary);

        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        upArrow.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationIcon(upArrow);

        setSupportActionBar(toolbar);
        r().d(true);

        txtExpandText = findViewById(R.id.txtExpandText);
        txtExpandTextIntro = findViewById(R.id.txtExpandTextIntro);
        llNoFeedFound = findViewById(R.id.lin_no_search_result_found);
        ivClosed = findViewById(R.id.imgEmpty);
        webviewProgress = findViewById(R.id.webviewProgress);
        circularImageView = findViewById(R.id.ivProfileImage);
        tvOrganization = findViewById(R.id.txtOrganization);
        txtName = findViewById(R.id.txtName);
        txtCaption = findViewById(R.id.txtCaption);
        txtTime = findViewById(R.id.txtTime);
        ivClock = findViewById(R.id.ivTimeClock);
        txtcommentcount = findViewById(R.id.txtCommentCounts);
        txtLikeCount = findViewById(R.id.txtLikeCounts);
        txtPeopleLiked = findViewById(R.id.txtPeopleLiked);
        imgPhotoCard = findViewById(R.id.ivPhotoCard);
        imgLike = findViewById(R.id.ivLike);
        imgPlay = findViewById(R.id.ivPlay);
        imgVideoCard = findViewById(R.id.ivVideoImage);
        wvVideo = findViewById(R.id.wvVideo);

        circularProgressBar = findViewById(R.id.circularProgressBarVideo);
        circularProgressBarPhoto = findViewById(R.id.circularProgressBarPhoto);
        circularProgressBarLink = findViewById(R.id.circularProgressBarLink);

        circularProgressBarLink.setProgressValue(0);
        circularProgressBarLink.setProgressValue2(100);
        circularProgressBarLink.setProgressColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        circularProgressBarPhoto.setProgressValue(0);
        circularProgressBarPhoto.setProgressValue2(100);
        circularProgressBarPhoto.setProgressColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        circularProgressBarLink.setProgressValue(0);
        circularProgressBarLink.setProgressValue2(100);
        circularProgressBarLink.setProgressColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));


        btnOfferingLookingFor = findViewById(R.id.btnOfferingLookingFor);
        ivMessageContent = findViewById(R.id.ivOfferingLookingFor);

        rlOfferingLookingFor = findViewById(R.id.relOfferingLookingFor);
        txtCaptionIntro = findViewById(R.id.txtCaptionIntro);
        txtOfferingLookingFor = findViewById(R.id.txtOfferingLookingFor);

        llLike = findViewById(R.id.linearLike);
        txtCaption.setMovementMethod(LinkMovementMethod.getInstance());
        txtCaptionIntro.setMovementMethod(LinkMovementMethod.getInstance());

        // Assumes the background of this layout is a GradientDrawable; a different drawable type
        // fails this cast.
        GradientDrawable gradientDrawable = (GradientDrawable) rlOfferingLookingFor.getBackground();
        gradientDrawable.setStroke((int) generalHelper.toDimensionPixels(context, context.getResources().getDimension(R.dimen._1dp)), colorPrimary);
        txtOfferingLookingFor.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        ivMessageContent.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        llLikesLayout = findViewById(R.id.linearPhotoCard);
        llAttachmentLayout = findViewById(R.id.linearVideoCard);
        llContentLayout = findViewById(R.id.linearLinkCard);
        llOptionsLayout = findViewById(R.id.linearPollCard);
        llFooterLayout = findViewById(R.id.linearLookingForCard);
        captionBelow = findViewById(R.id.viewCaptionBelow);

        ivLink = findViewById(R.id.imgLink);
        txtTitle = findViewById(R.id.txtTitle);
        txtDesc = findViewById(R.id.txtDesc);
        txtUrl = findViewById(R.id.txtUrl);
        rgPoll = findViewById(R.id.radioGroupPoll);
        llCheckLayout = findViewById(R.id.linearCheckBox);
        llPostComment = findViewById(R.id.linearPostComment);
        lnVoteCountWithTime = findViewById(R.id.txtVoteCountWithTime);
        pollNotice = findViewById(R.id.tvPollQuestion);


        // Only the exact value "NO" (any case) hides comment posting. Any other value, including
        // empty, shows it.
        if (generalHelper.getStringPref("comment_functionality").equalsIgnoreCase("NO")) {
            llPostComment.setVisibility(View.GONE);
        } else {
            llPostComment.setVisibility(View.VISIBLE);
        }


        wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(wrapContentLinearLayoutManager);
        // Nested scrolling is off so the NestedScrollView scrolls the whole page. Comment paging
        // hangs off that scroll view's listener, not the RecyclerView's.
        recyclerView.setNestedScrollingEnabled(false);

        // The first matching state wins: a negative attribute means "not checked", so unchecked
        // options get grey and checked ones the event color.
        int[][] states = new int[][]{new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked} // checked
        };
        int[] colors = new int[]{Color.parseColor("#BDBDBD"), Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))};
        vColorStateList = new ColorStateList(states, colors);

        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Tags are stripped and whitespace trimmed before the check, so markup-only or
                // blank input keeps Post disabled.
                if (generalHelper.stripHtmlTags(s.toString()).trim().isEmpty()) {
                    btnPost.setClickable(false);
                    btnPost.setEnabled(false);
                } else {
                    btnPost.setClickable(true);
                    btnPost.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nestedScrollView.d(NestedScrollView.FOCUS_DOWN);
                etComment.requestFocus();
            }
        });

        btnPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!generalHelper.stripHtmlTags(etComment.getText().toString()).trim().equalsIgnoreCase("")) {
                    // Post is disabled before the request is sent to block double submission. The
                    // text sent is the stripped, trimmed form.
                    btnPost.setClickable(false);
                    btnPost.setEnabled(false);
                    postComment(id, generalHelper.stripHtmlTags(etComment.getText().toString()).trim());
                }
            }
        });

        txtLikeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the like list needs a loaded feed with an id.
                if(feed != null && feed.getId() != null) {
                    Intent intent = new Intent(activity, FeedLikeListActivity.class);
                    intent.putExtra("cameFrom", "feedLikeList");
                    intent.putExtra("feedId", feed.getId());
                    activity.startActivity(intent);
                }
            }
        });


        llContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent;
                    // The displayed URL text is used as is when linkUrl already carries a scheme.
                    Uri uri = Uri.parse(txtUrl.getText().toString().trim());

                    // Links without a scheme are opened as http
                    if (!linkUrl.trim().startsWith("http://") && !linkUrl.trim().startsWith("https://")) {
                        uri = Uri.parse("http://" + linkUrl.trim());
                    }

                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setData(uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // With no app able to handle the link, the tap silently does nothing.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    generalHelper.logDebug("Error_loading_url", e.getMessage() + " ");
                }
            }
        });

        // Loads the next page of comments once the view is scrolled down to the bottom
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    // Fires only at the bottom and only while scrolling down. With content 2400 px
                    // tall and a 1600 px viewport, it fires once scrollY reaches 800.
                    if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) &&
                            scrollY > oldScrollY) {

                        if (!allPagesLoaded && !commentsLoading) {
                            // The flag is set at once, before the 500 ms delay, so further scroll
                            // events in that window do not schedule another page load.
                            commentsLoading = true;

                            progressBar.setVisibility(View.VISIBLE);

                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // currentPage is read when the runnable runs, not when it was
                                    // posted.
                                    loadCommentPage(currentPage + "");
                                }
                            }, 500);
                        }
                    }
                }
            }

        });

    }

    public void shareFeed() {

        // Sharing needs a non-empty feedTag and sends it as plain text through the system chooser.
        if (!feedTag.equalsIgnoreCase("")) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, feedTag);
            startActivity(Intent.createChooser(sharingIntent, "Share"));
        }
    }


    /**
     * The vote is submitted and parsed on a background thread, and the poll views are updated on
     * the main thread in onPostExecute.
     */
    class PollResultTask extends AsyncTask<String, String, String> {

        private String id;
        private String pollUrl;
        private String pollKey;
        /**
         * This field shadows the activity's own feed, so results are written into the Feed passed
         * to the constructor, and that same object is rendered and handed to both callbacks.
         */
        private Feed feed;
        private int position;

        public PollResultTask(String id, String pollUrl, String pollKey, Feed feed, int position) {
            this.id = id;
            this.pollUrl = pollUrl;
            this.pollKey = pollKey;
            this.feed = feed;
            this.position = position;
        }


        @Override
        protected String doInBackground(String... strings) {
            String result = submitPollVote(id, pollUrl, pollKey);

            // The body is parsed only when the status field is the string "200". Any other status,
            // or a JSONException, leaves the feed's poll results as they were, and onPostExecute
            // still re-renders.
            if (!result.isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.has("status")) {
                        String statusCode = jsonObject.getString("status");
                        if (jsonObject.getString("status").equalsIgnoreCase("200")) {
                            if (jsonObject.has("data")) {
                                JSONObject ob = jsonObject.getJSONObject("data");

                                // The response maps option ids to their results
                                List<PollResult> pollResults = new ArrayList<>();

                                // Only options whose id appears as a key in "data" get a result.
                                // Values are kept as strings, and the previous result list is
                                // replaced, not merged.
                                for (int option = 0; option < feed.getOption().size(); option++) {
                                    if (ob.has(((Option) feed.getOption().get(option)).getId())) {
                                        PollResult p = new PollResult();
                                        p.setId(((Option) feed.getOption().get(option)).getId());
                                        p.setValue(ob.getString(((Option) feed.getOption().get(option)).getId()));
                                        pollResults.add(p);
                                    }
                                }
                                feed.setPollResult(pollResults);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // Only a poll type of "RADIO" (any case) uses the radio group. Every other type,
            // including unknown ones, renders into the checkbox layout.
            if (feed.getPollType().equalsIgnoreCase("RADIO")) {
                llCheckLayout.setVisibility(View.GONE);
                rgPoll.setVisibility(View.VISIBLE);
                // hasVoted is the activity's field, read when the task finishes.
                renderPollOptions(feed, rgPoll, hasVoted, position);

            } else {
                llCheckLayout.setVisibility(View.VISIBLE);
                rgPoll.setVisibility(View.GONE);
                renderPollOptions(feed, llCheckLayout, hasVoted, position);
            }

            // Both listeners are static and may be null. Each one that is set gets the same
            // position and updated feed.
            FeedCallback feedPollFragment = FeedPollFragment.feedCallback;

            if(feedPollFragment != null) {
                feedPollFragment.onFeedLoaded(position, feed);
            }

            FeedCallback feedCallback = FeedFragment.uploadListener;

            if(feedCallback != null) {
                feedCallback.onFeedLoaded(position, feed);
            }
        }
    }

}
