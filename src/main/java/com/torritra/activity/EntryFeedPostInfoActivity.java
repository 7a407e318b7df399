/*
 * Shows one contest feed post in full: an author header, a card picked by post type (photo or
 * selfie, video, intro, link or poll), like and interest controls, and a paged comment list with a
 * box for new comments. onCreate reads the intent extras and a serialized Feed and fills the views
 * from them. For some entry points it also calls loadFeedById, whose server response later redraws
 * the same views. Likes, votes, comments, pins and deletes go to the server through
 * ApiRequestManager or a direct OkHttp call. Successful changes are reported to the list screens
 * through static listener fields on ContestFeedPostActivity, the feed fragments and
 * MainActivityWithSidePanel, using the list position in selectedIndex. Poll rows are rebuilt from
 * scratch by renderPollOptions after a vote result arrives or after onNamedJson delivers an update
 * for this post.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.torritra.helper.ProgressBarAnimation;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.reponsemodels.Comment;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.SelectedOption;

import app.adapter.CommentAdapter;
import com.bumptech.glide.request.RequestOptions;
import app.feed.listener.NamedJsonCallback;
import app.feed.listener.FeedItemCallback;

import okhttp3.OkHttpClient;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.RadioButton;
import androidx.core.widget.CompoundButtonCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.torritra.api.ApiClient;
import com.torritra.api.MainResponseListener;
import com.torritra.application.ProgressImageLoader;
import com.torritra.fragment.feed.FeedFragment;
import com.torritra.fragment.feed.DiscussionFeedFragment;
import com.torritra.fragment.feed.IntroFeedFragment;
import com.torritra.fragment.feed.LinksFeedFragment;
import com.torritra.fragment.feed.VideoFeedFragment;
import com.torritra.fragment.feed.FeedPollFragment;
import com.torritra.fragment.feed.PhotoFeedFragment;
import com.torritra.fragment.feed.SelfieFeedFragment;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.LikedBy;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.PollResult;
import com.torritra.reponsemodels.ProfilePictures;
import com.torritra.reponsemodels.User;
import app.feed.listener.PairChangeCallback;
import okhttp3.FormBody;
import okhttp3.Request;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

public class EntryFeedPostInfoActivity extends AppCompatActivity implements NamedJsonCallback, FeedItemCallback {
    /**
     * Static handle through which other code can reach this screen as a FeedItemCallback. onCreate
     * sets it to this activity. onDestroy clears it only while it still points here, so a newer
     * instance that has already replaced it keeps its registration.
     */
    public static FeedItemCallback instance;
    /**
     * Image size in pixels as reported for the post, read from the width extra or from the feed's
     * image. Together with imageHeight it is passed to getScaledImageHeight to size the photo and
     * video views before their images load.
     */
    private int imageWidth;
    private LinearLayout pollCardLayout;
    private RecyclerView commentList;
    private LinearLayout timeLayout;
    private CommentAdapter commentsAdapter;
    private LinearLayout checkBoxLayout;
    private Toolbar toolbar;
    private LinearLayout radioLayout;
    private TextView toolbarTitle;
    private LinearLayout bottomRowLayout;
    private NestedScrollView scrollView;
    private LinearLayout commentLayout;
    private EditText commentInput;
    private Button postButton;
    private LoadingDialog loadingDialog;
    private CircularImageView profileImage;
    private TextView nameText;
    private TextView organisationText;
    private TextView timeText;
    private TextView captionText;
    private TextView captionToggle;
    private TextView descriptionToggleText;
    private TextView titleText;
    /**
     * The post on screen. It starts as the serialized feedData extra and is replaced by the server
     * copy in loadFeedById. Votes, like state, like counts and poll results are written into this
     * object, and the object is handed to the list-screen callbacks.
     */
    private Feed feed;
    private ImageView feedImage;
    private RadioGroup pollRadioGroup;
    private ImageView videoThumbnail;
    private ImageView arrowsIcon;
    private LinearLayout linkCardLayout;
    private LinearLayout bookmarkLayout;
    private LinearLayout bottomLayout;
    private LinearLayout photoCardLayout;
    private ImageView likeIcon;
    private LinearLayout emptyLayout;
    private ImageView flagIcon;
    private LinearLayout introCardLayout;
    /**
     * Glide options shared by several image loads. initViews sets a wide placeholder and high
     * priority. Video loads add the no_video placeholder and error image to this same object. The
     * LINKS branch of loadFeedById replaces it with a fresh instance.
     */
    private RequestOptions imageOptions;
    private LinearLayout videoCardLayout;
    private TextView voteCountText;
    private TextView pollQuestionText;
    private TextView winnerRankText;
    private OkHttpClient requestBody;
    private ImageView photoImage;
    private WebView videoWebView;
    /**
     * Check-state tint for the report dialog's radio buttons: grey when unchecked and the event
     * color when checked. It is built in initViews.
     */
    private ColorStateList radioTintColors;
    private Button interestedButton;
    private ImageView playIcon;
    private WrapContentLinearLayoutManager layoutManager;
    private RelativeLayout linkLayout;
    private ProgressBar videoProgress;
    private TextView linkTitleText;
    private TextView linkUrlText;
    private boolean isLoading;
    private GradientDrawable borderDrawable;
    private Activity activity;
    private ImageView linkImage;
    private TwoLevelCircularProgressBar photoProgressBar;
    /**
     * Application context taken in onCreate. Any activity started through it must set
     * FLAG_ACTIVITY_NEW_TASK, which is why several click handlers add that flag.
     */
    private Context context;
    private TextView introTitleText;
    private TwoLevelCircularProgressBar linkProgressBar;
    private ProgressBar progressBar;
    private TextView likeCountText;
    private TwoLevelCircularProgressBar videoProgressBar;
    private ApiRequestManager apiClient;
    private TextView commentCountText;
    private View divider;
    private GeneralHelper generalHelper;
    private View bottomDivider;
    private Typeface typeface;
    private TextView introCaptionText;
    private FrameLayout overlay;
    /**
     * True when the poll is closed. It is passed to renderPollOptions as the expired flag, so a
     * closed poll shows results on every row and the options cannot be tapped.
     */
    boolean hasMore = false;
    /**
     * Video link or id from the videourl extra. The playIcon handler in onCreate turns it into a
     * native file URL, a YouTube embed, or an external link, depending on videoType.
     */
    private String videoLink = "";
    /**
     * Intro kind from the introtype extra. onCreate upper-cases it to LOOK or OFFER and uses it to
     * choose the intro heading and icon.
     */
    private String introType = "";
    private String linkTitle = "";
    private String targetId = "";
    private String screenFrom = "";
    private String isPinned = "";
    /**
     * Names the list that opened this screen: POLLS, LINKS, DISCUSSION, PHOTO, VIDEO, SELFIE,
     * INTRO or AllFeed. togglePin uses it to choose which fragment listener hears about a pin
     * change.
     */
    private String cameFromScreen = "";
    /**
     * Comment count text from the comment_count extra. An empty value shows as "0" in the counter.
     */
    private String commentCount = "0";
    private String commentCountValue = "0";
    private String userId = "";
    /**
     * Zero-based comment page to request next. loadComments moves it forward after each page until
     * the server's page total is reached.
     */
    private int currentPage = 0;
    private int totalCount = 0;
    /**
     * Position of this post in the list that opened it, from the position extra, or -1 when the
     * extra is absent. It goes back with every list callback so the list can update the right row.
     */
    private int selectedIndex = -1;
    private String likeStatus = "NO";
    /**
     * Text sent by shareFeed. Only the video paths set it, so sharing other post types does
     * nothing while it is still empty.
     */
    private String shareText = "";
    private String linkUrl = "";
    private String feedDescription = "";
    private String feedId;
    private String postedBy;
    private String contestId;
    private String responseEndTime;
    private String contestStatus;
    private String imageUrl;
    /**
     * Video source type from the videotype extra: FACEBOOK, VIMEO, NATIVE, YOUTUBE or another
     * value. The playIcon handler branches on it.
     */
    private String videoType;
    private String videoUrl;
    private String feedType;
    private String feedTime;
    /**
     * Comments shown in the list, owned by this activity and passed by reference to
     * CommentAdapter. Paged comments are appended at the end, new ones are inserted at index 0,
     * and a deletion removes by position.
     */
    private List<Comment> comments;
    /**
     * In-flight flag for comment paging. The scroll listener sets it before it loads a page, and
     * loadComments clears it on every outcome, including no network. This keeps to one page
     * request at a time.
     */
    private boolean isEditing;
    /**
     * Set once the last comment page has arrived. After that the scroll listener stops requesting
     * more pages.
     */
    private boolean allLoaded;
    /**
     * Event color as a color int, parsed once in onCreate. Used for the status bar, toolbar, post
     * button and intro card border.
     */
    private int themeColor;
    private String profileName;
    private String profileDesignation;
    private String profileOrganisation;
    private String profileImageUrl;
    /**
     * 1, the default, shows the comment list and input. Any other value from the
     * isAttendeeCanComment extra hides both.
     */
    private int isAttendeeCanComment;
    /**
     * Time-left text for the poll, or "closed". It is appended to the vote count label, and
     * comparing it with "closed" sets hasMore.
     */
    private String pollEndStatus;
    /**
     * Page total that the server reported for the comments. loadComments compares it with
     * currentPage, and a value of 0 ends paging.
     */
    private int lastIndex;
    private ImageView emptyIcon;
    private TextView likedByText;
    private TextView linkDescText;
    private ImageView introTypeIcon;
    private LinearLayout commentBox;
    private RadioGroup radioGroup;
    /**
     * OkHttp client used only by sendPollVote for the direct, blocking vote request.
     */
    private OkHttpClient httpClient;
    /**
     * Like value sent with the next toggleLike call. The like and interest click handlers flip it
     * together with feed's own isLiked.
     */
    private String isLiked = "NO";
    /**
     * Post type from the feedType or posttype extra, later replaced by the loaded feed's type. It
     * chooses the card, the caption view, the share menu item and the feedType sent in pin and
     * fetch requests.
     */
    private String postType = "";
    private String authorName = "";
    /**
     * Profile picture file name from the profileimg extra. Appended to the profile/thumb/ path for
     * the avatar and for the profile screen.
     */
    private String profileImageName = "";
    /**
     * Letter-avatar URL computed in onCreate from the first character of authorName. It is used as
     * the avatar and as the thumbnail request shown while the real picture loads.
     */
    private String description = "";
    private String organisation = "";
    private String postTime = "";
    /**
     * Text shown as the caption, the intro text or the poll question. For polls, onCreate replaces
     * it with the feed's poll question.
     */
    private String postText = "";
    private String likeCount = "0";
    /**
     * Image height paired with imageWidth. It starts at 0 and is set from the height extra or from
     * the feed's image.
     */
    private int imageHeight = 0;
    private RelativeLayout relLookingfor;
    private LinearLayout linearTopRow;

    /**
     * Field defaults: ids and texts empty, commenting allowed, and the poll treated as closed
     * until a feed supplies an end time.
     */
    public EntryFeedPostInfoActivity() {
        new ArrayList<>();
        feedId = "";
        postedBy = "";
        contestId = "";
        responseEndTime = "";
        contestStatus = "";
        imageUrl = "";
        videoType = "";
        videoUrl = "";
        feedType = "";
        feedTime = "";
        comments = new ArrayList<>();
        isEditing = false;
        allLoaded = false;
        themeColor = 0;
        profileName = "";
        profileDesignation = "";
        profileOrganisation = "";
        profileImageUrl = "";
        isAttendeeCanComment = 1;
        pollEndStatus = "closed";
        lastIndex = 0;
    }

    /**
     * Builds one check box row per poll option, each with a result bar and percentage text.
     */
    private void renderPollOptions(final Feed feed, final LinearLayout layout, boolean isPollExpired, final int pos) {
        // Nothing is built when the feed or its option list is null. Each option gets a vertical
        // row: the check box on top and, under it, a horizontal results row with a bar and a
        // percentage label. Rows are collected in checkboxLayoutList in option order.
        if (feed != null && feed.getOption() != null) {
            final ArrayList<LinearLayout> checkboxLayoutList = new ArrayList<>();
            // These layout params are shared by every row built below. The check box params add 3
            // dp above and below each box.
            LinearLayout.LayoutParams pollLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams checkBoxLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            RadioGroup.LayoutParams checkboxLayoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            checkboxLayoutParams.setMargins(0, generalHelper.dpToPx(context, 3), 0, generalHelper.dpToPx(context, 3));

            // Weight 1 with zero width lets the bar take all width left after the percentage
            // label. The bar is 5 dp tall and has 8 dp of space before the label.
            LinearLayout.LayoutParams progressBarParams = new LinearLayout.LayoutParams(0, generalHelper.dpToPx(context, 5), 1);
            progressBarParams.setMargins(0, 0, generalHelper.dpToPx(context, 8), 0);
            final TextView[] percentage;
            final CheckBox[] checkBox;
            final ProgressBar[] progressBar;
            // All three arrays are sized to the option count and indexed by option position. The
            // same index becomes each check box's view id, so the listener can find the matching
            // bar and row.
            checkBox = new CheckBox[feed.getOption().size()];
            percentage = new TextView[feed.getOption().size()];
            progressBar = new ProgressBar[feed.getOption().size()];
            // Maps option id to its saved selection value, such as "YES", so each box can be
            // restored by id further down. If two entries share an id, the later one overwrites
            // the earlier.
            final JSONObject jsonObjSelected = new JSONObject();
            for (int j = 0; j < feed.getSelectedOptions().size(); j++) {
                try {
                    jsonObjSelected.put(feed.getSelectedOptions().get(j).getId(), feed.getSelectedOptions().get(j).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Maps option id to the result percentage string that the server last returned for
            // that option.
            final JSONObject jsonObjResult = new JSONObject();
            for (int j = 0; j < feed.getPollResult().size(); j++) {
                try {
                    jsonObjResult.put(feed.getPollResult().get(j).getId(), feed.getPollResult().get(j).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Old rows are removed first. Calling this again after a vote therefore redraws the
            // poll from the feed's current selection and results instead of adding to it.
            layout.removeAllViews();
            for (int i = 0; i < feed.getOption().size(); i++) {

                LinearLayout checkboxlayout = new LinearLayout(context);
                checkboxlayout.setOrientation(LinearLayout.VERTICAL);
                checkboxlayout.setPadding(generalHelper.dpToPx(context, 11), 0, 0, 0);
                checkboxlayout.setLayoutParams(pollLayoutParams);

                LinearLayout checkBox_layout = new LinearLayout(context);
                checkBox_layout.setGravity(Gravity.CENTER);
                // The same params object is changed on every pass and shared by all results rows,
                // so every results row ends up with these margins: 5 dp left, 16 dp right, 8 dp
                // below.
                checkBoxLayoutParams.setMargins(generalHelper.dpToPx(context, 5), 0, generalHelper.dpToPx(context, 16), generalHelper.dpToPx(context, 8));
                checkBox_layout.setLayoutParams(checkBoxLayoutParams);
                checkBox_layout.setOrientation(LinearLayout.HORIZONTAL);
                percentage[i] = new TextView(context);
                percentage[i].setTextSize(12);
                percentage[i].setGravity(Gravity.CENTER);
                percentage[i].setTextColor(context.getResources().getColor(R.color.colorPrimary));
                percentage[i].setSingleLine();
                // A fixed 35 dp width keeps short labels such as "33.3%" lined up from row to row.
                percentage[i].setWidth(generalHelper.dpToPx(context, 35));
                percentage[i].setText("0.00%");
                // The horizontal style gives a determinate bar that ProgressBarAnimation fills
                // from 0 to the result value.
                progressBar[i] = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                progressBar[i].setLayoutParams(progressBarParams);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    progressBar[i].setProgressDrawable( context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Bar tint and label color come from the stored event color. Color.parseColor
                    // throws if that preference is not a color string.
                    progressBar[i].setProgressTintList(ColorStateList.valueOf(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));
                }
                percentage[i].setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                checkBox_layout.addView(progressBar[i]);
                checkBox_layout.addView(percentage[i]);
                checkBox[i] = new CheckBox(context);
                // Options with a missing or empty title are shown as "Others".
                if (feed.getOption().get(i).getTitle() != null && !feed.getOption().get(i).getTitle().isEmpty()) {
                    checkBox[i].setText(feed.getOption().get(i).getTitle());
                } else {
                    checkBox[i].setText("Others");
                }
                checkBox[i].setTextSize(16);
                checkBox[i].setLayoutParams(checkboxLayoutParams);
                // A single enabled state mapped to the event color, so every enabled box is tinted
                // with it on API 21 and later.
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_enabled},
                };

                int[] colors = new int[]{
                        Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)),
                };
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    checkBox[i].setButtonTintList(new ColorStateList(states, colors));
                }
                checkBox[i].setTextColor(activity.getResources().getColor(R.color.textPrimary1));
                final int finalI = i;


                // The view id is the option index and the tag is the option id. The listener uses
                // the id to index the arrays and checkboxLayoutList, and uses the tag to tell the
                // server which option changed.
                checkBox[i].setId(i);
                checkBox[i].setTag(feed.getOption().get(i).getId());
                final ProgressBar[] finalProgressBar2 = progressBar;
                final CheckBox[] finalCheckBox = checkBox;
                // Fires for user taps and also for the setChecked calls that restore saved state
                // further down. The isPressed test below tells the two apart.
                checkBox[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // isPressed is false for setChecked calls made in code, such as the
                        // restore pass after each row is built. So only a real tap changes counts
                        // and sends a vote.
                        if (buttonView.isPressed()) {
                            List<SelectedOption> selectedOptions = new ArrayList<>();
                            for (int j = 0; j < feed.getSelectedOptions().size(); j++) {
                                if (!feed.getSelectedOptions().get(j).getValue().equalsIgnoreCase("YES")) {
                                } else {
                                    break;
                                }
                            }
                            // Moves the tapped option's hit count and the total shown in
                            // voteCountText by one, in the direction of the new checked state.
                            // Hits are stored as strings and parsed each time.
                            if (feed.getOption() != null && feed.getOption().size() > 0) {
                                for (int j = 0; j < feed.getOption().size(); j++) {
                                    if (feed.getOption().get(j) != null && feed.getOption().get(j).getId().equalsIgnoreCase(feed.getOption().get(finalI).getId())) {
                                        if (isChecked) {
                                            feed.getOption().get(j).setHits(Integer.valueOf(feed.getOption().get(j).getHits()) + 1 + "");
                                            // The total is read back from the first word of the
                                            // label. For "4 Votes . closed" the split gives 4, and
                                            // the label is rewritten as "5 Votes . " plus the
                                            // current pollEndStatus.
                                            int votesNo = Integer.valueOf(voteCountText.getText().toString().split(" ")[0]);
                                            int votesNoPlusOne = votesNo + 1;
                                            if (Integer.valueOf(feed.getOption().get(j).getHits()) + 1 == 1) {
                                                voteCountText.setText(votesNoPlusOne + " Vote . " + pollEndStatus);
                                            } else {
                                                voteCountText.setText(votesNoPlusOne + " Votes . " + pollEndStatus);
                                            }
                                        } else {
                                            // Unchecking lowers the option's hits and the total by
                                            // one. A label starting "5 Votes" is rewritten to
                                            // start with 4.
                                            feed.getOption().get(j).setHits(Integer.valueOf(feed.getOption().get(j).getHits()) - 1 + "");
                                            String[] voteCount = voteCountText.getText().toString().split(" ");
                                            int votesNo = Integer.valueOf(voteCount[0]);
                                            int votesNoMinusOne = votesNo - 1;
                                            if (Integer.valueOf(voteCount[0]) - 1 == 1) {
                                                voteCountText.setText(votesNoMinusOne + " Vote . " + pollEndStatus);
                                            } else {
                                                voteCountText.setText(votesNoMinusOne + " Votes . " + pollEndStatus);
                                            }
                                            if (Integer.valueOf(feed.getOption().get(j).getHits()) - 1 == 1) {
                                                voteCountText.setText(votesNoMinusOne + " Vote . " + pollEndStatus);
                                            } else {
                                                voteCountText.setText(votesNoMinusOne + " Votes . " + pollEndStatus);
                                            }
                                        }
                                    }
                                }
                            }
                            // Builds a new selection list with one entry per option. The tapped
                            // option gets YES or NO from the new state, and every other option
                            // keeps its current value by position. getSelectedOptions is therefore
                            // expected to line up index by index with getOption.
                            for (int j = 0; j < feed.getOption().size(); j++) {
                                SelectedOption selectedOption = new SelectedOption();
                                if (feed.getOption().get(j).getId().equalsIgnoreCase(buttonView.getTag().toString())) {
                                    selectedOption.setId(feed.getOption().get(j).getId());
                                    if (isChecked) {
                                        selectedOption.setValue("YES");
                                    } else {
                                        selectedOption.setValue("NO");
                                    }
                                } else {
                                    selectedOption.setId(feed.getOption().get(j).getId());
                                    selectedOption.setValue(feed.getSelectedOptions().get(j).getValue());
                                }
                                selectedOptions.add(selectedOption);
                            }
                            // Replaces the feed's selection, so the next redraw and the list
                            // callbacks both see the vote.
                            feed.setSelectedOptions(selectedOptions);
                            // Restyles the tapped row. Checked gives a tinted background and the
                            // selected bar drawable. Cleared gives a white background and the
                            // plain bar drawable.
                            if (isChecked) {
                                finalCheckBox[buttonView.getId()].setChecked(true);
                                checkboxLayoutList.get(buttonView.getId()).setBackgroundColor(Color.parseColor(generalHelper.getThemeColorWithAlpha("27")));
                                finalProgressBar2[buttonView.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_selected));
                            } else {
                                finalCheckBox[buttonView.getId()].setChecked(false);
                                finalProgressBar2[buttonView.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                                checkboxLayoutList.get(buttonView.getId()).setBackgroundColor(Color.WHITE);
                            }
                            // The tag holds the option id that is sent to the server.
                            String optionId = finalCheckBox[buttonView.getId()].getTag().toString();
                            if (feed != null && feed.getId() != null) {
                                // The vote runs on the shared thread pool. PollResultTask writes
                                // the returned percentages into feed and then calls this method
                                // again to redraw every row.
                                PollResultTask task = new PollResultTask("CHECKBOX", feed.getId(), optionId, feed, pos);
                                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        }
                    }
                });
                // Each row is added to the container and to checkboxLayoutList in the same order,
                // so list index, array index and check box id all agree.
                checkboxlayout.addView(checkBox[i]);
                checkboxlayout.addView(checkBox_layout);
                layout.addView(checkboxlayout);
                checkboxLayoutList.add(checkboxlayout);
                // A closed poll, or voting turned off through the vote_functionality preference,
                // shows results on every row. It also replaces the box with a transparent drawable
                // and disables taps, so each option reads as plain text.
                if (isPollExpired || generalHelper.getStringPref("vote_functionality").equalsIgnoreCase("NO")) {
                    checkBox_layout.setVisibility(View.VISIBLE);
                    checkBox[i].setPadding(generalHelper.dpToPx(context, 8), generalHelper.dpToPx(context, 0), generalHelper.dpToPx(context, 0), generalHelper.dpToPx(context, 0));
                    checkBox[i].setButtonDrawable(android.R.color.transparent);
                    checkBox[i].setEnabled(false);
                    checkBox[i].setClickable(false);
                } else {
                    checkBox[i].setEnabled(true);
                    checkBox[i].setClickable(true);
                    checkBox[i].setPadding(generalHelper.dpToPx(context, 10), generalHelper.dpToPx(context, 10), generalHelper.dpToPx(context, 16), generalHelper.dpToPx(context, 9));
                    boolean isSelected = false;
                    // Any YES in the saved selection counts as having voted. The first one found
                    // ends the search.
                    for (int j = 0; j < feed.getSelectedOptions().size(); j++) {
                        if (feed.getSelectedOptions().get(j).getValue().equalsIgnoreCase("YES")) {
                            isSelected = true;
                            break;
                        }
                    }
                    String createdby;
                    // The creator id falls back to empty when the feed carries no user or user id.
                    if (feed != null && feed.getUserId() != null && feed.getUserId().getId() != null && !feed.getUserId().getId().equals("")) {
                        createdby = feed.getUserId().getId();
                    } else {
                        createdby = "";
                    }
                    // Results are shown once the user has voted or when the user created the poll
                    if (isSelected || createdby.equals(generalHelper.getStringPref(AppConstants.loggedInUserMongoId))) {
                        checkBox_layout.setVisibility(View.VISIBLE);
                    } else {
                        checkBox_layout.setVisibility(View.GONE);
                    }
                }
                // Restores each box from the saved selection. Only an id mapped to YES is checked
                // and given the tinted background. Missing ids and other values stay unchecked on
                // white. isPressed is false here, so no vote is sent.
                try {
                    if (jsonObjSelected.length() != 0) {
                        if (jsonObjSelected.has(feed.getOption().get(i).getId())) {
                            if (jsonObjSelected.getString(feed.getOption().get(i).getId()).equalsIgnoreCase("YES")) {
                                checkBox[i].setChecked(true);
                                checkboxLayoutList.get(checkBox[i].getId()).setBackgroundColor(Color.parseColor(generalHelper.getThemeColorWithAlpha("27")));
                            } else {
                                checkboxLayoutList.get(checkBox[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                                checkBox[i].setChecked(false);
                            }
                        } else {
                            checkboxLayoutList.get(checkBox[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                            checkBox[i].setChecked(false);
                        }
                    } else {
                        checkboxLayoutList.get(checkBox[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                        checkBox[i].setChecked(false);
                    }
                    Animation a;
                    // The label and bar are set from the result for this option's id. With no
                    // results at all, or none for this id, the label reads 0.00% and the bar stays
                    // empty.
                    if (jsonObjResult.length() != 0) {
                        if (jsonObjResult.has(feed.getOption().get(i).getId())) {
                            // Values longer than four characters are cut to four before the
                            // percent sign. "66.6667" shows as "66.6%", while "50" shows as "50%".
                            if (jsonObjResult.getString(feed.getOption().get(i).getId()).length() > 4) {
                                percentage[i].setText(jsonObjResult.getString(feed.getOption().get(i).getId()).substring(0, 4) + "%");
                                // The bar target is the value rounded to a whole number, so
                                // "66.6667" animates the bar from 0 to 67 and "0.2" leaves it at
                                // 0.
                                if (Math.round(Float.parseFloat(jsonObjResult.getString(feed.getOption().get(i).getId()))) != 0) {
                                    a = new ProgressBarAnimation(progressBar[i],0,Math.round(Float.parseFloat(jsonObjResult.getString(feed.getOption().get(i).getId()))));

                                } else {
                                    a = new ProgressBarAnimation(progressBar[i],0,0);

                                    progressBar[i].startAnimation(a);
                                }
                            } else {
                                percentage[i].setText(jsonObjResult.getString(feed.getOption().get(i).getId()) + "%");
                                if (Math.round(Float.parseFloat(jsonObjResult.getString(feed.getOption().get(i).getId()))) != 0) {
                                    a = new ProgressBarAnimation(progressBar[i],0,Math.round(Float.parseFloat(jsonObjResult.getString(feed.getOption().get(i).getId()))));
                                } else {
                                    a = new ProgressBarAnimation(progressBar[i],0,0);
                                }
                            }
                        } else {
                            a = new ProgressBarAnimation(progressBar[i],0,0);
                            percentage[i].setText("0.00%");
                        }
                    } else {
                        a = new ProgressBarAnimation(progressBar[i],0,0);
                        percentage[i].setText("0.00%");
                    }
                    // Every bar animates over one second.
                    a.setDuration(1000);
                    progressBar[i].startAnimation(a);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Radio-button version of the poll. It uses the same row layout as the check box version, but
     * a tap marks the chosen option YES and all others NO. The hit count rises only when the user
     * had no earlier choice.
     */
    private void renderPollOptions(final Feed feed, final RadioGroup pollRadioGroup, boolean isPollEnded, final int position) {
        if (feed != null && feed.getOption() != null) {
            // Rows kept by index, so a tap can restyle and reveal every row, not only the tapped
            // one.
            ArrayList<LinearLayout> layouts = new ArrayList<>();
            LinearLayout.LayoutParams linearLayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams progressTextLayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, generalHelper.dpToPx(context, 3), 0, generalHelper.dpToPx(context, 3));
            LinearLayout.LayoutParams progressBarParams = new LinearLayout.LayoutParams(0, generalHelper.dpToPx(context, 5), 1.0f);
            progressBarParams.setMargins(0, 0, generalHelper.dpToPx(context, 8), 0);
            // Arrays indexed by option position. Each radio button's view id is its index.
            RadioButton[] radioButtons = new RadioButton[feed.getOption().size()];
            TextView[] progressTv = new TextView[feed.getOption().size()];
            ProgressBar[] progressBar = new ProgressBar[feed.getOption().size()];
            // Option id to saved selection value, then option id to result percentage, both built
            // the same way as in the check box version.
            JSONObject selctedOptionObj = new JSONObject();
            for (int j = 0; j < feed.getSelectedOptions().size(); j++) {
                try {
                    selctedOptionObj.put(feed.getSelectedOptions().get(j).getId(), feed.getSelectedOptions().get(j).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            JSONObject progressObj = new JSONObject();
            for (int k = 0; k < feed.getPollResult().size(); k++) {
                try {
                    progressObj.put(feed.getPollResult().get(k).getId(), feed.getPollResult().get(k).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The group is cleared so a redraw after a vote starts empty. Each button sits inside
            // its own LinearLayout, not directly in the RadioGroup, so the group's one-checked
            // rule does not reach it and the listener unchecks the others itself.
            pollRadioGroup.removeAllViews();
            for (int i = 0; i < feed.getOption().size(); i++) {
                LinearLayout radioButtonLayout = new LinearLayout(context);
                radioButtonLayout.setOrientation(LinearLayout.VERTICAL);
                radioButtonLayout.setPadding(generalHelper.dpToPx(context, 11), 0, 0, 0);
                radioButtonLayout.setLayoutParams(linearLayoutparams);
                LinearLayout progressBarLayout = new LinearLayout(context);
                progressBarLayout.setGravity(Gravity.CENTER);
                progressTextLayoutparams.setMargins(generalHelper.dpToPx(context, 5), 0, generalHelper.dpToPx(context, 16), generalHelper.dpToPx(context, 8));
                progressBarLayout.setLayoutParams(progressTextLayoutparams);
                progressBarLayout.setOrientation(LinearLayout.HORIZONTAL);
                progressTv[i] = new TextView(context);
                progressTv[i].setTextSize(12);
                progressTv[i].setGravity(Gravity.CENTER);
                progressTv[i].setTextColor(context.getResources().getColor(R.color.colorPrimary));
                progressTv[i].setSingleLine();
                progressTv[i].setWidth(generalHelper.dpToPx(context, 35));
                progressTv[i].setText("0.00%");
                progressBar[i] = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                progressBar[i].setLayoutParams(progressBarParams);
                // The version numbers 16 and 21 are the JELLY_BEAN and LOLLIPOP levels checked by
                // name in the check box version.
                if (Build.VERSION.SDK_INT >= 16)
                    progressBar[i].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                if (Build.VERSION.SDK_INT >= 21) {
                    progressBar[i].setProgressTintList(ColorStateList.valueOf(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));
                }
                progressTv[i].setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                progressBarLayout.addView(progressBar[i]);
                progressBarLayout.addView(progressTv[i]);
                radioButtons[i] = new RadioButton(context);
                // Options with a missing or empty title are shown as "Others".
                radioButtons[i].setText(feed.getOption().get(i).getTitle() != null && !feed.getOption().get(i).getTitle().isEmpty() ? feed.getOption().get(i).getTitle() : "Others");
                radioButtons[i].setTextSize(16);
                radioButtons[i].setLayoutParams(params);
                ColorStateList colorStateList = new ColorStateList(
                        new int[][]{
                                new int[]{android.R.attr.state_enabled}
                        },
                        new int[]{Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))}
                );
                if (Build.VERSION.SDK_INT >= 21) {
                    radioButtons[i].setButtonTintList(colorStateList);
                }
                radioButtons[i].setTextColor(activity.getResources().getColor(R.color.textPrimary1));
                // Index as view id and option id as tag, used the same way as in the check box
                // version.
                radioButtons[i].setId(i);
                radioButtons[i].setTag(feed.getOption().get(i).getId());
                final RadioButton[] finalRadioButtons = radioButtons;
                final ProgressBar[] finalProgressBar = progressBar;
                final ArrayList<LinearLayout> finalLayouts = layouts;
                final int finalI = i;
                radioButtons[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // Only a user tap gets through. The uncheck and restore calls made in code
                        // are not pressed.
                        if (compoundButton.isPressed()) {
                            // Finds out whether any option was already YES before this tap.
                            boolean isVoted = false;
                            ArrayList<SelectedOption> selectedOptions = new ArrayList<>();
                            for (int j = 0; j < feed.getSelectedOptions().size(); j++) {
                                if (feed.getSelectedOptions().get(j).getValue().equalsIgnoreCase("YES")) {
                                    isVoted = true;
                                    break;
                                } else {
                                    isVoted = false;
                                }
                            }
                            // Only a first vote adds to the counts. For example, "3 Votes .
                            // closed" becomes "4 Votes . " plus the status. When the user moves an
                            // existing choice to another option, this block is skipped and no
                            // count changes.
                            if (!isVoted) {
                                if (feed.getOption() != null && feed.getOption().size() > 0) {
                                    for (int j = 0; j < feed.getOption().size(); j++) {
                                        if (feed.getOption().get(j) != null && feed.getOption().get(j).getId().equalsIgnoreCase(feed.getOption().get(finalI).getId())) {
                                            feed.getOption().get(j).setHits("" + (Integer.valueOf(feed.getOption().get(j).getHits()) + 1));
                                            String totalVoteCount = "" + (Integer.valueOf(voteCountText.getText().toString().split(" ")[0]) + 1);
                                            if (Integer.valueOf(feed.getOption().get(j).getHits()) + 1 == 1) {
                                                voteCountText.setText(totalVoteCount + " Vote . " + pollEndStatus);
                                            } else {
                                                voteCountText.setText(totalVoteCount + " Votes . " + pollEndStatus);
                                            }
                                        }
                                    }
                                }
                            }
                            // Every row is unchecked, set to white and has its results row (child
                            // 1) shown. After any tap, results therefore appear for all options.
                            for (int j = 0; j < feed.getOption().size(); j++) {
                                if (finalRadioButtons[j] != null) {
                                    finalRadioButtons[j].setChecked(false);
                                    finalLayouts.get(j).getChildAt(1).setVisibility(View.VISIBLE);
                                    finalLayouts.get(j).setBackgroundColor(Color.WHITE);
                                }
                                // The new selection holds YES for the tapped option's id and NO
                                // for every other option.
                                SelectedOption options = new SelectedOption();
                                if (feed.getOption().get(j).getId().equalsIgnoreCase(compoundButton.getTag().toString())) {
                                    options.setId(feed.getOption().get(j).getId());
                                    options.setValue("YES");
                                } else {
                                    options.setId(feed.getOption().get(j).getId());
                                    options.setValue("NO");
                                }
                                selectedOptions.add(options);
                            }
                            feed.setSelectedOptions(selectedOptions);
                            // The tapped row is checked again and restyled as selected after the
                            // reset above.
                            if (b) {
                                finalRadioButtons[compoundButton.getId()].setChecked(true);
                                finalLayouts.get(compoundButton.getId()).setBackgroundColor(Color.parseColor(generalHelper.getThemeColorWithAlpha("27")));
                                finalProgressBar[compoundButton.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_selected));
                            } else {
                                finalRadioButtons[compoundButton.getId()].setChecked(false);
                                finalProgressBar[compoundButton.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                            }
                            // Option id from the tag, sent to the server with poll type RADIO.
                            final String selectedOption = finalRadioButtons[compoundButton.getId()].getTag().toString();
                            if (feed != null && feed.getId() != null) {
                                new PollResultTask("RADIO", feed.getId(), selectedOption, feed, position).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        }
                    }
                });
                radioButtonLayout.addView(radioButtons[i]);
                radioButtonLayout.addView(progressBarLayout);
                pollRadioGroup.addView(radioButtonLayout);
                layouts.add(radioButtonLayout);
                // Open poll with voting on: buttons can be tapped, and results stay hidden until
                // the user has voted or when the user owns the poll.
                if (!isPollEnded && !generalHelper.getStringPref("vote_functionality").equalsIgnoreCase("NO")) {
                    radioButtons[i].setPadding(generalHelper.dpToPx(context, 10), generalHelper.dpToPx(context, 10), generalHelper.dpToPx(context, 16), generalHelper.dpToPx(context, 9));
                    radioButtons[i].setEnabled(true);
                    radioButtons[i].setClickable(true);
                    boolean isVoted = false;
                    for (int k = 0; k < feed.getSelectedOptions().size(); k++) {
                        if (feed.getSelectedOptions().get(k).getValue().equalsIgnoreCase("YES")) {
                            isVoted = true;
                            break;
                        } else {
                            isVoted = false;
                        }
                    }
                    String userId = "";
                    if (feed != null && feed.getUserId() != null && feed.getUserId().getId() != null && !feed.getUserId().getId().equals("")) {
                        userId = feed.getUserId().getId();
                    }
                    // Results are shown once the user has voted or when the user owns the poll
                    if (isVoted || userId.equals(generalHelper.getStringPref(AppConstants.loggedInUserMongoId))) {
                        progressBarLayout.setVisibility(View.VISIBLE);
                    } else {
                        progressBarLayout.setVisibility(View.GONE);
                    }
                } else {
                    progressBarLayout.setVisibility(View.VISIBLE);
                    radioButtons[i].setPadding(generalHelper.dpToPx(context, 8), generalHelper.dpToPx(context, 0), generalHelper.dpToPx(context, 0), generalHelper.dpToPx(context, 0));
                    radioButtons[i].setButtonDrawable(android.R.color.transparent);
                    radioButtons[i].setEnabled(false);
                    radioButtons[i].setClickable(false);
                }
                // Restores the checked state and row background from the saved selection. This
                // happens outside a tap, so the listener ignores it.
                try {
                    if (selctedOptionObj.length() != 0) {
                        if (selctedOptionObj.has(feed.getOption().get(i).getId())) {
                            if (selctedOptionObj.getString(feed.getOption().get(i).getId()).equalsIgnoreCase("YES")) {
                                radioButtons[i].setChecked(true);
                                layouts.get(radioButtons[i].getId()).setBackgroundColor(Color.parseColor(generalHelper.getThemeColorWithAlpha("27")));
                            } else {
                                layouts.get(radioButtons[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                                radioButtons[i].setChecked(false);
                            }
                        } else {
                            layouts.get(radioButtons[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                            radioButtons[i].setChecked(false);
                        }
                    } else {
                        layouts.get(radioButtons[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                        radioButtons[i].setChecked(false);
                    }
                    ProgressBarAnimation progressAnimation;
                    // Percentage text is cut to four characters plus "%", and the bar is animated
                    // to the rounded value. For example, "12.345" shows "12.3%" and fills to 12.
                    // Without a result the row shows 0.00%.
                    if (progressObj.length() != 0) {
                        if (progressObj.has(feed.getOption().get(i).getId())) {
                            if (progressObj.getString(feed.getOption().get(i).getId()).length() > 4) {
                                progressTv[i].setText(progressObj.getString(feed.getOption().get(i).getId()).substring(0, 4) + "%");
                                if (Math.round(Float.parseFloat(progressObj.getString(feed.getOption().get(i).getId()))) == 0) {
                                    progressAnimation = new ProgressBarAnimation(progressBar[i], 0, 0);
                                    progressBar[i].startAnimation(progressAnimation);
                                } else {
                                    progressAnimation = new ProgressBarAnimation(progressBar[i], 0, Math.round(Float.parseFloat(progressObj.getString(feed.getOption().get(i).getId()))));
                                }
                            } else {
                                progressTv[i].setText(progressObj.getString(feed.getOption().get(i).getId()) + "%");
                                if (Math.round(Float.parseFloat(progressObj.getString(feed.getOption().get(i).getId()))) == 0) {
                                    progressAnimation = new ProgressBarAnimation(progressBar[i], 0, 0);
                                } else {
                                    progressAnimation = new ProgressBarAnimation(progressBar[i], 0, Math.round(Float.parseFloat(progressObj.getString(feed.getOption().get(i).getId()))));
                                }
                            }
                        } else {
                            progressAnimation = new ProgressBarAnimation(progressBar[i], 0, 0);
                            progressTv[i].setText("0.00%");
                        }
                    } else {
                        progressAnimation = new ProgressBarAnimation(progressBar[i], 0, 0);
                        progressTv[i].setText("0.00%");
                    }
                    // Every bar animates over one second.
                    progressAnimation.setDuration(1000);
                    progressBar[i].startAnimation(progressAnimation);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Posts the vote synchronously and returns the raw response body
    private String sendPollVote(String type, String feedId, String optionId) {
        // Returns an empty string when building or sending the request throws. PollResultTask
        // treats that as no result and leaves the poll as it was.
        String input = "";
        // Supplies the event, organiser, key, token, device, location and timestamp values that
        // are added to the form.
        BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
        try {
            FormBody.Builder bodyParam = new FormBody.Builder();
            // pollType is RADIO or CHECKBOX from the caller, and optionId is the tag of the tapped
            // option.
            bodyParam.add("pollType", type);
            bodyParam.add("feedId", feedId);
            bodyParam.add("optionId", optionId);
            bodyParam.add("event_id", bodyParameterClass.event_id);
            bodyParam.add("organiser_id", bodyParameterClass.organiser_id);
            bodyParam.add("api_key", bodyParameterClass.api_key);
            bodyParam.add("access_token", bodyParameterClass.access_token);
            bodyParam.add("device_token", bodyParameterClass.device_token);
            bodyParam.add("device_type", bodyParameterClass.device_type);
            bodyParam.add("device_name", bodyParameterClass.device_name);
            bodyParam.add("app_version", bodyParameterClass.app_version);
            bodyParam.add("ip", bodyParameterClass.ip);
            bodyParam.add("lat", bodyParameterClass.lat);
            bodyParam.add("lng", bodyParameterClass.lng);
            bodyParam.add("current_time_stamp", bodyParameterClass.current_time_stamp);
            FormBody formBody = bodyParam.build();
            Request.Builder headres = new Request.Builder();
            headres.url(ApiClient.votePollUrl);
            headres.post(formBody);
            Request request = headres.build();
            try {
                // execute() blocks until the server answers, so this must run off the main thread.
                // In the shown code it is reached only from PollResultTask.doInBackground.
                // body().string() reads the whole response and closes it.
                input = httpClient.newCall(request).execute().body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return input;
    }

    /**
     * Callback from the comment list. Only "comment_delete" is acted on, and any other listener
     * type is ignored.
     */
    @Override
    public void onFeedItem(int commentPosition, String unused, String listenerType, Feed feed) {
        if (listenerType.equalsIgnoreCase("comment_delete")) {
            // Removes the comment at the adapter position given and redraws the whole list.
            if (comments.get(commentPosition) != null) {
                comments.remove(commentPosition);
                if (commentsAdapter != null)
                    commentsAdapter.notifyDataSetChanged();
                // The counter is parsed from its own text and lowered, so "07" becomes 6.
                commentCountText.setText(String.valueOf(Integer.parseInt(commentCountText.getText().toString().trim()) - 1));
                // Forwarded to the list screen with selectedIndex and this screen's feed, so its
                // copy of this feed stays in step.
                FeedItemCallback feedItemCallback = ContestFeedPostActivity.feedsLoadedListener;
                if (feedItemCallback != null) {
                    feedItemCallback.onFeedItem(selectedIndex, "", "comment_delete", this.feed);
                }
            }
        }
    }

    /**
     * Loads one page of comments and appends it to the list. Nothing is requested without a
     * network connection.
     */
    private void loadComments(String page) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            BodyParameterClass parameter = new BodyParameterClass(generalHelper);
            parameter.feedId = feedId;
            parameter.contestId = contestId;
            // Page number passed as a string, starting at "0" from onCreate.
            parameter.current_page = page;
            progressBar.setVisibility(View.VISIBLE);
            // Both callbacks hide the spinner, clear the in-flight flag and remove the adapter's
            // loader row if it is showing, so a failed page does not leave the list stuck in a
            // loading state.
            apiClient.requestMainResponseAlt(activity, "paginate_contest_feed_comment", parameter, new MainResponseListener() {
                @Override
                public void onError(String response) {
                    progressBar.setVisibility(View.GONE);
                    isEditing = false;
                    if (commentsAdapter != null) {
                        if (commentsAdapter.loaderVisible)
                            commentsAdapter.removeLoader();
                    }

                }

                @Override
                public void onMainResponse(MainResponse response) {
                    progressBar.setVisibility(View.GONE);
                    isEditing = false;
                    if (commentsAdapter != null) {
                        if (commentsAdapter.loaderVisible)
                            commentsAdapter.removeLoader();
                    }

                    if (response != null) {
                        switch (response.getStatus()) {
                            case 200: {
                                if (response.getData() != null) {
                                    Data data = response.getData();
                                    if (data != null) {

                                        // Stores the role that the server reports for the
                                        // logged-in user, when one is given.
                                        if ((data.getUserRole() != null) && (!data.getUserRole().equalsIgnoreCase("")))
                                            generalHelper.putStringPref(AppConstants.loggedInRole, data.getUserRole());

                                        // New comments are appended after those already loaded. An
                                        // empty page adds nothing but still updates the paging
                                        // state below.
                                        if (data.getComments() != null && data.getComments().size() > 0) {
                                            comments.addAll(data.getComments());
                                            // The first non-empty page creates the adapter. Later
                                            // pages notify only the appended range. With 10 shown
                                            // and 10 received, the range starts at 20 - 10 = 10
                                            // and has 10 items.
                                            if (commentsAdapter == null) {
                                                commentsAdapter = new CommentAdapter(activity, context, comments, "ENTRY_CONTEST", contestStatus, responseEndTime);
                                                commentList.setAdapter(commentsAdapter);
                                            } else {
                                                commentsAdapter.notifyItemRangeInserted(comments.size() - data.getComments().size(), data.getComments().size());
                                            }
                                            isEditing = false;
                                        }

                                        // Page 0 resets the stored page total before the server's
                                        // value is read.
                                        if (Integer.parseInt(page) == 0) {
                                            lastIndex = 0;
                                        }
                                        // totalPages replaces lastIndex whenever the server sends
                                        // it. Otherwise the previous value stays.
                                        if (data.getTotalPages() != null) {
                                            lastIndex = data.getTotalPages();
                                        }
                                        // stop paging once the last page has been reached
                                        if (lastIndex == 0 || (lastIndex - 1 == currentPage)) {
                                            // With totalPages 3, pages 0 and 1 each advance
                                            // currentPage. When page 2 arrives, 3 - 1 equals 2 and
                                            // allLoaded is set. A total of 0 stops paging after
                                            // the first page.
                                            allLoaded = true;
                                        } else {
                                            currentPage++;
                                        }
                                    }
                                }
                                break;
                            }
                            default: {
                                // Any status other than 200 goes to the shared handler with the
                                // status and message.
                                generalHelper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                                break;
                            }
                        }
                    }
                }
            });
        } else {
            // No network: the in-flight flag is cleared at once, so the next scroll to the bottom
            // can try again.
            isEditing = false;
        }
    }

    //api to post a comment
    private void postComment(String feedId, String comment) {
        // Needs a network. The post button was disabled by its click handler, and these callbacks
        // turn it back on when the request ends.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            BodyParameterClass parameter = new BodyParameterClass(generalHelper);
            parameter.feedId = feedId;
            // The comment text arrives with HTML tags stripped and trimmed by the post button's
            // handler.
            parameter.comment = comment;
            apiClient.requestMainResponseAlt(activity, "create_contest_feed_comment", parameter, new MainResponseListener() {
                @Override
                public void onError(String response) {
                    postButton.setClickable(true);
                    postButton.setEnabled(true);
                }

                @Override
                public void onMainResponse(MainResponse response) {
                    if (response != null) {
                        postButton.setClickable(true);
                        postButton.setEnabled(true);
                        switch (response.getStatus()) {
                            case 200: {
                                // On success the comment is built locally instead of reloading the
                                // list. It holds the text, the feed id, the current time, the id
                                // the server returns in slotid, and an author taken from the
                                // logged-in user's stored preferences.
                                Comment commentPojo = new Comment();
                                commentPojo.setComment(comment);
                                commentPojo.setFeedId(feedId);
                                commentPojo.setLocalCreatedAt(String.valueOf(generalHelper.currentTimeMillis()));
                                commentPojo.setId(response.getData().getSlotid());

                                User userPojo = new User();
                                userPojo.setId(generalHelper.getStringPref(AppConstants.loggedInUserMongoId));
                                userPojo.setFirstName(generalHelper.getStringPref(AppConstants.loggedInUserFirstName));
                                userPojo.setLastName(generalHelper.getStringPref(AppConstants.loggedInUserLastName));
                                userPojo.setDesignation(generalHelper.getStringPref(AppConstants.loggedInUserDesignation));
                                userPojo.setOrganisationName(generalHelper.getStringPref(AppConstants.loggedInUserOrganisationName));

                                ProfilePictures pictures = new ProfilePictures();
                                pictures.setThumb(generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb));
                                pictures.setOrignal(generalHelper.getStringPref(AppConstants.loggedInUserProfileOrg));
                                userPojo.setProfilePictures(pictures);
                                commentPojo.setUser(userPojo);
                                // Inserted at index 0, so a new comment appears at the top, ahead
                                // of the paged ones.
                                comments.add(0, commentPojo);
                                // Counter text is parsed and raised by one, so "09" becomes 10.
                                commentCountText.setText(String.valueOf(Integer.parseInt(commentCountText.getText().toString().trim()) + 1));
                                FeedItemCallback feedItemCallback = ContestFeedPostActivity.feedsLoadedListener;
                                if (feedItemCallback != null) {
                                    // Tells the list screen to raise its own comment count for
                                    // this post at selectedIndex.
                                    feedItemCallback.onFeedItem(selectedIndex, "", "comment_add", feed);
                                }
                                // The adapter exists only once comments have been shown. Otherwise
                                // it is created here around the comment list, which now holds this
                                // comment.
                                if (commentsAdapter != null)
                                    commentsAdapter.notifyItemInserted(0);
                                else {
                                    commentsAdapter = new CommentAdapter(activity, context, comments, "ENTRY_CONTEST", contestStatus, responseEndTime);
                                    commentList.setAdapter(commentsAdapter);
                                }
                                // Clearing the input also disables the post button through the
                                // text watcher. Focus stays in the box for the next comment.
                                commentInput.setText("");
                                commentInput.requestFocus();
                                break;
                            }
                            default: {
                                generalHelper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                                break;
                            }
                        }
                    }

                }
            });
        }
    }

    /**
     * Confirmation dialog that fills the window with a transparent background, so the layout draws
     * its own card.
     */
    private void showDeleteDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_delete_post);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        TextView alertTitle = dialog.findViewById(R.id.tvAlertTitle);
        TextView alertInfo = dialog.findViewById(R.id.tvAlertInfo);
        Button noButton = (Button) dialog.findViewById(R.id.btnCancelDelete);
        Button yesButton = (Button) dialog.findViewById(R.id.btnDeletePost);

        yesButton.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        noButton.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes this screen's post id and then closes the dialog. The request keeps
                // running after the dialog is gone.
                deleteFeed(feedId);
                dialog.dismiss();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void deleteFeed(String feedId) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            BodyParameterClass parameterClass = new BodyParameterClass(generalHelper);
            parameterClass.feedId = feedId;
            // deactivate YES asks the server to remove the post.
            parameterClass.deactivate = "YES";
            apiClient.requestMainResponseAlt(activity, "delete_contest_feed", parameterClass, new MainResponseListener() {
                @Override
                public void onError(String response) {

                }

                @Override
                public void onMainResponse(MainResponse response) {
                    if (response != null) {
                        switch (response.getStatus()) {
                            case 200: {
                                // On success the list screen removes the row at selectedIndex, and
                                // then this screen closes.
                                FeedItemCallback feedItemCallback = ContestFeedPostActivity.feedsLoadedListener;
                                if (feedItemCallback != null) {
                                    feedItemCallback.onFeedItem(selectedIndex, "", "delete", feed);
                                }
                                finish();
                                // Half a second after finishing, the server message is passed to
                                // the side-panel activity's listener with the key "generalHelper".
                                // The Handler was created on the main thread, so the runnable runs
                                // there.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        PairChangeCallback pairChangeCallback = MainActivityWithSidePanel.currentActivityListener;
                                        if (pairChangeCallback != null) {
                                            pairChangeCallback.onPairChanged("generalHelper", "" + response.getMessage());
                                        }
                                    }
                                }, 500);
                                break;
                            }
                            default: {
                                generalHelper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                                break;
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Report dialog built on the reminder layout. Three of its radios are relabeled as report
     * reasons and the fourth is hidden.
     */
    private void showReportDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_set_reminder);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        TextView alertTitle = dialog.findViewById(R.id.tvAlertTitle);
        Button okButton = (Button) dialog.findViewById(R.id.btnOkay);
        Button cancelButton = (Button) dialog.findViewById(R.id.btnCancel);
        alertTitle.setText(getResources().getString(R.string.report_title));


        RadioButton radio5Min = (RadioButton) dialog.findViewById(R.id.radio5Min);
        RadioButton radio10Min = (RadioButton) dialog.findViewById(R.id.radio10Min);
        RadioButton radio15Min = (RadioButton) dialog.findViewById(R.id.radio15Min);
        RadioButton radioNone = (RadioButton) dialog.findViewById(R.id.radioNone);

        radio5Min.setTypeface(typeface);
        radio10Min.setTypeface(typeface);
        radio15Min.setTypeface(typeface);

        radioNone.setTypeface(typeface);
        radioNone.setVisibility(View.GONE);

        radio5Min.setText("Inappropriate Post");
        radio10Min.setText("Irrelevant Post");
        radio15Min.setText("It's a Spam");

        // Grey when unchecked and the event color when checked, taken from radioTintColors built
        // in initViews.
        CompoundButtonCompat.setButtonTintList(radio5Min, radioTintColors);
        CompoundButtonCompat.setButtonTintList(radio10Min, radioTintColors);
        CompoundButtonCompat.setButtonTintList(radio15Min, radioTintColors);
        CompoundButtonCompat.setButtonTintList(radioNone, radioTintColors);

        alertTitle.setTypeface(typeface);

        okButton.setTypeface(typeface);
        cancelButton.setTypeface(typeface);


        okButton.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        cancelButton.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each reason maps to a code: Inappropriate is INA, Irrelevant is IR and Spam is
                // SPAM. With nothing chosen the dialog simply closes and no request is sent.
                if (radio5Min.isChecked()) {
                    reportFeed(feedId, "INA");
                } else if (radio10Min.isChecked()) {
                    reportFeed(feedId, "IR");
                } else if (radio15Min.isChecked()) {
                    reportFeed(feedId, "SPAM");
                }
                dialog.dismiss();
            }
        });
    }

    //api to post report feed
    private void reportFeed(String feedId, String reportType) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            BodyParameterClass parameter = new BodyParameterClass(generalHelper);
            parameter.feedId = feedId;
            parameter.reportType = reportType;
            apiClient.requestMainResponseAlt(activity, "report_feed", parameter, new MainResponseListener() {
                @Override
                public void onError(String response) {

                }

                @Override
                public void onMainResponse(MainResponse response) {
                    if (response != null) {
                        switch (response.getStatus()) {
                            // Success and failure both go to handleErrorResponse with the server
                            // status and message.
                            case 200: {
                                generalHelper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                                break;
                            }
                            default: {
                                generalHelper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());

                                break;
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Fills the author header (name, organisation, avatar and time) from a loaded feed, and makes
     * the avatar open that author's profile. Nothing happens when the feed or its user is null.
     */
    public void bindFeed(final Feed feed) {
        if (feed != null)
            if (feed.getUserId() != null) {

                // Keeps the author id for onCreateOptionsMenu, which compares it with the
                // logged-in user to decide whether the menu shows.
                if (feed.getUserId().getId() != null && !feed.getUserId().getId().equals("")) {
                    userId = feed.getUserId().getId();
                }
                // The name is the first name, followed by a space and the last name when present.
                String name = "";
                if (feed.getUserId().getFirstName() != null && !feed.getUserId().getFirstName().isEmpty())
                    name = name + feed.getUserId().getFirstName();
                if (feed.getUserId().getLastName() != null && !feed.getUserId().getLastName().isEmpty())
                    name = name + " " + feed.getUserId().getLastName();
                // An empty name hides the view with INVISIBLE, which keeps its space in the
                // header.
                if (!name.isEmpty()) {
                    nameText.setVisibility(View.VISIBLE);
                    nameText.setText(Html.fromHtml(name));
                } else {
                    nameText.setVisibility(View.INVISIBLE);
                }

                if (feed.getUserId().getOrganisationName() != null && !feed.getUserId().getOrganisationName().isEmpty()) {
                    organisationText.setText(Html.fromHtml(feed.getUserId().getOrganisationName()));
                    organisationText.setVisibility(View.VISIBLE);
                } else {
                    organisationText.setText("");
                    organisationText.setVisibility(View.GONE);
                }
                profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));


                // With a thumb on the server, the thumb is the main request and the letter avatar
                // is its thumbnail request, shown until the thumb arrives. Without a thumb, only
                // the letter avatar loads.
                if ((feed.getUserId().getProfilePictures() != null) && (feed.getUserId().getProfilePictures().getThumb() != null) && (!feed.getUserId().getProfilePictures().getThumb().isEmpty())) {
                    String defaultLink = "";
                    // The letter avatar uses the upper-cased first character when containsLetter
                    // accepts it. Otherwise the generic avatar is used.
                    if (!name.equals("") && GeneralHelper.containsLetter("" + name.charAt(0))) {
                        defaultLink = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + name.charAt(0)).toUpperCase(), true);
                    } else {
                        defaultLink = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                    }
                    Glide.with(context).asBitmap()
                            .load(ApiClient.baseImageUrl + "profile/thumb/" + feed.getUserId().getProfilePictures().getThumb())
                            .thumbnail(Glide.with(context).asBitmap().load(defaultLink)).into(profileImage);
                } else {
                    String defaultLink = "";
                    if (!name.equals("") && GeneralHelper.containsLetter("" + name.charAt(0))) {
                        defaultLink = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + name.charAt(0)).toUpperCase(), true);
                    } else {
                        defaultLink = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                    }
                    Glide.with(context).asBitmap()
                            .load(defaultLink).into(profileImage);
                }
                // localCreatedAt is epoch milliseconds held as a string. getShortTimeAgo turns it
                // into the short relative time.
                if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                    timeText.setVisibility(View.VISIBLE);
                    timeText.setText(generalHelper.getShortTimeAgo(Long.valueOf(feed.getLocalCreatedAt())));
                } else {
                    timeText.setVisibility(View.GONE);
                }

                // Copied into an effectively final local so the click listener can read it.
                String finalName = name;
                profileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only an author with an id opens a profile. FLAG_ACTIVITY_NEW_TASK is set
                        // because context is the application context.
                        if (feed.getUserId().getId() != null && !feed.getUserId().getId().equals("")) {
                            Intent intent = new Intent(context, AttendeeProfileActivity.class);
                            intent.putExtra("cameFrom", "AllEventFeedAdapter");
                            intent.putExtra("name", finalName);
                            intent.putExtra("organisation", "" + feed.getUserId().getOrganisationName());
                            intent.putExtra("profileImg", feed.getUserId().getProfilePictures() != null ? ApiClient.baseImageUrl + "profile/orignal/" + feed.getUserId().getProfilePictures().getOrignal() : "");
                            intent.putExtra("targetId", feed.getUserId().getId());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }
                });
            }
    }

    /**
     * Shows the spinner while the video page navigates and hides it when loading ends. The WebView
     * stays visible throughout.
     */
    class ProgressWebViewClient extends WebViewClient {
        WebView element;
        ProgressBar progressBar;

        ProgressWebViewClient(ProgressBar progressBar, WebView element) {
            this.element = element;
            this.progressBar = progressBar;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
            element.setVisibility(View.VISIBLE);
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Navigation inside the page shows the spinner again. Returning the default result
            // lets the WebView load the address itself.
            progressBar.setVisibility(View.VISIBLE);
            element.setVisibility(View.VISIBLE);
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * URL-encodes the video id so it can sit in the embed URL path. UTF-8 is a charset every Java
     * runtime must provide, so the empty-string fallback is not expected to run. A null id becomes
     * the text "null".
     */
    private static String encodeVideoCode(String videoCode) {
        try {
            return URLEncoder.encode(String.valueOf(videoCode), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Plays a YouTube video inside the given WebView. It loads a small HTML page that embeds the
     * player iframe and starts playback as soon as the player reports that it is ready.
     */
    public void loadVideo(WebView element, String videoCode) {
        // The iframe API calls onYouTubeIframeAPIReady once its script loads. That creates a
        // player on the iframe with id playerId, and onPlayerReady calls playVideo. enablejsapi=1
        // lets the API control the iframe, and playsinline keeps playback inside the page.
        String myVideo = "<html><body style='margin:0px;padding:0px;'><script type='text/javascript' src='https://www.youtube.com/iframe_api'></script><script type='text/javascript'>function onYouTubeIframeAPIReady(){ytplayer=new YT.Player('playerId',{events:{onReady:onPlayerReady}})}function onPlayerReady(a){a.target.playVideo();}</script><iframe id='playerId' type='text/html' width='100%' height='100%' src='https://www.youtube.com/embed/" + encodeVideoCode(videoCode) + "?enablejsapi=1&rel=0&showinfo=0&playsinline=1&autoplay=1' frameborder='0' allowfullscreen></body></html>";
        ProgressWebViewClient client = new ProgressWebViewClient(videoProgress, element);
        // Spinner tinted with the event color.
        videoProgress.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);

        element.setWebViewClient(client);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Without this, media playback would wait for a user gesture on API 17 and later, and
            // the autoplay call in the page would not start the video.
            element.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        element.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Handles the player's fullscreen requests by showing its view over the whole window.
        element.setWebChromeClient(new FullscreenChromeClient());
        element.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // JavaScript must be on for the iframe API script and the player callbacks to run.
        element.getSettings().setJavaScriptEnabled(true);
        element.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A null base URL loads the HTML as data. The scripts and iframe still load from their
        // absolute https addresses.
        element.loadDataWithBaseURL(null, myVideo, "text/html", "utf-8", null);
    }

	/**
	 * Sends a like or unlike for a post. On success it moves the counter text by one, keeps the
	 * zero padding and tells the list screen. likeType "heart" is the like icon and "interest" is
	 * the intro button. The caller has already flipped that control, and onError flips it back.
	 */
	public void toggleLike(final String likeType, final Button btnInterest, final TextView likeCount, String feedTypeID, String isLike) {
		if (NetworkUtils.isNetworkAvailable(context)) {
			BodyParameterClass body = new BodyParameterClass(generalHelper);
			body.feedId = feedTypeID;
			// isLike is the new state: YES to like, anything else to unlike.
			body.isLike = isLike;
			apiClient.requestMainResponseAlt(activity, "like_contest_feed", body,
					new MainResponseListener() {
						@Override
						public void onMainResponse(MainResponse mainResponse) {
							if (mainResponse != null) {
								if (mainResponse.getStatus() == 200) {
									//update ui as like happens on feedTypeID...
									if (isLike.equals("YES")) {
										// Liking adds one and pads single digits, so "07" becomes
										// "08" and "09" becomes "10". An empty counter becomes
										// "00". Text containing a minus sign is left as it is.
										if (likeCount.getText().toString().trim().equals("")) {
											likeCount.setText("00");
										} else {
											if (!likeCount.getText().toString().trim().contains("-")) {
												if ((String.valueOf((Integer.parseInt(likeCount.getText().toString().trim()) + 1)).length()) == 1)
													likeCount.setText("0" + String.valueOf(Integer.parseInt(likeCount.getText().toString().trim()) + 1));
												else
													likeCount.setText(String.valueOf(Integer.parseInt(likeCount.getText().toString().trim()) + 1));
											}
										}
									} else {
										// Unliking subtracts one with the same padding and never
										// goes below zero. "10" becomes "09" and "01" becomes
										// "00", while "" or "0" becomes "0". Text containing a
										// minus sign is left as it is.
										if (likeCount.getText().toString().trim().equals("") || likeCount.getText().toString().trim().equals("0")) {
											likeCount.setText("0");
										} else {
											if (!likeCount.getText().toString().trim().contains("-")) {
												if ((String.valueOf(Integer.parseInt(likeCount.getText().toString().trim()) - 1).length()) == 1) {
													if ((Integer.parseInt(likeCount.getText().toString().trim()) - 1) >= 0)
														likeCount.setText("0" + String.valueOf(Integer.parseInt(likeCount.getText().toString().trim()) - 1));
												} else {
													if ((Integer.parseInt(likeCount.getText().toString().trim()) - 1) >= 0)
														likeCount.setText(String.valueOf(Integer.parseInt(likeCount.getText().toString().trim()) - 1));
												}
											}
										}
									}
									// like_add or like_remove tells the list screen which way to
									// move its own count.
									String action = isLike.equals("YES") ? "like_add" : "like_remove";
									// Only the heart writes the new count back into feed. parseInt
									// reads "08" as 8. Both kinds of call update the counter text,
									// because the interest button also passes likeCountText.
									if(likeType.equals("heart")) {
										int likeCounts = Integer.parseInt(likeCount.getText().toString());
										feed.setLikes(""+likeCounts);
									}
									if (ContestFeedPostActivity.feedsLoadedListener != null) {
										ContestFeedPostActivity.feedsLoadedListener.onFeedItem(selectedIndex,
												"", action, feed);
									}
									if (mainResponse.getMessage() != null && !mainResponse.getMessage().isEmpty()) {
										// The first child of the content view is the root that
										// showToast is given.
										ViewGroup parentDrawer = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
										generalHelper.showToast(parentDrawer, "" + mainResponse.getMessage());
									}
								} else {
									// Any other status goes to the shared error handler.
									generalHelper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
								}
							}
						}

						@Override
						public void onError(String errorBody) {
							// Returns the tapped control to its look before the tap. A failed like
							// (YES) restores the unliked look, and a failed unlike restores the
							// liked look.
							if(likeType.equals("interest")){
								if (body.isLike.equals("YES")) {
									((GradientDrawable) btnInterest.getBackground()).setColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
									btnInterest.setText("I'm Interested");
								} else {
									((GradientDrawable) btnInterest.getBackground()).setColor(context.getResources().getColor(R.color.disabled_button_color));
									btnInterest.setText("Interested");
								}
							}else{
								if (body.isLike.equals("YES")) {
									likeIcon.setImageResource(R.drawable.heart_grey);
									likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
								} else {
									likeIcon.setImageResource(R.drawable.heart_red);
									likeIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
								}
							}
						}
					});
		}
	}


	/**
	 * Receives named JSON updates. A poll vote update for this post refreshes its percentages and
	 * redraws the poll. A poll delete for this post closes the screen. Updates that name other
	 * post ids are ignored.
	 */
	@Override
	public void onNamedJson(String name, JSONObject json) {
		try {
			if (name.equalsIgnoreCase(AppConstants.pollVote)) {
				// The update carries the poll's feed id in _id.
				if (json != null && json.has("_id")) {
					String feedID = json.getString("_id");
					if (feed != null && feed.getId() != null && feed.getId().equalsIgnoreCase(feedID)) {
						// result maps option id to percentage. Only ids already in the feed's poll
						// results are updated, and ids not yet there are not added.
						if (json.has("result")) {
							JSONObject resultObj = json.getJSONObject("result");
							for (int i = 0; i < feed.getPollResult().size(); i++) {
								if (resultObj.has(feed.getPollResult().get(i).getId())) {
									feed.getPollResult().get(i).setValue(resultObj.getString(feed.getPollResult().get(i).getId()));
								}
							}
						}
						// The redraw runs through runOnUiThread, so views are touched on the UI
						// thread whichever thread delivered the update.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if(feed.getPollType()!=null && feed.getPollType().equalsIgnoreCase("RADIO")){
									checkBoxLayout.setVisibility(View.GONE);
									radioGroup.setVisibility(View.VISIBLE);
									// hasMore carries the closed flag set when the poll was last
									// bound.
									renderPollOptions(feed, radioGroup,hasMore,selectedIndex);
								}else{
									checkBoxLayout.setVisibility(View.VISIBLE);
									radioGroup.setVisibility(View.GONE);
									renderPollOptions(feed, checkBoxLayout,hasMore,selectedIndex);
								}
								// Both list fragments get the updated feed at selectedIndex, so
								// their rows show the same percentages.
								if (FeedPollFragment.feedCallback != null) {
									FeedPollFragment.feedCallback.onFeedLoaded(selectedIndex, feed);
								}
								if (FeedFragment.uploadListener != null) {
									FeedFragment.uploadListener.onFeedLoaded(selectedIndex, feed);
								}
							}
						});
					}
				}
			} else if (name.equalsIgnoreCase(AppConstants.pollDelete)) {
				// The delete update nests the id under response.poll_id.
				if (json != null && json.has("response")) {
					JSONObject obj = json.getJSONObject("response");
					if (obj.has("poll_id")) {
						String pollID = obj.getString("poll_id");
						if (feed != null && feed.getId() != null && feed.getId().equalsIgnoreCase(pollID)) {
							finish();
						}
					}
				}
			}
		}catch (JSONException e){
			e.printStackTrace();
		}
	}

	/**
	 * Flips the pin state of a post on the server, tells the fragment that opened this screen to
	 * move the row, and closes the screen.
	 */
	public void togglePin(final String feedTypeID, String pinned) {
		if (NetworkUtils.isNetworkAvailable(activity)) {
			final BodyParameterClass body = new BodyParameterClass(generalHelper);
			body.feedId = feedTypeID;
			body.feedType = postType;
			// The current value may be "1", "YES" or something else. "1" and "YES" unpin by
			// sending NO. Any other value, such as "NO" or "", pins by sending YES.
			if (pinned.equalsIgnoreCase("1")) {
				body.isPinned = "NO";
			} else {
				body.isPinned = "YES";
				if (pinned.equalsIgnoreCase("YES")) {
					body.isPinned = "NO";
				}
			}
			apiClient.requestMainResponseAlt(activity, "pin_post", body,
					new MainResponseListener() {
						@Override
						public void onMainResponse(MainResponse mainResponse) {
							// With no response or no status nothing happens, and the screen stays
							// open.
							if (mainResponse == null || mainResponse.getStatus() == null) {
								return;
							}
							if (mainResponse.getStatus() == 200) {
								if(mainResponse.getMessage()!=null && !mainResponse.getMessage().equals("")) {
									ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
									generalHelper.showToast(null, mainResponse.getMessage().trim());
								}
								// isPinned takes the value just sent.
								isPinned=body.isPinned;
								// The listener is chosen by cameFromScreen and gets the new pin
								// value with "updatePosition". For any other value no one is told,
								// but the screen still closes.
								if(cameFromScreen.equalsIgnoreCase("POLLS")){
									if(FeedPollFragment.feedListener!=null){
										FeedPollFragment.feedListener.onFeedItem(selectedIndex, body.isPinned, "updatePosition", null);
									}
								}else if(cameFromScreen.equalsIgnoreCase("LINKS")){
									if(LinksFeedFragment.feedCreateListener!=null){
										LinksFeedFragment.feedCreateListener.onFeedItem(selectedIndex, body.isPinned, "updatePosition", null);
									}
								}else if(cameFromScreen.equalsIgnoreCase("DISCUSSION")){
									if(DiscussionFeedFragment.feedUploadListener!=null){
										DiscussionFeedFragment.feedUploadListener.onFeedItem(selectedIndex, body.isPinned, "updatePosition", null);
									}
								}else if(cameFromScreen.equalsIgnoreCase("PHOTO")){
									if(PhotoFeedFragment.fragmentListener!=null){
										PhotoFeedFragment.fragmentListener.onFeedItem(selectedIndex, body.isPinned, "updatePosition", null);
									}
								}else if(cameFromScreen.equalsIgnoreCase("VIDEO")){
									if(VideoFeedFragment.feedItemListener!=null){
										VideoFeedFragment.feedItemListener.onFeedItem(selectedIndex, body.isPinned, "updatePosition", null);
									}
								}else if(cameFromScreen.equalsIgnoreCase("SELFIE")){
									if(SelfieFeedFragment.uploadListener!=null){
										SelfieFeedFragment.uploadListener.onFeedItem(selectedIndex, body.isPinned, "updatePosition", null);
									}
								}else if(cameFromScreen.equalsIgnoreCase("INTRO")){
									if(IntroFeedFragment.feedItemInstance!=null){
										IntroFeedFragment.feedItemInstance.onFeedItem(selectedIndex, body.isPinned, "updatePosition", null);
									}
								}else if(cameFromScreen.equalsIgnoreCase("AllFeed")){
									if(FeedFragment.feedEventListener!=null){
										FeedFragment.feedEventListener.onFeedItem(selectedIndex, body.isPinned, "updatePosition", null);
									}
								}
								finish();
							} else {
								generalHelper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
							}
						}

						@Override
						public void onError(String errorBody) {
							ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
							generalHelper.showToast(viewGroup, context.getResources().getString(R.string.something_went_wrong_plz_try_again));
						}
					});
		} else {
			ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
			generalHelper.showToast(viewGroup, "No internet connection");
		}

	}

	/**
	 * Rank text for the shortlist badge. Values above 999 show "999+". Anything else shows the
	 * plain number, so 7 gives "7" and 250 gives "250", because both patterns print at least every
	 * digit of the value.
	 */
	public String formatCount(int count) {
		if (count > 999) {
			return 999 + "+";
		}
		return ((count < 100) ? new DecimalFormat("0").format(count) : new DecimalFormat("00").format(count)) + "";
	}

    /**
     * Fetches the post again by id and rebinds the screen from the response: header, title,
     * counts, like state and the card for its type. A missing post or a failed request shows the
     * empty state with "Post not found!".
     */
    public void loadFeedById(String feedId) {
        if (NetworkUtils.isNetworkAvailable(activity)) {

            emptyIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.empty_contest_icon));

            BodyParameterClass bpc = new BodyParameterClass(generalHelper);
            bpc.feedId = feedId;
            // feedType comes from the postType field: "" until a feed has loaded, then the type of
            // the last loaded feed.
            bpc.feedType = postType;

            // The empty icon and the hidden empty layout reset the screen before the request goes
            // out.
            emptyIcon.setImageResource(R.drawable.event_feed_empty_icon);
            emptyLayout.setVisibility(View.GONE);

            apiClient.requestMainResponseAlt(activity, "contest_feed_by_id", bpc, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response1) {
                    if (response1 != null) {

                        if (response1.getStatus() != null && response1.getStatus() == 200) {

                            if (response1.getData() != null) {

                                if (response1.getData().getUserRole() != null && !response1.getData().getUserRole().equalsIgnoreCase("")) {
                                    generalHelper.putStringPref(AppConstants.loggedInRole, response1.getData().getUserRole());
                                }
                                // The response feed replaces the one from the intent extras, so
                                // later clicks, votes and list callbacks use the server copy.
                                feed = response1.getData().getFeed();

                                if (feed != null) {
                                    // postType receives the feed type, and the next call to
                                    // loadFeedById sends it as bpc.feedType. The first call sends
                                    // the initial "".
                                    postType = feed.getFeedType();

                                    bindFeed(feed);

                                    // Rebuilds the options menu, because bindFeed may have changed
                                    // userId.
                                    invalidateOptionsMenu();

                                    if (feed.getUserId() != null) {
                                        if (feed.getUserId().getFirstName() != null && !feed.getUserId().getFirstName().isEmpty()) {
                                            authorName = feed.getUserId().getFirstName();
                                        }
                                        if (feed.getUserId().getLastName() != null && !feed.getUserId().getLastName().isEmpty()) {
                                            authorName = authorName + " " + feed.getUserId().getLastName();
                                        }
                                    }

                                    // The title uses authorName, which starts as the name extra
                                    // and is replaced here when the feed has a first name.
                                    titleText.setText("POST - by " + authorName);

                                    if (!authorName.isEmpty()) {
                                        nameText.setText(Html.fromHtml(authorName));
                                    } else {
                                        nameText.setText("");
                                    }

                                    if (feed.getInfo() != null && !feed.getInfo().isEmpty()) {
                                        captionText.setVisibility(View.VISIBLE);
                                        // Hashtags in the caption are bolded. LinkMovementMethod
                                        // lets clickable spans in the text respond to taps.
                                        List<String> terms = generalHelper.extractHashtags(feed.getInfo().replace("\n", "<br>"));
                                        GeneralHelper.highlightBoldTerms(feed.getInfo().replace("\n", "<br>"), terms);
                                        captionText.setText((GeneralHelper.boldHashtags(feed.getInfo().trim())));
                                        captionText.setMovementMethod(LinkMovementMethod.getInstance());
                                    } else {
                                        captionText.setText("");
                                        captionText.setVisibility(View.GONE);
                                    }
                                    // The server may send "1" or "YES" for a pinned post. Both are
                                    // stored as YES for togglePin.
                                    if (feed.getIsPinned() != null && (feed.getIsPinned().equalsIgnoreCase("1") || feed.getIsPinned().equalsIgnoreCase("YES"))) {
                                        isPinned = "YES";
                                    } else {
                                        isPinned = "NO";
                                    }

                                    // Counts below 10 get a leading zero, so "7" shows "07" and
                                    // "12" stays "12".
                                    if (feed.getCommentCount() != null && !feed.getCommentCount().isEmpty()) {
                                        String countsMessage = "" + (Integer.valueOf(feed.getCommentCount()) < 10 ? "0" : "") + feed.getCommentCount() + "";
                                        commentCountText.setText(countsMessage);
                                    } else {
                                        commentCountText.setText("0");
                                    }

                                    if (feed.getLikes() != null && !feed.getLikes().isEmpty()) {
                                        String countsMessage = "" + (Integer.valueOf(feed.getLikes()) < 10 ? "0" : "") + feed.getLikes() + "";
                                        likeCountText.setText(countsMessage);
                                    } else {
                                        likeCountText.setText("0");
                                    }

                                    // isLiked becomes the starting point for the next like
                                    // request. The heart shows red in the event color when liked
                                    // and grey otherwise.
                                    if (feed.getIsLiked() != null && feed.getIsLiked().equalsIgnoreCase("YES")) {
                                        isLiked = "YES";
                                        likeIcon.setImageResource(R.drawable.heart_red);
                                        likeIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                                    } else {
                                        isLiked = "NO";
                                        likeIcon.setImageResource(R.drawable.heart_grey);
                                        likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                                    }

                                    // PHOTO and SELFIE both use the photo card.
                                    if (feed.getFeedType().equalsIgnoreCase("PHOTO") || feed.getFeedType().equalsIgnoreCase("SELFIE")) {

                                        photoCardLayout.setVisibility(View.VISIBLE);
                                        videoCardLayout.setVisibility(View.GONE);
                                        introCardLayout.setVisibility(View.GONE);
                                        linkCardLayout.setVisibility(View.GONE);
                                        pollCardLayout.setVisibility(View.GONE);
                                        captionText.setVisibility(View.VISIBLE);

                                        if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                                            timeText.setVisibility(View.VISIBLE);
                                            timeText.setText(generalHelper.getShortTimeAgo(Long.valueOf(feed.getLocalCreatedAt())));
                                        } else {
                                            timeText.setVisibility(View.GONE);
                                        }

                                        // Width and height from the server size the image view
                                        // through getScaledImageHeight before loading, so the card
                                        // reserves its space.
                                        if (feed.getImage() != null) {

                                            if (feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty()) {
                                                imageWidth = Integer.valueOf(feed.getImage().getWidth());
                                            }

                                            if (feed.getImage().getHeight() != null && !feed.getImage().getHeight().isEmpty()) {
                                                imageHeight = Integer.valueOf(feed.getImage().getHeight());
                                            }

                                            if (imageWidth != 0) {
                                                imageHeight = imageHeight;
                                            }

                                            photoImage.getLayoutParams().height = generalHelper.getScaledImageHeight(activity, imageHeight, imageWidth);

                                            if (feed.getImage().getOrignal() != null && !feed.getImage().getOrignal().isEmpty()) {
                                                // Photo URL pattern: base image URL, then contest/,
                                                // the stored event id, a slash and the original file
                                                // name.
                                                imageUrl = ApiClient.baseImageUrl + "contest/" + generalHelper.getStringPref(AppConstants.eventId) + "/" + feed.getImage().getOrignal();
                                                // ProgressImageLoader drives the circular progress
                                                // bar while the image downloads.
                                                ProgressImageLoader imageLoader = new ProgressImageLoader(photoImage, photoProgressBar);
                                                imageLoader.load(imageUrl, imageOptions, activity);
                                            }
                                        }

                                    } else if (feed.getFeedType().equalsIgnoreCase("VIDEO")) {

                                        photoCardLayout.setVisibility(View.GONE);
                                        videoCardLayout.setVisibility(View.VISIBLE);
                                        introCardLayout.setVisibility(View.GONE);
                                        linkCardLayout.setVisibility(View.GONE);
                                        pollCardLayout.setVisibility(View.GONE);
                                        captionText.setVisibility(View.VISIBLE);
                                        playIcon.setVisibility(View.VISIBLE);

                                        if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                                            timeText.setVisibility(View.VISIBLE);
                                            timeText.setText(generalHelper.getShortTimeAgo(Long.valueOf(feed.getLocalCreatedAt())));
                                        } else {
                                            timeText.setVisibility(View.GONE);
                                        }

                                        if (feed.getImage() != null) {

                                            if (feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty()) {
                                                imageWidth = Integer.valueOf(feed.getImage().getWidth());
                                            }

                                            if (feed.getImage().getHeight() != null && !feed.getImage().getHeight().isEmpty()) {
                                                imageHeight = Integer.valueOf(feed.getImage().getHeight());
                                            }

                                            if (imageWidth == 0) {
                                                imageHeight = imageHeight;
                                            }
                                        }

                                        videoThumbnail.getLayoutParams().height = generalHelper.getScaledImageHeight(activity, imageHeight, imageWidth);

                                        if (feed.getImageUrl() != null && !feed.getImageUrl().isEmpty()) {

                                            // NATIVE thumbnails live under contest/, the event id
                                            // and videos/thumb/ on the image server. For any other
                                            // source the feed's image URL is used as given.
                                            if (feed.getVideoSubType() != null && feed.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                                                imageUrl = ApiClient.baseImageUrl + "contest/" + generalHelper.getStringPref(AppConstants.eventId) + "/videos/thumb/" + feed.getImageUrl();
                                                // These calls change the shared imageOptions, so
                                                // later loads that reuse it also get the no_video
                                                // placeholder and error image.
                                                imageOptions.error(R.drawable.no_video);
                                                imageOptions.placeholder(R.drawable.no_video);
                                                ProgressImageLoader imageLoader = new ProgressImageLoader(videoThumbnail, videoProgressBar);
                                                imageLoader.load(imageUrl, imageOptions, activity);
                                            } else {
                                                imageUrl = feed.getImageUrl();
                                                imageOptions.error(R.drawable.no_video);
                                                imageOptions.placeholder(R.drawable.no_video);
                                                ProgressImageLoader imageLoader = new ProgressImageLoader(videoThumbnail, videoProgressBar);
                                                imageLoader.load(imageUrl, imageOptions, activity);
                                            }
                                        }

                                        // A local copy of the feed for the listener. This listener
                                        // replaces the playIcon listener that onCreate set from
                                        // the intent extras.
                                        Feed currentFeed = feed;
                                        playIcon.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (currentFeed.getVideoSubType() != null) {
                                                    // Facebook and Vimeo videos open outside the app
                                                    // through ACTION_VIEW. Native videos open
                                                    // MediaPlayerActivity, and YouTube videos play in
                                                    // the embedded WebView.
                                                    if (currentFeed.getVideoSubType().equalsIgnoreCase("FACEBOOK") || currentFeed.getVideoSubType().equalsIgnoreCase("VIMEO")) {

                                                        String videoUrl = currentFeed.getVideo();
                                                        if (videoUrl != null && !videoUrl.isEmpty()) {
                                                            if (!videoUrl.startsWith("http://") && !videoUrl.startsWith("https://")) {
                                                                videoUrl = "http://" + videoUrl; // default to http if no protocol
                                                            }

                                                            try {
                                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl));
                                                                context.startActivity(intent);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    } else if (currentFeed.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                                                        if (currentFeed.getVideo() != null && !currentFeed.getVideo().isEmpty()) {
                                                            // Native video URL: contest/, the event id and
                                                            // videos/, then the file name. The same URL is kept
                                                            // as shareText.
                                                            String currentVideoPath = ApiClient.baseImageUrl + "contest/" + generalHelper.getStringPref(AppConstants.eventId) + "/videos/" + currentFeed.getVideo();
                                                            shareText = ApiClient.baseImageUrl + "contest/" + generalHelper.getStringPref(AppConstants.eventId) + "/videos/" + currentFeed.getVideo();
                                                            Intent intent = new Intent(context, MediaPlayerActivity.class);
                                                            intent.putExtra("videoUrl", currentVideoPath);
                                                            intent.putExtra("camefrom", "native");
                                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            context.startActivity(intent);
                                                        }
                                                    } else if (currentFeed.getVideoSubType().equalsIgnoreCase("YOUTUBE")) {
                                                        if (currentFeed.getVideo() != null && !currentFeed.getVideo().isEmpty()) {
                                                            // The YouTube id is kept as shareText and played in
                                                            // the embedded WebView.
                                                            shareText = currentFeed.getVideo();
                                                            videoWebView.setVisibility(View.VISIBLE);
                                                            videoProgress.setVisibility(View.VISIBLE);
                                                            loadVideo(videoWebView, currentFeed.getVideo());

                                                        }
                                                    }
                                                }
                                            }
                                        });

                                    } else if (feed.getFeedType().equalsIgnoreCase("POLLS")) {

                                        photoCardLayout.setVisibility(View.GONE);
                                        videoCardLayout.setVisibility(View.GONE);
                                        introCardLayout.setVisibility(View.GONE);
                                        linkCardLayout.setVisibility(View.GONE);
                                        pollCardLayout.setVisibility(View.VISIBLE);
                                        // Polls show their question in pollQuestionText instead of
                                        // in the caption.
                                        captionText.setVisibility(View.GONE);

                                        if (feed.getPollQuestion() != null && !feed.getPollQuestion().isEmpty()) {
                                            pollQuestionText.setVisibility(View.VISIBLE);
                                            List<String> terms = generalHelper.extractHashtags(feed.getPollQuestion().replace("\n", "<br>"));
                                            GeneralHelper.highlightBoldTerms(feed.getPollQuestion().replace("\n", "<br>"), terms);
                                            pollQuestionText.setText((GeneralHelper.boldHashtags(feed.getPollQuestion().trim())));
                                        } else {
                                            pollQuestionText.setVisibility(View.GONE);
                                        }

                                        // Total votes are the sum of every option's hits, and null
                                        // or empty hits count as 0. Hits of 2 and 3 give "5 Votes
                                        // . " plus the status, and a total of exactly 1 uses
                                        // "Vote".
                                        int votesCount = 0;
                                        if (feed != null && feed.getOption() != null && feed.getOption().size() > 0) {
                                            for (int i = 0; i < feed.getOption().size(); i++) {
                                                if (feed.getOption().get(i) != null && feed.getOption().get(i).getHits() != null && !feed.getOption().get(i).getHits().isEmpty()) {
                                                    votesCount = votesCount + Integer.valueOf(feed.getOption().get(i).getHits());
                                                }
                                            }
                                        }
                                        pollEndStatus = "closed";
                                        // pollEndMilli is the end time in epoch milliseconds.
                                        // getVoteTimeLeft turns it into the status text, and
                                        // without it the poll counts as "closed".
                                        if (feed != null && feed.getPollEndMilli() != null && !feed.getPollEndMilli().isEmpty()) {
                                            pollEndStatus = generalHelper.getVoteTimeLeft(Long.valueOf(feed.getPollEndMilli()));
                                        } else {
                                            pollEndStatus = "closed";
                                        }
                                        voteCountText.setText(votesCount == 1 ? votesCount + " Vote . " + pollEndStatus : votesCount + " Votes . " + pollEndStatus);
                                        // A closed poll is drawn read-only.
                                        if (pollEndStatus.equalsIgnoreCase("closed")) {
                                            hasMore = true;
                                        } else {
                                            hasMore = false;
                                        }
                                        // postType was set from this same feed type at the top of
                                        // the callback, so here it compares equal to "POLLS".
                                        if (postType.equalsIgnoreCase("POLLS")) {
                                            // RADIO polls use the radio group. Any other poll type
                                            // uses the check box container.
                                            if (feed != null && feed.getPollType() != null && feed.getPollType().equalsIgnoreCase("RADIO")) {
                                                checkBoxLayout.setVisibility(View.GONE);
                                                radioGroup.setVisibility(View.VISIBLE);
                                                renderPollOptions(feed, radioGroup, hasMore, selectedIndex);
                                            } else {
                                                checkBoxLayout.setVisibility(View.VISIBLE);
                                                radioGroup.setVisibility(View.GONE);
                                                renderPollOptions(feed, checkBoxLayout, hasMore, selectedIndex);
                                            }
                                        }
                                    } else if (feed.getFeedType().equalsIgnoreCase("INTRO")) {

                                        photoCardLayout.setVisibility(View.GONE);
                                        videoCardLayout.setVisibility(View.GONE);
                                        introCardLayout.setVisibility(View.VISIBLE);
                                        linkCardLayout.setVisibility(View.GONE);
                                        pollCardLayout.setVisibility(View.GONE);
                                        captionText.setVisibility(View.VISIBLE);
                                        List<LikedBy> likeUserList = new ArrayList<>();
                                        // Liked means the user is already interested, so the
                                        // button takes the disabled color and reads "Interested".
                                        if (feed.getIsLiked() != null && feed.getIsLiked().equalsIgnoreCase("YES")) {
                                            ((GradientDrawable) interestedButton.getBackground()).setColor(context.getResources().getColor(R.color.disabled_button_color));
                                            interestedButton.setText("Interested");
                                        } else {
                                            ((GradientDrawable) interestedButton.getBackground()).setColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                                            interestedButton.setText("I'm Interested");
                                        }

                                        introTypeIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

                                        // LOOK and OFFER set the card heading and icon. Other
                                        // values leave both unchanged.
                                        if (feed.getIntroType() != null && feed.getIntroType().equalsIgnoreCase("LOOK")) {
                                            introTitleText.setText("LOOKING FOR");
                                            introTypeIcon.setImageResource(R.drawable.looking_for_icon);
                                        } else if (feed.getIntroType() != null && feed.getIntroType().equalsIgnoreCase("OFFER")) {
                                            introTitleText.setText("OFFERING");
                                            introTypeIcon.setImageResource(R.drawable.offering_icon);
                                        }

                                        if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                                            timeText.setVisibility(View.VISIBLE);
                                            timeText.setText(generalHelper.getShortTimeAgo(Long.valueOf(feed.getLocalCreatedAt())));
                                        } else {
                                            timeText.setVisibility(View.GONE);
                                        }

                                        boolean isOwner = false;

                                        // The author gets no interest button.
                                        if (feed.getUserId() != null && feed.getUserId().getId() != null && feed.getUserId().getId().equalsIgnoreCase(generalHelper.getStringPref(AppConstants.loggedInUserMongoId))) {
                                            isOwner = true;
                                            interestedButton.setVisibility(View.GONE);
                                        } else {
                                            interestedButton.setVisibility(View.VISIBLE);
                                        }

                                        // only the author of the post sees who is interested
                                        if (isOwner && feed.getLikedBy() != null && feed.getLikedBy().size() > 0) {
                                            likedByText.setVisibility(View.VISIBLE);

                                            // More than two people: the first two names, then "
                                            // and N other(s) " and "is/are interested!". With 5
                                            // people the text reads "X, Y and 3 others are
                                            // interested!".
                                            if (feed.getLikedBy().size() > 2) {
                                                likeUserList.addAll(feed.getLikedBy());

                                                SpannableStringBuilder spannable = new SpannableStringBuilder();
                                                String text = "";
                                                // Each name is the first name plus the last name.
                                                // When the first entry has no first name, its last
                                                // name stands alone. A comma and space follow the
                                                // first entry.
                                                for (int i = 0; i < 2; i++) {
                                                    if (feed.getLikedBy().get(i) != null) {
                                                        if (feed.getLikedBy().get(i).getFirstName() != null && !feed.getLikedBy().get(i).getFirstName().isEmpty()) {
                                                            text = feed.getLikedBy().get(i).getFirstName();
                                                        }
                                                        if (feed.getLikedBy().get(i).getLastName() != null && !feed.getLikedBy().get(i).getLastName().isEmpty()) {
                                                            if (i == 0 && text.isEmpty()) {
                                                                text = feed.getLikedBy().get(i).getLastName();
                                                            } else {
                                                                text = text + " " + feed.getLikedBy().get(i).getLastName();
                                                            }
                                                        }
                                                        if (i == 0) {
                                                            text = text + ", ";
                                                        }
                                                        SpannableString ss = new SpannableString(text);
                                                        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)), 0, ss.length(), 0);
                                                        spannable.append(ss);
                                                    }
                                                }

                                                if (feed.getLikedBy().size() > 2) {
                                                    SpannableString spannableString = new SpannableString(" and ");
                                                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)), 0, spannableString.length(), 0);
                                                    spannable.append(spannableString);

                                                    String othersText = (feed.getLikedBy().size() - 2) == 1 ? (feed.getLikedBy().size() - 2) + " other " : (feed.getLikedBy().size() - 2) + " others ";
                                                    SpannableString spannableString1 = new SpannableString(othersText);
                                                    spannableString1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)), 0, othersText.length(), 0);
                                                    spannable.append(spannableString1);

                                                    String interestedText = (feed.getLikedBy().size() - 2) == 1 ? "is interested!" : "are interested!";
                                                    SpannableString spannableString2 = new SpannableString(interestedText);
                                                    spannableString2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)), 0, spannableString2.length(), 0);
                                                    spannable.append(spannableString2);
                                                } else {
                                                    SpannableString ss = new SpannableString(" are interested!");
                                                    ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)), 0, ss.length(), 0);
                                                    spannable.append(ss);
                                                }

                                                likedByText.setText(spannable, TextView.BufferType.SPANNABLE);
                                                likedByText.setMovementMethod(LinkMovementMethod.getInstance());
                                                // Tapping the text opens the full list of interested
                                                // people for this post.
                                                likedByText.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        Intent intent = new Intent(activity, FeedLikeListActivity.class);
                                                        intent.putExtra("cameFrom", "feedLikeList");
                                                        intent.putExtra("feedId", feedId);
                                                        intent.putExtra("title", "Interests");
                                                        startActivity(intent);
                                                    }
                                                });
                                            } else {
                                                // One or two people: "X is interested!" or "X and Y
                                                // are interested!".
                                                SpannableStringBuilder spannable = new SpannableStringBuilder();
                                                String text = "";
                                                for (int i = 0; i < feed.getLikedBy().size(); i++) {
                                                    if (feed.getLikedBy().get(i).getFirstName() != null && !feed.getLikedBy().get(i).getFirstName().isEmpty()) {
                                                        text = feed.getLikedBy().get(i).getFirstName();
                                                    }
                                                    if (feed.getLikedBy().get(i).getLastName() != null && !feed.getLikedBy().get(i).getLastName().isEmpty()) {
                                                        if (i == 0 && text.isEmpty()) {
                                                            text = feed.getLikedBy().get(i).getLastName();
                                                        } else {
                                                            text = text + " " + feed.getLikedBy().get(i).getLastName();
                                                        }
                                                    }

                                                    if (feed.getLikedBy().size() > 1 && i == 0) {
                                                        SpannableString ss = new SpannableString(text);
                                                        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)), 0, ss.length(), 0);
                                                        spannable.append(ss);

                                                        if (feed.getLikedBy().size() > 1) {
                                                            SpannableString spannableString = new SpannableString(" and ");
                                                            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)), 0, spannableString.length(), 0);
                                                            spannable.append(spannableString);
                                                        }
                                                    } else {
                                                        SpannableString ss = new SpannableString(text);
                                                        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)), 0, ss.length(), 0);
                                                        spannable.append(ss);
                                                    }
                                                }

                                                SpannableString spannableString2 = new SpannableString(" is interested!");
                                                if (feed.getLikedBy().size() > 1) {
                                                    spannableString2 = new SpannableString(" are interested!");
                                                }
                                                spannableString2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)), 0, spannableString2.length(), 0);
                                                spannable.append(spannableString2);

                                                likedByText.setText(spannable, TextView.BufferType.SPANNABLE);
                                                likedByText.setMovementMethod(LinkMovementMethod.getInstance());
                                                likedByText.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        Intent intent = new Intent(activity, FeedLikeListActivity.class);
                                                        intent.putExtra("cameFrom", "feedLikeList");
                                                        intent.putExtra("feedId", feedId);
                                                        intent.putExtra("title", "Interests");
                                                        startActivity(intent);
                                                    }
                                                });
                                            }
                                        } else {
                                            likedByText.setVisibility(View.GONE);
                                        }

                                    } else if (feed.getFeedType().equalsIgnoreCase("LINKS")) {
                                        // Title, description and address are stored in linkTitle,
                                        // feedDescription and linkUrl as well as shown. linkUrl is
                                        // what the link card's click handler opens.
                                        if (feed.getTitle() != null && !feed.getTitle().isEmpty()) {
                                            // The linkTitle field receives the link title here.
                                            // Image URLs read the separate AppConstants.eventId
                                            // preference, not this field.
                                            linkTitle = "" + feed.getTitle();
                                            linkTitleText.setText(Html.fromHtml(feed.getTitle()));
                                            linkTitleText.setVisibility(View.VISIBLE);
                                        } else {
                                            linkTitle = "";
                                            linkTitleText.setText("");
                                            linkTitleText.setVisibility(View.GONE);
                                        }

                                        if (feed.getDescription() != null && !feed.getDescription().isEmpty()) {
                                            feedDescription = "" + feed.getDescription();
                                            linkDescText.setText(Html.fromHtml(feed.getDescription()));
                                            linkDescText.setVisibility(View.VISIBLE);
                                        } else {
                                            feedDescription = "";
                                            linkDescText.setText("");
                                            linkDescText.setVisibility(View.GONE);
                                        }

                                        if (feed.getUrl() != null && !feed.getUrl().isEmpty()) {
                                            linkUrl = "" + feed.getUrl();
                                            linkUrlText.setText(Html.fromHtml(feed.getUrl()));
                                            linkUrlText.setVisibility(View.VISIBLE);
                                        } else {
                                            linkUrl = "";
                                            linkUrlText.setText("");
                                            linkUrlText.setVisibility(View.GONE);
                                        }

                                        // A fresh RequestOptions for links, so a no_video
                                        // placeholder left on the old object by a video load is
                                        // not used here.
                                        imageOptions = new RequestOptions();
                                        imageOptions.placeholder(R.drawable.section_image_placeholde_wide);
                                        imageOptions.priority(Priority.HIGH);

                                        if (feed.getImage() != null) {

                                            if (feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty()) {
                                                imageWidth = Integer.valueOf(feed.getImage().getWidth());
                                            }

                                            if (feed.getImage().getHeight() != null && !feed.getImage().getHeight().isEmpty()) {
                                                imageHeight = Integer.valueOf(feed.getImage().getHeight());
                                            }

                                            if (imageWidth == 0) {
                                                imageHeight = imageHeight;
                                            }
                                        }

                                        // The link preview image loads from the full URL in the
                                        // feed. Without one, the image view is hidden.
                                        if (feed.getImageUrl() != null && !feed.getImageUrl().isEmpty()) {
                                            linkImage.setVisibility(View.VISIBLE);
                                            ProgressImageLoader imageLoader = new ProgressImageLoader(linkImage, linkProgressBar);
                                            imageLoader.load(feed.getImageUrl(), imageOptions, activity);
                                        } else {
                                            linkImage.setVisibility(View.GONE);
                                        }

                                    }
                                }
                            }

                            // Line count is known only after layout, so the check is posted to run
                            // later. More than five lines shows the toggle reading "less" with the
                            // text fully expanded.
                            captionText.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (captionText.getLineCount() > 5) {
                                        captionToggle.setText("less");
                                        captionToggle.setVisibility(View.VISIBLE);
                                    } else {
                                        captionToggle.setVisibility(View.GONE);
                                    }
                                }
                            });

                            introCaptionText.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The same five-line rule applies to introCaptionText and its
                                    // toggle.
                                    if (introCaptionText.getLineCount() > 5) {
                                        descriptionToggleText.setText("less");
                                        descriptionToggleText.setVisibility(View.VISIBLE);
                                    } else {
                                        descriptionToggleText.setVisibility(View.GONE);
                                    }
                                }
                            });

                        } else {
                            // Any status other than 200, or no status at all, shows the not-found
                            // state and hides every card and the caption.
                            titleText.setText("Post not found!");
                            isLoading = true;
                            invalidateOptionsMenu();
                            emptyLayout.setVisibility(View.VISIBLE);
                            photoCardLayout.setVisibility(View.GONE);
                            videoCardLayout.setVisibility(View.GONE);
                            introCardLayout.setVisibility(View.GONE);
                            linkCardLayout.setVisibility(View.GONE);
                            pollCardLayout.setVisibility(View.GONE);
                            captionText.setVisibility(View.GONE);
                            // The shared error handler runs only when there is a status to report.
                            if (response1.getStatus() != null) {
                                generalHelper.handleErrorResponse(activity, context, "" + response1.getStatus(), "" + response1.getMessage());
                            }
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    // On a request error the not-found state appears, but the cards bound from the
                    // extras stay as they are.
                    isLoading = true;
                    invalidateOptionsMenu();
                    titleText.setText("Post not found!");
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            });
        } else {

            // No network: the empty layout shows the internet icon and a toast says so.
            invalidateOptionsMenu();
            emptyIcon.setImageResource(R.drawable.internet);
            titleText.setText("");
            emptyLayout.setVisibility(View.VISIBLE);

            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            generalHelper.showToast(viewGroup, "No internet connection");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance may already have replaced the static handle. Clearing it only while it
        // points here keeps the newer one reachable.
        if (instance == this)
            instance = null;
    }

    /**
     * Reads the intent extras and binds the views from them. It then starts the work that needs
     * the network: loadFeedById for some entry points, and always the first comment page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contestpost_detail);
        // Published for FeedItemCallback users until onDestroy.
        instance = this;
        activity = this;
        // Application context. Every startActivity made through it adds FLAG_ACTIVITY_NEW_TASK.
        context = getApplicationContext();
        httpClient = new OkHttpClient();
        httpClient.newBuilder().connectTimeout(30L, TimeUnit.SECONDS);
        apiClient = ApiRequestManager.getInstance(this);
        // generalHelper must exist before any of the preference reads below.
        generalHelper = new GeneralHelper(this);
        // themeColor holds the event color as a color int, and the status bar below uses it.
        // Color.parseColor throws if the stored preference is not a color string such as
        // "#RRGGBB".
        themeColor = Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor));
        typeface = generalHelper.loadFont(AppConstants.robotoRegularFont);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            // Lets the window draw the status bar background, so setStatusBarColor takes effect on
            // API 21 and later.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(themeColor);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }


        // Each extra is read only when present, so a missing extra keeps the field's default.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            if (extras.get("postedby") != null) {
                postedBy = extras.getString("postedby", "");
            }
            if (extras.get("target_id") != null) {
                targetId = extras.getString("target_id", "");
            }
            if (extras.get("isWinner") != null) {
                int isWinner = extras.getInt("isWinner", 0);
            }
            if (extras.get("screen_from") != null) {
                screenFrom = extras.getString("screen_from", "");
            }
            // type is read after screen_from and replaces it when both are present.
            if (extras.get("type") != null) {
                screenFrom = extras.getString("type", "");
            }
            if (extras.get("feedId") != null) {
                feedId = extras.getString("feedId", "");
            }

            if (extras.get("contestId") != null) {
                contestId = extras.getString("contestId", "");
            }

            if (extras.get("status") != null) {
                contestStatus = extras.getString("status", "");
            }

            if (extras.get("endMilli") != null) {
                responseEndTime = extras.getString("endMilli", "");
            }

            if (extras.get("isAttendeeCanComment") != null) {
                isAttendeeCanComment = extras.getInt("isAttendeeCanComment");
            }

            if (extras.get("cameFromScreen") != null) {
                cameFromScreen = extras.getString("cameFromScreen", "");
            }
            if (extras.get("isPinned") != null) {
                isPinned = extras.getString("isPinned", "NO");
            }


            if (extras.get("name") != null) {
                authorName = extras.getString("name", "");
            }

            if (extras.get("organization") != null) {
                organisation = extras.getString("organization", "");
            }

            if (extras.get("posttime") != null) {
                postTime = extras.getString("posttime", "");
            }

            if (extras.get("profileimg") != null) {
                profileImageName = extras.getString("profileimg", "");
            }

            if (extras.get("feedType") != null) {
                postType = extras.getString("feedType", "");
            }

            // id is read after feedId and replaces it when both are present.
            if (extras.get("id") != null) {
                feedId = extras.getString("id", "");
            }

            // posttype is read after feedType and replaces it in the same way.
            if (extras.get("posttype") != null) {
                postType = extras.getString("posttype", "");
            }

            if (extras.get("caption") != null) {
                postText = extras.getString("caption", "");
            }

            if (extras.get("comment_count") != null) {
                commentCount = extras.getString("comment_count", "");
            }

            if (extras.get("like_count") != null) {
                likeCount = extras.getString("like_count", "");
            }

            if (extras.get("width") != null) {
                imageWidth = extras.getInt("width", 0);
            }

            if (extras.get("height") != null) {
                imageHeight = extras.getInt("height", 0);
            }
            // List position, or -1 when the extra is absent.
            if (extras.get("position") != null) {
                selectedIndex = extras.getInt("position", -1);
            }

            if (extras.get("image") != null) {
                imageUrl = extras.getString("image", "");
            }

            if (extras.get("is_like") != null) {
                isLiked = extras.getString("is_like", "");
            }

            if (extras.get("videotype") != null) {
                videoType = extras.getString("videotype", "");
            }

            // The share text becomes the full native video URL: contest/, the event id, videos/,
            // then the link.
            if (extras.get("videourl") != null) {
                videoLink = extras.getString("videourl", "");
                shareText = ApiClient.baseImageUrl + "contest/" + generalHelper.getStringPref(AppConstants.eventId) + "/videos/" + videoLink;
            }
            if (extras.get("introtype") != null) {
                introType = extras.getString("introtype", "");
            }

            if (extras.get("title") != null) {
                linkTitle = extras.getString("title", "");
            }
            if (extras.get("desc") != null) {
                feedDescription = extras.getString("desc", "");
            }
            if (extras.get("url") != null) {
                linkUrl = extras.getString("url", "");
            }

            if (getIntent().getSerializableExtra("likedby") != null) {
                List<LikedBy> list = (ArrayList<LikedBy>) getIntent().getSerializableExtra("likedby");
            }

            // The serialized Feed. Image width and height taken from it replace the width and
            // height extras.
            if (extras.get("feedData") != null) {
                feed = (Feed) extras.getSerializable("feedData");
                if (feed.getImage() != null && feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty())
                    imageWidth = Integer.valueOf(feed.getImage().getWidth());
                if (feed.getImage() != null && feed.getImage().getHeight() != null && !feed.getImage().getHeight().isEmpty())
                    imageHeight = Integer.valueOf(feed.getImage().getHeight());
            }


        }

        // initViews must run after the extras are read, because it uses isAttendeeCanComment. It
        // must also run after themeColor is set, because it colors the toolbar and post button.
        initViews();

        // Records whether the rank badge is shown. The winner overlay below requires it.
        boolean isShortlist = false;
        // A shortlist position of "", "0" or "999999" counts as not shortlisted. Any other value
        // is parsed as an int and shown as "#" plus formatShortlistRank of it. For example, "3"
        // shows "#" followed by formatCount(3).
        if (feed.getShortlistPosition() != null && !(feed.getShortlistPosition().equalsIgnoreCase("") || feed.getShortlistPosition().equalsIgnoreCase("0") || feed.getShortlistPosition().equalsIgnoreCase("999999"))) {
            winnerRankText.setVisibility(View.VISIBLE);
            winnerRankText.setText("#" + formatCount(Integer.parseInt(feed.getShortlistPosition())));
            isShortlist = true;
        } else {
            winnerRankText.setVisibility(View.GONE);
            isShortlist = false;
        }
        flagIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        divider.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        bottomDivider.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        // Winner styling needs both isWinner equal to 1 and a shortlist rank. It shows the overlay
        // and the two event-colored dividers and hides the time row.
        if (feed.getIsWinner() != null && feed.getIsWinner() == 1 && isShortlist == true) {
            overlay.setVisibility(View.VISIBLE);
            timeLayout.setVisibility(View.GONE);
            divider.setVisibility(View.VISIBLE);
            bottomDivider.setVisibility(View.VISIBLE);
        } else {
            overlay.setVisibility(View.GONE);
            timeLayout.setVisibility(View.VISIBLE);
            divider.setVisibility(View.GONE);
            bottomDivider.setVisibility(View.GONE);

        }
        // Title from the postedby extra. A later loadFeedById replaces it with the loaded author
        // name.
        if (postedBy!=null && !postedBy.equals("")) {
            titleText.setText("POST - by " + postedBy);
        }

        // The comment box follows the permission extra. The comment row is made visible only while
        // the contest is ONGOING, and otherwise keeps its layout default.
        if (isAttendeeCanComment == 1) {
            if (contestStatus.equalsIgnoreCase("ONGOING")) {
                commentLayout.setVisibility(View.VISIBLE);
            }
            commentBox.setVisibility(View.VISIBLE);
        } else {
            commentLayout.setVisibility(View.GONE);
            commentBox.setVisibility(View.GONE);
        }

        // For polls the question becomes the text shown in pollQuestionText further down.
        if (postType.equals("POLLS") && feed != null && feed.getPollQuestion() != null) {
            postText = feed.getPollQuestion();
        }

        // Only these entry points fetch the post again. Other screens rely on the extras and
        // feedData alone. The fetch is asynchronous, so everything below binds first and the
        // response redraws later.
        if (screenFrom.equalsIgnoreCase("notification_list") || screenFrom.equalsIgnoreCase("1") || screenFrom.equalsIgnoreCase("EntryContest")) {
            loadFeedById(feedId);
        }

        // Author id for onCreateOptionsMenu, which shows the menu to the author.
        if (feed != null) {
            userId = feed.getUserId().getId();
        }
        titleText.setTypeface(typeface);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // The card for the post type is shown and the others are hidden. DISCUSSION hides every
        // card and shows only the caption.
        if (postType.equals("PHOTO") || postType.equals("SELFIE")) {
            photoCardLayout.setVisibility(View.VISIBLE);
            videoCardLayout.setVisibility(View.GONE);
            introCardLayout.setVisibility(View.GONE);
            linkCardLayout.setVisibility(View.GONE);
            pollCardLayout.setVisibility(View.GONE);
            captionText.setVisibility(View.VISIBLE);


        } else if (postType.equals("DISCUSSION")) {

            photoCardLayout.setVisibility(View.GONE);
            videoCardLayout.setVisibility(View.GONE);
            introCardLayout.setVisibility(View.GONE);
            linkCardLayout.setVisibility(View.GONE);
            pollCardLayout.setVisibility(View.GONE);
            captionText.setVisibility(View.VISIBLE);


        } else if (postType.equals("VIDEO")) {
            photoCardLayout.setVisibility(View.GONE);
            videoCardLayout.setVisibility(View.VISIBLE);
            introCardLayout.setVisibility(View.GONE);
            linkCardLayout.setVisibility(View.GONE);
            pollCardLayout.setVisibility(View.GONE);
            captionText.setVisibility(View.VISIBLE);

        } else if (postType.equals("INTRO")) {
            photoCardLayout.setVisibility(View.GONE);
            videoCardLayout.setVisibility(View.GONE);
            introCardLayout.setVisibility(View.VISIBLE);
            linkCardLayout.setVisibility(View.GONE);
            pollCardLayout.setVisibility(View.GONE);
            captionText.setVisibility(View.VISIBLE);

        } else if (postType.equals("LINKS")) {
            photoCardLayout.setVisibility(View.GONE);
            videoCardLayout.setVisibility(View.GONE);
            introCardLayout.setVisibility(View.GONE);
            linkCardLayout.setVisibility(View.VISIBLE);
            pollCardLayout.setVisibility(View.GONE);
            captionText.setVisibility(View.VISIBLE);


        } else if (postType.equals("POLLS")) {
            photoCardLayout.setVisibility(View.GONE);
            videoCardLayout.setVisibility(View.GONE);
            introCardLayout.setVisibility(View.GONE);
            linkCardLayout.setVisibility(View.GONE);
            pollCardLayout.setVisibility(View.VISIBLE);
            captionText.setVisibility(View.GONE);
        }

        if (!authorName.isEmpty()) {
            nameText.setText(Html.fromHtml(authorName));
        } else {
            nameText.setText("");
        }
        // Line breaks become <br> because Html.fromHtml treats plain newlines as ordinary spaces.
        if (!organisation.isEmpty()) {
            organisationText.setText(Html.fromHtml(organisation.replace("\n", "<br>")));
        } else {
            organisationText.setVisibility(View.GONE);
        }
        if (!postTime.isEmpty()) {
            timeText.setText(Html.fromHtml(postTime));
        }

        // Placeholder avatar built from the first letter of the name
        description = !authorName.equals("") && GeneralHelper.containsLetter("" + authorName.charAt(0))
                ? GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + authorName.charAt(0)).toUpperCase(), true)
                : GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
        // profileImageName holds the profile image name. When it is set, the thumb under profile/thumb/ is
        // requested together with the letter-avatar URL in description. Without it, only the
        // letter avatar is requested.
        if (!description.isEmpty()) {
            if (!profileImageName.isEmpty()) {
                RequestBuilder<Bitmap> builder = Glide.with(activity).asBitmap().load(ApiClient.baseImageUrl + "profile/thumb/" + profileImageName).thumbnail(Glide.with(activity).asBitmap().load(description));
                builder.into(profileImage);
            } else {
                RequestBuilder<Bitmap> builder = Glide.with(activity).asBitmap().load(description).thumbnail(Glide.with(activity).asBitmap().load(description));
                builder.into(profileImage);
            }
        } else if (!profileImageName.isEmpty()) {
            // Without a letter-avatar URL, profileImageName is loaded exactly as given.
            RequestBuilder<Bitmap> builder = Glide.with(activity).asBitmap().load(profileImageName);
            builder.into(profileImage);
        }


        // introType is normalised to upper case and sets the intro heading and icon.
        if (introType != null && introType.equalsIgnoreCase("LOOK")) {
            introType = "LOOK";
            introTitleText.setText("LOOKING FOR");
            introTypeIcon.setImageResource(R.drawable.looking_for_icon);
        } else if (introType != null && introType.equalsIgnoreCase("OFFER")) {
            introType = "OFFER";
            introTitleText.setText("OFFERING");
            introTypeIcon.setImageResource(R.drawable.offering_icon);
        }


        // INTRO posts show their text in introCaptionText, and every other type uses captionText. The
        // empty-text branch below can still hide both.
        if (postType.equals("INTRO")) {
            captionText.setVisibility(View.GONE);
            introCaptionText.setVisibility(View.VISIBLE);
        } else {
            captionText.setVisibility(View.VISIBLE);
            introCaptionText.setVisibility(View.GONE);
        }

        // Non-empty text has its hashtags bolded and goes into the view for its type. Empty text
        // clears and hides both caption views and also clears the poll question.
        if (!postText.isEmpty()) {
            if (postType.equals("INTRO")) {
                List<String> hashtags = generalHelper.extractHashtags(postText.replace("\n", "<br>"));
                GeneralHelper.highlightBoldTerms(postText.replace("\n", "<br>"), hashtags);
                introCaptionText.setText(GeneralHelper.boldHashtags(postText.trim()));
            } else {
                generalHelper.extractHashtags(postText.replace("\n", "<br>"));
                captionText.setText(GeneralHelper.boldHashtags(postText.trim()));
            }

        } else {
            captionText.setText("");
            pollQuestionText.setText("");
            introCaptionText.setText("");
            captionText.setVisibility(View.GONE);
            introCaptionText.setVisibility(View.GONE);
        }

        // Polls end with the question shown and the caption hidden, even if the block above made
        // the caption visible.
        if (postType.equals("POLLS")) {

            List<String> hashtags = generalHelper.extractHashtags(postText.replace("\n", "<br>"));
            GeneralHelper.highlightBoldTerms(postText.replace("\n", "<br>"), hashtags);
            pollQuestionText.setText(GeneralHelper.boldHashtags(postText.trim()));
            captionText.setVisibility(View.GONE);
            pollQuestionText.setVisibility(View.VISIBLE);
        }


        // commentCount carries the comment_count extra and feeds the comment counter. likeCount
        // carries like_count and feeds the like counter.
        if (!commentCount.isEmpty()) {
            commentCountText.setText(commentCount);
        } else {
            commentCountText.setText("0");
        }

        // An empty like count shows "00". The like counter's click handler treats that value as
        // having nobody to list.
        if (!likeCount.isEmpty()) {
            likeCountText.setText(likeCount);
        } else {
            likeCountText.setText("00");
        }


        if (postType.equals("VIDEO")) {
            playIcon.setVisibility(View.VISIBLE);
        } else {
            playIcon.setVisibility(View.GONE);
        }


        if (!feedDescription.isEmpty()) {
            linkDescText.setVisibility(View.VISIBLE);
            linkDescText.setText(Html.fromHtml(feedDescription));
        } else {
            linkDescText.setText("");
            linkDescText.setVisibility(View.GONE);
        }
        if (!linkTitle.isEmpty()) {
            linkTitleText.setVisibility(View.VISIBLE);

            linkTitleText.setText(Html.fromHtml(linkTitle));
        } else {
            linkTitleText.setText("");
            linkTitleText.setVisibility(View.GONE);
        }
        if (!linkUrl.isEmpty()) {
            linkUrlText.setVisibility(View.VISIBLE);

            linkUrlText.setText(Html.fromHtml(linkUrl));
        } else {
            linkUrlText.setText("");
            linkUrlText.setVisibility(View.GONE);
        }

        // The image extra is used as a full URL. The photo and video views are sized from the
        // width and height before loading.
        if (!imageUrl.isEmpty()) {
            ProgressImageLoader progressImageLoader;
            if (postType.equals("PHOTO") || postType.equals("SELFIE")) {
                photoImage.getLayoutParams().height = generalHelper.getScaledImageHeight(activity, imageHeight, imageWidth);
                progressImageLoader = new ProgressImageLoader(photoImage, photoProgressBar);
                progressImageLoader.load(imageUrl, imageOptions, activity);

            } else if (postType.equals("VIDEO")) {
                // This changes the shared imageOptions as well, so later loads that reuse it keep
                // the no_video images.
                imageOptions.error(R.drawable.no_video);
                imageOptions.placeholder(R.drawable.no_video);
                videoThumbnail.getLayoutParams().height = generalHelper.getScaledImageHeight(activity, imageHeight, imageWidth);

                progressImageLoader = new ProgressImageLoader(videoThumbnail, videoProgressBar);
                progressImageLoader.load(imageUrl, imageOptions, activity);

            } else if (postType.equals("LINKS")) {
                progressImageLoader = new ProgressImageLoader(linkImage, linkProgressBar);
                progressImageLoader.load(imageUrl, imageOptions, activity);

            }
        }

        // Intro posts hide the like row and use the interest button instead. Other types show the
        // like row with the heart set from feed.
        if (postType.equals("INTRO")) {
            bottomLayout.setVisibility(View.GONE);
            if (feed != null && feed.getIsLiked() != null && feed.getIsLiked().equalsIgnoreCase("YES")) {
                borderDrawable = (GradientDrawable) interestedButton.getBackground();
                borderDrawable.setColor(context.getResources().getColor(R.color.disabled_button_color));
                interestedButton.setText("Interested");
            } else {
                borderDrawable = (GradientDrawable) interestedButton.getBackground();
                borderDrawable.setColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                interestedButton.setText("I'm Interested");
            }

            List<LikedBy> likedByList = new ArrayList<>();
            if (feed != null) {
                boolean isCurrentUserPost = false;
                // The author sees the list of interested people instead of the button.
                if (feed.getUserId() != null && feed.getUserId().getId() != null && feed.getUserId().getId().equalsIgnoreCase(generalHelper.getStringPref(AppConstants.loggedInUserMongoId))) {
                    isCurrentUserPost = true;
                    interestedButton.setVisibility(View.GONE);
                } else {
                    isCurrentUserPost = false;
                    interestedButton.setVisibility(View.VISIBLE);
                }
                // Only the author of the post sees who is interested
                if (isCurrentUserPost && feed.getLikedBy() != null && feed.getLikedBy().size() > 0) {
                    likedByText.setVisibility(View.VISIBLE);
                    // Builds the same "X, Y and N others are interested!" text as loadFeedById,
                    // from the first two likers and a count of the rest.
                    if (feed.getLikedBy().size() > 2) {

                        likedByList.addAll(feed.getLikedBy());
                        SpannableStringBuilder cs = new SpannableStringBuilder();
                        String userName = "";
                        for (int j = 0; j < 2; j++) {
                            if (feed.getLikedBy().get(j) != null) {
                                if (feed.getLikedBy().get(j).getFirstName() != null && !feed.getLikedBy().get(j).getFirstName().isEmpty()) {
                                    userName = feed.getLikedBy().get(j).getFirstName();
                                }
                                if (feed.getLikedBy().get(j).getLastName() != null && !feed.getLikedBy().get(j).getLastName().isEmpty()) {
                                    if (j == 0 && userName.isEmpty()) {
                                        userName = feed.getLikedBy().get(j).getLastName();
                                    } else {
                                        userName = userName + " " + feed.getLikedBy().get(j).getLastName();
                                    }
                                }
                                if (j == 0) {
                                    userName = userName + ", ";
                                }
                                SpannableString likeString = new SpannableString(userName);
                                likeString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)), 0, likeString.length(), 0);
                                cs.append(likeString);
                            }
                        }
                        if (feed.getLikedBy().size() > 2) {
                            SpannableString string = new SpannableString(" and ");
                            string.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)), 0, string.length(), 0);
                            cs.append(string);

                            String othersString = (feed.getLikedBy().size() - 2 == 1) ? feed.getLikedBy().size() - 2 + " other " : feed.getLikedBy().size() - 2 + " others ";
                            SpannableString othersLikeString = new SpannableString(othersString);
                            othersLikeString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)), 0, othersLikeString.length(), 0);
                            cs.append(othersLikeString);

                            String othersInterest = (feed.getLikedBy().size() - 2 == 1) ? "is interested!" : "are interested!";
                            SpannableString string2 = new SpannableString(othersInterest);
                            string2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)), 0, string2.length(), 0);
                            cs.append(string2);


                        } else {
                            SpannableString string2 = new SpannableString(" are interested!");
                            string2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)), 0, string2.length(), 0);
                            cs.append(string2);
                        }

                        likedByText.setText(cs, TextView.BufferType.SPANNABLE);
                        likedByText.setMovementMethod(LinkMovementMethod.getInstance());
                        likedByText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(activity, FeedLikeListActivity.class);
                                intent.putExtra("cameFrom", "feedLikeList");
                                intent.putExtra("feedId", feedId);
                                intent.putExtra("title", "Interests");
                                startActivity(intent);
                            }


                        });
                    } else {

                        // One or two people: "X is interested!" or "X and Y are interested!".
                        SpannableStringBuilder cs = new SpannableStringBuilder();
                        String userName = "";
                        for (int j = 0; j < feed.getLikedBy().size(); j++) {
                            if (feed.getLikedBy().get(j).getFirstName() != null && !feed.getLikedBy().get(j).getFirstName().isEmpty()) {
                                userName = feed.getLikedBy().get(j).getFirstName();
                            }
                            if (feed.getLikedBy().get(j).getLastName() != null && !feed.getLikedBy().get(j).getLastName().isEmpty()) {
                                if (j == 0 && userName.isEmpty()) {
                                    userName = feed.getLikedBy().get(j).getLastName();
                                } else {
                                    userName = userName + " " + feed.getLikedBy().get(j).getLastName();
                                }
                            }

                            if (feed.getLikedBy().size() > 1 && j == 0) {
                                SpannableString likeString = new SpannableString(userName);
                                likeString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)), 0, likeString.length(), 0);
                                cs.append(likeString);
                                if (feed.getLikedBy().size() > 1) {
                                    SpannableString string = new SpannableString(" and ");
                                    string.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)), 0, string.length(), 0);
                                    cs.append(string);
                                }


                            } else {
                                SpannableString likeString = new SpannableString(userName);
                                likeString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)), 0, likeString.length(), 0);
                                cs.append(likeString);
                            }
                        }
                        SpannableString string = (feed.getLikedBy().size() > 1) ? new SpannableString(" are interested!") : new SpannableString(" is interested!");
                        string.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)), 0, string.length(),
                                0);
                        cs.append(string);

                        likedByText.setText(cs, TextView.BufferType.SPANNABLE);
                        likedByText.setMovementMethod(LinkMovementMethod.getInstance());
                        likedByText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(activity, FeedLikeListActivity.class);
                                intent.putExtra("cameFrom", "feedLikeList");
                                intent.putExtra("feedId", feedId);
                                intent.putExtra("title", "Interests");
                                startActivity(intent);
                            }


                        });
                    }


                } else {
                    likedByText.setVisibility(View.GONE);
                }

            }
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            if (feed != null && feed.getIsLiked() != null && feed.getIsLiked().equalsIgnoreCase("YES")) {
                likeIcon.setImageResource(R.drawable.heart_red);
                likeIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
            } else {
                likeIcon.setImageResource(R.drawable.heart_grey);
                likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
            }
        }


        // The heart accepts taps only while the contest is ONGOING.
        if (contestStatus.equalsIgnoreCase("ONGOING")) {
            likeIcon.setEnabled(true);
        } else {
            likeIcon.setEnabled(false);
        }

        likeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon flips at once and the request follows. toggleLike's onError flips it
                // back if the request fails. A null isLiked is first treated as NO.
                if (feed != null) {
                    if (feed.getIsLiked() == null) {
                        feed.setIsLiked("NO");
                    }
                    if (feed.getIsLiked().equals("YES")) {
                        isLiked = "NO";
                        feed.setIsLiked("NO");
                        likeIcon.setImageResource(R.drawable.heart_grey);
                        likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                    } else {
                        isLiked = "YES";
                        feed.setIsLiked("YES");
                        likeIcon.setImageResource(R.drawable.heart_red);
                        likeIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                    }
                    toggleLike("heart", null, likeCountText, feedId, isLiked);
                }
            }
        });
        interestedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feed != null) {

                    // Same early flip for the intro button. Becoming interested turns it to the
                    // disabled color with the text "Interested".
                    if ("YES".equals(feed.getIsLiked())) {
                        isLiked = "NO";
                        feed.setIsLiked("NO");
                        ((GradientDrawable) interestedButton.getBackground()).setColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                        interestedButton.setText("I'm Interested");
                    } else {
                        isLiked = "YES";
                        feed.setIsLiked("YES");
                        ((GradientDrawable) interestedButton.getBackground()).setColor(context.getResources().getColor(R.color.disabled_button_color));
                        interestedButton.setText("Interested");
                    }
                    // The like counter is passed too, so an interest change also moves that
                    // counter's text.
                    toggleLike("interest", interestedButton, likeCountText, feedId, isLiked);
                }
            }
        });
        photoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the image full screen with the caption text. Nothing happens without an
                // image URL.
                if (!imageUrl.isEmpty()) {
                    Intent intent = new Intent(activity, FullScreenImageActivity.class);
                    intent.putExtra("image_url", imageUrl);
                    intent.putExtra("caption", captionText.getText().toString());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            }
        });
        playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // videoType holds the video source type and videoLink holds the video URL or id.
                if (videoType != null && !videoType.isEmpty()) {
                    if (videoType.equalsIgnoreCase("FACEBOOK") || (videoType.equalsIgnoreCase("VIMEO"))) {

                        if (videoLink != null && !videoLink.equals("")) {
                            String url = videoLink;
                            try {
                                if (url != null && !url.isEmpty()) {
                                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                        url = "http://" + url;
                                    }
                                    Intent i = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse(url));
                                    context.startActivity(i);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (videoType.equalsIgnoreCase("NATIVE")) {
                        // Native files play in MediaPlayerActivity from contest/, the event id and
                        // videos/.
                        if (videoLink != null && !videoLink.isEmpty()) {
                            String videoUrl = ApiClient.baseImageUrl + "contest/" + generalHelper.getStringPref(AppConstants.eventId) + "/videos/" + videoLink;
                            shareText = ApiClient.baseImageUrl + "contest/" + generalHelper.getStringPref(AppConstants.eventId) + "/videos/" + videoLink;

                            Intent intent = new Intent(context, MediaPlayerActivity.class);
                            intent.putExtra("videoUrl", videoUrl);
                            intent.putExtra("camefrom", "native");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    } else if (videoType.equalsIgnoreCase("YOUTUBE")) {
                        // YouTube ids play inline: the thumbnails and play icon are hidden and the
                        // WebView takes their place.
                        if (videoLink != null && !videoLink.isEmpty()) {
                            shareText = videoLink;
                            playIcon.setVisibility(View.GONE);
                            photoImage.setVisibility(View.GONE);
                            videoThumbnail.setVisibility(View.GONE);
                            videoWebView.setVisibility(View.VISIBLE);
                            videoProgress.setVisibility(View.VISIBLE);

                            loadVideo(videoWebView, videoLink);
                        }
                    } else {
                        // Any other source type is opened as an external link in the same way as
                        // Facebook and Vimeo. An empty link does nothing.
                        if (videoLink == null || videoLink.equals("")) {
                            return;
                        }
                        String url = videoLink;
                        try {
                            if (url != null && !url.isEmpty()) {
                                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                    url = "http://" + url;
                                }
                                Intent i = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(url));
                                context.startActivity(i);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        });

        // Opens the author's profile with the name, organisation and thumb URL taken from the
        // extras.
        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AttendeeProfileActivity.class);
                // Started from the application context, so FLAG_ACTIVITY_NEW_TASK is needed.
                // targetId carries the target_id extra, which is passed as the profile's targetId.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("cameFrom", "FeedPostInfoActivity");
                intent.putExtra("name", authorName);
                intent.putExtra("organisation", organisation + "");
                intent.putExtra("profileImg", ApiClient.baseImageUrl + "profile/thumb/" + profileImageName);
                intent.putExtra("targetId", targetId);

                context.startActivity(intent);
            }
        });

        // Vote total and status for a poll from feedData, worked out the same way as in
        // loadFeedById.
        int totalVote = 0;
        if (feed != null && feed.getOption() != null && feed.getOption().size() > 0) {
            for (int i = 0; i < feed.getOption().size(); i++) {
                if (feed.getOption().get(i) != null && feed.getOption().get(i).getHits() != null && !feed.getOption().get(i).getHits().isEmpty())
                    totalVote = totalVote + Integer.valueOf(feed.getOption().get(i).getHits());
            }
        }
        pollEndStatus = "closed";
        if (feed != null && feed.getPollEndMilli() != null && !feed.getPollEndMilli().isEmpty())
            pollEndStatus = generalHelper.getVoteTimeLeft(Long.valueOf(feed.getPollEndMilli()));
        else
            pollEndStatus =
                    "closed";

        voteCountText.setText(((totalVote == 1) ? (totalVote + " Vote . ") : (totalVote + " Votes . ")) + pollEndStatus);
        // True when the poll is closed, which makes the drawn poll read-only.
        hasMore = (pollEndStatus.equalsIgnoreCase("closed")) ? true : false;
        if (postType.equalsIgnoreCase("POLLS")) {
            if (feed != null && feed.getPollType() != null && feed.getPollType().equalsIgnoreCase("RADIO")) {
                checkBoxLayout.setVisibility(View.GONE);
                radioGroup.setVisibility(View.VISIBLE);
                renderPollOptions(feed, radioGroup, hasMore, selectedIndex);
            } else {
                checkBoxLayout.setVisibility(View.VISIBLE);
                radioGroup.setVisibility(View.GONE);
                renderPollOptions(feed, checkBoxLayout, hasMore, selectedIndex);
            }
        }


        // Posted so the line counts are read after layout of the text from the extras. A later
        // loadFeedById posts the caption check again.
        captionText.post(new Runnable() {
            @Override
            public void run() {
                if (captionText.getLineCount() > 5) {
                    captionToggle.setText("less");
                    captionToggle.setVisibility(View.VISIBLE);
                } else {
                    captionToggle.setVisibility(View.GONE);
                }
            }
        });
        introCaptionText.post(new Runnable() {
            @Override
            public void run() {
                if (introCaptionText.getLineCount() > 5) {
                    descriptionToggleText.setText("less");
                    descriptionToggleText.setVisibility(View.VISIBLE);
                } else {
                    descriptionToggleText.setVisibility(View.GONE);
                }
            }
        });
        // Switches between five lines with "...more" shown and the full text with "less" shown.
        // setSelected is flipped along with the state.
        captionToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (captionToggle.getText().equals("less")) {
                    captionText.setMaxLines(5);
                    captionText.setSelected(false);
                    captionToggle.setText("...more");
                } else {
                    captionText.setSelected(true);
                    captionText.setMaxLines(Integer.MAX_VALUE);

                    captionToggle.setText("less");
                }
            }
        });
        // Same toggle for the intro text in introCaptionText.
        descriptionToggleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (descriptionToggleText.getText().equals("less")) {
                    introCaptionText.setMaxLines(5);
                    introCaptionText.setSelected(false);
                    descriptionToggleText.setText("...more");
                } else {
                    introCaptionText.setSelected(true);
                    introCaptionText.setMaxLines(Integer.MAX_VALUE);

                    descriptionToggleText.setText("less");
                }
            }
        });


        // Loads page 0 of the comments. Later pages are requested by the scroll listener.
        loadComments(String.valueOf(currentPage));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_feed_detail, menu);
        MenuItem item = menu.findItem(R.id.action_delete), item2 = menu.findItem(R.id.action_report), pin = menu.findItem(R.id.action_pin_post), item3 = menu.findItem(R.id.action_share);
        // Report and pin are hidden in every case.
        item2.setVisible(false);
        pin.setVisible(false);
        // The menu shows only when the logged-in user wrote the post or the postType is "VIDEO".
        // Returning false keeps the whole menu hidden.
        if (userId.equalsIgnoreCase(generalHelper.getStringPref(AppConstants.loggedInUserMongoId)) || postType.equalsIgnoreCase("VIDEO")) {
            // Share is offered only for video posts.
            if (postType.equalsIgnoreCase("VIDEO")) {
                item3.setVisible(true);
            } else {
                item3.setVisible(false);
            }
            // An ENDED contest gets no menu at all.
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

        // Each item starts its dialog or action. The default handling still runs afterwards.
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
                togglePin(feedId, isPinned);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Finds every view, applies the event color, and sets up the comment list. It also attaches
     * the listeners that do not depend on post type: comment input and post button, the like list,
     * the link card, and paging on scroll.
     */
    public void initViews() {

        loadingDialog = new LoadingDialog(context, false);
        loadingDialog.setCancelable(false);

        // Default image options for the loads in onCreate. Later video loads change this same
        // object.
        imageOptions = new RequestOptions();
        imageOptions.priority(Priority.HIGH);
        imageOptions.placeholder(R.drawable.section_image_placeholde_wide);

        toolbar = findViewById(R.id.toolbar);
        overlay = findViewById(R.id.frmWinner);
        flagIcon = findViewById(R.id.imgFlag);
        timeLayout = findViewById(R.id.linTime);
        winnerRankText = findViewById(R.id.txtWinnerRank);
        divider = findViewById(R.id.winnerDividerTop);
        bottomDivider = findViewById(R.id.winnerDividerBottom);

        titleText = findViewById(R.id.toolbar_title);
        titleText.setText("");

        commentInput = findViewById(R.id.etComment);
        generalHelper.setCursorColor(commentInput, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        commentList = findViewById(R.id.commentList);
        postButton = findViewById(R.id.btnPost);
        progressBar = findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
        scrollView = findViewById(R.id.nested_scroll_view);

        // themeColor must already hold the event color when this runs.
        toolbar.setBackgroundColor(themeColor);
        postButton.setTextColor(themeColor);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        captionToggle = findViewById(R.id.txtExpandText);
        descriptionToggleText = findViewById(R.id.txtExpandTextIntro);

        emptyLayout = findViewById(R.id.lin_no_search_result_found);
        emptyIcon = findViewById(R.id.imgEmpty);

        videoProgress = findViewById(R.id.webviewProgress);

        profileImage = findViewById(R.id.ivProfileImage);
        organisationText = findViewById(R.id.txtOrganization);
        nameText = findViewById(R.id.txtName);
        captionText = findViewById(R.id.txtCaption);
        timeText = findViewById(R.id.txtTime);
        commentCountText = findViewById(R.id.txtCommentCounts);
        likeCountText = findViewById(R.id.txtLikeCounts);
        likedByText = findViewById(R.id.txtPeopleLiked);
        photoImage = findViewById(R.id.ivPhotoCard);

        likeIcon = findViewById(R.id.ivLike);
        playIcon = findViewById(R.id.ivPlay);

        videoWebView = findViewById(R.id.wvVideo);
        videoProgressBar = findViewById(R.id.circularProgressBarVideo);
        photoProgressBar = findViewById(R.id.circularProgressBarPhoto);
        linkProgressBar = findViewById(R.id.circularProgressBarLink);
        // Each circular bar starts at 0 with its second level at 100, colored with the event
        // color.
        linkProgressBar.setProgressValue(0);
        linkProgressBar.setProgressValue2(100);
        linkProgressBar.setProgressColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        photoProgressBar.setProgressValue(0);
        photoProgressBar.setProgressValue2(100);
        photoProgressBar.setProgressColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        videoProgressBar.setProgressValue(0);
        videoProgressBar.setProgressValue2(100);
        videoProgressBar.setProgressColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        videoThumbnail = findViewById(R.id.ivVideoImage);

        relLookingfor = findViewById(R.id.relOfferingLookingFor);
        interestedButton = findViewById(R.id.btnOfferingLookingFor);
        introTypeIcon = findViewById(R.id.ivOfferingLookingFor);
        introCaptionText = findViewById(R.id.txtCaptionIntro);
        introTitleText = findViewById(R.id.txtOfferingLookingFor);
        bottomLayout = findViewById(R.id.linearLike);

        captionText.setMovementMethod(LinkMovementMethod.getInstance());
        introCaptionText.setMovementMethod(LinkMovementMethod.getInstance());

        // The intro card background must be a GradientDrawable for this cast to work. Its border
        // takes the theme color.
        GradientDrawable drawable = (GradientDrawable) relLookingfor.getBackground();

        drawable.setStroke(generalHelper.dpToPx(context, context.getResources().getDimension(R.dimen._1dp)), themeColor);
        introTitleText.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        introTypeIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        photoCardLayout = findViewById(R.id.linearPhotoCard);
        videoCardLayout = findViewById(R.id.linearVideoCard);
        linkCardLayout = findViewById(R.id.linearLinkCard);
        pollCardLayout = findViewById(R.id.linearPollCard);
        introCardLayout = findViewById(R.id.linearLookingForCard);

        linkImage = findViewById(R.id.imgLink);
        linkTitleText = findViewById(R.id.txtTitle);
        linkDescText = findViewById(R.id.txtDesc);
        linkUrlText = findViewById(R.id.txtUrl);
        radioGroup = findViewById(R.id.radioGroupPoll);
        checkBoxLayout = findViewById(R.id.linearCheckBox);

        linearTopRow = findViewById(R.id.linearTopRow);
        bottomRowLayout = findViewById(R.id.linearBottomRow);

        commentBox = findViewById(R.id.linearPostComment);
        commentLayout = findViewById(R.id.linearComment);

        voteCountText = findViewById(R.id.txtVoteCountWithTime);
        pollQuestionText = findViewById(R.id.tvPollQuestion);


        bottomRowLayout.setVisibility(View.VISIBLE);
        linearTopRow.setVisibility(View.VISIBLE);

        // Lets the list size to its content inside the scroll view. Nested scrolling is off, so
        // the outer NestedScrollView does all the scrolling and its listener drives paging.
        layoutManager = new WrapContentLinearLayoutManager(context);
        commentList.setLayoutManager(layoutManager);
        commentList.setNestedScrollingEnabled(false);
        if (isAttendeeCanComment == 1) {
            commentList.setVisibility(View.VISIBLE);
        } else {
            commentList.setVisibility(View.GONE);
        }

        // Grey when unchecked and the event color when checked. Used by the report dialog's
        // radios.
        radioTintColors = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}},
                new int[]{
                        Color.parseColor("#BDBDBD"),
                        Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))
                });

        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The post button is enabled only while the input still has text after HTML tags
                // and surrounding spaces are stripped.
                if (generalHelper.stripHtmlTags(s.toString()).trim().isEmpty()) {
                    postButton.setClickable(false);
                    postButton.setEnabled(false);
                } else {
                    postButton.setClickable(true);
                    postButton.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        commentInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.fullScroll(View.FOCUS_DOWN);
                commentInput.requestFocus();
            }
        });

        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The button stays off until postComment's callback turns it back on, so a double
                // tap cannot post twice.
                if (!generalHelper.stripHtmlTags(commentInput.getText().toString()).trim().equalsIgnoreCase("")) {

                    postButton.setClickable(false);
                    postButton.setEnabled(false);
                    generalHelper.hideKeyboard(activity);

                    postComment(feedId, generalHelper.stripHtmlTags(commentInput.getText().toString()).trim());
                }
            }
        });

        likeCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The like list opens only when the counter does not read "00" and the feed has an
                // id.
                if (!likeCountText.getText().toString().equalsIgnoreCase("00")) {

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
                    Uri uri = Uri.parse(linkUrlText.getText().toString().trim());
                    if (!(linkUrl.trim().startsWith("http://") || linkUrl.trim().startsWith("https://"))) {
                        uri = Uri.parse("http://" + linkUrl.trim());
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setData(uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // resolveActivity avoids starting an intent that no installed app can handle,
                    // which would throw.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    }

                } catch (Exception e1) {
                    e1.printStackTrace();
                    generalHelper.logDebug("Error_loading_url", e1.getMessage() + " ");

                }
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The last child is the content. The bottom is reached when scrollY is at least
                // the content height minus the viewport height. Content 3000 px tall in a 1200 px
                // view triggers at 1800 while scrolling down.
                if (v.getChildAt(v.getChildCount() - 1) != null) {

                    if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) && scrollY > oldScrollY) {

                        // The in-flight flag is set at once, so further scroll events do not queue
                        // more loads. The page request starts 500 ms later.
                        if (!allLoaded && !isEditing) {
                            isEditing = true;
                            progressBar.setVisibility(View.VISIBLE);
                            (new Handler()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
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
        // Plain-text share through the system chooser. Nothing happens while shareText is empty.
        if (!shareText.equalsIgnoreCase("")) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(intent, "Share"));
        }
    }

	/**
	 * Sends one poll vote off the main thread and stores the returned percentages in the feed.
	 * Then, on the main thread, it redraws the poll and updates the list fragments.
	 */
	class PollResultTask extends AsyncTask<String, String, String> {

		private String feedId, token, pollUrl;
		private Feed feed;
		private int position;


		/**
		 * The first three arguments are stored in order and passed to sendPollVote in the same
		 * order, where they are read as poll type, feed id and option id. Callers pass "CHECKBOX"
		 * or "RADIO", the feed id, and the option id.
		 */
		public PollResultTask(String feedId, String token, String pollUrl, Feed respGetFeed, int position) {
			this.feedId = feedId;
			this.token = token;
			this.pollUrl = pollUrl;
			this.feed = respGetFeed;
			this.position = position;
		}

		@Override
		protected String doInBackground(String... strings) {

			// A blocking HTTP call, allowed here because doInBackground runs on a pool thread.
			String response = sendPollVote(feedId, token, pollUrl);
			// An empty response, as returned after a failed request, leaves the poll results
			// unchanged.
			if (!response.isEmpty()) {
				// parse data to check the response is good or not
				try {
					JSONObject object = new JSONObject(response);
					// status may be a number or a string. getString returns it as text either way,
					// so a numeric 200 still matches "200".
					if (object.has("status")) {
						object.getString("status");
						if (object.getString("status").equalsIgnoreCase("200")) {
							if (object.has("data")) {
								JSONObject values = object.getJSONObject("data");

								// data maps option id to percentage. The new list holds only
								// options present in data, in option order, and replaces the old
								// list entirely.
								List<PollResult> pollResults = new ArrayList<>();
								for (int index = 0; index < feed.getOption().size(); index++) {
									if (values.has(feed.getOption().get(index).getId())) {
										PollResult pollResult = new PollResult();
										pollResult.setId(feed.getOption().get(index).getId());
										pollResult.setValue(values.getString(feed.getOption().get(index).getId()));
										pollResults.add(pollResult);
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
			return response;
		}

		@Override
		protected void onPostExecute(String s) {
			super.onPostExecute(s);
			// Back on the main thread, the poll is redrawn from the updated feed using the closed
			// flag in hasMore.
			if (feed.getPollType() != null && feed.getPollType().equalsIgnoreCase("RADIO")) {
				checkBoxLayout.setVisibility(View.GONE);
				radioGroup.setVisibility(View.VISIBLE);
				// Render the poll options once the poll result is loaded
				renderPollOptions(feed, radioGroup, hasMore, position);
			} else {
				checkBoxLayout.setVisibility(View.VISIBLE);
				radioGroup.setVisibility(View.GONE);
				renderPollOptions(feed, checkBoxLayout, hasMore, position);
			}

			// This call back is added to update FeedPollFragment list at runtime
			if (FeedPollFragment.feedCallback != null) {
				FeedPollFragment.feedCallback.onFeedLoaded(position, feed);
			}

			// This call back is added to update FeedFragment list at runtime
			if (FeedFragment.uploadListener != null) {
				FeedFragment.uploadListener.onFeedLoaded(position, feed);
			}
		}
	}

	/**
	 * Moves the player's fullscreen view onto the window's decor view and back, hiding the system
	 * bars while it is shown.
	 */
	public class FullscreenChromeClient extends WebChromeClient {
		private View customView;
		private CustomViewCallback customViewCallback;
		private int savedSystemUiVisibility;

		public FullscreenChromeClient() {
		}

		@Override
		public Bitmap getDefaultVideoPoster() {
			return BitmapFactory.decodeResource(activity.getResources(), R.drawable
					.default_video_poster);
		}

		/**
		 * Removes the fullscreen view, restores the system UI flags saved when it was shown, and
		 * then tells the WebView the view is gone.
		 */
		@Override
		public void onHideCustomView() {
			((FrameLayout) activity.getWindow()
				.getDecorView()).removeView(customView);
			customView = null;
			activity.getWindow()
				.getDecorView()
				.setSystemUiVisibility(savedSystemUiVisibility);
			customViewCallback.onCustomViewHidden();
			customViewCallback = null;
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			// A second show request while a view is already shown closes the current one instead.
			if (customView != null) {
				onHideCustomView();
				return;
			}
			customView = view;
			// Flags are saved so onHideCustomView can put them back.
			savedSystemUiVisibility = activity.getWindow()
				.getDecorView()
				.getSystemUiVisibility();
			activity.getRequestedOrientation();
			customViewCallback = callback;
			((FrameLayout) activity.getWindow()
				.getDecorView()).addView(customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
			// A black background fills any space around the video.
			customView.setBackgroundColor(Color.BLACK);
			// Immersive flags hide the status and navigation bars while the video fills the
			// screen.
			activity.getWindow()
				.getDecorView()
				.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
		}
	}
}
