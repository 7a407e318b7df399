/*
 * Robolectric tests of the notification list and of push messages. The list tests open the
 * Notifications widget, page it by simulating a drag that comes to rest, open a notification's
 * target and clear the list. Since clearing marks alerts as deleted in the shared StandIns JSON,
 * later tests set isDeleted back to false first. The last test hands a RemoteMessage straight to
 * the messaging service and reads the posted notification from the shadow NotificationManager.
 */
package com.torritra.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.FeedPostInfoActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.fcmservice.MyFirebaseMessagingService;
import com.torritra.fragment.NotificationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;

/** Job 5: the notification list (paging, opening a target, clearing) and a push message shown as a notification. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsJobTest {

    /** A drag that comes to rest, as a finger scrolling the list gives it (the list's paging runs on it). */
    static void scrolled(RecyclerView list) throws Exception {
        // setScrollState is private in RecyclerView and is reached by reflection. Going from
        // DRAGGING to IDLE calls the scroll listeners' onScrollStateChanged as a finger scroll
        // would, without moving any rows.
        Method state = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
        state.setAccessible(true);
        state.invoke(list, RecyclerView.SCROLL_STATE_DRAGGING);
        state.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
    }

    @Test
    public void listPagesOpensAndClears() throws Exception {
        TestSupport.signIn("asha@example.org");
        MainActivityWithSidePanel main = TestSupport.main();
        NotificationFragment fragment = (NotificationFragment) TestSupport.openWidget(main, 26, "Notifications");
        RecyclerView list = TestSupport.listOf(fragment, 10);
        assertTrue(TestSupport.shows(TestSupport.row(list, 0), "Ben liked your post"));

        // One drag at the end of the first ten rows loads the next page, taking the list to 12.
        scrolled(list);
        TestSupport.waitFor(() -> TestSupport.count(list) == 12);

        TestSupport.row(list, 2).findViewById(R.id.relViewMain).performClick();
        // The row's click starts the attendee profile of the notification's target, here user
        // "u2".
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(AttendeeProfileActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("u2", open.getStringExtra("targetId"));

        // Clearing empties the list, so the fragment shows its empty-state view.
        fragment.clearAllNotifications();
        TestSupport.waitFor(() -> fragment.getView().findViewById(R.id.lin_no_search_result_found).getVisibility() == View.VISIBLE);
    }

    @Test
    public void listPagesOnAfterAnOfflineScroll() throws Exception {
        TestSupport.signIn("asha@example.org");
        // The other test may have cleared Asha's alerts already: they are all back.
        for (JsonElement n : TestSupport.data().object("content").getAsJsonArray("notifications")) {
            // Every notification is marked not deleted, so the list again has its two pages
            // whatever ran before.
            n.getAsJsonObject().addProperty("isDeleted", false);
        }
        RecyclerView list = TestSupport.listOf(TestSupport.openWidget(TestSupport.main(), 26, "Notifications"), 10);
        TestSupport.row(list, 9);
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        // Offline, the drag at row 9 must not load anything. The online drag after it then brings
        // the list to 12.
        scrolled(list); // offline at the end of the list: nothing loads
        TestSupport.settle();
        shadowOf(network).setActiveNetworkInfo(online);
        TestSupport.row(list, 9);
        scrolled(list); // back online, the second page loads
        TestSupport.waitFor(() -> TestSupport.count(list) == 12);
    }

    @Test
    public void likedYourPostAlertOpensThePost() {
        TestSupport.signIn("asha@example.org");
        // The other test may have cleared Asha's alerts already: the "Ben liked your post" one is back.
        TestSupport.itemWith(TestSupport.data().object("content").getAsJsonArray("notifications"), "_id", "n1").addProperty("isDeleted", false);
        MainActivityWithSidePanel main = TestSupport.main();
        NotificationFragment fragment = (NotificationFragment) TestSupport.openWidget(main, 26, "Notifications");
        TestSupport.waitFor(() -> TestSupport.list(fragment.getView()) != null && TestSupport.count(TestSupport.list(fragment.getView())) > 0);
        View row = TestSupport.row(TestSupport.list(fragment.getView()), 0);
        assertTrue(TestSupport.shows(row, "Ben liked your post"));
        row.findViewById(R.id.relFeedMain).performClick();
        Intent open = TestSupport.started(main);
        assertEquals(FeedPostInfoActivity.class.getName(), open.getComponent().getClassName());

        // The menu is built before loadFeed's answer comes: the page knows only the post's id then.
        ActivityController<FeedPostInfoActivity> controller = Robolectric.buildActivity(FeedPostInfoActivity.class, open).create();
        FeedPostInfoActivity page = controller.get();
        page.onCreateOptionsMenu(new MenuBuilder(page));
        controller.start().postCreate(null).resume().visible();
        TestSupport.waitFor(() -> TestSupport.shows(page.getWindow().getDecorView(), "Welcome to the #keynote everyone! Looking forward to it."));
        // f1 is Ben's post (user_id u2) and Asha is no admin: she may report it but not delete it.
        Menu menu = new MenuBuilder(page);
        page.onCreateOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.action_report).isVisible());
        assertFalse(menu.findItem(R.id.action_delete).isVisible());
    }

    @Test
    public void pushMessageIsShownAndOpensTheApp() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // A data-only message of type "6" with a title and a body; the service builds the
        // notification itself.
        service.onMessageReceived(new RemoteMessage.Builder("fcm-sender")
                .addData("type", "6").addData("title", "Lunch").addData("body", "Lunch is served in Hall 2").build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is posted for the message, and its text is the message body.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Lunch is served in Hall 2", shadowOf(shown).getContentText().toString());
        // The shadow gives back the Intent saved in the PendingIntent, so the target screen can be
        // checked without sending it.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivityWithSidePanel.class.getName(), opens.getComponent().getClassName());
    }
}
