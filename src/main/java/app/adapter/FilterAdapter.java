/*
 * Feeds a RecyclerView with filter value strings and draws each one as a checkbox row, a
 * single-choice radio row, or a trailing progress row while more data loads. The row kind comes
 * from filterType: "looking_for", "offering" and "industry_edit_profile" give radio rows, and any
 * other value gives checkbox rows. Checkbox taps are reported to a FilterListener read from
 * FiltersDetailListActivity.activeInstance. Radio choices are written into static fields of
 * AttendeeFilterDetail, and then every row is rebound so that only the row whose tag matches shows
 * as checked. showLoader appends an empty placeholder string and hideLoader removes whatever is
 * last, so each hideLoader call needs a matching earlier showLoader.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeFilterDetail;
import com.torritra.activity.FiltersDetailListActivity;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
    //Define Variables
    public boolean loading = false;
    /**
     * The constructor assigns the caller's list itself, so showLoader and hideLoader add to and
     * remove from that same list.
     */
    private List<String> items = new ArrayList<>();
    private Context context;
    /**
     * Captured once in the constructor; a listener set on the activity later is not seen by this
     * adapter.
     */
    private FilterListener listener;
    /**
     * Raised and lowered by user checkbox taps, and reset to the size of selectedValues whenever a
     * checkbox row is bound.
     */
    private int checkedCount = 0;
    private String filterType;
    private ColorStateList tintList;
    /**
     * Saved checkbox selections, matched case-insensitively against item text to restore checked
     * state on bind.
     */
    private List<String> selectedValues;
    /**
     * These fields and helper are overwritten by every FilterViewHolder constructor, because the
     * holder is an inner class that writes the adapter's own fields.
     */
    private Typeface regularTypeface, boldTypeface;
    private GeneralHelper helper;

    public FilterAdapter(Activity activity, Context context, String filterType, List<String> objects,
                         List<String> selectedValues) {
        this.filterType = filterType;
        this.context = context;
        items = objects;
        helper = new GeneralHelper(context);
        // If the static instance is null at this point, later checkbox taps return early and are
        // neither reported nor counted.
        this.listener = FiltersDetailListActivity.activeInstance;
        this.selectedValues = selectedValues;
        // Each state set pairs with the color at the same index below: unchecked uses the first
        // color and checked uses the second.
        int[][] abc = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };

        // The checked color is parsed from the eventColor preference, so Color.parseColor throws
        // if that preference does not hold a valid color string.
        int[] colors = new int[]{
                Color.parseColor("#BDBDBD"),
                Color.parseColor(helper.getStringPref(AppConstants.eventColor))
        };

        tintList = new ColorStateList(abc, colors);
    }

    @Override
    public int getItemCount() {
        helper.logDebug("filter_size", items.size() + "  ");
        return items.size();
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        try{
            // The view type is recomputed from filterType and the loading flag, so it matches the
            // layout chosen in onCreateViewHolder.
            switch (getItemViewType(position)) {
                case 0://normal
                    // A null item, or the literal text "null" in any letter case, hides the
                    // container but keeps the position, so indexes into items stay aligned.
                    if (items.get(position) != null && !items.get(position).equalsIgnoreCase("null")) {
                        holder.container.setVisibility(View.VISIBLE);
                    } else {
                        holder.container.setVisibility(View.GONE);
                    }

                    holder.title.setText(items.get(position));
                    // The tag carries the item text, which the change listener passes to the
                    // FilterListener as the filter value.
                    holder.checkBox.setTag(items.get(position));

                    CompoundButtonCompat.setButtonTintList(holder.checkBox, tintList);

                    // The listener is attached before the restore step below calls setChecked, so
                    // those programmatic changes fire it too; the isPressed check lets only user
                    // touches reach the FilterListener and change checkedCount.
                    holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                       @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (buttonView.isPressed()) {
                                if (isChecked) {
                                    if (listener != null) {
                                        listener.onFilterChanged(filterType,
                                                buttonView.getTag().toString(), isChecked);
                                        checkedCount++;
                                    } else {
                                        return;
                                    }

                                } else {
                                    if (!isChecked) {
                                        if (listener != null) {
                                            listener.onFilterChanged(filterType,
                                                    buttonView.getTag().toString(), isChecked);
                                            checkedCount--;
                                        } else {
                                            return;
                                        }
                                    }
                                }
                            }

                        }
                    });
                    // Restore already checked filters
                    if (selectedValues.size() > 0) {
                        // With two saved values, every bind sets checkedCount back to 2, replacing
                        // any count built up from taps; with no saved values the count is left as
                        // it was.
                        checkedCount = selectedValues.size();
                    }
                    // Matching is case-insensitive. The checkbox is cleared first, so a recycled
                    // row with no match in selectedValues shows as unchecked.
                    holder.checkBox.setChecked(false);
                    // Example: selectedValues ["Finance", "IT"] and item "it" leave the box
                    // unchecked at i = 0, then check it at i = 1 and stop.
                    for (int i = 0; i < selectedValues.size(); i++) {
                        if (selectedValues.get(i)
                                .equalsIgnoreCase(items.get(position))) {
                            holder.checkBox.setChecked(true);
                            break;
                        } else {
                            holder.checkBox.setChecked(false);
                        }
                    }
                    break;

                case 1:
                    if (items.get(position) != null && !items.get(position).equalsIgnoreCase("null")) {
                        holder.container.setVisibility(View.VISIBLE);
                    } else {
                        holder.container.setVisibility(View.GONE);
                    }

                    holder.title.setText(items.get(position));

                    CompoundButtonCompat.setButtonTintList(holder.radioButton, tintList);

                    // An empty item is tagged "none" instead, so a stored selection of "none" is
                    // what marks it as checked.
                    if (items.get(position).equalsIgnoreCase("")) {
                        holder.radioButton.setTag("none");
                    } else {
                        holder.radioButton.setTag(items.get(position));
                    }
                    // Stays empty when the matching static selection is empty or filterType is
                    // none of the three radio types.
                    String checkedRadioButton = "";
                    if (filterType.equalsIgnoreCase("looking_for")) {
                        if (!AttendeeFilterDetail.selectedLookingForIds.equals("")) {
                            checkedRadioButton = AttendeeFilterDetail.selectedLookingForIds;
                        }
                    } else if (filterType.equalsIgnoreCase("offering")) {
                        if (!AttendeeFilterDetail.selectedOfferingIds.equals("")) {
                            checkedRadioButton = AttendeeFilterDetail.selectedOfferingIds;
                        }
                    } else if (filterType.equalsIgnoreCase("industry_edit_profile")) {
                        if (!AttendeeFilterDetail.selectedIndustryIds.equals("")) {
                            checkedRadioButton = AttendeeFilterDetail.selectedIndustryIds;
                        }
                    }

                    // Example: with filterType "offering", selectedOfferingIds "finance" and tag
                    // "Finance", this row is checked and every other row is cleared.
                    if (holder.radioButton.getTag().toString()
                            .equalsIgnoreCase(checkedRadioButton)) {
                        holder.radioButton.setChecked(true);
                    } else {
                        holder.radioButton.setChecked(false);
                    }


                    // Attached after the setChecked above, so the bind-time state does not fire
                    // it; a later check repaints the button in the event color, through the compat
                    // helper below API 21.
                    holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                            if (checked) {
                                if (Build.VERSION.SDK_INT < 21) {
                                    CompoundButtonCompat.setButtonTintList(compoundButton,
                                            ColorStateList.valueOf(Color.parseColor(helper.getStringPref(AppConstants.eventColor))));
                                } else {
                                    compoundButton.setButtonTintList(
                                            ColorStateList.valueOf(Color.parseColor(helper.getStringPref(AppConstants.eventColor))));
                                }
                            }
                        }
                    });


                    // The whole row container takes the tap, not only the radio button.
                    holder.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            helper.logDebug("clicking", "click works");

                            // Tapping the row that is already checked does nothing. Otherwise its
                            // tag becomes the static selection, and notifyDataSetChanged rebinds
                            // every row so the comparison above unchecks the previous choice.
                            if (!holder.radioButton.isChecked()) {
                                if (filterType.equalsIgnoreCase("looking_for")) {
                                    AttendeeFilterDetail.selectedLookingForIds = holder.radioButton.getTag().toString();
                                } else if (filterType.equalsIgnoreCase("offering")) {
                                    AttendeeFilterDetail.selectedOfferingIds = holder.radioButton.getTag().toString();
                                } else if (filterType.equalsIgnoreCase("industry_edit_profile")) {
                                    AttendeeFilterDetail.selectedIndustryIds = holder.radioButton.getTag().toString();
                                }
                                notifyDataSetChanged();
                            }
                        }
                    });
                    break;

                case 2:
                    // The spinner drawable is tinted with the event color using SRC_IN, so the
                    // drawable's own colors are replaced.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor
                            (helper.getStringPref(AppConstants.eventColor)),
                            PorterDuff.Mode.SRC_IN);
                    break;
            }
    }catch (Exception ex){
        // Any exception while binding is only logged, and the row keeps whatever had been set
        // before the failure.
        helper.logDebug("Error_",ex.getMessage()+"");
    }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 5 items and loading true, position 4 gives type 2 and positions 0 to 3
        // give 1 for the radio filter types, or 0 for the others.
        if (filterType.equalsIgnoreCase("looking_for") || filterType.equalsIgnoreCase("offering")
        || (filterType.equalsIgnoreCase("industry_edit_profile"))) {
            return position == items.size() - 1 && loading ? 2 : 1;
        } else {
            return position == items.size() - 1 && loading ? 2 : 0;
        }

    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        FilterViewHolder viewholder = null;
        // getItemViewType only produces 0, 1 or 2, and each maps to its own layout and holder
        // setup.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.single_layout_filter_list, null);
                viewholder = new FilterViewHolder(view, 0);
                break;

            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.single_layout_radio_btn, null);
                viewholder = new FilterViewHolder(view, 1);
                break;

            case 2:
                // Unlike types 0 and 1, which inflate with a null parent, the loader is inflated
                // against the parent without attaching it.
                view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewholder = new FilterViewHolder(view, 2);
                break;
        }

        return viewholder;
    }

    /**
     * loading is set before the insert notification, so when the new last position is bound it
     * gets view type 2.
     */
    public void showLoader() {
        loading = true;
        items.add("");
        notifyItemInserted(items.size()-1);
    }

    /**
     * The last item is removed whenever it is non-null; the empty placeholder qualifies, but so
     * would a real value if no loader had been shown.
     */
    public void hideLoader() {
        loading = false;

        if (items != null && items.size() > 0) {
            int loaderPosition = items.size() - 1;

            if (items.get(loaderPosition) != null) {
                items.remove(loaderPosition);
                notifyItemRemoved(loaderPosition);
            }

        }
    }

    /**
     * Told of each user checkbox change, with the adapter's filterType, the row's tag text and the
     * new checked state.
     */
    public interface FilterListener {
        void onFilterChanged(String filterType, String filterValue, boolean isChecked);
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private CheckBox checkBox;
        private LinearLayout container;
        private ProgressBar progressBar;
        private RadioButton radioButton;

        /**
         * Looks up only the views its view type uses, so fields for the other types stay null.
         */
        public FilterViewHolder(View itemView, int viewType) {
            super(itemView);
            helper = new GeneralHelper(itemView.getContext());
            regularTypeface = helper.loadFont(AppConstants.robotoRegularFont);
            boldTypeface = helper.loadFont(AppConstants.robotoLightMediumFont);
            switch (viewType) {
                case 0:
                    checkBox = (CheckBox) itemView.findViewById(R.id.cbFilterName);
                    title = (TextView) itemView.findViewById(R.id.tvFilterName);
                    container = (LinearLayout) itemView.findViewById(R.id.linearContainer);

                    if (checkBox != null) {
                        checkBox.setTypeface(regularTypeface);
                    }

                    // Without a title view the constructor stops here and the title typeface is
                    // never set.
                    if (title == null) {
                        return;
                    }

                    title.setTypeface(regularTypeface);
                    break;
                case 1:
                    radioButton = (RadioButton) itemView.findViewById(R.id.rbFilterName);
                    title = (TextView) itemView.findViewById(R.id.tvFilterName);
                    container = (LinearLayout) itemView.findViewById(R.id.linearContainer);

                    if (checkBox != null) {
                        checkBox.setTypeface(regularTypeface);
                    }

                    if (title == null) {
                        return;
                    }

                    title.setTypeface(regularTypeface);
                    break;
                case 2:
                    this.progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
                    break;
            }

        }
    }
}
