package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.CommentListAdapter;
import app.feed.listener.FeedItemCallback;
import app.feed.listener.NamedJsonCallback;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.ProgressBarAnimation;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.reponsemodels.Comment;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.SelectedOption;

import e.b.a.t.g_2;
import i.e0;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedPostInfoActivity extends AppCompatActivity implements NamedJsonCallback, FeedItemCallback
{
    public static NamedJsonCallback jsonCallback;
    public static FeedItemCallback feedCallback;
    private int scrollPosition;
    private TextView likeCountView;
    private RecyclerView commentRecyclerView;
    private LinearLayout likeLayout;
    private CommentListAdapter commentAdapter;
    private LinearLayout commentLayout;
    private Toolbar toolbar;
    private LinearLayout shareLayout;
    private TextView toolbarTitle;
    private LinearLayout bookmarkLayout;
    private NestedScrollView scrollView;
    private LinearLayout pollLayout;
    private EditText commentInput;
    private LinearLayout linkLayout;
    private Button sendButton;
    private LoadingDialog loadingDialog;
    private CircularImageView profileImage;
    private TextView nameView;
    private TextView designationView;
    private TextView timeView;
    private TextView contentView;
    private TextView commentCountView;
    private TextView linkTitleView;
    private TextView linkUrlView;
    private ImageView postImage;
    private Feed feed;
    private ImageView likeIcon;
    private RadioGroup pollRadioGroup;
    private ImageView pollImage;
    private LinearLayout pollContainer;
    private LinearLayout pollOptionsLayout;
    private LinearLayout pollResultLayout;
    private TextView pollVoteCountView;
    private TextView pollEndView;
    private ImageView commentIcon;
    private e0 response;
    private ImageView shareIcon;
    private g_2 requestOptions;
    private ColorStateList tintList;
    private WrapContentLinearLayoutManager layoutManager;
    private ProgressBar commentProgressBar;
    private ImageView bookmarkIcon;
    private TwoLevelCircularProgressBar audioProgressBar;
    private TwoLevelCircularProgressBar videoProgressBar;
    private TwoLevelCircularProgressBar documentProgressBar;
    private WebView contentWebView;
    private View dividerView;
    private Button joinButton;
    private ImageView playIcon;
    private RelativeLayout mediaLayout;
    private TextView linkDescriptionView;
    private TextView eventNameView;
    private Activity activity;
    private GradientDrawable backgroundDrawable;
    private Context context;
    private ImageView menuIcon;
    private ProgressBar progressBar;
    private TextView tagView;
    private ApiRequestManager apiRequestManager;
    private TextView dateView;
    private GeneralHelper generalHelper;
    private TextView pollQuestionView;
    private Typeface typeface;
    private TextView pollTitleView;
    boolean isLoading = false;
    private String feedIdText = "";
    private String userName = "";
    private String userImage = "";
    private String postTime = "";
    private String postContent = "";
    private String postType = "";
    private String postImageUrl = "";
    private String likeCount = "0";
    private String commentCount = "0";
    private String linkUrl = "";
    private int currentPage = 0;
    private int totalPages = 0;
    private int selectedPosition = -1;
    private String isLiked = "NO";
    private String videoUrl = "";
    private String audioUrl = "";
    private String documentUrl = "";
    private String firstName;
    private String lastName;
    private String designation;
    private String organisation;
    private String profileImageUrl;
    private String eventId;
    private String eventName;
    private String startTime;
    private String endTime;
    private String pollEndDate;
    private List<Comment> commentList;
    private boolean isBookmarked;
    private boolean isRefreshing;
    private int commentTotal;
    private String pollType;
    private String pollStatus;
    private boolean isPollEnded;
    private int voteTotal;

    /**
     * Text fields start empty rather than null. pollStatus starts as "closed", and it is the
     * suffix used in the vote count label.
     */
    public FeedPostInfoActivity() {
        new ArrayList<>();
        firstName = "";
        lastName = "";
        designation = "";
        organisation = "";
        profileImageUrl = "";
        eventId = "";
        eventName = "";
        startTime = "";
        endTime = "";
        pollEndDate = "";
        commentList = new ArrayList<>();
        isBookmarked = false;
        isRefreshing = false;
        commentTotal = 0;
        pollType = "";
        pollStatus = "closed";
        isPollEnded = false;
        voteTotal = 0;
    }

    /**
     * Builds one row per poll option into poll: a checkbox, then a bar with a percentage label.
     * When boolean2 is true the rows are read-only results. When feed1 or its option list is null,
     * nothing is built and poll is left as it was.
     */
    private void DataLoad(final Feed feed1, LinearLayout poll, boolean boolean2, final int position) {

        if (feed1 != null && feed1.getOption() != null) {

            final ArrayList<LinearLayout> optionLayouts = new ArrayList<>();
            LinearLayout.LayoutParams optionParams, progressLayoutParams, progressBarParams;
            RadioGroup.LayoutParams checkBoxParams;
            optionParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            progressLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            checkBoxParams = new RadioGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            checkBoxParams.setMargins(0, generalHelper.dpToPx(context, 3f), 0, generalHelper.dpToPx(context, 3f));
            progressBarParams = new LinearLayout.LayoutParams(0, generalHelper.dpToPx(context, 5f), 1f);
            progressBarParams.setMargins(0, 0, generalHelper.dpToPx(context, 8f), 0);
            // These arrays are indexed by option position. Each checkbox's id is set to that
            // position, so the listener can use buttonView.getId() to reach its own bar and row.
            final CheckBox[] checkBox = new CheckBox[feed1.getOption().size()];
            final TextView[] textView1 = new TextView[feed1.getOption().size()];
            final ProgressBar[] progressBars = new ProgressBar[feed1.getOption().size()];

            // Option id -> "YES"/"NO" for the options chosen by the user
            JSONObject jsonObject = new JSONObject();

            // Maps option id to "YES"/"NO". JSONObject.put replaces an existing key, so for a
            // repeated id the last entry wins. A failed put is only logged, and that option then
            // counts as unselected.
            for (int i1 = 0 ; i1 < feed1.getSelectedOptions().size(); i1++)
            {
                try {
                    jsonObject.put(feed1.getSelectedOptions().get(i1).getId(), feed1.getSelectedOptions().get(i1).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Option id -> percentage of votes
            JSONObject jsonObject2 = new JSONObject();

            // Percentages are kept as the raw strings from the result. They are trimmed and
            // rounded only when shown below.
            for(int i = 0 ; i < feed1.getPollResult().size() ; i++) {

                try {
                    jsonObject2.put(feed1.getPollResult().get(i).getId(), feed1.getPollResult().get(i).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Clears rows from an earlier call so that rebuilding the poll does not append a
            // second set.
            poll.removeAllViews();
            for (int i = 0; i < feed1.getOption().size(); i++) {
                final LinearLayout optionLayout;
                final LinearLayout progressLayout;
                final int index;

                //checkbox and its layout
                optionLayout = new LinearLayout(context);
                optionLayout.setOrientation(LinearLayout.VERTICAL);
                optionLayout.setPadding(generalHelper.dpToPx(context, 11f), 0, 0, 0);
                optionLayout.setLayoutParams(optionParams);


                //progress bar and its layout
                progressLayout = new LinearLayout(context);
                progressLayout.setGravity(Gravity.CENTER);
                // progressLayoutParams is one object shared by every row, so these margins apply
                // to all of them.
                progressLayoutParams.setMargins(generalHelper.dpToPx(context, 5f), 0, generalHelper.dpToPx(context, 16f), generalHelper.dpToPx(context, 8f));
                progressLayout.setLayoutParams(progressLayoutParams);
                progressLayout.setOrientation(LinearLayout.HORIZONTAL);

                textView1[i] = new TextView(context);
                textView1[i].setTextSize(12);
                textView1[i].setGravity(Gravity.CENTER);
                textView1[i].setTextColor(context.getResources().getColor(R.color.colorPrimary));
                textView1[i].setSingleLine();

                textView1[i].setWidth(generalHelper.dpToPx(context, 35f));
                // Placeholder text until the result for this option is applied further down.
                textView1[i].setText("0.00%");

                progressBars[i] = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                progressBars[i].setLayoutParams(progressBarParams);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    progressBars[i].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));

                }
                //Set color of progress bar reached state
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    progressBars[i].setProgressTintList(ColorStateList.valueOf(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor))));
                }
                // Replaces the primary colour set above. Color.parseColor throws if the stored
                // event colour is not a valid colour string.
                textView1[i].setTextColor(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));

                progressLayout.addView(progressBars[i]);
                progressLayout.addView(textView1[i]);

                checkBox[i] = new CheckBox(context);

                // A null or blank option title is shown as "Others".
                if (feed1.getOption().get(i).getTitle() != null && !feed1.getOption().get(i).getTitle().isEmpty()) {
                    checkBox[i].setText(feed1.getOption().get(i).getTitle());
                } else {
                    String h2 = "Others";
                    checkBox[i].setText(h2);
                }

                checkBox[i].setTextSize(16);
                checkBox[i].setLayoutParams(checkBoxParams);

                // Only the enabled state gets the event colour. Disabled, read-only checkboxes
                // fall back to the default look.
                final ColorStateList csl = new ColorStateList(
                        new int[][]{
                                new int[]{android.R.attr.state_enabled} //enabled
                        },
                        new int[]{Color.parseColor(generalHelper.getPreference(AppConstants.eventColor))}
                );

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    checkBox[i].setButtonTintList(csl);
                }
                checkBox[i].setTextColor(activity.getResources().getColor(R.color.textPrimary1));

                // The id equals the option position. The listener depends on this to index
                // checkBox, progressBars and optionLayouts.
                checkBox[i].setId(i);
                // The tag carries the option id. It is matched against options below and sent as
                // the chosen option in PollResultTask.
                checkBox[i].setTag(feed1.getOption().get(i).getId());

                // Copy of i so the anonymous listener can capture it. The loop variable cannot be
                // captured.
                index = i;

                checkBox[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {

                        // Only user taps get past this. Programmatic setChecked calls, such as
                        // restoring saved state below, leave isPressed false, so they change no
                        // counts and send no request.
                        if (buttonView.isPressed()) {

                            List<SelectedOption> selectedOptions = new ArrayList<>();

                            for (int i= 0 ; i < feed1.getSelectedOptions().size(); i++)
                            {
                                if (feed1.getSelectedOptions().get(i).getValue().equalsIgnoreCase("YES"))
                                {
                                    break;
                                }
                            }

                            if (feed1 != null && feed1.getOption() != null && feed1.getOption().size() > 0)
                            {
                                // Finds the tapped option by id, ignoring case.
                                for (int i = 0; i <feed1.getOption().size(); i++) {

                                    if (feed1.getOption().get(i) != null && feed1.getOption().get(i).getId().equalsIgnoreCase(feed1.getOption().get(index).getId())) {

                                        if (isChecked)
                                        {
                                            // Hits are stored as strings, so they are parsed,
                                            // incremented and written back. A non-numeric value
                                            // throws NumberFormatException.
                                            feed1.getOption().get(i).setHits(Integer.valueOf(feed1.getOption().get(i).getHits()) + 1 + "");
                                            // The label has the form "N Votes . status", and its
                                            // first token is the total. For example, "4 Votes .
                                            // closed" becomes "5 Votes . closed" after a check.
                                            String st[] = pollVoteCountView.getText().toString().split(" ");
                                            String votes = Integer.valueOf(st[0]) + 1 + "";
                                            if (Integer.valueOf(feed1.getOption().get(i).getHits()) + 1  == 1)
                                                pollVoteCountView.setText(votes + " Vote . " + pollStatus);
                                            else
                                                pollVoteCountView.setText(votes + " Votes . " + pollStatus);

                                        } else {
                                            feed1.getOption().get(i).setHits(Integer.valueOf(feed1.getOption().get(i).getHits()) - 1 + "");

                                            String st1[] = pollVoteCountView.getText().toString().split(" ");

                                            String votes = Integer.valueOf(st1[0]) - 1 + "";
                                            if (Integer.valueOf(st1[0]) - 1 == 1)
                                                pollVoteCountView.setText(votes + " Vote . " + pollStatus);
                                            else
                                                pollVoteCountView.setText(votes + " Votes . " + pollStatus);

                                            if (Integer.valueOf(feed1.getOption().get(i).getHits()) - 1 == 1)
                                                pollVoteCountView.setText(votes + " Vote . " + pollStatus);
                                            else
                                                pollVoteCountView.setText(votes + " Votes . " + pollStatus);
                                        }
                                    }

                                }
                            }

                            // Rebuilds the whole selection list in option order. The tapped option
                            // gets YES or NO. Every other option copies the value at the same
                            // index, so the existing selections must line up with the options one
                            // to one.
                            for (int j = 0; j < feed1.getOption().size(); j++) {

                                SelectedOption selectedOption = new SelectedOption();

                                if (feed1.getOption().get(j).getId().equalsIgnoreCase(buttonView.getTag().toString())) {
                                    selectedOption.setId(feed1.getOption().get(j).getId());
                                    if (isChecked)
                                    {
                                        selectedOption.setValue("YES");
                                    }
                                    else
                                    {
                                        selectedOption.setValue("NO");
                                    }
                                } else {
                                    selectedOption.setId(feed1.getOption().get(j).getId());
                                    selectedOption.setValue(feed1.getSelectedOptions().get(j).getValue());
                                }

                                selectedOptions.add(selectedOption);
                            }

                            feed1.setSelectedOptions(selectedOptions);

                            // Highlights or clears the tapped row and switches its bar drawable.
                            // The chosen look matches the new checked state.
                            if (isChecked) {
                                checkBox[buttonView.getId()].setChecked(true);
                                optionLayouts.get(buttonView.getId()).setBackgroundColor(Color.parseColor(generalHelper.getColorCode("27")));
                                progressBars[buttonView.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_selected));

                            } else {
                                checkBox[buttonView.getId()].setChecked(false);
                                progressBars[buttonView.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                                optionLayouts.get(buttonView.getId()).setBackgroundColor(Color.WHITE);
                            }

                            String option = checkBox[buttonView.getId()].getTag().toString();
                            if(feed1 != null && feed1.getId() != null) {
                                // Runs on the thread pool executor, so this request does not queue
                                // behind other AsyncTasks on the serial default executor. The
                                // position is passed through to the task.
                                new PollResultTask("CHECKBOX",feed1.getId(),option,feed1, position).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                            }
                        }
                    }
                });

                optionLayout.addView(checkBox[i]);
                optionLayout.addView(progressLayout);
                poll.addView(optionLayout);
                optionLayouts.add(optionLayout);


                // boolean2 false means the row may be interactive. The "vote_functionality"
                // preference still decides whether voting is allowed.
                if (!boolean2) {


                    // With voting switched off, results are always shown. The checkbox loses its
                    // button and cannot be tapped.
                    if (generalHelper.getPreference("vote_functionality").equalsIgnoreCase("NO")) {

                        progressLayout.setVisibility(View.VISIBLE);

                        // Padding on the left only, replacing the button space removed on the next
                        // line.
                        checkBox[i].setPadding(generalHelper.dpToPx(context, 8f), generalHelper.dpToPx(context, 0f), generalHelper.dpToPx(context, 0f), generalHelper.dpToPx(context, 0f));
                        checkBox[i].setButtonDrawable(android.R.color.transparent);
                        checkBox[i].setEnabled(false);
                        checkBox[i].setClickable(false);


                    }else {


                        checkBox[i].setEnabled(true);
                        checkBox[i].setClickable(true);
                        // Larger touch padding for an interactive checkbox.
                        checkBox[i].setPadding(generalHelper.dpToPx(context, 10f), generalHelper.dpToPx(context, 10f), generalHelper.dpToPx(context, 16f), generalHelper.dpToPx(context, 9f));

                        // A single YES among the stored selections counts as having voted.
                        boolean voted = false;
                        for (int m = 0; m < feed1.getSelectedOptions().size(); m++) {
                            if (feed1.getSelectedOptions().get(m).getValue().equalsIgnoreCase("YES")) {
                                voted = true;
                                break;
                            }
                        }

                        String user = "";
                        // The poll author always sees the results
                        if(feed1 != null && feed1.getUserId() != null && feed1.getUserId().getId() != null && !feed1.getUserId().getId().equals("")) {
                            user = feed1.getUserId().getId();
                        }


                        // Results stay hidden until the user has voted, unless the logged-in user
                        // is the poll's author. An author id that is missing or empty never
                        // matches.
                        if (voted || (user).equals(generalHelper.getPreference(AppConstants.loggedInUserMongoId))) {
                            // If the user has voted then show voting in progress bars
                            progressLayout.setVisibility(View.VISIBLE);

                        } else {

                            progressLayout.setVisibility(View.GONE);
                        }


                    }
                } else {

                    // Read-only mode shows results and disables input, the same way as when voting
                    // is off.
                    progressLayout.setVisibility(View.VISIBLE);
                    checkBox[i].setPadding(generalHelper.dpToPx(context, 8f), generalHelper.dpToPx(context, 0f), generalHelper.dpToPx(context, 0f), generalHelper.dpToPx(context, 0f));
                    checkBox[i].setButtonDrawable(android.R.color.transparent);
                    checkBox[i].setEnabled(false);
                    checkBox[i].setClickable(false);
                }

                // Restores checked state and row colour from the saved selections. An option with
                // no entry, or an empty map, is shown unchecked on white.
                try {

                    if (jsonObject.length() != 0) {

                        if (jsonObject.has(feed1.getOption().get(i).getId())) {

                            if (jsonObject.getString(feed1.getOption().get(i).getId()).equalsIgnoreCase("YES")) {

                                // This programmatic check does not trigger the listener's vote
                                // logic, because isPressed is false.
                                checkBox[i].setChecked(true);
                                optionLayouts.get(checkBox[i].getId()).setBackgroundColor(Color.parseColor(generalHelper.getColorCode("27")));

                            } else {
                                optionLayouts.get(checkBox[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                                checkBox[i].setChecked(false);
                            }

                        } else {
                            optionLayouts.get(checkBox[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                            checkBox[i].setChecked(false);
                        }
                    } else {
                        optionLayouts.get(checkBox[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                        checkBox[i].setChecked(false);
                    }

                    Animation anim;

                    if (jsonObject2.length() != 0) {
                        if (jsonObject2.has(feed1.getOption().get(i).getId())) {

                            // Long values are cut to four characters before the "%". For example,
                            // "66.6667" is shown as "66.6%" and "100.0" as "100.%".
                            if (jsonObject2.getString(feed1.getOption().get(i).getId()).length() > 4) {
                                textView1[i].setText(jsonObject2.getString(feed1.getOption().get(i).getId()).substring(0, 4) + "%");

                                // The bar target is the rounded percentage. For example, 66.6667
                                // animates to 67. A value that is not numeric makes parseFloat
                                // throw NumberFormatException.
                                if (Math.round(Float.parseFloat(jsonObject2.getString(feed1.getOption().get(i).getId()))) != 0) {
                                    anim = new ProgressBarAnimation(progressBars[i], 0, Math.round(Float.parseFloat(jsonObject2.getString(feed1.getOption().get(i).getId()))));
                                } else {
                                    anim = new ProgressBarAnimation(progressBars[i], 0, 0);
                                    progressBars[i].startAnimation(anim);
                                }
                            } else {

                                // Values of four characters or fewer are shown as they are, for
                                // example "25.5%".
                                textView1[i].setText(jsonObject2.getString(feed1.getOption().get(i).getId()) + "%");

                                if (Math.round(Float.parseFloat(jsonObject2.getString(feed1.getOption().get(i).getId()))) != 0) {
                                    anim = new ProgressBarAnimation(progressBars[i], 0, Math.round(Float.parseFloat(jsonObject2.getString(feed1.getOption().get(i).getId()))));
                                } else {
                                    anim = new ProgressBarAnimation(progressBars[i], 0, 0);
                                }
                            }

                        } else {
                            // Options with no result animate to 0 and read "0.00%".
                            anim = new ProgressBarAnimation(progressBars[i], 0, 0);
                            textView1[i].setText("0.00%");
                        }
                    } else {

                        anim = new ProgressBarAnimation(progressBars[i], 0, 0);
                        textView1[i].setText("0.00%");
                    }

                    // Every bar animates from 0 to its target over one second.
                    anim.setDuration(1000);
                    progressBars[i].startAnimation(anim);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
