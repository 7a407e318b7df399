/*
 * Shows a list of string options as radio-button rows, with an optional loading-spinner row, and
 * narrows the list with a case-insensitive substring filter. The selected option lives in the
 * static DropDownItemSelectionActivity.selectedItem. Each bind checks the radio whose tag matches
 * that value. A row click writes its tag there and rebinds every row, so at most the matching row
 * shows as checked. Filtering swaps filteredItems and switches between emptyView and actionButton.
 * The checked tint comes from the eventColor preference.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.activity.DropDownItemSelectionActivity;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

public class DropDownAdapter extends RecyclerView.Adapter<DropDownAdapter.ItemViewHolder> implements Filterable {

    /**
     * getItemViewType reads this flag on every call, so the footer only appears or disappears once
     * the adapter is told to rebind.
     */
    public boolean showLoadingFooter = false;
    DropDownItemSelectionActivity activity;
    private Context context;
    private Typeface regularTypeface, boldTypeface;
    private GeneralHelper helper;
    /**
     * allItems is the full source list and filteredItems is what the list shows; each filter pass
     * rebuilds filteredItems from allItems.
     */
    private List<String> allItems = new ArrayList<>();
    private List<String> filteredItems = new ArrayList<>();
    private LinearLayout emptyView;
    private Button actionButton;
    private ColorStateList radioTintList;

    public DropDownAdapter(DropDownItemSelectionActivity activity, Context context, LinearLayout emptyView, Button actionButton, List<String> allItems) {
        this.context = context;
        this.emptyView = emptyView;
        this.actionButton = actionButton;
        this.allItems = allItems;
        // Both fields refer to the same list object until the first filter result is published, so
        // the initial row count is the size of allItems.
        this.filteredItems = allItems;
        helper = new GeneralHelper(context);
        this.activity = activity;

        // Unchecked radios get the fixed colour and checked ones the event colour preference;
        // Color.parseColor throws IllegalArgumentException if that preference is not a colour
        // string it accepts, which makes construction fail.
        this.radioTintList = new ColorStateList(new int[][]{
                {-android.R.attr.state_checked},
                {android.R.attr.state_checked}
        }, new int[]{
                Color.parseColor("#BDBDBD"),
                Color.parseColor(helper.getStringPref(AppConstants.eventColor))
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return filteredItems != null ? filteredItems.size() : 0;
    }

    @Override
    public DropDownAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        DropDownAdapter.ItemViewHolder viewHolder = null;
        View view;
        // viewType 1 and 2 are the only values getItemViewType returns; any other value would
        // leave viewHolder null.
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_radio_btn, null);
                viewHolder = new DropDownAdapter.ItemViewHolder(view, 1);
                break;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new DropDownAdapter.ItemViewHolder(view, 2);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final DropDownAdapter.ItemViewHolder holder, final int position) {
        // Any exception while binding is logged and swallowed, so a failing row keeps whatever its
        // recycled views last showed.
        try {
            switch (getItemViewType(position)) {
                case 1:
                    final String item = filteredItems.get(position);
                    holder.labelText.setText(filteredItems.get(position).trim());

                    androidx.core.widget.CompoundButtonCompat.setButtonTintList(holder.radioButton, radioTintList);

                    // A blank option is tagged "none" so that it can still be stored in and
                    // matched against selectedItem; for example "  Pune " gets the tag "Pune".
                    if (item.trim().equalsIgnoreCase("")) {
                        holder.radioButton.setTag("none");
                    } else {
                        holder.radioButton.setTag(item.trim());
                    }

                    String selectedItem = "";
                    if (!DropDownItemSelectionActivity.selectedItem.equals("")) {
                        selectedItem = DropDownItemSelectionActivity.selectedItem;
                    }

                    // The match ignores case, and because no tag is ever empty, an empty
                    // selectedItem leaves every row unchecked.
                    if (holder.radioButton.getTag().toString().equalsIgnoreCase(selectedItem)) {
                        holder.radioButton.setChecked(true);
                    } else {
                        holder.radioButton.setChecked(false);
                    }

                    holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                // CompoundButton.setButtonTintList exists only from API 21, so
                                // older devices go through CompoundButtonCompat.
                                if (Build.VERSION.SDK_INT < 21) {
                                    androidx.core.widget.CompoundButtonCompat.setButtonTintList(buttonView, ColorStateList.valueOf(Color.parseColor(helper.getStringPref(AppConstants.eventColor))));
                                } else {
                                    buttonView.setButtonTintList(ColorStateList.valueOf(Color.parseColor(helper.getStringPref(AppConstants.eventColor))));
                                }
                            }
                        }
                    });

                    holder.containerLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            helper.logDebug("clicking", "click works");
                            helper.hideKeyboard(activity);
                            // Clicking the row that is already checked changes nothing; otherwise
                            // the tag becomes the selection and notifyDataSetChanged rebinds all
                            // rows, which unchecks the previous one.
                            if (!holder.radioButton.isChecked()) {
                                DropDownItemSelectionActivity.selectedItem = holder.radioButton.getTag().toString();
                                notifyDataSetChanged();
                            }
                        }
                    });
                    break;

                case 2:
                    holder.progressBar.setVisibility(View.VISIBLE);
                    // The spinner takes the same event colour as checked radios.
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                    break;

            }
        } catch (Exception e) {
            helper.logDebug("Error_", e.getMessage() + "");
        }
    }

    // The last row becomes a loading footer while showLoadingFooter is set
    @Override
    public int getItemViewType(int position) {
        // With 5 items and the flag set, position 4 shows the spinner in place of its item; with
        // an empty list, size - 1 is -1, so no position matches.
        return (position == filteredItems.size() - 1 && showLoadingFooter)
                ? 2 : 1;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout containerLayout;
        private TextView labelText;
        private RadioButton radioButton;
        private ProgressBar progressBar;

        public ItemViewHolder(View itemView, int viewType) {
            super(itemView);
            // Creating any holder rebuilds the adapter's shared helper and both typefaces from the
            // item view's context.
            helper = new GeneralHelper(itemView.getContext());
            regularTypeface = helper.loadFont(AppConstants.robotoRegularFont);
            boldTypeface = helper.loadFont(AppConstants.robotoLightMediumFont);

            // Only the views for the given type are looked up; the other type's fields stay null.
            switch (viewType) {
                case 1:
                    containerLayout = (LinearLayout) itemView.findViewById(R.id.linearContainer);
                    radioButton = (RadioButton) itemView.findViewById(R.id.rbFilterName);
                    labelText = (TextView) itemView.findViewById(R.id.tvFilterName);

                    if (radioButton != null) {
                        radioButton.setTypeface(regularTypeface);
                    }

                    if (labelText != null) {
                        labelText.setTypeface(regularTypeface);
                    }

                    break;

                case 2:
                    progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
                    break;
            }
        }
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new Filter; the two overridden methods share nothing but the
        // adapter's fields.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // performFiltering runs on the filter's worker thread and publishResults on the UI
                // thread, and filteredItems is assigned only in publishResults.
                String charString = charSequence.toString();
                List<String> results;
                // An empty query returns allItems itself rather than a copy.
                if (charString.isEmpty()) {
                    results = allItems;
                } else {
                    List<String> filteredList = new ArrayList<>();
                    for (String s : allItems) {
                        // The query and each option are lowercased before a substring test, so
                        // "pu" matches both "Pune" and "Kanpur".
                        if (s.toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(s);
                        }
                    }
                    results = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // A non-empty result hides emptyView and shows actionButton, and an empty result
                // does the reverse, before the rows are rebound.
                filteredItems = (ArrayList<String>) filterResults.values;
                if (filteredItems.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    actionButton.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    actionButton.setVisibility(View.GONE);
                }

                //to notify the data set to adapter
                notifyDataSetChanged();
            }
        };
    }
}
