/*
 * Robolectric tests for FeedUploadStore and ContestUploadStore, using the application context.
 * They cover adding uploads, finding them per event (and for contests also per event key), and
 * reading the observer ids kept with each upload. They also cover removing single uploads and, for
 * feeds, clearing them all.
 */
package com.torritra.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stores that keep uploads in progress between screens (feed and contest uploads). */
@RunWith(RobolectricTestRunner.class)
public class UploadStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void feedUploadsAreKeptPerEventUntilRemoved() {
        FeedUploadStore store = new FeedUploadStore(context);
        // Before anything is added for an event, the lookup returns null, not an empty list.
        assertNull(store.findFeeds("1"));
        // The two ints are the upload's observer ids (7 then 8), and the last argument is the
        // event, "1".
        store.addFeed("u1", "photo", "t", null, null, null, null, "a.jpg", null, "uploading",
                null, null, null, null, null, null, true, 7, 8, "1");
        store.addFeed("u2", "video", "t", null, null, null, null, "b.mp4", null, "uploading",
                null, null, null, null, null, null, true, 9, 10, "2");

        // Spaces around the event id still find the upload, so lookups ignore leading and trailing
        // whitespace.
        assertEquals(1, store.findFeeds(" 1 ").size());
        // The image observer id is the second of the two ints, 8 here.
        assertEquals(8, store.getObserverIdImage("u1"));
        // For the video upload the first int, 9, is returned, and the leading space in " u2" is
        // ignored.
        assertEquals(9, store.getObserverIdVideo(" u2"));
        // An unknown upload id gives -1, not an exception.
        assertEquals(-1, store.getObserverIdImage("u3"));

        store.removeFeed("u1", "1", "done");
        // After removal the event's lookup gives an empty list, unlike the null seen before any
        // add.
        assertEquals(0, store.findFeeds("1").size());
        store.clearFeeds();
        // Clearing returns the store to its first state: events that had uploads give null again.
        assertNull(store.findFeeds("2"));
    }

    @Test
    public void contestUploadLookupsMatchTheEventKeyToo() {
        ContestUploadStore store = new ContestUploadStore(context);
        // The ids are 3 and 4, the event is "1" and the event key is "key1"; lookups need both the
        // event and the key.
        store.addContest("u1", "photo", "t", null, null, null, null, "a.jpg", "c", "uploading",
                null, null, null, null, null, null, true, 3, 4, "1", "key1");

        assertEquals(4, store.getObserverIdImage("u1", "key1"));
        // The right upload id with the wrong key finds nothing, -1.
        assertEquals(-1, store.getObserverIdImage("u1", "key2"));
        assertEquals(1, store.findContests("1", "key1").size());

        // The second argument is neither the upload's event nor its key, so nothing is removed.
        store.removeContestWithStatus("u1", "2", "2019-01", "done");
        assertEquals(1, store.findContests("1", "key1").size());
        // Passing the upload's key, key1, as that argument removes the upload.
        store.removeContestWithStatus("u1", "key1", "2019-01", "done");
        assertEquals(0, store.findContests("1", "key1").size());
    }
}
