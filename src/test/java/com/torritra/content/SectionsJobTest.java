/*
 * Drives the main screen's side panel through one signed-in session, opening each custom section
 * and static widget in turn and checking what its list or page shows. Every step reuses the single
 * MainActivityWithSidePanel built after sign-in, so sections open one after another on the same
 * activity. The full-screen image dialog is dismissed before the next widget opens. A second test
 * reaches speakers and sponsors through the side menu's labelled entries instead of by number.
 */
package com.torritra.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.MainActivityWithSidePanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 1: custom sections as the side menu opens them (logos, lists, image grids from
 * custom_section; sponsors; live streams and blogs from static_section).
 */
@RunWith(RobolectricTestRunner.class)
public class SectionsJobTest {

    @Test
    public void customAndStaticSections() throws Exception {
        // Sign-in comes before the main screen is built; both tests keep this order.
        TestSupport.signIn("asha@example.org");
        MainActivityWithSidePanel main = TestSupport.main();

        RecyclerView logos = TestSupport.listOf(TestSupport.openSection(main, 2, 20, "Partners"), 2);
        assertTrue(TestSupport.shows(TestSupport.row(logos, 0), "Media Partner"));

        // The same title is opened again on the next step with type 4, so one set of items is
        // checked both as a plain list and as picture banners.
        RecyclerView info = TestSupport.listOf(TestSupport.openSection(main, 3, 30, "Venue info"), 2);
        assertTrue(TestSupport.shows(TestSupport.row(info, 0), "Venue"));

        // as picture banners (type 4) each item's picture heads its row
        RecyclerView banners = TestSupport.listOf(TestSupport.openSection(main, 4, 30, "Venue info"), 2);
        android.view.View banner = TestSupport.row(banners, 0);
        // getLocationInWindow fills [x, y]; comparing index 1 checks that the picture's top edge
        // sits at the row's top edge, with nothing laid out above it.
        int[] row = new int[2];
        int[] picture = new int[2];
        banner.getLocationInWindow(row);
        banner.findViewById(R.id.ivImage).getLocationInWindow(picture);
        assertEquals(row[1], picture[1]);

        // a text section (type 6) shows its first item's description in the web view
        android.view.View page = TestSupport.openSection(main, 6, 30, "About").getView();
        // Visibility is polled with waitFor rather than asserted once, so the check holds even if
        // the description is applied after the page's view exists.
        TestSupport.waitFor(() -> page.findViewById(R.id.wvCustomText).getVisibility() == android.view.View.VISIBLE);

        RecyclerView photos = TestSupport.listOf(TestSupport.openSection(main, 8, 80, "Photos"), 3);
        // Three images are expected; the tap below picks index 1 so the pager's starting page can
        // be told apart from ViewPager's default of 0.
        assertEquals(3, TestSupport.count(photos));
        // a tapped image opens the full-screen pager over the section's images
        TestSupport.row(photos, 1).findViewById(R.id.ivImage).performClick();
        // getLatestDialog may still be null right after the click, so both null and isShowing are
        // checked.
        TestSupport.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        androidx.viewpager.widget.ViewPager pager =
                org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.viewPager);
        // Waiting for an adapter count of 3 ties the pager to the grid's three images before its
        // current item is read.
        TestSupport.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals(1, pager.getCurrentItem());
        // Dismissed so that later steps do not find this dialog as the latest one.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        // Widget numbers are a separate series from section types: 8 here opens blogs, while
        // openSection used 8 for the photo grid.
        RecyclerView sponsors = TestSupport.listOf(TestSupport.openWidget(main, 9, "Sponsors"), 1);
        assertTrue(TestSupport.shows(TestSupport.row(sponsors, 0), "Gold Corp"));

        RecyclerView streams = TestSupport.listOf(TestSupport.openWidget(main, 15, "Live"), 2);
        assertTrue(TestSupport.shows(TestSupport.row(streams, 1), "Hall 2 stream"));

        RecyclerView blogs = TestSupport.listOf(TestSupport.openWidget(main, 8, "Blogs"), 2);
        assertTrue(TestSupport.shows(TestSupport.row(blogs, 0), "Why we meet"));
    }

    @Test
    public void sideMenuSpeakersAndSponsorsListThem() throws Exception {
        TestSupport.signIn("asha@example.org");
        MainActivityWithSidePanel main = TestSupport.main();
        RecyclerView speakers = TestSupport.listOf(TestSupport.fromSideMenu(main, "Speakers"), 3);
        assertTrue(TestSupport.shows(TestSupport.row(speakers, 0), "Meera Iyer"));
        RecyclerView sponsors = TestSupport.listOf(TestSupport.fromSideMenu(main, "Sponsors"), 1);
        assertTrue(TestSupport.shows(TestSupport.row(sponsors, 0), "Gold Corp"));
    }
}
