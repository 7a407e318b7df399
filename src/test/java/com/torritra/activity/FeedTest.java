/*
 * Robolectric tests that drive the app's feed screens (own feed, post pages, likes, comments,
 * polls, search, tag filter, social feed tabs, post creation and uploads) against the shared
 * server data reached through StandIns.api().data(). Each test signs in with signedInStart, which
 * must run first because it captures the main screen's intent that main() later starts. The main
 * looper is paused, so until() repeatedly idles it and checks a condition while holding the data
 * object's monitor, giving background requests time between passes. Tests read the adapters'
 * private feed lists by reflection and check the server's JSON for the effect of each tap. That
 * JSON outlives a single test, so tests that add or change entries put them back in a finally
 * block.
 */
package com.torritra.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.torritra.TestSupport.fromSideMenu;
import static com.torritra.TestSupport.showsVisibly;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.net.Uri;
import android.view.ViewGroup;
import com.torritra.VideoTrimmer.TrimmerVideoActivity;
import com.torritra.receivers.UploadBroadcastReceiver;
import com.torritra.receivers.UploadCancelActions;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import javax.imageio.ImageIO;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadService;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.fragment.EventFeedFragment;
import com.torritra.fragment.SocialWallFragment;
import com.torritra.fragment.feed.FeedPollFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.Feed;
import com.torritra.stub.server.EventData;
import com.torritra.stub.server.StandIns;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The feed: own feed, likes and who liked, a post's page with comments, polls, search,
 * the social feed's tabs, paging and pull to refresh, and the poll section of the side menu.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FeedTest {

    /**
     * The Robolectric application; every preference write, intent and file path in these tests
     * goes through it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** The main screen SplashActivity started in signedInStart. */
    private Intent mainIntent;

    /**
     * Runs before every test. It clears the private static "instance" field so the next call
     * builds a new ApiRequestManager, rather than reusing one created under an earlier test's
     * sign-in.
     */
    @Before
    public void freshRequestManager() throws Exception {
        // The field is private, so it is looked up by name and made accessible; setting a static
        // field takes null as the target object.
        Field instance = ApiRequestManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Polls a condition up to 400 times with a 25 ms sleep between passes, about 10 seconds of
     * sleeping in all, then fails with "timed out". Each pass idles the paused main looper first,
     * so posted callbacks and responses handed to the main thread run before the check. The
     * condition may have side effects: nextScreen stores into an array, and postedWith binds rows
     * inside it.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The check runs while holding the server data's monitor, so it does not interleave
            // with other code that synchronizes on that same object.
            synchronized (StandIns.api().data()) {
                if (done.getAsBoolean()) {
                    return;
                }
            }
            // The sleep lets worker threads (requests, uploads) make progress between main-looper
            // passes.
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Waits for the next activity the application was asked to start and returns its intent.
     * getNextStartedActivity takes the intent off Robolectric's queue, so each started screen is
     * returned once; the one-element array carries the value out of the lambda, whose captured
     * locals must be effectively final.
     */
    private Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Measures and lays out the view at exactly 1080 by 1920 pixels. Without a layout pass a
     * RecyclerView under Robolectric creates no children, so no view holders exist to find or
     * click.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Scrolls the position into view and lays the list out so its holder is bound and attached.
     * findViewHolderForAdapterPosition gives null for a position that still has no attached holder
     * after the layout.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Returns the adapter's private "feeds" list through reflection, so it works for any adapter
     * class declaring a field of that name. The list is the adapter's own object, so later reads
     * see rows it adds or moves. Tests treat position 0 as a row that is not a post, hence their i
     * + 1 and subList(1, …).
     */
    @SuppressWarnings("unchecked")
    private static List<Feed> feeds(RecyclerView list) {
        try {
            Field field = list.getAdapter().getClass().getDeclaredField("feeds");
            field.setAccessible(true);
            return (List<Feed>) field.get(list.getAdapter());
        } catch (ReflectiveOperationException e) {
            // A missing field or blocked access becomes an AssertionError, so the test fails at
            // once instead of continuing with no list.
            throw new AssertionError(e);
        }
    }

    /**
     * Linear search by post id; an absent id fails with a message naming it instead of returning
     * -1 and causing a wrong row to be used.
     */
    private static int indexOf(List<Feed> feeds, String id) {
        for (int i = 0; i < feeds.size(); i++) {
            if (id.equals(feeds.get(i).getId())) {
                return i;
            }
        }
        throw new AssertionError("no row for " + id);
    }

    /**
     * Finds the post with this _id in the server's feed.posts array. The JsonObject returned is
     * the array's own element, so addProperty or add on it changes what the server returns to
     * later requests.
     */
    private static JsonObject post(String id) {
        for (JsonElement element : StandIns.api().data().object("feed").getAsJsonArray("posts")) {
            if (element.getAsJsonObject().get("_id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    /** Signs in as LoginActivity leaves it and runs the state call from the launcher. */
    private void signedInStart(String email) throws InterruptedException {
        // Writes the same preferences a completed login leaves: the logged-in flag, a token the
        // server data issues for that account, the user's Mongo id and accepted terms.
        EventData data = StandIns.api().data();
        GeneralHelper helper = new GeneralHelper(context);
        helper.putBooleanPref(AppConstants.isUserLoggedIn, true);
        helper.putStringPref(AppConstants.accessToken, data.tokenFor(data.userByEmail(email)));
        helper.putStringPref(AppConstants.loggedInUserMongoId, data.userByEmail(email).get("_id").getAsString());
        helper.putBooleanPref(AppConstants.termsAndConditionAccepted, true);
        // commit() writes synchronously, so the flag is stored before the splash screen reads its
        // preferences.
        context.getSharedPreferences("ShaPreferences", 0).edit().putBoolean("firstTimeIntroScreen", false).commit();
        // setup() takes the splash through create, start and resume; it then runs its state
        // request and finishes itself once it starts the next screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        until(splash::isFinishing);
        // The intent the splash started is kept for main(); the queue is then cleared so later
        // nextScreen calls return only screens started afterwards.
        mainIntent = nextScreen();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /**
     * Starts the main screen with the intent signedInStart captured, so it must follow
     * signedInStart in each test.
     */
    private MainActivityWithSidePanel main() {
        return Robolectric.buildActivity(MainActivityWithSidePanel.class, mainIntent).setup().get();
    }

    /** Posts of a type (ALL: every type but SELFIE, as the All tab asks) the stand-in still shows. */
    private static int visiblePosts(String type) {
        // Counts posts without an isDeleted key whose type matches; for ALL every type except
        // SELFIE counts. For example, posts typed DISCUSSION, SELFIE and POLLS, the POLLS one
        // deleted, give ALL = 1, POLLS = 0 and SELFIE = 1.
        int count = 0;
        for (JsonElement element : StandIns.api().data().object("feed").getAsJsonArray("posts")) {
            JsonObject p = element.getAsJsonObject();
            String t = p.get("feedType").getAsString();
            if (!p.has("isDeleted") && (type.equals("ALL") ? !t.equals("SELFIE") : t.equals(type))) {
                count++;
            }
        }
        return count;
    }

    /**
     * Waits until the fragment's list has more than one item (position 0 plus at least one post),
     * then lays it out so rows can be found.
     */
    private static RecyclerView loadedList(Fragment fragment) throws InterruptedException {
        RecyclerView list = fragment.getView().findViewById(R.id.recycleFeeds);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        layout(list);
        return list;
    }

    /** MyFeedActivity as the profile screen opens it (extras target and title). */
    private RecyclerView ownFeed(String userId) throws Exception {
        // The extras target and title are what the screen is given when opened from a profile;
        // target is the user whose posts are listed.
        Intent intent = new Intent(context, MyFeedActivity.class).putExtra("target", userId).putExtra("title", "My Activity");
        MyFeedActivity screen = Robolectric.buildActivity(MyFeedActivity.class, intent).setup().get();
        // The list is looked up again on each pass because its adapter may only be set after the
        // first response arrives.
        until(() -> {
            RecyclerView list = screen.findViewById(R.id.recycleFeeds);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1;
        });
        RecyclerView list = screen.findViewById(R.id.recycleFeeds);
        layout(list);
        return list;
    }

    /** A post's page opened from its row in the owner's own feed (FeedAdapter.openFeedPost). */
    private FeedPostInfoActivity postPage(String owner, String feedId) throws Exception {
        // Opens the owner's feed, taps the comment area of the post's row, and builds the
        // FeedPostInfoActivity from the intent that tap started.
        RecyclerView list = ownFeed(owner);
        row(list, indexOf(feeds(list), feedId)).itemView.findViewById(R.id.linComment).performClick();
        FeedPostInfoActivity page = Robolectric.buildActivity(FeedPostInfoActivity.class, nextScreen()).setup().get();
        // A single idle runs work the page queued during setup, such as building its options menu,
        // before the caller inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** The row of the comment with this text on a post's page, once the comments are loaded. */
    private static View commentRow(FeedPostInfoActivity page, String text) throws InterruptedException {
        // Each pass binds every comment row through row() and keeps the last one whose description
        // text equals the given text. The wait lasts until the comments have loaded and such a row
        // exists.
        RecyclerView comments = page.findViewById(R.id.commentList);
        View[] found = new View[1];
        until(() -> {
            for (int i = 0; comments.getAdapter() != null && i < comments.getAdapter().getItemCount(); i++) {
                View row = row(comments, i).itemView;
                if (((TextView) row.findViewById(R.id.tvCommentDescription)).getText().toString().equals(text)) {
                    found[0] = row;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * True when feed.reports holds an entry with this kind, reportType and user_id whose id
     * matches; the id is read from feedId when kind is "post" and from commentId otherwise.
     */
    private static boolean reported(String kind, String id, String reportType, String userId) {
        for (JsonElement element : StandIns.api().data().object("feed").getAsJsonArray("reports")) {
            JsonObject r = element.getAsJsonObject();
            if (r.get("kind").getAsString().equals(kind) && r.get(kind.equals("post") ? "feedId" : "commentId").getAsString().equals(id)
                    && r.get("reportType").getAsString().equals(reportType) && r.get("user_id").getAsString().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void ownFeedListsTheUsersPostsOfEveryTypeNewestFirst() throws Exception {
        // Four posts of one user, each of a different type, with position 0 counted in the five
        // entries. The expected order f8, f6, f4, f1 is checked at positions 1 to 4, and each row
        // must bind.
        signedInStart("ben@example.org");
        RecyclerView list = ownFeed("u2");
        List<Feed> feeds = feeds(list);
        assertEquals(5, feeds.size());
        String[] ids = {"f8", "f6", "f4", "f1"};
        String[] types = {"INTRO", "POLLS", "VIDEO", "DISCUSSION"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], feeds.get(i + 1).getId());
            assertEquals(types[i], feeds.get(i + 1).getFeedType());
            assertNotNull(row(list, i + 1).itemView);
        }
    }

    @Test
    public void aPlainPostShowsNoUploadStatusNorPollViewsWhereAPollShowsItsVotes() throws Exception {
        // The same rows are checked in the list and on each post's page: neither shows the
        // "Posting" upload text, and only the poll's row and page show "Vote".
        signedInStart("asha@example.org");
        RecyclerView list = ownFeed("u2");
        View plain = row(list, indexOf(feeds(list), "f1")).itemView;
        View poll = row(list, indexOf(feeds(list), "f6")).itemView;
        assertFalse(showsVisibly(plain, "Posting"));
        assertFalse(showsVisibly(poll, "Posting"));
        assertTrue(showsVisibly(poll, "Vote"));
        // postPage reopens the owner's feed each time, so both pages are built from a fresh list.
        assertFalse(showsVisibly(postPage("u2", "f1").getWindow().getDecorView(), "Vote"));
        assertTrue(showsVisibly(postPage("u2", "f6").getWindow().getDecorView(), "Vote"));
    }

    @Test
    public void unlikeAPostThenSeeWhoStillLikesIt() throws Exception {
        // f1 starts liked by the signed-in user (u1 in the server data); tapping like removes u1
        // from liker_ids on the server and sets isLiked to "NO" in the row's model.
        signedInStart("asha@example.org");
        RecyclerView list = ownFeed("u2");
        int f1 = indexOf(feeds(list), "f1");
        RecyclerView.ViewHolder holder = row(list, f1);
        holder.itemView.findViewById(R.id.ivLike).performClick();
        until(() -> !post("f1").getAsJsonArray("liker_ids").toString().contains("u1"));
        assertEquals("NO", feeds(list).get(f1).getIsLiked());

        // The like list is opened the way the feed opens it; the wait passes only when exactly one
        // liker remains.
        Intent intent = new Intent(context, FeedLikeListActivity.class).putExtra("cameFrom", "feedLikeList")
                .putExtra("feedId", "f1").putExtra("title", "Likes");
        FeedLikeListActivity likes = Robolectric.buildActivity(FeedLikeListActivity.class, intent).setup().get();
        RecyclerView people = likes.findViewById(R.id.rvAttendeeList);
        until(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theLikeListHidesTheUsersOwnRow() throws Exception {
        // f2's like list has one row, and that row's container is GONE, which the test's name
        // describes as hiding the signed-in user's own row.
        signedInStart("ben@example.org");
        Intent intent = new Intent(context, FeedLikeListActivity.class).putExtra("cameFrom", "feedLikeList")
                .putExtra("feedId", "f2").putExtra("title", "Likes");
        RecyclerView people = Robolectric.buildActivity(FeedLikeListActivity.class, intent).setup().get().findViewById(R.id.rvAttendeeList);
        until(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 1);
        layout(people);
        assertEquals(View.GONE, people.getChildAt(0).findViewById(R.id.relativeLayoutContainer).getVisibility());
    }

    @Test
    public void postPageListsCommentsAndAddsOne() throws Exception {
        // Tapping the comment area must start FeedPostInfoActivity carrying the post's id as
        // feedId.
        signedInStart("asha@example.org");
        RecyclerView list = ownFeed("u2");
        int f1 = indexOf(feeds(list), "f1");
        row(list, f1).itemView.findViewById(R.id.linComment).performClick();
        Intent open = nextScreen();
        assertEquals(FeedPostInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("f1", open.getStringExtra("feedId"));

        FeedPostInfoActivity page = Robolectric.buildActivity(FeedPostInfoActivity.class, open).setup().get();
        RecyclerView comments = page.findViewById(R.id.commentList);
        // At least two comments must load before one is added; the count then has to rise by
        // exactly one, and the text must reach the server's comments array.
        until(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() >= 2);
        int before = comments.getAdapter().getItemCount();

        EditText input = page.findViewById(R.id.etComment);
        input.setText("Count me in");
        page.findViewById(R.id.btnPost).performClick();
        until(() -> comments.getAdapter().getItemCount() == before + 1);
        boolean stored = false;
        for (JsonElement c : StandIns.api().data().object("feed").getAsJsonArray("comments")) {
            stored |= c.getAsJsonObject().get("comment").getAsString().equals("Count me in");
        }
        assertTrue(stored);
    }

    @Test
    public void adminPinsAndDeletesSomeoneElsesPost() throws Exception {
        // This account is not the post's owner (f5 is listed in u1's feed) yet sees both pin and
        // delete in the page's menu.
        signedInStart("chen@example.org");
        RecyclerView list = ownFeed("u1");
        int f5 = indexOf(feeds(list), "f5");
        row(list, f5).itemView.findViewById(R.id.linComment).performClick();
        FeedPostInfoActivity page = Robolectric.buildActivity(FeedPostInfoActivity.class, nextScreen()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(page).getOptionsMenu().findItem(R.id.action_pin_post).isVisible());
        assertTrue(shadowOf(page).getOptionsMenu().findItem(R.id.action_delete).isVisible());
        shadowOf(page).clickMenuItem(R.id.action_pin_post);
        // The server stores isPinned as the string "1" once the pin request lands.
        until(() -> post("f5").get("isPinned").getAsString().equals("1"));

        shadowOf(page).clickMenuItem(R.id.action_delete);
        // Delete asks for confirmation; the dialog's btnDeletePost sends it, after which the
        // server marks the post deleted and the page finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDeletePost).performClick();
        until(() -> post("f5").has("isDeleted"));
        until(page::isFinishing);
    }

    @Test
    public void voteInARadioPollMovesTheVote() throws Exception {
        signedInStart("asha@example.org");
        RecyclerView list = ownFeed("u2");
        int f6 = indexOf(feeds(list), "f6");
        RecyclerView.ViewHolder holder = row(list, f6);
        // Option views are tagged with the post id, "o" and a 1-based option number, so "f6o2" is
        // the JSON option at index 1.
        View robotics = holder.itemView.findViewWithTag("f6o2");
        assertNotNull(robotics);
        // Marking the view pressed before the click makes it look like a user's tap to any handler
        // that tests isPressed().
        robotics.setPressed(true);
        robotics.performClick();
        // Voting for one option of a radio poll must add u1 to that option's voters and take u1
        // out of the option at index 0.
        until(() -> post("f6").getAsJsonArray("option").get(1).getAsJsonObject().getAsJsonArray("voters").toString().contains("u1"));
        JsonArray voters = post("f6").getAsJsonArray("option").get(0).getAsJsonObject().getAsJsonArray("voters");
        assertFalse(voters.toString().contains("u1"));
    }

    @Test
    public void aVoteTheServerRefusesIsNotShownAsCast() throws Exception {
        signedInStart("asha@example.org");
        RecyclerView list = ownFeed("u2");
        int f6 = indexOf(feeds(list), "f6");
        View shown = row(list, f6).itemView;
        // The vote-count text is cut at its first literal dot; a text "A.B" gives "A". The same
        // part must be unchanged after the refused vote.
        String votes = ((TextView) shown.findViewById(R.id.txtVoteCountWithTime)).getText().toString().split("\\.")[0];
        View cloud = shown.findViewWithTag("f6o3");
        // The original end value is kept so the finally block can write it back into the shared
        // post.
        String end = post("f6").get("pollEndMilli").getAsString();
        try {
            post("f6").addProperty("pollEndMilli", "1"); // closed after the list was shown
            cloud.setPressed(true);
            cloud.performClick();
            // The row is bound again on each pass, and the radio button of the third option (tag
            // "f6o3", JSON index 2) must end unchecked.
            until(() -> !((RadioButton) row(list, f6).itemView.findViewWithTag("f6o3")).isChecked());
            // The model's hit count for that option stays "0", and the vote-count text still
            // starts with the same part.
            assertEquals("0", feeds(list).get(f6).getOption().get(2).getHits());
            assertTrue(((TextView) row(list, f6).itemView.findViewById(R.id.txtVoteCountWithTime)).getText().toString().startsWith(votes + "."));
        } finally {
            // The server data is shared by all tests in the run, so the poll's end time is
            // restored even when an assertion fails.
            post("f6").addProperty("pollEndMilli", end);
        }
    }

    @Test
    public void createADiscussionPostUploadsItToTheFeed() throws Exception {
        signedInStart("asha@example.org");
        RecyclerView list = ownFeed("u1");
        // cameFrom "AllFeed" is the value the feed's create row passes; the own feed opened first
        // is the list that receives the new post's row.
        Intent intent = new Intent(context, CreateFeedPostActivity.class).putExtra("cameFrom", "AllFeed");
        CreateFeedPostActivity create = Robolectric.buildActivity(CreateFeedPostActivity.class, intent).setup().get();
        EditText text = create.findViewById(R.id.etCreatePost);
        text.setText("Hello from the stand-in");
        create.findViewById(R.id.toolbar_create_post).findViewById(R.id.btnPost).performClick();
        until(create::isFinishing);
        // The wait passes once the server holds a post with this info text. Until then each pass
        // binds the rows still uploading, since a new row only starts its upload when bound, and
        // without this the post would never arrive.
        until(() -> {
            for (JsonElement p : StandIns.api().data().object("feed").getAsJsonArray("posts")) {
                if (p.getAsJsonObject().has("info") && p.getAsJsonObject().get("info").getAsString().equals("Hello from the stand-in")) {
                    return true;
                }
            }
            bindUploading(list);
            return false;
        });
    }

    @Test
    public void twoPostsSentOneAfterTheOtherBothStayInTheFeed() throws Exception {
        signedInStart("asha@example.org");
        RecyclerView list = ownFeed("u1");
        // The two posts go one after the other, each fully posted before the next is written, so
        // the second's upload begins after the first's row says "Posted".
        for (String text : new String[]{"First of two", "Second of two"}) {
            CreateFeedPostActivity create = createScreen();
            ((EditText) create.findViewById(R.id.etCreatePost)).setText(text);
            create.findViewById(R.id.toolbar_create_post).findViewById(R.id.btnPost).performClick();
            until(create::isFinishing);
            postedWith(list, "info", text);
            // The row's model must reach the upload status "Posted", not merely exist on the
            // server.
            until(() -> feeds(list).stream().anyMatch(f -> text.equals(f.getInfo()) && "Posted".equals(f.getUploadStatus())));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700)); // each moves below the rows still uploading
        // Each text must appear exactly once after the delayed moves, so neither post is dropped
        // or listed twice.
        assertEquals(1, feeds(list).stream().filter(f -> "First of two".equals(f.getInfo())).count());
        assertEquals(1, feeds(list).stream().filter(f -> "Second of two".equals(f.getInfo())).count());
    }

    @Test
    public void likeAPollShownBeforeANewPostWasAddedAboveIt() throws Exception {
        signedInStart("asha@example.org");
        RecyclerView list = ownFeed("u2");
        // The holder of f6 is bound now, before a new post is inserted above it, and its view is
        // tapped later, after its position has shifted.
        RecyclerView.ViewHolder poll = row(list, indexOf(feeds(list), "f6"));
        int before = feeds(list).size();
        Intent intent = new Intent(context, CreateFeedPostActivity.class).putExtra("cameFrom", "AllFeed");
        CreateFeedPostActivity create = Robolectric.buildActivity(CreateFeedPostActivity.class, intent).setup().get();
        ((EditText) create.findViewById(R.id.etCreatePost)).setText("A post above the poll");
        create.findViewById(R.id.toolbar_create_post).findViewById(R.id.btnPost).performClick();
        // The list grows by one once the new post's row is added.
        until(() -> feeds(list).size() == before + 1);
        // the poll's row was bound before the new post went in above it
        poll.itemView.findViewById(R.id.ivLike).performClick();
        // The like must land on f6 (its likes become "1"), and f8 must not become liked by the tap
        // on the stale row.
        assertEquals("1", feeds(list).get(indexOf(feeds(list), "f6")).getLikes());
        assertFalse("YES".equals(feeds(list).get(indexOf(feeds(list), "f8")).getIsLiked()));
    }

    @Test
    public void aMentionPickedFromTheDropdownIsPostedWithTheUsersId() throws Exception {
        signedInStart("asha@example.org");
        RecyclerView list = ownFeed("u1");
        CreateFeedPostActivity create = createScreen();
        android.widget.AutoCompleteTextView text = create.findViewById(R.id.etCreatePost);
        text.setText("Hi @Ben");
        // The mention dropdown's adapter fills in after a user search returns; the wait passes
        // once it is an ArrayAdapter with at least one entry.
        until(() -> text.getAdapter() instanceof android.widget.ArrayAdapter && text.getAdapter().getCount() > 0);
        // the dropdown's first row (Ben Ortiz) is tapped
        android.widget.ListView dropdown = new android.widget.ListView(create);
        // A fresh ListView holding the dropdown's adapter is passed as the parent; onItemClick
        // then runs with position 0, no row view and id 0, as a tap on the first entry would.
        dropdown.setAdapter((android.widget.ListAdapter) text.getAdapter());
        text.getOnItemClickListener().onItemClick(dropdown, null, 0, 0);
        create.findViewById(R.id.toolbar_create_post).findViewById(R.id.btnPost).performClick();
        until(create::isFinishing);
        String[] posted = new String[1];
        // The posted info must hold the encoded mention, the user's display name with id u2 inside
        // @{…:id:…}; the new post's id is kept to open its page.
        until(() -> {
            for (JsonElement p : StandIns.api().data().object("feed").getAsJsonArray("posts")) {
                if (p.getAsJsonObject().has("info") && p.getAsJsonObject().get("info").getAsString().contains("@{Ben Ortiz:id:u2}")) {
                    posted[0] = p.getAsJsonObject().get("_id").getAsString();
                    return true;
                }
            }
            bindUploading(list);
            return false;
        });
        // the post's page shows the mention as the name alone
        TextView caption = postPage("u1", posted[0]).findViewById(R.id.txtCaption);
        until(() -> caption.getText().toString().equals("Hi Ben Ortiz"));
    }

    @Test
    public void anEmptyPostCannotBeSent() throws Exception {
        signedInStart("asha@example.org");
        Intent intent = new Intent(context, CreateFeedPostActivity.class).putExtra("cameFrom", "AllFeed");
        CreateFeedPostActivity create = Robolectric.buildActivity(CreateFeedPostActivity.class, intent).setup().get();
        View post = create.findViewById(R.id.toolbar_create_post).findViewById(R.id.btnPost);
        EditText text = create.findViewById(R.id.etCreatePost);
        // The post button stays disabled for empty text and for whitespace only, and enables once
        // any other character is typed.
        assertFalse(post.isEnabled());
        text.setText("   ");
        assertFalse(post.isEnabled());
        text.setText("Something");
        assertTrue(post.isEnabled());
    }

    @Test
    public void aTappedHashtagListsItsPosts() throws Exception {
        signedInStart("asha@example.org");
        RecyclerView feed = ownFeed("u2");
        // The caption of f1 carries clickable spans; the span covering the first character of
        // "#keynote" is found through its offset in the text.
        TextView info = row(feed, indexOf(feeds(feed), "f1")).itemView.findViewById(R.id.txtCaption);
        android.text.Spanned text = (android.text.Spanned) info.getText();
        int tag = text.toString().indexOf("#keynote");
        text.getSpans(tag, tag + 1, android.text.style.ClickableSpan.class)[0].onClick(info);
        Intent intent = nextScreen();
        // The tap opens SearchFeedActivity with the tag, hash included, as search_value; the
        // search lists position 0 plus f1 alone.
        assertEquals(SearchFeedActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("#keynote", intent.getStringExtra("search_value"));
        SearchFeedActivity search = Robolectric.buildActivity(SearchFeedActivity.class, intent).setup().get();
        RecyclerView list = search.findViewById(R.id.recycleFeeds);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("f1", feeds(list).get(1).getId());
    }

    @Test
    public void socialFeedHasOneTabPerAllowedTypeEachListingItsType() throws Exception {
        signedInStart("asha@example.org");
        // fromSideMenu opens the named side-menu entry on the main screen and returns the fragment
        // it shows.
        Fragment shown = fromSideMenu(main(), "Social Feed");
        assertTrue(shown instanceof EventFeedFragment);
        JsonArray allowed = StandIns.api().data().object("statecall").getAsJsonObject("feed_settings").getAsJsonArray("allowed_types");
        TabLayout tabs = shown.getView().findViewById(R.id.tabs);
        ViewPager pager = shown.getView().findViewById(R.id.container);
        // One tab per entry of feed_settings.allowed_types, in the same order, each titled with
        // the entry's name.
        assertEquals(allowed.size(), tabs.getTabCount());
        for (int i = 0; i < allowed.size(); i++) {
            JsonObject type = allowed.get(i).getAsJsonObject();
            assertEquals(type.get("name").getAsString(), tabs.getTabAt(i).getText().toString());
            // Selecting a page without smooth scrolling and idling lets the pager create and
            // attach that page's fragment before it is read.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            if (visiblePosts(type.get("type").getAsString()) == 0) {
                continue; // another test of this class may have deleted the only post of a type
            }
            // The fragment at that index is read from the pager's adapter; its posts after
            // position 0 must all be of the tab's type, except in the ALL tab.
            Fragment page = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(i);
            List<Feed> feeds = feeds(loadedList(page));
            for (Feed feed : feeds.subList(1, feeds.size())) {
                if (!type.get("type").getAsString().equals("ALL")) {
                    assertEquals(type.get("type").getAsString(), feed.getFeedType());
                }
            }
        }
    }

    @Test
    public void feedPagesOnScrollAndPullToRefreshShowsANewPost() throws Exception {
        signedInStart("asha@example.org");
        JsonArray posts = StandIns.api().data().object("feed").getAsJsonArray("posts");
        int before = posts.size();
        // Twelve copies of f9 are appended with ids old0 to old11, unpinned, without f9's custom
        // tags, and with localCreatedAt values one apart, so more posts exist than one page holds.
        for (int i = 0; i < 12; i++) {
            JsonObject older = post("f9").deepCopy();
            older.addProperty("_id", "old" + i);
            older.addProperty("isPinned", "0");
            older.remove("custom_tag_ids");
            older.addProperty("localCreatedAt", String.valueOf(1700000000000L + i));
            posts.add(older);
        }
        try {
            Fragment all = ((androidx.fragment.app.FragmentStatePagerAdapter) ((ViewPager) fromSideMenu(main(), "Social Feed")
                    .getView().findViewById(R.id.container)).getAdapter()).getItem(0);
            RecyclerView list = loadedList(all);
            // The first page holds ten posts plus position 0; scrolling to the end loads more
            // pages until every visible non-selfie post is listed.
            int total = visiblePosts("ALL");
            assertEquals(1 + 10, feeds(list).size());
            until(() -> {
                // Each pass asks for the last row and lays the list out, which is what triggers
                // the next page's request.
                list.smoothScrollToPosition(feeds(list).size() - 1); // scrolled to the end: the next page loads
                layout(list);
                return feeds(list).size() == 1 + total;
            });

            // A copy of f9 stamped with the current time is added so that, once refreshed, it must
            // be the first post.
            JsonObject fresh = post("f9").deepCopy();
            fresh.addProperty("_id", "fresh");
            fresh.addProperty("localCreatedAt", String.valueOf(System.currentTimeMillis()));
            posts.add(fresh);
            SwipeRefreshLayout swipe = all.getView().findViewById(R.id.swipeToRefresh);
            // A swipe gesture is not simulated, so the refresh listener is taken from
            // SwipeRefreshLayout's private mListener field and called directly, with the spinner
            // set showing first.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
            // The list is looked up again because a refresh may rebuild it; the wait ends once the
            // spinner is off and "fresh" is at position 1.
            until(() -> {
                RecyclerView now = all.getView().findViewById(R.id.recycleFeeds);
                return !swipe.isRefreshing() && now.getAdapter() != null && now.getAdapter().getItemCount() > 1
                        && feeds(now).get(1).getId().equals("fresh");
            });
        } finally {
            // Everything appended since the count was taken is removed from the end, the twelve
            // copies and "fresh" alike; with 10 posts before, 23 entries shrink back to 10.
            while (posts.size() > before) {
                posts.remove(posts.size() - 1);
            }
        }
    }

    @Test
    public void pollSectionCreatesAPollClosingAtThePickedDateAndTimeAndVotes() throws Exception {
        signedInStart("asha@example.org");
        MainActivityWithSidePanel main = main();
        Fragment shown = fromSideMenu(main, "Polls");
        assertTrue(shown instanceof FeedPollFragment);
        RecyclerView list = loadedList(shown);
        // The poll section lists only POLLS posts after position 0.
        for (Feed feed : feeds(list).subList(1, feeds(list).size())) {
            assertEquals("POLLS", feed.getFeedType());
        }

        // The new_chat menu item on this screen opens the poll dialog.
        shadowOf(main).clickMenuItem(R.id.new_chat);
        Dialog create = ShadowDialog.getLatestDialog();
        View post = create.findViewById(R.id.toolbar_create_poll).findViewById(R.id.btnPost);
        ((EditText) create.findViewById(R.id.etCreatePost)).setText("Lunch or coffee first?");
        ((EditText) create.findViewById(R.id.etPollOption1)).setText("Lunch");
        ((EditText) create.findViewById(R.id.etPollOption2)).setText("Coffee");
        CheckBox now = create.findViewById(R.id.cbImmediately);
        // An immediate poll needs no start time; with only question and options filled, posting
        // still waits for a closing date and time.
        if (!now.isChecked()) {
            now.performClick();
        }
        assertFalse(post.isEnabled());
        // A date in next year keeps the closing time in the future whenever the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        create.findViewById(R.id.tvCloseDatePoll).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so month 2 is March, shown as "07/03/" plus the
        // year.
        date.updateDate(year, 2, 7);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        create.findViewById(R.id.tvCloseTimePoll).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(23, 59);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("07/03/" + year, ((TextView) create.findViewById(R.id.tvCloseDatePoll)).getText().toString());
        assertEquals("23:59", ((TextView) create.findViewById(R.id.tvCloseTimePoll)).getText().toString());
        assertTrue(post.isEnabled());
        post.performClick();

        // The expected end is the picked date and time read as dd/M/yyyy kk:mm in the event's time
        // zone, taken from the stored timezoneName preference; the stored pollEndMilli must equal
        // those milliseconds.
        SimpleDateFormat eventTime = new SimpleDateFormat("dd/M/yyyy kk:mm");
        eventTime.setTimeZone(TimeZone.getTimeZone(new GeneralHelper(context).getStringPref(AppConstants.timezoneName)));
        String closes = String.valueOf(eventTime.parse("07/03/" + year + " 23:59").getTime());
        JsonObject[] created = new JsonObject[1];
        // The list is laid out on each pass so rows added while posting are bound; the new poll is
        // found on the server by its question.
        until(() -> {
            layout(list);
            for (JsonElement p : StandIns.api().data().object("feed").getAsJsonArray("posts")) {
                if (p.getAsJsonObject().get("pollQuestion") != null
                        && p.getAsJsonObject().get("pollQuestion").getAsString().equals("Lunch or coffee first?")) {
                    created[0] = p.getAsJsonObject();
                }
            }
            return created[0] != null;
        });
        assertEquals(closes, created[0].get("pollEndMilli").getAsString());
        // Two options are stored, one for each filled option field.
        assertEquals(2, created[0].getAsJsonArray("option").size());

        int f7 = indexOf(feeds(list), "f7");
        // "f7o1" is the JSON option at index 0 of f7; a tap on this check box poll adds u1 to that
        // option's voters.
        View checkbox = row(list, f7).itemView.findViewWithTag("f7o1");
        checkbox.setPressed(true);
        checkbox.performClick();
        until(() -> post("f7").getAsJsonArray("option").get(0).getAsJsonObject().getAsJsonArray("voters").toString().contains("u1"));
    }

    @Test
    public void socialWallShowsTheEventsTwitterTimeline() throws Exception {
        // The event setting is changed before signing in, so the state call the splash makes
        // returns the test's account address; the original value goes back in finally.
        JsonObject setting = StandIns.api().data().object("statecall").getAsJsonObject("event_setting");
        String kept = setting.get("twitter_url").getAsString();
        setting.addProperty("twitter_url", "https://twitter.com/standinevent");
        try {
            signedInStart("asha@example.org");
            Fragment wall = fromSideMenu(main(), "Social Wall");
            assertTrue(wall instanceof SocialWallFragment);
            ViewPager pager = wall.getView().findViewById(R.id.container);
            Fragment twitter = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
            WebView page = twitter.getView().findViewById(R.id.wvSocialWall);
            // The Social Wall's first page loads generated HTML into a WebView with the service's
            // origin as base URL, and the page text names the handle from the URL.
            assertEquals("https://twitter.com", shadowOf(page).getLastLoadDataWithBaseURL().baseUrl);
            assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Tweets by standinevent"));
        } finally {
            setting.addProperty("twitter_url", kept);
        }
    }

    @Test
    public void searchFromTheSocialFeedMenuFindsPostsByText() throws Exception {
        signedInStart("asha@example.org");
        MainActivityWithSidePanel main = main();
        fromSideMenu(main, "Social Feed");
        // The search menu item is used while the Social Feed is shown; it starts
        // SearchFeedActivity.
        shadowOf(main).clickMenuItem(R.id.feed_search);
        Intent open = nextScreen();
        assertEquals(SearchFeedActivity.class.getName(), open.getComponent().getClassName());
        SearchFeedActivity search = Robolectric.buildActivity(SearchFeedActivity.class, open).setup().get();
        ((EditText) search.findViewById(R.id.edtSeach)).setText("hall");
        RecyclerView list = search.findViewById(R.id.recycleFeeds);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("f9", feeds(list).get(1).getId());
        assertEquals("f2", feeds(list).get(2).getId());
    }

    @Test
    public void filterWithATagAfterSocialFeedIsChosenAgain() throws Exception {
        signedInStart("asha@example.org");
        MainActivityWithSidePanel main = main();
        // Choosing Social Feed twice covers the filter menu item working after the section is
        // chosen again.
        fromSideMenu(main, "Social Feed");
        fromSideMenu(main, "Social Feed");
        shadowOf(main).clickMenuItem(R.id.feed_filter);
        AttendeeFilterActivity filter = Robolectric.buildActivity(AttendeeFilterActivity.class, nextScreen()).setup().get();
        filter.findViewById(R.id.linearTags).performClick();
        CustomTagFilterActivity tagScreen = Robolectric.buildActivity(CustomTagFilterActivity.class, nextScreen()).setup().get();
        RecyclerView tagList = tagScreen.findViewById(R.id.recyclerSpeakerCategories);
        // The tag screen lists the two FEED tags; the row at index 1 is checked as a user would
        // tap it.
        until(() -> tagList.getAdapter() != null && tagList.getAdapter().getItemCount() == 2);
        // The FEED tags: "welcome" (f1) and "food" (f9); "food" is chosen.
        CheckBox box = row(tagList, 1).itemView.findViewById(R.id.cbFilterName);
        box.setPressed(true);
        box.performClick();
        // Done returns the tag choice to the filter screen, whose Apply starts a search listing
        // only f9.
        tagScreen.findViewById(R.id.btnDone).performClick();
        filter.findViewById(R.id.btnApply).performClick();

        Intent open = nextScreen();
        assertEquals(SearchFeedActivity.class.getName(), open.getComponent().getClassName());
        SearchFeedActivity search = Robolectric.buildActivity(SearchFeedActivity.class, open).setup().get();
        RecyclerView list = search.findViewById(R.id.recycleFeeds);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("f9", feeds(list).get(1).getId());
    }

    @Test
    public void reportSomeoneElsesPostFromItsPage() throws Exception {
        signedInStart("asha@example.org");
        FeedPostInfoActivity page = postPage("u2", "f1");
        assertTrue(shadowOf(page).getOptionsMenu().findItem(R.id.action_report).isVisible());
        shadowOf(page).clickMenuItem(R.id.action_report);
        // Checking radio10Min before OK sends a report stored with reportType "IR" by the
        // signed-in user u1.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.radio10Min)).setChecked(true);
        dialog.findViewById(R.id.btnOkay).performClick();
        until(() -> reported("post", "f1", "IR", "u1"));
    }

    @Test
    public void reportSomeoneElsesCommentAndDeleteOwnComment() throws Exception {
        signedInStart("asha@example.org");
        FeedPostInfoActivity page = postPage("u2", "f1");
        // Someone else's comment shows "Report" in the place an own comment shows "Delete".
        TextView other = commentRow(page, "Great, thanks").findViewById(R.id.tvDeleteComment);
        assertEquals("Report", other.getText().toString());
        other.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((RadioButton) report.findViewById(R.id.radio5Min)).setChecked(true);
        report.findViewById(R.id.btnOkay).performClick();
        until(() -> reported("comment", "c2", "INA", "u1"));

        TextView own = commentRow(page, "See you there!").findViewById(R.id.tvDeleteComment);
        assertEquals("Delete", own.getText().toString());
        own.performClick();
        // Deleting asks for confirmation; c1 must then be gone from the server's comments array.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDeletePost).performClick();
        until(() -> !StandIns.api().data().object("feed").getAsJsonArray("comments").toString().contains("\"c1\""));
    }

    @Test
    public void ownCommentLikedAndDeletedAfterPostingAnotherLeavesTheOtherAsItWas() throws Exception {
        signedInStart("asha@example.org");
        FeedPostInfoActivity page = postPage("u2", "f1");
        RecyclerView comments = page.findViewById(R.id.commentList);
        EditText input = page.findViewById(R.id.etComment);
        // The first comment's row is found and its delete and like views kept before a second
        // comment is added above it, so both taps hit views of a row bound at an older position.
        input.setText("Mine first");
        page.findViewById(R.id.btnPost).performClick();
        TextView first = commentRow(page, "Mine first").findViewById(R.id.tvDeleteComment);
        View firstLike = commentRow(page, "Mine first").findViewById(R.id.ivCommentBoost);
        int shown = comments.getAdapter().getItemCount();
        input.setText("Mine second");
        page.findViewById(R.id.btnPost).performClick();
        until(() -> comments.getAdapter().getItemCount() == shown + 1);
        // Liking and deleting through those views must act on "Mine first"; the count falls back
        // to what it was before "Mine second" was posted.
        firstLike.performClick(); // a like on the same moved row
        first.performClick(); // the row bound before "Mine second" was added above it
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDeletePost).performClick();
        until(() -> comments.getAdapter().getItemCount() == shown);
        // Rebinding every row shows the like counts as the models hold them; "Mine second" must
        // still show "00", untouched by the like made on the moved row.
        comments.getAdapter().notifyDataSetChanged();
        assertEquals("00", ((TextView) commentRow(page, "Mine second").findViewById(R.id.tvCommentBoostCount)).getText().toString());
    }

    @Test
    public void likeACommentOnAPostsPage() throws Exception {
        signedInStart("asha@example.org");
        FeedPostInfoActivity page = postPage("u2", "f1");
        // Liking c2 on the post's page adds u1 to that comment's liker_ids on the server.
        commentRow(page, "Great, thanks").findViewById(R.id.ivCommentBoost).performClick();
        until(() -> {
            for (JsonElement c : StandIns.api().data().object("feed").getAsJsonArray("comments")) {
                if (c.getAsJsonObject().get("_id").getAsString().equals("c2")) {
                    return c.getAsJsonObject().getAsJsonArray("liker_ids").toString().contains("u1");
                }
            }
            return false;
        });
    }

    @Test
    public void theAvatarOfACommenterWithoutAPictureOpensTheirProfile() throws Exception {
        signedInStart("asha@example.org");
        // u3's profilePictures element is taken out for the test and put back in finally, since
        // the user data is shared across tests.
        JsonObject chen = StandIns.api().data().userById("u3");
        JsonElement pictures = chen.remove("profilePictures");
        try {
            FeedPostInfoActivity page = postPage("u2", "f1");
            commentRow(page, "Great, thanks").findViewById(R.id.ivProfileImage).performClick();
            Intent profile = nextScreen();
            // The avatar tap opens the commenter's profile with targetId u3 and a profileImg extra
            // taken from the user without pictures.
            assertEquals("u3", profile.getStringExtra("targetId"));
            assertEquals("", profile.getStringExtra("profileImg"));
        } finally {
            chen.add("profilePictures", pictures);
        }
    }

    /** The create screen as the feed's "write a post" row opens it, with the feed list (FeedFragment) listening. */
    private CreateFeedPostActivity createScreen() {
        Intent intent = new Intent(context, CreateFeedPostActivity.class).putExtra("cameFrom", "AllFeed");
        return Robolectric.buildActivity(CreateFeedPostActivity.class, intent).setup().get();
    }

    /** Shows the rows still uploading (a new post's row starts its upload when it binds). */
    private static void bindUploading(RecyclerView list) {
        // Binds each row whose model reports uploading; getUploading() may return null, which the
        // null check keeps from being unboxed.
        List<Feed> feeds = feeds(list);
        for (int i = 0; i < feeds.size(); i++) {
            if (feeds.get(i).getUploading() != null && feeds.get(i).getUploading()) {
                row(list, i);
            }
        }
        // A final layout attaches the rows bound above.
        layout(list);
    }

    /** The stand-in's post whose field has the value, once the feed list has uploaded it. */
    private static JsonObject postedWith(RecyclerView list, String field, String value) throws InterruptedException {
        // Each pass binds the uploading rows, then scans the server's posts for a primitive field
        // whose string equals the value; with several matches the last one in the array is
        // returned.
        JsonObject[] found = new JsonObject[1];
        until(() -> {
            bindUploading(list);
            for (JsonElement p : StandIns.api().data().object("feed").getAsJsonArray("posts")) {
                JsonElement v = p.getAsJsonObject().get(field);
                if (v != null && v.isJsonPrimitive() && v.getAsString().equals(value)) {
                    found[0] = p.getAsJsonObject();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Picks a file from the media sheet (album) as the user does, answering the picker with it. */
    private static void pickFromAlbum(CreateFeedPostActivity create, int button, File file) {
        // The storage permission is granted first so the tap goes to the media sheet instead of a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        create.findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.menuSelectProfilePic).performClick();
        // The sheet's album item must ask for ACTION_PICK; the picker's answer is then delivered
        // as RESULT_OK with the file's Uri, and the looper idled so the screen handles it.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(create).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private File fileOf(String name, byte[] bytes) throws Exception {
        // The file goes in the app's cache directory and is overwritten if it already exists.
        File file = new File(context.getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    private static byte[] png() throws Exception {
        // ImageIO on the JVM encodes a 64 by 48 RGB image, giving real PNG bytes for the app to
        // decode and upload.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    @Test
    public void createALinkPostShowsThePagesPreviewAndPostsIt() throws Exception {
        signedInStart("asha@example.org");
        RecyclerView list = ownFeed("u1");
        // EVENT_IMAGE_URL is read from system properties; pages stored under a name are served
        // under that base URL.
        String base = System.getProperty("EVENT_IMAGE_URL");
        // A page on the stand-in (GET /images/ serves stored files by name, typed from the name).
        StandIns.api().data().putImage("www.slides.html", ("<html><head><title>Day one slides</title>"
                + "<meta name=\"description\" content=\"Every talk of day one\">"
                + "<meta property=\"og:image\" content=\"" + base + "slides.png\"></head><body>Slides</body></html>")
                .getBytes(StandardCharsets.UTF_8));
        CreateFeedPostActivity create = createScreen();
        String url = base + "www.slides.html";
        ((EditText) create.findViewById(R.id.etCreatePost)).setText("Slides at " + url);
        TextView title = create.findViewById(R.id.txtTitle);
        // Typing a URL makes the screen fetch the page and fill the preview with its title and
        // description meta tags.
        until(() -> title.getText().toString().equals("Day one slides"));
        assertEquals("Every talk of day one", ((TextView) create.findViewById(R.id.txtDesc)).getText().toString());
        assertEquals(url.replaceFirst("http://", ""), ((TextView) create.findViewById(R.id.txtUrl)).getText().toString());

        create.findViewById(R.id.toolbar_create_post).findViewById(R.id.btnPost).performClick();
        until(create::isFinishing);
        JsonObject post = postedWith(list, "info", "Slides at " + url);
        // The post is typed LINKS, with og:image stored as imageUrl along with the page's title
        // and description.
        assertEquals("LINKS", post.get("feedType").getAsString());
        assertEquals(url.replaceFirst("http://", ""), post.get("url").getAsString());
        assertEquals(base + "slides.png", post.get("imageUrl").getAsString());
        assertEquals("Day one slides", post.get("title").getAsString());
        assertEquals("Every talk of day one", post.get("description").getAsString());
    }

    @Test
    public void aPictureTakenFromTheSelfieTabIsPostedAsASelfie() throws Exception {
        signedInStart("asha@example.org");
        // The preference is written as the main screen would store it; the photo entry on the
        // create screen depends on it.
        new GeneralHelper(context).putStringPref("photo_functionality", "YES"); // as the main screen stores it
        ViewPager pager = fromSideMenu(main(), "Social Feed").getView().findViewById(R.id.container);
        // Page 7 of the pager is selected and idled so its fragment exists, then its create row is
        // tapped.
        pager.setCurrentItem(7, false);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment selfies = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(7);
        RecyclerView list = loadedList(selfies);
        selfies.getView().findViewById(R.id.linearCreatePost).performClick();
        Intent open = nextScreen();
        // That tab starts the create screen with cameFrom "SELFIE".
        assertEquals("SELFIE", open.getStringExtra("cameFrom"));
        CreateFeedPostActivity create = Robolectric.buildActivity(CreateFeedPostActivity.class, open).setup().get();
        // Storage and camera permissions are granted so the photo tap goes straight to the camera
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA);
        create.findViewById(R.id.linearPhoto).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera writes the picture to the media row the app made (EXTRA_OUTPUT).
        org.robolectric.fakes.RoboCursor row = new org.robolectric.fakes.RoboCursor();
        row.setColumnNames(java.util.Collections.singletonList(android.provider.MediaStore.Images.Media.DATA));
        row.setResults(new Object[][]{{fileOf("me.png", png()).getPath()}});
        shadowOf(context.getContentResolver()).setCursor(camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT), row);
        // The camera reports RESULT_OK with an empty intent; the screen has to find the picture
        // through the Uri it made.
        shadowOf(create).receiveResult(camera.intent, android.app.Activity.RESULT_OK, new Intent());

        ((EditText) create.findViewById(R.id.etCreatePost)).setText("Me at the opening");
        create.findViewById(R.id.toolbar_create_post).findViewById(R.id.btnPost).performClick();
        until(create::isFinishing);
        // The post made from this tab is stored with feedType SELFIE.
        assertEquals("SELFIE", postedWith(list, "info", "Me at the opening").get("feedType").getAsString());
    }

    @Test
    public void createAPhotoPostUploadsThePickedImageWithItsProgress() throws Exception {
        signedInStart("asha@example.org");
        RecyclerView list = ownFeed("u1");
        new GeneralHelper(context).putStringPref("photo_functionality", "YES"); // as the main screen stores it
        CreateFeedPostActivity create = createScreen();
        // The picked PNG becomes the post's photo; posting then uploads it to the server.
        pickFromAlbum(create, R.id.linearPhoto, fileOf("stage.png", png()));
        ((EditText) create.findViewById(R.id.etCreatePost)).setText("The stage is ready");
        create.findViewById(R.id.toolbar_create_post).findViewById(R.id.btnPost).performClick();
        until(create::isFinishing);
        JsonObject post = postedWith(list, "info", "The stage is ready");
        assertEquals("PHOTO", post.get("feedType").getAsString());
        // The server stores the image under feed/, the event's id and the name in the post's
        // image.orignal field, and the stored bytes must exist at that path.
        String name = post.getAsJsonObject("image").get("orignal").getAsString();
        assertNotNull(StandIns.api().data().image("feed/" + StandIns.api().data().eventValue("event_id") + "/" + name));

        // The upload's progress reached 100 and went to the manifest's receiver.
        until(() -> {
            for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                UploadInfo info = (UploadInfo) sent.getSerializableExtra("info");
                if (sent.getIntExtra("status", 0) == 1 && info != null && info.getProgressPercent() == 100) {
                    boolean received = false;
                    for (android.content.BroadcastReceiver r : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(sent)) {
                        received |= r instanceof UploadBroadcastReceiver;
                    }
                    return received;
                }
            }
            return false;
        });
    }

    @Test
    public void createAVideoPostThroughTheTrimmer() throws Exception {
        signedInStart("asha@example.org");
        RecyclerView list = ownFeed("u1");
        // The video entry on the create screen depends on this preference, written as the main
        // screen would store it.
        new GeneralHelper(context).putStringPref("video_functionality", "YES"); // as the main screen stores it
        CreateFeedPostActivity create = createScreen();
        // 4096 zero bytes stand for the file; its duration of 9000 ms and size of 64 by 48 come
        // from the metadata registered for its path.
        byte[] bytes = new byte[4096];
        File video = fileOf("talk.mp4", bytes);
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(video.getPath(),
                android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "9000");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(video.getPath(),
                android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(video.getPath(),
                android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        // The frame ThumbnailUtils takes for the create screen's preview: the middle one (in microseconds).
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(video.getPath(), 4_500_000L,
                android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888));
        pickFromAlbum(create, R.id.linearVideo, video);
        // Picking the video opens the trimmer with the file's path as videopath.
        Intent trim = nextScreen();
        assertEquals(video.getPath(), trim.getStringExtra("videopath"));
        TrimmerVideoActivity trimmer = Robolectric.buildActivity(TrimmerVideoActivity.class, trim).setup().get();
        ViewGroup timeline = trimmer.findViewById(R.id.timeLine);
        // Child 1 of the timeline saves the trim; after one idle the trimmer has finished and the
        // create screen has its video.
        timeline.getChildAt(1).performClick(); // Save
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(trimmer.isFinishing());

        ((EditText) create.findViewById(R.id.etCreatePost)).setText("Keynote clip");
        View post = create.findViewById(R.id.toolbar_create_post).findViewById(R.id.btnPost);
        assertTrue(post.isEnabled());
        post.performClick();
        until(create::isFinishing);
        JsonObject stored = postedWith(list, "info", "Keynote clip");
        assertEquals("VIDEO", stored.get("feedType").getAsString());
        // The post is typed VIDEO with a video_sub_type of "native", compared without regard to
        // case.
        assertEquals("native", stored.get("video_sub_type").getAsString().toLowerCase());
        until(() -> !AppConstants.isNativeUploadRunning); // the app has heard the upload end

        // played from its row before any refresh, then from the own feed opened again (the event id
        // stored as the preview app stores it): the player's address gives the uploaded video
        new GeneralHelper(context).putStringPref(AppConstants.eventId, StandIns.api().data().eventValue("event_id"));
        // The video is played first from the row already in the list, then from a freshly opened
        // own feed, and both must stream the original bytes.
        assertPlays(list, stored.get("_id").getAsString(), bytes);
        assertPlays(ownFeed("u1"), stored.get("_id").getAsString(), bytes);
    }

    private void assertPlays(RecyclerView list, String feedId, byte[] bytes) throws Exception {
        // The queue is cleared so nextScreen returns the player started by this tap and not an
        // earlier screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row(list, indexOf(feeds(list), feedId)).itemView.findViewById(R.id.ivPlay).performClick();
        // The videoUrl extra is opened as a URL and every byte read must equal the uploaded bytes.
        try (java.io.InputStream played = new java.net.URL(nextScreen().getStringExtra("videoUrl")).openStream()) {
            assertArrayEquals(bytes, played.readAllBytes());
        }
    }

    @Test
    public void createAScheduledMultipleChoicePollWithAnOtherOption() throws Exception {
        signedInStart("asha@example.org");
        RecyclerView list = ownFeed("u1");
        CreateFeedPostActivity create = createScreen();
        // The poll entry of the create screen opens the poll dialog; here it is filled with a
        // question and two options.
        create.findViewById(R.id.linearConductPoll).performClick();
        Dialog poll = ShadowDialog.getLatestDialog();
        View post = poll.findViewById(R.id.toolbar_create_poll).findViewById(R.id.btnPost);
        ((EditText) poll.findViewById(R.id.etCreatePost)).setText("Which workshop next?");
        ((EditText) poll.findViewById(R.id.etPollOption1)).setText("Robotics");
        ((EditText) poll.findViewById(R.id.etPollOption2)).setText("Design");
        CheckBox now = poll.findViewById(R.id.cbImmediately);
        // Unchecking "immediately" makes the poll scheduled, so start date and time must be picked
        // too.
        if (now.isChecked()) {
            now.performClick(); // scheduled: a start date and time of its own
        }
        ((CheckBox) poll.findViewById(R.id.cbMultiple)).setChecked(true);
        ((CheckBox) poll.findViewById(R.id.cbOther)).setChecked(true);
        // Months count from zero, so month 1 is February: start 03/2 at 09:30, close 04/2 at
        // 18:00, both next year.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        pickDate(poll, R.id.tvStartDatePoll, year, 1, 3);
        pickTime(poll, R.id.tvStartTimePoll, 9, 30);
        pickDate(poll, R.id.tvCloseDatePoll, year, 1, 4);
        pickTime(poll, R.id.tvCloseTimePoll, 18, 0);
        assertTrue(post.isEnabled());
        post.performClick();
        until(create::isFinishing);

        // Expected start and end are parsed as dd/M/yyyy kk:mm in the event's time zone and
        // compared with pollStartMilli and pollEndMilli.
        SimpleDateFormat eventTime = new SimpleDateFormat("dd/M/yyyy kk:mm");
        eventTime.setTimeZone(TimeZone.getTimeZone(new GeneralHelper(context).getStringPref(AppConstants.timezoneName)));
        JsonObject stored = postedWith(list, "pollQuestion", "Which workshop next?");
        assertEquals(String.valueOf(eventTime.parse("03/2/" + year + " 09:30").getTime()), stored.get("pollStartMilli").getAsString());
        assertEquals(String.valueOf(eventTime.parse("04/2/" + year + " 18:00").getTime()), stored.get("pollEndMilli").getAsString());
        // With multiple choice on, pollType is CHECK, and the "other" check box adds a third
        // option to the two typed ones.
        assertEquals("CHECK", stored.get("pollType").getAsString());
        assertEquals(3, stored.getAsJsonArray("option").size()); // Robotics, Design and the "other" option
    }

    @Test
    public void aPollDialogOpenedAgainWantsItsOwnQuestionAndClosingTime() throws Exception {
        signedInStart("asha@example.org");
        CreateFeedPostActivity create = createScreen();
        create.findViewById(R.id.linearConductPoll).performClick();
        // The first dialog gets a question and a closing date and time, then is dismissed without
        // posting.
        Dialog first = ShadowDialog.getLatestDialog();
        ((EditText) first.findViewById(R.id.etCreatePost)).setText("Left unposted");
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        pickDate(first, R.id.tvCloseDatePoll, year, 1, 4);
        pickTime(first, R.id.tvCloseTimePoll, 18, 0);
        first.dismiss(); // the dialog's close icon
        create.findViewById(R.id.linearConductPoll).performClick();
        // A dialog opened again must not carry the first one's question or closing time: posting
        // stays disabled until both are given here.
        Dialog poll = ShadowDialog.getLatestDialog();
        View post = poll.findViewById(R.id.toolbar_create_poll).findViewById(R.id.btnPost);
        ((EditText) poll.findViewById(R.id.etPollOption1)).setText("Robotics");
        ((EditText) poll.findViewById(R.id.etPollOption2)).setText("Design");
        assertFalse(post.isEnabled()); // no question
        ((EditText) poll.findViewById(R.id.etCreatePost)).setText("Which workshop next?");
        assertFalse(post.isEnabled()); // no closing date and time in this dialog
        pickDate(poll, R.id.tvCloseDatePoll, year, 1, 4);
        pickTime(poll, R.id.tvCloseTimePoll, 18, 0);
        assertTrue(post.isEnabled());
    }

    /** A date picked in the dialog the field opens: the screen's own (start) or the platform's (close). */
    private static void pickDate(Dialog dialog, int view, int year, int month, int day) {
        // Opens the picker from the field; the platform's DatePickerDialog is answered with its
        // positive button, any other dialog through its datePicker and btnOk views. Months count
        // from zero in both.
        dialog.findViewById(view).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        if (picker instanceof DatePickerDialog) {
            ((DatePickerDialog) picker).updateDate(year, month, day);
            ((DatePickerDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.widget.DatePicker) picker.findViewById(R.id.datePicker)).updateDate(year, month, day);
            picker.findViewById(R.id.btnOk).performClick();
        }
        // Idling lets the dialog's callback write the chosen date into the field before the caller
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A time picked the same way. */
    private static void pickTime(Dialog dialog, int view, int hour, int minute) {
        // Same two cases as pickDate: the platform's TimePickerDialog, or a dialog with a
        // timePicker and btnOk, hours in 24-hour form.
        dialog.findViewById(view).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        if (picker instanceof TimePickerDialog) {
            ((TimePickerDialog) picker).updateTime(hour, minute);
            ((TimePickerDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            android.widget.TimePicker time = picker.findViewById(R.id.timePicker);
            // TimePicker.setHour and setMinute need API level 23 or higher.
            time.setHour(hour);
            time.setMinute(minute);
            picker.findViewById(R.id.btnOk).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anUploadsCancelActionNamesItsUploadAndTheReceiverTakesTheCancel() throws Exception {
        // The cancel intent for notification 7 must carry the cancel action and name the upload
        // id.
        android.app.PendingIntent cancel = UploadCancelActions.createCancelIntent(context, 7, "upload-7");
        Intent sent = shadowOf(cancel).getSavedIntent();
        assertEquals(UploadCancelActions.notificationAction, sent.getAction());
        assertEquals("cancelUpload", sent.getStringExtra("action"));
        assertEquals("upload-7", sent.getStringExtra("uploadId"));

        // UploadInfo's constructor taking an id and two longs is not public, so it is made
        // accessible; here it builds an info for upload-7 with values 10 and 100.
        java.lang.reflect.Constructor<UploadInfo> info = UploadInfo.class.getDeclaredConstructor(String.class, long.class, long.class);
        info.setAccessible(true); // as the upload stand-in reports a cancelled upload (status 4)
        Intent status = new Intent(UploadService.getActionBroadcast()).putExtra("status", 4)
                .putExtra("info", info.newInstance("upload-7", 10L, 100L));
        // The manifest receivers for the service's broadcast action must include
        // UploadBroadcastReceiver; it is called directly with status 4, and the test passes if it
        // handles that without throwing.
        List<android.content.BroadcastReceiver> receivers = shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(status);
        android.content.BroadcastReceiver receiver = receivers.stream().filter(r -> r instanceof UploadBroadcastReceiver).findFirst().get();
        receiver.onReceive(context, status); // onCancelled: logged, nothing removed
    }

    @Test
    public void commentsOfAPostsPageComeInPagesAsItIsScrolled() throws Exception {
        signedInStart("asha@example.org");
        JsonArray comments = StandIns.api().data().object("feed").getAsJsonArray("comments");
        int before = comments.size();
        // Thirteen comments by u3 are added to f4 with ids pc0 to pc12 and localCreatedAt values
        // one apart, so they span more than one page.
        for (int i = 0; i < 13; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("_id", "pc" + i);
            c.addProperty("feedId", "f4");
            c.addProperty("comment", "Comment " + i);
            c.addProperty("user_id", "u3");
            c.addProperty("localCreatedAt", String.valueOf(1796126400000L + i));
            c.add("liker_ids", new JsonArray());
            comments.add(c);
        }
        try {
            FeedPostInfoActivity page = postPage("u2", "f4");
            RecyclerView list = page.findViewById(R.id.commentList);
            // The first page shows ten comments; each pass lays out the page, scrolls the
            // NestedScrollView to the bottom and idles 600 ms until all 13 are shown.
            until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
            androidx.core.widget.NestedScrollView scroll = page.findViewById(R.id.nested_scroll_view);
            until(() -> {
                layout(page.getWindow().getDecorView());
                scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight()); // to the bottom: the next page
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
                return list.getAdapter().getItemCount() == 13;
            });
        } finally {
            // Every comment appended here is removed from the end of the shared array, even when
            // the test fails.
            while (comments.size() > before) {
                comments.remove(comments.size() - 1);
            }
        }
    }

    @Test
    public void aPollsAuthorSeesItsResults() throws Exception {
        signedInStart("chen@example.org");
        RecyclerView list = ownFeed("u3");
        // The author of f7 sees, beside each option, its results group (the parent's child 1) made
        // visible.
        View kotlin = row(list, indexOf(feeds(list), "f7")).itemView.findViewWithTag("f7o2");
        ViewGroup results = (ViewGroup) ((ViewGroup) kotlin.getParent()).getChildAt(1);
        assertEquals(View.VISIBLE, results.getVisibility());
        String shown = "";
        // The last TextView in the group holds the percentage; it must end in "%" and not read
        // "0.00%".
        for (int i = 0; i < results.getChildCount(); i++) {
            if (results.getChildAt(i) instanceof TextView) {
                shown = ((TextView) results.getChildAt(i)).getText().toString();
            }
        }
        assertTrue(shown, shown.endsWith("%") && !shown.equals("0.00%")); // ben's vote
    }

    @Test
    public void aPollResultOfAQuarterDrawsAQuarterBar() throws Exception {
        JsonArray options = post("f7").getAsJsonArray("option");
        JsonArray before = options.deepCopy();
        try {
            // With voters of 1 and 3, the first option has 1 of 4 votes: 25 percent, which a
            // progress layer scaled to 10000 draws at level 2500.
            options.get(0).getAsJsonObject().add("voters", JsonParser.parseString("[\"u1\"]")); // Python: 1 of 4 votes
            options.get(1).getAsJsonObject().add("voters", JsonParser.parseString("[\"u1\", \"u2\", \"u3\"]"));
            // The votes are changed before signing in so the feed's first request returns them.
            signedInStart("chen@example.org");
            RecyclerView list = ownFeed("u3");
            View python = row(list, indexOf(feeds(list), "f7")).itemView.findViewWithTag("f7o1");
            ProgressBar bar = (ProgressBar) ((ViewGroup) ((ViewGroup) python.getParent()).getChildAt(1)).getChildAt(0);
            // the bar fills over a second from its first frame
            Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
            list.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            list.draw(canvas);
            assertTrue(bar.getProgressDrawable() instanceof LayerDrawable);
            Drawable drawn = ((LayerDrawable) bar.getProgressDrawable()).findDrawableByLayerId(android.R.id.progress);
            assertTrue(drawn instanceof ClipDrawable);
            assertEquals(2500, drawn.getLevel()); // of 10000
        } finally {
            // The option array copied before the change replaces the altered one, so other tests
            // see the original votes.
            post("f7").add("option", before);
        }
    }

    @Test
    public void deleteOwnPostFromItsPage() throws Exception {
        signedInStart("asha@example.org");
        // A copy of f1 owned by u1, with new id own1, fresh text, no tags and no likers, becomes a
        // post of the signed-in user.
        JsonObject mine = post("f1").deepCopy();
        mine.addProperty("_id", "own1");
        mine.addProperty("user_id", "u1");
        mine.addProperty("info", "Delete me");
        mine.addProperty("localCreatedAt", String.valueOf(System.currentTimeMillis()));
        mine.remove("custom_tag_ids");
        mine.add("liker_ids", new JsonArray());
        StandIns.api().data().object("feed").getAsJsonArray("posts").add(mine);
        FeedPostInfoActivity page = postPage("u1", "own1");
        // For the owner's own post the menu shows delete but not pin.
        assertTrue(shadowOf(page).getOptionsMenu().findItem(R.id.action_delete).isVisible());
        assertFalse(shadowOf(page).getOptionsMenu().findItem(R.id.action_pin_post).isVisible());
        shadowOf(page).clickMenuItem(R.id.action_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDeletePost).performClick();
        // After confirming, the server marks own1 deleted and the page finishes; the entry stays
        // in the array with its isDeleted mark.
        until(() -> post("own1").has("isDeleted"));
        until(page::isFinishing);
    }

    @Test
    public void pollSectionSchedulesAPollWithItsPickedStartAndAnEarlierCloseTimeNextDay() throws Exception {
        signedInStart("asha@example.org");
        MainActivityWithSidePanel main = main();
        RecyclerView list = loadedList(fromSideMenu(main, "Polls"));
        shadowOf(main).clickMenuItem(R.id.new_chat);
        Dialog poll = ShadowDialog.getLatestDialog();
        View post = poll.findViewById(R.id.toolbar_create_poll).findViewById(R.id.btnPost);
        ((EditText) poll.findViewById(R.id.etCreatePost)).setText("Breakfast or brunch?");
        ((EditText) poll.findViewById(R.id.etPollOption1)).setText("Breakfast");
        ((EditText) poll.findViewById(R.id.etPollOption2)).setText("Brunch");
        // The click unchecks "immediately", making the poll scheduled.
        poll.findViewById(R.id.cbImmediately).performClick(); // scheduled
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        // The close time (08:00) is earlier in the day than the start (09:30) but on the next day,
        // so the dialog must accept it.
        pickDate(poll, R.id.tvStartDatePoll, year, 1, 1);
        pickTime(poll, R.id.tvStartTimePoll, 9, 30);
        pickDate(poll, R.id.tvCloseDatePoll, year, 1, 2);
        pickTime(poll, R.id.tvCloseTimePoll, 8, 0);
        assertTrue(post.isEnabled());
        post.performClick();

        SimpleDateFormat eventTime = new SimpleDateFormat("dd/M/yyyy kk:mm");
        eventTime.setTimeZone(TimeZone.getTimeZone(new GeneralHelper(context).getStringPref(AppConstants.timezoneName)));
        JsonObject stored = postedWith(list, "pollQuestion", "Breakfast or brunch?");
        // Start and end are compared with the picked values parsed in the event's time zone, so
        // the close is stored as a full day's time after 1 February.
        assertEquals(String.valueOf(eventTime.parse("01/2/" + year + " 09:30").getTime()), stored.get("pollStartMilli").getAsString());
        assertEquals(String.valueOf(eventTime.parse("02/2/" + year + " 08:00").getTime()), stored.get("pollEndMilli").getAsString());
    }

    @Test
    public void typeTabsStillPageAfterAPullToRefreshSkippedWhileAnUploadIsPosting() throws Exception {
        signedInStart("asha@example.org");
        JsonArray posts = StandIns.api().data().object("feed").getAsJsonArray("posts");
        int before = posts.size();
        // The six type tabs checked here; each gets twelve older copies of one sample post of that
        // type.
        List<String> types = List.of("PHOTO", "VIDEO", "LINKS", "SELFIE", "DISCUSSION", "POLLS");
        // Samples map in order to the types above: f2, f4, f5, f3, f9 and f6; 72 copies are
        // appended in all.
        for (String sample : new String[]{"f2", "f4", "f5", "f3", "f9", "f6"}) {
            for (int i = 0; i < 12; i++) {
                JsonObject older = post(sample).deepCopy();
                older.addProperty("_id", sample + "old" + i);
                older.addProperty("isPinned", "0");
                older.remove("custom_tag_ids");
                older.addProperty("localCreatedAt", String.valueOf(1700000000000L + i));
                posts.add(older);
            }
        }
        try {
            ViewPager pager = fromSideMenu(main(), "Social Feed").getView().findViewById(R.id.container);
            // A row with status "Posting" and uploading set is stored for the current event, so a
            // refresh sees an upload still in progress.
            new com.torritra.helper.FeedUploadStore(context).addFeed("up1", "", "", "", "", "", "", "", "", "Posting", "",
                    "", "", "", "", "", true, -1, -1, new GeneralHelper(context).getStringPref(AppConstants.eventId));
            JsonArray allowed = StandIns.api().data().object("statecall").getAsJsonObject("feed_settings").getAsJsonArray("allowed_types");
            for (int i = 0; i < allowed.size(); i++) {
                String type = allowed.get(i).getAsJsonObject().get("type").getAsString();
                // Tabs whose type is not among the six (such as ALL) are skipped.
                if (!types.contains(type)) {
                    continue;
                }
                pager.setCurrentItem(i, false);
                shadowOf(Looper.getMainLooper()).idle();
                Fragment tab = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(i);
                RecyclerView list = loadedList(tab);
                // Each checked tab first shows ten posts plus position 0; the type is the message
                // if this fails.
                assertEquals(type, 1 + 10, feeds(list).size());
                SwipeRefreshLayout swipe = tab.getView().findViewById(R.id.swipeToRefresh);
                Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
                listener.setAccessible(true);
                swipe.setRefreshing(true);
                ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh(); // skipped: an upload is posting
                // After the skipped refresh, scrolling to the end must still page until all
                // visible posts of the type are listed.
                until(() -> {
                    list.smoothScrollToPosition(feeds(list).size() - 1); // the next page still loads
                    layout(list);
                    return feeds(list).size() == 1 + visiblePosts(type);
                });
            }
        } finally {
            // All 72 copies are removed from the end of the shared posts array, whatever the
            // outcome.
            while (posts.size() > before) {
                posts.remove(posts.size() - 1);
            }
        }
    }
}
