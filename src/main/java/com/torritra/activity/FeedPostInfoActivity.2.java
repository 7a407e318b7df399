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
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.SelectedOption;
import app.feed.listener.NamedJsonCallback;
import app.feed.listener.FeedItemCallback;

import i.e0;
import i.h0;
import i.x;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedPostInfoActivity extends AppCompatActivity implements NamedJsonCallback, FeedItemCallback {

    private Activity activity;
    private GeneralHelper generalHelper;

    private e0 client;
    private Context context;

    private ApiRequestManager apiRequestManager;

    private String feed_userId;

    private ImageView profile_img;

    private ProgressBar web_progress;

    private ImageView user_thumb;
    private LinearLayout options_layout;
    private TextView vote_count;
    private String poolTime;
    private NestedScrollView bodySVScroll;

    private int width = 0;


    /**
     * Builds one row per poll option inside optionRadioGrp: a radio button over a horizontal strip
     * holding a progress bar and a percentage label. When bool is true or the "vote_functionality"
     * preference is "NO", rows are read-only results. Nothing is built when feed or its option
     * list is null.
     */
    private void createPollOptions(final Feed feed, RadioGroup optionRadioGrp, boolean bool, final int positionnew) {
        if (feed != null && feed.getOption() != null) {


            LinearLayout.LayoutParams layoutParameller = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            LinearLayout.LayoutParams layoutParamll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, generalHelper.dpToPx(context, 3), 0, generalHelper.dpToPx(context, 3));

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, generalHelper.dpToPx(context, 5), 1);
            layoutParams.setMargins(0, 0, generalHelper.dpToPx(context, 8), 0);

            // All four arrays are indexed like feed.getOption(). Each radio button's id is its
            // index, so the listener reads buttonView.getId() to find its row, bar and label.
            final LinearLayout[] option_layout = new LinearLayout[feed.getOption().size()];
            final RadioButton[] rb = new RadioButton[feed.getOption().size()];
            final TextView[] text_progress = new TextView[feed.getOption().size()];
            final ProgressBar[] pb = new ProgressBar[feed.getOption().size()];

            //to hold all the option, where id as key and value as YES/NO
            JSONObject jsonObject = new JSONObject();
            // Only the option list is null-checked, so getSelectedOptions() and getPollResult()
            // must be non-null here. If an id repeats, the later value overwrites the earlier one.
            for (int i = 0; i < feed.getSelectedOptions().size(); i++) {
                try {
                    jsonObject.put(feed.getSelectedOptions().get(i).getId(), feed.getSelectedOptions().get(i).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            //to hold progress result for the option, where id as key and value as percentage
            JSONObject jsonObject1 = new JSONObject();
            for (int i = 0; i < feed.getPollResult().size(); i++) {
                try {
                    jsonObject1.put(feed.getPollResult().get(i).getId(), feed.getPollResult().get(i).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // remove previous views
            optionRadioGrp.removeAllViews();

            // getting options
            for (int i = 0; i < feed.getOption().size(); i++) {

                option_layout[i] = new LinearLayout(context);
                option_layout[i].setOrientation(LinearLayout.VERTICAL);
                option_layout[i].setPadding(generalHelper.dpToPx(context, 11), 0, 0, 0);
                option_layout[i].setLayoutParams(layoutParameller);

                // One layoutParamll instance is shared by every strip, so changing its margins for
                // one row changes them for all rows.
                LinearLayout psLl = new LinearLayout(context);

                psLl.setGravity(Gravity.CENTER);
                layoutParamll.setMargins(generalHelper.dpToPx(context, 5), 0, generalHelper.dpToPx(context, 16), generalHelper.dpToPx(context, 8));
                psLl.setLayoutParams(layoutParamll);
                psLl.setOrientation(LinearLayout.HORIZONTAL);

                text_progress[i] = new TextView(context);
                text_progress[i].setTextSize(12);
                text_progress[i].setGravity(Gravity.CENTER);
                text_progress[i].setTextColor(context.getResources().getColor(R.color.colorPrimary));
                text_progress[i].setSingleLine();
                text_progress[i].setWidth(generalHelper.dpToPx(context, 35));
                text_progress[i].setText("0.00%");

                // Progress
                pb[i] = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                pb[i].setLayoutParams(layoutParams);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    pb[i].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                }

                // Progress tint lists exist only from Lollipop on, so older devices show the plain
                // drawable colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    pb[i].setProgressTintList(ColorStateList.valueOf(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor))));
                }
                text_progress[i].setTextColor(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));


                psLl.addView(pb[i]);
                psLl.addView(text_progress[i]);

                rb[i] = new RadioButton(context);
                if (feed.getOption().get(i).getTitle() != null && !feed.getOption().get(i).getTitle().isEmpty()) {
                    rb[i].setText(feed.getOption().get(i).getTitle());
                } else {
                    rb[i].setText("Others");
                }
                rb[i].setTextSize(16);
                rb[i].setLayoutParams(params);

                int[] colors = new int[]{
                        Color.parseColor(generalHelper.getPreference(AppConstants.eventColor))
                };
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_enabled}, // enabled
                };

                ColorStateList myList = new ColorStateList(states, colors);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    rb[i].setButtonTintList(myList);

                rb[i].setTextColor(activity.getResources().getColor(R.color.textPrimary1));
                // The id doubles as the array index used in the listener, and the tag holds the
                // option id sent with the vote. Changing either breaks the lookup or the request.
                rb[i].setId(i);
                rb[i].setTag(feed.getOption().get(i).getId());

                final ProgressBar[] finalPb1 = pb;
                final int finalI = i;
                rb[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Only a user tap counts. The setChecked calls below and in the restore
                        // step fire this listener with isPressed() false, so they never send a
                        // vote or re-enter this logic.
                        if (buttonView.isPressed()) {

                            List<SelectedOption> selectedOptions = new ArrayList<>();
                            // The local hit count and the total are raised only for a first vote.
                            // A voter switching options changes the selection but not the counts.
                            boolean isAlreadyVoted = false;
                            for (int i = 0; i < feed.getSelectedOptions().size(); i++) {
                                if (feed.getSelectedOptions().get(i).getValue().equalsIgnoreCase("YES")) {
                                    isAlreadyVoted = true;
                                    break;
                                }
                            }
                            if (!isAlreadyVoted && feed.getOption() != null && feed.getOption().size() > 0) {

                                for (int i = 0; i < feed.getOption().size(); i++) {
                                    if (feed.getOption().get(i) != null && feed.getOption().get(i).getId().equalsIgnoreCase(feed.getOption().get(finalI).getId())) {
                                        feed.getOption().get(i).setHits(Integer.valueOf(feed.getOption().get(i).getHits()) + 1 + "");
                                        // vote_count must start with an integer followed by a
                                        // space. For example "12 Votes . 2h" becomes 13 here; any
                                        // other leading text throws NumberFormatException.
                                        String currentVoteCount = Integer.valueOf(Integer.valueOf(vote_count.getText().toString().split(" ")[0]) + 1) + "";
                                        if (Integer.valueOf(feed.getOption().get(i).getHits()) + 1 == 1) {
                                            vote_count.setText(currentVoteCount + " Vote . " + poolTime);
                                        } else {
                                            vote_count.setText(currentVoteCount + " Votes . " + poolTime);
                                        }
                                    }
                                }
                            }
                            // Every button sits in its own LinearLayout, not directly in the
                            // RadioGroup. The group therefore cannot keep them mutually exclusive,
                            // and this loop unchecks all of them by hand.
                            for (int i = 0; i < feed.getOption().size(); i++) {
                                if (rb[i] != null) {
                                    rb[i].setChecked(false);
                                    // Child 1 is the progress strip, because the radio button is
                                    // added before it. Voting reveals results on every row.
                                    option_layout[i].getChildAt(1).setVisibility(View.VISIBLE);
                                    option_layout[i].setBackgroundColor(Color.WHITE);
                                }

                                // The rebuilt selection has exactly one YES, for the tapped
                                // option, and NO for the rest. The already-voted check then treats
                                // this user as a voter on the next tap.
                                SelectedOption selectedOption = new SelectedOption();
                                if (feed.getOption().get(i).getId().equalsIgnoreCase(buttonView.getTag().toString())) {
                                    selectedOption.setId(feed.getOption().get(i).getId());
                                    selectedOption.setValue("YES");
                                } else {
                                    selectedOption.setId(feed.getOption().get(i).getId());
                                    selectedOption.setValue("NO");
                                }

                                selectedOptions.add(selectedOption);
                            }
                            feed.setSelectedOptions(selectedOptions);
                            if (isChecked) {
                                rb[buttonView.getId()].setChecked(true);
                                option_layout[buttonView.getId()].setBackgroundColor(Color.parseColor(generalHelper.getColorWithAlpha("27")));
                                finalPb1[buttonView.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_selected));
                            } else {
                                rb[buttonView.getId()].setChecked(false);
                                finalPb1[buttonView.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                            }
                            final String option_id = rb[buttonView.getId()].getTag().toString();
                            // The vote is sent on the thread pool so it does not queue behind
                            // other AsyncTasks on the default serial executor.
                            if (feed != null && feed.getId() != null)
                                new PollResultTask("RADIO", feed.getId(), option_id, feed, positionnew).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                    }
                });
                option_layout[i].addView((rb[i]));
                option_layout[i].addView(psLl);

                optionRadioGrp.addView(option_layout[i]);
                // In results mode the button graphic is hidden and the row cannot be tapped, so
                // only the title and bar remain.
                if (bool ||
                        generalHelper.getPreference("vote_functionality").equalsIgnoreCase("NO")) { // results

                    psLl.setVisibility(View.VISIBLE);
                    rb[i].setPadding(generalHelper.dpToPx(context, 8),
                            generalHelper.dpToPx(context, 0),
                            generalHelper.dpToPx(context, 0),
                            generalHelper.dpToPx(context, 0)
                    );
                    rb[i].setButtonDrawable(android.R.color.transparent);
                    rb[i].setEnabled(false);
                    rb[i].setClickable(false);
                } else {

                    rb[i].setPadding(generalHelper.dpToPx(context, 10),
                            generalHelper.dpToPx(context, 10),
                            generalHelper.dpToPx(context, 16),
                            generalHelper.dpToPx(context, 9)
                    );
                    rb[i].setEnabled(true);
                    rb[i].setClickable(true);
                    // Bars stay visible when the user has already voted or when the post's user id
                    // equals the logged-in user's id. Otherwise they are hidden until a vote is
                    // cast.
                    boolean isAlreadyVoted = false;
                    for (int j = 0; j < feed.getSelectedOptions().size(); j++) {
                        if (feed.getSelectedOptions().get(j).getValue().equalsIgnoreCase("YES")) {
                            isAlreadyVoted = true;
                            break;
                        }
                    }

                    String loginUserId = "";
                    if (feed != null && feed.getUserId() != null && feed.getUserId().getId() != null && !feed.getUserId().getId().equals(""))
                        loginUserId = feed.getUserId().getId();


                    if (isAlreadyVoted || loginUserId.equals(generalHelper.getPreference(AppConstants.loggedInUserMongoId))) { // results
                        psLl.setVisibility(View.VISIBLE);
                    } else { // its for voting
                        psLl.setVisibility(View.GONE);

                    }
                }

                try {

                    // Restoring the saved choice here happens after the listener is set.
                    // isPressed() is false during this call, so no vote is sent.
                    if (jsonObject.length() != 0) {
                        if (jsonObject.has(feed.getOption().get(i).getId())) {
                            if (jsonObject.getString(feed.getOption().get(i).getId()).equalsIgnoreCase("YES")) {
                                rb[i].setChecked(true);
                                option_layout[rb[i].getId()].setBackgroundColor(Color.parseColor(generalHelper.getColorWithAlpha("27")));
                            } else {
                                option_layout[rb[i].getId()].setBackgroundColor(context.getResources().getColor(R.color.white));
                                rb[i].setChecked(false);
                            }
                        } else {
                            option_layout[rb[i].getId()].setBackgroundColor(context.getResources().getColor(R.color.white));
                            rb[i].setChecked(false);
                        }
                    } else {
                        option_layout[rb[i].getId()].setBackgroundColor(context.getResources().getColor(R.color.white));
                        rb[i].setChecked(false);
                    }

                    final ProgressBarAnimation anim;

                    //progress bar
                    if (jsonObject1.length() != 0) {
                        if (jsonObject1.has(feed.getOption().get(i).getId())) {

                            // Results are cut to four characters before the "%" is added. For
                            // example "33.333333" shows as "33.3%".
                            if (jsonObject1.getString(feed.getOption().get(i).getId()).length() > 4) {
                                text_progress[i].setText(jsonObject1.getString(feed.getOption().get(i).getId()).substring(0, 4) + "%");
                                // Values must parse as floats. The bar's target is rounded, so
                                // 33.33 animates to 33 on the default 0–100 scale.
                                if (Math.round(Float.parseFloat(jsonObject1.getString(feed.getOption().get(i).getId()))) != 0) {
                                    anim = new ProgressBarAnimation(pb[i], 0, Math.round(Float.parseFloat(jsonObject1.getString(feed.getOption().get(i).getId()))));
                                } else {
                                    anim = new ProgressBarAnimation(pb[i], 0, 0);
                                    pb[i].startAnimation(anim);
                                }
                            } else {
                                text_progress[i].setText(jsonObject1.getString(feed.getOption().get(i).getId()) + "%");
                                if (Math.round(Float.parseFloat(jsonObject1.getString(feed.getOption().get(i).getId()))) != 0) {
                                    anim = new ProgressBarAnimation(pb[i], 0, Math.round(Float.parseFloat(jsonObject1.getString(feed.getOption().get(i).getId()))));
                                } else {
                                    anim = new ProgressBarAnimation(pb[i], 0, 0);
                                }

                            }
                        } else {

                            anim = new ProgressBarAnimation(pb[i], 0, 0);
                            text_progress[i].setText("0.00%");
                        }
                    } else {
                        anim = new ProgressBarAnimation(pb[i], 0, 0);
                        text_progress[i].setText("0.00%");
                    }
                    // Every bar animates from 0 to its target over one second, including bars
                    // whose target is 0.
                    anim.setDuration(1000);
                    pb[i].startAnimation(anim);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Posts a vote and returns the raw response body. This blocks while the request runs, so it
     * must be called off the main thread. Any IOException or other exception yields "", so callers
     * treat an empty string as failure.
     */
    private String submitPollVote(String type, String id, String option_id) {
        String response = "";
        BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
        try {
            x.a formbody = new x.a();
            formbody.a("pollType", type);
            formbody.a("feedId", id);
            formbody.a("optionId", option_id);
            // Event, session and device fields come from BodyParameterClass and go with every vote
            // alongside the poll fields above.
            formbody.a("event_id", bodyParameterClass.event_id);
            formbody.a("organiser_id", bodyParameterClass.organiser_id);
            formbody.a("api_key", bodyParameterClass.api_key);
            formbody.a("access_token", bodyParameterClass.access_token);
            formbody.a("device_token", bodyParameterClass.device_token);
            formbody.a("device_type", bodyParameterClass.device_type);
            formbody.a("device_name", bodyParameterClass.device_name);
            formbody.a("app_version", bodyParameterClass.app_version);
            formbody.a("ip", bodyParameterClass.ip);
            formbody.a("lat", bodyParameterClass.lat);
            formbody.a("lng", bodyParameterClass.lng);
            formbody.a("current_time_stamp", bodyParameterClass.current_time_stamp);

            x requestBody = formbody.a();

            h0.a builder = new h0.a();
            builder.b(ApiClient.votePollUrl);
            builder.a(requestBody);
            h0 request = builder.a();

            try {
                // execute the call synchronously and read the response body as a string
                response = client.a(request).n().z().F();

            } catch (IOException e) {
                e.printStackTrace();
            }
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
