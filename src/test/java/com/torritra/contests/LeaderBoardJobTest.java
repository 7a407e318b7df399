/*
 * Opens the leaderboard screen in two ways, as the contests screen's menu would and from a winners
 * push notification, and also checks the rules screen. The push test hands a RemoteMessage to
 * MyFirebaseMessagingService and reads back the intent saved in the posted notification's
 * PendingIntent. It then builds the board from that intent, so the board checked is the one the
 * notification itself opens.
 */
package com.torritra.contests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.LeaderBoardActivity;
import com.torritra.activity.LeaderBoardRulesActivity;
import com.torritra.fcmservice.MyFirebaseMessagingService;

import nl.dionsegijn.konfetti.KonfettiView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 6: the contests leaderboard (highest score first) and its rules. */
@RunWith(RobolectricTestRunner.class)
public class LeaderBoardJobTest {

    @Test
    public void contestsBoardRanksByEntriesAndLikes() throws Exception {
        TestSupport.signIn("asha@example.org");
        // as the contests screen's leaderboard menu item opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaderBoardActivity.class);
        // The key here is "camefrom" in lower case, unlike the "cameFrom" key in ContestsJobTest;
        // the value "contest" gives the contests board checked below.
        intent.putExtra("title", "Contests Leaderboard");
        intent.putExtra("camefrom", "contest");
        LeaderBoardActivity board = Robolectric.buildActivity(LeaderBoardActivity.class, intent).setup().get();
        // Ben: two entries and four likes (24), Chen: one entry and one like (11)
        TestSupport.waitFor(() -> TestSupport.rowShowingIn(board, "Ben") != null);
        assertTrue(TestSupport.showsVisibly(TestSupport.rowShowingIn(board, "Ben"), "24"));
        assertTrue(TestSupport.showsVisibly(TestSupport.rowShowingIn(board, "Chen"), "11"));
        assertTrue(TestSupport.showsVisibly(board.getWindow().getDecorView(), "Contests Leaderboard"));
        // the first showing of a contest board throws the winners' confetti
        KonfettiView konfetti = board.findViewById(R.id.viewKonfetti);
        // getActiveSystems lists running confetti emitters; polling until it is non-empty allows
        // the burst to start after layout.
        TestSupport.waitFor(() -> !konfetti.getActiveSystems().isEmpty());
    }

    @Test
    public void winnersPushOpensThatQuizsBoard() throws Exception {
        TestSupport.signIn("asha@example.org");
        // setupService creates the service so onMessageReceived can post a notification; type 10
        // with id c2 and contest_type quiz is the winners message for one quiz.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("fcm-sender")
                .addData("type", "10").addData("title", "Winners").addData("body", "Tech Quiz winners").addData("id", "c2").addData("contest_type", "quiz").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification's content intent is unwrapped to its saved Intent, the one
        // a tap would send.
        Intent opens = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        LeaderBoardActivity board = Robolectric.buildActivity(LeaderBoardActivity.class, opens).setup().get();
        // in the Tech Quiz only Asha answered right (10); on the contests board Ben leads with 24
        TestSupport.waitFor(() -> TestSupport.rowShowingIn(board, "Ben") != null);
        // rowShowing gives a row position; 0 means the one correct quiz answerer is ranked first.
        assertEquals(0, TestSupport.rowShowing(TestSupport.list(board.getWindow().getDecorView()), "Asha"));
        // The leading row lacking 24 shows this is the quiz's board and not the contests totals.
        assertFalse(TestSupport.showsVisibly(TestSupport.rowShowingIn(board, "Ben"), "24"));
    }

    @Test
    public void rulesAreListed() throws Exception {
        TestSupport.signIn("asha@example.org");
        // as the leaderboard's rules row opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaderBoardRulesActivity.class);
        intent.putExtra("title", "Leaderboard");
        LeaderBoardRulesActivity rules = Robolectric.buildActivity(LeaderBoardRulesActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> TestSupport.rowShowingIn(rules, "Each correct quiz answer") != null);
        assertNotNull(TestSupport.rowShowingIn(rules, "Post an entry in an entry contest"));
        // The first list on the rules screen must hold exactly three rules.
        assertEquals(3, TestSupport.lists(rules.getWindow().getDecorView()).get(0).getAdapter().getItemCount());
    }
}
