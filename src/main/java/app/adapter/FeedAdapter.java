package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.CreateFeedPostActivity;
import com.torritra.activity.FeedLikeListActivity;
import com.torritra.activity.FeedPostInfoActivity;
import com.torritra.activity.FullScreenImageActivity;
import com.torritra.activity.MediaPlayerActivity;
import com.torritra.activity.SearchFeedActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.application.ChatApplication;
import com.torritra.application.ProgressImageLoader;
import com.torritra.fragment.feed.FeedFragment;
import com.torritra.fragment.feed.DiscussionFeedFragment;
import com.torritra.fragment.feed.IntroFeedFragment;
import com.torritra.fragment.feed.LinksFeedFragment;
import com.torritra.fragment.feed.VideoFeedFragment;
import com.torritra.fragment.feed.FeedPollFragment;
import com.torritra.fragment.feed.PhotoFeedFragment;
import com.torritra.fragment.feed.SelfieFeedFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.FeedUploadStore;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.ProgressBarAnimation;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.FeedSettings;
import com.torritra.reponsemodels.LikedBy;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Option;
import com.torritra.reponsemodels.PollResult;
import com.torritra.reponsemodels.SelectedOption;

import app.feed.listener.MarkerCallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A RecyclerView adapter over a list of feeds. The binding here builds multiple-choice poll rows
 * with result bars and sends a vote on each tap.
 * <p>
 * Feed list adapter: binds the row of every feed type and wires its like, comment,
 * link, video and poll click handlers.
 * <p>
 * Binds Feed items to a layout chosen by feed type. It also handles like toggles, re-placing items
 * after an upload, and a trailing loading row.
 * <p>
 * Adapter for feed posts that also pushes newly uploaded posts to the open feed screens and
 * launches the post detail and attendee profile screens.
 * <p>
 * Adapter that also owns the create-poll dialog. It is the focus listener for the ten option
 * fields, and it holds the form state that the dialog's listeners read and write.
 * <p>
 * It also acts as the focus listener for the poll option fields, so the option views that
 * showCreatePollDialog binds must be bound before any of those fields can gain focus.
 * <p>
 * One holder class serves every feed row kind. The view type code passed to PollViewHolder decides
 * which of its fields get bound.
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.PollViewHolder> implements MarkerCallback, View.OnFocusChangeListener {

    RelativeLayout questionContainer;
    RelativeLayout optionsContainer;
    RelativeLayout dateContainer;
    RelativeLayout timeContainer;
    RelativeLayout attachmentContainer;
    RelativeLayout progressContainer;
    RelativeLayout footerContainer;
    View optionDividerOne;
    View optionDividerTwo;
    View optionDividerThree;
    View optionDividerFour;
    View optionDividerFive;
    View optionDividerSix;
    View optionDividerSeven;
    View optionDividerEight;
    View optionDividerNine;
    private RequestOptions imageOptions;
    View optionDividerTen;
    View removeOptionOne;
    View removeOptionTwo;
    View removeOptionThree;
    View removeOptionFour;
    View removeOptionFive;
    View removeOptionSix;
    View removeOptionSeven;
    View removeOptionEight;
    View removeOptionNine;
    View removeOptionTen;
    View questionDivider;
    View footerDivider;
    TextInputLayout optionInputLayoutOne;
    TextInputLayout optionInputLayoutTwo;
    TextInputLayout optionInputLayoutThree;
    TextInputLayout optionInputLayoutFour;
    TextInputLayout optionInputLayoutFive;
    AppCompatCheckBox allowMultipleCheck;
    TextInputLayout optionInputLayoutSix;
    AppCompatCheckBox anonymousCheck;
    TextInputLayout optionInputLayoutSeven;
    AppCompatCheckBox showResultCheck;
    TextInputLayout optionInputLayoutEight;
    LinearLayout optionsLayout;
    TextInputLayout optionInputLayoutNine;
    Button submitButton;
    TextInputLayout optionInputLayoutTen;
    Button cancelButton;
    TextView titleText;
    EditText questionEdit;
    TextView questionText;
    EditText optionEditOne;
    TextView startDateText;
    EditText optionEditTwo;
    TextView startTimeText;
    EditText optionEditThree;
    TextView endDateText;
    EditText optionEditFour;
    TextView endTimeText;
    EditText optionEditFive;
    ImageView closeImage;
    EditText optionEditSix;
    LinearLayout detailsContainer;
    EditText optionEditSeven;
    Animation fadeAnimation;
    EditText optionEditEight;
    DatePicker datePicker;
    EditText optionEditNine;
    TimePicker timePicker;
    EditText optionEditTen;
    RelativeLayout pollContainer;

    /**
     * While true, getItemViewType returns the loading code for the last position, whatever that
     * entry holds. addLoadingItem sets it before appending the placeholder, and removeLoadingItem
     * clears it before removing the last entry.
     */
    public boolean isLoading = false;

    /**
     * Used to build option views, read colours and drawables, and start the detail, full-screen,
     * player and browser screens. Most intents started through it add FLAG_ACTIVITY_NEW_TASK,
     * which Android requires when an activity is started from a context that is not itself an
     * activity.
     */
    Context context;

    /**
     * Starts as an empty JSONObject, so reads made before anything reassigns it find no keys
     * rather than a null.
     * Maps each feed id to the adapter position it was last bound at; filled in onBindViewHolder.
     */
    public JSONObject extraData = new JSONObject();

    /**
     * Works like extraData, but it is written only for poll rows and only when feedType is POLLS,
     * ignoring case. Each feed id maps to the position its poll row was last bound at.
     */
    public JSONObject pollJson = new JSONObject();

    /**
     * Shared instance from ApiRequestManager.getInstance. toggleLike sends its like_feed request
     * through it and receives the answer on a MainResponseListener.
     */
    private ApiRequestManager apiClient;

    private FeedUploadStore pollPoster;

    /**
     * Client used only by submitVote. Its call is synchronous, so it runs on PollSubmitTask's
     * worker thread and never on the main thread.
     */
    private okhttp3.OkHttpClient httpClient1;

    /**
     * The list shown and edited in place, held by the reference passed to the constructor. Upload
     * rows are inserted from index 1 on, after whatever sits at index 0, and the last entry may be
     * the empty loading placeholder. Tap handlers index it with the position read at tap time, not
     * the bind position.
     */
    public List<Feed> feeds;

    private Activity activity;

    /**
     * Created in the constructor. showCreatePollDialog replaces it with a new GeneralHelper on the
     * same context each time the dialog opens. Every preference read in this class, including the
     * event colour, goes through it.
     */
    public GeneralHelper generalHelper;

    /**
     * startDate, startTime, endDate and endTime are cleared each time showCreatePollDialog opens,
     * and its post button reads them through toMillis. That method joins date and time with a
     * space and parses them as dd/MM/yyyy HH:mm. While a pair is still empty the joined text does
     * not match, so toMillis gives 0.
     */
    String startDate = "";

    String startTime = "";

    String endDate = "";

    String endTime = "";

    boolean isMoveToTopOrBottom = false;
    boolean isStartDateSelected = false;
    boolean isStartTimeSelected = false;
    boolean isEndDateSelected = false;
    boolean isEndTimeSelected = false;
    /**
     * isQuestionFilled is one of the eight flags that every create-poll listener ANDs together
     * before it enables the post button. The question watcher sets it true for any text that is
     * not blank after trimming.
     */
    boolean isQuestionFilled = false;
    boolean isOptionsFilled = false;
    boolean isSubmitting = false;

    private int countNo = 0;

    private int countYes = 0;

    /**
     * The event colour, parsed once in the constructor and given to the two-level progress rings
     * of image, video and link rows. Every other use of the event colour parses the preference
     * again at that point.
     */
    private int progressColor = 0;

    /**
     * Counts the posts added through addFeed since this adapter was created. It is also the index
     * of the next insert.
     * Pinned feeds are inserted just after this offset. It must stay below the list size after a
     * removal, or pinFeed throws.
     */
    private int feedCount = 0;

    private int lastIndex = -1;

    /**
     * Type of the feed screen this adapter serves. It decides which type listener addFeed calls
     * and is sent as cameFromScreen. It stays "" until set.
     * The listing type. It is sent as cameFrom to CreateFeedPostActivity and passed to the uploads
     * and to toggleLike. "POLLS" turns on the pollJson mapping.
     */
    private String feedType = "";

    boolean flag = false;
    RelativeLayout headerCard;
    TextInputLayout inputLayout;
    EditText editText;
    View anchorView;
    View avatarView;
    View nameView;
    View optionView;
    boolean isActive = false;
    EditText inputField;
    RelativeLayout profileImageLayout;
    RelativeLayout photoOptionLayout;
    RelativeLayout videoOptionLayout;
    RelativeLayout introOptionLayout;
    RelativeLayout pollOptionLayout;
    RelativeLayout headerCardLayout;
    RelativeLayout headerBackgroundLayout;
    View createPostView;
    View commentIconView;
    View titleView;
    View timeView;
    View likeCountView;
    View commentCountView;
    View likeIconView;
    View commentLabelView;
    View pollQuestionView;
    View voteCountView;
    View pollRadioView;
    View pollOptionsView;
    View pollContentView;
    View infoView;
    View readMoreView;
    View feedImageView;
    View playView;
    View commentLayoutView;
    View photoContentView;
    View progressView;
    TextInputLayout pollQuestionInputLayout;
    TextInputLayout pollOptionOneInputLayout;
    TextInputLayout pollOptionTwoInputLayout;
    TextInputLayout pollOptionThreeInputLayout;
    TextInputLayout pollOptionFourInputLayout;
    TextInputLayout pollOptionFiveInputLayout;
    TextInputLayout pollDurationInputLayout;
    TextInputLayout introInputLayout;
    LinearLayout pollOptionsContainer;
    TextInputLayout linkInputLayout;
    TextInputLayout captionInputLayout;
    TextView dialogTitleText;
    TextView pollQuestionCountText;
    EditText pollQuestionEdit;
    TextView pollOptionCountText;
    TextView pollDurationText;
    TextView pollErrorText;
    TextView pollTypeText;
    EditText pollOptionOneEdit;
    EditText pollOptionTwoEdit;
    EditText pollDurationEdit;
    /**
     * imageHeight and imageWidth are shared by all rows. Each image, video and link bind resets
     * them to 0 and then sets them to that post's stored size. The detail-screen handlers of every
     * row kind read them only when tapped, so they carry whatever size the most recent such bind
     * left.
     */
    private int imageHeight = 0;
    private int imageWidth = 0;
    /**
     * Read by onBindViewHolder. Any value other than -1 shows the holder's upload bar at this
     * value, with the status text "Posting + " followed by the number. It starts at 0.
     */
    private int uploadProgress;
    /**
     * Row codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder. The PollViewHolder constructor and the cases of onBindViewHolder compare
     * the bare numbers, so these values must not change by themselves. PHOTO and SELFIE posts use
     * DISCUSSION, and UNKNOWN rows get an inflated layout but no binding.
     */
    private static final int HEADER = 0;
    private static final int POLLS = 1;
    private static final int DISCUSSION = 2;
    private static final int INTRO = 3;
    private static final int LINKS = 4;
    private static final int LOADING = 5;
    private static final int UNKNOWN = 6;
    private static final int VIDEO = 7;
    boolean primaryFlag = false;
    boolean secondaryFlag = false;
    Button actionButton;
    View view;
    private int counter = 0;
    RelativeLayout option4Container;
    RelativeLayout option5Container;
    RelativeLayout option6Container;
    RelativeLayout option7Container;
    RelativeLayout option8Container;
    RelativeLayout option9Container;
    RelativeLayout option10Container;
    View questionInactiveView;
    View questionActiveView;
    View option1InactiveView;
    View option1ActiveView;
    View option2InactiveView;
    View option2ActiveView;
    View option3InactiveView;
    View option3ActiveView;
    View option4InactiveView;
    View option4ActiveView;
    View option5InactiveView;
    View option5ActiveView;
    View option6InactiveView;
    View option6ActiveView;
    View option7InactiveView;
    View option7ActiveView;
    View option8InactiveView;
    View option8ActiveView;
    View option9InactiveView;
    View option9ActiveView;
    View option10InactiveView;
    View option10ActiveView;
    TextInputLayout option1InputLayout;
    TextInputLayout option2InputLayout;
    TextInputLayout option3InputLayout;
    TextInputLayout option4InputLayout;
    TextInputLayout option5InputLayout;
    TextInputLayout option6InputLayout;
    TextInputLayout option7InputLayout;
    TextInputLayout option8InputLayout;
    TextInputLayout option9InputLayout;
    TextInputLayout option10InputLayout;
    /**
     * When checked, the start date and time row is hidden and the three start flags are true. The
     * post button then takes the current time as the start instead of reading the start fields.
     */
    AppCompatCheckBox immediatelyCheckBox;
    /**
     * Sent as the new poll's others flag: YES when checked and NO otherwise.
     */
    AppCompatCheckBox otherCheckBox;
    /**
     * Decides the poll type stored for a new poll: CHECK when checked and RADIO otherwise. When
     * such a poll is bound later, any type other than RADIO is drawn with checkboxes.
     */
    AppCompatCheckBox multipleCheckBox;
    LinearLayout immediatelyLayout;
    EditText questionEditText;
    /**
     * The ten option fields, looked up in showCreatePollDialog. Only the first two have watchers
     * that gate the post button. On posting, every field that is blank after trimming is left out
     * of the options array.
     */
    EditText option1EditText;
    EditText option2EditText;
    EditText option3EditText;
    EditText option4EditText;
    EditText option5EditText;
    EditText option6EditText;
    EditText option7EditText;
    EditText option8EditText;
    EditText option9EditText;
    EditText option10EditText;
    RelativeLayout option3Container;
    TextView closeDateText;
    TextView closeTimeText;
    TextView userNameText;
    ImageView userImage;
    LinearLayout userImageBackground;
    /**
     * Loaded each time showCreatePollDialog runs, and replayed on whichever underline view a focus
     * change reveals. It is null until the dialog has been shown once, so onFocusChange depends on
     * that order.
     */
    Animation scaleAnimation;
    /**
     * isOption1Filled and isOption2Filled follow the first two option fields the same way
     * isQuestionFilled follows the question. The start flags follow the immediately checkbox.
     * isCloseDateSet and isCloseTimeSet are reset to false when the dialog opens, and nothing in
     * showCreatePollDialog itself sets them true.
     */
    boolean isOption1Filled = false;
    boolean isOption2Filled = false;
    boolean isStartDateSet = false;
    boolean isStartTimeSet = false;
    boolean isStartValid = false;
    boolean isCloseDateSet = false;
    boolean isCloseTimeSet = false;
    /**
     * Created on first use by showCreatePollDialog. The post button stores each new poll in it
     * before it tells the open feed screens to show the uploading row.
     */
    private FeedUploadStore postStorage;
    TextInputLayout textInputLayout;

    /**
     * Keeps the caller's list by reference, so the screen and this adapter edit the same list. The
     * event colour preference is parsed here once; a malformed value throws
     * IllegalArgumentException before the adapter is usable.
     */
    public FeedAdapter(List<Feed> feeds, Activity activity, Context context, String feedType) {

        List<FeedSettings> feedSettingsList = new ArrayList<>();
        this.feeds = feeds;
        this.activity = activity;
        this.context = context;
        this.feedType = feedType;
        generalHelper = new GeneralHelper(context);

        apiClient = ApiRequestManager.getInstance(context);
        pollPoster = new FeedUploadStore(context);
        httpClient1 = new okhttp3.OkHttpClient();
        httpClient1.newBuilder().connectTimeout(30, TimeUnit.SECONDS);

        List<Object> currentFeedChallengeList = new ArrayList<>();

        // This is the only parse of the event colour kept in a field. Poll bars, hearts and dialog
        // views parse the preference again each time they need it.
        progressColor = Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor));

        String settingsnew = generalHelper.getStringPref(AppConstants.feedSettings);
        com.google.gson.Gson gsonnew = new com.google.gson.Gson();
        Type typenew = new com.google.gson.reflect.TypeToken<FeedSettings>() {
        }.getType();
        FeedSettings feedSettings = (FeedSettings) gsonnew.fromJson(settingsnew, typenew);
        String imageUrl = generalHelper.getStringPref(AppConstants.awsBucket);
        String awsAccessKeyId = generalHelper.getStringPref(AppConstants.awsAccessKey);
        String awsSecretKey = generalHelper.getStringPref(AppConstants.awsSecretKey);
        context.getFilesDir();
    }

    /**
     * Converts dp to whole pixels by multiplying by the screen density and adding 0.5 before the
     * int cast truncates, which rounds to nearest for positive sizes. For example, 5 dp at density
     * 1.5 is 7.5 + 0.5 = 8.0, giving 8 px, and 3 dp at density 2.75 is 8.25 + 0.5 = 8.75, giving 8
     * px.
     */
    private int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }


    /**
     * Posts one vote as a form and returns the raw response body, or "" when anything throws. The
     * request uses execute(), which blocks the calling thread until the server answers, so it is
     * called only from PollSubmitTask.doInBackground. The three arguments go out as pollType,
     * feedId and optionId; the rest of the form is the session fields held by BodyParameterClass.
     */
    private String submitVote(String feedType, String id, String optionId) {
        String orgStr = "";
        BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);

        try {
            okhttp3.FormBody.Builder formBuilder = new okhttp3.FormBody.Builder();
            formBuilder.add("pollType", feedType);
            formBuilder.add("feedId", id);
            formBuilder.add("optionId", optionId);
            formBuilder.add("event_id", bodyParameterClass.event_id);
            formBuilder.add("organiser_id", bodyParameterClass.organiser_id);
            formBuilder.add("api_key", bodyParameterClass.api_key);
            formBuilder.add("access_token", bodyParameterClass.access_token);
            formBuilder.add("device_token", bodyParameterClass.device_token);
            formBuilder.add("device_type", bodyParameterClass.device_type);
            formBuilder.add("device_name", bodyParameterClass.device_name);
            formBuilder.add("app_version", bodyParameterClass.app_version);
            formBuilder.add("ip", bodyParameterClass.ip);
            formBuilder.add("lat", bodyParameterClass.lat);
            formBuilder.add("lng", bodyParameterClass.lng);
            formBuilder.add("current_time_stamp", bodyParameterClass.current_time_stamp);

            okhttp3.FormBody body = formBuilder.build();
            okhttp3.Request.Builder request = new okhttp3.Request.Builder();
            request.url(ApiClient.votePollUrl);
            request.post(body);
            okhttp3.Request request1 = request.build();

            try {
                // string() reads the whole body into memory and closes it. An IOException leaves
                // orgStr as "", which PollSubmitTask treats as no status and therefore as a vote
                // that failed.
                orgStr = httpClient1.newCall(request1).execute().body().string();

            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return orgStr;
    }

    // Builds one checkbox row with a result bar per option of a multiple-choice poll; each tap submits the vote.
    private void bindCheckboxOptions(Feed feed, LinearLayout layout, boolean votingDisabled, int position) {
        // Rows are added in option order at the end of each pass, so optionRows.get(i) is the row
        // of the checkbox whose view id is i. The listener relies on this to recolour the tapped
        // row.
        ArrayList<LinearLayout> optionRows = new ArrayList<>();
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // One LayoutParams object serves every result row. setMargins inside the loop rewrites
        // that same object on each pass with the same values: 5 dp left, 16 dp right and 8 dp
        // below.
        LinearLayout.LayoutParams resultParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        RadioGroup.LayoutParams checkBoxParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        checkBoxParams.setMargins(0, dpToPx(context, 3.0F), 0, dpToPx(context, 3.0F));
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(0, dpToPx(context, 5.0F), 1.0F);
        barParams.setMargins(0, 0, dpToPx(context, 8.0F), 0);
        // The three arrays are indexed by option position and captured by every listener. A tap on
        // option i restyles checkBoxes[i] and progressBars[i], found through the view id set
        // below.
        CheckBox[] checkBoxes = new CheckBox[feed.getOption().size()];
        TextView[] percentTexts = new TextView[feed.getOption().size()];
        ProgressBar[] progressBars = new ProgressBar[feed.getOption().size()];

        // Maps each option id to YES or NO, as last stored on the feed. If two entries share an
        // id, the later one wins.
        JSONObject selectedValues = new JSONObject();
        for (int index = 0; index < feed.getSelectedOptions().size(); index++) {
            SelectedOption selectedOption = feed.getSelectedOptions().get(index);
            try {
                selectedValues.put(selectedOption.getId(), selectedOption.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Maps each option id to the server's percentage string for that option. Options with no
        // entry show 0.00% and an empty bar.
        JSONObject pollResults = new JSONObject();
        for (int index = 0; index < feed.getPollResult().size(); index++) {
            PollResult pollResult = feed.getPollResult().get(index);
            try {
                pollResults.put(pollResult.getId(), pollResult.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The container is cleared first because a recycled holder still carries the rows of
        // whichever poll it showed before.
        layout.removeAllViews();

        for (int index = 0; index < feed.getOption().size(); index++) {
            LinearLayout optionRow = new LinearLayout(context);
            optionRow.setOrientation(LinearLayout.VERTICAL);
            optionRow.setPadding(dpToPx(context, 11.0F), 0, 0, 0);
            optionRow.setLayoutParams(rowParams);
            LinearLayout resultRow = new LinearLayout(context);
            resultRow.setGravity(Gravity.CENTER);
            resultParams.setMargins(dpToPx(context, 5.0F), 0, dpToPx(context, 16.0F), dpToPx(context, 8.0F));
            resultRow.setLayoutParams(resultParams);
            resultRow.setOrientation(LinearLayout.HORIZONTAL);

            percentTexts[index] = new TextView(context);
            percentTexts[index].setTextSize(12.0F);
            percentTexts[index].setGravity(Gravity.CENTER);
            percentTexts[index].setTextColor(context.getResources().getColor(com.torritra.aarambh2019.R.color.colorPrimary));
            percentTexts[index].setSingleLine();
            percentTexts[index].setWidth(dpToPx(context, 35.0F));
            percentTexts[index].setText("0.00%");

            // The horizontal style gives a determinate bar with the default range of 0 to 100,
            // which the rounded percentage fills.
            progressBars[index] = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBars[index].setLayoutParams(barParams);
            if (Build.VERSION.SDK_INT >= 16) {
                progressBars[index].setProgressDrawable(context.getResources()
                        .getDrawable(com.torritra.aarambh2019.R.drawable.progress_bar_deselected));
            }
            if (Build.VERSION.SDK_INT >= 21) {
                progressBars[index].setProgressTintList(ColorStateList.valueOf(
                        Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));
            }
            percentTexts[index].setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
            resultRow.addView(progressBars[index]);
            resultRow.addView(percentTexts[index]);

            checkBoxes[index] = new CheckBox(context);
            Option currentOption = feed.getOption().get(index);
            String title;
            // A null or empty option title is shown as "Others".
            if (currentOption.getTitle() != null && !currentOption.getTitle().isEmpty()) {
                title = currentOption.getTitle();
            } else {
                title = "Others";
            }
            checkBoxes[index].setText(title);
            checkBoxes[index].setTextSize(16.0F);
            checkBoxes[index].setLayoutParams(checkBoxParams);
            ColorStateList tintList = new ColorStateList(new int[][]{{android.R.attr.state_enabled}},
                    new int[]{Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))});
            if (Build.VERSION.SDK_INT >= 21) {
                checkBoxes[index].setButtonTintList(tintList);
            }
            checkBoxes[index].setTextColor(activity.getResources().getColor(com.torritra.aarambh2019.R.color.textPrimary1));
            // The option index doubles as the view id, and the option id goes into the tag. The
            // listener uses getId() to reach the array entries and the row, and sends the tag as
            // the voted option.
            checkBoxes[index].setId(index);
            checkBoxes[index].setTag(currentOption.getId());

            final int optionIndex = index;
            checkBoxes[index].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    // isPressed() is true only while the user is touching the box. The setChecked
                    // calls made below while restoring saved choices, and those inside this
                    // listener, therefore never send a vote.
                    if (button.isPressed()) {
                        // The list reference is kept before setSelectedOptions replaces it with a
                        // new list, so it still holds the old choices if PollSubmitTask has to
                        // restore them. hitsBefore is the tapped option's count before this tap.
                        List<SelectedOption> selectedBefore = feed.getSelectedOptions();
                        String hitsBefore = feed.getOption().get(optionIndex).getHits();
                        List<SelectedOption> updatedOptions = new ArrayList<>();
                        for (int k = 0; k < feed.getSelectedOptions().size()
                                && !feed.getSelectedOptions().get(k).getValue().equalsIgnoreCase("YES"); k++) {
                        }
                        // Update the hit count of the tapped option
                        if (feed.getOption() != null && feed.getOption().size() > 0) {
                            for (int k = 0; k < feed.getOption().size(); k++) {
                                Option option = feed.getOption().get(k);
                                if (option != null && option.getId()
                                        .equalsIgnoreCase(feed.getOption().get(optionIndex).getId())) {
                                    // Checking adds one to the option's hits, and unchecking
                                    // subtracts one unless the count is already 0. For example,
                                    // "4" becomes "5" on check, and "0" stays "0" on uncheck. A
                                    // null or non-numeric count throws NumberFormatException.
                                    if (isChecked) {
                                        option.setHits((Integer.valueOf(option.getHits()) + 1) + "");
                                    } else if (Integer.valueOf(option.getHits()) != 0) {
                                        option.setHits((Integer.valueOf(option.getHits()) - 1) + "");
                                    }
                                }
                            }
                        }
                        // A new list is built in option order. The tapped option gets YES or NO
                        // from the new state, and every other option copies the value at the same
                        // index of the old list. The stored choices must therefore be in option
                        // order and number at least as many as the options.
                        for (int k = 0; k < feed.getOption().size(); k++) {
                            SelectedOption selectedOption = new SelectedOption();
                            selectedOption.setId(feed.getOption().get(k).getId());
                            if (feed.getOption().get(k).getId().equalsIgnoreCase(button.getTag().toString())) {
                                selectedOption.setValue(isChecked ? "YES" : "NO");
                            } else {
                                selectedOption.setValue(feed.getSelectedOptions().get(k).getValue());
                            }
                            updatedOptions.add(selectedOption);
                        }
                        feed.setSelectedOptions(updatedOptions);
                        if (isChecked) {
                            checkBoxes[button.getId()].setChecked(true);
                            optionRows.get(button.getId())
                                    .setBackgroundColor(Color.parseColor(generalHelper.getThemeColorWithAlpha("27")));
                            progressBars[button.getId()].setProgressDrawable(context.getResources()
                                    .getDrawable(com.torritra.aarambh2019.R.drawable.progress_bar_selected));
                        } else {
                            checkBoxes[button.getId()].setChecked(false);
                            progressBars[button.getId()].setProgressDrawable(context.getResources()
                                    .getDrawable(com.torritra.aarambh2019.R.drawable.progress_bar_deselected));
                            optionRows.get(button.getId()).setBackgroundColor(Color.WHITE);
                        }
                        // Sent as CHECKBOX with the feed id and this option's id.
                        // THREAD_POOL_EXECUTOR lets several taps send in parallel instead of
                        // waiting in AsyncTask's default serial queue.
                        String optionId = checkBoxes[button.getId()].getTag().toString();
                        new PollSubmitTask("CHECKBOX", feed.getId(), optionId, feed, position, selectedBefore, hitsBefore)
                                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                    }
                }
            });
            optionRow.addView(checkBoxes[index]);
            optionRow.addView(resultRow);
            layout.addView(optionRow);
            optionRows.add(optionRow);

            // Voting is open only when the poll is not closed and the vote_functionality
            // preference is not NO. In that case the padding leaves room for the check mark.
            if (!votingDisabled && !generalHelper.getStringPref("vote_functionality").equalsIgnoreCase("NO")) {
                checkBoxes[index].setEnabled(true);
                checkBoxes[index].setClickable(true);
                checkBoxes[index].setPadding(dpToPx(context, 10.0F), dpToPx(context, 10.0F),
                        dpToPx(context, 16.0F), dpToPx(context, 9.0F));
                // Any YES among the saved choices counts as having voted, whichever option it is
                // on.
                boolean hasVoted = false;
                for (int k = 0; k < feed.getSelectedOptions().size(); k++) {
                    if (feed.getSelectedOptions().get(k).getValue().equalsIgnoreCase("YES")) {
                        hasVoted = true;
                        break;
                    }
                }
                // Results are shown once the user voted or to the poll's own author
                if (hasVoted || (feed != null && feed.getUserId() != null && feed.getUserId().getId() != null
                        && !feed.getUserId().getId().equals("") ? feed.getUserId().getId() : "")
                        .equals(generalHelper.getStringPref(AppConstants.loggedInUserMongoId))) {
                    resultRow.setVisibility(View.VISIBLE);
                } else {
                    resultRow.setVisibility(View.GONE);
                }
            } else {
                resultRow.setVisibility(View.VISIBLE);
                checkBoxes[index].setPadding(dpToPx(context, 8.0F), dpToPx(context, 0.0F),
                        dpToPx(context, 0.0F), dpToPx(context, 0.0F));
                checkBoxes[index].setButtonDrawable(android.R.color.transparent);
                checkBoxes[index].setEnabled(false);
                checkBoxes[index].setClickable(false);
            }

            CheckBox checkBox = checkBoxes[index];
            ProgressBar progressBar = progressBars[index];
            try {
                String optionId = feed.getOption().get(index).getId();
                // Restores the saved choice: every option marked YES is checked and its row
                // tinted, and all other rows are white and unchecked.
                if (selectedValues.length() != 0 && selectedValues.has(optionId)
                        && selectedValues.getString(optionId).equalsIgnoreCase("YES")) {
                    checkBox.setChecked(true);
                    optionRows.get(checkBox.getId())
                            .setBackgroundColor(Color.parseColor(generalHelper.getThemeColorWithAlpha("27")));
                } else {
                    optionRows.get(checkBox.getId())
                            .setBackgroundColor(context.getResources().getColor(com.torritra.aarambh2019.R.color.white));
                    checkBox.setChecked(false);
                }

                Animation animation;
                // Percentages longer than four characters are cut to their first four before "%"
                // is added, so "33.3333" shows as "33.3%" and "7.5" shows as "7.5%". The bar
                // animates from 0 to the rounded value, which is 33 in the first case. A value
                // that rounds to 0 gets a 0-to-0 animation.
                if (pollResults.length() != 0 && pollResults.has(optionId)) {
                    String percentage = pollResults.getString(optionId);
                    if (percentage.length() > 4) {
                        percentTexts[index].setText(percentage.substring(0, 4) + "%");
                        if (Math.round(Float.parseFloat(percentage)) != 0) {
                            animation = new ProgressBarAnimation(progressBar, 0.0F,
                                    Math.round(Float.parseFloat(percentage)));
                        } else {
                            animation = new ProgressBarAnimation(progressBar, 0.0F, 0.0F);
                            progressBar.startAnimation(animation);
                        }
                    } else {
                        percentTexts[index].setText(percentage + "%");
                        if (Math.round(Float.parseFloat(percentage)) != 0) {
                            animation = new ProgressBarAnimation(progressBar, 0.0F,
                                    Math.round(Float.parseFloat(percentage)));
                        } else {
                            animation = new ProgressBarAnimation(progressBar, 0.0F, 0.0F);
                        }
                    }
                } else {
                    animation = new ProgressBarAnimation(progressBar, 0.0F, 0.0F);
                    percentTexts[index].setText("0.00%");
                }
                // Each bar takes one second to fill.
                animation.setDuration(1000L);
                progressBar.startAnimation(animation);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the radio-button form of the poll rows: one row per option, holding a RadioButton and
     * a result bar that is either hidden or shown. A tap marks exactly one option YES and sends a
     * RADIO vote. The caller passes the poll's closed flag as isVotable, so true locks the options
     * and shows the results. optionType receives the adapter position and is forwarded to
     * PollSubmitTask.
     */
    private void bindOptions(Feed feed, RadioGroup radioGroup, boolean isVotable, int optionType, TextView textViewOption1) {
        List<LinearLayout> cardViewList = new ArrayList<>();
        LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams viewParams2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        RadioGroup.LayoutParams radioGroupParams = new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT);
        radioGroupParams.setMargins(0, dpToPx(context, (float) 3), 0, dpToPx(context, (float) 3));

        LinearLayout.LayoutParams viewParams3 = new LinearLayout.LayoutParams(
                0,
                dpToPx(context, 5f), (float) 1.0);

        viewParams3.setMargins(0, 0, dpToPx(context, (float) 8), 0);
        RadioButton[] buttonArray = new RadioButton[feed.getOption().size()];
        TextView[] textViewArray = new TextView[feed.getOption().size()];
        ProgressBar[] progressBars = new ProgressBar[feed.getOption().size()];
        // jsResultObjects maps each option id to the saved YES or NO. jsResultObject below maps
        // each option id to its result percentage string, as in the checkbox version.
        JSONObject jsResultObjects = new JSONObject();

        for (int i = 0; i < feed.getSelectedOptions().size(); i++) {
            try {
                jsResultObjects.put(feed.getSelectedOptions().get(i).getId(), feed.getSelectedOptions().get(i).getValue());
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        JSONObject jsResultObject = new JSONObject();
        for (int i = 0; i < feed.getPollResult().size(); i++) {
            try {
                jsResultObject.put(feed.getPollResult().get(i).getId(), feed.getPollResult().get(i).getValue());
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        // Cleared so that a recycled holder does not keep the previous poll's rows.
        radioGroup.removeAllViews();
        for (int i = 0; i < feed.getOption().size(); i++) {
            // The button and its result row are wrapped in one vertical LinearLayout per option.
            // RadioGroup links only RadioButtons that are its direct children, so these buttons
            // are not exclusive on their own, and the listener unchecks the others itself.
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setPadding(dpToPx(context, (float) 11), 0, 0, 0);
            linearLayout.setLayoutParams(viewParams);
            final LinearLayout linearLayout2 = new LinearLayout(context);
            linearLayout2.setGravity(Gravity.CENTER);
            viewParams2.setMargins(dpToPx(context, 5), 0, dpToPx(context, 16), dpToPx(context, (float) 8));
            linearLayout2.setLayoutParams(viewParams2);
            linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
            textViewArray[i] = new TextView(context);
            textViewArray[i].setTextSize(12);
            textViewArray[i].setGravity(Gravity.CENTER);
            textViewArray[i].setTextColor(context.getResources().getColor(R.color.colorPrimary));
            textViewArray[i].setSingleLine();
            textViewArray[i].setWidth(dpToPx(context, 35));
            textViewArray[i].setText("0.00%");
            progressBars[i] = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBars[i].setLayoutParams(viewParams3);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                progressBars[i].setProgressDrawable(
                        context.getResources().getDrawable(R.drawable.progress_bar_deselected));
            }
            if (Build.VERSION.SDK_INT >= 21) {
                progressBars[i].setProgressTintList(ColorStateList.valueOf(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));
            }

            textViewArray[i].setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
            linearLayout2.addView(progressBars[i]);
            linearLayout2.addView(textViewArray[i]);

            // Radio buttons
            buttonArray[i] = new RadioButton(context);


            if (feed.getOption().get(i).getTitle() != null && (!feed.getOption().get(i).getTitle().isEmpty())) {
                buttonArray[i].setText(feed.getOption().get(i).getTitle());
            } else {
                buttonArray[i].setText("Others");
            }

            buttonArray[i].setTextSize(16);
            buttonArray[i].setLayoutParams(radioGroupParams);
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_enabled} // enabled
            };
            int[] colors = new int[]{
                    Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))
            };
            ColorStateList myList = new ColorStateList(states, colors);
            if (Build.VERSION.SDK_INT >= 21) {
                buttonArray[i].setButtonTintList(myList);
            }
            buttonArray[i].setTextColor(activity.getResources().getColor(R.color.textPrimary1));
            // As in the checkbox version, the option index is the view id used to reach the arrays
            // and rows, and the tag carries the option id that is sent.
            buttonArray[i].setId(i);
            buttonArray[i].setTag(feed.getOption().get(i).getId());

            final int optionIndex = i;
            buttonArray[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, final boolean checked) {
                    // Only a real touch sends a vote; the setChecked calls below that restore the
                    // saved choice are ignored here.
                    if (compoundButton.isPressed()) {
                        List<SelectedOption> selectedBefore = feed.getSelectedOptions();
                        String hitsBefore = feed.getOption().get(optionIndex).getHits();
                        List<SelectedOption> selectedOptions = new ArrayList<>();
                        boolean yesFound = false;

                        // yesFound records whether any choice was already YES before this tap.
                        for (int j = 0; j < feed.getSelectedOptions().size(); j++) {

                            if (feed.getSelectedOptions().get(j).getValue().equalsIgnoreCase("YES")) {
                                yesFound = true;
                                break;
                            }
                        }

                        //If not voted, increase +1 count from live result count
                        if (!yesFound) {
                            // Hits rise only for a first vote. Switching from one option to
                            // another leaves every hit count as it was, and the server's new
                            // percentages come back through PollSubmitTask.
                            if (feed.getOption() != null && feed.getOption().size() > 0)
                                for (int j = 0; j < feed.getOption().size(); j++) {
                                    if (feed.getOption().get(j) != null)
                                        if (feed.getOption().get(j).getId().equalsIgnoreCase(feed.getOption().get(optionIndex).getId())) {
                                            feed.getOption().get(j).setHits(Integer.valueOf(feed.getOption().get(j).getHits()) + 1 + "");
                                        }

                                }
                        }

                        // Every button is unchecked, every row turned white and every result row
                        // made visible. The result row is child 1 because it is added after the
                        // button. The tapped button is checked again below, so after any tap the
                        // results of all options show.
                        for (int j = 0; j < feed.getOption().size(); j++) {

                            if (buttonArray[j] != null) {
                                buttonArray[j].setChecked(false);
                                cardViewList.get(j).getChildAt(1).setVisibility(View.VISIBLE);
                                cardViewList.get(j).setBackgroundColor(Color.WHITE);
                            }
                            // The new choice list marks only the tapped option YES and every other
                            // option NO.
                            SelectedOption selectedOption = new SelectedOption();
                            if (feed.getOption().get(j).getId().equalsIgnoreCase(compoundButton.getTag().toString())) {
                                selectedOption.setId(feed.getOption().get(j).getId());
                                selectedOption.setValue("YES");
                            } else {
                                selectedOption.setId(feed.getOption().get(j).getId());
                                selectedOption.setValue("NO");
                            }
                            selectedOptions.add(selectedOption);
                        }
                        feed.setSelectedOptions(selectedOptions);
                        // The tapped option's row and bar take the selected style.
                        if (checked) {
                            buttonArray[compoundButton.getId()].setChecked(true);
                            cardViewList.get(compoundButton.getId()).setBackgroundColor(Color.parseColor(generalHelper.getThemeColorWithAlpha("27")));
                            progressBars[compoundButton.getId()].setProgressDrawable(
                                    context.getResources().getDrawable(R.drawable.progress_bar_selected));
                        } else {
                            buttonArray[compoundButton.getId()].setChecked(false);
                            progressBars[compoundButton.getId()].setProgressDrawable(
                                    context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                        }
                        String id = buttonArray[compoundButton.getId()].getTag().toString();
                        // optionType carries the adapter position and becomes PollSubmitTask's
                        // position for the listeners it calls afterwards.
                        new PollSubmitTask("RADIO", feed.getId(), id, feed, optionType, selectedBefore, hitsBefore).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
            });

            linearLayout.addView(buttonArray[i]);
            linearLayout.addView(linearLayout2);
            radioGroup.addView(linearLayout);
            cardViewList.add(linearLayout);
            // isVotable true here is the caller's closed flag. A closed poll, or one with voting
            // turned off, is shown read-only with all results. Otherwise the buttons are live, and
            // results appear only after a vote or to the poll's author.
            if (isVotable || generalHelper.getStringPref("vote_functionality").equalsIgnoreCase("NO")) {
                linearLayout2.setVisibility(View.VISIBLE);
                buttonArray[i].setPadding(dpToPx(context, (float) 8), dpToPx(context, (float) 00), dpToPx(context, (float) 00), dpToPx(context, (float) 00));
                buttonArray[i].setButtonDrawable(android.R.color.transparent);
                buttonArray[i].setEnabled(false);
                buttonArray[i].setClickable(false);
            } else {
                buttonArray[i].setPadding(dpToPx(context, (float) 10), dpToPx(context, (float) 10), dpToPx(context, (float) 16), dpToPx(context, (float) 9));
                buttonArray[i].setEnabled(true);
                buttonArray[i].setClickable(true);
                boolean checkVoted = false;
                for (int j = 0; j < feed.getSelectedOptions().size(); j++) {

                    if (feed.getSelectedOptions().get(j).getValue().equalsIgnoreCase("YES")) {
                        checkVoted = true;
                        break;
                    }
                }
                // The author test compares the poll author's id with the logged-in user's id from
                // the preferences. When any part of the author id is missing, "" is compared
                // instead.
                if (checkVoted || (feed != null && feed.getUserId() != null && feed.getUserId().getId() != null && !feed.getUserId().getId().equals("") ? feed.getUserId().getId() : "").equals(generalHelper.getStringPref(AppConstants.loggedInUserMongoId))) {
                    linearLayout2.setVisibility(View.VISIBLE);

                } else {
                    linearLayout2.setVisibility(View.GONE);
                }

            }
            // Restores the saved choice, tinting the row of a YES option and whitening the others.
            try {
                if (jsResultObjects.length() != 0 && jsResultObjects.has(feed.getOption().get(i).getId())) {
                    if (jsResultObjects.getString(feed.getOption().get(i).getId()).equalsIgnoreCase("YES")) {
                        buttonArray[i].setChecked(true);
                        cardViewList.get(buttonArray[i].getId()).setBackgroundColor(Color.parseColor(generalHelper.getThemeColorWithAlpha("27")));
                    } else {
                        cardViewList.get(buttonArray[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                        buttonArray[i].setChecked(false);
                    }
                } else {
                    cardViewList.get(buttonArray[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                    buttonArray[i].setChecked(false);
                }


                // Percentages are shown and animated exactly as in bindCheckboxOptions: text
                // longer than four characters is cut to four, and the bar fills to the rounded
                // value over one second.
                Animation animation = null;
                if (jsResultObject.length() != 0) {
                    if (jsResultObject.has(feed.getOption().get(i).getId())) {
                        if (jsResultObject.getString(feed.getOption().get(i).getId()).length() > 4) {
                            textViewArray[i].setText(jsResultObject.getString(feed.getOption().get(i).getId()).substring(0, 4) + "%");
                            if (Math.round(Float.parseFloat(jsResultObject.getString(feed.getOption().get(i).getId()))) != 0) {
                                animation = new ProgressBarAnimation(progressBars[i], 0,
                                        Math.round(Float.parseFloat(jsResultObject.getString(feed.getOption().get(i).getId()))));
                            } else {
                                animation = new ProgressBarAnimation(progressBars[i], 0, 0);
                                progressBars[i].startAnimation(animation);
                            }
                        } else {
                            textViewArray[i].setText(jsResultObject.getString(feed.getOption().get(i).getId()) + "%");
                            if (Math.round(Float.parseFloat(jsResultObject.getString(feed.getOption().get(i).getId()))) != 0) {
                                animation = new ProgressBarAnimation(progressBars[i], 0,
                                        Math.round(Float.parseFloat(jsResultObject.getString(feed.getOption().get(i).getId()))));
                            } else {
                                animation = new ProgressBarAnimation(progressBars[i], 0, 0);
                            }
                        }
                    } else {
                        animation = new ProgressBarAnimation(progressBars[i], 0, 0);
                        textViewArray[i].setText("0.00%");
                    }
                } else {
                    animation = new ProgressBarAnimation(progressBars[i], 0, 0);
                    textViewArray[i].setText("0.00%");
                }

                animation.setDuration(1000);
                progressBars[i].startAnimation(animation);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * Counts every entry, including the header and the loading placeholder, since both are entries
     * of feeds.
     */
    @Override
    public int getItemCount() {
        return feeds.size();
    }

    /**
     * Joins the date and time with a space and parses them as dd/MM/yyyy HH:mm in the zone named
     * by the timezone preference. TimeZone.getTimeZone falls back to GMT for an unknown id. The
     * result is epoch milliseconds, or 0 when the text does not match, as happens with the
     * still-empty fields right after showCreatePollDialog resets them.
     */
    public long toMillis(String date, String time) {


        String dateInString = date + " " + time;
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        formatter.setTimeZone(TimeZone.getTimeZone(generalHelper.getStringPref(AppConstants.timezoneName)));
        long millis;
        try {

            Date parsedDate = formatter.parse(dateInString);
            System.out.println(parsedDate);

            millis = parsedDate.getTime();
            return millis;
        } catch (ParseException e) {
            e.printStackTrace();

        }
        return 0;
    }

    /**
     * Called when an upload is abandoned. It shows the server's title and message, schedules a
     * redraw of the upload rows, and reports feedCount to the all-feed screen and to the screen of
     * this adapter's own type.
     */
    public void onUploadRemoved(int optionType, String title, String message) {
        generalHelper.handleErrorResponse(activity, context, title, message);
        // The Handler is tied to the calling thread's Looper, and post runs the redraw on a later
        // pass. The listener calls below therefore still see feedCount before the decrement.
        Handler handlerVote = new Handler();
        handlerVote.post(new Runnable() {
            @Override
            public void run() {
                // Each refresh redraws from position 1 onward, skipping position 0, and
                // lowers feedCount by one. Once feedCount is 1 or less, the whole list is redrawn
                // instead.
                if (feedCount > 1) {
                    notifyItemRangeChanged(1, feedCount);
                    feedCount--;
                } else {
                    notifyDataSetChanged();
                }
            }
        });
        // The all-feed listener is called whatever feedType is. Each per-type listener is called
        // only when feedType names that type exactly.
        if (FeedFragment.pollListener != null) {
            FeedFragment.pollListener.onFeedsLoaded(feedCount, "YES", feeds);
        }
        if (feedType.equals("PHOTO")) {
            if (PhotoFeedFragment.feedListListener != null) {
                PhotoFeedFragment.feedListListener.onFeedsLoaded(feedCount, "YES", feeds);
            }
        }
        if (feedType.equals("VIDEO")) {
            if (VideoFeedFragment.feedListListener != null) {
                VideoFeedFragment.feedListListener.onFeedsLoaded(feedCount, "YES", feeds);
            }
        }
        if (feedType.equals("POLLS")) {
            if (FeedPollFragment.uploadCallback != null) {
                FeedPollFragment.uploadCallback.onFeedsLoaded(feedCount, "YES", feeds);
            }
        }
        if (feedType.equals("INTRO")) {
            if (IntroFeedFragment.feedListInstance != null) {
                IntroFeedFragment.feedListInstance.onFeedsLoaded(feedCount, "YES", feeds);
            }
        }

        if (feedType.equals("LINKS")) {
            if (LinksFeedFragment.feedDeleteListener != null) {
                LinksFeedFragment.feedDeleteListener.onFeedsLoaded(feedCount, "YES", feeds);
            }
        }
        if (feedType.equals("DISCUSSION")) {
            if (DiscussionFeedFragment.feedSyncListener != null) {
                DiscussionFeedFragment.feedSyncListener.onFeedsLoaded(feedCount, "YES", feeds);
            }
        }
        if (feedType.equals("SELFIE")) {
            if (SelfieFeedFragment.pollListener != null) {
                SelfieFeedFragment.pollListener.onFeedsLoaded(feedCount, "YES", feeds);
            }
        }
    }

    // Embeds the YouTube iframe player for the given video id and starts playback once it is ready.
    public void loadYoutubeVideo(final WebView video_view, final String url_s, final ProgressBar progressBar) {


        // The video id passes through Uri.encode, so characters such as quotes or spaces cannot
        // end the src attribute early. The script waits for the player API's ready callback and
        // then calls playVideo. autoplay and playsinline ask the player to start inside the page.
        String html = "<html><body style='margin:0px;padding:0px;'>" +
                "<script type='text/javascript' src='https://www.youtube.com/iframe_api'></script>" +
                "<script type='text/javascript'>function onYouTubeIframeAPIReady(){ytplayer=new YT.Player('playerId',{events:{onReady:onPlayerReady}})}function onPlayerReady(a){a.target.playVideo();}</script>" +
                "<iframe id='playerId' type='text/html' width='100%' height='100%' src='https://www.youtube.com/embed/" + Uri.encode(url_s) + "?enablejsapi=1&rel=0&showinfo=0&playsinline=1&autoplay=1" +
                "' frameborder='0' allowfullscreen></body></html>";


        // Hides the spinner once the page has loaded. The spinner is tinted with the event colour
        // below.
        ProgressWebViewClient mWebViewClient = new ProgressWebViewClient(progressBar, video_view);

        progressBar.getIndeterminateDrawable()
                .setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);

        video_view.setWebViewClient(mWebViewClient);

        if (Build.VERSION.SDK_INT >= 17) {
            // Lets playVideo start without a tap, on API 17 and later where this setting exists.
            video_view.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        video_view.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Handles the player's fullscreen button by laying the video over the whole window.
        video_view.setWebChromeClient(new FullscreenChromeClient());
        video_view.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // The player page depends on scripts, so JavaScript must be enabled. Caching is off, so
        // each play fetches the page again.
        video_view.getSettings().setJavaScriptEnabled(true);
        video_view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // A null base URL loads the page with about:blank as its origin. The embed and API scripts
        // come from the absolute addresses in the markup.
        video_view.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

    }

    // Inserts an uploaded post at the next position and passes the list to the open feed screens of the same type.
    public void addFeed(Feed newFeed) {
        try {
            // feedCount is raised before the insert. With no uploads pending, the new post lands
            // at index 1, right after the entry at 0, and a second one lands at index 2. An index
            // past the end of the list throws IndexOutOfBoundsException, which the catch below
            // only prints, and feedCount stays raised.
            feedCount = feedCount + 1;
            if (feeds == null)
                feeds = new ArrayList<>();
            feeds.add(feedCount, newFeed);
            // The all-feed listener always hears about the new post. A per-type listener hears
            // about it only when both the post's type, ignoring case, and this adapter's feedType
            // name that type.
            if (FeedFragment.pollListener != null) {
                FeedFragment.pollListener.onFeedsLoaded(feedCount, "YES", feeds);
            }
            if (newFeed != null && newFeed.getFeedType() != null) {
                if (newFeed.getFeedType().equalsIgnoreCase("PHOTO") && feedType.equals("PHOTO")) {
                    if (PhotoFeedFragment.feedListListener != null) {
                        PhotoFeedFragment.feedListListener.onFeedsLoaded(feedCount, "YES", feeds);
                    }
                }
                if (newFeed.getFeedType().equalsIgnoreCase("VIDEO") && feedType.equals("VIDEO")) {
                    if (VideoFeedFragment.feedListListener != null) {
                        VideoFeedFragment.feedListListener.onFeedsLoaded(feedCount, "YES", feeds);
                    }
                }
                if (newFeed.getFeedType().equalsIgnoreCase("POLLS") && feedType.equals("POLLS")) {
                    if (FeedPollFragment.uploadCallback != null) {
                        FeedPollFragment.uploadCallback.onFeedsLoaded(feedCount, "YES", feeds);
                    }
                }
                if (newFeed.getFeedType().equalsIgnoreCase("INTRO") && feedType.equals("INTRO")) {
                    if (IntroFeedFragment.feedListInstance != null) {
                        IntroFeedFragment.feedListInstance.onFeedsLoaded(feedCount, "YES", feeds);
                    }
                }
                if (newFeed.getFeedType().equalsIgnoreCase("LINKS") && feedType.equals("LINKS")) {
                    if (LinksFeedFragment.feedDeleteListener != null) {
                        LinksFeedFragment.feedDeleteListener.onFeedsLoaded(feedCount, "YES", feeds);
                    }
                }
                if (newFeed.getFeedType().equalsIgnoreCase("DISCUSSION") && feedType.equals("DISCUSSION")) {
                    if (DiscussionFeedFragment.feedSyncListener != null) {
                        DiscussionFeedFragment.feedSyncListener.onFeedsLoaded(feedCount, "YES", feeds);
                    }
                }
                if (newFeed.getFeedType().equalsIgnoreCase("SELFIE") && feedType.equals("SELFIE")) {
                    if (SelfieFeedFragment.pollListener != null) {
                        SelfieFeedFragment.pollListener.onFeedsLoaded(feedCount, "YES", feeds);
                    }
                }
            }
            // The insert is announced after the listeners have been called, at the same index the
            // post was added at.
            notifyItemInserted(feedCount);
        } catch (Exception e) {
            System.out.println("Exception in upload == " + e.getMessage());
        }
    }

    /**
     * Gathers display values from the feed with fallbacks and opens FeedPostInfoActivity; it does
     * nothing when the feed or its author is null. The caption argument is replaced by the feed's
     * trimmed info whenever that is not null. posttime falls back to "1s", and isPinned is sent as
     * YES when the feed holds "1" or YES.
     */
    public void openFeedPost(Feed feed, int position, String postedBy, String postType, String caption, String isLike, String commentCount, String likeCount, String image, int width, int height, String videotype, String videourl, String introType, boolean isOwnPost, ArrayList<LikedBy> likedBy, String url, String title, String desc) {

        if (feed != null && feed.getUserId() != null) {

            String firstNameStr = "";
            if (feed.getUserId().getFirstName() != null && !feed.getUserId().getFirstName().isEmpty())
                firstNameStr = feed.getUserId().getFirstName();

            String sname = firstNameStr;
            if (feed.getUserId().getLastName() != null && !feed.getUserId().getLastName().isEmpty())
                sname = firstNameStr + " " + feed.getUserId().getLastName();


            String organizationStr = "";
            if (feed.getUserId().getOrganisationName() != null && !feed.getUserId().getOrganisationName().isEmpty())
                organizationStr = feed.getUserId().getOrganisationName();

            String thumbStr = "";
            if (feed.getUserId().getProfilePictures() != null && feed.getUserId().getProfilePictures().getThumb() != null && !feed.getUserId().getProfilePictures().getThumb().isEmpty())
                thumbStr = feed.getUserId().getProfilePictures().getThumb();

            // "1s" is used when the local creation time is missing. Otherwise getShortTimeAgo
            // receives the stored value parsed as a long, and a non-numeric value throws
            // NumberFormatException.
            String postedTimeStr = "1s";
            if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty())
                postedTimeStr = generalHelper.getShortTimeAgo(Long.valueOf(feed.getLocalCreatedAt()));

            String posterautoid = "";
            if (feed.getUserId().getId() != null && !feed.getUserId().getId().equals(""))
                posterautoid = feed.getUserId().getId();

            String feedId_ = "";
            if (feed.getId() != null && !feed.getId().isEmpty())
                feedId_ = feed.getId();

            String captionStr = caption;
            if (feed.getInfo() != null)
                captionStr = feed.getInfo().trim();

            String pinStr = "NO";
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
            // The whole Feed travels as an extra, which compiles only because Feed is Serializable
            // or Parcelable.
            intent.putExtra("feedData", feed);
            intent.putExtra("target_id", posterautoid);
            intent.putExtra("isPinned", pinStr);
            intent.putExtra("cameFromScreen", feedType);

            // Needed because the context may not be an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Fills the author header that every content row shares: display name, organisation, avatar,
     * post age, and the avatar tap that opens the author's profile. It does nothing when the feed
     * or its author is null, which leaves whatever a recycled holder showed.
     */
    public void bindFeedViews(Feed data, PollViewHolder holder) {

        String cameFrom = "AllEventFeedAdapter";
        if (data != null && data.getUserId() != null) {

            // The display name is the first name, then a space and the last name when one is
            // present; with only a last name, the text starts with a space.
            String firstNameStr = "";
            if (data.getUserId().getFirstName() != null && !data.getUserId().getFirstName().isEmpty())
                firstNameStr = data.getUserId().getFirstName();

            String sname = firstNameStr;
            if (data.getUserId().getLastName() != null && !data.getUserId().getLastName().isEmpty())
                sname = firstNameStr + " " + data.getUserId().getLastName();

            if (!sname.isEmpty()) {
                holder.title.setVisibility(View.VISIBLE);
                // fromHtml renders entities and simple tags in the name. INVISIBLE below keeps the
                // line's space when there is no name.
                holder.title.setText(Html.fromHtml(sname));
            } else {
                holder.title.setVisibility(View.INVISIBLE);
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
            RequestBuilder<Bitmap> builder;
            if (data.getUserId().getProfilePictures() != null && data.getUserId().getProfilePictures().getThumb() != null && !data.getUserId().getProfilePictures().getThumb().isEmpty()) {
                String letterImg = "";
                // The placeholder avatar uses the first character of the trimmed name,
                // upper-cased, when containsLetter accepts it, so "maria" gives an "M" image.
                // Otherwise it uses the generic image without a letter.
                if (!sname.trim().equals("") && GeneralHelper.containsLetter("" + sname.trim().charAt(0))) {
                    letterImg = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + sname.trim().charAt(0)).toUpperCase(), true);
                } else {
                    letterImg = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }
                // The real thumbnail loads from baseImageUrl + "profile/thumb/" + the stored name.
                // The letter image is requested as its thumbnail, so it shows while the real one
                // loads.
                builder = Glide.with(context)
                        .asBitmap()
                        .load(ApiClient.baseImageUrl + "profile/thumb/" + data.getUserId().getProfilePictures().getThumb())
                        .thumbnail(Glide.with(context).asBitmap().load(letterImg));
            } else {

                String letterImg = "";
                if (!sname.trim().equals("") && GeneralHelper.containsLetter("" + sname.trim().charAt(0))) {
                    letterImg = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + sname.trim().charAt(0)).toUpperCase(), true);
                } else {
                    letterImg = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }
                builder = Glide.with(context)
                        .asBitmap().load(letterImg);
            }

            builder.into(holder.authorImage);

            if (data.getLocalCreatedAt() != null && !data.getLocalCreatedAt().isEmpty()) {
                String postedTimeStr = generalHelper.getShortTimeAgo(Long.valueOf(data.getLocalCreatedAt()));
                holder.timeText.setVisibility(View.VISIBLE);
                holder.timeText.setText(postedTimeStr);
            } else {
                // With no creation time, the text is set to "1s" but hidden.
                holder.timeText.setText("1s");
                holder.timeText.setVisibility(View.GONE);
            }

            String originalImg = "";
            // The full-size picture path, baseImageUrl + "profile/orignal/" + the stored name, is
            // passed to the profile screen; it is "" when absent.
            if (data.getUserId().getProfilePictures() != null && data.getUserId().getProfilePictures().getOrignal() != null && !data.getUserId().getProfilePictures().getOrignal().equalsIgnoreCase(""))
                originalImg = ApiClient.baseImageUrl + "profile/orignal/" + data.getUserId().getProfilePictures().getOrignal();

            final String userName = sname;
            final String userImage = originalImg;

            // The profile screen gets cameFrom "AllEventFeedAdapter", the joined name, the
            // organisation, the full-size picture and the author id, all read from this bind's
            // feed.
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

    /**
     * Runs for each position shown. It records the feed's position, draws the upload bar when the
     * holder has one, then branches on the row code. Most content branches start the upload
     * through ChatApplication while the entry is still uploading, fill the author header with
     * bindFeedViews, fill the body, and attach handlers that look the entry up again by
     * holder.getAdapterPosition() when tapped. Code 6 has no branch, so its row is left as
     * inflated.
     */
    @Override
    public void onBindViewHolder(final PollViewHolder holder, final int position) {
        System.out.println("Onbind-position = " + position);
        int holderType = getItemViewType(position);

        try {

            // Each bind overwrites this feed's entry, so the map holds the position each feed was
            // last drawn at. Entries for rows that later moved keep their old position until those
            // rows are bound again.
            extraData.put(feeds.get(position).getId(), position);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Holders of kinds that do not bind upload views, such as header and loading rows, skip
        // this through the null checks.
        if (uploadProgress != -1) {
            if (holder.uploadProgressBar != null) {
                holder.uploadProgressBar.setVisibility(View.VISIBLE);
                holder.uploadProgressBar.setProgress(uploadProgress);
            }
            if (holder.statusText != null) {
                holder.statusText.setText("Posting + " + uploadProgress);
            }
        }


        // The case labels are the row codes from getItemViewType: 0 header, 1 poll, 2 photo,
        // selfie or discussion, 3 intro, 4 link, 5 loading and 7 video.
        switch (holderType) {

            // header
            case 0: {

                System.out.println("Header View");

                // The cast requires imageBackground's background to be a GradientDrawable,
                // otherwise it throws ClassCastException. Color.parseColor accepts "#RRGGBB",
                // "#AARRGGBB" and a few colour names. An empty or malformed eventColor preference
                // throws IllegalArgumentException, here and at every parseColor of this preference
                // below.
                GradientDrawable imageBackgroundDrawable = (GradientDrawable) holder.imageBackground.getBackground();
                imageBackgroundDrawable.setColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

                holder.createPostCard.setCardBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

                holder.createPostCard.setCardBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

                // The header avatar and letter image use the logged-in user's own name from the
                // preferences, not a post's author.
                String firstName = "";

                if (!generalHelper.getStringPref(AppConstants.loggedInUserFirstName).isEmpty()) {
                    firstName = generalHelper.getStringPref(AppConstants.loggedInUserFirstName);
                }

                String imageUrl;

                if (!firstName.trim().equals("") && GeneralHelper.containsLetter("" + firstName.trim().charAt(0))) {
                    imageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + firstName.trim().charAt(0)).toUpperCase(), true);
                } else {
                    imageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }

                String imageUrl1 = "";

                // An uploaded thumbnail resolves to baseImageUrl + "profile/thumb/" + the stored file
                // name; with no stored name this stays "".
                if (!generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb).isEmpty()) {
                    imageUrl1 = ApiClient.baseImageUrl + "profile/thumb/" + generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb);
                }

                RequestBuilder<Bitmap> profileRequest;

                // When the letter image URL is set, the uploaded thumbnail loads if there is one
                // and the letter image loads otherwise. The letter image is the thumbnail in both
                // cases.
                if (!imageUrl.isEmpty()) {
                    profileRequest = (!imageUrl1.isEmpty() ? Glide.with(activity).asBitmap().load(imageUrl1) : Glide.with(activity).asBitmap().load(imageUrl))
                            .thumbnail(Glide.with(activity).asBitmap().load(imageUrl));
                    profileRequest.into(holder.profileImage);
                } else if (!imageUrl1.isEmpty()) {
                    profileRequest = Glide.with(activity).asBitmap().load(imageUrl1);
                    profileRequest.into(holder.profileImage);
                }

                generalHelper.getStringPref("post_functionality").equalsIgnoreCase("NO");

                // Each of the four post kinds has its own preference, and its icon shows unless
                // that preference is NO, ignoring case.
                if (!generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) {
                    holder.photoOption.setVisibility(View.VISIBLE);
                } else {
                    holder.photoOption.setVisibility(View.GONE);
                }

                if (!generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO")) {
                    holder.videoOption.setVisibility(View.VISIBLE);
                } else {
                    holder.videoOption.setVisibility(View.GONE);
                }

                if (!generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
                    holder.introOption.setVisibility(View.VISIBLE);
                } else {
                    holder.introOption.setVisibility(View.GONE);
                }

                if (!generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO")) {
                    holder.pollOption.setVisibility(View.VISIBLE);
                } else {
                    holder.pollOption.setVisibility(View.GONE);
                }


                // These four blocks cover the four cases where exactly one of poll, photo, video
                // and intro is enabled, and each hides all four icons. For example, with poll on
                // and photo, video and intro set to NO, even the poll icon disappears and only the
                // create-post field remains.
                if (!generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
                    holder.pollOption.setVisibility(View.GONE);
                    holder.photoOption.setVisibility(View.GONE);
                    holder.introOption.setVisibility(View.GONE);
                    holder.videoOption.setVisibility(View.GONE);
                }

                if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && !generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
                    holder.pollOption.setVisibility(View.GONE);
                    holder.photoOption.setVisibility(View.GONE);
                    holder.introOption.setVisibility(View.GONE);
                    holder.videoOption.setVisibility(View.GONE);
                }

                if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") && !generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
                    holder.pollOption.setVisibility(View.GONE);
                    holder.photoOption.setVisibility(View.GONE);
                    holder.introOption.setVisibility(View.GONE);
                    holder.videoOption.setVisibility(View.GONE);
                }

                if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") && !generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
                    holder.pollOption.setVisibility(View.GONE);
                    holder.photoOption.setVisibility(View.GONE);
                    holder.introOption.setVisibility(View.GONE);
                    holder.videoOption.setVisibility(View.GONE);
                }

                // A tap opens the create-poll dialog directly only when polls are the single
                // enabled kind and post_functionality is also NO. In every other case it opens
                // CreateFeedPostActivity with this screen's type, or shows a no-connection toast
                // when there is no network.
                if (!generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("post_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
                    holder.createPostLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showCreatePollDialog();
                        }
                    });
                } else {
                    holder.createPostLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (NetworkUtils.isNetworkAvailable(activity)) {

                                Intent intent = new Intent(activity, CreateFeedPostActivity.class);
                                intent.putExtra("cameFrom", feedType);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);

                            } else {
                                // The toast is anchored to the first child of the activity's
                                // content view.
                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                                generalHelper.showToast(viewGroup, "No internet connection.");
                            }

                        }
                    });
                }

                // With all five preferences set to NO, the whole create-post row is hidden.
                if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("post_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
                    holder.createPostLayout.setVisibility(View.GONE);
                } else {
                    holder.createPostLayout.setVisibility(View.VISIBLE);
                }

                break;
            }
            // poll
            case 1: {
                // feedP is the entry at bind time. The handlers below capture it, while the like
                // handler also updates the entry found at the tap-time position.
                final Feed feedP = getFeed(position);

                if (feedType.equalsIgnoreCase("POLLS")) {
                    try {
                        pollJson.put(feeds.get(position).getId(), position);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // An uploading poll hides its body and shows the upload bar. The upload is handed
                // to ChatApplication together with this adapter, the holder and the bind position.
                if (feedP.getUploading()) {

                    holder.pollLayout.setVisibility(View.GONE);
                    ChatApplication application = ((ChatApplication) activity.getApplication());
                    application.startFeedUpload(activity, this, feedType, holder, feedP, position);
                    holder.uploadProgressLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.pollLayout.setVisibility(View.VISIBLE);
                    holder.uploadProgressLayout.setVisibility(View.GONE);

                }
                // The author header is filled whether or not the poll is still uploading.
                bindFeedViews(feedP, holder);


                if (feedP.getPollQuestion() != null && !feedP.getPollQuestion().isEmpty()) {
                    holder.pollQuestionText.setVisibility(View.VISIBLE);
                    holder.pollQuestionText.setText(feedP.getPollQuestion().trim());
                    ArrayList<String> stringArrayList = generalHelper.extractTaggedUsers(feedP.getPollQuestion().trim());
                    String final_name = null;
                    // tagged users come as "name~~~id"; show only the name
                    for (int i = 0; i < stringArrayList.size(); i++) {
                        final_name = stringArrayList.get(i).split("~~~")[0];
                        // The name and id are quoted into the pattern, so they are matched as
                        // plain text, and the name is inserted as a literal replacement. For
                        // "Anna~~~12", the text "@{Anna:id:12}" becomes "Anna". An entry without
                        // "~~~" makes [1] throw ArrayIndexOutOfBoundsException.
                        String regex = Pattern.quote("@{" + final_name + ":id:" + stringArrayList.get(i).split("~~~")[1] + "}");
                        String nameAfterRemovalOfId = holder.pollQuestionText.getText().toString().replaceAll(regex, Matcher.quoteReplacement(final_name));
                        holder.pollQuestionText.setText(nameAfterRemovalOfId);
                    }
                    // The list handed to setClickableTags holds the tagged names followed by the URLs
                    // found in the already-cleaned text.
                    stringArrayList.addAll(generalHelper.extractUrls(holder.pollQuestionText.getText().toString()));

                    // setClickableTags receives the cleaned, trimmed text and the list of names
                    // and URLs. LinkMovementMethod below makes the resulting spans respond to
                    // taps.
                    generalHelper.setClickableTags(holder.pollQuestionText.getText().toString().trim(), stringArrayList, holder.pollQuestionText);
                    holder.pollQuestionText.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    holder.pollQuestionText.setText("");
                    holder.pollQuestionText.setVisibility(View.GONE);
                }



                // Counts under 10 get a leading zero, so "7" shows as "07" and "12" as "12". A
                // non-numeric count throws NumberFormatException, and a null or empty count shows
                // "0".
                if (feedP.getCommentCount() != null && !feedP.getCommentCount().isEmpty()) {
                    String txt = (Integer.valueOf(feedP.getCommentCount()) < 10 ? "0" : "") + feedP.getCommentCount() + "";
                    holder.commentCountText.setText(txt);
                } else {
                    holder.commentCountText.setText("0");
                }

                if (feedP.getLikes() != null && !feedP.getLikes().isEmpty()) {
                    String txt = (Integer.valueOf(feedP.getLikes()) < 10 ? "0" : "") + feedP.getLikes() + "";
                    holder.likeCountText.setText(txt);
                } else {
                    holder.likeCountText.setText("0");
                }


                int voteCount = 0;
                String timeGot;

                // Options with null or empty hits add nothing, so hits of "3", "4" and "" give a
                // total of 7. A non-numeric value throws NumberFormatException.
                if (feedP.getOption() != null && feedP.getOption().size() > 0) {
                    for (int i = 0; i < feedP.getOption().size(); i++) {
                        if (feedP.getOption().get(i) != null && ((Option) feedP.getOption().get(i)).getHits() != null && !((Option) feedP.getOption().get(i)).getHits().isEmpty()) {
                            voteCount = voteCount + Integer.valueOf(((Option) feedP.getOption().get(i)).getHits());
                        }
                    }
                }


                // A missing or empty end time marks the poll closed; otherwise the label comes
                // from getVoteTimeLeft. A non-numeric value makes Long.valueOf throw
                // NumberFormatException.
                if (feedP.getPollEndMilli() != null && !feedP.getPollEndMilli().isEmpty()) {

                    timeGot = generalHelper.getVoteTimeLeft(Long.valueOf(feedP.getPollEndMilli()));

                } else {

                    timeGot = "closed";

                }

                // "Vote" is singular only at exactly 1. A total of 7 with the label "closed" reads
                // "7 Votes . closed", and 0 votes read "0 Votes . " followed by the label.
                if (voteCount == 1) {
                    holder.voteCountText.setText(voteCount + " Vote . " + timeGot);
                } else {
                    holder.voteCountText.setText(voteCount + " Votes . " + timeGot);
                }

                // The closed flag passed to the option binders is true whenever the label equals
                // "closed" ignoring case. That covers both the missing end time above and
                // getVoteTimeLeft returning that word.
                boolean returnedString = timeGot.equalsIgnoreCase("closed");


                // Options are bound only once the upload has finished and the list is non-empty.
                // Any value other than "RADIO", or none, uses the plain option layout instead of
                // the radio group.
                if (!feedP.getUploading()) {
                    if (feedP.getOption() != null) {
                        if (!feedP.getOption().isEmpty()) {
                            if (feedP.getPollType() != null && feedP.getPollType().equalsIgnoreCase("RADIO")) {

                                holder.pollOptionsLayout.setVisibility(View.GONE);
                                holder.pollRadioGroup.setVisibility(View.VISIBLE);
                                bindOptions(feedP, holder.pollRadioGroup, returnedString, position, holder.voteCountText);
                            } else {
                                holder.pollOptionsLayout.setVisibility(View.VISIBLE);
                                holder.pollRadioGroup.setVisibility(View.GONE);
                                bindCheckboxOptions(feedP, holder.pollOptionsLayout, returnedString, position);
                            }

                        }
                    }
                }


                // A liked post shows the red heart tinted with the event colour. Anything other
                // than YES, including null, shows the grey heart.
                if (feedP.getIsLiked() != null && feedP.getIsLiked().equalsIgnoreCase("YES")) {
                    holder.likeIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                    holder.likeIcon.setImageResource(R.drawable.heart_red);
                } else {
                    holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                    holder.likeIcon.setImageResource(R.drawable.heart_grey);
                }

                // The like count opens the list of people who liked the post, keyed by the
                // bind-time feed id.
                holder.likeCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (feedP != null && feedP.getId() != null) {
                            Intent r = new Intent(activity, FeedLikeListActivity.class);
                            r.putExtra("cameFrom", "feedLikeList");
                            r.putExtra("feedId", feedP.getId());
                            activity.startActivity(r);
                        }
                    }
                });
                // The list entry is looked up with holder.getAdapterPosition() at click time,
                // the same position that toggleLike gets.
                holder.likeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The position is read at tap time. NO_POSITION (-1) means the row is no
                        // longer bound, and the tap is ignored.
                        final int position = holder.getAdapterPosition();
                        if (feedP != null && feedP.getId() != null && position != RecyclerView.NO_POSITION) {

                            // A missing like state counts as NO, and missing likes count as "0",
                            // so the parse below never gets null.
                            if (feeds.get(position).getIsLiked() == null) {
                                feeds.get(position).setIsLiked("NO");
                            }

                            String newLikeState = "";

                            if (feeds.get(position).getIsLiked().equals("YES")) {

                                if (feeds.get(position).getLikes() == null) {
                                    feeds.get(position).setLikes("0");
                                }
                                feedP.setIsLiked("NO");
                                feeds.get(position).setIsLiked("NO");
                                holder.likeIcon.setImageResource(R.drawable.heart_grey);

                                // Unliking subtracts one unless the count is already 0, and liking
                                // adds one. For example, "9" liked becomes "10", and "10" unliked
                                // becomes "9", shown as "09".
                                if (Integer.parseInt(feeds.get(position).getLikes()) != 0) {
                                    int l = Integer.parseInt(feeds.get(position).getLikes());

                                    feeds.get(position).setLikes(String.valueOf(l - 1));
                                }

                                String txt = (Integer.valueOf(feeds.get(position).getLikes()) < 10 ? "0" : "") + feeds.get(position).getLikes() + "";
                                holder.likeCountText.setText(txt);

                                holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));

                                newLikeState = "NO";
                            } else {

                                if (feeds.get(position).getLikes() == null) {
                                    feeds.get(position).setLikes("0");
                                }
                                feedP.setIsLiked("YES");
                                feeds.get(position).setIsLiked("YES");
                                holder.likeIcon.setImageResource(R.drawable.heart_red);

                                int l = Integer.parseInt(feeds.get(position).getLikes());

                                feeds.get(position).setLikes(String.valueOf(l + 1));

                                String txt = (Integer.valueOf(feeds.get(position).getLikes()) < 10 ? "0" : "") + feeds.get(position).getLikes() + "";
                                holder.likeCountText.setText(txt);

                                holder.likeIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

                                newLikeState = "YES";

                            }

                            // The request carries the new state. The list and the icon have
                            // already changed, and toggleLike's onError flips them back if the
                            // call fails.
                            toggleLike(feedType, "heart", null, holder.likeIcon, holder.likeCountText, holder.getAdapterPosition(), feedP.getId(), newLikeState);
                        }

                    }
                });

                // The vote count, the comment area and the comment count all open the detail
                // screen as a POLLS post. They pass the texts currently shown, the like state read
                // from the list at tap time, empty image fields and the shared image size.
                holder.voteCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        System.out.print("Position on click = " + holder.getAdapterPosition());

                        if (getItemCount() > holder.getAdapterPosition()) {
                            openFeedPost(feedP, holder.getAdapterPosition(), holder.title.getText().toString().trim(), "POLLS", holder.pollQuestionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                        }
                    }
                });

                holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        System.out.print("Position on click = " + holder.getAdapterPosition());

                        if (getItemCount() > holder.getAdapterPosition()) {
                            openFeedPost(feedP, holder.getAdapterPosition(), holder.title.getText().toString().trim(), "POLLS", holder.pollQuestionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                        }

                    }
                });
                holder.commentCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        System.out.print("Position on click = " + holder.getAdapterPosition());

                        if (getItemCount() > holder.getAdapterPosition()) {
                            openFeedPost(feedP, holder.getAdapterPosition(), holder.title.getText().toString().trim(), "POLLS", holder.pollQuestionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                        }

                    }
                });
                break;
            }
            // photo, selfie or discussion
            case 2: {
                // feedPH is captured by every handler of this row; the like handler also updates
                // the entry at the tap-time position.
                final Feed feedPH = getFeed(position);

                // Same upload hand-off as poll rows: the body is hidden and ChatApplication gets
                // this adapter, the holder and the bind position.
                if (feedPH.getUploading()) {
                    holder.textImageLayout.setVisibility(View.GONE);
                    ChatApplication application = ((ChatApplication) activity.getApplication());
                    application.startFeedUpload(activity, this, feedType, holder, feedPH, position);
                    holder.uploadProgressLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.textImageLayout.setVisibility(View.VISIBLE);
                    holder.uploadProgressLayout.setVisibility(View.GONE);
                }

                bindFeedViews(feedPH, holder);

                // Reset before this post's size is read, so a post without stored dimensions
                // passes 0 rather than the previous row's size.
                imageWidth = 0;
                imageHeight = 0;

                // A fresh option set for each bind: a placeholder while loading, the wide
                // placeholder on error, and high priority.
                imageOptions = new RequestOptions();
                imageOptions.placeholder(R.drawable.default_bg_feed);
                imageOptions.error(R.drawable.section_image_placeholde_wide);
                imageOptions.priority(Priority.HIGH);

                String postType;
                String imageUrl4;

                // Only PHOTO and SELFIE get an image. Everything else with this code is treated as
                // DISCUSSION, with no image and an empty URL. The play icon is always hidden in
                // this branch.
                if (!feedPH.getFeedType().equalsIgnoreCase("PHOTO") && !feedPH.getFeedType().equalsIgnoreCase("SELFIE")) {
                    holder.playLayout.setVisibility(View.GONE);
                    holder.feedImage.setVisibility(View.GONE);
                    postType = "DISCUSSION";
                    imageUrl4 = "";
                } else {
                    postType = feedPH.getFeedType();
                    holder.playLayout.setVisibility(View.GONE);
                    holder.feedImage.setVisibility(View.VISIBLE);

                    if (feedPH.getImage() != null) {

                        if (feedPH.getImage().getWidth() != null && !feedPH.getImage().getWidth().isEmpty()) {
                            imageWidth = Integer.valueOf(feedPH.getImage().getWidth());
                        }

                        if (feedPH.getImage().getHeight() != null && !feedPH.getImage().getHeight().isEmpty()) {
                            imageHeight = Integer.valueOf(feedPH.getImage().getHeight());
                        }

                        // The image height is fixed before loading starts, computed from the
                        // stored dimensions. When a dimension is missing, getScaledImageHeight receives
                        // 0 for that side.
                        holder.feedImage.getLayoutParams().height = generalHelper.getScaledImageHeight(activity, imageHeight, imageWidth);

                        // The ring starts at 0 of 100 in the event colour. ProgressImageLoader is
                        // given the ring along with the image view.
                        holder.twoLevelProgress.setProgressValue(0);
                        holder.twoLevelProgress.setProgressValue2(100);
                        holder.twoLevelProgress.setProgressColor(progressColor);

                        if (feedPH.getImage().getOrignal() != null && !feedPH.getImage().getOrignal().isEmpty()) {

                            // The full image path is baseImageUrl + "feed/" + event id + "/" +
                            // original file name. A photo with no original name gets no load call
                            // and an empty URL, which also makes the full-screen tap do nothing.
                            imageUrl4 = ApiClient.baseImageUrl + "feed/" + generalHelper.getStringPref(AppConstants.eventId) + "/" + feedPH.getImage().getOrignal();
                            new ProgressImageLoader(holder.feedImage, holder.twoLevelProgress).load(imageUrl4, imageOptions, activity);

                        } else {
                            imageUrl4 = "";
                        }
                    } else {
                        imageUrl4 = "";
                    }

                    // Captured for the full-screen handler below.
                    final String imageUrl5 = imageUrl4;

                    holder.feedImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The caption for the full-screen view is read from the list at tap
                            // time. Line breaks become <br>, and tag markup is replaced by plain
                            // names, as in the body text.
                            if (!imageUrl5.isEmpty()) {

                                String s = "";
                                if (feeds.get(holder.getAdapterPosition()).getInfo() != null) {
                                    s = feeds.get(holder.getAdapterPosition()).getInfo().trim().replace("\n", "<br>");
                                }
                                ArrayList<String> stringArrayList = generalHelper.extractTaggedUsers(s);
                                String final_name = null;
                                for (int i = 0; i < stringArrayList.size(); i++) {
                                    final_name = stringArrayList.get(i).split("~~~")[0];
                                    String regex = Pattern.quote("@{" + final_name + ":id:" + stringArrayList.get(i).split("~~~")[1] + "}");
                                    s = s.replaceAll(regex, Matcher.quoteReplacement(final_name));
                                }

                                Intent imageViewIntent = new Intent(activity, FullScreenImageActivity.class);
                                imageViewIntent.putExtra("image_url", imageUrl5);
                                imageViewIntent.putExtra("caption", s);
                                // CLEAR_TOP closes any screens above an existing full-screen
                                // instance in its task instead of stacking a new one on top.
                                imageViewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(imageViewIntent);
                            }

                        }
                    });
                }

                // Body text goes through the same steps as the poll question: tag markup is
                // replaced by names, URLs are added, and the spans are made clickable.
                if (feedPH.getInfo() != null && !feedPH.getInfo().isEmpty()) {
                    holder.infoText.setVisibility(View.VISIBLE);
                    holder.infoText.setText(feedPH.getInfo().trim());
                    ArrayList<String> stringArrayList = generalHelper.extractTaggedUsers(feedPH.getInfo().trim());
                    String final_name = null;
                    for (int i = 0; i < stringArrayList.size(); i++) {
                        final_name = stringArrayList.get(i).split("~~~")[0];
                        String regex = Pattern.quote("@{" + final_name + ":id:" + stringArrayList.get(i).split("~~~")[1] + "}");
                        String nameAfterRemovalOfId = holder.infoText.getText().toString().replaceAll(regex, Matcher.quoteReplacement(final_name));
                        holder.infoText.setText(nameAfterRemovalOfId);
                    }
                    stringArrayList.addAll(generalHelper.extractUrls(holder.infoText.getText().toString()));
                    generalHelper.setClickableTags(holder.infoText.getText().toString().trim(), stringArrayList, holder.infoText);
                    holder.infoText.setMovementMethod(LinkMovementMethod.getInstance());

                } else {
                    holder.infoText.setText("");
                    holder.infoText.setVisibility(View.GONE);
                }

                // The line count is known only after layout, so the check waits for the next
                // global layout and removes its own listener first, running once per bind. More
                // than five lines shows read more.
                holder.infoText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        holder.infoText.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        try {

                            if (holder.infoText.getLineCount() > 5) {
                                holder.readMoreText.setVisibility(View.VISIBLE);
                            } else {
                                holder.readMoreText.setVisibility(View.GONE);
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });

                // likedAtBind is the liked state at bind time. The comment handlers on this row pass
                // that snapshot (finalLikedAtBind), while read more reads the list entry when tapped. After a
                // like toggle with no rebind, the two can differ.
                String likedAtBind = "NO";

                if (feedPH.getIsLiked() != null && feedPH.getIsLiked().equalsIgnoreCase("YES")) {
                    holder.likeIcon.setImageResource(R.drawable.heart_red);
                    holder.likeIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                    likedAtBind = "YES";
                } else {
                    holder.likeIcon.setImageResource(R.drawable.heart_grey);
                    holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                }

                if (feedPH.getCommentCount() != null && !feedPH.getCommentCount().isEmpty()) {
                    String txt = (Integer.valueOf(feedPH.getCommentCount()) < 10 ? "0" : "") + feedPH.getCommentCount() + "";
                    holder.commentCountText.setText(txt);
                } else {
                    holder.commentCountText.setText("0");
                }

                if (feedPH.getLikes() != null && !feedPH.getLikes().isEmpty()) {
                    String txt = (Integer.valueOf(feedPH.getLikes()) < 10 ? "0" : "") + feedPH.getLikes() + "";
                    holder.likeCountText.setText(txt);
                } else {
                    holder.likeCountText.setText("0");
                }

                final String finalImageUrl = imageUrl4;
                final String finalFeedType = postType;
                final String finalLikedAtBind = likedAtBind;

                // The guard compares the bind-time position with the item count, while the post
                // itself is opened at the tap-time position.
                holder.readMoreText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getItemCount() > position) {
                            openFeedPost(feedPH, holder.getAdapterPosition(), holder.title.getText().toString().trim(), finalFeedType, holder.infoText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl, imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                        }
                    }
                });

                holder.likeCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (feedPH != null && feedPH.getId() != null) {
                            Intent r = new Intent(activity, FeedLikeListActivity.class);
                            r.putExtra("cameFrom", "feedLikeList");
                            r.putExtra("feedId", feedPH.getId());
                            activity.startActivity(r);
                        }

                    }
                });

                holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getItemCount() > holder.getAdapterPosition()) {
                            openFeedPost(feedPH, holder.getAdapterPosition(), holder.title.getText().toString().trim(), finalFeedType, holder.infoText.getText().toString(), finalLikedAtBind, holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl, imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                        }
                    }
                });

                // A view keeps only one click listener, so this second, identical registration is
                // the one that stays on the comment area.
                holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getItemCount() > holder.getAdapterPosition()) {
                            openFeedPost(feedPH, holder.getAdapterPosition(), holder.title.getText().toString().trim(), finalFeedType, holder.infoText.getText().toString(), finalLikedAtBind, holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl, imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                        }

                    }
                });

                holder.commentCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getItemCount() > holder.getAdapterPosition()) {
                            openFeedPost(feedPH, holder.getAdapterPosition(), holder.title.getText().toString().trim(), finalFeedType, holder.infoText.getText().toString(), finalLikedAtBind, holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl, imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                        }

                    }
                });

                // The same local-first heart toggle as on poll rows, keyed by the tap-time
                // position for both the list and toggleLike.
                holder.likeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        final int position = holder.getAdapterPosition();
                        if (feedPH != null && feedPH.getId() != null && position != RecyclerView.NO_POSITION) {

                            if (feeds.get(position).getIsLiked() == null) {
                                feeds.get(position).setIsLiked("NO");
                            }

                            String newLikeState = "";

                            if (feeds.get(position).getIsLiked().equals("YES")) {

                                if (feeds.get(position).getLikes() == null) {
                                    feeds.get(position).setLikes("0");
                                }
                                feedPH.setIsLiked("NO");
                                feeds.get(position).setIsLiked("NO");
                                holder.likeIcon.setImageResource(R.drawable.heart_grey);

                                if (Integer.parseInt(feeds.get(position).getLikes()) != 0) {
                                    int l = Integer.parseInt(feeds.get(position).getLikes());

                                    feeds.get(position).setLikes(String.valueOf(l - 1));
                                }

                                String txt = (Integer.valueOf(feeds.get(position).getLikes()) < 10 ? "0" : "") + feeds.get(position).getLikes() + "";
                                holder.likeCountText.setText(txt);

                                holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));

                                newLikeState = "NO";

                            } else {

                                if (feeds.get(position).getLikes() == null) {
                                    feeds.get(position).setLikes("0");
                                }
                                feedPH.setIsLiked("YES");
                                feeds.get(position).setIsLiked("YES");
                                holder.likeIcon.setImageResource(R.drawable.heart_red);

                                int l = Integer.parseInt(feeds.get(position).getLikes());

                                feeds.get(position).setLikes(String.valueOf(l + 1));

                                String txt = (Integer.valueOf(feeds.get(position).getLikes()) < 10 ? "0" : "") + feeds.get(position).getLikes() + "";
                                holder.likeCountText.setText(txt);

                                holder.likeIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                                newLikeState = "YES";
                            }

                            toggleLike(feedType, "heart", null, holder.likeIcon, holder.likeCountText, holder.getAdapterPosition(), feedPH.getId(), newLikeState);
                        }

                    }
                });

                break;
            }
            // intro
            case 3: {
                // feedI is captured by every handler of the intro row.
                final Feed feedI = getFeed(position);

                if (feedI.getUploading()) {
                    holder.interestLayout.setVisibility(View.GONE);
                    ChatApplication application = ((ChatApplication) activity.getApplication());
                    application.startFeedUpload(activity, this, feedType, holder, feedI, position);
                    holder.uploadProgressLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.interestLayout.setVisibility(View.VISIBLE);
                    holder.uploadProgressLayout.setVisibility(View.GONE);
                }

                bindFeedViews(feedI, holder);

                // The offering box outline and the type label take the event colour. The cast
                // requires the box's background to be a GradientDrawable.
                GradientDrawable drawable = (GradientDrawable) holder.offeringLayout.getBackground();
                drawable.setStroke((int) generalHelper.dpToPx(context, context.getResources().getDimension(R.dimen._1dp)), Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

                holder.introTypeText.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

                // Stays empty and is passed to openFeedPost as the likedBy list.
                final ArrayList taggedUserList = new ArrayList<>();

                boolean isOwnPost;

                // The author of the post gets no interest button; everyone else does.
                if (feedI.getUserId() != null && feedI.getUserId().getId() != null && feedI.getUserId().getId().equalsIgnoreCase(generalHelper.getStringPref(AppConstants.loggedInUserMongoId))) {
                    holder.interestButton.setVisibility(View.GONE);
                    isOwnPost = true;
                } else {
                    holder.interestButton.setVisibility(View.VISIBLE);
                    isOwnPost = false;
                }

                // Only the author sees how many people showed interest, and only when the count is
                // not 0. "1" reads "1 person showed interest", and "5" reads "5 people showed
                // interest".
                if (isOwnPost && feedI.getLikes() != null && !feedI.getLikes().isEmpty() && !feedI.getLikes().equalsIgnoreCase("0")) {
                    holder.interestCountText.setVisibility(View.VISIBLE);
                    if (feedI.getLikes().equalsIgnoreCase("1")) {
                        holder.interestCountText.setText(feedI.getLikes() + " person showed interest");
                    } else {
                        holder.interestCountText.setText(feedI.getLikes() + " people showed interest");
                    }
                } else {
                    holder.interestCountText.setVisibility(View.GONE);
                }

                holder.interestCountText.setClickable(true);
                holder.interestCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // openLikeList looks the feed up by the bind-time position and titles the
                        // list "Interests".
                        openLikeList(feeds.get(position));
                    }
                });

                String likedAtBind = "NO";

                if (feedI.getIsLiked() != null && feedI.getIsLiked().equalsIgnoreCase("YES")) {
                    GradientDrawable buttonDrawable = (GradientDrawable) holder.interestButton.getBackground();
                    buttonDrawable.setColor(context.getResources().getColor(R.color.disabled_button_color));
                    holder.interestButton.setText("Interested");
                    likedAtBind = "YES";
                } else {
                    GradientDrawable buttonDrawable = (GradientDrawable) holder.interestButton.getBackground();
                    buttonDrawable.setColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                    holder.interestButton.setText("I'm Interested");
                }

                holder.introTypeIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

                String introType = "";

                // LOOK and OFFER, ignoring case, set the label and icon. Any other value leaves
                // both as the recycled holder had them and sends "" as the intro type.
                if (feedI.getIntroType() != null && feedI.getIntroType().equalsIgnoreCase("LOOK")) {
                    holder.introTypeText.setText("LOOKING FOR");
                    holder.introTypeIcon.setImageResource(R.drawable.looking_for_icon);
                    introType = "LOOK";
                } else if (feedI.getIntroType() != null && feedI.getIntroType().equalsIgnoreCase("OFFER")) {
                    holder.introTypeText.setText("OFFERING");
                    holder.introTypeIcon.setImageResource(R.drawable.offering_icon);
                    introType = "OFFER";
                }

                // The age is set again here, with the same "1s" fallback as in bindFeedViews.
                if (feedI.getLocalCreatedAt() != null && !feedI.getLocalCreatedAt().isEmpty()) {
                    holder.timeText.setVisibility(View.VISIBLE);
                    holder.timeText.setText(generalHelper.getShortTimeAgo(Long.valueOf(feedI.getLocalCreatedAt())));
                } else {
                    holder.timeText.setText("1s");
                    holder.timeText.setVisibility(View.GONE);
                }

                if (feedI.getInfo() != null && !feedI.getInfo().isEmpty()) {
                    holder.infoText.setVisibility(View.VISIBLE);
                    holder.infoText.setText(feedI.getInfo().trim());
                    ArrayList<String> stringArrayList = generalHelper.extractTaggedUsers(feedI.getInfo().trim());
                    String final_name = null;
                    for (int i = 0; i < stringArrayList.size(); i++) {
                        final_name = stringArrayList.get(i).split("~~~")[0];
                        String regex = Pattern.quote("@{" + final_name + ":id:" + stringArrayList.get(i).split("~~~")[1] + "}");
                        String nameAfterRemovalOfId = holder.infoText.getText().toString().replaceAll(regex, Matcher.quoteReplacement(final_name));
                        holder.infoText.setText(nameAfterRemovalOfId);
                    }
                    stringArrayList.addAll(generalHelper.extractUrls(holder.infoText.getText().toString()));
                    generalHelper.setClickableTags(holder.infoText.getText().toString().trim(), stringArrayList, holder.infoText);
                    holder.infoText.setMovementMethod(LinkMovementMethod.getInstance());

                } else {
                    holder.infoText.setText("");
                    holder.infoText.setVisibility(View.GONE);
                }

                holder.infoText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        holder.infoText.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        try {

                            if (holder.infoText.getLineCount() > 5) {
                                holder.readMoreText.setVisibility(View.VISIBLE);
                            } else {
                                holder.readMoreText.setVisibility(View.GONE);
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });

                if (feedI.getCommentCount() != null && !feedI.getCommentCount().isEmpty()) {
                    String txt = (Integer.valueOf(feedI.getCommentCount()) < 10 ? "0" : "") + feedI.getCommentCount() + "";
                    holder.commentCountText.setText(txt);
                } else {
                    holder.commentCountText.setText("0");
                }

                if (feedI.getLikes() != null && !feedI.getLikes().isEmpty()) {
                    String txt = (Integer.valueOf(feedI.getLikes()) < 10 ? "0" : "") + feedI.getLikes() + "";
                    holder.likeCountText.setText(txt);

                } else {
                    holder.likeCountText.setText("0");
                }

                final String finalLikedAtBind = likedAtBind;
                final String finalIntroType = introType;
                final boolean finalIsOwnPost = isOwnPost;

                // Read more, the comment area and the comment count open the detail screen as
                // INTRO. They pass the intro type, whether the viewer wrote the post, and the
                // empty tagged list.
                holder.readMoreText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getItemCount() > position) {
                            openFeedPost(feedI, holder.getAdapterPosition(), holder.title.getText().toString().trim(), "INTRO", holder.infoText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", finalIntroType, finalIsOwnPost, taggedUserList, "", "", "");
                        }
                    }
                });
                holder.likeCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (feedI != null && feedI.getId() != null) {
                            Intent r = new Intent(activity, FeedLikeListActivity.class);
                            r.putExtra("cameFrom", "feedLikeList");
                            r.putExtra("feedId", feedI.getId());
                            activity.startActivity(r);
                        }

                    }
                });

                holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getItemCount() > position) {
                            openFeedPost(feedI, holder.getAdapterPosition(), holder.title.getText().toString().trim(), "INTRO", holder.infoText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", finalIntroType, finalIsOwnPost, taggedUserList, "", "", "");
                        }

                    }
                });

                // This second registration on the comment area replaces the one above.
                holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getItemCount() > position) {
                            openFeedPost(feedI, holder.getAdapterPosition(), holder.title.getText().toString().trim(), "INTRO", holder.infoText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", finalIntroType, finalIsOwnPost, taggedUserList, "", "", "");
                        }
                    }
                });

                holder.commentCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getItemCount() > position) {
                            openFeedPost(feedI, holder.getAdapterPosition(), holder.title.getText().toString().trim(), "INTRO", holder.infoText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", finalIntroType, finalIsOwnPost, taggedUserList, "", "", "");
                        }
                    }
                });

                // The branch is chosen from finalLikedAtBind, which is fixed at bind time, and only the list
                // entry changes here. Neither finalLikedAtBind nor the like count is updated, so further taps
                // before a rebind take the same branch. toggleLike gets the button and no icon,
                // under the "interest" kind.
                holder.interestButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        final int position = holder.getAdapterPosition();
                        if (feedI != null && feedI.getId() != null && position != RecyclerView.NO_POSITION) {

                            String newLikeState = "";

                            if (finalLikedAtBind.equals("YES")) {
                                feeds.get(position).setIsLiked("NO");

                                GradientDrawable buttonDrawable = (GradientDrawable) holder.interestButton.getBackground();
                                buttonDrawable.setColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                                holder.interestButton.setText("I'm Interested");
                                newLikeState = "NO";

                            } else {

                                feeds.get(position).setIsLiked("YES");

                                GradientDrawable buttonDrawable = (GradientDrawable) holder.interestButton.getBackground();
                                buttonDrawable.setColor(context.getResources().getColor(R.color.disabled_button_color));
                                holder.interestButton.setText("Interested");
                                newLikeState = "YES";
                            }

                            toggleLike(feedType, "interest", holder.interestButton, null, holder.likeCountText, holder.getAdapterPosition(), feedI.getId(), newLikeState);
                        }

                    }
                });

                break;
            }
            // link
            case 4: {

                // feedL is captured by every handler of the link row.
                final Feed feedL = getFeed(position);

                // Same upload hand-off as the other rows, hiding the link body while uploading.
                if (feedL.getUploading()) {
                    holder.linkLayout.setVisibility(View.GONE);
                    ChatApplication application = ((ChatApplication) activity.getApplication());
                    application.startFeedUpload(activity, this, feedType, holder, feedL, position);
                    holder.uploadProgressLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.linkLayout.setVisibility(View.VISIBLE);
                    holder.uploadProgressLayout.setVisibility(View.GONE);
                }
                bindFeedViews(feedL, holder);

                // The caption gets the same tag cleaning and clickable spans as the other rows.
                if (feedL.getInfo() != null && !feedL.getInfo().isEmpty()) {
                    holder.infoText.setVisibility(View.VISIBLE);
                    holder.infoText.setText(feedL.getInfo().trim());
                    ArrayList<String> stringArrayList = generalHelper.extractTaggedUsers(feedL.getInfo().trim());
                    String final_name = null;
                    for (int i = 0; i < stringArrayList.size(); i++) {
                        final_name = stringArrayList.get(i).split("~~~")[0];
                        String regex = Pattern.quote("@{" + final_name + ":id:" + stringArrayList.get(i).split("~~~")[1] + "}");
                        String nameAfterRemovalOfId = holder.infoText.getText().toString().replaceAll(regex, Matcher.quoteReplacement(final_name));
                        holder.infoText.setText(nameAfterRemovalOfId);
                    }
                    stringArrayList.addAll(generalHelper.extractUrls(holder.infoText.getText().toString()));
                    generalHelper.setClickableTags(holder.infoText.getText().toString().trim(), stringArrayList, holder.infoText);
                    holder.infoText.setMovementMethod(LinkMovementMethod.getInstance());

                } else {
                    holder.infoText.setText("");
                    holder.infoText.setVisibility(View.GONE);
                }

                holder.infoText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        holder.infoText.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        try {

                            if (holder.infoText.getLineCount() > 5) {
                                holder.readMoreText.setVisibility(View.VISIBLE);
                            } else {
                                holder.readMoreText.setVisibility(View.GONE);
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });

                String finalTitle = "";
                String finalDesc = "";
                String finalUrl = "";

                // The raw title, description and URL are kept for openFeedPost, while the views
                // render them through Html.fromHtml. An entity like "&amp;" therefore displays as
                // "&" but is passed on undecoded. Missing fields are passed as "".
                if (feedL.getTitle() != null && !feedL.getTitle().isEmpty()) {
                    finalTitle = "" + feedL.getTitle();
                    holder.linkTitleText.setText(Html.fromHtml(feedL.getTitle()));
                    holder.linkTitleText.setVisibility(View.VISIBLE);
                } else {
                    holder.linkTitleText.setText("");
                    holder.linkTitleText.setVisibility(View.GONE);
                }

                if (feedL.getDescription() != null && !feedL.getDescription().isEmpty()) {
                    finalDesc = "" + feedL.getDescription();
                    holder.linkDescriptionText.setText(Html.fromHtml(feedL.getDescription()));
                    holder.linkDescriptionText.setVisibility(View.VISIBLE);
                } else {
                    holder.linkDescriptionText.setText("");
                    holder.linkDescriptionText.setVisibility(View.GONE);
                }

                if (feedL.getUrl() != null && !feedL.getUrl().isEmpty()) {
                    finalUrl = "" + feedL.getUrl();
                    holder.linkUrlText.setText(Html.fromHtml(feedL.getUrl()));
                    holder.linkUrlText.setVisibility(View.VISIBLE);
                } else {
                    holder.linkUrlText.setText("");
                    holder.linkUrlText.setVisibility(View.GONE);
                }


                if (feedL.getIsLiked() != null && feedL.getIsLiked().equalsIgnoreCase("YES")) {
                    holder.likeIcon.setImageResource(R.drawable.heart_red);
                    holder.likeIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                } else {
                    holder.likeIcon.setImageResource(R.drawable.heart_grey);
                    holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                }

                if (feedL.getCommentCount() != null && !feedL.getCommentCount().isEmpty()) {
                    String txt = (Integer.valueOf(feedL.getCommentCount()) < 10 ? "0" : "") + feedL.getCommentCount() + "";
                    holder.commentCountText.setText(txt);
                } else {
                    holder.commentCountText.setText("0");
                }

                imageWidth = 0;
                imageHeight = 0;

                imageOptions = new RequestOptions();
                imageOptions.placeholder(R.drawable.default_bg_feed);
                imageOptions.error(R.drawable.section_image_placeholde_wide);
                imageOptions.priority(Priority.HIGH);

                // The link preview image URL is used exactly as stored, unlike photo images, which
                // get baseImageUrl and the event path prefixed.
                String linkImageUrl = "";

                if (feedL.getImage() != null) {

                    if (feedL.getImage().getWidth() != null && !feedL.getImage().getWidth().isEmpty()) {
                        imageWidth = Integer.valueOf(feedL.getImage().getWidth());
                    }

                    if (feedL.getImage().getHeight() != null && !feedL.getImage().getHeight().isEmpty()) {
                        imageHeight = Integer.valueOf(feedL.getImage().getHeight());
                    }
                }

                // The ring is reset and coloured before the code checks whether a link image
                // exists, so a row without one still has a reset ring.
                holder.twoLevelProgress.setProgressColor(progressColor);

                holder.twoLevelProgress.setProgressValue(0);
                holder.twoLevelProgress.setProgressValue2(100);

                // Without a preview image URL, the image view is hidden and "" is passed on.
                if (feedL.getImageUrl() != null && !feedL.getImageUrl().isEmpty()) {

                    linkImageUrl = feedL.getImageUrl();
                    holder.linkImage.setVisibility(View.VISIBLE);
                    new ProgressImageLoader(holder.linkImage, holder.twoLevelProgress).load(feedL.getImageUrl(), imageOptions, activity);

                } else {
                    holder.linkImage.setVisibility(View.GONE);
                }


                if (feedL.getLikes() != null && !feedL.getLikes().isEmpty()) {
                    String txt = (Integer.valueOf(feedL.getLikes()) < 10 ? "0" : "") + feedL.getLikes() + "";
                    holder.likeCountText.setText(txt);
                } else {
                    holder.likeCountText.setText("0");
                }

                final String finalLinkImageUrl = linkImageUrl;

                holder.linkCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String videoUrl = feedL.getUrl();
                        if (videoUrl != null && !videoUrl.isEmpty()) {

                            if (!videoUrl.startsWith("http://") && !videoUrl.startsWith("https://")) {
                                videoUrl = "http://" + videoUrl;
                            }

                            try {
                                Uri u = Uri.parse(videoUrl);
                                Intent intent = new Intent(Intent.ACTION_VIEW, u);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

                final String finalTitle1 = finalTitle;
                final String finalDesc1 = finalDesc;
                final String finalUrl1 = finalUrl;

                // Read more, the comment area and the comment count open the detail screen as
                // LINKS. They pass the preview image URL and the raw title, description and
                // address.
                holder.readMoreText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (getItemCount() > position) {
                            openFeedPost(feedL, holder.getAdapterPosition(), holder.title.getText().toString().trim(), "LINKS", holder.infoText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalLinkImageUrl, imageWidth, imageHeight, "", "", "", false, null, finalUrl1, finalTitle1, finalDesc1);
                        }

                    }
                });

                holder.likeCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (feedL != null && feedL.getId() != null) {
                            Intent r = new Intent(activity, FeedLikeListActivity.class);
                            r.putExtra("cameFrom", "feedLikeList");
                            r.putExtra("feedId", feedL.getId());
                            activity.startActivity(r);
                        }

                    }
                });

                holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (getItemCount() > position) {
                            openFeedPost(feedL, holder.getAdapterPosition(), holder.title.getText().toString().trim(), "LINKS", holder.infoText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalLinkImageUrl, imageWidth, imageHeight, "", "", "", false, null, finalUrl1, finalTitle1, finalDesc1);
                        }

                    }
                });
                // This second registration on the comment area replaces the one above.
                holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (getItemCount() > position) {
                            openFeedPost(feedL, holder.getAdapterPosition(), holder.title.getText().toString().trim(), "LINKS", holder.infoText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalLinkImageUrl, imageWidth, imageHeight, "", "", "", false, null, finalUrl1, finalTitle1, finalDesc1);
                        }

                    }
                });

                holder.commentCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (getItemCount() > position) {
                            openFeedPost(feedL, holder.getAdapterPosition(), holder.title.getText().toString().trim(), "LINKS", holder.infoText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalLinkImageUrl, imageWidth, imageHeight, "", "", "", false, null, finalUrl1, finalTitle1, finalDesc1);
                        }

                    }
                });

                holder.likeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // This is the same local-first heart toggle as on poll rows, keyed by
                        // getAdapterPosition() for both the list and toggleLike.
                        final int position = holder.getAdapterPosition();
                        if (feedL != null && feedL.getId() != null && position != RecyclerView.NO_POSITION) {

                            if (feeds.get(position).getIsLiked() == null) {
                                feeds.get(position).setIsLiked("NO");
                            }

                            String newLikeState = "";

                            if (feeds.get(position).getIsLiked().equals("YES")) {

                                if (feeds.get(position).getLikes() == null) {
                                    feeds.get(position).setLikes("0");
                                }
                                feedL.setIsLiked("NO");
                                feeds.get(position).setIsLiked("NO");
                                holder.likeIcon.setImageResource(R.drawable.heart_grey);

                                if (Integer.parseInt(feeds.get(position).getLikes()) != 0) {
                                    int l = Integer.parseInt(feeds.get(position).getLikes());

                                    feeds.get(position).setLikes(String.valueOf(l - 1));
                                }

                                String txt = (Integer.valueOf(feeds.get(position).getLikes()) < 10 ? "0" : "") + feeds.get(position).getLikes() + "";
                                holder.likeCountText.setText(txt);

                                holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));

                                newLikeState = "NO";
                            } else {

                                if (feeds.get(position).getLikes() == null) {
                                    feeds.get(position).setLikes("0");
                                }
                                feedL.setIsLiked("YES");
                                feeds.get(position).setIsLiked("YES");
                                holder.likeIcon.setImageResource(R.drawable.heart_red);

                                int l = Integer.parseInt(feeds.get(position).getLikes());

                                feeds.get(position).setLikes(String.valueOf(l + 1));

                                String txt = (Integer.valueOf(feeds.get(position).getLikes()) < 10 ? "0" : "") + feeds.get(position).getLikes() + "";
                                holder.likeCountText.setText(txt);

                                holder.likeIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

                                newLikeState = "YES";

                            }

                            toggleLike(feedType, "heart", null, holder.likeIcon, holder.likeCountText, holder.getAdapterPosition(), feedL.getId(), newLikeState);
                        }

                    }
                });

                break;
            }
            // loading footer
            case 5: {
                // The footer spinner is shown and tinted with the event colour; the loading holder
                // binds no other field.
                holder.loadingBar.setVisibility(View.VISIBLE);
                holder.loadingBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                break;
            }
            // video
            case 7: {
                // feedV is captured by every handler of the video row.
                final Feed feedV = getFeed(position);

                // While uploading, a NATIVE video starts through startNativeVideoUpload only when
                // AppConstants.isNativeUploadRunning is false. Any other sub-type goes through
                // startFeedUpload like the other rows. getVideoSubType is dereferenced here, so it
                // must be set on an uploading video.
                if (feedV.getUploading()) {
                    holder.videoLayout.setVisibility(View.GONE);
                    holder.uploadProgressLayout.setVisibility(View.VISIBLE);
                    ChatApplication application = ((ChatApplication) activity.getApplication());
                    if (feedV.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                        if (!AppConstants.isNativeUploadRunning) {
                            application.startNativeVideoUpload(this, feedType, holder, feedV, position);
                        }
                    } else {
                        application.startFeedUpload(activity, this, feedType, holder, feedV, position);
                    }
                } else {
                    holder.videoLayout.setVisibility(View.VISIBLE);
                    holder.uploadProgressLayout.setVisibility(View.GONE);

                }
                bindFeedViews(feedV, holder);

                imageWidth = 0;
                imageHeight = 0;

                // Same options as for photos, except that a failed thumbnail shows the no-video
                // drawable.
                imageOptions = new RequestOptions();
                imageOptions.placeholder(R.drawable.default_bg_feed);
                imageOptions.error(R.drawable.no_video);
                imageOptions.priority(Priority.HIGH);

                String postType;
                String finalImageUrl1;

                // Only the VIDEO feed type draws the thumbnail and play button. Otherwise both are
                // hidden, and the type and thumbnail passed on are "".
                if (feedV.getFeedType().equalsIgnoreCase("VIDEO")) {
                    postType = feedV.getFeedType();
                    holder.playLayout.setVisibility(View.VISIBLE);
                    holder.feedImage.setVisibility(View.VISIBLE);
                    if (feedV.getImage() != null) {

                        if (feedV.getImage().getWidth() != null && !feedV.getImage().getWidth().isEmpty()) {
                            imageWidth = Integer.valueOf(feedV.getImage().getWidth());
                        }

                        if (feedV.getImage().getHeight() != null && !feedV.getImage().getHeight().isEmpty()) {
                            imageHeight = Integer.valueOf(feedV.getImage().getHeight());
                        }

                    }

                    // The thumbnail height is fixed from the stored size before loading. A missing
                    // dimension reaches getScaledImageHeight as 0.
                    holder.feedImage.getLayoutParams().height = generalHelper.getScaledImageHeight(activity, imageHeight, imageWidth);
                    holder.twoLevelProgress.setProgressValue(0);
                    holder.twoLevelProgress.setProgressValue2(100);
                    holder.twoLevelProgress.setProgressColor(progressColor);

                    if (feedV.getImageUrl() != null && !feedV.getImageUrl().isEmpty()) {
                        // Native thumbnails load from baseImageUrl + "feed/" + event id +
                        // "/videos/thumb/" + name. Other sub-types carry a complete thumbnail URL.
                        if (feedV.getVideoSubType() != null && feedV.getVideoSubType().equalsIgnoreCase("NATIVE")) {

                            finalImageUrl1 = ApiClient.baseImageUrl + "feed/" + generalHelper.getStringPref(AppConstants.eventId) + "/videos/thumb/" + feedV.getImageUrl();
                            new ProgressImageLoader(holder.feedImage, holder.twoLevelProgress).load(finalImageUrl1, imageOptions, activity);
                        } else {

                            finalImageUrl1 = feedV.getImageUrl();
                            new ProgressImageLoader(holder.feedImage, holder.twoLevelProgress).load(feedV.getImageUrl(), imageOptions, activity);
                        }

                    } else {
                        finalImageUrl1 = "";
                    }

                    // Each bind returns the row to its thumbnail state, hiding the web player and
                    // its spinner left from an earlier play in a recycled holder.
                    holder.playLayout.setVisibility(View.VISIBLE);
                    holder.feedImage.setVisibility(View.VISIBLE);
                    holder.youtubeProgressBar.setVisibility(View.GONE);
                    holder.youtubeWebView.setVisibility(View.GONE);

                    holder.playLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (feedV.getVideoSubType() != null) {
                                if (!feedV.getVideoSubType().equalsIgnoreCase("FACEBOOK") && !feedV.getVideoSubType().equalsIgnoreCase("VIMEO")) {
                                    if (feedV.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                                        if (feedV.getVideo() != null && !feedV.getVideo().isEmpty()) {
                                            String finalV = ApiClient.baseImageUrl + "feed/" + generalHelper.getStringPref(AppConstants.eventId) + "/videos/" + feedV.getVideo();
                                            Intent fullscreenIntent = new Intent(context, MediaPlayerActivity.class);
                                            fullscreenIntent.putExtra("videoUrl", finalV);
                                            fullscreenIntent.putExtra("camefrom", "native");
                                            fullscreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            context.startActivity(fullscreenIntent);
                                        }
                                        return;
                                    }
                                    if (feedV.getVideoSubType().equalsIgnoreCase("YOUTUBE")) {
                                        if (feedV.getVideo() != null && !feedV.getVideo().isEmpty()) {
                                            holder.playLayout.setVisibility(View.GONE);
                                            holder.feedImage.setVisibility(View.GONE);
                                            holder.youtubeWebView.setVisibility(View.VISIBLE);
                                            holder.youtubeProgressBar.setVisibility(View.VISIBLE);

                                            loadYoutubeVideo(holder.youtubeWebView, feedV.getVideo(), holder.youtubeProgressBar);
                                        }
                                        return;
                                    }
                                    // Only sub-types other than NATIVE and YOUTUBE reach this
                                    // point, since those two return above.
                                    String finalV = "";
                                    if (feedV.getVideo() != null && !feedV.getVideo().isEmpty()) {
                                        finalV = feedV.getVideo();
                                    }
                                    if (finalV == null || finalV.isEmpty()) {
                                        return;
                                    }

                                    if (!finalV.startsWith("http://") && !finalV.startsWith("https://")) {
                                        finalV = "http://" + finalV;
                                    }

                                    try {
                                        Uri u = Uri.parse(finalV);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, u);
                                        context.startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    String finalV = feedV.getVideo();
                                    if (finalV == null || finalV.isEmpty()) {
                                        return;
                                    }

                                    if (!finalV.startsWith("http://") && !finalV.startsWith("https://")) {
                                        finalV = "http://" + finalV;
                                    }

                                    try {
                                        Uri u = Uri.parse(finalV);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, u);
                                        context.startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    });


                } else {
                    holder.playLayout.setVisibility(View.GONE);
                    holder.feedImage.setVisibility(View.GONE);
                    postType = "";
                    finalImageUrl1 = "";
                }

                if (feedV.getInfo() != null && !feedV.getInfo().isEmpty()) {
                    holder.infoText.setVisibility(View.VISIBLE);
                    holder.infoText.setText(feedV.getInfo().trim());
                    ArrayList<String> stringArrayList = generalHelper.extractTaggedUsers(feedV.getInfo().trim());
                    String final_name = null;
                    for (int i = 0; i < stringArrayList.size(); i++) {
                        final_name = stringArrayList.get(i).split("~~~")[0];
                        String regex = Pattern.quote("@{" + final_name + ":id:" + stringArrayList.get(i).split("~~~")[1] + "}");
                        String nameAfterRemovalOfId = holder.infoText.getText().toString().replaceAll(regex, Matcher.quoteReplacement(final_name));
                        holder.infoText.setText(nameAfterRemovalOfId);
                    }
                    stringArrayList.addAll(generalHelper.extractUrls(holder.infoText.getText().toString()));

                    generalHelper.setClickableTags(holder.infoText.getText().toString().trim(), stringArrayList, holder.infoText);
                    holder.infoText.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    holder.infoText.setText("");
                    holder.infoText.setVisibility(View.GONE);
                }

                holder.infoText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        holder.infoText.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        try {

                            if (holder.infoText.getLineCount() > 5) {
                                holder.readMoreText.setVisibility(View.VISIBLE);
                            } else {
                                holder.readMoreText.setVisibility(View.GONE);
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });

                if (feedV.getIsLiked() != null && feedV.getIsLiked().equalsIgnoreCase("YES")) {
                    holder.likeIcon.setImageResource(R.drawable.heart_red);
                    holder.likeIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                } else {
                    holder.likeIcon.setImageResource(R.drawable.heart_grey);
                    holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                }

                if (feedV.getCommentCount() != null && !feedV.getCommentCount().isEmpty()) {
                    String txt = (Integer.valueOf(feedV.getCommentCount()) < 10 ? "0" : "") + feedV.getCommentCount() + "";
                    holder.commentCountText.setText(txt);
                } else {
                    holder.commentCountText.setText("0");
                }

                if (feedV.getLikes() != null && !feedV.getLikes().isEmpty()) {
                    String txt = (Integer.valueOf(feedV.getLikes()) < 10 ? "0" : "") + feedV.getLikes() + "";
                    holder.likeCountText.setText(txt);
                } else {
                    holder.likeCountText.setText("0");
                }

                // The sub-type and video address, or "" when missing, are captured for the detail
                // screen.
                final String videoSubType = feedV.getVideoSubType() != null ? feedV.getVideoSubType() : "";
                final String videoUrl = feedV.getVideo() != null ? feedV.getVideo() : "";

                holder.likeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // This is the same local-first heart toggle as on poll rows, keyed by
                        // getAdapterPosition() for both the list and toggleLike.
                        final int position = holder.getAdapterPosition();
                        if (feedV != null && feedV.getId() != null && position != RecyclerView.NO_POSITION) {

                            if (feeds.get(position).getIsLiked() == null) {
                                feeds.get(position).setIsLiked("NO");
                            }

                            String newLikeState = "";

                            if (feeds.get(position).getIsLiked().equals("YES")) {

                                if (feeds.get(position).getLikes() == null) {
                                    feeds.get(position).setLikes("0");
                                }
                                feedV.setIsLiked("NO");
                                feeds.get(position).setIsLiked("NO");
                                holder.likeIcon.setImageResource(R.drawable.heart_grey);

                                if (Integer.parseInt(feeds.get(position).getLikes()) != 0) {
                                    int l = Integer.parseInt(feeds.get(position).getLikes());

                                    feeds.get(position).setLikes(String.valueOf(l - 1));
                                }

                                String txt = (Integer.valueOf(feeds.get(position).getLikes()) < 10 ? "0" : "") + feeds.get(position).getLikes() + "";
                                holder.likeCountText.setText(txt);

                                holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));

                                newLikeState = "NO";
                            } else {

                                if (feeds.get(position).getLikes() == null) {
                                    feeds.get(position).setLikes("0");
                                }
                                feedV.setIsLiked("YES");
                                feeds.get(position).setIsLiked("YES");
                                holder.likeIcon.setImageResource(R.drawable.heart_red);

                                int l = Integer.parseInt(feeds.get(position).getLikes());

                                feeds.get(position).setLikes(String.valueOf(l + 1));

                                String txt = (Integer.valueOf(feeds.get(position).getLikes()) < 10 ? "0" : "") + feeds.get(position).getLikes() + "";
                                holder.likeCountText.setText(txt);

                                holder.likeIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

                                newLikeState = "YES";

                            }

                            toggleLike(feedType, "heart", null, holder.likeIcon, holder.likeCountText, holder.getAdapterPosition(), feedV.getId(), newLikeState);
                        }

                    }
                });

                // Captured for the listeners below; postType is "" for anything but VIDEO.
                final String finalFeedType = postType;
                final String finalImageUrl2 = finalImageUrl1;

                // Read more and the comment handlers pass the video sub-type and address; the post
                // type is "" for anything but VIDEO.
                holder.readMoreText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (getItemCount() > position) {
                            openFeedPost(feedV, holder.getAdapterPosition(), holder.title.getText().toString().trim(), finalFeedType, holder.infoText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl2, imageWidth, imageHeight, videoSubType, videoUrl, "", false, null, "", "", "");
                        }

                    }
                });

                holder.likeCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (feedV != null && feedV.getId() != null) {
                            Intent r = new Intent(activity, FeedLikeListActivity.class);
                            r.putExtra("cameFrom", "feedLikeList");
                            r.putExtra("feedId", feedV.getId());
                            activity.startActivity(r);
                        }
                    }
                });

                holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (getItemCount() > position) {
                            openFeedPost(feedV, holder.getAdapterPosition(), holder.title.getText().toString().trim(), finalFeedType, holder.infoText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl2, imageWidth, imageHeight, videoSubType, videoUrl, "", false, null, "", "", "");
                        }

                    }
                });

                // This second registration on the comment area replaces the one above.
                holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (getItemCount() > position) {
                            openFeedPost(feedV, holder.getAdapterPosition(), holder.title.getText().toString().trim(), finalFeedType, holder.infoText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl2, imageWidth, imageHeight, videoSubType, videoUrl, "", false, null, "", "", "");
                        }

                    }
                });

                holder.commentCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (getItemCount() > position) {
                            openFeedPost(feedV, holder.getAdapterPosition(), holder.title.getText().toString().trim(), finalFeedType, holder.infoText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl2, imageWidth, imageHeight, videoSubType, videoUrl, "", false, null, "", "", "");
                        }

                    }
                });

                break;
            }

        }
    }

    /**
     * Sends the new like state for one feed and, on a 200 answer, tells the other open lists.
     * whichTab is the screen type of the tapping adapter, and type is "heart" or "interest"; to
     * match, either the button or the image view is null. Without a network it only shows a toast,
     * and the row, already toggled by the caller, stays toggled.
     */
    public void toggleLike(String whichTab, String type, final Button actionButton1, final ImageView imgV, final TextView tvLike, final int position, String id, String isLike) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.feedId = id;
            bodyParameterClass.isLike = isLike;
            apiClient.requestMainResponseAlt(activity, "like_feed", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    // A null response does nothing. Any status other than 200 shows the server's
                    // status and message and leaves the local change in place.
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            // The entry at the tap-time position is read again when the answer
                            // arrives. This local feedType is the post's own type, not the
                            // screen's.
                            String feedType = feeds.get(position).getFeedType();
                            String action = "";
                            // action is like_add or like_remove and is passed to the listeners
                            // along with the position and the entry.
                            if (isLike.equals("YES")) {
                                action = "like_add";
                            } else {
                                action = "like_remove";
                            }
                            // Each per-type list is told only when the post has that type and the
                            // tapping screen is a different one, since the tapping row has already
                            // changed itself. The all-feed list is told unless whichTab is
                            // "AllFeed".
                            if (feedType.equalsIgnoreCase("PHOTO") && !whichTab.equals("PHOTO")) {
                                if (com.torritra.fragment.feed.PhotoFeedFragment.fragmentListener != null) {
                                    com.torritra.fragment.feed.PhotoFeedFragment.fragmentListener.onFeedItem(position, "", action, feeds.get(position));
                                }
                            }
                            if (feedType.equalsIgnoreCase("VIDEO") && !whichTab.equals("VIDEO")) {
                                if (com.torritra.fragment.feed.VideoFeedFragment.feedItemListener != null) {
                                    com.torritra.fragment.feed.VideoFeedFragment.feedItemListener.onFeedItem(position, "", action, feeds.get(position));

                                }
                            }
                            if (feedType.equalsIgnoreCase("POLLS") && !whichTab.equals("POLLS")) {
                                if (com.torritra.fragment.feed.FeedPollFragment.feedListener != null) {
                                    com.torritra.fragment.feed.FeedPollFragment.feedListener.onFeedItem(position, "", action, feeds.get(position));
                                }
                            }
                            if (feedType.equalsIgnoreCase("INTRO") && !whichTab.equals("INTRO")) {
                                if (com.torritra.fragment.feed.IntroFeedFragment.feedItemInstance != null) {
                                    com.torritra.fragment.feed.IntroFeedFragment.feedItemInstance.onFeedItem(position, "", action, feeds.get(position));
                                }
                            }


                            if (feedType.equalsIgnoreCase("LINKS") && !whichTab.equals("LINKS")) {
                                if (com.torritra.fragment.feed.LinksFeedFragment.feedCreateListener != null) {
                                    com.torritra.fragment.feed.LinksFeedFragment.feedCreateListener.onFeedItem(position, "", action, feeds.get(position));
                                }
                            }
                            if (feedType.equalsIgnoreCase("DISCUSSION") && !whichTab.equals("DISCUSSION")) {
                                if (com.torritra.fragment.feed.DiscussionFeedFragment.feedUploadListener != null) {
                                    com.torritra.fragment.feed.DiscussionFeedFragment.feedUploadListener.onFeedItem(position, "", action, feeds.get(position));
                                }
                            }
                            if (feedType.equalsIgnoreCase("SELFIE") && !whichTab.equals("SELFIE")) {
                                if (com.torritra.fragment.feed.SelfieFeedFragment.uploadListener != null) {
                                    com.torritra.fragment.feed.SelfieFeedFragment.uploadListener.onFeedItem(position, "", action, feeds.get(position));
                                }
                            }
                            if (com.torritra.fragment.feed.FeedFragment.feedEventListener != null && !whichTab.equals("AllFeed")) {
                                com.torritra.fragment.feed.FeedFragment.feedEventListener.onFeedItem(position, "", action, feeds.get(position));
                            }


                            if (mainResponse.getMessage() != null && !mainResponse.getMessage().isEmpty()) {
                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            }

                        } else {
                            generalHelper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    // On failure the local change is reversed. For interest, this is the list
                    // entry and the button's text and colour; for heart, it is the list entry, its
                    // count and the icon. The count text view is not updated here.
                    if (type.equals("interest")) {
                        if (bodyParameterClass.isLike.equals("YES")) {
                            feeds.get(position).setIsLiked("NO");
                            ((GradientDrawable) actionButton1.getBackground()).
                                    setColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                            actionButton1.setText("I'm Interested");
                        } else {
                            feeds.get(position).setIsLiked("YES");
                            ((GradientDrawable) actionButton1.getBackground()).
                                    setColor(context.getResources().getColor(R.color.disabled_button_color));
                            actionButton1.setText("Interested");
                        }
                    } else {
                        if (bodyParameterClass.isLike.equals("YES")) {
                            feeds.get(position).setIsLiked("NO");
                            // Undoing a like subtracts one unless the count is 0, and undoing an
                            // unlike adds one.
                            if (Integer.parseInt(feeds.get(position).getLikes()) != 0) {
                                feeds.get(position).setLikes(String.valueOf(Integer.parseInt(feeds.get(position).getLikes()) - 1));
                            }
                            imgV.setImageResource(R.drawable.heart_grey);
                            imgV.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                        } else {
                            feeds.get(position).setIsLiked("YES");
                            feeds.get(position).setLikes(String.valueOf(Integer.parseInt(feeds.get(position).getLikes()) + 1));
                            imgV.setImageResource(R.drawable.heart_red);
                            imgV.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                        }
                    }
                }
            });
        } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            generalHelper.showToast(viewGroup, "No internet connection");
        }

    }

    /**
     * Moves a finished upload from its row to index feedCount. feedCount counts the uploads still
     * pending. The row is found by the feed, since an upload that finished earlier may have moved
     * it from the position it started at.
     */
    public void onUploadComplete(boolean value, int position, Feed feed, String responseCode, String message) {

        generalHelper.logDebug("total_item_in_upload", "upload count" + feedCount);
        generalHelper.handleErrorResponse(activity, context, responseCode, message);
        // The passed position is replaced by the feed's current index. indexOf uses equals, and -1
        // means the feed is no longer in the list, so nothing moves.
        position = feeds.indexOf(feed);
        // Only a successful upload is moved, and only while at least one upload is counted as
        // pending.
        if (value && feedCount >= 1 && position >= 0) {
            // Removing first shifts the later rows up by one, so the insert below at feedCount
            // counts from the shortened list.
            feeds.remove(position);
            notifyItemRemoved(position);
            if (feed.getFeedType().equalsIgnoreCase("POLLS")) {
                boolean flagNotAdded = false;
                int checkCount = 0;
                // For a poll, up to the first four entries are checked for the same id, trimmed
                // and ignoring case; all entries are checked when fewer than five remain. If the
                // id is found, the poll is not inserted again. A list of 3 checks indexes 0 to 2,
                // and a list of 10 checks 0 to 3.
                if (feeds.size() >= 5)
                    checkCount = 4;
                else
                    checkCount = feeds.size();
                System.out.println("Adapter feed size" + feeds.size() + " loopsize = " + checkCount);
                for (int i = 0; i < checkCount; i++) {
                    if (feeds.get(i).getId() != null) {
                        if (feed.getId().trim().equalsIgnoreCase(feeds.get(i).getId().trim())) {
                            flagNotAdded = true;
                            break;
                        }
                    }
                }
                if (flagNotAdded == false) {
                    // For example, with two uploads pending (feedCount 2), a finished upload at
                    // index 1 is removed and reinserted at index 2, and feedCount drops to 1.
                    feeds.add(feedCount, feed);
                    notifyItemInserted(feedCount);
                }
            } else {
                feeds.add(feedCount, feed);
                notifyItemInserted(feedCount);
            }
            generalHelper.logDebug("positions_of_item", "Old position" + position + " new position = " + feedCount);
            feedCount--;
            // When the last pending upload finishes, the whole list is redrawn.
            if (feedCount == 0)
                notifyDataSetChanged();
        }
    }

    /**
     * The loading check comes first, so the empty placeholder Feed at the end, which has no type,
     * still maps to LOADING. Types match ignoring case, PHOTO and SELFIE share DISCUSSION, and a
     * missing or unrecognised type gives UNKNOWN. For example, with isLoading true and 12 entries,
     * position 11 is LOADING.
     */
    @Override
    public int getItemViewType(int position) {
        Feed feed = getFeed(position);
        System.out.println("positions_feed = " + position + " - " + feed.getFeedType() + " ");
        generalHelper.logDebug("positions_feed", position + " - " + feed.getFeedType() + " ");
        if (position == feeds.size() - 1 && isLoading) {
            return LOADING;
        } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("HEADER")) {
            return HEADER;
        } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("INTRO")) {
            return INTRO;
        } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("DISCUSSION")) {
            return DISCUSSION;
        } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("VIDEO")) {
            return VIDEO;
        } else if ((feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("PHOTO")) || (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("SELFIE"))) {
            return DISCUSSION;
        } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("LINKS")) {
            return LINKS;
        } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("POLLS")) {
            return POLLS;
        }

        return UNKNOWN;
    }

    /**
     * Inflates the layout for the code and hands it to PollViewHolder along with the same code.
     * Every code getItemViewType returns has a case here.
     */
    @Override
    public PollViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        PollViewHolder commentViewHolder = null;
        switch (viewType) {

            case HEADER:
                // Inflating with a null parent means the layout_* attributes on the XML root are
                // not applied. The loading and unknown rows below pass the parent with
                // attachToRoot false, so their attributes are applied.
                View headerLayout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_event_feed_heading, null);
                commentViewHolder = new PollViewHolder(headerLayout, viewType);
                break;

            case INTRO:
                View introLayout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_event_feed_interest_lookingfor, null);
                commentViewHolder = new PollViewHolder(introLayout, viewType);
                break;

            case DISCUSSION:
                View discussionLayout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_even_feed_text_image_video, null);
                commentViewHolder = new PollViewHolder(discussionLayout, viewType);
                break;

            case VIDEO:
                View videoLayout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_even_feed_text_video, null);
                commentViewHolder = new PollViewHolder(videoLayout, viewType);
                break;

            case POLLS:
                View pollLayout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_event_feed_poll, null);
                commentViewHolder = new PollViewHolder(pollLayout, viewType);
                break;

            case LINKS:
                View linkLayout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_event_feed_link, null);
                commentViewHolder = new PollViewHolder(linkLayout, viewType);
                break;

            case LOADING:
                View bottom_loader_layout = LayoutInflater.from(context)
                        .inflate(R.layout.layout_bottom_loader, viewGroup, false);
                commentViewHolder = new PollViewHolder(bottom_loader_layout, viewType);
                break;

            case UNKNOWN:
                View unknown_layout = LayoutInflater.from(context)
                        .inflate(R.layout.unknown_item, viewGroup, false);
                commentViewHolder = new PollViewHolder(unknown_layout, viewType);
                break;
        }
        return commentViewHolder;
    }

    /**
     * Opens the liker list titled "Interests" for the intro row's interest count. Nothing happens
     * without a feed id.
     */
    public void openLikeList(Feed feed) {
        if (feed != null && feed.getId() != null) {
            Intent i = new Intent(activity, FeedLikeListActivity.class);
            i.putExtra("cameFrom", "feedLikeList");
            i.putExtra("feedId", feed.getId());
            i.putExtra("title", "Interests");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(i);
        }
    }

    /**
     * isLoading is set before the insert, so getItemViewType already reports the new last position
     * as LOADING when the insert is drawn.
     */
    public void addLoadingItem() {
        isLoading = true;
        feeds.add(new Feed());
        notifyItemInserted(feeds.size() - 1);
    }

    /**
     * Redraws the upload rows from index 1 on and lowers feedCount by one. With no uploads
     * pending, it does nothing.
     */
    public void removeUploadItem() {
        if (feedCount >= 1) {
            notifyItemRangeChanged(1, feedCount);
            feedCount--;
        }
    }

    /**
     * Plain list access; an index outside the list throws IndexOutOfBoundsException.
     */
    public Feed getFeed(int position) {
        return feeds.get(position);
    }

    /**
     * Clears isLoading first, then removes the last entry if it is not null. An empty or null list
     * is left alone.
     */
    public void removeLoadingItem() {
        isLoading = false;
        if (feeds != null && feeds.size() > 0) {
            int position = feeds.size() - 1;
            Feed item = getFeed(position);

            if (item != null) {
                feeds.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    /**
     * Opens the full-screen create-poll form. It resets the form state, looks up all views into
     * adapter fields, colours them with the event colour, and wires the listeners that enable the
     * post button only when the question, the first two options, the start and the close are all
     * set. Posting stores the poll locally and asks the poll and all-feed screens to add an
     * uploading row; nothing is sent over the network from here.
     */
    public void showCreatePollDialog() {
        startDate = "";
        startTime = "";
        endDate = "";
        endTime = "";
        isQuestionFilled = false;
        isOption1Filled = false;
        isOption2Filled = false;
        isStartDateSet = false;
        isStartTimeSet = false;
        isStartValid = false;
        isCloseDateSet = false;
        isCloseTimeSet = false;
        startTime = "";
        startDate = "";

        // The store is created once and kept for later dialogs.
        if (postStorage == null)
            postStorage = new FeedUploadStore(context);
        // Must be loaded before any focus listener runs, since both the question listener and
        // onFocusChange start it.
        scaleAnimation = AnimationUtils.loadAnimation(activity, R.anim.scale_text);

        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(R.layout.layout_create_poll);
        // The window fills the screen, and its background is made transparent so only the layout's
        // own background shows.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        Toolbar toolbar = dialog.findViewById(R.id.toolbar_create_poll);
        toolbar.setNavigationIcon(R.drawable.close_icon_white);
        // The close icon dismisses the form without storing anything.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The new helper replaces the adapter's field, so every later read in this class goes
        // through it.
        generalHelper = new GeneralHelper(context);
        String eventColor = generalHelper.getStringPref(AppConstants.eventColor);
        toolbar.setBackgroundColor(Color.parseColor(eventColor));

        // initialize userInfo
        userNameText = dialog.findViewById(R.id.tvUserNamePoll);
        userImage = dialog.findViewById(R.id.ivUserProfilePoll);
        userImageBackground = dialog.findViewById(R.id.linearImageBGPoll);

        GradientDrawable drawable = (GradientDrawable) userImageBackground.getBackground();
        drawable.setColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        // The user name is the first and last name from the preferences, joined with a space when
        // a last name is present.
        String userName = "";
        if (!generalHelper.getStringPref(AppConstants.loggedInUserFirstName).isEmpty())
            userName = generalHelper.getStringPref(AppConstants.loggedInUserFirstName);
        if (!generalHelper.getStringPref(AppConstants.loggedInUserLastName).isEmpty())
            userName = userName + " " + generalHelper.getStringPref(AppConstants.loggedInUserLastName);

        userNameText.setText(Html.fromHtml(userName));
        String defaultImage = "";
        // The letter image uses the upper-cased first character of the trimmed name when
        // containsLetter accepts it; otherwise it uses the generic image.
        if (userName.trim().equals("") || !GeneralHelper.containsLetter("" + userName.trim().charAt(0)))
            defaultImage = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
        else
            defaultImage = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + userName.trim().charAt(0)).toUpperCase(), true);

        String userImageUrl = "";
        if (!generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb).isEmpty())
            userImageUrl = ApiClient.baseImageUrl + "profile/thumb/" + generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb);

        // Loads in the same order as the feed header: the uploaded thumbnail with the letter image
        // as its thumbnail, or the letter image alone. When no letter image URL exists, the
        // uploaded thumbnail loads alone if there is one.
        if (!defaultImage.isEmpty()) {
            if (!userImageUrl.isEmpty())
                Glide.with(activity).asBitmap().load(userImageUrl)
                        .thumbnail(Glide.with(activity)
                                .asBitmap()
                                .load(defaultImage))
                        .into(userImage);
            else
                Glide.with(activity).asBitmap().load(defaultImage)
                        .thumbnail(Glide.with(activity)
                                .asBitmap()
                                .load(defaultImage))
                        .into(userImage);
        } else {
            if (!userImageUrl.isEmpty())
                Glide.with(activity).asBitmap().load(userImageUrl).into(userImage);
        }
        // end userInfo

        startDateText = dialog.findViewById(R.id.tvStartDatePoll);
        startTimeText = dialog.findViewById(R.id.tvStartTimePoll);
        closeDateText = dialog.findViewById(R.id.tvCloseDatePoll);
        closeTimeText = dialog.findViewById(R.id.tvCloseTimePoll);
        questionEditText = dialog.findViewById(R.id.etCreatePost);
        option1EditText = dialog.findViewById(R.id.etPollOption1);
        option2EditText = dialog.findViewById(R.id.etPollOption2);
        option3EditText = dialog.findViewById(R.id.etPollOption3);
        option4EditText = dialog.findViewById(R.id.etPollOption4);
        option5EditText = dialog.findViewById(R.id.etPollOption5);
        option6EditText = dialog.findViewById(R.id.etPollOption6);
        option7EditText = dialog.findViewById(R.id.etPollOption7);
        option8EditText = dialog.findViewById(R.id.etPollOption8);
        option9EditText = dialog.findViewById(R.id.etPollOption9);
        option10EditText = dialog.findViewById(R.id.etPollOption10);

        option1InputLayout = dialog.findViewById(R.id.inputPollOption1);
        option2InputLayout = dialog.findViewById(R.id.inputPollOption2);
        option3InputLayout = dialog.findViewById(R.id.inputPollOption3);
        option4InputLayout = dialog.findViewById(R.id.inputPollOption4);
        option5InputLayout = dialog.findViewById(R.id.inputPollOption5);
        option6InputLayout = dialog.findViewById(R.id.inputPollOption6);
        option7InputLayout = dialog.findViewById(R.id.inputPollOption7);
        option8InputLayout = dialog.findViewById(R.id.inputPollOption8);
        option9InputLayout = dialog.findViewById(R.id.inputPollOption9);
        option10InputLayout = dialog.findViewById(R.id.inputPollOption10);

        // The adapter itself is the focus listener of all ten option fields, and onFocusChange
        // tells them apart by view id.
        option1EditText.setOnFocusChangeListener(this);
        option2EditText.setOnFocusChangeListener(this);
        option3EditText.setOnFocusChangeListener(this);
        option4EditText.setOnFocusChangeListener(this);
        option5EditText.setOnFocusChangeListener(this);
        option6EditText.setOnFocusChangeListener(this);
        option7EditText.setOnFocusChangeListener(this);
        option8EditText.setOnFocusChangeListener(this);
        option9EditText.setOnFocusChangeListener(this);
        option10EditText.setOnFocusChangeListener(this);

        immediatelyCheckBox = dialog.findViewById(R.id.cbImmediately);
        multipleCheckBox = dialog.findViewById(R.id.cbMultiple);
        otherCheckBox = dialog.findViewById(R.id.cbOther);

        // A single colour for the enabled state tints the three checkboxes with the event colour
        // on API 21 and later.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled}
                },
                new int[]{
                        Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))
                }
        );

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            immediatelyCheckBox.setButtonTintList(colorStateList);
            otherCheckBox.setButtonTintList(colorStateList);
            multipleCheckBox.setButtonTintList(colorStateList);
        }

        immediatelyLayout = dialog.findViewById(R.id.linearImmediately);

        // From API 21 on, the dialog draws its own status bar in the event colour and lays its
        // content out under it.
        if (Build.VERSION.SDK_INT >= 16) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= 21) {
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                dialog.getWindow().setStatusBarColor(Color.parseColor(eventColor));
            }
        }

        titleText = toolbar.findViewById(R.id.toolbar_title);
        titleText.setText("Create Poll");

        questionInactiveView = dialog.findViewById(R.id.questionInactive);
        questionActiveView = dialog.findViewById(R.id.questionActive);
        option1ActiveView = dialog.findViewById(R.id.option1Active);
        option1InactiveView = dialog.findViewById(R.id.option1Inactive);
        option2ActiveView = dialog.findViewById(R.id.option2Active);
        option2InactiveView = dialog.findViewById(R.id.option2Inactive);
        option3ActiveView = dialog.findViewById(R.id.option3Active);
        option3InactiveView = dialog.findViewById(R.id.option3Inactive);
        option4ActiveView = dialog.findViewById(R.id.option4Active);
        option4InactiveView = dialog.findViewById(R.id.option4Inactive);
        option5ActiveView = dialog.findViewById(R.id.option5Active);
        option5InactiveView = dialog.findViewById(R.id.option5Inactive);
        option6ActiveView = dialog.findViewById(R.id.option6Active);
        option6InactiveView = dialog.findViewById(R.id.option6Inactive);
        option7ActiveView = dialog.findViewById(R.id.option7Active);
        option7InactiveView = dialog.findViewById(R.id.option7Inactive);
        option8ActiveView = dialog.findViewById(R.id.option8Active);
        option8InactiveView = dialog.findViewById(R.id.option8Inactive);
        option9ActiveView = dialog.findViewById(R.id.option9Active);
        option9InactiveView = dialog.findViewById(R.id.option9Inactive);
        option10ActiveView = dialog.findViewById(R.id.option10Active);
        option10InactiveView = dialog.findViewById(R.id.option10Inactive);

        final TextInputLayout inputLayout = dialog.findViewById(R.id.inputQuestion);
        RelativeLayout relOption2 = dialog.findViewById(R.id.relOption2);
        option3Container = dialog.findViewById(R.id.relOption3);
        option4Container = dialog.findViewById(R.id.relOption4);
        option5Container = dialog.findViewById(R.id.relOption5);
        option6Container = dialog.findViewById(R.id.relOption6);
        option7Container = dialog.findViewById(R.id.relOption7);
        option8Container = dialog.findViewById(R.id.relOption8);
        option9Container = dialog.findViewById(R.id.relOption9);
        option10Container = dialog.findViewById(R.id.relOption10);

        // The active underline of the question and of each option is painted in the event colour;
        // the focus listeners only switch which underline is visible.
        questionActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option1ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        option2ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option3ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option4ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option5ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option6ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option7ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option8ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option9ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option10ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        generalHelper.setCursorColor(questionEditText, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(option1EditText, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(option2EditText, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(option3EditText, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        generalHelper.setCursorColor(option4EditText, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(option5EditText, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(option6EditText, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(option7EditText, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(option8EditText, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(option9EditText, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(option10EditText, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), inputLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), option1InputLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), option2InputLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), option3InputLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), option4InputLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), option5InputLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), option6InputLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), option7InputLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), option8InputLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), option9InputLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), option10InputLayout);


        // Focus on the question swaps its inactive underline for the active one, and back on blur,
        // replaying scaleAnimation on whichever becomes visible.
        questionEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    questionInactiveView.setVisibility(View.GONE);
                    questionActiveView.setVisibility(View.VISIBLE);
                    questionActiveView.startAnimation(scaleAnimation);
                } else {
                    questionInactiveView.setVisibility(View.VISIBLE);
                    questionActiveView.setVisibility(View.GONE);
                    questionInactiveView.startAnimation(scaleAnimation);
                }
            }
        });

        // Starts disabled; the text watchers and the checkbox listener enable it.
        final Button postButton = toolbar.findViewById(R.id.btnPost);
        postButton.setEnabled(false);

        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All values are read from the views at tap time; the flags only decide whether
                // the button can be tapped.
                final String question = questionEditText.getText().toString().trim();
                String startDateFull = "";
                String endDateFull;
                String closeDateFull;
                long startDateMillis = 0;
                long endDateMillis = 0;
                long closeDateMillis = 0;

                // if immediately is checked, start date should be NOW, otherwise, start date should be entered by user
                if (immediatelyCheckBox.isChecked()) {
                    // With immediately checked, the start is the current time and the start text
                    // views are not read.
                    startDateMillis = generalHelper.currentTimeMillis();
                } else {
                    startDateFull = startDateText.getText().toString() + " " + startTimeText.getText().toString();
                }

                // end date and close date should be same
                endDateFull = closeDateText.getText().toString() + " " + closeTimeText.getText().toString();
                closeDateFull = closeDateText.getText().toString() + " " + closeTimeText.getText().toString();

                // Both patterns read the day, a one- or two-digit month, the year, and kk hours,
                // which run from 1 to 24.
                SimpleDateFormat endDateFormat = new SimpleDateFormat("dd/M/yyyy kk:mm");
                SimpleDateFormat closeDateFormat = new SimpleDateFormat("dd/M/yyyy kk:mm");

                // Only endDateFormat gets the event's time zone, and it parses the start as well
                // as the end.
                endDateFormat.setTimeZone(TimeZone.getTimeZone(generalHelper.getStringPref(AppConstants.timezoneName)));
                try {
                    // A parse failure stops at the failing field, leaving that field and any later
                    // ones at 0.
                    if (!startDateFull.equalsIgnoreCase(""))
                        startDateMillis = endDateFormat.parse(startDateFull).getTime();
                    endDateMillis = endDateFormat.parse(endDateFull).getTime();
                    closeDateMillis = closeDateFormat.parse(closeDateFull).getTime();

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                boolean dateIsInvalid = false;

                // Without immediately, validation uses toMillis on startDate, startTime, endDate
                // and endTime rather than the parsed text views. The end must be later than both
                // the start and now. While those fields are empty, toMillis gives 0, which is not
                // later than now, so the form is rejected.
                if (!immediatelyCheckBox.isChecked()) {
                    if (toMillis(endDate, endTime) <= toMillis(startDate, startTime) || toMillis(endDate, endTime) <= generalHelper.currentTimeMillis()) {
                        dateIsInvalid = true;
                    }
                }

                // With immediately, the close time parsed from the text views must be later than
                // now.
                if (immediatelyCheckBox.isChecked() && closeDateMillis <= System.currentTimeMillis())
                    dateIsInvalid = true;

                if (dateIsInvalid) {
                    generalHelper.showToast(null, "Please select proper date and time");
                } else {
                    new ArrayList<String>();
                    // Options are collected in field order with blanks dropped, so "Red", "" and
                    // "Blue" give ["Red","Blue"].
                    JSONArray pollOptionArray = new JSONArray();
                    if (!option1EditText.getText().toString().trim().equalsIgnoreCase("")) {
                        pollOptionArray.put(option1EditText.getText().toString().trim());
                    }
                    if (!option2EditText.getText().toString().trim().equalsIgnoreCase("")) {
                        pollOptionArray.put(option2EditText.getText().toString().trim());
                    }
                    if (!option3EditText.getText().toString().trim().equalsIgnoreCase("")) {
                        pollOptionArray.put(option3EditText.getText().toString().trim());
                    }
                    if (!option4EditText.getText().toString().trim().equalsIgnoreCase("")) {
                        pollOptionArray.put(option4EditText.getText().toString().trim());
                    }
                    if (!option5EditText.getText().toString().trim().equalsIgnoreCase("")) {
                        pollOptionArray.put(option5EditText.getText().toString().trim());
                    }
                    if (!option6EditText.getText().toString().trim().equalsIgnoreCase("")) {
                        pollOptionArray.put(option6EditText.getText().toString().trim());
                    }
                    if (!option7EditText.getText().toString().trim().equalsIgnoreCase("")) {
                        pollOptionArray.put(option7EditText.getText().toString().trim());
                    }
                    if (!option8EditText.getText().toString().trim().equalsIgnoreCase("")) {
                        pollOptionArray.put(option8EditText.getText().toString().trim());
                    }
                    if (!option9EditText.getText().toString().trim().equalsIgnoreCase("")) {
                        pollOptionArray.put(option9EditText.getText().toString().trim());
                    }
                    if (!option10EditText.getText().toString().trim().equalsIgnoreCase("")) {
                        pollOptionArray.put(option10EditText.getText().toString().trim());
                    }

                    String pollType = (multipleCheckBox.isChecked()) ? "CHECK" : "RADIO";
                    String pollOthers = (otherCheckBox.isChecked()) ? "YES" : "NO";
                    System.out.println("Something with poll response to send poll question - " + question + " - start time -" + startDateMillis + " - poll end time - " + endDateMillis + " - poll options - " + pollOptionArray.toString() + " - poll type - " + pollType + " - poll other - " + pollOthers);

                    // The current time in milliseconds, as text, is the temporary id under which
                    // the pending poll is stored and shown until the upload finishes.
                    String tempId = "" + generalHelper.currentTimeMillis();
                    String eid = generalHelper.getStringPref(AppConstants.eventId);
                    // The poll is stored with type POLLS and the status text "Posting", together
                    // with the question, the start and end milliseconds, the options as a JSON
                    // array string, the others flag and the poll type.
                    postStorage.addFeed(tempId, "", "", "", "", "", "", "", "POLLS", "Posting", question, String.valueOf(startDateMillis), String.valueOf(endDateMillis),
                            pollOptionArray.toString(), pollOthers, pollType, false, -1, -1, eid);

                    // The poll screen and the all-feed screen each add an uploading row if their
                    // listener is set.
                    if (FeedPollFragment.postListener != null)
                        FeedPollFragment.postListener.addUploadingFeed(tempId, "", "", "", "", "", "", "", "POLLS", "Posting", question, String.valueOf(startDateMillis), String.valueOf(endDateMillis),
                                pollOptionArray.toString(), pollOthers, pollType, null);

                    if (FeedFragment.feedUpdateListener != null)
                        FeedFragment.feedUpdateListener.addUploadingFeed(tempId, "", "", "", "", "", "", "", "POLLS", "Posting", question, String.valueOf(startDateMillis), String.valueOf(endDateMillis),
                                pollOptionArray.toString(), pollOthers, pollType, null);

                    dialog.dismiss();
                }
            }
        });

        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        // The start flags begin true, and unchecking immediately clears them.
        isStartDateSet = true;
        isStartTimeSet = true;
        isStartValid = true;
        immediatelyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking hides the start row and sets the three start flags; unchecking clears
                // them and shows the row. The post button is then re-evaluated with the same
                // eight-flag test as the text watchers.
                if (isChecked) {
                    immediatelyLayout.setVisibility(View.GONE);
                    isStartDateSet = true;
                    isStartTimeSet = true;
                    isStartValid = true;
                } else {
                    isStartDateSet = false;
                    isStartTimeSet = false;
                    isStartValid = false;
                    immediatelyLayout.setVisibility(View.VISIBLE);
                }

                // The button is enabled with white text only when all eight flags are true;
                // otherwise it is disabled with translucent white text.
                if (isQuestionFilled && isOption1Filled && isOption2Filled && isStartTimeSet && isStartValid && isStartDateSet && isCloseDateSet && isCloseTimeSet) {
                    postButton.setEnabled(true);
                    postButton.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    postButton.setEnabled(false);
                    postButton.setTextColor(context.getResources().getColor(R.color.white_translucent));
                }
            }
        });

        questionEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A question that is blank after trimming counts as empty, so spaces alone never
                // enable posting.
                if (s.toString().trim().length() == 0) {
                    isQuestionFilled = false;
                } else {
                    isQuestionFilled = true;
                }
                if (isQuestionFilled && isOption1Filled && isOption2Filled && isStartTimeSet && isStartValid && isStartDateSet && isCloseDateSet && isCloseTimeSet) {
                    postButton.setEnabled(true);
                    postButton.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    postButton.setEnabled(false);
                    postButton.setTextColor(context.getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        option1EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule for the first option: blank after trimming clears its flag.
                if (s.toString().trim().length() == 0) {
                    isOption1Filled = false;
                } else {
                    isOption1Filled = true;
                }
                if (isQuestionFilled && isOption1Filled && isOption2Filled && isStartTimeSet && isStartValid && isStartDateSet && isCloseDateSet && isCloseTimeSet) {
                    postButton.setEnabled(true);
                    postButton.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    postButton.setEnabled(false);
                    postButton.setTextColor(context.getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        option2EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule for the second option. Options 3 to 10 have no watcher and never block
                // posting.
                if (s.toString().trim().length() == 0) {
                    isOption2Filled = false;
                } else {
                    isOption2Filled = true;
                }
                if (isQuestionFilled && isOption1Filled && isOption2Filled && isStartTimeSet && isStartValid && isStartDateSet && isCloseDateSet && isCloseTimeSet) {
                    postButton.setEnabled(true);
                    postButton.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    postButton.setEnabled(false);
                    postButton.setTextColor(context.getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each date and time picker listener receives this adapter and the post button.
        startDateText.setOnClickListener(new DatePickerClickListener(this, postButton));
        startTimeText.setOnClickListener(new TimePickerClickListener(this, postButton));
        closeDateText.setOnClickListener(new DatePickerOpenListener(this, postButton));
        closeTimeText.setOnClickListener(new TimePickerOpenListener(this, postButton));
    }

    /**
     * Marks the entry pinned with "1", takes it out, and puts it back at feedCount + 1, then
     * redraws everything. The removal comes first, so later indexes shift: with feedCount 0 a post
     * at index 6 ends at index 1, and with feedCount 2 it ends at index 3.
     */
    public void pinFeed(int position){
        Feed f = feeds.get(position);
        f.setIsPinned("1");
        feeds.remove(position);
        feeds.add(feedCount+1, f);
        notifyDataSetChanged();
    }

    /**
     * Handles focus for the ten option fields. Each one swaps its inactive underline for the
     * active one on focus, and back on blur, replaying scaleAnimation on the one shown. Options 2
     * to 9 also reveal the next option's row whenever their focus changes in either direction, so
     * focusing option 3 shows option 4's row; options 1 and 10 reveal nothing. Views with other
     * ids are ignored.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        switch (v.getId()){

            case R.id.etPollOption1:
                if (hasFocus){
                    option1InactiveView.setVisibility(View.GONE);
                    option1ActiveView.setVisibility(View.VISIBLE);
                    option1ActiveView.startAnimation(scaleAnimation);
                }else{
                    option1InactiveView.setVisibility(View.VISIBLE);
                    option1ActiveView.setVisibility(View.GONE);
                    option1InactiveView.startAnimation(scaleAnimation);
                }
                break;
            case R.id.etPollOption10:
                if (hasFocus){
                    option10InactiveView.setVisibility(View.GONE);
                    option10ActiveView.setVisibility(View.VISIBLE);
                    option10ActiveView.startAnimation(scaleAnimation);
                }else{
                    option10InactiveView.setVisibility(View.VISIBLE);
                    option10ActiveView.setVisibility(View.GONE);
                    option10InactiveView.startAnimation(scaleAnimation);
                }
                break;

            case R.id.etPollOption2:
                if (hasFocus){
                    option2InactiveView.setVisibility(View.GONE);
                    option2ActiveView.setVisibility(View.VISIBLE);
                    option2ActiveView.startAnimation(scaleAnimation);
                }else{
                    option2InactiveView.setVisibility(View.VISIBLE);
                    option2ActiveView.setVisibility(View.GONE);
                    option2InactiveView.startAnimation(scaleAnimation);
                }
                option3Container.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption3:
                if (hasFocus){
                    option3InactiveView.setVisibility(View.GONE);
                    option3ActiveView.setVisibility(View.VISIBLE);
                    option3ActiveView.startAnimation(scaleAnimation);
                }else{
                    option3InactiveView.setVisibility(View.VISIBLE);
                    option3ActiveView.setVisibility(View.GONE);
                    option3InactiveView.startAnimation(scaleAnimation);
                }
                option4Container.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption4:
                if (hasFocus){
                    option4InactiveView.setVisibility(View.GONE);
                    option4ActiveView.setVisibility(View.VISIBLE);
                    option4ActiveView.startAnimation(scaleAnimation);
                }else{
                    option4InactiveView.setVisibility(View.VISIBLE);
                    option4ActiveView.setVisibility(View.GONE);
                    option4InactiveView.startAnimation(scaleAnimation);
                }
                option5Container.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption5:
                if (hasFocus){
                    option5InactiveView.setVisibility(View.GONE);
                    option5ActiveView.setVisibility(View.VISIBLE);
                    option5ActiveView.startAnimation(scaleAnimation);
                }else{
                    option5InactiveView.setVisibility(View.VISIBLE);
                    option5ActiveView.setVisibility(View.GONE);
                    option5InactiveView.startAnimation(scaleAnimation);
                }
                option6Container.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption6:
                if (hasFocus){
                    option6InactiveView.setVisibility(View.GONE);
                    option6ActiveView.setVisibility(View.VISIBLE);
                    option6ActiveView.startAnimation(scaleAnimation);
                }else{
                    option6InactiveView.setVisibility(View.VISIBLE);
                    option6ActiveView.setVisibility(View.GONE);
                    option6InactiveView.startAnimation(scaleAnimation);
                }
                option7Container.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption7:
                if (hasFocus){
                    option7InactiveView.setVisibility(View.GONE);
                    option7ActiveView.setVisibility(View.VISIBLE);
                    option7ActiveView.startAnimation(scaleAnimation);
                }else{
                    option7InactiveView.setVisibility(View.VISIBLE);
                    option7ActiveView.setVisibility(View.GONE);
                    option7InactiveView.startAnimation(scaleAnimation);
                }
                option8Container.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption8:
                if (hasFocus){
                    option8InactiveView.setVisibility(View.GONE);
                    option8ActiveView.setVisibility(View.VISIBLE);
                    option8ActiveView.startAnimation(scaleAnimation);
                }else{
                    option8InactiveView.setVisibility(View.VISIBLE);
                    option8ActiveView.setVisibility(View.GONE);
                    option8InactiveView.startAnimation(scaleAnimation);
                }
                option9Container.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption9:
                if (hasFocus){
                    option9InactiveView.setVisibility(View.GONE);
                    option9ActiveView.setVisibility(View.VISIBLE);
                    option9ActiveView.startAnimation(scaleAnimation);
                }else{
                    option9InactiveView.setVisibility(View.VISIBLE);
                    option9ActiveView.setVisibility(View.GONE);
                    option9InactiveView.startAnimation(scaleAnimation);
                }
                option10Container.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Shows the given spinner while a page in the video web view is loading and hides it once the
     * page has finished. The web view itself stays visible throughout.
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

            super.onPageFinished(view, url);
        }

        /**
         * Shows the spinner again and returns the default answer, so the web view loads the
         * address itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            return super.shouldOverrideUrlLoading(view, url);
        }

    }

    /**
     * Sends one vote in doInBackground and finishes on the main thread in onPostExecute. The first
     * three constructor arguments go to submitVote as the poll type, feed id and option id. feed
     * is the entry voted on, and position is passed to the listeners. selectedBefore and
     * hitsBefore are the choices and the tapped option's hits from before the tap.
     */
    class PollSubmitTask extends AsyncTask<String, String, String>{

        private String url;
        private String authToken;
        private String userId;
        private Feed feed;
        private int position;
        private List<SelectedOption> selectedBefore;
        private String hitsBefore;

        public PollSubmitTask(String url, String authToken, String userId, Feed feed, int position, List<SelectedOption> selectedBefore, String hitsBefore){
            this.url = url;
            this.authToken = authToken;
            this.userId = userId;
            this.feed = feed;
            this.position = position;
            this.selectedBefore = selectedBefore;
            this.hitsBefore = hitsBefore;
        }

        @Override
        protected String doInBackground(String... strings) {
            // Returns the response's status as text, or "" when the body is empty, is not JSON or
            // has no status.
            String result = submitVote(url, authToken, userId);
            String status = "";
            if(!result.isEmpty()){
                try {
                    JSONObject response = new JSONObject(result);
                    if(response.has("status")){
                        status = response.getString("status");
                        // JSONObject.getString turns a numeric 200 into "200", so both forms pass.
                        if(response.getString("status").equalsIgnoreCase("200")){
                            if(response.has("data")){
                                JSONObject data = response.getJSONObject("data");
                                List<PollResult>  pollResults = new ArrayList<>();
                                // New results are built in option order from the data object,
                                // keyed by option id. Options absent from the data get no result
                                // entry and show 0.00% when bound again.
                                for(int i=0; i<feed.getOption().size();++i){
                                    if(data.has(feed.getOption().get(i).getId())) {
                                        PollResult pollResult = new PollResult();
                                        pollResult.setId(feed.getOption().get(i).getId());
                                        pollResult.setValue(data.getString(feed.getOption().get(i).getId()));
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
            return status;
        }

        /**
         * Runs on the main thread, so the list may be changed and rows notified here.
         */
        @Override
        protected void onPostExecute(String status) {
            super.onPostExecute(status);

            try {
                // A vote the server did not record is taken back: the choice and the tapped
                // option's hits from before the tap are restored and the row is bound again.
                if (!status.equalsIgnoreCase("200")) {
                    feed.setSelectedOptions(selectedBefore);
                    // The option whose id matches the sent option id gets hitsBefore back.
                    for (Option option : feed.getOption()) {
                        if (option.getId().equalsIgnoreCase(userId)) {
                            option.setHits(hitsBefore);
                        }
                    }
                    // The row is redrawn only if the feed is still in this adapter's list, at its
                    // current index.
                    if (feeds.contains(feed)) {
                        notifyItemChanged(feeds.indexOf(feed));
                    }
                }
                // Whatever the status, the poll screen (when this adapter serves POLLS), the
                // all-feed screen and the search screen all receive the feed and the position.
                if(feedType.equalsIgnoreCase("POLLS") && FeedPollFragment.feedCallback != null){
                    FeedPollFragment.feedCallback.onFeedLoaded(position, feed);
                }
                if(FeedFragment.uploadListener != null){
                    FeedFragment.uploadListener.onFeedLoaded(position, feed);
                }
                if(SearchFeedActivity.activeInstance != null){
                    SearchFeedActivity.activeInstance.onFeedLoaded(position, feed);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Shows the web player's fullscreen view over the whole window and restores the window when
     * that view is closed.
     */
    public class FullscreenChromeClient extends WebChromeClient {
        private View customView;
        private int savedSystemUiVisibility;
        private CustomViewCallback customViewCallback;

        @Override
        public Bitmap getDefaultVideoPoster() {
            return BitmapFactory.decodeResource(activity.getResources(), 2130837573);
        }

        /**
         * Reverses onShowCustomView: it removes the view from the decor, restores the saved system
         * UI flags and tells the player the view is hidden.
         */
        @Override
        public void onHideCustomView() {
            ((FrameLayout) activity.getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            activity.getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        /**
         * A second request while a view is already showing closes the current one and does not
         * show the new one.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            // Saved so that onHideCustomView can restore it.
            this.savedSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            activity.getRequestedOrientation();
            this.customViewCallback = callback;

            ((FrameLayout) activity.getWindow().getDecorView())
                    .addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            // The view is laid over the decor view at full size with a black background.
            customView.setBackgroundColor(Color.BLACK);
            // Hides the status and navigation bars and lays content out under them. IMMERSIVE
            // keeps them hidden until the user swipes from an edge.
            activity.getWindow().getDecorView()
                    .setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }


    /**
     * One holder for all row codes. The constructor binds only the fields of the code it is given,
     * and the rest stay null, so each branch of onBindViewHolder must touch only the fields its
     * code binds. The shared upload block null-checks instead, and code 6 binds nothing.
     */
    public class PollViewHolder extends RecyclerView.ViewHolder {

        /*Create Post */
        private CircularImageView profileImage;
        private CardView createPostCard;
        private ImageView pollOption;
        private ImageView introOption;
        private ImageView videoOption;
        private ImageView photoOption;
        private LinearLayout profileInfoLayout;
        private LinearLayout imageBackground;
        private LinearLayout createPostLayout;

        /*Poll*/
        private RelativeLayout pollLayout;
        private LinearLayout bottomRowLayout;
        /**
         * A poll of type RADIO is drawn into pollRadioGroup and any other type into
         * pollOptionsLayout; onBindViewHolder shows one and hides the other.
         */
        private RadioGroup pollRadioGroup;
        private LinearLayout pollOptionsLayout;
        private TextView pollQuestionText;
        private TextView voteCountText;

        /*Upload Progress*/
        public RelativeLayout uploadProgressLayout;
        public ProgressBar uploadProgressBar;
        public TextView statusText;
        public TextView retryText;
        public RelativeLayout retryLayout;
        public ImageView cancelIcon;
        public ImageView doneIcon;


        /*Photo Card */
        private ImageView feedImage;
        /**
         * feedImage and playLayout are bound on both image (2) and video (7) rows. Their being
         * set does not by itself tell the two kinds apart.
         */
        private ImageView playLayout;

        /*Text with image */
        private RelativeLayout textImageLayout;
        private TextView infoText;
        private TextView readMoreText;
        /**
         * The two-level ring is bound on codes 2, 4 and 7 and is reset and coloured before each
         * image load.
         */
        private TwoLevelCircularProgressBar twoLevelProgress;

        /*My Interest + What i am offering */
        private TextView interestCountText;
        private RelativeLayout offeringLayout;
        private TextView introTypeText;
        private ImageView introTypeIcon;
        private Button interestButton;
        private LinearLayout interestLayout;

        /*Video*/
        private WebView youtubeWebView;
        /**
         * youtubeWebView and videoLayout are bound only on type 7 rows.
         */
        private RelativeLayout videoLayout;

        /*Link*/
        private CardView linkCard;
        private ImageView linkImage;
        private TextView linkDescriptionText;
        private TextView linkTitleText;
        private TextView linkUrlText;
        private LinearLayout linkLayout;

        /*Progress Bar*/
        private ProgressBar loadingBar;
        private ProgressBar youtubeProgressBar;

        /*Likes*/
        private ImageView likeIcon;
        private LinearLayout commentLayout;
        private TextView likeCountText;
        private TextView commentCountText;

        /*Post introduction*/
        private TextView organizationText;
        private TextView timeText;
        private TextView title;
        private CircularImageView authorImage;


        /**
         * Looks up the views of the inflated layout by id according to type, the row code from
         * onCreateViewHolder.
         */
        public PollViewHolder(View view, int type) {
            super(view);

            // Code 0 is the header: the create-post card, the user's avatar and its coloured
            // background, and the four post-kind icons.
            if(type == 0) {
                // create post

                createPostCard = itemView.findViewById(R.id.cardCreatePost);
                profileImage = itemView.findViewById(R.id.profileImage);
                pollOption = itemView.findViewById(R.id.ivCreatePoll);
                introOption = itemView.findViewById(R.id.ivIntroduce);
                videoOption = itemView.findViewById(R.id.ivVideoUpload);
                photoOption = itemView.findViewById(R.id.ivImageUpload);
                TextView tellUsText = itemView.findViewById(R.id.txtTellUs);
                imageBackground = itemView.findViewById(R.id.linearImageBG);
                createPostLayout = itemView.findViewById(R.id.linearCreatePost);

            }else if(type == 1) {
                // poll

                authorImage = itemView.findViewById(R.id.ivProfileImage);
                title = itemView.findViewById(R.id.txtName);
                organizationText = itemView.findViewById(R.id.txtOrganization);
                timeText = itemView.findViewById(R.id.txtTime);
                profileInfoLayout = itemView.findViewById(R.id.linProfileInfo);
                pollLayout = (RelativeLayout) itemView.findViewById(R.id.relPollMain);
                pollQuestionText = (TextView) itemView.findViewById(R.id.tvPollQuestion);
                voteCountText = (TextView) itemView.findViewById(R.id.txtVoteCountWithTime);
                pollRadioGroup = (RadioGroup) itemView.findViewById(R.id.radioGroupPoll);
                pollOptionsLayout = itemView.findViewById(R.id.linearCheckBox);
                likeIcon = itemView.findViewById(R.id.ivLike);
                LinearLayout likeLayout = itemView.findViewById(R.id.linearLike);
                likeCountText = itemView.findViewById(R.id.txtLikeCounts);
                commentCountText = itemView.findViewById(R.id.txtCommentCounts);
                uploadProgressLayout = itemView.findViewById(R.id.relUploadProgressMain);
                retryLayout = itemView.findViewById(R.id.relRetry);
                statusText = itemView.findViewById(R.id.txtStatus);
                retryText = itemView.findViewById(R.id.txtRetry);
                uploadProgressBar = itemView.findViewById(R.id.uploadProgress);
                cancelIcon = itemView.findViewById(R.id.imgCancel);
                doneIcon = itemView.findViewById(R.id.imgDone);
                commentLayout = itemView.findViewById(R.id.linComment);

            }else if(type == 2) {
                // image

                bottomRowLayout = itemView.findViewById(R.id.linearBottomRow);
                LinearLayout photoCardLayout = itemView.findViewById(R.id.linearPhotoCard);
                authorImage = itemView.findViewById(R.id.ivProfileImage);
                title = itemView.findViewById(R.id.txtName);
                organizationText = itemView.findViewById(R.id.txtOrganization);
                timeText = itemView.findViewById(R.id.txtTime);
                profileInfoLayout = itemView.findViewById(R.id.linProfileInfo);
                infoText = itemView.findViewById(R.id.txtCaption);
                feedImage = itemView.findViewById(R.id.ivPhotoCard);
                playLayout = itemView.findViewById(R.id.ivPlay);
                textImageLayout = itemView.findViewById(R.id.relTextImageMain);
                readMoreText = itemView.findViewById(R.id.txtExpandText);
                twoLevelProgress = itemView.findViewById(R.id.progressBar);
                likeIcon = itemView.findViewById(R.id.ivLike);
                LinearLayout likeLayout = itemView.findViewById(R.id.linearLike);
                likeCountText = itemView.findViewById(R.id.txtLikeCounts);
                commentCountText = itemView.findViewById(R.id.txtCommentCounts);
                commentLayout = itemView.findViewById(R.id.linComment);
                uploadProgressLayout = itemView.findViewById(R.id.relUploadProgressMain);
                retryLayout = itemView.findViewById(R.id.relRetry);
                statusText = itemView.findViewById(R.id.txtStatus);
                retryText = itemView.findViewById(R.id.txtRetry);
                uploadProgressBar = itemView.findViewById(R.id.uploadProgress);
                cancelIcon = itemView.findViewById(R.id.imgCancel);
                doneIcon = itemView.findViewById(R.id.imgDone);

            }else if(type == 4) {
                // link

                bottomRowLayout = itemView.findViewById(R.id.linearBottomRow);
                authorImage = itemView.findViewById(R.id.ivProfileImage);
                title = itemView.findViewById(R.id.txtName);
                organizationText = itemView.findViewById(R.id.txtOrganization);
                timeText = itemView.findViewById(R.id.txtTime);
                profileInfoLayout = itemView.findViewById(R.id.linProfileInfo);
                readMoreText = itemView.findViewById(R.id.txtExpandText);
                infoText = itemView.findViewById(R.id.txtCaption);
                linkCard = itemView.findViewById(R.id.cardLink);
                linkImage = itemView.findViewById(R.id.ivLink);
                linkDescriptionText = itemView.findViewById(R.id.txtDesc);
                linkTitleText = itemView.findViewById(R.id.txtTitle);
                linkUrlText = itemView.findViewById(R.id.txtUrl);
                twoLevelProgress = itemView.findViewById(R.id.progressBar);
                likeIcon = itemView.findViewById(R.id.ivLike);
                LinearLayout likeLayout = itemView.findViewById(R.id.linearLike);
                likeCountText = itemView.findViewById(R.id.txtLikeCounts);
                commentCountText = itemView.findViewById(R.id.txtCommentCounts);
                commentLayout = itemView.findViewById(R.id.linComment);
                linkLayout = itemView.findViewById(R.id.linLinkMain);
                uploadProgressLayout = itemView.findViewById(R.id.relUploadProgressMain);
                retryLayout = itemView.findViewById(R.id.relRetry);
                statusText = itemView.findViewById(R.id.txtStatus);
                retryText = itemView.findViewById(R.id.txtRetry);
                uploadProgressBar = itemView.findViewById(R.id.uploadProgress);
                cancelIcon = itemView.findViewById(R.id.imgCancel);
                doneIcon = itemView.findViewById(R.id.imgDone);

            }else if(type == 3) {
                // interest / offering

                bottomRowLayout = itemView.findViewById(R.id.linearBottomRow);
                authorImage = itemView.findViewById(R.id.ivProfileImage);
                title = itemView.findViewById(R.id.txtName);
                organizationText = itemView.findViewById(R.id.txtOrganization);
                timeText = itemView.findViewById(R.id.txtTime);
                profileInfoLayout = itemView.findViewById(R.id.linProfileInfo);
                readMoreText = itemView.findViewById(R.id.txtExpandText);
                infoText = itemView.findViewById(R.id.txtCaption);
                introTypeText = itemView.findViewById(R.id.txtOfferingLookingFor);
                introTypeIcon = itemView.findViewById(R.id.ivOfferingLookingFor);
                interestButton = itemView.findViewById(R.id.btnOfferingLookingFor);
                offeringLayout = itemView.findViewById(R.id.relOfferingLookingFor);
                interestCountText = itemView.findViewById(R.id.txtPeopleLiked);
                interestLayout = itemView.findViewById(R.id.linInterestOfferingMain);
                likeIcon = itemView.findViewById(R.id.ivLike);
                likeCountText = itemView.findViewById(R.id.txtLikeCounts);
                commentCountText = itemView.findViewById(R.id.txtCommentCounts);
                commentLayout = itemView.findViewById(R.id.linComment);
                uploadProgressLayout = itemView.findViewById(R.id.relUploadProgressMain);
                retryLayout = itemView.findViewById(R.id.relRetry);
                statusText = itemView.findViewById(R.id.txtStatus);
                retryText = itemView.findViewById(R.id.txtRetry);
                uploadProgressBar = itemView.findViewById(R.id.uploadProgress);
                cancelIcon = itemView.findViewById(R.id.imgCancel);
                doneIcon = itemView.findViewById(R.id.imgDone);

            }else if(type == 7) {
                // video

                bottomRowLayout = itemView.findViewById(R.id.linearBottomRow);
                youtubeProgressBar = itemView.findViewById(R.id.webviewProgress);
                authorImage = itemView.findViewById(R.id.ivProfileImage);
                title = itemView.findViewById(R.id.txtName);
                organizationText = itemView.findViewById(R.id.txtOrganization);
                timeText = itemView.findViewById(R.id.txtTime);
                profileInfoLayout = itemView.findViewById(R.id.linProfileInfo);
                readMoreText = itemView.findViewById(R.id.txtExpandText);
                infoText = itemView.findViewById(R.id.txtCaption);
                feedImage = itemView.findViewById(R.id.ivPhotoCard);
                playLayout = itemView.findViewById(R.id.ivPlay);
                youtubeWebView = itemView.findViewById(R.id.wvVideo);
                videoLayout = itemView.findViewById(R.id.relVideoMain);
                twoLevelProgress = itemView.findViewById(R.id.progressBar);
                likeIcon = itemView.findViewById(R.id.ivLike);
                LinearLayout likeLayout = itemView.findViewById(R.id.linearLike);
                likeCountText = itemView.findViewById(R.id.txtLikeCounts);
                commentCountText = itemView.findViewById(R.id.txtCommentCounts);
                commentLayout = itemView.findViewById(R.id.linComment);
                uploadProgressLayout = itemView.findViewById(R.id.relUploadProgressMain);
                retryLayout = itemView.findViewById(R.id.relRetry);
                statusText = itemView.findViewById(R.id.txtStatus);
                retryText = itemView.findViewById(R.id.txtRetry);
                uploadProgressBar = itemView.findViewById(R.id.uploadProgress);
                cancelIcon = itemView.findViewById(R.id.imgCancel);
                doneIcon = itemView.findViewById(R.id.imgDone);

            }else if(type == 5) {
                // loading footer
                loadingBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            }
        }
    }
}
