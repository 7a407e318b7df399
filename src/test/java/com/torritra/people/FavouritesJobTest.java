/*
 * Checks the favourites screen and its per-category listing screens against bookmarks written
 * directly into the test data. bookmark appends one entry to the people data's bookmarks array
 * unless TestSupport already reports it bookmarked. listing opens FavouriteListingActivity with
 * the extras the favourites adapter sends. The first test bookmarks one item of each of four
 * kinds, checks the grouped overview, removes the speaker through its confirmation dialog and
 * reopens the lists. The second registers a new user without a picture and checks that tapping
 * that attendee starts the profile screen.
 */
package com.torritra.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.FavouriteListingActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.fragment.FavouritesFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.BodyParameterClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 6: favourites: the bookmarked sessions, speakers, attendees and exhibitors listed, and one removed. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesJobTest {

    /** Bookmarks as earlier taps on the list screens leave them in the stand-in. */
    private static void bookmark(String me, String type, String id) {
        // Skipping an item that is already bookmarked keeps one entry per user, type and id even
        // when this runs twice for the same item.
        if (TestSupport.bookmarked(me, type, id)) {
            return;
        }
        JsonObject b = new JsonObject();
        b.addProperty("user", me);
        b.addProperty("type", type);
        b.addProperty("id", id);
        JsonArray bookmarks = TestSupport.data().object("people").getAsJsonArray("bookmarks");
        // The append happens while holding the data object's monitor, so code that synchronizes on
        // that same object never sees the array mid-change.
        synchronized (TestSupport.data()) {
            bookmarks.add(b);
        }
    }

    private static FavouriteListingActivity listing(String title) {
        // FavouritesAdapter's "view all" opens the listing with the category as its title
        Intent open = new Intent().putExtra("cameFrom", "FavouritesAdapter").putExtra("title", title);
        return Robolectric.buildActivity(FavouriteListingActivity.class, open).setup().get();
    }

    @Test
    public void listedByKindAndRemoved() throws Exception {
        // Bookmarks are filed under the id kept in the login preference, the same user id the app
        // reads for the signed-in account.
        String me = TestSupport.signIn("asha@example.org").getStringPref(AppConstants.loggedInUserMongoId);
        bookmark(me, "SPEAKER", "1");
        bookmark(me, "ATTENDEE", "u3");
        bookmark(me, "EXHIBITOR", "2");
        bookmark(me, "AGENDA", "101");

        MainActivityWithSidePanel main = TestSupport.main();
        FavouritesFragment favourites = TestSupport.openWidget(main, 21, "Favourites", FavouritesFragment.class);
        RecyclerView sections = favourites.getView().findViewById(R.id.recycleSpeakers);
        // Four bookmarks give five rows here; rows 0, 1, 2 and 4 are checked by their text and row
        // 3 is not checked.
        TestSupport.waitFor(() -> TestSupport.count(sections) == 5);
        assertTrue(TestSupport.shows(TestSupport.row(sections, 0), "Chen"));
        assertTrue(TestSupport.shows(TestSupport.row(sections, 1), "Meera Iyer"));
        assertTrue(TestSupport.shows(TestSupport.row(sections, 2), "Blue Cloud"));
        assertTrue(TestSupport.shows(TestSupport.row(sections, 4), "Opening keynote"));
        assertEquals("10", ((TextView) TestSupport.row(sections, 4).findViewById(R.id.tvAgendaChar)).getText().toString());

        FavouriteListingActivity speakers = listing("Speaker");
        RecyclerView list = speakers.findViewById(R.id.recycleSpeakers);
        TestSupport.waitFor(() -> TestSupport.count(list) == 1);
        // The bookmark icon does not remove at once: it opens an AlertDialog, and only its
        // positive button sends the removal, which finishes asynchronously, hence the wait.
        TestSupport.row(list, 0).findViewById(R.id.ivBookmark).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> !TestSupport.bookmarked(me, "SPEAKER", "1"));
        assertFalse(TestSupport.bookmarked(me, "SPEAKER", "1"));

        FavouriteListingActivity again = listing("Speaker");
        // A fresh listing is opened, and the test waits until its progress bar is no longer
        // visible, so a missing row (index -1) means the speaker is absent rather than not yet
        // loaded.
        TestSupport.waitFor(() -> again.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
        assertEquals(-1, TestSupport.rowShowing(again.findViewById(R.id.recycleSpeakers), "Meera Iyer"));
        RecyclerView attendees = listing("Attendee").findViewById(R.id.recycleSpeakers);
        // The attendee check only requires at least one row, not an exact count.
        TestSupport.waitFor(() -> TestSupport.count(attendees) >= 1);
        RecyclerView sessions = listing("Agenda").findViewById(R.id.recycleSpeakers);
        TestSupport.waitFor(() -> TestSupport.count(sessions) == 1);
    }

    @Test
    public void attendeeWithoutPhotoOpens() throws Exception {
        GeneralHelper helper = TestSupport.signIn("asha@example.org");
        // a user who signed up without a profile picture, bookmarked as an attendee
        BodyParameterClass body = new BodyParameterClass(helper);
        body.firstName = "Ravi";
        body.lastName = "Nair";
        body.email = "ravi.nair@example.org";
        body.password = "secret12";
        // Registering through the post helper creates the user record; its generated _id is then
        // looked up by email so it can be bookmarked.
        TestSupport.post("register_user_v2", body);
        String ravi = TestSupport.data().userByEmail("ravi.nair@example.org").get("_id").getAsString();
        bookmark(helper.getStringPref(AppConstants.loggedInUserMongoId), "ATTENDEE", ravi);

        FavouriteListingActivity attendees = listing("Attendee");
        RecyclerView list = attendees.findViewById(R.id.recycleSpeakers);
        // The row is found by its text, because the new user's position among the attendees is not
        // fixed.
        TestSupport.waitFor(() -> TestSupport.rowShowing(list, "Ravi") >= 0);
        TestSupport.row(list, TestSupport.rowShowing(list, "Ravi")).findViewById(R.id.relFavourite).performClick();
        // The test passes when tapping the row of a user with no picture starts
        // AttendeeProfileActivity.
        assertEquals(AttendeeProfileActivity.class.getName(), TestSupport.started(attendees).getComponent().getClassName());
    }
}
