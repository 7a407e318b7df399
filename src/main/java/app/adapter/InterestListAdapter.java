/*
 * Lists interest names with a checkbox each, checks those found in selectedItems, and can show a
 * bottom loader row. A user tap on a checkbox is counted against a limit of 8 and passed to the
 * ToggleCallback with the untrimmed name. A tap past the limit shows a message and rebinds all
 * rows, which sets the box back to the state selectedItems gives it. addLoadingItem appends an
 * empty-string entry and removeLoadingItem drops the last entry; getItemViewType turns that last
 * entry into the loader row while showLoader is true.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.listener.ToggleCallback;

import com.torritra.aarambh2019.R;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

public class InterestListAdapter extends RecyclerView.Adapter<InterestListAdapter.FilterViewHolder> {

    public boolean showLoader = false;
    Activity activity;
    Context context;
    GeneralHelper helper;
    Typeface primaryTypeface, secondaryTypeface;
    /**
     * Names already chosen. A row is checked when its trimmed name equals one of these, ignoring
     * case. This adapter only reads the list.
     */
    List<String> selectedItems = new ArrayList<>();
    List<String> items = new ArrayList<>();
    private ToggleCallback listener;
    /**
     * Running count of checked items, used for the limit. User taps add or subtract one, and
     * onBindViewHolder resets it to selectedItems.size() whenever that list is non-empty.
     */
    private int selectedCount = 0;
    private ColorStateList checkTintList;

    public InterestListAdapter(Activity activity, Context context, ToggleCallback listener, List<String> selectedItems, List<String> items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
        this.selectedItems = selectedItems;
        this.listener = listener;
        helper = new GeneralHelper(context);

        Color.parseColor(helper.getStringPref(AppConstants.eventColor));
        // Unchecked boxes are tinted gray and checked ones use the event color from preferences.
        // Color.parseColor throws IllegalArgumentException if that preference is not a parsable
        // color, which makes construction fail.
        checkTintList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked}  // checked
                },
                new int[]{
                        Color.parseColor("#BDBDBD"),
                        Color.parseColor(helper.getStringPref(AppConstants.eventColor))
                }
        );
    }

    @Override
    public int getItemViewType(int position) {
        // Example: after addLoadingItem on 10 names, position 10 is the empty placeholder and
        // returns 1, while positions 0 to 9 return 0.
        return (position == (items.size() - 1) && showLoader) ? 1 : 0;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        View v1;
        switch (viewType) {
            case 0:
                v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_filter_list, null);
                vh = new FilterViewHolder(v1, 0);
                break;
            case 1:
                v1 = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                vh = new FilterViewHolder(v1, 1);
                break;
        }
        return (FilterViewHolder) vh;
    }

    @Override
    public void onBindViewHolder(final FilterViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                holder.nameView.setText(items.get(position).trim());
                holder.checkBox.setTag(items.get(position).trim());

                CompoundButtonCompat.setButtonTintList(holder.checkBox, checkTintList);

                // The listener is attached before the setChecked calls below, so programmatic
                // checks also fire it. The isPressed test limits counting and the callback to
                // changes made by the user's touch.
                holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (buttonView.isPressed()) {
                            // At most 8 items may be selected
                            if (selectedCount >= 8 && isChecked) {
                                // The tap is refused: a message is shown on the content view's
                                // first child and every row is rebound, which restores this box
                                // from selectedItems. Example: with selectedCount 8, a ninth tap
                                // gives the message and no onToggle call.
                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(viewGroup, context.getResources().getString(R.string.max_interest_selection_msg));
                                notifyDataSetChanged();
                            } else {
                                if (isChecked) {
                                    selectedCount++;
                                } else {
                                    if (isChecked) {
                                        return;
                                    }
                                    selectedCount--;
                                }
                                // The callback gets the name as stored, untrimmed, while the
                                // checkbox tag and the matching use the trimmed form.
                                listener.onToggle(items.get(position), isChecked);
                            }
                        }
                    }
                });

                // Example: with 3 names in selectedItems, every bind sets the count to 3 and
                // overrides any taps counted since. With an empty list, the running count is left
                // as it is.
                if (selectedItems.size() > 0) {
                    selectedCount = selectedItems.size();
                }

                // The box is cleared first because holders are recycled. The loop then checks it
                // on the first case-insensitive match with the trimmed name.
                holder.checkBox.setChecked(false);
                int i = 0;
                while (i < selectedItems.size()) {
                    if (selectedItems.get(i).equalsIgnoreCase(items.get(position).trim())) {
                        holder.checkBox.setChecked(true);
                        break;
                    }
                    holder.checkBox.setChecked(false);
                    i++;
                }
                break;
            case 1:
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.getIndeterminateDrawable()
                        .setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The empty string is a placeholder entry. With showLoader set, getItemViewType gives this new
     * last position type 1. Example: 10 names become 11 entries and position 10 shows the loader.
     */
    public void addLoadingItem() {
        showLoader = true;
        items.add("");
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Drops the last entry, which is the placeholder if addLoadingItem came last. The empty string
     * is non-null, so it is removed. An empty list makes items.get(-1) throw.
     */
    public void removeLoadingItem() {
        showLoader = false;
        int position = items.size() - 1;
        String item = items.get(position);
        if (item != null) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;
        TextView nameView;
        private ProgressBar progressBar;

        /**
         * viewType carries the view type. For type 1 only progressBar is set and checkBox and nameView stay null.
         * For type 0 progressBar stays null.
         */
        public FilterViewHolder(View itemView, int viewType) {
            super(itemView);
            switch (viewType) {
                case 0:
                    // Each type 0 holder reloads both fonts into the adapter's shared fields,
                    // using the helper the adapter constructor already created.
                    primaryTypeface = helper.loadFont(AppConstants.robotoRegularFont);
                    secondaryTypeface = helper.loadFont(AppConstants.robotoLightMediumFont);
                    checkBox = (CheckBox) itemView.findViewById(R.id.cbFilterName);
                    nameView = (TextView) itemView.findViewById(R.id.tvFilterName);
                    nameView.setTypeface(primaryTypeface);
                    break;
                case 1:
                    progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
                    break;
            }
        }
    }
}
