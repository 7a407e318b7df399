/*
 * Renders a list of user profile fields in a RecyclerView, deciding for each field whether it is
 * shown and in which form. onBindViewHolder hides fields whose default id is in a fixed set and
 * shows other default fields as a title and value when they are marked visible to others. Custom
 * fields, which have an empty default id, are dispatched on their type id to a plain value, a flow
 * of tag views, or numbered groups of name/value lines built at bind time. When hasMore is set,
 * the last position uses a loader layout instead of a field row. Each FieldViewHolder constructor
 * writes the typefaces and helper into adapter fields that createTag and the group binding read
 * later, so binding relies on a holder having been created first.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.helper.AppConstants;
import com.torritra.helper.FlowLayout;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.GroupValueArray;
import com.torritra.reponsemodels.UserProfileField;

import java.util.List;

/**
 * Uses two view types: 0 for a field row and 1 for the bottom loader, chosen by getItemViewType.
 */
public class CustomFieldsAdapter extends RecyclerView.Adapter<CustomFieldsAdapter.FieldViewHolder> {

    private Context context;
    /**
     * Held by reference rather than copied, so getItemCount and every bind read the list's current
     * contents.
     */
    private List<UserProfileField> fields;
    /**
     * The two typefaces and helper are not set in the constructor; each new FieldViewHolder
     * overwrites them, so they stay null until the first holder is created.
     */
    private Typeface labelTypeface;
    private Typeface valueTypeface;
    /**
     * Read only by getItemViewType; when true, the last list position is drawn as the loader
     * instead of as a field.
     */
    public boolean hasMore = false;
    private GeneralHelper helper;

    public CustomFieldsAdapter(Context context, List<UserProfileField> fields) {
        this.context = context;
        this.fields = fields;

    }

    /**
     * Builds the holder for the type that getItemViewType returned; building the holder is also
     * what loads the shared fonts and helper.
     */
    @Override
    public FieldViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FieldViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                // Inflating with a null root drops the layout_ attributes of the row's root view,
                // whereas the loader below is inflated against the parent with attachToRoot false.
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_custom_fields_single_row, null);
                viewHolder = new FieldViewHolder(v1);
                break;
            case 1:
                View v2 = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new FieldViewHolder(v2);
                break;
            // getItemViewType only ever returns 0 or 1, so this branch is not reached and would
            // return null.
            default:
                break;
        }

        return viewHolder;
    }

    /**
     * Builds one chip for a checkbox value, using the label typeface that the most recently
     * created holder stored in the adapter.
     */
    private TextView createTag(String string) {
        TextView tv = new TextView(context);
        tv.setTypeface(labelTypeface);
        tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setBackground(context.getResources().getDrawable(R.drawable.attendee_profile_card));
        tv.setTextColor(context.getResources().getColor(R.color.event_feed_textPrimary));
        // setTextSize(float) is in sp, while the padding below is in raw pixels and so looks
        // smaller on denser screens.
        tv.setTextSize(12);
        tv.setText(string);
        tv.setPadding(18, 16, 18, 16);
        return tv;
    }

    @Override
    public void onBindViewHolder(FieldViewHolder holder, int position) {

        // Any exception thrown while binding, for example from a non-numeric group key or a null
        // nested property, is caught below and ends the bind, leaving the row as far as it had
        // been set up.
        try {
            // Loader rows (type 1) get no binding at all.
            if (getItemViewType(position) == 0) {
                // Holders are recycled, so the value view is made visible again and the checkbox
                // and team containers are reset to hidden before the branches below enable
                // whichever one the field needs.
                holder.valueView.setVisibility(View.VISIBLE);
                holder.teamContainer.setVisibility(View.GONE);
                holder.checkboxContainer.setVisibility(View.GONE);

                if (fields.get(position) != null) {
                    // Default ids 1, 2, 6, 7 and 8 (compared case-insensitively as strings) are
                    // never shown; the row is collapsed and binding stops here.
                    if (fields.get(position).getDefaultFieldId() != null &&
                            (fields.get(position).getDefaultFieldId().equalsIgnoreCase("1")
                                    || fields.get(position).getDefaultFieldId().equalsIgnoreCase("2")
                                    || fields.get(position).getDefaultFieldId().equalsIgnoreCase("6")
                                    || fields.get(position).getDefaultFieldId().equalsIgnoreCase("7")
                                    || fields.get(position).getDefaultFieldId().equalsIgnoreCase("8"))) {

                        holder.rowContainer.setVisibility(View.GONE);
                        return;
                    } else {
                        // A null or empty default id marks a custom field, which is dispatched on its
                        // field type id. A non-empty id outside the hidden set takes the plain
                        // name/value branch at the bottom.
                        if (fields.get(position).getDefaultFieldId() == null || fields.get(position).getDefaultFieldId().equalsIgnoreCase("")) {
                            if (fields.get(position).getFieldTypeId() != null) {
                                // A custom field is shown only when its visibility flag equals
                                // "YES" ignoring case; any other value, including null, collapses
                                // the row at the else below.
                                if (fields.get(position).getIsShowToOthers() != null &&
                                        fields.get(position).getIsShowToOthers().equalsIgnoreCase("YES")) {

                                    // Checkbox field
                                    if (fields.get(position).getFieldTypeId().equalsIgnoreCase("5")) {

                                        // Type "5" shows its values as tags in the flow layout, so
                                        // the single value text is hidden.
                                        holder.valueView.setVisibility(View.GONE);
                                        if (fields.get(position).getFieldName() != null && !fields.get(position).getFieldName().isEmpty()) {
                                            holder.titleView.setText(fields.get(position).getFieldName());
                                        }
                                        // An empty or null value array collapses the row rather
                                        // than showing a title with no tags.
                                        if (fields.get(position).getFieldValueArray() != null && !fields.get(position).getFieldValueArray().isEmpty()) {
                                            holder.checkboxContainer.setVisibility(View.VISIBLE);
                                            holder.rowContainer.setVisibility(View.VISIBLE);
                                            // Clears tags left from a previous bind of this
                                            // recycled holder before adding the current ones.
                                            holder.flowLayout.removeAllViews();
                                            for (int i = 0; i < fields.get(position).getFieldValueArray().size(); i++) {

                                                // Values prefixed with the checkbox id and "~~" carry their label after the separator
                                                if (fields.get(position).getFieldValueArray().get(i).contains(fields.get(position).getTempCheckBoxId() + "~~")) {
                                                    // split takes a regular expression built from the
                                                    // checkbox id plus "~~"; for example with id "12"
                                                    // the value "12~~Yoga" splits into "" and "Yoga",
                                                    // and only "Yoga" becomes a tag.
                                                    if (fields.get(position).getFieldValueArray().get(i).split(fields.get(position).getTempCheckBoxId() + "~~").length > 1) {
                                                        if (fields.get(position).getFieldValueArray().get(i).split(fields.get(position).getTempCheckBoxId() + "~~")[1] != null) {
                                                            holder.flowLayout.addView(createTag(fields.get(position).getFieldValueArray().get(i).split(fields.get(position).getTempCheckBoxId() + "~~")[1]));
                                                        }
                                                    }
                                                } else {
                                                    // Values without the id marker are shown whole as
                                                    // tags.
                                                    holder.flowLayout.addView(createTag(fields.get(position).getFieldValueArray().get(i)));
                                                }
                                            }
                                        } else {
                                            holder.rowContainer.setVisibility(View.GONE);
                                        }


                                    } else if (fields.get(position).getFieldTypeId().equalsIgnoreCase("6")) {
                                        // Types "6" and "4" are handled identically: the title is
                                        // set when a name exists and the row is shown only when
                                        // the value is non-empty.
                                        if (fields.get(position).getFieldName() != null && !fields.get(position).getFieldName().isEmpty()) {
                                            holder.titleView.setText(fields.get(position).getFieldName());
                                        }
                                        if (fields.get(position).getFieldValue() != null && !fields.get(position).getFieldValue().isEmpty()) {
                                            holder.valueView.setText(fields.get(position).getFieldValue());
                                            holder.rowContainer.setVisibility(View.VISIBLE);
                                        } else {
                                            holder.rowContainer.setVisibility(View.GONE);
                                        }

                                    } else if (fields.get(position).getFieldTypeId().equalsIgnoreCase("4")) {
                                        if (fields.get(position).getFieldName() != null && !fields.get(position).getFieldName().isEmpty()) {
                                            holder.titleView.setText(fields.get(position).getFieldName());
                                        }
                                        if (fields.get(position).getFieldValue() != null && !fields.get(position).getFieldValue().isEmpty()) {
                                            holder.valueView.setText(fields.get(position).getFieldValue());
                                            holder.rowContainer.setVisibility(View.VISIBLE);
                                        } else {
                                            holder.rowContainer.setVisibility(View.GONE);
                                        }

                                    } else if (fields.get(position).getFieldTypeId().equalsIgnoreCase("8")) {

                                        // Type "8" shows a stack of numbered groups in the team
                                        // container, so the single value text and the checkbox
                                        // tags are hidden.
                                        holder.valueView.setVisibility(View.GONE);
                                        holder.checkboxContainer.setVisibility(View.GONE);
                                        holder.teamContainer.setVisibility(View.VISIBLE);
                                        holder.rowContainer.setVisibility(View.VISIBLE);
                                        // Removes the group views from an earlier bind so groups
                                        // are not appended twice to a recycled holder.
                                        holder.teamContainer.removeAllViews();


                                        if (fields.get(position).getFieldName() != null && !fields.get(position).getFieldName().isEmpty()) {
                                            holder.titleView.setText(fields.get(position).getFieldName());
                                        }
                                        if (fields.get(position).getMapGroupOptions() != null && fields.get(position).getMapGroupOptions().size() > 0) {

                                            // Copies the group map's keys into an array so they
                                            // can be reordered independently of the map's own
                                            // iteration order.
                                            String[] keys = fields.get(position).getMapGroupOptions().keySet().toArray(new String[fields.get(position).getMapGroupOptions().size()]);

                                            // Sort the group keys numerically
                                            for (int i = 0; i < keys.length; i++) {
                                                for (int j = i + 1; j < keys.length; j++) {

                                                    // Keys are compared as integers so that "1", "10",
                                                    // "2" become "1", "2", "10"; Integer.parseInt
                                                    // requires every key to be a decimal integer,
                                                    // otherwise the exception ends the bind through the
                                                    // outer catch.
                                                    if (Integer.parseInt(keys[i]) > Integer.parseInt(keys[j])) {
                                                        String temp = keys[i];
                                                        keys[i] = keys[j];
                                                        keys[j] = String.valueOf(temp);
                                                    }
                                                }
                                            }
                                            // Counts keys in sorted order, starting at 1; it is
                                            // incremented before the null check, so a key with a
                                            // null group still uses up a number.
                                            int index = 0;

                                            for (String key : keys) {
                                                GroupValueArray groupOption;
                                                index++;
                                                if (fields.get(position).getMapGroupOptions().get(key) != null) {
                                                    TextView tvType = new TextView(context);
                                                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                    String fieldTypeName = "";

                                                    tvType.setTextColor(context.getResources().getColor(R.color.color_black_87));
                                                    tvType.setTextSize(14);

                                                    // Pads the group number to two digits: index 3 gives
                                                    // " 03" and index 12 gives " 12", appended to the
                                                    // upper-cased type name, so a type named "group"
                                                    // gives "GROUP 03".
                                                    if (index < 10) {
                                                        fieldTypeName = " 0" + index;
                                                    } else {
                                                        fieldTypeName = " " + index;
                                                    }
                                                    param.setMargins(16, 8, 16, 4);
                                                    tvType.setLayoutParams(param);
                                                    // This line requires getProperties() and its type
                                                    // name to be non-null; a null there ends the bind
                                                    // through the outer catch.
                                                    tvType.setText(fields.get(position).getProperties().getFieldTypeName().toUpperCase() + fieldTypeName);
                                                    holder.teamContainer.addView(tvType);
                                                    holder.teamContainer.setPadding(0, 0, 0, 8);

                                                    // Each group becomes a header line followed by one
                                                    // horizontal row per option that has both a
                                                    // non-empty name and a non-empty value; options
                                                    // missing either are skipped.
                                                    List<GroupValueArray> groupOptions = fields.get(position).getMapGroupOptions().get(key);

                                                    for (int i = 0; i < groupOptions.size(); i++) {

                                                        groupOption = groupOptions.get(i);
                                                        if (groupOption != null) {
                                                            if (groupOption.getFieldName() != null && !groupOption.getFieldName().isEmpty()
                                                                    && groupOption.getFieldValue() != null && !groupOption.getFieldValue().isEmpty()) {

                                                                LinearLayout.LayoutParams paramTeamMainContainer = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                                // Both text views have zero width with weights 0.3
                                                                // and 0.7, so the name takes about 30% and the value
                                                                // 70% of the row width.
                                                                LinearLayout.LayoutParams paramTvTeamName = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.3f);
                                                                LinearLayout.LayoutParams paramTvTeamValue = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.7f);
                                                                paramTvTeamValue.setMargins(16, 0, 0, 0);


                                                                LinearLayout linearTeamMainContainer = new LinearLayout(context);
                                                                linearTeamMainContainer.setOrientation(LinearLayout.HORIZONTAL);
                                                                paramTeamMainContainer.setMargins(16, 0, 16, 8);
                                                                linearTeamMainContainer.setLayoutParams(paramTeamMainContainer);

                                                                TextView tvTeamName = new TextView(context);
                                                                tvTeamName.setTextSize(14);
                                                                tvTeamName.setTextColor(context.getResources().getColor(R.color.event_feed_textPrimary));
                                                                tvTeamName.setText(groupOption.getFieldName() + " : ");
                                                                tvTeamName.setLayoutParams(paramTvTeamName);
                                                                linearTeamMainContainer.addView(tvTeamName);


                                                                TextView tvTeamValue = new TextView(context);
                                                                tvTeamValue.setAutoLinkMask(Linkify.ALL);
                                                                // Link detection covers web, email, phone and map
                                                                // patterns, and links take the event color stored in
                                                                // preferences through the helper that the holder
                                                                // constructor set.
                                                                tvTeamValue.setLinkTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                                                tvTeamValue.setTextSize(14);
                                                                tvTeamValue.setTextColor(context.getResources().getColor(R.color.event_feed_textPrimary));
                                                                tvTeamValue.setText(groupOption.getFieldValue());
                                                                tvTeamValue.setLayoutParams(paramTvTeamValue);
                                                                linearTeamMainContainer.addView(tvTeamValue);

                                                                holder.teamContainer.addView(linearTeamMainContainer);
                                                            }
                                                        }
                                                    }
                                                    // A one-pixel divider is built for every group but
                                                    // attached only between groups.
                                                    View teamSeperator = new View(context);
                                                    teamSeperator.setMinimumHeight(1);
                                                    teamSeperator.setBackgroundColor(context.getResources().getColor(R.color.divider_color));
                                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                    params.setMargins(16, 8, 16, 8);
                                                    teamSeperator.setLayoutParams(params);

                                                    // The divider is skipped when index equals the
                                                    // number of keys, which happens only for the last
                                                    // key in sorted order, so no divider follows the
                                                    // final group.
                                                    if (!(index == fields.get(position).getMapGroupOptions().keySet().size())) {
                                                        holder.teamContainer.addView(teamSeperator);
                                                    }

                                                }
                                            }

                                        } else {
                                            holder.rowContainer.setVisibility(View.GONE);
                                        }

                                    } else {
                                        // Any other custom type shows its value text and hides the
                                        // title when there is no name; an empty value collapses
                                        // the row.
                                        if (fields.get(position).getFieldValue() != null && !fields.get(position).getFieldValue().isEmpty()) {
                                            holder.rowContainer.setVisibility(View.VISIBLE);
                                            holder.valueView.setText(fields.get(position).getFieldValue());
                                            if (fields.get(position).getFieldName() != null && !fields.get(position).getFieldName().isEmpty()) {
                                                holder.titleView.setText(fields.get(position).getFieldName());
                                                holder.titleView.setVisibility(View.VISIBLE);
                                            } else {
                                                holder.titleView.setVisibility(View.GONE);
                                            }
                                        } else {
                                            holder.rowContainer.setVisibility(View.GONE);
                                        }
                                    }

                                } else {
                                    holder.rowContainer.setVisibility(View.GONE);

                                }

                            } else {
                                // A custom field with no type id is never shown.
                                holder.rowContainer.setVisibility(View.GONE);
                            }

                        } else {
                            // A default field whose id is outside the hidden set is shown only
                            // when it is marked "YES" and has a non-empty value.
                            if (fields.get(position).getIsShowToOthers() != null
                                    && fields.get(position).getIsShowToOthers().equalsIgnoreCase("YES")
                                    && fields.get(position).getFieldValue() != null && !fields.get(position).getFieldValue().isEmpty()) {
                                holder.rowContainer.setVisibility(View.VISIBLE);
                                holder.valueView.setText(fields.get(position).getFieldValue());
                                if (fields.get(position).getFieldName() != null && !fields.get(position).getFieldName().isEmpty()) {
                                    holder.titleView.setText(fields.get(position).getFieldName());
                                    holder.titleView.setVisibility(View.VISIBLE);
                                } else {
                                    holder.titleView.setVisibility(View.GONE);
                                }
                            } else {
                                holder.rowContainer.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    // A null entry in the list still occupies a position but collapses to an empty
                    // row.
                    holder.rowContainer.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the loader, and only while hasMore is true; for example
        // with 10 fields and hasMore set, position 9 returns 1 and every other position returns 0.
        return position == fields.size() - 1 && hasMore ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // The loader does not add an extra position: the count is the field count, so the loader
        // takes the place of the last field.
        return fields.size();
    }

    public class FieldViewHolder extends RecyclerView.ViewHolder {

        /**
         * These views are looked up by id and may be null in a layout that lacks them, such as the
         * loader; onBindViewHolder uses them without null checks, which is why it only binds type
         * 0.
         */
        private TextView titleView;
        private TextView valueView;
        private LinearLayout rowContainer;
        private LinearLayout checkboxContainer;
        private LinearLayout teamContainer;
        private FlowLayout flowLayout;

        public FieldViewHolder(View itemView) {
            super(itemView);
            // Writes a new helper and both typefaces into the enclosing adapter each time a holder
            // is built, replacing the previous values that createTag and the group binding read.
            helper = new GeneralHelper(itemView.getContext());
            labelTypeface = helper.loadFont(AppConstants.robotoRegularFont);
            valueTypeface = helper.loadFont(AppConstants.robotoLightMediumFont);

            this.titleView = itemView.findViewById(R.id.tvFieldTitle);
            this.valueView = itemView.findViewById(R.id.tvFieldValue);
            this.rowContainer = itemView.findViewById(R.id.linearMainContainer);
            this.checkboxContainer = itemView.findViewById(R.id.linearContainerCheckbox);
            this.teamContainer = itemView.findViewById(R.id.linearContainerTeam);
            this.flowLayout = itemView.findViewById(R.id.flowLayout);
            if(titleView != null){
                titleView.setTypeface(labelTypeface);
                // Color.parseColor needs the stored preference to be a color string such as
                // "#RRGGBB"; it throws on anything else, and this constructor does not catch that.
                titleView.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            }
            if(valueView != null){
                valueView.setTypeface(valueTypeface);
                valueView.setLinkTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            }

        }

    }
}
