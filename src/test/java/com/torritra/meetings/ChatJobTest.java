/*
 * Robolectric tests for the chat list and a one-to-one chat. They run against the local API and
 * socket.io relay whose addresses StandIns.start gives. Another device is played by an independent
 * socket signed in with user u2's token. His messages go straight to the API's send_message
 * endpoint over HTTP, and his typing goes through the relay. Some tests fix the list's size and
 * compare row edges to check where rows sit. Meet.signIn changes the JVM's default time zone, and
 * the @After method restores it after each test.
 */
package com.torritra.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.SingleUserChatActivity;
import com.torritra.application.ChatApplication;
import com.torritra.fragment.ChatFragment;
import com.torritra.stub.server.StandIns;

import io.socket.client.IO;
import io.socket.client.Socket;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 4: the chat list and a one-to-one chat: paged history, send, receive live, typing, online. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    /**
     * Runs after every test, so a test that fails still gives back the time zone changed by
     * Meet.signIn.
     */
    @After
    public void restoreZone() {
        Meet.restoreZone();
    }

    /** How many stored messages of the chat carry the text (any text when null). */
    private static int storedMessages(String chatId, String text) {
        int n = 0;
        synchronized (TestSupport.data()) {
            for (JsonElement e : TestSupport.data().list("chatMessages")) {
                // A message counts when its chat field equals the id and, unless the text is null,
                // its info field equals the text exactly; null counts every message of the chat.
                if (e.getAsJsonObject().get("chat").getAsString().equals(chatId)
                        && (text == null || e.getAsJsonObject().get("info").getAsString().equals(text))) {
                    n++;
                }
            }
        }
        return n;
    }

    /** The message's row shows it in the bubble of its side (sent or received) and hides the other side. */
    private static void oneBubble(RecyclerView messages, String text, int side, int otherSide) {
        // Meet.row lays the list out 8000 pixels high before taking the row. A text that no row
        // shows gives position -1, and the lookup then fails.
        View row = Meet.row(messages, Meet.rowShowing(messages, text));
        assertTrue(TestSupport.showsVisibly(row.findViewById(side), text));
        // The other side must be GONE rather than just invisible, so it takes no room in the row.
        assertEquals(View.GONE, row.findViewById(otherSide).getVisibility());
    }

    /** Ben on another device: a chat socket signed in with his access token. */
    private static Socket benOnline() throws Exception {
        IO.Options options = new IO.Options();
        // forceNew makes socket.io open a separate connection instead of reusing a manager it may
        // hold for the same address, keeping this device apart from the app's own socket.
        options.forceNew = true;
        Socket ben = IO.socket(StandIns.start(0, 0).chat, options);
        JSONObject community = new JSONObject();
        // The token belongs to user u2, so the relay treats this socket as that user.
        community.put("access_token", TestSupport.data().tokenFor(TestSupport.data().userById("u2")));
        // The handler is registered before connect, and signs in only once the connection is up,
        // so the community event is never sent on a closed socket.
        ben.on(Socket.EVENT_CONNECT, args -> ben.emit("community", community));
        ben.connect();
        // The socket is returned while it may still be connecting; callers wait on what the app
        // shows instead.
        return ben;
    }

    /** The app's chat socket (connected by the chat screen) has signed in with the relay. */
    private static void appSocketSignedIn() throws InterruptedException {
        ChatApplication app = (ChatApplication) RuntimeEnvironment.getApplication();
        TestSupport.waitFor(() -> app.getSocket().connected());
        // A connected socket has not necessarily been signed in by the relay yet, so a fixed 300
        // ms pause gives it time before the other device appears.
        Thread.sleep(300);
    }

    /** The chat as a chat push notification opens it (MyFirebaseMessagingService, type "5"). */
    private static SingleUserChatActivity openFromNotification() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleUserChatActivity.class);
        // The extras copy what a chat push notification puts in its intent, so the chat opens
        // straight away without going through the list.
        intent.putExtra("type", "5");
        intent.putExtra("chat_id", "c1");
        intent.putExtra("firstName", "Ben");
        intent.putExtra("lastName", "Ortiz");
        intent.putExtra("thumb", "u2.png");
        intent.putExtra("targetId", "u2");
        intent.putExtra("cameFrom", "NotificationScreen");
        return Robolectric.buildActivity(SingleUserChatActivity.class, intent).setup().get();
    }

    @Test
    public void chatListPagedHistorySendAndNoEmptyMessage() throws Exception {
        Meet.signIn("asha@example.org");
        MainActivityWithSidePanel main = Robolectric.buildActivity(MainActivityWithSidePanel.class).setup().get();
        // Opens the chat widget in the main screen; the fragment is then found by its "Fragment
        // Opened" tag.
        main.showWidgetFragment(27, "Chat", null, "0", null, "0", "", "", 0);
        // The wait needs the tagged fragment to be a ChatFragment with a view, since another
        // fragment may hold that tag until the switch is done.
        TestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("Fragment Opened") instanceof ChatFragment
                && main.getSupportFragmentManager().findFragmentByTag("Fragment Opened").getView() != null);
        View chats = main.getSupportFragmentManager().findFragmentByTag("Fragment Opened").getView();
        RecyclerView list = chats.findViewById(R.id.rvChatList);
        TestSupport.waitFor(() -> Meet.rowShowing(list, "Ben Ortiz") >= 0);

        Meet.row(list, Meet.rowShowing(list, "Ben Ortiz")).findViewById(R.id.frameContainer).performClick();
        // The row click only records the intent, and the chat activity is built from it on the
        // next lines.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleUserChatActivity.class.getName(), open.getComponent().getClassName());
        SingleUserChatActivity chat = Robolectric.buildActivity(SingleUserChatActivity.class, open).setup().get();

        // the newest 20 messages first, the older ones on "load more"
        int total = storedMessages("c1", null);
        // The history must be more than one page of 20 and at most two pages, so a single "load
        // more" brings in every stored message; with 30 stored, 20 show first and 30 after
        // loading.
        assertTrue(total > 20 && total <= 40);
        RecyclerView messages = chat.findViewById(R.id.recycleChat);
        TestSupport.waitFor(() -> TestSupport.count(messages) == 20);
        chat.findViewById(R.id.tvLoadMore).performClick();
        TestSupport.waitFor(() -> TestSupport.count(messages) == total);

        // an empty message is not sent
        EditText input = chat.findViewById(R.id.etSendMessage);
        View send = chat.findViewById(R.id.ivSendMessage);
        input.setText("   ");
        // Text made only of spaces leaves the send control disabled.
        assertFalse(send.isEnabled());
        // The click is tried anyway, and neither the list nor the stored messages may grow.
        send.performClick();
        assertEquals(total, TestSupport.count(messages));
        assertEquals(total, storedMessages("c1", null));

        input.setText("See you at the demo");
        assertTrue(send.isEnabled());
        send.performClick();
        // Exactly one stored copy proves the text was sent once, not twice.
        TestSupport.waitFor(() -> storedMessages("c1", "See you at the demo") == 1);
        assertEquals(total + 1, TestSupport.count(messages));
        // After a send the input is emptied.
        assertEquals("", input.getText().toString());
        oneBubble(messages, "See you at the demo", R.id.linearSentMessageLayout, R.id.linearRecievedMessageLayout);
    }

    /** Lays the list out low, a few messages high, as a phone shows it. */
    private static androidx.recyclerview.widget.LinearLayoutManager shownLow(RecyclerView list) {
        // Exact measure specs of 1080 by 300 force a real layout in which only a few rows fit, so
        // the first and last visible positions mean something; without a layout they would all be
        // unset.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        return (androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager();
    }

    /** The bottom edge of the row at the position, as the list lays it out. */
    private static int bottomOf(androidx.recyclerview.widget.LinearLayoutManager shown, int position) {
        // findViewByPosition gives null for a row that is not laid out, so the position must be
        // inside the visible range or this throws.
        return shown.findViewByPosition(position).getBottom();
    }

    @Test
    public void opensAtTheNewestMessageAtTheBottom() throws Exception {
        Meet.signIn("asha@example.org");
        SingleUserChatActivity chat = openFromNotification();
        RecyclerView messages = chat.findViewById(R.id.recycleChat);
        TestSupport.waitFor(() -> TestSupport.count(messages) == 20);
        int newest = TestSupport.count(messages) - 1;
        androidx.recyclerview.widget.LinearLayoutManager shown = (androidx.recyclerview.widget.LinearLayoutManager) messages.getLayoutManager();
        // The newest message, the last position, is the last row in view when the chat opens.
        assertEquals(newest, shown.findLastVisibleItemPosition());
        // Rows run oldest to newest from top to bottom: the row before the newest ends above it.
        assertTrue(bottomOf(shown, newest - 1) < bottomOf(shown, newest));
        // The newest row's bottom edge touches the list's bottom edge, so the chat opens scrolled
        // fully down.
        assertEquals(messages.getHeight(), bottomOf(shown, newest));
    }

    @Test
    public void anOlderPageKeepsTheReadersPlace() throws Exception {
        Meet.signIn("asha@example.org");
        SingleUserChatActivity chat = openFromNotification();
        RecyclerView messages = chat.findViewById(R.id.recycleChat);
        TestSupport.waitFor(() -> TestSupport.count(messages) == 20);
        int total = storedMessages("c1", null);
        messages.scrollToPosition(0); // the reader has reached the oldest message shown, where "load more" is
        // The list is laid out again at its short size, and position 0 is confirmed to be at the
        // top before loading.
        assertEquals(0, shownLow(messages).findFirstVisibleItemPosition());

        chat.findViewById(R.id.tvLoadMore).performClick();
        TestSupport.waitFor(() -> TestSupport.count(messages) == total);
        // that message now comes after the older page, and is still in view
        int reached = total - 20;
        androidx.recyclerview.widget.LinearLayoutManager shown = shownLow(messages);
        // The assertion message gives the visible range, so a failure shows where the list ended
        // up.
        assertTrue(shown.findFirstVisibleItemPosition() + ".." + shown.findLastVisibleItemPosition(),
                shown.findFirstVisibleItemPosition() <= reached && reached <= shown.findLastVisibleItemPosition());
        // the older page lies above it
        assertTrue(bottomOf(shown, reached - 1) <= shown.findViewByPosition(reached).getTop());
    }

    @Test
    public void messageReceivedLiveAndOnlineShown() throws Exception {
        Meet.signIn("asha@example.org");
        SingleUserChatActivity chat = openFromNotification();
        RecyclerView messages = chat.findViewById(R.id.recycleChat);
        TestSupport.waitFor(() -> TestSupport.count(messages) > 0);
        // The count before Ben's message marks the position the live message should take, at the
        // end of the list.
        int before = TestSupport.count(messages);
        // The app's socket is signed in first, so the relay can tell it when the other user comes
        // online.
        appSocketSignedIn();

        Socket ben = benOnline();
        try {
            // The online indicator shows once the other device's socket has signed in.
            TestSupport.waitFor(() -> chat.findViewById(R.id.linearOnline).getVisibility() == View.VISIBLE);

            // Ben sends from his device: the API stores it and the relay pushes it to Asha
            JSONObject body = new JSONObject();
            body.put("event_id", TestSupport.data().eventValue("event_id"));
            body.put("access_token", TestSupport.data().tokenFor(TestSupport.data().userById("u2")));
            body.put("chat_id", "c1");
            body.put("info", "Ben here, live");
            // A unique message id goes with the send, as the API body for send_message carries
            // one.
            body.put("message_unique_id", "live-1");
            // The response is not checked here; the test instead waits for the message to appear
            // in the open chat.
            java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(
                    java.net.URI.create(StandIns.start(0, 0).api + "app/send_message"))
                    .header("Content-Type", "application/json")
                    .POST(java.net.http.HttpRequest.BodyPublishers.ofString(body.toString())).build(),
                    java.net.http.HttpResponse.BodyHandlers.ofString());
            TestSupport.waitFor(() -> TestSupport.count(messages) == before + 1);
            // The new row is at position before, the old count, which is the end of the list.
            assertTrue(TestSupport.shows(Meet.row(messages, before), "Ben here, live"));
            oneBubble(messages, "Ben here, live", R.id.linearRecievedMessageLayout, R.id.linearSentMessageLayout);
        } finally {
            // The extra socket is closed even when an assertion fails, so it does not stay online
            // into later tests.
            ben.disconnect();
        }
    }

    @Test
    public void typingShownLive() throws Exception {
        Meet.signIn("asha@example.org");
        SingleUserChatActivity chat = openFromNotification();
        RecyclerView messages = chat.findViewById(R.id.recycleChat);
        TestSupport.waitFor(() -> TestSupport.count(messages) > 0);
        appSocketSignedIn();
        Socket ben = benOnline();
        try {
            // A half-second pause lets the relay take in the other device's sign-in before the
            // typing event is sent.
            Thread.sleep(500);
            JSONObject typing = new JSONObject();
            // The typing event names the receiving user and the chat; status YES is what this test
            // sends to turn the typing indicator on.
            typing.put("target", "u1");
            typing.put("chat_id", "c1");
            typing.put("status", "YES");
            ben.emit("typing", typing);
            TestSupport.waitFor(() -> chat.findViewById(R.id.linearTyping).getVisibility() == View.VISIBLE);
        } finally {
            ben.disconnect();
        }
    }
}
