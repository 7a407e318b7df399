package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.listener.MarkerCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.FeedPostInfoActivity;
import com.torritra.api.ApiClient;
import com.torritra.fragment.feed.FeedFragment;
import com.torritra.fragment.feed.FeedFragment2;
import com.torritra.fragment.feed.FeedFragment3;
import com.torritra.fragment.feed.FeedFragment4;
import com.torritra.fragment.feed.FeedFragment5;
import com.torritra.fragment.feed.FeedPollFragment;
import com.torritra.fragment.feed.PhotoFeedFragment;
import com.torritra.fragment.feed.SelfieFeedFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.LikedBy;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * Adapter for feed posts that also pushes newly uploaded posts to the open feed screens and
 * launches the post detail and attendee profile screens.
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.PollViewHolder> implements MarkerCallback, View.OnFocusChangeListener {

    public List<Feed> feeds;
    Context context;
    public GeneralHelper generalHelper;
    View avatarView;
    View nameView;
    View option2ActiveView;
    View option2InactiveView;
    View optionView;
    public boolean isLoading = false;
    boolean isActive = false;

    public JSONObject extraData = new JSONObject();


    TextInputLayout inputLayout;
    EditText inputField;

    // Embeds the YouTube iframe player for the given video id and starts playback once it is ready.
    public void loadYoutubeVideo(final WebView video_view, final String url_s, final ProgressBar progressBar) {


        // The video id is passed through Uri.encode so quotes or spaces in it cannot end the
        // iframe src attribute early. Autoplay is requested twice, by the autoplay=1 query and by
        // onPlayerReady calling playVideo.
        String html = "<html><body style='margin:0px;padding:0px;'>" +
                "<script type='text/javascript' src='https://www.youtube.com/iframe_api'></script>" +
                "<script type='text/javascript'>function onYouTubeIframeAPIReady(){ytplayer=new YT.Player('playerId',{events:{onReady:onPlayerReady}})}function onPlayerReady(a){a.target.playVideo();}</script>" +
                "<iframe id='playerId' type='text/html' width='100%' height='100%' src='https://www.youtube.com/embed/" + Uri.encode(url_s) + "?enablejsapi=1&rel=0&showinfo=0&playsinline=1&autoplay=1" +
                "' frameborder='0' allowfullscreen></body></html>";


        ProgressWebViewClient mWebViewClient = new ProgressWebViewClient(progressBar, video_view);

        // Color.parseColor throws IllegalArgumentException when the saved event colour is empty or
        // not a valid colour string, so that preference must be set before a video is bound.
        progressBar.getIndeterminateDrawable()
                .setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);

        // The client is attached before loading so that onPageFinished hides the spinner and shows
        // the player for this page.
        video_view.setWebViewClient(mWebViewClient);

        // Without this, the WebView waits for a tap before media plays and the autoplay above has
        // no effect. The setting exists only from API 17.
        if (Build.VERSION.SDK_INT >= 17) {
            video_view.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        video_view.getSettings().setPluginState(WebSettings.PluginState.ON);
        video_view.setWebChromeClient(new FullscreenChromeClient());
        video_view.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        video_view.getSettings().setJavaScriptEnabled(true);
        video_view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // A null base URL loads the markup with no page origin of its own. The player scripts and
        // iframe are fetched from their absolute https addresses.
        video_view.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

    }

    /**
     * Counts the posts added through addFeed since this adapter was created. It is also the index
     * of the next insert.
     */
    private int feedCount = 0;

    // Inserts an uploaded post at the next position and passes the list to the open feed screens of the same type.
    public void addFeed(Feed newFeed) {
        try {
            // The count is raised before the insert, so the first call inserts at index 1, after
            // the item already at index 0. If the list holds fewer items than that index, add
            // throws IndexOutOfBoundsException. The catch below only prints it, so no listener or
            // notify runs, but the count stays raised.
            feedCount = feedCount + 1;
            if (feeds == null)
                feeds = new ArrayList<>();
            feeds.add(feedCount, newFeed);
            // The main feed listener hears about every added post, whatever its type.
            if (FeedFragment.pollListener != null) {
                FeedFragment.pollListener.onFeedsLoaded(feedCount, "YES", feeds);
            }
            if (newFeed != null && newFeed.getFeedType() != null) {
                // The post's type is matched ignoring case, but this screen's feedType must match
                // exactly in upper case. While feedType is still "", none of the type-specific
                // listeners below is called.
                if (newFeed.getFeedType().equalsIgnoreCase("PHOTO") && feedType.equals("PHOTO")) {
                    if (PhotoFeedFragment.feedListListener != null) {
                        PhotoFeedFragment.feedListListener.onFeedsLoaded(feedCount, "YES", feeds);
                    }
                }
                if (newFeed.getFeedType().equalsIgnoreCase("VIDEO") && feedType.equals("VIDEO")) {
                    if (FeedFragment5.feedListenerM != null) {
                        FeedFragment5.feedListenerM.onFeedsLoaded(feedCount, "YES", feeds);
                    }
                }
                if (newFeed.getFeedType().equalsIgnoreCase("POLLS") && feedType.equals("POLLS")) {
                    if (FeedPollFragment.uploadCallback != null) {
                        FeedPollFragment.uploadCallback.onFeedsLoaded(feedCount, "YES", feeds);
                    }
                }
                if (newFeed.getFeedType().equalsIgnoreCase("INTRO") && feedType.equals("INTRO")) {
                    if (FeedFragment3.instanceM != null) {
                        FeedFragment3.instanceM.onFeedsLoaded(feedCount, "YES", feeds);
                    }
                }
                if (newFeed.getFeedType().equalsIgnoreCase("LINKS") && feedType.equals("LINKS")) {
                    if (FeedFragment4.feedDeleteListener != null) {
                        FeedFragment4.feedDeleteListener.onFeedsLoaded(feedCount, "YES", feeds);
                    }
                }
                if (newFeed.getFeedType().equalsIgnoreCase("DISCUSSION") && feedType.equals("DISCUSSION")) {
                    if (FeedFragment2.feedSyncListener != null) {
                        FeedFragment2.feedSyncListener.onFeedsLoaded(feedCount, "YES", feeds);
                    }
                }
                if (newFeed.getFeedType().equalsIgnoreCase("SELFIE") && feedType.equals("SELFIE")) {
                    if (SelfieFeedFragment.pollListener != null) {
                        SelfieFeedFragment.pollListener.onFeedsLoaded(feedCount, "YES", feeds);
                    }
                }
            }
            // Uses the same index the post was inserted at, so the RecyclerView animates just that
            // one row.
            notifyItemInserted(feedCount);
        } catch (Exception e) {
            System.out.println("Exception in upload == " + e.getMessage());
        }
    }

    /**
     * Type of the feed screen this adapter serves. It decides which type listener addFeed calls
     * and is sent as cameFromScreen. It stays "" until set.
     */
    private String feedType = "";

    /**
     * Shows the spinner while the player page is loading or navigating, and hides it once a page
     * finishes.
     */
    class ProgressWebViewClient extends WebViewClient {

        WebView webView;
        ProgressBar progressBar;

        ProgressWebViewClient(ProgressBar pB, WebView webView) {
            this.webView = webView;
            progressBar = pB;
        }


        @Override
        public void onPageFinished(WebView view, String url) {

            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);

            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            // The super call returns false, so the WebView still loads the navigation itself. Only
            // the spinner is shown.
            return super.shouldOverrideUrlLoading(view, url);
        }

    }

    /**
     * Does nothing when the feed or its user is null.
     */
    public void openFeedPost(Feed feed, int position, String postedBy, String postType, String caption, String isLike, String commentCount, String likeCount, String image, int width, int height, String videotype, String videourl, String introType, boolean isOwnPost, ArrayList<LikedBy> likedBy, String url, String title, String desc) {

        if (feed != null && feed.getUserId() != null) {

            String firstNameStr = "";
            if (feed.getUserId().getFirstName() != null && !feed.getUserId().getFirstName().isEmpty())
                firstNameStr = feed.getUserId().getFirstName();

            // The full name is "first last", or the first name alone. For first "A" and last "B"
            // this gives "A B". With no first name it gives " B", with a leading space.
            String sname = firstNameStr;
            if (feed.getUserId().getLastName() != null && !feed.getUserId().getLastName().isEmpty())
                sname = firstNameStr + " " + feed.getUserId().getLastName();


            String organizationStr = "";
            if (feed.getUserId().getOrganisationName() != null && !feed.getUserId().getOrganisationName().isEmpty())
                organizationStr = feed.getUserId().getOrganisationName();

            String thumbStr = "";
            if (feed.getUserId().getProfilePictures() != null && feed.getUserId().getProfilePictures().getThumb() != null && !feed.getUserId().getProfilePictures().getThumb().isEmpty())
                thumbStr = feed.getUserId().getProfilePictures().getThumb();

            // "1s" is shown when there is no timestamp. Otherwise the value must parse as a long,
            // or Long.valueOf throws NumberFormatException.
            String postedTimeStr = "1s";
            if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty())
                postedTimeStr = generalHelper.getShortTimeAgo(Long.valueOf(feed.getLocalCreatedAt()));

            String posterautoid = "";
            if (feed.getUserId().getId() != null && !feed.getUserId().getId().equals(""))
                posterautoid = feed.getUserId().getId();

            String feedId_ = "";
            if (feed.getId() != null && !feed.getId().isEmpty())
                feedId_ = feed.getId();

            // The post's own info text, trimmed, replaces the caption argument whenever it is
            // present.
            String captionStr = caption;
            if (feed.getInfo() != null)
                captionStr = feed.getInfo().trim();

            String pinStr = "NO";
            // The server may mark pinning as "1" or as a case-insensitive "yes". Both become
            // "YES", and anything else becomes "NO".
            if (feed.getIsPinned() != null && (feed.getIsPinned().equals("1") || feed.getIsPinned().equalsIgnoreCase("YES"))) {
                pinStr = "YES";
            }

            Intent intent = new Intent(context, FeedPostInfoActivity.class);
            intent.putExtra("postedby", postedBy);
            intent.putExtra("feedId", feedId_);
            intent.putExtra("name", sname);
            intent.putExtra("profileimg", thumbStr);
            intent.putExtra("posttype", postType);
            intent.putExtra("organization", organizationStr);
            intent.putExtra("posttime", postedTimeStr);
            intent.putExtra("image", image);
            intent.putExtra("caption", captionStr);
            intent.putExtra("is_like", isLike);
            intent.putExtra("comment_count", commentCount);
            intent.putExtra("like_count", likeCount);
            intent.putExtra("width", width);
            intent.putExtra("height", height);
            intent.putExtra("position", position);
            intent.putExtra("videotype", videotype);
            intent.putExtra("videourl", videourl);
            intent.putExtra("introtype", introType);
            intent.putExtra("isownpost", isOwnPost);
            intent.putExtra("url", url);
            intent.putExtra("desc", desc);
            intent.putExtra("title", title);
            intent.putExtra("feedData", feed);
            intent.putExtra("target_id", posterautoid);
            intent.putExtra("isPinned", pinStr);
            intent.putExtra("cameFromScreen", feedType);

            // NEW_TASK is required when the context is not an Activity. Without it, starting an
            // activity from that context throws.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public void bindFeedViews(Feed data, PollViewHolder holder) {

        String cameFrom = "AllEventFeedAdapter";
        if (data != null && data.getUserId() != null) {

            String firstNameStr = "";
            if (data.getUserId().getFirstName() != null && !data.getUserId().getFirstName().isEmpty())
                firstNameStr = data.getUserId().getFirstName();

            String sname = firstNameStr;
            if (data.getUserId().getLastName() != null && !data.getUserId().getLastName().isEmpty())
                sname = firstNameStr + " " + data.getUserId().getLastName();

            // A missing name leaves the view INVISIBLE so it keeps its space, while a missing
            // organisation uses GONE and collapses.
            if (!sname.isEmpty()) {
                holder.nameText.setVisibility(View.VISIBLE);
                // Names are parsed as HTML, so entities and tags in the name are rendered rather
                // than shown as text.
                holder.nameText.setText(Html.fromHtml(sname));
            } else {
                holder.nameText.setVisibility(View.INVISIBLE);
            }

            if (data.getUserId().getOrganisationName() != null && !data.getUserId().getOrganisationName().isEmpty()) {
                holder.organizationText.setText(Html.fromHtml(data.getUserId().getOrganisationName()));
                holder.organizationText.setVisibility(View.VISIBLE);
            } else {
                holder.organizationText.setText("");
                holder.organizationText.setVisibility(View.GONE);
            }

            holder.authorImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
            holder.authorImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));


            // Profile thumbnail with a letter placeholder as its thumbnail request, or the placeholder alone.
            e.b.a.l_2 builder;
            if (data.getUserId().getProfilePictures() != null && data.getUserId().getProfilePictures().getThumb() != null && !data.getUserId().getProfilePictures().getThumb().isEmpty()) {
                String letterImg = "";
                // The placeholder uses the upper-cased first character of the trimmed name, for
                // example "a b" gives "A", but only when that character is a letter. Otherwise the
                // generic image is requested.
                if (!sname.trim().equals("") && GeneralHelper.containsLetter("" + sname.trim().charAt(0))) {
                    letterImg = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + sname.trim().charAt(0)).toUpperCase(), true);
                } else {
                    letterImg = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }
                builder = e.b.a.e_2.e(context)
                        .e()
                        .a(ApiClient.baseImageUrl + "profile/thumb/" + data.getUserId().getProfilePictures().getThumb())
                        .a(e.b.a.e_2.e(context).e().a(letterImg));
            } else {

                String letterImg = "";
                if (!sname.trim().equals("") && GeneralHelper.containsLetter("" + sname.trim().charAt(0))) {
                    letterImg = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + sname.trim().charAt(0)).toUpperCase(), true);
                } else {
                    letterImg = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }
                builder = e.b.a.e_2.e(context)
                        .e().a(letterImg);
            }

            builder.a(holder.authorImage);

            // The time view is hidden when the timestamp is missing. A present timestamp that is
            // not numeric throws NumberFormatException.
            if (data.getLocalCreatedAt() != null && !data.getLocalCreatedAt().isEmpty()) {
                String postedTimeStr = generalHelper.getShortTimeAgo(Long.valueOf(data.getLocalCreatedAt()));
                holder.timeText.setVisibility(View.VISIBLE);
                holder.timeText.setText(postedTimeStr);
            } else {
                holder.timeText.setText("1s");
                holder.timeText.setVisibility(View.GONE);
            }

            // The profile screen receives the full-size image path, or "" when the user has none.
            String originalImg = "";
            if (data.getUserId().getProfilePictures() != null && data.getUserId().getProfilePictures().getOrignal() != null && !data.getUserId().getProfilePictures().getOrignal().equalsIgnoreCase(""))
                originalImg = ApiClient.baseImageUrl + "profile/orignal/" + data.getUserId().getProfilePictures().getOrignal();

            final String userName = sname;
            final String userImage = originalImg;

            holder.authorImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, AttendeeProfileActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("cameFrom", cameFrom);
                    intent.putExtra("name", userName);
                    intent.putExtra("organisation", "" + data.getUserId().getOrganisationName());
                    intent.putExtra("profileImg", userImage);
                    intent.putExtra("targetId", data.getUserId().getId());
                    context.startActivity(intent);
                }
            });

        }
    }

}
