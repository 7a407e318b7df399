/*
 * Drives the exhibitor list and a custom people list through their shared filter screen under
 * Robolectric, then checks the saved preferences and the rows shown. filterWithTag does the common
 * steps. It calls the list's filter menu item and builds the filter activity from the intent the
 * list started. It then opens the tag screen, ticks the checkbox whose tag matches and presses
 * Done. The filter screen is left open, so each test chooses Apply or Back. Each test signs in and
 * waits for the list to load before filtering, because the later row counts are compared with
 * fixed numbers.
 */
package com.torritra.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.CustomTagFilterActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.SpeakerFilterActivity;
import com.torritra.fragment.SectionListFragment;
import com.torritra.helper.GeneralHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Job 2: the exhibitor and custom people lists with their filter screen (exhibitor_filter,
 * custom_people_filter): apply, and leave without applying.
 */
@RunWith(RobolectricTestRunner.class)
public class ExhibitorsJobTest {

    /** Opens the filter from the list's menu, picks the tag in the tag screen; the filter screen stays open. */
    private static SpeakerFilterActivity filterWithTag(MainActivityWithSidePanel main, SectionListFragment list,
                                                       String camefrom, String tag) {
        // Calling the fragment's menu handler with a RoboMenuItem has the same effect as tapping
        // the filter icon, without needing a real toolbar.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.filter_speaker));
        Intent open = TestSupport.started(main);
        // The filter screen serves several lists, so its origin extra is checked against the
        // caller's camefrom argument before anything is chosen.
        assertEquals(camefrom, open.getStringExtra("camefrom"));
        // setup() takes the activity through create, start and resume, so its views exist before
        // findViewById is called.
        SpeakerFilterActivity filter = Robolectric.buildActivity(SpeakerFilterActivity.class, open).setup().get();

        filter.findViewById(R.id.linearCustomTag).performClick();
        CustomTagFilterActivity tags = Robolectric.buildActivity(CustomTagFilterActivity.class, TestSupport.started(filter)).setup().get();
        RecyclerView tagList = tags.findViewById(R.id.recyclerSpeakerCategories);
        // The tag rows are filled asynchronously, and the loop below reads exactly two rows, so it
        // waits until both are bound.
        TestSupport.waitFor(() -> TestSupport.count(tagList) == 2);
        // the screen's title lies inside the window (the screen pulls its layout up by the status bar)
        int[] title = new int[2];
        tags.findViewById(R.id.toolbar_title).getLocationInWindow(title);
        // A negative y would mean the title was pushed above the top of the window.
        assertTrue(title[1] >= 0);
        for (int i = 0; i < 2; i++) {
            // Rows are matched by the checkbox's view tag, not by position, so the order of tags
            // in the data does not matter; a tag that matches no row ticks nothing.
            CheckBox box = TestSupport.row(tagList, i).findViewById(R.id.cbFilterName);
            if (tag.equals(box.getTag())) {
                box.setPressed(true);
                box.performClick();
            }
        }
        // Done must finish the tag screen, while the filter screen is returned still open for the
        // caller to apply or leave.
        tags.findViewById(R.id.btnDone).performClick();
        assertTrue(tags.isFinishing());
        return filter;
    }

    @Test
    public void tagFilterAppliesAndLeavingWithoutApplyKeepsTheList() throws Exception {
        GeneralHelper helper = TestSupport.signIn("asha@example.org");
        MainActivityWithSidePanel main = TestSupport.main();
        // Widget 7 titled Exhibitors opens a SectionListFragment whose unfiltered list holds two
        // rows.
        SectionListFragment exhibitors = TestSupport.openWidget(main, 7, "Exhibitors", SectionListFragment.class);
        RecyclerView list = exhibitors.getView().findViewById(R.id.recycleSpeakers);
        TestSupport.waitFor(() -> TestSupport.count(list) == 2);

        SpeakerFilterActivity filter = filterWithTag(main, exhibitors, "exhibitor_filter", "cloud");
        filter.findViewById(R.id.btnApply).performClick();
        // Apply stores the chosen tag under the exhibitor key, and the list then shrinks from two
        // rows to the one matching exhibitor.
        assertEquals("cloud", helper.getStringPref("selected_exhibitor_custom_tag"));
        TestSupport.waitFor(() -> TestSupport.count(list) == 1 && TestSupport.shows(TestSupport.row(list, 0), "Blue Cloud"));

        // a second choice made and then left with the back button is not applied
        SpeakerFilterActivity left = filterWithTag(main, exhibitors, "exhibitor_filter", "robotics");
        // Back finishes the filter screen without saving, so the preference still holds the first
        // tag and the list still shows one row.
        left.onBackPressed();
        assertTrue(left.isFinishing());
        assertEquals("cloud", helper.getStringPref("selected_exhibitor_custom_tag"));
        TestSupport.waitFor(() -> TestSupport.count(list) == 1 && TestSupport.shows(TestSupport.row(list, 0), "Blue Cloud"));
    }

    @Test
    public void sortTappedOnTheFirstOpenOfTheFilterIsApplied() throws Exception {
        GeneralHelper helper = TestSupport.signIn("asha@example.org");
        MainActivityWithSidePanel main = TestSupport.main();
        SectionListFragment exhibitors = TestSupport.openWidget(main, 7, "Exhibitors", SectionListFragment.class);
        exhibitors.onOptionsItemSelected(new RoboMenuItem(R.id.filter_speaker));
        // The tag screen is skipped here, so sort is the only choice changed before Apply.
        SpeakerFilterActivity filter = Robolectric.buildActivity(SpeakerFilterActivity.class, TestSupport.started(main)).setup().get();
        // no sort saved yet: the tap turns the A-Z sort on
        filter.findViewById(R.id.relSort).performClick();
        filter.findViewById(R.id.btnApply).performClick();
        // The sort is stored as the string "1", not as a boolean preference.
        assertEquals("1", helper.getStringPref("selected_exhibitor_sort"));
    }

    @Test
    public void customPeopleListFiltersByTag() throws Exception {
        GeneralHelper helper = TestSupport.signIn("asha@example.org");
        MainActivityWithSidePanel main = TestSupport.main();
        // a custom section with people (main type 1), section 1 of the data
        main.showMainFragment(1, 1, "Team", null, "0", "0");
        SectionListFragment people = TestSupport.opened(main, SectionListFragment.class);
        RecyclerView list = people.getView().findViewById(R.id.recycleSpeakers);
        TestSupport.waitFor(() -> TestSupport.count(list) == 2);

        // The same helper is used with the origin for custom sections, and Apply writes the custom
        // people key rather than the exhibitor one.
        filterWithTag(main, people, "custom_people_filter", "host").findViewById(R.id.btnApply).performClick();
        assertEquals("host", helper.getStringPref("selected_custom_people_custom_tag"));
        TestSupport.waitFor(() -> TestSupport.count(list) == 1 && TestSupport.shows(TestSupport.row(list, 0), "Tom Wells"));
    }
}
