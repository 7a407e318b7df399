/*
 * Exercises AttendeeFragment's search and filters. filterBy walks three screens in turn: the
 * list's filter menu item yields an AttendeeFilterActivity, its first field opens
 * FiltersDetailListActivity, and a value is ticked and confirmed there. The caller then presses
 * Apply or back. Tests compare row counts with the unfiltered count taken at the start, and check
 * bookmark taps and their rollback through the shared data and toasts.
 */
package com.torritra.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeFilterActivity;
import com.torritra.activity.CustomTagFilterActivity;
import com.torritra.activity.FiltersDetailListActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.fragment.AttendeeFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** Job 3: the attendee list with search and filters: apply, and leave without applying. */
@RunWith(RobolectricTestRunner.class)
public class AttendeesJobTest {

    /** Opens the filter screen from the list's menu and picks the value of the Designation filter. */
    private static AttendeeFilterActivity filterBy(MainActivityWithSidePanel main, AttendeeFragment list, String value) {
        // The menu handler is called directly with a RoboMenuItem carrying the filter id, without
        // inflating the options menu.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.filter_attendee));
        Intent open = TestSupport.started(main);
        assertEquals(AttendeeFilterActivity.class.getName(), open.getComponent().getClassName());
        AttendeeFilterActivity filter = Robolectric.buildActivity(AttendeeFilterActivity.class, open).setup().get();

        RecyclerView fields = filter.findViewById(R.id.filters);
        TestSupport.waitFor(() -> TestSupport.count(fields) >= 1);
        // Row 0 is taken to be the Designation filter. If the fields came in another order, values
        // would be picked from the wrong filter.
        TestSupport.row(fields, 0).findViewById(R.id.linearFilter).performClick();
        Intent detailIntent = TestSupport.started(filter);
        FiltersDetailListActivity detail = Robolectric.buildActivity(FiltersDetailListActivity.class, detailIntent).setup().get();
        RecyclerView values = detail.findViewById(R.id.rvFilterList);
        TestSupport.waitFor(() -> TestSupport.rowShowing(values, value) >= 0);
        CheckBox box = TestSupport.row(values, TestSupport.rowShowing(values, value)).findViewById(R.id.cbFilterName);
        // The checkbox is set pressed before the click, so the tick counts as a user's touch.
        box.setPressed(true);
        box.performClick();
        // Done returns to the filter screen, and the choice takes effect only when the caller
        // presses Apply there.
        detail.findViewById(R.id.btnDoneAdvanceFilter).performClick();
        return filter;
    }

    @Test
    public void searchFilterApplyAndLeave() throws Exception {
        TestSupport.signIn("asha@example.org");
        MainActivityWithSidePanel main = TestSupport.main();
        AttendeeFragment attendees = TestSupport.openWidget(main, 6, "Attendees", AttendeeFragment.class);
        RecyclerView list = attendees.getView().findViewById(R.id.rvAttendeeList);
        // the other attendees (other tests may have signed more users up)
        TestSupport.waitFor(() -> TestSupport.rowShowing(list, "Ben") >= 0 && TestSupport.rowShowing(list, "Chen") >= 0);
        // The full row count is taken once both attendees show. It is the baseline for the search
        // reset and for every later filter check.
        int all = TestSupport.count(list);

        // A search for one name must leave exactly that row, and an empty query must bring back
        // the full count.
        attendees.onQueryTextSubmit("chen");
        TestSupport.waitFor(() -> TestSupport.count(list) == 1 && TestSupport.shows(TestSupport.row(list, 0), "Chen"));
        attendees.onQueryTextSubmit("");
        TestSupport.waitFor(() -> TestSupport.count(list) == all);

        AttendeeFilterActivity filter = filterBy(main, attendees, "Designer");
        filter.findViewById(R.id.btnApply).performClick();
        // Apply closes the filter screen. The list must then shrink, keep the Designer attendee
        // and drop the other.
        assertTrue(filter.isFinishing());
        TestSupport.waitFor(() -> TestSupport.count(list) < all && TestSupport.rowShowing(list, "Ben") >= 0 && TestSupport.rowShowing(list, "Chen") < 0);

        // a new choice left with the back button changes nothing
        AttendeeFilterActivity left = filterBy(main, attendees, "Manager");
        // Backing out must discard the Manager choice. The empty search then reloads the list,
        // which must still reflect the earlier Designer filter.
        left.onBackPressed();
        assertTrue(left.isFinishing());
        attendees.onQueryTextSubmit("");
        TestSupport.waitFor(() -> TestSupport.count(list) < all && TestSupport.rowShowing(list, "Ben") >= 0 && TestSupport.rowShowing(list, "Chen") < 0);
    }

    @Test
    public void filterAppliesAfterAttendeesTappedTwice() throws Exception {
        TestSupport.signIn("asha@example.org");
        MainActivityWithSidePanel main = TestSupport.main();
        // Attendees is opened twice from the side menu. The fragment from the second call is the
        // one filtered, and the filter must still reach its list.
        TestSupport.fromSideMenu(main, "Attendees");
        AttendeeFragment attendees = (AttendeeFragment) TestSupport.fromSideMenu(main, "Attendees");
        RecyclerView list = attendees.getView().findViewById(R.id.rvAttendeeList);
        TestSupport.waitFor(() -> TestSupport.rowShowing(list, "Ben") >= 0 && TestSupport.rowShowing(list, "Chen") >= 0);
        int all = TestSupport.count(list);

        filterBy(main, attendees, "Designer").findViewById(R.id.btnApply).performClick();
        TestSupport.waitFor(() -> TestSupport.count(list) < all && TestSupport.rowShowing(list, "Chen") < 0);
    }

    /** A feed tag picked and then backed out of is not saved by an Apply in people mode. */
    @Test
    public void applyInAnotherMainScreenSavesNoFeedTagLeftUnapplied() throws Exception {
        GeneralHelper prefs = TestSupport.signIn("asha@example.org");
        MainActivityWithSidePanel feed = TestSupport.main();
        // The feed opens in one main activity and the attendee list in a second one on top, so the
        // feed's filter and the people filter run from different screens.
        Fragment social = TestSupport.fromSideMenu(feed, "Social Feed");
        MainActivityWithSidePanel main = TestSupport.main(); // the app opened again over the feed
        AttendeeFragment attendees = TestSupport.openWidget(main, 6, "Attendees", AttendeeFragment.class);

        // a tag chosen in the feed's filter, which is then left with the back button
        social.onOptionsItemSelected(new RoboMenuItem(R.id.feed_filter));
        AttendeeFilterActivity feedFilter = Robolectric.buildActivity(AttendeeFilterActivity.class, TestSupport.started(feed)).setup().get();
        feedFilter.findViewById(R.id.linearTags).performClick();
        CustomTagFilterActivity tags = Robolectric.buildActivity(CustomTagFilterActivity.class, TestSupport.started(feedFilter)).setup().get();
        RecyclerView tagList = tags.findViewById(R.id.recyclerSpeakerCategories);
        // The tag list is expected to hold two rows, and the second tag is ticked.
        TestSupport.waitFor(() -> TestSupport.count(tagList) == 2);
        CheckBox box = TestSupport.row(tagList, 1).findViewById(R.id.cbFilterName);
        box.setPressed(true);
        box.performClick();
        tags.findViewById(R.id.btnDone).performClick();
        // Backing out of the feed filter leaves the ticked tag unapplied.
        feedFilter.onBackPressed();

        filterBy(main, attendees, "Designer").findViewById(R.id.btnApply).performClick();
        // The people Apply must not save the feed tag that was never applied, so the preference
        // stays empty.
        assertEquals("", prefs.getStringPref("selected_feed_custom_tag"));
    }

    /** Ben bookmarked from the list and then the bookmark taken back: both taps reach the server. */
    @Test
    public void bookmarkedAndTakenBackFromTheList() throws Exception {
        String me = TestSupport.signIn("asha@example.org").getStringPref(AppConstants.loggedInUserMongoId);
        AttendeeFragment attendees = TestSupport.openWidget(TestSupport.main(), 6, "Attendees", AttendeeFragment.class);
        RecyclerView list = attendees.getView().findViewById(R.id.rvAttendeeList);
        TestSupport.waitFor(() -> TestSupport.rowShowing(list, "Ben") >= 0);
        TestSupport.row(list, TestSupport.rowShowing(list, "Ben")).findViewById(R.id.ivAttendeeBookmark).performClick();
        // the list has the answer of the first tap before the second
        TestSupport.waitFor(() -> "Added to favourites".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestSupport.bookmarked(me, "ATTENDEE", "u2"));
        TestSupport.row(list, TestSupport.rowShowing(list, "Ben")).findViewById(R.id.ivAttendeeBookmark).performClick();
        TestSupport.waitFor(() -> "Removed from favourites".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(TestSupport.bookmarked(me, "ATTENDEE", "u2"));
    }

    /** The server fails Chen's bookmark with HTTP 500: the list shows it as before the tap. */
    @Test
    public void bookmarkTheServerFailsIsUndone() throws Exception {
        TestSupport.signIn("asha@example.org");
        AttendeeFragment attendees = TestSupport.openWidget(TestSupport.main(), 6, "Attendees", AttendeeFragment.class);
        RecyclerView list = attendees.getView().findViewById(R.id.rvAttendeeList);
        TestSupport.waitFor(() -> TestSupport.rowShowing(list, "Chen") >= 0);
        View bookmark = TestSupport.row(list, TestSupport.rowShowing(list, "Chen")).findViewById(R.id.ivAttendeeBookmark);
        // The starting state is recorded, so the test holds whether or not this row begins
        // selected.
        boolean before = bookmark.isSelected();
        // a stored bookmark the stand-in can't read makes it answer 500
        JsonArray bookmarks = TestSupport.data().object("people").getAsJsonArray("bookmarks");
        // The extra entry is appended under the shared data's lock.
        synchronized (TestSupport.data()) {
            bookmarks.add("unreadable");
        }
        try {
            bookmark.performClick();
            // The icon must flip at once on the tap, and then return to its earlier state after
            // the failed request.
            assertEquals(!before, bookmark.isSelected());
            TestSupport.waitFor(() -> bookmark.isSelected() == before);
        } finally {
            synchronized (TestSupport.data()) {
                // The appended entry is removed by index in finally, so later tests see the
                // bookmarks array as before even when this test fails.
                bookmarks.remove(bookmarks.size() - 1);
            }
        }
    }
}
