package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.ProgressBarAnimation;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.Option;
import com.torritra.reponsemodels.PollResult;
import com.torritra.reponsemodels.SelectedOption;
import app.feed.listener.NamedJsonCallback;
import app.feed.listener.FeedItemCallback;

import i.e0;
import i.h0;
import i.x;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class EntryFeedPostInfoActivity extends AppCompatActivity implements NamedJsonCallback, FeedItemCallback {

    private Context context;
    private Activity activity;
    private GeneralHelper generalHelper;
    private View divider, bottomDivider;
    private LinearLayout votesLayout;
    private TextView pollQuestionText, voteCountText;
    private LinearLayout commentLayout;
    private e0 httpClient;
    private ApiRequestManager apiClient;
    private String isLiked = "NO";
    private NestedScrollView scrollView;
    private String lastCursor = "";
    private TwoLevelCircularProgressBar photoProgressBar;
    private boolean isLoading;
    private ImageView imageView;
    /**
     * Appended after the vote count whenever that text is rewritten.
     */
    private String pollEndStatus;

    /**
     * Rebuilds pollRadioGroup with one row per option: a radio button above a bar row with a
     * percentage. Expects feed's selected options and poll results to be non-null whenever its
     * options are.
     */
    private void renderPollOptions(final Feed feed, final RadioGroup pollRadioGroup, boolean isPollEnded, final int position) {
        if (feed != null && feed.getOption() != null) {
            ArrayList<LinearLayout> layouts = new ArrayList<>();
            LinearLayout.LayoutParams linearLayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams progressTextLayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, generalHelper.dpToPx(context, 3), 0, generalHelper.dpToPx(context, 3));
            LinearLayout.LayoutParams progressBarParams = new LinearLayout.LayoutParams(0, generalHelper.dpToPx(context, 5), 1.0f);
            progressBarParams.setMargins(0, 0, generalHelper.dpToPx(context, 8), 0);
            RadioButton[] radioButtons = new RadioButton[feed.getOption().size()];
            TextView[] progressTv = new TextView[feed.getOption().size()];
            ProgressBar[] progressBar = new ProgressBar[feed.getOption().size()];
            // Maps option id to "YES"/"NO" so each row can look up its own state. A repeated id
            // keeps the last value.
            JSONObject selctedOptionObj = new JSONObject();
            for (int j = 0; j < feed.getSelectedOptions().size(); j++) {
                try {
                    selctedOptionObj.put(feed.getSelectedOptions().get(j).getId(), feed.getSelectedOptions().get(j).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Maps option id to its result percentage string.
            JSONObject progressObj = new JSONObject();
            for (int k = 0; k < feed.getPollResult().size(); k++) {
                try {
                    progressObj.put(feed.getPollResult().get(k).getId(), feed.getPollResult().get(k).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Clears earlier rows so that re-rendering the same poll doesn't append duplicates.
            pollRadioGroup.removeAllViews();
            for (int i = 0; i < feed.getOption().size(); i++) {
                LinearLayout radioButtonLayout = new LinearLayout(context);
                radioButtonLayout.setOrientation(LinearLayout.VERTICAL);
                radioButtonLayout.setPadding(generalHelper.dpToPx(context, 11), 0, 0, 0);
                radioButtonLayout.setLayoutParams(linearLayoutparams);
                LinearLayout progressBarLayout = new LinearLayout(context);
                progressBarLayout.setGravity(Gravity.CENTER);
                // These params are shared by every row, so the margins are set to the same values
                // on each pass.
                progressTextLayoutparams.setMargins(generalHelper.dpToPx(context, 5), 0, generalHelper.dpToPx(context, 16), generalHelper.dpToPx(context, 8));
                progressBarLayout.setLayoutParams(progressTextLayoutparams);
                progressBarLayout.setOrientation(LinearLayout.HORIZONTAL);
                progressTv[i] = new TextView(context);
                progressTv[i].setTextSize(12);
                progressTv[i].setGravity(Gravity.CENTER);
                progressTv[i].setTextColor(context.getResources().getColor(R.color.colorPrimary));
                progressTv[i].setSingleLine();
                progressTv[i].setWidth(generalHelper.dpToPx(context, 35));
                progressTv[i].setText("0.00%");
                progressBar[i] = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                progressBar[i].setLayoutParams(progressBarParams);
                if (Build.VERSION.SDK_INT >= 16)
                    progressBar[i].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                // setProgressTintList needs API 21, so older devices keep only the drawable.
                if (Build.VERSION.SDK_INT >= 21) {
                    progressBar[i].setProgressTintList(ColorStateList.valueOf(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));
                }
                progressTv[i].setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                progressBarLayout.addView(progressBar[i]);
                progressBarLayout.addView(progressTv[i]);
                radioButtons[i] = new RadioButton(context);
                // A null or empty title is shown as "Others".
                radioButtons[i].setText(feed.getOption().get(i).getTitle() != null && !feed.getOption().get(i).getTitle().isEmpty() ? feed.getOption().get(i).getTitle() : "Others");
                radioButtons[i].setTextSize(16);
                radioButtons[i].setLayoutParams(params);
                ColorStateList colorStateList = new ColorStateList(
                        new int[][]{
                                new int[]{android.R.attr.state_enabled}
                        },
                        new int[]{Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))}
                );
                if (Build.VERSION.SDK_INT >= 21) {
                    radioButtons[i].setButtonTintList(colorStateList);
                }
                radioButtons[i].setTextColor(activity.getResources().getColor(R.color.textPrimary1));
                // The view id is the option's index, and the listener uses getId() to index
                // radioButtons, progressBar and layouts, so ids must stay 0..n-1 in the same order
                // as layouts.
                radioButtons[i].setId(i);
                // The tag holds the option id that is compared with feed options and sent as
                // optionId.
                radioButtons[i].setTag(feed.getOption().get(i).getId());
                // Final copies let the anonymous listener reach the arrays and the layouts list.
                // The list keeps filling after the listener is attached, so all rows are there
                // when it runs.
                final RadioButton[] finalRadioButtons = radioButtons;
                final ProgressBar[] finalProgressBar = progressBar;
                final ArrayList<LinearLayout> finalLayouts = layouts;
                final int finalI = i;
                radioButtons[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // Only user touches pass this check. The setChecked calls made inside this
                        // listener and by the restore step below are ignored here, so they never
                        // send a vote.
                        if (compoundButton.isPressed()) {
                            // The user counts as having voted if any selected option is "YES".
                            boolean isVoted = false;
                            ArrayList<SelectedOption> selectedOptions = new ArrayList<>();
                            for (int j = 0; j < feed.getSelectedOptions().size(); j++) {
                                if (feed.getSelectedOptions().get(j).getValue().equalsIgnoreCase("YES")) {
                                    isVoted = true;
                                    break;
                                } else {
                                    isVoted = false;
                                }
                            }
                            // Counts go up only on the user's first vote. Switching to another
                            // option later sends a vote but leaves hits and the total unchanged.
                            if (!isVoted) {
                                if (feed.getOption() != null && feed.getOption().size() > 0) {
                                    for (int j = 0; j < feed.getOption().size(); j++) {
                                        if (feed.getOption().get(j) != null && feed.getOption().get(j).getId().equalsIgnoreCase(feed.getOption().get(finalI).getId())) {
                                            feed.getOption().get(j).setHits("" + (Integer.valueOf(feed.getOption().get(j).getHits()) + 1));
                                            // The total is the number before the first space of
                                            // the shown text, e.g. "12 Votes . …" becomes 13, so
                                            // that text must start with an integer.
                                            String totalVoteCount = "" + (Integer.valueOf(voteCountText.getText().toString().split(" ")[0]) + 1);
                                            if (Integer.valueOf(feed.getOption().get(j).getHits()) + 1 == 1) {
                                                voteCountText.setText(totalVoteCount + " Vote . " + pollEndStatus);
                                            } else {
                                                voteCountText.setText(totalVoteCount + " Votes . " + pollEndStatus);
                                            }
                                        }
                                    }
                                }
                            }
                            // Every button is unchecked and every bar row shown, then
                            // selectedOptions is rebuilt with "YES" only for the tapped option's
                            // tag and "NO" for all others.
                            for (int j = 0; j < feed.getOption().size(); j++) {
                                if (finalRadioButtons[j] != null) {
                                    finalRadioButtons[j].setChecked(false);
                                    // Child 1 is the bar row, which relies on the button being
                                    // added before progressBarLayout.
                                    finalLayouts.get(j).getChildAt(1).setVisibility(View.VISIBLE);
                                    finalLayouts.get(j).setBackgroundColor(Color.WHITE);
                                }
                                SelectedOption options = new SelectedOption();
                                if (feed.getOption().get(j).getId().equalsIgnoreCase(compoundButton.getTag().toString())) {
                                    options.setId(feed.getOption().get(j).getId());
                                    options.setValue("YES");
                                } else {
                                    options.setId(feed.getOption().get(j).getId());
                                    options.setValue("NO");
                                }
                                selectedOptions.add(options);
                            }
                            feed.setSelectedOptions(selectedOptions);
                            // A checked button gets the theme colour with alpha "27" as background
                            // and the selected bar drawable. An unchecked one gets the deselected
                            // drawable.
                            if (b) {
                                finalRadioButtons[compoundButton.getId()].setChecked(true);
                                finalLayouts.get(compoundButton.getId()).setBackgroundColor(Color.parseColor(generalHelper.getThemeColorWithAlpha("27")));
                                finalProgressBar[compoundButton.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_selected));
                            } else {
                                finalRadioButtons[compoundButton.getId()].setChecked(false);
                                finalProgressBar[compoundButton.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                            }
                            final String selectedOption = finalRadioButtons[compoundButton.getId()].getTag().toString();
                            if (feed != null && feed.getId() != null) {
                                // The vote is sent on the thread pool rather than the UI thread,
                                // and only when the feed has an id.
                                new PollResultTask("RADIO", feed.getId(), selectedOption, feed, position).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        }
                    }
                });
                radioButtonLayout.addView(radioButtons[i]);
                radioButtonLayout.addView(progressBarLayout);
                // The group's direct children are these LinearLayouts, not the RadioButtons. The
                // group therefore doesn't keep the buttons exclusive, and the listener unchecks
                // every button itself.
                pollRadioGroup.addView(radioButtonLayout);
                layouts.add(radioButtonLayout);
                // Options are interactive only while the poll is open and the "vote_functionality"
                // pref isn't "NO". Otherwise they are read-only, show results, and have no radio
                // circle.
                if (!isPollEnded && !generalHelper.getStringPref("vote_functionality").equalsIgnoreCase("NO")) {
                    radioButtons[i].setPadding(generalHelper.dpToPx(context, 10), generalHelper.dpToPx(context, 10), generalHelper.dpToPx(context, 16), generalHelper.dpToPx(context, 9));
                    radioButtons[i].setEnabled(true);
                    radioButtons[i].setClickable(true);
                    // Same "voted" test as in the listener, made once while building each row.
                    boolean isVoted = false;
                    for (int k = 0; k < feed.getSelectedOptions().size(); k++) {
                        if (feed.getSelectedOptions().get(k).getValue().equalsIgnoreCase("YES")) {
                            isVoted = true;
                            break;
                        } else {
                            isVoted = false;
                        }
                    }
                    String userId = "";
                    if (feed != null && feed.getUserId() != null && feed.getUserId().getId() != null && !feed.getUserId().getId().equals("")) {
                        userId = feed.getUserId().getId();
                    }
                    // Results are shown once the user has voted or when the user owns the poll
                    if (isVoted || userId.equals(generalHelper.getStringPref(AppConstants.loggedInUserMongoId))) {
                        progressBarLayout.setVisibility(View.VISIBLE);
                    } else {
                        progressBarLayout.setVisibility(View.GONE);
                    }
                } else {
                    // Ended or vote-disabled polls always show results and hide the radio circle
                    // with a transparent drawable.
                    progressBarLayout.setVisibility(View.VISIBLE);
                    radioButtons[i].setPadding(generalHelper.dpToPx(context, 8), generalHelper.dpToPx(context, 0), generalHelper.dpToPx(context, 0), generalHelper.dpToPx(context, 0));
                    radioButtons[i].setButtonDrawable(android.R.color.transparent);
                    radioButtons[i].setEnabled(false);
                    radioButtons[i].setClickable(false);
                }
                // Restores the checked state and highlight from the server's selected options. If
                // the map is empty or has no entry for this option, the row is unchecked on white.
                try {
                    if (selctedOptionObj.length() != 0) {
                        if (selctedOptionObj.has(feed.getOption().get(i).getId())) {
                            if (selctedOptionObj.getString(feed.getOption().get(i).getId()).equalsIgnoreCase("YES")) {
                                radioButtons[i].setChecked(true);
                                // radioButtons[i].getId() is i and this row was just added, so
                                // this is the current row's layout.
                                layouts.get(radioButtons[i].getId()).setBackgroundColor(Color.parseColor(generalHelper.getThemeColorWithAlpha("27")));
                            } else {
                                layouts.get(radioButtons[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                                radioButtons[i].setChecked(false);
                            }
                        } else {
                            layouts.get(radioButtons[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                            radioButtons[i].setChecked(false);
                        }
                    } else {
                        layouts.get(radioButtons[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                        radioButtons[i].setChecked(false);
                    }
                    ProgressBarAnimation progressAnimation;
                    if (progressObj.length() != 0) {
                        if (progressObj.has(feed.getOption().get(i).getId())) {
                            // Values longer than four characters are cut for display, e.g.
                            // "33.333" shows "33.3%", while the bar uses the rounded float, 33.
                            if (progressObj.getString(feed.getOption().get(i).getId()).length() > 4) {
                                progressTv[i].setText(progressObj.getString(feed.getOption().get(i).getId()).substring(0, 4) + "%");
                                if (Math.round(Float.parseFloat(progressObj.getString(feed.getOption().get(i).getId()))) == 0) {
                                    progressAnimation = new ProgressBarAnimation(progressBar[i], 0, 0);
                                    progressBar[i].startAnimation(progressAnimation);
                                } else {
                                    progressAnimation = new ProgressBarAnimation(progressBar[i], 0, Math.round(Float.parseFloat(progressObj.getString(feed.getOption().get(i).getId()))));
                                }
                            } else {
                                progressTv[i].setText(progressObj.getString(feed.getOption().get(i).getId()) + "%");
                                if (Math.round(Float.parseFloat(progressObj.getString(feed.getOption().get(i).getId()))) == 0) {
                                    progressAnimation = new ProgressBarAnimation(progressBar[i], 0, 0);
                                } else {
                                    progressAnimation = new ProgressBarAnimation(progressBar[i], 0, Math.round(Float.parseFloat(progressObj.getString(feed.getOption().get(i).getId()))));
                                }
                            }
                        } else {
                            progressAnimation = new ProgressBarAnimation(progressBar[i], 0, 0);
                            progressTv[i].setText("0.00%");
                        }
                    } else {
                        progressAnimation = new ProgressBarAnimation(progressBar[i], 0, 0);
                        progressTv[i].setText("0.00%");
                    }
                    // Each bar animates from 0 to its rounded percentage over one second. Options
                    // without a result stay at 0 and show "0.00%".
                    progressAnimation.setDuration(1000);
                    progressBar[i].startAnimation(progressAnimation);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Posts the vote synchronously and returns the raw response body
    private String sendPollVote(String type, String feedId, String optionId) {
        // Stays empty if building or sending the request fails, so callers get an empty string
        // instead of an exception.
        String input = "";
        BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
        try {
            // The form carries the vote (type, feed, option) followed by the common fields from
            // BodyParameterClass.
            x.a bodyParam = new x.a();
            bodyParam.a("pollType", type);
            bodyParam.a("feedId", feedId);
            bodyParam.a("optionId", optionId);
            bodyParam.a("event_id", bodyParameterClass.event_id);
            bodyParam.a("organiser_id", bodyParameterClass.organiser_id);
            bodyParam.a("api_key", bodyParameterClass.api_key);
            bodyParam.a("access_token", bodyParameterClass.access_token);
            bodyParam.a("device_token", bodyParameterClass.device_token);
            bodyParam.a("device_type", bodyParameterClass.device_type);
            bodyParam.a("device_name", bodyParameterClass.device_name);
            bodyParam.a("app_version", bodyParameterClass.app_version);
            bodyParam.a("ip", bodyParameterClass.ip);
            bodyParam.a("lat", bodyParameterClass.lat);
            bodyParam.a("lng", bodyParameterClass.lng);
            bodyParam.a("current_time_stamp", bodyParameterClass.current_time_stamp);
            x formBody = bodyParam.a();
            h0.a headres = new h0.a();
            headres.b(ApiClient.votePollUrl);
            headres.a(formBody);
            h0 request = headres.a();
            // The inner catch handles only I/O failures while sending. The outer catch takes
            // anything else thrown while the request is built.
            try {
                // This call blocks until the body is read, so the method must not run on the UI
                // thread.
                input = httpClient.a(request).n().z().F();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return input;
    }

}
