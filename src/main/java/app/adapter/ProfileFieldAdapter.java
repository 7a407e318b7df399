/*
 * Binds a list of profile field descriptions to RecyclerView rows, picking one of ten layouts per
 * field (text, edit text, date picker, drop-down, checkbox, radio group, link, team, phone and an
 * unknown-item fallback) from its fieldTypeId and defaultFieldId. Each bind reads display state
 * from fields. User edits go through listeners into the parallel editableFields list at the same
 * position. Rows also share adapter state: drop-downs with default ids 9 and 10 set
 * selectedCountry and selectedState, and the text row with default id 11 reads them, so results
 * depend on the order rows are bound. Team rows keep per-group counters and entry layouts in
 * public maps keyed by group id and by a position_id_entry_min_max tag, which both the remove
 * links and the add-button listener work from. Views created at bind time get ids from
 * nextUniqueId, which never hands out the same id twice within one adapter.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.activity.CountryStateSelectionActivity;
import com.torritra.activity.DropDownItemSelectionActivity;
import com.torritra.activity.PhoneCodeSelectionActivity;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.OpacityHex;
import com.torritra.reponsemodels.GroupValueArray;
import com.torritra.reponsemodels.UserProfileField;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every bind reads fields.get(position), and listeners write to editableFields at the bind
 * position or at the holder's current adapter position. editableFields must therefore be at least
 * as long as fields and hold the matching field at each index. Rows of view type 100010 get the
 * unknown_item layout and no binding at all.
 */
public class ProfileFieldAdapter extends RecyclerView.Adapter<ProfileFieldAdapter.FieldViewHolder> {


    Context context;
    /**
     * Used as the parent context for views built at bind time and for dialogs, and searched for
     * android.R.id.content to find the view group that toasts are shown in.
     */
    Activity activity;
    /**
     * Display source for every row; getItemCount is its size. Binding also rewrites entries in
     * place: drop-down and radio option lists gain None or Other, unmatched values are cleared,
     * and free-text checkbox answers get a tempCheckBoxId~~ prefix.
     */
    List<UserProfileField> fields;
    /**
     * Collects what the user enters. Listeners fetch the entry at the row's position, change its
     * value, phone code or value array, and put it back at the same index.
     */
    ArrayList<UserProfileField> editableFields;
    GeneralHelper helper;
    private Typeface typeface;
    /**
     * Country value resolved by the most recently bound drop-down whose default field id is 9. The
     * state chooser, the field-11 text row and the id-9 drop-down watcher read it. A row bound
     * before the country row therefore sees the previous value, or the empty start value.
     */
    private String selectedCountry = "";
    /**
     * State value resolved by the most recently bound drop-down with default field id 10. The
     * field-11 text row compares it with the state it recorded at its last bind and clears its
     * value when they differ, and that row's chooser refuses to open while it is empty.
     */
    private String selectedState = "";
    /**
     * Value the field-11 text row held at its last bind. It stays empty until that row has been
     * bound once, so the country and state mismatch checks there only run on later binds.
     */
    private String selectedCity = "";
    /**
     * Every id nextUniqueId has handed out during the adapter's life. Nothing removes entries, so
     * the contains() scan in nextUniqueId grows linearly as more dynamic views are created.
     */
    private List<Integer> usedIds = new ArrayList<>();
    /**
     * Selects the visibility flag. "EditProfile" (any case) shows rows whose isShow is YES; any
     * other screen name uses the onboarding flag instead.
     */
    private String screenName;
    /**
     * Number of entries currently shown per group id. A team row's bind resets it to 0, each saved
     * or blank entry adds one, and a remove link subtracts one and compares the result with the
     * maximum to decide whether the add button shows.
     */
    public HashMap<String, Integer> optionCounts = new HashMap<>();
    /**
     * Minimum entry count per group id, stored as a string and set to "0" when the field gives no
     * minimum.
     */
    public HashMap<String, String> minLengths = new HashMap<>();
    /**
     * Per group id, an option count as a string. While saved entries are laid out it holds the
     * saved entry's option count; addGroupEntries then overwrites it with the template count.
     */
    public HashMap<String, String> groupSizes = new HashMap<>();
    /**
     * Highest entry number per group id. Saved entries set it to their 1-based rank,
     * addGroupEntries raises it to at least the minimum, and a remove link lowers it by one only
     * when the removed entry held that number.
     */
    public HashMap<String, Integer> entryIndexes = new HashMap<>();
    /**
     * Container of each group entry, keyed by the same position_groupId_entry_min_max string that
     * is set as the container's tag; a remove link drops its own key.
     */
    public HashMap<String, LinearLayout> tagLayouts = new HashMap<>();
    private LayoutInflater inflater;
    /**
     * One tint list is shared by every checkbox and radio button so their checked colour follows
     * the event colour.
     */
    private ColorStateList colorStateList;

    /**
     * Stores its collaborators and prebuilds values reused on every bind: the regular font, the
     * inflater and a tint list that is grey when unchecked and the event colour when checked.
     */
    public ProfileFieldAdapter(Activity activity, Context context, String screenName, List<UserProfileField> fields, ArrayList<UserProfileField> editableFields) {

        this.activity = activity;
        this.context = context;
        this.screenName = screenName;
        this.fields = fields;
        this.editableFields = editableFields;
        helper = new GeneralHelper(context);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
        inflater = LayoutInflater.from(context);
        // Color.parseColor throws IllegalArgumentException if the stored event colour preference
        // isn't a parseable colour string. That preference must hold a valid colour before
        // construction, and it is parsed again on almost every bind below.
        colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        Color.parseColor("#BDBDBD"),
                        Color.parseColor(helper.getStringPref(AppConstants.eventColor))
                }
        );
    }

    // Adds empty team entries until the minimum number of entries is shown.
    private void addGroupEntries(String dynamicTeamId, int minTeam, int maxTeam, int position, int entryIndex, FieldViewHolder holder, String showAddButton, String fieldTypeName, int count, int minCount) {
        // The running index starts at minTeam, or at the newest saved entry number when that is
        // larger. Button visibility in this loop therefore compares minTeam with maxTeam.
        entryIndexes.put(dynamicTeamId, Math.max(entryIndex, minTeam));
        // Each pass builds one blank entry: a white 16px spacer, a header TextView reading
        // fieldTypeName and the entry number, and a rounded child layout that receives one edit
        // field per group option. With count 0 and minCount 2 the loop adds entries 1 and 2, then
        // stops. When count already meets minCount, nothing is added.
        while (count < minCount) {
            LinearLayout linear = new LinearLayout(activity);
            LinearLayout linearChild = new LinearLayout(activity);
            linearChild.setBackground(context.getResources().getDrawable(R.drawable.rounded_corner_team_bg));
            count++;
            // Tag format is position_groupId_entry_min_max, e.g. 3_42_2_1_4 for row 3, group 42,
            // entry 2, min 1 and max 4. The same string keys tagLayouts below. Remove links on
            // saved entries split such tags on "_" and read the group id and entry number back
            // out.
            linear.setTag(position + "_" + dynamicTeamId + "_" + count + "_" + minTeam + "_" + maxTeam);
            linearChild.setTag(position + "_" + dynamicTeamId + "_" + count + "_" + minTeam + "_" + maxTeam);
            linear.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linear.setOrientation(LinearLayout.VERTICAL);
            linearChild.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linearChild.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParamsChild = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearChild.setLayoutParams(layoutParamsChild);
            // The count is only raised when the group id already has one, which onBindViewHolder
            // guarantees by putting 0 for the id before calling this method.
            if (optionCounts.get(dynamicTeamId) != null && optionCounts.size() > 0) {
                optionCounts.put(dynamicTeamId, optionCounts.get(dynamicTeamId) + 1);
            }
            // entryIndexes was written for this id before the loop, so unboxing finds a value. The
            // index doesn't change inside the loop, so every pass sets the add button the same
            // way.
            int currentIndex = entryIndexes.get(dynamicTeamId);
            if (currentIndex >= maxTeam || !showAddButton.equalsIgnoreCase("YES")) {
                holder.addTeamButton.setVisibility(View.GONE);
            } else {
                holder.addTeamButton.setVisibility(View.VISIBLE);
            }
            String labelName = ((currentIndex < 10) ? "" : "") + fieldTypeName + " " + count;
            TextView entry = new TextView(activity);
            entry.setTextSize(13);
            entry.setText(labelName);
            entry.setAllCaps(true);
            entry.setPadding(20, 16, 20, 16);
            // Prefixes the event colour's hex digits with an alpha byte from OpacityHex.toHex(5),
            // giving a faint tinted header behind the entry title.
            entry.setBackgroundColor(Color.parseColor("#" + OpacityHex.toHex(5) + helper.getStringPref(AppConstants.eventColor).replace("#", "")));
            entry.setHighlightColor(activity.getResources().getColor(R.color.textPrimaryDark));
            layoutParamsChild.setMargins(0, 0, 0, 0);
            entry.setLayoutParams(layoutParamsChild);
            entry.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            View firstEntry = new View(context);
            firstEntry.setBackgroundColor(Color.parseColor("#FFFFFF"));
            firstEntry.setMinimumHeight(16);
            linear.addView(firstEntry);
            linear.addView(entry);
            linear.addView(linearChild);
            // All blank entries are built from the same template list, and addGroupField shows a
            // template's value only when that value is non-empty.
            List<GroupValueArray> groupOptions = fields.get(position).getGroupOptions();
            groupSizes.put(dynamicTeamId, "" + groupOptions.size());
            for (int i = 0; i < groupOptions.size(); i++) {
                String fieldName = groupOptions.get(i).getFieldName();
                String fieldId = "" + groupOptions.get(i).getId();
                boolean isDisabled = groupOptions.get(i).getIsDisabledField() != null && groupOptions.get(i).getIsDisabledField().equalsIgnoreCase("YES");
                boolean isRequired = groupOptions.get(i).getIsRequired() != null && groupOptions.get(i).getIsRequired().equalsIgnoreCase("YES");
                // The argument after the field type is the option id, which addGroupField puts at
                // the end of the edit field's tag, so each field's tag names its group, type and
                // option.
                addGroupField(editableFields.get(position).getId(), groupOptions.get(i), linearChild, fieldName, "" + dynamicTeamId, "" + groupOptions.get(i).getFieldType(), fieldId, isRequired, isDisabled, holder.getAdapterPosition());
            }
            // Registered under its tag so the entry container can be looked up by the same string
            // later. The container is then appended below any saved entries already in
            // teamFieldsContainer.
            tagLayouts.put(position + "_" + dynamicTeamId + "_" + count + "_" + minTeam + "_" + maxTeam, linear);
            holder.teamFieldsContainer.addView(linear);
        }
    }

    @Override
    public int getItemCount() {
        // Counts fields rather than editableFields, so rows hidden by the visibility flags still
        // take a position and keep indices aligned.
        return fields.size();
    }

    @Override
    public void onBindViewHolder(FieldViewHolder holder, int position) {

        System.out.println("Onbind-position = " + position);
        // holder is never reassigned, so both names refer to the same view holder; the focus
        // listeners happen to use this alias.
        final FieldViewHolder holder1 = holder;
        // Must agree with onCreateViewHolder: each branch below touches only the views
        // FieldViewHolder looked up for that type, and the others are null.
        int viewType = getItemViewType(position);

        // Single-line text row. The previous watcher is removed first because recycled holders
        // would otherwise stack one watcher per bind, and each keystroke would run all of them
        // with the length limits of the fields they were made for.
        if (viewType == 1) {

            System.out.println("Onbind-text = " + position);
            if (holder.textWatcher != null) holder.textField.removeTextChangedListener(holder.textWatcher);
            holder.textField.setPrimaryColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            holder.textField.setFloatingLabelTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            // Pinning the focus fraction at 1, and setting it back to 1 on every focus change,
            // keeps the floating label fully raised whether or not the field has focus.
            holder.textField.setFocusFraction(1F);
            holder.textField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    holder1.textField.setFocusFraction(1F);
                }
            });
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Visibility is decided per screen: on the edit-profile screen by isShow, elsewhere by
            // the onboarding flag. In both cases a missing flag hides the row.
            boolean isToProceed = false;
            if (screenName.equalsIgnoreCase("EditProfile")) {
                if (fields.get(position).getIsShow() != null && fields.get(position).getIsShow().equalsIgnoreCase("YES"))
                    isToProceed = true;
            } else {
                if (fields.get(position).getIsUseInOnoarding() != null && fields.get(position).getIsUseInOnoarding().equalsIgnoreCase("YES"))
                    isToProceed = true;
            }
            // Visible rows get 12dp side and 16dp top margins. Hidden rows get zero top margin and
            // GONE views, so they take no vertical space in the list.
            if (isToProceed) {
                holder.textFieldContainer.setVisibility(View.VISIBLE);
                holder.textField.setVisibility(View.VISIBLE);
                holder.textField.setClickable(true);
                holder.textField.setEnabled(true);
                holder.textField.setFocusable(true);
                layoutParams.setMargins(helper.dpToPx(context, 12), helper.dpToPx(context, 16), helper.dpToPx(context, 12), 0);
            } else {
                holder.textFieldContainer.setVisibility(View.GONE);
                holder.textField.setVisibility(View.GONE);
                layoutParams.setMargins(helper.dpToPx(context, 12), 0, helper.dpToPx(context, 12), 0);
            }

            // Only the field with default id 11 runs this block. It checks its value against the
            // country and state chosen by drop-downs bound earlier and records them on the field,
            // so the next bind can spot a change.
            if (fields.get(position).getDefaultFieldId() != null && fields.get(position).getDefaultFieldId().equalsIgnoreCase("11")) {
                // With no country or no state chosen yet, the stored value is dropped. With
                // country A and state B both set, the value survives this step.
                if (selectedCountry.isEmpty() || selectedState.isEmpty()) {
                    fields.get(position).setFieldValue("");
                }
                // selectedCity is non-empty only after this row has been bound before. A stored
                // country or state that no longer equals the current one clears the value, e.g.
                // recorded B against current C.
                if (!selectedCity.isEmpty()) {
                    if (!selectedCountry.isEmpty()) {
                        if (fields.get(position).getCountryRelatedToState() != null && !fields.get(position).getCountryRelatedToState().isEmpty()) {
                            if (!selectedCountry.equalsIgnoreCase(fields.get(position).getCountryRelatedToState())) {
                                fields.get(position).setFieldValue("");
                            }
                        }
                    }
                    if (!selectedState.isEmpty()) {
                        if (fields.get(position).getStateRelatedToCity() != null && !fields.get(position).getStateRelatedToCity().isEmpty()) {
                            if (!selectedState.equalsIgnoreCase(fields.get(position).getStateRelatedToCity())) {
                                fields.get(position).setFieldValue("");
                            }
                        }
                    }
                }
                // Records the current pair on the field and remembers its value. Each bind
                // compares against what was current at the previous bind, not at the time the
                // value was entered.
                fields.get(position).setCountryRelatedToState(selectedCountry);
                fields.get(position).setStateRelatedToCity(selectedState);
                selectedCity = fields.get(position).getFieldValue();
            }

            // When the chosen country equals "India" in any case, the field stops accepting typed
            // text, shows a drop-down icon and opens a city chooser on click instead.
            if (fields.get(position).getDefaultFieldId() != null && fields.get(position).getDefaultFieldId().equalsIgnoreCase("11") && selectedCountry.equalsIgnoreCase("India")) {
                holder1.textField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.drop_down_icon, 0);
                holder.textField.setLongClickable(false);
                holder.textField.setFocusable(false);
                holder.textField.setFocusableInTouchMode(false);
                holder.textField.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chooser needs a state to list from. Without one, a toast is shown on
                        // the activity's first content child and nothing opens.
                        if (!selectedState.isEmpty()) {
                            Intent intent = new Intent(context, CountryStateSelectionActivity.class);
                            intent.putExtra("selectedFilter", "city");
                            intent.putExtra("selectedState", selectedState);
                            intent.putExtra("selectedCity", holder.textField.getText().toString());
                            // Passes the adapter position read at click time, so the right row is
                            // named even if items moved after binding. FLAG_ACTIVITY_NEW_TASK lets
                            // startActivity work when context is not an Activity.
                            intent.putExtra("position", holder.getAdapterPosition());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, context.getResources().getString(R.string.select_state_msg));
                        }
                    }
                });
            } else {
                // Every other case restores normal typing, because a recycled holder may still
                // carry the chooser setup from a row that ran the branch above.
                holder1.textField.setClickable(true);
                holder1.textField.setFocusable(true);
                holder1.textField.setFocusableInTouchMode(true);
                holder1.textField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.textField.setLongClickable(true);
            }
            holder.textFieldContainer.setLayoutParams(layoutParams);


            String input = "characters";
            // isNumber equal to 1 switches to numeric input and makes the range toast say "digits"
            // instead of "characters".
            if (fields.get(position).getProperties().getIsNumber() != null && fields.get(position).getProperties().getIsNumber() == 1) {
                holder.textField.setInputType(InputType.TYPE_CLASS_NUMBER);
                input = "digits";
            } else {
                holder.textField.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            }
            String fieldName = "";
            // The label is the upper-cased field name, with "*" appended for required fields, e.g.
            // a required "email" shows "EMAIL*". The same text serves as the hint, which the range
            // toast later reads back.
            if (fields.get(position).getFieldName() != null && !fields.get(position).getFieldName().isEmpty()) {
                fieldName = fields.get(position).getFieldName().toUpperCase();
                if (fields.get(position).getIsRequired() != null && fields.get(position).getIsRequired().equalsIgnoreCase("YES")) {
                    fieldName += "*";
                }

                holder.textField.setFloatingLabelText(fieldName);
                holder.textField.setHint(fieldName);
            } else {
                holder.textField.setFloatingLabelText("");
                holder.textField.setHint("");
            }

            // setText runs before this bind's watcher is attached, so filling the field here
            // doesn't write back into editableFields.
            if (fields.get(position).getFieldValue() == null || fields.get(position).getFieldValue().isEmpty()) {
                holder.textField.setText("");
            } else {
                holder.textField.setText(fields.get(position).getFieldValue());
            }
            // Both limits stay empty strings when properties, length or either bound is missing;
            // an empty max turns off both the toast and the trimming in the watcher.
            String min = "", max = "";
            if (fields.get(position).getProperties() != null) {
                if (fields.get(position).getProperties().getLength() != null) {
                    if (fields.get(position).getProperties().getLength().getMin() != null)
                        min = fields.get(position).getProperties().getLength().getMin();
                    if (fields.get(position).getProperties().getLength().getMax() != null)
                        max = fields.get(position).getProperties().getLength().getMax();
                }
            }
            // Copies into effectively final locals so the anonymous watcher can capture this row's
            // limits and unit word.
            String maxValue = max;
            String minValue = min;
            final String inputType = input;
            // The new watcher is kept in the holder so the next bind of this holder can detach it
            // before refilling the field.
            holder.textField.addTextChangedListener(holder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    // s is the text before the edit, so a toast is only considered once the text
                    // is already longer than maxValue. The message lowercases the hint and drops
                    // the asterisk, e.g. "Value for age must be between min 1 and max 3 digits".
                    // Integer.parseInt throws if maxValue isn't numeric.
                    if (maxValue != null && !maxValue.isEmpty()) {
                        if (s.toString().length() > Integer.parseInt(maxValue)) {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

                            if (!maxValue.equalsIgnoreCase("") && !minValue.equalsIgnoreCase("") && (holder.textField.getText().toString().length() > Long.valueOf(maxValue) || holder.textField.getText().toString().length() < Long.valueOf(minValue))) {
                                helper.showToast(viewGroup, "Value for " + holder.textField.getHint().toString().toLowerCase().replace("*", "") + " must be between min " + minValue + " and max " + maxValue + " " + inputType);
                            } else if (maxValue.equalsIgnoreCase("") && !minValue.isEmpty() && holder.textField.getText().toString().length() < Long.valueOf(minValue)) {
                                helper.showToast(viewGroup, "Value for " + holder.textField.getHint().toString().toLowerCase().replace("*", "") + " must be between min " + minValue + " and max " + maxValue + " " + inputType);
                            }

                        }

                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // When the new text exceeds maxValue, the last character of the whole string
                    // is dropped, wherever the new character was typed; with max 5, typing into
                    // "abcde" keeps the first five characters.
                    if (maxValue != null && !maxValue.isEmpty()) {
                        if (s.toString().length() > Integer.parseInt(maxValue)) {
                            if (s.length() > 0) {
                                // setText re-enters this watcher with the shortened text, which is
                                // then within the limit and gets stored; the cursor is moved to
                                // the end afterwards.
                                holder.textField.setText(s.toString().substring(0, s.length() - 1));
                                holder.textField.setSelection(holder.textField.getText().length());
                            }
                        }
                    }
                    // Stores the trimmed text at the holder's current adapter position, so leading
                    // and trailing spaces typed by the user are never saved.
                    UserProfileField userProfileField = editableFields.get(holder.getAdapterPosition());
                    userProfileField.setFieldValue(holder.textField.getText().toString().trim());
                    editableFields.set(holder.getAdapterPosition(), userProfileField);

                }

                @Override
                public void afterTextChanged(Editable s) {

                }

            });


        } else if (viewType == 9) {

            // Phone row: a country code field beside a number field, with the same visibility,
            // label and value rules as the text row.
            System.out.println("Onbind-text - phn = " + position);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            holder.phoneCodeField.setPrimaryColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            holder.phoneField.setPrimaryColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            holder.phoneField.setFocusFraction(1F);
            holder.phoneField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    holder1.phoneField.setFocusFraction(1F);
                }
            });
            holder.phoneCodeField.setFocusFraction(1F);
            holder.phoneCodeField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    holder1.phoneCodeField.setFocusFraction(1F);
                }
            });
            boolean isToProceed = false;
            if (screenName.equalsIgnoreCase("EditProfile")) {
                if (fields.get(position).getIsShow() != null && fields.get(position).getIsShow().equalsIgnoreCase("YES"))
                    isToProceed = true;
            } else {
                if (fields.get(position).getIsUseInOnoarding() != null && fields.get(position).getIsUseInOnoarding().equalsIgnoreCase("YES"))
                    isToProceed = true;
            }
            // Both fields follow one visibility flag, so the code and the number always show or
            // hide together.
            if (isToProceed) {
                holder.phoneContainer.setVisibility(View.VISIBLE);
                holder.phoneField.setVisibility(View.VISIBLE);
                holder.phoneCodeField.setVisibility(View.VISIBLE);
                holder.phoneField.setClickable(true);
                holder.phoneField.setEnabled(true);
                holder.phoneField.setFocusable(true);
                layoutParams.setMargins(helper.dpToPx(context, 12), helper.dpToPx(context, 16), helper.dpToPx(context, 12), 0);
            } else {
                holder.phoneContainer.setVisibility(View.GONE);
                holder.phoneField.setVisibility(View.GONE);
                holder.phoneCodeField.setVisibility(View.GONE);
                layoutParams.setMargins(helper.dpToPx(context, 12), 0, helper.dpToPx(context, 12), 0);
            }
            holder.phoneContainer.setLayoutParams(layoutParams);

            String fieldName = "";
            if (fields.get(position).getFieldName() != null && !fields.get(position).getFieldName().isEmpty()) {
                fieldName = fields.get(position).getFieldName().toUpperCase();
                if (fields.get(position).getIsRequired() != null && fields.get(position).getIsRequired().equalsIgnoreCase("YES")) {
                    fieldName += "*";
                }
                holder.phoneField.setFloatingLabelText(fieldName);
                holder.phoneField.setHint(fieldName);
            } else {
                holder.phoneField.setFloatingLabelText("");
                holder.phoneField.setHint("");
            }
            if (fields.get(position).getFieldValue() == null || fields.get(position).getFieldValue().isEmpty()) {
                holder.phoneField.setText("");
            } else {
                holder.phoneField.setText(fields.get(position).getFieldValue());
            }
            String min = "", max = "";
            if (fields.get(position).getProperties() != null) {
                if (fields.get(position).getProperties().getLength() != null) {
                    if (fields.get(position).getProperties().getLength().getMin() != null)
                        min = fields.get(position).getProperties().getLength().getMin();
                    if (fields.get(position).getProperties().getLength().getMax() != null)
                        max = fields.get(position).getProperties().getLength().getMax();
                }
            }
            // Hands the parsed maximum to helper.setMaxLength; a non-numeric max makes
            // Integer.parseInt throw during binding.
            if (!max.isEmpty()) {
                helper.setMaxLength(holder.phoneField, Integer.parseInt(max));
            }
            // This watcher is attached before the code is filled in below, so the initial code is
            // written into editableFields on every bind as well as on user edits.
            holder.phoneCodeField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    UserProfileField userProfileField = editableFields.get(holder.getAdapterPosition());
                    // "CODE" is the placeholder shown when no code is known. It is stored as an
                    // empty phone code so it never reaches the saved value.
                    userProfileField.setPhoneCode(s.toString().equalsIgnoreCase("CODE") ? "" : s.toString().trim());
                    editableFields.set(holder.getAdapterPosition(), userProfileField);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // The field's own phone code wins, then the default phone code preference, then the
            // placeholder.
            if (fields.get(position).getPhoneCode() != null && !fields.get(position).getPhoneCode().isEmpty()) {
                holder.phoneCodeField.setText(fields.get(position).getPhoneCode());
            } else if (helper.getStringPref(AppConstants.defaultPhoneCode) != null && !helper.getStringPref(AppConstants.defaultPhoneCode).isEmpty()) {
                holder.phoneCodeField.setText(helper.getStringPref(AppConstants.defaultPhoneCode));
            } else {
                holder.phoneCodeField.setText("CODE");
            }
            String maxValue = max;
            String minValue = min;
            holder.phoneField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    if (maxValue != null && !maxValue.isEmpty()) {
                        if (s.toString().length() > Integer.parseInt(maxValue)) {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

                            if (!maxValue.equalsIgnoreCase("") && !minValue.equalsIgnoreCase("") && (holder.textField.getText().toString().length() > Long.valueOf(maxValue) || holder.textField.getText().toString().length() < Long.valueOf(minValue))) {
                                helper.showToast(viewGroup, "Value for " + holder.phoneField.getHint().toString().toLowerCase().replace("*", "") + " must be between min " + minValue + " and max " + maxValue + " digits");
                            } else if (maxValue.equalsIgnoreCase("") && !minValue.isEmpty() && holder.textField.getText().toString().length() < Long.valueOf(minValue)) {
                                helper.showToast(viewGroup, "Value for " + holder.phoneField.getHint().toString().toLowerCase().replace("*", "") + " must be between min " + minValue + " and max " + maxValue + " digits");
                            }

                        }

                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Same trimming as the text row: past maxValue the last character is dropped
                    // and setText re-runs the watcher, which then stores the shortened number.
                    if (maxValue != null && !maxValue.isEmpty()) {
                        if (s.toString().length() > Integer.parseInt(maxValue)) {
                            if (s.length() > 0) {
                                holder.phoneField.setText(s.toString().substring(0, s.length() - 1));
                                holder.phoneField.setSelection(holder.phoneField.getText().length());
                            }
                        }
                    }
                    // Stores only the number; the code is kept separately through setPhoneCode by
                    // the other watcher.
                    UserProfileField userProfileField = editableFields.get(holder.getAdapterPosition());
                    userProfileField.setFieldValue(holder.phoneField.getText().toString().trim());
                    editableFields.set(holder.getAdapterPosition(), userProfileField);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }

            });
            // Unlike the other choosers, this one passes the position captured at bind time rather
            // than the holder's current adapter position.
            holder.phoneCodeField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PhoneCodeSelectionActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("position", position);
                    intent.putExtra("selectedPhoneCode", holder.phoneCodeField.getText().toString().trim());
                    context.startActivity(intent);
                }
            });


        } else if (viewType == 2) {

            // Edit-text row; it follows the text row except that it has no numeric mode and no
            // city handling.
            System.out.println("Onbind-edit = " + position);
            // Detaches the watcher from the previous bind of this holder, for the same reason as
            // in the text row.
            if (holder.textWatcher != null) holder.editText.removeTextChangedListener(holder.textWatcher);
            holder.editText.setPrimaryColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            holder.editText.setFocusFraction(1F);
            holder.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    holder1.editText.setFocusFraction(1F);
                }
            });
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            boolean isToProceed = false;
            if (screenName.equalsIgnoreCase("EditProfile")) {
                if (fields.get(position).getIsShow() != null && fields.get(position).getIsShow().equalsIgnoreCase("YES"))
                    isToProceed = true;
            } else {
                if (fields.get(position).getIsUseInOnoarding() != null && fields.get(position).getIsUseInOnoarding().equalsIgnoreCase("YES"))
                    isToProceed = true;
            }
            if (isToProceed) {
                holder.editTextContainer.setVisibility(View.VISIBLE);
                holder.editText.setVisibility(View.VISIBLE);
                layoutParams.setMargins(helper.dpToPx(context, 12), helper.dpToPx(context, 16), helper.dpToPx(context, 12), 0);
            } else {
                holder.editTextContainer.setVisibility(View.GONE);
                holder.editText.setVisibility(View.GONE);
                layoutParams.setMargins(helper.dpToPx(context, 12), 0, helper.dpToPx(context, 12), 0);
            }

            holder.editTextContainer.setLayoutParams(layoutParams);

            String fieldName = "";
            if (fields.get(position).getFieldName() != null && !fields.get(position).getFieldName().isEmpty()) {
                fieldName = fields.get(position).getFieldName().toUpperCase();
                if (fields.get(position).getIsRequired() != null && fields.get(position).getIsRequired().equalsIgnoreCase("YES")) {
                    fieldName += "*";
                }
                holder.editText.setFloatingLabelText(fieldName);
                holder.editText.setHint(fieldName);
            } else {
                holder.editText.setFloatingLabelText("");
                holder.editText.setHint("");
            }
            if (fields.get(position).getFieldValue() == null || fields.get(position).getFieldValue().isEmpty()) {
                holder.editText.setText("");
            } else {
                holder.editText.setText(fields.get(position).getFieldValue());
            }
            // Unlike the text row, a length block with no min treats the minimum as "0".
            String min = "", max = "";
            if (fields.get(position).getProperties() != null) {
                if (fields.get(position).getProperties().getLength() != null) {
                    if (fields.get(position).getProperties().getLength().getMin() != null)
                        min = fields.get(position).getProperties().getLength().getMin();
                    else min = "0";
                    if (fields.get(position).getProperties().getLength().getMax() != null)
                        max = fields.get(position).getProperties().getLength().getMax();
                }
            }
            String maxValue = max;
            String minValue = min;

            holder.editText.addTextChangedListener(holder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    if (maxValue != null && !maxValue.isEmpty()) {
                        if (s.toString().length() > Integer.parseInt(maxValue)) {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

                            // Shown only once the pre-edit text is already over maxValue, and only
                            // when the current length lies outside min..max.
                            if (!maxValue.equalsIgnoreCase("") && !minValue.equalsIgnoreCase("") && (holder.editText.getText().toString().length() > Long.valueOf(maxValue) || holder.editText.getText().toString().length() < Long.valueOf(minValue))) {
                                helper.showToast(viewGroup, "Value for " + holder.editText.getHint().toString().toLowerCase().replace("*", "") + " must be between min " + minValue + " and max " + maxValue + "  characters");
                            } else if (maxValue.equalsIgnoreCase("") && !minValue.isEmpty() && holder.editText.getText().toString().length() < Long.valueOf(minValue)) {
                                helper.showToast(viewGroup, "Value for " + holder.editText.getHint().toString() + " must be between min " + minValue + " and max" + maxValue + " characters");
                            }

                        }

                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Over maxValue the last character is removed and setText re-enters the
                    // watcher, which then stores the trimmed text.
                    if (maxValue != null && !maxValue.isEmpty()) {
                        if (s.toString().length() > Integer.parseInt(maxValue)) {
                            if (s.length() > 0) {
                                holder.editText.setText(s.toString().substring(0, s.length() - 1));
                                holder.editText.setSelection(holder.editText.getText().length());
                            }
                        }
                    }
                    UserProfileField userProfileField = editableFields.get(holder.getAdapterPosition());
                    userProfileField.setFieldValue(holder.editText.getText().toString().trim());
                    editableFields.set(holder.getAdapterPosition(), userProfileField);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }

            });


        } else if (viewType == 3) {

            // Date row: the field opens a picker dialog and stores whatever text the dialog writes
            // into it.
            System.out.println("Onbind-date-picker = " + position);
            holder.datePickerField.setPrimaryColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            holder.datePickerField.setFocusFraction(1F);
            holder.datePickerField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    holder1.datePickerField.setFocusFraction(1F);
                }
            });
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            boolean isToProceed = false;
            if (screenName.equalsIgnoreCase("EditProfile")) {
                if (fields.get(position).getIsShow() != null && fields.get(position).getIsShow().equalsIgnoreCase("YES"))
                    isToProceed = true;
            } else {
                if (fields.get(position).getIsUseInOnoarding() != null && fields.get(position).getIsUseInOnoarding().equalsIgnoreCase("YES"))
                    isToProceed = true;
            }
            if (isToProceed) {
                holder.datePickerContainer.setVisibility(View.VISIBLE);
                holder.datePickerField.setVisibility(View.VISIBLE);
                layoutParams.setMargins(helper.dpToPx(context, 12), helper.dpToPx(context, 16), helper.dpToPx(context, 12), 0);
            } else {
                holder.datePickerContainer.setVisibility(View.GONE);
                holder.datePickerField.setVisibility(View.GONE);
                layoutParams.setMargins(helper.dpToPx(context, 12), 0, helper.dpToPx(context, 12), 0);
            }

            holder.datePickerContainer.setLayoutParams(layoutParams);

            String fieldName = "";
            if (fields.get(position).getFieldName() != null && !fields.get(position).getFieldName().isEmpty()) {
                fieldName = fields.get(position).getFieldName().toUpperCase();
                if (fields.get(position).getIsRequired() != null && fields.get(position).getIsRequired().equalsIgnoreCase("YES")) {
                    fieldName += "*";
                }
                holder.datePickerField.setHint(fieldName);
                holder.datePickerField.setFloatingLabelText(fieldName);
            } else {
                holder.datePickerField.setHint("");
                holder.datePickerField.setFloatingLabelText("");
            }
            if (fields.get(position).getFieldValue() == null || fields.get(position).getFieldValue().isEmpty()) {
                holder.datePickerField.setText("");
            } else {
                holder.datePickerField.setText(fields.get(position).getFieldValue());
            }
            // A new full-screen dialog with a transparent background is built on every click;
            // nothing is kept between clicks.
            holder.datePickerField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_date_picker);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                    Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
                    Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
                    btnOk.setBackground(null);
                    btnCancel.setBackground(null);
                    final DatePicker picker = (DatePicker) dialog.findViewById(R.id.datePicker);
                    // Existing text is read as day/month/year split on "/". Only three-part values
                    // preset the picker, with the month lowered by one because DatePicker months
                    // start at 0. Any part that isn't an integer makes parseInt throw.
                    if (holder.datePickerField.getText() != null && !holder.datePickerField.getText().toString().isEmpty()) {
                        String[] dateList = holder.datePickerField.getText().toString().split("/");
                        if (dateList.length == 3) {
                            picker.updateDate(Integer.parseInt(dateList[2]), Integer.parseInt(dateList[1]) - 1, Integer.parseInt(dateList[0]));
                        }
                    }

                    if (btnOk != null) {
                        btnOk.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                    }
                    if (btnCancel != null) {
                        btnCancel.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                    }

                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Formatting with "00" and parsing back to an int yields the plain
                            // month number, so day 5 of month index 2 is written as 5/3/ followed
                            // by the year.
                            int month = Integer.parseInt(new DecimalFormat("00").format(picker.getMonth() + 1));
                            holder.datePickerField.setText(picker.getDayOfMonth() + "/" + month + "/" + picker.getYear());
                            dialog.dismiss();
                        }
                    });
                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            });

            // Each change to the date text, including the one made by the dialog's OK button, is
            // stored trimmed at the holder's adapter position.
            holder.datePickerField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    UserProfileField userProfileField = editableFields.get(holder.getAdapterPosition());
                    userProfileField.setFieldValue(s.toString().trim());
                    editableFields.set(holder.getAdapterPosition(), userProfileField);
                }

                @Override
                public void afterTextChanged(Editable s) {


                }
            });


        } else if (viewType == 4) {

            // Drop-down row. The main field opens a chooser, and a second field takes free text
            // when "Other" is picked.
            System.out.println("Onbind-drop = " + position);
            holder.dropDownField.setPrimaryColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            holder.dropDownField.setFocusFraction(1F);
            holder.dropDownField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    holder1.dropDownField.setFocusFraction(1F);
                }
            });

            holder.dropDownOtherField.setPrimaryColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            holder.dropDownOtherField.setFocusFraction(1F);
            holder.dropDownOtherField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    holder1.dropDownOtherField.setFocusFraction(1F);
                }
            });
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            boolean isToProceed = false;
            if (screenName.equalsIgnoreCase("EditProfile")) {
                if (fields.get(position).getIsShow() != null && fields.get(position).getIsShow().equalsIgnoreCase("YES"))
                    isToProceed = true;
            } else {
                if (fields.get(position).getIsUseInOnoarding() != null && fields.get(position).getIsUseInOnoarding().equalsIgnoreCase("YES"))
                    isToProceed = true;
            }
            if (isToProceed) {
                holder.dropDownContainer.setVisibility(View.VISIBLE);
                holder.dropDownField.setVisibility(View.VISIBLE);
                layoutParams.setMargins(helper.dpToPx(context, 12), helper.dpToPx(context, 16), helper.dpToPx(context, 12), 0);
            } else {
                holder.dropDownContainer.setVisibility(View.GONE);
                holder.dropDownField.setVisibility(View.GONE);
                layoutParams.setMargins(helper.dpToPx(context, 12), 0, helper.dpToPx(context, 12), 0);
            }
            holder.dropDownContainer.setLayoutParams(layoutParams);

            String fieldName = "";
            if (fields.get(position).getFieldName() != null && !fields.get(position).getFieldName().isEmpty()) {
                fieldName = fields.get(position).getFieldName().toUpperCase();
                if (fields.get(position).getIsRequired() != null && fields.get(position).getIsRequired().equalsIgnoreCase("YES")) {
                    fieldName += "*";

                }
                holder.dropDownField.setFloatingLabelText(fieldName);
                holder.dropDownField.setHint(fieldName);
            } else {
                holder.dropDownField.setFloatingLabelText("");
                holder.dropDownField.setHint("");
            }
            // Rewrites the model's option list in place. With includeBlank "1", a None left by a
            // previous bind is removed and None goes first. With includeOtherOption "1", Other
            // goes last, so repeated binds don't add a second copy.
            if (fields.get(position).getProperties() != null) {
                if (fields.get(position).getProperties().getIncludeBlank() != null && fields.get(position).getProperties().getIncludeBlank().equalsIgnoreCase("1")) {
                    if (fields.get(position).getOptions() != null && fields.get(position).getOptions().size() > 0) {
                        for (int i = 0; i < fields.get(position).getOptions().size(); i++) {
                            if (fields.get(position).getOptions().get(i).equalsIgnoreCase("None")) {
                                fields.get(position).getOptions().remove(i);
                            }
                        }

                        fields.get(position).getOptions().add(0, "None");
                    }
                }
                if (fields.get(position).getProperties().getIncludeOtherOption() != null && fields.get(position).getProperties().getIncludeOtherOption().equalsIgnoreCase("1")) {
                    if (fields.get(position).getOptions() != null && fields.get(position).getOptions().size() > 0) {
                        for (int i = 0; i < fields.get(position).getOptions().size(); i++) {
                            if (fields.get(position).getOptions().get(i).equalsIgnoreCase("Other")) {
                                fields.get(position).getOptions().remove(i);
                            }

                        }

                        // Appends at the end, so Other is the last option; both the chooser and
                        // the value matching below see this order.
                        fields.get(position).getOptions().add(fields.get(position).getOptions().size(), "Other");
                    }
                }
            }

            // Attached before the initial text is set below, so binding also runs it and copies
            // the resolved value into editableFields.
            holder.dropDownField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Choosing None stores an empty value. Choosing Other clears and shows the
                    // free-text field, whose own watcher then stores what is typed.
                    if (s.toString().equalsIgnoreCase("None")) {
                        UserProfileField userProfileField = editableFields.get(holder.getAdapterPosition());
                        userProfileField.setFieldValue("");
                        editableFields.set(holder.getAdapterPosition(), userProfileField);
                    } else {
                        if (s.toString().equalsIgnoreCase("Other")) {
                            holder.dropDownOtherField.setVisibility(View.VISIBLE);
                            holder.dropDownOtherField.setText("");
                        } else {
                            // For default ids 9 and 10 the stored value comes from selectedCountry
                            // or selectedState, not from the shown text.
                            if (fields.get(holder.getAdapterPosition()).getDefaultFieldId().equalsIgnoreCase("9")) {
                                UserProfileField userProfileField = editableFields.get(holder.getAdapterPosition());
                                userProfileField.setFieldValue(selectedCountry);
                                editableFields.set(holder.getAdapterPosition(), userProfileField);
                            } else if (fields.get(holder.getAdapterPosition()).getDefaultFieldId().equalsIgnoreCase("10")) {
                                UserProfileField userProfileField = editableFields.get(holder.getAdapterPosition());
                                userProfileField.setFieldValue(selectedState);
                                editableFields.set(holder.getAdapterPosition(), userProfileField);
                            } else {
                                UserProfileField userProfileField = editableFields.get(holder.getAdapterPosition());
                                userProfileField.setFieldValue(s.toString().trim());
                                editableFields.set(holder.getAdapterPosition(), userProfileField);
                            }
                        }
                    }


                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs the same rules on the final text once the edit is done, so the stored
                    // value ends up matching what onTextChanged produced.
                    if (s.toString().equalsIgnoreCase("None")) {
                        UserProfileField userProfileField = editableFields.get(holder.getAdapterPosition());
                        userProfileField.setFieldValue("");
                        editableFields.set(holder.getAdapterPosition(), userProfileField);
                    } else {
                        if (s.toString().equalsIgnoreCase("Other")) {
                            holder.dropDownOtherField.setVisibility(View.VISIBLE);
                            holder.dropDownOtherField.setVisibility(View.VISIBLE);
                        } else {
                            if (fields.get(holder.getAdapterPosition()).getDefaultFieldId().equalsIgnoreCase("9")) {
                                UserProfileField userProfileField = editableFields.get(holder.getAdapterPosition());
                                userProfileField.setFieldValue(selectedCountry);
                                editableFields.set(holder.getAdapterPosition(), userProfileField);
                            } else if (fields.get(holder.getAdapterPosition()).getDefaultFieldId().equalsIgnoreCase("10")) {
                                UserProfileField userProfileField = editableFields.get(holder.getAdapterPosition());
                                userProfileField.setFieldValue(selectedState);
                                editableFields.set(holder.getAdapterPosition(), userProfileField);
                            } else {
                                UserProfileField userProfileField = editableFields.get(holder.getAdapterPosition());
                                userProfileField.setFieldValue(s.toString().trim());
                                editableFields.set(holder.getAdapterPosition(), userProfileField);
                            }
                        }
                    }
                }
            });

            // Works out what to show from the stored value or, failing that, from the preselected
            // options. isMatched decides below whether the stored value is kept, and isOtherCase
            // whether it is shown as Other plus free text.
            String fieldValue = "";
            boolean isMatched = false;
            boolean isOtherCase = false;
            if (fields.get(position).getFieldValue() != null && !fields.get(position).getFieldValue().isEmpty()) {
                for (String option : fields.get(position).getOptions()) {
                    // Comparison ignores spaces and case, e.g. stored "ab" matches option "A B".
                    // The stored spelling, not the option's, is what gets shown.
                    if (option.replace(" ", "").toLowerCase().equalsIgnoreCase(fields.get(position).getFieldValue().replace(" ", "").toLowerCase())) {
                        isMatched = true;
                        if (fields.get(position).getProperties() != null && fields.get(position).getProperties().getIncludeOtherOption() != null && fields.get(position).getProperties().getIncludeOtherOption().equalsIgnoreCase("1") && option.equalsIgnoreCase("Other")) {
                            if (fields.get(position).getFieldValue().equalsIgnoreCase("Other")) {
                                fieldValue = "";
                            } else {
                                fieldValue = fields.get(position).getFieldValue();
                            }
                            isOtherCase = true;
                        } else {
                            fieldValue = fields.get(position).getFieldValue();
                            isOtherCase = false;
                        }
                        break;
                    }
                    // Reached for each option that didn't match. With Other enabled, the value
                    // becomes the Other text; otherwise it becomes empty. When nothing matches,
                    // the setting at the last option decides, e.g. options [A, Other] with "xyz"
                    // and Other enabled gives Other plus "xyz".
                    if (fields.get(position).getProperties() != null && fields.get(position).getProperties().getIncludeOtherOption() != null && fields.get(position).getProperties().getIncludeOtherOption().equalsIgnoreCase("1")) {
                        isMatched = true;
                        isOtherCase = true;
                        if (fields.get(position).getFieldValue().equalsIgnoreCase("Other")) {
                            fieldValue = "";
                        } else {
                            fieldValue = fields.get(position).getFieldValue();
                        }
                    } else {
                        fieldValue = "";
                        isOtherCase = false;
                    }
                }
            } else if ((fields.get(position).getIsEditedByUser().isEmpty() ||
                    !fields.get(position).getIsEditedByUser().equalsIgnoreCase("YES"))
                    && fields.get(position).getSelectedOptions() != null && fields.get(position).getSelectedOptions().size() > 0) {
                // Used only when there is no stored value and the user hasn't edited the field.
                // Every option is checked against every preselected value, and the first exact
                // case-insensitive pair wins and leaves both loops.
                outerloop:
                for (int i = 0; i < fields.get(position).getOptions().size(); i++) {
                    for (int j = 0; j < fields.get(position).getSelectedOptions().size(); j++) {
                        if (fields.get(position).getOptions().get(i).toLowerCase().equalsIgnoreCase(fields.get(position).getSelectedOptions().get(j).toLowerCase())) {
                            isMatched = true;
                            isOtherCase = false;
                            fieldValue = fields.get(position).getOptions().get(i);
                            break outerloop;
                        } else if (fields.get(position).getProperties() != null && fields.get(position).getProperties().getIncludeOtherOption() != null && fields.get(position).getProperties().getIncludeOtherOption().equalsIgnoreCase("1")) {
                            isMatched = true;
                            isOtherCase = true;
                            if (fields.get(position).getFieldValue().equalsIgnoreCase("Other")) {
                                fieldValue = "";
                            } else {
                                fieldValue = fields.get(position).getSelectedOptions().get(j);
                            }
                        } else {
                            fieldValue = "";
                            isOtherCase = false;
                        }
                    }
                }
            }

            // Country (9) and state (10) rows keep their stored value even if it isn't in the
            // options, as long as it is non-empty.
            if (fields.get(position).getDefaultFieldId() != null && (fields.get(position).getDefaultFieldId().equalsIgnoreCase("9") || fields.get(position).getDefaultFieldId().equalsIgnoreCase("10"))) {
                if (fields.get(position).getFieldValue() != null && !fields.get(position).getFieldValue().isEmpty()) {
                    // A state stored under a different country than the one now selected is
                    // dropped, and its recorded country is cleared.
                    if (fields.get(position).getDefaultFieldId().equalsIgnoreCase("10") && (fields.get(position).getCountryRelatedToState() != null && !fields.get(position).getCountryRelatedToState().isEmpty())
                            && !selectedCountry.equalsIgnoreCase(fields.get(position).getCountryRelatedToState())) {
                        fields.get(position).setCountryRelatedToState("");
                        fieldValue = "";
                    } else {
                        fieldValue = fields.get(position).getFieldValue();
                        isMatched = true;
                    }
                    isOtherCase = false;
                }

            }

            // Hides the keyboard first, then opens the matching chooser. The current choice is
            // passed so the chooser can start from it, and the row's adapter position is included.
            holder.dropDownField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    helper.hideKeyboard(activity);
                    Intent intent;
                    if (fields.get(position).getDefaultFieldId() != null && fields.get(position).getDefaultFieldId().equalsIgnoreCase("9")) {
                        intent = new Intent(context, CountryStateSelectionActivity.class);
                        intent.putExtra("selectedFilter", "country");
                        intent.putExtra("selectedCountry", selectedCountry);
                    } else if (fields.get(position).getDefaultFieldId() != null && fields.get(position).getDefaultFieldId().equalsIgnoreCase("10")) {
                        if (selectedCountry != null && !selectedCountry.isEmpty()) {
                            intent = new Intent(context, CountryStateSelectionActivity.class);
                            intent.putExtra("selectedFilter", "state");
                            intent.putExtra("selectedCountry", selectedCountry);
                            intent.putExtra("selectedState", selectedState);
                        } else {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

                            helper.showToast(viewGroup, context.getResources().getString(R.string.select_country_msg));
                            return;
                        }
                    } else {
                        // Other drop-downs get the generic chooser with the field name, the
                        // current text and the options. The cast to ArrayList fails at runtime if
                        // the options list is another List type.
                        intent = new Intent(context, DropDownItemSelectionActivity.class);
                        intent.putExtra("screen", "" + fields.get(position).getFieldName());
                        intent.putExtra("selectedItem", holder.dropDownField.getText().toString().trim());
                        intent.putExtra("items", (ArrayList<String>) fields.get(position).getOptions());
                    }
                    intent.putExtra("position", holder.getAdapterPosition());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });


            // Free text typed after choosing Other replaces the stored value at the row's adapter
            // position.
            holder.dropDownOtherField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    UserProfileField userProfileField = editableFields.get(holder.getAdapterPosition());
                    userProfileField.setFieldValue(s.toString().trim());
                    editableFields.set(holder.getAdapterPosition(), userProfileField);
                }

                @Override
                public void afterTextChanged(Editable s) {


                }
            });


            // The Other case shows "Other" in the main field and the free text below it. Setting
            // "Other" runs the main watcher, which clears the free field, and the following
            // setText refills it.
            if (fields.get(position).getProperties() != null && fields.get(position).getProperties().getIncludeOtherOption() != null && fields.get(position).getProperties().getIncludeOtherOption().equalsIgnoreCase("1") && isOtherCase) {
                holder.dropDownField.setText("Other");
                holder.dropDownOtherField.setFloatingLabelText("ENTER OTHER VALUE");
                holder.dropDownOtherField.setText(fieldValue);
                holder.dropDownOtherField.setHint("ENTER OTHER VALUE");
                holder.dropDownOtherField.setVisibility(View.VISIBLE);
            } else {
                // Only rows with default ids 9 and 10 update the shared country and state. The
                // state row also records which country it belongs to, for the mismatch check on
                // later binds.
                if (fields.get(position).getDefaultFieldId() != null && fields.get(position).getDefaultFieldId().equalsIgnoreCase("9")) {
                    selectedCountry = fieldValue;
                } else if (fields.get(position).getDefaultFieldId() != null && fields.get(position).getDefaultFieldId().equalsIgnoreCase("10")) {
                    selectedState = fieldValue;
                    fields.get(position).setCountryRelatedToState(selectedCountry);
                }
                holder.dropDownOtherField.setText("");
                // Values carrying a tempCheckBoxId~~ prefix show only the part after it, e.g.
                // "57~~Painting" shows "Painting". A value that is just the prefix leaves the text
                // unchanged.
                if (fieldValue.contains(fields.get(position).getTempCheckBoxId() + "~~")) {
                    if (fieldValue.split(fields.get(position).getTempCheckBoxId() + "~~").length > 1 && fieldValue.split(fields.get(position).getTempCheckBoxId() + "~~")[1] != null) {
                        holder.dropDownField.setText(fieldValue.split(fields.get(position).getTempCheckBoxId() + "~~")[1]);
                    }
                } else {
                    holder.dropDownField.setText(fieldValue);
                }
                holder.dropDownOtherField.setVisibility(View.GONE);
            }

            // An unmatched value is cleared from both lists, so a stale answer that no longer fits
            // the options is not kept.
            if (!isMatched) {

                fields.get(position).setFieldValue("");
                editableFields.get(position).setFieldValue("");

            }


        } else if (viewType == 5) {

            // A fresh id is drawn on every bind, but it is stored only where tempCheckBoxId is
            // still empty, so the prefix used for Other text stays the same across rebinds.
            int id = nextUniqueId();
            if (holder.heading != null) {
                holder1.heading.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            }
            // When both entries are still empty they get the same number, so prefixes written
            // through either list agree.
            if (fields.get(position).getTempCheckBoxId().isEmpty()) {
                fields.get(position).setTempCheckBoxId(String.valueOf(id));
            }

            if (editableFields.get(position).getTempCheckBoxId().isEmpty()) {
                editableFields.get(position).setTempCheckBoxId(String.valueOf(id));
            }

            // Checkboxes are created per bind, so a recycled holder must drop the previous row's
            // boxes first.
            holder.checkboxContainer.removeAllViews();

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            System.out.println("Onbind-chbx = " + position);
            boolean isToProceed = false;
            if (screenName.equalsIgnoreCase("EditProfile")) {
                if (fields.get(position).getIsShow() != null && fields.get(position).getIsShow().equalsIgnoreCase("YES"))
                    isToProceed = true;
            } else {
                if (fields.get(position).getIsUseInOnoarding() != null && fields.get(position).getIsUseInOnoarding().equalsIgnoreCase("YES"))
                    isToProceed = true;
            }
            if (isToProceed) {
                holder.mainContainer.setVisibility(View.VISIBLE);
                holder.heading.setVisibility(View.VISIBLE);
                holder.checkboxContainer.setVisibility(View.VISIBLE);
                layoutParams.setMargins(helper.dpToPx(context, 12), helper.dpToPx(context, 16), helper.dpToPx(context, 12), 0);
            } else {
                holder.mainContainer.setVisibility(View.GONE);
                holder.heading.setVisibility(View.GONE);
                holder.checkboxContainer.setVisibility(View.GONE);
                layoutParams.setMargins(helper.dpToPx(context, 12), 0, helper.dpToPx(context, 12), 0);
            }
            holder.mainContainer.setLayoutParams(layoutParams);

            String fieldName = "";
            if (fields.get(position).getFieldName() != null && !fields.get(position).getFieldName().isEmpty()) {
                fieldName = fields.get(position).getFieldName().toUpperCase();
                if (fields.get(position).getIsRequired() != null && fields.get(position).getIsRequired().equalsIgnoreCase("YES")) {
                    fieldName += "*";
                }
                holder.heading.setText(fieldName);
            } else {
                holder.heading.setText("");
            }
            // If the user hasn't edited the field and it has no values yet, the preselected
            // options are copied into a new list, so later edits don't change selectedOptions
            // itself.
            if ((fields.get(position).getIsEditedByUser().isEmpty() ||
                    !fields.get(position).getIsEditedByUser().equalsIgnoreCase("YES"))
                    && (fields.get(position).getFieldValueArray() == null
                    || fields.get(position).getFieldValueArray().size() == 0)) {
                if (fields.get(position).getSelectedOptions() != null && fields.get(position).getSelectedOptions().size() > 0) {
                    List<String> tempList = new ArrayList<>();
                    tempList.addAll(fields.get(position).getSelectedOptions());
                    fields.get(position).setFieldValueArray(tempList);
                }
            }
            List<CheckBox> checkBoxes = new ArrayList<>();

            if (fields.get(position).getOptions() != null) {
                for (int i = 0; i < fields.get(position).getOptions().size(); i++) {
                    final CheckBox checkBox = new CheckBox(activity);
                    CompoundButtonCompat.setButtonTintList(checkBox, colorStateList);
                    checkBox.setTextSize(16);
                    checkBox.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark1));
                    checkBox.setTypeface(typeface);
                    checkBox.setPadding((int) context.getResources().getDimension(R.dimen._11sdp), 0, 0, 0);
                    checkBox.setId(nextUniqueId());
                    checkBox.setText(fields.get(position).getOptions().get(i));
                    checkBoxes.add(checkBox);
                    // Changes are written only when the box is pressed, so the setChecked calls
                    // made while binding leave editableFields untouched.
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            UserProfileField userProfileField = editableFields.get(position);
                            if (compoundButton.isPressed()) {
                                // Checking appends the box text unless an entry equal to it
                                // ignoring case is already there. A null array is replaced by a
                                // new one-item list.
                                if (b) {
                                    if (userProfileField.getFieldValueArray() == null) {
                                        ArrayList<String> chkValue = new ArrayList<>();
                                        chkValue.add(checkBox.getText().toString());
                                        userProfileField.setFieldValueArray(chkValue);
                                    } else {
                                        if (userProfileField.getFieldValueArray().size() > 0) {
                                            boolean isFound = false;
                                            for (String value : userProfileField.getFieldValueArray()) {
                                                if (value.equalsIgnoreCase(checkBox.getText().toString())) {
                                                    isFound = true;
                                                }
                                            }
                                            if (isFound) {
                                                return;
                                            }
                                        }
                                        userProfileField.getFieldValueArray().add(checkBox.getText().toString());
                                    }
                                } else {

                                    // Unchecking removes through List.remove(Object), which uses
                                    // equals, so only an entry whose case matches the box text is
                                    // dropped.
                                    if (userProfileField.getFieldValueArray() != null && userProfileField.getFieldValueArray().size() > 0) {
                                        boolean isFound = false;
                                        for (String value : userProfileField.getFieldValueArray()) {
                                            if (value.equalsIgnoreCase(checkBox.getText().toString())) {
                                                isFound = true;
                                            }
                                        }
                                        if (isFound) {
                                            userProfileField.getFieldValueArray().remove(checkBox.getText().toString());
                                        }
                                    }
                                }
                            }
                        }
                    });
                    // A box starts checked when any stored value equals its text ignoring case.
                    // The loop stops at the first match, so earlier non-matching values don't
                    // uncheck it.
                    if (fields.get(position).getFieldValueArray() != null && fields.get(position).getFieldValueArray().size() > 0) {

                        for (int j = 0; j < fields.get(position).getFieldValueArray().size(); j++) {
                            if (fields.get(position).getFieldValueArray().get(j).toLowerCase().equalsIgnoreCase(checkBox.getText().toString().toLowerCase())) {
                                checkBox.setChecked(true);
                                break;
                            } else {
                                checkBox.setChecked(false);
                            }
                        }
                    }
                    holder.checkboxContainer.addView(checkBox);
                }
                boolean isSelected = false;
                if (fields.get(position).getProperties() != null) {
                    if (fields.get(position).getProperties().getIncludeOtherOption() != null && fields.get(position).getProperties().getIncludeOtherOption().equalsIgnoreCase("1")) {
                        // With Other enabled, an extra "Other" box is added together with a hidden
                        // free-text field directly under it.
                        final CheckBox checkBox = new CheckBox(activity);
                        CompoundButtonCompat.setButtonTintList(checkBox, colorStateList);
                        checkBox.setId(nextUniqueId());
                        checkBox.setText("Other");
                        checkBox.setTextSize(16);
                        checkBox.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark1));
                        checkBox.setTypeface(typeface);
                        checkBox.setPadding((int) context.getResources().getDimension(R.dimen._11sdp), 0, 0, 0);
                        final FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT);

                        final MaterialEditText editOtherField = new MaterialEditText(activity);
                        editOtherField.setFloatingLabelText("ENTER OTHER VALUE");
                        editOtherField.setHint("ENTER OTHER VALUE");
                        editOtherField.setFloatingLabel(MaterialEditText.FLOATING_LABEL_NORMAL);
                        // Label text size is 26, or 18 on a tablet layout.
                        int floatingLabelSize = 26;
                        if (GeneralHelper.isTabletLayout(context)) {
                            floatingLabelSize = 18;
                        }
                        editOtherField.setFloatingLabelTextSize(floatingLabelSize);
                        editOtherField.setFocusFraction(1F);
                        editOtherField.setBottomTextSize(0);
                        // The free-text field's view id is the numeric tempCheckBoxId, so a
                        // non-numeric value there makes parseInt throw.
                        editOtherField.setId(Integer.parseInt(fields.get(position).getTempCheckBoxId()));
                        editOtherField.setMetHintTextColor(activity.getResources().getColor(R.color.textPrimary));
                        editOtherField.setHintTextColor(activity.getResources().getColor(R.color.textPrimary));
                        editOtherField.setPrimaryColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                        layoutParams1.setMargins(0, 6, 0, 0);
                        editOtherField.setLayoutParams(layoutParams1);
                        editOtherField.setTextSize(13);
                        editOtherField.setVisibility(View.GONE);
                        editOtherField.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark));
                        editOtherField.setFloatingLabelTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                        editOtherField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                editOtherField.setFocusFraction(1F);
                            }
                        });

                        checkBoxes.add(checkBox);

                        holder.checkboxContainer.addView(checkBox);
                        holder.checkboxContainer.addView(editOtherField);
                        // Unlike the option boxes, this listener also runs on setChecked during
                        // binding. Checking shows and empties the field; unchecking hides it and
                        // removes the first prefixed entry from editableFields.
                        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                                if (b) {
                                    editOtherField.setVisibility(View.VISIBLE);
                                    editOtherField.setText("");
                                } else {
                                    editOtherField.setVisibility(View.GONE);
                                    editOtherField.setText("");
                                    UserProfileField userProfileField = editableFields.get(position);
                                    if (userProfileField.getFieldValueArray() != null && userProfileField.getFieldValueArray().size() > 0) {
                                        for (int i = 0; i < userProfileField.getFieldValueArray().size(); i++) {
                                            if (userProfileField.getFieldValueArray().get(i).contains(userProfileField.getTempCheckBoxId() + "~~")) {
                                                userProfileField.getFieldValueArray().remove(i);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        });
                        // Captured once at bind time; the watcher below edits this entry's value
                        // array directly, which is created empty here if it is missing.
                        final UserProfileField userProfileField = editableFields.get(position);
                        if (userProfileField.getFieldValueArray() == null) {
                            userProfileField.setFieldValueArray(new ArrayList<String>());
                        }
                        editOtherField.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                // Before each edit, prefixed entries are removed so the text can
                                // be added back once, as a single entry, in onTextChanged.
                                for (int i = 0; i < userProfileField.getFieldValueArray().size(); i++) {
                                    if (userProfileField.getFieldValueArray().get(i).contains(userProfileField.getTempCheckBoxId() + "~~")) {
                                        userProfileField.getFieldValueArray().remove(i);
                                    }
                                }
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Non-empty text is stored as tempCheckBoxId~~text, e.g.
                                // "57~~Chess"; empty text removes the first prefixed entry
                                // instead.
                                if (!s.toString().isEmpty()) {
                                    userProfileField.getFieldValueArray().add(userProfileField.getTempCheckBoxId() + "~~" + editOtherField.getText().toString().trim());
                                } else {
                                    UserProfileField userProfileField = editableFields.get(position);
                                    if (userProfileField.getFieldValueArray() != null && userProfileField.getFieldValueArray().size() > 0) {
                                        for (int i = 0; i < userProfileField.getFieldValueArray().size(); i++) {
                                            if (userProfileField.getFieldValueArray().get(i).contains(userProfileField.getTempCheckBoxId() + "~~")) {
                                                userProfileField.getFieldValueArray().remove(i);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                        // Finds a stored value that isn't one of the options and treats it as the
                        // Other text, matching options case-sensitively. Stored values are checked
                        // first, preselected options only when there are none.
                        String matchedOption = "";
                        if (fields.get(position).getOptions() != null && fields.get(position).getOptions().size() > 0) {
                            if (fields.get(position).getFieldValueArray() != null && fields.get(position).getFieldValueArray().size() > 0) {
                                for (int i = 0; i < fields.get(position).getFieldValueArray().size(); i++) {
                                    // A value that is an option ends the scan once an Other value
                                    // has been found, and otherwise resets the search.
                                    if ((!fields.get(position).getFieldValueArray().get(i).isEmpty() && fields.get(position).getOptions().contains(fields.get(position).getFieldValueArray().get(i)))) {
                                        if (isSelected) {
                                            break;
                                        } else {
                                            isSelected = false;
                                            matchedOption = "";
                                        }

                                    } else {

                                        // The value is rewritten with the prefix unless it already
                                        // has one, e.g. options [Reading, Music] with values
                                        // [Reading, Chess] turns Chess into "57~~Chess" and
                                        // selects Other.
                                        matchedOption = fields.get(position).getFieldValueArray().get(i);
                                        fields.get(position).getFieldValueArray().set(i, matchedOption.startsWith(fields.get(position).getTempCheckBoxId() + "~~") ? matchedOption : fields.get(position).getTempCheckBoxId() + "~~" + matchedOption);
                                        isSelected = true;
                                    }
                                }
                            } else if (fields.get(position).getSelectedOptions() != null && fields.get(position).getSelectedOptions().size() > 0) {
                                // Same scan over preselected options. Here the prefix is added
                                // without checking whether it is already there.
                                for (int i = 0; i < fields.get(position).getSelectedOptions().size(); i++) {
                                    if ((!fields.get(position).getSelectedOptions().get(i).isEmpty() && fields.get(position).getOptions().contains(fields.get(position).getSelectedOptions().get(i)))) {
                                        if (isSelected) {
                                            break;
                                        } else {
                                            isSelected = false;
                                            matchedOption = "";
                                        }

                                    } else {

                                        matchedOption = fields.get(position).getSelectedOptions().get(i);
                                        fields.get(position).getSelectedOptions().set(i, fields.get(position).getTempCheckBoxId() + "~~" + matchedOption);
                                        isSelected = true;
                                    }
                                }
                            }

                            // Checking the box runs its listener, which empties the field; the
                            // setText after it then refills the field, and the watcher stores the
                            // prefixed entry again.
                            if (isSelected) {
                                checkBox.setChecked(true);
                                if (matchedOption.contains(fields.get(position).getTempCheckBoxId() + "~~")) {
                                    if (matchedOption.split(fields.get(position).getTempCheckBoxId() + "~~").length > 1 && matchedOption.split(fields.get(position).getTempCheckBoxId() + "~~")[1] != null) {
                                        editOtherField.setText(matchedOption.split(fields.get(position).getTempCheckBoxId() + "~~")[1]);
                                    }
                                } else {
                                    editOtherField.setText(matchedOption);
                                }
                            } else {
                                checkBox.setChecked(false);
                            }
                        }

                    }

                }
                // With no box checked, both lists get new empty arrays, so values that matched no
                // option are dropped from what is saved.
                boolean isAnyChecked = false;
                for (int i = 0; i < checkBoxes.size(); i++) {
                    if (checkBoxes.get(i).isChecked()) {
                        isAnyChecked = true;
                        break;
                    }
                }
                if (!isAnyChecked) {
                    editableFields.get(position).setFieldValueArray(new ArrayList<String>());
                    fields.get(position).setFieldValueArray(new ArrayList<String>());
                }
            }


        } else if (viewType == 6) {
            // Radio buttons are created on each bind, so a recycled group must lose the previous
            // row's buttons first.
            holder.radioGroup.removeAllViews();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            String id = "";
            if (fields.get(position).getId() != null) {
                id = fields.get(position).getId();
            }
            boolean isToProceed = false;
            if (screenName.equalsIgnoreCase("EditProfile")) {
                if (fields.get(position).getIsShow() != null && fields.get(position).getIsShow().equalsIgnoreCase("YES"))
                    isToProceed = true;
            } else {
                if (fields.get(position).getIsUseInOnoarding() != null && fields.get(position).getIsUseInOnoarding().equalsIgnoreCase("YES"))
                    isToProceed = true;
            }
            if (isToProceed) {
                holder.mainContainer.setVisibility(View.VISIBLE);
                holder.heading.setVisibility(View.VISIBLE);
                holder.radioContainer.setVisibility(View.VISIBLE);
                holder.radioGroup.setVisibility(View.VISIBLE);
                // The free-text field starts hidden on every bind; only picking or restoring Other
                // shows it.
                holder.radioOtherField.setVisibility(View.GONE);
                layoutParams.setMargins(helper.dpToPx(context, 12), helper.dpToPx(context, 16), helper.dpToPx(context, 12), 0);
            } else {
                holder.mainContainer.setVisibility(View.GONE);
                holder.heading.setVisibility(View.GONE);
                holder.radioContainer.setVisibility(View.GONE);
                holder.radioGroup.setVisibility(View.GONE);
                holder.radioOtherField.setVisibility(View.GONE);
                layoutParams.setMargins(helper.dpToPx(context, 12), 0, helper.dpToPx(context, 12), 0);
            }
            holder.mainContainer.setLayoutParams(layoutParams);

            if (holder.heading != null) {
                holder1.heading.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            }

            String fieldName = "";
            if (fields.get(position).getFieldName() != null && !fields.get(position).getFieldName().isEmpty()) {
                fieldName = fields.get(position).getFieldName().toUpperCase();
                if (fields.get(position).getIsRequired() != null && fields.get(position).getIsRequired().equalsIgnoreCase("YES")) {
                    fieldName += "*";
                }
                holder.heading.setText(fieldName);
            } else {
                holder.heading.setText("");
            }

            // Like the drop-down, Other is moved to the end of the model's option list so repeated
            // binds keep a single copy.
            if (fields.get(position).getProperties() != null) {
                if (fields.get(position).getProperties().getIncludeOtherOption() != null && fields.get(position).getProperties().getIncludeOtherOption().equalsIgnoreCase("1")) {
                    if (fields.get(position).getOptions() != null && fields.get(position).getOptions().size() > 0) {
                        for (int i = 0; i < fields.get(position).getOptions().size(); i++) {
                            if (fields.get(position).getOptions().get(i).equalsIgnoreCase("Other")) {
                                fields.get(position).getOptions().remove(i);
                            }

                        }

                        fields.get(position).getOptions().add(fields.get(position).getOptions().size(), "Other");
                    }
                }
            }

            // Ends the bind here with no options, so the listeners and the value restore below are
            // skipped for such rows.
            if (fields.get(position).getOptions() == null || fields.get(position).getOptions().size() <= 0) {
                return;
            }
            // Each option becomes a button with a unique id, which RadioGroup needs to track the
            // checked button.
            for (int i = 0; i < fields.get(position).getOptions().size(); i++) {
                RadioButton radioButton = new RadioButton(context);
                radioButton.setButtonDrawable(R.drawable.custom_radio_add_participant);
                radioButton.setTextSize(16);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, helper.dpToPx(context, 12));
                radioButton.setTextColor(context.getResources().getColor(R.color.textPrimaryDark1));
                radioButton.setTypeface(helper.loadFont(AppConstants.robotoRegularFont));
                radioButton.setPadding((int) context.getResources().getDimension(R.dimen._16sdp), 0, 0, 0);
                int uniqueId = nextUniqueId();
                System.out.println("Id generated = " + uniqueId);
                radioButton.setId(uniqueId);
                if (fields.get(position).getOptions().get(i) != null) {
                    radioButton.setText(fields.get(position).getOptions().get(i));
                }
                // setButtonTintList exists on RadioButton only from API 21, so older devices keep
                // the drawable's own colours.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    radioButton.setButtonTintList(colorStateList);//set the color tint list
                }
                holder.radioGroup.addView(radioButton, params);

            }

            // Set before the initial value is restored below, so checking a button during binding
            // also runs it and writes into editableFields.
            holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton button = (RadioButton) group.findViewById(group.getCheckedRadioButtonId());
                    if (button.getText().toString().equalsIgnoreCase("Other") && (fields.get(holder.getAdapterPosition()).getProperties() != null) && (fields.get(holder.getAdapterPosition()).getProperties().getIncludeOtherOption() != null) && fields.get(holder.getAdapterPosition()).getProperties().getIncludeOtherOption().equalsIgnoreCase("1")) {
                        // The Other button shows the free-text field except on rows whose default
                        // field id is 5; in either case the stored value starts out empty.
                        if (fields.get(position).getDefaultFieldId().equalsIgnoreCase("5")) {
                            holder.radioOtherField.setVisibility(View.GONE);
                        } else {
                            holder.radioOtherField.setVisibility(View.VISIBLE);
                        }

                        holder.radioOtherField.setText("");
                        UserProfileField userProfileField = editableFields.get(holder.getAdapterPosition());
                        userProfileField.setFieldValue("");
                        editableFields.set(holder.getAdapterPosition(), userProfileField);
                    } else {
                        holder.radioOtherField.setVisibility(View.GONE);
                        holder.radioOtherField.setText("");
                        UserProfileField userProfileField = editableFields.get(holder.getAdapterPosition());
                        // Any other choice hides and empties the free-text field and stores the
                        // button's text as the value.
                        userProfileField.setFieldValue(button.getText().toString());
                        editableFields.set(holder.getAdapterPosition(), userProfileField);
                    }


                }
            });

            holder.radioOtherField.setPrimaryColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            holder.radioOtherField.setFocusFraction(1F);
            holder.radioOtherField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    holder1.radioOtherField.setFocusFraction(1F);
                }
            });
            holder.radioOtherField.setFloatingLabelTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            // Free text typed after choosing Other becomes the stored value at the row's adapter
            // position.
            holder.radioOtherField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    UserProfileField userProfileField = editableFields.get(holder.getAdapterPosition());
                    userProfileField.setFieldValue(s.toString().trim());
                    editableFields.set(holder.getAdapterPosition(), userProfileField);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Works out the value to restore: a stored value equal to an option ignoring case, or,
            // with Other enabled, any other stored text as the Other value.
            String fieldValue = "";
            boolean isOtherCase = false;
            if (fields.get(position).getFieldValue() != null && !fields.get(position).getFieldValue().isEmpty()) {
                for (String option : fields.get(position).getOptions()) {
                    if (option.equalsIgnoreCase(fields.get(position).getFieldValue())) {
                        fieldValue = fields.get(position).getFieldValue();
                        isOtherCase = false;
                        break;
                    }
                    // Runs for each non-matching option, so without a match the Other setting
                    // decides the outcome after the last option.
                    if (fields.get(position).getProperties() != null && fields.get(position).getProperties().getIncludeOtherOption() != null && fields.get(position).getProperties().getIncludeOtherOption().equalsIgnoreCase("1")) {
                        fieldValue = fields.get(position).getFieldValue();
                        isOtherCase = true;
                    } else {
                        fieldValue = "";
                        isOtherCase = false;
                    }
                }
            } else if ((fields.get(position).getIsEditedByUser().isEmpty() ||
                    !fields.get(position).getIsEditedByUser().equalsIgnoreCase("YES"))
                    && fields.get(position).getSelectedOptions() != null && fields.get(position).getSelectedOptions().size() > 0) {
                // Without a stored value and without user edits, the first preselected value equal
                // to an option wins; with Other enabled, a non-matching one becomes the Other
                // text.
                outerloop:
                for (int i = 0; i < fields.get(position).getOptions().size(); i++) {
                    for (int j = 0; j < fields.get(position).getSelectedOptions().size(); j++) {
                        if (fields.get(position).getOptions().get(i).equalsIgnoreCase(fields.get(position).getSelectedOptions().get(j))) {
                            fieldValue = fields.get(position).getOptions().get(i);
                            isOtherCase = false;
                            break outerloop;
                        } else if (fields.get(position).getProperties() != null && fields.get(position).getProperties().getIncludeOtherOption() != null && fields.get(position).getProperties().getIncludeOtherOption().equalsIgnoreCase("1")) {
                            fieldValue = fields.get(position).getSelectedOptions().get(j);
                            isOtherCase = true;
                        } else {
                            fieldValue = "";
                            isOtherCase = false;
                        }
                    }
                }
            }

            // Checks the first button whose text equals the value ignoring case. In the Other case
            // the Other button, which comes last, gets checked and the free text is filled with
            // any prefix removed.
            boolean isFieldValueSelected = false;
            for (int i = 0; i < holder.radioGroup.getChildCount(); i++) {
                RadioButton btn = (RadioButton) holder.radioGroup.getChildAt(i);
                if (btn.getText().toString().equalsIgnoreCase(fieldValue)) {
                    btn.setChecked(true);
                    isFieldValueSelected = true;
                    break;
                } else if (isOtherCase && btn.getText().toString().equalsIgnoreCase("Other")) {
                    btn.setChecked(true);
                    if (fieldValue.contains(fields.get(position).getTempCheckBoxId() + "~~")) {
                        if (fieldValue.split(fields.get(position).getTempCheckBoxId() + "~~").length > 1 && fieldValue.split(fields.get(position).getTempCheckBoxId() + "~~")[1] != null) {
                            holder.radioOtherField.setText(fieldValue.split(fields.get(position).getTempCheckBoxId() + "~~")[1]);
                        }
                    } else {
                        holder.radioOtherField.setText(fieldValue);
                    }
                    isFieldValueSelected = true;
                    break;
                } else {
                    btn.setChecked(false);
                }
            }

            // When no button could be checked, the value is cleared in both lists so an answer
            // outside the options isn't kept.
            if (!isFieldValueSelected) {
                fields.get(position).setFieldValue("");
                editableFields.get(position).setFieldValue("");
            }


        } else if (viewType == 7) {

            // Link row: a plain text field with the shared visibility and label rules, storing its
            // trimmed text.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            holder.linkField.setPrimaryColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            holder.linkField.setFocusFraction(1F);
            holder.linkField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    holder1.linkField.setFocusFraction(1F);
                }
            });
            boolean isToProceed = false;
            if (screenName.equalsIgnoreCase("EditProfile")) {
                if (fields.get(position).getIsShow() != null && fields.get(position).getIsShow().equalsIgnoreCase("YES"))
                    isToProceed = true;
            } else {
                if (fields.get(position).getIsUseInOnoarding() != null && fields.get(position).getIsUseInOnoarding().equalsIgnoreCase("YES"))
                    isToProceed = true;
            }
            if (isToProceed) {
                holder.linkContainer.setVisibility(View.VISIBLE);
                holder.linkField.setVisibility(View.VISIBLE);
                layoutParams.setMargins(helper.dpToPx(context, 12), helper.dpToPx(context, 16), helper.dpToPx(context, 12), 0);
            } else {
                holder.linkContainer.setVisibility(View.GONE);
                holder.linkField.setVisibility(View.GONE);
                layoutParams.setMargins(helper.dpToPx(context, 12), 0, helper.dpToPx(context, 12), 0);
            }

            holder.linkContainer.setLayoutParams(layoutParams);

            String fieldName = "";
            if (fields.get(position).getFieldName() != null && !fields.get(position).getFieldName().isEmpty()) {
                fieldName = fields.get(position).getFieldName().toUpperCase();
                if (fields.get(position).getIsRequired() != null && fields.get(position).getIsRequired().equalsIgnoreCase("YES")) {
                    fieldName += "*";

                }
                holder.linkField.setFloatingLabelText(fieldName);
                holder.linkField.setHint(fieldName);
            } else {
                holder.linkField.setFloatingLabelText("");
                holder.linkField.setHint("");
            }
            if (fields.get(position).getFieldValue() == null || fields.get(position).getFieldValue().isEmpty()) {
                holder.linkField.setText("");
            } else {
                holder.linkField.setText(fields.get(position).getFieldValue());
            }

            // Attached after the initial setText, so only user edits reach editableFields.
            holder.linkField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    UserProfileField userProfileField = editableFields.get(holder.getAdapterPosition());
                    userProfileField.setFieldValue(s.toString().trim());
                    editableFields.set(holder.getAdapterPosition(), userProfileField);
                }

                @Override
                public void afterTextChanged(Editable s) {


                }
            });


        } else if (viewType == 8) {
            // Entry layouts are rebuilt on every bind, so the previous row's entries are removed
            // first.
            holder.teamFieldsContainer.removeAllViews();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            boolean isToProceed = false;
            if (screenName.equalsIgnoreCase("EditProfile")) {
                if (fields.get(position).getIsShow() != null && fields.get(position).getIsShow().equalsIgnoreCase("YES"))
                    isToProceed = true;
            } else {
                if (fields.get(position).getIsUseInOnoarding() != null && fields.get(position).getIsUseInOnoarding().equalsIgnoreCase("YES"))
                    isToProceed = true;
            }
            if (isToProceed) {
                holder.mainContainer.setVisibility(View.VISIBLE);
                holder.teamHeading.setVisibility(View.VISIBLE);
                holder.teamFieldsContainer.setVisibility(View.VISIBLE);
                holder.addTeamButton.setVisibility(View.VISIBLE);
                holder.teamContainer.setVisibility(View.VISIBLE);
                layoutParams.setMargins(0, helper.dpToPx(context, 16), 0, 0);
            } else {
                holder.mainContainer.setVisibility(View.GONE);
                holder.teamHeading.setVisibility(View.GONE);
                holder.teamFieldsContainer.setVisibility(View.GONE);
                holder.addTeamButton.setVisibility(View.GONE);
                holder.teamContainer.setVisibility(View.GONE);
                layoutParams.setMargins(0, 0, 0, 0);
            }
            holder.mainContainer.setLayoutParams(layoutParams);

            if (editableFields.get(position) != null) {
                String fieldName = "";
                // True when properties are missing, the flag is missing or it is YES in any case;
                // only an explicit other value turns the add button off.
                final boolean isToShowAddButton = !(editableFields.get(position).getProperties() != null && editableFields.get(position).getProperties().getIsShowAddButton() != null && !editableFields.get(position).getProperties().getIsShowAddButton().equalsIgnoreCase("YES"));
                if (!isToShowAddButton) {
                    holder.addTeamButton.setVisibility(View.GONE);
                }

                holder.teamHeading.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                holder.teamHeading.setBackgroundColor(Color.parseColor("#" + OpacityHex.toHex(10) + helper.getStringPref(AppConstants.eventColor).replace("#", "")));
                if (editableFields.get(position).getFieldName() != null && !editableFields.get(position).getFieldName().equals("")) {
                    holder.teamHeading.setText(editableFields.get(position).getFieldName().trim());
                } else {
                    holder.teamHeading.setText("");
                }


                // The group id keys optionCounts, minLengths, entryIndexes and groupSizes, and it
                // is the second part of every entry tag.
                String id = "" + editableFields.get(position).getId();

                int entryIndex = 0;
                // The count restarts at 0 on each bind, so entries are counted afresh as they are
                // rebuilt.
                optionCounts.put(id, entryIndex);
                // Defaults when no length is given: no minimum and at most one entry.
                int minTeam = 0, maxTeam = 1;

                if (editableFields.get(position).getProperties() != null) {
                    if (editableFields.get(position).getProperties().getButtonLabel() != null) {
                        holder.addTeamButton.setText(editableFields.get(position).getProperties().getButtonLabel());
                    }
                    if (editableFields.get(position).getProperties().getFieldTypeName() != null) {
                        fieldName = editableFields.get(position).getProperties().getFieldTypeName();
                    }

                    if (editableFields.get(position).getProperties().getLength() != null) {

                        if (editableFields.get(position).getProperties().getLength().getMin() != null && !editableFields.get(position).getProperties().getLength().getMin().isEmpty()) {
                            // Integer.parseInt throws on a non-numeric min or max, which stops the
                            // bind.
                            minTeam = Integer.parseInt(editableFields.get(position).getProperties().getLength().getMin());
                            minLengths.put(id, "" + minTeam);
                        } else {
                            minTeam = 0;
                            minLengths.put(id, "0");
                        }

                        if (editableFields.get(position).getProperties().getLength().getMax() != null && !editableFields.get(position).getProperties().getLength().getMax().isEmpty()) {
                            maxTeam = Integer.parseInt(editableFields.get(position).getProperties().getLength().getMax());
                        } else {
                            maxTeam = 1;
                        }
                    } else {
                        minTeam = 0;
                        minLengths.put(id, "0");
                    }
                } else {
                    minTeam = 0;
                    minLengths.put(id, "0");
                }
                holder.addTeamButton.setTypeface(typeface);

                final String fieldNameTemp = fieldName;
                final int minTeamTemp = minTeam;
                int maxTeamTemp = maxTeam;
                final String teamFieldId = id;


                int count = 0;

                if (fields.get(position).getMapGroupOptions() != null && fields.get(position).getMapGroupOptions().size() > 0) {
                    // Saved entry keys are sorted numerically with pairwise swaps, so entries show
                    // in key order, e.g. keys 7, 2 and 10 become 2, 7, 10. A non-numeric key makes
                    // parseInt throw.
                    String keys[] = fields.get(position).getMapGroupOptions().keySet().toArray(new String[fields.get(position).getMapGroupOptions().size()]);
                    for (int i = 0; i < keys.length; i++) {
                        for (int j = i + 1; j < keys.length; j++) {
                            if (Integer.parseInt(keys[i]) > Integer.parseInt(keys[j])) {
                                String temp;
                                temp = keys[i];
                                keys[i] = keys[j];
                                keys[j] = String.valueOf(temp);
                            }
                        }
                    }
                    // Entries are numbered by rank, not by key value, so keys 2, 7 and 10 become
                    // entries 1, 2 and 3. A key whose list is null still uses up a number.
                    int i = 0;
                    for (String key : keys) {
                        i++;
                        List<GroupValueArray> optionList = fields.get(position).getMapGroupOptions().get(key);
                        if (optionList != null) {
                            final LinearLayout linear = new LinearLayout(activity);
                            LinearLayout linearChild = new LinearLayout(activity);
                            linearChild.setBackground(context.getResources().getDrawable(R.drawable.rounded_corner_team_bg));
                            String finalFieldName = fieldName;
                            final String finalDynamicId = id;

                            final int tagId = i;
                            linear.setTag(position + "_" + finalDynamicId + "_" + tagId + "_" + minTeamTemp + "_" + maxTeamTemp);
                            linearChild.setTag(position + "_" + finalDynamicId + "_" + tagId + "_" + minTeamTemp + "_" + maxTeamTemp);
                            linear.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            linear.setOrientation(LinearLayout.VERTICAL);
                            linearChild.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            linearChild.setOrientation(LinearLayout.VERTICAL);
                            LinearLayout.LayoutParams layoutParamsChild = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            linearChild.setLayoutParams(layoutParamsChild);
                            // entryIndexes ends at the last saved entry's number, which is then
                            // handed to addGroupEntries.
                            entryIndexes.put(finalDynamicId, tagId);
                            if (optionCounts.get(finalDynamicId) != null && optionCounts.size() > 0) {
                                optionCounts.put(finalDynamicId, optionCounts.get(finalDynamicId) + 1);
                            }
                            entryIndex = entryIndexes.get(finalDynamicId);

                            if (!isToShowAddButton) {
                                holder.addTeamButton.setVisibility(View.GONE);

                            } else {

                                // The add button shows only while the latest entry number is below
                                // the maximum, e.g. entry 2 of max 3 keeps it visible.
                                if (entryIndex < maxTeamTemp) {
                                    holder.addTeamButton.setVisibility(View.VISIBLE);
                                } else {
                                    holder.addTeamButton.setVisibility(View.GONE);
                                }
                            }

                            // Entries numbered up to the minimum can't be removed; later ones get
                            // a "(remove)" link, e.g. with min 1 entry 2 reads "… 2 (remove)".
                            if (tagId <= minTeamTemp) {
                                final String labelName = ((entryIndex < 10) ? "" : "") + finalFieldName + " " + tagId;
                                final TextView entry = new TextView(activity);
                                entry.setTextSize(13);
                                entry.setText(labelName);
                                entry.setAllCaps(true);
                                entry.setPadding(20, 16, 20, 16);
                                entry.setBackgroundColor(Color.parseColor("#" + OpacityHex.toHex(5) + helper.getStringPref(AppConstants.eventColor).replace("#", "")));
                                entry.setHighlightColor(activity.getResources().getColor(R.color.textPrimaryDark));
                                layoutParamsChild.setMargins(0, 0, 0, 0);
                                entry.setLayoutParams(layoutParamsChild);
                                entry.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

                                final View firstEntry = new View(context);
                                firstEntry.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                firstEntry.setMinimumHeight(16);
                                linear.addView(firstEntry);
                                linear.addView(entry);
                                linear.addView(linearChild);
                            } else {
                                final String entryText = ((entryIndex < 10) ? "" : "") + finalFieldName + " " + tagId + " (remove)";
                                final TextView entry = new TextView(activity);
                                final SpannableString spannableString = new SpannableString(entryText);
                                spannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        // Reads the group id and entry number from the container's
                                        // tag, position_groupId_entry_min_max, and drops the
                                        // container from tagLayouts.
                                        String split = String.valueOf(linear.getTag());
                                        String dynamicTeamId = split.split("_")[1];
                                        LinearLayout removedEntry = tagLayouts.get(split);
                                        tagLayouts.remove(split);
                                        Integer entryIndexFound = entryIndexes.get(dynamicTeamId);
                                        String selectedTag = split.split("_")[2];
                                        // The latest entry number goes down only when the latest
                                        // entry is removed: with entries 1 to 3, removing 3 leaves
                                        // 2, while removing 2 keeps 3.
                                        if (selectedTag.equalsIgnoreCase("" + entryIndexFound)) {
                                            entryIndexes.put(dynamicTeamId, entryIndexFound - 1);
                                        }
                                        // The shown count drops by one, and at zero the entry
                                        // number restarts from 0.
                                        if (optionCounts.get(dynamicTeamId) != null && optionCounts.size() > 0) {
                                            optionCounts.put(dynamicTeamId, optionCounts.get(dynamicTeamId) - 1);
                                            if (optionCounts.get(dynamicTeamId) == 0) {
                                                entryIndexes.put(dynamicTeamId, 0);
                                            }
                                        }

                                        // Empties the entry's own layout; the now-empty container
                                        // stays in teamFieldsContainer until the next bind
                                        // rebuilds the row.
                                        linear.removeAllViews();
                                        int optionCount = 0;
                                        if (optionCounts.get(teamFieldId) != null && optionCounts.size() > 0) {
                                            optionCount = optionCounts.get(teamFieldId);
                                        }
                                        // The add button comes back once the count falls below the
                                        // maximum, e.g. from 3 of 3 down to 2.
                                        if (optionCount >= maxTeamTemp || !isToShowAddButton) {
                                            holder.addTeamButton.setVisibility(View.GONE);
                                        } else {
                                            holder.addTeamButton.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                        ds.setUnderlineText(false);
                                    }
                                }, spannableString.length() - 8, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                entry.setTextSize(13);
                                entry.setAllCaps(true);
                                entry.setPadding(20, 16, 20, 16);
                                entry.setBackgroundColor(Color.parseColor("#" + OpacityHex.toHex(5) + helper.getStringPref(AppConstants.eventColor).replace("#", "")));
                                entry.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                entry.setText(spannableString);
                                // LinkMovementMethod is what routes taps on the text to the
                                // ClickableSpan.
                                entry.setMovementMethod(LinkMovementMethod.getInstance());

                                entry.setHighlightColor(activity.getResources().getColor(R.color.textPrimaryDark));

                                final View firstEntry = new View(context);
                                firstEntry.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                firstEntry.setMinimumHeight(16);
                                layoutParamsChild.setMargins(0, 0, 0, 0);
                                entry.setLayoutParams(layoutParamsChild);
                                linear.addView(firstEntry);
                                linear.addView(entry);
                                linear.addView(linearChild);

                            }


                            // Builds one field per template option. Each field's value is taken
                            // from the saved option with an equal id; templates missing from the
                            // saved entry show empty.
                            List<GroupValueArray> options = fields.get(position).getMapGroupOptions().get(key);
                            groupSizes.put(teamFieldId, options.size() + "");
                            for (int j = 0; j < fields.get(position).getGroupOptions().size(); j++) {

                                GroupValueArray groupOption = new GroupValueArray();
                                groupOption.setId(fields.get(position).getGroupOptions().get(j).getId());
                                groupOption.setFieldName(fields.get(position).getGroupOptions().get(j).getFieldName());
                                groupOption.setFieldValue("");
                                groupOption.setFieldType(fields.get(position).getGroupOptions().get(j).getFieldType());
                                groupOption.setIsRequired(fields.get(position).getGroupOptions().get(j).getIsRequired());
                                groupOption.setIsDisabledField(fields.get(position).getGroupOptions().get(j).getIsDisabledField());

                                for (int k = 0; k < options.size(); k++) {
                                    // Ids are compared with equals, so a saved id of another type
                                    // than the template's never matches.
                                    if (groupOption.getId().equals(options.get(k).getId())) {
                                        groupOption.setFieldValue(options.get(k).getFieldValue());
                                        break;
                                    } else {
                                        groupOption.setFieldValue("");
                                    }
                                }
                                String fieldName1 = groupOption.getFieldName();
                                String fieldId1 = groupOption.getId() + "";

                                // Disabled only when the flag is YES in any case; a missing flag
                                // means enabled.
                                boolean isDisabledTemp = true;
                                if (groupOption.getIsDisabledField() == null || !groupOption.getIsDisabledField().equalsIgnoreCase("YES")) {
                                    isDisabledTemp = false;
                                }
                                boolean isRequiredTemp = false;
                                if (groupOption.getIsRequired() != null && groupOption.getIsRequired().equalsIgnoreCase("YES")) {
                                    isRequiredTemp = true;
                                }

                                addGroupField(editableFields.get(position).getId(), groupOption, linearChild, fieldName1, finalDynamicId + "", groupOption.getFieldType() + "", fieldId1, isRequiredTemp, isDisabledTemp, holder.getAdapterPosition());


                            }
                            // The same tag string is set on the container and used as the key
                            // here, which the remove link relies on to find its entry.
                            tagLayouts.put(position + "_" + finalDynamicId + "_" + tagId + "_" + minTeamTemp + "_" + maxTeamTemp, linear);
                            holder.teamFieldsContainer.addView(linear);

                        }

                    }
                    // Every key counts, including those whose list was null, so addGroupEntries
                    // adds fewer blank entries in that case.
                    count = keys.length;
                }
                // Adds blank entries until the minimum is reached, e.g. with min 2 and one saved
                // entry, one blank entry numbered 2 is added.
                addGroupEntries(id, minTeamTemp, maxTeamTemp, position, entryIndex, holder, isToShowAddButton ? "YES" : "NO", fieldNameTemp, count, minTeamTemp);
                // The listener gets the adapter itself plus this row's group id, position, limits,
                // holder and entry label, so it can add entries using the shared maps.
                holder.addTeamButton.setOnClickListener(new ProfileFieldClickListener(ProfileFieldAdapter.this, id, position, minTeamTemp, maxTeamTemp, holder, isToShowAddButton ? "YES" : "NO", fieldNameTemp, isToShowAddButton ? "YES" : "NO"));
                // A row with max 0 and no saved entries is hidden entirely, since it can't hold
                // any entries.
                if (maxTeamTemp == 0 && (fields.get(position).getMapGroupOptions() == null || fields.get(position).getMapGroupOptions().size() == 0)) {
                    holder.mainContainer.setVisibility(View.GONE);
                    holder.teamHeading.setVisibility(View.GONE);
                    holder.teamFieldsContainer.setVisibility(View.GONE);
                    holder.addTeamButton.setVisibility(View.GONE);
                    holder.teamContainer.setVisibility(View.GONE);
                    layoutParams.setMargins(0, 0, 0, 0);
                }
                // Also hidden when nothing is required, nothing is saved and the add button is
                // turned off, since the row would show only its heading.
                if (minTeamTemp == 0 && (fields.get(position).getMapGroupOptions() == null || fields.get(position).getMapGroupOptions().size() == 0) && !isToShowAddButton) {
                    holder.mainContainer.setVisibility(View.GONE);
                    holder.teamHeading.setVisibility(View.GONE);
                    holder.teamFieldsContainer.setVisibility(View.GONE);
                    holder.addTeamButton.setVisibility(View.GONE);
                    holder.teamContainer.setVisibility(View.GONE);
                    layoutParams.setMargins(0, 0, 0, 0);
                }
            }
        }

    }

    /**
     * Builds one MaterialEditText for a group option and appends it to linearLayout. The field is
     * numeric for type "10" and opens a date dialog for option type "3"; disabled fields are
     * greyed out and locked. Its tag records the group, type, option id, whether it is required
     * and whether it is disabled.
     */
    public void addGroupField(String parentId, GroupValueArray option, final LinearLayout linearLayout, String labelName, String dynamicFormId, String fieldType, String dynamicTeamId, boolean isRequired, boolean isDisabled, final int adapterPosition) {
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 12dp side and 16dp top margins separate the stacked option fields inside an entry.
        params.setMargins(helper.dpToPx(context, 12), helper.dpToPx(context, 16), helper.dpToPx(context, 12), 0);

        // Each field gets a fresh id from nextUniqueId, so fields of different entries never share
        // an id.
        final MaterialEditText editText = new MaterialEditText(activity);
        editText.setId(nextUniqueId());
        editText.setClickable(true);
        editText.setEnabled(true);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setFloatingLabel(MaterialEditText.FLOATING_LABEL_NORMAL);
        editText.setTextSize(13);
        editText.setFocusFraction(1F);
        editText.setLayoutParams(params);
        // Label text size is 26, or 18 on a tablet layout, as for the checkbox Other field.
        int floatingLabelSize = 26;
        if (GeneralHelper.isTabletLayout(context)) {
            floatingLabelSize = 18;
        }
        editText.setFloatingLabelTextSize(floatingLabelSize);
        editText.setBottomTextSize(0);

        // A fieldType of "10" gets numeric input; anything else gets text with sentence
        // capitalisation.
        if (fieldType.equalsIgnoreCase("10")) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        }
        // The tag is dynamicFormId_fieldType_dynamicTeamId plus _r_ or _nr_ for required, then YES
        // or NO for disabled, e.g. 42_10_7_r_NO for a required, enabled numeric option 7 in group
        // 42.
        String tag = dynamicFormId + "_" + fieldType + "_" + dynamicTeamId;
        if (isRequired) {
            editText.setFloatingLabelText(labelName.toUpperCase() + "*");
            editText.setHint(labelName.toUpperCase() + "*");
            if (isDisabled) {
                editText.setTag(tag + "_r_" + "YES");
            } else {
                editText.setTag(tag + "_r_" + "NO");
            }
        } else {
            editText.setFloatingLabelText(labelName.toUpperCase());
            editText.setHint(labelName.toUpperCase());
            if (isDisabled) {
                editText.setTag(tag + "_nr_" + "YES");
            } else {
                editText.setTag(tag + "_nr_" + "NO");
            }
        }

        // Only a non-empty saved value is written; otherwise the field stays empty and shows its
        // hint.
        if (option != null) {
            if (option.getFieldValue() != null && !option.getFieldValue().isEmpty()) {

                editText.setText(option.getFieldValue() + "");

            }
        }
        // Option type "3" turns the field into a non-typing date field that opens the same
        // day/month/year picker dialog as the date row.
        if (option != null && option.getFieldType() != null && option.getFieldType().equalsIgnoreCase("3")) {
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.drop_down_icon, 0);
            editText.setLongClickable(false);
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    dialog.setContentView(R.layout.dialog_date_picker);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();

                    Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
                    Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
                    btnOk.setBackground(null);
                    btnCancel.setBackground(null);

                    final DatePicker picker = (DatePicker) dialog.findViewById(R.id.datePicker);
                    // A three-part day/month/year text presets the picker, with the month lowered
                    // by one for DatePicker's 0-based months.
                    if (editText.getText() != null && !editText.getText().toString().isEmpty()) {
                        String[] dateList = editText.getText().toString().split("/");
                        if (dateList.length == 3) {
                            picker.updateDate(Integer.parseInt(dateList[2]), Integer.parseInt(dateList[1]) - 1, Integer.parseInt(dateList[0]));
                        }
                    }

                    btnOk.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                    btnCancel.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Writes day/month/year with an unpadded month, the same format the
                            // dialog parses back on the next open.
                            int month = Integer.parseInt(new DecimalFormat("00").format(picker.getMonth() + 1));
                            editText.setText(picker.getDayOfMonth() + "/" + month + "/" + picker.getYear());
                            dialog.dismiss();
                        }
                    });
                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });


                }
            });

        } else {
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // Long-press is allowed only on enabled fields, so disabled ones don't offer text
            // selection.
            if (!isDisabled) {
                editText.setLongClickable(true);
            } else {
                editText.setLongClickable(false);
            }
        }

        // Disabled fields are turned off and drawn in the disabled colour, with the focus fraction
        // held at .04 instead of 1.
        if (isDisabled) {
            editText.setFocusFraction(.04F);
            editText.setEnabled(false);
            editText.setMetHintTextColor(activity.getResources().getColor(R.color.btn_register_disable));
            editText.setHintTextColor(activity.getResources().getColor(R.color.btn_register_disable));
            editText.setPrimaryColor(activity.getResources().getColor(R.color.btn_register_disable));
            editText.setTextColor(activity.getResources().getColor(R.color.btn_register_disable));
            editText.setFloatingLabelTextColor(activity.getResources().getColor(R.color.btn_register_disable));
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    editText.setFocusFraction(.04F);
                }
            });
        } else {
            // Enabled fields get the event colour and the normal text and hint colours, with the
            // label held fully raised.
            editText.setEnabled(true);
            editText.setFocusFraction(1F);
            editText.setMetHintTextColor(activity.getResources().getColor(R.color.textPrimary));
            editText.setHintTextColor(activity.getResources().getColor(R.color.textPrimary));
            editText.setPrimaryColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            editText.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark));
            editText.setFloatingLabelTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    editText.setFocusFraction(1F);
                }
            });
        }


        // Add the view to the linear layout.
        linearLayout.addView(editText);
    }

    /**
     * Maps fieldTypeId "1" to "8" onto view types 1 to 8, except that type "1" with default field
     * id "4" becomes the phone row, 9. A null field, a null type id or any other type id gives
     * 100010.
     */
    @Override
    public int getItemViewType(int position) {
        if (fields.get(position) != null) {
            if (fields.get(position).getFieldTypeId() != null) {
                if (fields.get(position).getFieldTypeId().equalsIgnoreCase("1")) {
                    if (fields.get(position).getDefaultFieldId() != null && fields.get(position).getDefaultFieldId().equalsIgnoreCase("4"))
                        return 9;
                    else
                        return 1;
                } else if (fields.get(position).getFieldTypeId().equalsIgnoreCase("2"))
                    return 2;
                else if (fields.get(position).getFieldTypeId().equalsIgnoreCase("3"))
                    return 3;
                else if (fields.get(position).getFieldTypeId().equalsIgnoreCase("4"))
                    return 4;
                else if (fields.get(position).getFieldTypeId().equalsIgnoreCase("5"))
                    return 5;
                else if (fields.get(position).getFieldTypeId().equalsIgnoreCase("6"))
                    return 6;
                else if (fields.get(position).getFieldTypeId().equalsIgnoreCase("7"))
                    return 7;
                else if (fields.get(position).getFieldTypeId().equalsIgnoreCase("8"))
                    return 8;
                else return 100010;
            }
            else return 100010;

        }
        else return 100010;

    }

    /**
     * Inflates the layout for the view type and lets FieldViewHolder look up only that layout's
     * views.
     */
    @Override
    public FieldViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FieldViewHolder viewHolder;
        if (viewType != 100010) {
            switch (viewType) {
                case 1:
                    viewHolder = new FieldViewHolder(inflater.inflate(R.layout.layout_text_view, parent, false), 1);
                    break;
                case 2:
                    viewHolder = new FieldViewHolder(inflater.inflate(R.layout.layout_edit_text, parent, false), 2);
                    break;
                case 3:
                    viewHolder = new FieldViewHolder(inflater.inflate(R.layout.layout_date_picker, parent, false), 3);
                    break;
                case 4:
                    viewHolder = new FieldViewHolder(inflater.inflate(R.layout.layout_dropdown, parent, false), 4);
                    break;
                case 5:
                    viewHolder = new FieldViewHolder(inflater.inflate(R.layout.layout_checkbox, parent, false), 5);
                    break;
                case 6:
                    viewHolder = new FieldViewHolder(inflater.inflate(R.layout.layout_radio_group, parent, false), 6);
                    break;
                case 7:
                    viewHolder = new FieldViewHolder(inflater.inflate(R.layout.layout_link_field, parent, false), 7);
                    break;
                case 8:
                    viewHolder = new FieldViewHolder(inflater.inflate(R.layout.layout_team_field, parent, false), 8);
                    break;
                case 9:
                    viewHolder = new FieldViewHolder(inflater.inflate(R.layout.layout_phone_field, parent, false), 9);
                    break;
                // getItemViewType only returns 1 to 9 or 100010, so this null branch isn't reached
                // from it.
                default:
                    viewHolder = null;
                    break;
            }
        } else {
            // Unknown types get a layout that onBindViewHolder never touches.
            viewHolder = new FieldViewHolder(inflater.inflate(R.layout.unknown_item, parent, false), 100010);
        }
        return viewHolder;
    }

    /**
     * Returns a view id that has not been handed out before. Ids are drawn from 1..800 while some
     * of those remain unused, and count up from 801 once all 800 have been handed out.
     */
    public int nextUniqueId() {
        // A new SecureRandom is built on every call.
        SecureRandom random = new SecureRandom();
        int uniqueId = 0;
        do {
            // Once usedIds holds 800 ids, those are exactly 1 to 800, so size + 1 gives 801, then
            // 802 and so on. Before that, draws repeat until an unused number comes up, which with
            // 799 used takes about 800 tries on average.
            uniqueId = usedIds.size() >= 800 ? usedIds.size() + 1 : random.nextInt(800) + 1;
        } while (usedIds.contains(uniqueId));
        usedIds.add(uniqueId);
        return uniqueId;
    }

    /**
     * Holds the views of one row layout. Only the fields for its view type are looked up; the rest
     * stay null.
     */
    public class FieldViewHolder extends RecyclerView.ViewHolder {
        private MaterialEditText textField, editText, dropDownField, datePickerField, linkField, dropDownOtherField, radioOtherField, phoneField, phoneCodeField;
        private LinearLayout textFieldContainer, editTextContainer, datePickerContainer, dropDownContainer, linkContainer, mainContainer, checkboxContainer, radioContainer, phoneContainer, teamContainer;
        LinearLayout teamFieldsContainer;
        private TextView heading, teamHeading;
        private RadioGroup radioGroup;
        Button addTeamButton;
        /**
         * Last watcher attached to textField or editText, so the next bind can detach it; the
         * other row types don't use it.
         */
        private TextWatcher textWatcher;
        public FieldViewHolder(View itemView, int viewType) {
            super(itemView);

            // The ids looked up must exist in the layout inflated for the same view type in
            // onCreateViewHolder; otherwise findViewById returns null and binding fails.
            if (viewType == 1) {

                textField = (MaterialEditText) itemView.findViewById(R.id.textView);
                textFieldContainer = (LinearLayout) itemView.findViewById(R.id.relText);
            } else if (viewType == 2) {
                editTextContainer = (LinearLayout) itemView.findViewById(R.id.relEdittext);
                editText = (MaterialEditText) itemView.findViewById(R.id.edittext);
            } else if (viewType == 3) {
                datePickerField = (MaterialEditText) itemView.findViewById(R.id.edtDatePicker);
                datePickerContainer = (LinearLayout) itemView.findViewById(R.id.relDatePicker);
            } else if (viewType == 4) {
                dropDownContainer = (LinearLayout) itemView.findViewById(R.id.reDropDown);
                dropDownField = (MaterialEditText) itemView.findViewById(R.id.edtDropDown);
                dropDownOtherField = (MaterialEditText) itemView.findViewById(R.id.edtDropDownOther);
            } else if (viewType == 5) {
                heading = (TextView) itemView.findViewById(R.id.txtHeading);
                checkboxContainer = (LinearLayout) itemView.findViewById(R.id.linMain);
                mainContainer = (LinearLayout) itemView.findViewById(R.id.relMain);
            } else if (viewType == 6) {

                mainContainer = (LinearLayout) itemView.findViewById(R.id.relMain);
                heading = (TextView) itemView.findViewById(R.id.txtHeading);
                radioContainer = (LinearLayout) itemView.findViewById(R.id.linRadioGrp);
                radioGroup = (RadioGroup) itemView.findViewById(R.id.radioGrp);

                radioOtherField = (MaterialEditText) itemView.findViewById(R.id.edtTextOther);
            } else if (viewType == 7) {
                linkContainer = (LinearLayout) itemView.findViewById(R.id.relLink);
                linkField = (MaterialEditText) itemView.findViewById(R.id.edtLink);
            } else if (viewType == 9) {
                phoneContainer = (LinearLayout) itemView.findViewById(R.id.relPhone);
                phoneCodeField = (MaterialEditText) itemView.findViewById(R.id.etPhoneCode);
                phoneField = (MaterialEditText) itemView.findViewById(R.id.etPhoneField);
            } else if (viewType == 8) {
                mainContainer = (LinearLayout) itemView.findViewById(R.id.relMain);
                teamHeading = (TextView) itemView.findViewById(R.id.txtTeamHeading);
                teamFieldsContainer = (LinearLayout) itemView.findViewById(R.id.linCustomTeamFields);
                teamContainer = (LinearLayout) itemView.findViewById(R.id.linearTeam);
                addTeamButton = (Button) itemView.findViewById(R.id.btnAddTeam);
            }


        }
    }

}
