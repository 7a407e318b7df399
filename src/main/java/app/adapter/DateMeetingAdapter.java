/*
 * Shows schedule dates as cells with a weekday name and a day number. Only the first
 * meetingDates.size() positions can be picked, and later ones are greyed out and disabled. A cell
 * is highlighted when its ScheduleDate is flagged "YES" or, depending on mode, when its position
 * equals fromIndex or toIndex. Tapping a cell moves the "YES" flag to it, clears both indices and
 * redraws every cell. It then passes the date to a listener read from a static field of
 * SetMeetingActivity or SlotSettingsActivity, chosen by mode.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.activity.SetMeetingActivity;
import com.torritra.activity.SlotSettingsActivity;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.ScheduleDate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DateMeetingAdapter extends RecyclerView.Adapter<DateMeetingAdapter.DateViewHolder> {
    private Context context;
    private String accentColor;
    /**
     * Assigned in the view holder constructor, so it is set before any bind runs.
     */
    private GeneralHelper helper;
    /**
     * Positions highlighted at the start: fromIndex for mode "FROM" and toIndex for any other
     * mode. Both become -1 after the first tap, so from then on the "YES" flag alone decides.
     */
    private int fromIndex,toIndex;
    private Typeface defaultTypeface, selectedTypeface;
    private ArrayList<ScheduleDate> dates;
    private String mode;
    /**
     * Only its size is read. Positions below that size can be selected.
     */
    private List<java.util.Date> meetingDates;

    public interface OnDateSelectedListener {
        /**
         * As called here, isSelected is always true and index is the adapter position.
         */
        void onDateSelected(boolean isSelected, Date date, int index, String mode);
    }

    public DateMeetingAdapter(Context context, ArrayList<ScheduleDate> dates, int fromIndex, int toIndex, String mode, List<java.util.Date> meetingDates) {
        this.context = context;
        this.dates = dates;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.mode = mode;
        this.meetingDates = meetingDates;
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final DateViewHolder holder, final int position) {
        // Example: with 10 dates and 7 meetingDates, positions 0 to 6 can be selected and
        // positions 7 to 9 are disabled and shown in the light text colour.
        if (position < meetingDates.size()) {
            // The "dd" pattern gives the two-digit day of the month and "E" the short weekday
            // name, both in the device locale.
            final String date = (String) DateFormat.format("dd", dates.get(position).getDateMeeting());
            String day = (String) DateFormat.format("E", dates.get(position).getDateMeeting());
            holder.dayText.setText(day);
            holder.dateText.setText(date);

            holder.container.setId(position);
            // setBackground needs API 16, so on older devices both the highlight and its reset are
            // skipped.
            if (Build.VERSION.SDK_INT >= 16) {
                // Example: with mode "TO", toIndex 3 and no date flagged, only position 3 is
                // highlighted. Mode "FROM" checks fromIndex instead.
                if (dates.get(position).getDateSelected().equalsIgnoreCase("YES") || (mode.equalsIgnoreCase("FROM") ? position == fromIndex : position == toIndex)) {
                    holder.dateText.setTypeface(selectedTypeface, Typeface.BOLD);
                    holder.dateText.setTextColor(context.getResources().getColor(R.color.white));
                    // The cast needs the circle drawable to be a GradientDrawable, so that its
                    // fill can take the event colour parsed from preferences.
                    holder.dateText.setBackground(context.getResources().getDrawable(R.drawable.circle));
                    GradientDrawable gradientDrawable = (GradientDrawable) holder.dateText.getBackground();
                    gradientDrawable.setColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                } else {
                    holder.dateText.setTypeface(defaultTypeface);
                    holder.dateText.setTextColor(context.getResources().getColor(R.color.textPrimaryDark));
                    holder.dateText.setBackground(null);
                }
            }

            holder.container.setEnabled(true);
            holder.container.setClickable(true);

        } else {
            String date = (String) DateFormat.format("dd", dates.get(position).getDateMeeting());
            String day = (String) DateFormat.format("E", dates.get(position).getDateMeeting());
            holder.dayText.setText(day);
            holder.dateText.setText(date);

            holder.container.setId(position);
            holder.dateText.setTypeface(defaultTypeface);
            holder.dateText.setTextColor(context.getResources().getColor(R.color.textLight1));
            holder.dateText.setBackground(null);
            holder.container.setEnabled(false);
            holder.container.setClickable(false);
        }

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every flag is cleared before one is set, so exactly one date ends up flagged
                // "YES".
                for (int i=0; i<dates.size(); i++) {
                    dates.get(i).setDateSelected("NO");
                }
                dates.get(position).setDateSelected("YES");
                // Clearing both indices stops the first from and to positions from staying
                // highlighted next to the tapped cell.
                fromIndex = -1;
                toIndex = -1;
                notifyDataSetChanged();

                OnDateSelectedListener callback = null;
                // Mode "setMeeting", in any case, uses SetMeetingActivity's callback, and every
                // other mode uses SlotSettingsActivity's. A null callback ends the handler here,
                // after the new selection is already on screen.
                if (mode.equalsIgnoreCase("setMeeting")) {
                    callback = SetMeetingActivity.callback;
                    if (callback == null) {
                        return;
                    }
                } else {
                    callback = SlotSettingsActivity.dateListener;
                    if (callback == null) {
                        return;
                    }
                }

                callback.onDateSelected(true, dates.get(position).getDateMeeting(), position, mode);
            }
        });

    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_layout_date_meeting_list, null);
        return new DateViewHolder(view);
    }

    public class DateViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView dayText, dateText;

        public DateViewHolder(View itemView) {
            super(itemView);

            // Each holder creation sets the adapter-wide helper, typefaces and accent colour
            // again.
            helper = new GeneralHelper(itemView.getContext());
            defaultTypeface = helper.loadFont(AppConstants.robotoRegularFont);
            selectedTypeface = helper.loadFont(AppConstants.robotBoldFont);
            accentColor = helper.getStringPref(AppConstants.eventColor);

            container = (LinearLayout) itemView.findViewById(R.id.linearSelectDateMeeting);
            dayText = (TextView) itemView.findViewById(R.id.tvSelectDateDay);
            dateText = (TextView) itemView.findViewById(R.id.tvSelectDate);

            dayText.setTypeface(defaultTypeface);
            dateText.setTypeface(defaultTypeface);
        }
    }
}
