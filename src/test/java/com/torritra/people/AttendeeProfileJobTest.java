/*
 * Follows the path from the attendee list to an attendee's profile and on to the next screens. A
 * click on a list row yields an intent, which the test then starts by hand with Robolectric. Each
 * profile button likewise yields an intent, read back with TestSupport.started. The profile's
 * fields, mutual connections, bookmark and card request are checked against the shared test data,
 * keyed by the signed-in user's id.
 */
package com.torritra.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.SetMeetingActivity;
import com.torritra.activity.SingleUserChatActivity;
import com.torritra.fragment.AttendeeFragment;
import com.torritra.helper.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 4: an attendee's profile: fields, mutual connections, bookmark, card, and on to a meeting or a chat. */
@RunWith(RobolectricTestRunner.class)
public class AttendeeProfileJobTest {

    /**
     * Returns true when business_cards holds any card with this from and to, whatever its status.
     * Every entry needs string from and to fields, or the loop throws.
     */
    private static boolean cardRequested(String from, String to) {
        for (JsonElement e : TestSupport.data().object("people").getAsJsonArray("business_cards")) {
            JsonObject card = e.getAsJsonObject();
            if (card.get("from").getAsString().equals(from) && card.get("to").getAsString().equals(to)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void profileFromTheListAndItsWaysOn() throws Exception {
        String me = TestSupport.signIn("asha@example.org").getStringPref(AppConstants.loggedInUserMongoId);
        MainActivityWithSidePanel main = TestSupport.main();
        AttendeeFragment attendees = TestSupport.openWidget(main, 6, "Attendees", AttendeeFragment.class);
        RecyclerView list = attendees.getView().findViewById(R.id.rvAttendeeList);
        TestSupport.waitFor(() -> TestSupport.rowShowing(list, "Ben") >= 0);
        TestSupport.row(list, TestSupport.rowShowing(list, "Ben")).findViewById(R.id.rvAttendeeeBlock).performClick();
        // Robolectric only records the started intent. The profile activity is therefore built
        // from that intent by hand, after checking that it targets u2.
        Intent open = TestSupport.started(main);
        assertEquals("u2", open.getStringExtra("targetId"));

        AttendeeProfileActivity profile = Robolectric.buildActivity(AttendeeProfileActivity.class, open).setup().get();
        TestSupport.waitFor(() -> TestSupport.shows(profile.findViewById(R.id.tvAttendeeName), "Ben Ortiz"));
        assertTrue(TestSupport.shows(profile.findViewById(R.id.tvDesignation), "Designer"));
        // the profile fields (the custom ones: City, Diet) and the mutual connection (Chen, who
        // exchanged cards with both)
        RecyclerView fields = profile.findViewById(R.id.rvCustomFields);
        RecyclerView mutual = profile.findViewById(R.id.rvMutualConnection);
        // Both lists load after setup, so nine field rows and one mutual row are awaited together
        // before row 5 and row 0 are read.
        TestSupport.waitFor(() -> TestSupport.count(fields) == 9 && TestSupport.count(mutual) == 1);
        assertTrue(TestSupport.shows(TestSupport.row(fields, 5), "Testville"));
        assertTrue(TestSupport.shows(TestSupport.row(mutual, 0), "Chen"));

        // The bookmark may already be set in the shared data, so the test checks only that the tap
        // flips it.
        boolean wasBookmarked = TestSupport.bookmarked(me, "ATTENDEE", "u2");
        profile.findViewById(R.id.linearAttendeeBookmark).performClick();
        TestSupport.waitFor(() -> TestSupport.bookmarked(me, "ATTENDEE", "u2") != wasBookmarked);
        profile.findViewById(R.id.linearAttendeeBusinessCard).performClick();
        // The card button must store a request from the signed-in user to u2.
        TestSupport.waitFor(() -> cardRequested(me, "u2"));

        profile.findViewById(R.id.btnMeet).performClick();
        // Each intent is read right after its own button's click, so the meet intent is taken
        // before the chat button starts another.
        Intent meet = TestSupport.started(profile);
        assertEquals(SetMeetingActivity.class.getName(), meet.getComponent().getClassName());
        assertEquals("u2", meet.getStringExtra("targetId"));
        profile.findViewById(R.id.btnChat).performClick();
        Intent chat = TestSupport.started(profile);
        assertEquals(SingleUserChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u2", chat.getStringExtra("targetId"));
    }
}
