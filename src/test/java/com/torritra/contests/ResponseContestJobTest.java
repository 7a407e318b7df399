/*
 * Robolectric tests for a response contest. The first follows a contest row into
 * ContestResponseActivity, goes on to CreateResponseActivity through the Respond control, and
 * posts a response. It checks that the response is stored as a comment under contest c3. The
 * second adds an ended contest with a declared winner to the shared data. It checks that the
 * confetti view animates when that contest's screen first opens, but not when the screen is built
 * again from the same intent.
 */
package com.torritra.contests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.ContestListActivity;
import com.torritra.activity.ContestResponseActivity;
import com.torritra.activity.CreateResponseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nl.dionsegijn.konfetti.KonfettiView;

/** Job 4: a response contest: its responses and a new one. */
@RunWith(RobolectricTestRunner.class)
public class ResponseContestJobTest {

    @Test
    public void responsesAndANewOne() throws Exception {
        TestSupport.signIn("asha@example.org");
        ContestListActivity list = ContestsJobTest.open();
        View ongoing = ContestsJobTest.tab(list, 0);
        TestSupport.waitFor(() -> TestSupport.rowShowingIn(ongoing, "One Word Feedback") != null);
        TestSupport.rowShowingIn(ongoing, "One Word Feedback").performClick();
        // The click only records the intent, and the assertion checks that it targets the response
        // screen before the activity is built from it.
        Intent intent = TestSupport.started(list);
        assertEquals(ContestResponseActivity.class.getName(), intent.getComponent().getClassName());
        ContestResponseActivity screen = Robolectric.buildActivity(ContestResponseActivity.class, intent).setup().get();
        // The screen has loaded once an existing response is shown in it.
        TestSupport.waitFor(() -> TestSupport.rowShowingIn(screen, "Inspiring") != null);

        // "Respond" opens the response screen, which hands the text back to this screen to post
        screen.findViewById(R.id.linResponse).performClick();
        // The response screen's intent comes from the contest screen, so that screen has to be
        // passed to TestSupport.started.
        Intent respond = TestSupport.started(screen);
        assertEquals(CreateResponseActivity.class.getName(), respond.getComponent().getClassName());
        CreateResponseActivity create = Robolectric.buildActivity(CreateResponseActivity.class, respond).setup().get();
        ((EditText) create.findViewById(R.id.etCreatePost)).setText("Brilliant");
        create.findViewById(R.id.btnPost).performClick();
        // The new text is waited for among stored comments. The text itself is the key, so it must
        // not match an existing comment.
        TestSupport.waitFor(() -> Contest.stored("comments", "comment", "Brilliant") != null);
        // The stored comment's feedId is the id of the contest that was opened, c3, so the
        // response was filed under that contest.
        assertEquals("c3", Contest.stored("comments", "comment", "Brilliant").get("feedId").getAsString());
    }

    @Test
    public void theWinnerAnimationPlaysOnTheFirstOpeningOnly() throws Exception {
        TestSupport.signIn("asha@example.org");
        // The copy is deep so that the changes below leave the stored c3 record untouched; only
        // the copy is added to the list.
        JsonObject ended = Contest.stored("list", "_id", "c3").deepCopy();
        // A new id and name keep the added contest distinct from c3, and the name lets the test
        // find its row.
        ended.addProperty("_id", "c9");
        ended.addProperty("contestName", "Best Slogan");
        // Both offsets are negative and the start is earlier than the end, which places the
        // contest among ended ones. The test then finds it on the list's tab 2.
        ended.addProperty("start_offset_minutes", -3000);
        ended.addProperty("end_offset_minutes", -1500);
        // The winner flag is stored as the string "1", the value this test treats as "winner
        // declared".
        ended.addProperty("isWinnerDeclared", "1");
        // The shared list is changed under the data lock, as other readers of it in these tests
        // hold that lock.
        synchronized (TestSupport.data()) {
            Contest.stored("list").add(ended);
        }
        ContestListActivity list = ContestsJobTest.open();
        View endedTab = ContestsJobTest.tab(list, 2);
        TestSupport.waitFor(() -> TestSupport.rowShowingIn(endedTab, "Best Slogan") != null);
        TestSupport.rowShowingIn(endedTab, "Best Slogan").performClick();
        Intent intent = TestSupport.started(list);

        // This is the contest's first opening, and the test waits for the confetti to become
        // active rather than expecting it at once.
        ContestResponseActivity first = Robolectric.buildActivity(ContestResponseActivity.class, intent).setup().get();
        KonfettiView confetti = first.findViewById(R.id.viewKonfetti);
        TestSupport.waitFor(confetti::isActive);

        // The same intent is opened a second time, so only what the first opening left behind can
        // tell the two apart.
        ContestResponseActivity again = Robolectric.buildActivity(ContestResponseActivity.class, intent).setup().get();
        // The question text being visible shows that the second screen has loaded its contest
        // before the confetti is checked.
        TestSupport.waitFor(() -> TestSupport.showsVisibly(again.getWindow().getDecorView(), "Describe the event in one word."));
        // Settling twice gives any late-starting animation time to begin, so the assertion that
        // follows is not passing just because it came too early.
        TestSupport.settle();
        TestSupport.settle();
        assertFalse(((KonfettiView) again.findViewById(R.id.viewKonfetti)).isActive());
    }
}
