package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.application.ProgressImageLoader;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.LikedBy;
import com.torritra.reponsemodels.MainResponse;

import e.b.a.t.g_2;
import app.feed.listener.k0;
import app.feed.listener.n;

import i.e0;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a single feed post (photo, selfie, video, poll, intro or link), loaded by id.
 */
public class EntryFeedPostInfoActivity extends AppCompatActivity implements k0, n {
    private TextView titleText, authorText;
    private ImageView emptyIcon, captionImage, likeIcon, playIcon;
    private LinearLayout emptyLayout;
    /**
     * author is assigned the loaded feed's type, not a person's name. It starts as "".
     */
    private String author = "", imageUrl = "";
    private NestedScrollView mCoordinatorLayout;
    private ApiRequestManager apiClient;
    private GeneralHelper generalHelper;
    private Feed feed = null;
    // true once the poll has closed
    boolean hasMore = false;
    private LinearLayout headerLayout, footerLayout;
    private TextView captionText, nameText, likeCountText, commentCountText, timeText, voteCountText, likedByText;
    private TextView captionToggle, descriptionToggleText;
    private String authorName = "";
    /**
     * These keep their values between loads, so a feed without dimensions reuses the previous
     * ones.
     */
    private int imageWidth = 0, imageHeight = 0;
    private Context context;
    private TwoLevelCircularProgressBar pb, videoPb;
    private g_2 imageOptions;
    private Activity activity;
    private WebView videoWebView;
    private LinearLayout checkBoxLayout;
    private LinearLayout pollCardLayout;
    private TextView pollQuestionText;
    private RadioGroup radioGroup;
    /**
     * The selected poll option index, where -1 means none. It is passed unchanged to
     * renderPollOptions.
     */
    private int selectedIndex = -1;
    /**
     * Holds "YES" or "NO" to match the feed's liked flag.
     */
    private String isLiked = "NO";
    private ImageView closeIcon;
    private TextView linkTitleText, linkDescText,linkUrlText;
    private ImageView linkImage;
    private TwoLevelCircularProgressBar linkPb;
    private String eventId, feedDescription, linkUrl;
    /**
     * Set to true when loading fails, before the options menu is invalidated.
     */
    private boolean isLoading;
    private LinearLayout actionLayout;
    private LinearLayout contentLayout;
    private TextView introTitleText;
    private Button dialogButton;
    private ImageView arrowIcon;
    private String pollEndStatus;
    private ProgressBar videoProgress;
    private String shareText = "",isPinned;
    private LinearLayout extraLayout, infoLayout;
    private e0 requestBody;
    private String extraText = "";

    /**
     * Loads one post by id and binds it to the screen according to its feed type. Network state
     * decides between making the request and showing the offline empty state.
     */
    public void loadFeedById(String feedId) {
        if (NetworkUtils.isNetworkAvailable(activity)) {

            emptyIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.empty_contest_icon));

            BodyParameterClass bpc = new BodyParameterClass(generalHelper);
            bpc.feedId = feedId;
            // feedType comes from the author field: "" until a feed has loaded, then the type of
            // the last loaded feed.
            bpc.feedType = author;

            // This icon replaces the one set two lines above, and it is what the empty state shows
            // if the request fails.
            emptyIcon.setImageResource(R.drawable.event_feed_empty_icon);
            // The empty state stays hidden while the request runs. The failure paths make it
            // visible again.
            emptyLayout.setVisibility(View.GONE);

            apiClient.requestMainResponseAlt(activity, "contest_feed_by_id", bpc, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response1) {
                    // A null response changes nothing. The empty layout stays hidden from before
                    // the request.
                    if (response1 != null) {

                        if (response1.getStatus() != null && response1.getStatus() == 200) {

                            if (response1.getData() != null) {

                                // The role preference is overwritten only by a non-empty role. An
                                // empty or missing role keeps the stored one.
                                if (response1.getData().getUserRole() != null && !response1.getData().getUserRole().equalsIgnoreCase("")) {
                                    generalHelper.putStringPref(AppConstants.loggedInRole, response1.getData().getUserRole());
                                }
                                feed = response1.getData().getFeed();

                                if (feed != null) {
                                    // author receives the feed type, and the next call to
                                    // loadFeedById sends it as bpc.feedType. The first call sends
                                    // the initial "".
                                    author = feed.getFeedType();

                                    bindFeed(feed);

                                    invalidateOptionsMenu();

                                    // Builds the display name from first and last name. "Ada" and
                                    // "Lee" give "Ada Lee", and only "Lee" gives " Lee" because
                                    // authorName starts as "".
                                    if (feed.getUserId() != null) {
                                        if (feed.getUserId().getFirstName() != null && !feed.getUserId().getFirstName().isEmpty()) {
                                            authorName = feed.getUserId().getFirstName();
                                        }
                                        if (feed.getUserId().getLastName() != null && !feed.getUserId().getLastName().isEmpty()) {
                                            authorName = authorName + " " + feed.getUserId().getLastName();
                                        }
                                    }

                                    // With no name the title reads "POST - by ".
                                    titleText.setText("POST - by " + authorName);

                                    if (!authorName.isEmpty()) {
                                        nameText.setText(Html.fromHtml(authorName));
                                    } else {
                                        nameText.setText("");
                                    }

                                    if (feed.getInfo() != null && !feed.getInfo().isEmpty()) {
                                        captionText.setVisibility(View.VISIBLE);
                                        List<String> terms = generalHelper.extractHashtags(feed.getInfo().replace("\n", "<br>"));
                                        GeneralHelper.highlightBoldTerms(feed.getInfo().replace("\n", "<br>"), terms);
                                        // The caption is trimmed and passed through boldHashtags.
                                        // The movement method set next makes links in it tappable.
                                        captionText.setText((GeneralHelper.boldHashtags(feed.getInfo().trim())));
                                        captionText.setMovementMethod(LinkMovementMethod.getInstance());
                                    } else {
                                        captionText.setText("");
                                        captionText.setVisibility(View.GONE);
                                    }
                                    // Pinned accepts "1" or "YES" in any case and stores the
                                    // result as "YES" or "NO".
                                    if (feed.getIsPinned() != null && (feed.getIsPinned().equalsIgnoreCase("1") || feed.getIsPinned().equalsIgnoreCase("YES"))) {
                                        isPinned = "YES";
                                    } else {
                                        isPinned = "NO";
                                    }

                                    if (feed.getCommentCount() != null && !feed.getCommentCount().isEmpty()) {
                                        // Counts below ten get a leading zero: "7" shows as "07",
                                        // "12" stays "12". The count must be a decimal integer
                                        // string, or Integer.valueOf throws NumberFormatException,
                                        // which is not caught here.
                                        String countsMessage = "" + (Integer.valueOf(feed.getCommentCount()) < 10 ? "0" : "") + feed.getCommentCount() + "";
                                        commentCountText.setText(countsMessage);
                                    } else {
                                        commentCountText.setText("0");
                                    }

                                    if (feed.getLikes() != null && !feed.getLikes().isEmpty()) {
                                        // Same zero padding as the comment count: "3" shows as
                                        // "03".
                                        String countsMessage = "" + (Integer.valueOf(feed.getLikes()) < 10 ? "0" : "") + feed.getLikes() + "";
                                        likeCountText.setText(countsMessage);
                                    } else {
                                        likeCountText.setText("0");
                                    }

                                    if (feed.getIsLiked() != null && feed.getIsLiked().equalsIgnoreCase("YES")) {
                                        isLiked = "YES";
                                        likeIcon.setImageResource(R.drawable.heart_red);
                                        likeIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                                    } else {
                                        isLiked = "NO";
                                        likeIcon.setImageResource(R.drawable.heart_grey);
                                        likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                                    }

                                    // The feed type must be non-null here, since equalsIgnoreCase
                                    // is called on it directly. PHOTO and SELFIE share the header
                                    // layout.
                                    if (feed.getFeedType().equalsIgnoreCase("PHOTO") || feed.getFeedType().equalsIgnoreCase("SELFIE")) {

                                        // Each type branch shows its own section and hides the
                                        // others: header for photos, footer for video, poll card
                                        // for polls, content for intros.
                                        headerLayout.setVisibility(View.VISIBLE);
                                        footerLayout.setVisibility(View.GONE);
                                        contentLayout.setVisibility(View.GONE);
                                        actionLayout.setVisibility(View.GONE);
                                        pollCardLayout.setVisibility(View.GONE);
                                        captionText.setVisibility(View.VISIBLE);

                                        if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                                            timeText.setVisibility(View.VISIBLE);
                                            // localCreatedAt must parse as a long, or Long.valueOf
                                            // throws NumberFormatException.
                                            timeText.setText(generalHelper.getShortTimeAgo(Long.valueOf(feed.getLocalCreatedAt())));
                                        } else {
                                            timeText.setVisibility(View.GONE);
                                        }

                                        if (feed.getImage() != null) {

                                            // A missing width or height keeps the value from an
                                            // earlier load. Both start at 0.
                                            if (feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty()) {
                                                imageWidth = Integer.valueOf(feed.getImage().getWidth());
                                            }

                                            if (feed.getImage().getHeight() != null && !feed.getImage().getHeight().isEmpty()) {
                                                imageHeight = Integer.valueOf(feed.getImage().getHeight());
                                            }

                                            if (imageWidth != 0) {
                                                imageHeight = imageHeight;
                                            }

                                            // The view gets its scaled height before the image
                                            // loader starts, so it has its final size while the
                                            // bitmap is still loading.
                                            captionImage.getLayoutParams().height = generalHelper.getScaledImageHeight(activity, imageHeight, imageWidth);

                                            if (feed.getImage().getOrignal() != null && !feed.getImage().getOrignal().isEmpty()) {
                                                // Photo URL layout: base URL, "contest/", the event
                                                // id preference, "/", then the original file name.
                                                // Event "42" and file "a.jpg" give base +
                                                // "contest/42/a.jpg".
                                                imageUrl = ApiClient.baseImageUrl + "contest/" + generalHelper.getStringPref(AppConstants.eventId) + "/" + feed.getImage().getOrignal();
                                                ProgressImageLoader imageLoader = new ProgressImageLoader(captionImage, pb);
                                                imageLoader.load(imageUrl, imageOptions, activity);
                                            }
                                        }

                                    } else if (feed.getFeedType().equalsIgnoreCase("VIDEO")) {

                                        headerLayout.setVisibility(View.GONE);
                                        footerLayout.setVisibility(View.VISIBLE);
                                        contentLayout.setVisibility(View.GONE);
                                        actionLayout.setVisibility(View.GONE);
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

                                        closeIcon.getLayoutParams().height = generalHelper.getScaledImageHeight(activity, imageHeight, imageWidth);

                                        if (feed.getImageUrl() != null && !feed.getImageUrl().isEmpty()) {

                                            if (feed.getVideoSubType() != null && feed.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                                                // Native videos take their thumbnail from the
                                                // event's "videos/thumb/" folder. Other subtypes
                                                // treat getImageUrl as a complete URL.
                                                imageUrl = ApiClient.baseImageUrl + "contest/" + generalHelper.getStringPref(AppConstants.eventId) + "/videos/thumb/" + feed.getImageUrl();
                                                // This changes the shared imageOptions instance, so
                                                // later loads on this screen reuse these settings
                                                // until the LINKS branch replaces the instance.
                                                imageOptions.c(R.drawable.no_video);
                                                imageOptions.a(R.drawable.no_video);
                                                ProgressImageLoader imageLoader = new ProgressImageLoader(closeIcon, videoPb);
                                                imageLoader.load(imageUrl, imageOptions, activity);
                                            } else {
                                                imageUrl = feed.getImageUrl();
                                                imageOptions.c(R.drawable.no_video);
                                                imageOptions.a(R.drawable.no_video);
                                                ProgressImageLoader imageLoader = new ProgressImageLoader(closeIcon, videoPb);
                                                imageLoader.load(imageUrl, imageOptions, activity);
                                            }
                                        }

                                        // The listener reads this local copy, not the feed field.
                                        // A later load that replaces the field does not change
                                        // which video this button plays.
                                        Feed currentFeed = feed;
                                        playIcon.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (currentFeed.getVideoSubType() != null) {
                                                    // Facebook and Vimeo videos open outside the app
                                                    // through ACTION_VIEW. Native videos open
                                                    // FullScreenVideoPlay, and YouTube videos play in
                                                    // the embedded WebView.
                                                    if (currentFeed.getVideoSubType().equalsIgnoreCase("FACEBOOK") || currentFeed.getVideoSubType().equalsIgnoreCase("VIMEO")) {

                                                        String videoUrl = currentFeed.getVideo();
                                                        if (videoUrl != null && !videoUrl.isEmpty()) {
                                                            if (!videoUrl.startsWith("http://") && !videoUrl.startsWith("https://")) {
                                                                videoUrl = "http://" + videoUrl; // default to http if no protocol
                                                            }

                                                            // startActivity throws ActivityNotFoundException
                                                            // when nothing handles the URL. The catch only logs
                                                            // it, so the tap then does nothing.
                                                            try {
                                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl));
                                                                context.startActivity(intent);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    } else if (currentFeed.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                                                        if (currentFeed.getVideo() != null && !currentFeed.getVideo().isEmpty()) {
                                                            String currentVideoPath = ApiClient.baseImageUrl + "contest/" + generalHelper.getStringPref(AppConstants.eventId) + "/videos/" + currentFeed.getVideo();
                                                            // shareText holds the same URL that is played.
                                                            shareText = ApiClient.baseImageUrl + "contest/" + generalHelper.getStringPref(AppConstants.eventId) + "/videos/" + currentFeed.getVideo();
                                                            Intent intent = new Intent(context, FullScreenVideoPlay.class);
                                                            intent.putExtra("videoUrl", currentVideoPath);
                                                            intent.putExtra("camefrom", "native");
                                                            // NEW_TASK lets the start go through even if context
                                                            // is not an Activity context.
                                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            context.startActivity(intent);
                                                        }
                                                    } else if (currentFeed.getVideoSubType().equalsIgnoreCase("YOUTUBE")) {
                                                        if (currentFeed.getVideo() != null && !currentFeed.getVideo().isEmpty()) {
                                                            shareText = currentFeed.getVideo();
                                                            // The WebView and its progress bar are made visible
                                                            // before loading. ProgressWebViewClient hides the
                                                            // bar in onPageFinished.
                                                            videoWebView.setVisibility(View.VISIBLE);
                                                            videoProgress.setVisibility(View.VISIBLE);
                                                            loadVideo(videoWebView, currentFeed.getVideo());

                                                        }
                                                    }
                                                }
                                            }
                                        });

                                    } else if (feed.getFeedType().equalsIgnoreCase("POLLS")) {

                                        headerLayout.setVisibility(View.GONE);
                                        footerLayout.setVisibility(View.GONE);
                                        contentLayout.setVisibility(View.GONE);
                                        actionLayout.setVisibility(View.GONE);
                                        pollCardLayout.setVisibility(View.VISIBLE);
                                        captionText.setVisibility(View.GONE);

                                        if (feed.getPollQuestion() != null && !feed.getPollQuestion().isEmpty()) {
                                            pollQuestionText.setVisibility(View.VISIBLE);
                                            List<String> terms = generalHelper.extractHashtags(feed.getPollQuestion().replace("\n", "<br>"));
                                            GeneralHelper.highlightBoldTerms(feed.getPollQuestion().replace("\n", "<br>"), terms);
                                            pollQuestionText.setText((GeneralHelper.boldHashtags(feed.getPollQuestion().trim())));
                                        } else {
                                            pollQuestionText.setVisibility(View.GONE);
                                        }

                                        // Adds up the hit strings of all options and skips null
                                        // options and empty hits. Hits "3", "" and "5" give 8. A
                                        // non-numeric hit throws NumberFormatException.
                                        int votesCount = 0;
                                        if (feed != null && feed.getOption() != null && feed.getOption().size() > 0) {
                                            for (int i = 0; i < feed.getOption().size(); i++) {
                                                if (feed.getOption().get(i) != null && feed.getOption().get(i).getHits() != null && !feed.getOption().get(i).getHits().isEmpty()) {
                                                    votesCount = votesCount + Integer.valueOf(feed.getOption().get(i).getHits());
                                                }
                                            }
                                        }
                                        // With no poll end time the poll counts as "closed", so
                                        // hasMore becomes true and the options render as closed.
                                        pollEndStatus = "closed";
                                        if (feed != null && feed.getPollEndMilli() != null && !feed.getPollEndMilli().isEmpty()) {
                                            pollEndStatus = generalHelper.getVoteTimeLeft(Long.valueOf(feed.getPollEndMilli()));
                                        } else {
                                            pollEndStatus = "closed";
                                        }
                                        // Produces "1 Vote . closed" for one vote and "0 Votes .
                                        // closed" or "4 Votes . " plus the time-left text
                                        // otherwise.
                                        voteCountText.setText(votesCount == 1 ? votesCount + " Vote . " + pollEndStatus : votesCount + " Votes . " + pollEndStatus);
                                        if (pollEndStatus.equalsIgnoreCase("closed")) {
                                            hasMore = true;
                                        } else {
                                            hasMore = false;
                                        }
                                        // author was set from this same feed type at the top of
                                        // the callback, so here it compares equal to "POLLS".
                                        if (author.equalsIgnoreCase("POLLS")) {
                                            // Only poll type "RADIO", in any case, uses the radio
                                            // group. A missing or other type renders into the
                                            // check box layout.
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

                                        headerLayout.setVisibility(View.GONE);
                                        footerLayout.setVisibility(View.GONE);
                                        contentLayout.setVisibility(View.VISIBLE);
                                        actionLayout.setVisibility(View.GONE);
                                        pollCardLayout.setVisibility(View.GONE);
                                        captionText.setVisibility(View.VISIBLE);
                                        List<LikedBy> likeUserList = new ArrayList<>();
                                        if (feed.getIsLiked() != null && feed.getIsLiked().equalsIgnoreCase("YES")) {
                                            ((GradientDrawable) dialogButton.getBackground()).setColor(context.getResources().getColor(R.color.disabled_button_color));
                                            dialogButton.setText("Interested");
                                        } else {
                                            ((GradientDrawable) dialogButton.getBackground()).setColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                                            dialogButton.setText("I'm Interested");
                                        }

                                        // eventColor must be a colour string Color.parseColor
                                        // accepts, or it throws IllegalArgumentException. The same
                                        // applies to the like icon tint above.
                                        arrowIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

                                        // Only "LOOK" and "OFFER" set the heading and icon. Any
                                        // other intro type leaves whatever the views already
                                        // showed.
                                        if (feed.getIntroType() != null && feed.getIntroType().equalsIgnoreCase("LOOK")) {
                                            introTitleText.setText("LOOKING FOR");
                                            arrowIcon.setImageResource(R.drawable.looking_for_icon);
                                        } else if (feed.getIntroType() != null && feed.getIntroType().equalsIgnoreCase("OFFER")) {
                                            introTitleText.setText("OFFERING");
                                            arrowIcon.setImageResource(R.drawable.offering_icon);
                                        }

                                        if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                                            timeText.setVisibility(View.VISIBLE);
                                            timeText.setText(generalHelper.getShortTimeAgo(Long.valueOf(feed.getLocalCreatedAt())));
                                        } else {
                                            timeText.setVisibility(View.GONE);
                                        }

                                        boolean isOwner = false;

                                        // The post belongs to the viewer when the author id equals
                                        // the logged-in user's id, ignoring case. Owners get no
                                        // interested button.
                                        if (feed.getUserId() != null && feed.getUserId().getId() != null && feed.getUserId().getId().equalsIgnoreCase(generalHelper.getStringPref(AppConstants.loggedInUserMongoId))) {
                                            isOwner = true;
                                            dialogButton.setVisibility(View.GONE);
                                        } else {
                                            dialogButton.setVisibility(View.VISIBLE);
                                        }

                                        // only the author of the post sees who is interested
                                        if (isOwner && feed.getLikedBy() != null && feed.getLikedBy().size() > 0) {
                                            likedByText.setVisibility(View.VISIBLE);

                                            // With more than two people the text names the first
                                            // two and counts the rest. Five people give "Ann Lee,
                                            // Bob Ray and 3 others are interested!", and three
                                            // give "Ann Lee, Bob Ray and 1 other is interested!".
                                            if (feed.getLikedBy().size() > 2) {
                                                likeUserList.addAll(feed.getLikedBy());

                                                SpannableStringBuilder spannable = new SpannableStringBuilder();
                                                String text = "";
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
                                                        // Only the first name gets the trailing ", ", so the
                                                        // second name runs straight into " and ".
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

                                                    // The remainder excludes the two people named above.
                                                    // For example, a size of 4 gives "2 others ".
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
                                                // Tapping the summary opens the full list of
                                                // interested users for the feedId this load was
                                                // called with.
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
                                                // With one or two people every name is listed: "Ann
                                                // Lee is interested!" or "Ann Lee and Bob Ray are
                                                // interested!".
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

                                                    // " and " goes after the first name only when there
                                                    // is a second name to follow it.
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

                                                // The verb agrees with the count: "is" for one
                                                // person, "are" for two.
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
                                        if (feed.getTitle() != null && !feed.getTitle().isEmpty()) {
                                            // The eventId field receives the link title here.
                                            // Image URLs read the separate AppConstants.eventId
                                            // preference, not this field.
                                            eventId = "" + feed.getTitle();
                                            linkTitleText.setText(Html.fromHtml(feed.getTitle()));
                                            linkTitleText.setVisibility(View.VISIBLE);
                                        } else {
                                            eventId = "";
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

                                        // LINKS builds a fresh options object, so the no_video
                                        // settings from the video branch do not carry over to link
                                        // images.
                                        imageOptions = new g_2();
                                        imageOptions.a(R.drawable.section_image_placeholde_wide);
                                        imageOptions.a(e.b.a.j_2.HIGH);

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

                                        // The link image is shown only when an image URL exists,
                                        // and it loads from that URL as given.
                                        if (feed.getImageUrl() != null && !feed.getImageUrl().isEmpty()) {
                                            linkImage.setVisibility(View.VISIBLE);
                                            ProgressImageLoader imageLoader = new ProgressImageLoader(linkImage, linkPb);
                                            imageLoader.load(feed.getImageUrl(), imageOptions, activity);
                                        } else {
                                            linkImage.setVisibility(View.GONE);
                                        }

                                    }
                                }
                            }

                            // getLineCount is only meaningful after the text has been laid out.
                            // Posting defers the check until then, because read earlier it reports
                            // 0 lines. This runs for every 200 response, even when the feed is
                            // null.
                            captionText.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The toggle appears, labelled "less", only when the caption
                                    // runs past five lines.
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
                                    // The same five-line rule applies to authorText and its
                                    // toggle.
                                    if (authorText.getLineCount() > 5) {
                                        descriptionToggleText.setText("less");
                                        descriptionToggleText.setVisibility(View.VISIBLE);
                                    } else {
                                        descriptionToggleText.setVisibility(View.GONE);
                                    }
                                }
                            });

                        } else {
                            // Any status other than 200, including a null status, shows the
                            // not-found state and hides every content section. handleErrorResponse
                            // runs only when a status is present.
                            titleText.setText("Post not found!");
                            // isLoading is set to true before the menu is invalidated, so the
                            // rebuilt menu sees the failed state.
                            isLoading = true;
                            invalidateOptionsMenu();
                            emptyLayout.setVisibility(View.VISIBLE);
                            headerLayout.setVisibility(View.GONE);
                            footerLayout.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.GONE);
                            actionLayout.setVisibility(View.GONE);
                            pollCardLayout.setVisibility(View.GONE);
                            captionText.setVisibility(View.GONE);
                            if (response1.getStatus() != null) {
                                generalHelper.handleErrorResponse(activity, context, "" + response1.getStatus(), "" + response1.getMessage());
                            }
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    // Network or parse errors give the same not-found title, but the content
                    // sections keep their current visibility.
                    isLoading = true;
                    invalidateOptionsMenu();
                    titleText.setText("Post not found!");
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            });
        } else {

            // Offline, no request is made. The empty state shows the internet icon and a blank
            // title.
            invalidateOptionsMenu();
            emptyIcon.setImageResource(R.drawable.internet);
            titleText.setText("");
            emptyLayout.setVisibility(View.VISIBLE);

            // The first child of the content frame is the root of this activity's layout, and the
            // toast is anchored to it. The cast needs that root to be a ViewGroup.
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            generalHelper.showToast(viewGroup, "No internet connection");
        }
    }

    /**
     * Keeps the progress bar in step with page loads inside the WebView. It shows the bar when
     * navigation starts and hides it when a page finishes.
     */
    class ProgressWebViewClient extends WebViewClient {
        WebView webView;
        ProgressBar progressBar;

        ProgressWebViewClient(ProgressBar progressBar, WebView webView) {
            this.webView = webView;
            this.progressBar = progressBar;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            // The bar is hidden and the WebView shown before the default handling runs.
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            // Returning the default result lets the WebView load the new URL itself, not hand it
            // to another app.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
