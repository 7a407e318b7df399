package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.helper.AppConstants;
import com.torritra.helper.FeedUploadStore;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.ProgressBarAnimation;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.FeedSettings;
import com.torritra.reponsemodels.Option;
import com.torritra.reponsemodels.PollResult;
import com.torritra.reponsemodels.SelectedOption;

import app.feed.listener.MarkerCallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A RecyclerView adapter over a list of feeds. The binding here builds multiple-choice poll rows
 * with result bars and sends a vote on each tap.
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
    private e.b.a.t.g_2 imageOptions;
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

    public boolean isLoading = false;

    Context context;

    public JSONObject extraData = new JSONObject();

    public JSONObject pollJson = new JSONObject();

    private ApiRequestManager apiClient;

    private FeedUploadStore pollPoster;

    private i.e0 httpClient1;

    public List<Feed> feeds;

    private Activity activity;

    public GeneralHelper generalHelper;

    String startDate = "";

    String startTime = "";

    String endDate = "";

    String endTime = "";

    boolean isMoveToTopOrBottom = false;
    boolean isStartDateSelected = false;
    boolean isStartTimeSelected = false;
    boolean isEndDateSelected = false;
    boolean isEndTimeSelected = false;
    boolean isQuestionFilled = false;
    boolean isOptionsFilled = false;
    boolean isSubmitting = false;

    private int countNo = 0;

    private int countYes = 0;

    private int progressColor = 0;

    private int feedCount = 0;

    private int lastIndex = -1;

    private String feedType = "";

    public FeedAdapter(List<Feed> feeds, Activity activity, Context context, String feedType) {

        List<FeedSettings> feedSettingsList = new ArrayList<>();
        this.feeds = feeds;
        this.activity = activity;
        this.context = context;
        this.feedType = feedType;
        generalHelper = new GeneralHelper(context);

        apiClient = ApiRequestManager.getInstance(context);
        pollPoster = new FeedUploadStore(context);
        httpClient1 = new i.e0();
        httpClient1.s().a(30, TimeUnit.SECONDS);

        List<Object> currentFeedChallengeList = new ArrayList<>();

        // The eventColor preference must hold a string that Color.parseColor accepts, such as
        // "#RRGGBB". Otherwise the constructor throws.
        progressColor = Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor));

        String settingsnew = generalHelper.getStringPref(AppConstants.feedSettings);
        e.f.d.f_2 gsonnew = new e.f.d.f_2();
        Type typenew = new e.f.d.a0.a<FeedSettings>() {
        }.b();
        FeedSettings feedSettings = (FeedSettings) gsonnew.a(settingsnew, typenew);
        String imageUrl = generalHelper.getStringPref(AppConstants.awsBucket);
        String awsAccessKeyId = generalHelper.getStringPref(AppConstants.awsAccessKey);
        String awsSecretKey = generalHelper.getStringPref(AppConstants.awsSecretKey);
        context.getFilesDir();
    }

    private int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative input. For
        // example, 5dp at density 1.5 gives 7.5 + 0.5 = 8, and 3dp at density 2.75 gives 8.25 +
        // 0.5 = 8.75, which becomes 8.
        return (int) (dp * density + 0.5f);
    }


    /**
     * Every exception is caught and printed, so a failed request returns the empty string rather
     * than throwing.
     */
    private String submitVote(String feedType, String id, String optionId) {
        String orgStr = "";
        BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);

        try {
            i.x.a formBuilder = new i.x.a();
            formBuilder.a("pollType", feedType);
            formBuilder.a("feedId", id);
            formBuilder.a("optionId", optionId);
            formBuilder.a("event_id", bodyParameterClass.event_id);
            formBuilder.a("organiser_id", bodyParameterClass.organiser_id);
            formBuilder.a("api_key", bodyParameterClass.api_key);
            formBuilder.a("access_token", bodyParameterClass.access_token);
            formBuilder.a("device_token", bodyParameterClass.device_token);
            formBuilder.a("device_type", bodyParameterClass.device_type);
            formBuilder.a("device_name", bodyParameterClass.device_name);
            formBuilder.a("app_version", bodyParameterClass.app_version);
            formBuilder.a("ip", bodyParameterClass.ip);
            formBuilder.a("lat", bodyParameterClass.lat);
            formBuilder.a("lng", bodyParameterClass.lng);
            formBuilder.a("current_time_stamp", bodyParameterClass.current_time_stamp);

            i.x body = formBuilder.a();
            i.h0.a request = new i.h0.a();
            request.b(ApiClient.votePollUrl);
            request.a(body);
            i.h0 request1 = request.a();

            try {
                orgStr = httpClient1.a(request1).n().z().F();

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
        ArrayList<LinearLayout> optionRows = new ArrayList<>();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
        // One params object is shared by every result row. Its margins are reset to the same
        // values on each pass, so all rows get identical margins.
        LinearLayout.LayoutParams resultParams = new LinearLayout.LayoutParams(-1, -2);
        RadioGroup.LayoutParams checkBoxParams = new RadioGroup.LayoutParams(-1, -2);
        checkBoxParams.setMargins(0, dpToPx(context, 3.0F), 0, dpToPx(context, 3.0F));
        // A width of 0 with weight 1 lets the bar take whatever space is left beside the fixed
        // 35dp percentage text.
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(0, dpToPx(context, 5.0F), 1.0F);
        barParams.setMargins(0, 0, dpToPx(context, 8.0F), 0);
        CheckBox[] checkBoxes = new CheckBox[feed.getOption().size()];
        TextView[] percentTexts = new TextView[feed.getOption().size()];
        ProgressBar[] progressBars = new ProgressBar[feed.getOption().size()];

        // This maps option id to its "YES"/"NO" value for lookup while binding. If an id appears
        // twice, JSONObject.put keeps the later value.
        JSONObject selectedValues = new JSONObject();
        for (int index = 0; index < feed.getSelectedOptions().size(); index++) {
            SelectedOption selectedOption = feed.getSelectedOptions().get(index);
            try {
                selectedValues.put(selectedOption.getId(), selectedOption.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // This maps option id to its result percentage string. Options with no entry show "0.00%"
        // and an empty bar.
        JSONObject pollResults = new JSONObject();
        for (int index = 0; index < feed.getPollResult().size(); index++) {
            PollResult pollResult = feed.getPollResult().get(index);
            try {
                pollResults.put(pollResult.getId(), pollResult.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Rows are rebuilt from scratch on every bind, so a reused layout does not keep rows from
        // an earlier poll.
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
            // This placeholder stays when the option has no entry in the poll results.
            percentTexts[index].setText("0.00%");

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
            // The event colour replaces the colorPrimary text colour set just above.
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
            // The view id is the option's position. The listener and the restore step below use
            // getId() to index checkBoxes, progressBars and optionRows, so ids must stay equal to
            // the loop index.
            checkBoxes[index].setId(index);
            // The tag carries the option id. That id is compared with options in the listener and
            // sent as optionId.
            checkBoxes[index].setTag(currentOption.getId());

            // This is a final copy of the loop index for the anonymous listener, which runs after
            // the loop has moved on.
            final int optionIndex = index;
            checkBoxes[index].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    // Only a real user tap reaches the body. The setChecked calls made while
                    // binding, and those made inside this listener, leave isPressed false, so they
                    // never change hit counts or send a vote.
                    if (button.isPressed()) {
                        List<SelectedOption> updatedOptions = new ArrayList<>();
                        for (int k = 0; k < feed.getSelectedOptions().size()
                                && !feed.getSelectedOptions().get(k).getValue().equalsIgnoreCase("YES"); k++) {
                        }
                        // Update the hit count of the tapped option
                        if (feed.getOption() != null && feed.getOption().size() > 0) {
                            // Hits are kept as numeric strings. Checking adds one, and unchecking
                            // subtracts one only while the count is above zero, so the count never
                            // goes negative.
                            for (int k = 0; k < feed.getOption().size(); k++) {
                                Option option = feed.getOption().get(k);
                                if (option != null && option.getId()
                                        .equalsIgnoreCase(feed.getOption().get(optionIndex).getId())) {
                                    if (isChecked) {
                                        option.setHits((Integer.valueOf(option.getHits()) + 1) + "");
                                    } else if (Integer.valueOf(option.getHits()) != 0) {
                                        option.setHits((Integer.valueOf(option.getHits()) - 1) + "");
                                    }
                                }
                            }
                        }
                        // This rebuilds the selection list in option order and copies every
                        // untouched option's value by position. It assumes getSelectedOptions()
                        // has an entry at every option index, in the same order as getOption().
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
                                    .setBackgroundColor(Color.parseColor(generalHelper.getColorCode("27")));
                            progressBars[button.getId()].setProgressDrawable(context.getResources()
                                    .getDrawable(com.torritra.aarambh2019.R.drawable.progress_bar_selected));
                        } else {
                            checkBoxes[button.getId()].setChecked(false);
                            progressBars[button.getId()].setProgressDrawable(context.getResources()
                                    .getDrawable(com.torritra.aarambh2019.R.drawable.progress_bar_deselected));
                            optionRows.get(button.getId()).setBackgroundColor(Color.WHITE);
                        }
                        String optionId = checkBoxes[button.getId()].getTag().toString();
                        // Every tap sends its own request for just the tapped option. On
                        // THREAD_POOL_EXECUTOR, requests from quick successive taps can run
                        // concurrently and finish in any order.
                        new PollSubmitTask("CHECKBOX", feed.getId(), optionId, feed, position)
                                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                    }
                }
            });
            optionRow.addView(checkBoxes[index]);
            optionRow.addView(resultRow);
            layout.addView(optionRow);
            optionRows.add(optionRow);

            // Voting is allowed only when the caller has not disabled it and the
            // "vote_functionality" preference is not "NO", in any letter case.
            if (!votingDisabled && !generalHelper.getStringPref("vote_functionality").equalsIgnoreCase("NO")) {
                checkBoxes[index].setEnabled(true);
                checkBoxes[index].setClickable(true);
                checkBoxes[index].setPadding(dpToPx(context, 10.0F), dpToPx(context, 10.0F),
                        dpToPx(context, 16.0F), dpToPx(context, 9.0F));
                // Any selected option with value "YES" counts as having voted, whatever its letter
                // case.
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
                        .equals(generalHelper.getStringPref(AppConstants.loggedInUserId))) {
                    resultRow.setVisibility(View.VISIBLE);
                } else {
                    resultRow.setVisibility(View.GONE);
                }
            } else {
                // When voting is off, results are always visible. The check mark is replaced by a
                // transparent drawable, so the row reads as plain text.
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
                // The checked state and highlight come from the server-side selection, not from
                // the previous contents of the view.
                if (selectedValues.length() != 0 && selectedValues.has(optionId)
                        && selectedValues.getString(optionId).equalsIgnoreCase("YES")) {
                    checkBox.setChecked(true);
                    optionRows.get(checkBox.getId())
                            .setBackgroundColor(Color.parseColor(generalHelper.getColorCode("27")));
                } else {
                    optionRows.get(checkBox.getId())
                            .setBackgroundColor(context.getResources().getColor(com.torritra.aarambh2019.R.color.white));
                    checkBox.setChecked(false);
                }

                Animation animation;
                if (pollResults.length() != 0 && pollResults.has(optionId)) {
                    String percentage = pollResults.getString(optionId);
                    // Values longer than four characters are cut to four, so "33.333333" shows as
                    // "33.3%". Shorter values such as "12.5" are shown in full.
                    if (percentage.length() > 4) {
                        percentTexts[index].setText(percentage.substring(0, 4) + "%");
                        // The bar target is the rounded percentage. For example, 33.33 animates to
                        // 33 and 66.67 animates to 67, while anything under 0.5 animates from 0 to
                        // 0.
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
                // Every bind restarts each bar from 0 over one second, including bars whose target
                // is 0.
                animation.setDuration(1000L);
                progressBar.startAnimation(animation);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
