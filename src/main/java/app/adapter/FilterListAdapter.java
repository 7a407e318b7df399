/*
 * Shows filter values in a RecyclerView, as checkbox rows for multi-select filters or as radio
 * rows for the single-choice keys looking_for, offering and industry_edit_profile, with an
 * optional loader row at the end. Checkbox taps by the user go to the listener read from
 * AttendeeFilterDetail.filterSelectionListener when the adapter is built, and the caller's
 * selected list decides the checked state on each bind. Radio rows keep their choice in
 * AttendeeFilterDetail's static selected*Ids strings: a row click writes the string, then forces a
 * full rebind. addLoadingItem and removeLoadingItem add and drop a placeholder entry in items, and
 * set the showLoader flag that getItemViewType reads.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeFilterDetail;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.FilterViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list reference, so the loader
     * placeholder is added to and removed from the caller's list.
     */
    private List<String> items = new ArrayList<>();
    private Typeface regularFont,boldFont;
    private GeneralHelper helper;
    private Context context;
    private Activity activity;
    private FilterSelectionListener listener;
    /**
     * When true, getItemViewType makes the last position the loader row; addLoadingItem and
     * removeLoadingItem keep it in step with the placeholder entry.
     */
    public boolean showLoader = false;
    /**
     * Moves by one for each user toggle that reaches a non-null listener, and is reset to
     * selected.size() on bind whenever that list is non-empty.
     */
    private int selectedCount=0;
    private ColorStateList checkTint;
    /**
     * Values shown as checked, read on every bind and for the eight-item cap. The adapter never
     * changes it, so a toggle stays checked after a rebind only if this same list is updated
     * elsewhere.
     */
    private List<String> selected;
    private String filterKey="";

    public FilterListAdapter(Activity activity, Context context, String filterKey, List<String> items, List<String> selected) {
        this.filterKey = filterKey;
        this.context = context;
        this.activity = activity;
        this.items = items;
        helper =  new GeneralHelper(context);
        // The listener is read from the static field once, at construction. If it is null then,
        // checkbox taps are not reported and selectedCount does not move.
        listener = AttendeeFilterDetail.filterSelectionListener;
        this.selected = selected;
        // Tint for the checkboxes and radio buttons: a fixed colour when unchecked, and the event
        // colour from preferences when checked. Color.parseColor throws IllegalArgumentException
        // if the stored value is not a parseable colour, and construction fails.
        checkTint = new ColorStateList(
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

    @Override
    public int getItemCount() {
        helper.logDebug("filter_size",items.size()+"  ");
        return items.size();
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        // Any exception while binding is only logged, and the row is left partly bound. A null
        // value in a radio row is one case: it throws at the tag step.
        try {
            int viewType = getItemViewType(position);
            switch (viewType) {
                case 0:
                    // A null value, or the literal text "null", hides the row, but the row still
                    // takes up a position.
                    if(items.get(position)==null  || items.get(position).equalsIgnoreCase("null")){
                        holder.container.setVisibility(View.GONE);
                    }else {
                        holder.container.setVisibility(View.VISIBLE);
                    }
                    holder.nameView.setText(items.get(position));
                    // The value goes in the tag so the change listener reports the row's current
                    // value, even after the holder has been recycled.
                    holder.checkBox.setTag(items.get(position));
                    CompoundButtonCompat.setButtonTintList(holder.checkBox, checkTint);
                    // A new listener replaces the old one on every bind, before setChecked runs
                    // below. Because of the isPressed check, those programmatic changes are
                    // ignored and only user touches are reported.
                    holder.checkBox.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean b) {
                            if (compoundButton.isPressed()) {
                                // For interests_edit_profile, at most eight values can be checked.
                                // With 8 already selected, a ninth check shows a toast on the
                                // activity's root content view and is not reported.
                                if(filterKey.equalsIgnoreCase("interests_edit_profile") && selected.size()>=8 && b==true){
                                    android.view.ViewGroup viewGroup = (android.view.ViewGroup) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                    helper.showToast(viewGroup,context.getResources().getString(R.string.max_interest_selection_msg));
                                    // Rebind so the rejected selection is shown unchecked again
                                    notifyDataSetChanged();
                                }else {
                                    if (b == true) {
                                        if (listener != null) {
                                            listener.onSelectionChanged(filterKey, compoundButton.getTag().toString(), b);
                                            selectedCount++;
                                        }
                                        // Interest rows rebind after each toggle, so their checked
                                        // state is drawn again from selected.
                                        if (filterKey.equalsIgnoreCase("interests_edit_profile")) {
                                            notifyDataSetChanged();
                                        }
                                    } else if (b == false) {
                                        if (listener != null) {
                                            listener.onSelectionChanged(filterKey, compoundButton.getTag().toString(), b);
                                            selectedCount--;
                                        }
                                        if (filterKey.equalsIgnoreCase("interests_edit_profile")) {
                                            notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                        }
                    });

                    // selectedCount is resynced from selected on each bind, but only when selected
                    // is non-empty; an empty list leaves the running count unchanged.
                    if (selected.size() > 0) {
                        selectedCount = selected.size();
                    }
                    // Matching is case-insensitive. The box is cleared first, so a recycled row
                    // with no match in the selected list shows as unchecked.
                    holder.checkBox.setChecked(false);
                    // Example: with selected ["Design"] and the item "design", the loop checks the
                    // box and stops. The else branch only clears the box again for entries that
                    // don't match.
                    for (int i = 0; i < selected.size(); i++) {
                        if (selected.get(i).equalsIgnoreCase(items.get(position))) {
                            holder.checkBox.setChecked(true);
                            break;
                        } else {
                            holder.checkBox.setChecked(false);
                        }
                    }
                    break;
                case 1:
                    if(items.get(position)==null  || items.get(position).equalsIgnoreCase("null")){
                        holder.container.setVisibility(View.GONE);
                    }else {
                        holder.container.setVisibility(View.VISIBLE);
                    }
                    holder.nameView.setText(items.get(position));
                    CompoundButtonCompat.setButtonTintList(holder.radioButton, checkTint);
                    // An empty value is tagged "none", so it matches a stored selection of "none".
                    // The tag is also what a click writes into the static selection.
                    holder.radioButton.setTag(items.get(position).equalsIgnoreCase("") ? "none" : items.get(position));
                    String filterName="";
                    // Reads the current choice for this key from AttendeeFilterDetail. The
                    // comparison below ignores case, so "Mentor" matches a stored "mentor".
                    if (filterKey.equalsIgnoreCase("looking_for")){
                        if (!AttendeeFilterDetail.selectedLookingForIds.equals("")){
                            filterName = AttendeeFilterDetail.selectedLookingForIds;
                        }else {
                            filterName = "";
                        }
                    }else if (filterKey.equalsIgnoreCase("offering")){
                        if (!AttendeeFilterDetail.selectedOfferingIds.equals("")){
                            filterName = AttendeeFilterDetail.selectedOfferingIds;
                        }else {
                            filterName = "";
                        }
                    }else if (filterKey.equalsIgnoreCase("industry_edit_profile")){
                        if (!AttendeeFilterDetail.selectedIndustryIds.equals("")){
                            filterName = AttendeeFilterDetail.selectedIndustryIds;
                        }else {
                            filterName = "";
                        }
                    }

                    // Example: if selectedOfferingIds is "none", the row for an empty value, which
                    // is tagged "none", is the one shown checked.
                    if (holder.radioButton.getTag().toString().equalsIgnoreCase(filterName)) {
                        holder.radioButton.setChecked(true);
                    }else {
                        holder.radioButton.setChecked(false);
                    }
                    // When a radio becomes checked, the event colour is applied again as its tint.
                    // Below API 21, where CompoundButton has no setButtonTintList, the compat call
                    // is used.
                    holder.radioButton.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean b) {
                            if (b){
                                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
                                    CompoundButtonCompat.setButtonTintList(compoundButton, android.content.res.ColorStateList.valueOf(Color.parseColor(helper.getStringPref(AppConstants.eventColor))));
                                }else {
                                    compoundButton.setButtonTintList(android.content.res.ColorStateList.valueOf(Color.parseColor(helper.getStringPref(AppConstants.eventColor))));
                                }
                            }
                        }
                    });
                    // Selection works through the whole row. A click on an unchecked row stores
                    // its tag in this key's static field and rebinds every row, so the row that
                    // was checked before is cleared on the next bind. A click on the row already
                    // checked does nothing.
                    holder.container.setOnClickListener(new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(android.view.View v) {
                            helper.logDebug("clicking","click works");
                            if (!holder.radioButton.isChecked()){
                                if (filterKey.equalsIgnoreCase("looking_for")){
                                    AttendeeFilterDetail.selectedLookingForIds = holder.radioButton.getTag().toString();
                                }else if (filterKey.equalsIgnoreCase("offering")){
                                    AttendeeFilterDetail.selectedOfferingIds = holder.radioButton.getTag().toString();
                                }else if (filterKey.equalsIgnoreCase("industry_edit_profile")){
                                    AttendeeFilterDetail.selectedIndustryIds = holder.radioButton.getTag().toString();
                                }
                                notifyDataSetChanged();
                            }
                        }
                    });

                    break;
                case 2:
                    holder.progressBar.setVisibility(View.VISIBLE);
                    // Tints the spinner with the event colour; SRC_IN swaps the drawable's colour
                    // and keeps its shape.
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), android.graphics.PorterDuff.Mode.SRC_IN);
                    break;
            }
        }catch (Exception e){
            helper.logDebug("Error_",""+e.getMessage());
        }
    }

    // Single-choice filters use radio rows (1), others checkbox rows (0); the last row is a loader (2) while showLoader is set
    @Override
    public int getItemViewType(int position) {
        // Example: with the key offering, showLoader true and 5 items, positions 0 to 3 are radio
        // rows and position 4 is the loader.
        if(filterKey.equalsIgnoreCase("looking_for") || filterKey.equalsIgnoreCase("offering") || filterKey.equalsIgnoreCase("industry_edit_profile")){
            return (position == items.size() - 1  && showLoader == true) ? 2 : 1;
        } else {
            return (position == items.size() - 1  && showLoader == true) ? 2 : 0;
        }
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        android.view.View view;
        switch (viewType) {
            case 0:
                // Row layouts are inflated with no parent, so the layout_* attributes on their
                // root are not applied. The loader is inflated against parent, without being
                // attached.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_filter_list, null);
                holder = new FilterViewHolder(view, 0);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_radio_btn, null);
                holder = new FilterViewHolder(view, 1);
                break;
            case 2:
                view =LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader,parent,false);
                holder = new FilterViewHolder(view, 2);
                break;
        }
        return (FilterViewHolder) holder;
    }

    /**
     * Each holder is built for one view type and looks up only that type's views. The other view
     * fields stay null, so bind code must match the holder's type.
     */
    public class FilterViewHolder extends  RecyclerView.ViewHolder{
        private TextView nameView;
        private CheckBox checkBox;
        private RadioButton radioButton;
        private LinearLayout container;
        private ProgressBar progressBar;
        public FilterViewHolder(View itemView, int viewType) {
            super(itemView);
            // Every new holder replaces the adapter's helper and font fields with ones made from
            // the item view's context.
            helper =  new GeneralHelper(itemView.getContext());
            regularFont = helper.loadFont(AppConstants.robotoRegularFont);
            boldFont = helper.loadFont(AppConstants.robotoLightMediumFont);
            switch (viewType){
                case 0:
                    checkBox = (CheckBox) itemView.findViewById(R.id.cbFilterName);
                    nameView = (TextView) itemView.findViewById(R.id.tvFilterName);
                    container = (LinearLayout) itemView.findViewById(R.id.linearContainer);
                    if (checkBox!=null){
                        checkBox.setTypeface(regularFont);
                    }
                    if (nameView !=null){
                        nameView.setTypeface(regularFont);
                    }
                    break;
                case 1:
                    radioButton = (RadioButton) itemView.findViewById(R.id.rbFilterName);
                    nameView = (TextView) itemView.findViewById(R.id.tvFilterName);
                    container = (LinearLayout) itemView.findViewById(R.id.linearContainer);
                    if (checkBox!=null){
                        checkBox.setTypeface(regularFont);
                    }
                    if (nameView !=null){
                        nameView.setTypeface(regularFont);
                    }
                    break;
                case 2:
                    progressBar = itemView.findViewById(R.id.progressBar);
                    break;

            }
        }
    }
    /**
     * The flag is set before the insert notification, so the new last position already reads as
     * view type 2 and binds as the loader.
     */
    public void addLoadingItem(){
        showLoader = true;
        items.add("");
        notifyItemInserted(items.size()-1);
    }
    /**
     * The last entry is removed whenever it is non-null, whether or not it is the placeholder.
     * Calling this only after addLoadingItem keeps real values in the list.
     */
    public void removeLoadingItem(){
        showLoader = false;
        if(items!=null && items.size()>0) {
            int lastPosition = items.size() - 1 ;
            if (items.get(lastPosition) != null) {
                items.remove(lastPosition);
                notifyItemRemoved(lastPosition);
            }
        }
    }
    /**
     * For each user-driven checkbox change, receives the filter key, the value that was toggled
     * and its new checked state.
     */
    public interface FilterSelectionListener{
        void onSelectionChanged(String filterType, String selectionId, boolean isSelected);
    }
}
