/*
 * Robolectric tests that sign in, open gallery screens through TestSupport and check what each
 * screen starts or shows. A click or tap is checked through the next Intent the application
 * records. The test then builds that screen from the same Intent and follows the chain: album
 * list, then grid, then image pager with its thumbnail strip. Paging is driven by scrolling a list
 * to rest with NotificationsJobTest.scrolled, sometimes with the network switched off first. Tests
 * that add items to the shared StandIns JSON remove them again in a finally block.
 */
package com.torritra.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.FullScreenImageActivity;
import com.torritra.activity.MediaPlayerActivity;
import com.torritra.activity.GalleryGridActivity;
import com.torritra.activity.GalleryImageDetailActivity;
import com.torritra.activity.LiveStreamYoutubeVideoActiviy;
import com.torritra.activity.MainActivityWithSidePanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * Job 3: the gallery list, an album's grid, the image pager whose thumbnail strip pages on from
 * gallery_list, full-screen image and video, the player and the live stream.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryJobTest {

    /**
     * Takes the next started activity off the application's queue and checks its class name. Each
     * call consumes one Intent, so two calls after a single click would find the second one
     * missing.
     */
    static Intent started(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void galleryGridPagerAndStrip() throws Exception {
        TestSupport.signIn("asha@example.org");
        MainActivityWithSidePanel main = TestSupport.main();
        RecyclerView albums = TestSupport.listOf(
                TestSupport.openWidget(main, 10, "Gallery", "{\"is_image\":\"1\",\"is_video\":\"1\"}"), 2);
        assertTrue(TestSupport.shows(TestSupport.row(albums, 0), "Day one"));
        TestSupport.row(albums, 0).findViewById(R.id.linearShadow).performClick();
        Intent album = started(main, GalleryGridActivity.class);
        // String.valueOf lets the check pass whether the extra was put as an int or as a String.
        assertEquals("1", String.valueOf(album.getExtras().get("gallery_group_id")));

        GalleryGridActivity grid = Robolectric.buildActivity(GalleryGridActivity.class, album).setup().get();
        RecyclerView photos = grid.findViewById(R.id.rvGalleryGrid);
        TestSupport.waitFor(() -> TestSupport.count(photos) == 10);
        TestSupport.row(photos, 3).findViewById(R.id.ivImage).performClick();
        Intent detail = started(grid, GalleryImageDetailActivity.class);
        assertEquals(3, detail.getIntExtra("position", -1));
        // All ten grid images go along to the pager as a serializable list, with the tapped index
        // 3 as "position".
        assertEquals(10, ((ArrayList<?>) detail.getSerializableExtra("image_list")).size());

        GalleryImageDetailActivity pager = Robolectric.buildActivity(GalleryImageDetailActivity.class, detail).setup().get();
        ViewPager images = pager.findViewById(R.id.viewPager);
        assertEquals(3, images.getCurrentItem());
        RecyclerView strip = pager.findViewById(R.id.recyclerViewImages);
        // Scrolling the strip to its last thumbnail (index 9 of 10) and letting the drag come to
        // rest asks for the next page. The pager's adapter then grows from 10 to 14 images.
        strip.scrollToPosition(9);
        TestSupport.settle();
        NotificationsJobTest.scrolled(strip);
        TestSupport.waitFor(() -> images.getAdapter().getCount() == 14);
    }

    /** A finger tap at the middle of the row, given to the list as the screen gives it. */
    static void tapRow(RecyclerView list, View row) {
        // Down and up are sent at the same point, 50 ms apart, to the list rather than to the row.
        // This way the list's own touch handling sees the tap, which performClick on the row would
        // skip.
        long now = SystemClock.uptimeMillis();
        // Centre of the row in the list's coordinates; for example, a row at left 0, width 400,
        // top 100 and height 80 gets the point (200, 140).
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestSupport.settle();
    }

    @Test
    public void galleryListsWithItemsShowNoEmptyTextAndAnAlbumOpensByATap() throws Exception {
        TestSupport.signIn("asha@example.org");
        MainActivityWithSidePanel main = TestSupport.main();
        Fragment gallery = TestSupport.openWidget(main, 10, "Gallery", "{\"is_image\":\"1\",\"is_video\":\"1\"}");
        // Waits until both tab fragments exist and each one's list has at least one row. Only then
        // does txtEmpty have a settled visibility to check.
        TestSupport.waitFor(() -> gallery.getChildFragmentManager().getFragments().size() == 2
                && gallery.getChildFragmentManager().getFragments().stream()
                        .allMatch(tab -> TestSupport.count(TestSupport.list(tab.getView())) > 0));
        for (Fragment tab : gallery.getChildFragmentManager().getFragments()) {
            assertFalse(tab.getView().findViewById(R.id.txtEmpty).isShown());
        }
        RecyclerView albums = TestSupport.list(gallery.getView());
        // The album here is opened by a real tap on the list, not by a click on a child view, so
        // the list's touch path must lead to the grid.
        tapRow(albums, TestSupport.row(albums, 0));
        assertEquals("1", String.valueOf(started(main, GalleryGridActivity.class).getExtras().get("gallery_group_id")));
    }

    @Test
    public void galleryFromTheSideMenuHasItsImageAndVideoTabs() throws Exception {
        TestSupport.signIn("asha@example.org");
        View gallery = TestSupport.fromSideMenu(TestSupport.main(), "Gallery").getView();
        TabLayout tabs = gallery.findViewById(R.id.tabs);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(2, tabs.getTabCount());
        assertEquals("Videos", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void anEmptyAlbumShowsTheEmptyState() throws Exception {
        TestSupport.signIn("asha@example.org");
        // Group 99 is given no images by the server; the title keeps its trailing space as
        // written.
        Intent album = new Intent().putExtra("title", "Nothing yet ").putExtra("gallery_group_id", 99).putExtra("type", "image");
        GalleryGridActivity grid = Robolectric.buildActivity(GalleryGridActivity.class, album).setup().get();
        TestSupport.waitFor(() -> grid.findViewById(R.id.lin_no_search_result_found).getVisibility() == View.VISIBLE);
        assertEquals(0, TestSupport.count((RecyclerView) grid.findViewById(R.id.rvGalleryGrid)));
    }

    @Test
    public void fullScreenImageVideoPlayerAndLiveStream() throws Exception {
        TestSupport.signIn("asha@example.org");
        MainActivityWithSidePanel main = TestSupport.main();
        RecyclerView info = TestSupport.listOf(TestSupport.openSection(main, 4, 30, "Venue info"), 2);
        TestSupport.row(info, 0).findViewById(R.id.ivImage).performClick();
        Intent image = started(main, FullScreenImageActivity.class);
        assertTrue(image.getStringExtra("image_url").endsWith("venue.png"));
        Robolectric.buildActivity(FullScreenImageActivity.class, image).setup();

        // With "camefrom" set to "native" the player uses its VideoView. The "youtube" case below
        // shows the WebView and hides the VideoView instead.
        Intent nativeVideo = new Intent(main, MediaPlayerActivity.class)
                .putExtra("videoUrl", "http://127.0.0.1/feed/1/videos/v.mp4").putExtra("camefrom", "native");
        MediaPlayerActivity video = Robolectric.buildActivity(MediaPlayerActivity.class, nativeVideo).setup().get();
        assertEquals(View.VISIBLE, video.findViewById(R.id.videoView).getVisibility());

        Intent youtube = new Intent(main, MediaPlayerActivity.class)
                .putExtra("videoUrl", "dQw4w9WgXcQ").putExtra("camefrom", "youtube");
        MediaPlayerActivity player = Robolectric.buildActivity(MediaPlayerActivity.class, youtube).setup().get();
        WebView web = player.findViewById(R.id.feedVideoWebView);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.videoView).getVisibility());

        RecyclerView streams = TestSupport.listOf(TestSupport.openWidget(main, 15, "Live"), 2);
        View row = TestSupport.row(streams, 0);
        // The live-stream row's clickable view has no fixed id here, so the first view with a
        // listener is clicked.
        clickFirstClickable(row);
        Intent live = started(main, LiveStreamYoutubeVideoActiviy.class);
        LiveStreamYoutubeVideoActiviy stream = Robolectric.buildActivity(LiveStreamYoutubeVideoActiviy.class, live).setup().get();
        assertEquals("https://www.youtube.com/watch?v=dQw4w9WgXcQ",
                shadowOf((WebView) stream.findViewById(R.id.feedVideoWebView)).getLastLoadedUrl());
    }

    /**
     * Depth-first, in child order: returns the result of performClick on the first view with a
     * listener. It returns false when no view in the tree has one, and stops at the first success.
     */
    static boolean clickFirstClickable(View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (clickFirstClickable(((android.view.ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void albumsPageOnAfterAnOfflineScroll() throws Exception {
        TestSupport.signIn("asha@example.org");
        // The server's JSON is shared and changed in place, so the finally block trims the array
        // back to its former size.
        JsonArray groups = TestSupport.data().object("content").getAsJsonArray("gallery_groups");
        int before = groups.size();
        try {
            // Adds ten albums, ids 901 to 910, named "Album 1" to "Album 10".
            for (int i = 1; i <= 10; i++) {
                JsonObject extra = new JsonObject();
                extra.addProperty("id", 900 + i);
                extra.addProperty("name", "Album " + i);
                extra.addProperty("gallery_type_id", "1");
                groups.add(extra);
            }
            RecyclerView albums = TestSupport.listOf(
                    TestSupport.openWidget(TestSupport.main(), 10, "Gallery", "{\"is_image\":\"1\",\"is_video\":\"1\"}"), 10);
            TestSupport.row(albums, 9);
            ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo online = network.getActiveNetworkInfo();
            // A null active network is how the screen sees being offline. The scroll that follows
            // must then load nothing.
            shadowOf(network).setActiveNetworkInfo(null);
            NotificationsJobTest.scrolled(albums); // offline at the end of the list: nothing loads
            TestSupport.settle();
            // The saved NetworkInfo is put back so the second scroll runs online.
            shadowOf(network).setActiveNetworkInfo(online);
            TestSupport.row(albums, 9);
            NotificationsJobTest.scrolled(albums); // back online, the second page loads
            TestSupport.waitFor(() -> TestSupport.count(albums) == 12);
            // Row 11 is read with a longer 8000 wait, as the last added album reaches the list
            // only with the second page.
            assertTrue(TestSupport.shows(TestSupport.row(albums, 11, 8000), "Album 10"));
        } finally {
            while (groups.size() > before) {
                groups.remove(groups.size() - 1);
            }
        }
    }
}
