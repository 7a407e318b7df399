/*
 * Handles a tap on a repeatable group field's add control. Each tap builds one new numbered entry
 * block and appends it to the row's container. Each tap also reads and advances the adapter's
 * per-key entry counter and option count, and stores the block in the adapter's tagLayouts under a
 * tag string. It then hides or shows the add button against maxCount. The block holds a spacer, a
 * coloured title ending in a clickable "(remove)" span handled by RemoveTagSpan, and a sub-layout
 * that the adapter's addGroupField fills with one input per group option. RemoveTagSpan undoes the
 * counter and count changes using the same tag format.
 */
package app.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritra.aarambh2019.R;
import com.torritra.helper.AppConstants;
import com.torritra.helper.OpacityHex;
import com.torritra.reponsemodels.GroupValueArray;

import java.util.List;

/**
 * Holds everything one add tap needs, fixed when the listener is created. The adapter's maps are
 * the shared mutable state, so listeners for the same key update the same counters.
 */
class ProfileFieldClickListener implements View.OnClickListener {
    final ProfileFieldAdapter adapter;
    final String key;
    final int fieldIndex;
    final int rowIndex;
    /**
     * Upper limit on entries for this key; once the option count reaches it the add button is
     * hidden.
     */
    final int maxCount;
    final ProfileFieldAdapter.FieldViewHolder holder;
    /**
     * Compared case-insensitively with "YES"; any other value hides the add button after the first
     * tap.
     */
    final String repeatable;
    final String label;
    /**
     * Read only by RemoveTagSpan, which uses it in place of repeatable to decide whether the add
     * button comes back after a removal.
     */
    final String addEnabled;

    ProfileFieldClickListener(ProfileFieldAdapter eventGroupAdapter, String key, int fieldIndex, int rowIndex, int maxCount, ProfileFieldAdapter.FieldViewHolder holder, String repeatable, String label, String addEnabled) {
        this.adapter = eventGroupAdapter;
        this.key = key;
        this.fieldIndex = fieldIndex;
        this.rowIndex = rowIndex;
        this.maxCount = maxCount;
        this.holder = holder;
        this.repeatable = repeatable;
        this.label = label;
        this.addEnabled = addEnabled;
    }

    @Override
    public void onClick(View view) {

        final LinearLayout llTag = new LinearLayout(this.adapter.activity);
        LinearLayout fieldsLayout = new LinearLayout(this.adapter.activity);
        LinearLayout.LayoutParams layoutParams;

        fieldsLayout.setBackground(this.adapter.context.getResources().getDrawable(R.drawable.rounded_corner_team_bg));
        layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        llTag.setLayoutParams(layoutParams);
        llTag.setOrientation(LinearLayout.VERTICAL);

        fieldsLayout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        fieldsLayout.setOrientation(LinearLayout.VERTICAL);

        // The key must already be in entryIndexes, since unboxing a missing value throws. The
        // stored value is the number of the newest entry, so this block becomes index + 1.
        int index = adapter.entryIndexes.get(key);

        // Tag format is fieldIndex_key_entry_rowIndex_maxCount: fieldIndex 2, key "team", index 0,
        // rowIndex 3 and maxCount 5 give "2_team_1_3_5". RemoveTagSpan reads the key back as the
        // second underscore-separated part, so a key containing "_" would not round-trip.
        llTag.setTag(fieldIndex + "_" + key + "_" + (index + 1) + "_" + rowIndex + "_" + maxCount);
        fieldsLayout.setTag(fieldIndex + "_" + key + "_" + (index + 1) + "_" + rowIndex + "_" + maxCount);

        adapter.entryIndexes.put(key, index + 1);

        // The count only advances for keys already tracked in optionCounts; an untracked key
        // leaves groupFieldCount at 0 below.
        if (adapter.optionCounts.get(key) != null && adapter.optionCounts.size() > 0) {
            adapter.optionCounts.put(key, adapter.optionCounts.get(key) + 1);
        }


        int groupFieldCount = adapter.optionCounts.get(key) != null && adapter.optionCounts.size() > 0 ? adapter.optionCounts.get(key) : 0;

        // With maxCount 3, the third entry lifts the count to 3 and hides the button, so no fourth
        // can be added from here.
        if (groupFieldCount >= maxCount || !repeatable
                .equalsIgnoreCase("YES")) {
            holder.addTeamButton.setVisibility(View.GONE);
        } else {
            holder.addTeamButton.setVisibility(View.VISIBLE);
        }

        // Registered under the same tag string so RemoveTagSpan can find and drop this block.
        adapter.tagLayouts.put(fieldIndex + "_" + key + "_" + (index + 1) + "_" + rowIndex + "_" + maxCount, llTag);

        // The title reads like "Member 2 (remove)". setAllCaps below only changes how it is
        // displayed, so the span offsets still match the text.
        String tagTitle = index < 9 ? label + " " + (index + 1) + " (remove)" : label + " " + (index + 1) + " (remove)";

        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        fieldsLayout.setLayoutParams(textLayoutParams);

        SpannableString spannableString = new SpannableString(tagTitle);

        RemoveTagSpan removeTagClickListener = new RemoveTagSpan(this, llTag);

        // The last 8 characters are the clickable "(remove)" link
        spannableString.setSpan(removeTagClickListener, spannableString.length() - 8,
                spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        TextView textView = new TextView(adapter.activity);//Adding text in TextView.
        textView.setTextSize(14);
        textView.setText(spannableString);
        textView.setAllCaps(true);
        textView.setPadding(20, 16, 20, 16);

        // Prefixes the event colour's hex digits with an alpha component from OpacityHex.toHex(5),
        // so the stored colour must be a plain "#RRGGBB" value for the result to parse as
        // #AARRGGBB.
        textView.setBackgroundColor(Color.parseColor("#" + OpacityHex.toHex(5) + adapter.helper.getStringPref(AppConstants.eventColor).replace("#", "")));
        textLayoutParams.setMargins(0, 0, 0, 0);
        textView.setLayoutParams(textLayoutParams);
        textView.setTextColor(Color.parseColor(adapter.helper.getStringPref(AppConstants.eventColor)));

        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // A white strip at least 16 px tall separates this block from the one above it.
        View view1 = new View(adapter.context);//Adding view to give background.
        view1.setBackgroundColor(Color.parseColor("#FFFFFF"));
        view1.setMinimumHeight(16);
        llTag.addView(view1);

        llTag.addView(textView);//adding textView to the tag layout.
        llTag.addView(fieldsLayout);

        // Options come from fields while the parent id comes from editableFields, so fieldIndex
        // must index the matching field in both lists. A null flag counts as not required or not
        // disabled.
        List<GroupValueArray> groupOptions = adapter.fields.get(fieldIndex).getGroupOptions();
        for (int k = 0; k < groupOptions.size(); k++) {
            String name = groupOptions.get(k).getFieldName();
            String id = "" + groupOptions.get(k).getId();
            boolean isRequired = groupOptions.get(k).getIsRequired() != null && groupOptions.get(k).getIsRequired().equalsIgnoreCase("YES");
            boolean isDisabled = groupOptions.get(k).getIsDisabledField() != null && groupOptions.get(k).getIsDisabledField().equalsIgnoreCase("YES");

            adapter.addGroupField(adapter.editableFields.get(fieldIndex).getId(), groupOptions.get(k), fieldsLayout, name, "" + key, "" + groupOptions.get(k).getFieldType(), "" + id, isRequired, isDisabled, holder.getAdapterPosition());
        }

        // Attached only after its sub-fields are built, then given focus.
        this.holder.teamFieldsContainer.addView(llTag);
        llTag.requestFocus();
    }
}
