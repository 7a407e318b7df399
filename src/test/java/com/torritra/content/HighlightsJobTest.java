/*
 * Robolectric tests of the highlights, participants, FAQ and testimonial sections, each opened
 * through TestSupport.openWidget by section number and title. One test checks that an opened FAQ
 * row shows its answer and has readable colours. Another adds highlight items to the shared
 * StandIns JSON to force a second page. It scrolls once offline and once online, and then removes
 * the added items.
 */
package com.torritra.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.MainActivityWithSidePanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 2: event highlights (participants, counts), FAQ (an opened question reads) and testimonials, as the side menu opens them. */
@RunWith(RobolectricTestRunner.class)
public class HighlightsJobTest {

    @Test
    public void highlightsFaqAndTestimonials() throws Exception {
        TestSupport.signIn("asha@example.org");
        MainActivityWithSidePanel main = TestSupport.main();

        RecyclerView participants = TestSupport.listOf(TestSupport.openWidget(main, 2, "Participants"), 3);
        assertTrue(TestSupport.shows(TestSupport.row(participants, 1), "Exhibitors"));

        RecyclerView highlights = TestSupport.listOf(TestSupport.openWidget(main, 3, "Highlights"), 3);
        assertTrue(TestSupport.shows(TestSupport.row(highlights, 0), "1200"));

        RecyclerView faqs = TestSupport.listOf(TestSupport.openWidget(main, 12, "FAQ"), 3);
        View first = TestSupport.row(faqs, 0);
        assertTrue(TestSupport.shows(first, "Where is the venue?"));

        Fragment testimonials = TestSupport.openWidget(main, 11, "Testimonials");
        ViewPager pager = testimonials.getView().findViewById(R.id.viewpager);
        // The pager's adapter is set after the data arrives, so the wait checks for null before
        // counting.
        TestSupport.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals(2, pager.getAdapter().getCount());
    }

    @Test
    public void anOpenedFaqQuestionStaysReadable() throws Exception {
        TestSupport.signIn("asha@example.org");
        RecyclerView faqs = TestSupport.listOf(TestSupport.openWidget(TestSupport.main(), 12, "FAQ"), 3);
        // Clicking the first row opens it; the row is fetched again after settling, as the list
        // may have rebound it.
        TestSupport.row(faqs, 0).performClick();
        TestSupport.settle();
        View opened = TestSupport.row(faqs, 0);
        assertEquals(View.VISIBLE, opened.findViewById(R.id.rowAnswer).getVisibility());
        int fill = ((ColorDrawable) opened.findViewById(R.id.rowQuestion).getBackground()).getColor();
        int text = ((TextView) opened.findViewById(R.id.tvQuestionFaq)).getCurrentTextColor();
        // 4.5 is the WCAG contrast ratio for normal-size text. The question's text colour is
        // measured against its row's solid background.
        assertTrue(ColorUtils.calculateContrast(text, fill) >= 4.5);
    }

    @Test
    public void highlightsPageOnAfterAnOfflineScroll() throws Exception {
        TestSupport.signIn("asha@example.org");
        // Section "3" of static_sections holds the highlights the Highlights widget lists.
        JsonArray highlights = TestSupport.data().object("content").getAsJsonObject("static_sections").getAsJsonArray("3");
        int before = highlights.size();
        try {
            // Fills the section up to 12 items, starting from whatever it already has. Item i gets
            // id 100 + i and count "90" + i, so item 11 shows "9011".
            for (int i = before; i < 12; i++) {
                JsonObject extra = new JsonObject();
                extra.addProperty("id", 100 + i);
                extra.addProperty("name", "Extra " + i);
                extra.addProperty("icon_id", "");
                extra.addProperty("count", "90" + i);
                highlights.add(extra);
            }
            RecyclerView list = TestSupport.listOf(TestSupport.openWidget(TestSupport.main(), 3, "Highlights"), 10);
            TestSupport.row(list, 9);
            ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo online = network.getActiveNetworkInfo();
            // Offline first: the drag at row 9 must not load the second page.
            shadowOf(network).setActiveNetworkInfo(null);
            NotificationsJobTest.scrolled(list); // offline at the end of the list: nothing loads
            TestSupport.settle();
            shadowOf(network).setActiveNetworkInfo(online);
            TestSupport.row(list, 9);
            NotificationsJobTest.scrolled(list); // back online, the second page loads
            TestSupport.waitFor(() -> TestSupport.count(list) == 12);
            assertTrue(TestSupport.shows(TestSupport.row(list, 11), "9011"));
        } finally {
            // Removes only the added items, so other tests see the section as it was.
            while (highlights.size() > before) {
                highlights.remove(highlights.size() - 1);
            }
        }
    }
}
