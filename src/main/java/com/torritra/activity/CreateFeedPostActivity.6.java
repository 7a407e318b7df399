package com.torritra.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import app.feed.listener.UriCallback;
import app.feed.network.NetworkClient;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.FeedUploadStore;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.HashTagAutoCompleteTextView;
import com.torritra.helper.videocompressor.VideoCompressor;
import e.a.a.n;
import e.b.a.l_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreateFeedPostActivity extends AppCompatActivity implements View.OnClickListener,
        View.OnFocusChangeListener, TextWatcher, UriCallback {

    private RelativeLayout createPostLayout;
    private LinearLayout bottomRow;
    private LinearLayout bottomBar;
    private ImageView linkImage;
    private ImageView closeLinkImage;
    private TextView descriptionView;
    private Animation focusAnimation;
    private FrameLayout mentionContainer;

    private ProgressBar linkProgressBar;
    private ProgressBar compressProgressBar;
    private LinearLayout bottomSelectionLayout;
    private FrameLayout youtubeFrame;
    private LinearLayout pollLayout;
    private LinearLayout introLayout;
    private LinearLayout imageBgLayout;
    private LinearLayout videoLayout;

    private NetworkClient accountStore;
    Activity activity;
    GeneralHelper generalHelper;
    private Context context;
    private Toolbar toolbar;
    private CircularImageView avatarImage;
    private TextView nameText;
    private String statusBarColor;
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private FrameLayout mediaFrame;
    private TextView linkUrlText;
    private ImageView closePhotoImage;
    private ImageView playImage;
    private Uri mediaUri;
    private Button postButton;
    private HashTagAutoCompleteTextView postEditText;
    private String previousPostType = "";
    private File imageFile;
    private ImageView pollIcon;
    private ImageView introIcon;
    private ImageView photoIcon;
    private ImageView videoIcon;
    private String linkUrl = "";
    private LinearLayout bottomLinearLayout;
    private RelativeLayout contentRelativeLayout;
    private TextView txtTitle1;
    private View dividerView;
    TextView primaryTextView;
    TextView secondaryTextView;
    int keyboardState = 0;
    private boolean isVideoEnabled = false;
    private boolean isPostEnabled = false;
    private boolean feedReloadNeeded = false;
    private ImageView addIntroImage;
    private ImageView addVideoImage;
    private ImageView addPhotoImage;
    private ImageView addPollImage;
    private ImageView closeYoutubeImage;
    private LinearLayout contentLayout;
    private ImageView videoThumbnailImage;
    private List<String> trimmedVideoPaths = new ArrayList<>();
    private int currentPage = 0;

    private WebView videoWebView;
    private FeedUploadStore feedPoster;
    private n requestQueue;
    private int userRole = 0;
    String feedSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_post);
        // The static instance is set here and cleared in onDestroy. Between those two calls,
        // instance refers to this screen as its UriCallback.
        instance = this;
        activity = this;
        context = getApplicationContext();

        focusAnimation = AnimationUtils.loadAnimation(activity, R.anim.scale_text);
        feedPoster = new FeedUploadStore(context);
        generalHelper = new GeneralHelper(getApplicationContext());
        generalHelper.setFont(AppConstants.robotoRegularFont);
        generalHelper.setFont(AppConstants.robotoLightMediumFont);
        // feedSource holds the eventColor preference, not a source name. It is parsed with
        // Color.parseColor below for the toolbar, background and icon tints, so it must be a valid
        // color string such as "#RRGGBB", or parseColor throws IllegalArgumentException.
        feedSource = generalHelper.getPreference(AppConstants.eventColor);
        statusBarColor = generalHelper.getPreference(AppConstants.statusBarColor);

        videoThumbnailImage = (ImageView) (findViewById(R.id.ivCreatePhoto));

        accountStore = NetworkClient.getInstance(context);
        requestQueue = accountStore.getQueue();
        Bundle extras = getIntent().getExtras();
        // previousPostType stays empty unless the intent carries a non-null cameFrom extra.
        if (extras != null) {
            if (extras.get("cameFrom") != null) {
                previousPostType = extras.getString("cameFrom");
            }
        }

        userRole = generalHelper.getUserRole();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // The statusBarColor preference must also parse as a color, or this throws on
                // Lollipop and later.
                window.setStatusBarColor(Color.parseColor(statusBarColor));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar_create_post);
        postButton = toolbar.findViewById(R.id.btnPost);
        // The Post button starts disabled.
        postButton.setEnabled(false);

        toolbar.setBackgroundColor(Color.parseColor(feedSource));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any video compression is cancelled before the toolbar back arrow closes the
                // screen.
                VideoCompressor.cancel();
                finish();
            }
        });


        RelativeLayout relVideoCompressed = (RelativeLayout) findViewById(R.id.relVideoCompressed);
        compressProgressBar = (ProgressBar) findViewById(R.id.progressBarVideoCompress);
        TextView txtProgress = (TextView) findViewById(R.id.txtProgress);
        compressProgressBar.getIndeterminateDrawable().setColorFilter(
                Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)),
                android.graphics.PorterDuff.Mode.SRC_IN);

        createPostLayout = findViewById(R.id.relativeCreatePost);
        bottomRow = findViewById(R.id.linearBottomRow);
        bottomBar = (LinearLayout) findViewById(R.id.linearBottomBar);
        bottomSelectionLayout = (LinearLayout) findViewById(R.id.linBottomSelection);
        pollLayout = (LinearLayout) findViewById(R.id.linearConductPoll);
        introLayout = (LinearLayout) findViewById(R.id.linearIntroduce);
        imageBgLayout = (LinearLayout) findViewById(R.id.linearPhoto);
        videoLayout = (LinearLayout) findViewById(R.id.linearVideo);


        pollIcon = (ImageView) findViewById(R.id.linearConductPoll1);
        introIcon = (ImageView) findViewById(R.id.linearIntroduce1);
        photoIcon = (ImageView) findViewById(R.id.linearPhoto1);
        videoIcon = (ImageView) findViewById(R.id.linearVideo1);


        contentLayout = findViewById(R.id.linearImageBG);
        postEditText = findViewById(R.id.etCreatePost);
        // Hashtag suggestions can appear after a single typed character.
        postEditText.setThreshold(1);

        mediaFrame = findViewById(R.id.frmMedia);
        playImage = findViewById(R.id.ivPlay);
        mentionContainer = findViewById(R.id.frmLink);
        linkImage = findViewById(R.id.ivLink);
        closeLinkImage = findViewById(R.id.ivCloseLink);
        txtTitle1 = findViewById(R.id.txtTitle);
        descriptionView = findViewById(R.id.txtDesc);
        linkUrlText = findViewById(R.id.txtUrl);
        linkProgressBar = findViewById(R.id.progressLink);
        linkProgressBar.getIndeterminateDrawable().setColorFilter(
                Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)),
                android.graphics.PorterDuff.Mode.SRC_IN);
        youtubeFrame = findViewById(R.id.frmYoutube);
        videoWebView = findViewById(R.id.videoWebView);
        closeYoutubeImage = findViewById(R.id.ivCloseYoutube);
        closePhotoImage = findViewById(R.id.ivClosePhoto);
        addIntroImage = findViewById(R.id.ivAddIntro);
        addVideoImage = findViewById(R.id.ivAddVideo);
        addPhotoImage = findViewById(R.id.ivAddPhoto);
        addPollImage = findViewById(R.id.ivAddPoll);


        contentLayout.getBackground().setColorFilter(
                Color.parseColor(feedSource),
                android.graphics.PorterDuff.Mode.SRC_IN);
        addIntroImage.setColorFilter(Color.parseColor(feedSource));
        addVideoImage.setColorFilter(Color.parseColor(feedSource));
        addPhotoImage.setColorFilter(Color.parseColor(feedSource));
        addPollImage.setColorFilter(Color.parseColor(feedSource));
        photoIcon.getDrawable().setColorFilter(Color.parseColor(feedSource), PorterDuff.Mode.SRC_IN);
        videoIcon.getDrawable().setColorFilter(Color.parseColor(feedSource), PorterDuff.Mode.SRC_IN);
        pollIcon.getDrawable().setColorFilter(Color.parseColor(feedSource), PorterDuff.Mode.SRC_IN);
        introIcon.getDrawable().setColorFilter(Color.parseColor(feedSource), PorterDuff.Mode.SRC_IN);

        bottomBar.setOnClickListener(this);
        pollLayout.setOnClickListener(this);
        introLayout.setOnClickListener(this);
        imageBgLayout.setOnClickListener(this);
        videoLayout.setOnClickListener(this);
        closePhotoImage.setOnClickListener(this);
        closeLinkImage.setOnClickListener(this);
        closeYoutubeImage.setOnClickListener(this);
        photoIcon.setOnClickListener(this);
        videoIcon.setOnClickListener(this);
        introIcon.setOnClickListener(this);
        pollIcon.setOnClickListener(this);
        postButton.setOnClickListener(this);
        // The first hashtag page is requested with currentPage 0 and empty filters. The text
        // watcher is attached only after this call.
        loadHashTags(currentPage, "", "");
        postEditText.addTextChangedListener(this);

        postEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String token = parent.getItemAtPosition(position).toString();
                // The pattern matches a '#' followed by the shortest run of characters up to the
                // first whitespace character.
                refreshText(postEditText,
                        "#.*?\\s",
                        token);
                // After the chosen tag is applied, the cursor moves to the end of the text.
                postEditText.setSelection(postEditText.getText().length());
            }
        });


        createPostLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        createPostLayout.getWindowVisibleDisplayFrame(r);
                        // The root view height includes the area the keypad covers, so the hidden
                        // strip shows up in the difference with r.bottom.
                        int screenHeight = createPostLayout.getRootView().getHeight();

                        // r.bottom is the position above soft keypad or device button.
                        // if keypad is shown, the r.bottom is smaller than that before.
                        int keypadHeight = screenHeight - r.bottom;

                        // For example, with a root height of 2000 px, a covered strip taller than
                        // 300 px counts as an open keypad.
                        if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                            // keyboard is opened
                            bottomRow.setVisibility(View.GONE);
                            bottomBar.setAlpha(1.0f);
                            bottomBar.setVisibility(View.VISIBLE);
                            keyboardState = 1;
                        } else {
                            // keyboard is closed
                            if (keyboardState == 1) {
                                // The alpha is set to zero before the row becomes visible, so the
                                // fade-in starts from transparent.
                                bottomRow.setAlpha(0.0f);
                                bottomRow.setVisibility(View.VISIBLE);
                                bottomRow.animate().alpha(1.0f).setDuration(300);
                                bottomBar.animate().alpha(0.0f).setDuration(300);
                                bottomBar.setVisibility(View.GONE);
                            }
                        }

                    }
                }

        );
        avatarImage = findViewById(R.id.ivProfileImage);
        nameText = findViewById(R.id.txtName);
        // This cast requires the linearImageBG background to be a GradientDrawable, or it throws
        // ClassCastException.
        GradientDrawable drawable = (GradientDrawable) contentLayout.getBackground();
        drawable.setColor(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));


        String userName = "";
        if (!generalHelper.getPreference(AppConstants.loggedInUserFirstName).isEmpty()) {
            userName = generalHelper.getPreference(AppConstants.loggedInUserFirstName);
        }
        // If the first name is empty and the last name is "X", userName becomes " X". The checks
        // below trim it first.
        if (!generalHelper.getPreference(AppConstants.loggedInUserLastName).isEmpty()) {
            userName = userName + " " + generalHelper.getPreference(AppConstants.loggedInUserLastName);
        }
        // The name is rendered as HTML, so entities in stored names are decoded.
        nameText.setText(Html.fromHtml(userName));

        String profileImage = "";
        String placeholderImage;

        // The placeholder uses the upper-cased first letter of the trimmed name. If the name is
        // empty or starts with a non-letter, a generic placeholder is used instead.
        if (!userName.trim().equals("") && GeneralHelper.isLetter(userName.trim().charAt(0) + "")) {
            placeholderImage = GeneralHelper.getPlaceholderImageUrl(ApiClient.baseImageUrl,
                    (userName.trim().charAt(0) + "").toUpperCase(), true);
        } else {
            placeholderImage = GeneralHelper.getPlaceholderImageUrl(ApiClient.baseImageUrl, "", false);
        }
        if (!generalHelper.getPreference(AppConstants.loggedInUserProfileThumb).isEmpty()) {
            // The thumbnail URL is the image base URL, then "profile/thumb/", then the stored file
            // name.
            profileImage = ApiClient.baseImageUrl + "profile/thumb/" + generalHelper.getPreference(AppConstants.loggedInUserProfileThumb);
        }
        l_2<Bitmap> builder;
        // The profile image is preferred when present. If both URLs are empty, no image is
        // requested and avatarImage keeps its layout content.
        if (!placeholderImage.isEmpty()) {
            // the placeholder image is requested alongside the profile image
            builder = (!profileImage.isEmpty() ? e.b.a.e_2.a(activity).e().a(profileImage)
                    : e.b.a.e_2.a(activity).e().a(placeholderImage))
                    .a(e.b.a.e_2.a(activity).e().a(placeholderImage));
            builder.a(avatarImage);
        } else if (!profileImage.isEmpty()) {
            builder = e.b.a.e_2.a(activity).e().a(profileImage);
            builder.a(avatarImage);
        }

        if (generalHelper.getPreference("post_functionality").equalsIgnoreCase("NO")) {

        }

        // Each feature preference hides both its option row and its icon only when it equals "NO",
        // ignoring case. Any other value, including empty, shows them.
        if (generalHelper.getPreference("photo_functionality").equalsIgnoreCase("NO")) {
            imageBgLayout.setVisibility(View.GONE);
            photoIcon.setVisibility(View.GONE);
        } else {
            imageBgLayout.setVisibility(View.VISIBLE);
            photoIcon.setVisibility(View.VISIBLE);
        }

        if (generalHelper.getPreference("video_functionality").equalsIgnoreCase("NO")) {
            videoLayout.setVisibility(View.GONE);
            videoIcon.setVisibility(View.GONE);
        } else {
            videoLayout.setVisibility(View.VISIBLE);
            videoIcon.setVisibility(View.VISIBLE);
        }

        if (generalHelper.getPreference("intro_functionality").equalsIgnoreCase("NO")) {
            introLayout.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
        } else {
            introLayout.setVisibility(View.VISIBLE);
            introIcon.setVisibility(View.VISIBLE);
        }

        if (generalHelper.getPreference("poll_functionality").equalsIgnoreCase("NO")) {
            pollLayout.setVisibility(View.GONE);
            pollIcon.setVisibility(View.GONE);
        } else {
            pollLayout.setVisibility(View.VISIBLE);
            pollIcon.setVisibility(View.VISIBLE);
        }

        // When polls are the only enabled feature, the poll option is shown and all other options
        // are hidden.
        if (!generalHelper.getPreference("poll_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getPreference("post_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getPreference("photo_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getPreference("video_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getPreference("intro_functionality").equalsIgnoreCase("NO")
        ) {
            pollLayout.setVisibility(View.VISIBLE);
            pollIcon.setVisibility(View.VISIBLE);
            imageBgLayout.setVisibility(View.GONE);
            photoIcon.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            videoIcon.setVisibility(View.GONE);
            introLayout.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
        }

        // The whole selection area is hidden only when polls, photos, videos and intros are all
        // "NO". post_functionality does not affect it.
        if (generalHelper.getPreference("poll_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getPreference("photo_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getPreference("video_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getPreference("intro_functionality").equalsIgnoreCase("NO")
        ) {
            bottomSelectionLayout.setVisibility(View.GONE);
        } else {
            bottomSelectionLayout.setVisibility(View.VISIBLE);
        }

        // The boolean flags require "YES", ignoring case. An empty or unexpected value leaves the
        // option visible above but sets the flag to false.
        if (generalHelper.getPreference("video_functionality").equalsIgnoreCase("YES")) {
            isVideoEnabled = true;
        } else {
            isVideoEnabled = false;
        }

        if (generalHelper.getPreference("post_functionality").equalsIgnoreCase("YES")) {
            isPostEnabled = true;
        } else {
            isPostEnabled = false;
        }

        if (generalHelper.getPreference("photo_functionality").equalsIgnoreCase("YES")) {
            // feedReloadNeeded follows photo_functionality.
            feedReloadNeeded = true;
        } else {
            feedReloadNeeded = false;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // remove the trimmed video files created while composing the post
        if (trimmedVideoPaths != null) {

            // Every recorded trimmed video that still exists is deleted. Paths whose file is
            // already gone are skipped, and a failed delete leaves the file in place with no
            // retry.
            if (trimmedVideoPaths.size() > 0)
                for (int i = 0; i < trimmedVideoPaths.size(); i++) {
                    File fileDelete = new File(trimmedVideoPaths.get(i));
                    if (fileDelete.exists()) {
                        if (fileDelete.delete()) {
                            System.out.print("Trimmed file is deleted");
                        } else {
                            System.out.print("Trimmed file not found");
                        }
                    }
                }
        }

        // The static reference is cleared so it no longer points at a destroyed activity. If a
        // second instance was created before this one is destroyed, this also clears the newer
        // one's reference.
        instance = null;

        imageFile = null;
    }


    /**
     * This field is non-null only between onCreate and onDestroy. The most recently created screen
     * overwrites any earlier value.
     */
    public static UriCallback instance;

}
