/*
 * Exercises the agenda screen in several ways: day and track paging, the tag filter reached
 * through two filter activities, and the category search. It also covers an agenda with no
 * sessions and a session update delivered through ScheduleDataFragment's static listener.
 * openAgenda shows ScheduleFragment through the main activity. track then polls the fragment's
 * child pages until the page titled with a given track shows the expected count and first session,
 * and returns that page's list. Robolectric records started intents without launching them, so
 * each screen the app opens is built by hand from the recorded intent and driven in turn.
 */
package com.torritra.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.CustomTagFilterActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.SpeakerCategories;
import com.torritra.activity.SpeakerFilterActivity;
import com.torritra.fragment.ScheduleDataFragment;
import com.torritra.fragment.ScheduleFragment;
import com.torritra.reponsemodels.Agenda;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** Job 1: the agenda day by day and track by track, filtered by tag, and the categories searched. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleJobTest {

    /** The session list of the track page with this title, once it shows that many sessions, the first one named so. */
    static RecyclerView track(ScheduleFragment schedule, String title, int sessions, String first) {
        // Track pages live as ScheduleDataFragment children of the fragment, one per pager page,
        // and a page counts only once its view exists.
        ViewPager pager = schedule.getView().findViewById(R.id.viewPagerSchedule);
        RecyclerView[] found = new RecyclerView[1];
        TestSupport.waitFor(() -> {
            // No adapter yet means the day's tracks have not been loaded.
            if (pager.getAdapter() == null) {
                return false;
            }
            for (Fragment page : schedule.getChildFragmentManager().getFragments()) {
                if (page instanceof ScheduleDataFragment && page.getView() != null
                        && TestSupport.shows(page.getView().findViewById(R.id.tvScheduleData), title)) {
                    found[0] = page.getView().findViewById(R.id.rvScheduleData);
                    // Both the count and the first row's name must match, so a page still showing
                    // the previous day or filter fails this check and the wait continues.
                    if (TestSupport.count(found[0]) == sessions && TestSupport.shows(TestSupport.row(found[0], 0), first)) {
                        return true;
                    }
                }
            }
            return false;
        });
        return found[0];
    }

    static ScheduleFragment openAgenda(MainActivityWithSidePanel main) {
        // Shows the agenda through the main activity's widget route with the arguments the agenda
        // item uses.
        main.showWidgetFragment(4, "Agenda", null, "0", null, "0", "", "", 0);
        return TestSupport.opened(main, ScheduleFragment.class);
    }

    @Test
    public void browseDayByDayFilterByTagAndSearchCategories() {
        Sessions.signIn("asha@example.org");
        MainActivityWithSidePanel main = TestSupport.main();
        ScheduleFragment schedule = openAgenda(main);

        // today is before the event, so the first day is shown: two tracks, padded to a week of dates
        track(schedule, "Main Track", 2, "Opening keynote");
        ViewPager pager = schedule.getView().findViewById(R.id.viewPagerSchedule);
        // The first day has one pager page per track.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Workshops", pager.getAdapter().getPageTitle(1).toString());
        RecyclerView dates = schedule.getView().findViewById(R.id.recycleSelectDate);
        // The strip holds seven dates even though the event spans fewer days.
        TestSupport.waitFor(() -> TestSupport.count(dates) == 7);
        // each date under its weekday's initial: the first day, 10 March 2027, is a Wednesday; a padded day follows
        assertEquals("W", ((TextView) TestSupport.row(dates, 0).findViewById(R.id.tvSelectDateDay)).getText().toString());
        assertEquals("F", ((TextView) TestSupport.row(dates, 2).findViewById(R.id.tvSelectDateDay)).getText().toString());

        // the second day, chosen in the date strip
        ((ViewGroup) TestSupport.row(dates, 1)).getChildAt(0).performClick();
        // The second day has a single Workshops track with one session.
        track(schedule, "Workshops", 1, "AI hands-on");

        // the filter screen as the menu opens it; the tag is chosen in its list of the agenda's tags
        schedule.onOptionsItemSelected(new RoboMenuItem(R.id.schedule_filter));
        Intent filter = shadowOf(main).getNextStartedActivity();
        assertEquals(SpeakerFilterActivity.class.getName(), filter.getComponent().getClassName());
        assertEquals("schedule_filter", filter.getStringExtra("camefrom"));
        // Robolectric does not launch the started activity, so the filter screen is built from the
        // recorded intent.
        SpeakerFilterActivity filters = Robolectric.buildActivity(SpeakerFilterActivity.class, filter).setup().get();
        filters.findViewById(R.id.linearCustomTag).performClick();
        // TestSupport.started gives the intent the filter screen started, and that intent builds
        // the tag list screen.
        CustomTagFilterActivity tags = Robolectric.buildActivity(CustomTagFilterActivity.class, TestSupport.started(filters)).setup().get();
        RecyclerView tagRows = tags.findViewById(R.id.recyclerSpeakerCategories);
        // The tag list holds the agenda's four tags.
        TestSupport.waitFor(() -> TestSupport.count(tagRows) == 4);
        CheckBox robotics = TestSupport.row(tagRows, TestSupport.rowShowing(tagRows, "robotics")).findViewById(R.id.cbFilterName);
        // Marks the box as pressed first, as a real touch would, so a check listener that tests
        // isPressed treats the click as the user's.
        robotics.setPressed(true);
        robotics.performClick();
        tags.findViewById(R.id.btnDone).performClick();
        filters.findViewById(R.id.btnApply).performClick();
        // After filtering, Main Track keeps only the robotics session, and tracks left with no
        // match drop out, which leaves one page.
        track(schedule, "Main Track", 1, "Robotics panel");
        TestSupport.waitFor(() -> pager.getAdapter().getCount() == 1);

        // the categories list of the filter, searched
        Intent categories = new Intent(main, SpeakerCategories.class);
        categories.putExtra("camefrom", "SpeakerFilterActivity");
        categories.putExtra("title", "Categories");
        categories.putExtra("selectedCategoryIds", "");
        SpeakerCategories list = Robolectric.buildActivity(SpeakerCategories.class, categories).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerSpeakerCategories);
        TestSupport.waitFor(() -> TestSupport.count(rows) == 2);
        // The search text "key" leaves one of the two categories.
        list.onQueryTextChange("key");
        TestSupport.waitFor(() -> TestSupport.count(rows) == 1);
        assertTrue(TestSupport.shows(TestSupport.row(rows, 0), "Keynote"));
    }

    /** An event without sessions: the agenda opens, its date strip empty. */
    @Test
    public void agendaWithoutSessionsOpens() {
        Sessions.signIn("asha@example.org");
        JsonArray agendas = TestSupport.data().list("agendas");
        // A deep copy keeps the sessions after the shared array is emptied.
        JsonArray given = agendas.deepCopy();
        try {
            // The array is emptied in place rather than replaced, so the data the app reads is
            // this same array object, now empty.
            while (agendas.size() > 0) {
                agendas.remove(0);
            }
            RecyclerView dates = openAgenda(TestSupport.main()).getView().findViewById(R.id.recycleSelectDate);
            // Waits for the adapter so that the zero count reflects a loaded, empty strip rather
            // than a list that is not yet set up.
            TestSupport.waitFor(() -> dates.getAdapter() != null);
            assertEquals(0, TestSupport.count(dates));
        } finally {
            // Refills the same array from the copy, restoring the data for later tests.
            agendas.addAll(given);
        }
    }

    /** A session my sessions hands back, now taking waitlist registrations, is a waitlist session in the agenda too. */
    @Test
    public void mySessionUpdateCarriesTheWaitlistRegistration() {
        Sessions.signIn("asha@example.org");
        MainActivityWithSidePanel main = TestSupport.main();
        RecyclerView list = track(openAgenda(main), "Main Track", 2, "Opening keynote");
        // Session 102, the second Main Track row, is converted to the list model the listener
        // takes and then marked as taking waitlist registrations.
        com.torritra.reponsemodels.List session = new Gson().fromJson(TestSupport.data().find("agendas", "id", "102"), com.torritra.reponsemodels.List.class);
        session.setIs_waitlist_registration("1");
        // Delivered as a mysession update for Main Track, aimed at the row at position 1.
        ScheduleDataFragment.scheduleListener.onAgendaSelected("Main Track", 1, "", "", "mysession", null, session);
        TestSupport.row(list, 1).findViewById(R.id.linearSchedule).performClick();
        // The agendaData extra of the intent started by the tap is that row's Agenda, which must
        // now carry both waitlist flags.
        Agenda robotics = (Agenda) shadowOf(main).getNextStartedActivity().getSerializableExtra("agendaData");
        assertEquals("1", robotics.getIs_waitlist_registration());
        assertEquals("1", robotics.getIs_waitlist_after_limit());
    }
}
