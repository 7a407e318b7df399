package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import app.feed.listener.FeedItemCallback;
import app.feed.listener.NamedJsonCallback;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.application.ProgressImageLoader;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.LikedBy;

import e.b.a.e_2;
import e.b.a.l_2;
import e.b.a.t.g_2;

import i.e0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Detail screen for one contest entry post. Most fields are filled from intent extras in onCreate,
 * and the layout is switched by the post type held in author: PHOTO, SELFIE, DISCUSSION, VIDEO,
 * INTRO, LINKS or POLLS.
 */
public class EntryFeedPostInfoActivity extends AppCompatActivity implements NamedJsonCallback, FeedItemCallback {

    /**
     * Assigned in onCreate, so it always refers to the most recently created instance of this
     * screen.
     */
    public static FeedItemCallback instance;

    private ApiRequestManager apiClient;
    private View divider;
    private View bottomDivider;
    private GeneralHelper generalHelper;
    private e0 httpClient;
    private GradientDrawable borderDrawable;
    private TextView nameText, organisationText, timeText, captionText;
    private CircularImageView profileImage;
    private TextView likeCountText, commentCountText;
    boolean hasMore = false;
    private FrameLayout overlay;
    private TextView voteCountText, likedByText;
    private TextView pollQuestionText;
    private TextView linkTitleText, linkDescText, linkUrlText;
    private ImageView playIcon;
    private int commentCount;
    private Typeface typeface;
    private String cameFromScreen;
    private String isPinned;


    private TextView descriptionToggleText;

    private Activity activity;

    private LinearLayout contentLayout, actionLayout, pollCardLayout, bottomLayout, headerLayout, footerLayout;
    private TextView authorText;

    private TextView introTitleText;
    private ImageView arrowIcon;
    private Context context;

    private String authorName = "";
    private String subtitle = "";

    private String description = "";

    private String feedTitle = "";

    private String link = "";

    private String mediaUrl = "";
    private String author = "";
    private String likeCount = "0";
    private String likeCount2 = "0";
    private String imageUrl = "";
    private int imageWidth = 0;
    private int imageHeight = 0;
    private int selectedIndex = -1;
    private String isLiked = "NO";
    private String lastCursor = "";
    private String category = "";
    private String shareText = "";
    private LinearLayout checkBoxLayout;

    private RadioGroup radioGroup;
    private Button dialogButton;
    private Toolbar toolbar;
    private TextView titleText, captionToggle;

    private String feedSourceId, eventId, linkUrl, feedDescription;


    private String postedBy;
    private String pollText;
    private String screenFrom;
    private String feedId;

    private String contestId;

    private String contestStatus;
    private String contestTitle;
    private int isAttendeeCanComment;
    private int currentPage;
    private String userId;
    private NestedScrollView scrollView;
    private ImageView likeIcon;
    private ImageView commentIcon;
    private LinearLayout commentLayout, commentBox;

    private Feed feed;

    private g_2 imageOptions;
    private ImageView moreIcon;
    private ImageView linkImage, closeIcon;
    private WebView videoWebView;
    private ProgressBar videoProgress;

    private TwoLevelCircularProgressBar photoProgressBar, linkProgressBar, videoProgressBar;

    private LinearLayout votesLayout;
    private TextView pollStatusText;
    private String pollEndStatus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contestpost_detail);
        instance = this;
        activity = this;
        context = getApplicationContext();
        httpClient = new e0();
        httpClient.s().a(30L, TimeUnit.SECONDS);
        apiClient = ApiRequestManager.getInstance(this);
        generalHelper = new GeneralHelper(this);
        // commentCount holds the event color as a color int, and the status bar below uses it.
        // Color.parseColor throws if the stored preference is not a color string such as
        // "#RRGGBB".
        commentCount = Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor));
        typeface = generalHelper.loadFont(AppConstants.robotoRegularFont);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            // setStatusBarColor only takes effect while FLAG_TRANSLUCENT_STATUS is clear, so the
            // flag is cleared first. The LAYOUT_STABLE and LAYOUT_FULLSCREEN flags let content
            // extend under the status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(commentCount);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }


        // Each key is read only when present, so absent keys leave the field defaults: "" for
        // text, "0" for counts, -1 for position. Order matters where keys share a field. "type"
        // overrides "screen_from", "id" overrides "feedId", and "posttype" overrides "feedType".
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            if (extras.get("postedby") != null) {
                postedBy = extras.getString("postedby", "");
            }
            if (extras.get("target_id") != null) {
                pollText = extras.getString("target_id", "");
            }
            if (extras.get("isWinner") != null) {
                int isWinner = extras.getInt("isWinner", 0);
            }
            if (extras.get("screen_from") != null) {
                screenFrom = extras.getString("screen_from", "");
            }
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
                contestTitle = extras.getString("endMilli", "");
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
                feedTitle = extras.getString("organization", "");
            }

            if (extras.get("posttime") != null) {
                link = extras.getString("posttime", "");
            }

            if (extras.get("profileimg") != null) {
                subtitle = extras.getString("profileimg", "");
            }

            if (extras.get("feedType") != null) {
                author = extras.getString("feedType", "");
            }

            if (extras.get("id") != null) {
                feedId = extras.getString("id", "");
            }

            if (extras.get("posttype") != null) {
                author = extras.getString("posttype", "");
            }

            if (extras.get("caption") != null) {
                mediaUrl = extras.getString("caption", "");
            }

            if (extras.get("comment_count") != null) {
                likeCount = extras.getString("comment_count", "");
            }

            if (extras.get("like_count") != null) {
                likeCount2 = extras.getString("like_count", "");
            }

            if (extras.get("width") != null) {
                imageWidth = extras.getInt("width", 0);
            }

            if (extras.get("height") != null) {
                imageHeight = extras.getInt("height", 0);
            }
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
                lastCursor = extras.getString("videotype", "");
            }

            if (extras.get("videourl") != null) {
                category = extras.getString("videourl", "");
                // Share link for a native video, built from the API base, the stored event id and
                // the video id. The NATIVE branch of the play handler builds the same string.
                shareText = ApiClient.b + "contest/" + generalHelper.getStringPref(AppConstants.eventId) + "/videos/" + category;
            }
            if (extras.get("introtype") != null) {
                feedSourceId = extras.getString("introtype", "");
            }

            if (extras.get("title") != null) {
                eventId = extras.getString("title", "");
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

            // Image dimensions from the feed object replace the width and height extras. Blank
            // strings are skipped, but a non-numeric value makes Integer.valueOf throw
            // NumberFormatException.
            if (extras.get("feedData") != null) {
                feed = (Feed) extras.getSerializable("feedData");
                if (feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty())
                    imageWidth = Integer.valueOf(feed.getImage().getWidth());
                if (feed.getImage().getHeight() != null && !feed.getImage().getHeight().isEmpty())
                    imageHeight = Integer.valueOf(feed.getImage().getHeight());
            }


        }

        // Must run before any view field below is touched.
        initViews();

        boolean isShortlist = false;
        // A shortlist position of "", "0" or "999999" counts as not shortlisted. Any other value
        // is parsed as an int and shown as "#" plus formatShortlistRank of it. For example, "3"
        // shows "#" followed by formatShortlistRank(3).
        if (feed.getShortlistPosition() != null && !(feed.getShortlistPosition().equalsIgnoreCase("") || feed.getShortlistPosition().equalsIgnoreCase("0") || feed.getShortlistPosition().equalsIgnoreCase("999999"))) {
            pollStatusText.setVisibility(View.VISIBLE);
            pollStatusText.setText("#" + formatShortlistRank(Integer.parseInt(feed.getShortlistPosition())));
            isShortlist = true;
        } else {
            pollStatusText.setVisibility(View.GONE);
            isShortlist = false;
        }
        commentIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        divider.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        bottomDivider.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        // The winner overlay needs both isWinner == 1 and a shortlist rank. When it shows, the
        // vote row is hidden and the two dividers are shown in its place.
        if (feed.getIsWinner() != null && feed.getIsWinner() == 1 && isShortlist == true) {
            overlay.setVisibility(View.VISIBLE);
            votesLayout.setVisibility(View.GONE);
            divider.setVisibility(View.VISIBLE);
            bottomDivider.setVisibility(View.VISIBLE);
        } else {
            overlay.setVisibility(View.GONE);
            votesLayout.setVisibility(View.VISIBLE);
            divider.setVisibility(View.GONE);
            bottomDivider.setVisibility(View.GONE);

        }
        if (postedBy!=null && !postedBy.equals("")) {
            titleText.setText("POST - by " + postedBy);
        }

        // The comment entry row appears only while the contest is ONGOING. The comment box appears
        // whenever attendees may comment.
        if (isAttendeeCanComment == 1) {
            if (contestStatus.equalsIgnoreCase("ONGOING")) {
                commentLayout.setVisibility(View.VISIBLE);
            }
            commentBox.setVisibility(View.VISIBLE);
        } else {
            commentLayout.setVisibility(View.GONE);
            commentBox.setVisibility(View.GONE);
        }

        // For polls the question becomes the text rendered further down, replacing any caption
        // extra.
        if (author.equals("POLLS") && feed != null && feed.getPollQuestion() != null) {
            mediaUrl = feed.getPollQuestion();
        }

        // When opened from the notification list, from "1" or from EntryContest, the post is
        // requested again by its id.
        if (screenFrom.equalsIgnoreCase("notification_list") || screenFrom.equalsIgnoreCase("1") || screenFrom.equalsIgnoreCase("EntryContest")) {
            loadFeedById(feedId);
        }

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


        // Each known post type sets all five containers and the caption, so no visibility is left
        // over from the layout. A type outside these six keeps the layout defaults.
        if (author.equals("PHOTO") || author.equals("SELFIE")) {
            headerLayout.setVisibility(View.VISIBLE);
            footerLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            actionLayout.setVisibility(View.GONE);
            pollCardLayout.setVisibility(View.GONE);
            captionText.setVisibility(View.VISIBLE);


        } else if (author.equals("DISCUSSION")) {

            headerLayout.setVisibility(View.GONE);
            footerLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            actionLayout.setVisibility(View.GONE);
            pollCardLayout.setVisibility(View.GONE);
            captionText.setVisibility(View.VISIBLE);


        } else if (author.equals("VIDEO")) {
            headerLayout.setVisibility(View.GONE);
            footerLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            actionLayout.setVisibility(View.GONE);
            pollCardLayout.setVisibility(View.GONE);
            captionText.setVisibility(View.VISIBLE);

        } else if (author.equals("INTRO")) {
            headerLayout.setVisibility(View.GONE);
            footerLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            actionLayout.setVisibility(View.GONE);
            pollCardLayout.setVisibility(View.GONE);
            captionText.setVisibility(View.VISIBLE);

        } else if (author.equals("LINKS")) {
            headerLayout.setVisibility(View.GONE);
            footerLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            actionLayout.setVisibility(View.VISIBLE);
            pollCardLayout.setVisibility(View.GONE);
            captionText.setVisibility(View.VISIBLE);


        } else if (author.equals("POLLS")) {
            headerLayout.setVisibility(View.GONE);
            footerLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            actionLayout.setVisibility(View.GONE);
            pollCardLayout.setVisibility(View.VISIBLE);
            captionText.setVisibility(View.GONE);
        }

        if (!authorName.isEmpty()) {
            nameText.setText(Html.fromHtml(authorName));
        } else {
            nameText.setText("");
        }
        if (!feedTitle.isEmpty()) {
            // Html.fromHtml folds raw newlines into spaces, so they are turned into <br> first to
            // keep line breaks.
            organisationText.setText(Html.fromHtml(feedTitle.replace("\n", "<br>")));
        } else {
            organisationText.setVisibility(View.GONE);
        }
        if (!link.isEmpty()) {
            timeText.setText(Html.fromHtml(link));
        }

        // Placeholder avatar built from the first letter of the name
        description = !authorName.equals("") && GeneralHelper.containsLetter("" + authorName.charAt(0))
                ? GeneralHelper.getProfileImageUrl(ApiClient.b, ("" + authorName.charAt(0)).toUpperCase(), true)
                : GeneralHelper.getProfileImageUrl(ApiClient.b, "", false);
        // subtitle holds the profile image name. When it is set, the thumb under profile/thumb/ is
        // requested together with the letter-avatar URL in description. Without it, only the
        // letter avatar is requested.
        if (!description.isEmpty()) {
            if (!subtitle.isEmpty()) {
                l_2<Bitmap> builder = e_2.a(activity).e().a(ApiClient.b + "profile/thumb/" + subtitle).a(e_2.a(activity).e().a(description));
                builder.a(profileImage);
            } else {
                l_2<Bitmap> builder = e_2.a(activity).e().a(description).a(e_2.a(activity).e().a(description));
                builder.a(profileImage);
            }
        } else if (!subtitle.isEmpty()) {
            l_2<Bitmap> builder = e_2.a(activity).e().a(subtitle);
            builder.a(profileImage);
        }


        // Matching is case-insensitive, and the value is then stored in upper case. Any other
        // value leaves the heading and icon as the layout sets them.
        if (feedSourceId != null && feedSourceId.equalsIgnoreCase("LOOK")) {
            feedSourceId = "LOOK";
            introTitleText.setText("LOOKING FOR");
            arrowIcon.setImageResource(R.drawable.looking_for_icon);
        } else if (feedSourceId != null && feedSourceId.equalsIgnoreCase("OFFER")) {
            feedSourceId = "OFFER";
            introTitleText.setText("OFFERING");
            arrowIcon.setImageResource(R.drawable.offering_icon);
        }


        // INTRO posts show their text in authorText, and every other type uses captionText. The
        // empty-text branch below can still hide both.
        if (author.equals("INTRO")) {
            captionText.setVisibility(View.GONE);
            authorText.setVisibility(View.VISIBLE);
        } else {
            captionText.setVisibility(View.VISIBLE);
            authorText.setVisibility(View.GONE);
        }

        // Hashtags are bolded on the trimmed text, so leading and trailing blank lines do not
        // show.
        if (!mediaUrl.isEmpty()) {
            if (author.equals("INTRO")) {
                List<String> hashtags = generalHelper.extractHashtags(mediaUrl.replace("\n", "<br>"));
                GeneralHelper.highlightBoldTerms(mediaUrl.replace("\n", "<br>"), hashtags);
                authorText.setText(GeneralHelper.boldHashtags(mediaUrl.trim()));
            } else {
                generalHelper.extractHashtags(mediaUrl.replace("\n", "<br>"));
                captionText.setText(GeneralHelper.boldHashtags(mediaUrl.trim()));
            }

        } else {
            captionText.setText("");
            pollQuestionText.setText("");
            authorText.setText("");
            captionText.setVisibility(View.GONE);
            authorText.setVisibility(View.GONE);
        }

        // Runs after the caption block so that, for polls, the question view wins and the caption
        // stays hidden.
        if (author.equals("POLLS")) {

            List<String> hashtags = generalHelper.extractHashtags(mediaUrl.replace("\n", "<br>"));
            GeneralHelper.highlightBoldTerms(mediaUrl.replace("\n", "<br>"), hashtags);
            pollQuestionText.setText(GeneralHelper.boldHashtags(mediaUrl.trim()));
            captionText.setVisibility(View.GONE);
            pollQuestionText.setVisibility(View.VISIBLE);
        }


        // likeCount carries the comment_count extra and feeds the comment counter. likeCount2
        // carries like_count and feeds the like counter.
        if (!likeCount.isEmpty()) {
            commentCountText.setText(likeCount);
        } else {
            commentCountText.setText("0");
        }

        if (!likeCount2.isEmpty()) {
            likeCountText.setText(likeCount2);
        } else {
            likeCountText.setText("00");
        }


        if (author.equals("VIDEO")) {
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
        if (!eventId.isEmpty()) {
            linkTitleText.setVisibility(View.VISIBLE);

            linkTitleText.setText(Html.fromHtml(eventId));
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

        // An image is loaded only for photo, selfie, video and link posts. For photo and video,
        // the view height is set from the stored width and height before loading, so space is
        // reserved before the bitmap arrives.
        if (!imageUrl.isEmpty()) {
            ProgressImageLoader progressImageLoader;
            if (author.equals("PHOTO") || author.equals("SELFIE")) {
                moreIcon.getLayoutParams().height = generalHelper.getScaledImageHeight(activity, imageHeight, imageWidth);
                progressImageLoader = new ProgressImageLoader(moreIcon, photoProgressBar);
                progressImageLoader.load(imageUrl, imageOptions, activity);

            } else if (author.equals("VIDEO")) {
                // These calls on the shared imageOptions happen before the video load, so that
                // load receives the no_video drawable.
                imageOptions.c(R.drawable.no_video);
                imageOptions.a(R.drawable.no_video);
                closeIcon.getLayoutParams().height = generalHelper.getScaledImageHeight(activity, imageHeight, imageWidth);

                progressImageLoader = new ProgressImageLoader(closeIcon, videoProgressBar);
                progressImageLoader.load(imageUrl, imageOptions, activity);

            } else if (author.equals("LINKS")) {
                progressImageLoader = new ProgressImageLoader(linkImage, linkProgressBar);
                progressImageLoader.load(imageUrl, imageOptions, activity);

            }
        }

        if (author.equals("INTRO")) {
            bottomLayout.setVisibility(View.GONE);
            if (feed != null && feed.getIsLiked() != null && feed.getIsLiked().equalsIgnoreCase("YES")) {
                borderDrawable = (GradientDrawable) dialogButton.getBackground();
                borderDrawable.setColor(context.getResources().getColor(R.color.disabled_button_color));
                dialogButton.setText("Interested");
            } else {
                borderDrawable = (GradientDrawable) dialogButton.getBackground();
                borderDrawable.setColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                dialogButton.setText("I'm Interested");
            }

            List<LikedBy> likedByList = new ArrayList<>();
            if (feed != null) {
                boolean isCurrentUserPost = false;
                // The logged-in user's own post hides the interest button. Ids are compared
                // ignoring case.
                if (feed.getUserId() != null && feed.getUserId().getId() != null && feed.getUserId().getId().equalsIgnoreCase(generalHelper.getStringPref(AppConstants.loggedInUserMongoId))) {
                    isCurrentUserPost = true;
                    dialogButton.setVisibility(View.GONE);
                } else {
                    isCurrentUserPost = false;
                    dialogButton.setVisibility(View.VISIBLE);
                }
                // Only the author of the post sees who is interested
                if (isCurrentUserPost && feed.getLikedBy() != null && feed.getLikedBy().size() > 0) {
                    likedByText.setVisibility(View.VISIBLE);
                    // With more than two people, the first two are named and the rest are counted.
                    // For example, with 5 entries: "Ann Lee, Bo Kim and 3 others are interested!".
                    // With 3 entries: "Ann Lee, Bo Kim and 1 other is interested!".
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

                            // The remaining count is size - 2. It switches between
                            // "other"/"others" and "is"/"are" when exactly one remains.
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
                                // The list screen finds the interested users by feedId. The
                                // "feedLikeList" and "Interests" values select how that screen is
                                // labelled.
                                Intent intent = new Intent(activity, FeedLikeListActivity.class);
                                intent.putExtra("cameFrom", "feedLikeList");
                                intent.putExtra("feedId", feedId);
                                intent.putExtra("title", "Interests");
                                startActivity(intent);
                            }


                        });
                    } else {

                        // With one or two people, all are named. Two gives "Ann Lee and Bo Kim are
                        // interested!", and one gives "Ann Lee is interested!".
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

                            // " and " goes only after the first of two names, so a single name
                            // stands alone.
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
            // Non-intro posts use the heart. A liked post is tinted with the event color, and an
            // unliked one with the grey unlike color.
            bottomLayout.setVisibility(View.VISIBLE);
            if (feed != null && feed.getIsLiked() != null && feed.getIsLiked().equalsIgnoreCase("YES")) {
                likeIcon.setImageResource(R.drawable.heart_red);
                likeIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
            } else {
                likeIcon.setImageResource(R.drawable.heart_grey);
                likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
            }
        }


        // Liking is possible only while the contest status is ONGOING.
        if (contestStatus.equalsIgnoreCase("ONGOING")) {
            likeIcon.setEnabled(true);
        } else {
            likeIcon.setEnabled(false);
        }

        // The icon and feed.isLiked flip at once, and toggleLike then receives the new state. A
        // null like state is treated as "NO", so the first tap likes.
        likeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feed != null) {

                    // Same flip as the heart, for INTRO posts. It is sent to toggleLike as
                    // "interest" rather than "heart".
                    if ("YES".equals(feed.getIsLiked())) {
                        isLiked = "NO";
                        feed.setIsLiked("NO");
                        ((GradientDrawable) dialogButton.getBackground()).setColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                        dialogButton.setText("I'm Interested");
                    } else {
                        isLiked = "YES";
                        feed.setIsLiked("YES");
                        ((GradientDrawable) dialogButton.getBackground()).setColor(context.getResources().getColor(R.color.disabled_button_color));
                        dialogButton.setText("Interested");
                    }
                    toggleLike("interest", null, likeCountText, feedId, isLiked);
                }
            }
        });
        // Tapping the photo opens it full screen with the current caption text. Nothing happens
        // when there is no image URL.
        moreIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!imageUrl.isEmpty()) {
                    Intent intent = new Intent(activity, FullScreenImageActivity.class);
                    intent.putExtra("image_url", imageUrl);
                    intent.putExtra("caption", captionText.getText().toString());
                    // FLAG_ACTIVITY_NEW_TASK is required because the start goes through the
                    // application context, not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            }
        });
        playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lastCursor holds the video source type and category holds the video URL or id.
                if (lastCursor != null && !lastCursor.isEmpty()) {
                    // Facebook and Vimeo videos open outside the app. The scheme is added when
                    // missing so that Uri.parse gives a URL a browser can handle. A missing
                    // handler throws ActivityNotFoundException, which the catch absorbs.
                    if (lastCursor.equalsIgnoreCase("FACEBOOK") || (lastCursor.equalsIgnoreCase("VIMEO"))) {

                        if (category != null && !category.equals("")) {
                            String url = category;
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
                    } else if (lastCursor.equalsIgnoreCase("NATIVE")) {
                        // Native videos stream from the contest video path in the in-app player.
                        // shareText is rebuilt with the same URL.
                        if (category != null && !category.isEmpty()) {
                            String videoUrl = ApiClient.b + "contest/" + generalHelper.getStringPref(AppConstants.eventId) + "/videos/" + category;
                            shareText = ApiClient.b + "contest/" + generalHelper.getStringPref(AppConstants.eventId) + "/videos/" + category;

                            Intent intent = new Intent(context, FullScreenVideoPlay.class);
                            intent.putExtra("videoUrl", videoUrl);
                            intent.putExtra("camefrom", "native");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    } else if (lastCursor.equalsIgnoreCase("YOUTUBE")) {
                        // YouTube plays inline. The thumbnail, play icon and image view are
                        // hidden, and the web view and its spinner are shown before loadVideo.
                        if (category != null && !category.isEmpty()) {
                            shareText = category;
                            playIcon.setVisibility(View.GONE);
                            moreIcon.setVisibility(View.GONE);
                            closeIcon.setVisibility(View.GONE);
                            videoWebView.setVisibility(View.VISIBLE);
                            videoProgress.setVisibility(View.VISIBLE);

                            loadVideo(videoWebView, category);
                        }
                    } else {
                        // Unknown source types fall back to opening the URL externally, with the
                        // same scheme rule as above. An empty URL does nothing.
                        if (category == null || category.equals("")) {
                            return;
                        }
                        String url = category;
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

        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AttendeeProfileActivity.class);
                // Started from the application context, so FLAG_ACTIVITY_NEW_TASK is needed.
                // pollText carries the target_id extra, which is passed as the profile's targetId.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("cameFrom", "FeedPostInfoActivity");
                intent.putExtra("name", authorName);
                intent.putExtra("organisation", feedTitle + "");
                intent.putExtra("profileImg", ApiClient.b + "profile/thumb/" + subtitle);
                intent.putExtra("targetId", pollText);

                context.startActivity(intent);
            }
        });

        // The vote total is the sum of option hits, and blank or null hits are skipped. A
        // non-numeric hit makes Integer.valueOf throw. For example, hits "3", "" and "5" give 8
        // and "8 Votes . " followed by the status.
        int totalVote = 0;
        if (feed != null && feed.getOption() != null && feed.getOption().size() > 0) {
            for (int i = 0; i < feed.getOption().size(); i++) {
                if (feed.getOption().get(i) != null && feed.getOption().get(i).getHits() != null && !feed.getOption().get(i).getHits().isEmpty())
                    totalVote = totalVote + Integer.valueOf(feed.getOption().get(i).getHits());
            }
        }
        // With no poll end time, the status stays "closed". Otherwise getVoteTimeLeft formats the
        // end time given in milliseconds.
        pollEndStatus = "closed";
        if (feed != null && feed.getPollEndMilli() != null && !feed.getPollEndMilli().isEmpty())
            pollEndStatus = generalHelper.getVoteTimeLeft(Long.valueOf(feed.getPollEndMilli()));
        else
            pollEndStatus =
                    "closed";

        // "1 Vote" is singular, and every other total, 0 included, uses "Votes".
        voteCountText.setText(((totalVote == 1) ? (totalVote + " Vote . ") : (totalVote + " Votes . ")) + pollEndStatus);
        // hasMore is true exactly when the status reads "closed", in any case. It is passed to
        // both option renderers.
        hasMore = (pollEndStatus.equalsIgnoreCase("closed")) ? true : false;
        if (author.equalsIgnoreCase("POLLS")) {
            // Only the RADIO poll type uses the radio group. Any other type, or none, renders
            // checkboxes.
            if (feed != null && feed.getPollType() != null && feed.getPollType().equalsIgnoreCase("RADIO")) {
                checkBoxLayout.setVisibility(View.GONE);
                radioGroup.setVisibility(View.VISIBLE);
                renderRadioPollOptions(feed, radioGroup, hasMore, selectedIndex);
            } else {
                checkBoxLayout.setVisibility(View.VISIBLE);
                radioGroup.setVisibility(View.GONE);
                renderCheckBoxPollOptions(feed, checkBoxLayout, hasMore, selectedIndex);
            }
        }


        // getLineCount is 0 until the text has been laid out, so the check is posted to run after
        // layout. The toggle appears only when the text exceeds five lines.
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
        authorText.post(new Runnable() {
            @Override
            public void run() {
                if (authorText.getLineCount() > 5) {
                    descriptionToggleText.setText("less");
                    descriptionToggleText.setVisibility(View.VISIBLE);
                } else {
                    descriptionToggleText.setVisibility(View.GONE);
                }
            }
        });
        // The label text doubles as the state. "less" collapses to five lines and anything else
        // expands fully, so changing the label strings changes the behaviour.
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
        // Same toggle for the intro text in authorText.
        descriptionToggleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (descriptionToggleText.getText().equals("less")) {
                    authorText.setMaxLines(5);
                    authorText.setSelected(false);
                    descriptionToggleText.setText("...more");
                } else {
                    authorText.setSelected(true);
                    authorText.setMaxLines(Integer.MAX_VALUE);

                    descriptionToggleText.setText("less");
                }
            }
        });


        // currentPage has not been assigned anywhere in onCreate, so the first request passes its
        // default of 0 as a string.
        loadComments(String.valueOf(currentPage));
    }

    /**
     * Web view client that shows the spinner while a page loads and hides it once the page has
     * finished.
     */
    class ProgressWebViewClient extends WebViewClient {
        WebView webView;
        ProgressBar bar;

        ProgressWebViewClient(ProgressBar bar, WebView webView) {
            this.webView = webView;
            this.bar = bar;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            bar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView viewVideo, String url) {
            bar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            return super.shouldOverrideUrlLoading(viewVideo, url);
        }
    }


}
