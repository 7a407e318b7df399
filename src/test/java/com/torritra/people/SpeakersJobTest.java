/*
 * Exercises the speaker list, speaker and sponsor profiles and the contact widget under
 * Robolectric, through the app's own fragments and views. Most tests sign in, open a home-screen
 * widget by number and title, and wait for its RecyclerView to reach a known row count. They then
 * act on rows and follow each started intent by building the target activity from it. Bookmark
 * state is read back with TestSupport.bookmarked for the signed-in user's id. The offline test
 * clears Robolectric's active network around a refresh and restores it afterwards.
 */
package com.torritra.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.ScheduleInfoActivity;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.fragment.SectionListFragment;
import com.torritra.fragment.SpeakersFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the speaker list with search and categories, a speaker's profile, bookmarking. */
@RunWith(RobolectricTestRunner.class)
public class SpeakersJobTest {

    @Test
    public void listSearchCategoryProfileAndBookmark() throws Exception {
        GeneralHelper helper = TestSupport.signIn("asha@example.org");
        MainActivityWithSidePanel main = TestSupport.main();
        // Widget 5 titled Speakers holds three speakers when no search or category is set.
        SectionListFragment speakers = TestSupport.openWidget(main, 5, "Speakers", SectionListFragment.class);
        RecyclerView list = speakers.getView().findViewById(R.id.recycleSpeakers);
        TestSupport.waitFor(() -> TestSupport.count(list) == 3);

        // The search is driven through the fragment's query callback rather than a search view;
        // "robot" narrows the three rows to one.
        speakers.onQueryTextChange("robot");
        TestSupport.waitFor(() -> TestSupport.count(list) == 1);
        assertTrue(TestSupport.shows(TestSupport.row(list, 0), "Arjun Mehta"));

        // a category chosen in the filter screen is kept in this preference and sent as category_id
        speakers.onQueryTextChange("");
        helper.putStringPref("selected_speaker_categories", "1");
        // The first empty query clears the search text, and the second one, sent after the
        // preference is set, reloads the list with the category applied.
        speakers.onQueryTextChange("");
        TestSupport.waitFor(() -> TestSupport.count(list) == 1 && TestSupport.shows(TestSupport.row(list, 0), "Meera Iyer"));

        // Tapping the row's frame starts the profile from the main activity, so the started intent
        // is read from main.
        TestSupport.row(list, 0).findViewById(R.id.frmSpeaker).performClick();
        Intent open = TestSupport.started(main);
        assertEquals(SpeakerProfileActivity.class.getName(), open.getComponent().getClassName());

        SpeakerProfileActivity profile = Robolectric.buildActivity(SpeakerProfileActivity.class, open).setup().get();
        // The description fills in after setup, so the test waits for a known phrase before going
        // on.
        TestSupport.waitFor(() -> TestSupport.shows(profile.findViewById(R.id.tvDescription), "applied research"));
        RecyclerView sessions = profile.findViewById(R.id.rvAgendaSpeaker);
        TestSupport.waitFor(() -> TestSupport.count(sessions) == 1);

        // a tap bookmarks (or, if already bookmarked, removes) and a second tap undoes it
        String me = helper.getStringPref(AppConstants.loggedInUserMongoId);
        // Recording the state first lets the test pass whether or not speaker 1 starts bookmarked;
        // each tap must flip the state relative to before.
        boolean before = TestSupport.bookmarked(me, "SPEAKER", "1");
        profile.findViewById(R.id.linearBookmark).performClick();
        TestSupport.waitFor(() -> TestSupport.bookmarked(me, "SPEAKER", "1") != before);
        profile.findViewById(R.id.linearBookmark).performClick();
        TestSupport.waitFor(() -> TestSupport.bookmarked(me, "SPEAKER", "1") == before);
    }

    /** Arjun, bookmarked on his page opened from a session's speakers, is marked in his own row of the speaker list. */
    @Test
    public void speakerBookmarkedFromASessionMarksHisRowInTheList() throws Exception {
        String me = TestSupport.signIn("asha@example.org").getStringPref(AppConstants.loggedInUserMongoId);
        MainActivityWithSidePanel main = TestSupport.main();
        // The final check reads rows by position, so row 1 must already be this speaker before the
        // bookmark is made.
        RecyclerView list = TestSupport.openWidget(main, 5, "Speakers", SectionListFragment.class).getView().findViewById(R.id.recycleSpeakers);
        TestSupport.waitFor(() -> TestSupport.count(list) == 3 && TestSupport.shows(TestSupport.row(list, 1), "Arjun Mehta"));
        // the robotics panel, Arjun its one speaker, as My Sessions opens it
        Intent panel = new Intent(main, ScheduleInfoActivity.class).putExtra("agendaId", "102").putExtra("cameFrom", "MySessionListAdapter");
        ScheduleInfoActivity info = Robolectric.buildActivity(ScheduleInfoActivity.class, panel).setup().get();
        TestSupport.waitFor(() -> TestSupport.count(info.findViewById(R.id.rvAgendaSpeaker)) == 1);
        TestSupport.row(info.findViewById(R.id.rvAgendaSpeaker), 0).findViewById(R.id.linearSpeaaker).performClick();
        SpeakerProfileActivity profile = Robolectric.buildActivity(SpeakerProfileActivity.class, TestSupport.started(info)).setup().get();
        profile.findViewById(R.id.linearBookmark).performClick();
        TestSupport.waitFor(() -> TestSupport.bookmarked(me, "SPEAKER", "2"));
        // The bookmark is made on another screen, and the list row is read only after
        // TestSupport.settle() has run.
        TestSupport.settle();
        assertTrue(TestSupport.row(list, 1).findViewById(R.id.ivExhibitorBookmark).isSelected());
        // Checking row 0 as well ensures that only the bookmarked speaker's row is marked, not
        // every row.
        assertFalse(TestSupport.row(list, 0).findViewById(R.id.ivExhibitorBookmark).isSelected());
    }

    /** A sponsor's profile, opened from the side menu's sponsor list, shows no empty Sessions heading. */
    @Test
    public void sponsorProfileShowsNoSessionsHeading() throws Exception {
        TestSupport.signIn("asha@example.org");
        MainActivityWithSidePanel main = TestSupport.main();
        RecyclerView sponsors = TestSupport.listOf(TestSupport.fromSideMenu(main, "Sponsors"), 1);
        // The first sponsor row's frame starts the profile from the main activity.
        TestSupport.row(sponsors, 0).findViewById(R.id.frmExhibitors).performClick();
        SpeakerProfileActivity profile = Robolectric.buildActivity(SpeakerProfileActivity.class, TestSupport.started(main)).setup().get();
        TestSupport.waitFor(() -> TestSupport.showsVisibly(profile.getWindow().getDecorView(), "Gold Corp supports the event."));
        // The sponsor has no sessions, so its profile must not show a visible Sessions heading.
        assertFalse(TestSupport.showsVisibly(profile.getWindow().getDecorView(), "Sessions"));
    }

    @Test
    public void contactListOfTheContactWidget() throws Exception {
        TestSupport.signIn("asha@example.org");
        MainActivityWithSidePanel main = TestSupport.main();
        // Widget 14 opens a SpeakersFragment rather than a SectionListFragment, and its contact
        // list has a single entry.
        SpeakersFragment contacts = TestSupport.openWidget(main, 14, "Contact us", SpeakersFragment.class);
        RecyclerView list = contacts.getView().findViewById(R.id.recycleSpeakers);
        TestSupport.waitFor(() -> TestSupport.count(list) == 1);
        assertTrue(TestSupport.shows(TestSupport.row(list, 0), "Event Desk"));
    }

    @Test
    public void contactListPulledOfflineStopsItsSpinner() throws Exception {
        TestSupport.signIn("asha@example.org");
        SpeakersFragment contacts = TestSupport.openWidget(TestSupport.main(), 14, "Contact us", SpeakersFragment.class);
        TestSupport.waitFor(() -> TestSupport.count(contacts.getView().findViewById(R.id.recycleSpeakers)) == 1);
        SwipeRefreshLayout swipe = contacts.getView().findViewById(R.id.swipeToRefresh);
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved before it is cleared so it can be put back; with no active
        // network the refresh runs offline.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        // a pull: the spinner shows and the list's refresh listener runs
        swipe.setRefreshing(true);
        // SwipeRefreshLayout has no public getter for its listener, so reflection reads the
        // private mListener field and calls onRefresh as a real pull would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The network is restored before the assertion, so a failing assertion does not leave it
        // cleared.
        shadowOf(network).setActiveNetworkInfo(online);
        // The spinner turned on before the pull must be off again after the offline refresh.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void bookmarkWhenSignedOutOpensLoginAndSendsNothing() throws Exception {
        GeneralHelper helper = TestSupport.signIn("asha@example.org");
        String me = helper.getStringPref(AppConstants.loggedInUserMongoId);
        MainActivityWithSidePanel main = TestSupport.main();
        SectionListFragment speakers = TestSupport.openWidget(main, 5, "Speakers", SectionListFragment.class);
        RecyclerView list = speakers.getView().findViewById(R.id.recycleSpeakers);
        TestSupport.waitFor(() -> TestSupport.count(list) == 3);
        // The third row is opened, and the final bookmark check looks up speaker id 3 for it.
        TestSupport.row(list, 2).findViewById(R.id.frmSpeaker).performClick();
        SpeakerProfileActivity profile = Robolectric.buildActivity(SpeakerProfileActivity.class, TestSupport.started(main)).setup().get();

        // Only the signed-in flag is cleared; the user id preference stays, so the check below can
        // still look up this user's bookmarks.
        helper.putBooleanPref(AppConstants.isUserLoggedIn, false);
        profile.findViewById(R.id.linearBookmark).performClick();
        // The tap must start LoginActivity, and the check that follows shows that no bookmark was
        // stored.
        Intent login = TestSupport.started(profile);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(TestSupport.bookmarked(me, "SPEAKER", "3"));
    }
}
