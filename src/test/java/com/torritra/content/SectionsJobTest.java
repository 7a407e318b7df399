package com.torritra.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.fragment.SectionFragment;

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
        Content.signIn("asha@example.org");
        MainActivityWithSidePanel main = Content.main();

        RecyclerView logos = Content.listOf(Content.section(main, 2, 20, "Partners"), 2);
        assertTrue(Content.shows(Content.row(logos, 0), "Media Partner"));

        RecyclerView info = Content.listOf(Content.section(main, 3, 30, "Venue info"), 2);
        assertTrue(Content.shows(Content.row(info, 0), "Venue"));

        // a text section (type 6) shows its first item's description in the web view
        android.view.View page = Content.section(main, 6, 30, "About").getView();
        Content.waitFor(() -> page.findViewById(R.id.wvCustomText).getVisibility() == android.view.View.VISIBLE);

        RecyclerView photos = Content.listOf(Content.section(main, 8, 80, "Photos"), 3);
        assertEquals(3, Content.count(photos));
        // a tapped image opens the full-screen pager over the section's images
        Content.row(photos, 1).findViewById(R.id.ivImage).performClick();
        Content.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        androidx.viewpager.widget.ViewPager pager =
                org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.viewPager);
        Content.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals(1, pager.getCurrentItem());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        RecyclerView sponsors = Content.listOf(Content.widget(main, 9, "Sponsors"), 1);
        assertTrue(Content.shows(Content.row(sponsors, 0), "Gold Corp"));

        RecyclerView streams = Content.listOf(Content.widget(main, 15, "Live"), 2);
        assertTrue(Content.shows(Content.row(streams, 1), "Hall 2 stream"));

        // blogs: SectionFragment has no side-menu entry of its own; it is shown where the menu puts its screens
        Fragment before = Content.current(main);
        main.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_body, SectionFragment.newInstance("Blogs", 8, -1), "Fragment Opened").commit();
        RecyclerView blogs = Content.listOf(Content.opened(main, before), 2);
        assertTrue(Content.shows(Content.row(blogs, 0), "Why we meet"));
    }
}
