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
import android.widget.FrameLayout;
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

import app.adapter.CommentAdapter;
import com.bumptech.glide.request.RequestOptions;
import app.feed.listener.NamedJsonCallback;
import app.feed.listener.FeedItemCallback;

import okhttp3.OkHttpClient;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EntryFeedPostInfoActivity extends AppCompatActivity implements NamedJsonCallback, FeedItemCallback {
    public static FeedItemCallback instance;
    private int imageWidth;
    private LinearLayout pollCardLayout;
    private RecyclerView commentList;
    private LinearLayout votesLayout;
    private CommentAdapter commentsAdapter;
    private LinearLayout checkBoxLayout;
    private Toolbar toolbar;
    private LinearLayout radioLayout;
    private TextView toolbarTitle;
    private LinearLayout bottomRowLayout;
    private NestedScrollView scrollView;
    private LinearLayout commentLayout;
    private EditText commentInput;
    private Button postButton;
    private LoadingDialog loadingDialog;
    private CircularImageView profileImage;
    private TextView nameText;
    private TextView organisationText;
    private TextView timeText;
    private TextView captionText;
    private TextView captionToggle;
    private TextView descriptionToggleText;
    private TextView titleText;
    private Feed feed;
    private ImageView feedImage;
    private RadioGroup pollRadioGroup;
    private ImageView closeIcon;
    private ImageView arrowsIcon;
    private LinearLayout actionLayout;
    private LinearLayout bookmarkLayout;
    private LinearLayout bottomLayout;
    private LinearLayout headerLayout;
    private ImageView likeIcon;
    private LinearLayout emptyLayout;
    private ImageView commentIcon;
    private LinearLayout contentLayout;
    private RequestOptions imageOptions;
    private LinearLayout footerLayout;
    private TextView voteCountText;
    private TextView pollQuestionText;
    private TextView pollStatusText;
    private OkHttpClient requestBody;
    private ImageView moreIcon;
    private WebView videoWebView;
    private ColorStateList radioTintColors;
    private Button dialogButton;
    private ImageView playIcon;
    private WrapContentLinearLayoutManager layoutManager;
    private RelativeLayout linkLayout;
    private ProgressBar videoProgress;
    private TextView linkTitleText;
    private TextView linkUrlText;
    private boolean isLoading;
    private GradientDrawable borderDrawable;
    private Activity activity;
    private ImageView linkImage;
    private TwoLevelCircularProgressBar photoProgressBar;
    private Context context;
    private TextView introTitleText;
    private TwoLevelCircularProgressBar linkProgressBar;
    private ProgressBar progressBar;
    private TextView likeCountText;
    private TwoLevelCircularProgressBar videoProgressBar;
    private ApiRequestManager apiClient;
    private TextView commentCountText;
    private View divider;
    private GeneralHelper generalHelper;
    private View bottomDivider;
    private Typeface typeface;
    private TextView authorText;
    private FrameLayout overlay;
    boolean hasMore = false;
    private String category = "";
    private String feedSourceId = "";
    private String eventId = "";
    private String pollText = "";
    private String screenFrom = "";
    private String isPinned = "";
    private String cameFromScreen = "";
    private String likeCount = "0";
    private String commentCountValue = "0";
    private String userId = "";
    private int currentPage = 0;
    private int totalCount = 0;
    private int selectedIndex = -1;
    private String likeStatus = "NO";
    private String shareText = "";
    private String linkUrl = "";
    private String feedDescription = "";
    private String feedId;
    private String postedBy;
    private String contestId;
    private String contestTitle;
    private String contestStatus;
    private String imageUrl;
    private String lastCursor;
    private String videoUrl;
    private String feedType;
    private String feedTime;
    private List<Comment> comments;
    private boolean isEditing;
    private boolean allLoaded;
    private int commentCount;
    private String profileName;
    private String profileDesignation;
    private String profileOrganisation;
    private String profileImageUrl;
    private int isAttendeeCanComment;
    private String pollEndStatus;
    private int lastIndex;

    /**
     * String fields start empty instead of null, so comparisons and concatenation elsewhere do not
     * need null checks. pollEndStatus defaults to "closed" and is appended to the vote label.
     */
    public EntryFeedPostInfoActivity() {
        new ArrayList<>();
        feedId = "";
        postedBy = "";
        contestId = "";
        contestTitle = "";
        contestStatus = "";
        imageUrl = "";
        lastCursor = "";
        videoUrl = "";
        feedType = "";
        feedTime = "";
        comments = new ArrayList<>();
        isEditing = false;
        allLoaded = false;
        commentCount = 0;
        profileName = "";
        profileDesignation = "";
        profileOrganisation = "";
        profileImageUrl = "";
        isAttendeeCanComment = 1;
        pollEndStatus = "closed";
        lastIndex = 0;
    }

    /**
     * Builds one check box row per poll option, each with a result bar and percentage text.
     */
    private void renderPollOptions(final Feed feed, final LinearLayout layout, boolean isPollExpired, final int pos) {
        // If the feed or its options are null, nothing is rendered and the layout keeps whatever
        // it already shows.
        if (feed != null && feed.getOption() != null) {
            final ArrayList<LinearLayout> checkboxLayoutList = new ArrayList<>();
            LinearLayout.LayoutParams pollLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams checkBoxLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            RadioGroup.LayoutParams checkboxLayoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            checkboxLayoutParams.setMargins(0, generalHelper.dpToPx(context, 3), 0, generalHelper.dpToPx(context, 3));

            // Zero width with weight 1 lets the bar take all the space left beside the fixed 35dp
            // percentage text.
            LinearLayout.LayoutParams progressBarParams = new LinearLayout.LayoutParams(0, generalHelper.dpToPx(context, 5), 1);
            progressBarParams.setMargins(0, 0, generalHelper.dpToPx(context, 8), 0);
            final TextView[] percentage;
            final CheckBox[] checkBox;
            final ProgressBar[] progressBar;
            // The three arrays are sized to the option count and filled at the same index as each
            // row.
            checkBox = new CheckBox[feed.getOption().size()];
            percentage = new TextView[feed.getOption().size()];
            progressBar = new ProgressBar[feed.getOption().size()];
            final JSONObject jsonObjSelected = new JSONObject();
            // Maps option id to the user's YES/NO value, so each row can look up its own state
            // below. If an id appears twice, the later entry wins.
            for (int j = 0; j < feed.getSelectedOptions().size(); j++) {
                try {
                    jsonObjSelected.put(feed.getSelectedOptions().get(j).getId(), feed.getSelectedOptions().get(j).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Maps option id to its result percentage string, used for the text and the bar of
            // each row.
            final JSONObject jsonObjResult = new JSONObject();
            for (int j = 0; j < feed.getPollResult().size(); j++) {
                try {
                    jsonObjResult.put(feed.getPollResult().get(j).getId(), feed.getPollResult().get(j).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Old rows are cleared first, so rendering again replaces the options instead of
            // adding a second set.
            layout.removeAllViews();
            for (int i = 0; i < feed.getOption().size(); i++) {

                LinearLayout checkboxlayout = new LinearLayout(context);
                checkboxlayout.setOrientation(LinearLayout.VERTICAL);
                checkboxlayout.setPadding(generalHelper.dpToPx(context, 11), 0, 0, 0);
                checkboxlayout.setLayoutParams(pollLayoutParams);

                LinearLayout checkBox_layout = new LinearLayout(context);
                checkBox_layout.setGravity(Gravity.CENTER);
                // One params object is shared by every row, so a change here applies to all rows,
                // not just this one.
                checkBoxLayoutParams.setMargins(generalHelper.dpToPx(context, 5), 0, generalHelper.dpToPx(context, 16), generalHelper.dpToPx(context, 8));
                checkBox_layout.setLayoutParams(checkBoxLayoutParams);
                checkBox_layout.setOrientation(LinearLayout.HORIZONTAL);
                percentage[i] = new TextView(context);
                percentage[i].setTextSize(12);
                percentage[i].setGravity(Gravity.CENTER);
                percentage[i].setTextColor(context.getResources().getColor(R.color.colorPrimary));
                percentage[i].setSingleLine();
                percentage[i].setWidth(generalHelper.dpToPx(context, 35));
                percentage[i].setText("0.00%");
                progressBar[i] = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                progressBar[i].setLayoutParams(progressBarParams);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    progressBar[i].setProgressDrawable( context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The eventColor preference must be a colour string that Color.parseColor
                    // accepts, or it throws IllegalArgumentException. Tint lists need API 21.
                    progressBar[i].setProgressTintList(ColorStateList.valueOf(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));
                }
                percentage[i].setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                checkBox_layout.addView(progressBar[i]);
                checkBox_layout.addView(percentage[i]);
                checkBox[i] = new CheckBox(context);
                // An option with a null or empty title is shown as "Others".
                if (feed.getOption().get(i).getTitle() != null && !feed.getOption().get(i).getTitle().isEmpty()) {
                    checkBox[i].setText(feed.getOption().get(i).getTitle());
                } else {
                    checkBox[i].setText("Others");
                }
                checkBox[i].setTextSize(16);
                checkBox[i].setLayoutParams(checkboxLayoutParams);
                // With a single enabled state, the tint applies whenever the box is enabled.
                // Disabled boxes fall back to the default colour.
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_enabled},
                };

                int[] colors = new int[]{
                        Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)),
                };
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    checkBox[i].setButtonTintList(new ColorStateList(states, colors));
                }
                checkBox[i].setTextColor(activity.getResources().getColor(R.color.textPrimary1));
                final int finalI = i;


                // The view id is set to the row position, so the listener can use
                // buttonView.getId() to index the checkBox and progressBar arrays and
                // checkboxLayoutList. Ids and positions must stay equal.
                checkBox[i].setId(i);
                checkBox[i].setTag(feed.getOption().get(i).getId());
                final ProgressBar[] finalProgressBar2 = progressBar;
                final CheckBox[] finalCheckBox = checkBox;
                checkBox[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Only presses made by the user count; the setChecked calls made while
                        // restoring state here and further down also fire this listener, and
                        // without this check they would change the counts and send a poll request.
                        if (buttonView.isPressed()) {
                            List<SelectedOption> selectedOptions = new ArrayList<>();
                            for (int j = 0; j < feed.getSelectedOptions().size(); j++) {
                                if (!feed.getSelectedOptions().get(j).getValue().equalsIgnoreCase("YES")) {
                                } else {
                                    break;
                                }
                            }
                            if (feed.getOption() != null && feed.getOption().size() > 0) {
                                for (int j = 0; j < feed.getOption().size(); j++) {
                                    if (feed.getOption().get(j) != null && feed.getOption().get(j).getId().equalsIgnoreCase(feed.getOption().get(finalI).getId())) {
                                        if (isChecked) {
                                            // Hits are kept as a string. It is parsed, incremented
                                            // and turned back into a string, so a non-numeric
                                            // value throws here.
                                            feed.getOption().get(j).setHits(Integer.valueOf(feed.getOption().get(j).getHits()) + 1 + "");
                                            // The current total is the first space-separated token
                                            // of the label, e.g. "12 Votes . closed" gives 12. The
                                            // label must start with an integer, or Integer.valueOf
                                            // throws NumberFormatException.
                                            int votesNo = Integer.valueOf(voteCountText.getText().toString().split(" ")[0]);
                                            int votesNoPlusOne = votesNo + 1;
                                            if (Integer.valueOf(feed.getOption().get(j).getHits()) + 1 == 1) {
                                                voteCountText.setText(votesNoPlusOne + " Vote . " + pollEndStatus);
                                            } else {
                                                voteCountText.setText(votesNoPlusOne + " Votes . " + pollEndStatus);
                                            }
                                        } else {
                                            feed.getOption().get(j).setHits(Integer.valueOf(feed.getOption().get(j).getHits()) - 1 + "");
                                            String[] voteCount = voteCountText.getText().toString().split(" ");
                                            int votesNo = Integer.valueOf(voteCount[0]);
                                            int votesNoMinusOne = votesNo - 1;
                                            if (Integer.valueOf(voteCount[0]) - 1 == 1) {
                                                voteCountText.setText(votesNoMinusOne + " Vote . " + pollEndStatus);
                                            } else {
                                                voteCountText.setText(votesNoMinusOne + " Votes . " + pollEndStatus);
                                            }
                                            if (Integer.valueOf(feed.getOption().get(j).getHits()) - 1 == 1) {
                                                voteCountText.setText(votesNoMinusOne + " Vote . " + pollEndStatus);
                                            } else {
                                                voteCountText.setText(votesNoMinusOne + " Votes . " + pollEndStatus);
                                            }
                                        }
                                    }
                                }
                            }
                            // Rebuilds the whole selection list in option order. The option that
                            // was pressed gets YES or NO, and every other option copies the value
                            // at the same index, so getSelectedOptions() must have at least as
                            // many entries as getOption(), in matching order.
                            for (int j = 0; j < feed.getOption().size(); j++) {
                                SelectedOption selectedOption = new SelectedOption();
                                if (feed.getOption().get(j).getId().equalsIgnoreCase(buttonView.getTag().toString())) {
                                    selectedOption.setId(feed.getOption().get(j).getId());
                                    if (isChecked) {
                                        selectedOption.setValue("YES");
                                    } else {
                                        selectedOption.setValue("NO");
                                    }
                                } else {
                                    selectedOption.setId(feed.getOption().get(j).getId());
                                    selectedOption.setValue(feed.getSelectedOptions().get(j).getValue());
                                }
                                selectedOptions.add(selectedOption);
                            }
                            feed.setSelectedOptions(selectedOptions);
                            if (isChecked) {
                                // The box already has this state, so setChecked does not fire the
                                // listener again. Only the row background and the bar drawable
                                // change.
                                finalCheckBox[buttonView.getId()].setChecked(true);
                                // A selected row gets the theme colour with alpha "27" as
                                // background, and a deselected row goes back to white.
                                checkboxLayoutList.get(buttonView.getId()).setBackgroundColor(Color.parseColor(generalHelper.getThemeColorWithAlpha("27")));
                                finalProgressBar2[buttonView.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_selected));
                            } else {
                                finalCheckBox[buttonView.getId()].setChecked(false);
                                finalProgressBar2[buttonView.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                                checkboxLayoutList.get(buttonView.getId()).setBackgroundColor(Color.WHITE);
                            }
                            String optionId = finalCheckBox[buttonView.getId()].getTag().toString();
                            if (feed != null && feed.getId() != null) {
                                // One request is sent per toggle with the pressed option's id.
                                // THREAD_POOL_EXECUTOR lets several quick toggles run in parallel
                                // rather than queue one after another on the serial default.
                                PollResultTask task = new PollResultTask("CHECKBOX", feed.getId(), optionId, feed, pos);
                                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        }
                    }
                });
                checkboxlayout.addView(checkBox[i]);
                checkboxlayout.addView(checkBox_layout);
                layout.addView(checkboxlayout);
                // Rows are added in option order, so checkboxLayoutList.get(i) is row i. The
                // listener only reads this list after the loop has finished and every row exists.
                checkboxLayoutList.add(checkboxlayout);
                // When the poll has expired or voting is turned off, results are always shown. The
                // check box is drawn with no button and cannot be pressed.
                if (isPollExpired || generalHelper.getStringPref("vote_functionality").equalsIgnoreCase("NO")) {
                    checkBox_layout.setVisibility(View.VISIBLE);
                    checkBox[i].setPadding(generalHelper.dpToPx(context, 8), generalHelper.dpToPx(context, 0), generalHelper.dpToPx(context, 0), generalHelper.dpToPx(context, 0));
                    checkBox[i].setButtonDrawable(android.R.color.transparent);
                    checkBox[i].setEnabled(false);
                    checkBox[i].setClickable(false);
                } else {
                    checkBox[i].setEnabled(true);
                    checkBox[i].setClickable(true);
                    checkBox[i].setPadding(generalHelper.dpToPx(context, 10), generalHelper.dpToPx(context, 10), generalHelper.dpToPx(context, 16), generalHelper.dpToPx(context, 9));
                    boolean isSelected = false;
                    for (int j = 0; j < feed.getSelectedOptions().size(); j++) {
                        if (feed.getSelectedOptions().get(j).getValue().equalsIgnoreCase("YES")) {
                            isSelected = true;
                            break;
                        }
                    }
                    String createdby;
                    // createdby stays empty unless the feed carries a non-empty user id.
                    if (feed != null && feed.getUserId() != null && feed.getUserId().getId() != null && !feed.getUserId().getId().equals("")) {
                        createdby = feed.getUserId().getId();
                    } else {
                        createdby = "";
                    }
                    // Results are shown once the user has voted or when the user created the poll
                    if (isSelected || createdby.equals(generalHelper.getStringPref(AppConstants.loggedInUserMongoId))) {
                        checkBox_layout.setVisibility(View.VISIBLE);
                    } else {
                        checkBox_layout.setVisibility(View.GONE);
                    }
                }
                try {
                    // With no recorded selections, every row starts unchecked on a white
                    // background.
                    if (jsonObjSelected.length() != 0) {
                        if (jsonObjSelected.has(feed.getOption().get(i).getId())) {
                            if (jsonObjSelected.getString(feed.getOption().get(i).getId()).equalsIgnoreCase("YES")) {
                                checkBox[i].setChecked(true);
                                checkboxLayoutList.get(checkBox[i].getId()).setBackgroundColor(Color.parseColor(generalHelper.getThemeColorWithAlpha("27")));
                            } else {
                                checkboxLayoutList.get(checkBox[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                                checkBox[i].setChecked(false);
                            }
                        } else {
                            checkboxLayoutList.get(checkBox[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                            checkBox[i].setChecked(false);
                        }
                    } else {
                        checkboxLayoutList.get(checkBox[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                        checkBox[i].setChecked(false);
                    }
                    Animation a;
                    // Options with no result entry, or an empty result object, show "0.00%" with
                    // an empty bar.
                    if (jsonObjResult.length() != 0) {
                        if (jsonObjResult.has(feed.getOption().get(i).getId())) {
                            // Values longer than four characters are cut to four. "33.333" shows
                            // "33.3%" and "100.00" shows "100.%". The bar uses the rounded float
                            // instead, so 33.333 fills 33.
                            if (jsonObjResult.getString(feed.getOption().get(i).getId()).length() > 4) {
                                percentage[i].setText(jsonObjResult.getString(feed.getOption().get(i).getId()).substring(0, 4) + "%");
                                // A value that is not numeric throws NumberFormatException, which
                                // the JSONException handler below does not catch.
                                if (Math.round(Float.parseFloat(jsonObjResult.getString(feed.getOption().get(i).getId()))) != 0) {
                                    a = new ProgressBarAnimation(progressBar[i],0,Math.round(Float.parseFloat(jsonObjResult.getString(feed.getOption().get(i).getId()))));

                                } else {
                                    a = new ProgressBarAnimation(progressBar[i],0,0);

                                    progressBar[i].startAnimation(a);
                                }
                            } else {
                                percentage[i].setText(jsonObjResult.getString(feed.getOption().get(i).getId()) + "%");
                                if (Math.round(Float.parseFloat(jsonObjResult.getString(feed.getOption().get(i).getId()))) != 0) {
                                    a = new ProgressBarAnimation(progressBar[i],0,Math.round(Float.parseFloat(jsonObjResult.getString(feed.getOption().get(i).getId()))));
                                } else {
                                    a = new ProgressBarAnimation(progressBar[i],0,0);
                                }
                            }
                        } else {
                            a = new ProgressBarAnimation(progressBar[i],0,0);
                            percentage[i].setText("0.00%");
                        }
                    } else {
                        a = new ProgressBarAnimation(progressBar[i],0,0);
                        percentage[i].setText("0.00%");
                    }
                    // Every bar animates from 0 to its value over one second each time the options
                    // are rendered.
                    a.setDuration(1000);
                    progressBar[i].startAnimation(a);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
