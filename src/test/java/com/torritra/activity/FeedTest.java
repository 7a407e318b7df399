package com.torritra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.Feed;
import com.torritra.stub.server.EventData;
import com.torritra.stub.server.StandIns;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** The feed (issue 13): own feed, likes and who liked, a post's page with comments, polls, search. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FeedTest {

    private final Context context = RuntimeEnvironment.getApplication();


    @Before
    public void freshRequestManager() throws Exception {
        Field instance = ApiRequestManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    private Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        return list.findViewHolderForAdapterPosition(position);
    }

    @SuppressWarnings("unchecked")
    private static List<Feed> feeds(RecyclerView list) throws Exception {
        Field field = list.getAdapter().getClass().getDeclaredField("feeds");
        field.setAccessible(true);
        return (List<Feed>) field.get(list.getAdapter());
    }

    private static int indexOf(List<Feed> feeds, String id) {
        for (int i = 0; i < feeds.size(); i++) {
            if (id.equals(feeds.get(i).getId())) {
                return i;
            }
        }
        throw new AssertionError("no row for " + id);
    }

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
        EventData data = StandIns.api().data();
        GeneralHelper helper = new GeneralHelper(context);
        helper.putBooleanPref(AppConstants.isUserLoggedIn, true);
        helper.putStringPref(AppConstants.accessToken, data.tokenFor(data.userByEmail(email)));
        helper.putStringPref(AppConstants.loggedInUserMongoId, data.userByEmail(email).get("_id").getAsString());
        helper.putBooleanPref(AppConstants.termsAndConditionAccepted, true);
        context.getSharedPreferences("ShaPreferences", 0).edit().putBoolean("firstTimeIntroScreen", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        until(splash::isFinishing);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** MyFeedActivity as the profile screen opens it (extras target and title). */
    private RecyclerView ownFeed(String userId) throws Exception {
        Intent intent = new Intent(context, MyFeedActivity.class).putExtra("target", userId).putExtra("title", "My Activity");
        MyFeedActivity screen = Robolectric.buildActivity(MyFeedActivity.class, intent).setup().get();
        until(() -> {
            RecyclerView list = screen.findViewById(R.id.recycleFeeds);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1;
        });
        RecyclerView list = screen.findViewById(R.id.recycleFeeds);
        layout(list);
        return list;
    }

    @Test
    public void ownFeedListsTheUsersPostsOfEveryTypeNewestFirst() throws Exception {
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
    public void unlikeAPostThenSeeWhoStillLikesIt() throws Exception {
        signedInStart("asha@example.org");
        RecyclerView list = ownFeed("u2");
        int f1 = indexOf(feeds(list), "f1");
        RecyclerView.ViewHolder holder = row(list, f1);
        holder.itemView.findViewById(R.id.ivLike).performClick();
        until(() -> !post("f1").getAsJsonArray("liker_ids").toString().contains("u1"));
        assertEquals("NO", feeds(list).get(f1).getIsLiked());

        Intent intent = new Intent(context, FeedLikeListActivity.class).putExtra("cameFrom", "feedLikeList")
                .putExtra("feedId", "f1").putExtra("title", "Likes");
        FeedLikeListActivity likes = Robolectric.buildActivity(FeedLikeListActivity.class, intent).setup().get();
        RecyclerView people = likes.findViewById(R.id.rvAttendeeList);
        until(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 1);
    }

    @Test
    public void postPageListsCommentsAndAddsOne() throws Exception {
        signedInStart("asha@example.org");
        RecyclerView list = ownFeed("u2");
        int f1 = indexOf(feeds(list), "f1");
        row(list, f1).itemView.findViewById(R.id.linComment).performClick();
        Intent open = nextScreen();
        assertEquals(FeedPostInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("f1", open.getStringExtra("feedId"));

        FeedPostInfoActivity page = Robolectric.buildActivity(FeedPostInfoActivity.class, open).setup().get();
        RecyclerView comments = page.findViewById(R.id.commentList);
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
        signedInStart("chen@example.org");
        RecyclerView list = ownFeed("u1");
        int f5 = indexOf(feeds(list), "f5");
        row(list, f5).itemView.findViewById(R.id.linComment).performClick();
        FeedPostInfoActivity page = Robolectric.buildActivity(FeedPostInfoActivity.class, nextScreen()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(page).getOptionsMenu().findItem(R.id.action_pin_post).isVisible());
        assertTrue(shadowOf(page).getOptionsMenu().findItem(R.id.action_delete).isVisible());
        shadowOf(page).clickMenuItem(R.id.action_pin_post);
        until(() -> post("f5").get("isPinned").getAsString().equals("1"));

        shadowOf(page).clickMenuItem(R.id.action_delete);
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
        View robotics = holder.itemView.findViewWithTag("f6o2");
        assertNotNull(robotics);
        robotics.setPressed(true);
        robotics.performClick();
        until(() -> post("f6").getAsJsonArray("option").get(1).getAsJsonObject().getAsJsonArray("voters").toString().contains("u1"));
        JsonArray voters = post("f6").getAsJsonArray("option").get(0).getAsJsonObject().getAsJsonArray("voters");
        assertFalse(voters.toString().contains("u1"));
    }

    @Test
    public void createADiscussionPostUploadsItToTheFeed() throws Exception {
        signedInStart("asha@example.org");
        RecyclerView list = ownFeed("u1");
        Intent intent = new Intent(context, CreateFeedPostActivity.class).putExtra("cameFrom", "AllFeed");
        CreateFeedPostActivity create = Robolectric.buildActivity(CreateFeedPostActivity.class, intent).setup().get();
        EditText text = create.findViewById(R.id.etCreatePost);
        text.setText("Hello from the stand-in");
        create.findViewById(R.id.toolbar_create_post).findViewById(R.id.btnPost).performClick();
        until(create::isFinishing);
        layout(list);
        until(() -> {
            for (JsonElement p : StandIns.api().data().object("feed").getAsJsonArray("posts")) {
                if (p.getAsJsonObject().has("info") && p.getAsJsonObject().get("info").getAsString().equals("Hello from the stand-in")) {
                    return true;
                }
            }
            layout(list);
            return false;
        });
    }

    @Test
    public void anEmptyPostCannotBeSent() throws Exception {
        signedInStart("asha@example.org");
        Intent intent = new Intent(context, CreateFeedPostActivity.class).putExtra("cameFrom", "AllFeed");
        CreateFeedPostActivity create = Robolectric.buildActivity(CreateFeedPostActivity.class, intent).setup().get();
        View post = create.findViewById(R.id.toolbar_create_post).findViewById(R.id.btnPost);
        EditText text = create.findViewById(R.id.etCreatePost);
        assertFalse(post.isEnabled());
        text.setText("   ");
        assertFalse(post.isEnabled());
        text.setText("Something");
        assertTrue(post.isEnabled());
    }

    @Test
    public void hashtagSearchFindsTheTaggedPost() throws Exception {
        signedInStart("asha@example.org");
        Intent intent = new Intent(context, SearchFeedActivity.class)
                .putExtra("cameFrom", "feed_advance_filter_hashtag_click").putExtra("search_value", "#keynote");
        SearchFeedActivity search = Robolectric.buildActivity(SearchFeedActivity.class, intent).setup().get();
        RecyclerView list = search.findViewById(R.id.recycleFeeds);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("f1", feeds(list).get(1).getId());
    }
}
