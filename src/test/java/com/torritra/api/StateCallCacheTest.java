/*
 * Robolectric tests that run StateCallLoader against the StandIns server and then read what it
 * stored in Realm, and that drive FilterRealmRepository's temporary and kept filter rows. Between
 * two loads, the state-call test edits the server's JSON in place. The second load must then show
 * the new menu name and still leave exactly one stored response. The filter test puts the event
 * and organizer ids into preferences before it obtains the repository.
 */
package com.torritra.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.torritra.helper.AppConstants;
import com.torritra.helper.FilterRealmRepository;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.stub.server.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import io.realm.Realm;

/** The state call kept in Realm at every start, and the filters kept between screens. */
@RunWith(RobolectricTestRunner.class)
public class StateCallCacheTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Starts a loader and pumps the main looper until the callback sets a status. It tries up to
     * 500 rounds with a 10 ms sleep each, so at least five seconds of waiting; the sleep gives
     * work off the main thread time to post its answer. If it times out, the status stays null and
     * the final assertion fails against "200".
     */
    private static void runStateCall(Context context) throws InterruptedException {
        AtomicReference<String> status = new AtomicReference<>();
        new StateCallLoader(context, "SplashActivity", false, (s, m, r) -> status.set(s));
        for (int i = 0; i < 500 && status.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("200", status.get());
    }

    private static String firstMenuName() {
        // findFirst returns null when no StateCallResponse is stored, so this line throws instead
        // of returning a name if the load wrote nothing.
        Realm realm = Realm.getDefaultInstance();
        return realm.where(StateCallResponse.class).findFirst().getData().getSideMenu().get(0).getName();
    }

    @Test
    public void aLaterStateCallReplacesTheStoredOne() throws Exception {
        runStateCall(context);
        assertEquals("Event Info", firstMenuName());

        // Renames the first side-menu entry in the JSON the StandIns server answers with, so the
        // next state call returns "About the event" in place of "Event Info".
        JsonObject menu = StandIns.api().data().object("statecall").getAsJsonArray("side_menu").get(0).getAsJsonObject();
        menu.addProperty("name", "About the event");
        runStateCall(context);

        assertEquals("About the event", firstMenuName());
        // A single stored row shows that the second load replaced the first response and did not
        // add a second one.
        assertEquals(1, Realm.getDefaultInstance().where(StateCallResponse.class).findAll().size());
    }

    @Test
    public void aFilterIsKeptUntilItsTypeIsCleared() {
        GeneralHelper helper = new GeneralHelper(context);
        // Both ids are set in preferences before getInstance is called and the repository is used.
        helper.putStringPref(AppConstants.eventId, "1");
        helper.putStringPref(AppConstants.organizerId, "1");
        FilterRealmRepository filters = FilterRealmRepository.getInstance(context);

        // The value is a JSON array string. copyTmpToFilterData then moves the temporary row into
        // the kept filter data that getFilterDataByType reads.
        filters.saveFilterTmp("ATTENDEE", "designation", "Designation", "[\"Engineer\"]", false);
        filters.copyTmpToFilterData();
        assertEquals("[\"Engineer\"]", filters.getFilterDataByType("ATTENDEE").get(0).getFilterValue());

        // Saving an empty array for the same type and key leaves no temporary row, so
        // findFilterTmp returns null. The kept data stays until deleteFilterDataByType clears the
        // whole type.
        filters.saveFilterTmp("ATTENDEE", "designation", "Designation", "[]", false);
        assertNull(filters.findFilterTmp("ATTENDEE", "designation"));
        filters.deleteFilterDataByType("ATTENDEE");
        assertEquals(0, filters.getFilterDataByType("ATTENDEE").size());
    }
}
