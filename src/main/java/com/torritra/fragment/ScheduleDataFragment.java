/*
 * Shows one day's agenda sessions in a RecyclerView, keeps them in step with changes reported
 * through AgendaCallback, and adds or removes device calendar events for session reminders.
 * onCreate takes the day key and a map from day key to session list out of the arguments.
 * onCreateView then looks up that day's list and hands it to ScheduleListAdapter together with
 * this fragment. onAgendaSelected finds the affected session, copies the new registration,
 * favourite or reminder fields onto it, and refreshes the row and ScheduleFragment's shared pager
 * adapter. requestCalendarAccess stores its request in the pending fields, so
 * onRequestPermissionsResult can replay it after the permission prompt.
 */
package com.torritra.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.reponsemodels.Agenda;

import app.adapter.ScheduleListAdapter;
import app.feed.listener.AgendaCallback;
import app.feed.listener.QuadIndexedCallback;
import app.feed.listener.StartStopCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class ScheduleDataFragment extends Fragment implements AgendaCallback, QuadIndexedCallback {

    /**
     * Argument keys, in order: day key, session list, day-to-sessions map and a list of
     * RecyclerViews.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";


    /**
     * Key into agendaMap for the day this page shows; it is also shown as the page heading and set
     * as the RecyclerView tag.
     */
    private String dayKey;
    /**
     * The list being edited; onAgendaSelected may point it at another day's list taken from
     * agendaMap.
     */
    private List<Agenda> agendaList;
    private RecyclerView recyclerView;
    private Activity activity;
    private Context context;
    private HashMap<String, List<Agenda>> agendaMap;
    private ScheduleListAdapter adapter;

    /**
     * Static handles that each onCreateView overwrites, so they point at the most recently built
     * page.
     */
    public static AgendaCallback scheduleListener;
    public static QuadIndexedCallback agendaListener;
    /**
     * Holds the request from requestCalendarAccess for replay, because the permission result
     * callback carries none of these values.
     */
    private Agenda pendingAgenda;
    private String pendingAction, pendingMinutes;

    private static final int PERMISSION_REQUEST_CALENDAR = 123;


    public ScheduleDataFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activity = getActivity();
        context = getContext();

        scheduleListener = this;
        agendaListener = this;

        View rootView = inflater.inflate(
                R.layout.fragment_schedule_data, container, false);

        TextView scheduleData = rootView.findViewById(R.id.tvScheduleData);

        scheduleData.setText(dayKey);
        recyclerView = rootView.findViewById(R.id.rvScheduleData);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        recyclerView.setTag(dayKey);

        // Relies on onCreate having read agendaMap. A day with no entry gets no adapter, so its
        // list stays empty.
        agendaList = agendaMap.get(dayKey);
        System.out.println("Something with agendaList - " + agendaList);
        if (agendaList != null) {

            adapter = new ScheduleListAdapter(this.context, activity, agendaList, this);

            recyclerView.setAdapter(adapter);
        }


        return rootView;
    }

    /**
     * Called on an existing instance: it returns a new fragment with the arguments set, and also
     * resets this instance's agendaList and adapter. The session list and map values must be
     * Serializable for the casts to succeed.
     */
    public ScheduleDataFragment newInstance(String parm1, List<Agenda> agendaList, HashMap<String, List<Agenda>> agendaMap, ArrayList<RecyclerView> recyclerViews) {
        ScheduleDataFragment fragment = new ScheduleDataFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, parm1);
        args.putSerializable(ARG_PARAM2, (Serializable) agendaList);
        args.putSerializable(ARG_PARAM3, agendaMap);
        args.putSerializable(ARG_PARAM4, recyclerViews);
        fragment.setArguments(args);
        this.agendaList = new ArrayList<>();
        adapter = null;
        return fragment;
    }

    @Override
    public void onQuadIndexed(int action, String section_type, String section_id, String type) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSION_REQUEST_CALENDAR:

                // Only the first result is checked, which is WRITE_CALENDAR when the request came
                // from requestCalendarAccess; on grant, the saved request is replayed.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (activity != null && isAdded()) {
                        // Call your method to add or remove calendar event
                        addOrRemoveCalendarEvent(pendingAgenda, pendingAction, pendingMinutes);
                    }
                } else {

                    // On denial, a dialog is shown whose onStop callback opens this app's system
                    // settings page, where calendar access can be granted by hand.
                    new GeneralHelper(activity).showConfirmDialog(activity, activity, context.getResources().getString(R.string.permission),
                            context.getResources().getString(R.string.calendar_permission_msg), context.getResources().getString(R.string.settings),
                            context.getResources().getString(R.string.cancel), new StartStopCallback() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onStop() {
                                    if (activity != null && isAdded()) {
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        // A "package" URI with this app's name selects this app's
                                        // details screen.
                                        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);

                                    }
                                }
                            });
                }
                break;
        }
    }

    public void requestCalendarAccess(Agenda agenda, String action, String minutes) {
        // Store the parameters for later use
        pendingAgenda = agenda;
        pendingAction = action;
        pendingMinutes = minutes;

        // The prompt appears only when both permissions are missing; if either one is granted, the
        // action runs at once, and the delete branch checks WRITE_CALENDAR itself.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            // Request the permission
            requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR},
                    PERMISSION_REQUEST_CALENDAR);

        } else {
            // Permission already granted, proceed with adding or removing the event

            if (activity != null && isAdded()) {
                addOrRemoveCalendarEvent(agenda, action, minutes);
            }
        }
    }

    /**
     * action "YES" opens a calendar app's insert screen for the session; any other value deletes
     * matching events directly through the content resolver.
     */
    private void addOrRemoveCalendarEvent(Agenda agenda, String action, String minutes) {

        if (action.equalsIgnoreCase("YES")) {

            try {
                // Start and end arrive as millisecond strings and must be numeric, as must minutes
                // below.
                long begin = Long.parseLong(agenda.getStartTimeMilli());
                long end = Long.parseLong(agenda.getEndTimeMilli());

                // Computes the time the reminder minutes before begin. For example, begin
                // 1,700,000,000,000 with minutes "15" gives 900,000 ms, which is logged as
                // 1,699,999,100,000. The event itself keeps begin as its start.
                long reminderStartTimemin = TimeUnit.MINUTES.toMillis(Long.parseLong(minutes));
                long removingMinFromStartTime = begin - reminderStartTimemin;


                System.out.println("Something with reminderStartTimemin - " + reminderStartTimemin);
                System.out.println("Something with begin - " + begin);
                System.out.println("Something with removingMinFromStartTime - " + removingMinFromStartTime);

                // Check if the fragment is attached to an activity
                if (isAdded() && activity != null) {
                    // The insert intent only opens a calendar app's editor with these fields
                    // filled in; the event is saved there, not by this code.
                    Intent intent = new Intent(Intent.ACTION_INSERT);
                    intent.setType("vnd.android.cursor.item/event");
                    intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin);
                    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end);
                    intent.putExtra(CalendarContract.Events.TITLE, agenda.getName().trim());
                    // The description is HTML and is converted to plain text; a null description
                    // becomes an empty one.
                    intent.putExtra(CalendarContract.Events.DESCRIPTION, String.valueOf(Html.fromHtml(agenda.getDescription() != null ? agenda.getDescription().trim() : "")));
                    // COUNT=1 limits the rule to a single occurrence.
                    intent.putExtra(CalendarContract.Events.RRULE, "FREQ=YEARLY;COUNT=1");
                    intent.putExtra(CalendarContract.Events._ID, agenda.getId());
                    intent.putExtra(CalendarContract.Events.CALENDAR_ID, 1);
                    intent.putExtra(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

                    startActivity(intent);
                }
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, activity.getResources().getString(R.string.error_while_adding_event), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Matches the calendar events whose title equals the trimmed agenda name and whose start
            // lies within the reminder options (up to 15 minutes) before the session.
            String selection = CalendarContract.Events.TITLE + " = ? AND " + CalendarContract.Events.DTSTART + " >= ? AND "
                    + CalendarContract.Events.DTSTART + " <= ?";
            Uri deleteUri = CalendarContract.Events.CONTENT_URI;
            long sessionStart = Long.parseLong(agenda.getStartTimeMilli());
            // For a session starting at 1,700,000,000,000, the window runs from 1,699,999,100,000
            // to 1,700,000,000,000.
            String[] mSelectionArgs = {agenda.getName().trim(), String.valueOf(sessionStart - TimeUnit.MINUTES.toMillis(15)), String.valueOf(sessionStart)};
            // Without write access, the delete is skipped without any message.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            activity.getContentResolver().delete(deleteUri, selection, mSelectionArgs);
        }
    }


    /**
     * type selects the update. "register" changes the row at position, and "mysession" finds the
     * row whose id matches list's id. Any other value finds the row whose _id matches agenda and
     * sets its favourite or reminder fields.
     */
    @Override
    public void onAgendaSelected(String name, int position, String fav, String duration, String type, Agenda agenda, com.torritra.reponsemodels.List list) {


        // A null day name falls back to the general-sessions string resource, which is then used
        // as the map key.
        if (name == null) {
            name = context.getResources().getString(R.string.general);
        }
        // Switches to that day's list when the map has one; otherwise the previously held list is
        // edited.
        if (agendaMap.get(name) != null) {
            agendaList = agendaMap.get(name);
        }

        if (type.equalsIgnoreCase("register")) {

            // position must lie within agendaList, since get throws IndexOutOfBoundsException
            // otherwise.
            if (agendaList != null && agendaList.get(position) != null) {

                agendaList.get(position).setRegistration_status(agenda.getRegistration_status());
                agendaList.get(position).setIs_registered(agenda.getIs_registered());
                agendaList.get(position).setRegistration_limit(agenda.getRegistration_limit());

                if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyItemChanged(position);
                }

                // The pager refresh is skipped when ScheduleFragment has no adapter; the row has
                // already been updated by then.
                if (ScheduleFragment.pagerAdapter == null) {
                    return;
                }
                ScheduleFragment.pagerAdapter.notifyDataSetChanged();
            }

        } else if (type.equalsIgnoreCase("mysession")) {

            if (agendaList != null) {
                for (int i = 0; i < agendaList.size(); i++) {
                    // list's id is turned into text and compared with the session id string; the
                    // first match is updated and the loop stops.
                    if (String.valueOf(list.getId()).equalsIgnoreCase(agendaList.get(i).getId())) {

                        agendaList.get(i).setRegistration_status(list.getRegistration_status());
                        agendaList.get(i).setIs_registered(list.getIs_registred());
                        agendaList.get(i).setRegistration_limit(list.getRegistration_limit());
                        agendaList.get(i).setIs_attendee_registration(list.getIs_attendee_registration());
                        agendaList.get(i).setRegistration_start_time_milli(list.getRegistration_start_time_milli());
                        agendaList.get(i).setRegistration_end_time_milli(list.getRegistration_end_time_milli());
                        agendaList.get(i).setIs_waitlist_registration(list.getIs_waitlist_registration());
                        agendaList.get(i).setIs_waitlist_after_limit(list.getIs_waitlist_after_limit());

                        if (recyclerView.getAdapter() != null) {
                            recyclerView.getAdapter().notifyItemChanged(i);
                        }

                        if (ScheduleFragment.pagerAdapter != null) {
                            ScheduleFragment.pagerAdapter.notifyDataSetChanged();
                        }

                        break;
                    }
                }

            }

        } else {
            if (agendaList != null && agendaList.size() > 0) {
                for (int i = 0; i < agendaList.size(); i++) {

                    if (agenda.get_id() != null && agendaList.get(i) != null &&
                            agendaList.get(i).get_id() != null &&
                            agendaList.get(i).get_id().equals(agenda.get_id())) {

                        // An empty duration marks a favourite toggle, so fav is the favourite
                        // flag. Otherwise fav is the reminder flag and duration its lead time.
                        if (duration.equalsIgnoreCase("")) {
                            agendaList.get(i).setIsFav(fav);
                        } else {
                            agendaList.get(i).setReminder(fav);
                            agendaList.get(i).setDuration(duration);
                        }

                        if (recyclerView.getAdapter() != null) {
                            recyclerView.getAdapter().notifyItemChanged(i);
                        }

                        if (ScheduleFragment.pagerAdapter != null) {
                            ScheduleFragment.pagerAdapter.notifyDataSetChanged();
                        }

                        break;
                    }
                }
            }
        }
    }

    /**
     * Reading the arguments here means dayKey and agendaMap are ready before onCreateView uses
     * them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dayKey = getArguments().getString(ARG_PARAM1);
            agendaMap = (HashMap<String, List<Agenda>>) getArguments().getSerializable(ARG_PARAM3);
            ArrayList<RecyclerView> recyclerViewArrayList = (ArrayList<RecyclerView>) getArguments().getSerializable(ARG_PARAM4);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
