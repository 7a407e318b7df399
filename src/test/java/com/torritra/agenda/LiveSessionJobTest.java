/*
 * Drives the live Q&A fragment through three cases by rewriting session start and end times in
 * TestSupport's shared data, so that the chosen sessions count as running now. runNow and restore
 * bracket every test. runNow saves each session's old times and moves them into a window around
 * the current clock, and the finally block passes the saved rows to restore so later tests see the
 * original agenda. openLive shows the fragment through the main activity. Each test then waits on
 * the rendered views, clicks, and checks either the started intent or the records that
 * Sessions.posted reads back.
 */
package com.torritra.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.AskQuestionActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.fragment.LiveSessionFragment;

import app.adapter.LiveSessionAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/** Job 4: the sessions running now; with one running, its question panel instead of the list. */
@RunWith(RobolectricTestRunner.class)
public class LiveSessionJobTest {

    /** Moves the sessions (in the stand-in's data) to run from ten minutes ago; gives back their old times. */
    static String[][] runNow(String... ids) {
        // Each saved row is {id, old start, old end}, the layout restore reads back by index.
        String[][] old = new String[ids.length][];
        long now = System.currentTimeMillis();
        for (int i = 0; i < ids.length; i++) {
            JsonObject agenda = TestSupport.data().find("agendas", "id", ids[i]);
            old[i] = new String[]{ids[i], TestSupport.text(agenda, "start_time_milli"), TestSupport.text(agenda, "end_time_milli")};
            // Start becomes ten minutes (600000 ms) before now and end fifty minutes (3000000 ms)
            // after, so the current clock falls inside the session for the whole test; the times
            // are stored as strings, as the data holds them.
            agenda.addProperty("start_time_milli", String.valueOf(now - 600000));
            agenda.addProperty("end_time_milli", String.valueOf(now + 3000000));
        }
        return old;
    }

    /**
     * Writes each saved start and end back onto the session found by the saved id. Call it with
     * runNow's result inside a finally block, so a failing assertion does not leave sessions live
     * for later tests.
     */
    static void restore(String[][] old) {
        for (String[] times : old) {
            JsonObject agenda = TestSupport.data().find("agendas", "id", times[0]);
            agenda.addProperty("start_time_milli", times[1]);
            agenda.addProperty("end_time_milli", times[2]);
        }
    }

    static LiveSessionFragment openLive(MainActivityWithSidePanel main) {
        // Routes through the main activity's list-fragment entry with the arguments the live Q&A
        // item uses; TestSupport.opened then returns the LiveSessionFragment instance that was
        // shown.
        main.showListFragment(19, "Live Q&A", null, "0", null, "0", "", "", 0);
        return TestSupport.opened(main, LiveSessionFragment.class);
    }

    @Test
    public void liveSessionsListOpensTheQuestionScreen() {
        Sessions.signIn("asha@example.org");
        // Two running sessions mean the list layout is used, not the single-session question
        // panel.
        String[][] old = runNow("101", "102");
        try {
            MainActivityWithSidePanel main = TestSupport.main();
            LiveSessionFragment live = openLive(main);
            RecyclerView list = live.getView().findViewById(R.id.rvNotes);
            // Exactly the two moved sessions appear, because every other session in the data lies
            // outside the live window.
            TestSupport.waitFor(() -> TestSupport.count(list) == 2);
            assertTrue(TestSupport.shows(TestSupport.row(list, 0), "Opening keynote"));
            assertEquals(View.VISIBLE, live.getView().findViewById(R.id.relMultipleLiveSession).getVisibility());

            // The tap goes to the row's relLiveSession view; Robolectric records the resulting
            // intent rather than launching AskQuestionActivity.
            TestSupport.row(list, 1).findViewById(R.id.relLiveSession).performClick();
            Intent ask = shadowOf(main).getNextStartedActivity();
            assertEquals(AskQuestionActivity.class.getName(), ask.getComponent().getClassName());
            // The extra carries the session's _id (a102), not its numeric id 102.
            assertEquals("a102", ask.getStringExtra("id"));
        } finally {
            restore(old);
        }
    }

    @Test
    public void oneLiveSessionTakesQuestionsInPlace() {
        Sessions.signIn("asha@example.org");
        // With only one session running, the fragment is expected to replace the list with the
        // ask-question panel.
        String[][] old = runNow("101");
        try {
            LiveSessionFragment live = openLive(TestSupport.main());
            TestSupport.waitFor(() -> live.getView().findViewById(R.id.relAskQuestion).getVisibility() == View.VISIBLE);
            assertTrue(TestSupport.shows(live.getView().findViewById(R.id.txtName), "Opening keynote"));
            ((EditText) live.getView().findViewById(R.id.etQuestion)).setText("Slides afterwards?");
            live.getView().findViewById(R.id.btnSubmit).performClick();
            // Submitting posts one record to the comments list, and its feedId again uses the _id
            // form.
            TestSupport.waitFor(() -> Sessions.posted("comments").size() == 1);
            assertEquals("a101", TestSupport.text(Sessions.posted("comments").get(0), "feedId"));
        } finally {
            restore(old);
        }
    }

    @Test
    public void aLaterPageOfOneSessionKeepsTheList() throws Exception {
        Sessions.signIn("asha@example.org");
        String[][] old = runNow("101", "102");
        // Remembers the agenda count so the finally block can drop every appended copy.
        int before = TestSupport.data().list("agendas").size();
        try {
            for (int i = 1; i <= 9; i++) { // 11 running: page 0 has 10, page 1 one
                // Each extra is a deep copy of session 101, so it inherits 101's live times but
                // gets its own id, _id and name; the 2 moved sessions plus 9 copies give the 11
                // that paging needs.
                JsonObject extra = TestSupport.data().find("agendas", "id", "101").deepCopy();
                extra.addProperty("id", "90" + i);
                extra.addProperty("_id", "a90" + i);
                extra.addProperty("name", "Extra " + i);
                TestSupport.data().list("agendas").add(extra);
            }
            LiveSessionFragment live = openLive(TestSupport.main());
            RecyclerView list = live.getView().findViewById(R.id.rvNotes);
            // At first only the first page of ten is loaded.
            TestSupport.waitFor(() -> TestSupport.count(list) == 10);
            TestSupport.row(list, 9);
            // setScrollState is private, so reflection drives it; a drag followed by idle reaches
            // the list's scroll listeners as two onScrollStateChanged calls, which is the path
            // that asks for the next page.
            Method state = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
            state.setAccessible(true);
            state.invoke(list, RecyclerView.SCROLL_STATE_DRAGGING);
            state.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
            // The adapter's showLoader flag turning false marks the second page as loaded.
            TestSupport.waitFor(() -> !((LiveSessionAdapter) list.getAdapter()).showLoader);
            // Even though the second page holds a single session, the multiple-session layout
            // stays visible instead of switching to the single-question panel.
            assertEquals(View.VISIBLE, live.getView().findViewById(R.id.relMultipleLiveSession).getVisibility());
            assertTrue(TestSupport.shows(TestSupport.row(list, 10), "Extra 9"));
        } finally {
            restore(old);
            // The copies were appended at the end, so removing at index before until the size
            // matches drops exactly them, whether or not the test failed.
            while (TestSupport.data().list("agendas").size() > before) {
                TestSupport.data().list("agendas").remove(before);
            }
        }
    }
}
