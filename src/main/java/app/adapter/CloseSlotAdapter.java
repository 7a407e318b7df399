/*
 * Shows closed meeting slots as rows with start and end date and time, each row with a delete
 * button, and can show a bottom loader row. onBindViewHolder fills a row from the slot's
 * millisecond strings through the shared GeneralHelper. The delete button calls deleteSlot, which
 * posts a delete_closed_slot request. On status 200 it removes the slot by id, tells
 * SlotSettingsActivity.closedSlotListener whether the list is now empty and refreshes every row.
 * The helper and typeface fields are set by each CloseSlotViewHolder constructor, so binding and
 * deletion depend on a holder having been built, which always happens before a holder is bound.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.activity.SlotSettingsActivity;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;

import java.util.List;

public class CloseSlotAdapter extends RecyclerView.Adapter<CloseSlotAdapter.CloseSlotViewHolder> {

    /**
     * The caller's list is stored by reference, not copied, so the changes made in deleteSlot and
     * removeLoadingItem also change the caller's list.
     */
    private List<com.torritra.reponsemodels.List> slots;
    private Context context;
    private Activity activity;
    private ApiRequestManager api;
    /**
     * The constructor does not set this field. Each CloseSlotViewHolder constructor assigns a new
     * GeneralHelper to it, so it stays null until the first holder is created.
     */
    private GeneralHelper helper;
    /**
     * When true, the last position is drawn as the loader row (view type 1) instead of a slot.
     * removeLoadingItem sets it back to false.
     */
    public boolean showLoader = false;
    private Typeface primaryTypeface, secondaryTypeface;


    public CloseSlotAdapter(Activity activity, Context context, List<com.torritra.reponsemodels.List> slots, String from) {
        this.activity = activity;
        this.context = context;
        this.slots = slots;
        this.api = ApiRequestManager.getInstance(activity);

    }

    /**
     * Clears the loader flag and drops the last entry, announcing only that one removal. It needs
     * a non-empty list, because on an empty one slots.get(-1) throws. If the last entry is null,
     * it stays in the list and only the flag changes.
     */
    public void removeLoadingItem() {
        showLoader = false;
        int position = slots.size() - 1;
        com.torritra.reponsemodels.List item = slots.get(position);
        if (item != null) {
            slots.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 5 entries and showLoader true, position 4 is type 1 and positions 0 to 3
        // are type 0. With showLoader false, every position is type 0.
        return (position == (slots.size() - 1) && showLoader) ? 1 : 0;
    }

    @Override
    public CloseSlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        View v;

        // getItemViewType only returns 0 or 1; any other type would leave vh null. The slot row is
        // inflated with no parent, so the layout_ attributes on its root are not resolved against
        // the RecyclerView. The loader row takes the parent's layout params but is not attached.
        switch (viewType) {
            case 0:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_close_slot_list_single_row, null);
                vh = new CloseSlotViewHolder(v);
                break;
            case 1:
                v = LayoutInflater.from(activity).inflate(R.layout.layout_bottom_loader, parent, false);
                vh = new CloseSlotViewHolder(v);
                break;
        }

        return (CloseSlotViewHolder) vh;
    }

    @Override
    public void onBindViewHolder(CloseSlotViewHolder holder, int position) {
        // Any exception thrown while binding is caught and dropped, so a failing row keeps
        // whatever its recycled views last showed.
        try {
            int viewType = getItemViewType(position);

            switch (viewType) {
                case 0:
                    final com.torritra.reponsemodels.List slot = slots.get(position);
                    // The start date and start time are shown only when the start string is
                    // non-null and non-empty. Otherwise they are set to GONE, so a recycled row
                    // does not keep an old value.
                    if (slot.getMeetingStartTimeMilli() != null && !slot.getMeetingStartTimeMilli().isEmpty()) {
                        holder.fromDateView.setVisibility(View.VISIBLE);
                        // The date is formatted in the stored event timezone, and
                        // formatTime12Hour formats the time in the same one.
                        holder.fromDateView.setText(helper.formatDayMonthYear(slot.getMeetingStartTimeMilli(), helper.getStringPref(AppConstants.timezoneName)));
                    } else {
                        holder.fromDateView.setVisibility(View.GONE);
                    }

                    if (slot.getMeetingStartTimeMilli() != null && !slot.getMeetingStartTimeMilli().isEmpty()) {
                        holder.fromTimeView.setVisibility(View.VISIBLE);
                        holder.fromTimeView.setText(helper.formatTime12Hour(slot.getMeetingStartTimeMilli()));
                    } else {
                        holder.fromTimeView.setVisibility(View.GONE);
                    }

                    // The end date and end time follow the same rule using the end string,
                    // independently of the start fields.
                    if (slot.getMeetingEndTimeMilli() != null && !slot.getMeetingEndTimeMilli().isEmpty()) {
                        holder.toDateView.setVisibility(View.VISIBLE);
                        holder.toDateView.setText(helper.formatDayMonthYear(slot.getMeetingEndTimeMilli(), helper.getStringPref(AppConstants.timezoneName)));
                    } else {
                        holder.toDateView.setVisibility(View.GONE);
                    }

                    if (slot.getMeetingEndTimeMilli() != null && !slot.getMeetingEndTimeMilli().isEmpty()) {
                        holder.toTimeView.setVisibility(View.VISIBLE);
                        holder.toTimeView.setText(helper.formatTime12Hour(slot.getMeetingEndTimeMilli()));
                    } else {
                        holder.toTimeView.setVisibility(View.GONE);
                    }

                    // The listener captures the bind-time position and the slot id. deleteSlot
                    // removes the list entry with that slot id.
                    holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteSlot(position, slot.get_id());
                        }
                    });
                    break;
                case 1:
                    // The spinner is tinted with the event color stored in preferences.
                    // Color.parseColor throws on an unparsable value, and the catch below swallows
                    // that exception.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable()
                            .setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                    break;
            }
        } catch (Exception e) {

        }

    }

    @Override
    public int getItemCount() {
        return slots.size();
    }

    public class CloseSlotViewHolder extends RecyclerView.ViewHolder {

        private ImageView deleteButton;
        private ProgressBar progressBar;
        private TextView fromDateView, fromTimeView, toDateView, toTimeView;

        /**
         * Each holder constructor replaces the adapter's helper and both typefaces. The null
         * checks skip any text view missing from the inflated layout, and progressBar is looked up
         * in every layout.
         */
        public CloseSlotViewHolder(View itemView) {
            super(itemView);
            fromDateView = (TextView) itemView.findViewById(R.id.tvFromDate);
            fromTimeView = (TextView) itemView.findViewById(R.id.tvFromTime);
            toDateView = (TextView) itemView.findViewById(R.id.tvToDate);
            toTimeView = (TextView) itemView.findViewById(R.id.tvToTime);
            deleteButton = (ImageView) itemView.findViewById(R.id.ivDeleteSlot);

            helper = new GeneralHelper(itemView.getContext());
            primaryTypeface = helper.loadFont(AppConstants.robotoRegularFont);
            secondaryTypeface = helper.loadFont(AppConstants.robotoLightMediumFont);

            if (fromDateView != null) {
                fromDateView.setTypeface(primaryTypeface);
            }
            if (fromTimeView != null) {
                fromTimeView.setTypeface(primaryTypeface);
            }
            if (toDateView != null) {
                toDateView.setTypeface(primaryTypeface);
            }
            if (toTimeView != null) {
                toTimeView.setTypeface(primaryTypeface);
            }

            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * With no network connection, it only shows a toast and sends nothing. The response handler
     * finds the entry to remove by searching for slotId, not by the bind-time position. This way,
     * earlier deletions that shift positions cannot make it remove the wrong slot.
     */
    private void deleteSlot(final int position, String slotId) {
        if (NetworkUtils.isNetworkAvailable(activity)) {

            BodyParameterClass bodyParam = new BodyParameterClass(helper);
            bodyParam.slot_id = slotId;
            // onError is empty, so a failed request leaves the list unchanged and shows no
            // message.
            api.requestMainResponseAlt(activity, "delete_closed_slot", bodyParam, new MainResponseListener() {
                @Override
                public void onError(String message) {

                }

                @Override
                public void onMainResponse(MainResponse response) {
                    System.out.println("Something with meeting accept response - " + response);
                    if (response != null) {
                        // On 200, the server's message is shown through handleErrorResponse as
                        // well. Then only the first entry whose id equals slotId is removed. If no
                        // entry matches, the list is unchanged, but the listener call and the
                        // refresh below still run.
                        if (response.getStatus().intValue() == 200) {
                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                            for (int i = 0; i < slots.size(); i++) {
                                if (slots.get(i) != null && slotId != null && slotId.equals(slots.get(i).get_id())) {
                                    slots.remove(i);
                                    break;
                                }
                            }

                            // Example: deleting B from [A, B, C] leaves 2 entries and reports
                            // false, while deleting the only remaining slot leaves 0 and reports
                            // true. After either case, notifyDataSetChanged refreshes the whole
                            // list instead of announcing a single removal.
                            if (slots.size() == 0) {
                                SlotSettingsActivity.closedSlotListener.onSlotListChanged(true);
                            } else {
                                SlotSettingsActivity.closedSlotListener.onSlotListChanged(false);
                            }
                            notifyDataSetChanged();
                        } else {
                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                        }
                    }
                }
            });
        } else {
            helper.showToast((View) null, "No internet connection");
        }
    }

    /**
     * deleteSlot calls onSlotListChanged after each successful deletion, passing true when no
     * slots remain.
     */
    public interface SlotListCallback {
        void onSlotListChanged(boolean isListEmpty);
    }
}
