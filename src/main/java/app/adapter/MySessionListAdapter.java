/*
 * Shows the user's registered sessions as cards in a RecyclerView, with a name, a day and month
 * badge, a time range and, depending on registration status, an unregister or cancel button. Rows
 * are produced only when agendaType is "agenda" (any case). Either button opens a confirm dialog
 * through GeneralHelper, and confirming calls unregister, which sends an "agenda_unregister"
 * request for the session id. On a 200 status the row's model is marked not registered, its
 * registration limit is raised by one, and both the listener read from
 * ScheduleDataFragment.scheduleListener and the OnSessionUnregisteredListener are told the
 * position. Tapping the card opens ScheduleInfoActivity, and the list stored here is the caller's
 * own list object, so every change to it is shared.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.listener.AgendaCallback;
import app.feed.listener.MainResponseCallback;
import app.feed.listener.StartStopCallback;

import com.torritra.aarambh2019.R;
import com.torritra.activity.ScheduleInfoActivity;
import com.torritra.api.ApiRequestManager;
import com.torritra.fragment.ScheduleDataFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.MainResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for loading MySession List.
 */
public class MySessionListAdapter extends RecyclerView.Adapter<MySessionListAdapter.SessionViewHolder> {
    /**
     * Public paging flag. In the code shown it is only ever set to false, by removeLastItem.
     */
    public boolean loading = false;
    private Context context;
    private GeneralHelper helper;
    private Activity activity;
    private String agendaType = "";
    private String status = "";
    /**
     * The constructor replaces this empty list with the caller's list reference, so the removals
     * and setter calls made here also change the caller's list.
     */
    private List<com.torritra.reponsemodels.List> items = new ArrayList<>();
    private OnSessionUnregisteredListener listener;
    /**
     * Holds the value ScheduleDataFragment.scheduleListener had when the adapter was built; a
     * later change to that static field does not reach this adapter.
     */
    private AgendaCallback sessionCallback;

    /**
     * Loads two fonts into the helper and keeps the arguments; status is not used for display and
     * is only passed on as an extra when ScheduleInfoActivity is opened.
     */
    public MySessionListAdapter(Activity activity, Context context, String agendaType, List<com.torritra.reponsemodels.List> items, OnSessionUnregisteredListener listener, String status) {
        this.activity = activity;
        this.context = context;
        helper = new GeneralHelper(context);
        helper.loadFont(AppConstants.robotoRegularFont);
        helper.loadFont(AppConstants.robotoLightMediumFont);
        ApiRequestManager.getInstance(context);
        this.items = items;
        this.agendaType = agendaType;
        this.status = status;
        this.listener = listener;
        sessionCallback = ScheduleDataFragment.scheduleListener;
        helper.logDebug("Key", agendaType + " ");

    }

    /*call api for agenda unregister*/
    private void unregister(com.torritra.reponsemodels.List session, final int position) {
        // The session id is sent as a string with the action "agenda_unregister", and the rest of
        // the work happens in the callback once the helper returns a MainResponse.
        helper.fetchAgendaDetails(activity, session.getId().toString(), "agenda_unregister", new MainResponseCallback() {
            @Override
            public void onResponse(MainResponse response) {
                if (response != null) {
                    if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                        // The toast is anchored to the first child of the activity's content view,
                        // so it needs the activity to have a laid-out content view when the
                        // response arrives.
                        ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(rootView, response.getMessage());
                    }
                    // Only status 200 changes the row; any other status, or a null status, at most
                    // shows the server message.
                    if (response.getStatus() != null && response.getStatus() == 200) {
                        items.get(position).setRegistration_status(session.getRegistration_status());
                        items.get(position).setIs_registred("NO");
                        // A blank limit is left as it is; otherwise the freed place is added back,
                        // so "5" becomes "6".
                        if (!session.getRegistration_limit().equalsIgnoreCase("")) {
                            items.get(position).setRegistration_limit(String.valueOf(Integer.parseInt(session.getRegistration_limit()) + 1));
                        }
                        // This runs after the copy from session, so the row always ends with
                        // registration status "NO".
                        items.get(position).setRegistration_status("NO");
                        if (sessionCallback != null) {
                            // Passes the track name, the position, the "mysession" tag and the
                            // updated row, so the schedule screen can mirror the change.
                            sessionCallback.onAgendaSelected(session.getTrackName(), position, "", "", "mysession", null, items.get(position));
                        }
                        if (listener != null) {
                            listener.onUnregistered(position);
                        }

                    }
                }
            }

            // onError is empty, so a failed request leaves the row, its data and its buttons as
            // they were.
            @Override
            public void onError(String error) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is the list size only for agendaType "agenda", case ignored; a null type, any
        // other type or a null list gives 0 rows, so nothing is bound.
        if (agendaType == null)
            return 0;
        if (agendaType.equalsIgnoreCase("agenda")) {
            return items != null ? items.size() : 0;
        }
        return 0;
    }

    /* Sets the colour of the view's background drawable */
    public void tintBackground(Context context, View view, int color) {

        // Recolours the view's existing background in place for shape, gradient and plain colour
        // drawables; any other background type, or no background, is left unchanged.
        Drawable updatedDrawable = view.getBackground();
        if (updatedDrawable instanceof ShapeDrawable) {
            ((ShapeDrawable) updatedDrawable).getPaint().setColor(color);
        } else if (updatedDrawable instanceof GradientDrawable) {
            ((GradientDrawable) updatedDrawable).setColor(color);
        } else if (updatedDrawable instanceof ColorDrawable) {
            ((ColorDrawable) updatedDrawable).setColor(color);
        }
    }

    /*Override for setting values in respective places*/

    @Override
    public void onBindViewHolder(final SessionViewHolder holder, final int position) {
        // getItemViewType always returns 1, so this branch runs for every bound row.
        int ITEM_TYPE = getItemViewType(position);
        if (ITEM_TYPE == 1 && agendaType != null) {
            holder.time.setVisibility(View.VISIBLE);

            holder.agendaImage.setVisibility(View.VISIBLE);
            holder.heading.setVisibility(View.GONE);

            if (items != null) {
                holder.heading.setVisibility(View.GONE);
                holder.favourite.setVisibility(View.VISIBLE);
                // The row is read by the bind-time position; the click listeners below read it
                // again by their own rules.
                com.torritra.reponsemodels.List session = items.get(position);

                if (session != null) {

                    // A null name becomes an empty string, which hides the name view rather than
                    // showing "null".
                    String name = "";
                    if (session.getName() != null) {
                        name = "" + session.getName();
                    }

                    if (!name.equalsIgnoreCase("")) {
                        holder.name.setVisibility(View.VISIBLE);
                        holder.name.setText(name);
                    } else {
                        holder.name.setVisibility(View.GONE);
                    }

                    if (session.getAgendaDate() != null && !session.getAgendaDate().equalsIgnoreCase("")) {

                        try {
                            // The pattern treats Z as a literal, so the timestamp is parsed in the
                            // device's default time zone, not as UTC.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

                            // The same string is parsed twice, once for the two-digit day and once
                            // for the short month name, which is upper-cased for the badge.
                            String date = (String) DateFormat.format("dd", sdf.parse(session.getAgendaDate()));
                            holder.day.setText(date);
                            holder.day.setVisibility(View.VISIBLE);

                            String monthName = (String) DateFormat.format("MMM", sdf.parse(session.getAgendaDate()));
                            holder.month.setText(monthName.toUpperCase());
                            holder.month.setVisibility(View.VISIBLE);

                        } catch (ParseException e) {
                            // On a parse failure both badge texts are cleared, but their
                            // visibility stays whatever this recycled holder last had.
                            e.printStackTrace();
                            holder.day.setText("");
                            holder.month.setText("");
                        }

                    } else {
                        // With no date the whole badge is hidden, so a recycled holder does not
                        // keep an earlier row's day and month.
                        holder.day.setVisibility(View.GONE);
                        holder.month.setVisibility(View.GONE);
                    }

                    String sTime = "";
                    String eTime = "";

                    // Start and end are formatted independently, and each stays empty when its
                    // millisecond string is null or blank.
                    if (items.get(position).getStartTimeMilli() != null && !items.get(position).getStartTimeMilli().isEmpty())
                        sTime = helper.formatTime12Hour(items.get(position).getStartTimeMilli());
                    if (items.get(position).getEndTimeMilli() != null && !items.get(position).getEndTimeMilli().isEmpty())
                        eTime = helper.formatTime12Hour(items.get(position).getEndTimeMilli());

                    helper.logDebug("Time", sTime + " - " + eTime);

                    // Both times give "start - end"; with only one of them that time is shown
                    // alone, and with neither the time view is hidden.
                    if (!sTime.isEmpty() && !eTime.isEmpty()) {
                        holder.time.setVisibility(View.VISIBLE);
                        holder.time.setText(sTime + " - " + eTime);
                    } else if (!sTime.isEmpty()) {
                        holder.time.setVisibility(View.VISIBLE);
                        holder.time.setText(sTime);
                    } else if (!eTime.isEmpty()) {
                        holder.time.setVisibility(View.VISIBLE);
                        holder.time.setText(eTime);
                    } else {
                        holder.time.setVisibility(View.GONE);
                    }

                    // The day badge takes the event colour saved in preferences, and the same
                    // colour is read for the unregister button and the cancel text.
                    tintBackground(context, holder.day, Color.parseColor(helper.getStringPref(AppConstants.eventColor)));


// Buttons shown depend on the session's registration status
                    if (session.getIs_registred() != null && session.getIs_registred().equalsIgnoreCase("YES")) {
                        // The tag set here is what the click listener checks before it shows the
                        // confirm dialog, so text and tag are set together on each bind.
                        if (session.getRegistration_status().equalsIgnoreCase("ACCEPTED")) {
                            holder.unregisterButton.setText("UNREGISTER");
                            holder.unregisterButton.setTextColor(context.getResources().getColor(R.color.white));
                            holder.unregisterButton.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                            holder.unregisterButton.setTag("UNREGISTER");
                            holder.unregisterButton.setVisibility(View.VISIBLE);
                            holder.cancelButton.setVisibility(View.GONE);
                        } else if (session.getRegistration_status().equalsIgnoreCase("PENDING")) {
                            // A pending request shows the cancel button with event-coloured text
                            // on a white background, and the unregister button is hidden.
                            holder.cancelButton.setText("CANCEL");
                            holder.cancelButton.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                            holder.cancelButton.setTag("CANCEL");
                            holder.unregisterButton.setVisibility(View.GONE);
                            holder.cancelButton.setVisibility(View.VISIBLE);
                            ((GradientDrawable) holder.cancelButton.getBackground()).setColor(Color.WHITE);
                        } else {
                            // Any other status of a registered session hides both buttons.
                            holder.unregisterButton.setVisibility(View.GONE);
                            holder.cancelButton.setVisibility(View.GONE);
                        }
                    } else {
                        holder.unregisterButton.setVisibility(View.GONE);
                        holder.cancelButton.setVisibility(View.GONE);
                    }
                } else {
                    holder.favourite.setVisibility(View.GONE);
                }
            } else {
                holder.heading.setVisibility(View.GONE);
                holder.favourite.setVisibility(View.GONE);
            }

            // On confirm, the index comes from holder.getAdapterPosition() at that moment, not from the position
            // captured when the row was bound.
            holder.unregisterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks do nothing unless the bind set the UNREGISTER tag, so the listener
                    // can stay attached while the button is hidden.
                    if (holder.unregisterButton.getTag().toString().equalsIgnoreCase("UNREGISTER")) {
                        helper.showConfirmDialog(activity, context, activity.getResources().getString(R.string.session_unregister_title), activity.getResources().getString(R.string.session_unregister_message), activity.getResources().getString(R.string.session_unregister), activity.getResources().getString(R.string.cancel), new StartStopCallback() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onStop() {
                                // The session and its index are both read again from the holder's
                                // current adapter position when the dialog's onStop callback runs.
                                unregister(items.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                            }
                        });
                    }
                }
            });

            // Cancelling a pending request goes through the same unregister call and the same
            // update on success as unregistering an accepted one.
            holder.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.cancelButton.getTag().toString().equalsIgnoreCase("CANCEL")) {
                        helper.showConfirmDialog(activity, context, activity.getResources().getString(R.string.session_cancel_title), activity.getResources().getString(R.string.session_cancel_message), activity.getResources().getString(R.string.ok), activity.getResources().getString(R.string.cancel), new StartStopCallback() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onStop() {
                                unregister(items.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                            }
                        });
                    }
                }
            });


            // The id is fixed when the row is bound and is captured by the card's click listener.
            final String agendaId = String.valueOf(items.get(position).getId());

            holder.favourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (agendaType.equalsIgnoreCase("agenda")) {
                        Intent i = new Intent(context, ScheduleInfoActivity.class);
                        // Unlike the buttons, the card sends the position captured at bind time
                        // along with the id, a source tag and the status.
                        i.putExtra("position", position);
                        i.putExtra("agendaId", agendaId);
                        i.putExtra("cameFrom", "MySessionListAdapter");
                        i.putExtra("status", status);
                        context.startActivity(i);

                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A single row type is used; onCreateViewHolder and onBindViewHolder both check for 1.
        return 1;
    }

    @Override
    public SessionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Since every view type is 1, a holder is always created and the cast on return never sees
        // null.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_mysession_item, null);
            holder = new SessionViewHolder(view, 1);
        }
        return (SessionViewHolder) holder;
    }

    /**
     * Clears the loading flag and drops the last entry only when it is not null; for three rows it
     * removes index 2 and notifies that slot, and an empty list is left unchanged.
     */
    public void removeLastItem() {
        loading = false;
        int last = items.size() - 1;
        if (last >= 0 && items.get(last) != null) {
            items.remove(last);
            notifyItemRemoved(last);
        }
    }
    /**
     * Called after a successful unregister with the index of the row that was changed.
     */
    public interface OnSessionUnregisteredListener {
        void onUnregistered(int position);
    }

    /*View holder for this recycler View adapter*/
    public class SessionViewHolder extends RecyclerView.ViewHolder {
        private TextView heading, day;
        private TextView time, month, name;
        private LinearLayout agendaImage;
        private Button unregisterButton, cancelButton;
        private RelativeLayout favourite;

        /**
         * Looks up the row views by id; only the views stored in fields are used by the adapter,
         * and the ViewType argument is not read.
         */
        public SessionViewHolder(View itemView, int ViewType) {
            super(itemView);

            LinearLayout speakerImageLayout = (LinearLayout) itemView.findViewById(R.id.linSpeakerImage);
            agendaImage = (LinearLayout) itemView.findViewById(R.id.linAgendaImage);
            CardView exhibitorCard = (CardView) itemView.findViewById(R.id.cardExhibitorImage);
            heading = (TextView) itemView.findViewById(R.id.tvHeading);
            time = (TextView) itemView.findViewById(R.id.tvTime);
            TextView designation = (TextView) itemView.findViewById(R.id.tvDesignation);
            TextView company = (TextView) itemView.findViewById(R.id.tvCompany);
            month = (TextView) itemView.findViewById(R.id.tvAgendaMonth);
            name = (TextView) itemView.findViewById(R.id.tvName);
            favourite = (RelativeLayout) itemView.findViewById(R.id.relFavourite);
            CircularImageView image = (CircularImageView) itemView.findViewById(R.id.ivImage);
            ImageView exhibitorImage = (ImageView) itemView.findViewById(R.id.ivExhibitorImage);
            day = (TextView) itemView.findViewById(R.id.tvAgendaChar);
            // The unregister button is the btnRegister view and the cancel button is the
            // btnRegisterDisable view in the row layout.
            unregisterButton = (Button) itemView.findViewById(R.id.btnRegister);
            cancelButton = (Button) itemView.findViewById(R.id.btnRegisterDisable);

        }
    }
}
