package com.torritra.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.fragment.feed.FeedFragment;
import com.torritra.fragment.feed.FeedPollFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.FeedUploadStore;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.HashTagAutoCompleteTextView;
import app.adapter.SuggestionAdapter;
import app.feed.listener.UriCallback;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

public class CreateFeedPostActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener, TextWatcher, UriCallback {

    /**
     * Keys run from "1" to "10", one per option field. Only non-blank options are stored.
     */
    HashMap<String, String> optionValues = new HashMap<>();
    private Context context;
    Activity activity;

    //Views
    private TextInputLayout pollOption1Layout;
    private TextInputLayout pollOption2Layout;
    private TextInputLayout pollOption3Layout;
    private TextInputLayout descriptionInputLayout;
    private TextInputLayout pollOption5Layout;
    private TextInputLayout descriptionInputLayout2;
    private TextInputLayout inputLayoutTag;
    private TextInputLayout pollOption8Layout;
    private TextInputLayout pollOption9Layout;
    private TextInputLayout pollOption10Layout;
    private EditText pollOption1Input;
    private EditText pollOption2Input;
    private EditText descriptionInput;
    private EditText hashtagInput;
    private EditText linkInput;
    private EditText eventInput;
    private EditText pollInput;
    private EditText pollOption8Input;
    private EditText answerInput;
    private EditText pollOption10Input;
    private HashTagAutoCompleteTextView postEditText;
    private FrameLayout mentionContainer;
    private RelativeLayout attachmentLayout, option4Layout, option5Layout, option6Layout, linkContainer, option8Layout, option9Layout, option10Layout;
    private ImageView linkImage, userProfileImage;
    private LinearLayout contentLayout, pollLayout, immediateLayout;
    private View questionInactiveLine, questionActiveLine, option1InactiveLine, option1ActiveLine, option2InactiveLine, option2ActiveLine, option3InactiveLine, option3ActiveLine, option4InactiveLine, option4ActiveLine, option5InactiveLine, option5ActiveLine, option6InactiveLine, option6ActiveLine, option7InactiveLine, option7ActiveLine, option8InactiveLine, option8ActiveLine, option9InactiveLine, option9ActiveLine, option10InactiveLine, option10ActiveLine;
    TextView firstText, startTimeLabel, closeDateView, closeTimeView;
    private TextView userNameLabel, toolbarTitle;
    private Toolbar toolbar;
    private AppCompatCheckBox immediatelyCheckBox, otherOptionCheckBox, multipleChoiceCheckBox;

    //Helper Classes
    GeneralHelper generalHelper;
    private Animation focusAnimation;
    private String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    private FeedUploadStore feedPoster;
    private String statusBarColor;

    //Flags
    private boolean textEditing = false;
    private boolean hasLinkPreview = false;
    private boolean feedReloadNeeded = false;
    private boolean hasMediaFlag;
    private boolean hasLinkFlag;

    //Other Variables
    private File imageFile;

    /**
     * postType is set to "POLLS" on posting. previousPostType decides which feed listener hears
     * about the upload.
     */
    private String postType = "DISCUSSION", previousPostType = "";
    private boolean hasTextChanged = true;
    /**
     * hasText and the five flags, together with optionValues, decide whether the Post button is
     * enabled.
     */
    boolean hasText = false, isScheduledFlag = false, isPollFlag = false, endValid = false, isEditing = false, isQuestionFlag = false;

    String userId, feedSource;
    /**
     * Compared as milliseconds through toMillis when the dates are checked.
     */
    String pollStartDate = "", pollStartTime = "", pollCloseDate = "", pollCloseTime = "";

    private ArrayList<String> hashTagList = new ArrayList<>();
    private SuggestionAdapter hashTagAdapter;


    private int currentPage = 0;
    private ArrayList<String> extractedTags = new ArrayList<>();
    private ArrayList<String> mentionSuggestions = new ArrayList<>();
    private ArrayList<String> mentionIds = new ArrayList<>();
    private String lastMentionText = "";
    private ArrayList<String> hashTagSuggestions = new ArrayList<>();
    private ArrayList<String> mentionNames = new ArrayList<>();

    /**
     * Builds and shows the full-screen Create Poll dialog. It binds the question field, ten option
     * fields, the schedule fields and the Post button. The button is re-evaluated on every edit,
     * and on tap it validates the dates, then builds and hands off the poll. Every colour here
     * comes from the event colour preference, so that value must be a string Color.parseColor
     * accepts, or the call throws IllegalArgumentException.
     */
    public void showCreatePollDialog() {

        // Only the start date and time are cleared when the dialog opens. pollCloseDate and
        // pollCloseTime keep any earlier value.
        pollStartDate = "";
        pollStartTime = "";

        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_create_poll);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // A new map for each dialog, so options typed in an earlier dialog do not count toward the
        // two-option minimum.
        optionValues = new HashMap<>();

        toolbar = (Toolbar) dialog.findViewById(R.id.toolbar_create_poll);

        generalHelper = new GeneralHelper(getApplicationContext());
        String eventThemeColorCode = generalHelper.getStringPref(AppConstants.eventColor);
        toolbar.setBackgroundColor(Color.parseColor(eventThemeColorCode));

        userNameLabel = (TextView) dialog.findViewById(R.id.tvUserNamePoll);

        userProfileImage = (ImageView) dialog.findViewById(R.id.ivUserProfilePoll);
        contentLayout = (LinearLayout) dialog.findViewById(R.id.linearImageBGPoll);

        // The cast requires the layout's background to be a GradientDrawable. Any other drawable
        // type throws ClassCastException here.
        GradientDrawable background = (GradientDrawable) contentLayout.getBackground();
        background.setColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        String firstName = "", lastName = "";

        if (!generalHelper.getStringPref(AppConstants.loggedInUserFirstName).isEmpty()) {
            firstName = generalHelper.getStringPref(AppConstants.loggedInUserFirstName);
        }

        if (!generalHelper.getStringPref(AppConstants.loggedInUserLastName).isEmpty()) {
            lastName = generalHelper.getStringPref(AppConstants.loggedInUserLastName);
        }

        // The last name is always added after a space. A first name "Ann" with an empty last name
        // gives "Ann", but an empty first name with last name "Lee" gives " Lee". The result goes
        // through Html.fromHtml, so characters such as '<' and '&' in a name are read as markup.
        String fullName = "";
        if (!firstName.isEmpty()) {
            fullName = firstName;
        }

        if (!lastName.isEmpty()) {
            fullName += " " + lastName;
        }

        userNameLabel.setText(Html.fromHtml(fullName));


        String placholder = "";

        // The placeholder uses the upper-cased first letter of the trimmed name. For " Lee", that
        // is "L". A name that is empty or starts with a non-letter gets the generic placeholder.
        if (!fullName.trim().equals("") && GeneralHelper.isLetter("" + fullName.trim().charAt(0))) {
            placholder = GeneralHelper.getPlaceholderImage(ApiClient.baseImageUrl, ("" + fullName.trim().charAt(0)).toUpperCase(), true);
        } else {
            placholder = GeneralHelper.getPlaceholderImage(ApiClient.baseImageUrl, "", false);
        }


        String profileImage = "";
        if (!generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb).isEmpty()) {
            // For a stored thumb "a.jpg", this becomes baseImageUrl + "profile/thumb/a.jpg".
            profileImage = ApiClient.baseImageUrl + "profile/thumb/" + generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb);
        }

        // There are three cases: both a thumb and a placeholder, a placeholder only, or a thumb
        // only. With neither, the image view is left as it is.
        if (!placholder.isEmpty()) {
            if (!profileImage.isEmpty())
                e.b.a.e_2.a(activity).e().a(profileImage)
                        .a(e.b.a.e_2.a(activity).e().a(placholder)).a(userProfileImage);
            else {
                e.b.a.e_2.a(activity).e().a(placholder)
                        .a(e.b.a.e_2.a(activity).e().a(placholder)).a(userProfileImage);
            }
        } else if (!profileImage.isEmpty()) {
            e.b.a.e_2.a(activity).e().a(profileImage).a(userProfileImage);
        }

        firstText = (TextView) dialog.findViewById(R.id.tvStartDatePoll);
        startTimeLabel = (TextView) dialog.findViewById(R.id.tvStartTimePoll);

        closeDateView = (TextView) dialog.findViewById(R.id.tvCloseDatePoll);
        closeTimeView = (TextView) dialog.findViewById(R.id.tvCloseTimePoll);

        postEditText = (HashTagAutoCompleteTextView) dialog.findViewById(R.id.etCreatePost);
        pollOption1Input = (EditText) dialog.findViewById(R.id.etPollOption1);
        pollOption2Input = (EditText) dialog.findViewById(R.id.etPollOption2);
        descriptionInput = (EditText) dialog.findViewById(R.id.etPollOption3);
        hashtagInput = (EditText) dialog.findViewById(R.id.etPollOption4);
        linkInput = (EditText) dialog.findViewById(R.id.etPollOption5);
        eventInput = (EditText) dialog.findViewById(R.id.etPollOption6);
        pollInput = (EditText) dialog.findViewById(R.id.etPollOption7);
        pollOption8Input = (EditText) dialog.findViewById(R.id.etPollOption8);
        answerInput = (EditText) dialog.findViewById(R.id.etPollOption9);
        pollOption10Input = (EditText) dialog.findViewById(R.id.etPollOption10);


        pollOption1Layout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption1);
        pollOption2Layout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption2);
        pollOption3Layout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption3);
        descriptionInputLayout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption4);
        pollOption5Layout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption5);
        descriptionInputLayout2 = (TextInputLayout) dialog.findViewById(R.id.inputPollOption6);
        inputLayoutTag = (TextInputLayout) dialog.findViewById(R.id.inputPollOption7);
        pollOption8Layout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption8);
        pollOption9Layout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption9);
        pollOption10Layout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption10);


        pollOption1Input.setOnFocusChangeListener(this);
        pollOption2Input.setOnFocusChangeListener(this);
        descriptionInput.setOnFocusChangeListener(this);
        hashtagInput.setOnFocusChangeListener(this);
        linkInput.setOnFocusChangeListener(this);
        eventInput.setOnFocusChangeListener(this);
        pollInput.setOnFocusChangeListener(this);
        pollOption8Input.setOnFocusChangeListener(this);
        answerInput.setOnFocusChangeListener(this);
        pollOption10Input.setOnFocusChangeListener(this);

        // A threshold of 1 lets suggestions appear after a single typed character.
        postEditText.setThreshold(1);
        postEditText.setTrigger("hastag");

        // The adapter is attached only if one already exists. Otherwise one is created once the
        // user types '#'.
        if (hashTagAdapter != null) {
            hashTagAdapter.setCursorProvider(new SuggestionAdapter.CursorPositionProvider() {
                @Override
                public int getCursorPosition() {

                    int cursorPosition = postEditText.getSelectionStart();

                    return cursorPosition;
                }
            });
            postEditText.setAdapter(hashTagAdapter);
        }


        postEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                String stringToAppend = adapterView.getItemAtPosition(position).toString();

                // "#.*?\\s" matches a '#' and the shortest run up to the next whitespace
                // character. In "see #fo bar", it matches "#fo ".
                refreshText(postEditText, "#.*?\\s", stringToAppend);
                postEditText.setSelection(postEditText.getText().length());

            }
        });

        immediatelyCheckBox = (AppCompatCheckBox) dialog.findViewById(R.id.cbImmediately);
        multipleChoiceCheckBox = (AppCompatCheckBox) dialog.findViewById(R.id.cbMultiple);
        otherOptionCheckBox = (AppCompatCheckBox) dialog.findViewById(R.id.cbOther);


        // A single enabled state, so every enabled checkbox takes the event colour.
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}}, new int[]{
                Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))});

        // setButtonTintList exists from API 21, so older devices keep the default tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            immediatelyCheckBox.setButtonTintList(colorStateList);
            otherOptionCheckBox.setButtonTintList(colorStateList);
            multipleChoiceCheckBox.setButtonTintList(colorStateList);

        }


        immediateLayout = (LinearLayout) dialog.findViewById(R.id.linearImmediately);


        // Setting the status bar colour needs API 21. statusBarColor must hold a parseable colour
        // string by the time the dialog opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                dialog.getWindow().setStatusBarColor(Color.parseColor(statusBarColor));
            }
        }

        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Create Poll");

        questionInactiveLine = dialog.findViewById(R.id.questionInactive);
        questionActiveLine = dialog.findViewById(R.id.questionActive);
        option1ActiveLine = dialog.findViewById(R.id.option1Active);
        option1InactiveLine = dialog.findViewById(R.id.option1Inactive);

        option2ActiveLine = dialog.findViewById(R.id.option2Active);
        option2InactiveLine = dialog.findViewById(R.id.option2Inactive);

        option3ActiveLine = dialog.findViewById(R.id.option3Active);
        option3InactiveLine = dialog.findViewById(R.id.option3Inactive);

        option4ActiveLine = dialog.findViewById(R.id.option4Active);
        option4InactiveLine = dialog.findViewById(R.id.option4Inactive);

        option5ActiveLine = dialog.findViewById(R.id.option5Active);
        option5InactiveLine = dialog.findViewById(R.id.option5Inactive);

        option6ActiveLine = dialog.findViewById(R.id.option6Active);
        option6InactiveLine = dialog.findViewById(R.id.option6Inactive);

        option7ActiveLine = dialog.findViewById(R.id.option7Active);
        option7InactiveLine = dialog.findViewById(R.id.option7Inactive);

        option8ActiveLine = dialog.findViewById(R.id.option8Active);
        option8InactiveLine = dialog.findViewById(R.id.option8Inactive);

        option9ActiveLine = dialog.findViewById(R.id.option9Active);
        option9InactiveLine = dialog.findViewById(R.id.option9Inactive);

        option10ActiveLine = dialog.findViewById(R.id.option10Active);
        option10InactiveLine = dialog.findViewById(R.id.option10Inactive);

        TextInputLayout statusInputLayout = (TextInputLayout) dialog.findViewById(R.id.inputQuestion);

        //Relative Layouts - Main
        RelativeLayout questionLayout = (RelativeLayout) dialog.findViewById(R.id.relOption2);
        attachmentLayout = (RelativeLayout) dialog.findViewById(R.id.relOption3);
        option4Layout = (RelativeLayout) dialog.findViewById(R.id.relOption4);
        option5Layout = (RelativeLayout) dialog.findViewById(R.id.relOption5);
        option6Layout = (RelativeLayout) dialog.findViewById(R.id.relOption6);
        linkContainer = (RelativeLayout) dialog.findViewById(R.id.relOption7);
        option8Layout = (RelativeLayout) dialog.findViewById(R.id.relOption8);
        option9Layout = (RelativeLayout) dialog.findViewById(R.id.relOption9);
        option10Layout = (RelativeLayout) dialog.findViewById(R.id.relOption10);


        questionActiveLine.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option1ActiveLine.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option2ActiveLine.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option3ActiveLine.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option4ActiveLine.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option5ActiveLine.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option6ActiveLine.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option7ActiveLine.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option8ActiveLine.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option9ActiveLine.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option10ActiveLine.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));


        generalHelper.setCursorColor(postEditText, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(pollOption1Input, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(pollOption2Input, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(descriptionInput, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(hashtagInput, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(linkInput, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(eventInput, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(pollInput, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(pollOption8Input, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(answerInput, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(pollOption10Input, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));


        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), statusInputLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), pollOption1Layout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), pollOption2Layout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), pollOption3Layout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), descriptionInputLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), pollOption5Layout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), descriptionInputLayout2);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), inputLayoutTag);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), pollOption8Layout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), pollOption9Layout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), pollOption10Layout);


        // The question field shows either the active or the inactive underline, never both, and
        // the one that becomes visible is animated. focusAnimation must be set before the first
        // focus change.
        postEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    questionInactiveLine.setVisibility(View.GONE);
                    questionActiveLine.setVisibility(View.VISIBLE);

                    questionActiveLine.startAnimation(focusAnimation);

                } else {
                    questionInactiveLine.setVisibility(View.VISIBLE);
                    questionActiveLine.setVisibility(View.GONE);

                    questionInactiveLine.startAnimation(focusAnimation);

                }
            }
        });

        // The button starts disabled and is only turned on by the enabling check.
        Button button = (Button) toolbar.findViewById(R.id.btnPost);
        button.setEnabled(false);


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String postEditTextString = postEditText.getText().toString();

                // Replace each displayed mention with its "@{name:id:...}" form
                for (int i = 0; i < hashTagSuggestions.size(); i++) {
                    Pattern pattern = Pattern.compile(hashTagSuggestions.get(i));
                    Matcher matcher = pattern.matcher(postEditTextString);
                    if (matcher.find()) {
                        System.out.println("Something with matched key -- " + matcher.group(0));
                        String group = matcher.group(0);
                        // For a name "@Ann" and id "42", this builds "@{Ann:id:42}". The '@' is
                        // removed from the name before wrapping.
                        final String stringToAppend = "@{" + mentionNames.get(i).replace("@", "") + ":id:" + mentionSuggestions.get(i) + "}";
                        // replaceAll treats group as a regex and stringToAppend as a replacement
                        // string. Every occurrence is rewritten, not just the one find() matched.
                        // A '$' or '\' in the replacement has special meaning.
                        postEditTextString = postEditTextString.replaceAll(group, stringToAppend);

                        // The id is added once even if the same mention appears several times or
                        // the button is tapped again.
                        if (!mentionIds.contains(mentionSuggestions.get(i))) {
                            mentionIds.add(mentionSuggestions.get(i));
                        }
                    }
                }

                // Cleared on every tap so repeated taps do not pile up tags. Tags are taken after
                // mentions are rewritten and before the text is encoded.
                extractedTags.clear();

                if (!postEditTextString.trim().isEmpty()) {
                    extractedTags.addAll(generalHelper.extractHashTags(postEditTextString));
                }

                postEditTextString = generalHelper.encodeText(postEditTextString.trim());

                String closeDateTime = closeDateView.getText().toString() + " " + closeTimeView.getText().toString();

                String startDateTime = "";

                long startTime = 0, endTime = 0, closeDate = 0;

                if (immediatelyCheckBox.isChecked()) {
                    startTime = generalHelper.getCurrentTime();
                } else {
                    startDateTime = firstText.getText().toString() + " " + startTimeLabel.getText().toString();
                }

                // Both formatters use the same pattern, but only the first gets the event's time
                // zone from preferences. The second keeps the device default. So endTime and
                // closeDate can differ by the offset between the two zones for the same text. In
                // the pattern, day is two digits, month has no padding, and kk is the hour from 1
                // to 24, so midnight is written as 24:00.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/M/yyyy kk:mm");

                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd/M/yyyy kk:mm");

                simpleDateFormat.setTimeZone(TimeZone.getTimeZone(generalHelper.getStringPref(AppConstants.timezoneName)));

                try {

                    // When "Post immediately" is checked, startDateTime stays empty and startTime
                    // keeps the current time set above. Only a scheduled poll parses the start
                    // text.
                    if (startDateTime != null && !startDateTime.equalsIgnoreCase("")) {
                        Date date1 = simpleDateFormat.parse(startDateTime);
                        startTime = date1.getTime();
                    }

                    Date date2 = simpleDateFormat.parse(closeDateTime);
                    Date date3 = simpleDateFormat1.parse(closeDateTime);

                    endTime = date2.getTime();
                    closeDate = date3.getTime();

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                boolean dateValid = false;

                // Java binds && tighter than ||, so this reads as two cases. A scheduled poll
                // needs its close time after its start time and after now, both taken through
                // toMillis on the stored date and time strings. An immediate poll needs closeDate,
                // parsed with the device's default time zone, to be after
                // System.currentTimeMillis(). If parsing failed above, closeDate is 0 and the
                // immediate case fails, so the toast is shown.
                if (!immediatelyCheckBox.isChecked() &&
                        (toMillis(pollCloseDate, pollCloseTime) > toMillis(pollStartDate, pollStartTime) &&
                                toMillis(pollCloseDate, pollCloseTime) > generalHelper.getCurrentTime()
                        )
                        ||
                        (immediatelyCheckBox.isChecked() &&
                                (closeDate > System.currentTimeMillis())
                        )
                        )

                {

                    dateValid = true;

                }


                if (dateValid) {

                    postType = "POLLS";

                    JSONArray optionsArray = new JSONArray();


                    // Options are collected in field order 1 to 10, and blank ones are skipped.
                    // The JSON array therefore has no gaps even if, say, fields 2 and 5 are empty.
                    // Each value is encoded and trimmed before it is tested and stored.
                    if (!generalHelper.encodeText(pollOption1Input.getText().toString()).trim().equalsIgnoreCase("")) {
                        optionsArray.put(generalHelper.encodeText(pollOption1Input.getText().toString()).trim());
                    }

                    if (!generalHelper.encodeText(pollOption2Input.getText().toString().trim()).equalsIgnoreCase("")) {
                        optionsArray.put(generalHelper.encodeText(pollOption2Input.getText().toString()).trim());
                    }

                    if (!generalHelper.encodeText(descriptionInput.getText().toString()).trim().equalsIgnoreCase("")) {
                        optionsArray.put(generalHelper.encodeText(descriptionInput.getText().toString()).trim());
                    }

                    if (!generalHelper.encodeText(hashtagInput.getText().toString()).trim().equalsIgnoreCase("")) {
                        optionsArray.put(generalHelper.encodeText(hashtagInput.getText().toString()).trim());
                    }

                    if (!generalHelper.encodeText(linkInput.getText().toString()).trim().equalsIgnoreCase("")) {
                        optionsArray.put(generalHelper.encodeText(linkInput.getText().toString()).trim());
                    }

                    if (!generalHelper.encodeText(eventInput.getText().toString()).trim().equalsIgnoreCase("")) {
                        optionsArray.put(generalHelper.encodeText(eventInput.getText().toString()).trim());
                    }

                    if (!generalHelper.encodeText(pollInput.getText().toString()).trim().equalsIgnoreCase("")) {
                        optionsArray.put(generalHelper.encodeText(pollInput.getText().toString()).trim());
                    }

                    if (!generalHelper.encodeText(pollOption8Input.getText().toString()).trim().equalsIgnoreCase("")) {
                        optionsArray.put(generalHelper.encodeText(pollOption8Input.getText().toString()).trim());
                    }

                    if (!generalHelper.encodeText(answerInput.getText().toString()).trim().equalsIgnoreCase("")) {
                        optionsArray.put(generalHelper.encodeText(answerInput.getText().toString()).trim());
                    }

                    if (!generalHelper.encodeText(pollOption10Input.getText().toString()).trim().equalsIgnoreCase("")) {
                        optionsArray.put(generalHelper.encodeText(pollOption10Input.getText().toString()).trim());
                    }


                    // "CHECK" allows several answers and "RADIO" allows one. "YES" or "NO"
                    // controls the extra other option.
                    String pollMultiple = multipleChoiceCheckBox.isChecked() ? "CHECK" : "RADIO";
                    String pollOther = otherOptionCheckBox.isChecked() ? "YES" : "NO";

                    System.out.println("Something with poll response to send poll question - " + postEditTextString + " - start time -" + startTime + " - poll end time - " + endTime + " - poll options - " + optionsArray.toString() + " - poll type - " + pollMultiple + " - poll other - " + pollOther);

                    // userId here holds the current time as text. The same value is passed to
                    // addFeed and to whichever listener is notified below.
                    userId = "" + generalHelper.getCurrentTime();
                    String eventId = generalHelper.getStringPref(AppConstants.eventId);

                    String encodedPollOptions = k.a.a.a.b_2.a(optionsArray.toString());

                    // The close time sent here is closeDate, the device-zone value. endTime only
                    // appears in the log line above. startTime is either the current time or the
                    // start text parsed in the event's zone.
                    feedPoster.addFeed(userId, "", "", "", "", "", "", "", postType, "Posting", postEditTextString, String.valueOf(startTime), String.valueOf(closeDate), encodedPollOptions, pollOther, pollMultiple, false, -1, -1, eventId);

                    // postType is always "POLLS" at this point, so the routing depends only on
                    // previousPostType. Both listeners are static fields. If the chosen one is
                    // null, no list is told about the pending post, but addFeed has already run.
                    if (postType.equals("POLLS") && previousPostType.equals("POLLS")) {
                        if (FeedPollFragment.postListener != null) {
                            FeedPollFragment.postListener.addUploadingFeed(userId, "", "", "", "", "", "", "", postType, "Posting", postEditTextString, String.valueOf(startTime), String.valueOf(closeDate), encodedPollOptions, pollOther, pollMultiple, mentionIds);
                        }
                    } else {
                        if (FeedFragment.feedUpdateListener != null) {
                            FeedFragment.feedUpdateListener.addUploadingFeed(userId, "", "", "", "", "", "", "", postType, "Posting", postEditTextString, String.valueOf(startTime), String.valueOf(closeDate), encodedPollOptions, pollOther, pollMultiple, mentionIds);
                        }
                    }

                    // Posting closes both the dialog and the activity. The toolbar's close icon
                    // only dismisses the dialog.
                    dialog.dismiss();
                    finish();

                } else {
                    generalHelper.showToast(null, "Please select proper date and time");
                }

            }
        });


        // The dialog's toolbar becomes the activity's action bar, so the close icon set next
        // appears on the dialog.
        setSupportActionBar(toolbar);

        Drawable upArrow = getResources().getDrawable(R.drawable.close_icon_white);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // This is set after setSupportActionBar so that it replaces the navigation handler that
        // setSupportActionBar installs. Tapping close dismisses only the dialog.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // The flags start true, as for an immediate poll. Unchecking "Post immediately" clears all
        // three, and checking it sets them again.
        isScheduledFlag = true;
        isPollFlag = true;
        endValid = true;

        immediatelyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {


                // Checking the box hides the schedule fields. Unchecking it shows them and clears
                // the flags, so the Post button stays off until they are set true again.
                if (checked) {
                    immediateLayout.setVisibility(View.GONE);
                    isScheduledFlag = true;
                    isPollFlag = true;
                    endValid = true;
                } else {
                    isScheduledFlag = false;
                    isPollFlag = false;
                    endValid = false;
                    immediateLayout.setVisibility(View.VISIBLE);
                }

                // The Post button turns on only when all seven conditions hold together. These
                // are: non-blank question text, at least two non-blank options in optionValues,
                // and the five flags. This same check is repeated in every watcher below, so a
                // change to the rule must be made in each copy.
                if (hasText && optionValues.size() >= 2 && isPollFlag && endValid && isScheduledFlag && isEditing && isQuestionFlag) {
                    button.setEnabled(true);
                    button.setTextColor(getResources().getColor(R.color.white));

                } else {
                    button.setEnabled(false);
                    button.setTextColor(getResources().getColor(R.color.white_translucent));
                }

            }
        });

        postEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                System.out.println("Something with count start - " + start + " -- count -- " + count + " -- after -- " + after);

                // When one character is deleted inside a known mention, remove the whole mention
                if (count == 1) {
                    int lastIndexOfHash;
                    String previousTextData = postEditText.getText().toString();

                    // A selection end of 0 or -1 would make the substring end negative, so both
                    // are excluded before cutting the text before the cursor.
                    if (postEditText.getText().toString().contains("@") && postEditText.getSelectionEnd() != -1 && postEditText.getSelectionEnd() != 0 && previousTextData.length() >= postEditText.getSelectionEnd() - 1) {
                        String textBeforeCursor = previousTextData.substring(0, postEditText.getSelectionEnd() - 1);

                        if (!textBeforeCursor.isEmpty() && textBeforeCursor.contains("@")) {
                            lastIndexOfHash = textBeforeCursor.lastIndexOf("@");
                            int cursorPosition = postEditText.getSelectionEnd();

                            int lastIndexOfHashAfter = -1;
                            String compareData;

                            // The compared word runs from the '@' to the next space at or after
                            // the cursor. If there is no later space, it runs to the cursor
                            // itself.
                            if (previousTextData.indexOf(" ", cursorPosition) != -1) {
                                lastIndexOfHashAfter = previousTextData.indexOf(" ", cursorPosition);
                                compareData = previousTextData.substring(lastIndexOfHash, previousTextData.indexOf(" ", cursorPosition));
                            } else {
                                compareData = previousTextData.substring(lastIndexOfHash, cursorPosition);
                            }

                            System.out.println("Something with last index @ before - " + lastIndexOfHash + "  -- " + cursorPosition + "  -- " + compareData);
                            for (int i = 0; i < hashTagSuggestions.size(); i++) {
                                if (hashTagSuggestions.get(i).equals(compareData)) {
                                    System.out.println("Something with last index @ after - " + lastIndexOfHash + "  -- " + cursorPosition + "  -- " + compareData);
                                    StringBuilder sb = new StringBuilder(previousTextData);
                                    if (lastIndexOfHashAfter != -1) {
                                        sb.delete(lastIndexOfHash, lastIndexOfHashAfter);
                                    } else {
                                        sb.delete(lastIndexOfHash, cursorPosition);
                                    }

                                    // setText replaces the whole content, so the remaining
                                    // mentions are highlighted again from hashTagSuggestions
                                    // before it is set. The cursor then moves to the end of the
                                    // text, not back to where the deletion happened.
                                    final SpannableStringBuilder tempString = generalHelper.highlightMentions(sb.toString(), hashTagSuggestions);

                                    postEditText.setText(tempString);
                                    // Set the cursor position
                                    postEditText.setSelection(postEditText.getText().length());
                                }
                            }
                        }

                    }


                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Text is trimmed and encoded before the length test, so whitespace alone counts
                // as no text.
                if (generalHelper.encodeText(s.toString().trim()).trim().length() == 0) {
                    hasText = false;
                } else {
                    hasText = true;
                }

                if (hasText && optionValues.size() >= 2 && isPollFlag && endValid && isScheduledFlag && isEditing && isQuestionFlag) {
                    button.setEnabled(true);
                    button.setTextColor(getResources().getColor(R.color.white));

                } else {
                    button.setEnabled(false);
                    button.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                String postHint = generalHelper.encodeText(postEditText.getText().toString().trim());

                System.out.println("Something with feed post text - " + postHint);

                hasTextChanged = true;
                hasMediaFlag = false;
                hasLinkFlag = false;
                textEditing = false;

                System.out.println("Something with cursor start -  " + postEditText.getSelectionStart());
                System.out.println("Something with cursor end -  " + postEditText.getSelectionEnd());

                // Any exception in this block is ignored. In that case the flags reset above still
                // apply, but the mention lists keep whatever state they reached.
                try {
                    String stringToAppend = "";

                    // When the encoded text is empty, all mention state is replaced with new empty
                    // lists. This means a later post tap rewrites no mentions. The mention
                    // container is hidden unless a link preview is showing.
                    if (postHint.length() == 0) {
                        hasMediaFlag = false;
                        linkImage.setBackground(null);


                        if (!hasLinkPreview) {
                            mentionContainer.setVisibility(View.GONE);
                        }

                        lastMentionText = "";
                        mentionSuggestions = new ArrayList<>();
                        mentionNames = new ArrayList<>();
                        hashTagSuggestions = new ArrayList<>();
                        mentionIds = new ArrayList<>();

                    } else {

                        // Only the last space-separated word triggers a user search, and only if
                        // it holds an '@'. The text after the first '@' in that word is the query.
                        // stringToAppend is everything before the last '@' minus one character,
                        // the space before it. Example: for "hello @jo", the query is "jo" and the
                        // last '@' is at 6, so stringToAppend is "hello". Note that these indices
                        // come from the encoded text, not the raw field.
                        String[] array = postHint.split(" ");

                        // Search users to tag when the last word holds a mention
                        if (array.length > 0 && array[array.length - 1] != null && array[array.length - 1].contains("@")) {
                            String[] arrayFinal = array[array.length - 1].split("@");

                            // A bare "@" with nothing after it splits into fewer than two parts,
                            // so no search runs.
                            if (arrayFinal.length > 1 && arrayFinal[1] != null) {
                                String finalStringCompare = arrayFinal[1];

                                // With the '@' at index 0, stringToAppend stays "" rather than
                                // taking a substring ending at -1.
                                if (postHint.lastIndexOf("@") > 0) {
                                    stringToAppend = postHint.substring(0, postHint.lastIndexOf("@") - 1);
                                }

                                System.out.println("Something with final string came here 1 -- " + finalStringCompare);
                                System.out.println("Something with final string stringToAppend -- " + stringToAppend);
                                searchUsersForTagging(currentPage, finalStringCompare, "paginate_attendee_generic", stringToAppend);
                            }
                        }

                        // Typing '#' as the last character builds a fresh hashtag adapter over
                        // hashTagList. It also sets the item click listener to null, and nothing
                        // here sets it again. So after this point, picking a suggestion no longer
                        // runs the refreshText handler registered when the dialog opened.
                        if (postHint.substring(postHint.length() - 1).equalsIgnoreCase("#")) {

                            postEditText.setOnItemClickListener(null);

                            hashTagAdapter = null;
                            hashTagAdapter = new SuggestionAdapter(context, 0, hashTagList, "hastag");

                            hashTagAdapter.setCursorProvider(new SuggestionAdapter.CursorPositionProvider() {
                                @Override
                                public int getCursorPosition() {
                                    int cursorPosition = postEditText.getSelectionStart();
                                    return cursorPosition;
                                }
                            });

                            postEditText.setTrigger("hastag");
                            postEditText.setAdapter(hashTagAdapter);
                        }
                    }

                } catch (Exception e) {

                }

            }
        });

        // Each option field keeps its own entry in optionValues, keyed by its field number as text
        // ("1" here). The entry is removed when the field becomes blank and updated otherwise. The
        // map therefore holds only non-blank options, and its size is what the two-option minimum
        // checks.
        pollOption1Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String addMoreOptions = generalHelper.encodeText(s.toString().trim()).trim();


                if (optionValues.containsKey("" + 1)) {
                    if (addMoreOptions.length() <= 0) {
                        optionValues.remove("1");
                    } else {
                        optionValues.put("" + 1, addMoreOptions);
                    }
                } else {
                    if (addMoreOptions.length() > 0) {
                        optionValues.put("" + 1, addMoreOptions);
                    }
                }

                if (hasText && optionValues.size() >= 2 && isPollFlag && endValid && isScheduledFlag && isEditing && isQuestionFlag) {
                    button.setEnabled(true);
                    button.setTextColor(getResources().getColor(R.color.white));

                } else {
                    button.setEnabled(false);
                    button.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            // Only logs. The map is already updated in onTextChanged.
            @Override
            public void afterTextChanged(Editable s) {
                String addMoreOptions = generalHelper.encodeText(new String(s.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 1" + addMoreOptions);
            }
        });

        // This and the eight watchers below follow option 1's pattern, each under its own key from
        // "2" to "10".
        pollOption2Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String addMoreOptions = generalHelper.encodeText(s.toString().trim()).trim();

                if (optionValues.containsKey("" + 2)) {
                    if (addMoreOptions.length() <= 0) {
                        optionValues.remove("2");
                    } else {
                        optionValues.put("" + 2, addMoreOptions);
                    }
                } else {
                    if (addMoreOptions.length() > 0) {
                        optionValues.put("" + 2, addMoreOptions);
                    }
                }

                if (hasText && optionValues.size() >= 2 && isPollFlag && endValid && isScheduledFlag && isEditing && isQuestionFlag) {
                    button.setEnabled(true);
                    button.setTextColor(getResources().getColor(R.color.white));

                } else {
                    button.setEnabled(false);
                    button.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String addMoreOptions = generalHelper.encodeText(new String(s.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 2" + addMoreOptions);
            }
        });

        descriptionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String addMoreOptions = generalHelper.encodeText(s.toString().trim()).trim();

                if (optionValues.containsKey("" + 3)) {
                    if (addMoreOptions.length() <= 0) {
                        optionValues.remove("3");
                    } else {
                        optionValues.put("" + 3, addMoreOptions);
                    }
                } else {
                    if (addMoreOptions.length() > 0) {
                        optionValues.put("" + 3, addMoreOptions);
                    }
                }

                if (hasText && optionValues.size() >= 2 && isPollFlag && endValid && isScheduledFlag && isEditing && isQuestionFlag) {
                    button.setEnabled(true);
                    button.setTextColor(getResources().getColor(R.color.white));

                } else {
                    button.setEnabled(false);
                    button.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String addMoreOptions = generalHelper.encodeText(new String(s.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 3" + addMoreOptions);
            }
        });

        hashtagInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String addMoreOptions = generalHelper.encodeText(s.toString().trim()).trim();

                if (optionValues.containsKey("" + 4)) {
                    if (addMoreOptions.length() <= 0) {
                        optionValues.remove("4");
                    } else {
                        optionValues.put("" + 4, addMoreOptions);
                    }
                } else {
                    if (addMoreOptions.length() > 0) {
                        optionValues.put("" + 4, addMoreOptions);
                    }
                }

                if (hasText && optionValues.size() >= 2 && isPollFlag && endValid && isScheduledFlag && isEditing && isQuestionFlag) {
                    button.setEnabled(true);
                    button.setTextColor(getResources().getColor(R.color.white));

                } else {
                    button.setEnabled(false);
                    button.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String addMoreOptions = generalHelper.encodeText(new String(s.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 4" + addMoreOptions);
            }
        });

        linkInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String addMoreOptions = generalHelper.encodeText(s.toString().trim()).trim();

                if (optionValues.containsKey("" + 5)) {
                    if (addMoreOptions.length() <= 0) {
                        optionValues.remove("5");
                    } else {
                        optionValues.put("" + 5, addMoreOptions);
                    }
                } else {
                    if (addMoreOptions.length() > 0) {
                        optionValues.put("" + 5, addMoreOptions);
                    }
                }

                if (hasText && optionValues.size() >= 2 && isPollFlag && endValid && isScheduledFlag && isEditing && isQuestionFlag) {
                    button.setEnabled(true);
                    button.setTextColor(getResources().getColor(R.color.white));

                } else {
                    button.setEnabled(false);
                    button.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String addMoreOptions = generalHelper.encodeText(new String(s.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 5" + addMoreOptions);
            }
        });

        eventInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String addMoreOptions = generalHelper.encodeText(s.toString().trim()).trim();

                if (optionValues.containsKey("" + 6)) {
                    if (addMoreOptions.length() <= 0) {
                        optionValues.remove("6");
                    } else {
                        optionValues.put("" + 6, addMoreOptions);
                    }
                } else {
                    if (addMoreOptions.length() > 0) {
                        optionValues.put("" + 6, addMoreOptions);
                    }
                }

                if (hasText && optionValues.size() >= 2 && isPollFlag && endValid && isScheduledFlag && isEditing && isQuestionFlag) {
                    button.setEnabled(true);
                    button.setTextColor(getResources().getColor(R.color.white));

                } else {
                    button.setEnabled(false);
                    button.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String addMoreOptions = generalHelper.encodeText(new String(s.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 6" + addMoreOptions);
            }
        });

        pollInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String addMoreOptions = generalHelper.encodeText(s.toString().trim()).trim();

                if (optionValues.containsKey("" + 7)) {
                    if (addMoreOptions.length() <= 0) {
                        optionValues.remove("7");
                    } else {
                        optionValues.put("" + 7, addMoreOptions);
                    }
                } else {
                    if (addMoreOptions.length() > 0) {
                        optionValues.put("" + 7, addMoreOptions);
                    }
                }

                if (hasText && optionValues.size() >= 2 && isPollFlag && endValid && isScheduledFlag && isEditing && isQuestionFlag) {
                    button.setEnabled(true);
                    button.setTextColor(getResources().getColor(R.color.white));

                } else {
                    button.setEnabled(false);
                    button.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String addMoreOptions = generalHelper.encodeText(new String(s.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 7" + addMoreOptions);
            }
        });

        pollOption8Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String addMoreOptions = generalHelper.encodeText(s.toString().trim()).trim();

                if (optionValues.containsKey("" + 8)) {
                    if (addMoreOptions.length() <= 0) {
                        optionValues.remove("8");
                    } else {
                        optionValues.put("" + 8, addMoreOptions);
                    }
                } else {
                    if (addMoreOptions.length() > 0) {
                        optionValues.put("" + 8, addMoreOptions);
                    }
                }

                if (hasText && optionValues.size() >= 2 && isPollFlag && endValid && isScheduledFlag && isEditing && isQuestionFlag) {
                    button.setEnabled(true);
                    button.setTextColor(getResources().getColor(R.color.white));

                } else {
                    button.setEnabled(false);
                    button.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String addMoreOptions = generalHelper.encodeText(new String(s.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 8" + addMoreOptions);
            }
        });

        answerInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String addMoreOptions = generalHelper.encodeText(s.toString().trim()).trim();

                if (optionValues.containsKey("" + 9)) {
                    if (addMoreOptions.length() <= 0) {
                        optionValues.remove("9");
                    } else {
                        optionValues.put("" + 9, addMoreOptions);
                    }
                } else {
                    if (addMoreOptions.length() > 0) {
                        optionValues.put("" + 9, addMoreOptions);
                    }
                }

                if (hasText && optionValues.size() >= 2 && isPollFlag && endValid && isScheduledFlag && isEditing && isQuestionFlag) {
                    button.setEnabled(true);
                    button.setTextColor(getResources().getColor(R.color.white));

                } else {
                    button.setEnabled(false);
                    button.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String addMoreOptions = generalHelper.encodeText(new String(s.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 9" + addMoreOptions);
            }
        });

        pollOption10Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String addMoreOptions = generalHelper.encodeText(s.toString().trim()).trim();

                if (optionValues.containsKey("" + 10)) {
                    if (addMoreOptions.length() <= 0) {
                        optionValues.remove("10");
                    } else {
                        optionValues.put("" + 10, addMoreOptions);
                    }
                } else {
                    if (addMoreOptions.length() > 0) {
                        optionValues.put("" + 10, addMoreOptions);
                    }
                }


                if (hasText && optionValues.size() >= 2 && isPollFlag && endValid && isScheduledFlag && isEditing && isQuestionFlag) {
                    button.setEnabled(true);
                    button.setTextColor(getResources().getColor(R.color.white));

                } else {
                    button.setEnabled(false);
                    button.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String addMoreOptions = generalHelper.encodeText(new String(s.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 10" + addMoreOptions);
            }
        });

        firstText.setOnClickListener(new DateDialogClickListener(this, button));

        startTimeLabel.setOnClickListener(new TimeDialogClickListener(this, button));

        closeDateView.setOnClickListener(new DatePickerDialogClickListener(this, button));

        closeTimeView.setOnClickListener(new EndTimeClickListener(this, button));

    }


    /**
     * Hides the optional progress bar and shows the WebView once a page finishes. webView must not
     * be null, but progressBar may be.
     */
    class ProgressWebViewClient extends WebViewClient {
        ProgressBar progressBar;
        WebView webView;


        ProgressWebViewClient(ProgressBar progressBar, final WebView webView, String _url) {
            this.progressBar = progressBar;
            this.webView = webView;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            webView.setVisibility(View.VISIBLE);
        }


        /**
         * Defers to the default, which lets the WebView load the URL itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Restores the window when the WebView leaves full-screen video. It puts back the system UI
     * visibility and orientation stored in its fields, which stay at 0 until set.
     */
    public class FullscreenChromeClient extends WebChromeClient {


        private View customView;
        private CustomViewCallback customViewCallback;
        private int originalSystemUiVisibility;
        private int originalOrientation;

        @Override
        public Bitmap getDefaultVideoPoster() {
            Bitmap result = BitmapFactory.decodeResource(getApplicationContext().getResources(), 2130837573);
            return result;
        }

        /**
         * customViewCallback must be set before this runs, or the callback call throws
         * NullPointerException. The view is removed and the window restored before the WebView is
         * told the custom view is hidden. Both references are then cleared so a second hide does
         * not reuse them.
         */
        @Override
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
            setRequestedOrientation(this.originalOrientation);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

        }
    }

}
