/*
 * Shows quiz questions as list rows, with an optional spinner row at the bottom. Each question's
 * options are rebuilt as check boxes on every bind. onBindViewHolder parses the item's end time.
 * Before it has passed, addOptionCheckBoxes builds boxes whose changes write YES or NO back into
 * each Option and recolour the submit button through updateSubmitButton. After it has passed,
 * addResultCheckBoxes builds read-only boxes that mark chosen, correct and wrong answers.
 * showBottomLoader and hideBottomLoader add and remove a blank placeholder at the end of items and
 * toggle showLoader, which getItemViewType checks.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.Option;

import java.util.List;

public class QuizPollAdapter extends RecyclerView.Adapter<QuizPollAdapter.PollViewHolder> {


    /***************************************************************************************
     *  This Adapter-class is used to inflate View for each Quiz Poll item for Quiz Listing.
     ***************************************************************************************/

    // View types
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_LOADER = 2;
    private static final int TYPE_UNKNOWN = 3;

    /**
     * Compared with "ended", ignoring case, to disable live option boxes.
     */
    private String status = "";

    public boolean showLoader = false;    // True means: loader at the bottom of the list

    /**
     * Kept by reference: the loader methods add and remove the placeholder in the caller's list.
     * getItemCount and getItem need it to be non-null.
     */
    private List<com.torritra.reponsemodels.List> items;

    private GeneralHelper helper;
    private Context context;

    private Typeface typeface;
    private ColorStateList checkTint;

    /**
     * Parsed once from the stored event colour; used for the time text and for the highlighted
     * submit button.
     */
    private int accentColor;

    // Constructor of QuizPollAdapter class.
    public QuizPollAdapter(Activity activity, Context context, String status, String status_, List<com.torritra.reponsemodels.List> items) {

        this.context = context;
        this.status = status;
        this.items = items;

        helper = new GeneralHelper(context);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);    // Load Roboto Regular font

        ApiRequestManager.getInstance(context);
        // Color.parseColor throws IllegalArgumentException when the stored preference is not a
        // colour string it accepts, so construction fails in that case.
        accentColor = Color.parseColor(helper.getStringPref(AppConstants.eventColor));             // accentColor is color of the event from its configuration


        // Greys the box's button when unchecked and uses the event colour when checked; the first
        // entry lists the negated attribute, so it matches only unchecked boxes.
        checkTint = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked}  // checked
                },
                new int[]{
                        Color.parseColor("#C8C8C8"),
                        Color.parseColor(helper.getStringPref(AppConstants.eventColor)),
                }

        );
    }

    //This method will create the check-boxes for the options for quiz that is in live mode
    private void addOptionCheckBoxes(Context context, boolean voteEnabled, boolean isFinished, LinearLayout linCheckBoxes, AppCompatButton btnVote, int viewPosition, final List<Option> options) {

        // Boxes are appended to linCheckBoxes, so it must be empty first; onBindViewHolder empties
        // it with removeAllViews before calling this.
        if (options != null && options.size() > 0) {
            linCheckBoxes.setVisibility(View.VISIBLE);
            for (int i = 0; i < options.size(); i++) {

                /*****************************************************************************
                 *  Background color of check-box item while checked and while unchecked
                 ****************************************************************************/
                final StateListDrawable sld = new StateListDrawable();
                // "#17" is placed before the event colour's hex digits to form an ARGB string,
                // e.g. "#FF5722" becomes "#17FF5722". The empty state set after it gives white for
                // every other state, since the first matching state wins.
                sld.addState(new int[]{android.R.attr.state_checked}, new ColorDrawable(Color.parseColor("#17" + helper.getStringPref(AppConstants.eventColor).replace("#", ""))));
                sld.addState(new int[]{}, new ColorDrawable(Color.WHITE));

                // Creating the check-box
                CheckBox checkBox = new CheckBox(context);
                Drawable btnDrawable = null;
                // Tablet layouts get the larger button drawable; all others get the regular one.
                if (GeneralHelper.isTabletLayout(context))
                    btnDrawable = context.getResources().getDrawable(R.drawable.radio_btn_color_quiz_large);        // For large screens
                else
                    btnDrawable = context.getResources().getDrawable(R.drawable.radio_btn_color_quiz);  // For other screens

                // A null or blank title gives an empty label and skips Html.fromHtml.
                if (options.get(i).getTitle() != null && !options.get(i).getTitle().trim().isEmpty())
                    checkBox.setText(Html.fromHtml(options.get(i).getTitle().trim()));
                else
                    checkBox.setText("");

                checkBox.setTextSize(13.0f);
                checkBox.setTypeface(typeface);
                checkBox.setGravity(Gravity.TOP);
                checkBox.setTextColor(context.getResources().getColor(R.color.textPrimaryDark1));

                // Setting  margins and padding to checkbox
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 8);
                checkBox.setPadding(16, 8, 16, 8);
                checkBox.setBackground(sld);
                checkBox.setLayoutParams(params);
                checkBox.setButtonDrawable(btnDrawable);
                // Example: the row at position 2 arrives with viewPosition 3, so its options get
                // ids 4, 5, 6 and so on.
                checkBox.setId(viewPosition + i + 1);

                // Setting the tag of CheckBox
                if (options.get(i) != null && options.get(i).getId() != null && !options.get(i).getId().isEmpty())
                    checkBox.setTag(options.get(i).getId());
                else
                    checkBox.setTag("");

                // Only YES, in any case, checks the box; null or any other value leaves it
                // unchecked.
                if (options.get(i) != null && options.get(i).getIsChecked() != null && options.get(i).getIsChecked().equalsIgnoreCase("YES")) {
                    checkBox.setChecked(true);
                } else
                    checkBox.setChecked(false);


                androidx.core.widget.CompoundButtonCompat.setButtonTintList(checkBox, checkTint);

                // Copied into a final local because the listener needs the index of this pass, not
                // the loop variable.
                final int finalIndex = i;


                // Whenever CheckBox is checked or unchecked, the updateSubmitButton method is called.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked)
                            options.get(finalIndex).setIsChecked("YES");
                        else
                            options.get(finalIndex).setIsChecked("NO");
                        // Rescans every box in the container, so the button reflects the whole
                        // group, not just this box.
                        updateSubmitButton(linCheckBoxes, btnVote);
                    }
                });

                //Disable the checkbox accordingly
                if (voteEnabled && !isFinished && !status.equalsIgnoreCase("ended"))
                    checkBox.setEnabled(true);
                else
                    checkBox.setEnabled(false);

                linCheckBoxes.addView(checkBox); // add the view to linearlayout
                // Recomputed after each added box, so once the loop ends the button colour
                // reflects all of them.
                updateSubmitButton(linCheckBoxes, btnVote);
            }
        } else
            linCheckBoxes.setVisibility(View.GONE);
    }

    //This method will create the check-boxes for the options for quiz that is ended
    private void addResultCheckBoxes(Context context, boolean voteEnabled, boolean isFinished, LinearLayout linCheckBoxes, AppCompatButton btnVote, int viewPosition, final List<Option> options) {

        // Builds the read-only result view for an expired quiz: each box gets a background and
        // button drawable from whether it was chosen and whether it is correct. Unlike the live
        // version, no listener is attached and submitButton is never recoloured.
        if (options != null && options.size() > 0) {
            linCheckBoxes.setVisibility(View.VISIBLE);

            int count = options.size();

            for (int i = 0; i < count; i++) {

                /*****************************************************************************
                 *  Background color of check-box item while correct, incorrect or default
                 ****************************************************************************/

                StateListDrawable sldCorrect = new StateListDrawable();
                // Background used where the option is the correct answer; unchecked falls back to
                // white.
                sldCorrect.addState(new int[]{android.R.attr.state_checked}, new ColorDrawable(Color.parseColor("#1700FF00")));
                sldCorrect.addState(new int[]{}, new ColorDrawable(Color.WHITE));

                StateListDrawable sldUsualChecked = new StateListDrawable();
                sldUsualChecked.addState(new int[]{android.R.attr.state_checked}, new ColorDrawable(Color.parseColor("#17" + helper.getStringPref(AppConstants.eventColor).replace("#", ""))));
                sldUsualChecked.addState(new int[]{}, new ColorDrawable(Color.WHITE));

                // Both states are white, so an option that is neither chosen nor correct stays
                // plain.
                StateListDrawable sldDefault = new StateListDrawable();
                sldDefault.addState(new int[]{android.R.attr.state_checked}, new ColorDrawable(Color.WHITE));
                sldDefault.addState(new int[]{}, new ColorDrawable(Color.WHITE));

                // Create the check-box

                Drawable btnDrawableCorrect = null;
                Drawable btnDrawableIncorrect = null;
                CheckBox checkBox = new CheckBox(context);
                if (GeneralHelper.isTabletLayout(context)) {
                    btnDrawableCorrect = context.getResources().getDrawable(R.drawable.quiz_correct_radio_btn_large);   // For large screens
                    btnDrawableIncorrect = context.getResources().getDrawable(R.drawable.quiz_incorrect_radio_btn_large);
                } else {
                    btnDrawableCorrect = context.getResources().getDrawable(R.drawable.quiz_correct_radio_btn);     // For other screens
                    btnDrawableIncorrect = context.getResources().getDrawable(R.drawable.quiz_incorrect_radio_btn);
                }

                if (options.get(i).getTitle() != null && !options.get(i).getTitle().trim().isEmpty())
                    checkBox.setText(Html.fromHtml(options.get(i).getTitle().trim()));
                else
                    checkBox.setText("");

                checkBox.setTextSize(13.0f);
                checkBox.setTypeface(typeface);
                checkBox.setGravity(Gravity.TOP);
                checkBox.setTextColor(context.getResources().getColor(R.color.textPrimaryDark1));

                // Setting margins and padding to checkbox
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 8);
                checkBox.setPadding(16, 8, 16, 8);
                checkBox.setBackground(sldUsualChecked);
                checkBox.setLayoutParams(params);

                checkBox.setId(viewPosition + i + 1);

                // Setting the tag of CheckBox
                if (options.get(i) != null && options.get(i).getId() != null && !options.get(i).getId().isEmpty())
                    checkBox.setTag(options.get(i).getId());
                else
                    checkBox.setTag("");

                // Four outcomes. Chosen and correct: correct icon, correct background. Chosen and
                // wrong: incorrect icon, accent background. Not chosen but correct: shown checked
                // with the correct icon, so the right answer stands out. Anything else, including
                // null fields: unchecked, white, incorrect icon.
                if (options.get(i) != null && options.get(i).getIsChecked() != null && options.get(i).getIsChecked().equalsIgnoreCase("YES") && options.get(i).getIsCorrectAnswer() != null && options.get(i).getIsCorrectAnswer().equalsIgnoreCase("YES")) {
                    checkBox.setChecked(true);
                    checkBox.setButtonDrawable(btnDrawableCorrect);
                    checkBox.setBackground(sldCorrect);
                } else if (options.get(i) != null && options.get(i).getIsChecked() != null && options.get(i).getIsChecked().equalsIgnoreCase("YES") && options.get(i).getIsCorrectAnswer() != null && options.get(i).getIsCorrectAnswer().equalsIgnoreCase("NO")) {
                    checkBox.setButtonDrawable(btnDrawableIncorrect);
                    checkBox.setBackground(sldUsualChecked);
                    checkBox.setChecked(true);
                } else if (options.get(i) != null && options.get(i).getIsChecked() != null && options.get(i).getIsChecked().equalsIgnoreCase("NO") && options.get(i).getIsCorrectAnswer() != null && options.get(i).getIsCorrectAnswer().equalsIgnoreCase("YES")) {
                    checkBox.setButtonDrawable(btnDrawableCorrect);
                    checkBox.setBackground(sldCorrect);
                    checkBox.setChecked(true);
                } else {
                    checkBox.setBackground(sldDefault);
                    checkBox.setButtonDrawable(btnDrawableIncorrect);
                    checkBox.setChecked(false);
                }

                // The same grey/event-colour tint as live boxes, applied on top of the per-case
                // button drawable.
                androidx.core.widget.CompoundButtonCompat.setButtonTintList(checkBox, checkTint);

                // Every result box is disabled, so the state chosen above cannot be changed.
                checkBox.setEnabled(false);

                linCheckBoxes.addView(checkBox); // add the view to linearlayout
            }
        } else
            linCheckBoxes.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    //This method colours the submit button according to whether any check-box is checked
    public void updateSubmitButton(LinearLayout linCheckBoxes, AppCompatButton btnVote) {

        // Every child of linCheckBoxes is cast to CheckBox and the button's background to
        // GradientDrawable without checks, so the layout must provide exactly those types.
        int checkBoxCount = linCheckBoxes.getChildCount();
        boolean isCheckBoxSelected;
        if (checkBoxCount > 0) {
            isCheckBoxSelected = false;
            // Stops at the first checked box; one is enough to highlight the button.
            for (int index = 0; index < checkBoxCount; index++) {
                CheckBox checkBox = ((CheckBox) linCheckBoxes.getChildAt(index));
                if (checkBox.isChecked()) {
                    isCheckBoxSelected = true;
                    break;
                }
            }
            // Recolours the button's existing GradientDrawable in place instead of replacing the
            // background.
            if (isCheckBoxSelected) {
                // Highlight the submit button
                btnVote.setTextColor(context.getResources().getColor(R.color.white));
                ((GradientDrawable) btnVote.getBackground()).setColor(accentColor);
            } else {
                // Dim the submit button
                btnVote.setTextColor(context.getResources().getColor(R.color.textLight4));
                ((GradientDrawable) btnVote.getBackground()).setColor(context.getResources().getColor(R.color.submit_bg));
            }
        } else {
            // Dim the submit button
            btnVote.setTextColor(context.getResources().getColor(R.color.textLight4));
            ((GradientDrawable) btnVote.getBackground()).setColor(context.getResources().getColor(R.color.submit_bg));
        }
    }

    @Override
    public void onBindViewHolder(PollViewHolder holderItems, int position) {
        System.out.println("Onbind-position = " + position);

        final int viewType = getItemViewType(position);

        switch (viewType) {

            case TYPE_ITEM: {
                // getItem does no bounds check, so the position must be within items.
                final com.torritra.reponsemodels.List item = getItem(position);
                if (item != null) {

                    if (item.getPollQuestion() != null && !item.getPollQuestion().isEmpty())
                        holderItems.questionText.setText(Html.fromHtml(GeneralHelper.formatHtmlText(item.getPollQuestion())));        // Set question text
                    else
                        holderItems.questionText.setText("");

                    boolean expired = false;
                    // Without an end time the item counts as not expired, and the time text is
                    // cleared.
                    if (item.getEndMili() != null && !item.getEndMili().isEmpty()) {
                        // The end value is parsed with Long.valueOf; a non-numeric string throws
                        // NumberFormatException, which this method does not catch.
                        expired = helper.isExpired(Long.valueOf(item.getEndMili()));              // To check whether quiz is expired or not
                        if (expired)
                            holderItems.timeText.setText("Ended on " + helper.formatDateTimeMeridiem(item.getEndMili(), helper.getStringPref(AppConstants.timezoneName)));  // set ended on date-time
                        else {
                            // Still running: shows countdown text for the trimmed end value.
                            holderItems.timeText.setText(helper.getCountdownText(Long.valueOf(item.getEndMili().trim()), true));   // set display time
                        }
                    } else
                        holderItems.timeText.setText("");


                    // Emptied on every bind so that recycled rows never accumulate boxes from
                    // earlier questions.
                    holderItems.checkBoxContainer.removeAllViews();

                    // This method adds view of each check-box according to result mode
                    if (item.getOptionList() != null && item.getOptionList().size() > 0) {
                        holderItems.submitContainer.setVisibility(View.VISIBLE);
                        holderItems.checkBoxContainer.setVisibility(View.VISIBLE);
                        if (expired) {
                            // position + 1 is the id base for the boxes; e.g. position 0 gives
                            // option ids starting at 2.
                            addResultCheckBoxes(context, false, expired, holderItems.checkBoxContainer, holderItems.submitButton, position + 1, item.getOptionList());
                        } else {
                            addOptionCheckBoxes(context, false, expired, holderItems.checkBoxContainer, holderItems.submitButton, position + 1, item.getOptionList());
                        }
                    } else {
                        holderItems.submitContainer.setVisibility(View.GONE);
                        holderItems.checkBoxContainer.setVisibility(View.GONE);
                    }


                    holderItems.timeText.setTextColor(accentColor);


                    // Runs last, so the submit area ends up gone whichever branch ran above; the
                    // button is still recoloured while hidden.
                    holderItems.submitContainer.setVisibility(View.GONE);
                }
                break;
            }

            case TYPE_LOADER: {
                holderItems.loader.setVisibility(View.VISIBLE);
                // SRC_IN keeps the spinner drawable's shape and fills it with the stored event
                // colour.
                holderItems.loader.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), android.graphics.PorterDuff.Mode.SRC_IN);
                break;
            }
        }


    }

    @Override
    public int getItemViewType(int position) {

        // Position 0 is always a question row, so a list that holds only the loader placeholder
        // binds it as a question.
        if (position == 0)
            return TYPE_ITEM;
        else if (position == items.size() - 1 && showLoader)
            return TYPE_LOADER;

        return TYPE_ITEM;
    }

    @Override
    public PollViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type that no case handles.
        PollViewHolder viewHolder = null;
        switch (viewType) {

            case TYPE_ITEM: {
                //inflate your layout and pass it to view holder
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_contest_multi_selection, null);
                viewHolder = new PollViewHolder(v, TYPE_ITEM);
                break;
            }

            case TYPE_LOADER: {
                View v = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new PollViewHolder(v, TYPE_LOADER);
                break;
            }

            case TYPE_UNKNOWN: {
                View v = LayoutInflater.from(context).inflate(R.layout.unknown_item, parent, false);
                viewHolder = new PollViewHolder(v, TYPE_UNKNOWN);
                break;
            }

        }
        return viewHolder;
    }

    public void showBottomLoader() {
        // The flag is set before the insert so that getItemViewType already reports the new last
        // position as the loader when RecyclerView binds it.
        showLoader = true;

        com.torritra.reponsemodels.List item = new com.torritra.reponsemodels.List();
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void hideBottomLoader() {
        showLoader = false;


        // Removes the last element whatever it is, so call this only while the placeholder from
        // showBottomLoader is still last; otherwise a real question is dropped.
        if (items != null && items.size() > 0 && items.get(items.size() - 1) != null) {
            int lastIndex = items.size() - 1;
            items.remove(lastIndex);   // remove progress item
            notifyItemRemoved(lastIndex);
        }
    }

    public com.torritra.reponsemodels.List getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside items.
        return this.items.get(position);
    }


    public class PollViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout submitContainer;
        private LinearLayout checkBoxContainer;
        private TextView questionText, timeText;
        private AppCompatButton submitButton;
        private ProgressBar loader;

        /**
         * viewType decides which views are looked up; fields for the other layout stay null and
         * must not be used for that row type.
         */
        public PollViewHolder(View itemView, int viewType) {
            super(itemView);

            if (viewType == TYPE_ITEM) {
                submitContainer = (RelativeLayout) itemView.findViewById(R.id.relSubmit);
                checkBoxContainer = (LinearLayout) itemView.findViewById(R.id.linCheckBoxes);
                questionText = (TextView) itemView.findViewById(R.id.txtQuizQuestion);
                timeText = (TextView) itemView.findViewById(R.id.txtQuizTime);
                submitButton = (AppCompatButton) itemView.findViewById(R.id.btnSubmit);
            } else if (viewType == TYPE_LOADER) {
                loader = (ProgressBar) itemView.findViewById(R.id.progressBar);
            }

        }
    }


}
