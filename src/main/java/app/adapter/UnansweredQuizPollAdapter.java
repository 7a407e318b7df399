/*
 * Renders a RecyclerView of contest poll questions, each shown as a single-choice RadioGroup, a
 * multiple-choice list of CheckBoxes, a bottom loader row, or an empty unknown row, chosen per
 * item by getItemViewType from the item's poll type. onCreateViewHolder inflates one layout per
 * type, and PollViewHolder looks up only that type's views. onBindViewHolder works out from the
 * item's start and end milliseconds whether answering is open, builds the option views with
 * createRadioGroup or addCheckBoxes, and wires the submit button. Option views write the user's
 * choice back into each Option's isChecked string, so a rebind restores the selection from the
 * shared pollList. A submit click checks the end time again and calls submitVote, which posts the
 * poll id and the chosen option ids through ApiRequestManager and reports success to
 * QuizContestsActivity's static contestListener.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.activity.QuizContestsActivity;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.fragment.ContestTabFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Option;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses four integer view types that getItemViewType, onCreateViewHolder, PollViewHolder and
 * onBindViewHolder must agree on: 1 is a radio question, 2 a checkbox question, 3 the loader and 4
 * a null item.
 */
public class UnansweredQuizPollAdapter extends RecyclerView.Adapter<UnansweredQuizPollAdapter.PollViewHolder> {

    /**
     * The constructor stores the caller's list itself rather than a copy, so addEmptyItem and
     * removeLastItem change the same list the caller holds. getItemCount needs it to be non-null.
     */
    private List<com.torritra.reponsemodels.List> pollList;
    private Context context;
    private ContestTabFragment fragment;
    private GeneralHelper helper;
    /**
     * The event color, parsed once from preferences. It colors the time line and the submit button
     * background once a choice has been made.
     */
    private int accentColor;
    private Activity activity;
    /**
     * createRadioGroup and addCheckBoxes compare this case-insensitively with "ended". When it
     * matches, every option is disabled whatever the item's times say. The constructor overwrites
     * the default, and the value it receives must not be null or those comparisons throw.
     */
    private String contestStatus = "";
    private ApiRequestManager apiClient;
    /**
     * Tint for the option buttons: the fixed color applies when a button is unchecked, and the
     * event color applies when it is checked.
     */
    private ColorStateList checkedColorStates;
    private Typeface typeface;
    /**
     * Public, and written only by addEmptyItem (true) and removeLastItem (false).
     */
    public boolean addingItem = false;

    /**
     * Reads the event color preference twice, once for accentColor and once for the checked tint.
     * That preference must hold a string Color.parseColor accepts, or construction throws
     * IllegalArgumentException.
     */
    public UnansweredQuizPollAdapter(Activity activity, Context context,
                            ContestTabFragment fragment, String contestStatus,
                            String searchTxt, List<com.torritra.reponsemodels.List> pollList) {
        this.activity = activity;
        this.context = context;
        this.fragment = fragment;
        this.contestStatus = contestStatus;
        this.pollList = pollList;
        helper = new GeneralHelper(context);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
        apiClient = ApiRequestManager.getInstance(context);
        accentColor = Color.parseColor(helper.getStringPref(AppConstants.eventColor));
        // A ColorStateList picks the first entry whose states match. The leading negated
        // state_checked entry therefore covers every unchecked button, and the second entry covers
        // checked ones.
        checkedColorStates = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        Color.parseColor("#C8C8C8"),
                        Color.parseColor(helper.getStringPref(AppConstants.eventColor))
                }
        );
    }

    /**
     * Holds different views for each view type, and fields belonging to other types stay null.
     * onBindViewHolder must therefore touch only the fields of the type it is binding.
     */
    public class PollViewHolder extends RecyclerView.ViewHolder {
        private TextView questionView, timeView;
        private RelativeLayout singleSectionLayout, submitLayout;
        private LinearLayout checkBoxContainer, loaderLayout;
        private Button submitButton;
        private ProgressBar loaderProgress, submitProgress;

        public PollViewHolder(View view, int viewType) {
            super(view);
            // Radio type: the options are placed into singleSectionLayout as a RadioGroup built at
            // bind time.
            if (viewType == 1) {
                singleSectionLayout = view.findViewById(R.id.relSingleSection);
                submitLayout = view.findViewById(R.id.relSubmit);
                submitButton = view.findViewById(R.id.btnSubmit);
                submitProgress = view.findViewById(R.id.submitPgrs);
            } else if (viewType == 2) {
                submitLayout = view.findViewById(R.id.relSubmit);
                submitButton = view.findViewById(R.id.btnSubmit);
                checkBoxContainer = view.findViewById(R.id.linCheckBoxes);
                submitProgress = view.findViewById(R.id.submitPgrs);
            } else {
                if (viewType == 3) {
                    loaderProgress = view.findViewById(R.id.progressBar);
                    loaderLayout = view.findViewById(R.id.linBottomLoader);
                }
                // loader and unknown items have no question or time views
                return;
            }
            // Reached only for types 1 and 2, the two question layouts that share the question and
            // time views.
            questionView = view.findViewById(R.id.txtQuizQuestion);
            timeView = view.findViewById(R.id.txtQuizTime);

        }
    }


    /**
     * Builds one RadioButton per option inside a new RadioGroup whose id is question_id. Button i
     * gets the id question_id + 1 + i, so question_id 1 with three options gives ids 2, 3 and 4.
     * The submit handler relies on these ids: it reads getCheckedRadioButtonId and finds that
     * button inside the group to read its tag, the option id. A null optionList yields an empty
     * group.
     */
    private RadioGroup createRadioGroup(final Context context,
                                        final boolean hasEventStarted,
                                        final boolean hasEnded,
                                        final int question_id,
                                        final List<Option> optionList,
                                        final Button submitBtn) {

        final RadioGroup radioGroup = new RadioGroup(context);
        radioGroup.removeAllViews();
        radioGroup.setId(question_id);
        Drawable drawable;
        if (optionList != null) {
            for (int i = 0; i < optionList.size(); ++i) {
                final int optionIndex = i;
                // The checked state is added before the empty state set. StateListDrawable uses
                // the first matching entry, and an empty set matches anything, so white serves
                // only as the fallback.
                StateListDrawable stateListDrawable = new StateListDrawable();
                // The eight-digit string places the two prefixed hex digits in the alpha position
                // ahead of the event color's RGB digits. The stored color must therefore be in
                // #RRGGBB form for parseColor to accept the result.
                stateListDrawable.addState(new int[]{android.R.attr.state_checked},
                        new ColorDrawable(
                                Color.parseColor("#17" + (helper.getStringPref(AppConstants.eventColor)).replace("#", ""))));
                stateListDrawable.addState(new int[]{},
                        new ColorDrawable(Color.WHITE));
                RadioGroup.LayoutParams radioParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                radioParams.setMargins(0, 0, 0, 8);
                RadioButton radioButton = new RadioButton(context);
                // Tablet layouts get a larger button drawable; addCheckBoxes always uses the
                // regular one.
                if (GeneralHelper.isTabletLayout(context))
                    drawable = context.getResources().getDrawable(R.drawable.radio_btn_color_quiz_large);
                else
                    drawable = context.getResources().getDrawable(R.drawable.radio_btn_color_quiz);

                // Blank or whitespace-only titles show no text instead of being parsed as HTML.
                if (optionList.get(i).getTitle() != null && !optionList.get(i).getTitle().trim().isEmpty())
                    radioButton.setText(Html.fromHtml(optionList.get(i).getTitle()));
                else
                    radioButton.setText("");
                // Per the TextView and View APIs, this size is in scaled pixels while the padding
                // values below are raw pixels.
                radioButton.setTextSize(13);
                radioButton.setGravity(Gravity.TOP);
                radioButton.setTypeface(typeface);
                radioButton.setTextColor(context.getResources().getColor(R.color.textPrimaryDark1));
                RadioGroup.LayoutParams rbtnParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                radioButton.setPadding(16, 8, 16, 8);
                radioButton.setBackground(stateListDrawable);
                radioButton.setLayoutParams(rbtnParams);
                radioButton.setButtonDrawable(drawable);
                radioButton.setId(question_id + 1 + i);
                // The tag carries the option id that submitVote sends. An option without an id
                // gets an empty tag, so a vote for it sends an empty option id.
                if (optionList.get(i) != null && optionList.get(i).getId() != null && !optionList.get(i).getId().isEmpty()) {
                    radioButton.setTag(optionList.get(i).getId());
                } else {
                    radioButton.setTag("");
                }
                // Restores the saved selection: an isChecked value equal to "YES", ignoring case,
                // checks the button, and anything else, null included, leaves it unchecked. This
                // runs before the change listener below is attached, so restoring state does not
                // write back into the model through the listener.
                if (optionList.get(i) != null && optionList.get(i).getIsChecked() != null
                        && optionList.get(i).getIsChecked().equalsIgnoreCase("YES")) {
                    radioButton.setChecked(true);
                    ((GradientDrawable) submitBtn.getBackground()).setColor(accentColor);
                    submitBtn.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    radioButton.setChecked(false);
                    submitBtn.setTextColor(context.getResources().getColor(R.color.textLight4));
                    ((GradientDrawable) submitBtn.getBackground()).setColor(context.getResources().getColor(R.color.submit_bg));
                }
                CompoundButtonCompat.setButtonTintList(radioButton, checkedColorStates);

                // Options are enabled only while answering is open. For example, they are disabled
                // when the poll has not started, when it started and has already ended, or when
                // the contest status is "ended". A poll that has started and has no end time stays
                // enabled.
                if (!hasEventStarted || (hasEventStarted && hasEnded) || contestStatus.equalsIgnoreCase("ended")) {
                    radioButton.setEnabled(false);
                } else {
                    radioButton.setEnabled(true);
                }

                // Keeps the model in step with the screen. When a new button is checked,
                // RadioGroup unchecks the previous one, which fires this listener with false and
                // stores "NO" on that option, so the old choice is cleared in the model too. A
                // change in either direction gives the submit button the accent look.
                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            optionList.get(optionIndex).setIsChecked("YES");
                        } else {
                            optionList.get(optionIndex).setIsChecked("NO");
                        }
                        ((GradientDrawable) submitBtn.getBackground()).setColor(accentColor);
                        submitBtn.setTextColor(context.getResources().getColor(R.color.white));
                    }
                });

                // addView with radioParams replaces the layout params set on the button earlier,
                // so the bottom margin applies.
                radioGroup.addView(radioButton, radioParams);
            }

        }
        return radioGroup;
    }

    /**
     * Appends one CheckBox per option to checkBoxContainer, which the caller clears first; with a
     * null or empty list the container is hidden instead. Each box gets the id id + 1 + index and
     * the option id as its tag, and the submit handler joins those tags into the vote.
     * updateSubmitButton runs after each box is added, so after the loop the button's look
     * reflects every box.
     */
    private void addCheckBoxes(Context context, boolean hasEventStarted, boolean hasEnded,
                               LinearLayout checkBoxContainer, Button submitBtn, int id, List<Option> options) {
        Drawable drawable;
        if (options != null && options.size() > 0) {
            checkBoxContainer.setVisibility(View.VISIBLE);
            for (int optionIndex = 0; optionIndex < options.size(); ++optionIndex) {
                final int index = optionIndex;
                StateListDrawable stateListDrawable = new StateListDrawable();
                stateListDrawable.addState(new int[]{android.R.attr.state_checked},
                        new ColorDrawable(
                                Color.parseColor("#17" + (helper.getStringPref(AppConstants.eventColor)).replace("#", ""))));
                stateListDrawable.addState(new int[]{},
                        new ColorDrawable(Color.WHITE));
                final CheckBox checkBox = new CheckBox(context);
                drawable = context.getResources().getDrawable(R.drawable.radio_btn_color_quiz);

                if (options.get(optionIndex).getTitle() != null && !options.get(optionIndex).getTitle().trim().isEmpty())
                    checkBox.setText(Html.fromHtml((options.get(optionIndex).getTitle()).trim()));
                else
                    checkBox.setText("");
                checkBox.setTextSize(13);
                checkBox.setTypeface(typeface);
                checkBox.setGravity(Gravity.TOP);
                checkBox.setTextColor(context.getResources().getColor(R.color.textPrimaryDark1));
                LinearLayout.LayoutParams cbParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                cbParams.setMargins(0, 0, 0, 8);
                checkBox.setPadding(16, 8, 16, 8);
                checkBox.setBackground(stateListDrawable);
                checkBox.setLayoutParams(cbParams);
                checkBox.setButtonDrawable(drawable);
                checkBox.setId(id + 1 + optionIndex);
                if (options.get(optionIndex) != null && options.get(optionIndex).getId() != null && !options.get(optionIndex).getId().isEmpty()) {
                    checkBox.setTag(options.get(optionIndex).getId());
                } else {
                    checkBox.setTag("");
                }
                // The saved state is set before the listener below is attached, so restoring it
                // neither writes to the model nor triggers updateSubmitButton.
                if (options.get(optionIndex) != null && options.get(optionIndex).getIsChecked() != null
                        && options.get(optionIndex).getIsChecked().equalsIgnoreCase("YES")) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
                CompoundButtonCompat.setButtonTintList(checkBox, checkedColorStates);
                // Boxes toggle independently of each other. The submit look is therefore
                // recomputed from all boxes instead of being forced to the accent color as the
                // radio path does.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            options.get(index).setIsChecked("YES");
                        } else {
                            options.get(index).setIsChecked("NO");
                        }
                        updateSubmitButton(checkBoxContainer, submitBtn);
                    }
                });
                // Same enabling rule as in createRadioGroup: not started, started and ended, or an
                // "ended" contest status disables the box.
                if (!hasEventStarted || (hasEventStarted && hasEnded) || contestStatus.equalsIgnoreCase("ended")) {
                    checkBox.setEnabled(false);
                } else {
                    checkBox.setEnabled(true);
                }
                checkBoxContainer.addView(checkBox);
                updateSubmitButton(checkBoxContainer, submitBtn);
            }
        } else
            checkBoxContainer.setVisibility(View.GONE);
    }

    /**
     * Placeholder items from addEmptyItem are counted too, since they live in the same list.
     */
    @Override
    public int getItemCount() {
        return pollList.size();
    }

    /**
     * Posts a vote for feed mainId with optionId, which is one id from the radio path or several
     * comma-joined ids from the checkbox path, under the "contest_vote_poll" request name. Each
     * outcome below clears the submit button's tag, which reopens the radio click handler's guard
     * against repeated clicks. Failures and a missing network bring the button back and hide
     * progressBar, while a 200 status notifies the contest listener.
     */
    public void submitVote(final int pos, String mainId, String optionId,
                           final Button submitBtn, final ProgressBar progressBar) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            BodyParameterClass bpc = new BodyParameterClass(helper);
            bpc.feedId = mainId;
            bpc.optionId = optionId;
            apiClient.requestMainResponseAlt(activity, "contest_vote_poll", bpc, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    submitBtn.setTag("");
                    if (response != null) {
                        // A missing status counts as a failure, as does any status other than 200.
                        if (response.getStatus() == null ||
                                (response.getStatus() != null && response.getStatus() != 200)) {
                            progressBar.setVisibility(View.GONE);
                            submitBtn.setVisibility(View.VISIBLE);
                        } else {
                            // The static listener on QuizContestsActivity is told of a success
                            // only when this adapter was given a fragment. It receives the
                            // position and the pollList item at that position, then that index.
                            if (fragment != null) {
                                if (QuizContestsActivity.contestListener != null)
                                    QuizContestsActivity.contestListener.onListLoaded(pos, pollList.get(pos));
                                if (QuizContestsActivity.contestListener != null)
                                    QuizContestsActivity.contestListener.onIndexSelected(pos);
                            }
                        }
                        // A non-blank server message is shown as a toast for both success and
                        // failure.
                        if (response.getMessage() != null && !response.getMessage().trim().isEmpty()) {
                            // Toasts are anchored to the first child of the activity's content
                            // view.
                            ViewGroup vg = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(vg, response.getMessage().trim());
                        }
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    submitBtn.setTag("");
                    progressBar.setVisibility(View.GONE);
                    submitBtn.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // Without a network no request is made. The button, tag and progress bar are reset as
            // in onError, and a fixed message is shown.
            submitBtn.setTag("");
            progressBar.setVisibility(View.GONE);
            submitBtn.setVisibility(View.VISIBLE);
            ViewGroup vg = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(vg, "No internet connection");
        }
    }

    /**
     * Gives the button the accent background and white text when at least one box is checked, and
     * the muted colors otherwise; an empty container counts as nothing checked. Every child is
     * cast to CheckBox, so the container must hold only boxes, which holds when the caller clears
     * it before addCheckBoxes fills it.
     */
    public void updateSubmitButton(LinearLayout checkBoxContainer, Button submitBtn) {
        int totalCheckBoxCount = checkBoxContainer.getChildCount();
        if (totalCheckBoxCount > 0) {
            int flag = 0;
            for (int i = 0; i < totalCheckBoxCount; ++i) {
                CheckBox checkBox = (CheckBox) checkBoxContainer.getChildAt(i);
                if (checkBox.isChecked()) {
                    flag = 1;
                    break;
                }
            }
            if (flag == 1) {
                submitBtn.setTextColor(context.getResources().getColor(R.color.white));
                ((GradientDrawable) submitBtn.getBackground()).setColor(accentColor);
            } else {
                submitBtn.setTextColor(context.getResources().getColor(R.color.textLight4));
                ((GradientDrawable) submitBtn.getBackground()).setColor(context.getResources().getColor(R.color.submit_bg));
            }
        } else {
            submitBtn.setTextColor(context.getResources().getColor(R.color.textLight4));
            ((GradientDrawable) submitBtn.getBackground()).setColor(context.getResources().getColor(R.color.submit_bg));
        }
    }

    /**
     * Rebuilds the whole row on each bind because holders are recycled. Colors, visibility, option
     * views and the click listener are all set again from the item at this position.
     */
    @Override
    public void onBindViewHolder(final PollViewHolder holder, final int position) {
        System.out.println("Onbind-position = " + position);
        int type = getItemViewType(position);
        switch (type) {
            case 1://single selection
                final com.torritra.reponsemodels.List poll = getItem(position);
                if (poll != null) {
                    // Starts from the muted submit look. createRadioGroup then switches it to the
                    // accent look when a saved option is checked.
                    holder.submitButton.setTextColor(context.getResources().getColor(R.color.textLight4));
                    ((GradientDrawable) holder.submitButton.getBackground()).setColor(context.getResources().getColor(R.color.submit_bg));
                    holder.timeView.setTextColor(accentColor);
                    holder.submitProgress.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);

                    // The "Loading" tag lives on the button view itself. A holder rebound while
                    // its vote is still in flight therefore keeps showing the spinner, and
                    // submitVote clears the tag when the request ends.
                    if (holder.submitButton.getTag() != null
                            && holder.submitButton.getTag().equals("Loading")) {
                        holder.submitButton.setVisibility(View.GONE);
                        holder.submitProgress.setVisibility(View.VISIBLE);
                    } else {
                        holder.submitButton.setVisibility(View.VISIBLE);
                        holder.submitProgress.setVisibility(View.GONE);
                    }
                    if (poll.getPollQuestion() != null && !poll.getPollQuestion().isEmpty()) {
                        holder.questionView.setText(Html.fromHtml(GeneralHelper.formatHtmlText((poll.getPollQuestion()))));
                    } else {
                        holder.questionView.setText("");
                    }
                    final boolean hasEventStarted, hasEventEnded;
                    // The poll counts as started only when a start time is present and now has
                    // reached it. For example, start 1000 with now 1500 has started, start 2000
                    // has not, and a missing start never starts. A non-numeric value makes
                    // Long.valueOf throw NumberFormatException.
                    if ((poll.getStartMili() != null
                            && !poll.getStartMili().isEmpty()
                            && System.currentTimeMillis() >= Long.valueOf(poll.getStartMili()))) {
                        hasEventStarted = true;
                    } else {
                        hasEventStarted = false;
                    }
                    // Whether the poll has ended is decided only after it has started. With no end
                    // time it stays open and the time line is blank. Before the start, the line
                    // shows the formatted start time instead.
                    if (hasEventStarted) {
                        if (poll.getEndMili() != null && !poll.getEndMili().isEmpty()) {
                            hasEventEnded = helper.isExpired(Long.valueOf(poll.getEndMili()));
                            if (hasEventEnded)
                                holder.timeView.setText("Ended on " + helper.formatDateTimeMeridiem((poll.getEndMili()), helper.getStringPref(AppConstants.timezoneName)));
                            else {
                                holder.timeView.setText(helper.getCountdownText((Long.valueOf(poll.getEndMili().trim())), true));
                            }
                        } else {
                            hasEventEnded = false;
                            holder.timeView.setText("");
                        }
                    } else {
                        hasEventEnded = false;
                        holder.timeView.setText("Starts at " + helper.formatDateTimeMeridiem((poll.getStartMili()), helper.getStringPref(AppConstants.timezoneName)));
                    }

                    // The group is rebuilt and the old one removed on every bind, so no option
                    // views or listeners carry over from an earlier item shown in this holder. The
                    // group's id is position + 1.
                    if (poll.getOptionList() != null && poll.getOptionList().size() > 0) {
                        holder.submitLayout.setVisibility(View.VISIBLE);
                        holder.singleSectionLayout.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams groupParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        final RadioGroup radioGroup = createRadioGroup(context, hasEventStarted, hasEventEnded,
                                (position + 1), poll.getOptionList(), holder.submitButton);
                        radioGroup.setLayoutParams(groupParams);
                        System.out.println("Radio btn grp id  = " + radioGroup.getId());
                        holder.singleSectionLayout.removeAllViews();
                        holder.singleSectionLayout.addView(radioGroup);

                        // Captures this bind's radioGroup and poll; the next bind replaces this
                        // listener with a new one.
                        holder.submitButton.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                // ignore clicks while a vote is being submitted
                                if (holder.submitButton.getTag() == null
                                        || !holder.submitButton.getTag().equals("Loading")) {
                                    holder.submitButton.setTag("Loading");
                                    // A value of -1 means no option is selected; the tag is then
                                    // reset and nothing is sent.
                                    int checkedId = radioGroup.getCheckedRadioButtonId();
                                    if (checkedId != -1) {
                                        String end = "";
                                        // Expiry is checked again at click time, since the row may
                                        // have been bound while the poll was still open.
                                        if (poll.getEndMili() != null && !poll.getEndMili().isEmpty()) {
                                            end = poll.getEndMili();
                                        }
                                        boolean isEnd;
                                        if (!end.isEmpty()) {
                                            isEnd = helper.isExpired(Long.valueOf(poll.getEndMili()));
                                        } else {
                                            isEnd = false;
                                        }
                                        if (isEnd) {
                                            holder.submitButton.setTag("");
                                            ViewGroup vg = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                            helper.showToast(vg, "Failed to complete action. Response time for the question has ended.");
                                            holder.timeView.setText("Ended on " + helper.formatDateTimeMeridiem((poll.getEndMili()), helper.getStringPref(AppConstants.timezoneName)));
                                            holder.submitButton.setEnabled(false);
                                            // Uses the position captured at bind time. The rebind
                                            // recomputes the ended state, which disables the
                                            // options.
                                            notifyItemChanged(position);
                                        } else {
                                            if (!end.isEmpty())
                                                holder.timeView.setText(helper.getCountdownText((Long.valueOf(poll.getEndMili().trim())), true));
                                            holder.submitButton.setEnabled(true);
                                            holder.submitLayout.setVisibility(View.VISIBLE);
                                            // Reads the option id from the checked button's tag,
                                            // looking the button up inside this group through the
                                            // id scheme of createRadioGroup.
                                            String optionId = "" + ((RadioButton) radioGroup.findViewById(checkedId)).getTag();
                                            System.out.println("Question id - " + poll.get_id() + " option id - " + optionId);
                                            // Swaps the button for the spinner until submitVote's
                                            // callback restores it on failure.
                                            holder.submitProgress.setVisibility(View.VISIBLE);
                                            holder.submitButton.setVisibility(View.GONE);
                                            // Passes the holder's adapter position at click time,
                                            // and submitVote hands it to the contest listener.
                                            submitVote(holder.getAdapterPosition(), poll.get_id(), optionId,
                                                    holder.submitButton, holder.submitProgress);
                                        }
                                    } else {
                                        holder.submitButton.setTag("");
                                    }
                                }
                            }
                        });
                    } else {
                        holder.submitLayout.setVisibility(View.GONE);
                        holder.singleSectionLayout.removeAllViews();
                        holder.singleSectionLayout.setVisibility(View.GONE);
                    }

                    // An ended poll keeps its option views but has the submit button disabled;
                    // otherwise the button is enabled.
                    if (hasEventEnded) {
                        holder.submitButton.setEnabled(false);
                    } else {
                        holder.submitButton.setEnabled(true);
                    }
                }
                break;
            // Follows the same start and end rules as the radio case, with the options coming from
            // addCheckBoxes into a cleared container.
            case 2://multi item
                final com.torritra.reponsemodels.List poll2 = getItem(position);
                if (poll2 != null) {
                    holder.submitButton.setTextColor(context.getResources().getColor(R.color.textLight4));
                    ((GradientDrawable) holder.submitButton.getBackground()).setColor(context.getResources().getColor(R.color.submit_bg));
                    holder.timeView.setTextColor(accentColor);
                    if (poll2.getPollQuestion() != null && !poll2.getPollQuestion().isEmpty()) {
                        holder.questionView.setText(Html.fromHtml(GeneralHelper.formatHtmlText((poll2.getPollQuestion()))));
                    } else {
                        holder.questionView.setText("");
                    }
                    final boolean hasEventStarted, hasEventEnded;
                    if (poll2.getStartMili() != null && !poll2.getStartMili().isEmpty()
                            && System.currentTimeMillis() >= Long.valueOf(poll2.getStartMili())) {
                        hasEventStarted = true;
                    } else {
                        hasEventStarted = false;
                    }
                    if (hasEventStarted) {
                        if (poll2.getEndMili() != null && !poll2.getEndMili().isEmpty()) {
                            hasEventEnded = helper.isExpired(Long.valueOf(poll2.getEndMili()));
                            if (hasEventEnded)
                                holder.timeView.setText("Ended on " + helper.formatDateTimeMeridiem((poll2.getEndMili()), helper.getStringPref(AppConstants.timezoneName)));
                            else {
                                holder.timeView.setText(helper.getCountdownText((Long.valueOf(poll2.getEndMili().trim())), true));
                            }
                        } else {
                            hasEventEnded = false;
                            holder.timeView.setText("");
                        }
                    } else {
                        hasEventEnded = false;
                        holder.timeView.setText("Starts at " + helper.formatDateTimeMeridiem((poll2.getStartMili()), helper.getStringPref(AppConstants.timezoneName)));
                    }

                    // Clearing the container before adding boxes keeps updateSubmitButton's child
                    // count equal to this item's number of options.
                    if (poll2.getOptionList() != null && poll2.getOptionList().size() > 0) {
                        holder.checkBoxContainer.removeAllViews();
                        holder.submitLayout.setVisibility(View.VISIBLE);
                        holder.checkBoxContainer.setVisibility(View.VISIBLE);
                        addCheckBoxes(context, hasEventStarted, hasEventEnded, holder.checkBoxContainer,
                                holder.submitButton, (position + 1), poll2.getOptionList());
                    } else {
                        holder.checkBoxContainer.removeAllViews();
                        holder.submitLayout.setVisibility(View.GONE);
                        holder.checkBoxContainer.setVisibility(View.GONE);
                    }

                    if (hasEventEnded) {
                        holder.submitButton.setEnabled(false);
                    } else {
                        holder.submitButton.setEnabled(true);
                    }

                    // Checks expiry again at click time. An expired poll hides the submit row and
                    // updates the time line without rebinding the item.
                    holder.submitButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            List<String> old = new ArrayList<>();
                            String end = "";
                            if (poll2.getEndMili() != null && !poll2.getEndMili().isEmpty()) {
                                end = poll2.getEndMili();
                            }
                            boolean isEnd;
                            if (!end.isEmpty()) {
                                isEnd = helper.isExpired(Long.valueOf(poll2.getEndMili()));
                            } else {
                                isEnd = false;
                            }
                            if (isEnd) {
                                holder.timeView.setText("Ended on " + helper.formatDateTimeMeridiem((poll2.getEndMili()), helper.getStringPref(AppConstants.timezoneName)));
                                holder.submitButton.setEnabled(false);
                                holder.submitLayout.setVisibility(View.GONE);
                            } else {
                                if (!end.isEmpty())
                                    holder.timeView.setText(helper.getCountdownText((Long.valueOf(poll2.getEndMili().trim())), true));
                                holder.submitButton.setEnabled(true);
                                holder.submitLayout.setVisibility(View.VISIBLE);
                                // Collects checked tags in child order. For example, boxes tagged
                                // "a", "b" and "c" with the first and third checked give "a,c".
                                int j = holder.checkBoxContainer.getChildCount();
                                if (j > 0) {
                                    for (int i = 0; i < j; i++) {
                                        CheckBox cb = (CheckBox) holder.checkBoxContainer.getChildAt(i);
                                        if (cb.isChecked()) {
                                            // The option ids from the tags, as the radio path
                                            // sends them. With nothing checked, an empty string
                                            // is still sent.
                                            old.add(cb.getTag() + "");
                                        }
                                    }
                                }
                                String newId = "";
                                newId = TextUtils.join(",", old);
                                submitVote(holder.getAdapterPosition(), poll2.get_id(), newId,
                                        holder.submitButton, holder.submitProgress);
                            }
                        }
                    });
                }

                break;
            // The loader row gets a fixed background and a progress bar tinted with the event
            // color.
            case 3://loader
                holder.loaderLayout.setBackgroundColor(context.getResources().getColor(R.color.color_f2f2f4));
                holder.loaderProgress.setVisibility(View.VISIBLE);
                holder.loaderProgress.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                break;
            default:
                break;
        }
    }

    /**
     * A null item gives 4. Otherwise the poll type, compared ignoring case, gives 1 for "RADIO"
     * and 2 for "CHECKBOX", and any other value, null included, gives 3, the loader. A placeholder
     * from addEmptyItem therefore shows the loader as long as it carries neither poll type.
     */
    @Override
    public int getItemViewType(int position) {
        if ((this.getItem(position) != null)) {
            if (getItem(position).getPollType() != null
                    && getItem(position).getPollType().equalsIgnoreCase("RADIO"))
                return 1;//Single selection
            else if (getItem(position).getPollType() != null
                    && getItem(position).getPollType().equalsIgnoreCase("CHECKBOX"))
                return 2;//Multiple selection
            else
                return 3;//loader
        } else {
            return 4; //unknown
        }
    }

    /**
     * Question layouts are inflated with no parent, so their root layout attributes do not become
     * RecyclerView layout params. Loader and unknown rows are inflated against the parent without
     * attaching, which keeps their root params. Any view type outside 1 to 4 yields a null holder.
     */
    @Override
    public PollViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        PollViewHolder pollViewHolder = null;
        View view;
        LayoutInflater inflater;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_item_contest_single_selection, null);
                pollViewHolder = new PollViewHolder(view, 1);
                break;
            case 2:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_item_contest_multi_selection, null);
                pollViewHolder = new PollViewHolder(view, 2);
                break;
            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, viewGroup, false);
                pollViewHolder = new PollViewHolder(view, 3);
                break;
            case 4:
                inflater = LayoutInflater.from(context);
                view = inflater.inflate(R.layout.unknown_item, viewGroup, false);
                pollViewHolder = new PollViewHolder(view, 4);
            default:
                break;
        }
        return pollViewHolder;
    }

    /**
     * Sets addingItem, then appends a blank item to the shared list and notifies only that
     * insertion, so existing rows are not rebound.
     */
    public void addEmptyItem() {
        addingItem = true;
        com.torritra.reponsemodels.List item = new com.torritra.reponsemodels.List();
        pollList.add(item);
        notifyItemInserted(pollList.size() - 1);
    }

    /**
     * Clears addingItem even when nothing is removed. It removes the last element only when that
     * element is non-null; with three items, for example, it removes index 2 and notifies that one
     * position. It does not check that the last item is a placeholder.
     */
    public void removeLastItem() {
        addingItem = false;
        if (pollList != null && pollList.size() > 0) {
            int i = pollList.size() - 1;
            com.torritra.reponsemodels.List item = pollList.get(i);
            if (item != null) {
                pollList.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    /**
     * Indexes pollList directly, so a position outside 0 to size - 1 throws
     * IndexOutOfBoundsException.
     */
    public com.torritra.reponsemodels.List getItem(int position) {
        return pollList.get(position);
    }
}
