/*
 * Covers a session's screen end to end: details and speakers, rating, named and anonymous
 * questions, likes, a reminder, registration, and a speaker bookmark that has to show on the
 * session's speaker rows. openSession opens the agenda through ScheduleJobTest, taps a Main Track
 * row, builds ScheduleInfoActivity from the recorded intent and waits for the session's name.
 * NotesJobTest reuses openFirstSession. ratings counts stored session ratings, and the remaining
 * checks read the lists that Sessions.posted returns after each test's Sessions.signIn has emptied
 * them.
 */
package com.torritra.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.AskQuestionActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.ScheduleInfoActivity;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.fragment.SectionListFragment;
import com.torritra.helper.AppConstants;
import com.torritra.reponsemodels.Speaker;
import com.torritra.fragment.ScheduleFragment;
import com.torritra.reponsemodels.Agenda;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 2: a session's details and speakers, rating it, questions on it (named, anonymous, empty). */
@RunWith(RobolectricTestRunner.class)
public class SessionJobTest {

    /** The session screen as a tap on the first row of the agenda opens it. */
    static ScheduleInfoActivity openFirstSession(MainActivityWithSidePanel main) {
        // Row 0 of Main Track is the keynote.
        return openSession(main, 0, "Opening keynote");
    }

    /** The session screen as a tap on this row of the agenda's main track opens it. */
    private static ScheduleInfoActivity openSession(MainActivityWithSidePanel main, int row, String name) {
        ScheduleFragment schedule = ScheduleJobTest.openAgenda(main);
        // Waits for the first day's Main Track to show both sessions before tapping, so the row
        // index is stable.
        RecyclerView list = ScheduleJobTest.track(schedule, "Main Track", 2, "Opening keynote");
        TestSupport.row(list, row).findViewById(R.id.linearSchedule).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // Fails early if the tap opened some other screen.
        assertEquals(ScheduleInfoActivity.class.getName(), open.getComponent().getClassName());
        ScheduleInfoActivity info = Robolectric.buildActivity(ScheduleInfoActivity.class, open).setup().get();
        // The activity fills its views after setup, so the name is awaited rather than read at
        // once.
        TestSupport.waitFor(() -> TestSupport.shows(info.findViewById(R.id.tvScheduleName), name));
        return info;
    }

    /**
     * Counts ratings of type SCHEDULE whose id equals the given session id, and returns zero when
     * none match.
     */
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
        // The speaker row shows the speaker's category.
        assertTrue(TestSupport.shows(TestSupport.row(speakers, 0), "Keynote"));

        RatingBar stars = info.findViewById(R.id.ratingBar1);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP at 70% of the bar's width, one pixel down and with meta state 0, acts
        // as the user's touch that sets the rating.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, stars.getWidth() * 0.7f, 1, 0));
        // The rating is stored against the numeric id 101.
        TestSupport.waitFor(() -> ratings("101") == 1);

        EditText question = info.findViewById(R.id.etAskQue);
        question.setText("How do I join the research group?");
        info.findViewById(R.id.btnPost).performClick();
        TestSupport.waitFor(() -> Sessions.posted("comments").size() == 1);
        JsonObject asked = Sessions.posted("comments").get(0);
        // The comment links to the session by its _id, and a named question carries the signed-in
        // user's own first name.
        assertEquals("a101", TestSupport.text(asked, "feedId"));
        assertEquals("NO", TestSupport.text(asked, "is_anonymous"));
        assertEquals("Asha", asked.getAsJsonObject("user").get("firstName").getAsString());
        // The input field clears once the post has gone through.
        TestSupport.waitFor(() -> question.getText().length() == 0);

        // opened again, the session lists the question, which can be liked
        ScheduleInfoActivity again = openFirstSession(TestSupport.main());
        RecyclerView questions = again.findViewById(R.id.rvAgendaQuestion);
        TestSupport.waitFor(() -> TestSupport.count(questions) == 1);
        assertTrue(TestSupport.shows(TestSupport.row(questions, 0), "How do I join the research group?"));
        TestSupport.row(questions, 0).findViewById(R.id.ivCommentBoost).performClick();
        // The boost icon adds a like to the same stored record.
        TestSupport.waitFor(() -> Sessions.posted("comments").get(0).get("likes").getAsInt() == 1);
    }

    /** A ten-minute reminder set on the session's page puts the session into the calendar at its own start. */
    @Test
    public void reminderOnTheSessionPageKeepsTheSessionStart() {
        Sessions.signIn("asha@example.org");
        ScheduleInfoActivity info = openFirstSession(TestSupport.main());
        info.findViewById(R.id.ivToolbarBell).performClick();
        // The reminder dialog is the latest dialog shown after the bell tap.
        Dialog reminder = ShadowDialog.getLatestDialog();
        reminder.findViewById(R.id.radio10Min).performClick();
        reminder.findViewById(R.id.btnOkay).performClick();
        // peekNextStartedActivity leaves the intent queued, so TestSupport.started can still take
        // it below.
        TestSupport.waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);
        Intent event = TestSupport.started(info);
        assertEquals(Intent.ACTION_INSERT, event.getAction());
        // The begin time must equal the session's start exactly, because the ten-minute offset
        // belongs to the reminder rather than the event. The default of 0 for getLongExtra makes a
        // missing extra fail.
        assertEquals(1804651200000L, event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
    }

    /** Registered on the session's page, the page opened again shows UNREGISTER alone, without a grey REGISTER. */
    @Test
    public void registeredSessionShowsOnlyUnregister() {
        Sessions.signIn("asha@example.org");
        ScheduleInfoActivity info = openSession(TestSupport.main(), 1, "Robotics panel");
        // The register button is tagged Clickable once it accepts taps, so the test waits for that
        // tag before clicking.
        TestSupport.waitFor(() -> "Clickable".equals(String.valueOf(info.findViewById(R.id.btnRegister).getTag())));
        info.findViewById(R.id.btnRegister).performClick();
        TestSupport.waitFor(() -> Sessions.posted("registrations").size() == 1);

        // A new screen is built so that the state comes from the stored registration rather than
        // the first screen's views.
        ScheduleInfoActivity again = openSession(TestSupport.main(), 1, "Robotics panel");
        TestSupport.waitFor(() -> TestSupport.showsVisibly(again.findViewById(R.id.linearRegisterButton), "UNREGISTER"));
        assertEquals(View.GONE, again.findViewById(R.id.btnRegisterDisable).getVisibility());
    }

    /** The speaker object the session's speaker row hands to the speaker's page. */
    private static Speaker speakerOfRow(ScheduleInfoActivity info, int row) {
        // Tapping the speaker row starts the speaker page, and its speaker extra is the object
        // that row holds.
        TestSupport.row(info.findViewById(R.id.rvAgendaSpeaker), row).findViewById(R.id.linearSpeaaker).performClick();
        return (Speaker) TestSupport.started(info).getSerializableExtra("speaker");
    }

    @Test
    public void speakerBookmarkedOnItsPageIsTheSessionsFavourite() {
        // The signed-in user's id, in the form the bookmark records store it.
        String me = Sessions.signIn("asha@example.org").getStringPref(AppConstants.loggedInUserMongoId);
        JsonArray all = TestSupport.data().object("people").getAsJsonArray("speakers");
        JsonArray arjuns = TestSupport.itemWith(all, "id", "2").getAsJsonArray("sessions");
        // A deep copy of speaker 1's first session, the keynote, is added to speaker 2's sessions
        // so the keynote has two speakers.
        JsonObject keynote = TestSupport.itemWith(all, "id", "1").getAsJsonArray("sessions").get(0).getAsJsonObject().deepCopy();
        arjuns.add(keynote); // Arjun speaks at the keynote too, after Meera
        try {
            MainActivityWithSidePanel main = TestSupport.main();
            ScheduleInfoActivity info = openFirstSession(main);
            // Two speaker rows confirm the added session was picked up.
            TestSupport.waitFor(() -> TestSupport.count(info.findViewById(R.id.rvAgendaSpeaker)) == 2);

            // Arjun's page opened from the speaker list, where a search makes him the first row
            SectionListFragment speakers = TestSupport.openWidget(main, 5, "Speakers", SectionListFragment.class);
            RecyclerView list = speakers.getView().findViewById(R.id.recycleSpeakers);
            TestSupport.waitFor(() -> TestSupport.count(list) == 3);
            // Searching for "robot" leaves only speaker 2.
            speakers.onQueryTextChange("robot");
            TestSupport.waitFor(() -> TestSupport.count(list) == 1);
            TestSupport.row(list, 0).findViewById(R.id.frmSpeaker).performClick();
            // Built from the intent the main activity recorded for the row tap.
            SpeakerProfileActivity profile = Robolectric.buildActivity(SpeakerProfileActivity.class, TestSupport.started(main)).setup().get();
            profile.findViewById(R.id.linearBookmark).performClick();
            // Waits for a SPEAKER bookmark of speaker 2 by this user; settle then lets any
            // follow-up work finish before the session rows are read.
            TestSupport.waitFor(() -> TestSupport.bookmarked(me, "SPEAKER", "2"));
            TestSupport.settle();

            // The session screen opened before the bookmark must reflect it: row 1 (speaker 2) is
            // a favourite and row 0 is not, and each call taps its row again.
            assertEquals("Arjun Mehta", speakerOfRow(info, 1).getName());
            assertEquals("YES", speakerOfRow(info, 1).getIsFav());
            assertNotEquals("YES", speakerOfRow(info, 0).getIsFav());
        } finally {
            // Removes the added copy so speaker 2's session list returns to its original size for
            // later tests.
            arjuns.remove(keynote);
        }
    }

    @Test
    public void askQuestionAnonymouslyAndRefuseAnEmptyOne() {
        Sessions.signIn("asha@example.org");
        // Session 101 is parsed into the Agenda model that the intent carries as a serializable
        // extra.
        Agenda keynote = new Gson().fromJson(TestSupport.data().find("agendas", "id", "101"), Agenda.class);
        // the extras LiveSessionAdapter passes
        Intent intent = new Intent(TestSupport.main(), AskQuestionActivity.class);
        intent.putExtra("name", keynote.getName());
        intent.putExtra("id", keynote.get_id());
        intent.putExtra("agenda", keynote);
        AskQuestionActivity ask = Robolectric.buildActivity(AskQuestionActivity.class, intent).setup().get();
        EditText question = ask.findViewById(R.id.etQuestion);

        // A whitespace-only question is refused; settle drains queued work so the zero count is
        // meaningful.
        question.setText("   ");
        ask.findViewById(R.id.btnSubmit).performClick();
        TestSupport.settle();
        assertEquals(0, Sessions.posted("comments").size());

        ((CheckBox) ask.findViewById(R.id.askAnonymouslyChckBx)).setChecked(true);
        // An anonymous question is stored with YES and the first name Anonymous instead of the
        // user's, and is still linked to the session by its _id.
        question.setText("Will the talk be recorded?");
        ask.findViewById(R.id.btnSubmit).performClick();
        TestSupport.waitFor(() -> Sessions.posted("comments").size() == 1);
        JsonObject asked = Sessions.posted("comments").get(0);
        assertEquals("YES", TestSupport.text(asked, "is_anonymous"));
        assertEquals("Anonymous", asked.getAsJsonObject("user").get("firstName").getAsString());
        assertEquals("a101", TestSupport.text(asked, "feedId"));
    }
}
