/*
 * Checks that contests are split across the contests screen's three tabs, each contest appearing
 * in the tab that matches its times. open() builds the screen as a notification would launch it.
 * tab() selects a ViewPager page and waits for that page's fragment view before returning it. Both
 * helpers are also used by the other contest tests to reach the entries screen. A second test
 * clears the logged-in flag after sign-in and expects the screen to start login and finish itself.
 */
package com.torritra.contests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.ContestListActivity;
import com.torritra.activity.LoginActivity;
import com.torritra.helper.AppConstants;

import app.adapter.TabPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the contests in their ONGOING, UPCOMING and ENDED tabs, by their start and end times. */
@RunWith(RobolectricTestRunner.class)
public class ContestsJobTest {

    /** As a contest notification opens the contests screen. */
    static ContestListActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContestListActivity.class);
        intent.putExtra("cameFrom", "NotificationScreenPush");
        intent.putExtra("title", "Contest");
        // setup() runs Robolectric's create, start, resume and visible steps, so the returned
        // activity already has its tabs laid out.
        return Robolectric.buildActivity(ContestListActivity.class, intent).setup().get();
    }

    /** The list page of the tab, once shown. */
    static View tab(ContestListActivity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.container);
        pager.setCurrentItem(index);
        // The wait and the return both call getItem(index), so the adapter must hand back the same
        // fragment instance for an index each time.
        TestSupport.waitFor(() -> ((TabPagerAdapter) pager.getAdapter()).getItem(index).getView() != null);
        return ((TabPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    @Test
    public void contestsByStatus() throws Exception {
        TestSupport.signIn("asha@example.org");
        ContestListActivity screen = open();

        View ongoing = tab(screen, 0);
        // Waiting on one known title first lets the next row checks run without their own waits;
        // the null check keeps an ended contest out of ONGOING.
        TestSupport.waitFor(() -> TestSupport.rowShowingIn(ongoing, "Best Event Photo") != null);
        assertNotNull(TestSupport.rowShowingIn(ongoing, "Tech Quiz"));
        assertNotNull(TestSupport.rowShowingIn(ongoing, "One Word Feedback"));
        assertNull(TestSupport.rowShowingIn(ongoing, "Opening Day Selfie"));

        View upcoming = tab(screen, 1);
        TestSupport.waitFor(() -> TestSupport.rowShowingIn(upcoming, "Closing Night Video") != null);
        // showsVisibly returns a boolean; mapping it to "" or null lets assertNotNull fail when
        // the label is missing.
        assertNotNull(TestSupport.showsVisibly(TestSupport.rowShowingIn(upcoming, "Closing Night Video"), "Starts at") ? "" : null);

        View ended = tab(screen, 2);
        TestSupport.waitFor(() -> TestSupport.rowShowingIn(ended, "Opening Day Selfie") != null);
        assertNotNull(TestSupport.showsVisibly(TestSupport.rowShowingIn(ended, "Opening Day Selfie"), "Ended on") ? "" : null);
        assertNull(TestSupport.rowShowingIn(ended, "Best Event Photo"));
    }

    /** Opened by a user who is not logged in, the screen gives way to login and is not left behind it empty. */
    @Test
    public void notLoggedInGoesToLoginWithoutAnEmptyScreen() {
        // The preferences written by signIn remain, and only the logged-in flag is turned off.
        TestSupport.signIn("asha@example.org").putBooleanPref(AppConstants.isUserLoggedIn, false);
        ContestListActivity screen = open();
        assertEquals(LoginActivity.class.getName(), TestSupport.started(screen).getComponent().getClassName());
        // isFinishing confirms the screen called finish() after starting login.
        assertTrue(screen.isFinishing());
    }
}
