/*
 * Shows one feed post in full (author header, caption, and a photo, video, poll, intro or link
 * card) and lets the user like it, comment on it, vote, pin, report, share or delete it. onCreate
 * first draws the post from intent extras. loadFeed can then fetch it by id and rebind the same
 * views when the get_feed response arrives. initViews binds many fields as aliases of one view, so
 * a write under one name appears under every other name. Votes go from renderPollOptions through
 * PollResultTask and submitPollVote and come back into renderPollOptions. Likes, comments, votes,
 * pins and deletions are pushed to the feed list screens through their static listener fields, and
 * this screen registers itself in static fields so other code can reach onFeedItem and
 * onNamedJson.
 */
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

import com.bumptech.glide.request.RequestOptions;
import okhttp3.OkHttpClient;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import android.widget.RadioButton;
import com.torritra.api.ApiClient;
import com.torritra.models.BodyParameterClass;
import okhttp3.Request;
import okhttp3.FormBody;
import java.io.IOException;
import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import androidx.core.widget.CompoundButtonCompat;
import com.torritra.api.MainResponseListener;
import com.torritra.fragment.feed.FeedFragment;
import com.torritra.fragment.feed.FeedPollFragment;
import com.torritra.fragment.feed.PhotoFeedFragment;
import com.torritra.fragment.feed.SelfieFeedFragment;
import com.torritra.helper.NetworkUtils;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.ProfilePictures;
import com.torritra.reponsemodels.User;
import app.feed.listener.PairChangeCallback;
import android.content.Intent;
import android.text.Html;
import com.torritra.fragment.feed.DiscussionFeedFragment;
import com.torritra.fragment.feed.IntroFeedFragment;
import com.torritra.fragment.feed.LinksFeedFragment;
import com.torritra.fragment.feed.VideoFeedFragment;
import app.feed.listener.FeedCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import com.torritra.application.ProgressImageLoader;
import com.torritra.reponsemodels.LikedBy;
import android.os.Bundle;
import android.view.WindowManager;
import com.bumptech.glide.Priority;
import java.util.concurrent.TimeUnit;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import com.torritra.reponsemodels.Option;
import com.torritra.reponsemodels.PollResult;

/**
 * Implements NamedJsonCallback to receive poll vote and poll delete messages, and
 * FeedItemCallback, whose onFeedItem here acts only on the "comment_delete" action. The many
 * fields below are mostly aliases: initViews assigns one found view to several names, so changing
 * any name's view changes what the others show.
 */
public class FeedPostInfoActivity extends AppCompatActivity implements NamedJsonCallback, FeedItemCallback
{
    /**
     * These older names hold the same registration as activeInstance and activeCallback. After
     * onCreate all four static fields point at the newest screen. onDestroy clears each one only
     * while it still points at the screen being destroyed.
     */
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
    private OkHttpClient okHttpClient;
    private ImageView shareIcon;
    private RequestOptions requestOptions;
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
    /**
     * Index of the next comment page to request. It starts at 0, and loadCommentPage advances it
     * after each page while more pages remain.
     */
    private int currentPage = 0;
    /**
     * Page count from the last paginate_comment response. A value of 0 means the server reported
     * none, and loadCommentPage then treats every page as loaded.
     */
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
    /**
     * The constructor sets this to the same list object as comments, so both names see every
     * comment added or removed.
     */
    private List<Comment> commentList;
    private boolean isBookmarked;
    private boolean isRefreshing;
    private int commentTotal;
    private String pollType;
    private String pollStatus;
    private boolean isPollEnded;
    private int voteTotal;

    /**
     * Runs before onCreate. Fields declared with initial values are already set before this body
     * runs, so the body gives defaults only to the remaining strings, the shared comment list and
     * the poll state.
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
        // The one comment list used by this screen. postComment inserts into it, loadCommentPage
        // appends to it, onFeedItem removes from it, and CommentListAdapter is constructed with
        // it.
        commentList = comments = new ArrayList<>();
        isBookmarked = false;
        isRefreshing = false;
        commentTotal = 0;
        pollType = "";
        // The checkbox poll renderer adds this word to the end of the vote label it rewrites after
        // each click. It starts as "closed".
        pollStatus = "closed";
        isPollEnded = false;
        voteTotal = 0;
    }

    /**
     * Builds one row per poll option into poll: a checkbox, then a bar with a percentage label.
     * When hasVoted is true the rows are read-only results. When pollFeed or its option list is null,
     * nothing is built and poll is left as it was.
     */
    private void renderPollOptions(final Feed pollFeed, LinearLayout poll, boolean hasVoted, final int position) {

        if (pollFeed != null && pollFeed.getOption() != null) {

            // Rows are added in option order, so index i holds the row of the checkbox whose view
            // id is i. The click handler and the state restore below both look rows up by that id.
            final ArrayList<LinearLayout> optionLayouts = new ArrayList<>();
            LinearLayout.LayoutParams optionParams, progressLayoutParams, progressBarParams;
            RadioGroup.LayoutParams checkBoxParams;
            optionParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            progressLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            checkBoxParams = new RadioGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // One params object serves every checkbox and gives each a 3dp margin above and below.
            checkBoxParams.setMargins(0, generalHelper.dpToPx(context, 3f), 0, generalHelper.dpToPx(context, 3f));
            // Zero width with weight 1 makes the bar take all the width that the 35dp percentage
            // label leaves free in the strip.
            progressBarParams = new LinearLayout.LayoutParams(0, generalHelper.dpToPx(context, 5f), 1f);
            progressBarParams.setMargins(0, 0, generalHelper.dpToPx(context, 8f), 0);
            // The arrays are sized to the option count and captured by each row's listener, so a
            // click on any row can reach its own checkbox, bar and label by index.
            final CheckBox[] checkBox = new CheckBox[pollFeed.getOption().size()];
            final TextView[] percentageLabels = new TextView[pollFeed.getOption().size()];
            final ProgressBar[] progressBars = new ProgressBar[pollFeed.getOption().size()];

            // Option id -> "YES"/"NO" for the options chosen by the user
            JSONObject jsonObject = new JSONObject();

            // Requires getSelectedOptions and getPollResult to return lists. An empty selection
            // list leaves the map empty, which the restore step below reads as "nothing selected".
            for (int i1 = 0 ; i1 < pollFeed.getSelectedOptions().size(); i1++)
            {
                try {
                    jsonObject.put(pollFeed.getSelectedOptions().get(i1).getId(), pollFeed.getSelectedOptions().get(i1).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Option id -> percentage of votes
            JSONObject jsonObject2 = new JSONObject();

            // Example: a result entry with id "a" and value "33.333" becomes {"a":"33.333"}. The
            // lookup below reads that value to fill the label and the bar of option a.
            for(int i = 0 ; i < pollFeed.getPollResult().size() ; i++) {

                try {
                    jsonObject2.put(pollFeed.getPollResult().get(i).getId(), pollFeed.getPollResult().get(i).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Removes rows built by an earlier call. The method runs again after every vote and
            // live update, and without this the rows would pile up.
            poll.removeAllViews();
            for (int i = 0; i < pollFeed.getOption().size(); i++) {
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
                // The same params object is reused for every strip, so setting its margins again
                // on each pass leaves them unchanged: 5dp left, 16dp right, 8dp below.
                progressLayoutParams.setMargins(generalHelper.dpToPx(context, 5f), 0, generalHelper.dpToPx(context, 16f), generalHelper.dpToPx(context, 8f));
                progressLayout.setLayoutParams(progressLayoutParams);
                progressLayout.setOrientation(LinearLayout.HORIZONTAL);

                percentageLabels[i] = new TextView(context);
                percentageLabels[i].setTextSize(12);
                percentageLabels[i].setGravity(Gravity.CENTER);
                percentageLabels[i].setTextColor(context.getResources().getColor(R.color.colorPrimary));
                percentageLabels[i].setSingleLine();

                percentageLabels[i].setWidth(generalHelper.dpToPx(context, 35f));
                // Placeholder text that the result lookup at the end of the loop overwrites.
                percentageLabels[i].setText("0.00%");

                progressBars[i] = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                progressBars[i].setLayoutParams(progressBarParams);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Grey track drawable for an unselected row. The click handler swaps it for
                    // progress_bar_selected while the row is checked.
                    progressBars[i].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));

                }
                //Set color of progress bar reached state
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Tints the filled part with the event color preference. That preference must
                    // be a string Color.parseColor accepts, because this parse and the later ones
                    // throw on anything else.
                    progressBars[i].setProgressTintList(ColorStateList.valueOf(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));
                }
                percentageLabels[i].setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

                progressLayout.addView(progressBars[i]);
                progressLayout.addView(percentageLabels[i]);

                checkBox[i] = new CheckBox(context);

                // An option whose title is null or empty is labeled "Others".
                if (pollFeed.getOption().get(i).getTitle() != null && !pollFeed.getOption().get(i).getTitle().isEmpty()) {
                    checkBox[i].setText(pollFeed.getOption().get(i).getTitle());
                } else {
                    checkBox[i].setText("Others");
                }

                checkBox[i].setTextSize(16);
                checkBox[i].setLayoutParams(checkBoxParams);

                // A single enabled state means the checkbox box is drawn in the event color
                // whether it is checked or not.
                final ColorStateList csl = new ColorStateList(
                        new int[][]{
                                new int[]{android.R.attr.state_enabled} //enabled
                        },
                        new int[]{Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))}
                );

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    checkBox[i].setButtonTintList(csl);
                }
                checkBox[i].setTextColor(activity.getResources().getColor(R.color.textPrimary1));

                // The view id is the row index, which the listener uses to index the arrays. The
                // tag is the option id, which is matched against the feed's options and sent with
                // the vote.
                checkBox[i].setId(i);
                checkBox[i].setTag(pollFeed.getOption().get(i).getId());

                index = i;

                // The listener fires on every checked change, including the setChecked calls made
                // by the restore step below. isPressed is true only for a change the user made by
                // touch, so rebuilding the rows never sends a vote.
                checkBox[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {

                        if (buttonView.isPressed()) {

                            List<SelectedOption> selectedOptions = new ArrayList<>();

                            for (int i= 0 ; i < pollFeed.getSelectedOptions().size(); i++)
                            {
                                if (pollFeed.getSelectedOptions().get(i).getValue().equalsIgnoreCase("YES"))
                                {
                                    break;
                                }
                            }

                            // Changes the local hit count and the label total at once, so the
                            // screen reflects the tap before the server answers.
                            if (pollFeed != null && pollFeed.getOption() != null && pollFeed.getOption().size() > 0)
                            {
                                for (int i = 0; i <pollFeed.getOption().size(); i++) {

                                    // Matches the tapped option by id, ignoring case, not by
                                    // position in the list.
                                    if (pollFeed.getOption().get(i) != null && pollFeed.getOption().get(i).getId().equalsIgnoreCase(pollFeed.getOption().get(index).getId())) {

                                        if (isChecked)
                                        {
                                            // hits is stored as a string, so it is parsed, changed
                                            // by one and stored back. Example: "4" becomes "5".
                                            pollFeed.getOption().get(i).setHits(Integer.valueOf(pollFeed.getOption().get(i).getHits()) + 1 + "");
                                            // The total is read from the first space-separated
                                            // word of the label: "7 Votes . closed" yields 7,
                                            // which becomes 8. The label must start with an
                                            // integer or the parse throws.
                                            String st[] = pollVoteCountView.getText().toString().split(" ");
                                            String votes = Integer.valueOf(st[0]) + 1 + "";
                                            if (Integer.valueOf(pollFeed.getOption().get(i).getHits()) + 1  == 1)
                                                pollVoteCountView.setText(votes + " Vote . " + pollStatus);
                                            else
                                                pollVoteCountView.setText(votes + " Votes . " + pollStatus);

                                        } else {
                                            // Unchecking takes one hit from this option and one
                                            // vote from the label total. Example: "8 Votes .
                                            // closed" gives 7.
                                            pollFeed.getOption().get(i).setHits(Integer.valueOf(pollFeed.getOption().get(i).getHits()) - 1 + "");

                                            String voteCountWords[] = pollVoteCountView.getText().toString().split(" ");

                                            String votes = Integer.valueOf(voteCountWords[0]) - 1 + "";
                                            if (Integer.valueOf(voteCountWords[0]) - 1 == 1)
                                                pollVoteCountView.setText(votes + " Vote . " + pollStatus);
                                            else
                                                pollVoteCountView.setText(votes + " Votes . " + pollStatus);

                                            if (Integer.valueOf(pollFeed.getOption().get(i).getHits()) - 1 == 1)
                                                pollVoteCountView.setText(votes + " Vote . " + pollStatus);
                                            else
                                                pollVoteCountView.setText(votes + " Votes . " + pollStatus);
                                        }
                                    }

                                }
                            }

                            // Rebuilds the whole selection list. The tapped option gets YES or NO
                            // from isChecked, and every other option copies the value at the same
                            // index of the old list. The old list must therefore hold one entry
                            // per option, in the same order.
                            for (int j = 0; j < pollFeed.getOption().size(); j++) {

                                SelectedOption selectedOption = new SelectedOption();

                                if (pollFeed.getOption().get(j).getId().equalsIgnoreCase(buttonView.getTag().toString())) {
                                    selectedOption.setId(pollFeed.getOption().get(j).getId());
                                    if (isChecked)
                                    {
                                        selectedOption.setValue("YES");
                                    }
                                    else
                                    {
                                        selectedOption.setValue("NO");
                                    }
                                } else {
                                    selectedOption.setId(pollFeed.getOption().get(j).getId());
                                    selectedOption.setValue(pollFeed.getSelectedOptions().get(j).getValue());
                                }

                                selectedOptions.add(selectedOption);
                            }

                            // Stores the new selection on the feed, so the re-render in
                            // PollResultTask.onPostExecute and later live updates show this
                            // choice.
                            pollFeed.setSelectedOptions(selectedOptions);

                            // A checked row gets the theme color at alpha "27" and the selected
                            // bar drawable. An unchecked row goes back to white and the grey
                            // drawable.
                            if (isChecked) {
                                checkBox[buttonView.getId()].setChecked(true);
                                optionLayouts.get(buttonView.getId()).setBackgroundColor(Color.parseColor(generalHelper.getThemeColorWithAlpha("27")));
                                progressBars[buttonView.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_selected));

                            } else {
                                checkBox[buttonView.getId()].setChecked(false);
                                progressBars[buttonView.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                                optionLayouts.get(buttonView.getId()).setBackgroundColor(Color.WHITE);
                            }

                            // The option id comes from the checkbox tag. The task receives
                            // "CHECKBOX" as the poll type, then the feed id, this option id and
                            // the list position. It runs on the thread pool because submitPollVote
                            // blocks on network I/O.
                            String option = checkBox[buttonView.getId()].getTag().toString();
                            if(pollFeed != null && pollFeed.getId() != null) {
                                new PollResultTask("CHECKBOX",pollFeed.getId(),option,pollFeed, position).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                            }
                        }
                    }
                });

                // Child 0 of each row is the checkbox and child 1 is the bar strip.
                optionLayout.addView(checkBox[i]);
                optionLayout.addView(progressLayout);
                poll.addView(optionLayout);
                optionLayouts.add(optionLayout);


                // hasVoted false means the row may be interactive. The "vote_functionality"
                // preference still decides whether voting is allowed.
                if (!hasVoted) {


                    // With voting turned off by preference, every row becomes a read-only result.
                    // A transparent drawable replaces the checkbox box and the view is disabled,
                    // so it cannot be tapped.
                    if (generalHelper.getStringPref("vote_functionality").equalsIgnoreCase("NO")) {

                        progressLayout.setVisibility(View.VISIBLE);

                        checkBox[i].setPadding(generalHelper.dpToPx(context, 8f), generalHelper.dpToPx(context, 0f), generalHelper.dpToPx(context, 0f), generalHelper.dpToPx(context, 0f));
                        checkBox[i].setButtonDrawable(android.R.color.transparent);
                        checkBox[i].setEnabled(false);
                        checkBox[i].setClickable(false);


                    }else {


                        checkBox[i].setEnabled(true);
                        checkBox[i].setClickable(true);
                        checkBox[i].setPadding(generalHelper.dpToPx(context, 10f), generalHelper.dpToPx(context, 10f), generalHelper.dpToPx(context, 16f), generalHelper.dpToPx(context, 9f));

                        // The results strip is shown once the user has any option marked YES, and
                        // always to the poll's author. Everyone else sees only the checkboxes
                        // until they vote.
                        boolean voted = false;
                        for (int m = 0; m < pollFeed.getSelectedOptions().size(); m++) {
                            if (pollFeed.getSelectedOptions().get(m).getValue().equalsIgnoreCase("YES")) {
                                voted = true;
                                break;
                            }
                        }

                        String user = "";
                        // The poll author always sees the results
                        if(pollFeed != null && pollFeed.getUserId() != null && pollFeed.getUserId().getId() != null && !pollFeed.getUserId().getId().equals("")) {
                            user = pollFeed.getUserId().getId();
                        }


                        if (voted || (user).equals(generalHelper.getStringPref(AppConstants.loggedInUserMongoId))) {
                            // If the user has voted then show voting in progress bars
                            progressLayout.setVisibility(View.VISIBLE);

                        } else {

                            progressLayout.setVisibility(View.GONE);
                        }


                    }
                } else {

                    // A poll passed in as voted, which onCreate and loadFeed derive from a
                    // "closed" end label, always shows read-only results.
                    progressLayout.setVisibility(View.VISIBLE);
                    checkBox[i].setPadding(generalHelper.dpToPx(context, 8f), generalHelper.dpToPx(context, 0f), generalHelper.dpToPx(context, 0f), generalHelper.dpToPx(context, 0f));
                    checkBox[i].setButtonDrawable(android.R.color.transparent);
                    checkBox[i].setEnabled(false);
                    checkBox[i].setClickable(false);
                }

                try {

                    // Restores each row's checked state and background from the selection map.
                    // Options missing from the map, and every option when the map is empty, end up
                    // unchecked on white. isPressed is false here, so no vote is sent.
                    if (jsonObject.length() != 0) {

                        if (jsonObject.has(pollFeed.getOption().get(i).getId())) {

                            if (jsonObject.getString(pollFeed.getOption().get(i).getId()).equalsIgnoreCase("YES")) {

                                checkBox[i].setChecked(true);
                                optionLayouts.get(checkBox[i].getId()).setBackgroundColor(Color.parseColor(generalHelper.getThemeColorWithAlpha("27")));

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

                    // Fills the percentage label and animates the bar from 0 to the rounded value.
                    // ProgressBar's default range of 0 to 100 makes the percentage the bar
                    // position.
                    if (jsonObject2.length() != 0) {
                        if (jsonObject2.has(pollFeed.getOption().get(i).getId())) {

                            // Values longer than four characters are cut to four for display.
                            // Example: "66.666" shows "66.6%" and animates to Math.round of
                            // 66.666, which is 67. A short value such as "50" shows "50%".
                            if (jsonObject2.getString(pollFeed.getOption().get(i).getId()).length() > 4) {
                                percentageLabels[i].setText(jsonObject2.getString(pollFeed.getOption().get(i).getId()).substring(0, 4) + "%");

                                if (Math.round(Float.parseFloat(jsonObject2.getString(pollFeed.getOption().get(i).getId()))) != 0) {
                                    anim = new ProgressBarAnimation(progressBars[i], 0, Math.round(Float.parseFloat(jsonObject2.getString(pollFeed.getOption().get(i).getId()))));
                                } else {
                                    // A value that rounds to 0 gives a 0-to-0 animation, so the
                                    // bar stays empty.
                                    anim = new ProgressBarAnimation(progressBars[i], 0, 0);
                                    progressBars[i].startAnimation(anim);
                                }
                            } else {

                                percentageLabels[i].setText(jsonObject2.getString(pollFeed.getOption().get(i).getId()) + "%");

                                if (Math.round(Float.parseFloat(jsonObject2.getString(pollFeed.getOption().get(i).getId()))) != 0) {
                                    anim = new ProgressBarAnimation(progressBars[i], 0, Math.round(Float.parseFloat(jsonObject2.getString(pollFeed.getOption().get(i).getId()))));
                                } else {
                                    anim = new ProgressBarAnimation(progressBars[i], 0, 0);
                                }
                            }

                        } else {
                            // An option with no entry in the results shows 0.00% and an empty bar.
                            anim = new ProgressBarAnimation(progressBars[i], 0, 0);
                            percentageLabels[i].setText("0.00%");
                        }
                    } else {

                        anim = new ProgressBarAnimation(progressBars[i], 0, 0);
                        percentageLabels[i].setText("0.00%");
                    }

                    // Each row's bar animates over one second.
                    anim.setDuration(1000);
                    progressBars[i].startAnimation(anim);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }



    /**
     * OkHttpClient used by submitPollVote. onCreate assigns it the same instance as httpClient.
     */
    private OkHttpClient client;
    private String feed_userId;
    private ImageView profile_img;
    private ProgressBar web_progress;
    private ImageView user_thumb;
    private LinearLayout options_layout;
    private TextView vote_count;
    private NestedScrollView bodySVScroll;
    /**
     * Image width in pixels, from the "width" extra or from the passed feed's image. onCreate uses
     * it with height to size the photo and video cards.
     */
    private int width = 0;

    private GeneralHelper helper;
    private LinearLayout contentLayout;
    private LinearLayout optionsLayout;
    private ImageView optionIcon;
    private ImageView timeIcon;
    private ImageView photoImage;
    private ImageView videoThumbnail;
    private ProgressBar webProgress;
    private ApiRequestManager apiService;
    /**
     * Id of the post shown. It is set from the "feedId" or "id" extra and sent with every request
     * this screen makes.
     */
    private String feedId;
    private String feedTitle = "";
    private String feedSubtitle = "";
    /**
     * Post type string such as PHOTO, SELFIE, VIDEO, POLLS, INTRO, LINKS or DISCUSSION. It decides
     * which card is shown and which list listener is told about changes. loadFeed replaces it with
     * the type from the server.
     */
    private String feedType = "";
    /**
     * Origin key from the "screen_from" or "type" extra. A value of "notification_list" or "1"
     * makes onCreate fetch the post by id.
     */
    private String screenFrom = "";
    private TwoLevelCircularProgressBar circularProgress;
    private TextView nameText;
    private TextView commentCountText;
    private Button commentButton;
    private int imageHeight = 0;
    private RequestOptions imageOptions;
    /**
     * Row index of this post in the list that opened the screen, from the "position" extra, or -1
     * when absent. It is sent back to the list listeners so they update that row.
     */
    private int position = -1;
    //Pagination Vars
    private List<Comment> comments;
    /**
     * commentsLoading blocks a second page request while one is pending. allPagesLoaded stops
     * paging once the last page has arrived.
     */
    private boolean commentsLoading, allPagesLoaded;
    private ColorStateList tintColors;
    /**
     * Text sent to the share sheet. Only the video paths set it, to the native video URL or to the
     * YouTube video id, so shareFeed does nothing for other posts.
     */
    private String feedTag = "";

    private TextView organizationText;
    private TextView timeText;
    private LinearLayout checkBoxLayout,
            optionsContainer;
    private String totalVotes;
    /**
     * True when the poll end label is "closed". Every call to renderPollOptions passes it, so a
     * closed poll is always drawn as read-only results.
     */
    boolean hasVoted = false;
    /**
     * Author id of the post. onCreateOptionsMenu compares it with the logged-in id to choose which
     * actions to show.
     */
    private String feedUserId = "";
    /**
     * isPinned holds "YES" or "NO", or "1" when taken from the extra. cameFromScreen selects which
     * list listener pinPost notifies.
     */
    private String isPinned = "NO", cameFromScreen = "";

    private String currentImageUrl = "";
    private int imageWidth = 0;
    private String description;
    private String linkTitle = "";
    /**
     * Second half of the vote label: either the time left from getVoteTimeLeft or "closed".
     */
    private String pollEndText;
    /**
     * Set once the post cannot be shown, after which onCreateOptionsMenu shows no menu.
     */
    private boolean isHidden;
    private TextView titleText;
    private TextView captionText;
    private TextView pollQuestionText;
    private TextView voteCountText;
    private TextView introTypeText;
    private TextView captionMoreToggle;
    private TextView captionIntroText;
    private TextView captionIntroToggle;
    private TextView likeCountText;
    private TextView interestCountText;
    private TextView commentsTitleText;
    private TextView linkTitleText;
    private TextView linkUrlText;
    private ImageView coverImage;
    private ImageView linkImage;
    private LinearLayout errorLayout;
    private LinearLayout footerLayout;
    private LinearLayout attachmentLayout;
    private LinearLayout likesLayout;
    private View divider;
    private Button followButton;
    private TwoLevelCircularProgressBar videoLoader;
    /**
     * Progress ring shown while the photo card's image loads.
     */
    private TwoLevelCircularProgressBar noProgress;

    /**
     * Holds the most recently created instance as a listener; onCreate overwrites it, so only the
     * last opened screen receives these callbacks, and onDestroy clears it while it still points
     * at that screen.
     */
    public static NamedJsonCallback activeInstance;
    /**
     * Set and cleared together with activeInstance. It holds the same screen as a
     * FeedItemCallback.
     */
    public static FeedItemCallback activeCallback;
    /**
     * The same RequestOptions object as imageOptions. Both are created in initViews, until the
     * LINKS branch of loadFeed gives imageOptions a new object.
     */
    private RequestOptions options;
    private TextView titleTxt;
    private TextView caption;
    private TextView organizationTxt;
    private TextView timeTxt;
    private TextView commetsText;
    private LinearLayout commetsLayout;
    private String organizationName = "";
    private String time = "";
    private String defaultAvatarUrl = "";
    private String caption_text = "";
    private String comment_count = "0";
    private String like_count = "0";
    private int height = 0;
    /**
     * Like state sent with the next like_feed request. The heart and interest click handlers flip
     * it before calling toggleLike.
     */
    private String is_like="NO";
    private String videoType = "";
    private String linkDescription = "";
    private String introType;
    private String postedBy;
    private String targetId;
    private String cameFromScreen2;
    private ImageView timeImgType;
    /**
     * Event color parsed once in onCreate and used for the status bar.
     */
    private int primaryColor;
    private GradientDrawable drawableDraft;
    private TextView seeMore;
    private LinearLayout pollOptions;
    private LinearLayout postOptions;
    private TextView linkTitle2,linkUrl2,commetsTitle,interestedCount;
    private CircularImageView circular_profile_picture;
    private LinearLayout videoLayout;
    private WebView youtubeWebView;
    private Button follow;
    private OkHttpClient httpClient;
    private NestedScrollView mainNestedScrollViewProfile;
    private ProgressBar youtubeProgressBar;
    private TextView pollResultCountText;
    private TextView typeIntro,introTextCaption;
    private TextView introSeeMoreToggle;

    /**
     * Same value as primaryColor. initViews tints the toolbar and the post button with it, so
     * onCreate sets it before calling initViews.
     */
    private int colorPrimary;
    private TextView txtExpandTextIntro;
    private RecyclerView recyclerView;
    private LinearLayout llLikesLayout;
    private LinearLayout llAttachmentLayout;
    private LinearLayout llFooterLayout;
    private TextView tvTitle;
    private LinearLayout llLike;
    private NestedScrollView nestedScrollView;
    private EditText etComment;
    private LinearLayout llContentLayout;
    private Button btnPost;
    private LinearLayout llOptionsLayout;
    private CircularImageView circularImageView;
    private TextView txtName;
    private TextView tvOrganization;
    private TextView txtTime;
    private TextView txtCaption;
    private TextView txtcommentcount;
    private TextView txtLikeCount;
    private TextView txtPeopleLiked;
    private ImageView imgLike;
    private ImageView ivClock;
    private RadioGroup rgPoll;
    private ImageView ivClosed;
    private LinearLayout llCheckLayout;
    private LinearLayout llNoFeedFound;
    private LinearLayout llPostComment;
    private TextView lnVoteCountWithTime;
    private TextView pollNotice;
    private ImageView imgPhotoCard;
    private OkHttpClient httpCall;
    private ImageView imgPlay;
    private ColorStateList vColorStateList;
    private WrapContentLinearLayoutManager wrapContentLinearLayoutManager;
    private ProgressBar webviewProgress;
    private ImageView imgVideoCard;
    private TwoLevelCircularProgressBar circularProgressBar;
    private TwoLevelCircularProgressBar circularProgressBarPhoto;
    private TwoLevelCircularProgressBar circularProgressBarLink;
    private WebView wvVideo;
    private View captionBelow;
    private Button btnOfferingLookingFor;
    private ImageView ivMessageContent;
    private RelativeLayout rlOfferingLookingFor;
    private TextView txtCaptionIntro;
    private TextView txtOfferingLookingFor;
    private ImageView ivLink;
    private TextView txtTitle;
    private TextView txtDesc;
    private TextView txtUrl;
    private TextView txtExpandText;
    private String countValue = "0";
    private String id;
    private String userID;
    private String videoId;

    /**
     * Builds one row per poll option inside optionRadioGrp: a radio button over a horizontal strip
     * holding a progress bar and a percentage label. When hasVoted is true or the "vote_functionality"
     * preference is "NO", rows are read-only results. Nothing is built when feed or its option
     * list is null.
     */
    private void renderPollOptions(final Feed feed, RadioGroup optionRadioGrp, boolean hasVoted, final int feedPosition) {
        if (feed != null && feed.getOption() != null) {


            // layoutParameller sizes each option row. layoutParamll sizes the bar strip and is
            // shared by all strips.
            LinearLayout.LayoutParams layoutParameller = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            LinearLayout.LayoutParams layoutParamll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, generalHelper.dpToPx(context, 3), 0, generalHelper.dpToPx(context, 3));

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, generalHelper.dpToPx(context, 5), 1);
            layoutParams.setMargins(0, 0, generalHelper.dpToPx(context, 8), 0);

            // Per-option arrays indexed by row. A radio's view id equals its index, which is how
            // the listener reaches its row, bar and label.
            final LinearLayout[] option_layout = new LinearLayout[feed.getOption().size()];
            final RadioButton[] rb = new RadioButton[feed.getOption().size()];
            final TextView[] text_progress = new TextView[feed.getOption().size()];
            final ProgressBar[] pb = new ProgressBar[feed.getOption().size()];

            //to hold all the option, where id as key and value as YES/NO
            JSONObject jsonObject = new JSONObject();
            // Requires a non-null selection list. An empty one leaves every radio unchecked when
            // the state is restored below.
            for (int i = 0; i < feed.getSelectedOptions().size(); i++) {
                try {
                    jsonObject.put(feed.getSelectedOptions().get(i).getId(), feed.getSelectedOptions().get(i).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            //to hold progress result for the option, where id as key and value as percentage
            JSONObject jsonObject1 = new JSONObject();
            // Requires a non-null result list. Options without an entry show 0.00% and an empty
            // bar.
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

                // Vertical row with the radio at child 0 and the bar strip at child 1. The click
                // handler relies on child 1 being the strip.
                option_layout[i] = new LinearLayout(context);
                option_layout[i].setOrientation(LinearLayout.VERTICAL);
                option_layout[i].setPadding(generalHelper.dpToPx(context, 11), 0, 0, 0);
                option_layout[i].setLayoutParams(layoutParameller);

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
                // Grey track for an unselected row. A checked row switches to
                // progress_bar_selected.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    pb[i].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    pb[i].setProgressTintList(ColorStateList.valueOf(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));
                }
                text_progress[i].setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));


                psLl.addView(pb[i]);
                psLl.addView(text_progress[i]);

                rb[i] = new RadioButton(context);
                // An option whose title is null or empty is labeled "Others".
                if (feed.getOption().get(i).getTitle() != null && !feed.getOption().get(i).getTitle().isEmpty()) {
                    rb[i].setText(feed.getOption().get(i).getTitle());
                } else {
                    rb[i].setText("Others");
                }
                rb[i].setTextSize(16);
                rb[i].setLayoutParams(params);

                // A single enabled state means every enabled radio circle is drawn in the event
                // color.
                int[] colors = new int[]{
                        Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))
                };
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_enabled}, // enabled
                };

                ColorStateList myList = new ColorStateList(states, colors);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    rb[i].setButtonTintList(myList);

                rb[i].setTextColor(activity.getResources().getColor(R.color.textPrimary1));
                // The view id is the row index and the tag is the option id. The listener uses
                // both.
                rb[i].setId(i);
                rb[i].setTag(feed.getOption().get(i).getId());

                // Final copies let the anonymous listener reach the bar array and this loop's
                // index.
                final ProgressBar[] finalPb1 = pb;
                final int finalI = i;
                // Only touches by the user pass isPressed. The setChecked calls in rendering and
                // inside this handler therefore never send another vote.
                rb[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (buttonView.isPressed()) {

                            List<SelectedOption> selectedOptions = new ArrayList<>();
                            // A user who already has a YES option is changing a vote, so the hit
                            // count and the label total stay as they are. Only a first vote adds
                            // one.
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
                                        // The new total is the label's first word plus one: "3
                                        // Votes . closed" gives "4". The label must start with an
                                        // integer.
                                        String currentVoteCount = Integer.valueOf(Integer.valueOf(vote_count.getText().toString().split(" ")[0]) + 1) + "";
                                        if (Integer.valueOf(feed.getOption().get(i).getHits()) + 1 == 1) {
                                            vote_count.setText(currentVoteCount + " Vote . " + pollEndText);
                                        } else {
                                            vote_count.setText(currentVoteCount + " Votes . " + pollEndText);
                                        }
                                    }
                                }
                            }
                            // The radios sit inside LinearLayout rows, and RadioGroup only makes
                            // its direct RadioButton children exclusive. This loop therefore
                            // unchecks every radio itself, shows every bar strip (child 1) now
                            // that a vote exists, and resets each background to white.
                            for (int i = 0; i < feed.getOption().size(); i++) {
                                if (rb[i] != null) {
                                    rb[i].setChecked(false);
                                    option_layout[i].getChildAt(1).setVisibility(View.VISIBLE);
                                    option_layout[i].setBackgroundColor(Color.WHITE);
                                }

                                // Rebuilds the selection with YES for the tapped option id and NO
                                // for all others, so a radio poll holds at most one YES.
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
                            // Checks the tapped radio again, since the loop above cleared it, and
                            // highlights its row and bar.
                            if (isChecked) {
                                rb[buttonView.getId()].setChecked(true);
                                option_layout[buttonView.getId()].setBackgroundColor(Color.parseColor(generalHelper.getThemeColorWithAlpha("27")));
                                finalPb1[buttonView.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_selected));
                            } else {
                                rb[buttonView.getId()].setChecked(false);
                                finalPb1[buttonView.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                            }
                            // Sends "RADIO", the feed id and the chosen option id on the thread
                            // pool. onPostExecute then re-renders the poll with the returned
                            // percentages.
                            final String option_id = rb[buttonView.getId()].getTag().toString();
                            if (feed != null && feed.getId() != null)
                                new PollResultTask("RADIO", feed.getId(), option_id, feed, feedPosition).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                    }
                });
                option_layout[i].addView((rb[i]));
                option_layout[i].addView(psLl);

                optionRadioGrp.addView(option_layout[i]);
                // A poll passed in as voted, or voting turned off by preference, renders results
                // only: no radio circle, disabled, and the strip visible.
                if (hasVoted ||
                        generalHelper.getStringPref("vote_functionality").equalsIgnoreCase("NO")) { // results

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
                    // For an open poll the bar strip is shown only once the user has a YES option,
                    // or when the user is the poll's author.
                    boolean isAlreadyVoted = false;
                    for (int j = 0; j < feed.getSelectedOptions().size(); j++) {
                        if (feed.getSelectedOptions().get(j).getValue().equalsIgnoreCase("YES")) {
                            isAlreadyVoted = true;
                            break;
                        }
                    }

                    // Holds the poll author's id from feed.getUserId(), or "" when absent. It is
                    // compared with the logged-in id preference.
                    String loginUserId = "";
                    if (feed != null && feed.getUserId() != null && feed.getUserId().getId() != null && !feed.getUserId().getId().equals(""))
                        loginUserId = feed.getUserId().getId();


                    if (isAlreadyVoted || loginUserId.equals(generalHelper.getStringPref(AppConstants.loggedInUserMongoId))) { // results
                        psLl.setVisibility(View.VISIBLE);
                    } else { // its for voting
                        psLl.setVisibility(View.GONE);

                    }
                }

                try {

                    // Restores each radio and row background from the selection map. Restoring
                    // calls setChecked without a touch, so no vote is sent.
                    if (jsonObject.length() != 0) {
                        if (jsonObject.has(feed.getOption().get(i).getId())) {
                            if (jsonObject.getString(feed.getOption().get(i).getId()).equalsIgnoreCase("YES")) {
                                rb[i].setChecked(true);
                                option_layout[rb[i].getId()].setBackgroundColor(Color.parseColor(generalHelper.getThemeColorWithAlpha("27")));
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

                            // Display is cut to four characters: "33.333" shows "33.3%" and
                            // animates to 33, and "12.5" shows "12.5%" and animates to 13.
                            if (jsonObject1.getString(feed.getOption().get(i).getId()).length() > 4) {
                                text_progress[i].setText(jsonObject1.getString(feed.getOption().get(i).getId()).substring(0, 4) + "%");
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
                    // Each bar animates over one second.
                    anim.setDuration(1000);
                    pb[i].startAnimation(anim);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Sends a vote as a form POST and returns the raw response body, or "" if anything throws. It
     * blocks on the network, so it must run off the main thread, as in
     * PollResultTask.doInBackground. type is the poll type, id the feed id and option_id the
     * chosen option.
     */
    private String submitPollVote(String type, String id, String option_id) {
        String response = "";
        // Supplies the session and device fields sent with each vote: event, organiser, API key,
        // access token, device details, position and timestamp.
        BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
        try {
            FormBody.Builder formbody = new FormBody.Builder();
            formbody.add("pollType", type);
            formbody.add("feedId", id);
            formbody.add("optionId", option_id);
            formbody.add("event_id", bodyParameterClass.event_id);
            formbody.add("organiser_id", bodyParameterClass.organiser_id);
            formbody.add("api_key", bodyParameterClass.api_key);
            formbody.add("access_token", bodyParameterClass.access_token);
            formbody.add("device_token", bodyParameterClass.device_token);
            formbody.add("device_type", bodyParameterClass.device_type);
            formbody.add("device_name", bodyParameterClass.device_name);
            formbody.add("app_version", bodyParameterClass.app_version);
            formbody.add("ip", bodyParameterClass.ip);
            formbody.add("lat", bodyParameterClass.lat);
            formbody.add("lng", bodyParameterClass.lng);
            formbody.add("current_time_stamp", bodyParameterClass.current_time_stamp);

            FormBody requestBody = formbody.build();

            Request.Builder builder = new Request.Builder();
            builder.url(ApiClient.votePollUrl);
            builder.post(requestBody);
            Request request = builder.build();

            try {
                // execute the call synchronously and read the response body as a string
                response = client.newCall(request).execute().body().string();

            } catch (IOException e) {
                // An I/O failure leaves response as "", which PollResultTask treats as no result.
                e.printStackTrace();
            }
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Posts a comment through the create_commnent request and, on status 200, inserts a local copy
     * at the top of the list without reloading. The post button was disabled before this call, and
     * both callbacks enable it again. Without a network connection no request is sent.
     */
    private void postComment(String feedId, String comment) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            BodyParameterClass params = new BodyParameterClass(helper);
            params.feedId = feedId;
            params.comment = comment;
            apiService.requestMainResponseAlt(activity, "create_commnent", params, new MainResponseListener() {
                @Override
                public void onError(String value) {
                    commentButton.setClickable(true);
                    commentButton.setEnabled(true);
                }

                @Override
                public void onMainResponse(MainResponse response) {
                    // The button is enabled again before the status is checked, so a rejected
                    // comment can be resent.
                    if (response != null) {
                        commentButton.setClickable(true);
                        commentButton.setEnabled(true);
                        if (response.getStatus() == 200) {
                            // The local copy carries the id the server returned in the response's
                            // slot id field. A later "comment_delete" can then find it by id in
                            // onFeedItem.
                            Comment comment1 = new Comment();
                            comment1.setComment(comment);
                            comment1.setFeedId(feedId);
                            // The creation time is the device clock in milliseconds, stored as
                            // text.
                            comment1.setLocalCreatedAt(String.valueOf(helper.currentTimeMillis()));
                            comment1.setId(response.getData().getSlotid());
                            // Author fields come from the logged-in user's stored preferences, so
                            // the row can be drawn without another request.
                            User user = new User();
                            user.setId(helper.getStringPref(AppConstants.loggedInUserMongoId));
                            user.setFirstName(helper.getStringPref(AppConstants.loggedInUserFirstName));
                            user.setLastName(helper.getStringPref(AppConstants.loggedInUserLastName));
                            user.setDesignation(helper.getStringPref(AppConstants.loggedInUserDesignation));
                            user.setOrganisationName(helper.getStringPref(AppConstants.loggedInUserOrganisationName));
                            ProfilePictures profilePictures = new ProfilePictures();
                            profilePictures.setThumb(helper.getStringPref(AppConstants.loggedInUserProfileThumb));
                            profilePictures.setOrignal(helper.getStringPref(AppConstants.loggedInUserProfileOrg));
                            user.setProfilePictures(profilePictures);
                            comment1.setUser(user);
                            // Inserting at index 0 matches the notifyItemInserted(0) call below,
                            // and the two must change together.
                            comments.add(0, comment1);
                            // The count text is parsed and written back without padding: "05"
                            // becomes "6". The text must hold a plain integer.
                            commentCountText.setText(String.valueOf(Integer.parseInt(commentCountText.getText().toString().trim()) + 1));
                            //Callback
                            if (feedType.equalsIgnoreCase("PHOTO")) {
                                // Each branch tells the list fragment for this post type, if one
                                // is registered, that a comment was added at this position. The
                                // general FeedFragment listener below is told for every type.
                                FeedItemCallback callback = PhotoFeedFragment.fragmentListener;
                                if (callback != null) {
                                    callback.onFeedItem(position, "", "comment_add", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("VIDEO")) {
                                FeedItemCallback callback = VideoFeedFragment.feedItemListener;
                                if (callback != null) {
                                    callback.onFeedItem(position, "", "comment_add", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("POLLS")) {
                                FeedItemCallback callback = FeedPollFragment.feedListener;
                                if (callback != null) {
                                    callback.onFeedItem(position, "", "comment_add", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("INTRO")) {
                                FeedItemCallback callback = IntroFeedFragment.feedItemInstance;
                                if (callback != null) {
                                    callback.onFeedItem(position, "", "comment_add", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("LINKS")) {
                                FeedItemCallback callback = LinksFeedFragment.feedCreateListener;
                                if (callback != null) {
                                    callback.onFeedItem(position, "", "comment_add", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("DISCUSSION")) {
                                FeedItemCallback callback = DiscussionFeedFragment.feedUploadListener;
                                if (callback != null) {
                                    callback.onFeedItem(position, "", "comment_add", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("SELFIE")) {
                                FeedItemCallback callback = SelfieFeedFragment.uploadListener;
                                if (callback != null) {
                                    callback.onFeedItem(position, "", "comment_add", feed);
                                }
                            }
                            if (FeedFragment.feedEventListener != null) {
                                FeedFragment.feedEventListener.onFeedItem(position, "", "comment_add", feed);
                            }
                            //Change UI,notify recycler view,clear edit text
                            if (commentAdapter != null) {
                                // When no page has loaded yet there is no adapter, so one is
                                // created over the same list.
                                commentAdapter.notifyItemInserted(0);
                            } else {
                                commentAdapter = new CommentListAdapter(activity, FeedPostInfoActivity.this.context, comments, "FEED_COMMENT");
                                recyclerView.setAdapter(commentAdapter);
                            }
                            // Clears the input and keeps focus there for the next comment.
                            // Clearing it also lets the text watcher disable the button again.
                            commentInput.setText("");
                            commentInput.requestFocus();
                        } else {
                            // A status other than 200 goes to the shared error handler with its
                            // message.
                            helper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                        }
                    }
                }
            });
        }
    }

    /**
     * Reports the post with a reason code; the report dialog passes "INA", "IR" or "SPAM". Every
     * non-null response, 200 included, is passed to handleErrorResponse. Request errors are
     * ignored.
     */
    private void reportFeed(String feedId, String reportType) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            BodyParameterClass params = new BodyParameterClass(helper);
            params.feedId = feedId;
            params.reportType = reportType;
            apiService.requestMainResponseAlt(activity, "report_feed", params, new MainResponseListener() {
                @Override
                public void onError(String value) {

                }

                @Override
                public void onMainResponse(MainResponse response) {
                    if (response != null) {
                        // The status and message go to handleErrorResponse whatever the status is.
                        helper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                    }
                }
            });
        }
    }

    /**
     * Deactivates the post on the server. On 200 it tells the list listener for the post type to
     * drop the row, finishes the screen, and half a second later passes the server message to
     * MainActivityWithSidePanel's listener.
     */
    private void deleteFeed(String feedId) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            BodyParameterClass params = new BodyParameterClass(helper);
            params.feedId = feedId;
            // "YES" asks the server to deactivate the post.
            params.deactivate = "YES";
            apiService.requestMainResponseAlt(activity, "delete_feed", params, new MainResponseListener() {
                @Override
                public void onError(String value) {

                }

                @Override
                public void onMainResponse(MainResponse response) {
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            //Call back here
                            if (feedType.equalsIgnoreCase("PHOTO")) {
                                // Each registered per-type listener receives "delete" with this
                                // post's position. POLLS has no branch here.
                                FeedItemCallback callback = PhotoFeedFragment.fragmentListener;
                                if (callback != null) {
                                    callback.onFeedItem(position, "", "delete", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("VIDEO")) {
                                FeedItemCallback callback = VideoFeedFragment.feedItemListener;
                                if (callback != null) {
                                    callback.onFeedItem(position, "", "delete", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("INTRO")) {
                                FeedItemCallback callback = IntroFeedFragment.feedItemInstance;
                                if (callback != null) {
                                    callback.onFeedItem(position, "", "delete", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("LINKS")) {
                                FeedItemCallback callback = LinksFeedFragment.feedCreateListener;
                                if (callback != null) {
                                    callback.onFeedItem(position, "", "delete", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("DISCUSSION")) {
                                FeedItemCallback callback = DiscussionFeedFragment.feedUploadListener;
                                if (callback != null) {
                                    callback.onFeedItem(position, "", "delete", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("SELFIE")) {
                                FeedItemCallback callback = SelfieFeedFragment.uploadListener;
                                if (callback != null) {
                                    callback.onFeedItem(position, "", "delete", feed);
                                }
                            }
                            if (FeedFragment.feedEventListener != null) {
                                // A POLLS post is not sent to the general FeedFragment listener
                                // either, so deleting a poll notifies no list from here.
                                if (!feedType.equalsIgnoreCase("POLLS")) {
                                    FeedFragment.feedEventListener.onFeedItem(position, "", "delete", feed);
                                }
                            }
                            // finish runs first. The delayed runnable reads only the static
                            // listener and the captured response, so it does not need this screen.
                            finish();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    PairChangeCallback currentActivityListener = MainActivityWithSidePanel.currentActivityListener;
                                    if (currentActivityListener != null) {
                                        // Sends the key "generalHelper" with the server message.
                                        currentActivityListener.onPairChanged("generalHelper", response.getMessage() + "");
                                    }
                                }
                            }, 500);
                        } else {
                            helper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                        }
                    }
                }
            });
        }
    }

    /**
     * Requests one page of comments, with page as the index in text form, and appends it. Both
     * callbacks clear commentsLoading and hide the progress bar. Without a network connection only
     * the flag is cleared, so a later scroll can try again.
     */
    private void loadCommentPage(String page) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            BodyParameterClass params = new BodyParameterClass(helper);
            params.feedId = feedId;
            params.current_page = page;
            // The bar stays visible until either callback hides it.
            progressBar.setVisibility(View.VISIBLE);
            apiService.requestMainResponseAlt(activity, "paginate_comment", params, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    progressBar.setVisibility(View.GONE);
                    commentsLoading = false;
                    if (commentAdapter != null)
                        if (commentAdapter.showBottomLoader) {
                            // Removes the adapter's footer loader row, if shown, before new rows
                            // are added.
                            commentAdapter.removeBottomLoader();
                        }
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                Data data = response.getData();
                                if (data != null) {
                                    if (data.getUserRole() != null) {
                                        if (!data.getUserRole().equalsIgnoreCase("")) {
                                            // Stores the role returned with the page.
                                            // onCreateOptionsMenu reads it to decide the admin
                                            // actions.
                                            helper.putStringPref(AppConstants.loggedInRole, data.getUserRole());
                                        }
                                    }
                                    // Comments are appended in page order after those already
                                    // shown. An empty page adds nothing.
                                    if (data.getComments() != null && data.getComments().size() > 0) {
                                        comments.addAll(data.getComments());
                                        if (commentAdapter == null) {
                                            commentAdapter = new CommentListAdapter(activity, context, comments, "FEED_COMMENT");
                                            recyclerView.setAdapter(commentAdapter);
                                        } else {
                                            // The inserted range starts at the old size: with 10
                                            // comments shown and a 10-item page, rows 10 to 19 are
                                            // announced.
                                            commentAdapter.notifyItemRangeInserted(comments.size() - data.getComments().size(), data.getComments().size());
                                        }
                                        commentsLoading = false;
                                    }
                                    // Page 0 resets the count before reading it from this
                                    // response.
                                    if (Integer.parseInt(page) == 0) {
                                        totalPages = 0;
                                    }
                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }
                                    // With 3 pages, the loads of pages 0 and 1 advance currentPage
                                    // to 1 and then 2. The load of page 2 finds totalPages - 1 ==
                                    // currentPage and sets allPagesLoaded. A count of 0 stops
                                    // paging at once.
                                    if (totalPages == 0 || totalPages - 1 == currentPage) {
                                        allPagesLoaded = true;
                                    } else {
                                        currentPage++;
                                    }
                                }
                            }
                        } else {
                            helper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                        }
                    }
                }

                @Override
                public void onError(String value) {
                    // Clearing the flag on error lets the next scroll to the bottom retry the same
                    // page.
                    progressBar.setVisibility(View.GONE);
                    commentsLoading = false;
                    if (commentAdapter != null)
                        if (commentAdapter.showBottomLoader) {
                            commentAdapter.removeBottomLoader();
                        }
                }
            });
        } else {
            // Offline: clears the flag so paging can resume once a connection exists.
            commentsLoading = false;
        }
    }

    /**
     * Shows the given progress bar while a page loads in the video WebView and hides it when
     * loading finishes.
     */
    class ProgressWebViewClient extends WebViewClient {
        ProgressBar progressBar;
        WebView webView;

        //Constructor to link the ProgressBar with the webViewClient
        ProgressWebViewClient(ProgressBar progress, WebView webView) {
            this.webView = webView;
            this.progressBar = progress;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Hides the spinner and makes sure the WebView is visible once a page has finished.
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The super call keeps WebView's default choice of where the link loads. Only the
            // spinner and the WebView's visibility change.
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Asks for confirmation in a dialog that fills the window over a transparent background. Only
     * the delete button calls deleteFeed.
     */
    private void showDeleteDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_delete_post);
        // The window is set to fill the screen after show, over a transparent background.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        TextView alertTitle = dialog.findViewById(R.id.tvAlertTitle);
        TextView alertInfo = dialog.findViewById(R.id.tvAlertInfo);
        Button dismisButton = dialog.findViewById(R.id.btnCancelDelete);
        Button deleteButton = dialog.findViewById(R.id.btnDeletePost);
        deleteButton.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        dismisButton.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // deleteFeed runs before the dismiss. Its response later finishes the screen on
                // success.
                deleteFeed(feedId);
                dialog.dismiss();
            }
        });
        dismisButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Reuses the reminder dialog layout as a report chooser: three of its radio buttons are
     * relabeled as reasons and the fourth is hidden. Confirming sends the code of the checked
     * reason, and with none checked it only closes.
     */
    private void showReportDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Same layout as the reminder dialog, so the view ids are the reminder ones.
        dialog.setContentView(R.layout.alert_set_reminder);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        TextView alertTitle = dialog.findViewById(R.id.tvAlertTitle);
        Button followButton = dialog.findViewById(R.id.btnOkay);
        Button dismisButton = dialog.findViewById(R.id.btnCancel);
        alertTitle.setText(getResources().getString(R.string.report_title));
        RadioButton optionOne = dialog.findViewById(R.id.radio5Min);
        RadioButton optionTwo = dialog.findViewById(R.id.radio10Min);
        RadioButton optionThree = dialog.findViewById(R.id.radio15Min);
        RadioButton optionFour = dialog.findViewById(R.id.radioNone);
        optionOne.setTypeface(typeface);
        optionTwo.setTypeface(typeface);
        optionThree.setTypeface(typeface);
        optionFour.setTypeface(typeface);
        // Only three report reasons exist, so the fourth radio is hidden.
        optionFour.setVisibility(View.GONE);
        optionOne.setText("Inappropriate Post");
        optionTwo.setText("Irrelevant Post");
        optionThree.setText("It's a Spam");
        // tintColors, built in initViews, draws unchecked radios grey and checked ones in the
        // event color.
        CompoundButtonCompat.setButtonTintList(optionOne, tintColors);
        CompoundButtonCompat.setButtonTintList(optionTwo, tintColors);
        CompoundButtonCompat.setButtonTintList(optionThree, tintColors);
        CompoundButtonCompat.setButtonTintList(optionFour, tintColors);
        alertTitle.setTypeface(typeface);
        followButton.setTypeface(typeface);
        dismisButton.setTypeface(typeface);
        followButton.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        dismisButton.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        dismisButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps reasons to codes: inappropriate to "INA", irrelevant to "IR", spam to
                // "SPAM".
                if (optionOne.isChecked()) {
                    reportFeed(feedId, "INA");
                } else if (optionTwo.isChecked()) {
                    reportFeed(feedId, "IR");
                } else if (optionThree.isChecked()) {
                    reportFeed(feedId, "SPAM");
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Handles only "comment_delete", where value is the comment's id. It removes the comment,
     * lowers the count and tells the list listeners. The parameters shadow the fields of the same
     * name, so the listeners receive this.position and this.feed, the post's own row and data.
     */
    @Override
    public void onFeedItem(int position, String value, String offset, Feed feed) {
        if (offset.equalsIgnoreCase("comment_delete")) {
            // value is the deleted comment's id. The position was taken when its row was bound,
            // and a comment posted since then shifts the rows, so the comment is found by id.
            for (int i = 0; i < comments.size(); i++) {
                if (comments.get(i) != null && comments.get(i).getId() != null && comments.get(i).getId().equals(value)) {
                    // The last match wins. When no id matches, the position argument is used as
                    // passed.
                    position = i;
                }
            }
            // Relies on the chosen index being inside the list.
            if (comments.get(position) != null) {
                comments.remove(position);
                if (commentAdapter != null)
                    commentAdapter.notifyDataSetChanged();
                // The count text is parsed and written back unpadded: "10" becomes "9".
                commentCountText.setText(String.valueOf(Integer.parseInt(commentCountText.getText().toString().trim()) - 1));
                // this.position and this.feed refer to the post in the feed list, not to the
                // comment.
                if (feedType.equalsIgnoreCase("PHOTO")) {
                    FeedItemCallback callback = PhotoFeedFragment.fragmentListener;
                    if (callback != null) {
                        callback.onFeedItem(this.position, "", "comment_delete", this.feed);
                    }
                }
                if (feedType.equalsIgnoreCase("VIDEO")) {
                    FeedItemCallback callback = VideoFeedFragment.feedItemListener;
                    if (callback != null) {
                        callback.onFeedItem(this.position, "", "comment_delete", this.feed);
                    }
                }
                if (feedType.equalsIgnoreCase("POLLS")) {
                    FeedItemCallback callback = FeedPollFragment.feedListener;
                    if (callback != null) {
                        callback.onFeedItem(this.position, "", "comment_delete", this.feed);
                    }
                }
                if (feedType.equalsIgnoreCase("INTRO")) {
                    FeedItemCallback callback = IntroFeedFragment.feedItemInstance;
                    if (callback != null) {
                        callback.onFeedItem(this.position, "", "comment_delete", this.feed);
                    }
                }
                if (feedType.equalsIgnoreCase("LINKS")) {
                    FeedItemCallback callback = LinksFeedFragment.feedCreateListener;
                    if (callback != null) {
                        callback.onFeedItem(this.position, "", "comment_delete", this.feed);
                    }
                }
                if (feedType.equalsIgnoreCase("DISCUSSION")) {
                    FeedItemCallback callback = DiscussionFeedFragment.feedUploadListener;
                    if (callback != null) {
                        callback.onFeedItem(this.position, "", "comment_delete", this.feed);
                    }
                }
                if (feedType.equalsIgnoreCase("SELFIE")) {
                    FeedItemCallback callback = SelfieFeedFragment.uploadListener;
                    if (callback != null) {
                        callback.onFeedItem(this.position, "", "comment_delete", this.feed);
                    }
                }

                if (FeedFragment.feedEventListener != null) {
                    FeedFragment.feedEventListener.onFeedItem(this.position, "", "comment_delete", this.feed);
                }
            }

        }
    }

    /**
     * Plays a YouTube video inside the given WebView. It loads a small HTML page that embeds the
     * player iframe with autoplay and calls playVideo once the iframe API reports the player
     * ready.
     */
    public void loadYoutubeVideo(WebView webView, String videoId) {
        // Uri.encode percent-escapes every character outside the unreserved set, so quotes,
        // slashes or spaces in the id stay inside the embed URL. A null id becomes empty.
        String encodedVideoId = videoId == null ? "" : Uri.encode(videoId);
        String data = "<html><body style='margin:0px;padding:0px;'><script type='text/javascript' src='https://www.youtube.com/iframe_api'></script><script type='text/javascript'>function onYouTubeIframeAPIReady(){ytplayer=new YT.Player('playerId',{events:{onReady:onPlayerReady}})}function onPlayerReady(a){a.target.playVideo();}</script><iframe id='playerId' type='text/html' width='100%' height='100%' src='https://www.youtube.com/embed/" + encodedVideoId + "?enablejsapi=1&rel=0&showinfo=0&playsinline=1&autoplay=1' frameborder='0' allowfullscreen></body></html>";
        // Progress is shown on webProgress, which is the same view as youtubeProgressBar.
        ProgressWebViewClient client = new ProgressWebViewClient(webProgress, webView);
        webProgress.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
        webView.setWebViewClient(client);
        // From API 17 on, dropping the user-gesture requirement lets the page's autoplay start
        // without a tap.
        if (Build.VERSION.SDK_INT >= 17) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // VideoChromeClient handles the player's request to go full screen.
        webView.setWebChromeClient(new VideoChromeClient());
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A null base URL loads the page without an origin. The player script and iframe are
        // fetched by absolute URLs.
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    /**
     * Fills the author header from feed.getUserId(): name, organisation, avatar, post time and a
     * tap target that opens the author's profile. Does nothing when feed or its user is null. It
     * also stores the author id in feedUserId for the menu.
     */
    public void bindFeed(final Feed feed) {



        if (feed!=null && feed.getUserId()!=null) {
            String name = "";

            // Only a non-empty id replaces feedUserId, so an empty id keeps the earlier value.
            if (feed.getUserId().getId()!=null && !feed.getUserId().getId().equals("")) {
                feedUserId = feed.getUserId().getId();
            }

            // The name is the first name, then a space and the last name when present. With only a
            // last name it starts with a space.
            if (feed.getUserId().getFirstName() != null && !feed.getUserId().getFirstName().isEmpty())
                name = feed.getUserId().getFirstName();
            if (feed.getUserId().getLastName() != null && !feed.getUserId().getLastName().isEmpty())
                name = name + " " + feed.getUserId().getLastName();

            // Html.fromHtml renders any markup in the name. An empty name hides the view but keeps
            // its space.
            if (!name.isEmpty()) {
                nameText.setVisibility(View.VISIBLE);
                nameText.setText(Html.fromHtml(name));
            } else
                nameText.setVisibility(View.INVISIBLE);

            if (feed.getUserId().getOrganisationName() != null &&
                    !feed.getUserId().getOrganisationName().isEmpty()) {
                organizationText.setText(Html.fromHtml(feed.getUserId().getOrganisationName()));
                organizationText.setVisibility(View.VISIBLE);
            } else {
                organizationText.setText("");
                organizationText.setVisibility(View.GONE);
            }


            // Thin border around the avatar, in the agenda border color.
            profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
            profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));
            //loading thumb profile image
            RequestBuilder<Bitmap> imageRequest;
            if (feed.getUserId().getProfilePictures() != null
                    && feed.getUserId().getProfilePictures().getThumb() != null
                    && !feed.getUserId().getProfilePictures().getThumb().isEmpty()) {

                String companyName = "";
                // Letter avatar URL: the uppercased first character of the name when it is a
                // letter ("x y" gives "X"), otherwise the helper's default. It is the thumbnail
                // while the real picture loads, or the only image when there is none.
                if (!name.equals("") && GeneralHelper.containsLetter("" + name.charAt(0))) {
                    companyName = ("" + name.charAt(0)).toUpperCase();
                    companyName = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, companyName, true);
                } else {
                    companyName = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }
                // The picture path is the base URL, then "profile/thumb/", then the stored file
                // name.
                imageRequest = Glide.with(context).asBitmap().load(ApiClient.baseImageUrl + "profile/thumb/" + feed.getUserId().getProfilePictures().getThumb())
                        .thumbnail(Glide.with(context).asBitmap().load(companyName));

            } else {
                String companyName = "";
                if (!name.equals("") && GeneralHelper.containsLetter("" + name.charAt(0))) {
                    companyName = ("" + name.charAt(0)).toUpperCase();
                    companyName = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, companyName, true);
                } else {
                    companyName = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }

                // Without a stored picture only the letter avatar is loaded.
                imageRequest = Glide.with(context).asBitmap().load(companyName);
            }
            imageRequest.into(profileImage);

            // The creation time string is parsed as a long and shown through getShortTimeAgo.
            // Without one, the time and the clock icon are hidden.
            if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                timeText.setVisibility(View.VISIBLE);
                timeIcon.setVisibility(View.VISIBLE);
                timeText.setText(helper.getShortTimeAgo(Long.valueOf(feed.getLocalCreatedAt())));
            } else {
                timeText.setVisibility(View.GONE);
                timeIcon.setVisibility(View.GONE);
            }

            final String finalName = name;
            // The click checks the author id again, so a post without one opens nothing.
            profileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (feed.getUserId().getId()!=null && !feed.getUserId().getId().equals("")) {
                        Intent profileIntent = new Intent(context, AttendeeProfileActivity.class);
                        profileIntent.putExtra("cameFrom", "AllEventFeedAdapter");
                        profileIntent.putExtra("name", finalName);
                        profileIntent.putExtra("organisation", "" + feed.getUserId().getOrganisationName());
                        profileIntent.putExtra("profileImg", feed.getUserId().getProfilePictures() != null ? ApiClient.baseImageUrl + "profile/orignal/" + feed.getUserId().getProfilePictures().getOrignal() : "");
                        profileIntent.putExtra("targetId", feed.getUserId().getId());
                        // context is the application context, and starting an activity from a
                        // non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                        profileIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(profileIntent);
                    }
                }
            });

        }
    }

    /**
     * Sends a like, or an unlike when likeType is not "YES", for a post or an intro interest;
     * cameFrom is "heart" or "interest". The caller has already flipped its icon or button. On 200
     * this adjusts the count text and informs the list listeners, and on error it flips the
     * caller's widget back.
     */
    public void toggleLike(final String cameFrom, final Button interestedBtn,
                           final TextView likeCount, String currentPostId, final String likeType) {
        if (NetworkUtils.isNetworkAvailable(context)) {

            final BodyParameterClass bodyParameters = new BodyParameterClass(helper);
            bodyParameters.feedId = currentPostId;
            bodyParameters.isLike = likeType;

            apiService.requestMainResponseAlt(activity, "like_feed", bodyParameters, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse responseBody) {

                    if (responseBody != null) {
                        if (responseBody.getStatus() == 200) {

                            // Count updates happen only after the server accepts the change.
                            if (likeType.equals("YES")) {

                                // Likes keep the count at least two digits: "04" becomes "05",
                                // "09" becomes "10", empty text becomes "00", and text containing
                                // "-" is left alone.
                                if (likeCount.getText().toString().trim().equals("")) {
                                    likeCount.setText("00");
                                } else if (!likeCount.getText().toString().trim().contains("-")) {
                                    if (String.valueOf(Integer.parseInt(likeCount.getText().toString().trim()) + 1).length() != 1) {

                                        likeCount.setText("" + (Integer.parseInt(likeCount.getText().toString().trim()) + 1));
                                    } else
                                        likeCount.setText("0" + (Integer.parseInt(likeCount.getText().toString().trim()) + 1));
                                }
                            } else {
                                // Unlikes: "" or "0" become "0". Otherwise one is subtracted with
                                // single digits padded: "10" becomes "09", "01" becomes "00". A
                                // result below zero is not written.
                                if (likeCount.getText().toString().trim().equals("") || likeCount.getText().toString().trim().equals("0")) {
                                    likeCount.setText("0");
                                } else if (!likeCount.getText().toString().trim().contains("-")) {
                                    if (String.valueOf(Integer.parseInt(likeCount.getText().toString().trim()) - 1).length() != 1) {
                                        if (Integer.parseInt(likeCount.getText().toString().trim()) - 1 >= 0)
                                            likeCount.setText("" + (Integer.parseInt(likeCount.getText().toString().trim()) - 1));
                                    } else if (Integer.parseInt(likeCount.getText().toString().trim()) - 1 >= 0)
                                        likeCount.setText("0" + (Integer.parseInt(likeCount.getText().toString().trim()) - 1));
                                }
                            }
                            String likeAction = "";
                            if (likeType.equals("YES")) {
                                likeAction = "like_add";
                            } else {
                                likeAction = "like_remove";
                            }
                            // Only the heart path copies the new count into the feed sent to the
                            // listeners, e.g. "05" is stored as "5".
                            if(cameFrom.equals("heart")){
                                int lc=Integer.parseInt(likeCount.getText().toString());
                                feed.setLikes(""+lc);
                            }

                            // The fragment listener for the post type and the general FeedFragment
                            // listener both receive "like_add" or "like_remove" with this
                            // position.
                            if (feedType.equalsIgnoreCase("PHOTO") && PhotoFeedFragment.fragmentListener != null) {
                                PhotoFeedFragment.fragmentListener.onFeedItem(position, "", likeAction, feed);
                            }
                            if (feedType.equalsIgnoreCase("VIDEO") && VideoFeedFragment.feedItemListener != null) {
                                VideoFeedFragment.feedItemListener.onFeedItem(position, "", likeAction, feed);
                            }
                            if (feedType.equalsIgnoreCase("POLLS") && FeedPollFragment.feedListener != null) {
                                FeedPollFragment.feedListener.onFeedItem(position, "", likeAction, feed);
                            }
                            if (feedType.equalsIgnoreCase("INTRO") && IntroFeedFragment.feedItemInstance != null) {
                                IntroFeedFragment.feedItemInstance.onFeedItem(position, "", likeAction, feed);
                            }
                            if (feedType.equalsIgnoreCase("LINKS") && LinksFeedFragment.feedCreateListener != null) {
                                LinksFeedFragment.feedCreateListener.onFeedItem(position, "", likeAction, feed);
                            }
                            if (feedType.equalsIgnoreCase("DISCUSSION") && DiscussionFeedFragment.feedUploadListener != null) {
                                DiscussionFeedFragment.feedUploadListener.onFeedItem(position, "", likeAction, feed);
                            }
                            if (feedType.equalsIgnoreCase("SELFIE") && SelfieFeedFragment.uploadListener != null) {
                                SelfieFeedFragment.uploadListener.onFeedItem(position, "", likeAction, feed);
                            }

                            if (FeedFragment.feedEventListener != null) {
                                FeedFragment.feedEventListener.onFeedItem(position, "", likeAction, feed);
                            }

                            if (responseBody.getMessage() != null && !responseBody.getMessage().isEmpty()) {
                                ViewGroup contentView = activity.findViewById(android.R.id.content);
                                ViewGroup rootView = (ViewGroup) contentView.getChildAt(0);
                            }

                        } else
                            helper.handleErrorResponse(activity, context, responseBody.getStatus() + "", responseBody.getMessage() + "");
                    }
                }

                @Override
                public void onError(String errorString) {

                    // On failure the widget the user tapped is returned to its look from before
                    // the tap.
                    if (cameFrom.equals("interest")) {
                        // The click handlers pass null, so the intro follow button is used.
                        final Button btn = interestedBtn != null ? interestedBtn : follow;
                        if (bodyParameters.isLike.equals("YES")) {
                            ((GradientDrawable) btn.getBackground())
                                    .setColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                            btn.setText("I'm Interested");
                        } else {
                            ((GradientDrawable) btn.getBackground())
                                    .setColor(context.getResources().getColor(R.color.disabled_button_color));
                            btn.setText("Interested");
                        }
                    } else {
                        // A failed like turns the heart back to grey, and a failed unlike turns it
                        // back to red in the event color.
                        if (bodyParameters.isLike.equals("YES")) {
                            likeIcon.setImageResource(R.drawable.heart_grey);
                            likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                        } else {
                            likeIcon.setImageResource(R.drawable.heart_red);
                            likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                        }
                    }
                }
            });
        }
    }

    /**
     * Receives named JSON messages. A poll vote message for this post copies the new percentages
     * into the feed and re-renders the poll on the UI thread. A poll delete message for this post
     * closes the screen. Messages about other posts are ignored.
     */
    @Override
    public void onNamedJson(String key, JSONObject jsonObject) {
        if (key.equalsIgnoreCase(AppConstants.pollVote)) {
            try {
                // The post is matched on the "_id" field, compared ignoring case.
                if (jsonObject != null && jsonObject.has("_id")) {
                    final String feedId = jsonObject.getString("_id");

                    if (feed != null && feed.getId() != null && feed.getId().equalsIgnoreCase(feedId)) {
                        if (jsonObject.has("result")) {
                            JSONObject object = jsonObject.getJSONObject("result");
                            // Only entries already in feed.getPollResult are updated, and an
                            // option missing from that list gains no entry. Example: a result of
                            // {"a":"40"} sets entry a's value to "40".
                            for (int i = 0; i < feed.getPollResult().size(); i++) {
                                if (object.has(feed.getPollResult().get(i).getId())) {
                                    feed.getPollResult().get(i).setValue(object.getString(feed.getPollResult().get(i).getId()));
                                }
                            }
                        }
                        // runOnUiThread runs the block at once on the UI thread or posts it there
                        // from another thread, because views may only be changed on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // RADIO polls render into the radio group and every other poll
                                // type into the checkbox column, the same split used by onCreate
                                // and loadFeed.
                                if (feed.getPollType()!=null && feed.getPollType().equalsIgnoreCase("RADIO")) {
                                    checkBoxLayout.setVisibility(View.GONE);
                                    pollRadioGroup.setVisibility(View.VISIBLE);
                                    FeedPostInfoActivity.this.renderPollOptions(feed, pollRadioGroup, hasVoted,position);
                                } else {
                                    checkBoxLayout.setVisibility(View.VISIBLE);
                                    pollRadioGroup.setVisibility(View.GONE);
                                    FeedPostInfoActivity.this.renderPollOptions(feed, checkBoxLayout, hasVoted,position);
                                }
                                // Sends the updated feed to the poll list and general feed list
                                // callbacks with this post's position.
                                FeedCallback callback = com.torritra.fragment.feed.FeedPollFragment.feedCallback;
                                if (callback != null)
                                    callback.onFeedLoaded(position, feed);
                                FeedCallback uploadCallback = com.torritra.fragment.feed.FeedFragment.uploadListener;
                                if (uploadCallback != null)
                                    uploadCallback.onFeedLoaded(position, feed);
                            }
                        });
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (key.equalsIgnoreCase(AppConstants.pollDelete)) {
            // The poll id sits inside the "response" object of the message.
            if (jsonObject != null && jsonObject.has("response")) {
                try {
                    JSONObject object = jsonObject.getJSONObject("response");
                    if (object.has("poll_id")) {
                        String pollId = object.getString("poll_id");
                        // Closes the screen when its own poll is deleted elsewhere.
                        if (feed != null && feed.getId() != null && feed.getId().equalsIgnoreCase(pollId)) {
                            finish();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Toggles pinning: a current value of "1" or "YES" sends "NO", anything else sends "YES". On
     * 200 it shows the server message, stores the new state, tells the list that opened the screen
     * to reposition the row, and finishes.
     */
    public void pinPost(final String currentPostId, final String pinnedValue) {
        if (NetworkUtils.isNetworkAvailable(activity)) {

            final BodyParameterClass bodyParameters = new BodyParameterClass(helper);
            bodyParameters.feedId = currentPostId;
            bodyParameters.feedType = feedType;
            String isPinned = "";
            // Example: called with "1", the request carries isPinned "NO".
            if (pinnedValue.equalsIgnoreCase("1")) {
                isPinned = "NO";
            } else if (pinnedValue.equalsIgnoreCase("YES")) {
                isPinned = "NO";
            } else {
                isPinned = "YES";
            }
            bodyParameters.isPinned = isPinned;
            apiService.requestMainResponseAlt(activity, "pin_post", bodyParameters, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse responseBody) {

                    // A response without a status is ignored.
                    if (responseBody != null && responseBody.getStatus() != null) {
                        if (responseBody.getStatus() == 200) {
                            if (responseBody.getMessage() != null && !responseBody.getMessage().equals("")) {
                                ViewGroup contentView = activity.findViewById(android.R.id.content);
                                ViewGroup rootView = (ViewGroup) contentView.getChildAt(0);
                                helper.showToast(null, responseBody.getMessage().trim());
                            }

                            // Stores the value that was sent, so a later menu shows the matching
                            // Pin or Unpin title.
                            FeedPostInfoActivity.this.isPinned = bodyParameters.isPinned;
                            // Only the listener matching cameFromScreen is called, with the new
                            // pin value as the text argument and a null feed. "AllFeed" selects
                            // the general feed list.
                            if (cameFromScreen.equalsIgnoreCase("POLLS")) {
                                if (FeedPollFragment.feedListener != null)
                                    FeedPollFragment.feedListener.onFeedItem(position, bodyParameters.isPinned, "updatePosition", null);
                            } else if (cameFromScreen.equalsIgnoreCase("LINKS")) {
                                if (LinksFeedFragment.feedCreateListener != null)
                                    LinksFeedFragment.feedCreateListener.onFeedItem(position, bodyParameters.isPinned, "updatePosition", null);
                            } else if (cameFromScreen.equalsIgnoreCase("DISCUSSION")) {
                                if (DiscussionFeedFragment.feedUploadListener != null)
                                    DiscussionFeedFragment.feedUploadListener.onFeedItem(position, bodyParameters.isPinned, "updatePosition", null);
                            } else if (cameFromScreen.equalsIgnoreCase("PHOTO")) {
                                if (PhotoFeedFragment.fragmentListener != null)
                                    PhotoFeedFragment.fragmentListener.onFeedItem(position, bodyParameters.isPinned, "updatePosition", null);
                            } else if (cameFromScreen.equalsIgnoreCase("VIDEO")) {
                                if (VideoFeedFragment.feedItemListener != null)
                                    VideoFeedFragment.feedItemListener.onFeedItem(position, bodyParameters.isPinned, "updatePosition", null);
                            } else if (cameFromScreen.equalsIgnoreCase("SELFIE")) {
                                if (SelfieFeedFragment.uploadListener != null)
                                    SelfieFeedFragment.uploadListener.onFeedItem(position, bodyParameters.isPinned, "updatePosition", null);
                            } else if (cameFromScreen.equalsIgnoreCase("INTRO")) {
                                if (IntroFeedFragment.feedItemInstance != null)
                                    IntroFeedFragment.feedItemInstance.onFeedItem(position, bodyParameters.isPinned, "updatePosition", null);
                            } else if (cameFromScreen.equalsIgnoreCase("AllFeed")) {
                                if (FeedFragment.feedEventListener != null)
                                    FeedFragment.feedEventListener.onFeedItem(position, bodyParameters.isPinned, "updatePosition", null);
                            }
                            // The screen finishes even when no listener was registered.
                            finish();
                        } else
                            helper.handleErrorResponse(activity, context, responseBody.getStatus() + "", responseBody.getMessage() + "");
                    }
                }

                @Override
                public void onError(String errorString) {
                    // Request failures show a generic retry message.
                    ViewGroup contentView = activity.findViewById(android.R.id.content);
                    ViewGroup rootView = (ViewGroup) contentView.getChildAt(0);
                    helper.showToast(rootView,
                            context.getResources().getString(R.string.something_went_wrong_plz_try_again));
                }
            });
        } else {
            // Offline: shows a message and sends nothing.
            ViewGroup contentView = activity.findViewById(android.R.id.content);
            ViewGroup rootView = (ViewGroup) contentView.getChildAt(0);

            helper.showToast(rootView
                    , "No internet connection");
        }
    }

    /**
     * Fetches the post by id and rebinds the whole screen from the response, replacing what
     * onCreate drew from intent extras. A non-200 status or a failed request shows the error
     * layout with "Post not found!"; offline shows a no-internet image. Each of those paths sets
     * isHidden and rebuilds the menu so it disappears.
     */
    public void loadFeed(String feedId) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            final BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.feedId = feedId;
            // The type sent may still be the one from the extras. The type in the response
            // replaces it below.
            bodyParameterClass.feedType = feedType;
            // bookmarkIcon is the image inside the error layout. It is reset to the empty-state
            // icon before each attempt.
            bookmarkIcon.setImageResource(R.drawable.event_feed_empty_icon);
            errorLayout.setVisibility(View.GONE);
            apiService.requestMainResponseAlt(activity, "get_feed", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse responseData) {
                    if (responseData != null) {
                        if (responseData.getStatus() != null && responseData.getStatus() == 200) {
                            if (responseData.getData() != null) {
                                if (responseData.getData().getUserRole() != null && !responseData.getData().getUserRole().equalsIgnoreCase(""))
                                    helper.putStringPref(AppConstants.loggedInRole, responseData.getData().getUserRole());

                                // The server's feed replaces the one from the extras for every
                                // later like, vote, pin and share.
                                feed = responseData.getData().getFeed();
                                if (feed != null) {
                                    // The server's type is used for the menu, the like listeners
                                    // and the poll check.
                                    feedType = feed.getFeedType();
                                    bindFeed(feed);

                                    // Rebuilds the menu now that the author id and post type are
                                    // known.
                                    invalidateOptionsMenu();

                                    if (feed.getUserId() != null) {
                                        // userName may already hold the "name" extra. A first name
                                        // replaces it, while a last name alone is appended to it.
                                        if (feed.getUserId().getFirstName() != null && !feed.getUserId().getFirstName().isEmpty())
                                            userName = feed.getUserId().getFirstName();

                                        if (feed.getUserId().getLastName() != null && !feed.getUserId().getLastName().isEmpty())
                                            userName = userName + " " + feed.getUserId().getLastName();
                                    }

                                    // Toolbar title in the form "POST - by " followed by the name.
                                    titleText.setText("POST - by " + userName);
                                    if (!userName.isEmpty()) nameText.setText(Html.fromHtml(userName));
                                    else nameText.setText("");

                                    // Mention markup "@{name:id:...}" is replaced by the plain
                                    // name, then the text is made clickable.
                                    if (feed.getInfo() != null && !feed.getInfo().isEmpty()) {
                                        captionText.setVisibility(View.VISIBLE);
                                        captionText.setText(feed.getInfo().trim());
                                        ArrayList<String> taggedList = helper.extractTaggedUsers(feed.getInfo().trim());
                                        for (int t = 0; t < taggedList.size(); t++) {
                                            // Entries from extractTaggedUsers have the form
                                            // "name~~~id". Part 0 is the name and part 1 the id.
                                            String replStr = taggedList.get(t).split("~~~")[0];
                                            // The markup is matched and replaced as literal text,
                                            // so characters in the name or id have no special
                                            // meaning.
                                            String regex = "@{" + replStr + ":id:" + taggedList.get(t).split("~~~")[1] + "}";
                                            captionText.setText(captionText.getText().toString().replace(regex, replStr));
                                        }

                                        // Hashtags join the mentions in the clickable list, which
                                        // is applied to the cleaned text.
                                        taggedList.addAll(helper.extractHashtags(feed.getInfo()));
                                        helper.setClickableTags(captionText.getText().toString(), taggedList, captionText);
                                        captionText.setMovementMethod(LinkMovementMethod.getInstance());

                                    } else {
                                        captionText.setText("");
                                        captionText.setVisibility(View.GONE);
                                    }

                                    // Both "1" and "YES" count as pinned.
                                    if (feed.getIsPinned() != null && (feed.getIsPinned().equalsIgnoreCase("1") || feed.getIsPinned().equalsIgnoreCase("YES")))
                                        isPinned = "YES";
                                    else
                                        isPinned = "NO";


                                    if (feed.getCommentCount() != null && !feed.getCommentCount().isEmpty()) {
                                        // Counts below 10 get a leading zero: "7" shows "07",
                                        // while "12" stays "12". The count must be a plain
                                        // integer.
                                        String commmentCount = (Integer.valueOf(feed.getCommentCount()) < 10 ? "0" : "") + feed.getCommentCount() + "";
                                        commentCountText.setText(commmentCount);
                                    } else {
                                        commentCountText.setText("0");
                                    }


                                    if (feed.getLikes() != null && !feed.getLikes().isEmpty()) {
                                        // Like counts use the same padding: "3" shows "03".
                                        String likesCount = ((Integer.valueOf(feed.getLikes()) >= 10) ? "" : "0") + feed.getLikes() + "";
                                        likeCountText.setText(likesCount);
                                    } else {
                                        likeCountText.setText("0");
                                    }

                                    // The like state also sets the heart: red in the event color
                                    // when liked, grey otherwise.
                                    if (feed.getIsLiked() != null && feed.getIsLiked().equalsIgnoreCase("YES")) {
                                        isLiked = "YES";
                                        likeIcon.setImageResource(R.drawable.heart_red);
                                        likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                    } else {
                                        isLiked = "NO";
                                        likeIcon.setImageResource(R.drawable.heart_grey);
                                        likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                                    }

                                    // Photo and selfie posts show only the photo card, with the
                                    // time and an image sized to its reported dimensions.
                                    if (feed.getFeedType().equalsIgnoreCase("PHOTO") || feed.getFeedType().equalsIgnoreCase("SELFIE")) {
                                        divider.setVisibility(View.GONE);
                                        likesLayout.setVisibility(View.VISIBLE);
                                        attachmentLayout.setVisibility(View.GONE);
                                        footerLayout.setVisibility(View.GONE);
                                        contentLayout.setVisibility(View.GONE);
                                        optionsLayout.setVisibility(View.GONE);
                                        captionText.setVisibility(View.VISIBLE);


                                        if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                                            timeText.setVisibility(View.VISIBLE);
                                            timeIcon.setVisibility(View.VISIBLE);
                                            timeText.setText(helper.getShortTimeAgo(Long.valueOf(feed.getLocalCreatedAt())));
                                        } else {
                                            timeText.setVisibility(View.GONE);
                                            timeIcon.setVisibility(View.GONE);
                                        }


                                        // Both sizes are reset so a missing value counts as 0 and
                                        // no earlier post's size carries over.
                                        imageWidth = 0;
                                        imageHeight = 0;
                                        if (feed.getImage() != null) {
                                            if (feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty())
                                                imageWidth = Integer.valueOf(feed.getImage().getWidth());

                                            if (feed.getImage().getHeight() != null && !feed.getImage().getHeight().isEmpty())
                                                imageHeight = Integer.valueOf(feed.getImage().getHeight());

                                            if (imageWidth != 0) {
                                                int heightValue = imageHeight;
                                            }

                                            // The card height comes from getScaledImageHeight with
                                            // the reported pixel height and width.
                                            photoImage.getLayoutParams().height = helper.getScaledImageHeight(activity, imageHeight, imageWidth);

                                            if (feed.getImage().getOrignal() != null && !feed.getImage().getOrignal().isEmpty()) {
                                                // The photo URL is the base URL, then "feed/", the
                                                // event id, "/" and the original file name.
                                                currentImageUrl = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(AppConstants.eventId) + "/" + feed.getImage().getOrignal();
                                                new ProgressImageLoader(photoImage, noProgress).load(currentImageUrl, imageOptions, activity);
                                            }
                                        }

                                    } else if (feed.getFeedType().equalsIgnoreCase("VIDEO")) {
                                        // Video posts show the video card and the play icon over
                                        // the thumbnail.
                                        divider.setVisibility(View.GONE);
                                        likesLayout.setVisibility(View.GONE);
                                        attachmentLayout.setVisibility(View.VISIBLE);
                                        footerLayout.setVisibility(View.GONE);
                                        contentLayout.setVisibility(View.GONE);
                                        optionsLayout.setVisibility(View.GONE);
                                        captionText.setVisibility(View.VISIBLE);
                                        playIcon.setVisibility(View.VISIBLE);

                                        if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                                            timeText.setVisibility(View.VISIBLE);
                                            timeIcon.setVisibility(View.VISIBLE);
                                            timeText.setText(helper.getShortTimeAgo(Long.valueOf(feed.getLocalCreatedAt())));
                                        } else {
                                            timeText.setVisibility(View.GONE);
                                            timeIcon.setVisibility(View.GONE);
                                        }


                                        imageWidth = 0;
                                        imageHeight = 0;
                                        if (feed.getImage() != null) {
                                            if (feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty())
                                                imageWidth = Integer.valueOf(feed.getImage().getWidth());

                                            if (feed.getImage().getHeight() != null && !feed.getImage().getHeight().isEmpty())
                                                imageHeight = Integer.valueOf(feed.getImage().getHeight());

                                            if (imageWidth == 0) {
                                                int heightValue = imageHeight;
                                            }
                                        }

                                        // The thumbnail height is set even when the feed has no
                                        // image data. The sizes are then 0.
                                        videoThumbnail.getLayoutParams().height = helper.getScaledImageHeight(activity, imageHeight, imageWidth);


                                        if (feed.getImageUrl() != null && !feed.getImageUrl().isEmpty()) {

                                            // NATIVE thumbnails are files under the event's
                                            // "videos/thumb/" folder. Other subtypes give a
                                            // complete image URL.
                                            if (feed.getVideoSubType() != null && feed.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                                                currentImageUrl = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(AppConstants.eventId) + "/videos/thumb/" + feed.getImageUrl();
                                                imageOptions.error(R.drawable.no_video);
                                                imageOptions.placeholder(R.drawable.no_video);
                                                new ProgressImageLoader(videoThumbnail, videoLoader).load(currentImageUrl, imageOptions, activity);
                                            } else {
                                                currentImageUrl = feed.getImageUrl();
                                                imageOptions.error(R.drawable.no_video);
                                                imageOptions.placeholder(R.drawable.no_video);
                                                new ProgressImageLoader(videoThumbnail, videoLoader).load(currentImageUrl, imageOptions, activity);
                                            }
                                        }

                                        final Feed fd = feed;
                                        // This listener replaces the play listener set in onCreate
                                        // once the response has been bound.
                                        playIcon.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (fd.getVideoSubType() != null) {

                                                    if (fd.getVideoSubType().equalsIgnoreCase("FACEBOOK") || fd.getVideoSubType().equalsIgnoreCase("VIMEO")) {
                                                        String videoUrl = fd.getVideo();
                                                        if (videoUrl != null && !videoUrl.isEmpty()) {

                                                            if (!videoUrl.startsWith("http://") && !videoUrl.startsWith("https://"))
                                                                videoUrl = "http://" + videoUrl;

                                                            try {
                                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl));
                                                                context.startActivity(browserIntent);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }

                                                    } else if (fd.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                                                        if (fd.getVideo() != null && !fd.getVideo().isEmpty()) {
                                                            // The native video URL is built as baseImageUrl +
                                                            // "feed/<event id>/videos/" + the video file name,
                                                            // and is passed to MediaPlayerActivity as
                                                            // "videoUrl".
                                                            String loc = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(AppConstants.eventId) + "/videos/" + fd.getVideo();
                                                            feedTag = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(AppConstants.eventId) + "/videos/" + fd.getVideo();
                                                            Intent intent = new Intent(context, MediaPlayerActivity.class);
                                                            intent.putExtra("videoUrl", loc);
                                                            intent.putExtra("camefrom", "native");
                                                            // Required because context is the application
                                                            // context.
                                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            context.startActivity(intent);
                                                        }
                                                    } else if (fd.getVideoSubType().equalsIgnoreCase("YOUTUBE")) {
                                                        // YOUTUBE videos play inside this screen. The video
                                                        // field holds the id passed to loadYoutubeVideo, and
                                                        // feedTag keeps it for sharing.
                                                        if (fd.getVideo() != null && !fd.getVideo().isEmpty()) {

                                                            feedTag = fd.getVideo();
                                                            contentWebView.setVisibility(View.VISIBLE);
                                                            webProgress.setVisibility(View.VISIBLE);
                                                            loadYoutubeVideo(contentWebView, fd.getVideo());
                                                        }
                                                    }
                                                }
                                            }
                                        });

                                    } else if (feed.getFeedType().equalsIgnoreCase("POLLS")) {
                                        // Poll posts show only the poll card, with the question in
                                        // place of the caption.
                                        divider.setVisibility(View.GONE);
                                        likesLayout.setVisibility(View.GONE);
                                        attachmentLayout.setVisibility(View.GONE);
                                        footerLayout.setVisibility(View.GONE);
                                        contentLayout.setVisibility(View.GONE);
                                        optionsLayout.setVisibility(View.VISIBLE);
                                        captionText.setVisibility(View.GONE);


                                        // The question goes through the same mention and hashtag
                                        // handling as captions.
                                        if (feed.getPollQuestion() != null && !feed.getPollQuestion().isEmpty()) {
                                            pollQuestionText.setVisibility(View.VISIBLE);
                                            pollQuestionText.setText(feed.getPollQuestion().trim());
                                            ArrayList<String> taggedList = helper.extractTaggedUsers(feed.getPollQuestion().trim());
                                            for (int t = 0; t < taggedList.size(); t++) {
                                                String replStr = taggedList.get(t).split("~~~")[0];
                                                String regex = "@{" + replStr + ":id:" + taggedList.get(t).split("~~~")[1] + "}";
                                                pollQuestionText.setText(pollQuestionText.getText().toString().replace(regex, replStr));
                                            }

                                            taggedList.addAll(helper.extractHashtags(feed.getPollQuestion()));
                                            helper.setClickableTags(pollQuestionText.getText().toString(), taggedList, pollQuestionText);
                                            pollQuestionText.setMovementMethod(LinkMovementMethod.getInstance());


                                            captionText.setVisibility(View.GONE);
                                            pollQuestionText.setVisibility(View.VISIBLE);
                                        } else {
                                            pollQuestionText.setVisibility(View.GONE);
                                        }


                                        // Total votes are the sum of the option hits, with blank
                                        // hits counted as 0. Hits "2" and "3" give "5 Votes . "
                                        // followed by the end text. A total of exactly 1 gives "1
                                        // Vote . ".
                                        int totalVoteCount = 0;
                                        if (feed != null && feed.getOption() != null && feed.getOption().size() > 0) {
                                            for (int i = 0; i < feed.getOption().size(); i++) {
                                                if (feed.getOption().get(i) != null)
                                                    if (feed.getOption().get(i).getHits() != null && !feed.getOption().get(i).getHits().isEmpty())
                                                        totalVoteCount = totalVoteCount + Integer.valueOf(feed.getOption().get(i).getHits());
                                            }
                                        }

                                        // Without an end time the poll reads "closed".
                                        pollEndText = "closed";
                                        if (feed != null && feed.getPollEndMilli() != null && !feed.getPollEndMilli().isEmpty()) {
                                            pollEndText = helper.getVoteTimeLeft(Long.valueOf(feed.getPollEndMilli()));
                                        } else {
                                            pollEndText = "closed";
                                        }

                                        voteCountText.setText(totalVoteCount + (totalVoteCount == 1 ? " Vote . " : " Votes . ") + pollEndText);

                                        // A closed poll is passed on as voted and so renders as
                                        // results.
                                        if (pollEndText.equalsIgnoreCase("closed"))
                                            hasVoted = true;
                                        else
                                            hasVoted = false;

                                        // RADIO polls use the radio group, and every other poll
                                        // type uses the checkbox column.
                                        if (feedType.equalsIgnoreCase("POLLS")) {
                                            if (feed != null && feed.getPollType() != null && feed.getPollType().equalsIgnoreCase("RADIO")) {
                                                checkBoxLayout.setVisibility(View.GONE);
                                                pollRadioGroup.setVisibility(View.VISIBLE);
                                                renderPollOptions(feed, pollRadioGroup, hasVoted, position);

                                            } else {
                                                checkBoxLayout.setVisibility(View.VISIBLE);
                                                pollRadioGroup.setVisibility(View.GONE);
                                                renderPollOptions(feed, checkBoxLayout, hasVoted, position);
                                            }
                                        }


                                    } else if (feed.getFeedType().equalsIgnoreCase("INTRO")) {
                                        divider.setVisibility(View.GONE);
                                        likesLayout.setVisibility(View.GONE);
                                        attachmentLayout.setVisibility(View.GONE);
                                        footerLayout.setVisibility(View.VISIBLE);
                                        contentLayout.setVisibility(View.GONE);
                                        optionsLayout.setVisibility(View.GONE);
                                        captionText.setVisibility(View.VISIBLE);


                                        List<LikedBy> likedByList = new ArrayList<>();
                                        if (feed.getIsLiked() != null && feed.getIsLiked().equalsIgnoreCase("YES")) {
                                            ((GradientDrawable) followButton.getBackground()).setColor(context.getResources().getColor(R.color.disabled_button_color));
                                            followButton.setText("Interested");
                                        } else {
                                            ((GradientDrawable) followButton.getBackground()).setColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                            followButton.setText("I'm Interested");
                                        }

                                        coverImage.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                        // "LOOK" and "OFFER", matched ignoring case, choose the
                                        // heading and icon. Other values leave them as they were.
                                        if (feed.getIntroType() != null && feed.getIntroType().equalsIgnoreCase("LOOK")) {
                                            introTypeText.setText("LOOKING FOR");
                                            coverImage.setImageResource(R.drawable.looking_for_icon);
                                        } else if (feed.getIntroType() != null && feed.getIntroType().equalsIgnoreCase("OFFER")) {
                                            introTypeText.setText("OFFERING");
                                            coverImage.setImageResource(R.drawable.offering_icon);
                                        }

                                        if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                                            timeText.setVisibility(View.VISIBLE);
                                            timeIcon.setVisibility(View.VISIBLE);
                                            timeText.setText(helper.getShortTimeAgo(Long.valueOf(feed.getLocalCreatedAt())));
                                        } else {
                                            timeText.setVisibility(View.GONE);
                                            timeIcon.setVisibility(View.GONE);
                                        }


                                        // The author sees no interest button but does see who is
                                        // interested.
                                        boolean showHideFollow = false;
                                        if (feed.getUserId() != null && feed.getUserId().getId() != null && feed.getUserId().getId().equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))) {
                                            showHideFollow = true;
                                            followButton.setVisibility(View.GONE);
                                        } else {
                                            followButton.setVisibility(View.VISIBLE);
                                        }


                                        // The interest line is shown only to the author, and only
                                        // when someone has shown interest.
                                        if (showHideFollow && feed.getLikedBy() != null && feed.getLikedBy().size() > 0) {
                                            interestCountText.setVisibility(View.VISIBLE);
                                            // With more than two people: the first two names, then
                                            // " and N other(s) ", then "is/are interested!". Four
                                            // people give "<a>, <b> and 2 others are interested!"
                                            // and three give "<a>, <b> and 1 other is
                                            // interested!". Names are drawn in the dark text color
                                            // and the joining words in the regular one.
                                            if (feed.getLikedBy().size() > 2) {

                                                likedByList.addAll(feed.getLikedBy());
                                                SpannableStringBuilder ssb = new SpannableStringBuilder();
                                                SpannableString spannableString;
                                                String likeText = "";
                                                for (int i = 0; i < 2; i++) {

                                                    if (feed.getLikedBy().get(i) != null) {
                                                        if (feed.getLikedBy().get(i).getFirstName() != null && !feed.getLikedBy().get(i).getFirstName().isEmpty())
                                                            likeText = feed.getLikedBy().get(i).getFirstName();

                                                        if (feed.getLikedBy().get(i).getLastName() != null && !feed.getLikedBy().get(i).getLastName().isEmpty()) {
                                                            if (i == 0 && likeText.isEmpty())
                                                                likeText = feed.getLikedBy().get(i).getLastName();
                                                            else
                                                                likeText = likeText + " " + feed.getLikedBy().get(i).getLastName();
                                                        }

                                                        if (i == 0)
                                                            likeText = likeText + ", ";

                                                        spannableString = new SpannableString(likeText);
                                                        // Apply the color span
                                                        spannableString.setSpan(
                                                                new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)),
                                                                0,                         // start
                                                                spannableString.length(), // end
                                                                0                         // flags
                                                        );

                                                        // Append the spannableString to ssb
                                                        ssb.append(spannableString);
                                                    }
                                                }

                                                if (feed.getLikedBy().size() > 2) {
                                                    spannableString = new SpannableString(" and ");
                                                    spannableString.setSpan(
                                                            new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)),
                                                            0,                         // start
                                                            spannableString.length(), // end
                                                            0                         // flags
                                                    );
                                                    ssb.append(spannableString);

                                                    // The count is everyone after the first two. "other"
                                                    // and "is" are used only when exactly one remains.
                                                    String likeText2 = (feed.getLikedBy().size() - 2) == 1 ? feed.getLikedBy().size() - 2 + " other " : feed.getLikedBy().size() - 2 + " others ";
                                                    spannableString = new SpannableString(likeText2);
                                                    // Apply the color span
                                                    spannableString.setSpan(
                                                            new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)),
                                                            0,                         // start
                                                            likeText2.length(), // end
                                                            0                         // flags
                                                    );
                                                    ssb.append(spannableString);

                                                    String actionLine = ((feed.getLikedBy().size() - 2) == 1) ? "is interested!" : "are interested!";
                                                    spannableString = new SpannableString(actionLine);
                                                    // Apply the color span
                                                    spannableString.setSpan(
                                                            new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)),
                                                            0,                         // start
                                                            spannableString.length(), // end
                                                            0                         // flags
                                                    );
                                                    ssb.append(spannableString);
                                                } else {
                                                    spannableString = new SpannableString(" are interested!");
                                                    // Apply the color span
                                                    spannableString.setSpan(
                                                            new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)),
                                                            0,                         // start
                                                            spannableString.length(), // end
                                                            0                         // flags
                                                    );
                                                    ssb.append(spannableString);
                                                }

                                                interestCountText.setText(ssb, TextView.BufferType.SPANNABLE);
                                                interestCountText.setMovementMethod(LinkMovementMethod.getInstance());


                                                // Tapping the line opens the list of interested
                                                // users for this post, titled "Interests".
                                                interestCountText.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent likeList = new Intent(activity, FeedLikeListActivity.class);
                                                        likeList.putExtra("cameFrom", "feedLikeList");
                                                        likeList.putExtra("feedId", feedId);
                                                        likeList.putExtra("title", "Interests");
                                                        startActivity(likeList);
                                                    }
                                                });

                                            } else {
                                                // With one or two people: one gives "<a> is
                                                // interested!" and two give "<a> and <b> are
                                                // interested!".
                                                SpannableStringBuilder ssb = new SpannableStringBuilder();
                                                SpannableString spannableString = null;
                                                String likeText = "";
                                                for (int i = 0; i < feed.getLikedBy().size(); i++) {

                                                    if (feed.getLikedBy().get(i).getFirstName() != null && !feed.getLikedBy().get(i).getFirstName().isEmpty())
                                                        likeText = feed.getLikedBy().get(i).getFirstName();

                                                    if (feed.getLikedBy().get(i).getLastName() != null && !feed.getLikedBy().get(i).getLastName().isEmpty()) {
                                                        if (i == 0 && likeText.isEmpty())
                                                            likeText = feed.getLikedBy().get(i).getLastName();
                                                        else
                                                            likeText = likeText + " " + feed.getLikedBy().get(i).getLastName();
                                                    }

                                                    if (feed.getLikedBy().size() > 1 && i == 0) {
                                                        spannableString = new SpannableString(likeText);
                                                        // Apply the color span
                                                        spannableString.setSpan(
                                                                new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)),
                                                                0,                         // start
                                                                spannableString.length(), // end
                                                                0                         // flags
                                                        );

                                                        // Append the spannableString to ssb
                                                        ssb.append(spannableString);
                                                        // The " and " span made here is not appended inside
                                                        // this branch. The shared append after the if/else
                                                        // adds it right after the first name.
                                                        if (feed.getLikedBy().size() > 1) {
                                                            spannableString = new SpannableString(" and ");
                                                            spannableString.setSpan(
                                                                    new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)),
                                                                    0,                         // start
                                                                    spannableString.length(), // end
                                                                    0                         // flags
                                                            );
                                                        }
                                                    } else {
                                                        spannableString = new SpannableString(likeText);
                                                        // Apply the color span
                                                        spannableString.setSpan(
                                                                new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)),
                                                                0,                         // start
                                                                spannableString.length(), // end
                                                                0                         // flags
                                                        );
                                                    }

                                                    // Append the spannableString to ssb
                                                    ssb.append(spannableString);
                                                }

                                                // Singular after one name, plural after two.
                                                spannableString = new SpannableString(" is interested!");
                                                if (feed.getLikedBy().size() > 1) {
                                                    spannableString = new SpannableString(" are interested!");
                                                }

                                                spannableString.setSpan(
                                                        new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimary)),
                                                        0,                         // start
                                                        spannableString.length(), // end
                                                        0                         // flags
                                                );

                                                ssb.append(spannableString);

                                                interestCountText.setText(ssb, TextView.BufferType.SPANNABLE);
                                                interestCountText.setMovementMethod(LinkMovementMethod.getInstance());

                                                interestCountText.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent likeList = new Intent(activity, FeedLikeListActivity.class);
                                                        likeList.putExtra("cameFrom", "feedLikeList");
                                                        likeList.putExtra("feedId", feedId);
                                                        likeList.putExtra("title", "Interests");
                                                        startActivity(likeList);
                                                    }
                                                });
                                            }
                                        } else {
                                            interestCountText.setVisibility(View.GONE);
                                        }

                                    } else if (feed.getFeedType().equalsIgnoreCase("LINKS")) {
                                        // Link posts fill title, description and URL. Each is
                                        // hidden when empty and its text kept for the link click.
                                        divider.setVisibility(View.GONE);

                                        if (feed.getTitle() != null && !feed.getTitle().isEmpty()) {
                                            linkTitle = "" + feed.getTitle();
                                            linkTitleText.setText(Html.fromHtml(feed.getTitle()));
                                            linkTitleText.setVisibility(View.VISIBLE);
                                        } else {
                                            linkTitle = "";
                                            linkTitleText.setText("");
                                            linkTitleText.setVisibility(View.GONE);
                                        }

                                        if (feed.getDescription() != null && !feed.getDescription().isEmpty()) {
                                            description = "" + feed.getDescription();
                                            commentsTitleText.setText(Html.fromHtml(feed.getDescription()));
                                            commentsTitleText.setVisibility(View.VISIBLE);
                                        } else {
                                            description = "";
                                            commentsTitleText.setText("");
                                            commentsTitleText.setVisibility(View.GONE);
                                        }

                                        if (feed.getUrl() != null && !feed.getUrl().isEmpty()) {
                                            linkUrl = "" + feed.getUrl();
                                            linkUrlText.setText(Html.fromHtml(feed.getUrl()));
                                            linkUrlText.setVisibility(View.VISIBLE);
                                        } else {
                                            linkUrl = "";
                                            linkUrlText.setText("");
                                            linkUrlText.setVisibility(View.GONE);
                                        }

                                        // A fresh RequestOptions object is built for the link
                                        // image, so imageOptions and options no longer refer to
                                        // the same object from here on.
                                        imageOptions = new RequestOptions();
                                        imageOptions.error(R.drawable.default_bg_feed);
                                        imageOptions.placeholder(R.drawable.section_image_placeholde_wide);

                                        imageOptions.priority(Priority.HIGH);
                                        if (feed.getImage() != null) {
                                            if (feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty())
                                                imageWidth = Integer.valueOf(feed.getImage().getWidth());

                                            if (feed.getImage().getHeight() != null && !feed.getImage().getHeight().isEmpty())
                                                imageHeight = Integer.valueOf(feed.getImage().getHeight());

                                            if (imageWidth == 0) {
                                                int heightValue = imageHeight;
                                            }
                                        }

                                        // The link image URL is used as given, without the base
                                        // URL.
                                        if (feed.getImageUrl() != null && !feed.getImageUrl().isEmpty()) {
                                            linkImage.setVisibility(View.VISIBLE);
                                            new ProgressImageLoader(linkImage, circularProgress).load(feed.getImageUrl(), imageOptions, activity);
                                        } else {
                                            linkImage.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }

                            // Posted so it runs after layout, when getLineCount reflects the
                            // measured text. More than five lines shows the toggle reading "less",
                            // since the caption starts unclamped.
                            captionText.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (captionText.getLineCount() > 5) {
                                        captionMoreToggle.setText("less");
                                        captionMoreToggle.setVisibility(View.VISIBLE);
                                    } else {
                                        captionMoreToggle.setVisibility(View.GONE);
                                    }
                                }
                            });

                            // Same line check for the intro caption and its toggle.
                            captionIntroText.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (captionIntroText.getLineCount() > 5) {
                                        captionIntroToggle.setText("less");
                                        captionIntroToggle.setVisibility(View.VISIBLE);
                                    } else {
                                        captionIntroToggle.setVisibility(View.GONE);
                                    }
                                }
                            });

                        } else {
                            // A non-200 status hides every card and shows the error layout.
                            titleText.setText("Post not found!");
                            isHidden = true;
                            invalidateOptionsMenu();
                            errorLayout.setVisibility(View.VISIBLE);
                            likesLayout.setVisibility(View.GONE);
                            attachmentLayout.setVisibility(View.GONE);
                            footerLayout.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.GONE);
                            optionsLayout.setVisibility(View.GONE);
                            captionText.setVisibility(View.GONE);

                            // The status is forwarded to the error handler only when present.
                            if (responseData.getStatus() != null)
                                helper.handleErrorResponse(activity, context, responseData.getStatus() + "", responseData.getMessage() + "");
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    // A failed request hides the menu and shows the error layout, but leaves the
                    // cards as they were.
                    isHidden = true;
                    invalidateOptionsMenu();

                    titleText.setText("Post not found!");
                    errorLayout.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // Offline: the no-internet image and an empty title. No request is sent.
            isHidden = true;
            invalidateOptionsMenu();

            bookmarkIcon.setImageResource(R.drawable.internet);
            titleText.setText("");
            errorLayout.setVisibility(View.VISIBLE);
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        }
    }

    /**
     * Clears each static listener only while it still points at this screen, so closing an older
     * screen leaves a newer screen's registration in place.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activeCallback == this) activeCallback = null;
        if (feedCallback == this) feedCallback = null;
        if (activeInstance == this) activeInstance = null;
        if (jsonCallback == this) jsonCallback = null;
    }

    /**
     * Sets up the screen and draws the post from intent extras, optionally refetches it, loads the
     * first comment page and wires every click. Order matters: context, helper and the event
     * colors must be set before initViews, and initViews must run before any extra is written into
     * a view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_feedpost_detail);

        // Registers this screen in all four static listener fields. Other code calls onFeedItem
        // and onNamedJson through them.
        activeCallback = feedCallback = this;
        activeInstance = jsonCallback = this;
        activity = this;
        // Application context: activities started through it need FLAG_ACTIVITY_NEW_TASK, which
        // the click handlers here set.
        context = getApplicationContext();

        // One client serves both names; submitPollVote uses it as client.
        httpClient = client = new OkHttpClient();

        httpClient.newBuilder().connectTimeout(30L, TimeUnit.SECONDS);

        // Request manager used by every request except the vote.
        apiService = ApiRequestManager.getInstance(this);

        helper = generalHelper = new GeneralHelper(this);

        // The event color preference must parse as a color. Both color fields take its value.
        primaryColor = colorPrimary = Color.parseColor(helper.getStringPref(AppConstants.eventColor));

        // Roboto regular typeface, used by the report dialog and the title.
        typeface = helper.loadFont(AppConstants.robotoRegularFont);

        // Draw behind the status bar and tint it with the event color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // From Lollipop on, the status bar is no longer translucent and is drawn in the
                // event color.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(primaryColor);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        // Binds every view and alias. The extras below write into those views.
        initViews();

        // Each extra is read only when present, so a field otherwise keeps its default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.get("postedby") != null) {
                postedBy = bundle.getString("postedby", "");
                titleTxt.setText("POST - by " + postedBy);
            }
            // The "target_id" extra lands in targetId and is later sent to the profile screen as
            // "targetId".
            if (bundle.get("target_id") != null) {
                targetId = bundle.getString("target_id", "");
            }
            if (bundle.get("screen_from") != null) {
                screenFrom = bundle.getString("screen_from", "");
            }
            // "screen_from" and "type" both write screenFrom; when both are present, "type" wins
            // because it is read second.
            if (bundle.get("type") != null) {
                screenFrom = bundle.getString("type", "");
            }
            if (bundle.get("feedId") != null) {
                feedId = bundle.getString("feedId", "");
            }
            if (bundle.get("cameFromScreen") != null) {
                cameFromScreen2 = cameFromScreen = bundle.getString("cameFromScreen", "");
            }
            if (bundle.get("isPinned") != null) {
                isPinned = bundle.getString("isPinned", "NO");
            }
            if (bundle.get("name") != null) {
                userName = bundle.getString("name", "");
            }
            if (bundle.get("organization") != null) {
                organizationName = bundle.getString("organization", "");
            }
            if (bundle.get("posttime") != null) {
                time = bundle.getString("posttime", "");
            }
            if (bundle.get("profileimg") != null) {
                profileImageUrl = bundle.getString("profileimg", "");
            }
            if (bundle.get("feedType") != null) {
                feedType = bundle.getString("feedType", "");
            }
            // "id" is read after "feedId", so when both are present "id" sets feedId.
            if (bundle.get("id") != null) {
                feedId = bundle.getString("id", "");
            }
            // "posttype" is read after "feedType" and wins when both are present.
            if (bundle.get("posttype") != null) {
                feedType = bundle.getString("posttype", "");
            }
            if (bundle.get("caption") != null) {
                caption_text = bundle.getString("caption", "");
            }
            if (bundle.get("comment_count") != null) {
                comment_count = bundle.getString("comment_count", "");
            }
            if (bundle.get("like_count") != null) {
                like_count = bundle.getString("like_count", "");
            }
            // Width and height are pixel sizes used to scale the photo and video cards.
            if (bundle.get("width") != null) {
                width = bundle.getInt("width", 0);
            }
            if (bundle.get("height") != null) {
                height = bundle.getInt("height", 0);
            }
            // Absent means -1, meaning no list row to update.
            if (bundle.get("position") != null) {
                position = bundle.getInt("position", -1);
            }
            if (bundle.get("image") != null) {
                currentImageUrl = bundle.getString("image", "");
            }
            if (bundle.get("is_like") != null) {
                is_like = bundle.getString("is_like", "");
            }
            if (bundle.get("videotype") != null) {
                videoType = bundle.getString("videotype", "");
            }
            // A video URL extra also sets feedTag to the native video path, so sharing works
            // before anything is played. Playing a YOUTUBE video replaces it with the id.
            if (bundle.get("videourl") != null) {
                videoUrl = bundle.getString("videourl", "");

                feedTag = ApiClient.baseImageUrl + "feed/"+helper.getStringPref(AppConstants.eventId)+"/videos/"+videoUrl;
            }
            if (bundle.get("introtype") != null) {
                introType = bundle.getString("introtype", "");
            }
            if (bundle.get("title") != null) {
                linkTitle = bundle.getString("title", "");
            }
            if (bundle.get("desc") != null) {
                linkDescription = bundle.getString("desc", "");
            }
            if (bundle.get("url") != null) {
                linkUrl = bundle.getString("url", "");
            }
            if (getIntent().getSerializableExtra("likedby") != null) {
                ArrayList likedBy = (ArrayList) getIntent().getSerializableExtra("likedby");
            }
            // A serialized Feed. When its image has a width or height, that value replaces the
            // extra.
            if (bundle.get("feedData") != null) {
                feed = (Feed) bundle.getSerializable("feedData");

                if (feed != null && feed.getImage() != null && feed.getImage().getWidth() != null && !feed.getImage().getWidth().isEmpty()) {
                    width = Integer.valueOf(feed.getImage().getWidth());
                }

                if (feed != null && feed.getImage() != null && feed.getImage().getHeight() != null && !feed.getImage().getHeight().isEmpty()) {
                    height = Integer.valueOf(feed.getImage().getHeight());
                }

            }
        }

        // A poll has no caption, so its question is used as the caption text.
        if (feedType.equals("POLLS")) {
            if (feed!=null && feed.getPollQuestion()!=null)
                caption_text = feed.getPollQuestion();

        }



        // screenFrom must have been set by "screen_from" or "type", since it is dereferenced here;
        // matching values trigger a fresh load by id.
        if(screenFrom.equalsIgnoreCase("notification_list") || screenFrom.equalsIgnoreCase("1")){
            // loadFeed is asynchronous. The code below still draws from the extras, and the
            // response rebinds the views when it arrives.
            loadFeed(feedId);
        }


        // Author id for the menu. It reads the passed feed's user without a null check.
        if(feed!=null){
            feedUserId = feed.getUserId().getId();
        }

        titleTxt.setTypeface(typeface);

        // The toolbar's back arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Chooses the card for the post type. Through the aliases, commetsLayout is the photo
        // card, videoLayout the video card, linkLayout the link card, postOptions the poll card
        // and footerLayout the intro card. DISCUSSION shows none of them.
        if (feedType.equals("PHOTO") || feedType.equals("SELFIE")) {

            divider.setVisibility(View.GONE);
            commetsLayout.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            footerLayout.setVisibility(View.GONE);
            linkLayout.setVisibility(View.GONE);
            postOptions.setVisibility(View.GONE);
            caption.setVisibility(View.VISIBLE);

        } else if (feedType.equals("DISCUSSION")) {
            // Discussion posts show only the caption.
            commetsLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            footerLayout.setVisibility(View.GONE);
            linkLayout.setVisibility(View.GONE);
            postOptions.setVisibility(View.GONE);
            caption.setVisibility(View.VISIBLE);


        } else if (feedType.equals("VIDEO")) {
            commetsLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);
            footerLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            linkLayout.setVisibility(View.GONE);
            postOptions.setVisibility(View.GONE);
            caption.setVisibility(View.VISIBLE);

        } else if (feedType.equals("INTRO")) {
            commetsLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            footerLayout.setVisibility(View.VISIBLE);
            divider.setVisibility(View.GONE);
            linkLayout.setVisibility(View.GONE);
            postOptions.setVisibility(View.GONE);
            caption.setVisibility(View.VISIBLE);


        } else if (feedType.equals("LINKS")) {
            commetsLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            footerLayout.setVisibility(View.GONE);
            linkLayout.setVisibility(View.VISIBLE);
            postOptions.setVisibility(View.GONE);
            caption.setVisibility(View.VISIBLE);


        } else if (feedType.equals("POLLS")) {
            commetsLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            footerLayout.setVisibility(View.GONE);
            linkLayout.setVisibility(View.GONE);
            postOptions.setVisibility(View.VISIBLE);
            caption.setVisibility(View.GONE);

        }

        // Header values come from the extras until loadFeed rebinds them.
        if (!userName.isEmpty())
            nameText.setText(Html.fromHtml(userName));
        else
            nameText.setText("");

        // Newlines become "<br>" because Html.fromHtml treats a newline as plain whitespace.
        if (!organizationName.isEmpty())
            organizationTxt.setText(Html.fromHtml(organizationName.replace("\n", "<br>")));
        else
            organizationTxt.setVisibility(View.GONE);

        // The clock icon is shown only when there is a time.
        if (!time.isEmpty()) {
            timeTxt.setText(Html.fromHtml(time));
            timeImgType.setVisibility(View.VISIBLE);
        }
        // Letter avatar from the first character of the trimmed name when it is a letter,
        // uppercased, otherwise the helper's default.
        if (!userName.trim().equals("") && GeneralHelper.containsLetter(userName.trim().charAt(0) + "")) {
            defaultAvatarUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, (userName.trim().charAt(0) + "").toUpperCase(), true);
        } else
            defaultAvatarUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);

        if (!defaultAvatarUrl.isEmpty()) {
            // The default avatar request is passed alongside the primary one; when no default URL
            // exists, profileImageUrl is loaded as given, without the base URL or thumb path.
            if (!profileImageUrl.isEmpty())
                Glide.with(activity).asBitmap().load(ApiClient.baseImageUrl + "profile/thumb/" + profileImageUrl).thumbnail(Glide.with(activity).asBitmap().load(defaultAvatarUrl)).into(circular_profile_picture);
            else
                Glide.with(activity).asBitmap().load(defaultAvatarUrl).thumbnail(Glide.with(activity).asBitmap().load(defaultAvatarUrl)).into(circular_profile_picture);
        } else if (!profileImageUrl.isEmpty())
            Glide.with(activity).asBitmap().load(profileImageUrl).into(circular_profile_picture);



        // Normalizes the intro type to upper case and sets the matching heading and icon.
        if (introType!=null &&  introType.equalsIgnoreCase("LOOK")){
            introType = "LOOK";
            typeIntro.setText("LOOKING FOR");
            coverImage.setImageResource(R.drawable.looking_for_icon);
        }else if (introType!=null && introType.equalsIgnoreCase("OFFER")){
            introType = "OFFER";
            typeIntro.setText("OFFERING");
            coverImage.setImageResource(R.drawable.offering_icon);
        }



        // Intro posts use their own caption view and hide the general one.
        if(feedType.equals("INTRO")){
            caption.setVisibility(View.GONE);
            introTextCaption.setVisibility(View.VISIBLE);
        }else{
            caption.setVisibility(View.VISIBLE);
            introTextCaption.setVisibility(View.GONE);
        }

        // An empty caption hides both caption views and clears the poll question too.
        if (!caption_text.isEmpty()) {

            if(feedType.equals("INTRO")){
                introTextCaption.setVisibility(View.VISIBLE);
                introTextCaption.setText(caption_text);


                // Replace "@{name:id:...}" mention markup with the plain name
                ArrayList<String> regexTags = helper.extractTaggedUsers(caption_text);
                // getMentions entries have the form "name~~~id" and must contain "~~~", or index 1
                // throws. For "Ann~~~5" the literal text "@{Ann:id:5}" is replaced by "Ann";
                // characters in the name are taken as they are.
                for (int x = 0; x < regexTags.size(); x++) {
                    String regixName = regexTags.get(x).split("~~~")[0];
                    String regixId = regexTags.get(x).split("~~~")[1];
                    String readableUser = "@{" + regixName + ":" + "id:" + regixId + "}";
                    introTextCaption.setText(introTextCaption.getText().toString().replace(readableUser, regixName));
                }
                ArrayList<String> conentMarked = new ArrayList<String>();

                conentMarked.addAll(regexTags);
                conentMarked.addAll(helper.extractHashtags(caption_text.trim()));

                helper.setClickableTags(introTextCaption.getText().toString(), conentMarked, introTextCaption);

                introTextCaption.setMovementMethod(LinkMovementMethod.getInstance());

            }else{
                // Non-intro captions get the same mention replacement and clickable tags.
                caption.setVisibility(View.VISIBLE);
                caption.setText(caption_text);

                ArrayList<String> conentMarked1 = helper.extractTaggedUsers(caption_text.trim());
                for (int i = 0; i < conentMarked1.size(); i++) {
                    String regixName = conentMarked1.get(i).split("~~~")[0];
                    String regixId = conentMarked1.get(i).split("~~~")[1];
                    String readableUser = "@{" + regixName + ":" + "id:" + regixId + "}";
                    caption.setText(caption.getText().toString().replace(readableUser, regixName));
                }
                ArrayList<String> conentMarked = new ArrayList<String>();

                conentMarked.addAll(conentMarked1);
                conentMarked.addAll(helper.extractHashtags(caption_text.trim()));

                helper.setClickableTags(caption.getText().toString(), conentMarked, caption);

                caption.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else{
            caption.setText("");
            pollQuestionText.setText("");
            introTextCaption.setText("");
            caption.setVisibility(View.GONE);
            introTextCaption.setVisibility(View.GONE);

        }

        // Poll posts show the question, which the POLLS check above copied into caption_text, in
        // the poll card and hide the caption.
        if(feedType.equals("POLLS")){
            pollQuestionText.setText(caption_text.trim());
            ArrayList<String> conentMarked1 = helper.extractTaggedUsers(caption_text.trim());
            for (int i = 0; i < conentMarked1.size(); i++) {
                String regixName = conentMarked1.get(i).split("~~~")[0];
                String regixId = conentMarked1.get(i).split("~~~")[1];
                String readableUser = "@{" + regixName + ":" + "id:" + regixId + "}";
                pollQuestionText.setText(pollQuestionText.getText().toString().replace(readableUser, regixName));
            }
            ArrayList<String> conentMarked = new ArrayList<String>();

            conentMarked.addAll(conentMarked1);
            conentMarked.addAll(helper.extractHashtags(caption_text.trim()));

            helper.setClickableTags(pollQuestionText.getText().toString(), conentMarked, pollQuestionText);

            pollQuestionText.setMovementMethod(LinkMovementMethod.getInstance());

            caption.setVisibility(View.GONE);
            pollQuestionText.setVisibility(View.VISIBLE);
        }




        // The comment count from the extras is shown as given. loadFeed pads it later.
        if (!comment_count.isEmpty()) {
            commetsText.setText(comment_count);
        } else {
            commetsText.setText("0");
        }

        // A missing like count shows "00".
        if (!like_count.isEmpty()) {
            likeCountText.setText(like_count);
        } else {
            likeCountText.setText("00");
        }

        // Only video posts show the play icon.
        if (feedType.equals("VIDEO")) {
            playIcon.setVisibility(View.VISIBLE);
        } else {
            playIcon.setVisibility(View.GONE);
        }

        // Link description, title and URL from the extras. Each is hidden when empty.
        if (!linkDescription.isEmpty()) {
            commetsTitle.setVisibility(View.VISIBLE);
            commetsTitle.setText(Html.fromHtml(linkDescription));
        } else {
            commetsTitle.setText("");
            commetsTitle.setVisibility(View.GONE);
        }

        if (!linkTitle.isEmpty()) {
            linkTitle2.setVisibility(View.VISIBLE);
            linkTitle2.setText(Html.fromHtml(linkTitle));
        } else {
            linkTitle2.setText("");
            linkTitle2.setVisibility(View.GONE);
        }

        if (!linkUrl.isEmpty()) {
            linkUrl2.setVisibility(View.VISIBLE);
            linkUrl2.setText(Html.fromHtml(linkUrl));
        } else {
            linkUrl2.setText("");
            linkUrl2.setVisibility(View.GONE);
        }

        // The image URL from the extras goes to the card for the post type. The photo and video
        // cards are sized from width and height first.
        if (!currentImageUrl.isEmpty()) {
            if (feedType.equals("PHOTO") || feedType.equals("SELFIE")) {
                photoImage.getLayoutParams().height = helper.getScaledImageHeight(activity, height, width);
                ProgressImageLoader loader = new ProgressImageLoader(photoImage, noProgress);
                loader.load(currentImageUrl, options, activity);
            } else if (feedType.equals("VIDEO")) {
                // The video card gets the no-video image as both error and placeholder.
                options.error(R.drawable.no_video);
                options.placeholder(R.drawable.no_video);
                options.priority(Priority.HIGH);
                videoThumbnail.getLayoutParams().height = helper.getScaledImageHeight(activity, height, width);
                ProgressImageLoader loader = new ProgressImageLoader(videoThumbnail, videoLoader);
                loader.load(currentImageUrl, options, activity);
            } else if (feedType.equals("LINKS")) {
                ProgressImageLoader loader = new ProgressImageLoader(linkImage, circularProgress);
                loader.load(currentImageUrl, options, activity);
            }
        }

        // Intro posts replace the like row with the interest button.
        if(feedType.equals("INTRO")){
            likeLayout.setVisibility(View.GONE);

            if(feed!=null && feed.getIsLiked()!=null && feed.getIsLiked().equalsIgnoreCase("YES")){
                drawableDraft = (GradientDrawable) follow.getBackground();
                drawableDraft.setColor(context.getResources().getColor(R.color.disabled_button_color));
                follow.setText("Interested");
            }else{
                drawableDraft = (GradientDrawable) follow.getBackground();
                drawableDraft.setColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                follow.setText("I'm Interested");
            }

            ArrayList<String> interestedByIds = new ArrayList<>();

            // Marks the viewer as the author, who sees no interest button.
            boolean isuserADmin = false;
            if(feed!=null){
                if(feed.getUserId()!=null && feed.getUserId().getId()!=null && feed.getUserId().getId().equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))){
                    follow.setVisibility(View.GONE);
                    isuserADmin = true;
                }
                else{
                    follow.setVisibility(View.VISIBLE);
                }

                // The author sees a count line, "1 person showed interest" or "N people showed
                // interest". It is hidden when the likes value is missing, empty or "0".
                if(isuserADmin && feed.getLikes()!=null && !feed.getLikes().isEmpty() && !feed.getLikes().equalsIgnoreCase("0")){
                    interestedCount.setVisibility(View.VISIBLE);
                    if(feed.getLikes().equalsIgnoreCase("1")){
                        interestedCount.setText(feed.getLikes()+" person showed interest");
                    }else{
                        interestedCount.setText(feed.getLikes()+" people showed interest");
                    }


                }
                else{
                    interestedCount.setVisibility(View.GONE);
                }


            }
        }
        else{
            // Other post types show the heart, red in the event color when liked.
            likeLayout.setVisibility(View.VISIBLE);
            if(feed!=null && feed.getIsLiked()!=null && feed.getIsLiked().equalsIgnoreCase("YES")){
                likeIcon.setImageResource(R.drawable.heart_red);
                likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            }
            else{
                likeIcon.setImageResource(R.drawable.heart_grey);
                likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
            }
        }
        // The heart flips the like state at once and then sends it. toggleLike's error path flips
        // the icon back. Without a feed, the tap does nothing.
        likeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(feed!=null){
                    // A missing like state counts as "NO".
                    if(feed.getIsLiked()==null){
                        feed.setIsLiked("NO");
                    }

                    if(feed.getIsLiked().equals("YES")){
                        is_like = "NO";
                        feed.setIsLiked("NO");
                        likeIcon.setImageResource(R.drawable.heart_grey);
                        likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                    }
                    else{
                        is_like = "YES";
                        feed.setIsLiked("YES");
                        likeIcon.setImageResource(R.drawable.heart_red);
                        likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                    }

                    // Sends the new state with likeCountText, so the count changes only after the
                    // server accepts the like.
                    toggleLike("heart", null, likeCountText, feedId, is_like);
                }
            }
        });

        // The interest button works like the heart: it flips the state and the look at once, then
        // sends the change, which is reverted on error.
        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(feed!=null){
                    if("YES".equals(feed.getIsLiked())){
                        is_like = "NO";
                        feed.setIsLiked("NO");
                        ((GradientDrawable) follow.getBackground()).setColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                        follow.setText("I'm Interested");
                    }
                    else{
                        is_like = "YES";
                        feed.setIsLiked("YES");
                        ((GradientDrawable) follow.getBackground()).setColor(context.getResources().getColor(R.color.disabled_button_color));
                        follow.setText("Interested");
                    }
                    // Passing null makes toggleLike's error path use the follow button.
                    toggleLike("interest", null, likeCountText, feedId, is_like);
                }

            }
        });


        // Opens the image full screen with the current caption, with any mention markup still
        // present replaced by plain names.
        photoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!currentImageUrl.isEmpty()) {
                    String captionText = FeedPostInfoActivity.this.caption.getText().toString();
                    ArrayList<String> regexTags = helper.extractTaggedUsers(captionText);
                    for (int x = 0; x < regexTags.size(); x++) {
                        String regixName = regexTags.get(x).split("~~~")[0];
                        String regixId = regexTags.get(x).split("~~~")[1];
                        String readableUser = "@{" + regixName + ":" + "id:" + regixId + "}";
                        captionText = captionText.replace(readableUser, regixName);
                    }
                    Intent intent = new Intent(activity, FullScreenImageActivity.class);
                    intent.putExtra("image_url", FeedPostInfoActivity.this.currentImageUrl);
                    intent.putExtra("caption", captionText);
                    // NEW_TASK is needed with the application context. CLEAR_TOP reuses an
                    // existing full-screen screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }

            }
        });

        // Plays the video described by the "videotype" and "videourl" extras. If the get_feed
        // response arrives for a VIDEO post after this is set, loadFeed replaces this listener.
        playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (videoType != null && !videoType.isEmpty()) {
                    if (videoType.equalsIgnoreCase("FACEBOOK") || videoType.equalsIgnoreCase("VIMEO")) {
                        if (videoUrl != null && !videoUrl.equals("")) {
                            String fileTitle = videoUrl;
                            if (fileTitle.isEmpty()) return;
                            if (!fileTitle.startsWith("http://") && !fileTitle.startsWith("https://")) {
                                fileTitle = "http://" + fileTitle;
                            }
                            try {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fileTitle));
                                FeedPostInfoActivity.this.context.startActivity(browserIntent);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    } else if (videoType.equalsIgnoreCase("NATIVE")) {
                        // The native video path is the base URL, then "feed/", the event id,
                        // "/videos/" and the file name. It is played by MediaPlayerActivity.
                        if (videoUrl != null && !videoUrl.isEmpty()) {
                            String nativeVideoUrl = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(AppConstants.eventId) + "/videos/" + videoUrl;

                            feedTag = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(AppConstants.eventId) + "/videos/" + videoUrl;

                            Intent intent = new Intent(FeedPostInfoActivity.this.context, MediaPlayerActivity.class);
                            intent.putExtra("videoUrl", nativeVideoUrl);
                            intent.putExtra("camefrom","native");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            FeedPostInfoActivity.this.context.startActivity(intent);
                        }
                    } else if (videoType.equalsIgnoreCase("YOUTUBE")) {
                        // YOUTUBE plays in the WebView, which takes the place of the thumbnail,
                        // the photo and the play icon.
                        if (videoUrl != null && !videoUrl.isEmpty()) {
                            feedTag = videoUrl;
                            playIcon.setVisibility(View.GONE);
                            photoImage.setVisibility(View.GONE);
                            videoThumbnail.setVisibility(View.GONE);
                            youtubeWebView.setVisibility(View.VISIBLE);
                            youtubeProgressBar.setVisibility(View.VISIBLE);
                            loadYoutubeVideo(youtubeWebView, videoUrl);
                        }
                    } else {
                        if (videoUrl != null && !videoUrl.equals("")) {
                            String fileTitle = videoUrl;
                            if (fileTitle.isEmpty()) return;
                            if (!fileTitle.startsWith("http://") && !fileTitle.startsWith("https://")) {
                                fileTitle = "http://" + fileTitle;
                            }
                            try {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fileTitle));
                                FeedPostInfoActivity.this.context.startActivity(browserIntent);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }

            }
        });


        // Opens the author's profile from the extras. If loadFeed binds later, its own listener on
        // this same view replaces this one.
        circular_profile_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FeedPostInfoActivity.this.context, AttendeeProfileActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("cameFrom", "FeedPostInfoActivity");
                intent.putExtra("name", userName);
                intent.putExtra("organisation", "" + organizationName);
                // profileImageUrl is a file name appended to the thumb path. targetId comes from
                // the "target_id" extra.
                intent.putExtra("profileImg", ApiClient.baseImageUrl + "profile/thumb/" + profileImageUrl);
                intent.putExtra("targetId",targetId);
                FeedPostInfoActivity.this.context.startActivity(intent);

            }
        });

        // Sums the option hits into the vote total: hits "1", "0" and "2" give 3.
        int value=0;
        if(feed!=null && feed.getOption()!=null && feed.getOption().size()>0){

            for (int i=0; i<feed.getOption().size(); i++) {
                if(feed.getOption().get(i)!=null && feed.getOption().get(i).getHits()!=null && !feed.getOption().get(i).getHits().isEmpty()) {
                    value = value + Integer.valueOf(feed.getOption().get(i).getHits());
                }
            }

        }

        // Without an end time the poll reads "closed".
        pollEndText = "closed";

        if(feed!=null && feed.getPollEndMilli()!=null && !feed.getPollEndMilli().isEmpty()){
             pollEndText = helper.getVoteTimeLeft(Long.valueOf(feed.getPollEndMilli()));
        }else{
            pollEndText = "closed";
        }

        // Only a total of exactly 1 uses "Vote".
        if(value==1)
            pollResultCountText.setText(value + " Vote . "+pollEndText);
        else
            pollResultCountText.setText(value + " Votes . "+pollEndText);

        // A closed poll is passed on as voted, so its rows are read-only results.
        if(pollEndText.equalsIgnoreCase("closed")){
           hasVoted = true;
        }else{
            hasVoted = false;
        }


        // Polls are drawn from the passed feed here. RADIO uses the radio group, and other poll
        // types use the checkbox column.
        if(feedType.equalsIgnoreCase("POLLS")){
            if(feed!=null && feed.getPollType()!=null && feed.getPollType().equalsIgnoreCase("RADIO")){
                checkBoxLayout.setVisibility(View.GONE);
                pollRadioGroup.setVisibility(View.VISIBLE);
                renderPollOptions(feed, pollRadioGroup, hasVoted,position);
            }else{
                checkBoxLayout.setVisibility(View.VISIBLE);
                pollRadioGroup.setVisibility(View.GONE);
                renderPollOptions(feed, checkBoxLayout, hasVoted,position);
            }
        }


        // Posted to run after layout, when the line count is known. More than five lines shows the
        // toggle reading "less".
        caption.post(new Runnable() {
            @Override
            public void run() {
                if (caption.getLineCount() > 5) {
                    seeMore.setText("less");
                    seeMore.setVisibility(View.VISIBLE);
                } else {
                    seeMore.setVisibility(View.GONE);
                }
            }
        });


        introTextCaption.post(new Runnable() {
            @Override
            public void run() {
                if (introTextCaption.getLineCount() > 5) {
                    introSeeMoreToggle.setText("less");
                    introSeeMoreToggle.setVisibility(View.VISIBLE);
                } else {
                    introSeeMoreToggle.setVisibility(View.GONE);
                }
            }
        });

        // The toggle's text holds the state. "less" clamps the caption to 5 lines and shows
        // "...more", and any other text expands it and shows "less".
        seeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (seeMore.getText().equals("less")) {
                    caption.setMaxLines(5);
                    caption.setSelected(false);
                    seeMore.setText("...more");
                } else {
                    caption.setSelected(true);
                    caption.setMaxLines(Integer.MAX_VALUE);
                    seeMore.setText("less");
                }
            }
        });

        introSeeMoreToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (introSeeMoreToggle.getText().equals("less")) {
                    introTextCaption.setMaxLines(5);
                    introTextCaption.setSelected(false);
                    introSeeMoreToggle.setText("...more");
                } else {
                    introTextCaption.setSelected(true);
                    introTextCaption.setMaxLines(Integer.MAX_VALUE);
                    introSeeMoreToggle.setText("less");
                }
            }
        });

        // Requests page 0. Later pages load from the scroll listener set in initViews.
        loadCommentPage(String.valueOf(currentPage));


    }

    /**
     * Handles the embedded player's full-screen mode: it places the player's view over the whole
     * window and puts the window back when the player leaves full screen.
     */
    public class VideoChromeClient extends WebChromeClient {
        private View mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        private int mOriginalSystemUiVisibility;

        /**
         * Supplies the image shown before playback, decoded from the resource id given below.
         */
        @Override
        public Bitmap getDefaultVideoPoster() {
            return BitmapFactory.decodeResource(activity.getResources(), 2130837573);
        }

        /**
         * Removes the full-screen view, restores the saved system UI flags and tells WebView the
         * view is hidden. It relies on onShowCustomView having stored the view and the callback.
         */
        @Override
        public void onHideCustomView() {
            ((FrameLayout) activity.getWindow().getDecorView()).removeView(this.mCustomView);
            // Clearing the view lets the next show request go through.
            this.mCustomView = null;
            activity.getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // A show request while a view is already up ends full screen instead.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = view;
            // Saves the current flags so onHideCustomView can restore them.
            this.mOriginalSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            int requestedOrientation = activity.getRequestedOrientation();
            this.mCustomViewCallback = callback;
            ((FrameLayout) activity.getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // Black behind the player so letterboxed areas are dark.
            this.mCustomView.setBackgroundColor(Color.BLACK);
            // Immersive full screen: navigation and status bars are hidden and layout is stable.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    /**
     * No menu is shown once isHidden is set, because returning false hides it. Otherwise share
     * appears only for VIDEO. For the author, delete is shown, report hidden and pin only for
     * ADMIN. For others, report is shown, while pin and delete appear only for ADMIN.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_feed_detail, menu);

        MenuItem delete = menu.findItem(R.id.action_delete);
        MenuItem report = menu.findItem(R.id.action_report);
        MenuItem pin = menu.findItem(R.id.action_pin_post);
        final MenuItem share = menu.findItem(R.id.action_share);

        // A hidden post has no actions, so the menu is not displayed.
        if (!isHidden) {
            // Both "1" and "YES" count as pinned and give "Unpin Post".
            pin.setTitle(isPinned.equalsIgnoreCase("1") || isPinned.equalsIgnoreCase("YES") ? "Unpin Post" : "Pin Post");

            // Share only has a value for video posts, since only they set feedTag.
            if (feedType.equalsIgnoreCase("VIDEO")) {
                share.setVisible(true);
            } else {
                share.setVisible(false);
            }

            String role = generalHelper.getStringPref(AppConstants.loggedInRole);
            String userId = generalHelper.getStringPref(AppConstants.loggedInUserMongoId);

            // Role and author id are compared ignoring case. The role comes from the last get_feed
            // or comment page response.
            boolean isMyPost = feedUserId.equalsIgnoreCase(userId);
            boolean isAdmin = role.equalsIgnoreCase("ADMIN");

            // Authors may delete but not report their own post.
            if (isMyPost) {
                if (isAdmin) {
                    pin.setVisible(true);
                } else {
                    pin.setVisible(false);
                }
                delete.setVisible(true);
                report.setVisible(false);

            } else {
                // Admins can pin or delete anyone's post. Anyone who is not the author can report
                // it.
                if (isAdmin) {
                    pin.setVisible(true);
                    delete.setVisible(true);
                } else {
                    pin.setVisible(false);
                    delete.setVisible(false);
                }

                report.setVisible(true);
            }
            return super.onCreateOptionsMenu(menu);
        }

        // Returning false keeps the menu from being shown.
        return false;
    }

    /**
     * Dispatches menu choices. Each handler checks the network itself, and every choice also
     * reaches super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                shareFeed();
                break;
            case R.id.action_delete:
                showDeleteDialog();
                break;
            case R.id.action_report:
                showReportDialog();
                break;
            case R.id.action_pin_post:
                // Sends the current state, which pinPost inverts.
                pinPost(feedId, isPinned);
                break;
        }

        // Every item, handled or not, also reaches super.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Applies the white back arrow again whenever the screen resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if(toolbar != null) {
            // The arrow drawable is tinted white with SRC_ATOP.
            Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
            upArrow.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
            toolbar.setNavigationIcon(upArrow);
        }
    }

    public void initViews() {
        // Other parts of this class read the same views under other names; each such name is bound
        // here to the view it stands for (e.g. likeIcon and imgLike are the one like icon).
        loadingDialog = new LoadingDialog(context, false);
        loadingDialog.setCancelable(false);
        // imageOptions and options start as one object with high priority and the feed placeholder
        // and error images.
        imageOptions = options = new RequestOptions();
        imageOptions.priority(Priority.HIGH);
        imageOptions.error(R.drawable.default_bg_feed);
        imageOptions.placeholder(R.drawable.section_image_placeholde_wide);
        imageOptions.priority(Priority.HIGH);

        // The toolbar becomes the action bar below, which the options menu depends on.
        toolbar = findViewById(R.id.toolbar);
        // Three names for the toolbar title. It starts empty until a name or a status is known.
        tvTitle = titleText = titleTxt = findViewById(R.id.toolbar_title);
        tvTitle.setText("");

        recyclerView = findViewById(R.id.commentList);
        // etComment and commentInput are the one comment input.
        etComment = commentInput = findViewById(R.id.etComment);

        // The cursor is drawn in the event color.
        generalHelper.setCursorColor(etComment,Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        // btnPost and commentButton are the one post button. postComment enables it again.
        btnPost = commentButton = findViewById(R.id.btnPost);

        // The bottom bar shown while a comment page loads, tinted with the event color.
        progressBar = findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)),
                PorterDuff.Mode.SRC_IN);


        nestedScrollView = findViewById(R.id.nested_scroll_view);

        toolbar.setBackgroundColor(colorPrimary);
        btnPost.setTextColor(colorPrimary);

        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        upArrow.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationIcon(upArrow);

        // setSupportActionBar must come before getSupportActionBar, which returns the toolbar set
        // here.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Three names for the caption's "more/less" toggle, read by both onCreate and loadFeed.
        txtExpandText = seeMore = captionMoreToggle = findViewById(R.id.txtExpandText);
        txtExpandTextIntro = introSeeMoreToggle = captionIntroToggle = findViewById(R.id.txtExpandTextIntro);
        // The layout shown when the post cannot be loaded.
        llNoFeedFound = errorLayout = findViewById(R.id.lin_no_search_result_found);
        // ivClosed and bookmarkIcon are the image inside the error layout.
        ivClosed = bookmarkIcon = findViewById(R.id.imgEmpty);
        // The spinner shown while a YouTube video loads, under three names.
        webviewProgress = webProgress = youtubeProgressBar = findViewById(R.id.webviewProgress);
        // Three names for the author avatar. bindFeed and onCreate both set its click listener.
        circularImageView = profileImage = circular_profile_picture = findViewById(R.id.ivProfileImage);
        tvOrganization = organizationText = organizationTxt = findViewById(R.id.txtOrganization);
        txtName = nameText = findViewById(R.id.txtName);
        // Three names for the caption. The poll renderers do not use it.
        txtCaption = caption = captionText = findViewById(R.id.txtCaption);
        txtTime = timeText = timeTxt = findViewById(R.id.txtTime);
        ivClock = timeIcon = timeImgType = findViewById(R.id.ivTimeClock);
        // The comment count text, under three names. postComment and onFeedItem parse and rewrite
        // it.
        txtcommentcount = commentCountText = commetsText = findViewById(R.id.txtCommentCounts);
        txtLikeCount = likeCountText = findViewById(R.id.txtLikeCounts);
        // The interest line for intro posts, under three names.
        txtPeopleLiked = interestCountText = interestedCount = findViewById(R.id.txtPeopleLiked);
        imgPhotoCard = photoImage = findViewById(R.id.ivPhotoCard);
        imgLike = likeIcon = findViewById(R.id.ivLike);
        imgPlay = playIcon = findViewById(R.id.ivPlay);
        imgVideoCard = videoThumbnail = findViewById(R.id.ivVideoImage);
        // One WebView serves all three names for inline YouTube playback.
        wvVideo = contentWebView = youtubeWebView = findViewById(R.id.wvVideo);

        // Progress rings: videoLoader for the video thumbnail, noProgress for the photo,
        // circularProgress for the link image.
        circularProgressBar = videoLoader = findViewById(R.id.circularProgressBarVideo);
        circularProgressBarPhoto = noProgress = findViewById(R.id.circularProgressBarPhoto);
        circularProgressBarLink = circularProgress = findViewById(R.id.circularProgressBarLink);

        circularProgressBarLink.setProgressValue(0);
        circularProgressBarLink.setProgressValue2(100);
        circularProgressBarLink.setProgressColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        circularProgressBarPhoto.setProgressValue(0);
        circularProgressBarPhoto.setProgressValue2(100);
        circularProgressBarPhoto.setProgressColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        circularProgressBarLink.setProgressValue(0);
        circularProgressBarLink.setProgressValue2(100);
        circularProgressBarLink.setProgressColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));


        // Three names for the intro interest button. Its background is cast to GradientDrawable in
        // several places.
        btnOfferingLookingFor = follow = followButton = findViewById(R.id.btnOfferingLookingFor);
        // The intro card icon, tinted with the event color below.
        ivMessageContent = coverImage = findViewById(R.id.ivOfferingLookingFor);

        rlOfferingLookingFor = findViewById(R.id.relOfferingLookingFor);
        txtCaptionIntro = captionIntroText = introTextCaption = findViewById(R.id.txtCaptionIntro);
        txtOfferingLookingFor = introTypeText = typeIntro = findViewById(R.id.txtOfferingLookingFor);

        llLike = likeLayout = findViewById(R.id.linearLike);
        txtCaption.setMovementMethod(LinkMovementMethod.getInstance());
        txtCaptionIntro.setMovementMethod(LinkMovementMethod.getInstance());

        // Outlines the intro box with a stroke in the event color.
        GradientDrawable gradientDrawable = (GradientDrawable) rlOfferingLookingFor.getBackground();
        gradientDrawable.setStroke(generalHelper.dpToPx(context, context.getResources().getDimension(R.dimen._1dp)), colorPrimary);
        txtOfferingLookingFor.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        ivMessageContent.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        // Card aliases: the photo card, video card, link card, poll card and intro card each have
        // two or three names.
        llLikesLayout = likesLayout = commetsLayout = findViewById(R.id.linearPhotoCard);
        llAttachmentLayout = attachmentLayout = videoLayout = findViewById(R.id.linearVideoCard);
        llContentLayout = contentLayout = linkLayout = findViewById(R.id.linearLinkCard);
        llOptionsLayout = optionsLayout = postOptions = findViewById(R.id.linearPollCard);
        llFooterLayout = footerLayout = findViewById(R.id.linearLookingForCard);
        // The divider below the caption.
        captionBelow = divider = findViewById(R.id.viewCaptionBelow);

        ivLink = linkImage = findViewById(R.id.imgLink);
        txtTitle = linkTitleText = linkTitle2 = findViewById(R.id.txtTitle);
        txtDesc = commentsTitleText = commetsTitle = findViewById(R.id.txtDesc);
        txtUrl = linkUrlText = linkUrl2 = findViewById(R.id.txtUrl);
        // Radio polls render into this group and other poll types into the checkbox column.
        rgPoll = pollRadioGroup = findViewById(R.id.radioGroupPoll);
        llCheckLayout = checkBoxLayout = findViewById(R.id.linearCheckBox);
        llPostComment = findViewById(R.id.linearPostComment);
        // Five names for the one vote label. The poll renderers parse its first word as the vote
        // total.
        lnVoteCountWithTime = voteCountText = pollResultCountText = vote_count = pollVoteCountView = findViewById(R.id.txtVoteCountWithTime);
        pollNotice = pollQuestionText = findViewById(R.id.tvPollQuestion);


        // "NO" in comment_functionality hides the comment input row.
        if (generalHelper.getStringPref("comment_functionality").equalsIgnoreCase("NO")) {
            llPostComment.setVisibility(View.GONE);
        } else {
            llPostComment.setVisibility(View.VISIBLE);
        }


        // Nested scrolling is off because the list sits inside the NestedScrollView, which does
        // the scrolling and drives paging.
        wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(wrapContentLinearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        // The report dialog's radios are grey when unchecked and the event color when checked.
        int[][] states = new int[][]{new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked} // checked
        };
        int[] colors = new int[]{Color.parseColor("#BDBDBD"), Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))};
        vColorStateList = tintColors = new ColorStateList(states, colors);

        // Keeps the post button disabled while the comment is blank.
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The comment counts as blank when its text without HTML tags is empty after
                // trimming.
                if (generalHelper.stripHtmlTags(s.toString()).trim().isEmpty()) {
                    btnPost.setClickable(false);
                    btnPost.setEnabled(false);
                } else {
                    btnPost.setClickable(true);
                    btnPost.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Scrolls to the bottom so the input is visible when tapped.
        etComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                etComment.requestFocus();
            }
        });

        // Disables the button before posting so a double tap cannot send twice. postComment's
        // callbacks enable it again.
        btnPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text with HTML tags removed and trimmed is what gets sent.
                if (!generalHelper.stripHtmlTags(etComment.getText().toString()).trim().equalsIgnoreCase("")) {
                    btnPost.setClickable(false);
                    btnPost.setEnabled(false);
                    postComment(feedId, generalHelper.stripHtmlTags(etComment.getText().toString()).trim());
                }
            }
        });

        // Opens the list of users who liked the post. It needs a loaded feed with an id.
        txtLikeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(feed != null && feed.getId() != null) {
                    Intent intent = new Intent(activity, FeedLikeListActivity.class);
                    intent.putExtra("cameFrom", "feedLikeList");
                    intent.putExtra("feedId", feed.getId());
                    activity.startActivity(intent);
                }
            }
        });


        // Opens the link card's URL with any app that can show it.
        llContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent;
                    Uri uri = Uri.parse(txtUrl.getText().toString().trim());

                    // Links without a scheme are opened as http
                    if (!linkUrl.trim().startsWith("http://") && !linkUrl.trim().startsWith("https://")) {
                        // Uses linkUrl, which the extras or loadFeed fill.
                        uri = Uri.parse("http://" + linkUrl.trim());
                    }

                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setData(uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The link opens only when some app can handle it.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    // A parse or start failure is logged and the tap does nothing.
                    e.printStackTrace();
                    generalHelper.logDebug("Error_loading_url", e.getMessage() + " ");
                }
            }
        });

        // Loads the next page of comments once the view is scrolled down to the bottom
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Uses the scroll view's last child, its content, to measure the bottom.
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    // The bottom is reached when scrollY is at least content height minus viewport
                    // height: 2400px of content in a 1600px view triggers from 800. scrollY >
                    // oldScrollY limits this to downward scrolls.
                    if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) &&
                            scrollY > oldScrollY) {

                        // Skipped while a page is loading or after the last page.
                        if (!allPagesLoaded && !commentsLoading) {
                            // The flag is set before the delay, so scroll events during the
                            // half-second wait do not queue more requests.
                            commentsLoading = true;

                            progressBar.setVisibility(View.VISIBLE);

                            final Handler handler = new Handler();
                            // The next page is requested half a second after reaching the bottom,
                            // with currentPage as read at that time.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loadCommentPage(currentPage + "");
                                }
                            }, 500);
                        }
                    }
                }
            }

        });

    }

    /**
     * Shares feedTag as plain text through the system chooser.
     */
    public void shareFeed() {

        // Nothing happens while feedTag is empty, which is the case for posts other than videos.
        if (!feedTag.equalsIgnoreCase("")) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // The video URL or id is the whole shared text.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, feedTag);
            startActivity(Intent.createChooser(sharingIntent, "Share"));
        }
    }

    /**
     * Sends one vote in the background and refreshes the poll from the server's percentages when
     * done. Its feed and position fields take the place of the activity's fields of the same
     * names.
     */
    class PollResultTask extends AsyncTask<String, String, String> {

        /**
         * id holds the poll type, pollUrl the feed id and pollKey the option id, in the order the
         * renderers pass them and submitPollVote takes them.
         */
        private String id;
        private String pollUrl;
        private String pollKey;
        private Feed feed;
        private int position;

        /**
         * The feed passed here is the activity's post object, so the changes below show up in the
         * screen's own feed.
         */
        public PollResultTask(String id, String pollUrl, String pollKey, Feed feed, int position) {
            this.id = id;
            this.pollUrl = pollUrl;
            this.pollKey = pollKey;
            this.feed = feed;
            this.position = position;
        }


        @Override
        protected String doInBackground(String... strings) {
            // Blocking network call, run on a pool thread.
            String result = submitPollVote(id, pollUrl, pollKey);

            // An empty result means the request failed, and the feed's results stay as they were.
            if (!result.isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.has("status")) {
                        String statusCode = jsonObject.getString("status");
                        // Only status "200" with a data object changes the results.
                        if (jsonObject.getString("status").equalsIgnoreCase("200")) {
                            if (jsonObject.has("data")) {
                                JSONObject ob = jsonObject.getJSONObject("data");

                                // The response maps option ids to their results
                                List<PollResult> pollResults = new ArrayList<>();

                                // Results are rebuilt in option order, one entry per option id
                                // found in data. Data {"a":"60","b":"40"} for options a and b
                                // gives two entries. An option missing from data loses its entry
                                // and later shows 0.00%.
                                for (int option = 0; option < feed.getOption().size(); option++) {
                                    if (ob.has(feed.getOption().get(option).getId())) {
                                        PollResult p = new PollResult();
                                        p.setId(feed.getOption().get(option).getId());
                                        p.setValue(ob.getString(feed.getOption().get(option).getId()));
                                        pollResults.add(p);
                                    }
                                }
                                // The feed is changed off the main thread. Views read it only
                                // after this returns, in onPostExecute.
                                feed.setPollResult(pollResults);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The raw body is passed on but onPostExecute does not read it.
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            // Runs on the UI thread whatever the request returned. After a failed request the feed
            // keeps its old percentages while showing the user's new selection.
            super.onPostExecute(s);

            // RADIO polls go back into the radio group and every other poll type into the checkbox
            // column, using the activity's hasVoted.
            if (feed.getPollType() != null && feed.getPollType().equalsIgnoreCase("RADIO")) {
                llCheckLayout.setVisibility(View.GONE);
                rgPoll.setVisibility(View.VISIBLE);
                renderPollOptions(feed, rgPoll, hasVoted, position);

            } else {
                llCheckLayout.setVisibility(View.VISIBLE);
                rgPoll.setVisibility(View.GONE);
                renderPollOptions(feed, llCheckLayout, hasVoted, position);
            }

            // Sends the updated feed with its list position to the poll list and the general feed
            // list, if registered.
            FeedCallback feedPollFragment = FeedPollFragment.feedCallback;

            if(feedPollFragment != null) {
                feedPollFragment.onFeedLoaded(position, feed);
            }

            // The general feed list also receives the updated feed.
            FeedCallback feedCallback = FeedFragment.uploadListener;

            if(feedCallback != null) {
                feedCallback.onFeedLoaded(position, feed);
            }
        }
    }

}
