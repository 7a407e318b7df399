/*
 * Drives SlotSettingsActivity as a signed-in user and checks every change against the stored data
 * read through TestSupport.stored. The busy switch flips the user's busy field. The closed-slot
 * dialog adds a slot from its FROM and TO fields and deletes one from its list. Opening the screen
 * with a stored slot length shows that length and writes nothing. Each check waits for the stored
 * value rather than reading it straight after the click.
 */
package com.torritra.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.SlotSettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 2: open and close one's own slots, and the busy switch, in the slot settings. */
@RunWith(RobolectricTestRunner.class)
public class SlotSettingsJobTest {

    @After
    public void restoreZone() {
        Meet.restoreZone();
    }

    private static String busy(String userId) {
        // This reads the busy field of the meetingUsers record whose user is userId. If the record
        // or the field is missing, it throws an exception instead of returning null.
        return TestSupport.stored("meetingUsers", "user", userId).get("busy").getAsString();
    }

    @Test
    public void closeASlotOpenItAgainAndToggleBusy() throws Exception {
        Meet.signIn("ben@example.org");
        // as the meetings screen's "Slot settings" button opens it
        SlotSettingsActivity screen = Robolectric.buildActivity(SlotSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SlotSettingsActivity.class)).setup().get();
        Switch busySwitch = screen.findViewById(R.id.switchSlot);
        // The test waits until the slot length text appears, so the user's settings have loaded
        // before the switch is used.
        TestSupport.waitFor(() -> ((TextView) screen.findViewById(R.id.tvSlotDurationMin)).getText().toString().startsWith("15"));

        // a user's toggle (pressed) marks Ben busy, and back
        busySwitch.setPressed(true);
        busySwitch.performClick();
        TestSupport.waitFor(() -> busy("u2").equals("YES"));
        busySwitch.setPressed(true);
        busySwitch.performClick();
        TestSupport.waitFor(() -> busy("u2").equals("NO"));

        // the close-slot dialog lists Ben's closed slot
        screen.findViewById(R.id.rowClosedSlot).performClick();
        // getLatestDialog returns the dialog shown most recently, which is the one the row click
        // just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView closed = dialog.findViewById(R.id.rvClosedSlotList);
        // The user starts with one closed slot. The count must rise to 2 after saving and fall
        // back to 1 after deleting.
        TestSupport.waitFor(() -> TestSupport.count(closed) == 1);

        // FROM and TO as the date and hour pickers fill them: 18 Mar 2027 09:00 to 10:00
        ((TextView) dialog.findViewById(R.id.tvFromShow)).setText("18 Mar 2027");
        ((TextView) dialog.findViewById(R.id.tvFromShowTime)).setText("09:00");
        ((TextView) dialog.findViewById(R.id.tvToShow)).setText("18 Mar 2027");
        ((TextView) dialog.findViewById(R.id.tvToShowTime)).setText("10:00");
        // The toolbar subtitle acts as the save action. The new slot is then looked up by its
        // start time in epoch milliseconds and must belong to u2.
        dialog.findViewById(R.id.toolbar_sub_title).performClick();
        TestSupport.waitFor(() -> TestSupport.stored("closedSlots", "meetingStartTimeMilli", "1805340600000") != null);
        assertEquals("u2", TestSupport.stored("closedSlots", "meetingStartTimeMilli", "1805340600000").get("user").getAsString());
        TestSupport.waitFor(() -> TestSupport.count(closed) == 2);

        // opening it again deletes it
        String id = TestSupport.stored("closedSlots", "meetingStartTimeMilli", "1805340600000").get("_id").getAsString();
        int row = -1;
        // The row is found by its 09:00 text instead of by position, since the order of the two
        // slots is not fixed. If several rows match, the last one wins.
        for (int i = 0; i < TestSupport.count(closed); i++) {
            if (TestSupport.shows(Meet.row(closed, i), "09:00")) {
                row = i;
            }
        }
        assertTrue(row >= 0);
        Meet.row(closed, row).findViewById(R.id.ivDeleteSlot).performClick();
        TestSupport.waitFor(() -> TestSupport.stored("closedSlots", "_id", id) == null);
        assertNull(TestSupport.stored("closedSlots", "_id", id));
        TestSupport.waitFor(() -> TestSupport.count(closed) == 1);
    }

    @Test
    public void opensShowingTheStoredSlotLengthAndStoresNothing() {
        Meet.signIn("asha@example.org");
        // The slot length is written under the shared data's lock before the screen opens.
        synchronized (TestSupport.data()) {
            TestSupport.stored("meetingUsers", "user", "u1").addProperty("slotDuration", "30");
        }
        SlotSettingsActivity screen = Robolectric.buildActivity(SlotSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SlotSettingsActivity.class)).setup().get();
        TestSupport.waitFor(() -> ((TextView) screen.findViewById(R.id.tvSlotDurationMin)).getText().toString().equals("30 minutes"));
        // settle runs before the checks that expect no write and no toast, so those checks cannot
        // pass merely because work is still pending.
        TestSupport.settle();

        Spinner lengths = screen.findViewById(R.id.spinnerSlotDuration);
        // The spinner's selected item and its shown view must both read "30 minutes", and the
        // stored value must still be "30".
        assertEquals("30 minutes", lengths.getSelectedItem());
        assertTrue(TestSupport.shows(lengths.getSelectedView(), "30 minutes"));
        assertEquals("30", TestSupport.stored("meetingUsers", "user", "u1").get("slotDuration").getAsString());
        assertNull(ShadowToast.getTextOfLatestToast()); // no "Slot length set to ..." was sent
    }
}
