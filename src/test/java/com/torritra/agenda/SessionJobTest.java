package com.torritra.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.AskQuestionActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.ScheduleInfoActivity;
import com.torritra.fragment.ScheduleFragment;
import com.torritra.reponsemodels.Agenda;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 2: a session's details and speakers, rating it, questions on it (named, anonymous, empty). */
@RunWith(RobolectricTestRunner.class)
public class SessionJobTest {

    /** The session screen as a tap on the first row of the agenda opens it. */
    static ScheduleInfoActivity openFirstSession(MainActivityWithSidePanel main) {
        ScheduleFragment schedule = ScheduleJobTest.openAgenda(main);
        RecyclerView list = ScheduleJobTest.track(schedule, "Main Track", 2, "Opening keynote");
        TestSupport.row(list, 0).findViewById(R.id.linearSchedule).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ScheduleInfoActivity.class.getName(), open.getComponent().getClassName());
        ScheduleInfoActivity info = Robolectric.buildActivity(ScheduleInfoActivity.class, open).setup().get();
        TestSupport.waitFor(() -> TestSupport.shows(info.findViewById(R.id.tvScheduleName), "Opening keynote"));
        return info;
    }

    static int ratings(String agendaId) {
        int n = 0;
        for (JsonElement e : TestSupport.data().object("people").getAsJsonArray("ratings")) {
            JsonObject r = e.getAsJsonObject();
            if (TestSupport.text(r, "type").equals("SCHEDULE") && TestSupport.text(r, "id").equals(agendaId)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void detailsSpeakersRatingAndQuestions() {
        Sessions.signIn("asha@example.org");
        ScheduleInfoActivity info = openFirstSession(TestSupport.main());
        assertTrue(TestSupport.shows(info.findViewById(R.id.tvLocation), "Main Hall"));
        RecyclerView speakers = info.findViewById(R.id.rvAgendaSpeaker);
        TestSupport.waitFor(() -> TestSupport.count(speakers) == 1);
        assertTrue(TestSupport.shows(TestSupport.row(speakers, 0), "Keynote"));

        RatingBar stars = info.findViewById(R.id.ratingBar1);
        long now = SystemClock.uptimeMillis();
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, stars.getWidth() * 0.7f, 1, 0));
        TestSupport.waitFor(() -> ratings("101") == 1);

        EditText question = info.findViewById(R.id.etAskQue);
        question.setText("How do I join the research group?");
        info.findViewById(R.id.btnPost).performClick();
        TestSupport.waitFor(() -> Sessions.posted("comments").size() == 1);
        JsonObject asked = Sessions.posted("comments").get(0);
        assertEquals("a101", TestSupport.text(asked, "feedId"));
        assertEquals("NO", TestSupport.text(asked, "is_anonymous"));
        assertEquals("Asha", asked.getAsJsonObject("user").get("firstName").getAsString());
        TestSupport.waitFor(() -> question.getText().length() == 0);

        // opened again, the session lists the question, which can be liked
        ScheduleInfoActivity again = openFirstSession(TestSupport.main());
        RecyclerView questions = again.findViewById(R.id.rvAgendaQuestion);
        TestSupport.waitFor(() -> TestSupport.count(questions) == 1);
        assertTrue(TestSupport.shows(TestSupport.row(questions, 0), "How do I join the research group?"));
        TestSupport.row(questions, 0).findViewById(R.id.ivCommentBoost).performClick();
        TestSupport.waitFor(() -> Sessions.posted("comments").get(0).get("likes").getAsInt() == 1);
    }

    @Test
    public void askQuestionAnonymouslyAndRefuseAnEmptyOne() {
        Sessions.signIn("asha@example.org");
        Agenda keynote = new Gson().fromJson(TestSupport.data().find("agendas", "id", "101"), Agenda.class);
        // the extras LiveSessionAdapter passes
        Intent intent = new Intent(TestSupport.main(), AskQuestionActivity.class);
        intent.putExtra("name", keynote.getName());
        intent.putExtra("id", keynote.get_id());
        intent.putExtra("agenda", keynote);
        AskQuestionActivity ask = Robolectric.buildActivity(AskQuestionActivity.class, intent).setup().get();
        EditText question = ask.findViewById(R.id.etQuestion);

        question.setText("   ");
        ask.findViewById(R.id.btnSubmit).performClick();
        TestSupport.settle();
        assertEquals(0, Sessions.posted("comments").size());

        ((CheckBox) ask.findViewById(R.id.askAnonymouslyChckBx)).setChecked(true);
        question.setText("Will the talk be recorded?");
        ask.findViewById(R.id.btnSubmit).performClick();
        TestSupport.waitFor(() -> Sessions.posted("comments").size() == 1);
        JsonObject asked = Sessions.posted("comments").get(0);
        assertEquals("YES", TestSupport.text(asked, "is_anonymous"));
        assertEquals("Anonymous", asked.getAsJsonObject("user").get("firstName").getAsString());
        assertEquals("a101", TestSupport.text(asked, "feedId"));
    }
}
