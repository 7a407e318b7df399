/*
 * Robolectric tests for the meetings screen and its pager of timeline, requests and sent pages.
 * Meetings are put straight into TestSupport's shared data in the shape the server stores them.
 * The tests then drive the accept and decline buttons and the decline dialog, and read each
 * meeting's status back through Meet.status. Other tests open the sent page from a notification
 * and page the timeline on after the network drops and returns. Meet.signIn changes the default
 * time zone, and the @After method restores it.
 */
package com.torritra.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.MeetingListActivity;
import com.torritra.fragment.MyMeetingsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 3: my meetings (timeline, requests, sent): accept, decline and cancel, with the status shown. */
@RunWith(RobolectricTestRunner.class)
public class MyMeetingsJobTest {

    @After
    public void restoreZone() {
        Meet.restoreZone();
    }

    /** A new pending request from Chen to Asha, stored as send_meeting stores one. */
    private static void requestFromChen(String id, long start, String message) {
        // Sender u3 and target u1 make the signed-in user the receiver, so the meeting is listed
        // among requests while it is PENDING.
        JsonObject m = new JsonObject();
        m.addProperty("_id", id);
        m.addProperty("requestedById", "u3");
        m.addProperty("targetId", "u1");
        m.addProperty("meetingStatus", "PENDING");
        m.addProperty("meetingStartTimeMilli", String.valueOf(start));
        // The end is the start plus 900000 ms, 15 minutes, matching the single 15-minute slot
        // below.
        m.addProperty("meetingEndTimeMilli", String.valueOf(start + 900000L));
        m.addProperty("slotDuration", "15");
        m.addProperty("numberOfSlots", 1);
        m.addProperty("message", message);
        m.addProperty("venue", "");
        m.addProperty("reasonForCancelation", "");
        m.addProperty("created_at", String.valueOf(System.currentTimeMillis()));
        // The shared list is changed under the data lock that the tests use for all such access.
        synchronized (TestSupport.data()) {
            TestSupport.data().list("meetings").add(m);
        }
    }

    /** The list of one tab (0 timeline, 1 requests, 2 sent) of the meetings screen. */
    private static RecyclerView tab(MeetingListActivity screen, int index) {
        // The meetings fragment is found by the "Fragment Opened" tag, and the test waits until it
        // both exists and has a view.
        TestSupport.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("Fragment Opened") != null
                && screen.getSupportFragmentManager().findFragmentByTag("Fragment Opened").getView() != null);
        MyMeetingsFragment meetings = (MyMeetingsFragment) screen.getSupportFragmentManager().findFragmentByTag("Fragment Opened");
        ViewPager pager = meetings.getView().findViewById(R.id.container);
        // getItem is relied on to return the page the pager already holds; a newly made fragment
        // would never get a view, and the wait below would not end.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        TestSupport.waitFor(() -> page.getView() != null);
        return page.getView().findViewById(R.id.rvMeetingTime);
    }

    private static MeetingListActivity open() {
        // as the profile's "My meetings" entry opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetingListActivity.class);
        // The extra copies how the profile's "My meetings" entry opens the screen.
        intent.putExtra("camefrom", "EditProfileActivty");
        return Robolectric.buildActivity(MeetingListActivity.class, intent).setup().get();
    }

    @Test
    public void acceptDeclineAndCancelRequests() throws Exception {
        Meet.signIn("asha@example.org");
        // The two requests start an hour apart, 3600000 ms.
        requestFromChen("m101", 1805353200000L, "Talk about hiring?");   // 2027-03-18 12:30
        requestFromChen("m102", 1805356800000L, "Review the budget?");   // 2027-03-18 13:30
        MeetingListActivity screen = open();
        RecyclerView requests = tab(screen, 1);
        // The second request's row being listed shows that the requests page has loaded.
        TestSupport.waitFor(() -> Meet.rowShowing(requests, "Review the budget?") >= 0);

        // accept: stored approved, shown approved
        View accept = Meet.row(requests, Meet.rowShowing(requests, "Talk about hiring?"));
        accept.findViewById(R.id.btnAccept).performClick();
        // The stored status changes before the row is checked, and the row must then show APPROVED
        // in its status label.
        TestSupport.waitFor(() -> Meet.status("m101").equals("APPROVED"));
        TestSupport.waitFor(() -> ((TextView) Meet.row(requests, Meet.rowShowing(requests, "Talk about hiring?"))
                .findViewById(R.id.tvStatusSent)).getText().toString().equals("APPROVED"));

        // cancel the decline dialog: nothing is sent
        Meet.row(requests, Meet.rowShowing(requests, "Review the budget?")).findViewById(R.id.btnReject).performClick();
        // The decline dialog is the latest dialog shown; closing it must send nothing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ivClose).performClick();
        // The status is read at once, with no wait, since closing the dialog must make no request
        // at all.
        assertEquals("PENDING", Meet.status("m102"));

        // decline with a reason: stored and shown with the reason
        Meet.row(requests, Meet.rowShowing(requests, "Review the budget?")).findViewById(R.id.btnReject).performClick();
        // Each reject click opens a new dialog, so it is fetched again rather than the closed one
        // being reused.
        Dialog decline = ShadowDialog.getLatestDialog();
        ((EditText) decline.findViewById(R.id.edtTakeANote)).setText("Travelling that day");
        decline.findViewById(R.id.btnSave).performClick();
        TestSupport.waitFor(() -> Meet.status("m102").equals("DECLINED"));
        // The reason typed in the dialog is stored in the reasonForCancelation field.
        assertEquals("Travelling that day", TestSupport.stored("meetings", "_id", "m102").get("reasonForCancelation").getAsString());
        // The declined row then shows the reason itself, not only the status.
        TestSupport.waitFor(() -> TestSupport.shows(Meet.row(requests, Meet.rowShowing(requests, "Review the budget?")), "Travelling that day"));
    }

    @Test
    public void aSentMeetingNotificationOpensTheSentPage() throws Exception {
        Meet.signIn("asha@example.org");
        JsonObject meeting = new JsonObject();
        // The meeting inside the notification carries only a message, so the tap must route by the
        // notification's type and tab fields.
        meeting.addProperty("message", "Talk about the demo?");
        JsonObject note = new JsonObject();
        note.addProperty("_id", "n90");
        note.addProperty("user", "u1");
        note.addProperty("type", "MEETING");
        note.addProperty("tab", "SENT_MEETING");
        note.addProperty("mobile_text", "Chen declined your meeting");
        note.addProperty("text", "Chen declined your meeting");
        note.addProperty("localCreatedAt", "1900000000000"); // the newest
        note.add("meeting", meeting);
        synchronized (TestSupport.data()) {
            // The notification is added to the notifications array under the stored content
            // object, next to the existing ones.
            TestSupport.data().object("content").getAsJsonArray("notifications").add(note);
        }
        MainActivityWithSidePanel main = TestSupport.main();
        RecyclerView notes = TestSupport.listOf(TestSupport.openWidget(main, 26, "Notifications"), 10);
        // Its timestamp makes it the newest, so it is row 0, and its meetings area is what the tap
        // goes to.
        TestSupport.row(notes, 0).findViewById(R.id.relMainMeetings).performClick();
        MeetingListActivity screen = Robolectric.buildActivity(MeetingListActivity.class, TestSupport.started(main)).setup().get();
        // Waits until the sent page, index 2, has a view.
        tab(screen, 2);
        MyMeetingsFragment meetings = (MyMeetingsFragment) screen.getSupportFragmentManager().findFragmentByTag("Fragment Opened");
        // The pager's current page must be 2, the sent page that the SENT_MEETING tab names.
        assertEquals(2, ((ViewPager) meetings.getView().findViewById(R.id.container)).getCurrentItem());
    }

    /** A drag that comes to rest at the list's end (the timeline pages on it). */
    private static void scrolledToEnd(RecyclerView list) throws Exception {
        Meet.row(list, TestSupport.count(list) - 1);
        // setScrollState is not public, so it is called through reflection; setting the state
        // fires the list's scroll-state listeners as a real drag would.
        java.lang.reflect.Method state = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
        state.setAccessible(true);
        state.invoke(list, RecyclerView.SCROLL_STATE_DRAGGING);
        state.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
    }

    @Test
    public void timelinePagesOnAfterAnOfflineScroll() throws Exception {
        Meet.signIn("asha@example.org");
        for (int i = 0; i < 10; i++) { // after m3, so the timeline has a second page
            // Ten meetings start an hour apart, each marked APPROVED so the timeline lists them.
            requestFromChen("m30" + i, 1805400000000L + i * 3600000L, "Later talk " + i);
            TestSupport.stored("meetings", "_id", "m30" + i).addProperty("meetingStatus", "APPROVED");
        }
        RecyclerView timeline = tab(open(), 0);
        // The timeline's first page holds 10 rows.
        TestSupport.waitFor(() -> TestSupport.count(timeline) == 10);
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept so it can be put back after the offline scroll.
        NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network makes the device look offline to code that asks the
        // ConnectivityManager.
        shadowOf(network).setActiveNetworkInfo(null);
        scrolledToEnd(timeline); // offline: nothing loads
        shadowOf(network).setActiveNetworkInfo(online);
        scrolledToEnd(timeline); // back online, the second page loads
        // The tenth seeded meeting appears once the second page has loaded.
        TestSupport.waitFor(() -> Meet.rowShowing(timeline, "Later talk 9") >= 0);
        synchronized (TestSupport.data()) {
            // The ten seeded meetings are removed from the shared data again, under its lock,
            // leaving the meeting list as it was.
            for (int i = 0; i < 10; i++) {
                TestSupport.data().list("meetings").remove(TestSupport.stored("meetings", "_id", "m30" + i));
            }
        }
    }

    @Test
    public void timelineShowsApprovedMeetings() throws Exception {
        Meet.signIn("asha@example.org");
        MeetingListActivity screen = open();
        RecyclerView timeline = tab(screen, 0);
        TestSupport.waitFor(() -> Meet.rowShowing(timeline, "Catch up on the project plan") >= 0);
        // The meeting's row shows both its approved status and its venue.
        View row = Meet.row(timeline, Meet.rowShowing(timeline, "Catch up on the project plan"));
        assertTrue(TestSupport.shows(row, "APPROVED"));
        assertTrue(TestSupport.shows(row, "Room A"));
    }
}
