/*
 * Takes a signed-in user through a session row in the agenda: starring it, setting, changing and
 * failing reminders, registering or waitlisting, cancelling, and then finding confirmed sessions
 * in MySessionTabFragmentActivity. Sessions.signIn and TestSupport.main prepare the user and main
 * screen, and ScheduleJobTest.openAgenda and track open "Main Track", where row 0 is the keynote
 * (agenda 101) and row 1 the panel (agenda 102). Outcomes are checked on what the server holds,
 * through Sessions.posted and TestSupport.bookmarked, and each check waits with waitFor because
 * requests finish asynchronously. The paging test adds eleven agendas to the shared data and
 * removes them in its finally block.
 */
package com.torritra.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.MySessionTabFragmentActivity;
import com.torritra.fragment.ScheduleFragment;
import com.torritra.fragment.SessionListFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.stub.server.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** Job 3: bookmark a session and set its reminder from the agenda, register, find it in my sessions. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkReminderJobTest {

    @Test
    public void bookmarkRemindRegisterAndFindInMySessions() {
        // The helper is kept for the signed-in user's id, which the my-sessions screen needs
        // later.
        GeneralHelper helper = Sessions.signIn("asha@example.org");
        MainActivityWithSidePanel main = TestSupport.main();
        ScheduleFragment schedule = ScheduleJobTest.openAgenda(main);
        RecyclerView list = ScheduleJobTest.track(schedule, "Main Track", 2, "Opening keynote");

        // the star of the row
        TestSupport.row(list, 0).findViewById(R.id.ivScheduleLike).performClick();
        // The star must create a bookmark of type AGENDA for agenda 101 by user u1 on the server.
        TestSupport.waitFor(() -> TestSupport.bookmarked("u1", "AGENDA", "101"));

        // the bell: ten minutes before
        TestSupport.row(list, 0).findViewById(R.id.ivScheduleBell).performClick();
        // The bell opens a dialog, the latest one Robolectric has recorded.
        Dialog reminder = ShadowDialog.getLatestDialog();
        ((RadioButton) reminder.findViewById(R.id.radio10Min)).setChecked(true);
        reminder.findViewById(R.id.btnOkay).performClick();
        // Exactly one reminder is stored, and it carries agenda 101 and a duration of 10.
        TestSupport.waitFor(() -> Sessions.posted("reminders").size() == 1);
        assertEquals("101", TestSupport.text(Sessions.posted("reminders").get(0), "agenda_id"));
        assertEquals("10", TestSupport.text(Sessions.posted("reminders").get(0), "duration"));

        // the row's menu: its bookmark entry takes the bookmark back (BookmarkClickListener)
        TestSupport.row(list, 0).findViewById(R.id.ivMenu).performClick();
        // The row's menu is a popup window, taken as the latest one the application shadow
        // recorded.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.menuBookmark).performClick();
        // The bookmark entry takes back the bookmark made above, so after it the server holds no
        // such bookmark.
        TestSupport.waitFor(() -> !TestSupport.bookmarked("u1", "AGENDA", "101"));

        // the keynote takes no registration: neither "Closed" nor a REGISTER button shows on it
        assertFalse(TestSupport.showsVisibly(TestSupport.row(list, 0), "Closed"));
        assertFalse(TestSupport.showsVisibly(TestSupport.row(list, 0), "REGISTER"));

        // register for the panel, then find it under my sessions
        View register = TestSupport.row(list, 1).findViewById(R.id.btnRegister);
        // The "Clickable" tag marks a button that registration will act on.
        assertEquals("Clickable", register.getTag().toString());
        register.performClick();
        TestSupport.waitFor(() -> Sessions.posted("registrations").size() == 1);
        JsonObject registration = Sessions.posted("registrations").get(0);
        assertEquals("102", TestSupport.text(registration, "agenda_id"));
        // With free places, the registration is stored as ACCEPTED for agenda 102.
        assertEquals("ACCEPTED", TestSupport.text(registration, "status"));

        // the extras AttendeeProfileFragment passes for "My sessions"
        Intent mine = new Intent(main, MySessionTabFragmentActivity.class);
        // These extras open the screen for the signed-in user's own sessions.
        mine.putExtra("camefrom", "EditProfileActivty");
        mine.putExtra("targetId", helper.getStringPref(AppConstants.loggedInUserMongoId));
        MySessionTabFragmentActivity sessions = Robolectric.buildActivity(MySessionTabFragmentActivity.class, mine).setup().get();
        // A one-slot array lets the polling lambda hand back the list it found.
        RecyclerView[] confirmed = new RecyclerView[1];
        TestSupport.waitFor(() -> {
            // The tab host is found by its tag and may not be attached yet, so an absent one means
            // poll again.
            Fragment tabs = sessions.getSupportFragmentManager().findFragmentByTag("Fragment Opened");
            if (tabs == null) {
                return false;
            }
            for (Fragment tab : tabs.getChildFragmentManager().getFragments()) {
                if (tab instanceof SessionListFragment && tab.getView() != null) {
                    RecyclerView rows = tab.getView().findViewById(R.id.recycleSpeakers);
                    // Only a session list with exactly one row, the registered panel, counts as
                    // found.
                    if (TestSupport.count(rows) == 1 && TestSupport.shows(TestSupport.row(rows, 0), "Robotics panel")) {
                        confirmed[0] = rows;
                    }
                }
            }
            return confirmed[0] != null;
        });
        // The unregistered workshop must not appear among the confirmed sessions.
        assertFalse(TestSupport.shows(TestSupport.row(confirmed[0], 0), "Cloud workshop"));
        // the session's day and month, from its agenda_date
        assertEquals("10", ((TextView) TestSupport.row(confirmed[0], 0).findViewById(R.id.tvAgendaChar)).getText().toString());
        assertEquals("MAR", ((TextView) TestSupport.row(confirmed[0], 0).findViewById(R.id.tvAgendaMonth)).getText().toString());
    }

    /** The reminder's options are one choice: 5 minutes, then None, sends None and the reminder is cleared. */
    @Test
    public void noneAfterFiveMinutesClearsTheReminder() {
        Sessions.signIn("asha@example.org");
        RecyclerView list = ScheduleJobTest.track(ScheduleJobTest.openAgenda(TestSupport.main()), "Main Track", 2, "Opening keynote");
        TestSupport.row(list, 0).findViewById(R.id.ivScheduleBell).performClick();
        Dialog reminder = ShadowDialog.getLatestDialog();
        // The first reminder of 10 minutes is stored before the second dialog changes it.
        reminder.findViewById(R.id.radio10Min).performClick();
        reminder.findViewById(R.id.btnOkay).performClick();
        TestSupport.waitFor(() -> Sessions.posted("reminders").size() == 1);

        TestSupport.row(list, 0).findViewById(R.id.ivScheduleBell).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.radio5Min).performClick();
        // Clicking 5 minutes and then None leaves only None checked, since the options are one
        // choice.
        again.findViewById(R.id.radioNone).performClick();
        again.findViewById(R.id.btnOkay).performClick();
        // The None request clears the stored reminder, so the server ends up with none.
        TestSupport.waitFor(() -> Sessions.posted("reminders").isEmpty());
    }

    /** The reminder request fails (the server is down): the bell and the session keep the reminder from before. */
    @Test
    public void failedReminderKeepsTheOneBefore() throws Exception {
        Sessions.signIn("asha@example.org");
        RecyclerView list = ScheduleJobTest.track(ScheduleJobTest.openAgenda(TestSupport.main()), "Main Track", 2, "Opening keynote");
        View bell = TestSupport.row(list, 0).findViewById(R.id.ivScheduleBell);
        // The bell's current state decides the choice below, so the click always asks for a
        // change: None if a reminder is set, 10 minutes if not.
        boolean before = bell.isSelected();
        bell.performClick();
        Dialog reminder = ShadowDialog.getLatestDialog();
        reminder.findViewById(before ? R.id.radioNone : R.id.radio10Min).performClick();
        // The port is read before the server stops so that it restarts at the same address.
        int port = java.net.URI.create(System.getProperty("EVENT_API_URL")).getPort();
        StandIns.api().stop();
        try {
            reminder.findViewById(R.id.btnOkay).performClick();
            // The bell flips at once on the click, before the request has failed.
            assertEquals(!before, bell.isSelected());
            // After the failure, the bell returns to its state from before the click.
            TestSupport.waitFor(() -> bell.isSelected() == before);
        } finally {
            StandIns.api().start(port);
        }
    }

    /** A reminder ten minutes before puts the session into the calendar at its own start time. */
    @Test
    public void reminderKeepsTheSessionStartInTheCalendar() {
        Sessions.signIn("asha@example.org");
        // Calendar permissions are granted before the reminder, because the test expects the
        // reminder to open a calendar insert.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        MainActivityWithSidePanel main = TestSupport.main();
        RecyclerView list = ScheduleJobTest.track(ScheduleJobTest.openAgenda(main), "Main Track", 2, "Opening keynote");
        TestSupport.row(list, 0).findViewById(R.id.ivScheduleBell).performClick();
        Dialog reminder = ShadowDialog.getLatestDialog();
        reminder.findViewById(R.id.radio10Min).performClick();
        reminder.findViewById(R.id.btnOkay).performClick();
        // The calendar intent starts asynchronously after the reminder is saved, so the test waits
        // until an activity has been started.
        TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent event = TestSupport.started(main);
        assertEquals(Intent.ACTION_INSERT, event.getAction());
        // The begin time must be the session's start, not the start minus the ten minutes of the
        // reminder.
        assertEquals(1804651200000L, event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
    }

    /** Eleven confirmed sessions: my sessions shows ten, and the eleventh once the list is scrolled to its end. */
    @Test
    public void mySessionsLoadTheNextPageAtTheEnd() {
        GeneralHelper helper = Sessions.signIn("asha@example.org");
        JsonArray agendas = TestSupport.data().list("agendas");
        // The original count marks where the added agendas begin, so the finally block can remove
        // exactly those.
        int given = agendas.size();
        try {
            // Eleven copies of the first agenda, ids 200 to 210 and _id a200 to a210, each with an
            // ACCEPTED registration for u1.
            for (int i = 200; i < 211; i++) {
                JsonObject session = agendas.get(0).getAsJsonObject().deepCopy();
                session.addProperty("id", "" + i);
                session.addProperty("_id", "a" + i);
                agendas.add(session);
                JsonObject seat = new JsonObject();
                seat.addProperty("user", "u1");
                seat.addProperty("agenda_id", "" + i);
                seat.addProperty("status", "ACCEPTED");
                TestSupport.data().object("agenda").getAsJsonArray("registrations").add(seat);
            }
            Intent mine = new Intent(RuntimeEnvironment.getApplication(), MySessionTabFragmentActivity.class);
            mine.putExtra("camefrom", "EditProfileActivty");
            mine.putExtra("targetId", helper.getStringPref(AppConstants.loggedInUserMongoId));
            MySessionTabFragmentActivity sessions = Robolectric.buildActivity(MySessionTabFragmentActivity.class, mine).setup().get();
            RecyclerView[] confirmed = new RecyclerView[1];
            TestSupport.waitFor(() -> {
                Fragment tabs = sessions.getSupportFragmentManager().findFragmentByTag("Fragment Opened");
                // Before the tab host exists there are no tabs to search, so an empty list keeps
                // the poll going.
                for (Fragment tab : tabs == null ? new ArrayList<Fragment>() : tabs.getChildFragmentManager().getFragments()) {
                    // A list holding exactly ten rows is the first page of confirmed sessions.
                    if (tab.getView() != null && TestSupport.count(tab.getView().findViewById(R.id.recycleSpeakers)) == 10) {
                        confirmed[0] = tab.getView().findViewById(R.id.recycleSpeakers);
                    }
                }
                return confirmed[0] != null;
            });
            TestSupport.row(confirmed[0], 9, 20000);
            // A one-pixel scroll after reaching row 9 is what makes the list load its next page.
            confirmed[0].smoothScrollBy(0, 1);
            // The next page brings the eleventh session.
            TestSupport.waitFor(() -> TestSupport.count(confirmed[0]) == 11);
        } finally {
            // Removes from the end of the original list until its size is back to the original
            // count.
            while (agendas.size() > given) {
                agendas.remove(given);
            }
        }
    }

    /** A full session that waitlists: the registration is PENDING, and its CANCEL takes it back. */
    @Test
    public void fullSessionWaitlistsAndThePendingRegistrationIsCancelled() {
        Sessions.signIn("asha@example.org");
        // Two accepted seats for u2 and u3 on agenda 102, so u1's registration becomes the third.
        for (String user : new String[]{"u2", "u3"}) {
            JsonObject seat = new JsonObject();
            seat.addProperty("user", user);
            seat.addProperty("agenda_id", "102");
            seat.addProperty("status", "ACCEPTED");
            TestSupport.data().object("agenda").getAsJsonArray("registrations").add(seat);
        }
        MainActivityWithSidePanel main = TestSupport.main();
        RecyclerView list = ScheduleJobTest.track(ScheduleJobTest.openAgenda(main), "Main Track", 2, "Opening keynote");

        TestSupport.row(list, 1).findViewById(R.id.btnRegister).performClick();
        TestSupport.waitFor(() -> Sessions.posted("registrations").size() == 3);
        // The third stored registration, u1's, has status PENDING.
        assertEquals("PENDING", TestSupport.text(Sessions.posted("registrations").get(2), "status"));
        View cancel = TestSupport.row(list, 1).findViewById(R.id.btnRegisterDisable);
        // The cancel button's tag turns into "ClickableButCancel" once the pending state reaches
        // the row.
        TestSupport.waitFor(() -> "ClickableButCancel".equals(String.valueOf(cancel.getTag())));
        assertTrue(TestSupport.shows(TestSupport.row(list, 1), "Registration Pending"));

        cancel.performClick();
        // Cancelling asks for confirmation; the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the cancel only the two seeded registrations remain, and none of them is u1's.
        TestSupport.waitFor(() -> Sessions.posted("registrations").size() == 2);
        for (JsonObject left : Sessions.posted("registrations")) {
            assertFalse("u1".equals(TestSupport.text(left, "user")));
        }
    }
}
