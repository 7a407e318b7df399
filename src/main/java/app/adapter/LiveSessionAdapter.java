/*
 * Shows a list of agenda sessions in a RecyclerView, each row giving a 12-hour time range and a
 * name, with an optional progress row at the end while more items load. showLoader appends a fresh
 * Agenda object as a placeholder and remembers it in loaderItem. While the showLoader flag is set,
 * getItemViewType maps the last position to the loader layout, and hideLoader removes that
 * placeholder by identity. Tapping a session row opens AskQuestionActivity with that agenda's
 * name, id and object. The agenda list is held by reference, so the adapter and its caller share
 * the same additions and removals.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.activity.AskQuestionActivity;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.Agenda;

import java.util.List;

public class LiveSessionAdapter extends RecyclerView.Adapter<LiveSessionAdapter.LiveSessionViewHolder> {

    public Context context;
    public GeneralHelper helper;
    /**
     * While true, the last position (other than position 0) is drawn with the loader layout. It is
     * set before the placeholder is appended, so the insert notification already maps that
     * position to the loader type.
     */
    public boolean showLoader = false;
    List<Agenda> agendas;
    private Typeface typeface;
    /**
     * Identity of the placeholder added by showLoader; hideLoader removes the last item only when
     * it is this exact object.
     */
    private Agenda loaderItem;

    public LiveSessionAdapter(Activity activity, Context context, List<Agenda> agendas) {
        this.context = context;
        this.agendas = agendas;
        helper = new GeneralHelper(context);
        // Loaded once here. Each session view holder reads it from this outer instance, so it must
        // be set before any holder is created.
        typeface = helper.loadFont(AppConstants.robotoRegularFont);

    }

    @Override
    public int getItemCount() {
        return agendas == null ? 0 : agendas.size();
    }

    @Override
    public void onBindViewHolder(final LiveSessionViewHolder holder, final int position) {
        // Any exception thrown while binding ends the bind silently and leaves the row as it was.
        try {
            int viewType = getItemViewType(position);
            switch (viewType) {
                case 0:
                    final Agenda agenda = agendas.get(position);
                    if (agenda != null) {

                        // With both times present they are trimmed, formatted by formatTime12Hour,
                        // upper-cased and joined; e.g. if they format to "10:00 am" and "11:30 am"
                        // the row shows "10:00 AM - 11:30 AM".
                        if (agenda.getStartTimeMilli() != null && agenda.getEndTimeMilli() != null) {
                            String timeFromMilli = agenda.getStartTimeMilli().trim();
                            String time = helper.formatTime12Hour(timeFromMilli);
                            String timeFromMilli2 = agenda.getEndTimeMilli().trim();
                            String time2 = helper.formatTime12Hour(timeFromMilli2);
                            holder.timeView.setText(time.toUpperCase() + " - " + time2.toUpperCase());
                        } else if (agenda.getStartTimeMilli() != null && agenda.getEndTimeMilli() == null) {
                            // Only a start time is shown here, and it is formatted without the
                            // trim used in the two-time case.
                            String timeFromMilli = agenda.getStartTimeMilli();
                            String time = helper.formatTime12Hour(timeFromMilli);
                            holder.timeView.setText(time.toUpperCase());
                        } else {
                            // Cleared explicitly because a recycled holder still carries the
                            // previous row's text.
                            holder.timeView.setText("");
                        }


                        // An unnamed session hides the name view with GONE, so the view takes no
                        // space, rather than leaving an empty line.
                        if (agenda.getName() != null && !agenda.getName().isEmpty()) {
                            holder.nameView.setText(agenda.getName().trim());
                            holder.nameView.setVisibility(View.VISIBLE);
                        } else {
                            holder.nameView.setText("");
                            holder.nameView.setVisibility(View.GONE);
                        }

                        holder.sessionLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, AskQuestionActivity.class);
                                // NEW_TASK is required when an activity is started from a context
                                // that is not an Activity, such as an application context.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("name", agenda.getName());
                                intent.putExtra("id", agenda.get_id());
                                intent.putExtra("agenda", agenda);
                                context.startActivity(intent);

                            }
                        });


                    }
                    break;

                case 1:
                    // Loader row: the indeterminate spinner is tinted with the event colour stored
                    // in preferences.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                    break;
            }
        } catch (Exception e) {

        }
    }


    @Override
    public int getItemViewType(int position) {
        // Position 0 always uses the session layout. Otherwise, the last position is the loader
        // only while showLoader is set; e.g. four sessions plus the placeholder give size 5, and
        // position 4 returns 1.
        if (position == 0)
            return 0;
        else if (position == agendas.size() - 1 && showLoader)
            return 1;
        return 0;
    }


    @Override
    public LiveSessionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case 0:
                // Inflated with no parent, so the layout_ attributes on the XML root are not
                // applied.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_live_session_item, null);
                viewHolder = new LiveSessionViewHolder(view, 0);
                break;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new LiveSessionViewHolder(view, 1);
                break;
        }
        // A view type other than 0 or 1 leaves viewHolder null, and null is returned.
        return (LiveSessionViewHolder) viewHolder;
    }

    public void showLoader() {
        showLoader = true;
        // The flag stays set even when nothing is appended. A null or empty list gets no
        // placeholder, so the loader never sits at position 0.
        if (agendas == null || agendas.size() == 0)
            return;
        Agenda loaderAgenda = new Agenda();
        loaderItem = loaderAgenda;
        agendas.add(loaderAgenda);
        notifyItemInserted(agendas.size() - 1);
    }

    /**
     * The list must hold at least one item: get(-1) throws on an empty list, and a null list
     * throws as well. The last item is removed only when it is the appended loader item.
     */
    public void hideLoader() {
        showLoader = false;
        int lastPosition = agendas.size() - 1;
        Agenda agenda = agendas.get(lastPosition);
        // The identity check leaves a real agenda at the end untouched when no placeholder was
        // added.
        if (agenda != null && agenda == loaderItem) {
            loaderItem = null;
            agendas.remove(lastPosition);
            notifyItemRemoved(lastPosition);
        }
    }

    public class LiveSessionViewHolder extends RecyclerView.ViewHolder {
        LinearLayout sessionLayout;
        TextView nameView,timeView;
        ProgressBar progressBar;

        public LiveSessionViewHolder(View itemView, int type) {
            super(itemView);
            // Loader holders find only the progress bar, while session holders find the row views
            // and apply the shared typeface. Fields not looked up for a holder's type stay null,
            // so each bind branch must match the holder's type.
            if (type == 1) {
                progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            } else {
                sessionLayout = (LinearLayout) itemView.findViewById(R.id.relLiveSession);
                nameView = (TextView) itemView.findViewById(R.id.txtName);
                timeView = (TextView) itemView.findViewById(R.id.txtTime);
                nameView.setTypeface(typeface);
                timeView.setTypeface(typeface);
            }
        }

    }
}
