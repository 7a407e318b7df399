/*
 * Exercises contest entry from the entries screen through to stored data. The entry screen is
 * reached from the participate row, filled with text or a picked file, and posted. The stored
 * entries and a reopened entries screen are then checked. Text entries are checked in
 * ContestUploadStore right after posting. Photo and video entries are picked through the album
 * helper, and videos also pass through TrimmerVideoActivity. Two tests post straight to the
 * create_contest_feed API to check its length and deadline refusals. Two more build the entry
 * screen from extras and check that the post button queues nothing.
 */
package com.torritra.contests;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;

import com.torritra.TestSupport;
import com.torritra.VideoTrimmer.TrimmerVideoActivity;
import com.torritra.aarambh2019.R;
import com.torritra.activity.ContestFeedPostActivity;
import com.torritra.activity.CreateEntryContestPostActivity;
import com.torritra.activity.EntryFeedPostInfoActivity;
import com.torritra.api.ApiRequestManager;
import com.torritra.helper.AppConstants;
import com.torritra.helper.ContestUploadStore;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Job 3: entering a contest. The entry screen queues a text entry for upload, and uploads a photo
 * or video entry that shows its picture in the entries and on its page; the API takes an entry
 * within the contest's limits and refuses one past its length limit or deadline.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterContestJobTest {

    @Test
    public void aTextEntryIsQueuedAndPosted() throws Exception {
        // The helper returned by signIn supplies the event id that the upload store lookup is
        // keyed by.
        GeneralHelper helper = TestSupport.signIn("asha@example.org");
        // the entry screen, from the entries screen's participate row
        ContestFeedPostActivity entries = EntriesJobTest.openEntries();
        TestSupport.waitFor(() -> entries.findViewById(R.id.linParticipate).isShown());
        entries.findViewById(R.id.linParticipate).performClick();
        Intent intent = TestSupport.started(entries);
        assertEquals(CreateEntryContestPostActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the captured intent passes along exactly the extras the entries screen
        // set, including the contest that the c1 lookup below expects.
        CreateEntryContestPostActivity screen = Robolectric.buildActivity(CreateEntryContestPostActivity.class, intent).setup().get();

        ((EditText) screen.findViewById(R.id.etCreatePost)).setText("My favourite session");
        screen.findViewById(R.id.btnPost).performClick();
        // The entry is in the queue right after the click, and the queued item's getContestType
        // holds the typed text.
        List<ContestUploadStore.UploadContest> queued = new ContestUploadStore(RuntimeEnvironment.getApplication())
                .findContests(helper.getStringPref(AppConstants.EVENT_ID), "c1");
        assertEquals(1, queued.size());
        assertEquals("My favourite session", queued.get(0).getContestType());
        assertTrue(screen.isFinishing());

        // the entries screen shows it as uploading and posts it: stored as Asha's entry
        TestSupport.waitFor(() -> TestSupport.rowShowingIn(entries, "My favourite session") != null
                && Contest.stored("entries", "info", "My favourite session") != null);
        // u1 is the id the signed-in user's entries are stored under, the same id the like check
        // in EntriesJobTest looks for.
        assertEquals("u1", Contest.stored("entries", "info", "My favourite session").get("user_id").getAsString());
    }

    @Test
    public void aVideoEntryIsUploadedAndPlaysFromTheEntries() throws Exception {
        TestSupport.signIn("asha@example.org");
        ContestFeedPostActivity entries = EntriesJobTest.openEntries();
        CreateEntryContestPostActivity screen = participate(entries);

        // a video picked from the album (its length, size and middle frame as the media store gives them)
        byte[] bytes = new byte[4096];
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "entry.mp4");
        Files.write(video.toPath(), bytes);
        // Metadata is registered by path: 9000 ms long, 64 by 48, with one frame at 4,500,000
        // microseconds, the middle of the 9 seconds.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "9000");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 4_500_000L, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        pickFromAlbum(screen, R.id.linearVideo, video);
        // kept whole in the trimmer (Save)
        TrimmerVideoActivity trimmer = Robolectric.buildActivity(TrimmerVideoActivity.class, TestSupport.started(screen)).setup().get();
        ((ViewGroup) trimmer.findViewById(R.id.timeLine)).getChildAt(1).performClick();
        TestSupport.waitFor(trimmer::isFinishing);

        ((EditText) screen.findViewById(R.id.etCreatePost)).setText("Closing keynote");
        screen.findViewById(R.id.btnPost).performClick();
        assertTrue(screen.isFinishing());
        // the entries screen shows it as uploading, uploads it and hears the upload end
        TestSupport.waitFor(() -> TestSupport.rowShowingIn(entries, "Closing keynote") != null
                && Contest.stored("entries", "info", "Closing keynote") != null && !ApiRequestManager.loggingEnabled);

        // shown with its picture, and played from the contest's entries: the player's address gives
        // the uploaded video
        ContestFeedPostActivity again = showsItsPicture("Closing keynote", R.id.ivVideoImage);
        TestSupport.rowShowingIn(again, "Closing keynote").findViewById(R.id.ivPlay).performClick();
        // The player's videoUrl extra is opened as a URL, and its bytes must equal the 4096
        // written above, so the address must lead to the uploaded file.
        try (InputStream played = new URL(TestSupport.started(again).getStringExtra("videoUrl")).openStream()) {
            assertArrayEquals(bytes, played.readAllBytes());
        }
    }

    @Test
    public void aPhotoEntryIsUploadedAndShowsItsPicture() throws Exception {
        TestSupport.signIn("asha@example.org");
        CreateEntryContestPostActivity screen = participate(EntriesJobTest.openEntries());

        // a picture picked from the album
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "stage.png");
        // ImageIO writes a 64 by 48 PNG; a new TYPE_INT_RGB image is all black.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", photo);
        pickFromAlbum(screen, R.id.linearPhoto, photo);

        ((EditText) screen.findViewById(R.id.etCreatePost)).setText("Stage at noon");
        screen.findViewById(R.id.btnPost).performClick();
        // Only the stored entry is awaited here; showsItsPicture then reopens the entries to check
        // the cards.
        TestSupport.waitFor(() -> Contest.stored("entries", "info", "Stage at noon") != null);
        showsItsPicture("Stage at noon", R.id.ivPhotoCard);
    }

    /** The entry screen, opened from the entries screen's participate row. */
    private static CreateEntryContestPostActivity participate(ContestFeedPostActivity entries) {
        // The row is clicked only once shown; clicking before it appears would fail on a hidden or
        // unloaded view.
        TestSupport.waitFor(() -> entries.findViewById(R.id.linParticipate).isShown());
        entries.findViewById(R.id.linParticipate).performClick();
        return Robolectric.buildActivity(CreateEntryContestPostActivity.class, TestSupport.started(entries)).setup().get();
    }

    /** Picks the file from the media sheet of the button (album), answering the picker with it. */
    private static void pickFromAlbum(CreateEntryContestPostActivity screen, int button, File file) {
        // The permission is granted up front, so the click is expected to bring up the sheet
        // dialog rather than a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(button).performClick();
        // menuSelectProfilePic is the sheet's album option; the next activity started for a result
        // is the picker, answered with RESULT_OK and the file's URI.
        ShadowDialog.getLatestDialog().findViewById(R.id.menuSelectProfilePic).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /**
     * The contest's entries opened again, once the entry's picture card there has a height; its
     * page, opened from its row, gives its card (pageCard) a height too.
     */
    private static ContestFeedPostActivity showsItsPicture(String info, int pageCard) {
        ContestFeedPostActivity entries = EntriesJobTest.openEntries();
        // The row's ivPhotoCard must have a height above zero, showing the picture was laid out,
        // before the row's expand text opens the entry page.
        TestSupport.waitFor(() -> TestSupport.rowShowingIn(entries, info) != null
                && TestSupport.rowShowingIn(entries, info).findViewById(R.id.ivPhotoCard).getHeight() > 0);
        TestSupport.rowShowingIn(entries, info).findViewById(R.id.txtExpandText).performClick();
        EntryFeedPostInfoActivity page = Robolectric.buildActivity(EntryFeedPostInfoActivity.class, TestSupport.started(entries)).setup().get();
        // pageCard depends on the entry type: callers pass ivVideoImage for a video and
        // ivPhotoCard for a photo.
        TestSupport.waitFor(() -> page.findViewById(pageCard).getHeight() > 0);
        return entries;
    }

    @Test
    public void entriesWithinLimitsAreTakenOthersRefused() throws Exception {
        GeneralHelper helper = TestSupport.signIn("asha@example.org");
        // The body is filled from the signed-in helper, then reused with fields changed for each
        // refusal case.
        BodyParameterClass body = new BodyParameterClass(helper);
        body.contestId = "c1";
        body.feedType = "DISCUSSION";
        body.info = "Short and sweet";
        // "Short and sweet" has 15 characters, well within the 200-character limit that the next
        // case exceeds.
        MainResponse ok = TestSupport.post("create_contest_feed", body);
        assertEquals(200, (int) ok.getStatus());
        assertEquals("Short and sweet", Contest.stored("entries", "info", "Short and sweet").get("info").getAsString());

        // over the 200-character limit
        StringBuilder tooLong = new StringBuilder();
        // 201 characters: one past the limit of 200, the shortest text that should be refused.
        for (int i = 0; i < 201; i++) {
            tooLong.append('x');
        }
        body.info = tooLong.toString();
        assertEquals(400, (int) TestSupport.post("create_contest_feed", body).getStatus());
        // A refusal must also leave nothing stored, not just return 400.
        assertNull(Contest.stored("entries", "info", tooLong.toString()));

        // past the deadline (Opening Day Selfie has ended)
        body.contestId = "c4";
        body.feedType = "SELFIE";
        body.info = "Late selfie";
        assertEquals(400, (int) TestSupport.post("create_contest_feed", body).getStatus());
        assertNull(Contest.stored("entries", "info", "Late selfie"));
    }

    /** The entry screen as the entries screen opens it, with the contest's limits and deadline. */
    private static CreateEntryContestPostActivity entryScreen(String maxChar, long endMilli) {
        // Most extras are strings; the two flags are ints, and endMilli is epoch milliseconds
        // written as a decimal string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateEntryContestPostActivity.class);
        intent.putExtra("maxChar", maxChar);
        intent.putExtra("minChar", "0");
        intent.putExtra("isAttachmentMandatory", 0);
        intent.putExtra("isAttendeeCanComment", 1);
        intent.putExtra("attachmentType", "PHOTO,SELFIE,VIDEO");
        intent.putExtra("endMilli", String.valueOf(endMilli));
        intent.putExtra("contestId", "c1");
        intent.putExtra("videoDuration", "60");
        return Robolectric.buildActivity(CreateEntryContestPostActivity.class, intent).setup().get();
    }

    @Test
    public void thePostButtonRefusesAfterTheDeadline() throws Exception {
        GeneralHelper helper = TestSupport.signIn("asha@example.org");
        // The deadline is one minute past (now minus 60000 ms) and the limit is 200, which the
        // short text fits, so only the deadline can refuse it.
        CreateEntryContestPostActivity screen = entryScreen("200", System.currentTimeMillis() - 60000);
        ((EditText) screen.findViewById(R.id.etCreatePost)).setText("Too late");
        screen.findViewById(R.id.btnPost).performClick();
        // The test expects findContests to return null when nothing was queued for this event and
        // contest.
        assertNull(new ContestUploadStore(RuntimeEnvironment.getApplication()).findContests(helper.getStringPref(AppConstants.EVENT_ID), "c1"));
    }

    @Test
    public void thePostButtonRefusesTextOverTheLimit() throws Exception {
        GeneralHelper helper = TestSupport.signIn("asha@example.org");
        // Limit 10 with a deadline one hour ahead (3600000 ms); the 28-character text breaks only
        // the length limit.
        CreateEntryContestPostActivity screen = entryScreen("10", System.currentTimeMillis() + 3600000);
        ((EditText) screen.findViewById(R.id.etCreatePost)).setText("Far more than ten characters");
        screen.findViewById(R.id.btnPost).performClick();
        assertNull(new ContestUploadStore(RuntimeEnvironment.getApplication()).findContests(helper.getStringPref(AppConstants.EVENT_ID), "c1"));
    }
}
