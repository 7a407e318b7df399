package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.fragment.feed.FeedFragment;
import com.torritra.fragment.feed.FeedPollFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.FeedUploadStore;
import com.torritra.helper.GeneralHelper;
import app.feed.listener.MarkerCallback;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Adapter that also owns the create-poll dialog. It is the focus listener for the ten option
 * fields, and it holds the form state that the dialog's listeners read and write.
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.PollViewHolder> implements MarkerCallback, View.OnFocusChangeListener {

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
    AppCompatCheckBox immediatelyCheckBox;
    AppCompatCheckBox otherCheckBox;
    AppCompatCheckBox multipleCheckBox;
    LinearLayout immediatelyLayout;
    Button cancelButton;
    Button actionButton;
    EditText questionEditText;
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
    TextView startDateText;
    TextView startTimeText;
    TextView closeDateText;
    TextView closeTimeText;
    TextView titleText;
    TextView userNameText;
    ImageView userImage;
    LinearLayout userImageBackground;
    Animation scaleAnimation;
    public boolean isLoading = false;
    public JSONObject extraData = new JSONObject();
    String startDate = "";
    String startTime = "";
    String endDate = "";
    String endTime = "";
    boolean isQuestionFilled = false;
    boolean isOption1Filled = false;
    boolean isOption2Filled = false;
    boolean isStartDateSet = false;
    boolean isStartTimeSet = false;
    boolean isStartValid = false;
    boolean isCloseDateSet = false;
    boolean isCloseTimeSet = false;
    private Activity activity;
    Context context;
    public GeneralHelper generalHelper;
    private FeedUploadStore postStorage;

    /**
     * Builds and shows the full-screen create-poll dialog. The view references and validity flags
     * are adapter fields shared across openings, so the flags are reset here first. Otherwise a
     * previous dialog's state would enable Post early.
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

        // The store is created once and reused by later dialogs from this adapter.
        if (postStorage == null)
            postStorage = new FeedUploadStore(context);
        scaleAnimation = AnimationUtils.loadAnimation(activity, R.anim.scale_text);

        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(R.layout.layout_create_poll);
        // MATCH_PARENT on both axes with a transparent window background makes the dialog fill the
        // screen and show only its own layout.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        Toolbar toolbar = dialog.findViewById(R.id.toolbar_create_poll);
        toolbar.setNavigationIcon(R.drawable.close_icon_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing from the toolbar dismisses the dialog without storing anything.
                dialog.dismiss();
            }
        });

        generalHelper = new GeneralHelper(context);
        String eventColor = generalHelper.getPreference(AppConstants.eventColor);
        // Color.parseColor throws IllegalArgumentException if the stored event color is not a
        // color string it accepts. Every tint in this method depends on that preference.
        toolbar.setBackgroundColor(Color.parseColor(eventColor));

        // initialize userInfo
        userNameText = dialog.findViewById(R.id.tvUserNamePoll);
        userImage = dialog.findViewById(R.id.ivUserProfilePoll);
        userImageBackground = dialog.findViewById(R.id.linearImageBGPoll);

        // The background of linearImageBGPoll must be a GradientDrawable in the layout, or this
        // cast throws ClassCastException.
        GradientDrawable drawable = (GradientDrawable) userImageBackground.getBackground();
        drawable.setColor(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));

        String userName = "";
        // The name is the first name, then a space and the last name when each is present. With
        // only a last name it starts with a space, which the trim() calls below absorb.
        if (!generalHelper.getPreference(AppConstants.loggedInUserFirstName).isEmpty())
            userName = generalHelper.getPreference(AppConstants.loggedInUserFirstName);
        if (!generalHelper.getPreference(AppConstants.loggedInUserLastName).isEmpty())
            userName = userName + " " + generalHelper.getPreference(AppConstants.loggedInUserLastName);

        userNameText.setText(Html.fromHtml(userName));
        String defaultImage = "";
        // The empty check comes first so that charAt(0) is never called on a blank name. A leading
        // letter becomes the upper-case initial for the default avatar; for example, "ada" gives
        // "A".
        if (userName.trim().equals("") || !GeneralHelper.isLetter("" + userName.trim().charAt(0)))
            defaultImage = GeneralHelper.getDefaultAvatarUrl(ApiClient.baseImageUrl, "", false);
        else
            defaultImage = GeneralHelper.getDefaultAvatarUrl(ApiClient.baseImageUrl, ("" + userName.trim().charAt(0)).toUpperCase(), true);

        String userImageUrl = "";
        if (!generalHelper.getPreference(AppConstants.loggedInUserProfileThumb).isEmpty())
            userImageUrl = ApiClient.baseImageUrl + "profile/thumb/" + generalHelper.getPreference(AppConstants.loggedInUserProfileThumb);

        // When a profile thumb exists, the default avatar is loaded as the thumbnail request, so
        // it shows until the profile image arrives.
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
            // With no default avatar and no profile thumb, nothing is loaded and userImage keeps
            // whatever the layout gives it.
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

        // Focus changes on the option fields go to this adapter's onFocusChange. Only the question
        // field gets its own listener below.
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

        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled}
                },
                new int[]{
                        Color.parseColor(generalHelper.getPreference(AppConstants.eventColor))
                }
        );

        // setButtonTintList is only called from API 21 (Lollipop) on. Below that, the check boxes
        // keep their default tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            immediatelyCheckBox.setButtonTintList(colorStateList);
            otherCheckBox.setButtonTintList(colorStateList);
            multipleCheckBox.setButtonTintList(colorStateList);
        }

        immediatelyLayout = dialog.findViewById(R.id.linearImmediately);

        // The status bar calls need API 21. FLAG_TRANSLUCENT_STATUS is cleared so that
        // setStatusBarColor takes effect. The layout flags let the dialog content extend under the
        // status bar.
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

        questionActiveView.setBackgroundColor(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));
        option1ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));

        option2ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));
        option3ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));
        option4ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));
        option5ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));
        option6ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));
        option7ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));
        option8ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));
        option9ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));
        option10ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));

        generalHelper.tintEditText(questionEditText, Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));
        generalHelper.tintEditText(option1EditText, Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));
        generalHelper.tintEditText(option2EditText, Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));
        generalHelper.tintEditText(option3EditText, Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));

        generalHelper.tintEditText(option4EditText, Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));
        generalHelper.tintEditText(option5EditText, Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));
        generalHelper.tintEditText(option6EditText, Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));
        generalHelper.tintEditText(option7EditText, Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));
        generalHelper.tintEditText(option8EditText, Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));
        generalHelper.tintEditText(option9EditText, Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));
        generalHelper.tintEditText(option10EditText, Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));

        generalHelper.tintInputLayout(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)), inputLayout);
        generalHelper.tintInputLayout(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)), option1InputLayout);
        generalHelper.tintInputLayout(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)), option2InputLayout);
        generalHelper.tintInputLayout(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)), option3InputLayout);
        generalHelper.tintInputLayout(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)), option4InputLayout);
        generalHelper.tintInputLayout(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)), option5InputLayout);
        generalHelper.tintInputLayout(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)), option6InputLayout);
        generalHelper.tintInputLayout(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)), option7InputLayout);
        generalHelper.tintInputLayout(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)), option8InputLayout);
        generalHelper.tintInputLayout(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)), option9InputLayout);
        generalHelper.tintInputLayout(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)), option10InputLayout);


        // The active and inactive underline views are swapped on focus, and the one just made
        // visible is animated. scaleAnimation is reloaded for each dialog above.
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

        final Button postButton = toolbar.findViewById(R.id.btnPost);
        // Post starts disabled. Only the checkbox and text listeners below, plus the date/time
        // click listeners, can enable it.
        postButton.setEnabled(false);

        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question is trimmed before it is stored, matching the trim used when
                // deciding whether the question is filled.
                final String question = questionEditText.getText().toString().trim();
                String startDateFull = "";
                String endDateFull;
                String closeDateFull;
                long startDateMillis = 0;
                long endDateMillis = 0;
                long closeDateMillis = 0;

                // if immediately is checked, start date should be NOW, otherwise, start date should be entered by user
                if (immediatelyCheckBox.isChecked()) {
                    startDateMillis = generalHelper.getCurrentTimeMillis();
                } else {
                    startDateFull = startDateText.getText().toString() + " " + startTimeText.getText().toString();
                }

                // end date and close date should be same
                endDateFull = closeDateText.getText().toString() + " " + closeTimeText.getText().toString();
                closeDateFull = closeDateText.getText().toString() + " " + closeTimeText.getText().toString();

                // The pattern expects the date and time text joined by one space. The day is two
                // digits, the month has no padding, and kk is the 1–24 hour field. Text in any
                // other shape throws ParseException below.
                SimpleDateFormat endDateFormat = new SimpleDateFormat("dd/M/yyyy kk:mm");
                SimpleDateFormat closeDateFormat = new SimpleDateFormat("dd/M/yyyy kk:mm");

                endDateFormat.setTimeZone(TimeZone.getTimeZone(generalHelper.getPreference(AppConstants.timezoneName)));
                // The parses run in order: start, then end, then close. A ParseException on one
                // skips the ones after it. Any value not yet parsed keeps its initial 0, or "now"
                // for the start when Immediately is checked.
                try {
                    if (!startDateFull.equalsIgnoreCase(""))
                        startDateMillis = endDateFormat.parse(startDateFull).getTime();
                    endDateMillis = endDateFormat.parse(endDateFull).getTime();
                    closeDateMillis = closeDateFormat.parse(closeDateFull).getTime();

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                boolean dateIsInvalid = false;

                // With Immediately unchecked, the end must be after both the start and the current
                // time. This check is computed from the startDate/startTime/endDate/endTime fields
                // through toMillis, not from the millis parsed above.
                if (!immediatelyCheckBox.isChecked()) {
                    if (toMillis(endDate, endTime) <= toMillis(startDate, startTime) || toMillis(endDate, endTime) <= generalHelper.getCurrentTimeMillis()) {
                        dateIsInvalid = true;
                    }
                }

                // With Immediately checked, only the close time is checked, and it must be later
                // than now. If the close text failed to parse, closeDateMillis is still 0, so this
                // branch marks the date invalid rather than posting.
                if (immediatelyCheckBox.isChecked() && closeDateMillis <= System.currentTimeMillis())
                    dateIsInvalid = true;

                // On invalid dates the dialog stays open so the user can correct them. Nothing is
                // stored or sent.
                if (dateIsInvalid) {
                    generalHelper.showMessage(null, "Please select proper date and time");
                } else {
                    new ArrayList<String>();
                    // Blank options are skipped, so the array keeps the entered options in field
                    // order with the gaps removed. For example, "A", "", "C" gives ["A","C"]. Only
                    // options 1 and 2 gate the Post button; options 3 to 10 are optional.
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

                    // Multiple answers map to "CHECK" and single choice to "RADIO". The Other
                    // option maps to "YES" or "NO".
                    String pollType = (multipleCheckBox.isChecked()) ? "CHECK" : "RADIO";
                    String pollOthers = (otherCheckBox.isChecked()) ? "YES" : "NO";
                    System.out.println("Something with poll response to send poll question - " + question + " - start time -" + startDateMillis + " - poll end time - " + endDateMillis + " - poll options - " + pollOptionArray.toString() + " - poll type - " + pollType + " - poll other - " + pollOthers);

                    // The current time in millis, as a string, is the local id. The same tempId
                    // goes to the store and to both listeners, so all three refer to the same
                    // pending poll.
                    String tempId = "" + generalHelper.getCurrentTimeMillis();
                    String eid = generalHelper.getPreference(AppConstants.eventId);
                    // The poll is stored locally with type "POLLS" and status "Posting" before any
                    // listener is told. The start and end times are passed as millis strings.
                    postStorage.insertPost(tempId, "", "", "", "", "", "", "", "POLLS", "Posting", question, String.valueOf(startDateMillis), String.valueOf(endDateMillis),
                            pollOptionArray.toString(), pollOthers, pollType, false, -1, -1, eid);

                    // Both listeners are static and may be null when their fragment is not active,
                    // so each one is notified only if set.
                    if (FeedPollFragment.postListener != null)
                        FeedPollFragment.postListener.onPostCreated(tempId, "", "", "", "", "", "", "", "POLLS", "Posting", question, String.valueOf(startDateMillis), String.valueOf(endDateMillis),
                                pollOptionArray.toString(), pollOthers, pollType, null);

                    if (FeedFragment.feedUpdateListener != null)
                        FeedFragment.feedUpdateListener.onPostCreated(tempId, "", "", "", "", "", "", "", "POLLS", "Posting", question, String.valueOf(startDateMillis), String.valueOf(endDateMillis),
                                pollOptionArray.toString(), pollOthers, pollType, null);

                    // The dialog is dismissed only after a successful store and notify.
                    dialog.dismiss();
                }
            }
        });

        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));
        // The start flags are set true before the checkbox listener is attached, so the start
        // counts as satisfied until Immediately is unchecked. The close flags stay false in this
        // method, so the Post button stays disabled until something else sets them.
        isStartDateSet = true;
        isStartTimeSet = true;
        isStartValid = true;
        // Unchecking Immediately clears all three start flags and shows the start date/time row.
        // Checking it hides the row and counts the start as "now". The Post button state is then
        // re-evaluated with the same rule as the text watchers.
        immediatelyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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

                // This eight-flag condition is repeated in the question, option 1 and option 2
                // watchers. All four copies must stay identical, or the Post button's enabled
                // state will depend on which input the user changed last.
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
                // Whitespace-only text counts as empty, so a question of spaces does not enable
                // Post.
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

        // Options 1 and 2 are the only option fields with watchers, because they are the two the
        // Post rule requires.
        option1EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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

        // Each date/time click listener gets this adapter and the Post button, so it can update
        // the shared date fields and flags and re-evaluate the button.
        startDateText.setOnClickListener(new StartDateClickListener(this, postButton));
        startTimeText.setOnClickListener(new StartTimeClickListener(this, postButton));
        closeDateText.setOnClickListener(new CloseDateClickListener(this, postButton));
        closeTimeText.setOnClickListener(new CloseTimeClickListener(this, postButton));
    }
}
