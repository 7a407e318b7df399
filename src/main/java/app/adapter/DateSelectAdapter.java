/*
 * Binds a list of schedule dates into rows that show a short day label above the day of the month,
 * and lets the user pick one date. Rows whose index falls within the labels list carry a
 * yyyy-MM-dd string and can be selected, and the selected one is drawn bold inside a circle tinted
 * with the stored event colour. Later rows carry epoch milliseconds and are shown greyed and
 * disabled. Each ScheduleDate holds its selection as a YES/NO string: a tap clears every flag,
 * marks the tapped row, reports its date to the listener taken from ScheduleFragment and rebinds
 * the whole list. The helper and typefaces used while binding are filled in when a view holder is
 * built, so binding relies on onCreateViewHolder having run first.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.fragment.ScheduleFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.ScheduleDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class DateSelectAdapter extends RecyclerView.Adapter<DateSelectAdapter.DateViewHolder> {

    private Context context;
    /**
     * Only its size is used: it sets how many leading dates are treated as selectable yyyy-MM-dd
     * entries.
     */
    private List<String> labels;
    /**
     * Backs every row, so the item count is its size, and each tap rewrites the selection flags of
     * its entries.
     */
    private List<ScheduleDate> dates;
    /**
     * Set by each DateViewHolder constructor, not here; dayTypeface is the font used for the
     * selected date.
     */
    private Typeface regularTypeface,dayTypeface;
    /**
     * Assigned in the view holder constructor, and onBindViewHolder reads preferences through it,
     * so it is null until the first holder exists.
     */
    private GeneralHelper helper;

    /**
     * Copied once from the static field in ScheduleFragment at construction, so a later change to
     * that field is not seen here. When it is null, taps still move the selection but report
     * nothing.
     */
    private DateSelectionListener listener;
    private String selectedColor;

    public DateSelectAdapter(Context mContext, List<String> ll, List<ScheduleDate> dd) {
        context=mContext;
        labels=ll;
        dates=dd;

        listener = ScheduleFragment.scheduleListener;
    }

    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row is not attached here; RecyclerView adds it itself.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_date_meeting_list,null);
         DateSelectAdapter.DateViewHolder dateViewHolder=new DateSelectAdapter.DateViewHolder(v);
         return dateViewHolder;
    }

    @Override
    public int getItemCount() {
        // The count comes from dates, not labels, so dates may be longer than labels; the extra
        // rows are the disabled ones.
        return dates.size();
    }

    @Override
    public void onBindViewHolder(final DateViewHolder holder, final int position) {
        // An unknown or missing zone ID makes TimeZone.getTimeZone fall back to GMT, and that zone
        // then decides which calendar day each date lands on.
        TimeZone timeZone = TimeZone.getTimeZone(helper.getStringPref(AppConstants.timezoneName));

        // The index checked against labels picks the format: leading rows hold yyyy-MM-dd strings
        // and later rows hold epoch milliseconds.
        if(position < labels.size()){
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            dateFormat.setTimeZone(timeZone);

            try {
                // Parsing in the chosen zone gives the instant of local midnight. For example,
                // "2019-02-14" yields the start of that day, which formats back as "14" and, in an
                // English locale, as "Thu".
                long time = dateFormat.parse(dates.get(position).getDate()).getTime();
                System.out.println("Something with time long -- "+time);
                SimpleDateFormat dayFormat = new SimpleDateFormat("E");
                dayFormat.setTimeZone(timeZone);
                // The Calendar only carries the instant through to getTime; the formatter's zone,
                // not the Calendar's default zone, decides the text.
                Calendar calendar= Calendar.getInstance();
                calendar.setTimeInMillis(time);

                String day = dayFormat.format(calendar.getTime());
                System.out.println("Something with day -- "+day.trim());

                // split("") breaks the day name into single characters, and only the first piece
                // is shown as the day label.
                if(day.split("")[0]!=null){
                    holder.dayView.setText(day.split("")[0]);
                }else{
                    holder.dayView.setText(day);
                }
                SimpleDateFormat datetFormat = new SimpleDateFormat("dd");
                datetFormat.setTimeZone(timeZone);
                Calendar calendar1= Calendar.getInstance();
                calendar1.setTimeInMillis(time);
                String date = datetFormat.format(calendar1.getTime());
                holder.dateView.setText(date);
                System.out.println("Something with date -- "+date);

                // Colours are reset first because a recycled holder may still carry the greyed
                // look of a disabled row.
                holder.dateView.setTextColor(context.getResources().getColor(R.color.textPrimaryDark));
                holder.dayView.setTextColor(context.getResources().getColor(R.color.textLight));

                // getDateSelected must not return null here, because the resulting
                // NullPointerException is not caught by the ParseException handler.
                if(dates.get(position).getDateSelected().equalsIgnoreCase("YES")) {
                    holder.dateView.setTypeface(dayTypeface, Typeface.BOLD);
                    holder.dateView.setTextColor(context.getResources().getColor(R.color.white));
                    // The circle drawable is cast to GradientDrawable so that its fill can be set.
                    // Color.parseColor throws if the stored event colour is not a valid colour
                    // string.
                    holder.dateView.setBackground(context.getResources().getDrawable(R.drawable.circle));
                    GradientDrawable grad = (GradientDrawable) holder.dateView.getBackground();
                    grad.setColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                }else{
                    holder.dateView.setTypeface(regularTypeface);
                    holder.dateView.setTextColor(context.getResources().getColor(R.color.textPrimaryDark));
                    // Clearing the background removes a circle left over from a holder that was
                    // last bound to the selected date.
                    holder.dateView.setBackground(null);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.container.setClickable(true);
            holder.container.setEnabled(true);
            holder.container.setFocusable(true);
        } else{
            SimpleDateFormat dayFormat = new SimpleDateFormat("E");
            dayFormat.setTimeZone(timeZone);
            Calendar calendar= Calendar.getInstance();
            // These rows hold milliseconds since the epoch; a non-numeric string makes
            // Long.parseLong throw a NumberFormatException, which nothing here catches.
            calendar.setTimeInMillis(Long.parseLong(dates.get(position).getDate()));
            String day = dayFormat.format(calendar.getTime());
            System.out.println("Something with day -- "+day.trim());

            if(day.split("")[0]!=null){
                holder.dayView.setText(day.split("")[0]);
            }else{
                holder.dayView.setText(day);
            }

            holder.dateView.setTextColor(context.getResources().getColor(R.color.textLight1));
            holder.dayView.setTextColor(context.getResources().getColor(R.color.textLight1));

            SimpleDateFormat datetFormat = new SimpleDateFormat("dd");
            datetFormat.setTimeZone(timeZone);
            Calendar calendar1= Calendar.getInstance();
            calendar1.setTimeInMillis(Long.parseLong(dates.get(position).getDate()));
            String date = datetFormat.format(calendar1.getTime());
            holder.dateView.setText(date);
            System.out.println("Something with date -- "+date);
            // Disabling the container keeps taps on these rows from triggering the click handler
            // set below.
            holder.container.setClickable(false);
            holder.container.setEnabled(false);
            holder.container.setFocusable(false);
        }

        holder.container.setId(position);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first keeps at most one date marked YES after the tap.
                for(int i=0;i<dates.size();i++)
                    dates.get(i).setDateSelected("NO");

                dates.get(position).setDateSelected("YES");

                if(listener != null) listener.onDateSelected(true, dates.get(position).getDate());
                // A full rebind is needed because both the previously selected row and the newly
                // selected row change appearance.
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Built once per inflated row. Each construction also refreshes the adapter-wide helper,
     * typefaces and selectedColor from the row's context.
     */
    public class DateViewHolder extends RecyclerView.ViewHolder{
        LinearLayout container;
        TextView dayView,dateView;
        public DateViewHolder(View itemView) {
            super(itemView);

            helper = new GeneralHelper(itemView.getContext());
            regularTypeface = helper.loadFont(AppConstants.robotoRegularFont);
            dayTypeface = helper.loadFont(AppConstants.robotBoldFont);
            selectedColor = helper.getStringPref(AppConstants.eventColor);
            container=itemView.findViewById(R.id.linearSelectDateMeeting);
            dayView=itemView.findViewById(R.id.tvSelectDateDay);
            dateView=itemView.findViewById(R.id.tvSelectDate);

            dayView.setTypeface(regularTypeface);
            dateView.setTypeface(regularTypeface);

            // Uses the adapter's context, so the adapter must be built with a non-null context.
            container.setBackgroundColor(ContextCompat.getColor(context, R.color.background));

        }
    }

    /**
     * Receives the tapped date's string exactly as stored in ScheduleDate; this adapter always
     * passes true for isSelected.
     */
    public interface DateSelectionListener {
        void onDateSelected(boolean isSelected, String url);
    }
}
