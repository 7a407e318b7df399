/*
 * Drives SetMeetingActivity under Robolectric through a meeting request and checks the stored
 * meetings through Meet. The helpers build the launch intent, select a day in the date strip, then
 * choose an hour and a quarter, type the message and press Apply. A day must be picked before
 * request is called, because the hour row is filled only for a chosen day and request finds hours
 * by their label. The three tests cover a request to u2 at a free hour, the busy panel for a busy
 * u2, and a reschedule of a sent request to u3.
 */
package com.torritra.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.SetMeetingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: ask an attendee for a meeting (date, hour, quarter, message), busy hours greyed, a busy attendee; reschedule. */
@RunWith(RobolectricTestRunner.class)
public class SetMeetingJobTest {

    /**
     * JUnit runs this after every test, pass or fail, so whatever Meet.restoreZone resets does not
     * carry over into the next test.
     */
    @After
    public void restoreZone() {
        Meet.restoreZone();
    }

    /**
     * View ids of the four quarter-hour choices, in the order 0, 15, 30, 45. The busy-hour check
     * loops over all of them.
     */
    private static final int[] QUARTERS = {R.id.tvMinutes0, R.id.tvMinutes15, R.id.tvMinute30, R.id.tvMinutes45};

    /** The extras AttendeeProfileActivity's "Meet" button passes. */
    private static Intent askFor(String targetId, String first, String last) {
        // Only targetId and the three name extras differ between callers. The name extra is first,
        // a space, then last, so "A" and "B" give "A B".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetMeetingActivity.class);
        intent.putExtra("cameFrom", "setMeeting");
        intent.putExtra("name", first + " " + last);
        intent.putExtra("firstname", first);
        intent.putExtra("lastname", last);
        intent.putExtra("designation", "");
        intent.putExtra("organisation", "");
        intent.putExtra("profileImg", "");
        intent.putExtra("profileImgOriginal", "");
        intent.putExtra("position", 0);
        intent.putExtra("targetId", targetId);
        return intent;
    }

    /** Picks the day (two-digit day of month) in the date strip; the hour row is rebuilt for it. */
    private static TableRow pickDay(SetMeetingActivity screen, String day) {
        RecyclerView dates = screen.findViewById(R.id.recycleSelectDate);
        // The strip fills after setup, so the helper waits for at least one item before searching
        // it. A negative position means no item shows the day, and the assert turns that into a
        // readable failure.
        TestSupport.waitFor(() -> TestSupport.count(dates) > 0);
        int position = Meet.rowShowing(dates, day);
        assertTrue("day " + day + " offered", position >= 0);
        // Inside the row, the clickable child is looked up by a view id equal to its adapter
        // position.
        Meet.row(dates, position).findViewById(position).performClick();
        TableRow hours = screen.findViewById(R.id.rowHour);
        // The hour row is rebuilt for the new day and is empty until then. Waiting for at least
        // one child keeps hour() from searching an empty row.
        TestSupport.waitFor(() -> hours.getChildCount() > 0);
        return hours;
    }

    /**
     * This is a linear search on exact text, so the label must match what is displayed, e.g. "10".
     * Every child is cast to TextView, and a missing label fails the test with an AssertionError
     * rather than returning null.
     */
    private static TextView hour(TableRow hours, String label) {
        for (int i = 0; i < hours.getChildCount(); i++) {
            TextView view = (TextView) hours.getChildAt(i);
            if (view.getText().toString().equals(label)) {
                return view;
            }
        }
        throw new AssertionError("no hour " + label);
    }

    /** Chooses hour and quarter, writes the message and applies. */
    private static void request(SetMeetingActivity screen, TableRow hours, String hourLabel, int quarterId, String message) {
        // The hour is clicked first because the selected hour decides which quarters are enabled.
        // The assert then makes a greyed quarter fail here instead of being clicked to no effect.
        hour(hours, hourLabel).performClick();
        View quarter = screen.findViewById(quarterId);
        assertTrue(quarter.isEnabled());
        quarter.performClick();
        ((EditText) screen.findViewById(R.id.etMeetingTitle)).setText(message);
        View apply = screen.findViewById(R.id.btnApply);
        // Apply is expected to be enabled only once an hour, a quarter and a non-empty message are
        // all set.
        assertTrue(apply.isEnabled());
        apply.performClick();
    }

    @Test
    public void askBenForAMeetingWithBusyHoursGreyed() throws Exception {
        Meet.signIn("asha@example.org");
        // setup() takes the activity through create, start and resume before pickDay reads its
        // views.
        SetMeetingActivity screen = Robolectric.buildActivity(SetMeetingActivity.class, askFor("u2", "Ben", "Ortiz")).setup().get();
        TableRow hours = pickDay(screen, "10");

        // Ben has an approved meeting 12:00-13:00 and a closed slot 16:00-17:00 that day: their
        // quarters are greyed, a free hour's are offered
        for (String busy : new String[]{"12", "16"}) {
            // Each busy hour is selected before its quarters are read, since their enabled state
            // follows the selected hour.
            hour(hours, busy).performClick();
            for (int quarter : QUARTERS) {
                assertFalse(busy + " quarter offered", screen.findViewById(quarter).isEnabled());
            }
        }
        hour(hours, "10").performClick();
        for (int quarter : QUARTERS) {
            assertTrue(screen.findViewById(quarter).isEnabled());
        }

        // an empty message leaves Apply off
        hour(hours, "10").performClick();
        // No message has been typed yet, so an hour and a quarter alone must leave Apply disabled.
        screen.findViewById(R.id.tvMinutes15).performClick();
        assertFalse(screen.findViewById(R.id.btnApply).isEnabled());

        request(screen, hours, "10", R.id.tvMinutes15, "Shall we meet about the demo?");
        // 2027-03-10 10:15 Asia/Kolkata
        TestSupport.waitFor(() -> Meet.meeting("u1", "u2", 1804653900000L) != null);
        // The new request is found by requester u1, target u2 and start time in epoch
        // milliseconds, and its status must be PENDING.
        assertEquals("PENDING", Meet.meeting("u1", "u2", 1804653900000L).get("meetingStatus").getAsString());
        // A successful request also closes the screen, so the test waits for it to finish.
        TestSupport.waitFor(screen::isFinishing);
    }

    @Test
    public void askingABusyAttendeeSaysTheyAreBusy() throws Exception {
        Meet.signIn("asha@example.org");
        // This marks u2 busy in the stored user record before the screen opens. The finally block
        // writes NO back, so later tests see u2 as free even if this one fails.
        TestSupport.stored("meetingUsers", "user", "u2").addProperty("busy", "YES");
        try {
            SetMeetingActivity screen = Robolectric.buildActivity(SetMeetingActivity.class, askFor("u2", "Ben", "Ortiz")).setup().get();
            View panel = screen.findViewById(R.id.linearEmpty);
            // The panel becomes visible only after loading, so the test waits for it before
            // checking its text.
            TestSupport.waitFor(() -> panel.getVisibility() == View.VISIBLE);
            assertTrue(TestSupport.showsVisibly(panel, "busy"));
        } finally {
            TestSupport.stored("meetingUsers", "user", "u2").addProperty("busy", "NO");
        }
    }

    @Test
    public void rescheduleASentRequest() throws Exception {
        Meet.signIn("asha@example.org");
        // as MeetingTimelineAdapter opens it for a reschedule
        Intent intent = askFor("u3", "Chen", "Li");
        // reschedule set to YES, together with meeting_id, makes the same screen act on the
        // existing meeting m2 instead of only creating a request.
        intent.putExtra("reschedule", "YES");
        intent.putExtra("meeting_id", "m2");
        intent.putExtra("meetingTab", "sent_meetings");
        SetMeetingActivity screen = Robolectric.buildActivity(SetMeetingActivity.class, intent).setup().get();
        TableRow hours = pickDay(screen, "11");

        request(screen, hours, "11", R.id.tvMinutes0, "Can we move it to eleven?");
        // 2027-03-11 11:00 Asia/Kolkata
        TestSupport.waitFor(() -> Meet.meeting("u1", "u3", 1804743000000L) != null);
        // Two checks follow: the old meeting m2 must now read RESCHEDULED, and a new meeting must
        // exist at the new start time.
        assertEquals("RESCHEDULED", Meet.status("m2"));
        assertNotNull(Meet.meeting("u1", "u3", 1804743000000L));
    }
}
