/*
 * Drives a RecyclerView of contest entries. getItemViewType turns each Feed in the shared feeds
 * list into a text/photo row, a video row, an empty poll row or a bottom loader row, and
 * onCreateViewHolder and onBindViewHolder build and fill it. Binding fills the author header,
 * media, caption, counters and winner badge, and wires taps to the detail screen, the likers list,
 * a full-screen image, video players and an optimistic like toggle sent through sendLikeRequest.
 * Posts still uploading sit at the head of the list in positions 0..uploadIndex: insertFeed grows
 * that block, binding an uploading row hands it to the application object, and onUploadFinished,
 * onUploadSucceeded and cancelLastUpload lower uploadIndex. Outside code sets paging and the
 * loader placeholder through setPaging, showBottomLoader and hideBottomLoader, and the adapter
 * reaches the hosting screen through static listeners on ContestFeedPostActivity and a cast of the
 * activity.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.listener.FeedItemCallback;
import app.feed.listener.FeedListCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.ContestFeedPostActivity;
import com.torritra.activity.EntryFeedPostInfoActivity;
import com.torritra.activity.FeedLikeListActivity;
import com.torritra.activity.FullScreenImageActivity;
import com.torritra.activity.MediaPlayerActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.application.ChatApplication;
import com.torritra.application.ProgressImageLoader;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.ContestUploadStore;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.FeedSettings;
import com.torritra.reponsemodels.LikedBy;
import com.torritra.reponsemodels.MainResponse;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * The class also listens for focus changes on poll option inputs. The poll views and animation
 * that onFocusChange toggles are package fields declared at the end of the class, and binding
 * never touches them.
 */
public class ContestFeedAdapter extends RecyclerView.Adapter<ContestFeedAdapter.FeedViewHolder> implements View.OnFocusChangeListener{

    /**
     * Read only in onUploadFinished. There, a finished non-poll upload scrolls the list back to
     * the top when the first visible row is already position 0. A null manager simply skips that
     * scroll.
     */
    private LinearLayoutManager layoutManager;
    private Context context;
    /**
     * Must be a ContestFeedPostActivity, because notifyActivityUpdate casts it. It also supplies
     * the application object for uploads, the window for full-screen video and the content root
     * that toasts attach to.
     */
    private Activity activity;

    /**
     * This is the caller's list itself, not a copy, and it is handed as is to the hosting screen's
     * listener, so adapter positions and list indices are the same numbers. While
     * bottomLoaderShown is true, its last element is an empty placeholder Feed rather than a post.
     */
    public List<Feed> feeds;
    private ApiRequestManager apiClient;
    public GeneralHelper helper;
    /**
     * Paging state set by setPaging. Binding compares currentPage with totalPages - 1 to give the
     * last row 250 px of bottom padding. With the defaults 1 and 1 the test is 1 == 0, so the last
     * row keeps the normal 16 px until setPaging changes them.
     */
    private int currentPage = 1;
    private int totalPages = 1;
    private okhttp3.OkHttpClient httpClient;
    /**
     * Exactly 1 shows the comment entry on every text, photo and video row; any other value hides
     * it. The same value goes to the detail screen as isAttendeeCanComment.
     */
    private int attendeeCanComment=1;
    /**
     * When true, getItemViewType treats the last position as the loader row (type 3), whatever
     * feed it holds. showBottomLoader sets it and hideBottomLoader clears it, and those two
     * methods also add and remove the placeholder element.
     */
    public boolean bottomLoaderShown=false;
    /**
     * Scratch values rewritten on every bind: both are reset to 0 and then filled from the feed's
     * image size. Click listeners copy them into final locals, because the next bind of another
     * row overwrites these fields.
     */
    private int imageHeight=0;
    private int imageWidth=0;
    private RecyclerView recyclerView;
    /**
     * Compared case-insensitively with ENDED and ONGOING. ENDED changes the row padding. Only
     * ONGOING enables the like icon and passes the first check in the like handler, and any other
     * value behaves like neither. It is dereferenced without a null check, so it must not be null.
     */
    private String status ="";
    /**
     * Forwarded unchanged to the detail screen, to the application's upload calls and as the first
     * argument of sendLikeRequest.
     */
    private String cameFromScreen ="";
    private String contestId ="";
    /**
     * Contest end time as text. Each like tap parses it with Long.valueOf and asks
     * helper.isExpired, so it must hold a plain decimal number or the tap throws
     * NumberFormatException.
     */
    private String endMilli ="";

    /**
     * Event accent colour, parsed once in the constructor. Every bind applies it to the winner
     * flag, the winner dividers and the image progress rings.
     */
    private int themeColor = 0;
    /**
     * Index of the last pending upload at the head of the list, or -1 when none are pending.
     * Pending posts sit at positions 0..uploadIndex in insertion order: two calls to insertFeed
     * starting from -1 leave them at 0 and 1 with uploadIndex 1. insertFeed raises it;
     * onUploadFinished, onUploadSucceeded and cancelLastUpload lower it; pinFeed places a pinned
     * post at uploadIndex + 1.
     */
    private int uploadIndex = -1;

    /**
     * Keeps references to the given list, views and screen values rather than copying them, and
     * reads the event colour from preferences. The activity argument must be the contest feed
     * screen for notifyActivityUpdate to work, and the stored event colour must parse, or
     * construction fails.
     */
    public ContestFeedAdapter(List<Feed> Feeds, Activity activity, Context context, int attendeeCanComment
            , RecyclerView recyclerView, LinearLayoutManager layoutManager,String cameFromScreen,String status ,String endMillisecond,String contestId) {
        new JSONObject();
        new JSONObject();
        new ArrayList<>();

        this.feeds = Feeds;
        this.activity = activity;
        this.context = context;
        this.cameFromScreen =cameFromScreen;
        this.contestId =contestId;
        this.endMilli= endMillisecond;
        this.layoutManager = layoutManager;
        this.attendeeCanComment = attendeeCanComment;
        this.recyclerView = recyclerView;
        this.status = status;
        helper = new GeneralHelper(context);
        // Shared request manager obtained through getInstance. Within this adapter, only
        // sendLikeRequest sends through it.
        apiClient = ApiRequestManager.getInstance(context);
        new ContestUploadStore(context);
        httpClient = new okhttp3.OkHttpClient();
        httpClient.newBuilder().connectTimeout(30, TimeUnit.SECONDS);
        new ArrayList<>();
        // Color.parseColor throws IllegalArgumentException for a string that is not a colour such
        // as #RRGGBB. A missing or malformed eventColor preference therefore stops the adapter
        // from being built.
        themeColor = Color.parseColor(helper.getStringPref(AppConstants.eventColor));
        Gson gson = new Gson();
        String feedSettingsString = helper.getStringPref(AppConstants.feedSettings);
        FeedSettings feedSettings = gson.fromJson(feedSettingsString, new TypeToken<FeedSettings>(){}.getType());
        helper.getStringPref(AppConstants.awsBucket);
        helper.getStringPref(AppConstants.awsAccessKey);
        helper.getStringPref(AppConstants.awsSecretKey);
        context.getFilesDir();

    }

    /**
     * Counts every element of feeds, including the loader placeholder while it is shown, so the
     * loader occupies a real adapter position.
     */
    @Override
    public int getItemCount() {
        return feeds.size();
    }



    /**
     * Reports the result through helper.handleErrorResponse. Then, on a later pass of the current
     * thread's message loop, it refreshes the pending rows and lowers uploadIndex by one. The
     * listener on ContestFeedPostActivity is called right away, before that posted step, so it
     * receives the value of uploadIndex from before the decrement.
     */
    public void onUploadSucceeded(int uploadId,String caption, String message){
        helper.handleErrorResponse(activity,context, caption, message);

        // Handler.post defers the refresh until this call has returned, so the notify call does
        // not run inside the caller's own callback. With uploadIndex 2, rows 0 and 1 are refreshed
        // (start 0, count 2) and the index becomes 1. With 0, the index becomes -1 and the whole
        // list is refreshed. With -1, the list is refreshed and the index stays -1.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (uploadIndex > 0) {
                    notifyItemRangeChanged(0, uploadIndex);
                    uploadIndex = uploadIndex - 1;
                } else {
                    if (uploadIndex == 0) {
                        uploadIndex = uploadIndex - 1;
                    }
                    notifyDataSetChanged();
                }
            }
        });
        // Static listener owned by the hosting screen. It may be null when that screen has not
        // registered one, and then nothing is reported.
        FeedListCallback feedListCallback = ContestFeedPostActivity.feedEventListener;
        if (feedListCallback != null){
            feedListCallback.onFeedsLoaded(uploadIndex,"YES",feeds);
        }
    }


    /**
     * Plays a YouTube video inline. It builds a small page with the IFrame player, attaches a
     * client that hides the spinner when the page finishes and a chrome client that handles
     * full-screen, then loads the page from a string. The caller shows the progress bar, and
     * PageLoadWebViewClient.onPageFinished hides it.
     */
    public void loadYoutubeVideo(final WebView web, String vcode,ProgressBar progressBar){
        // The page loads the IFrame API script. Once that script calls onYouTubeIframeAPIReady, a
        // player is created on the iframe with id playerId, and its onReady handler starts
        // playback. The video code is HTML-escaped, so quotes or angle brackets in it cannot end
        // the src attribute early. The query asks for the JS API, inline playback and autoplay.
        String html = "<html><body style='margin:0px;padding:0px;'>"
                +"<script type='text/javascript' src='https://www.youtube.com/iframe_api'></script>"
                +"<script type='text/javascript'>"
                +"function onYouTubeIframeAPIReady(){ytplayer=new YT.Player('playerId',{events:{onReady:onPlayerReady}})}"
                +"function onPlayerReady(a){a.target.playVideo();}"
                +"</script>"
                +"<iframe id='playerId' type='text/html' width='100%' height='100%' "
                +"src='https://www.youtube.com/embed/"
                +TextUtils.htmlEncode(vcode)
                +"?enablejsapi=1&rel=0&showinfo=0&playsinline=1&autoplay=1' frameborder='0' allowfullscreen></body></html>";

        // A new client per call, holding this call's progress bar and web view, so each row's
        // spinner is hidden by its own page load.
        WebViewClient client = new PageLoadWebViewClient(progressBar, web);
        // Tints the spinner with the event colour. Like themeColor, this parses the preference
        // again and throws if it is not a colour string.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
        web.setWebViewClient(client);
        // From API 17 on, lifting the user-gesture rule lets the onReady handler start playback
        // without a second tap. Older versions do not have this setting.
        if ( Build.VERSION.SDK_INT >= 17 ) {
            web.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        web.getSettings().setPluginState(WebSettings.PluginState.ON);
        CustomWebChromeClient chromeClient = new CustomWebChromeClient();
        web.setWebChromeClient(chromeClient);
        web.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // JavaScript must be on; otherwise the IFrame API script never runs and no player is
        // created.
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setCacheMode(2);
        // With a null base URL the page is treated as about:blank, so the player and its script
        // are reached only through the absolute addresses in the markup.
        web.loadDataWithBaseURL(null,html,"text/html","utf-8",null);
    }



    /**
     * Adds a post that is about to upload at the end of the pending block at the head of the list.
     * A null feed is ignored, and a null list is first replaced with a new one. With uploadIndex
     * -1 the post goes to position 0 and uploadIndex becomes 0; a second call puts the next post
     * at 1, below the first.
     */
    public void insertFeed(Feed feed){
        if(feed != null){
            uploadIndex = uploadIndex + 1;

            if (feeds == null){
                feeds = new ArrayList<>();
            }
            // List.add(index, element) shifts every following post down by one, so all rows after
            // the pending block move one position.
            feeds.add(uploadIndex ,feed);
            // The screen's listener is told before the RecyclerView is notified. It receives the
            // new uploadIndex together with the whole list.
            FeedListCallback feedListCallback = ContestFeedPostActivity.feedEventListener;
            if (feedListCallback != null){
                feedListCallback.onFeedsLoaded(uploadIndex,"YES", feeds);
            }

            // Only the inserted row is announced. This call shifts the rows below it without
            // binding them again.
            notifyItemInserted(uploadIndex);
        }
    }

    /**
     * Opens the post detail screen for one feed, with extras taken both from the feed and from the
     * values the row passes in. Nothing happens when the feed or its user is null. Several
     * parameters map to differently named extras: caption to postedby, caption1 to caption unless
     * the feed has its own info, isLikeP to is_like, info to comment_count, info1 to like_count,
     * info2 to image, x and y to width and height, subType to videotype, media to videourl, info6
     * to introtype, info8 to url, info9 to title, info10 to desc. contestId here is the parameter,
     * not the field.
     */
    public void openFeedPostInfo(Feed feed
            , int position
            , String caption
            , String type
            , String caption1
            , String isLikeP
            , String info
            , String info1
            , String info2
            , int x
            , int y
            , String subType
            , String media
            , String info6
            , boolean isOwnPost
            , ArrayList<LikedBy> entryLikeFeedByLists
            , String info8
            , String info9
            , String info10
            , String contestId, int isWinner){
        if( feed != null && feed.getUserId() != null) {
            // Each of these extras starts as an empty string (pinned starts as NO). It is filled
            // only when the matching feed value is present and non-empty, so these keys get an
            // empty string rather than null.
            String name1 = "";
            String profileImage1 = "";
            String organization1 = "";
            String postedby1 = "";
            String timeText = "";
            String feedId1 = "";
            String caption3 = caption1;
            String isPinned1 = "NO";

            // The full name is the first name, a space, then the last name. With only a last name
            // present, the result keeps that leading space.
            if (feed.getUserId().getFirstName() != null && !feed.getUserId().getFirstName().isEmpty()) {
                name1 = feed.getUserId().getFirstName();
            }
            if (feed.getUserId().getLastName() != null && !feed.getUserId().getLastName().isEmpty()) {
                name1 = name1 + " " + feed.getUserId().getLastName();
            }

            if (feed.getUserId().getOrganisationName() != null && !feed.getUserId().getOrganisationName().isEmpty()) {
                organization1 = feed.getUserId().getOrganisationName();
            }

            if (feed.getUserId().getProfilePictures() != null && feed.getUserId().getProfilePictures().getThumb() != null && !feed.getUserId().getProfilePictures().getThumb().isEmpty()) {
                profileImage1 = feed.getUserId().getProfilePictures().getThumb();
            }
            // The creation time is a number in text form, passed to helper.getShortTimeAgo. A
            // missing value shows as 1s, the same fallback the row uses. A non-numeric value
            // throws NumberFormatException.
            if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                timeText = helper.getShortTimeAgo(Long.valueOf(feed.getLocalCreatedAt()));

            } else {
                timeText = "1s";

            }

            if (feed.getUserId().getId() != null && !feed.getUserId().getId().equals("")) {
                postedby1 = feed.getUserId().getId();
            }
            if (feed.getId() != null && !feed.getId().isEmpty()) {
                feedId1 = feed.getId();
            }

            // The feed's own text, trimmed, takes precedence over the caption1 argument, which is
            // only the row's rendered caption text.
            if (feed.getInfo() != null) {
                caption3 = feed.getInfo().trim();
            }
            // Pinned is recognised either as the string 1 or as YES in any case. pinFeed sets the
            // first form.
            if (feed.getIsPinned() != null && (feed.getIsPinned().equals("1") || feed.getIsPinned().equalsIgnoreCase("YES"))) {
                isPinned1 = "YES";
            }
            Intent intent = new Intent(context, EntryFeedPostInfoActivity.class);
            // The postedby key carries the caption argument, which row listeners fill with the
            // displayed author name. The author's id goes out separately as target_id.
            intent.putExtra("postedby", caption);
            intent.putExtra("feedId", feedId1);
            intent.putExtra("name", name1);
            intent.putExtra("profileimg", profileImage1);
            intent.putExtra("posttype", type);
            intent.putExtra("organization", organization1);
            intent.putExtra("posttime", timeText);
            intent.putExtra("image", info2);
            intent.putExtra("caption", caption3);
            intent.putExtra("is_like", isLikeP);
            intent.putExtra("comment_count", info);
            intent.putExtra("like_count", info1);
            intent.putExtra("width", x);
            intent.putExtra("height", y);
            intent.putExtra("position", position);
            intent.putExtra("videotype", subType);
            intent.putExtra("videourl", media);
            intent.putExtra("introtype", info6);
            intent.putExtra("isownpost", isOwnPost);
            intent.putExtra("url", info8);
            intent.putExtra("desc", info10);
            intent.putExtra("title", info9);
            // The whole Feed object is also sent, which requires Feed to be Parcelable or
            // Serializable for Intent.putExtra to accept it.
            intent.putExtra("feedData", feed);
            intent.putExtra("target_id", postedby1);
            intent.putExtra("isPinned", isPinned1);
            intent.putExtra("cameFromScreen",cameFromScreen);
            intent.putExtra("contestId",contestId);
            intent.putExtra("status",status);
            intent.putExtra("endMilli",endMilli);
            intent.putExtra("isWinner",isWinner);
            intent.putExtra("isAttendeeCanComment",attendeeCanComment);
            // NEW_TASK lets context be a non-activity context such as the application. Starting an
            // activity from such a context throws without this flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }


    /**
     * Fills the author header shared by text, photo and video rows: name, organisation, avatar,
     * relative time, and a tap on the avatar that opens the author's profile. It does nothing when
     * the feed or its user is null, so a recycled holder then keeps the previous row's header.
     */
    public void bindProfileHeader(final Feed feed, final FeedViewHolder holder){
        if( feed != null && feed.getUserId() != null){
            String name = "";
            if(feed.getUserId().getFirstName() != null && !feed.getUserId().getFirstName().isEmpty()){
                name = feed.getUserId().getFirstName();
            }
            if(feed.getUserId().getLastName() != null && !feed.getUserId().getLastName().isEmpty()){
                name = name + " " + feed.getUserId().getLastName();
            }
            // The name goes through Html.fromHtml, so markup or entities in stored names are
            // interpreted rather than shown literally. An empty name hides the view with
            // INVISIBLE, which keeps its space, while an empty organisation uses GONE.
            if(!name.isEmpty()){
                holder.nameView.setVisibility(View.VISIBLE);
                holder.nameView.setText(Html.fromHtml(name));
            }else {
                holder.nameView.setVisibility(View.INVISIBLE);
            }

            if(feed.getUserId().getOrganisationName() != null && !feed.getUserId().getOrganisationName().isEmpty()){
                holder.organizationView.setText(Html.fromHtml(feed.getUserId().getOrganisationName()));
                holder.organizationView.setVisibility(View.VISIBLE);
            }else{
                holder.organizationView.setText("");
                holder.organizationView.setVisibility(View.GONE);
            }

            // Border colour and width are set on every bind, so a recycled avatar view always gets
            // the same frame.
            holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
            holder.profileImage.setBorderWidth((int)context.getResources().getDimension(R.dimen._1dp));
            if(feed.getUserId().getProfilePictures() != null && feed.getUserId().getProfilePictures().getThumb() != null && !feed.getUserId().getProfilePictures().getThumb().isEmpty()){
                String placeholderBitmap = "";
                // Letter avatar: when the trimmed name starts with a letter, that first character,
                // upper-cased, is passed to GeneralHelper.getProfileImageUrl with true. Otherwise
                // an empty initial is passed with false. A name starting with a lowercase a gives
                // the initial A; a name starting with a digit gets the generic image.
                if(!name.trim().equals("")
                        && GeneralHelper.containsLetter(name.trim().charAt(0) + "")
                        ){
                    String firstChar = (name.trim().charAt(0) + "").toUpperCase();
                    placeholderBitmap = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, firstChar, true);
                }else{
                    placeholderBitmap = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }

                // Glide's thumbnail request shows the letter avatar while the real thumbnail
                // downloads, and the letter avatar stays if the thumbnail never arrives. Both
                // requests are tied to context through Glide.with.
                Glide.with(context)
                        .asBitmap().load(ApiClient.baseImageUrl + "profile/" + "thumb/" + feed.getUserId().getProfilePictures().getThumb())
                        .thumbnail(Glide.with(context).asBitmap().load(placeholderBitmap))
                        .into(holder.profileImage);
            }
            else{
                String placeholderBitmap = "";
                if(!name.trim().equals("")
                        && GeneralHelper.containsLetter(name.trim().charAt(0) + "")
                        ){
                    String firstChar = (name.trim().charAt(0) + "").toUpperCase();
                    placeholderBitmap = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, firstChar, true);
                }else{
                    placeholderBitmap = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }

                // Without a stored thumbnail, only the letter avatar is loaded.
                Glide.with(context)
                        .asBitmap().load(placeholderBitmap)
                        .into(holder.profileImage);
            }

            // With no creation time, the text is still set to 1s but the time view is hidden.
            if(feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()){
                holder.timeView.setVisibility(View.VISIBLE);
                holder.timeView.setText(helper.getShortTimeAgo(Long.valueOf(feed.getLocalCreatedAt())));

            }else{
                holder.timeView.setText("1s");
                holder.timeView.setVisibility(View.GONE);
            }

            String imageUrl = "";
            // The profile screen gets the address of the original-size picture, or an empty string
            // when there is none. The thumbnail is not used for this.
            if(feed.getUserId().getProfilePictures() != null && feed.getUserId().getProfilePictures().getOrignal() != null && !feed.getUserId().getProfilePictures().getOrignal().equalsIgnoreCase("")){
                imageUrl =  ApiClient.baseImageUrl + "profile/" + "orignal/" +feed.getUserId().getProfilePictures().getOrignal() ;
            }

            // Final copies, so the avatar listener keeps this bind's values after the locals go
            // out of scope. The next bind replaces the listener together with its values.
            final String name1 = name;
            final String finalImageUrl = imageUrl;
            holder.profileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent open = new Intent(context, AttendeeProfileActivity.class);
                    open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    open.putExtra("cameFrom","AllEventFeedAdapter");
                    open.putExtra("name",name1);
                    open.putExtra("organisation",""+feed.getUserId().getOrganisationName());
                    open.putExtra("profileImg",finalImageUrl);
                    open.putExtra("targetId",feed.getUserId().getId());
                    context.startActivity(open);
                }
            });
        }

    }

    /**
     * Binds one row according to its type. Types 0 and 2 run the same sequence with media-specific
     * steps in the middle: comment entry, padding, winner badge, upload state, header, media,
     * caption, counters, like state, then click listeners. Type 1 binds nothing and type 3 only
     * tints the loader spinner. Visibility is set in both branches of each check, so a recycled
     * holder does not carry over a previous row's state.
     */
    @Override
    public void onBindViewHolder(final FeedViewHolder holder, final int position) {
        System.out.println("Onbind-position = "+position);
        // Recomputes the type instead of reading it from the holder. It matches the holder,
        // because RecyclerView asked getItemViewType for this position when it created or picked
        // the holder.
        int viewType = getItemViewType(position);
        String feedType = "";
        String media = "";
        switch (viewType) {
            case 0: {

                // The feed receives the adapter's contest id on each bind, so the Feed object
                // later sent to the detail screen or an upload call carries it.
                final Feed feed = getFeed(position);
                feed.setContestId(contestId);
                if(attendeeCanComment == 1){
                    holder.commentLayout.setVisibility(View.VISIBLE);
                } else{
                    holder.commentLayout.setVisibility(View.GONE);
                }

                // Padding is in pixels. In an ENDED contest, row 0 gets 16 on top and bottom and
                // every other row 16 at the bottom. Otherwise only the last row can differ: with
                // totalPages 3 and currentPage 2 it gets 250 at the bottom, and in any other
                // combination 16.
                if(status.equalsIgnoreCase("ENDED")){
                    if(position == 0){
                        holder.photoLayout.setPadding(0, 16, 0, 16);
                    } else {
                        holder.photoLayout.setPadding(0, 0, 0, 16);
                    }
                } else {
                    if(position == (feeds.size() - 1)){
                        if(currentPage == (totalPages - 1)){
                            holder.photoLayout.setPadding(0, 0, 0, 250);
                        } else {
                            holder.photoLayout.setPadding(0, 0, 0, 16);
                        }
                    } else {
                        holder.photoLayout.setPadding(0, 0, 0, 16);
                    }
                }

                // The winner flag and dividers are tinted on every bind, even while hidden, so
                // they already have the right colour when a later bind shows them.
                holder.flagImage.setColorFilter(themeColor);

                holder.winnerDividerTop.setBackgroundColor(themeColor);
                holder.winnerDividerBottom.setBackgroundColor(themeColor);

                boolean isWinnerRank = false;

                // A rank is shown only when the shortlist position is present and is neither 0 nor
                // 999999. The text is # plus formatCount of the parsed number: 3 gives #3 and 1500
                // gives #999+. A non-numeric value throws NumberFormatException from
                // Integer.parseInt.
                if(feed.getShortlistPosition() != null && !feed.getShortlistPosition().equalsIgnoreCase("")
                        && !feed.getShortlistPosition().equalsIgnoreCase("0") && !feed.getShortlistPosition().equalsIgnoreCase("999999")){
                    isWinnerRank = true;
                    holder.winnerRankView.setVisibility(View.VISIBLE);
                    holder.winnerRankView.setText("#" + formatCount(Integer.parseInt(feed.getShortlistPosition())));
                } else {
                    isWinnerRank = false;
                    holder.winnerRankView.setVisibility(View.GONE);
                }

                // The winner frame replaces the time only when both conditions hold: isWinner is 1
                // and a rank is shown. A winner without a rank keeps the normal time header.
                // isWinner is also copied into the value sent to the detail screen.
                int isWinner = 0;
                if(feed.getIsWinner() != null && feed.getIsWinner() == 1){
                    isWinner  = 1;
                    if(isWinnerRank){
                        holder.winnerFrame.setVisibility(View.VISIBLE);
                        holder.timeContainer.setVisibility(View.GONE);
                        holder.winnerDividerTop.setVisibility(View.VISIBLE);
                        holder.winnerDividerBottom.setVisibility(View.VISIBLE);
                    } else {
                        holder.winnerFrame.setVisibility(View.GONE);
                        holder.timeContainer.setVisibility(View.VISIBLE);
                        holder.winnerDividerTop.setVisibility(View.GONE);
                        holder.winnerDividerBottom.setVisibility(View.GONE);
                    }
                } else {
                    isWinner  = 0;
                    holder.winnerFrame.setVisibility(View.GONE);
                    holder.timeContainer.setVisibility(View.VISIBLE);
                    holder.winnerDividerTop.setVisibility(View.GONE);
                    holder.winnerDividerBottom.setVisibility(View.GONE);
                }

                // A feed flagged as uploading hides its content, shows the upload progress area,
                // and is handed with this adapter, holder and position to the application object.
                // This runs on every bind of such a row, including rebinds after scrolling or
                // notify calls. notifyActivityUpdate then asks the screen to hide its participate
                // button.
                if (feed.getUploading()) {
                    holder.textImageLayout.setVisibility(View.GONE);
                    ((ChatApplication) activity.getApplication()).submitContestFeed(activity, ContestFeedAdapter.this, cameFromScreen, holder, feed, position);
                    holder.uploadProgressLayout.setVisibility(View.VISIBLE);
                    notifyActivityUpdate();
                }else{
                    holder.textImageLayout.setVisibility(View.VISIBLE);
                    holder.uploadProgressLayout.setVisibility(View.GONE);
                }

                bindProfileHeader(feed, holder);
                // Reset so that a post without size data is not sized with the previous row's
                // numbers.
                imageWidth = 0;
                imageHeight = 0;
                // A fresh RequestOptions per bind. The field is shared by all rows and later binds
                // replace it, but each loader call reads it at the moment of the call.
                requestOptions = new RequestOptions();
                requestOptions.error(R.drawable.section_image_placeholde_wide);
                requestOptions.priority(Priority.HIGH);

                String postType;
                String imageUrl;
                // Only PHOTO and SELFIE get a picture. Any other type reaching this branch,
                // DISCUSSION included, is treated as a text post with no image and no photo tap.
                if(!feed.getFeedType().equalsIgnoreCase("PHOTO") && !feed.getFeedType().equalsIgnoreCase("SELFIE")){
                    holder.playButton.setVisibility(View.GONE);
                    holder.photoCard.setVisibility(View.GONE);
                    postType = "DISCUSSION";
                    imageUrl = "";
                }else{
                    postType = feed.getFeedType();
                    holder.playButton.setVisibility(View.GONE);
                    holder.photoCard.setVisibility(View.VISIBLE);
                    if(feed.getImage() != null && feed.getImage().getOrignal() != null && !feed.getImage().getOrignal().isEmpty()){
                        if(feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty()){
                            imageWidth = Integer.valueOf(feed.getImage().getWidth());
                        }
                        // Height is read only when width is also present. With no width both stay
                        // 0, and getScaledImageHeight receives 0 for each.
                        if(feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty()
                                && feed.getImage().getHeight() != null && !feed.getImage().getHeight().isEmpty()){
                            imageHeight = Integer.valueOf(feed.getImage().getHeight());
                        }
                        // The card height is derived from the image's stored size through the
                        // helper before loading, so the row already has its final height while the
                        // picture downloads.
                        holder.photoCard.getLayoutParams().height = this.helper.getScaledImageHeight(activity,imageHeight,imageWidth);

                        // Two-level ring: the first level starts at 0 and the second is full. The
                        // ring and the card are then handed together to ProgressImageLoader.
                        holder.imageProgressBar.setProgressValue(0);
                        holder.imageProgressBar.setProgressValue2(100);
                        holder.imageProgressBar.setProgressColor(themeColor);
                        if(feed.getImage().getOrignal() != null && !feed.getImage().getOrignal().isEmpty()){
                            // Picture address: the base image address, contest/, the event id from
                            // preferences, a slash, then the stored original file name.
                            imageUrl = ApiClient.baseImageUrl + "contest/" + helper.getStringPref(AppConstants.eventId) + "/" + feed.getImage().getOrignal();
                            new ProgressImageLoader(holder.photoCard, holder.imageProgressBar).load(imageUrl, requestOptions, activity);
                        }else{
                            imageUrl = "";
                        }
                    }else{
                        imageUrl = "";
                    }

                    // Copied to a final so the tap handler uses this bind's address. An empty
                    // address makes the tap do nothing.
                    final String fullImageUrl = imageUrl;
                    holder.photoCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(!fullImageUrl.isEmpty()){
                                // The caption is read from the list at tap time, at the holder's
                                // current adapter position, and its line breaks become <br> for
                                // the full-screen screen.
                                String imageCaption = feeds.get(holder.getAdapterPosition()).getInfo() != null
                                        ? feeds.get(holder.getAdapterPosition()).getInfo().trim().replace("\n", "<br>") : "";
                                Intent intent = new Intent(activity, FullScreenImageActivity.class);
                                intent.putExtra("image_url", fullImageUrl);
                                intent.putExtra("caption", imageCaption);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(intent);
                            }
                        }
                    });
                }

                // Caption text: GeneralHelper.boldHashtags bolds the hashtags, and
                // LinkMovementMethod makes any clickable spans in the text respond to taps. A
                // missing or empty caption clears the text and hides the view.
                if(feed.getInfo() != null && !feed.getInfo().isEmpty()){
                    holder.captionView.setVisibility(View.VISIBLE);
                    List<String> hashIndexSet = helper.extractHashtags(feed.getInfo().trim().replace("\n", "<br>"));
                    GeneralHelper.highlightBoldTerms(feed.getInfo().trim().replace("\n", "<br>"), hashIndexSet);
                    holder.captionView.setText(GeneralHelper.boldHashtags(feed.getInfo().trim()));
                    holder.captionView.setMovementMethod(LinkMovementMethod.getInstance());
                }else{
                    holder.captionView.setText("");
                    holder.captionView.setVisibility(View.GONE);
                }

                // The line count is known only after layout, so a one-shot global layout listener
                // checks it. The listener removes itself on its first call, so it fires once per
                // bind. More than 5 lines shows the expand link. Exceptions are printed and do not
                // propagate out of the layout pass.
                holder.captionView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override public void onGlobalLayout() {
                        holder.captionView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        try{
                            if(holder.captionView.getLineCount() > 5){
                                holder.expandView.setVisibility(View.VISIBLE);
                            }else{
                                holder.expandView.setVisibility(View.GONE);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });

                // The like state is fixed at bind time for this row's tap handlers, which pass
                // this value, not the live one, to the detail screen. The video branch reads the
                // live value from the list on each tap instead.
                final String isLiked;
                if(feed.getIsLiked() != null && feed.getIsLiked().equalsIgnoreCase("YES")){
                    holder.likeIcon.setImageResource(R.drawable.heart_red);
                    holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                    isLiked = "YES";
                }else{
                    holder.likeIcon.setImageResource(R.drawable.heart_grey);
                    holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                    isLiked = "NO";
                }

                // Only ONGOING contests accept likes. The tap handler checks the same status
                // again, together with the end time.
                if(status.equalsIgnoreCase("ONGOING")){
                    holder.likeIcon.setEnabled(true);
                } else{
                    holder.likeIcon.setEnabled(false);
                }

                // Counts below 10 get a leading zero: 3 shows as 03, 0 as 00 and 12 as 12. A
                // missing or empty count shows a single 0. A non-numeric count throws
                // NumberFormatException.
                if(feed.getCommentCount() != null && !feed.getCommentCount().isEmpty()){
                    String commentCountTxt = (Integer.valueOf(feed.getCommentCount()) >= 10 ? "" : "0") + feed.getCommentCount() + "";
                    holder.commentCountView.setText(commentCountTxt);
                }else {
                    holder.commentCountView.setText("0");
                }

                if(feed.getLikes() != null && !feed.getLikes().isEmpty()){
                    String likeCountTxt = (Integer.valueOf(feed.getLikes()) >= 10 ? "" : "0") + feed.getLikes() + "";
                    holder.likeCountView.setText(likeCountTxt);
                }else {
                    holder.likeCountView.setText("0");
                }

                // Final copies for the listeners below, because the fields and locals they come
                // from change on the next bind.
                final String finalPostType = postType;
                final String finalImageUrl = imageUrl;
                final int finalIsWinner = isWinner;
                final int finalImageWidth = imageWidth;
                final int finalImageHeight = imageHeight;

                // The expand link, caption, comment area, bottom row and profile area all open the
                // detail screen with the same arguments. Each checks, at tap time, that the
                // holder's current adapter position is below getItemCount before calling. Name,
                // caption and counts are read from the views when tapped.
                holder.expandView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(getItemCount() > holder.getAdapterPosition()){
                            openFeedPostInfo(feed, holder.getAdapterPosition(),
                                    holder.nameView.getText().toString().trim(),
                                    finalPostType,
                                    holder.captionView.getText().toString(),
                                    isLiked,
                                    holder.commentCountView.getText().toString(),
                                    holder.likeCountView.getText().toString(),
                                    finalImageUrl, finalImageWidth, finalImageHeight, "", "", "", false, null, "", "", "", contestId, finalIsWinner
                            );
                        }
                    }
                });

                holder.captionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(getItemCount() > holder.getAdapterPosition()){
                            openFeedPostInfo(feed, holder.getAdapterPosition(),
                                    holder.nameView.getText().toString().trim(),
                                    finalPostType,
                                    holder.captionView.getText().toString(),
                                    isLiked,
                                    holder.commentCountView.getText().toString(),
                                    holder.likeCountView.getText().toString(),
                                    finalImageUrl, finalImageWidth, finalImageHeight, "", "", "", false, null, "", "", "", contestId, finalIsWinner
                            );
                        }
                    }
                });

                // A post whose count reads 00 cannot open the likers list. A count shown as a
                // single 0 (no data) leaves the link enabled.
                if(holder.likeCountView.getText().toString().trim().equals("00")){
                    holder.likeCountView.setEnabled(false);
                } else{
                    holder.likeCountView.setEnabled(true);
                }

                // Opens the list of people who liked this post. Only the feed id is needed.
                holder.likeCountView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(feed != null && feed.getId() != null){
                            Intent open = new Intent(activity, FeedLikeListActivity.class);
                            open.putExtra("cameFrom", "entryContestAdapter");
                            open.putExtra("feedId", feed.getId());
                            activity.startActivity(open);
                        }
                    }
                });

                holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(getItemCount() > holder.getAdapterPosition()){
                            openFeedPostInfo(feed, holder.getAdapterPosition(),
                                    holder.nameView.getText().toString().trim(),
                                    finalPostType,
                                    holder.captionView.getText().toString(),
                                    isLiked,
                                    holder.commentCountView.getText().toString(),
                                    holder.likeCountView.getText().toString(),
                                    finalImageUrl, finalImageWidth, finalImageHeight, "", "", "", false, null, "", "", "", contestId, finalIsWinner
                            );
                        }
                    }
                });

                holder.linearBottomRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(getItemCount() > holder.getAdapterPosition()){
                            openFeedPostInfo(feed, holder.getAdapterPosition(),
                                    holder.nameView.getText().toString().trim(),
                                    finalPostType,
                                    holder.captionView.getText().toString(),
                                    isLiked,
                                    holder.commentCountView.getText().toString(),
                                    holder.likeCountView.getText().toString(),
                                    finalImageUrl, finalImageWidth, finalImageHeight, "", "", "", false, null, "", "", "", contestId, finalIsWinner
                            );
                        }
                    }
                });

                holder.profileInfoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(getItemCount() > holder.getAdapterPosition()){
                            openFeedPostInfo(feed, holder.getAdapterPosition(),
                                    holder.nameView.getText().toString().trim(),
                                    finalPostType,
                                    holder.captionView.getText().toString(),
                                    isLiked,
                                    holder.commentCountView.getText().toString(),
                                    holder.likeCountView.getText().toString(),
                                    finalImageUrl, finalImageWidth, finalImageHeight, "", "", "", false, null, "", "", "", contestId, finalIsWinner
                            );
                        }
                    }
                });

                // Optimistic like toggle: the model, icon and count change at once, and
                // sendLikeRequest then reports the new state; its error handler flips the model
                // back. When the post has no id, the contest is not ONGOING or endMilli has
                // passed, the tap changes nothing and shows a toast instead.
                holder.likeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        if(feed != null && feed.getId() != null && status.equalsIgnoreCase("ONGOING")
                                && !helper.isExpired(Long.valueOf(endMilli))){

                            // A null like flag counts as not liked and a null count as 0, so null
                            // values do not reach the arithmetic below.
                            if(feed.getIsLiked() == null){
                                feed.setIsLiked("NO");
                            }
                            String likePerform = "";

                            // Unliking never takes the count below 0: 10 becomes 9 and shows as
                            // 09, while 0 stays 0 and shows as 00.
                            if(feed.getIsLiked().equals("YES")){
                                if(feed.getLikes() == null){
                                    feed.setLikes("0");
                                }
                                feed.setIsLiked("NO");
                                holder.likeIcon.setImageResource(R.drawable.heart_grey);
                                if(Integer.parseInt(feed.getLikes()) != 0){
                                    feed.setLikes(Integer.parseInt(feed.getLikes()) - 1  + "");
                                }
                                String likeCountTxt = (Integer.valueOf(feed.getLikes()) >= 10 ? "" : "0") + feed.getLikes() + "";
                                holder.likeCountView.setText(likeCountTxt);
                                holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));

                                likePerform = "NO";

                            } else{
                                if(feed.getLikes() == null){
                                    feed.setLikes("0");
                                }
                                feed.setIsLiked("YES");
                                holder.likeIcon.setImageResource(R.drawable.heart_red);
                                // Liking adds one: 9 becomes 10 and shows as 10, with no leading
                                // zero.
                                feed.setLikes(Integer.parseInt(feed.getLikes()) + 1  + "");
                                String likeCountTxt = (Integer.valueOf(feed.getLikes()) >= 10 ? "" : "0") + feed.getLikes() + "";
                                holder.likeCountView.setText(likeCountTxt);
                                holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

                                likePerform = "YES";
                            }

                            // The position sent is the holder's adapter position at tap time,
                            // which sendLikeRequest later uses to find the post in feeds. The type
                            // heart selects the icon path in its error handler, and the button
                            // argument is null because these rows have no interest button.
                            sendLikeRequest(cameFromScreen,"heart", null, holder.likeIcon, holder.likeCountView,holder.getAdapterPosition(), feed.getId(), likePerform);
                            return;
                        }
                        // The toast attaches to the first child of the window's content view.
                        ViewGroup rootView =  (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(rootView,"Failed to complete action. Response time for the question has ended.");
                    }
                });
                break;
            }

            // Poll rows are inflated from their own layout but bound with nothing here, and their
            // holder keeps no views.
            case 1:
                break;

            // Video row: the same steps as the text/photo branch, with the upload call chosen by
            // video subtype and the media replaced by a thumbnail, a play button and an inline
            // player.
            case 2: {

                final Feed feed = getFeed(position);
                feed.setContestId(contestId);
                if(attendeeCanComment == 1){
                    holder.commentLayout.setVisibility(View.VISIBLE);
                } else{
                    holder.commentLayout.setVisibility(View.GONE);
                }

                if(status.equalsIgnoreCase("ENDED")){
                    if(position == 0){
                        holder.photoLayout.setPadding(0, 16, 0, 16);
                    } else {
                        holder.photoLayout.setPadding(0, 0, 0, 16);
                    }
                } else {
                    if(position == (feeds.size() - 1)){
                        if(currentPage == (totalPages - 1)){
                            holder.photoLayout.setPadding(0, 0, 0, 250);
                        } else {
                            holder.photoLayout.setPadding(0, 0, 0, 16);
                        }
                    } else {
                        holder.photoLayout.setPadding(0, 0, 0, 16);
                    }
                }

                holder.flagImage.setColorFilter(themeColor);

                holder.winnerDividerTop.setBackgroundColor(themeColor);
                holder.winnerDividerBottom.setBackgroundColor(themeColor);

                boolean isWinnerRank = false;

                if(feed.getShortlistPosition() != null && !feed.getShortlistPosition().equalsIgnoreCase("")
                        && !feed.getShortlistPosition().equalsIgnoreCase("0") && !feed.getShortlistPosition().equalsIgnoreCase("999999")){
                    isWinnerRank = true;
                    holder.winnerRankView.setVisibility(View.VISIBLE);
                    holder.winnerRankView.setText("#" + formatCount(Integer.parseInt(feed.getShortlistPosition())));
                } else {
                    isWinnerRank = false;
                    holder.winnerRankView.setVisibility(View.GONE);
                }

                int isWinner = 0;
                if(feed.getIsWinner() != null && feed.getIsWinner() == 1){
                    isWinner  = 1;
                    if(isWinnerRank){
                        holder.winnerFrame.setVisibility(View.VISIBLE);
                        holder.timeContainer.setVisibility(View.GONE);
                        holder.winnerDividerTop.setVisibility(View.VISIBLE);
                        holder.winnerDividerBottom.setVisibility(View.VISIBLE);
                    } else {
                        holder.winnerFrame.setVisibility(View.GONE);
                        holder.timeContainer.setVisibility(View.VISIBLE);
                        holder.winnerDividerTop.setVisibility(View.GONE);
                        holder.winnerDividerBottom.setVisibility(View.GONE);
                    }
                } else {
                    isWinner  = 0;
                    holder.winnerFrame.setVisibility(View.GONE);
                    holder.timeContainer.setVisibility(View.VISIBLE);
                    holder.winnerDividerTop.setVisibility(View.GONE);
                    holder.winnerDividerBottom.setVisibility(View.GONE);
                }


                // While uploading, NATIVE videos go to uploadContestVideo unless
                // AppConstants.unsetFlag is true, in which case this bind makes no upload call.
                // Other subtypes go to submitContestFeed, like text posts. Either way the screen's
                // participate button is hidden.
                if (feed.getUploading()) {
                    holder.videoLayout.setVisibility(View.GONE);
                    holder.uploadProgressLayout.setVisibility(View.VISIBLE);
                    if(feed.getVideoSubType().equalsIgnoreCase("NATIVE")){
                        if(!AppConstants.unsetFlag) {
                            ChatApplication application = (ChatApplication) activity.getApplication();
                            application.uploadContestVideo(ContestFeedAdapter.this, cameFromScreen,holder, feed, position);

                        }
                    } else{
                        ChatApplication application = (ChatApplication) activity.getApplication();
                        application.submitContestFeed(activity, ContestFeedAdapter.this,cameFromScreen,holder, feed, position);

                    }
                    notifyActivityUpdate();
                }else{
                    holder.videoLayout.setVisibility(View.VISIBLE);
                    holder.uploadProgressLayout.setVisibility(View.GONE);
                }

                bindProfileHeader(feed, holder);
                imageWidth = 0;
                imageHeight = 0;
                // Video thumbnails show a placeholder while loading and a no-video image on
                // failure.
                requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.default_bg_feed);
                requestOptions.error(R.drawable.no_video);
                requestOptions.priority(Priority.HIGH);

                String text = "";
                // Unlike the photo branch, sizes are read whenever an image object exists, and the
                // height is read even when the width is missing.
                if(feed.getFeedType().equalsIgnoreCase("VIDEO")){
                    holder.playButton.setVisibility(View.VISIBLE);
                    feedType = feed.getFeedType();
                    holder.photoCard.setVisibility(View.VISIBLE);
                    if(feed.getImage() != null ){
                        if(feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty()){
                            imageWidth = Integer.valueOf(feed.getImage().getWidth());
                        }
                        if(feed.getImage().getHeight() != null && !feed.getImage().getHeight().isEmpty()){
                            imageHeight = Integer.valueOf(feed.getImage().getHeight());
                        }
                    }
                    holder.photoCard.getLayoutParams().height = this.helper.getScaledImageHeight(activity,imageHeight,imageWidth);

                    holder.imageProgressBar.setProgressValue(0);
                    holder.imageProgressBar.setProgressValue2(100);
                    holder.imageProgressBar.setProgressColor(themeColor);
                    // NATIVE thumbnails are on the app's server under contest/<event
                    // id>/videos/thumb/. Other subtypes store a full thumbnail address, which is
                    // loaded as is. With no address, the ring and card stay as set above.
                    if(feed.getImageUrl() != null && !feed.getImageUrl().isEmpty()){
                        if(feed.getVideoSubType() != null && feed.getVideoSubType().equalsIgnoreCase("NATIVE")){
                            text = ApiClient.baseImageUrl + "contest/" +helper.getStringPref(AppConstants.eventId) + "/videos/" +"thumb/"+feed.getImageUrl();
                            new ProgressImageLoader(holder.photoCard, holder.imageProgressBar).load(text, requestOptions, activity);
                        }else {

                            text = feed.getImageUrl();
                            new ProgressImageLoader(holder.photoCard, holder.imageProgressBar).load(text, requestOptions, activity);

                        }

                    }

                    // Every bind shows the thumbnail and play button and hides the web player, so
                    // a recycled holder that was playing inline returns to its thumbnail state.
                    holder.playButton.setVisibility(View.VISIBLE);
                    holder.photoCard.setVisibility(View.VISIBLE);
                    holder.webviewProgressBar.setVisibility(View.GONE);
                    holder.videoWebView.setVisibility(View.GONE);
                    // Chooses how to play from the subtype read at tap time. FACEBOOK, VIMEO and
                    // any unlisted subtype open the link in an external app through ACTION_VIEW.
                    // NATIVE opens MediaPlayerActivity with the server address under
                    // contest/<event id>/videos/. YOUTUBE swaps the thumbnail for the web view and
                    // plays inline. A null subtype makes the tap do nothing.
                    holder.playButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if( feed.getVideoSubType() != null){

                                if(feed.getVideoSubType().equalsIgnoreCase("FACEBOOK") || feed.getVideoSubType().equalsIgnoreCase("VIMEO")){
                                    if(feed.getVideo() != null && !feed.getVideo().isEmpty()){

                                        String url = feed.getVideo();
                                        if (url != null && !url.isEmpty()) {
                                            if (!url.startsWith("http://") && !url.startsWith("https://"))
                                                url = "http://" + url;

                                            // startActivity throws ActivityNotFoundException when
                                            // no app can view the link. The exception is caught
                                            // and printed, so the tap simply does nothing.
                                            try{
                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                context.startActivity(browserIntent);
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }

                                        }
                                    }
                                }else if(feed.getVideoSubType().equalsIgnoreCase("NATIVE")){
                                    if(feed.getVideo() != null && !feed.getVideo().isEmpty()){
                                        String videourl = ApiClient.baseImageUrl+"contest/"+helper.getStringPref(AppConstants.eventId)+"/videos/"+ feed.getVideo();

                                        Intent intent = new Intent(context, MediaPlayerActivity.class);
                                        intent.putExtra("videoUrl",videourl);
                                        intent.putExtra("camefrom","native");
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);

                                    }
                                }else if(feed.getVideoSubType().equalsIgnoreCase("YOUTUBE")){
                                    // For YouTube, the stored video value is used as the id after
                                    // embed/ in loadYoutubeVideo, not as a full link. The spinner
                                    // is shown here and hidden when the page finishes.
                                    if(feed.getVideo() != null && !feed.getVideo().isEmpty()){
                                        holder.playButton.setVisibility(View.GONE);
                                        holder.photoCard.setVisibility(View.GONE);
                                        holder.videoWebView.setVisibility(View.VISIBLE);
                                        holder.webviewProgressBar.setVisibility(View.VISIBLE);
                                        loadYoutubeVideo(holder.videoWebView,feed.getVideo(),holder.webviewProgressBar);
                                    }
                                }else{
                                    String url = "";
                                    if (feed.getVideo()!= null && !feed.getVideo().isEmpty()) {
                                        url = feed.getVideo();
                                    }

                                    if (url != null && !url.isEmpty()) {
                                        if (!url.startsWith("http://") && !url.startsWith("https://"))
                                            url = "http://" + url;
                                        try {
                                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                            context.startActivity(browserIntent);
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    });
                }else{
                    holder.playButton.setVisibility(View.GONE);
                    holder.photoCard.setVisibility(View.GONE);

                }

                if(feed.getInfo() != null && !feed.getInfo().isEmpty()){
                    holder.captionView.setVisibility(View.VISIBLE);
                    List<String> hashIndexSet = helper.extractHashtags(feed.getInfo().trim().replace("\n", "<br>"));
                    GeneralHelper.highlightBoldTerms(feed.getInfo().trim().replace("\n", "<br>"), hashIndexSet);
                    holder.captionView.setText(GeneralHelper.boldHashtags(feed.getInfo().trim()));
                    holder.captionView.setMovementMethod(LinkMovementMethod.getInstance());
                }else{
                    holder.captionView.setText("");
                    holder.captionView.setVisibility(View.GONE);
                }

                holder.captionView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override public void onGlobalLayout() {
                        holder.captionView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        try{
                            if(holder.captionView.getLineCount() > 5){
                                holder.expandView.setVisibility(View.VISIBLE);
                            }else{
                                holder.expandView.setVisibility(View.GONE);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });


                // Unlike the text branch, no like value is fixed here: the tap handlers read the
                // flag from feeds when tapped.
                if(feed.getIsLiked() != null && feed.getIsLiked().equalsIgnoreCase("YES")){
                    holder.likeIcon.setImageResource(R.drawable.heart_red);
                    holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                }else{
                    holder.likeIcon.setImageResource(R.drawable.heart_grey);
                    holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));

                }

                if(status.equalsIgnoreCase("ONGOING")){
                    holder.likeIcon.setEnabled(true);
                } else{
                    holder.likeIcon.setEnabled(false);
                }


                if(feed.getCommentCount() != null && !feed.getCommentCount().isEmpty()){
                    String commentCountTxt = (Integer.valueOf(feed.getCommentCount()) >= 10 ? "" : "0") + feed.getCommentCount() + "";
                    holder.commentCountView.setText(commentCountTxt);
                }else {
                    holder.commentCountView.setText("0");
                }

                if(feed.getLikes() != null && !feed.getLikes().isEmpty()){
                    String likeCountTxt = (Integer.valueOf(feed.getLikes()) >= 10 ? "" : "0") + feed.getLikes() + "";
                    holder.likeCountView.setText(likeCountTxt);
                }else {
                    holder.likeCountView.setText("0");
                }

                // The subtype and the raw video value go to the detail screen as videotype and
                // videourl. Both default to empty strings.
                String videoType = "";
                if(feed.getVideoSubType() != null){
                    videoType = feed.getVideoSubType();
                }
                if(feed.getVideo() != null){
                    media = feed.getVideo();
                }

                // The same optimistic toggle as in the text/photo branch, with the same limits: no
                // decrement below 0, and a toast when the post has no id, the contest is not
                // ONGOING or the end time has passed.
                holder.likeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        if(feed != null && feed.getId() != null && status.equalsIgnoreCase("ONGOING")
                                && !helper.isExpired(Long.valueOf(endMilli))){

                            if(feed.getIsLiked() == null){
                                feed.setIsLiked("NO");
                            }
                            String likePerform = "";

                            if(feed.getIsLiked().equals("YES")){
                                if(feed.getLikes() == null){
                                    feed.setLikes("0");
                                }
                                feed.setIsLiked("NO");
                                holder.likeIcon.setImageResource(R.drawable.heart_grey);
                                if(Integer.parseInt(feed.getLikes()) != 0){
                                    feed.setLikes(Integer.parseInt(feed.getLikes()) - 1  + "");
                                }
                                String likeCountTxt = (Integer.valueOf(feed.getLikes()) >= 10 ? "" : "0") + feed.getLikes() + "";
                                holder.likeCountView.setText(likeCountTxt);
                                holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));

                                likePerform = "NO";

                            } else{
                                if(feed.getLikes() == null){
                                    feed.setLikes("0");
                                }
                                feed.setIsLiked("YES");
                                holder.likeIcon.setImageResource(R.drawable.heart_red);
                                feed.setLikes(Integer.parseInt(feed.getLikes()) + 1  + "");
                                String likeCountTxt = (Integer.valueOf(feed.getLikes()) >= 10 ? "" : "0") + feed.getLikes() + "";
                                holder.likeCountView.setText(likeCountTxt);
                                holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

                                likePerform = "YES";
                            }

                            sendLikeRequest(cameFromScreen,"heart", null, holder.likeIcon, holder.likeCountView,holder.getAdapterPosition(), feed.getId(), likePerform);
                            return;
                        }
                        ViewGroup rootView =  (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(rootView,"Failed to complete action. Response time for the question has ended.");
                    }
                });

                // The detail screen receives the thumbnail address as image, not the video
                // address.
                final String finalFeedType = feedType;
                final String finalImageUrl = text;
                final String finalVideoType = videoType;
                final String finalMedia = media;
                final int isWinnerRank1 = isWinner;
                final int finalImageWidth = imageWidth;
                final int finalImageHeight = imageHeight;

                // These handlers check the bind-time position but pass the current adapter
                // position. The live like value is read from feeds at that current position.
                holder.expandView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(getItemCount() > position){

                            openFeedPostInfo(feed, holder.getAdapterPosition(),
                                    holder.nameView.getText().toString().trim(),
                                    finalFeedType,
                                    holder.captionView.getText().toString(),
                                    feeds.get(holder.getAdapterPosition()).getIsLiked(),
                                    holder.commentCountView.getText().toString(),
                                    holder.likeCountView.getText().toString(),
                                    finalImageUrl, finalImageWidth, finalImageHeight, finalVideoType,finalMedia,"", false,null,"","","",contestId,isWinnerRank1
                            );
                        }
                    }
                });

                holder.captionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(getItemCount() > position){
                            openFeedPostInfo(feed, holder.getAdapterPosition(),
                                    holder.nameView.getText().toString().trim(),
                                    finalFeedType,
                                    holder.captionView.getText().toString(),
                                    feeds.get(holder.getAdapterPosition()).getIsLiked(),
                                    holder.commentCountView.getText().toString(),
                                    holder.likeCountView.getText().toString(),
                                    finalImageUrl, finalImageWidth, finalImageHeight, finalVideoType,finalMedia,"", false,null,"","","",contestId,isWinnerRank1
                            );
                        }
                    }
                });

                // Here 00 is compared ignoring case, with the same effect as the trimmed
                // comparison in the text branch: a zero count disables the likers link.
                if(holder.likeCountView.getText().toString().equalsIgnoreCase("00")){
                    holder.likeCountView.setEnabled(false);
                } else{
                    holder.likeCountView.setEnabled(true);
                }

                holder.likeCountView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(feed != null && feed.getId() != null){
                            Intent open = new Intent(activity, FeedLikeListActivity.class);
                            open.putExtra("cameFrom", "entryContestAdapter");
                            open.putExtra("feedId", feed.getId());
                            activity.startActivity(open);
                        }
                    }
                });

                holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(getItemCount() > position){

                            openFeedPostInfo(feed, holder.getAdapterPosition(),
                                    holder.nameView.getText().toString().trim(),
                                    finalFeedType,
                                    holder.captionView.getText().toString(),
                                    feeds.get(holder.getAdapterPosition()).getIsLiked(),
                                    holder.commentCountView.getText().toString(),
                                    holder.likeCountView.getText().toString(),
                                    finalImageUrl, finalImageWidth, finalImageHeight, finalVideoType,finalMedia,"", false,null,"","","",contestId,isWinnerRank1
                            );
                        }
                    }
                });

                holder.linearBottomRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(getItemCount() > position){
                            openFeedPostInfo(feed, holder.getAdapterPosition(),
                                    holder.nameView.getText().toString().trim(),
                                    finalFeedType,
                                    holder.captionView.getText().toString(),
                                    feeds.get(holder.getAdapterPosition()).getIsLiked(),
                                    holder.commentCountView.getText().toString(),
                                    holder.likeCountView.getText().toString(),
                                    finalImageUrl, finalImageWidth, finalImageHeight, finalVideoType,finalMedia,"", false,null,"","","",contestId,isWinnerRank1
                            );
                        }
                    }
                });

                holder.profileInfoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(getItemCount() > position){
                            openFeedPostInfo(feed, holder.getAdapterPosition(),
                                    holder.nameView.getText().toString().trim(),
                                    finalFeedType,
                                    holder.captionView.getText().toString(),
                                    feeds.get(holder.getAdapterPosition()).getIsLiked(),
                                    holder.commentCountView.getText().toString(),
                                    holder.likeCountView.getText().toString(),
                                    finalImageUrl, finalImageWidth, finalImageHeight, finalVideoType,finalMedia,"", false,null,"","","",contestId,isWinnerRank1
                            );
                        }
                    }
                });
                break;
            }

            // Loader row: the spinner is tinted with the event colour, and no feed data is read.
            case 3:
                holder.loaderProgressBar.setVisibility(View.VISIBLE);
                holder.loaderProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);

                break;

            // Any type not handled above is left as inflated.
            default:
                break;
        }
    }


    /**
     * Sends a like or unlike for one post and reconciles the list with the result. On status 200,
     * the screen's item listener gets like_add or like_remove together with the post at position,
     * and any server message is shown as a toast. Other statuses go to helper.handleErrorResponse.
     * Only onError reverses the local change. Without a network, nothing is sent and a toast says
     * so.
     */
    public void sendLikeRequest(String isWinnerFeed, final String type, final Button interestButton, final ImageView likeButton
            , final TextView likeCountView, final int position, String feedId, final String likePerform) {
        if(NetworkUtils.isNetworkAvailable(context)){

            // The body is built from the helper and then given the post id and the YES/NO like
            // value. onError reads isLike back from it to know which way to reverse.
            final BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);

            bodyParameterClass.feedId = feedId;
            bodyParameterClass.isLike = likePerform;
            apiClient.requestMainResponseAlt(activity, "like_contest_feed", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    // A null response is ignored: no listener call, no toast and no reversal.
                    if(response != null){
                        if(response.getStatus() == 200){
                            feeds.get(position).getFeedType();
                            String isLikeAction = "";
                            if(likePerform.equals("YES")){
                                isLikeAction = "like_add";
                            } else{
                                isLikeAction = "like_remove";
                            }
                            // The screen hears about the change only after the server confirms it,
                            // and receives the post object, which already holds the new state.
                            FeedItemCallback feedItemCallback = ContestFeedPostActivity.feedsLoadedListener;
                            if(feedItemCallback != null){
                                feedItemCallback.onFeedItem(position, "", isLikeAction, feeds.get(position));
                            }

                            if(response.getMessage() != null && !response.getMessage().isEmpty()){
                                ViewGroup rootView =  (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(rootView, "" + response.getMessage());
                            }
                        } else{
                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                        }
                    }
                }

                // Undoes the optimistic change the row made before the request. For type interest
                // it flips the flag and restores the button colour and label. For any other type
                // it flips the flag, moves the count one step the opposite way and restores the
                // heart icon and tint.
                @Override
                public void onError(String message) {
                    if(type.equals("interest")){
                        if(bodyParameterClass.isLike.equals("YES")){
                            // On this path interestButton must be non-null and its background must
                            // be a GradientDrawable, for the cast and setColor to work.
                            feeds.get(position).setIsLiked("NO");
                            ((GradientDrawable)interestButton.getBackground()).setColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                            interestButton.setText("I'm Interested");
                        } else{
                            feeds.get(position).setIsLiked("YES");
                            ((GradientDrawable)interestButton.getBackground()).setColor(context.getResources().getColor(R.color.disabled_button_color));
                            interestButton.setText("Interested");
                        }
                    } else{
                        if(bodyParameterClass.isLike.equals("YES")){
                            feeds.get(position).setIsLiked("NO");
                            // Undoing a like: a count of 5 becomes 4, and a count already at 0
                            // stays 0.
                            if(Integer.parseInt(feeds.get(position).getLikes()) != 0){
                                feeds.get(position).setLikes((Integer.parseInt(feeds.get(position).getLikes()) - 1) + "");
                            }
                            likeButton.setImageResource(R.drawable.heart_grey);
                            likeButton.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                        } else{
                            feeds.get(position).setIsLiked("YES");
                            // Undoing an unlike: the count goes back up by one, for example from 4
                            // to 5.
                            feeds.get(position).setLikes((Integer.parseInt(feeds.get(position).getLikes()) + 1) + "");
                            likeButton.setImageResource(R.drawable.heart_red);
                            likeButton.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                        }
                    }
                }
            });
        }else{
            ViewGroup rootView =  (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(rootView, "No internet connection");
        }
    }



    /**
     * Shared request options, replaced at the start of each photo or video bind. Text posts create
     * them too, even though no image is loaded.
     */
    private RequestOptions requestOptions;

    /**
     * Runs when an upload ends. It reports the message first, then, only on success and only while
     * an upload is pending, moves the finished item from its row to the last pending slot
     * (uploadIndex). Afterwards uploadIndex drops by one, so the remaining pending items stay at
     * 0..uploadIndex. The row is found by the feed, as an upload that finished earlier may have
     * moved it from the position it started at (uploadId).
     */
    public void onUploadFinished(boolean isUploadSuccess,int uploadId,final Feed feed,String caption, String message){
        helper.logDebug("total_item_in_upload", "upload count"+uploadIndex);
        helper.handleErrorResponse(activity,context, caption, message);
        // The incoming position is replaced by a lookup of the feed in the list, which relies on
        // Feed.equals. A feed no longer in the list gives -1, and all the moving below is skipped.
        uploadId = feeds.indexOf(feed);
        // A failure only reports the message: the row stays where it is and uploadIndex is
        // unchanged.
        if (isUploadSuccess && uploadIndex >= 0 && uploadId >= 0){
            // Example with pending posts at 0 and 1 (uploadIndex 1): the post at 0 finishes and is
            // removed, so the other shifts to 0, then the finished post goes back in at 1.
            // uploadIndex then becomes 0 and still points at the post that is pending.
            feeds.remove(uploadId);
            notifyItemRemoved(uploadId);

            // A finished poll is put back only if no post with the same id is already among the
            // first rows. usedSize is the smaller of 4 and the list size, e.g. 4 for 7 posts and 2
            // for 2 posts. The comparison trims both ids, ignores case and skips rows whose id is
            // null.
            if (feed.getFeedType().equalsIgnoreCase("POLLS")){

                int usedSize = 4;
                if (feeds.size()>=5)
                    usedSize=4;
                else
                    usedSize=feeds.size();

                boolean isPollFeedPresent = false;
                System.out.println("Adapter feed size"+feeds.size()+ " loopsize = "+usedSize);

                for (int i = 0; i< usedSize; i++){
                    if (feeds.get(i).getId() != null) {
                        if (feed.getId().trim().equalsIgnoreCase(feeds.get(i).getId().trim())){
                            isPollFeedPresent = true;
                            break;
                        }
                    }
                }

                if (!isPollFeedPresent){
                    feeds.add(uploadIndex ,feed);
                    notifyItemInserted(uploadIndex);
                }
            }
            else {
                // Non-poll posts always go back in at uploadIndex. The list then scrolls smoothly
                // to the top if its first visible row is position 0, so the top of the list stays
                // in view.
                feeds.add(uploadIndex ,feed);
                notifyItemInserted(uploadIndex);
                if (layoutManager != null){
                    if (layoutManager.findFirstVisibleItemPosition() ==0){
                        recyclerView.smoothScrollToPosition(0);
                    }
                }

            }

            // The screen's participate button is hidden again after each successful move.
            notifyActivityUpdate();
            helper.logDebug("positions_of_item","Old position"+uploadId+" new position = "+uploadIndex);
            uploadIndex = uploadIndex - 1;
        }

    }



    /**
     * Type rule: while bottomLoaderShown, the last row is the loader (3). Otherwise DISCUSSION,
     * PHOTO and SELFIE give 0, VIDEO 2, POLLS 1, and anything else, a null type included, 4. Type
     * names are matched ignoring case. The final modulo folds 4 into 0, so such posts are bound as
     * text rows, while 1, 2 and 3 stay unchanged.
     */
    @Override
    public int getItemViewType(int position) {
        // getFeed is called before any null check, so the position must lie inside the list.
        Feed feed = getFeed(position);
        System.out.println("positions_feed = "+position+" - "+feed.getFeedType()+" ");
        helper.logDebug("positions_feed",position+" - "+feed.getFeedType()+" ");
        int viewType = 0;
        if(position == (feeds.size() - 1) && bottomLoaderShown){
            viewType = 3;
        }else{
            if(feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("DISCUSSION")){
                viewType = 0;
            } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("VIDEO")) {
                viewType = 2;
            } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("PHOTO")||(feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("SELFIE"))) {
                viewType = 0;
            } else if(feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("POLLS")){
                viewType = 1;
            } else {
                viewType = 4;
            }
        }
        if (viewType != 0){
            viewType= viewType %4;
        }
        return viewType;
    }

    /**
     * Inflates one layout per type and builds the holder with the same type, so it looks up the
     * matching views. Text/photo, poll and video layouts are inflated with no parent, so the
     * root's layout_ attributes from XML are not applied. Loader and unknown layouts use the
     * parent with attachToRoot false.
     */
    @Override
    public FeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FeedViewHolder holder = null;
        View convertView;
        switch (viewType) {
            case 0:
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_even_contest_text_image_video, null);
                holder = new FeedViewHolder(convertView, 0);
                break;
            case 1:
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_event_feed_poll, null);
                holder = new FeedViewHolder(convertView, 1);
                break;
            case 2:
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_even_feed_text_video, null);
                holder = new FeedViewHolder(convertView, 2);
                break;
            case 3:
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                holder = new FeedViewHolder(convertView, 3);
                break;
            case 4:
                convertView = LayoutInflater.from(context).inflate(R.layout.unknown_item, parent, false);
                holder = new FeedViewHolder(convertView, 4);
                break;
        }
        // A type outside 0 to 4 returns null.
        return holder;
    }

    /**
     * Stores the paging state and rebinds the last row, the only row whose padding depends on it.
     * A null or empty list skips the refresh.
     */
    public void setPaging(int currentPage, int totalPage){
        this.currentPage = currentPage;
        this.totalPages = totalPage;
        if(feeds != null && feeds.size() > 0){
            notifyItemChanged(feeds.size() - 1);
        }
    }

    /**
     * Appends an empty Feed and sets the flag, so getItemViewType shows the new last row as the
     * loader. feeds must not be null here, and each call adds one more placeholder.
     */
    public void showBottomLoader(){
        bottomLoaderShown = true;
        Feed feed = new Feed();
        feeds.add(feed);
        notifyItemInserted(feeds.size() - 1);
    }

    /**
     * Lowers uploadIndex by one and rebinds the rows before it, without changing the list. With
     * uploadIndex 2, rows 0 and 1 are rebound and the index becomes 1. With 0, no rows are rebound
     * and the index becomes -1. With -1, nothing happens.
     */
    public void cancelLastUpload(){
        if (uploadIndex >=0){
            notifyItemRangeChanged(0, uploadIndex);
            uploadIndex = uploadIndex - 1;
        }
    }


    /**
     * Plain list access: an index outside the list throws IndexOutOfBoundsException.
     */
    public Feed getFeed(int position){
        return feeds.get(position);
    }

    /**
     * Clears the flag first, then removes the last element if it is non-null. It does not check
     * that this element is the placeholder, so it is meant to be called while the placeholder from
     * showBottomLoader is last.
     */
    public void hideBottomLoader(){

        bottomLoaderShown = false;

        if(feeds != null && feeds.size() > 0 && feeds.get(feeds.size() -1) != null){
            int size = feeds.size();

            feeds.remove(feeds.size() -1);
            notifyItemRemoved(size - 1);
        }
    }


    /**
     * Formats the number shown after # for a winner rank. Values above 999 become 999+. All others
     * come out as plain digits, since the two-digit minimum never adds a zero to numbers of 100 or
     * more. For example, 7 gives 7, 250 gives 250 and 1000 gives 999+.
     */
    public String formatCount(int count) {
        if( count > 999){
            return "999+";
        }

        if( count < 100 ) {
            return new DecimalFormat("0").format(count) + "";
        } else {
            return new DecimalFormat("00").format(count) + "";
        }
    }

    /**
     * Casts the stored activity to the contest feed screen and asks it to hide its participate
     * button. Any other activity type throws ClassCastException.
     */
    public void notifyActivityUpdate(){
        ContestFeedPostActivity activity1 = (ContestFeedPostActivity) activity;
        activity1.hideParticipateButton();

    }

    /**
     * Marks the post pinned with the value 1 and moves it to just below the pending uploads, then
     * rebinds the whole list. With uploadIndex -1 it moves to position 0; with two pending uploads
     * (uploadIndex 1) it moves to 2. position must be a valid index.
     */
    public void pinFeed(int position){
        Feed feed = feeds.get(position);
        feed.setIsPinned("1");
        feeds.remove(position);
        feeds.add(uploadIndex+1,feed);
        notifyDataSetChanged();
    }




    /**
     * Holds the views of one row. Which fields are set depends on the type passed to the
     * constructor. Fields a type does not look up stay null, so binding code for a type must touch
     * only that type's views.
     */
    public class FeedViewHolder extends RecyclerView.ViewHolder {
        private CircularImageView profileImage;
        private TextView nameView;
        private TextView organizationView;
        private TextView timeView;
        private FrameLayout winnerFrame;
        private ImageView flagImage;
        private LinearLayout timeContainer;
        private View winnerDividerTop;
        private View winnerDividerBottom;

        private RelativeLayout textImageLayout;
        private TextView captionView;
        private TextView expandView;
        private ImageView photoCard;
        public RelativeLayout photoLayout;
        private TwoLevelCircularProgressBar imageProgressBar;
        private ImageView playButton;
        private TextView winnerRankView;
        private ImageView likeIcon;
        private TextView likeCountView;
        private TextView commentCountView;
        private LinearLayout linearBottomRow;
        private LinearLayout profileInfoLayout;
        private LinearLayout commentLayout;

        private ProgressBar webviewProgressBar;
        private RelativeLayout videoLayout;
        private WebView videoWebView;
        private ProgressBar loaderProgressBar;
        public RelativeLayout uploadProgressLayout;

        public RelativeLayout retryLayout;
        public TextView statusView;
        public TextView retryView;
        public ProgressBar uploadProgressBar;
        public ImageView cancelIcon;
        public ImageView doneIcon;

        /**
         * Types 0 and 2 look up their layout-specific views, then fall through to the like,
         * comment, rank and upload views both share. Every other type returns early, and only type
         * 3 keeps a view, its spinner.
         */
        public FeedViewHolder(View itemView, int itemType) {
            super(itemView);
            if(itemType == 0){
                linearBottomRow = (LinearLayout)itemView.findViewById(R.id.linearBottomRow);
                profileImage = (CircularImageView) itemView.findViewById(R.id.ivProfileImage);
                nameView = (TextView) itemView.findViewById(R.id.txtName);
                organizationView = (TextView) itemView.findViewById(R.id.txtOrganization);
                timeView = (TextView) itemView.findViewById(R.id.txtTime);
                timeContainer = (LinearLayout) itemView.findViewById(R.id.linTime);

                profileInfoLayout = (LinearLayout) itemView.findViewById(R.id.linProfileInfo);
                photoLayout = (RelativeLayout) itemView.findViewById(R.id.layoutPhoto);
                winnerFrame = (FrameLayout) itemView.findViewById(R.id.frmWinner);
                flagImage = (ImageView) itemView.findViewById(R.id.imgFlag);
                winnerDividerTop = (View) itemView.findViewById(R.id.winnerDividerTop);
                winnerDividerBottom = (View) itemView.findViewById(R.id.winnerDividerBottom);

                captionView = (TextView) itemView.findViewById(R.id.txtCaption);
                photoCard = (ImageView) itemView.findViewById(R.id.ivPhotoCard);
                playButton = (ImageView) itemView.findViewById(R.id.ivPlay);
                textImageLayout = (RelativeLayout) itemView.findViewById(R.id.relTextImageMain);
                expandView = (TextView) itemView.findViewById(R.id.txtExpandText);
                imageProgressBar = itemView.findViewById(R.id.progressBar);

            } else if(itemType == 2) {
                linearBottomRow = (LinearLayout)itemView.findViewById(R.id.linearBottomRow);
                webviewProgressBar = (ProgressBar)itemView.findViewById(R.id.webviewProgress);
                profileImage = (CircularImageView) itemView.findViewById(R.id.ivProfileImage);
                nameView = (TextView) itemView.findViewById(R.id.txtName);
                organizationView = (TextView) itemView.findViewById(R.id.txtOrganization);
                timeContainer = (LinearLayout) itemView.findViewById(R.id.linTime);
                timeView = (TextView) itemView.findViewById(R.id.txtTime);

                profileInfoLayout = (LinearLayout) itemView.findViewById(R.id.linProfileInfo);
                photoLayout = (RelativeLayout) itemView.findViewById(R.id.layoutPhoto);
                winnerFrame = (FrameLayout) itemView.findViewById(R.id.frmWinner);
                flagImage = (ImageView) itemView.findViewById(R.id.imgFlag);
                winnerDividerTop = (View) itemView.findViewById(R.id.winnerDividerTop);
                winnerDividerBottom = (View) itemView.findViewById(R.id.winnerDividerBottom);

                expandView = (TextView) itemView.findViewById(R.id.txtExpandText);
                captionView = (TextView) itemView.findViewById(R.id.txtCaption);
                photoCard = (ImageView) itemView.findViewById(R.id.ivPhotoCard);
                playButton = (ImageView) itemView.findViewById(R.id.ivPlay);
                videoWebView = (WebView) itemView.findViewById(R.id.wvVideo);
                videoLayout = (RelativeLayout) itemView.findViewById(R.id.relVideoMain);
                imageProgressBar = itemView.findViewById(R.id.progressBar);

            } else {
                if(itemType == 3){
                    loaderProgressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
                }
                // poll, loader and unknown items have no feed controls to bind
                return;
            }

            // Reached only for types 0 and 2, so both of those layouts are searched for these ids.
            likeIcon = (ImageView) itemView.findViewById(R.id.ivLike);
            LinearLayout likeButton = (LinearLayout) itemView.findViewById(R.id.linearLike);
            likeCountView = (TextView) itemView.findViewById(R.id.txtLikeCounts);
            commentCountView = (TextView) itemView.findViewById(R.id.txtCommentCounts);
            winnerRankView = (TextView) itemView.findViewById(R.id.txtWinnerRank);
            commentLayout = (LinearLayout) itemView.findViewById(R.id.linComment);


            uploadProgressLayout = (RelativeLayout) itemView.findViewById(R.id.relUploadProgressMain);

            retryLayout = (RelativeLayout) itemView.findViewById(R.id.relRetry);
            statusView = (TextView) itemView.findViewById(R.id.txtStatus);
            retryView = (TextView) itemView.findViewById(R.id.txtRetry);
            uploadProgressBar = (ProgressBar) itemView.findViewById(R.id.uploadProgress);
            cancelIcon = (ImageView) itemView.findViewById(R.id.imgCancel);
            doneIcon = (ImageView) itemView.findViewById(R.id.imgDone);


        }
    }

    /**
     * Handles full-screen requests from the inline player. It places the player's view over the
     * whole window and hides the system bars, then restores the window when the player leaves
     * full-screen.
     */
    public class CustomWebChromeClient extends WebChromeClient {
        private View customView;
        private CustomViewCallback customViewCallback;
        private int originalSystemUiVisibility;

        /**
         * The returned bitmap is the poster the web view shows before an inline video starts, and
         * it is decoded from resources on every request.
         */
        @Override
        public Bitmap getDefaultVideoPoster() {
            // default video poster drawable resource
            return BitmapFactory.decodeResource(activity.getResources(), 2130837573);
        }

        /**
         * Removes the full-screen view, restores the system UI flags saved when it was shown and
         * tells the player the view is gone. It uses the callback saved by onShowCustomView, so it
         * must follow a show.
         */
        @Override
        public void onHideCustomView() {
            ((FrameLayout)activity.getWindow().getDecorView()).removeView(customView);
            customView = null;
            activity.getWindow().getDecorView().setSystemUiVisibility(originalSystemUiVisibility);
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }


        /**
         * A second request while a view is already shown closes the current one and returns
         * without showing the new one.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if (customView != null) {
                onHideCustomView();
                return;
            }
            customView = view;
            // The current flags are saved before they are replaced, so onHideCustomView can put
            // them back exactly.
            originalSystemUiVisibility = activity.getWindow().getDecorView()
                    .getSystemUiVisibility();
            activity.getRequestedOrientation();
            customViewCallback = callback;
            ((FrameLayout)activity.getWindow().getDecorView()).addView(customView,
                    new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
            // Black background behind the video wherever it does not fill the screen.
            customView.setBackgroundColor(Color.BLACK);
            // Immersive full-screen: content is laid out under the status and navigation bars, and
            // both bars are hidden until the user swipes from an edge.
            activity.getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE
                            // Nav bar hiding:
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * Ties one page load to its spinner: the spinner hides when the page finishes and shows again
     * when the page navigates to another address.
     */
    class PageLoadWebViewClient extends WebViewClient {

        WebView webView;
        ProgressBar progressBar;

        PageLoadWebViewClient(ProgressBar progressBar, WebView webView){
            this.webView = webView;
            this.progressBar = progressBar;
        }

        /**
         * Also makes the web view visible, in case it was hidden when the load began.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            super.onPageFinished(view, url);
        }

        /**
         * Returning the super result leaves navigation to the web view itself, inside the same
         * view.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            return super.shouldOverrideUrlLoading(view,url);
        }

    }

    /**
     * Swaps the idle and focused indicators of the poll option whose input gained or lost focus,
     * and plays focusAnimation on whichever becomes visible. For options 2 to 9 the option's
     * container is also made visible on either change, while options 1 and 10 have no container
     * step. Unknown ids do nothing.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.etPollOption1:
                if (hasFocus) {
                    pollOption1Idle.setVisibility(View.GONE);
                    pollOption1Focused.setVisibility(View.VISIBLE);
                    pollOption1Focused.startAnimation(focusAnimation);
                } else {
                    pollOption1Idle.setVisibility(View.VISIBLE);
                    pollOption1Focused.setVisibility(View.GONE);
                    pollOption1Idle.startAnimation(focusAnimation);
                }
                break;

            case R.id.etPollOption2:
                if (hasFocus) {
                    pollOption2Idle.setVisibility(View.GONE);
                    pollOption2Focused.setVisibility(View.VISIBLE);
                    pollOption2Focused.startAnimation(focusAnimation);
                } else {
                    pollOption2Idle.setVisibility(View.VISIBLE);
                    pollOption2Focused.setVisibility(View.GONE);
                    pollOption2Idle.startAnimation(focusAnimation);
                }
                pollOption2Container.setVisibility(View.VISIBLE);
                break;

            case R.id.etPollOption3:
                if (hasFocus) {
                    pollOption3Idle.setVisibility(View.GONE);
                    pollOption3Focused.setVisibility(View.VISIBLE);
                    pollOption3Focused.startAnimation(focusAnimation);
                } else {
                    pollOption3Idle.setVisibility(View.VISIBLE);
                    pollOption3Focused.setVisibility(View.GONE);
                    pollOption3Idle.startAnimation(focusAnimation);
                }
                pollOption3Container.setVisibility(View.VISIBLE);
                break;

            case R.id.etPollOption4:
                if (hasFocus) {
                    pollOption4Idle.setVisibility(View.GONE);
                    pollOption4Focused.setVisibility(View.VISIBLE);
                    pollOption4Focused.startAnimation(focusAnimation);
                } else {
                    pollOption4Idle.setVisibility(View.VISIBLE);
                    pollOption4Focused.setVisibility(View.GONE);
                    pollOption4Idle.startAnimation(focusAnimation);
                }
                pollOption4Container.setVisibility(View.VISIBLE);
                break;

            case R.id.etPollOption5:
                if (hasFocus) {
                    pollOption5Idle.setVisibility(View.GONE);
                    pollOption5Focused.setVisibility(View.VISIBLE);
                    pollOption5Focused.startAnimation(focusAnimation);
                } else {
                    pollOption5Idle.setVisibility(View.VISIBLE);
                    pollOption5Focused.setVisibility(View.GONE);
                    pollOption5Idle.startAnimation(focusAnimation);
                }
                pollOption5Container.setVisibility(View.VISIBLE);
                break;

            case R.id.etPollOption6:
                if (hasFocus) {
                    pollOption6Idle.setVisibility(View.GONE);
                    pollOption6Focused.setVisibility(View.VISIBLE);
                    pollOption6Focused.startAnimation(focusAnimation);
                } else {
                    pollOption6Idle.setVisibility(View.VISIBLE);
                    pollOption6Focused.setVisibility(View.GONE);
                    pollOption6Idle.startAnimation(focusAnimation);
                }
                pollOption6Container.setVisibility(View.VISIBLE);
                break;

            case R.id.etPollOption7:
                if (hasFocus) {
                    pollOption7Idle.setVisibility(View.GONE);
                    pollOption7Focused.setVisibility(View.VISIBLE);
                    pollOption7Focused.startAnimation(focusAnimation);
                } else {
                    pollOption7Idle.setVisibility(View.VISIBLE);
                    pollOption7Focused.setVisibility(View.GONE);
                    pollOption7Idle.startAnimation(focusAnimation);
                }
                pollOption7Container.setVisibility(View.VISIBLE);
                break;

            case R.id.etPollOption8:
                if (hasFocus) {
                    pollOption8Idle.setVisibility(View.GONE);
                    pollOption8Focused.setVisibility(View.VISIBLE);
                    pollOption8Focused.startAnimation(focusAnimation);
                } else {
                    pollOption8Idle.setVisibility(View.VISIBLE);
                    pollOption8Focused.setVisibility(View.GONE);
                    pollOption8Idle.startAnimation(focusAnimation);
                }
                pollOption8Container.setVisibility(View.VISIBLE);
                break;

            case R.id.etPollOption9:
                if (hasFocus) {
                    pollOption9Idle.setVisibility(View.GONE);
                    pollOption9Focused.setVisibility(View.VISIBLE);
                    pollOption9Focused.startAnimation(focusAnimation);
                } else {
                    pollOption9Idle.setVisibility(View.VISIBLE);
                    pollOption9Focused.setVisibility(View.GONE);
                    pollOption9Idle.startAnimation(focusAnimation);
                }
                pollOption9Container.setVisibility(View.VISIBLE);
                break;

            case R.id.etPollOption10:
                if (hasFocus) {
                    pollOption10Idle.setVisibility(View.GONE);
                    pollOption10Focused.setVisibility(View.VISIBLE);
                    pollOption10Focused.startAnimation(focusAnimation);
                } else {
                    pollOption10Idle.setVisibility(View.VISIBLE);
                    pollOption10Focused.setVisibility(View.GONE);
                    pollOption10Idle.startAnimation(focusAnimation);
                }
                break;
        }
    }

    /**
     * Animation played on the indicator that becomes visible in onFocusChange.
     */
    Animation focusAnimation;
    /**
     * Containers for poll options 2 to 9, which onFocusChange makes visible.
     */
    RelativeLayout pollOption2Container;
    RelativeLayout pollOption3Container;
    RelativeLayout pollOption4Container;
    RelativeLayout pollOption5Container;
    RelativeLayout pollOption6Container;
    RelativeLayout pollOption7Container;
    RelativeLayout pollOption8Container;
    RelativeLayout pollOption9Container;

    /**
     * Idle and focused indicator pairs for poll options 1 to 10. After a focus change, one view of
     * the pair is visible and the other gone.
     */
    View pollOption1Idle,pollOption1Focused;
    View pollOption2Idle,pollOption2Focused;
    View pollOption3Idle,pollOption3Focused;
    View pollOption4Idle,pollOption4Focused;
    View pollOption5Idle,pollOption5Focused;
    View pollOption6Idle,pollOption6Focused;
    View pollOption7Idle,pollOption7Focused;
    View pollOption8Idle,pollOption8Focused;
    View pollOption9Idle,pollOption9Focused;
    View pollOption10Idle,pollOption10Focused;
}
