/*
 * Follows the entries screen's document menu item to the document screen and checks that its web
 * view loads the contest's rules PDF. The private webView helper searches the decor view
 * depth-first for the first WebView. The test therefore finds the web view from the window rather
 * than by id.
 */
package com.torritra.contests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.ContestDocumentActivity;
import com.torritra.activity.ContestFeedPostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7: a contest's document, opened from the entries screen's document menu item. */
@RunWith(RobolectricTestRunner.class)
public class DocumentJobTest {

    /**
     * Returns null while no WebView is in the tree, which the wait below treats as not ready; each
     * child's subtree is searched fully before its next sibling.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theContestsDocumentOpens() throws Exception {
        TestSupport.signIn("asha@example.org");
        ContestFeedPostActivity entries = EntriesJobTest.openEntries();
        // An entry row showing means the screen has loaded its contest before the menu item is
        // clicked.
        TestSupport.waitFor(() -> TestSupport.rowShowingIn(entries, "Main hall at noon.") != null);
        shadowOf(entries).clickMenuItem(R.id.document);
        Intent intent = TestSupport.started(entries);
        assertEquals(ContestDocumentActivity.class.getName(), intent.getComponent().getClassName());
        ContestDocumentActivity document = Robolectric.buildActivity(ContestDocumentActivity.class, intent).setup().get();
        // The tree is searched again on each poll, since the web view may be added, or load its
        // address, only after setup.
        TestSupport.waitFor(() -> webView(document.getWindow().getDecorView()) != null
                && shadowOf(webView(document.getWindow().getDecorView())).getLastLoadedUrl() != null);
        // Only the end of the address is matched, leaving the host part open.
        assertTrue(shadowOf(webView(document.getWindow().getDecorView())).getLastLoadedUrl().contains("contest/1/c1-rules.pdf"));
    }
}
