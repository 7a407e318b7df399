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
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.AppConstants;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.LikedBy;
import com.torritra.reponsemodels.MainResponse;

import e.b.a.t.g_2;
import app.feed.listener.NamedJsonCallback;
import app.feed.listener.FeedItemCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for a single feed post. The layout differs per feed type, and the post is loaded
 * from the server by loadFeed.
 */
public class FeedPostInfoActivity extends AppCompatActivity implements NamedJsonCallback, FeedItemCallback {

    private Activity activity;
    private Context context;
    private GeneralHelper helper;
    private ApiRequestManager apiService;
    private Feed feed;
    /**
     * Set from the poll's end state on every POLLS bind. It is true when the poll is closed.
     */
    boolean hasVoted = false;
    private String userName = "";
    private String feedType = "";
    private String currentImageUrl = "";
    private int imageWidth = 0;
    private int imageHeight = 0;
    /**
     * Passed unchanged to renderPollOptions; it stays at -1 within this file.
     */
    private int position = -1;
    private String isLiked = "NO";
    private String feedTag = "";
    private String description, linkTitle, linkUrl, pollEndText, isPinned, feedUserId;
    /**
     * Becomes true on every failure path, each time just before the options menu is invalidated.
     */
    private boolean isHidden;


    private TextView titleText, nameText, timeText, captionText, pollQuestionText, voteCountText, introTypeText,
            captionMoreToggle, captionIntroText, captionIntroToggle, likeCountText,
            commentCountText, interestCountText, commentsTitleText, linkTitleText, linkUrlText;
    private ImageView bookmarkIcon, photoImage, videoThumbnail, playIcon, coverImage, likeIcon, linkImage, timeIcon;
    private RadioGroup pollRadioGroup;
    private LinearLayout errorLayout, contentLayout, footerLayout,
            attachmentLayout, checkBoxLayout, optionsContainer, optionsLayout, likesLayout;
    private View divider;
    private Button followButton;
    private TwoLevelCircularProgressBar videoLoader, noProgress, circularProgress;
    private WebView contentWebView;
    private ProgressBar webProgress;
    private g_2 imageOptions;
    private NestedScrollView scrollView;

    /**
     * Fetches one post by id and binds it according to its feed type: PHOTO/SELFIE, VIDEO, POLLS,
     * INTRO or LINKS. It requires network. It also updates userName, feedType, isPinned, isLiked
     * and the image fields as side effects, and every failure path sets isHidden.
     */
    public void loadFeed(String feedId) {
        if (NetworkUtils.isConnected(activity)) {
            final BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.feedId = feedId;
            bodyParameterClass.feedType = feedType;
            // Resetting the icon clears the no-internet image that the offline branch may have set
            // on an earlier attempt.
            bookmarkIcon.setImageResource(R.drawable.event_feed_empty_icon);
            errorLayout.setVisibility(View.GONE);
            apiService.requestMainResponseAlt(activity, "get_feed", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse responseData) {
                    // A null response leaves the screen exactly as it was before the request. No
                    // error layout is shown and isHidden is not set.
                    if (responseData != null) {
                        if (responseData.getStatus() != null && responseData.getStatus() == 200) {
                            if (responseData.getData() != null) {
                                // The role is stored only when the server sends a non-empty value,
                                // so an empty role never overwrites the one already saved.
                                if (responseData.getData().getUserRole() != null && !responseData.getData().getUserRole().equalsIgnoreCase(""))
                                    helper.putStringPref(AppConstants.loggedInRole, responseData.getData().getUserRole());

                                feed = responseData.getData().getFeed();
                                if (feed != null) {
                                    // feedType is taken from the server response before binding.
                                    // From here on it reflects the loaded post rather than the
                                    // value sent in the request.
                                    feedType = feed.getFeedType();
                                    bindFeed(feed);

                                    // The options menu is rebuilt once the feed is known. Every
                                    // failure path below does the same after setting isHidden.
                                    invalidateOptionsMenu();

                                    // The name is the first name, plus a space and the last name
                                    // when present. With only a last name, the result starts with
                                    // a space. If neither is set, userName keeps its previous
                                    // value.
                                    if (feed.getUserId() != null) {
                                        if (feed.getUserId().getFirstName() != null && !feed.getUserId().getFirstName().isEmpty())
                                            userName = feed.getUserId().getFirstName();

                                        if (feed.getUserId().getLastName() != null && !feed.getUserId().getLastName().isEmpty())
                                            userName = userName + " " + feed.getUserId().getLastName();
                                    }

                                    titleText.setText("POST - by " + userName);
                                    if (!userName.isEmpty()) nameText.setText(Html.fromHtml(userName));
                                    else nameText.setText("");

                                    if (feed.getInfo() != null && !feed.getInfo().isEmpty()) {
                                        captionText.setVisibility(View.VISIBLE);
                                        captionText.setText(feed.getInfo().trim());
                                        ArrayList<String> taggedList = helper.extractTaggedUsers(feed.getInfo().trim());
                                        for (int t = 0; t < taggedList.size(); t++) {
                                            // Each entry from extractTaggedUsers is split on "~~~"
                                            // into a display name and an id, and both parts are
                                            // read. The mention markup "@{Name:id:7}" in the
                                            // caption is then replaced by "Name" alone. An entry
                                            // without "~~~" has no index 1 and throws
                                            // ArrayIndexOutOfBoundsException.
                                            String replStr = taggedList.get(t).split("~~~")[0];
                                            // The name and id are placed into the regex as they
                                            // are, unescaped. Any regex metacharacters in them
                                            // change what the pattern matches. The name is also
                                            // the replaceAll replacement, where "$" and "\" have
                                            // special meaning.
                                            String regex = "@\\{" + replStr + ":id:" + taggedList.get(t).split("~~~")[1] + "\\}";
                                            captionText.setText(captionText.getText().toString().replaceAll(regex, replStr));
                                        }

                                        // Hashtags are appended only after every mention has been
                                        // replaced. setClickableTags therefore gets the cleaned
                                        // caption text plus one list holding both display names
                                        // and hashtags. The hashtags come from the raw, untrimmed
                                        // info.
                                        taggedList.addAll(helper.extractHashtags(feed.getInfo()));
                                        helper.setClickableTags(captionText.getText().toString(), taggedList, captionText);
                                        captionText.setMovementMethod(LinkMovementMethod.getInstance());

                                    } else {
                                        captionText.setText("");
                                        captionText.setVisibility(View.GONE);
                                    }

                                    // Pinned state is normalised to "YES" or "NO". Only "1" or
                                    // "YES", in any letter case, count as pinned; null and
                                    // anything else give "NO".
                                    if (feed.getIsPinned() != null && (feed.getIsPinned().equalsIgnoreCase("1") || feed.getIsPinned().equalsIgnoreCase("YES")))
                                        isPinned = "YES";
                                    else
                                        isPinned = "NO";


                                    // Counts under ten get a leading zero: "7" becomes "07" and
                                    // "12" stays "12". The count must be a decimal integer string,
                                    // because Integer.valueOf is applied to it. An empty or null
                                    // count shows "0" without padding.
                                    if (feed.getCommentCount() != null && !feed.getCommentCount().isEmpty()) {
                                        String commmentCount = (Integer.valueOf(feed.getCommentCount()) < 10 ? "0" : "") + feed.getCommentCount() + "";
                                        commentCountText.setText(commmentCount);
                                    } else {
                                        commentCountText.setText("0");
                                    }


                                    // Likes use the same padding rule as comments: "4" becomes
                                    // "04", "10" and above are shown as sent, and null or empty
                                    // shows "0".
                                    if (feed.getLikes() != null && !feed.getLikes().isEmpty()) {
                                        String likesCount = ((Integer.valueOf(feed.getLikes()) >= 10) ? "" : "0") + feed.getLikes() + "";
                                        likeCountText.setText(likesCount);
                                    } else {
                                        likeCountText.setText("0");
                                    }

                                    // isLiked mirrors the server flag as the strings "YES" or
                                    // "NO". Any value other than "YES", in any letter case,
                                    // including null, is treated as not liked.
                                    if (feed.getIsLiked() != null && feed.getIsLiked().equalsIgnoreCase("YES")) {
                                        isLiked = "YES";
                                        likeIcon.setImageResource(R.drawable.heart_red);
                                        likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                    } else {
                                        isLiked = "NO";
                                        likeIcon.setImageResource(R.drawable.heart_grey);
                                        likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                                    }

                                    // PHOTO and SELFIE share one layout. Only the likes row and
                                    // the caption are shown, and everything else in the card is
                                    // hidden.
                                    if (feed.getFeedType().equalsIgnoreCase("PHOTO") || feed.getFeedType().equalsIgnoreCase("SELFIE")) {
                                        divider.setVisibility(View.GONE);
                                        likesLayout.setVisibility(View.VISIBLE);
                                        attachmentLayout.setVisibility(View.GONE);
                                        footerLayout.setVisibility(View.GONE);
                                        contentLayout.setVisibility(View.GONE);
                                        optionsLayout.setVisibility(View.GONE);
                                        captionText.setVisibility(View.VISIBLE);


                                        if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                                            timeText.setVisibility(View.VISIBLE);
                                            timeIcon.setVisibility(View.VISIBLE);
                                            // localCreatedAt must be a numeric string, because
                                            // Long.valueOf parses it before getShortTimeAgo turns
                                            // it into relative text.
                                            timeText.setText(helper.getShortTimeAgo(Long.valueOf(feed.getLocalCreatedAt())));
                                        } else {
                                            timeText.setVisibility(View.GONE);
                                            timeIcon.setVisibility(View.GONE);
                                        }


                                        // Width and height are reset so that a missing dimension
                                        // in this response scales as 0 rather than reusing a value
                                        // from an earlier load.
                                        imageWidth = 0;
                                        imageHeight = 0;
                                        if (feed.getImage() != null) {
                                            if (feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty())
                                                imageWidth = Integer.valueOf(feed.getImage().getWidth());

                                            if (feed.getImage().getHeight() != null && !feed.getImage().getHeight().isEmpty())
                                                imageHeight = Integer.valueOf(feed.getImage().getHeight());

                                            if (imageWidth != 0) {
                                                int heightValue = imageHeight;
                                            }

                                            photoImage.getLayoutParams().height = helper.getScaledImageHeight(activity, imageHeight, imageWidth);

                                            if (feed.getImage().getOrignal() != null && !feed.getImage().getOrignal().isEmpty()) {
                                                // The full image URL is built as baseImageUrl +
                                                // "feed/" + event id + "/" + the original file name.
                                                // The event id is read from preferences.
                                                currentImageUrl = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(AppConstants.eventId) + "/" + feed.getImage().getOrignal();
                                                new ProgressImageLoader(photoImage, noProgress).load(currentImageUrl, imageOptions, activity);
                                            }
                                        }

                                    } else if (feed.getFeedType().equalsIgnoreCase("VIDEO")) {
                                        divider.setVisibility(View.GONE);
                                        likesLayout.setVisibility(View.GONE);
                                        attachmentLayout.setVisibility(View.VISIBLE);
                                        footerLayout.setVisibility(View.GONE);
                                        contentLayout.setVisibility(View.GONE);
                                        optionsLayout.setVisibility(View.GONE);
                                        captionText.setVisibility(View.VISIBLE);
                                        playIcon.setVisibility(View.VISIBLE);

                                        if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                                            timeText.setVisibility(View.VISIBLE);
                                            timeIcon.setVisibility(View.VISIBLE);
                                            timeText.setText(helper.getShortTimeAgo(Long.valueOf(feed.getLocalCreatedAt())));
                                        } else {
                                            timeText.setVisibility(View.GONE);
                                            timeIcon.setVisibility(View.GONE);
                                        }


                                        imageWidth = 0;
                                        imageHeight = 0;
                                        if (feed.getImage() != null) {
                                            if (feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty())
                                                imageWidth = Integer.valueOf(feed.getImage().getWidth());

                                            if (feed.getImage().getHeight() != null && !feed.getImage().getHeight().isEmpty())
                                                imageHeight = Integer.valueOf(feed.getImage().getHeight());

                                            if (imageWidth == 0) {
                                                int heightValue = imageHeight;
                                            }
                                        }

                                        videoThumbnail.getLayoutParams().height = helper.getScaledImageHeight(activity, imageHeight, imageWidth);


                                        if (feed.getImageUrl() != null && !feed.getImageUrl().isEmpty()) {

                                            // NATIVE thumbnails live on the image server under
                                            // "feed/<event id>/videos/thumb/". For any other sub
                                            // type, imageUrl is already a full URL and is used as
                                            // it is.
                                            if (feed.getVideoSubType() != null && feed.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                                                currentImageUrl = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(AppConstants.eventId) + "/videos/thumb/" + feed.getImageUrl();
                                                imageOptions.c(R.drawable.no_video);
                                                imageOptions.a(R.drawable.no_video);
                                                new ProgressImageLoader(videoThumbnail, videoLoader).load(currentImageUrl, imageOptions, activity);
                                            } else {
                                                currentImageUrl = feed.getImageUrl();
                                                imageOptions.c(R.drawable.no_video);
                                                imageOptions.a(R.drawable.no_video);
                                                new ProgressImageLoader(videoThumbnail, videoLoader).load(currentImageUrl, imageOptions, activity);
                                            }
                                        }

                                        // The listener captures the feed in a final local. A click
                                        // always acts on the post bound here, even if the feed
                                        // field is reassigned by a later load.
                                        final Feed fd = feed;
                                        playIcon.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (fd.getVideoSubType() != null) {

                                                    // Facebook and Vimeo videos are handed to an
                                                    // external app through ACTION_VIEW. NATIVE opens the
                                                    // full-screen player, and YOUTUBE plays inline. Any
                                                    // other sub type, or a null one, makes the tap do
                                                    // nothing.
                                                    if (fd.getVideoSubType().equalsIgnoreCase("FACEBOOK") || fd.getVideoSubType().equalsIgnoreCase("VIMEO")) {
                                                        String videoUrl = fd.getVideo();
                                                        if (videoUrl != null && !videoUrl.isEmpty()) {

                                                            if (!videoUrl.startsWith("http://") && !videoUrl.startsWith("https://"))
                                                                videoUrl = "http://" + videoUrl;

                                                            // startActivity throws ActivityNotFoundException
                                                            // when no installed app handles the URI. The
                                                            // exception is caught and only printed, so the tap
                                                            // does nothing visible.
                                                            try {
                                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl));
                                                                context.startActivity(browserIntent);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }

                                                    } else if (fd.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                                                        if (fd.getVideo() != null && !fd.getVideo().isEmpty()) {
                                                            // The native video URL is built as baseImageUrl +
                                                            // "feed/<event id>/videos/" + the video file name,
                                                            // and is passed to FullScreenVideoPlay as
                                                            // "videoUrl".
                                                            String loc = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(AppConstants.eventId) + "/videos/" + fd.getVideo();
                                                            feedTag = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(AppConstants.eventId) + "/videos/" + fd.getVideo();
                                                            Intent intent = new Intent(context, FullScreenVideoPlay.class);
                                                            intent.putExtra("videoUrl", loc);
                                                            intent.putExtra("camefrom", "native");
                                                            // The context is not guaranteed to be an Activity
                                                            // context, so the new-task flag is set to allow
                                                            // startActivity from it.
                                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            context.startActivity(intent);
                                                        }
                                                    } else if (fd.getVideoSubType().equalsIgnoreCase("YOUTUBE")) {
                                                        if (fd.getVideo() != null && !fd.getVideo().isEmpty()) {

                                                            feedTag = fd.getVideo();
                                                            // YouTube plays inline in the web view rather than
                                                            // in another screen. The progress bar is shown
                                                            // first, and ProgressWebViewClient hides it once the
                                                            // page finishes.
                                                            contentWebView.setVisibility(View.VISIBLE);
                                                            webProgress.setVisibility(View.VISIBLE);
                                                            loadYoutubeVideo(contentWebView, fd.getVideo());
                                                        }
                                                    }
                                                }
                                            }
                                        });

                                    } else if (feed.getFeedType().equalsIgnoreCase("POLLS")) {
                                        divider.setVisibility(View.GONE);
                                        likesLayout.setVisibility(View.GONE);
                                        attachmentLayout.setVisibility(View.GONE);
                                        footerLayout.setVisibility(View.GONE);
                                        contentLayout.setVisibility(View.GONE);
                                        optionsLayout.setVisibility(View.VISIBLE);
                                        captionText.setVisibility(View.GONE);


                                        // Poll questions get the same mention replacement and
                                        // clickable tags as captions. A missing question hides the
                                        // question view.
                                        if (feed.getPollQuestion() != null && !feed.getPollQuestion().isEmpty()) {
                                            pollQuestionText.setVisibility(View.VISIBLE);
                                            pollQuestionText.setText(feed.getPollQuestion().trim());
                                            ArrayList<String> taggedList = helper.extractTaggedUsers(feed.getPollQuestion().trim());
                                            for (int t = 0; t < taggedList.size(); t++) {
                                                String replStr = taggedList.get(t).split("~~~")[0];
                                                String regex = "@\\{" + replStr + ":id:" + taggedList.get(t).split("~~~")[1] + "\\}";
                                                pollQuestionText.setText(pollQuestionText.getText().toString().replaceAll(regex, replStr));
                                            }

                                            taggedList.addAll(helper.extractHashtags(feed.getPollQuestion()));
                                            helper.setClickableTags(pollQuestionText.getText().toString(), taggedList, pollQuestionText);
                                            pollQuestionText.setMovementMethod(LinkMovementMethod.getInstance());


                                            captionText.setVisibility(View.GONE);
                                            pollQuestionText.setVisibility(View.VISIBLE);
                                        } else {
                                            pollQuestionText.setVisibility(View.GONE);
                                        }


                                        // The vote total is the sum of every option's hits. Null
                                        // options and null or empty hits are skipped. For example,
                                        // hits "3", "" and "2" give 5, shown as "5 Votes . "
                                        // followed by the time text. Hits must otherwise be
                                        // decimal integer strings for Integer.valueOf.
                                        int totalVoteCount = 0;
                                        if (feed != null && feed.getOption() != null && feed.getOption().size() > 0) {
                                            for (int i = 0; i < feed.getOption().size(); i++) {
                                                if (feed.getOption().get(i) != null)
                                                    if (feed.getOption().get(i).getHits() != null && !feed.getOption().get(i).getHits().isEmpty())
                                                        totalVoteCount = totalVoteCount + Integer.valueOf(feed.getOption().get(i).getHits());
                                            }
                                        }

                                        // A poll with no end time is shown as "closed". Otherwise
                                        // pollEnd must be a numeric millisecond string for
                                        // Long.valueOf.
                                        pollEndText = "closed";
                                        if (feed != null && feed.getPollEndMilli() != null && !feed.getPollEndMilli().isEmpty()) {
                                            pollEndText = helper.getVoteTimeLeft(Long.valueOf(feed.getPollEndMilli()));
                                        } else {
                                            pollEndText = "closed";
                                        }

                                        // The text is singular only for exactly one vote, as in "1
                                        // Vote . closed". Zero gives "0 Votes . ".
                                        voteCountText.setText(totalVoteCount + (totalVoteCount == 1 ? " Vote . " : " Votes . ") + pollEndText);

                                        // hasVoted is true exactly when the end text is "closed".
                                        // That happens when there is no end time, or when
                                        // getVoteTimeLeft itself returns "closed" in any letter
                                        // case. The flag is passed straight to renderPollOptions.
                                        if (pollEndText.equalsIgnoreCase("closed"))
                                            hasVoted = true;
                                        else
                                            hasVoted = false;

                                        if (feedType.equalsIgnoreCase("POLLS")) {
                                            // Only a poll type of "RADIO" uses the radio group.
                                            // Any other value, including null, renders into the
                                            // checkbox layout.
                                            if (feed != null && feed.getPollType() != null && feed.getPollType().equalsIgnoreCase("RADIO")) {
                                                checkBoxLayout.setVisibility(View.GONE);
                                                pollRadioGroup.setVisibility(View.VISIBLE);
                                                renderPollOptions(feed, pollRadioGroup, hasVoted, position);

                                            } else {
                                                checkBoxLayout.setVisibility(View.VISIBLE);
                                                pollRadioGroup.setVisibility(View.GONE);
                                                renderPollOptions(feed, checkBoxLayout, hasVoted, position);
                                            }
                                        }


                                    } else if (feed.getFeedType().equalsIgnoreCase("INTRO")) {
                                        divider.setVisibility(View.GONE);
                                        likesLayout.setVisibility(View.GONE);
                                        attachmentLayout.setVisibility(View.GONE);
                                        footerLayout.setVisibility(View.VISIBLE);
                                        contentLayout.setVisibility(View.GONE);
                                        optionsLayout.setVisibility(View.GONE);
                                        captionText.setVisibility(View.VISIBLE);


                                        // likedByList collects entries only in the more-than-two
                                        // case. Nothing in this method reads it afterwards.
                                        List<LikedBy> likedByList = new ArrayList<>();
                                        if (feed.getIsLiked() != null && feed.getIsLiked().equalsIgnoreCase("YES")) {
                                            ((GradientDrawable) followButton.getBackground()).setColor(context.getResources().getColor(R.color.disabled_button_color));
                                            followButton.setText("Interested");
                                        } else {
                                            ((GradientDrawable) followButton.getBackground()).setColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                            followButton.setText("I'm Interested");
                                        }

                                        coverImage.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                        // Only "LOOK" and "OFFER" set the label and icon. Any
                                        // other intro type leaves both views as they were before
                                        // this call.
                                        if (feed.getIntroType() != null && feed.getIntroType().equalsIgnoreCase("LOOK")) {
                                            introTypeText.setText("LOOKING FOR");
                                            coverImage.setImageResource(R.drawable.looking_for_icon);
                                        } else if (feed.getIntroType() != null && feed.getIntroType().equalsIgnoreCase("OFFER")) {
                                            introTypeText.setText("OFFERING");
                                            coverImage.setImageResource(R.drawable.offering_icon);
                                        }

                                        if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                                            timeText.setVisibility(View.VISIBLE);
                                            timeIcon.setVisibility(View.VISIBLE);
                                            timeText.setText(helper.getShortTimeAgo(Long.valueOf(feed.getLocalCreatedAt())));
                                        } else {
                                            timeText.setVisibility(View.GONE);
                                            timeIcon.setVisibility(View.GONE);
                                        }


                                        boolean showHideFollow = false;
                                        // The author check compares the post's user id with the
                                        // stored logged-in id, ignoring case. On a match the
                                        // author cannot follow their own post, and only the author
                                        // sees the interest summary below.
                                        if (feed.getUserId() != null && feed.getUserId().getId() != null && feed.getUserId().getId().equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))) {
                                            showHideFollow = true;
                                            followButton.setVisibility(View.GONE);
                                        } else {
                                            followButton.setVisibility(View.VISIBLE);
                                        }


                                        if (showHideFollow && feed.getLikedBy() != null && feed.getLikedBy().size() > 0) {
                                            interestCountText.setVisibility(View.VISIBLE);
                                            // With more than two entries, only the first two names
                                            // are written out and the rest are counted. For five
                                            // entries the text reads "First1 Last1, First2 Last2
                                            // and 3 others are interested!". For three it reads
                                            // "... and 1 other is interested!".
                                            if (feed.getLikedBy().size() > 2) {

                                                likedByList.addAll(feed.getLikedBy());
                                                SpannableStringBuilder ssb = new SpannableStringBuilder();
                                                SpannableString spannableString;
                                                String likeText = "";
                                                for (int i = 0; i < 2; i++) {

                                                    if (feed.getLikedBy().get(i) != null) {
                                                        if (feed.getLikedBy().get(i).getFirstName() != null && !feed.getLikedBy().get(i).getFirstName().isEmpty())
                                                            likeText = feed.getLikedBy().get(i).getFirstName();

                                                        if (feed.getLikedBy().get(i).getLastName() != null && !feed.getLikedBy().get(i).getLastName().isEmpty()) {
                                                            if (i == 0 && likeText.isEmpty())
                                                                likeText = feed.getLikedBy().get(i).getLastName();
                                                            else
                                                                likeText = likeText + " " + feed.getLikedBy().get(i).getLastName();
                                                        }

                                                        // Only the first name gets the trailing ", ", so the
                                                        // second name sits directly before " and ".
                                                        if (i == 0)
                                                            likeText = likeText + ", ";

                                                        spannableString = new SpannableString(likeText);
                                                        // Apply the color span
                                                        spannableString.setSpan(
                                                                new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)),
                                                                0,                         // start
                                                                spannableString.length(), // end
                                                                0                         // flags
                                                        );

                                                        // Append the spannableString to ssb
                                                        ssb.append(spannableString);
                                                    }
                                                }

                                                if (feed.getLikedBy().size() > 2) {
                                                    spannableString = new SpannableString(" and ");
                                                    spannableString.setSpan(
                                                            new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)),
                                                            0,                         // start
                                                            spannableString.length(), // end
                                                            0                         // flags
                                                    );
                                                    ssb.append(spannableString);

                                                    // The remainder is size minus the two names already
                                                    // shown. It picks "other"/"is" only when exactly one
                                                    // entry remains, and "others"/"are" otherwise.
                                                    String likeText2 = (feed.getLikedBy().size() - 2) == 1 ? feed.getLikedBy().size() - 2 + " other " : feed.getLikedBy().size() - 2 + " others ";
                                                    spannableString = new SpannableString(likeText2);
                                                    // Apply the color span
                                                    spannableString.setSpan(
                                                            new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)),
                                                            0,                         // start
                                                            likeText2.length(), // end
                                                            0                         // flags
                                                    );
                                                    ssb.append(spannableString);

                                                    String actionLine = ((feed.getLikedBy().size() - 2) == 1) ? "is interested!" : "are interested!";
                                                    spannableString = new SpannableString(actionLine);
                                                    // Apply the color span
                                                    spannableString.setSpan(
                                                            new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)),
                                                            0,                         // start
                                                            spannableString.length(), // end
                                                            0                         // flags
                                                    );
                                                    ssb.append(spannableString);
                                                } else {
                                                    spannableString = new SpannableString(" are interested!");
                                                    // Apply the color span
                                                    spannableString.setSpan(
                                                            new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)),
                                                            0,                         // start
                                                            spannableString.length(), // end
                                                            0                         // flags
                                                    );
                                                    ssb.append(spannableString);
                                                }

                                                interestCountText.setText(ssb, TextView.BufferType.SPANNABLE);
                                                interestCountText.setMovementMethod(LinkMovementMethod.getInstance());


                                                interestCountText.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent likeList = new Intent(activity, FeedLikeListActivity.class);
                                                        likeList.putExtra("cameFrom", "feedLikeList");
                                                        // feedId is the method parameter, captured by the
                                                        // listener. The like list opens for the requested
                                                        // post, not for whatever feed is loaded later.
                                                        likeList.putExtra("feedId", feedId);
                                                        likeList.putExtra("title", "Interests");
                                                        startActivity(likeList);
                                                    }
                                                });

                                            } else {
                                                // With one or two entries every name is written. One
                                                // entry gives "First1 Last1 is interested!" and two
                                                // give "First1 Last1 and First2 Last2 are
                                                // interested!".
                                                SpannableStringBuilder ssb = new SpannableStringBuilder();
                                                SpannableString spannableString = null;
                                                String likeText = "";
                                                for (int i = 0; i < feed.getLikedBy().size(); i++) {

                                                    if (feed.getLikedBy().get(i).getFirstName() != null && !feed.getLikedBy().get(i).getFirstName().isEmpty())
                                                        likeText = feed.getLikedBy().get(i).getFirstName();

                                                    if (feed.getLikedBy().get(i).getLastName() != null && !feed.getLikedBy().get(i).getLastName().isEmpty()) {
                                                        if (i == 0 && likeText.isEmpty())
                                                            likeText = feed.getLikedBy().get(i).getLastName();
                                                        else
                                                            likeText = likeText + " " + feed.getLikedBy().get(i).getLastName();
                                                    }

                                                    // For the first of two entries, the name is appended
                                                    // inside this branch. The " and " span is then left
                                                    // in spannableString and appended by the shared
                                                    // append after the if/else, so it lands between the
                                                    // two names.
                                                    if (feed.getLikedBy().size() > 1 && i == 0) {
                                                        spannableString = new SpannableString(likeText);
                                                        // Apply the color span
                                                        spannableString.setSpan(
                                                                new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)),
                                                                0,                         // start
                                                                spannableString.length(), // end
                                                                0                         // flags
                                                        );

                                                        // Append the spannableString to ssb
                                                        ssb.append(spannableString);
                                                        if (feed.getLikedBy().size() > 1) {
                                                            spannableString = new SpannableString(" and ");
                                                            spannableString.setSpan(
                                                                    new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)),
                                                                    0,                         // start
                                                                    spannableString.length(), // end
                                                                    0                         // flags
                                                            );
                                                        }
                                                    } else {
                                                        spannableString = new SpannableString(likeText);
                                                        // Apply the color span
                                                        spannableString.setSpan(
                                                                new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)),
                                                                0,                         // start
                                                                spannableString.length(), // end
                                                                0                         // flags
                                                        );
                                                    }

                                                    // Append the spannableString to ssb
                                                    ssb.append(spannableString);
                                                }

                                                spannableString = new SpannableString(" is interested!");
                                                if (feed.getLikedBy().size() > 1) {
                                                    spannableString = new SpannableString(" are interested!");
                                                }

                                                spannableString.setSpan(
                                                        new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)),
                                                        0,                         // start
                                                        spannableString.length(), // end
                                                        0                         // flags
                                                );

                                                ssb.append(spannableString);

                                                interestCountText.setText(ssb, TextView.BufferType.SPANNABLE);
                                                interestCountText.setMovementMethod(LinkMovementMethod.getInstance());

                                                interestCountText.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent likeList = new Intent(activity, FeedLikeListActivity.class);
                                                        likeList.putExtra("cameFrom", "feedLikeList");
                                                        likeList.putExtra("feedId", feedId);
                                                        likeList.putExtra("title", "Interests");
                                                        startActivity(likeList);
                                                    }
                                                });
                                            }
                                        } else {
                                            interestCountText.setVisibility(View.GONE);
                                        }

                                    } else if (feed.getFeedType().equalsIgnoreCase("LINKS")) {
                                        divider.setVisibility(View.GONE);

                                        // Title, description and URL are shown through
                                        // Html.fromHtml, so markup in them is rendered. The raw
                                        // strings are kept in the fields, with "" stored when a
                                        // value is absent.
                                        if (feed.getTitle() != null && !feed.getTitle().isEmpty()) {
                                            linkTitle = "" + feed.getTitle();
                                            linkTitleText.setText(Html.fromHtml(feed.getTitle()));
                                            linkTitleText.setVisibility(View.VISIBLE);
                                        } else {
                                            linkTitle = "";
                                            linkTitleText.setText("");
                                            linkTitleText.setVisibility(View.GONE);
                                        }

                                        if (feed.getDescription() != null && !feed.getDescription().isEmpty()) {
                                            description = "" + feed.getDescription();
                                            commentsTitleText.setText(Html.fromHtml(feed.getDescription()));
                                            commentsTitleText.setVisibility(View.VISIBLE);
                                        } else {
                                            description = "";
                                            commentsTitleText.setText("");
                                            commentsTitleText.setVisibility(View.GONE);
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

                                        // imageOptions is replaced with a new object for link
                                        // images. The field keeps this new object, so any later
                                        // image loads in this activity use it too.
                                        imageOptions = new g_2();
                                        imageOptions.c(R.drawable.default_bg_feed);
                                        imageOptions.a(R.drawable.section_image_placeholde_wide);

                                        imageOptions.a(e.b.a.j_2.HIGH);
                                        if (feed.getImage() != null) {
                                            if (feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty())
                                                imageWidth = Integer.valueOf(feed.getImage().getWidth());

                                            if (feed.getImage().getHeight() != null && !feed.getImage().getHeight().isEmpty())
                                                imageHeight = Integer.valueOf(feed.getImage().getHeight());

                                            if (imageWidth == 0) {
                                                int heightValue = imageHeight;
                                            }
                                        }

                                        // Without an image URL the link image is hidden, and no
                                        // load is started.
                                        if (feed.getImageUrl() != null && !feed.getImageUrl().isEmpty()) {
                                            linkImage.setVisibility(View.VISIBLE);
                                            new ProgressImageLoader(linkImage, circularProgress).load(feed.getImageUrl(), imageOptions, activity);
                                        } else {
                                            linkImage.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }

                            // Line count is only known after the text view has been laid out, so
                            // the check is posted to run after layout. Captions over five lines
                            // show the toggle with the label "less". This runs for every 200
                            // response, even when no feed came back.
                            captionText.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (captionText.getLineCount() > 5) {
                                        captionMoreToggle.setText("less");
                                        captionMoreToggle.setVisibility(View.VISIBLE);
                                    } else {
                                        captionMoreToggle.setVisibility(View.GONE);
                                    }
                                }
                            });

                            captionIntroText.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (captionIntroText.getLineCount() > 5) {
                                        captionIntroToggle.setText("less");
                                        captionIntroToggle.setVisibility(View.VISIBLE);
                                    } else {
                                        captionIntroToggle.setVisibility(View.GONE);
                                    }
                                }
                            });

                        } else {
                            // For a non-200 status, or a missing status, every content section is
                            // hidden and the error layout is shown.
                            titleText.setText("Post not found!");
                            isHidden = true;
                            invalidateOptionsMenu();
                            errorLayout.setVisibility(View.VISIBLE);
                            likesLayout.setVisibility(View.GONE);
                            attachmentLayout.setVisibility(View.GONE);
                            footerLayout.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.GONE);
                            optionsLayout.setVisibility(View.GONE);
                            captionText.setVisibility(View.GONE);

                            // The error handler is called only when a status exists. A null
                            // message is passed as the string "null" because of the ""
                            // concatenation.
                            if (responseData.getStatus() != null)
                                helper.handleErrorResponse(activity, context, responseData.getStatus() + "", responseData.getMessage() + "");
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    // On a request error, only the title and error layout change. Content sections
                    // that were already visible stay as they are.
                    isHidden = true;
                    invalidateOptionsMenu();

                    titleText.setText("Post not found!");
                    errorLayout.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // Offline, no request is made. The menu is hidden, the bookmark icon shows the
            // no-internet image, and the title is cleared.
            isHidden = true;
            invalidateOptionsMenu();

            bookmarkIcon.setImageResource(R.drawable.internet);
            titleText.setText("");
            errorLayout.setVisibility(View.VISIBLE);
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        }
    }

    // Shows the progress bar while a page loads and hides it once loading finishes
    class ProgressWebViewClient extends WebViewClient {
        WebView webView;
        ProgressBar progressBar;

        ProgressWebViewClient(ProgressBar progressBar, WebView webView) {
            this.webView = webView;
            this.progressBar = progressBar;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Hides the spinner once a page finishes and makes sure the web view stays visible.
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Shows the progress bar again for each navigation inside the web view. Returning the
            // super result keeps the page loading in this web view.
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
