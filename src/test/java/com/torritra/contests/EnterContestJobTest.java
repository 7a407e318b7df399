package com.torritra.contests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.ContestFeedPostActivity;
import com.torritra.activity.CreateEntryContestPostActivity;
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

import java.util.List;

/**
 * Job 3: entering a contest. The entry screen queues a text entry for upload; the API takes an
 * entry within the contest's limits and refuses one past its length limit or deadline.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterContestJobTest {

    @Test
    public void aTextEntryIsQueuedAndPosted() throws Exception {
        GeneralHelper helper = TestSupport.signIn("asha@example.org");
        // the entry screen, from the entries screen's participate row
        ContestFeedPostActivity entries = EntriesJobTest.openEntries();
        TestSupport.waitFor(() -> entries.findViewById(R.id.linParticipate).isShown());
        entries.findViewById(R.id.linParticipate).performClick();
        Intent intent = TestSupport.started(entries);
        assertEquals(CreateEntryContestPostActivity.class.getName(), intent.getComponent().getClassName());
        CreateEntryContestPostActivity screen = Robolectric.buildActivity(CreateEntryContestPostActivity.class, intent).setup().get();

        ((EditText) screen.findViewById(R.id.etCreatePost)).setText("My favourite session");
        screen.findViewById(R.id.btnPost).performClick();
        List<ContestUploadStore.UploadContest> queued = new ContestUploadStore(RuntimeEnvironment.getApplication())
                .findContests(helper.getStringPref(AppConstants.EVENT_ID), "c1");
        assertEquals(1, queued.size());
        assertEquals("My favourite session", queued.get(0).getContestType());
        assertTrue(screen.isFinishing());

        // the entries screen shows it as uploading and posts it: stored as Asha's entry
        TestSupport.waitFor(() -> TestSupport.rowShowingIn(entries, "My favourite session") != null
                && Contest.stored("entries", "info", "My favourite session") != null);
        assertEquals("u1", Contest.stored("entries", "info", "My favourite session").get("user_id").getAsString());
    }

    @Test
    public void entriesWithinLimitsAreTakenOthersRefused() throws Exception {
        GeneralHelper helper = TestSupport.signIn("asha@example.org");
        BodyParameterClass body = new BodyParameterClass(helper);
        body.contestId = "c1";
        body.feedType = "DISCUSSION";
        body.info = "Short and sweet";
        MainResponse ok = TestSupport.post("create_contest_feed", body);
        assertEquals(200, (int) ok.getStatus());
        assertEquals("Short and sweet", Contest.stored("entries", "info", "Short and sweet").get("info").getAsString());

        // over the 200-character limit
        StringBuilder tooLong = new StringBuilder();
        for (int i = 0; i < 201; i++) {
            tooLong.append('x');
        }
        body.info = tooLong.toString();
        assertEquals(400, (int) TestSupport.post("create_contest_feed", body).getStatus());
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
        CreateEntryContestPostActivity screen = entryScreen("200", System.currentTimeMillis() - 60000);
        ((EditText) screen.findViewById(R.id.etCreatePost)).setText("Too late");
        screen.findViewById(R.id.btnPost).performClick();
        assertNull(new ContestUploadStore(RuntimeEnvironment.getApplication()).findContests(helper.getStringPref(AppConstants.EVENT_ID), "c1"));
    }

    @Test
    public void thePostButtonRefusesTextOverTheLimit() throws Exception {
        GeneralHelper helper = TestSupport.signIn("asha@example.org");
        CreateEntryContestPostActivity screen = entryScreen("10", System.currentTimeMillis() + 3600000);
        ((EditText) screen.findViewById(R.id.etCreatePost)).setText("Far more than ten characters");
        screen.findViewById(R.id.btnPost).performClick();
        assertNull(new ContestUploadStore(RuntimeEnvironment.getApplication()).findContests(helper.getStringPref(AppConstants.EVENT_ID), "c1"));
    }
}
