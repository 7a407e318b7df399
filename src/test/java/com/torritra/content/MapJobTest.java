/*
 * Robolectric tests of the interactive map screen. A tap is placed on a point of the map image
 * through its image matrix. That opens the location sheet by its "fastCheckinDialog" tag, and from
 * the sheet the test opens an exhibitor's profile. The test then switches floors through
 * ChangeMapActivity. A second test taps the zoom view on a location map and leaves the screen. It
 * then checks that nothing stays scheduled on the main looper.
 */
package com.torritra.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.ChangeMapActivity;
import com.torritra.activity.InteractiveMapActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.fragment.InteractiveMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Job 4: the interactive map, changing the map, a hotspot's location sheet with its sessions and exhibitors. */
@RunWith(RobolectricTestRunner.class)
public class MapJobTest {

    /** A finger tap at a point of the image (in its pixels), as the hotspots receive it. */
    static void tap(ImageView image, float x, float y) {
        // Converts a point in image pixels into view coordinates: the image matrix gives its place
        // in the content area, and the padding moves it into the view. For example, with the
        // identity matrix and 8 px padding, pixel (40, 40) becomes (48, 48).
        float[] point = {x, y};
        image.getImageMatrix().mapPoints(point);
        long now = SystemClock.uptimeMillis();
        float vx = point[0] + image.getPaddingLeft(), vy = point[1] + image.getPaddingTop();
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, vx, vy, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, vx, vy, 0));
    }

    @Test
    public void mapChangeMapAndLocationSheet() throws Exception {
        TestSupport.signIn("asha@example.org");
        MainActivityWithSidePanel main = TestSupport.main();
        InteractiveMapFragment map = (InteractiveMapFragment) TestSupport.openWidget(main, 28, "Venue map");
        View view = map.getView();
        TextView mapName = view.findViewById(R.id.tvMapName);
        TestSupport.waitFor(() -> mapName.getText().toString().equals("Ground floor"));
        assertEquals(View.VISIBLE, view.findViewById(R.id.tvChangeMap).getVisibility());

        // the map image reaches the top layer, which then carries the hotspots
        ImageView top = view.findViewById(R.id.topImage);
        // The hotspots are tapped only after the top layer has a drawable; before that, the image
        // matrix would not map onto the map.
        TestSupport.waitFor(() -> top.getDrawable() != null);
        tap(top, 40, 40);
        // The sheet is shown through the fragment manager under the tag "fastCheckinDialog". Its
        // dialog and list fill in later, hence the two waits.
        TestSupport.waitFor(() -> map.getFragmentManager().findFragmentByTag("fastCheckinDialog") != null);
        DialogFragment sheet = (DialogFragment) map.getFragmentManager().findFragmentByTag("fastCheckinDialog");
        TestSupport.waitFor(() -> sheet.getDialog() != null
                && TestSupport.count((RecyclerView) sheet.getDialog().findViewById(R.id.recyclerMapLocation)) > 0);
        assertTrue(TestSupport.shows(sheet.getDialog().findViewById(R.id.tvLocationName), "Stall A1"));
        // the location's exhibitor opens its profile
        RecyclerView groups = sheet.getDialog().findViewById(R.id.recyclerMapLocation);
        View exhibitors = null;
        // Walks the sheet's groups, each with an inner list, and stops at the first inner row that
        // shows "Acme Robotics". If none shows it, exhibitors stays null and the click below
        // throws.
        for (int i = 0; i < TestSupport.count(groups) && exhibitors == null; i++) {
            RecyclerView inner = TestSupport.row(groups, i).findViewById(R.id.recyclerFavorite);
            if (TestSupport.count(inner) > 0 && TestSupport.shows(TestSupport.row(inner, 0), "Acme Robotics")) {
                exhibitors = TestSupport.row(inner, 0);
            }
        }
        exhibitors.findViewById(R.id.relFavourite).performClick();
        Intent profile = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals("exhibitor", profile.getStringExtra("type"));
        // The sheet is dismissed before the change-map link is clicked.
        sheet.dismiss();

        view.findViewById(R.id.tvChangeMap).performClick();
        Intent change = shadowOf(main).getNextStartedActivity();
        assertEquals(ChangeMapActivity.class.getName(), change.getComponent().getClassName());
        ChangeMapActivity chooser = Robolectric.buildActivity(ChangeMapActivity.class, change).setup().get();
        RecyclerView maps = chooser.findViewById(R.id.rvFilterList);
        TestSupport.waitFor(() -> TestSupport.count(maps) == 2);
        // Picks the second map and rereads the row so the selection is bound before Done sends the
        // choice back.
        TestSupport.row(maps, 1).findViewById(R.id.linearContainer).performClick();
        TestSupport.row(maps, 1);
        chooser.findViewById(R.id.btnDoneAdvanceFilter).performClick();
        // The map name changes to "First floor" only after the choice comes back to the map
        // fragment.
        TestSupport.waitFor(() -> mapName.getText().toString().equals("First floor"));
    }

    @Test
    public void locationFlashEndsWhenTheScreenIsLeftAfterATap() {
        TestSupport.signIn("asha@example.org");
        // The screen opens on map location 12, coming from an exhibitor's location, so the
        // location image layer is used.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InteractiveMapActivity.class)
                .putExtra("cameFrom", "exhibitor_location").putExtra("map_location_id", "12");
        ActivityController<InteractiveMapActivity> screen = Robolectric.buildActivity(InteractiveMapActivity.class, intent).setup();
        View view = screen.get().getSupportFragmentManager().findFragmentByTag("Fragment Opened").getView();
        TestSupport.waitFor(() -> ((ImageView) view.findViewById(R.id.thirdImageFromLocation)).getDrawable() != null);
        // the tap's hide is still pending when the screen is left
        view.findViewById(R.id.ivZoomVIew).performClick();
        // 600 ms passes on the main looper, but the hide that the tap scheduled is still waiting
        // when the screen is finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        screen.get().finish();
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Duration.ZERO from getNextScheduledTaskTime means the main looper has nothing left
        // queued. So leaving the screen must have removed the pending hide, and it must not run
        // five seconds later.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
