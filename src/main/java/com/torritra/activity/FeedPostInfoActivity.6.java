package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.application.ProgressImageLoader;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.reponsemodels.Feed;

import app.feed.listener.FeedItemCallback;
import app.feed.listener.NamedJsonCallback;

import e.b.a.e_2;
import e.b.a.j_2;
import e.b.a.t.g_2;

import i.e0;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class FeedPostInfoActivity extends AppCompatActivity implements NamedJsonCallback, FeedItemCallback {

    /**
     * Holds the most recently created instance as a listener; onCreate overwrites it, so only the
     * last opened screen receives these callbacks.
     */
    public static NamedJsonCallback activeInstance;
    public static FeedItemCallback activeCallback;

    private Context context;
    private Activity activity;

    private g_2 options;

    private Toolbar toolbar;
    private TextView titleTxt;
    private ImageView photoImage,playIcon,videoThumbnail;
    private TextView caption,nameText,likeCountText,organizationTxt,timeTxt,commetsText,pollQuestionText;
    private LinearLayout commetsLayout,footerLayout;
    private LinearLayout likeLayout;
    private View divider;
    private Feed feed;
    private String userName = "";
    private String organization2 = "";
    private String time = "";
    private String profileImage = "";
    private String defaultAvatarUrl = "";
    private String caption_text = "";
    private String feedType = "";
    private String comment_count = "0";
    private String like_count = "0";
    private String currentImageUrl = "";
    private int width = 0;
    private int height = 0;
    private int position = -1;
    private String is_like="NO";
    private String feedId, pollTitle, videoType = "";
    private String videoUrl = "";
    private String linkTitle, linkDescription, linkUrl;
    private String feedTag = "";
    private String introType;
    private String postedBy2;
    private String createdAt;
    private String isPinned;
    private String cameFromScreen2;
    private String feedUserId;
    private ImageView timeImgType;

    private GeneralHelper helper;
    private int primaryColor;
    private Typeface typeface;
    private GradientDrawable drawableDraft;
    private TextView seeMore;
    private LinearLayout pollOptions;
    private LinearLayout postOptions;
    private LinearLayout linkLayout;
    private TextView linkTitle2,linkUrl2,commetsTitle,interestedCount;
    private ImageView linkImage;
    private CircularImageView circular_profile_picture;
    private LinearLayout videoLayout;
    private WebView deems_treasure;
    private Button follow;
    private ApiRequestManager apiService;
    private e0 httpClient;

    private int currentPage;

    private NestedScrollView mainNestedScrollViewProfile;

    private TwoLevelCircularProgressBar noProgress;
    private TwoLevelCircularProgressBar circularProgress;
    private TwoLevelCircularProgressBar videoLoader;

    private ProgressBar progressBar6;
    private LinearLayout checkBoxLayout;

    boolean hasVoted = false;

    private RadioGroup pollRadioGroup;
    private TextView pollResultCountText;
    private String pollEndText;
    private ImageView coverImage;
    private TextView typeIntro,introTextCaption;

    private TextView introSeeMoreToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_feedpost_detail);

        // Published before any view work so that code reaching the activity through the static
        // fields finds this instance.
        activeCallback = this;
        activeInstance = this;
        activity = this;
        // The application context cannot start an activity in the current task, which is why
        // intents started through it carry FLAG_ACTIVITY_NEW_TASK.
        context = getApplicationContext();

        httpClient = new e0();

        // Configures a 30-second timeout on the client's builder, expressed as 30 in
        // TimeUnit.SECONDS.
        httpClient.s().a(30L, TimeUnit.SECONDS);

        apiService = ApiRequestManager.getInstance(this);

        helper = new GeneralHelper(this);

        // The event color preference must hold a string Color.parseColor accepts, such as
        // "#1A73E8"; anything else throws IllegalArgumentException and the screen fails to open.
        primaryColor = Color.parseColor(helper.getPreference(AppConstants.eventColor));

        typeface = helper.getTypeface(AppConstants.robotoRegularFont);

        // Draw behind the status bar and tint it with the event color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            // setStatusBarColor exists only from API 21, so tinting is limited to Lollipop and
            // newer, and the translucent flag is cleared first so the color shows.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(primaryColor);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        // Views must exist before the extras are read, because the "postedby" branch writes to
        // titleTxt immediately.
        initViews();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.get("postedby") != null) {
                postedBy2 = bundle.getString("postedby", "");
                titleTxt.setText("POST - by " + postedBy2);
            }
            // The "target_id" extra lands in createdAt and is later sent to the profile screen as
            // "targetId".
            if (bundle.get("target_id") != null) {
                createdAt = bundle.getString("target_id", "");
            }
            if (bundle.get("screen_from") != null) {
                pollTitle = bundle.getString("screen_from", "");
            }
            // "screen_from" and "type" both write pollTitle; when both are present, "type" wins
            // because it is read second.
            if (bundle.get("type") != null) {
                pollTitle = bundle.getString("type", "");
            }
            if (bundle.get("feedId") != null) {
                feedId = bundle.getString("feedId", "");
            }
            if (bundle.get("cameFromScreen") != null) {
                cameFromScreen2 = bundle.getString("cameFromScreen", "");
            }
            if (bundle.get("isPinned") != null) {
                isPinned = bundle.getString("isPinned", "NO");
            }
            if (bundle.get("name") != null) {
                userName = bundle.getString("name", "");
            }
            if (bundle.get("organization") != null) {
                organization2 = bundle.getString("organization", "");
            }
            if (bundle.get("posttime") != null) {
                time = bundle.getString("posttime", "");
            }
            if (bundle.get("profileimg") != null) {
                profileImage = bundle.getString("profileimg", "");
            }
            if (bundle.get("feedType") != null) {
                feedType = bundle.getString("feedType", "");
            }
            // "id" is read after "feedId", so it takes precedence when both are supplied.
            if (bundle.get("id") != null) {
                feedId = bundle.getString("id", "");
            }
            // "posttype" likewise overrides "feedType"; the last non-null key decides which layout
            // is shown.
            if (bundle.get("posttype") != null) {
                feedType = bundle.getString("posttype", "");
            }
            if (bundle.get("caption") != null) {
                caption_text = bundle.getString("caption", "");
            }
            if (bundle.get("comment_count") != null) {
                comment_count = bundle.getString("comment_count", "");
            }
            if (bundle.get("like_count") != null) {
                like_count = bundle.getString("like_count", "");
            }
            if (bundle.get("width") != null) {
                width = bundle.getInt("width", 0);
            }
            if (bundle.get("height") != null) {
                height = bundle.getInt("height", 0);
            }
            if (bundle.get("position") != null) {
                position = bundle.getInt("position", -1);
            }
            if (bundle.get("image") != null) {
                currentImageUrl = bundle.getString("image", "");
            }
            if (bundle.get("is_like") != null) {
                is_like = bundle.getString("is_like", "");
            }
            if (bundle.get("videotype") != null) {
                videoType = bundle.getString("videotype", "");
            }
            if (bundle.get("videourl") != null) {
                videoUrl = bundle.getString("videourl", "");

                // Builds the hosted video path, for example base + "feed/42/videos/clip.mp4" for
                // event 42 and file "clip.mp4".
                feedTag = ApiClient.baseImageUrl + "feed/"+helper.getPreference(AppConstants.eventId)+"/videos/"+videoUrl;
            }
            if (bundle.get("introtype") != null) {
                introType = bundle.getString("introtype", "");
            }
            if (bundle.get("title") != null) {
                linkTitle = bundle.getString("title", "");
            }
            if (bundle.get("desc") != null) {
                linkDescription = bundle.getString("desc", "");
            }
            if (bundle.get("url") != null) {
                linkUrl = bundle.getString("url", "");
            }
            if (getIntent().getSerializableExtra("likedby") != null) {
                ArrayList likedBy = (ArrayList) getIntent().getSerializableExtra("likedby");
            }
            // Image dimensions from the serialized Feed override the "width" and "height" extras;
            // a non-numeric string throws NumberFormatException.
            if (bundle.get("feedData") != null) {
                feed = (Feed) bundle.getSerializable("feedData");

                if (feed != null && feed.getImage() != null && feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty()) {
                    width = Integer.valueOf(feed.getImage().getWidth());
                }

                if (feed != null && feed.getImage() != null && feed.getImage().getHeight() != null && !feed.getImage().getHeight().isEmpty()) {
                    height = Integer.valueOf(feed.getImage().getHeight());
                }

            }
        }

        // A poll has no caption of its own, so its question is used as the caption text.
        if (feedType.equals("POLLS")) {
            if (feed!=null && feed.getPollQuestion()!=null)
                caption_text = feed.getPollQuestion();

        }



        // pollTitle must have been set by "screen_from" or "type", since it is dereferenced here;
        // matching values trigger a fresh load by id.
        if(pollTitle.equalsIgnoreCase("notification_list") || pollTitle.equalsIgnoreCase("1")){
            loadFeed(feedId);
        }


        if(feed!=null){
            // Assumes every Feed carries a non-null user object.
            feedUserId = feed.getUserId().getId();
        }

        titleTxt.setTypeface(typeface);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Each post type shows exactly one content block; an unknown type leaves every block in
        // its layout default.
        if (feedType.equals("PHOTO") || feedType.equals("SELFIE")) {

            divider.setVisibility(View.GONE);
            commetsLayout.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            footerLayout.setVisibility(View.GONE);
            linkLayout.setVisibility(View.GONE);
            postOptions.setVisibility(View.GONE);
            caption.setVisibility(View.VISIBLE);

        } else if (feedType.equals("DISCUSSION")) {
            commetsLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            footerLayout.setVisibility(View.GONE);
            linkLayout.setVisibility(View.GONE);
            postOptions.setVisibility(View.GONE);
            caption.setVisibility(View.VISIBLE);


        } else if (feedType.equals("VIDEO")) {
            commetsLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);
            footerLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            linkLayout.setVisibility(View.GONE);
            postOptions.setVisibility(View.GONE);
            caption.setVisibility(View.VISIBLE);

        } else if (feedType.equals("INTRO")) {
            commetsLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            footerLayout.setVisibility(View.VISIBLE);
            divider.setVisibility(View.GONE);
            linkLayout.setVisibility(View.GONE);
            postOptions.setVisibility(View.GONE);
            caption.setVisibility(View.VISIBLE);


        } else if (feedType.equals("LINKS")) {
            commetsLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            footerLayout.setVisibility(View.GONE);
            linkLayout.setVisibility(View.VISIBLE);
            postOptions.setVisibility(View.GONE);
            caption.setVisibility(View.VISIBLE);


        } else if (feedType.equals("POLLS")) {
            commetsLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            footerLayout.setVisibility(View.GONE);
            linkLayout.setVisibility(View.GONE);
            postOptions.setVisibility(View.VISIBLE);
            caption.setVisibility(View.GONE);

        }

        if (!userName.isEmpty())
            nameText.setText(Html.fromHtml(userName));
        else
            nameText.setText("");

        // Html.fromHtml collapses plain newlines, so they become <br> to keep the organization's
        // line breaks.
        if (!organization2.isEmpty())
            organizationTxt.setText(Html.fromHtml(organization2.replace("\n", "<br>")));
        else
            organizationTxt.setVisibility(View.GONE);

        if (!time.isEmpty()) {
            timeTxt.setText(Html.fromHtml(time));
            timeImgType.setVisibility(View.VISIBLE);
        }
        // The default avatar is keyed to the upper-cased first letter of the name, e.g. "alex"
        // gives "A"; a non-letter or blank name gets the generic avatar.
        if (!userName.trim().equals("") && GeneralHelper.isLetter(userName.trim().charAt(0) + "")) {
            defaultAvatarUrl = GeneralHelper.getDefaultAvatarUrl(ApiClient.baseImageUrl, (userName.trim().charAt(0) + "").toUpperCase(), true);
        } else
            defaultAvatarUrl = GeneralHelper.getDefaultAvatarUrl(ApiClient.baseImageUrl, "", false);

        if (!defaultAvatarUrl.isEmpty()) {
            // The default avatar request is passed alongside the primary one; when no default URL
            // exists, profileImage is loaded as given, without the base URL or thumb path.
            if (!profileImage.isEmpty())
                e_2.a(activity).e().a(ApiClient.baseImageUrl + "profile/thumb/" + profileImage).a(e_2.a(activity).e().a(defaultAvatarUrl)).a(circular_profile_picture);
            else
                e_2.a(activity).e().a(defaultAvatarUrl).a(e_2.a(activity).e().a(defaultAvatarUrl)).a(circular_profile_picture);
        } else if (!profileImage.isEmpty())
            e_2.a(activity).e().a(profileImage).a(circular_profile_picture);



        // Normalizes the intro type to upper case, so "look" or "Look" are both stored as "LOOK".
        if (introType!=null &&  introType.equalsIgnoreCase("LOOK")){
            introType = "LOOK";
            typeIntro.setText("LOOKING FOR");
            coverImage.setImageResource(R.drawable.looking_for_icon);
        }else if (introType!=null && introType.equalsIgnoreCase("OFFER")){
            introType = "OFFER";
            typeIntro.setText("OFFERING");
            coverImage.setImageResource(R.drawable.offering_icon);
        }



        // This overrides the caption visibility set in the type chain above, so INTRO always shows
        // its own caption view.
        if(feedType.equals("INTRO")){
            caption.setVisibility(View.GONE);
            introTextCaption.setVisibility(View.VISIBLE);
        }else{
            caption.setVisibility(View.VISIBLE);
            introTextCaption.setVisibility(View.GONE);
        }

        if (!caption_text.isEmpty()) {

            if(feedType.equals("INTRO")){
                introTextCaption.setVisibility(View.VISIBLE);
                introTextCaption.setText(caption_text);


                // Replace "@{name:id:...}" mention markup with the plain name
                ArrayList<String> regexTags = helper.getMentions(caption_text);
                // getMentions entries have the form "name~~~id" and must contain "~~~", or index 1
                // throws. For "Ann~~~5" the pattern @\{Ann:id:5\} turns "@{Ann:id:5}" into "Ann";
                // a name with regex metacharacters is read as regex.
                for (int x = 0; x < regexTags.size(); x++) {
                    String regixName = regexTags.get(x).split("~~~")[0];
                    String regixId = regexTags.get(x).split("~~~")[1];
                    String readableUser = "@\\{" + regixName + ":" + "id:" + regixId + "\\}";
                    introTextCaption.setText(introTextCaption.getText().toString().replaceAll(readableUser, regixName));
                }
                ArrayList<String> conentMarked = new ArrayList<String>();

                // Highlighting works on the raw mention entries plus hashtags taken from the
                // original, unstripped text.
                conentMarked.addAll(regexTags);
                conentMarked.addAll(helper.getHashTags(caption_text.trim()));

                helper.highlightTags(introTextCaption.getText().toString(), conentMarked, introTextCaption);

                // Without LinkMovementMethod, the spans added by highlightTags would not respond
                // to taps.
                introTextCaption.setMovementMethod(LinkMovementMethod.getInstance());

            }else{
                caption.setVisibility(View.VISIBLE);
                caption.setText(caption_text);

                ArrayList<String> conentMarked1 = helper.getMentions(caption_text.trim());
                for (int i = 0; i < conentMarked1.size(); i++) {
                    String regixName = conentMarked1.get(i).split("~~~")[0];
                    String regixId = conentMarked1.get(i).split("~~~")[1];
                    String readableUser = "@\\{" + regixName + ":" + "id:" + regixId + "\\}";
                    caption.setText(caption.getText().toString().replaceAll(readableUser, regixName));
                }
                ArrayList<String> conentMarked = new ArrayList<String>();

                conentMarked.addAll(conentMarked1);
                conentMarked.addAll(helper.getHashTags(caption_text.trim()));

                helper.highlightTags(caption.getText().toString(), conentMarked, caption);

                caption.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else{
            // An empty caption clears all three text views so no text from the layout remains
            // visible.
            caption.setText("");
            pollQuestionText.setText("");
            introTextCaption.setText("");
            caption.setVisibility(View.GONE);
            introTextCaption.setVisibility(View.GONE);

        }

        if(feedType.equals("POLLS")){
            // Polls repeat the mention stripping on the question view, because the caption view
            // stays hidden for this type.
            pollQuestionText.setText(caption_text.trim());
            ArrayList<String> conentMarked1 = helper.getMentions(caption_text.trim());
            for (int i = 0; i < conentMarked1.size(); i++) {
                String regixName = conentMarked1.get(i).split("~~~")[0];
                String regixId = conentMarked1.get(i).split("~~~")[1];
                String readableUser = "@\\{" + regixName + ":" + "id:" + regixId + "\\}";
                pollQuestionText.setText(pollQuestionText.getText().toString().replaceAll(readableUser, regixName));
            }
            ArrayList<String> conentMarked = new ArrayList<String>();

            conentMarked.addAll(conentMarked1);
            conentMarked.addAll(helper.getHashTags(caption_text.trim()));

            helper.highlightTags(pollQuestionText.getText().toString(), conentMarked, pollQuestionText);

            pollQuestionText.setMovementMethod(LinkMovementMethod.getInstance());

            caption.setVisibility(View.GONE);
            pollQuestionText.setVisibility(View.VISIBLE);
        }




        if (!comment_count.isEmpty()) {
            commetsText.setText(comment_count);
        } else {
            commetsText.setText("0");
        }

        if (!like_count.isEmpty()) {
            likeCountText.setText(like_count);
        } else {
            likeCountText.setText("00");
        }

        if (feedType.equals("VIDEO")) {
            playIcon.setVisibility(View.VISIBLE);
        } else {
            playIcon.setVisibility(View.GONE);
        }

        // linkDescription, linkTitle and linkUrl start as null, so the "desc", "title" and "url"
        // extras must be present for these checks.
        if (!linkDescription.isEmpty()) {
            commetsTitle.setVisibility(View.VISIBLE);
            commetsTitle.setText(Html.fromHtml(linkDescription));
        } else {
            commetsTitle.setText("");
            commetsTitle.setVisibility(View.GONE);
        }

        if (!linkTitle.isEmpty()) {
            linkTitle2.setVisibility(View.VISIBLE);
            linkTitle2.setText(Html.fromHtml(linkTitle));
        } else {
            linkTitle2.setText("");
            linkTitle2.setVisibility(View.GONE);
        }

        if (!linkUrl.isEmpty()) {
            linkUrl2.setVisibility(View.VISIBLE);
            linkUrl2.setText(Html.fromHtml(linkUrl));
        } else {
            linkUrl2.setText("");
            linkUrl2.setVisibility(View.GONE);
        }

        if (!currentImageUrl.isEmpty()) {
            if (feedType.equals("PHOTO") || feedType.equals("SELFIE")) {
                // The image height is scaled from the post's height and width, so a zero width or
                // height reaches getScaledHeight unchanged.
                photoImage.getLayoutParams().height = helper.getScaledHeight(activity, height, width);
                ProgressImageLoader loader = new ProgressImageLoader(photoImage, noProgress);
                loader.loadImage(currentImageUrl, options, activity);
            } else if (feedType.equals("VIDEO")) {
                // For videos, the shared options are switched to the no_video drawable before the
                // thumbnail loads.
                options.c(R.drawable.no_video);
                options.a(R.drawable.no_video);
                options.a(j_2.HIGH);
                videoThumbnail.getLayoutParams().height = helper.getScaledHeight(activity, height, width);
                ProgressImageLoader loader = new ProgressImageLoader(videoThumbnail, videoLoader);
                loader.loadImage(currentImageUrl, options, activity);
            } else if (feedType.equals("LINKS")) {
                ProgressImageLoader loader = new ProgressImageLoader(linkImage, circularProgress);
                loader.loadImage(currentImageUrl, options, activity);
            }
        }

        // Intro posts use the follow button instead of the heart, and their likes are shown as
        // interest.
        if(feedType.equals("INTRO")){
            likeLayout.setVisibility(View.GONE);

            if(feed!=null && feed.getIsLiked()!=null && feed.getIsLiked().equalsIgnoreCase("YES")){
                // The button background must be a GradientDrawable, or this cast throws
                // ClassCastException.
                drawableDraft = (GradientDrawable) follow.getBackground();
                drawableDraft.setColor(context.getResources().getColor(R.color.disabled_button_color));
                follow.setText("Interested");
            }else{
                drawableDraft = (GradientDrawable) follow.getBackground();
                drawableDraft.setColor(Color.parseColor(helper.getPreference(AppConstants.eventColor)));
                follow.setText("I'm Interested");
            }

            ArrayList<String> interestedByIds = new ArrayList<>();

            boolean isuserADmin = false;
            if(feed!=null){
                // The author sees no follow button; being the author is also the only case in
                // which the interest count is shown.
                if(feed.getUserId()!=null && feed.getUserId().getId()!=null && feed.getUserId().getId().equalsIgnoreCase(helper.getPreference(AppConstants.loggedInUserMongoId))){
                    follow.setVisibility(View.GONE);
                    isuserADmin = true;
                }
                else{
                    follow.setVisibility(View.VISIBLE);
                }

                if(isuserADmin && feed.getLikes()!=null && !feed.getLikes().isEmpty() && !feed.getLikes().equalsIgnoreCase("0")){
                    interestedCount.setVisibility(View.VISIBLE);
                    // Singular only for exactly "1": "1 person showed interest", otherwise e.g. "3
                    // people showed interest".
                    if(feed.getLikes().equalsIgnoreCase("1")){
                        interestedCount.setText(feed.getLikes()+" person showed interest");
                    }else{
                        interestedCount.setText(feed.getLikes()+" people showed interest");
                    }


                }
                else{
                    interestedCount.setVisibility(View.GONE);
                }


            }
        }
        else{
            likeLayout.setVisibility(View.VISIBLE);
            if(feed!=null && feed.getIsLiked()!=null && feed.getIsLiked().equalsIgnoreCase("YES")){
                like.setImageResource(R.drawable.heart_red);
                like.setColorFilter(Color.parseColor(helper.getPreference(AppConstants.eventColor)));
            }
            else{
                like.setImageResource(R.drawable.heart_grey);
                like.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
            }
        }
        // A null like state counts as "NO". The icon and model flip before toggleLike is called,
        // so the UI updates without waiting for the request.
        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(feed!=null){
                    if(feed.getIsLiked()==null){
                        feed.setIsLiked("NO");
                    }

                    if(feed.getIsLiked().equals("YES")){
                        is_like = "NO";
                        feed.setIsLiked("NO");
                        like.setImageResource(R.drawable.heart_grey);
                        like.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                    }
                    else{
                        is_like = "YES";
                        feed.setIsLiked("YES");
                        like.setImageResource(R.drawable.heart_red);
                        like.setColorFilter(Color.parseColor(helper.getPreference(AppConstants.eventColor)));
                    }

                    toggleLike("heart", null, likeCountText, feedId, is_like);
                }
            }
        });

        // Interest toggles the same isLiked flag as the heart, but it is sent with the "interest"
        // kind.
        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(feed!=null){
                    if(feed.getIsLiked().equals("YES")){
                        is_like = "NO";
                        feed.setIsLiked("NO");
                        ((GradientDrawable) follow.getBackground()).setColor(Color.parseColor(helper.getPreference(AppConstants.eventColor)));
                        follow.setText("I'm Interested");
                    }
                    else{
                        is_like = "YES";
                        feed.setIsLiked("YES");
                        ((GradientDrawable) follow.getBackground()).setColor(context.getResources().getColor(R.color.disabled_button_color));
                        follow.setText("Interested");
                    }
                    toggleLike("interest", null, likeCountText, feedId, is_like);
                }

            }
        });


        photoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!currentImageUrl.isEmpty()) {
                    // The full-screen viewer receives the caption with mention markup reduced to
                    // plain names.
                    String captionText = FeedPostInfoActivity.this.caption.getText().toString();
                    ArrayList<String> regexTags = helper.getMentions(captionText);
                    for (int x = 0; x < regexTags.size(); x++) {
                        String regixName = regexTags.get(x).split("~~~")[0];
                        String regixId = regexTags.get(x).split("~~~")[1];
                        String readableUser = "@\\{" + regixName + ":" + "id:" + regixId + "\\}";
                        captionText = captionText.replaceAll(readableUser, regixName);
                    }
                    Intent intent = new Intent(activity, FullScreenImageActivity.class);
                    intent.putExtra("image_url", FeedPostInfoActivity.this.currentImageUrl);
                    intent.putExtra("caption", captionText);
                    // Required because the activity is started from the application context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }

            }
        });

        playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (videoType != null && !videoType.isEmpty()) {
                    if (videoType.equalsIgnoreCase("FACEBOOK") || videoType.equalsIgnoreCase("VIMEO")) {
                        if (videoUrl != null && !videoUrl.equals("")) {
                            String fileTitle = videoUrl;
                            if (fileTitle.isEmpty()) return;
                            if (!fileTitle.startsWith("http://") && !fileTitle.startsWith("https://")) {
                                fileTitle = "http://" + fileTitle;
                            }
                            try {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fileTitle));
                                FeedPostInfoActivity.this.context.startActivity(browserIntent);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    } else if (videoType.equalsIgnoreCase("NATIVE")) {
                        if (videoUrl != null && !videoUrl.isEmpty()) {
                            String nativeVideoUrl = ApiClient.baseImageUrl + "feed/" + helper.getPreference(AppConstants.eventId) + "/videos/" + videoUrl;

                            feedTag = ApiClient.baseImageUrl + "feed/" + helper.getPreference(AppConstants.eventId) + "/videos/" + videoUrl;

                            Intent intent = new Intent(FeedPostInfoActivity.this.context, FullScreenVideoPlay.class);
                            intent.putExtra("videoUrl", nativeVideoUrl);
                            intent.putExtra("camefrom","native");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            FeedPostInfoActivity.this.context.startActivity(intent);
                        }
                    } else if (videoType.equalsIgnoreCase("YOUTUBE")) {
                        if (videoUrl != null && !videoUrl.isEmpty()) {
                            feedTag = videoUrl;
                            playIcon.setVisibility(View.GONE);
                            photoImage.setVisibility(View.GONE);
                            videoThumbnail.setVisibility(View.GONE);
                            deems_treasure.setVisibility(View.VISIBLE);
                            progressBar6.setVisibility(View.VISIBLE);
                            loadYoutubeVideo(deems_treasure, videoUrl);
                        }
                    } else {
                        if (videoUrl != null && !videoUrl.equals("")) {
                            String fileTitle = videoUrl;
                            if (fileTitle.isEmpty()) return;
                            if (!fileTitle.startsWith("http://") && !fileTitle.startsWith("https://")) {
                                fileTitle = "http://" + fileTitle;
                            }
                            try {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fileTitle));
                                FeedPostInfoActivity.this.context.startActivity(browserIntent);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }

            }
        });


        circular_profile_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile screen gets the thumbnail URL with the base path and thumb folder
                // already prepended.
                Intent intent = new Intent(FeedPostInfoActivity.this.context, AttendeeProfileActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("cameFrom", "FeedPostInfoActivity");
                intent.putExtra("name", userName);
                intent.putExtra("organisation", "" + organization2);
                intent.putExtra("profileImg", ApiClient.baseImageUrl + "profile/thumb/" + profileImage);
                intent.putExtra("targetId",createdAt);
                FeedPostInfoActivity.this.context.startActivity(intent);

            }
        });

        // The total vote count sums each option's hits, skipping null or empty values, e.g. "3",
        // "" and "2" give 5; non-numeric hits throw NumberFormatException.
        int value=0;
        if(feed!=null && feed.getOption()!=null && feed.getOption().size()>0){

            for (int i=0; i<feed.getOption().size(); i++) {
                if(feed.getOption().get(i)!=null && feed.getOption().get(i).getHits()!=null && !feed.getOption().get(i).getHits().isEmpty()) {
                    value = value + Integer.valueOf(feed.getOption().get(i).getHits());
                }
            }

        }

        pollEndText = "closed";

        // pollEndMilli must parse as a long; with no end time the poll counts as closed.
        if(feed!=null && feed.getPollEndMilli()!=null && !feed.getPollEndMilli().isEmpty()){
             pollEndText = helper.getPollEndText(Long.valueOf(feed.getPollEndMilli()));
        }else{
            pollEndText = "closed";
        }

        // Builds the summary line, e.g. "1 Vote . closed" or "4 Votes . closed".
        if(value==1)
            pollResultCountText.setText(value + " Vote . "+pollEndText);
        else
            pollResultCountText.setText(value + " Votes . "+pollEndText);

        // A closed poll is passed to renderPollOptions as already voted.
        if(pollEndText.equalsIgnoreCase("closed")){
           hasVoted = true;
        }else{
            hasVoted = false;
        }


        // Only "RADIO" uses the radio group; any other or missing poll type falls back to the
        // checkbox layout.
        if(feedType.equalsIgnoreCase("POLLS")){
            if(feed!=null && feed.getPollType()!=null && feed.getPollType().equalsIgnoreCase("RADIO")){
                checkBoxLayout.setVisibility(View.GONE);
                pollRadioGroup.setVisibility(View.VISIBLE);
                renderPollOptions(feed, pollRadioGroup, hasVoted,position);
            }else{
                checkBoxLayout.setVisibility(View.VISIBLE);
                pollRadioGroup.setVisibility(View.GONE);
                renderPollOptions(feed, checkBoxLayout, hasVoted,position);
            }
        }


        // Line count is 0 until the view is laid out, so the check is posted. The label starts as
        // "less" because the caption begins fully expanded.
        caption.post(new Runnable() {
            @Override
            public void run() {
                if (caption.getLineCount() > 5) {
                    seeMore.setText("less");
                    seeMore.setVisibility(View.VISIBLE);
                } else {
                    seeMore.setVisibility(View.GONE);
                }
            }
        });


        introTextCaption.post(new Runnable() {
            @Override
            public void run() {
                if (introTextCaption.getLineCount() > 5) {
                    introSeeMoreToggle.setText("less");
                    introSeeMoreToggle.setVisibility(View.VISIBLE);
                } else {
                    introSeeMoreToggle.setVisibility(View.GONE);
                }
            }
        });

        seeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The label text doubles as the toggle state, so changing the "less" string breaks
                // the toggle.
                if (seeMore.getText().equals("less")) {
                    caption.setMaxLines(5);
                    caption.setSelected(false);
                    seeMore.setText("...more");
                } else {
                    caption.setSelected(true);
                    caption.setMaxLines(Integer.MAX_VALUE);
                    seeMore.setText("less");
                }
            }
        });

        introSeeMoreToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (introSeeMoreToggle.getText().equals("less")) {
                    introTextCaption.setMaxLines(5);
                    introTextCaption.setSelected(false);
                    introSeeMoreToggle.setText("...more");
                } else {
                    introTextCaption.setSelected(true);
                    introTextCaption.setMaxLines(Integer.MAX_VALUE);
                    introSeeMoreToggle.setText("less");
                }
            }
        });

        // currentPage is still 0 here, so the first page requested is "0".
        loadCommentPage(String.valueOf(currentPage));


    }

    /**
     * Shows the progress bar while a navigation loads and hides it when the page finishes; the
     * WebView stays visible throughout.
     */
    class ProgressWebViewClient extends WebViewClient {
        ProgressBar progressBar;
        WebView webview;

        ProgressWebViewClient(ProgressBar progressBar, WebView webview) {
            this.webview = webview;
            this.progressBar = progressBar;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view,
                                                String url) {
            progressBar.setVisibility(View.VISIBLE);
            webview.setVisibility(View.VISIBLE);
            // Returning the default result keeps navigation inside the WebView's standard
            // handling.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
            webview.setVisibility(View.VISIBLE);
            super.onPageFinished(view, url);
        }
    }

}
