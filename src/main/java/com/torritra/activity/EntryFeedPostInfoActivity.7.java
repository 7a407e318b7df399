package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.reponsemodels.Feed;

import e.b.a.j_2;
import e.b.a.t.g_2;
import app.feed.listener.NamedJsonCallback;
import app.feed.listener.FeedItemCallback;

/**
 * Detail screen for a single contest entry post, with its paged comment list; it also receives the
 * JSON and feed-item callbacks.
 */
public class EntryFeedPostInfoActivity extends AppCompatActivity implements NamedJsonCallback, FeedItemCallback {

    private g_2 imageOptions;
    private Button btnPost;
    private EditText etComment;
    private ApiRequestManager apiClient;
    private RecyclerView commentList;
    private ProgressBar progressBar;
    private NestedScrollView scrollView;
    private Toolbar toolbar;
    private TextView txtToolbarTitle;
    private String shareText = "";
    private TextView txtPeopleLiked;
    private TextView txtExpandText;
    private TextView txtExpandTextIntro;
    private TextView likeCountText;
    private TextView commentCountText;

    private int currentPage;
    private ImageView ivLike;
    private GeneralHelper generalHelper;
    private String feedId;
    private String isPinned;
    private String userId;
    private int isAttendeeCanComment;
    private Feed feed;

    private LoadingDialog commentAdapter;

    private CircularImageView profileImage;
    private TextView txtOranisation;
    private TextView txtName;
    private TextView txtCaptionText;
    private TextView txtTimeText;
    private ImageView ivPhotoCard;
    private ImageView ivPlay;
    private String author = "";
    private Activity activity;

    private LinearLayout lin_no_search_result_found;
    private ImageView imgEmpty;

    private ProgressBar mProgressBar;
    private WebView wv_video;

    private TwoLevelCircularProgressBar linkCircularProgressBar, photoCircularProgressBar, videoCircularProgressBar;

    private RelativeLayout relLookingfor;
    private Button btnLookingfor;
    private ImageView ivLookingForArrow;
    private TextView txtCaption, txtIntroTitle;
    private Context context;
    private FrameLayout frmWinner;
    private LinearLayout footerLayout, linearPost, linearLookingFor, pollCardLayout, linearComment, commentLayout, linkCardLayout, linearTopRow, linearBottomRow, linearLike, votesLayout;
    private boolean allLoaded, isEditing;
    private String lastCursor = "", contestStatus;
    private ImageView imgLink, imgFlag, ivEmptyImage;
    private TextView txtLinkTitle, txtLinkDesc, txtLinkUrl, voteCountText, pollQuestionText;
    private String linkUrl;
    private RadioGroup radioGroupPoll;
    private LinearLayout checkBoxLayout;

    private View viewDividerTop, viewDividerBottom;
    private TextView txtWinnerRank;

    private WrapContentLinearLayoutManager layoutManager;
    private ColorStateList radioTintColors;
    private int themeColor;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_feed_detail, menu);
        MenuItem item = menu.findItem(R.id.action_delete), item2 = menu.findItem(R.id.action_report), pin = menu.findItem(R.id.action_pin_post), item3 = menu.findItem(R.id.action_share);
        // Report and pin are always hidden here, so their handlers below can only run if something
        // else makes them visible.
        item2.setVisible(false);
        pin.setVisible(false);
        // The menu shows only when the logged-in user wrote the post or the author is "VIDEO".
        // Returning false keeps the whole menu hidden.
        if (userId.equalsIgnoreCase(generalHelper.getStringPref(AppConstants.loggedInUserMongoId)) || author.equalsIgnoreCase("VIDEO")) {
            if (author.equalsIgnoreCase("VIDEO")) {
                item3.setVisible(true);
            } else {
                item3.setVisible(false);
            }
            // Once the contest has ENDED, no menu is shown at all, even to the owner.
            if (contestStatus.equalsIgnoreCase("ENDED")) {
                return false;
            } else {
                item.setVisible(true);
                return super.onCreateOptionsMenu(menu);
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_delete:
                showDeleteDialog();
                break;
            case R.id.action_report:
                showReportDialog();
                break;
            case R.id.action_share:
                shareFeed();
                break;
            case R.id.action_pin_post:
                pinPost(feedId, isPinned);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    public void initViews() {

        // Non-cancelable, so the user cannot dismiss it while a request is running.
        commentAdapter = new LoadingDialog(context, false);
        commentAdapter.setCancelable(false);

        imageOptions = new g_2();
        imageOptions.a(j_2.HIGH);
        imageOptions.a(R.drawable.section_image_placeholde_wide);

        toolbar = findViewById(R.id.toolbar);
        frmWinner = findViewById(R.id.frmWinner);
        imgFlag = findViewById(R.id.imgFlag);
        votesLayout = findViewById(R.id.linTime);
        txtWinnerRank = findViewById(R.id.txtWinnerRank);
        viewDividerTop = findViewById(R.id.winnerDividerTop);
        viewDividerBottom = findViewById(R.id.winnerDividerBottom);

        txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("");

        etComment = findViewById(R.id.etComment);
        // The eventColor preference must hold a string that Color.parseColor accepts, such as
        // "#RRGGBB"; otherwise it throws an IllegalArgumentException. The same holds for every
        // parseColor call below.
        generalHelper.setCursorColor(etComment, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        commentList = findViewById(R.id.commentList);
        btnPost = findViewById(R.id.btnPost);
        progressBar = findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
        scrollView = findViewById(R.id.nested_scroll_view);

        toolbar.setBackgroundColor(themeColor);
        btnPost.setTextColor(themeColor);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        r().d(true);

        txtExpandText = findViewById(R.id.txtExpandText);
        txtExpandTextIntro = findViewById(R.id.txtExpandTextIntro);

        lin_no_search_result_found = findViewById(R.id.lin_no_search_result_found);
        imgEmpty = findViewById(R.id.imgEmpty);

        mProgressBar = findViewById(R.id.webviewProgress);

        profileImage = findViewById(R.id.ivProfileImage);
        txtOranisation = findViewById(R.id.txtOrganization);
        txtName = findViewById(R.id.txtName);
        txtCaptionText = findViewById(R.id.txtCaption);
        txtTimeText = findViewById(R.id.txtTime);
        commentCountText = findViewById(R.id.txtCommentCounts);
        likeCountText = findViewById(R.id.txtLikeCounts);
        txtPeopleLiked = findViewById(R.id.txtPeopleLiked);
        ivPhotoCard = findViewById(R.id.ivPhotoCard);

        ivLike = findViewById(R.id.ivLike);
        ivPlay = findViewById(R.id.ivPlay);

        wv_video = findViewById(R.id.wvVideo);
        videoCircularProgressBar = findViewById(R.id.circularProgressBarVideo);
        photoCircularProgressBar = findViewById(R.id.circularProgressBarPhoto);
        linkCircularProgressBar = findViewById(R.id.circularProgressBarLink);
        // Each ring starts with its first value at 0 and its second value at 100, drawn in the
        // event color.
        linkCircularProgressBar.setProgressValue(0);
        linkCircularProgressBar.setProgressValue2(100);
        linkCircularProgressBar.setProgressColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        photoCircularProgressBar.setProgressValue(0);
        photoCircularProgressBar.setProgressValue2(100);
        photoCircularProgressBar.setProgressColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        videoCircularProgressBar.setProgressValue(0);
        videoCircularProgressBar.setProgressValue2(100);
        videoCircularProgressBar.setProgressColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        ivEmptyImage = findViewById(R.id.ivVideoImage);

        relLookingfor = findViewById(R.id.relOfferingLookingFor);
        btnLookingfor = findViewById(R.id.btnOfferingLookingFor);
        ivLookingForArrow = findViewById(R.id.ivOfferingLookingFor);
        txtCaption = findViewById(R.id.txtCaptionIntro);
        txtIntroTitle = findViewById(R.id.txtOfferingLookingFor);
        linearLike = findViewById(R.id.linearLike);

        txtCaptionText.setMovementMethod(LinkMovementMethod.getInstance());
        txtCaption.setMovementMethod(LinkMovementMethod.getInstance());

        // The background of relLookingfor must be a GradientDrawable or this cast throws. The
        // stroke is then set to the theme color.
        GradientDrawable drawable = (GradientDrawable) relLookingfor.getBackground();

        drawable.setStroke((int) generalHelper.toDimensionPixels(context, context.getResources().getDimension(R.dimen._1dp)), themeColor);
        txtIntroTitle.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        ivLookingForArrow.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        linearPost = findViewById(R.id.linearPhotoCard);
        footerLayout = findViewById(R.id.linearVideoCard);
        linkCardLayout = findViewById(R.id.linearLinkCard);
        pollCardLayout = findViewById(R.id.linearPollCard);
        linearLookingFor = findViewById(R.id.linearLookingForCard);

        imgLink = findViewById(R.id.imgLink);
        txtLinkTitle = findViewById(R.id.txtTitle);
        txtLinkDesc = findViewById(R.id.txtDesc);
        txtLinkUrl = findViewById(R.id.txtUrl);
        radioGroupPoll = findViewById(R.id.radioGroupPoll);
        checkBoxLayout = findViewById(R.id.linearCheckBox);

        linearTopRow = findViewById(R.id.linearTopRow);
        linearBottomRow = findViewById(R.id.linearBottomRow);

        linearComment = findViewById(R.id.linearPostComment);
        commentLayout = findViewById(R.id.linearComment);

        voteCountText = findViewById(R.id.txtVoteCountWithTime);
        pollQuestionText = findViewById(R.id.tvPollQuestion);


        linearBottomRow.setVisibility(View.VISIBLE);
        linearTopRow.setVisibility(View.VISIBLE);

        layoutManager = new WrapContentLinearLayoutManager(context);
        commentList.setLayoutManager(layoutManager);
        // The list scrolls with the outer NestedScrollView, so the scroll listener below drives
        // comment paging instead of the RecyclerView.
        commentList.setNestedScrollingEnabled(false);
        // Comments are shown only when the flag is exactly 1; any other value hides the list.
        if (isAttendeeCanComment == 1) {
            commentList.setVisibility(View.VISIBLE);
        } else {
            commentList.setVisibility(View.GONE);
        }

        // The first matching state wins. Unchecked items get grey and checked items get the event
        // color.
        radioTintColors = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}},
                new int[]{
                        Color.parseColor("#BDBDBD"),
                        Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))
                });

        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Post is enabled only when the text still has characters after HTML tags are
                // stripped and it is trimmed. For example, "<b> </b>" leaves it disabled.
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
                scrollView.d(View.FOCUS_DOWN);
                etComment.requestFocus();
            }
        });

        btnPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This repeats the watcher's check, then disables Post before the request so a
                // second tap cannot submit twice. The text watcher enables it again on the next
                // text change.
                if (!generalHelper.stripHtmlTags(etComment.getText().toString()).trim().equalsIgnoreCase("")) {

                    btnPost.setClickable(false);
                    btnPost.setEnabled(false);
                    generalHelper.hideKeyboard(activity);

                    // The comment is sent with tags stripped and trimmed, the same form the
                    // emptiness check used.
                    postComment(feedId, generalHelper.stripHtmlTags(etComment.getText().toString()).trim());
                }
            }
        });

        likeCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A count showing "00" is treated as no likes, so the likers list is not opened.
                if (!likeCountText.getText().toString().equalsIgnoreCase("00")) {

                    // The likers list needs a loaded feed with an id.
                    if (feed != null && feed.getId() != null) {
                        Intent i = new Intent(activity, FeedLikeListActivity.class);
                        i.putExtra("cameFrom", "entryContestAdapter");
                        i.putExtra("feedId", feed.getId());
                        activity.startActivity(i);

                    }

                }
            }
        });

        linkCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Open the link in the browser, adding a scheme when it has none
                    Uri uri = Uri.parse(txtLinkUrl.getText().toString().trim());
                    if (!(linkUrl.trim().startsWith("http://") || linkUrl.trim().startsWith("https://"))) {
                        uri = Uri.parse("http://" + linkUrl.trim());
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setData(uri);
                    // This flag allows the browser to be started from a context that is not an
                    // Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // When no app can handle the URI, nothing is started and nothing is shown.
                    // This avoids ActivityNotFoundException.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    }

                } catch (Exception e1) {
                    // Any parse or launch failure is only logged, and the tap does nothing.
                    e1.printStackTrace();
                    generalHelper.logDebug("Error_loading_url", e1.getMessage() + " ");

                }
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The last child is null when the scroll view has no children.
                if (v.getChildAt(v.getChildCount() - 1) != null) {

                    // This fires at the bottom and only while scrolling down. For example, with
                    // content 3000 px tall and a viewport of 1000 px, it triggers once scrollY >=
                    // 2000 and scrollY > oldScrollY.
                    if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) && scrollY > oldScrollY) {

                        // isEditing is set before the delayed load, so repeated scroll events at
                        // the bottom do not queue more loads. It must be cleared when the page
                        // arrives, or paging stops. allLoaded ends paging for good.
                        if (!allLoaded && !isEditing) {
                            isEditing = true;
                            progressBar.setVisibility(View.VISIBLE);
                            (new Handler()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The page number is sent as a string.
                                    loadComments(String.valueOf(currentPage));
                                }
                            }, 500);
                        }
                    }
                }
            }
        });
    }

    /**
     * share Feed
     */
    public void shareFeed() {
        // Sharing is skipped while shareText is still its default empty string.
        if (!shareText.equalsIgnoreCase("")) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(intent, "Share"));
        }
    }


    /**
     * This class updates the web view and its progress bar based on the loading status.
     */
    class ProgressWebViewClient extends WebViewClient {
        ProgressBar progressBar;
        WebView webView;

        ProgressWebViewClient(ProgressBar progressBar, WebView webView) {
            this.webView = webView;
            this.progressBar = progressBar;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The spinner is hidden when the page finishes, whether or not the load succeeded.
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The spinner is shown for each navigation. Returning the default result lets the
            // WebView load the URL itself instead of handing it to another app.
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

}
