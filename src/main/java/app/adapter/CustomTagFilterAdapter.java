/*
 * Shows a searchable list of tag names as checkable rows, with an optional spinner row at the end
 * for paged loading. The adapter holds two list references: allItems, the full set given to the
 * constructor, and items, the rows on screen. getFilter narrows items by a name search and then
 * shows either the empty view or the action button. A user tap on a box sends the tag name to a
 * listener read from a static field of CustomTagFilterActivity, while selectedNames decides which
 * boxes appear ticked on bind. showBottomLoader and hideBottomLoader add and remove an empty model
 * object at the end, which getItemViewType maps to the spinner layout.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.activity.CustomTagFilterActivity;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

public class CustomTagFilterAdapter extends RecyclerView.Adapter<CustomTagFilterAdapter.FilterViewHolder> implements Filterable {

    /**
     * When true, the last position is bound as the spinner row instead of a tag. showBottomLoader
     * sets it and hideBottomLoader clears it.
     */
    public boolean showLoader = false;
    private Context context;
    private Typeface primaryTypeface, secondaryTypeface;
    /**
     * Rows on screen. The constructor makes this and allItems the same list object, so until a
     * filter result is published, adding the loader row also changes the list the filter searches.
     */
    private List<com.torritra.reponsemodels.List> items = new ArrayList<>();
    /**
     * Source for every search. An empty query publishes this list itself, so items points at the
     * same object again.
     */
    private List<com.torritra.reponsemodels.List> allItems = new ArrayList<>();
    private ColorStateList checkColors;
    private LinearLayout emptyView;
    private OnFilterCheckedListener listener;
    /**
     * Names that should show as ticked, matched against each item's name ignoring case during
     * bind. Its size also seeds checkedCount.
     */
    private List<String> selectedNames;
    /**
     * Running count of ticked rows. Each bind of a tag row resets it to selectedNames.size() when
     * that list is non-empty, and each user tap then moves it by one.
     */
    private int checkedCount = 0;
    private Button actionButton;
    private GeneralHelper helper;

    /**
     * Receives the tag text of a box the user tapped, together with its new checked state.
     */
    public interface OnFilterCheckedListener {
        void onChecked(String name, boolean isSelected);
    }

    /**
     * The stored event colour must be a string that Color.parseColor accepts, such as "#RRGGBB",
     * or construction throws IllegalArgumentException.
     */
    public CustomTagFilterAdapter(Activity activity, Context context, List<com.torritra.reponsemodels.List> items, List<String> selectedNames, LinearLayout emptyView, Button actionBtn) {
        this.context = context;
        this.items = items;
        actionButton = actionBtn;
        allItems = items;
        this.emptyView = emptyView;
        helper = new GeneralHelper(context);
        // The static instance is read only once, here. If it is null at this point, later taps are
        // ignored even if it is set afterwards.
        this.listener = CustomTagFilterActivity.instance;
        this.selectedNames = selectedNames;
        // Tints the box grey when unchecked and in the event colour when checked. The negative
        // attribute matches any state that is not checked.
        checkColors = new ColorStateList(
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
        helper.logDebug("filter_size", items.size() + "  ");
        return items.size();
    }

    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FilterViewHolder holder = null;
        // Type 0 is a tag row with a check box, type 1 a radio-button layout and type 2 the
        // spinner row. The type comes from getItemViewType.
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.single_layout_filter_list, null);
                holder = new FilterViewHolder(view, viewType);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.single_layout_radio_btn, null);
                holder = new FilterViewHolder(view, viewType);
                break;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                holder = new FilterViewHolder(view, viewType);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        try {
            switch (getItemViewType(position)) {
                case 0:
                    if (items.get(position) == null) {
                        holder.container.setVisibility(View.GONE);
                    } else {
                        holder.container.setVisibility(View.VISIBLE);
                    }

                    // The tag becomes the item's name, but only when the id is present and not
                    // blank. "" + name turns a null name into the text "null", and the listener
                    // later receives this tag trimmed.
                    if (items.get(position).getId() != null && !items.get(position).getId().toString().equalsIgnoreCase("")) {
                        holder.checkBox.setTag("" + items.get(position).getName());
                    } else {
                        holder.checkBox.setTag("");
                    }

                    if (items.get(position).getName() != null && !items.get(position).getName().equalsIgnoreCase("")) {
                        holder.nameText.setText(items.get(position).getName());
                    } else {
                        holder.nameText.setText("");
                    }

                    CompoundButtonCompat.setButtonTintList(holder.checkBox, checkColors);

                    //set checked listener
                    holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // isPressed is true only for a user tap. The setChecked calls later in
                            // this bind also fire this listener on a recycled box, and this check
                            // keeps them from reaching the activity or changing checkedCount. The
                            // name comes from the box's tag, not from the position.
                            if (buttonView.isPressed()) {
                                if (isChecked) {
                                    if (listener == null) {
                                        return;
                                    } else {
                                        listener.onChecked(buttonView.getTag().toString().trim(), isChecked);
                                        checkedCount++;
                                    }
                                } else {
                                    if (!isChecked) {
                                        if (listener == null) {
                                            return;
                                        } else {
                                            listener.onChecked(buttonView.getTag().toString().trim(), isChecked);
                                            checkedCount--;
                                        }
                                    }
                                }
                            }
                        }
                    });

                    // An empty selection leaves checkedCount as the taps left it.
                    if (selectedNames.size() > 0) {
                        checkedCount = selectedNames.size();
                    }

                    // Names match ignoring case; a null item name is compared as "null". The box
                    // is cleared first, so a recycled row with no match shows as unchecked.
                    holder.checkBox.setChecked(false);
                    // Example: with selectedNames ["Design"], an item named "design" ticks the box
                    // and the loop stops.
                    for (int i = 0; i < selectedNames.size(); i++) {
                        if (selectedNames.get(i).equalsIgnoreCase(items.get(position).getName() + "")) {
                            holder.checkBox.setChecked(true);
                            break;
                        } else {
                            holder.checkBox.setChecked(false);
                        }
                    }

                    break;
                case 1:
                    break;
                case 2:
                    //add loader
                    holder.progressBar.setVisibility(View.VISIBLE);
                    // Tints the spinner with the event colour. SRC_IN replaces the drawable's
                    // colour and keeps its shape.
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                    break;
            }
        } catch (Exception e) {
            // Any exception while binding is only logged, and the row keeps whatever had been set
            // before it.
            helper.logDebug("Error_", "" + e.getMessage());
        }

    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        // Example: with 6 items and showLoader true, position 5 gets type 2 and every other
        // position gets 0. With showLoader false, every position is 0.
        if (position == items.size() - 1 && showLoader) {
            viewType = 2;
        }
        return viewType;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<com.torritra.reponsemodels.List> result;

                // An empty query publishes allItems itself rather than a copy.
                if (charString.isEmpty()) {
                    result = allItems;
                } else {
                    List<com.torritra.reponsemodels.List> filteredList = new ArrayList<>();
                    for (com.torritra.reponsemodels.List row : allItems) {

                        // A row matches when the query appears anywhere in its trimmed name,
                        // ignoring case, and the query is trimmed too. Null rows and rows with no
                        // name never match. Example: the query " Sum" matches "Summit Talks" and
                        // "Consumer".
                        if (row != null && row.getName() != null && row.getName().trim().toLowerCase().trim().contains(charString.toLowerCase().trim())) {

                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the rows on screen. When nothing matched it shows the empty view and
                // hides the action button, and otherwise it does the reverse.
                items = (ArrayList<com.torritra.reponsemodels.List>) filterResults.values;

                if (items.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    actionButton.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    actionButton.setVisibility(View.GONE);
                }
                // A full refresh is used because the new list can differ at any position.
                notifyDataSetChanged();
            }
        };
    }


    /**
     * Built once per inflated row. Each construction reassigns the adapter's helper and both of
     * its typefaces.
     */
    public class FilterViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private TextView nameText;
        private CheckBox checkBox;
        private ProgressBar progressBar;

        public FilterViewHolder(final View itemView, int viewType) {
            super(itemView);
            helper = new GeneralHelper(itemView.getContext());
            primaryTypeface = helper.loadFont(AppConstants.robotoRegularFont);
            secondaryTypeface = helper.loadFont(AppConstants.robotoLightMediumFont);

            // Only the views of this type's layout are looked up and the others stay null, so
            // binding must use only the fields that match the row's type.
            switch (viewType) {
                case 0:
                    checkBox = (CheckBox) itemView.findViewById(R.id.cbFilterName);
                    nameText = (TextView) itemView.findViewById(R.id.tvFilterName);
                    container = (LinearLayout) itemView.findViewById(R.id.linearContainer);

                    if (checkBox != null) {
                        checkBox.setTypeface(primaryTypeface);
                    }

                    if (nameText != null) {
                        nameText.setTypeface(primaryTypeface);
                    }

                    break;

                case 1:
                    RadioButton radioButton = (RadioButton) itemView.findViewById(R.id.rbFilterName);
                    nameText = (TextView) itemView.findViewById(R.id.tvFilterName);
                    container = (LinearLayout) itemView.findViewById(R.id.linearContainer);

                    if (checkBox != null) {
                        checkBox.setTypeface(primaryTypeface);
                    }

                    if (nameText != null) {
                        nameText.setTypeface(primaryTypeface);
                    }

                    break;

                case 2:
                    progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
                    break;
            }
        }
    }

    /**
     * Appends an empty model object. With showLoader set, getItemViewType maps its position to the
     * spinner row.
     */
    public void showBottomLoader() {
        showLoader = true;
        items.add(new com.torritra.reponsemodels.List());
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Removes the last item only when it is non-null. Calling notifyItemRemoved(items.size())
     * after the removal reports the old last index. Example: with 6 items, index 5 is removed, the
     * size becomes 5, and 5 is reported.
     */
    public void hideBottomLoader() {
        showLoader = false;
        if (items != null && items.size() > 0 && items.get(items.size() - 1) != null) {
            items.remove(items.size() - 1);
            notifyItemRemoved(items.size());
        }
    }
}
