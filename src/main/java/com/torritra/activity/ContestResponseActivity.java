/*
 * Shows one contest's detail screen. It reads the contest's identity and timing from the launching
 * intent, then asks the server for the contest and a page of its responses with the
 * "contest_by_id" request. The reply drives a header whose media card depends on the feed type, a
 * list of responses and the toolbar status text. Pages are fetched one at a time: onCreate asks
 * for page 0, and scrolling to the bottom, pull-to-refresh and a new sort order ask again. Each
 * reply adds its responses to the shared comments list behind a CommentAdapter and advances
 * currentPage; a page-0 reply replaces the list instead. Likes and new responses use their own
 * requests and patch the counters and list locally on success, and the public static fields expose
 * the live instance through its two callback interfaces.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.application.ProgressImageLoader;
import com.torritra.helper.AnimationPrefs;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Comment;
import com.torritra.reponsemodels.ContestInfo;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.ProfilePictures;
import com.torritra.reponsemodels.User;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import app.adapter.CommentAdapter;
import app.feed.listener.EnableMessageCallback;
import app.feed.listener.FeedItemCallback;

import okhttp3.OkHttpClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Size;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.ParticleSystem;

/**
 * Implements FeedItemCallback so a response can be removed from the list by position, and
 * EnableMessageCallback so the respond bar can be toggled and a response posted without the
 * on-screen input. Most state lives in fields that onCreate, initViews and the reply handler in
 * loadContest all read and write.
 */
public class ContestResponseActivity extends AppCompatActivity implements FeedItemCallback, EnableMessageCallback {
    /**
     * Set to this instance in onCreate. onDestroy resets it to null only if it still points here,
     * so a newer instance that has already replaced it keeps its registration.
     */
    public static FeedItemCallback primaryListener;
    /**
     * Exposes this instance as an EnableMessageCallback; onEnabledChanged and onMessage are the
     * entry points it offers.
     */
    public static EnableMessageCallback activeInstance;
    /**
     * Spacer whose layout height is set to 250 whenever responseLayout is shown and to 0 when it
     * is hidden, keeping room for the respond bar. Every place that toggles responseLayout also
     * changes this height.
     */
    private View spaceView;
    private Activity activity;
    /**
     * Application context, not the activity. Activities started through it need
     * Intent.FLAG_ACTIVITY_NEW_TASK, which is why the intents built here set that flag, while
     * Glide and the toasts' root view use activity instead.
     */
    private Context context;
    /**
     * Shared request manager. Every server call in this class goes through its
     * requestMainResponseAlt with an action name and a BodyParameterClass body, and refresh calls
     * cancelPendingRequests on it.
     */
    private ApiRequestManager apiService;
    /**
     * Created by the first reply that brings comments, or by the first posted comment. Refresh and
     * a sort change set it back to null so that the next page-0 reply builds a new one.
     */
    private CommentAdapter commentAdapter;
    private OkHttpClient httpClient;

    private ProgressBar progressBar;
    private LoadingDialog loadingDialog;

    private CircularImageView profileImage;
    private TextView nameText, organizationText, timeText, likeCountText,
            commentCountText, expandText, expandTextIntro, pollQuestionText;

    private ImageView likeIcon, photoImage, emptyImage;

    private EditText commentInput;
    private MenuItem filterMenuItem, documentMenuItem;
    private Button postButton;
    private RecyclerView commentList;
    private WrapContentLinearLayoutManager layoutManager;

    private SwipeRefreshLayout swipeRefresh;
    private TextView toolbarTitle;
    private TextView toolbarSubTitle;
    private Toolbar toolbar;
    private Typeface typeface;
    private RequestOptions imageOptions;
    private GeneralHelper generalHelper;
    /**
     * Event colour parsed once in onCreate from the eventColor preference. initViews reads it, so
     * the parse has to happen before initViews runs. Color.parseColor throws
     * IllegalArgumentException if the stored string is not a colour.
     */
    private int themeColor;
    private NestedScrollView nestedScrollView;
    private LinearLayout noResultLayout, bottomLoader, topRow, bottomRow, photoCard, videoCard, lookingForCard, linkCard,
            postCommentLayout, responseLayout;
    private ImageView offeringIcon;
    private RelativeLayout offeringLayout, mainLayout;
    private TextView offeringText, captionText, captionIntroText;
    private LinearLayout likeLayout;
    /**
     * Set when the intent forced the winner animation with show_winner_animation=YES. While it is
     * set, the animation is not recorded in AnimationPrefs and the automatic path is skipped.
     */
    private boolean winnerAnimationShown = false;
    private KonfettiView confettiView;

    private ProgressBar footerProgressBar;
    private ImageView playIcon, videoImage;

    private WebView videoWebView;
    private TwoLevelCircularProgressBar videoProgressBar, photoProgressBar;

    //Link
    private ImageView linkImage;
    private TextView descriptionText;
    private TextView titleText;
    private TextView urlText;
    private TwoLevelCircularProgressBar linkProgressBar;


    /**
     * Sort key sent to the server. "" means the default order and is left out of the request; "1"
     * is chosen by the Recent box and "2" by the most-liked box in showSortSheet.
     */
    private String sortOrder = "";
    /**
     * -1 when the contest has no documentation file. Otherwise it is parsed from the contest's
     * custom_web_link and passed to ContestDocumentActivity as typeOfDoc.
     */
    private int documentType = -1;
    private String documentUrl = "";
    /**
     * Character limits kept as the strings the server sends, or "0" when absent, and forwarded to
     * CreateResponseActivity. They stay empty until the first page-0 reply arrives.
     */
    private String maxChar = "";
    private String minChar = "";
    private String userName = "";
    private String timeLabel = "";

    private String profilePicPath = "";
    private String avatarUrl = "";

    private String organisation = "";
    /**
     * Only the "comment_delete" action changes anything. position must be a valid index into
     * comments, since List.get throws IndexOutOfBoundsException otherwise. The whole adapter is
     * redrawn with notifyDataSetChanged, so items after the removed one are rebound at their new
     * positions.
     */
    @Override
    public void onFeedItem(int position, String module, String action, Feed currentFeed) {
        if (action.equalsIgnoreCase("comment_delete")) {
            if (comments.get(position) != null) {
                comments.remove(position);
                if (commentAdapter != null) {
                    commentAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    private String caption = "";
    private String feedType = "";
    private String commentCount = "0";
    private String likeCount = "0";
    /**
     * Full URL of the image shown in the header, built in loadContest from baseImageUrl, the event
     * id and the file name. The photo click opens it full screen only when it is non-empty.
     */
    private String mediaUrl = "";
    /**
     * Pixel size reported by the server for the header image. The fields keep their previous
     * values, starting at 0, when a reply leaves them out, and are handed to getScaledImageHeight
     * to size the image view.
     */
    private int imageWidth = 0, imageHeight = 0;
    /**
     * "YES" or "NO". The heart click flips it before toggleLike is called, and each page-0 reply
     * resets it from isLiked.
     */
    private String likedStatus = "NO";
    //Video
    private String videoSubType = "";
    private String videoUrl = "";

    /**
     * Latest contest info from the server, replaced on every successful reply, later pages
     * included. It is null until the first reply, and the like and like-list clicks do nothing
     * while it is null.
     */
    private ContestInfo contestInfo;

    /**
     * The outcome depends only on responseHidden and multipleEntries. With multipleEntries true
     * the bar is always shown. Otherwise it alternates: starting hidden, a call shows it and
     * clears the flag, and the next call hides it and sets the flag again. Visibility is changed
     * only when it differs, but the flag is updated on every call.
     */
    @Override
    public void onEnabledChanged(boolean isEnabled) {
        if (responseHidden || multipleEntries) {
            if (responseLayout.getVisibility() == View.GONE) {
                responseLayout.setVisibility(View.VISIBLE);
                spaceView.getLayoutParams().height = 250;
            }
            responseHidden = false;
        } else {
            if (responseLayout.getVisibility() == View.VISIBLE) {
                responseLayout.setVisibility(View.GONE);
                spaceView.getLayoutParams().height = 0;
            }
            responseHidden = true;
        }
    }

    /**
     * Posts a response to the current contest's id, using the string passed as contestId as the
     * response text. contestInfo must already be loaded, otherwise getId is called on null.
     */
    @Override
    public void onMessage(String contestId) {
        postComment(contestInfo.getId(), contestId);
    }

    private String contestTitle = "";
    private String contestSubtitle = "";
    /**
     * contestStatus starts from the status extra and is overwritten with UPCOMING, ONGOING or
     * ENDED once start and end times are known. It is sent with each contest request and decides
     * whether the respond bar and the sort option appear.
     */
    private String contestStatus = "";
    private String contestId = "";
    private String endMilli = "";
    private String linkUrl = "";
    private String linkDescription = "";
    private String feedId = "";
    private String targetId = "";
    private String startMilli = "";
    /**
     * Intent flag. "YES" forces the winner confetti on the next page-0 reply, after which it is
     * set to "NO".
     */
    private String showWinnerAnimation = "";
    /**
     * Backing list for CommentAdapter. Pages are appended at the end, a posted comment is inserted
     * at index 0, and page 0 or a refresh empties it first. Each change is followed by the
     * matching notify call on the adapter when one exists.
     */
    private List<Comment> comments = new ArrayList<>();
    /**
     * Guards against overlapping page loads. Set before a load and cleared when a response
     * arrives or the device is offline.
     */
    private boolean loadingMore = false;
    /**
     * Set once the last page has been read. The scroll listener stops requesting pages until a
     * refresh or a sort change resets it.
     */
    private boolean reachedLastPage = false;
    /**
     * Index of the next page to request. Only the reply handler moves it forward, and refresh and
     * sort reset it to 0.
     */
    private int currentPage = 0;
    /**
     * Page count reported by the server. A value of 0 also ends paging after the current page.
     */
    private int totalPages = 0;

    /**
     * True when the respond bar is hidden. Together with multipleEntries it decides what
     * onEnabledChanged and a successful post do to the bar.
     */
    private boolean responseHidden = true;
    /**
     * True when isMultipleEntries is non-zero, or when it is 0 and isCommented is neither YES nor
     * NO. While it is true, a post never hides the bar.
     */
    private boolean multipleEntries = false;
    private boolean commentPosted;
    private ProgressBar webProgress;
    private String playingVideoUrl;
    /**
     * Read by onCreateOptionsMenu to show the document item. It is set from the reply and followed
     * by invalidateOptionsMenu so that the menu is rebuilt.
     */
    private boolean hasDocument = false;
    private boolean loadFailed;

    public ContestResponseActivity() {
    }

    /**
     * Sends the text as a response to feedId with the "create_contest_feed_comment" action, and
     * does nothing when offline. On status 200, a moderated post (is_moderated "YES") is not added
     * locally and the server message is shown instead. Otherwise a Comment is built from the
     * logged-in user's stored preferences and the slot id from the reply, then shown at the top.
     * Any other status goes to handleErrorResponse; a null reply or onError changes nothing.
     */
    private void postComment(String feedId, String commentText) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            BodyParameterClass bodyObj = new BodyParameterClass(generalHelper);
            bodyObj.feedId = feedId;
            bodyObj.comment = commentText;
            apiService.requestMainResponseAlt(activity, "create_contest_feed_comment", bodyObj, new MainResponseListener() {
                @Override
                public void onMainResponse(final MainResponse mainResponse) {
                    commentPosted = true;
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getIs_moderated() == null || !mainResponse.getIs_moderated().equals("YES")) {
                                Comment comment = new Comment();
                                comment.setComment(commentText);
                                comment.setFeedId(feedId);
                                // The creation time is the device clock when the reply arrives,
                                // stored as a millisecond string.
                                comment.setLocalCreatedAt(String.valueOf(generalHelper.currentTimeMillis()));
                                // The server's slot id becomes the comment id, so getData must be
                                // non-null in a 200 reply.
                                comment.setId(mainResponse.getData().getSlotid());

                                // Author details come from the logged-in user's stored
                                // preferences, not from the reply.
                                User user = new User();
                                user.setId(generalHelper.getStringPref(AppConstants.loggedInUserMongoId));
                                user.setFirstName(generalHelper.getStringPref(AppConstants.loggedInUserFirstName));
                                user.setLastName(generalHelper.getStringPref(AppConstants.loggedInUserLastName));
                                user.setDesignation(generalHelper.getStringPref(AppConstants.loggedInUserDesignation));
                                user.setOrganisationName(generalHelper.getStringPref(AppConstants.loggedInUserOrganisationName));

                                ProfilePictures pp = new ProfilePictures();
                                pp.setThumb(generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb));
                                pp.setOrignal(generalHelper.getStringPref(AppConstants.loggedInUserProfileOrg));

                                user.setProfilePictures(pp);
                                comment.setUser(user);

                                // Inserting at index 0 pairs with notifyItemInserted(0). The
                                // counter is parsed from its current text and incremented, so it
                                // must hold a plain integer: "07" becomes 8 and is written as "8"
                                // without the leading zero.
                                comments.add(0, comment);
                                commentCountText.setText(String.valueOf(Integer.parseInt(commentCountText.getText().toString().trim()) + 1));
                                if (commentAdapter != null) {
                                    commentAdapter.notifyItemInserted(0);
                                } else {
                                    // With no adapter attached, a new one is created over
                                    // comments, which now starts with this comment.
                                    commentAdapter = new CommentAdapter(activity, context, comments, "FEED_COMMENT", contestStatus, endMilli);
                                    commentList.setAdapter(commentAdapter);
                                }
                            } else {
                                // A moderated post shows the server's message, if it is not blank,
                                // instead of adding the comment.
                                if (mainResponse.getMessage() != null && !mainResponse.getMessage().trim().isEmpty()) {
                                    // The toast is anchored to the first child of the content
                                    // frame, which is the activity's root layout.
                                    ViewGroup vg = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                    generalHelper.showToast(vg, mainResponse.getMessage().trim());
                                }
                            }
                            // After a post accepted with status 200, a contest that takes one
                            // response per user hides the respond bar. Example: with
                            // multipleEntries false and responseHidden false, the bar goes GONE,
                            // the spacer drops to 0 and responseHidden becomes true. With
                            // multipleEntries true nothing changes.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (!responseHidden && !multipleEntries) {
                                        if (responseLayout.getVisibility() == View.VISIBLE) {
                                            responseLayout.setVisibility(View.GONE);
                                            spaceView.getLayoutParams().height = 0;
                                        }
                                        responseHidden = true;
                                    }
                                }
                            });
                        } else {
                            generalHelper.handleErrorResponse(activity, context, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                        }
                    }
                }

                @Override
                public void onError(String errorReason) {

                }
            });
        }
    }

    /**
     * Sends a like or unlike for feedId with the "like_feed" action; likeStatus is "YES" to like
     * and "NO" to unlike. The caller has already flipped the heart, so on success this method only
     * adjusts the counter text. In onError it puts the heart or the interest button back.
     */
    public void toggleLike(final String from, final Button btnInterested, final TextView txtLikeCounts, String feedId, final String likeStatus) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            BodyParameterClass bppClass = new BodyParameterClass(generalHelper);
            bppClass.feedId = feedId;
            bppClass.isLike = likeStatus;
            apiService.requestMainResponseAlt(activity, "like_feed", bppClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            // Liking adds 1 and pads single digits with a leading zero: "07" gives
                            // 8, written "08", and "09" gives "10". An empty counter becomes "00",
                            // and text containing "-" is left as it is.
                            if (likeStatus.equals("YES")) {
                                if (txtLikeCounts.getText().toString().trim().equals("")) {
                                    txtLikeCounts.setText("00");
                                } else {
                                    if (!txtLikeCounts.getText().toString().trim().contains("-")) {
                                        if (String.valueOf(Integer.parseInt(txtLikeCounts.getText().toString().trim()) + 1).length() == 1) {
                                            txtLikeCounts.setText("0" + String.valueOf(Integer.parseInt(txtLikeCounts.getText().toString().trim()) + 1));
                                        } else {
                                            txtLikeCounts.setText(String.valueOf(Integer.parseInt(txtLikeCounts.getText().toString().trim()) + 1));
                                        }
                                    }
                                }
                            } else {
                                // Unliking subtracts 1 but never goes below zero, again padding
                                // single digits: "10" gives "09" and "01" gives "00". An empty
                                // counter or "0" is written as "0".
                                if (txtLikeCounts.getText().toString().trim().equals("") || txtLikeCounts.getText().toString().trim().equals("0")) {
                                    txtLikeCounts.setText("0");
                                } else {
                                    if (!txtLikeCounts.getText().toString().trim().contains("-")) {
                                        if (String.valueOf(Integer.parseInt(txtLikeCounts.getText().toString().trim()) - 1).length() == 1) {
                                            if ((Integer.parseInt(txtLikeCounts.getText().toString().trim()) - 1) >= 0) {
                                                txtLikeCounts.setText("0" + String.valueOf(Integer.parseInt(txtLikeCounts.getText().toString().trim()) - 1));
                                            }
                                        } else {
                                            if ((Integer.parseInt(txtLikeCounts.getText().toString().trim()) - 1) >= 0) {
                                                txtLikeCounts.setText(String.valueOf(Integer.parseInt(txtLikeCounts.getText().toString().trim()) - 1));
                                            }
                                        }
                                    }
                                }
                            }


                            if (likeStatus.equals("YES")) {

                            }

                            // Only the heart path copies the new count back into contestInfo, as
                            // an unpadded string: "08" is stored as "8".
                            if (from.equals("heart")) {
                                int likes = Integer.parseInt(txtLikeCounts.getText().toString());
                                contestInfo.setLikes(likes + "");
                            }
                            if (mainResponse.getMessage() != null) {
                                if (!mainResponse.getMessage().isEmpty()) {
                                    ViewGroup vg = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                }
                            }
                        } else {
                            generalHelper.handleErrorResponse(activity, context, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                        }
                    }
                }

                // Reverses the caller's optimistic change. isLike "YES" means the heart had just
                // turned red, so it goes back to grey, and the other way round. The "interest"
                // path restyles btnInterested instead. The heart click passes "heart" as from and
                // null for the button, so it never reaches that path.
                @Override
                public void onError(String errorReason) {
                    if (from.equals("interest")) {
                        if (bppClass.isLike.equals("YES")) {
                            ((GradientDrawable) btnInterested.getBackground()).setColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                            btnInterested.setText("I'm Interested");
                        } else {
                            ((GradientDrawable) btnInterested.getBackground()).setColor(context.getResources().getColor(R.color.disabled_button_color));
                            btnInterested.setText("Interested");
                        }
                    } else {
                        if (bppClass.isLike.equals("YES")) {
                            likeIcon.setImageResource(R.drawable.heart_grey);
                            likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_textPrimaryDark1));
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
     * Startup order matters. Extras are read first because initViews writes contestTitle and
     * contestSubtitle into the toolbar, and initViews must run before any view field is touched;
     * only then is page 0 requested. The later steps render the header from fields such as
     * feedType, userName and caption, using whatever values they hold at that moment, and then
     * wire the click and refresh listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contest_response);

        // Both static fields point at this instance. onDestroy clears them while they still do.
        primaryListener = this;
        activeInstance = this;
        this.activity = this;
        this.context = getApplicationContext();

        httpClient = new OkHttpClient();
        httpClient.newBuilder().connectTimeout(30L, TimeUnit.SECONDS);

        apiService = ApiRequestManager.getInstance(this);
        generalHelper = new GeneralHelper(this);

        themeColor = Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor));
        typeface = generalHelper.loadFont(AppConstants.robotoRegularFont);

        // The window draws its own system bar background and lays content out under the status
        // bar. From Lollipop on, the status bar is tinted with the event colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                w.setStatusBarColor(themeColor);
                w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }

        // Extras are read in a fixed order, so later keys win: "id" overrides "contestId",
        // "contest_name" overrides "title", and "end_milli" overrides "endMilli". Each key is
        // null-checked, so an absent key keeps the field's current value, and a null bundle leaves
        // every default in place.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.get("sub_title") != null) {
                contestSubtitle = bundle.getString("sub_title", "");
            }

            if (bundle.get("status") != null) {
                contestStatus = bundle.getString("status", "");
            }

            if (bundle.get("contestId") != null) {
                contestId = bundle.getString("contestId", "");
            }
            if (bundle.get("endMilli") != null) {
                endMilli = bundle.getString("endMilli", "");
            }
            if (bundle.get("screen_from") != null) {
                String screenFrom = bundle.getString("screen_from", "");
            }
            if (bundle.get("cameFromScreen") != null) {
                String cameFromScreen = bundle.getString("cameFromScreen", "");
            }

            if (bundle.get("title") != null) {
                contestTitle = bundle.getString("title", "");
            }
            if (bundle.get("id") != null) {
                contestId = bundle.getString("id", "");
            }
            if (bundle.get("contest_name") != null) {
                contestTitle = bundle.getString("contest_name", "");
            }

            // A start time in the future makes the contest UPCOMING, with "Starts at" plus the
            // time formatted in the stored time zone as the subtitle. Long.parseLong throws
            // NumberFormatException if the extra is not a number.
            if (bundle.get("start_milli") != null) {
                startMilli = bundle.getString("start_milli", "");
                if (generalHelper.isInFuture(Long.parseLong(startMilli))) {
                    contestStatus = "UPCOMING";
                    contestSubtitle = "Starts at " + generalHelper.formatDateTimeMeridiem(startMilli, generalHelper.getStringPref(AppConstants.timezoneName));
                }
            }

            // When both times are known and isWithinTimeRange accepts them, the contest is ONGOING
            // with a countdown subtitle. The expiry check runs last, so it wins: a passed end time
            // gives ENDED with an "Ended on" subtitle whatever was set before. Example: start and
            // end both in the past give ENDED; a past start with a future end gives ONGOING.
            if (bundle.get("end_milli") != null) {
                endMilli = bundle.getString("end_milli", "");
                if (!startMilli.isEmpty() && !endMilli.isEmpty()) {
                    if (generalHelper.isWithinTimeRange(Long.parseLong(startMilli), Long.parseLong(endMilli))) {
                        contestStatus = "ONGOING";
                        contestSubtitle = generalHelper.getCountdownText(Long.valueOf(endMilli.trim()), true);
                    }
                }
                if (!endMilli.isEmpty() && generalHelper.isExpired(Long.parseLong(endMilli))) {
                    contestStatus = "ENDED";
                    contestSubtitle = "Ended on " + generalHelper.formatDateTimeMeridiem(endMilli, generalHelper.getStringPref(AppConstants.timezoneName));
                }
            }

            if (bundle.get("show_winner_animation") != null) {
                showWinnerAnimation = bundle.getString("show_winner_animation", "");
            }
        }

        initViews();

        // Pulls mainLayout up by the status bar height, matching the layout-fullscreen flags set
        // on the window above.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
        int navHeight = generalHelper.getStatusBarHeight(getApplicationContext());
        params.setMargins(0, -1 * navHeight, 0, 0);
        // Opens the response composer with endMilli and the character limits as they stand when
        // tapped, which are the values from the last page-0 reply.
        responseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CreateResponseActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("endMilli", endMilli);
                intent.putExtra("minChar", minChar);
                intent.putExtra("maxChar", maxChar);
                startActivity(intent);
            }
        });

        // The first request uses page 0 and the current sort, which is still "", so no sort key is
        // sent.
        loadContest(String.valueOf(currentPage), sortOrder);

        if (contestInfo != null) {
            contestInfo.getUserId().getId();
        }

        toolbarTitle.setTypeface(typeface);
        toolbarSubTitle.setTypeface(typeface);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Shows exactly one media card for PHOTO, SELFIE, VIDEO, INTRO and LINKS, and none for
        // DISCUSSION or POLLS; POLLS also hides the caption. A feedType outside these cases,
        // including the initial empty string, leaves the cards as the layout defines them.
        switch (feedType) {
            case "PHOTO":
            case "SELFIE":
                photoCard.setVisibility(View.VISIBLE);
                videoCard.setVisibility(View.GONE);
                lookingForCard.setVisibility(View.GONE);
                linkCard.setVisibility(View.GONE);
                captionText.setVisibility(View.VISIBLE);

                break;

            case "DISCUSSION":
                photoCard.setVisibility(View.GONE);
                videoCard.setVisibility(View.GONE);
                lookingForCard.setVisibility(View.GONE);
                linkCard.setVisibility(View.GONE);
                captionText.setVisibility(View.VISIBLE);

                break;

            case "VIDEO":
                photoCard.setVisibility(View.GONE);
                videoCard.setVisibility(View.VISIBLE);
                lookingForCard.setVisibility(View.GONE);
                linkCard.setVisibility(View.GONE);
                captionText.setVisibility(View.VISIBLE);

                break;

            case "INTRO":
                photoCard.setVisibility(View.GONE);
                videoCard.setVisibility(View.GONE);
                lookingForCard.setVisibility(View.VISIBLE);
                linkCard.setVisibility(View.GONE);
                captionText.setVisibility(View.VISIBLE);

                break;

            case "LINKS":
                photoCard.setVisibility(View.GONE);
                videoCard.setVisibility(View.GONE);
                lookingForCard.setVisibility(View.GONE);
                linkCard.setVisibility(View.VISIBLE);
                captionText.setVisibility(View.VISIBLE);

                break;

            case "POLLS":
                photoCard.setVisibility(View.GONE);
                videoCard.setVisibility(View.GONE);
                lookingForCard.setVisibility(View.GONE);
                linkCard.setVisibility(View.GONE);
                captionText.setVisibility(View.GONE);

                break;
        }

        // Names and other texts may contain HTML, so they go through Html.fromHtml. Newlines in
        // organisation become <br> because HTML rendering folds plain newlines into spaces.
        if (!userName.isEmpty()) {
            nameText.setText(Html.fromHtml(userName));
        } else {
            nameText.setText("");
        }

        if (!organisation.isEmpty()) {
            organizationText.setText(Html.fromHtml(organisation.replace("\n", "<br>")));
        } else {
            organizationText.setVisibility(View.GONE);
        }

        if (!timeLabel.isEmpty()) {
            timeText.setText(Html.fromHtml(timeLabel));
        }

        //Initialize the Header pic
        avatarUrl = !userName.trim().equals("") && GeneralHelper.containsLetter("" + userName.trim().charAt(0)) ?
                GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, (("" + userName.trim().charAt(0)).toUpperCase()), true) : GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
        // avatarUrl, built just above, comes from getProfileImageUrl with the upper-cased first
        // character when the name starts with a letter, and without a letter otherwise. A known
        // profile picture path is loaded from profile/thumb/ with the avatar as a quick thumbnail;
        // without one, only the avatar is loaded.
        if (!avatarUrl.isEmpty()) {
            if (!profilePicPath.isEmpty()) {
                Glide.with(activity)
                        .asBitmap()
                        .load(ApiClient.baseImageUrl + "profile/thumb/" + profilePicPath)
                        .thumbnail(Glide.with(activity).asBitmap().load(avatarUrl))
                        .into(profileImage);
            } else {
                Glide.with(activity)
                        .asBitmap()
                        .load(avatarUrl)
                        .thumbnail(Glide.with(activity).asBitmap().load(avatarUrl))
                        .into(profileImage);
            }
        } else if (!profilePicPath.isEmpty()) {
            Glide.with(activity)
                    .asBitmap()
                    .load(profilePicPath)
                    .into(profileImage);
        }

        // INTRO feeds use a separate caption view, and only one of the two caption views is
        // visible at a time.
        if (feedType.equals("INTRO")) {
            captionText.setVisibility(View.GONE);
            captionIntroText.setVisibility(View.VISIBLE);
        } else {
            captionText.setVisibility(View.VISIBLE);
            captionIntroText.setVisibility(View.GONE);
        }

        // The caption is shown through GeneralHelper.fromHtml. An empty caption clears and hides
        // both caption views and clears the poll question.
        if (!caption.isEmpty()) {
            List<String> linkList;

            if (feedType.equals("INTRO")) {
                linkList = generalHelper.extractUrls(caption.replace("\n", "<br>"));
                GeneralHelper.replaceLinks(caption.replace("\n", "<br>"), linkList);

                captionIntroText.setText(GeneralHelper.fromHtml(caption.trim()));
            } else {
                generalHelper.extractUrls(caption.replace("\n", "<br>"));

                captionText.setText(GeneralHelper.fromHtml(caption.trim()));
            }
        } else {
            captionText.setText("");
            pollQuestionText.setText("");
            captionIntroText.setText("");
            captionText.setVisibility(View.GONE);
            captionIntroText.setVisibility(View.GONE);
        }

        // The counters default to "0" comments and "00" likes when their fields are empty.
        if (!commentCount.isEmpty()) {
            commentCountText.setText(commentCount);
        } else {
            commentCountText.setText("0");
        }

        if (!likeCount.isEmpty()) {
            likeCountText.setText(likeCount);
        } else {
            likeCountText.setText("00");
        }

        if (feedType.equals("VIDEO")) {
            playIcon.setVisibility(View.VISIBLE);
        } else {
            playIcon.setVisibility(View.GONE);
        }

        if (!linkDescription.isEmpty()) {
            descriptionText.setVisibility(View.VISIBLE);
            descriptionText.setText(Html.fromHtml(linkDescription));
        } else {
            descriptionText.setText("");
            descriptionText.setVisibility(View.GONE);
        }

        if (!contestTitle.isEmpty()) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(Html.fromHtml(contestTitle));
        } else {
            titleText.setText("");
            titleText.setVisibility(View.GONE);
        }

        if (!linkUrl.isEmpty()) {
            urlText.setVisibility(View.VISIBLE);
            urlText.setText(Html.fromHtml(linkUrl));
        } else {
            urlText.setText("");
            urlText.setVisibility(View.GONE);
        }

        // Starts a progress-tracked image load into the card that matches the feed type; types
        // without media load nothing. The VIDEO case sets the no_video placeholder on the shared
        // imageOptions, and it stays on that object for later loads that use it.
        if (!mediaUrl.isEmpty()) {
            ProgressImageLoader progressImageLoader = null;
            switch (feedType) {
                case "PHOTO":
                case "SELFIE":
                    progressImageLoader = new ProgressImageLoader(photoImage, photoProgressBar);
                    progressImageLoader.load(mediaUrl, imageOptions, activity);
                    break;

                case "DISCUSSION":

                    break;

                case "VIDEO":
                    imageOptions.placeholder(R.drawable.no_video);
                    progressImageLoader = new ProgressImageLoader(videoImage, videoProgressBar);
                    progressImageLoader.load(mediaUrl, imageOptions, activity);
                    break;

                case "INTRO":

                    break;

                case "LINKS":
                    progressImageLoader = new ProgressImageLoader(linkImage, linkProgressBar);
                    progressImageLoader.load(mediaUrl, imageOptions, activity);
                    break;

                case "POLLS":

                    break;
            }
        } else {
            // With no media URL, the like row is shown and the heart follows isLiked. contestInfo
            // is checked for null because it may not be set yet.
            likeLayout.setVisibility(View.VISIBLE);
            if (contestInfo != null && contestInfo.getIsLiked() != null && contestInfo.getIsLiked().equalsIgnoreCase("YES")) {
                likeIcon.setImageResource(R.drawable.heart_red);
                likeIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
            } else {
                likeIcon.setImageResource(R.drawable.heart_grey);
                likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_textPrimaryDark1));
            }
        }

        // Flips the heart at once, records the new state in likedStatus and contestInfo, then
        // sends it with toggleLike, which reverts the heart on error. A null isLiked is treated as
        // "NO". Clicks before the first reply do nothing because contestInfo is still null.
        likeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contestInfo != null) {
                    if (contestInfo.getIsLiked() == null) {
                        contestInfo.setIsLiked("NO");
                    }
                    if (contestInfo.getIsLiked().equals("YES")) {
                        likedStatus = "NO";
                        contestInfo.setIsLiked("NO");
                        likeIcon.setImageResource(R.drawable.heart_grey);
                        likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_textPrimaryDark1));
                    } else {
                        likedStatus = "YES";
                        contestInfo.setIsLiked("YES");
                        likeIcon.setImageResource(R.drawable.heart_red);
                        likeIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                    }

                    toggleLike("heart", null, likeCountText, feedId, likedStatus);
                }
            }
        });

        // Opens the header image full screen together with its caption. Nothing happens until
        // mediaUrl is set.
        photoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mediaUrl.isEmpty()) {
                    Intent intent = new Intent(activity, FullScreenImageActivity.class);
                    intent.putExtra("image_url", mediaUrl);
                    intent.putExtra("caption", captionText.getText().toString());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            }
        });
        // Plays the header video using videoSubType and videoUrl. FACEBOOK, VIMEO and unrecognised
        // subtypes open the URL in an external app, NATIVE opens MediaPlayerActivity, and YOUTUBE
        // plays in the embedded web view. The VIDEO branch of loadContest replaces this listener
        // with one that reads the ContestInfo.
        playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoSubType != null && !videoSubType.isEmpty()) {
                    if (videoSubType.equalsIgnoreCase("FACEBOOK") || videoSubType.equalsIgnoreCase("VIMEO")) {
                        if (!(videoUrl == null || videoUrl.equals(""))) {
                            String url = videoUrl;
                            if (url != null && !url.isEmpty()) {
                                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                    url = "http://" + url;
                                }

                                try {
                                    Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(in);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else if (videoSubType.equalsIgnoreCase("NATIVE")) {
                        if (videoUrl != null && !videoUrl.isEmpty()) {
                            // Native videos live under feed/<eventId>/videos/ below baseImageUrl,
                            // and the same URL is also kept in playingVideoUrl.
                            String path = ApiClient.baseImageUrl + "feed/" + generalHelper.getStringPref(AppConstants.eventId) + "/videos/" + videoUrl;
                            playingVideoUrl = ApiClient.baseImageUrl + "feed/" + generalHelper.getStringPref(AppConstants.eventId) + "/videos/" + videoUrl;
                            Intent intent = new Intent(context, MediaPlayerActivity.class);
                            intent.putExtra("videoUrl", path);
                            intent.putExtra("camefrom", "native");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    } else if (videoSubType.equalsIgnoreCase("YOUTUBE")) {
                        if (videoUrl != null && !videoUrl.isEmpty()) {
                            playingVideoUrl = videoUrl;

                            // The thumbnail and play icon are hidden so the web view takes their
                            // place while the embedded player loads.
                            playIcon.setVisibility(View.GONE);
                            photoImage.setVisibility(View.GONE);
                            videoImage.setVisibility(View.GONE);
                            videoWebView.setVisibility(View.VISIBLE);
                            webProgress.setVisibility(View.VISIBLE);
                            loadYoutubeVideo(videoWebView, videoUrl);
                        }
                    } else {
                        if (!(videoUrl == null || videoUrl.equals(""))) {
                            String url = videoUrl;
                            if (url != null && !url.isEmpty()) {
                                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                    url = "http://" + url;
                                }

                                try {
                                    Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(in);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        });
        // Opens the author's profile with the name, organisation, thumbnail URL and targetId held
        // in the fields at click time.
        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AttendeeProfileActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("cameFrom", "FeedPostInfoActivity");
                intent.putExtra("name", userName);
                intent.putExtra("organisation", organisation + "");
                intent.putExtra("profileImg", ApiClient.baseImageUrl + "profile/thumb/" + profilePicPath);
                intent.putExtra("targetId", targetId);
                context.startActivity(intent);
            }
        });

        if (contestInfo != null) {
            if (contestInfo.getOption() != null && contestInfo.getOption().size() > 0) {
                for (int i = 0; i < contestInfo.getOption().size(); i++) {
                    if (contestInfo.getOption().get(i) != null) {
                        if (contestInfo.getOption().get(i).getHits() != null) {
                            if (!contestInfo.getOption().get(i).getHits().isEmpty()) {
                                int hits = Integer.valueOf(contestInfo.getOption().get(i).getHits());
                            }
                        }
                    }
                }
            }
        }

        // getLineCount returns 0 until the view has been laid out, so the check is posted to run
        // after layout. More than five lines shows the toggle reading "less", because the caption
        // starts fully expanded; otherwise the toggle is hidden.
        captionText.post(new Runnable() {
            @Override
            public void run() {
                if (captionText.getLineCount() > 5) {
                    expandText.setText("less");
                    expandText.setVisibility(View.VISIBLE);
                } else {
                    expandText.setVisibility(View.GONE);
                }
            }
        });

        captionIntroText.post(new Runnable() {
            @Override
            public void run() {
                if (captionIntroText.getLineCount() > 5) {
                    expandTextIntro.setText("less");
                    expandTextIntro.setVisibility(View.VISIBLE);
                } else {
                    expandTextIntro.setVisibility(View.GONE);
                }
            }
        });

        // Switches the caption between five lines and unlimited lines, using the toggle's own text
        // as the state. "less" means expanded, so a tap collapses the caption and shows "...more";
        // any other text expands it and shows "less".
        expandText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = "";
                if (expandText.getText().equals("less")) {
                    captionText.setMaxLines(5);
                    captionText.setSelected(false);
                    text = "...more";
                    expandText.setText(text);
                } else {
                    captionText.setSelected(true);
                    captionText.setMaxLines(Integer.MAX_VALUE);
                    text = "less";
                    expandText.setText(text);
                }
            }
        });

        // Same toggle, applied to the INTRO caption view.
        expandTextIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = "";
                if (expandTextIntro.getText().equals("less")) {
                    captionIntroText.setMaxLines(5);
                    captionIntroText.setSelected(false);
                    text = "...more";
                    expandTextIntro.setText(text);
                } else {
                    captionIntroText.setSelected(true);

                    captionIntroText.setMaxLines(Integer.MAX_VALUE);

                    text = "less";
                    expandTextIntro.setText(text);
                }
            }
        });


        // Resets paging to page 0, empties the list and cancels pending requests before asking for
        // page 0 again. loadingMore is set so that the scroll listener does not start a load while
        // the refresh runs; the reply clears it.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 0;
                totalPages = 0;
                reachedLastPage = false;
                loadingMore = true;
                if (comments != null) {
                    comments.clear();
                }
                apiService.cancelPendingRequests();
                // The attached adapter is told its list was emptied. With no adapter, the refresh
                // response creates a new one over the emptied list.
                if (commentAdapter != null) {
                    commentAdapter.notifyDataSetChanged();
                }
                commentAdapter = null;
                ViewGroup vg = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                generalHelper.showToast(vg, context.getResources().getString(R.string.syncing) + "");
                loadContest(String.valueOf(currentPage), sortOrder);
            }
        });
    }

    /**
     * Builds the toolbar menu each time invalidateOptionsMenu is called, which loadContest does
     * after page-0 replies and after failures. The leaderboard item is hidden every time, and the
     * document item follows hasDocument.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_contest, menu);
        MenuItem miLeaderboard = menu.findItem(R.id.leaderboard);
        documentMenuItem = menu.findItem(R.id.document);
        filterMenuItem = menu.findItem(R.id.filter);

        miLeaderboard.setVisible(false);
        // The sort option is shown only when an adapter exists, commentAdapter.getItemCount() is positive,
        // and the contest has not ENDED.
        if (commentAdapter != null) {
            if (commentAdapter.getItemCount() > 0) {
                if (contestStatus.equalsIgnoreCase("ENDED")) {
                    filterMenuItem.setVisible(false);
                } else {
                    filterMenuItem.setVisible(true);
                }
            } else {
                filterMenuItem.setVisible(false);
            }
        } else {
            filterMenuItem.setVisible(false);
        }

        if (hasDocument) {
            documentMenuItem.setVisible(true);
        } else {
            documentMenuItem.setVisible(false);
        }
        return true;
    }

    /**
     * super.onDestroy runs first. Then activeInstance is cleared in all cases, while
     * primaryListener is cleared only if it still refers to this instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        activeInstance = null;
        if (primaryListener == this)
            primaryListener = null;
    }

    /**
     * The document item opens ContestDocumentActivity with the contest id, documentType and
     * documentUrl from the last page-0 reply. The filter item opens the sort sheet.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.document) {
            Intent intent = new Intent(context, ContestDocumentActivity.class);
            intent.putExtra("title", "Respond Document");
            intent.putExtra("camefrom", "quiz");
            intent.putExtra("contestId", contestId);
            intent.putExtra("typeOfDoc", documentType);
            intent.putExtra("url", documentUrl);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (id == R.id.filter) {
            showSortSheet();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Finds and styles the views, builds the shared image options and wires the input, like-count,
     * link and scroll listeners. It reads contestTitle, contestSubtitle and themeColor, so
     * onCreate sets those first, and later methods rely on the view fields it assigns.
     */
    public void initViews() {
        loadingDialog = new LoadingDialog(context, false);
        loadingDialog.setCancelable(false);

        // Shared Glide options with high priority and a wide placeholder. Later code changes them
        // for video (no_video placeholder and error image) and replaces them for links.
        imageOptions = new RequestOptions();
        imageOptions.priority(Priority.HIGH);
        imageOptions.placeholder(R.drawable.section_image_placeholde_wide);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        spaceView = findViewById(R.id.spaceView);
        confettiView = findViewById(R.id.viewKonfetti);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarSubTitle = (TextView) findViewById(R.id.toolbar_sub_title);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);

        mainLayout = findViewById(R.id.relMain);

        int circleColor = Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor));
        swipeRefresh.setColorSchemeColors(circleColor);

        toolbarTitle.setText(contestTitle);
        toolbarSubTitle.setText(contestSubtitle);

        commentList = (RecyclerView) findViewById(R.id.commentList);
        commentInput = (EditText) findViewById(R.id.etComment);
        generalHelper.setCursorColor(commentInput, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        postButton = (Button) findViewById(R.id.btnPost);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
        nestedScrollView = (NestedScrollView) findViewById(R.id.nested_scroll_view);

        toolbar.setBackgroundColor(themeColor);
        postButton.setTextColor(themeColor);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The toolbar becomes the action bar so that onCreateOptionsMenu inflates into it.
        // getSupportActionBar returns non-null only after this call.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        expandText = (TextView) findViewById(R.id.txtExpandText);
        expandTextIntro = (TextView) findViewById(R.id.txtExpandTextIntro);
        noResultLayout = (LinearLayout) findViewById(R.id.lin_no_search_result_found);
        emptyImage = findViewById(R.id.imgEmpty);

        //Video contest
        webProgress = (ProgressBar) findViewById(R.id.webviewProgress);

        profileImage = findViewById(R.id.ivProfileImage);
        organizationText = (TextView) findViewById(R.id.txtOrganization);
        nameText = (TextView) findViewById(R.id.txtName);
        captionText = findViewById(R.id.txtCaption);
        timeText = (TextView) findViewById(R.id.txtTime);
        commentCountText = (TextView) findViewById(R.id.txtCommentCounts);
        likeCountText = (TextView) findViewById(R.id.txtLikeCounts);
        final TextView lookingForByEmail = findViewById(R.id.txtPeopleLiked);
        photoImage = findViewById(R.id.ivPhotoCard);
        likeIcon = findViewById(R.id.ivLike);

        playIcon = findViewById(R.id.ivPlay);
        videoImage = findViewById(R.id.ivVideoImage);
        videoWebView = findViewById(R.id.wvVideo);
        videoProgressBar = findViewById(R.id.circularProgressBarVideo);
        photoProgressBar = findViewById(R.id.circularProgressBarPhoto);

        linkProgressBar = findViewById(R.id.circularProgressBarLink);

        // The circular progress views start at 0, with the second level at 100, and take the event
        // colour.
        linkProgressBar.setProgressValue(0);
        linkProgressBar.setProgressValue2(100);
        linkProgressBar.setProgressColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        photoProgressBar.setProgressValue(0);
        photoProgressBar.setProgressValue2(100);
        photoProgressBar.setProgressColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        linkProgressBar.setProgressValue(0);
        linkProgressBar.setProgressValue2(100);
        linkProgressBar.setProgressColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        // The offering box gets a stroke sized from the _1dp dimension in the theme colour. Its
        // background must be a GradientDrawable, or the cast throws ClassCastException.
        offeringIcon = findViewById(R.id.ivOfferingLookingFor);
        offeringLayout = findViewById(R.id.relOfferingLookingFor);
        captionIntroText = findViewById(R.id.txtCaptionIntro);
        offeringText = findViewById(R.id.txtOfferingLookingFor);
        likeLayout = findViewById(R.id.linearLike);

        // LinkMovementMethod makes links inside the HTML captions clickable.
        captionText.setMovementMethod(LinkMovementMethod.getInstance());
        captionIntroText.setMovementMethod(LinkMovementMethod.getInstance());

        //Intro
        ((GradientDrawable) offeringLayout.getBackground()).setStroke(generalHelper.dpToPx(context,
                (context.getResources().getDimension(R.dimen._1dp))), themeColor);
        offeringText.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        offeringIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        topRow = (LinearLayout) findViewById(R.id.linearTopRow);
        bottomRow = (LinearLayout) findViewById(R.id.linearBottomRow);
        photoCard = (LinearLayout) findViewById(R.id.linearPhotoCard);
        videoCard = (LinearLayout) findViewById(R.id.linearVideoCard);
        linkCard = (LinearLayout) findViewById(R.id.linearLinkCard);
        lookingForCard = (LinearLayout) findViewById(R.id.linearLookingForCard);

        footerProgressBar = (ProgressBar) findViewById(R.id.progressBarFooter);
        bottomLoader = (LinearLayout) findViewById(R.id.linBottomLoader);
        footerProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);

        topRow.setVisibility(View.GONE);
        bottomRow.setVisibility(View.GONE);

        //Link
        linkImage = findViewById(R.id.imgLink);
        titleText = findViewById(R.id.txtTitle);
        descriptionText = findViewById(R.id.txtDesc);
        urlText = findViewById(R.id.txtUrl);

        postCommentLayout = (LinearLayout) findViewById(R.id.linearPostComment);
        responseLayout = (LinearLayout) findViewById(R.id.linResponse);
        pollQuestionText = (TextView) findViewById(R.id.tvPollQuestion);
        // The inline comment box stays hidden; responses are written in CreateResponseActivity,
        // which responseLayout opens.
        postCommentLayout.setVisibility(View.GONE);

        // Nested scrolling is off so the list scrolls with the outer NestedScrollView. That is why
        // paging is triggered by the scroll view's listener and not by the RecyclerView's.
        layoutManager = new WrapContentLinearLayoutManager(context);
        commentList.setLayoutManager(layoutManager);
        commentList.setNestedScrollingEnabled(false);

        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };
        int[] colors = new int[]{
                Color.parseColor("#BDBDBD"),
                Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))
        };
        ColorStateList myList = new ColorStateList(states, colors);

        AnimationUtils.loadAnimation(context, R.anim.slide_up_fast);
        AnimationUtils.loadAnimation(context, R.anim.slide_down_fast);

        // Enables Post only when the input still has text after stripHtmlTags and trim, so blank
        // or tag-only input cannot be sent.
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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

        // Disables Post before sending, so a second tap cannot post the same text again while the
        // request is pending. The text sent is the stripped and trimmed input.
        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!generalHelper.stripHtmlTags(commentInput.getText().toString()).trim().equalsIgnoreCase("")) {
                    postButton.setClickable(false);
                    postButton.setEnabled(false);
                    postComment(feedId, generalHelper.stripHtmlTags(commentInput.getText().toString()).trim());
                }
            }
        });

        // Opens the list of people who liked the contest, keyed by contestInfo's id. Taps are
        // ignored until the first reply.
        likeCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contestInfo != null) {
                    if (contestInfo.getId() != null) {
                        Intent intent = new Intent(activity, FeedLikeListActivity.class);
                        intent.putExtra("cameFrom", "feedLikeList");
                        intent.putExtra("feedId", contestInfo.getId());
                        activity.startActivity(intent);
                    }
                }
            }
        });

        linkCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Uri uri = Uri.parse(urlText.getText().toString().trim());
                    if (!(linkUrl.trim().startsWith("http://") || linkUrl.trim().startsWith("https://"))) {
                        uri = Uri.parse("http://" + linkUrl.trim());
                    }

                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
                    intent.setData(uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    generalHelper.logDebug("Error_loading_url", e.getMessage() + " ");
                }
            }
        });

        // Loads the next page when the user scrolls down to the bottom of the last child. Example:
        // a child height of 3000 and a viewport of 1800 trigger at scrollY 1200 or more, but only
        // while scrollY grows, no load is in progress and the last page has not been reached.
        // loadingMore is set at once so later scroll events do not queue another load, and the
        // footer loader shows during the 500 ms delay.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) &&
                            scrollY > oldScrollY) && !reachedLastPage && !loadingMore) {
                        loadingMore = true;
                        bottomLoader.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The page index is read when the delayed task runs, so it uses
                                // currentPage as the previous reply advanced it.
                                loadContest(String.valueOf(currentPage), sortOrder);
                            }
                        }, 500);
                    }
                }
            }
        });
    }

    /**
     * Requests one page of the contest with the "contest_by_id" action, sending contestId,
     * contestStatus, the page index as a string and, if non-empty, the sort key. A page-0 reply
     * rebuilds the header and status and may start the winner animation. Every successful reply
     * appends its comments and updates the paging fields. Offline, nothing is sent and the
     * no-internet state is shown.
     */
    public void loadContest(final String currentPage, final String sortValue) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // The empty-state image is reset to the contest icon, because the offline branch swaps
            // it for the internet image.
            emptyImage.setImageDrawable(context.getResources().getDrawable(R.drawable.empty_contest_icon));

            // The full-screen progress bar is shown only for page 0, and only when
            // swipeRefresh.isRefreshing() is false.
            if (currentPage.equalsIgnoreCase("0") && !swipeRefresh.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }
            BodyParameterClass bodyObj = new BodyParameterClass(generalHelper);
            bodyObj.contestId = contestId;
            bodyObj.status = contestStatus;
            bodyObj.current_page = currentPage;

            if (!sortValue.isEmpty()) {
                bodyObj.sort = sortValue;
            }
            noResultLayout.setVisibility(View.GONE);
            apiService.requestMainResponseAlt(activity, "contest_by_id", bodyObj, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse apiResponse) {
                    loadingMore = false;
                    if (apiResponse != null) {
                        if (apiResponse.getStatus() != null && apiResponse.getStatus() == 200) {
                            if (apiResponse.getData() != null) {
                                // A non-empty role from the server is stored in preferences under
                                // loggedInRole.
                                if (apiResponse.getData().getUserRole() != null) {
                                    if (!apiResponse.getData().getUserRole().equalsIgnoreCase("")) {
                                        generalHelper.putStringPref(AppConstants.loggedInRole, apiResponse.getData().getUserRole());
                                    }
                                }
                                // contestInfo is replaced on every reply, even for later pages,
                                // but the header, status, document, limits and respond-bar state
                                // are rebuilt only from a page-0 reply.
                                contestInfo = apiResponse.getData().getContestInfo();

                                if (contestInfo != null && currentPage.equalsIgnoreCase("0")) {
                                    // Status is recomputed from the server's times in the same
                                    // order as in onCreate. ENDED is checked last, so it overrides
                                    // ONGOING and UPCOMING, and the toolbar subtitle is updated
                                    // each time a status is set.
                                    if (contestInfo.getStartMili() != null && !contestInfo.getStartMili().isEmpty()) {
                                        startMilli = contestInfo.getStartMili();
                                        if (generalHelper.isInFuture(Long.parseLong(startMilli))) {
                                            contestStatus = "UPCOMING";
                                            contestSubtitle = "Starts at " + generalHelper.formatDateTimeMeridiem(startMilli, generalHelper.getStringPref(AppConstants.timezoneName));
                                            toolbarSubTitle.setText(contestSubtitle);
                                        }
                                    }

                                    if (contestInfo.getEndMili() != null && !contestInfo.getEndMili().isEmpty()) {
                                        endMilli = contestInfo.getEndMili();

                                        if (!startMilli.isEmpty() && !endMilli.isEmpty()) {
                                            if (generalHelper.isWithinTimeRange(Long.parseLong(startMilli), Long.parseLong(endMilli))) {
                                                contestStatus = "ONGOING";
                                                contestSubtitle = generalHelper.getCountdownText(Long.valueOf(endMilli.trim()), true);
                                                toolbarSubTitle.setText(contestSubtitle);
                                            }
                                        }

                                        if (!endMilli.isEmpty() && generalHelper.isExpired(Long.parseLong(endMilli))) {
                                            contestStatus = "ENDED";
                                            contestSubtitle = "Ended on " + generalHelper.formatDateTimeMeridiem(endMilli, generalHelper.getStringPref(AppConstants.timezoneName));
                                            toolbarSubTitle.setText(contestSubtitle);
                                        }
                                    }

                                    // A documentation file enables the document menu item and
                                    // records its URL. custom_web_link, if present, is parsed with
                                    // Integer.parseInt into documentType. Without a file, the two
                                    // are reset to -1 and "". invalidateOptionsMenu re-runs
                                    // onCreateOptionsMenu, which reads hasDocument.
                                    if (contestInfo.getDocumentationFile() != null && !contestInfo.getDocumentationFile().isEmpty()) {
                                        documentUrl = contestInfo.getDocumentationFile();

                                        if (documentMenuItem != null) {
                                            documentMenuItem.setVisible(true);
                                        }
                                        hasDocument = true;
                                        invalidateOptionsMenu();
                                        if (contestInfo.getCustom_web_link() != null && !contestInfo.getCustom_web_link().isEmpty()) {
                                            documentType = Integer.parseInt(contestInfo.getCustom_web_link());
                                        }
                                    } else {
                                        documentType = -1;
                                        documentUrl = "";

                                        if (documentMenuItem != null) {
                                            documentMenuItem.setVisible(false);
                                        }
                                        hasDocument = false;
                                        invalidateOptionsMenu();
                                    }

                                    if (contestInfo.getMaxChar() != null && !contestInfo.getMaxChar().isEmpty()) {
                                        maxChar = contestInfo.getMaxChar();
                                    } else {
                                        // Missing limits are passed on as "0".
                                        maxChar = "0";
                                    }

                                    if (contestInfo.getMinChar() != null && !contestInfo.getMinChar().isEmpty()) {
                                        minChar = contestInfo.getMinChar();
                                    } else {
                                        minChar = "0";
                                    }

                                    // Decides whether the respond bar shows. isMultipleEntries 0
                                    // with isCommented YES hides it. 0 with NO shows it only while
                                    // the contest is ONGOING. Any other value, or an unrecognised
                                    // isCommented, sets multipleEntries and again shows the bar
                                    // only while ONGOING. A null isMultipleEntries hides the bar.
                                    if (contestInfo.getIsMultipleEntries() != null) {
                                        if (contestInfo.getIsMultipleEntries() == 0 && contestInfo.getIsCommented() != null &&
                                                contestInfo.getIsCommented().equalsIgnoreCase("YES")) {
                                            responseHidden = true;
                                            multipleEntries = false;
                                            responseLayout.setVisibility(View.GONE);
                                            spaceView.getLayoutParams().height = 0;
                                        } else if (contestInfo.getIsMultipleEntries() == 0 && contestInfo.getIsCommented() != null &&
                                                contestInfo.getIsCommented().equalsIgnoreCase("NO")) {
                                            multipleEntries = false;
                                            if (!contestStatus.equalsIgnoreCase("ONGOING")) {
                                                responseHidden = true;

                                                responseLayout.setVisibility(View.GONE);
                                                spaceView.getLayoutParams().height = 0;
                                            } else {
                                                responseHidden = false;

                                                responseLayout.setVisibility(View.VISIBLE);
                                                spaceView.getLayoutParams().height = 250;
                                            }
                                        } else {
                                            multipleEntries = true;

                                            if (!contestStatus.equalsIgnoreCase("ONGOING")) {
                                                responseHidden = true;

                                                responseLayout.setVisibility(View.GONE);
                                                spaceView.getLayoutParams().height = 0;
                                            } else {
                                                responseHidden = false;

                                                responseLayout.setVisibility(View.VISIBLE);
                                                spaceView.getLayoutParams().height = 250;
                                            }
                                        }
                                    } else {
                                        responseHidden = true;

                                        responseLayout.setVisibility(View.GONE);
                                        spaceView.getLayoutParams().height = 0;
                                    }

                                    // feedType is stored for the onCreate paths that read it. The
                                    // menu is rebuilt because the filter item depends on the
                                    // adapter and the contest status.
                                    feedType = contestInfo.getFeedType();

                                    invalidateOptionsMenu();

                                    // userName becomes the first name, with a space and the last
                                    // name appended when present. When the first name is missing,
                                    // the last name is appended to the existing value.
                                    if (contestInfo.getUserId() != null) {
                                        if (contestInfo.getUserId().getFirstName() != null && !contestInfo.getUserId().getFirstName().isEmpty()) {
                                            userName = contestInfo.getUserId().getFirstName();
                                        }

                                        if (contestInfo.getUserId().getLastName() != null && !contestInfo.getUserId().getLastName().isEmpty()) {
                                            userName = userName + " " + contestInfo.getUserId().getLastName();
                                        }
                                    }

                                    if (!userName.isEmpty()) {
                                        nameText.setText(Html.fromHtml(userName));
                                    } else {
                                        nameText.setText("");
                                    }

                                    if (contestInfo.getInfo() != null && !contestInfo.getInfo().isEmpty()) {
                                        captionText.setVisibility(View.VISIBLE);
                                        List<String> linkList = generalHelper.extractUrls(contestInfo.getInfo().replace("\n", "<br>"));
                                        GeneralHelper.replaceLinks(contestInfo.getInfo().replace("\n", "<br>"), linkList);

                                        captionText.setText(GeneralHelper.fromHtml(contestInfo.getInfo().trim()));
                                        captionText.setMovementMethod(LinkMovementMethod.getInstance());
                                    } else {
                                        captionText.setText("");
                                        captionText.setVisibility(View.GONE);
                                    }

                                    // Counts below 10 get a leading zero: "7" is shown as "07",
                                    // while "12" stays "12". Integer.valueOf throws
                                    // NumberFormatException on non-numeric text.
                                    if (contestInfo.getCommentCount() != null && !contestInfo.getCommentCount().isEmpty()) {
                                        commentCountText.setText((Integer.valueOf(contestInfo.getCommentCount()) < 10 ? "0" : "") + contestInfo.getCommentCount() + "");
                                    } else {
                                        commentCountText.setText("0");
                                    }

                                    if (contestInfo.getLikes() != null && !contestInfo.getLikes().isEmpty()) {
                                        likeCountText.setText((Integer.valueOf(contestInfo.getLikes()) < 10 ? "0" : "") + contestInfo.getLikes() + "");
                                    } else {
                                        likeCountText.setText("0");
                                    }

                                    // Sets likedStatus and the heart from isLiked, so the heart
                                    // click starts from the server's state.
                                    if (contestInfo.getIsLiked() != null && contestInfo.getIsLiked().equalsIgnoreCase("YES")) {
                                        likedStatus = "YES";
                                        likeIcon.setImageResource(R.drawable.heart_red);
                                        likeIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                                    } else {
                                        likedStatus = "NO";
                                        likeIcon.setImageResource(R.drawable.heart_grey);
                                        likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_textPrimaryDark1));
                                    }

                                    // Each feed-type branch fills its own card. PHOTO and SELFIE
                                    // show the creation time, size the image view from the
                                    // reported dimensions, and load the original image from
                                    // contest/<eventId>/ under baseImageUrl.
                                    if (contestInfo.getFeedType().equalsIgnoreCase("PHOTO") ||
                                            contestInfo.getFeedType().equalsIgnoreCase("SELFIE")) {
                                        photoCard.setVisibility(View.VISIBLE);
                                        videoCard.setVisibility(View.GONE);
                                        lookingForCard.setVisibility(View.GONE);
                                        linkCard.setVisibility(View.GONE);
                                        captionText.setVisibility(View.VISIBLE);
                                        if (contestInfo.getLocalCreatedAt() != null && !contestInfo.getLocalCreatedAt().isEmpty()) {
                                            timeText.setVisibility(View.VISIBLE);
                                            String localDateTime = "";
                                            localDateTime = generalHelper.formatLocalDateTime(Long.valueOf(contestInfo.getLocalCreatedAt()));

                                            timeText.setText(localDateTime);
                                        } else {
                                            timeText.setVisibility(View.GONE);
                                        }

                                        if (contestInfo.getImage() != null) {
                                            if (contestInfo.getImage().getWidth() != null) {
                                                if (!contestInfo.getImage().getWidth().isEmpty()) {
                                                    imageWidth = Integer.valueOf(contestInfo.getImage().getWidth());
                                                }
                                            }

                                            if (contestInfo.getImage().getHeight() != null) {
                                                if (!contestInfo.getImage().getHeight().isEmpty()) {
                                                    imageHeight = Integer.valueOf(contestInfo.getImage().getHeight());
                                                }
                                            }

                                            // The height comes from getScaledImageHeight using the
                                            // reported height and width. Missing values reuse the
                                            // previous ones, which start at 0.
                                            photoImage.getLayoutParams().height = generalHelper.getScaledImageHeight(activity, imageHeight, imageWidth);

                                            if (contestInfo.getImage().getOrignal() != null) {
                                                if (!contestInfo.getImage().getOrignal().isEmpty()) {
                                                    mediaUrl = ApiClient.baseImageUrl + "contest/" + generalHelper.getStringPref(AppConstants.eventId) + "/" + contestInfo.getImage().getOrignal();
                                                    ProgressImageLoader progressImageLoader;
                                                    progressImageLoader = new ProgressImageLoader(photoImage, photoProgressBar);
                                                    progressImageLoader.load(mediaUrl, imageOptions, activity);

                                                }
                                            }
                                        }
                                    } else if (contestInfo.getFeedType().equalsIgnoreCase("VIDEO")) {
                                        photoCard.setVisibility(View.GONE);
                                        videoCard.setVisibility(View.VISIBLE);
                                        lookingForCard.setVisibility(View.GONE);
                                        linkCard.setVisibility(View.GONE);
                                        captionText.setVisibility(View.VISIBLE);

                                        playIcon.setVisibility(View.VISIBLE);

                                        if (contestInfo.getLocalCreatedAt() != null && !contestInfo.getLocalCreatedAt().isEmpty()) {
                                            timeText.setVisibility(View.VISIBLE);
                                            String localDateTime = "";

                                            localDateTime = generalHelper.formatLocalDateTime(Long.valueOf(contestInfo.getLocalCreatedAt()));

                                            timeText.setText(localDateTime);
                                        } else {
                                            timeText.setVisibility(View.GONE);
                                        }

                                        if (contestInfo.getImage() != null) {
                                            if (contestInfo.getImage().getWidth() != null) {
                                                if (!contestInfo.getImage().getWidth().isEmpty()) {
                                                    imageWidth = Integer.valueOf(contestInfo.getImage().getWidth());
                                                }
                                            }

                                            if (contestInfo.getImage().getHeight() != null) {
                                                if (!contestInfo.getImage().getHeight().isEmpty()) {
                                                    imageHeight = Integer.valueOf(contestInfo.getImage().getHeight());
                                                }
                                            }
                                        }
                                        videoImage.getLayoutParams().height = generalHelper.getScaledImageHeight(activity, imageHeight, imageWidth);

                                        // NATIVE video thumbnails are stored under
                                        // contest/<eventId>/videos/thumb/, while any other subtype
                                        // uses imageUrl as a full URL. Both cases set no_video as
                                        // the placeholder and error image on the shared
                                        // imageOptions.
                                        if (contestInfo.getImageUrl() != null && !contestInfo.getImageUrl().isEmpty()) {
                                            ProgressImageLoader progressImageLoader;
                                            if (contestInfo.getVideoSubType() != null && contestInfo.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                                                mediaUrl = ApiClient.baseImageUrl + "contest/" + generalHelper.getStringPref(AppConstants.eventId) + "/videos/thumb/" + contestInfo.getImageUrl();
                                                imageOptions.error(R.drawable.no_video);
                                                imageOptions.placeholder(R.drawable.no_video);
                                                progressImageLoader = new ProgressImageLoader(videoImage, videoProgressBar);
                                                progressImageLoader.load(mediaUrl, imageOptions, activity);
                                            }
                                            else{
                                                mediaUrl = contestInfo.getImageUrl();
                                                imageOptions.error(R.drawable.no_video);
                                                imageOptions.placeholder(R.drawable.no_video);
                                                progressImageLoader = new ProgressImageLoader(videoImage, videoProgressBar);
                                                progressImageLoader.load(mediaUrl, imageOptions, activity);
                                            }

                                        }

                                        // Replaces the play listener from onCreate with one bound
                                        // to this reply's ContestInfo. It is captured in a final
                                        // local, so the listener keeps this contest even after a
                                        // later page replaces contestInfo. Only the FACEBOOK,
                                        // VIMEO, NATIVE and YOUTUBE subtypes start playback here.
                                        final ContestInfo currentInfo = contestInfo;
                                        playIcon.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (currentInfo.getVideoSubType() != null) {
                                                    if (currentInfo.getVideoSubType().equalsIgnoreCase("FACEBOOK") || currentInfo.getVideoSubType().equalsIgnoreCase("VIMEO")) {
                                                        if (currentInfo.getVideo() != null && !currentInfo.getVideo().isEmpty()) {
                                                            String url = currentInfo.getVideo();
                                                            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                                                url = "http://" + url;
                                                            }

                                                            try {
                                                                Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                context.startActivity(in);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    } else if (currentInfo.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                                                        if (currentInfo.getVideo() != null && !currentInfo.getVideo().isEmpty()) {
                                                            // The native video URL follows the same
                                                            // feed/<eventId>/videos/ layout as the listener in
                                                            // onCreate.
                                                            String url = ApiClient.baseImageUrl + "feed/" + generalHelper.getStringPref(AppConstants.eventId) + "/videos/" + currentInfo.getVideo();
                                                            playingVideoUrl = ApiClient.baseImageUrl + "feed/" + generalHelper.getStringPref(AppConstants.eventId) + "/videos/" + currentInfo.getVideo();
                                                            Intent intent = new Intent(context, MediaPlayerActivity.class);
                                                            intent.putExtra("videoUrl", url);
                                                            intent.putExtra("camefrom", "native");
                                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            context.startActivity(intent);
                                                        }
                                                    } else if (currentInfo.getVideoSubType().equalsIgnoreCase("YOUTUBE")) {
                                                        if (currentInfo.getVideo() != null && !currentInfo.getVideo().isEmpty()) {
                                                            playingVideoUrl = currentInfo.getVideo();

                                                            videoWebView.setVisibility(View.VISIBLE);
                                                            webProgress.setVisibility(View.VISIBLE);
                                                            loadYoutubeVideo(videoWebView, currentInfo.getVideo());
                                                        }
                                                    }
                                                }
                                            }
                                        });
                                    } else if (contestInfo.getFeedType().equalsIgnoreCase("LINKS")) {

                                        //Link creator
                                        if (contestInfo.getTitle() != null && !contestInfo.getTitle().isEmpty()) {
                                            // contestTitle is overwritten with the link's title,
                                            // or emptied when there is none.
                                            contestTitle = "" + contestInfo.getTitle();
                                            titleText.setText(Html.fromHtml(contestInfo.getTitle()));
                                            titleText.setVisibility(View.VISIBLE);
                                        } else {
                                            contestTitle = "";
                                            titleText.setText("");
                                            titleText.setVisibility(View.GONE);
                                        }

                                        if (contestInfo.getDescription() != null && !contestInfo.getDescription().isEmpty()) {
                                            linkDescription = "" + contestInfo.getDescription();
                                            descriptionText.setText(Html.fromHtml(contestInfo.getDescription()));
                                            descriptionText.setVisibility(View.VISIBLE);
                                        } else {
                                            linkDescription = "";
                                            descriptionText.setText("");
                                            descriptionText.setVisibility(View.GONE);
                                        }

                                        if (contestInfo.getUrl() != null && !contestInfo.getUrl().isEmpty()) {
                                            linkUrl = "" + contestInfo.getUrl();
                                            urlText.setText(Html.fromHtml(contestInfo.getUrl()));
                                            urlText.setVisibility(View.VISIBLE);
                                        } else {
                                            linkUrl = "";
                                            urlText.setText("");
                                            urlText.setVisibility(View.GONE);
                                        }

                                        // A fresh RequestOptions replaces the shared one, so the
                                        // video placeholders set on the old object do not carry
                                        // over. It uses default_bg_feed as the error image.
                                        imageOptions = new RequestOptions();
                                        imageOptions.error(R.drawable.default_bg_feed);
                                        imageOptions.placeholder(R.drawable.section_image_placeholde_wide);
                                        imageOptions.priority(Priority.HIGH);

                                        if (contestInfo.getImage() != null) {
                                            if (contestInfo.getImage().getWidth() != null) {
                                                if (!contestInfo.getImage().getWidth().isEmpty()) {
                                                    imageWidth = Integer.valueOf(contestInfo.getImage().getWidth());
                                                }
                                            }

                                            if (contestInfo.getImage().getHeight() != null) {
                                                if (!contestInfo.getImage().getHeight().isEmpty()) {
                                                    imageHeight = Integer.valueOf(contestInfo.getImage().getHeight());
                                                }
                                            }
                                        }

                                        if (contestInfo.getImageUrl() != null && !contestInfo.getImageUrl().isEmpty()) {
                                            linkImage.setVisibility(View.VISIBLE);
                                            ProgressImageLoader progressImageLoaderLink;
                                            progressImageLoaderLink = new ProgressImageLoader(linkImage, linkProgressBar);
                                            progressImageLoaderLink.load(contestInfo.getImageUrl(), imageOptions, activity);
                                        } else {
                                            linkImage.setVisibility(View.GONE);
                                        }
                                    }
                                }

                                // On page 0 the list is emptied before the new page is added, so
                                // reloading the first page replaces the list instead of extending
                                // it.
                                if (currentPage.equalsIgnoreCase("0") && comments != null) {
                                    comments.clear();
                                }

                                // New comments go at the end, and the inserted range starts at the
                                // old size. Example: 20 items plus a page of 10 gives a size of
                                // 30, so notifyItemRangeInserted(20, 10) covers positions 20 to
                                // 29. The first page that has comments creates the adapter
                                // instead.
                                if (apiResponse.getData().getComments() != null) {
                                    if (apiResponse.getData().getComments().size() > 0) {
                                        comments.addAll(apiResponse.getData().getComments());

                                        if (commentAdapter == null) {
                                            commentAdapter = new CommentAdapter(activity, context, comments, "FEED_COMMENT", contestStatus, endMilli);
                                            commentList.setAdapter(commentAdapter);
                                        } else {
                                            commentAdapter.notifyItemRangeInserted(comments.size() - apiResponse.getData().getComments().size(), apiResponse.getData().getComments().size());
                                        }
                                        // loadingMore is also cleared at the start of every
                                        // response and offline, so an empty page does not stop
                                        // paging.
                                        loadingMore = false;
                                    }
                                }


                                // The footer loader belongs to later pages only. On page 0,
                                // totalPages is reset before the server's value is read.
                                if (Integer.parseInt(currentPage) != 0) {
                                    bottomLoader.setVisibility(View.GONE);
                                } else {
                                    totalPages = 0;
                                }

                                if (apiResponse.getData().getTotalPages() != null) {
                                    totalPages = apiResponse.getData().getTotalPages();
                                }

                                // notifyLastRemoved receives (1, 0) when the respond bar is
                                // hidden, and the page index and page total otherwise.
                                if (commentAdapter != null) {
                                    if (responseLayout.getVisibility() == View.GONE) {
                                        commentAdapter.notifyLastRemoved(1, 0);
                                    } else {
                                        commentAdapter.notifyLastRemoved(Integer.parseInt(currentPage), totalPages);
                                    }
                                }
                                // Paging ends when the server reports no pages or when the page
                                // just read is the last one; otherwise the field is advanced for
                                // the next request. Example: with totalPages 3, the field goes
                                // from 0 to 1, then to 2; after page 2 is read, 3 - 1 == 2 sets
                                // reachedLastPage. The comparison uses the field, not the
                                // currentPage parameter.
                                if (totalPages == 0 || totalPages - 1 == ContestResponseActivity.this.currentPage) {
                                    reachedLastPage = true;
                                } else {
                                    ContestResponseActivity.this.currentPage++;
                                }
                            }

                            // Line counts are checked again after the reply because the caption
                            // text may have changed.
                            captionText.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (captionText.getLineCount() > 5) {
                                        expandText.setText("less");
                                        expandText.setVisibility(View.VISIBLE);
                                    } else {
                                        expandText.setVisibility(View.GONE);
                                    }
                                }
                            });

                            captionIntroText.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (captionIntroText.getLineCount() > 5) {
                                        expandTextIntro.setText("less");
                                        expandTextIntro.setVisibility(View.VISIBLE);
                                    } else {
                                        expandTextIntro.setVisibility(View.GONE);
                                    }
                                }
                            });

                            // The winner animation plays on page 0 when the intent forced it, or
                            // once per contest when the contest has ENDED, isWinnerDeclared is "1"
                            // and AnimationPrefs has no record of it. The automatic case is
                            // recorded in AnimationPrefs so it does not repeat; the forced case is
                            // not recorded. showWinnerAnimation then becomes "NO" so a refresh or
                            // sort does not force it again.
                            AnimationPrefs animationPref = AnimationPrefs.getInstance(context);
                            boolean isAnimationShown = animationPref.isAnimationShown("WINNER_ANIMATION", contestId, "CONTEST_RESPOND");

                            boolean isWinnerDeclared = false;
                            if (apiResponse.getData() != null) {
                                if (apiResponse.getData().getContestInfo() != null) {
                                    if (apiResponse.getData().getContestInfo().getIsWinnerDeclared() != null) {
                                        String winnerDeclared = apiResponse.getData().getContestInfo().getIsWinnerDeclared();
                                        if (winnerDeclared.equalsIgnoreCase("1")) {
                                            isWinnerDeclared = true;
                                        }
                                    }
                                }
                            }


                            if (currentPage.equalsIgnoreCase("0") && (showWinnerAnimation.equalsIgnoreCase("YES")
                                    || (!winnerAnimationShown && !isAnimationShown && contestStatus.equalsIgnoreCase("ENDED") && isWinnerDeclared))) {

                                if (showWinnerAnimation.equalsIgnoreCase("YES")) {
                                    winnerAnimationShown = true;
                                    showWinnerAnimation = "NO";
                                }

                                if (!winnerAnimationShown) {
                                    animationPref.setAnimationShown("WINNER_ANIMATION", contestId, "CONTEST_RESPOND");
                                }
                                showWinnerAnimation = "NO";
                                // Confetti starts after 500 ms. Circles stream for 2000 ms at 100
                                // particles a second from just above the top edge, spanning the
                                // view's width plus 50 px on each side, and each lives 2000 ms.
                                // 700 ms after that start, a burst of 100 comes from the view's
                                // centre.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ParticleSystem builder = confettiView.build();
                                        builder.addColors(new int[]{Color.parseColor("#ffc65b"), Color.parseColor("#7ac6a3"), Color.parseColor("#4cc1d8"), Color.parseColor("#93638c")});
                                        builder.setDirection(0.0d, 359.0d);
                                        builder.setSpeed(1.0f, 5.0f);
                                        builder.setFadeOutEnabled(true);
                                        builder.setTimeToLive(2000L);
                                        builder.addShapes(new Shape[]{Shape.CIRCLE});
                                        builder.addSizes(new Size[]{new Size(12, 5f)});
                                        builder.setPosition(-50.0f, confettiView.getWidth() + 50.0f, -50.0f, -50.0f);
                                        builder.streamFor(100, 2000L);

                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ParticleSystem builder = confettiView.build();
                                                builder.addColors(new int[]{Color.parseColor("#ffc65b"), Color.parseColor("#7ac6a3"), Color.parseColor("#4cc1d8"), Color.parseColor("#93638c")});
                                                builder.setDirection(0.0d, 359.0d);
                                                builder.setSpeed(1.0f, 5.0f);
                                                builder.setFadeOutEnabled(true);
                                                builder.setTimeToLive(2000L);
                                                builder.addShapes(new Shape[]{Shape.CIRCLE});
                                                builder.addSizes(new Size[]{new Size(12, 5f)});
                                                builder.setPosition(confettiView.getX() + (confettiView.getWidth() / 2), confettiView.getY() + (confettiView.getHeight() / 2));
                                                builder.burst(100);
                                            }
                                        }, 700);
                                    }
                                }, 500);
                            }
                        } else {
                            // A reply with a status other than 200 shows the empty state, hides
                            // every media card and the caption, and passes a known status to
                            // handleErrorResponse.
                            loadFailed = true;
                            invalidateOptionsMenu();
                            noResultLayout.setVisibility(View.VISIBLE);
                            photoCard.setVisibility(View.GONE);
                            videoCard.setVisibility(View.GONE);
                            lookingForCard.setVisibility(View.GONE);
                            linkCard.setVisibility(View.GONE);
                            captionText.setVisibility(View.GONE);

                            if (apiResponse.getStatus() != null) {
                                generalHelper.handleErrorResponse(activity, context, apiResponse.getStatus() + "", apiResponse.getMessage() + "");
                            }
                        }
                    }
                    // The refresh spinner and the full-screen progress stop after every reply,
                    // including a null one.
                    swipeRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                }

                // A transport error shows the empty state and stops every loading indicator; the
                // list keeps whatever it already had.
                @Override
                public void onError(String errorReason) {
                    loadFailed = true;
                    swipeRefresh.setRefreshing(false);
                    invalidateOptionsMenu();
                    progressBar.setVisibility(View.GONE);
                    bottomLoader.setVisibility(View.GONE);
                    noResultLayout.setVisibility(View.VISIBLE);

                }
            });
        } else {
            // Offline, nothing is sent: loadingMore is cleared so scrolling can retry, the
            // indicators stop, and the empty state shows the internet image with a toast.
            loadingMore = false;
            emptyImage.setImageDrawable(context.getResources().getDrawable(R.drawable.internet));
            swipeRefresh.setRefreshing(false);
            progressBar.setVisibility(View.GONE);
            bottomLoader.setVisibility(View.GONE);
            invalidateOptionsMenu();
            emptyImage.setImageResource(R.drawable.internet);
            noResultLayout.setVisibility(View.VISIBLE);
            ViewGroup vg = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            generalHelper.showToast(vg, "No internet connection");
        }
    }

    /**
     * WebChromeClient for the embedded player that takes a video full screen. onShowCustomView
     * lays the player's view over the whole decor view and hides the system bars; onHideCustomView
     * removes it and restores the saved flags.
     */
    public class FullScreenChromeClient extends WebChromeClient {
        private View customView;
        private int savedSystemUiVisibility;
        private CustomViewCallback customViewCallback;

        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
        }

        /**
         * Poster bitmap that WebView draws before a video starts, decoded from the app resources
         * by a fixed resource id.
         */
        @Override
        public Bitmap getDefaultVideoPoster() {
            return BitmapFactory.decodeResource(activity.getResources(), 2130837573);
        }

        /**
         * A second request while a view is already shown hides the current one instead of
         * replacing it. The previous system UI flags are saved so that onHideCustomView can
         * restore them, and the callback is kept to report when the view goes away.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if (customView != null) {
                onHideCustomView();
                return;
            }

            customView = view;
            savedSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            int orgOrientation = activity.getRequestedOrientation();

            customViewCallback = callback;

            ((FrameLayout) activity.getWindow().getDecorView()).addView(customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            customView.setBackgroundColor(Color.BLACK);

            // The flags hide the navigation and status bars, keep the layout stable and use
            // immersive mode, so the video fills the screen until it is closed.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }

        /**
         * Removes the full-screen view, restores the saved flags and calls onCustomViewHidden so
         * WebView can return the video to the page. It needs a prior onShowCustomView, because
         * customViewCallback is null otherwise.
         */
        @Override
        public void onHideCustomView() {
            ((FrameLayout) activity.getWindow().getDecorView()).removeView(customView);
            customView = null;

            activity.getWindow().getDecorView().setSystemUiVisibility(savedSystemUiVisibility);
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
    }

    /**
     * Plays a video in the given web view from an HTML page built here. The page loads the YouTube
     * iframe API script, whose onYouTubeIframeAPIReady callback attaches a player to the iframe
     * with id playerId and starts it once it is ready. The passed string is HTML-encoded and
     * placed after /embed/, so quotes and ampersands in it are written as entities inside the
     * single-quoted src attribute.
     */
    public void loadYoutubeVideo(final WebView vwVideo, String videoId) {
        String playerHtml = "<html><body style='margin:0px;padding:0px;'><script type='text/javascript' src='https://www.youtube.com/iframe_api'></script>" +
                "<script type='text/javascript'>" +
                "function onYouTubeIframeAPIReady()" +
                "{ytplayer=new YT.Player('playerId',{events:{onReady:onPlayerReady}})}" +
                "function onPlayerReady(a){a.target.playVideo();}</script>" +
                "<iframe id='playerId' type='text/html' width='100%' height='100%' src='https://www.youtube.com/embed/" + TextUtils.htmlEncode(videoId) + "?enablejsapi=1&rel=0&showinfo=0&playsinline=1&autoplay=1' frameborder='0' allowfullscreen>" +
                "</body></html>";

        // The progress bar stays visible until PlayerWebViewClient sees the page finish.
        WebViewClient webViewClient = new PlayerWebViewClient(webProgress, vwVideo);
        webProgress.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
        vwVideo.setWebViewClient(webViewClient);

        // Autoplay needs the user-gesture requirement lifted, and that setting exists only from
        // API 17.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            vwVideo.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }

        vwVideo.getSettings().setPluginState(WebSettings.PluginState.ON);
        vwVideo.setWebChromeClient(new FullScreenChromeClient());
        vwVideo.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // JavaScript is enabled because the player page depends on its scripts.
        vwVideo.getSettings().setJavaScriptEnabled(true);
        vwVideo.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // With a null base URL the page loads as about:blank and fetches its script and iframe
        // from absolute https URLs.
        vwVideo.loadDataWithBaseURL(null, playerHtml, "text/html", "utf-8", null);
    }

    /**
     * Shows the progress bar while the player page navigates and hides it when a page finishes;
     * the web view is made visible in both cases.
     */
    class PlayerWebViewClient extends WebViewClient {

        ProgressBar progressBar;
        WebView webView;

        PlayerWebViewClient(ProgressBar progressBar, WebView webView) {
            this.progressBar = progressBar;
            this.webView = webView;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            progressBar.setVisibility(View.GONE);
            this.webView.setVisibility(View.VISIBLE);
            super.onPageFinished(webView, url);
        }

        /**
         * Returns the default result, so the WebView loads the URL itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            progressBar.setVisibility(View.VISIBLE);
            this.webView.setVisibility(View.VISIBLE);

            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Bottom sheet with two check boxes used as exclusive choices for the sort order, pre-checked
     * from sortOrder ("1" for Recent, "2" for most liked). A pressed box dismisses the sheet,
     * resets paging, drops the adapter and reloads page 0 with the new order. Unchecking the
     * checked box returns to the default order "".
     */
    public void showSortSheet() {
        final CheckBox rdOldest, rdMostLiked;

        final View sheetView;

        sheetView = getLayoutInflater().inflate(R.layout.bottomsheet_agenda_sort, null);
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(ContestResponseActivity.this);
        mBottomSheetDialog.setContentView(sheetView);

        TextView txtHeading = sheetView.findViewById(R.id.tvHeader);
        rdMostLiked = sheetView.findViewById(R.id.rdMostLiked);
        rdOldest = sheetView.findViewById(R.id.rdRecentFirst);

        txtHeading.setText("Sort responses by");
        rdOldest.setText("Recent");

        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };
        int[] colors = new int[]{
                Color.parseColor("#C8C8C8"),
                Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))
        };
        ColorStateList myList = new ColorStateList(states, colors);
        txtHeading.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        CompoundButtonCompat.setButtonTintList(rdMostLiked, myList);
        CompoundButtonCompat.setButtonTintList(rdOldest, myList);

        // At most one box starts checked; any other sortOrder, including "", leaves both
        // unchecked.
        if (sortOrder.equalsIgnoreCase("1")) {
            rdOldest.setChecked(true);
            rdMostLiked.setChecked(false);
        } else {
            rdOldest.setChecked(false);
        }

        if (sortOrder.equalsIgnoreCase("2")) {
            rdMostLiked.setChecked(true);
            rdOldest.setChecked(false);
        } else {
            rdMostLiked.setChecked(false);
        }

        // isPressed tells a user tap apart from the setChecked calls made in code, so unchecking
        // the other box does not fire its listener into a second reload. Example: with sortOrder
        // "2", tapping Recent sets sortOrder to "1", silently unchecks the most-liked box and
        // requests page 0.
        rdOldest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    try {
                        mBottomSheetDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    currentPage = 0;
                    loadingMore = false;
                    reachedLastPage = false;
                    totalPages = 0;
                    // Dropping the adapter makes the page-0 reply create a new one over the
                    // emptied list.
                    commentAdapter = null;
                    if (isChecked) {
                        sortOrder = "1";
                        rdMostLiked.setChecked(false);
                    } else {
                        sortOrder = "";
                    }
                    loadContest(String.valueOf(currentPage), sortOrder);
                }
            }
        });

        // Same steps as the Recent handler, with sort key "2".
        rdMostLiked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    try {
                        mBottomSheetDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    currentPage = 0;
                    loadingMore = false;
                    reachedLastPage = false;
                    totalPages = 0;
                    commentAdapter = null;
                    if (isChecked) {
                        sortOrder = "2";
                        rdOldest.setChecked(false);

                    } else {
                        sortOrder = "";
                    }
                    loadContest(String.valueOf(currentPage), sortOrder);
                }
            }
        });

        mBottomSheetDialog.show();
    }
}
