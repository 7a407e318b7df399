package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.listener.MarkerCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.torritra.aarambh2019.R;
import com.torritra.fragment.feed.DiscussionFeedFragment;
import com.torritra.fragment.feed.FeedFragment;
import com.torritra.fragment.feed.FeedPollFragment;
import com.torritra.fragment.feed.IntroFeedFragment;
import com.torritra.fragment.feed.LinksFeedFragment;
import com.torritra.fragment.feed.PhotoFeedFragment;
import com.torritra.fragment.feed.SelfieFeedFragment;
import com.torritra.fragment.feed.VideoFeedFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.ProgressBarAnimation;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.SelectedOption;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.PollViewHolder> implements MarkerCallback, View.OnFocusChangeListener {

    public boolean isLoading = false;
    public JSONObject extraData = new JSONObject();
    boolean flag = false;
    private String feedType = "";
    private int feedCount;
    public List<Feed> feeds;
    private Activity activity;
    public GeneralHelper generalHelper;
    Context context;
    RelativeLayout headerCard;
    TextInputLayout inputLayout;
    EditText editText;
    View anchorView;
    Button actionButton, cancelButton;

    private e.b.a.t.g_2 imageOptions;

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

        // Width 0 with weight 1 lets the bar fill whatever space the 35dp percentage text leaves.
        LinearLayout.LayoutParams viewParams3 = new LinearLayout.LayoutParams(
                0,
                dpToPx(context, 5f), (float) 1.0);

        viewParams3.setMargins(0, 0, dpToPx(context, (float) 8), 0);
        // These arrays are sized from the current option count. The click handler loops over
        // feed.getOption() again, so the list must keep its size while these rows are on screen.
        RadioButton[] buttonArray = new RadioButton[feed.getOption().size()];
        TextView[] textViewArray = new TextView[feed.getOption().size()];
        ProgressBar[] progressBars = new ProgressBar[feed.getOption().size()];
        JSONObject jsResultObjects = new JSONObject();

        // Maps option id to the user's own YES/NO choice, used below to restore the checked state.
        for (int i = 0; i < feed.getSelectedOptions().size(); i++) {
            try {
                jsResultObjects.put(feed.getSelectedOptions().get(i).getId(), feed.getSelectedOptions().get(i).getValue());
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        // Maps option id to its result percentage as a string.
        JSONObject jsResultObject = new JSONObject();
        for (int i = 0; i < feed.getPollResult().size(); i++) {
            try {
                jsResultObject.put(feed.getPollResult().get(i).getId(), feed.getPollResult().get(i).getValue());
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        radioGroup.removeAllViews();
        for (int i = 0; i < feed.getOption().size(); i++) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setPadding(dpToPx(context, (float) 11), 0, 0, 0);
            linearLayout.setLayoutParams(viewParams);
            final LinearLayout linearLayout2 = new LinearLayout(context);
            linearLayout2.setGravity(Gravity.CENTER);
            // viewParams2 is one object shared by every row, so these margins apply to all rows
            // alike.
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
                // An option with a null or empty title is shown as "Others".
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
            // The button id is the option index, so compoundButton.getId() can index buttonArray,
            // progressBars and cardViewList directly. The tag holds the option id that is sent to
            // the server.
            buttonArray[i].setId(i);
            buttonArray[i].setTag(feed.getOption().get(i).getId());

            final int optionIndex = i;
            buttonArray[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, final boolean checked) {
                    // Only taps count, so the setChecked calls made while binding or clearing
                    // other rows do not reach this code and send no vote.
                    if (compoundButton.isPressed()) {
                        List<SelectedOption> selectedOptions = new ArrayList<>();
                        boolean yesFound = false;

                        for (int j = 0; j < feed.getSelectedOptions().size(); j++) {

                            if (feed.getSelectedOptions().get(j).getValue().equalsIgnoreCase("YES")) {
                                yesFound = true;
                                break;
                            }
                        }

                        //If not voted, increase +1 count from live result count
                        if (!yesFound) {
                            if (feed.getOption() != null && feed.getOption().size() > 0)
                                for (int j = 0; j < feed.getOption().size(); j++) {
                                    if (feed.getOption().get(j) != null)
                                        if (feed.getOption().get(j).getId().equalsIgnoreCase(feed.getOption().get(optionIndex).getId())) {
                                            feed.getOption().get(j).setHits(Integer.valueOf(feed.getOption().get(j).getHits()) + 1 + "");
                                        }

                                }
                        }

                        for (int j = 0; j < feed.getOption().size(); j++) {

                            // Every button sits inside its own LinearLayout, so the RadioGroup
                            // cannot keep them mutually exclusive; all are unchecked here and only
                            // the tapped one is checked again below.
                            if (buttonArray[j] != null) {
                                buttonArray[j].setChecked(false);
                                // Child 1 of each row is the results row (linearLayout2), which
                                // every row shows once a vote is cast.
                                cardViewList.get(j).getChildAt(1).setVisibility(View.VISIBLE);
                                cardViewList.get(j).setBackgroundColor(Color.WHITE);
                            }
                            // Selected options are rebuilt with one entry per option, YES for the
                            // tapped option and NO for all others, so a rebind restores this
                            // choice.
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
                        // Each tap sends its own request on the shared thread pool, so several
                        // submissions can run at once.
                        new PollSubmitTask("RADIO", feed.getId(), id, feed, optionType).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
            });

            linearLayout.addView(buttonArray[i]);
            linearLayout.addView(linearLayout2);
            radioGroup.addView(linearLayout);
            cardViewList.add(linearLayout);
            // When isVotable is true or voting is switched off, results are always shown and the
            // button becomes a plain label: no indicator, disabled and not clickable.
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
                // Results are also shown once the user has voted, or when the feed's author id
                // equals the logged-in user id. A missing author id is compared as an empty
                // string.
                if (checkVoted || (feed != null && feed.getUserId() != null && feed.getUserId().getId() != null && !feed.getUserId().getId().equals("") ? feed.getUserId().getId() : "").equals(generalHelper.getStringPref(AppConstants.loggedInUserMongoId))) {
                    linearLayout2.setVisibility(View.VISIBLE);

                } else {
                    linearLayout2.setVisibility(View.GONE);
                }

            }
            try {
                // An option recorded as YES is checked again and gets the tinted background. Any
                // other option is unchecked on white.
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


                Animation animation = null;
                if (jsResultObject.length() != 0) {
                    if (jsResultObject.has(feed.getOption().get(i).getId())) {
                        // Percent strings longer than four characters are cut to four, e.g.
                        // "33.333" shows as "33.3%". The bar is animated from 0 to the rounded
                        // value, 33.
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

                // Every branch above assigns an animation, so it is never null here.
                animation.setDuration(1000);
                progressBars[i].startAnimation(animation);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

    }

    @Override
    public int getItemCount() {
        // feeds must be set before the adapter is attached to a RecyclerView.
        return feeds.size();
    }

    /**
     * Joins date and time and parses them as "dd/MM/yyyy HH:mm" in the event time zone stored in
     * preferences, e.g. "05/03/2020" and "14:30". An unknown zone id makes TimeZone fall back to
     * GMT.
     */
    public long toMillis(String date, String time) {


        String dateInString = date + " " + time;
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        formatter.setTimeZone(TimeZone.getTimeZone(generalHelper.getStringPref(AppConstants.timezoneName)));
        long millis;
        try {

            Date dat = formatter.parse(dateInString);
            System.out.println(dat);

            millis = dat.getTime();
            return millis;
        } catch (ParseException e) {
            e.printStackTrace();

        }
        // 0 is returned when parsing fails, which cannot be told apart from the epoch.
        return 0;
    }

    public void refreshAfterVote(int optionType, String title, String message) {
        generalHelper.handleErrorResponse(activity, context, title, message);
        // The Handler is bound to the calling thread's looper, so the refresh runs after this
        // method returns. The callbacks below therefore receive feedCount before it is
        // decremented.
        Handler handlerVote = new Handler();
        handlerVote.post(new Runnable() {
            @Override
            public void run() {
                // Each vote refresh redraws from position 1 onward, skipping position 0, and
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
        // The main feed callback is always told. The block for the matching feedType below also
        // tells that type's list.
        if (FeedFragment.feedListCallback != null) {
            FeedFragment.feedListCallback.onFeedUpdated(feedCount, "YES", feeds);
        }
        if (feedType.equals("PHOTO")) {
            if (PhotoFeedFragment.feedListCallback != null) {
                PhotoFeedFragment.feedListCallback.onFeedUpdated(feedCount, "YES", feeds);
            }
        }
        if (feedType.equals("VIDEO")) {
            if (VideoFeedFragment.feedListCallback != null) {
                VideoFeedFragment.feedListCallback.onFeedUpdated(feedCount, "YES", feeds);
            }
        }
        if (feedType.equals("POLLS")) {
            if (FeedPollFragment.feedListCallback != null) {
                FeedPollFragment.feedListCallback.onFeedUpdated(feedCount, "YES", feeds);
            }
        }
        if (feedType.equals("INTRO")) {
            if (IntroFeedFragment.feedListCallback != null) {
                IntroFeedFragment.feedListCallback.onFeedUpdated(feedCount, "YES", feeds);
            }
        }

        if (feedType.equals("LINKS")) {
            if (LinksFeedFragment.feedListCallback != null) {
                LinksFeedFragment.feedListCallback.onFeedUpdated(feedCount, "YES", feeds);
            }
        }
        if (feedType.equals("DISCUSSION")) {
            if (DiscussionFeedFragment.feedListCallback != null) {
                DiscussionFeedFragment.feedListCallback.onFeedUpdated(feedCount, "YES", feeds);
            }
        }
        if (feedType.equals("SELFIE")) {
            if (SelfieFeedFragment.feedListCallback != null) {
                SelfieFeedFragment.feedListCallback.onFeedUpdated(feedCount, "YES", feeds);
            }
        }
    }
}
