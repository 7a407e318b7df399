/*
 * Tests the entries screen of one ongoing contest and the entry page reached from it. openEntries
 * opens the contests list and taps the contest in the ONGOING tab. It then builds
 * ContestFeedPostActivity from the intent that tap started, and the other contest tests reuse it.
 * Each test here acts through the UI. It then checks the contests data, through Contest.stored,
 * for the like, comment or deletion it expects, or checks row order after sorting.
 */
package com.torritra.contests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;
import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.ContestFeedPostActivity;
import com.torritra.activity.ContestListActivity;
import com.torritra.activity.EntryFeedPostInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 2: a contest's entries, newest first, and an entry's page: like, comment and delete. */
@RunWith(RobolectricTestRunner.class)
public class EntriesJobTest {

    /** The entries screen, opened from the contest's row in the ONGOING tab. */
    static ContestFeedPostActivity openEntries() {
        ContestListActivity list = ContestsJobTest.open();
        View ongoing = ContestsJobTest.tab(list, 0);
        // Polled first, since clicking before the row appears would call performClick on null.
        TestSupport.waitFor(() -> TestSupport.rowShowingIn(ongoing, "Best Event Photo") != null);
        TestSupport.rowShowingIn(ongoing, "Best Event Photo").performClick();
        Intent intent = TestSupport.started(list);
        // Asserting the target class catches a tap that started some other screen before that
        // screen is built from the intent.
        assertEquals(ContestFeedPostActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ContestFeedPostActivity.class, intent).setup().get();
    }

    @Test
    public void entriesAndAnEntrysPage() throws Exception {
        TestSupport.signIn("asha@example.org");
        ContestFeedPostActivity entries = openEntries();
        TestSupport.waitFor(() -> TestSupport.rowShowingIn(entries, "Main hall at noon.") != null);
        assertNotNull(TestSupport.rowShowingIn(entries, "The keynote was the best part"));

        // Asha's own entry opens on its page
        TestSupport.rowShowingIn(entries, "Great talks so far.").findViewById(R.id.txtExpandText).performClick();
        Intent intent = TestSupport.started(entries);
        assertEquals(EntryFeedPostInfoActivity.class.getName(), intent.getComponent().getClassName());
        EntryFeedPostInfoActivity page = Robolectric.buildActivity(EntryFeedPostInfoActivity.class, intent).setup().get();

        // like: stored
        page.findViewById(R.id.ivLike).performClick();
        // likedBy holds user ids, and the like counts as stored once u1 is among them.
        TestSupport.waitFor(() -> Contest.stored("entries", "_id", "e3").getAsJsonArray("likedBy").contains(new JsonPrimitive("u1")));

        // comment: stored and shown
        ((EditText) page.findViewById(R.id.etComment)).setText("Thanks all");
        page.findViewById(R.id.btnPost).performClick();
        TestSupport.waitFor(() -> Contest.stored("comments", "comment", "Thanks all") != null);
        // feedId ties the comment to entry e3, the page that posted it.
        assertEquals("e3", Contest.stored("comments", "comment", "Thanks all").get("feedId").getAsString());
        TestSupport.waitFor(() -> TestSupport.rowShowingIn(page, "Thanks all") != null);

        // delete (the author's menu): gone from the contest
        shadowOf(page).clickMenuItem(R.id.action_delete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnDeletePost).performClick();
        TestSupport.waitFor(() -> Contest.stored("entries", "_id", "e3") == null);
        // Finishing is awaited after the stored entry is gone, matching the order in which the
        // page reacts to the delete.
        TestSupport.waitFor(page::isFinishing);
        assertTrue(page.isFinishing());
    }

    @Test
    public void anotherUsersEntryShowsItsCommentsAndOneIsDeleted() throws Exception {
        TestSupport.signIn("asha@example.org");
        ContestFeedPostActivity entries = openEntries();
        TestSupport.waitFor(() -> TestSupport.rowShowingIn(entries, "The keynote was the best part") != null);
        TestSupport.rowShowingIn(entries, "The keynote was the best part").findViewById(R.id.txtExpandText).performClick();
        EntryFeedPostInfoActivity page = Robolectric.buildActivity(EntryFeedPostInfoActivity.class, TestSupport.started(entries)).setup().get();
        // the entry's comments, newest first
        TestSupport.waitFor(() -> TestSupport.rowShowingIn(page, "Mine too.") != null);
        assertNotNull(TestSupport.rowShowingIn(page, "Agreed!"));

        // Asha deletes her own comment
        TestSupport.rowShowingIn(page, "Mine too.").findViewById(R.id.tvDeleteComment).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDeletePost).performClick();
        // Only m2 is removed; m1, the other comment, must remain.
        TestSupport.waitFor(() -> Contest.stored("comments", "_id", "m2") == null);
        assertNotNull(Contest.stored("comments", "_id", "m1"));
        // the entries screen's row counts one comment less
        TestSupport.waitFor(() -> ((TextView) TestSupport.rowShowingIn(entries, "The keynote was the best part")
                .findViewById(R.id.txtCommentCounts)).getText().toString().equals("01"));
    }

    @Test
    public void mostLikedFirst() throws Exception {
        TestSupport.signIn("asha@example.org");
        ContestFeedPostActivity entries = openEntries();
        TestSupport.waitFor(() -> TestSupport.rowShowingIn(entries, "Main hall at noon.") != null);
        // newest first: Ben's older text entry is not first
        assertFalse(TestSupport.showsVisibly(first(entries), "The keynote was the best part"));

        // sort by most liked (a tap on the sheet's check box): Ben's entry with two likes leads
        shadowOf(entries).clickMenuItem(R.id.filter);
        Dialog sheet = ShadowDialog.getLatestDialog();
        View mostLiked = sheet.findViewById(R.id.rdMostLiked);
        // The control is marked pressed before the click, as a real touch would leave it.
        mostLiked.setPressed(true);
        mostLiked.performClick();
        TestSupport.waitFor(() -> TestSupport.rowShowingIn(entries, "Main hall at noon.") != null
                && TestSupport.showsVisibly(first(entries), "The keynote was the best part"));
    }

    private static View first(ContestFeedPostActivity entries) {
        // Takes the first RecyclerView in the window; findViewHolderForAdapterPosition returns
        // null until position 0 is bound, so callers wait for rows first.
        return TestSupport.lists(entries.getWindow().getDecorView()).get(0).findViewHolderForAdapterPosition(0).itemView;
    }
}
