/*
 * Robolectric tests that drive the quiz screen reached from the contest list and check the answers
 * the server side stores. openQuiz reaches the list through ContestsJobTest, clicks the quiz row
 * and builds QuizContestsActivity from the intent that click started. The tab helper switches the
 * screen's pager and hands back one page's view. The option helper finds a radio button or check
 * box inside a row by its text. The answer helper reads stored answer records back from
 * TestSupport's shared data while holding its lock.
 */
package com.torritra.contests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.ContestListActivity;
import com.torritra.activity.QuizContestsActivity;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.BodyParameterClass;

import app.adapter.TabPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 5: a quiz: the unanswered and answered tabs, and answering a question. */
@RunWith(RobolectricTestRunner.class)
public class QuizJobTest {

    /**
     * Switches the pager to the page and waits until that page's fragment has a view, because the
     * fragment is not guaranteed to exist as soon as setCurrentItem returns. It relies on getItem
     * handing back the fragment the pager already shows. A freshly made fragment would never get a
     * view, so the wait would not end.
     */
    private static View tab(QuizContestsActivity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.container);
        pager.setCurrentItem(index);
        // The condition is polled, so getItem is asked again on each check; the line after asks
        // once more for the view that satisfied it.
        TestSupport.waitFor(() -> ((TabPagerAdapter) pager.getAdapter()).getItem(index).getView() != null);
        return ((TabPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The radio button or check box of the option with this title. */
    private static CompoundButton option(View view, String title) {
        // The view itself is tested before its children, so the search is depth-first and the
        // first matching button in layout order wins; the title must match the button text
        // exactly.
        if (view instanceof CompoundButton && ((CompoundButton) view).getText().toString().equals(title)) {
            return (CompoundButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CompoundButton found = option(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        // No match gives null, and a caller that clicks the result then fails with a
        // NullPointerException at that point.
        return null;
    }

    /** The quiz as its row in the contest list opens it. */
    private static QuizContestsActivity openQuiz() {
        ContestListActivity list = ContestsJobTest.open();
        View ongoing = ContestsJobTest.tab(list, 0);
        TestSupport.waitFor(() -> TestSupport.rowShowingIn(ongoing, "Tech Quiz") != null);
        TestSupport.rowShowingIn(ongoing, "Tech Quiz").performClick();
        // Robolectric only records the intent the row click started, so the quiz activity is built
        // by hand from it on the return line.
        Intent intent = TestSupport.started(list);
        // Fails here if the row routed to any other screen than the quiz.
        assertEquals(QuizContestsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(QuizContestsActivity.class, intent).setup().get();
    }

    @Test
    public void answerAQuestion() throws Exception {
        // The helper is kept so the second answer can be posted directly later in the test with
        // the signed-in user's body parameters.
        GeneralHelper helper = TestSupport.signIn("asha@example.org");
        QuizContestsActivity quiz = openQuiz();

        // Asha answered q3 before: it is under ANSWERED, the others under UNANSWERED
        View unanswered = tab(quiz, 0);
        TestSupport.waitFor(() -> TestSupport.rowShowingIn(unanswered, "Which talk opened the event?") != null);
        assertNotNull(TestSupport.rowShowingIn(unanswered, "Which of these were speakers?"));
        // The answered question must be absent from the unanswered page, not merely present on
        // both.
        assertNull(TestSupport.rowShowingIn(unanswered, "How many halls does the venue have?"));
        View answered = tab(quiz, 1);
        TestSupport.waitFor(() -> TestSupport.rowShowingIn(answered, "How many halls does the venue have?") != null);

        // answer q1 with the keynote
        View unansweredAgain = tab(quiz, 0);
        // The unanswered page's view is fetched again after the pager was moved to page 1, and the
        // row is looked up afresh in it.
        View row = TestSupport.rowShowingIn(unansweredAgain, "Which talk opened the event?");
        option(row, "The keynote").performClick();
        row.findViewById(R.id.btnSubmit).performClick();
        // Submitting works off the test's own flow, so the test waits for the stored record of
        // user u1 and question q1 instead of checking at once.
        TestSupport.waitFor(() -> answer("u1", "q1") != null);
        // The first entry of optionIds is the option picked; for a single-choice question it
        // should be the only one.
        assertEquals("q1a", answer("u1", "q1").getAsJsonArray("optionIds").get(0).getAsString());

        // a question is answered once: a second answer is refused and the first one kept
        BodyParameterClass again = new BodyParameterClass(helper);
        again.feedId = "q1";
        again.optionId = "q1b";
        // The endpoint must refuse the repeat with status 400.
        assertEquals(400, (int) TestSupport.post("contest_vote_poll", again).getStatus());
        // The stored option is still q1a, so the refused request changed nothing.
        assertEquals("q1a", answer("u1", "q1").getAsJsonArray("optionIds").get(0).getAsString());
    }

    @Test
    public void multipleChoiceAnswerSendsTheCheckedOptions() throws Exception {
        TestSupport.signIn("asha@example.org");
        View unanswered = tab(openQuiz(), 0);
        TestSupport.waitFor(() -> TestSupport.rowShowingIn(unanswered, "Which of these were speakers?") != null);
        View row = TestSupport.rowShowingIn(unanswered, "Which of these were speakers?");
        option(row, "Meera Iyer").performClick();
        row.findViewById(R.id.btnSubmit).performClick();
        TestSupport.waitFor(() -> answer("u1", "q2") != null);
        assertEquals("[\"q2a\"]", answer("u1", "q2").getAsJsonArray("optionIds").toString());
    }

    /**
     * Scans the stored answers in order and returns the first one whose user_id and questionId
     * both equal the arguments, or null when none does. Both fields are read as strings.
     */
    private static JsonObject answer(String user, String question) {
        synchronized (TestSupport.data()) {
            for (com.google.gson.JsonElement e : Contest.stored("answers")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("user_id").getAsString().equals(user) && a.get("questionId").getAsString().equals(question)) {
                    return a;
                }
            }
            return null;
        }
    }
}
