/*
 * Shows speaker categories as a checkbox list for filtering, with an optional spinner row at the
 * end while more categories load. Each bind checks a box when its category id appears, ignoring
 * case, in the selectedIds list from the caller. User taps are reported to the listener taken from
 * SpeakerCategories.activeInstance when the adapter is built. addLoader and removeLoader add or
 * drop a trailing empty category and set showLoader, which getItemViewType reads. Checkbox tint
 * comes from a two-state ColorStateList built once in the constructor.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.activity.SpeakerCategories;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.SpeakerCategory;

import java.util.ArrayList;
import java.util.List;

public class SpeakerCategoryFilterAdapter extends RecyclerView.Adapter<SpeakerCategoryFilterAdapter.FilterViewHolder> {
    private Typeface fontPrimary, fontSecondary;
    public boolean showLoader = false;
    private List<SpeakerCategory> categories = new ArrayList<>();
    private Context context;
    private GeneralHelper helper;
    /**
     * Running count of checked categories. Any bind resets it to the size of selectedIds when that
     * list is non-empty, and each user tap moves it by one.
     */
    private int selectedCount = 0;
    /**
     * Captured once at construction; if it is null then, taps report nothing and leave the count
     * unchanged.
     */
    private FilterSelectionListener listener;
    /**
     * The caller's ids, read on every bind and never changed here, so a row's checked state after
     * rebinding follows whatever this list holds.
     */
    private List<String> selectedIds;
    private ColorStateList checkTint;

    public SpeakerCategoryFilterAdapter(Activity activity, Context context, List<SpeakerCategory> categories, List<String> selectedIds) {
        this.context = context;
        this.categories = categories;
        helper = new GeneralHelper(context);
        listener = SpeakerCategories.activeInstance;
        this.selectedIds = selectedIds;

        // ColorStateList uses the first state set that matches. The negated state_checked entry
        // matches unchecked boxes and gets the fixed colour; checked boxes get the event colour.
        int checkedButton[][] = {
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked} // checked
        };

        int colors[] = {
                Color.parseColor("#BDBDBD"),
                Color.parseColor(helper.getStringPref(AppConstants.eventColor))
        };

        checkTint = new ColorStateList(checkedButton, colors);
    }

    @Override
    public int getItemCount() {
        helper.logDebug("filter_size", categories.size() + "  ");
        return categories.size();
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, final int position) {
        // Any exception during binding is caught and logged, which can leave the row partly bound
        // instead of crashing the list.
        try {
            int type = getItemViewType(position);
            if (type == 0) {
                // A null entry hides the row's container.
                if (categories.get(position) == null) {
                    holder.container.setVisibility(View.GONE);
                } else {
                    holder.container.setVisibility(View.VISIBLE);
                }

                // The category id is stored in the checkbox tag so the shared listener can tell
                // which filter changed; a null or empty id becomes an empty tag.
                if (categories.get(position).getCategoryId() == null || categories.get(position).getCategoryId().equalsIgnoreCase("")) {
                    holder.checkBox.setTag("");
                } else {
                    holder.checkBox.setTag(categories.get(position).getCategoryId());
                }

                if (categories.get(position).getCategoryName() == null || categories.get(position).getCategoryName().equalsIgnoreCase("")) {
                    holder.nameView.setText("");
                } else {
                    holder.nameView.setText(categories.get(position).getCategoryName());
                }

                CompoundButtonCompat.setButtonTintList(holder.checkBox, checkTint);

                // The listener is replaced on every bind before setChecked runs below. The
                // isPressed test screens out those programmatic changes, so only real user taps
                // reach the filter listener and the count.
                holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (compoundButton.isPressed()) {
                            if (isChecked) {
                                if (listener == null) {
                                    return;
                                }
                                listener.onFilterChanged(compoundButton.getTag().toString(), isChecked);
                                selectedCount++;
                            } else if (!isChecked) {
                                if (listener == null) {
                                    return;
                                }
                                listener.onFilterChanged(compoundButton.getTag().toString(), isChecked);
                                selectedCount--;
                            }
                        }
                    }
                });

                // An empty selection list leaves the running count as it was.
                if (selectedIds.size() > 0) {
                    selectedCount = selectedIds.size();
                }

                // The box is cleared first so a recycled holder never keeps an old check. The loop
                // then stops at the first id that matches ignoring case; for example, selectedIds
                // [a1, B2] checks the rows whose ids are a1 and b2.
                holder.checkBox.setChecked(false);
                for (int i = 0; i < selectedIds.size(); i++) {
                    if (selectedIds.get(i).equalsIgnoreCase("" + categories.get(position).getCategoryId())) {
                        holder.checkBox.setChecked(true);
                        break;
                    } else {
                        holder.checkBox.setChecked(false);
                    }
                }
            } else if (type == 2) {
                // Loader row: the spinner is tinted with the event colour using SRC_IN.
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
            }
        } catch (Exception e) {
            helper.logDebug("Error_", e.getMessage() + "");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position, and only while showLoader is set, becomes the spinner type 2.
        if (position == categories.size() - 1 && showLoader)
            return 2;
        return 0;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FilterViewHolder holder = null;
        View view;
        switch (viewType) {
            case 0:
                // Inflated with no parent, so the root layout params in the XML are not resolved
                // against the RecyclerView.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_filter_list, null);
                holder = new FilterViewHolder(view, 0);
                break;

            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_radio_btn, null);
                holder = new FilterViewHolder(view, 1);
                break;

            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                holder = new FilterViewHolder(view, 2);
                break;
        }
        return holder;
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;
        private TextView nameView;
        private ProgressBar progressBar;
        private LinearLayout container;

        public FilterViewHolder(View itemView, int viewType) {
            super(itemView);
            // Each new holder also replaces the adapter's helper with one built from the view's
            // context and reloads both fonts into the adapter's fields.
            helper = new GeneralHelper(itemView.getContext());
            fontPrimary = helper.loadFont(AppConstants.robotoRegularFont);
            fontSecondary = helper.loadFont(AppConstants.robotoLightMediumFont);
            switch (viewType) {
                case 0:
                    checkBox = (CheckBox) itemView.findViewById(R.id.cbFilterName);
                    nameView = (TextView) itemView.findViewById(R.id.tvFilterName);
                    container = (LinearLayout) itemView.findViewById(R.id.linearContainer);

                    // The checkbox and the name both use the primary font; a layout that lacks the
                    // name view stops here.
                    if (checkBox != null)
                        checkBox.setTypeface(fontPrimary);

                    if (nameView == null)
                        break;

                    nameView.setTypeface(fontPrimary);
                    break;

                case 1:
                    RadioButton radioButton = (RadioButton) itemView.findViewById(R.id.rbFilterName);
                    nameView = (TextView) itemView.findViewById(R.id.tvFilterName);
                    container = (LinearLayout) itemView.findViewById(R.id.linearContainer);

                    if (checkBox != null)
                        checkBox.setTypeface(fontPrimary);

                    if (nameView == null)
                        break;

                    nameView.setTypeface(fontPrimary);
                    break;

                case 2:
                    progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
                    break;
            }
        }
    }

    /**
     * Appends an empty category that holds the spinner row and reports it at the new last index.
     * For example, 20 categories become 21, with the spinner at index 20.
     */
    public void addLoader() {
        showLoader = true;
        categories.add(new SpeakerCategory());
        notifyItemInserted(categories.size() - 1);
    }

    /**
     * Clears the flag and removes the last element if it is non-null. It must follow addLoader, or
     * a real category is removed.
     */
    public void removeLoader() {
        showLoader = false;
        if (categories != null && categories.size() > 0) {
            int position = categories.size() - 1;
            SpeakerCategory item = categories.get(position);
            if (item != null) {
                categories.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    /**
     * Implemented by the object stored in SpeakerCategories.activeInstance. It receives the
     * category id from the checkbox tag and the new checked state for each user tap.
     */
    public interface FilterSelectionListener {
        void onFilterChanged(String filterId, boolean isChecked);
    }
}
