package com.torritra.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.MainActivityWithSidePanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        TestSupport.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals(2, pager.getAdapter().getCount());
    }

    @Test
    public void anOpenedFaqQuestionStaysReadable() throws Exception {
        TestSupport.signIn("asha@example.org");
        RecyclerView faqs = TestSupport.listOf(TestSupport.openWidget(TestSupport.main(), 12, "FAQ"), 3);
        TestSupport.row(faqs, 0).performClick();
        TestSupport.settle();
        View opened = TestSupport.row(faqs, 0);
        assertEquals(View.VISIBLE, opened.findViewById(R.id.rowAnswer).getVisibility());
        int fill = ((ColorDrawable) opened.findViewById(R.id.rowQuestion).getBackground()).getColor();
        int text = ((TextView) opened.findViewById(R.id.tvQuestionFaq)).getCurrentTextColor();
        assertTrue(ColorUtils.calculateContrast(text, fill) >= 4.5);
    }
}
