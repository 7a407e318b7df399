/*
 * Opens three people screens directly, with the extras their callers pass, and checks what each
 * lists or starts. Each test signs in, builds the activity with Robolectric and waits for the
 * RecyclerView to fill before it asserts anything.
 */
package com.torritra.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeFilterDetail;
import com.torritra.activity.LookingForOfferingActivity;
import com.torritra.activity.PeopleYouShouldKnowActivity;
import com.torritra.activity.SelectAttendeeGenericActivity;
import com.torritra.activity.SingleUserChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 5: people you should know, looking for / offering, and selecting an attendee. */
@RunWith(RobolectricTestRunner.class)
public class PeopleToKnowJobTest {

    @Test
    public void peopleYouShouldKnowListsTheOthers() throws Exception {
        TestSupport.signIn("asha@example.org");
        // AttendeeProfileActivity's "view all" passes the profile's user as targetId
        Intent open = new Intent().putExtra("targetId", "u2");
        PeopleYouShouldKnowActivity people = Robolectric.buildActivity(PeopleYouShouldKnowActivity.class, open).setup().get();
        RecyclerView list = people.findViewById(R.id.rvAttendeeList);
        // Waiting for one expected name first ensures the absence check below runs on a loaded
        // list, not on an empty one.
        TestSupport.waitFor(() -> TestSupport.rowShowing(list, "Chen") >= 0);
        assertTrue(TestSupport.rowShowing(list, "Ben") < 0);
    }

    @Test
    public void lookingForOpensItsChoices() throws Exception {
        TestSupport.signIn("asha@example.org");
        Intent open = new Intent().putExtra("cameFrom", "EditProfileActivity");
        LookingForOfferingActivity screen = Robolectric.buildActivity(LookingForOfferingActivity.class, open).setup().get();
        // The looking-for row does not pick in place: it starts AttendeeFilterDetail with
        // selectedFilter set to looking_for, and that detail screen is then built from the same
        // intent.
        screen.findViewById(R.id.relLookingForSpinner).performClick();
        Intent choose = TestSupport.started(screen);
        assertEquals(AttendeeFilterDetail.class.getName(), choose.getComponent().getClassName());
        assertEquals("looking_for", choose.getStringExtra("selectedFilter"));
        AttendeeFilterDetail detail = Robolectric.buildActivity(AttendeeFilterDetail.class, choose).setup().get();
        RecyclerView values = detail.findViewById(R.id.rvFilterList);
        // Three choices are expected for looking_for in the test data, and one of them must read
        // Investors.
        TestSupport.waitFor(() -> TestSupport.count(values) == 3);
        assertTrue(TestSupport.rowShowing(values, "Investors") >= 0);
    }

    @Test
    public void selectingAnAttendeeStartsAChat() throws Exception {
        TestSupport.signIn("asha@example.org");
        // ChatFragment's "new chat" passes cameFrom "chat"
        Intent open = new Intent().putExtra("cameFrom", "chat");
        SelectAttendeeGenericActivity select = Robolectric.buildActivity(SelectAttendeeGenericActivity.class, open).setup().get();
        RecyclerView list = select.findViewById(R.id.rvAttendeeList);
        TestSupport.waitFor(() -> TestSupport.rowShowing(list, "Chen") >= 0);
        // The tap goes to the row's block view in the row found by name; the chat it starts must
        // carry that person's id, u3, as targetId.
        TestSupport.row(list, TestSupport.rowShowing(list, "Chen")).findViewById(R.id.rvAttendeeeBlock).performClick();
        Intent chat = TestSupport.started(select);
        assertEquals(SingleUserChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u3", chat.getStringExtra("targetId"));
    }
}
