package com.torritra.agenda;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.api.StateCallLoader;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.stub.server.EventData;
import com.torritra.stub.server.StandIns;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** What the agenda tests share: signing in, the main shell, waiting, rows, the stand-in's records. */
final class Sessions {

    private Sessions() {
    }

    static EventData data() {
        return StandIns.api().data();
    }

    /**
     * The event and the state call as the start stores them, and a user signed in as LoginActivity
     * leaves it; what earlier tests posted to the agenda stand-in is cleared.
     */
    static GeneralHelper signIn(String email) {
        for (String list : new String[]{"registrations", "reminders", "notes", "comments", "comment_reports"}) {
            data().object("agenda").add(list, new JsonArray());
        }
        Context context = RuntimeEnvironment.getApplication();
        GeneralHelper helper = new GeneralHelper(context);
        JsonObject event = data().event();
        helper.putStringPref(AppConstants.eventId, event.get("event_id").getAsString());
        helper.putStringPref(AppConstants.organizerId, event.get("organiser_id").getAsString());
        helper.putStringPref(AppConstants.apiKey, event.get("api_key").getAsString());
        AtomicReference<String> status = new AtomicReference<>();
        new StateCallLoader(context, "SplashActivity", false, (s, m, r) -> status.set(s == null ? "" : s));
        waitFor(() -> status.get() != null);
        JsonObject user = data().userByEmail(email);
        helper.putStringPref(AppConstants.accessToken, data().tokenFor(user));
        helper.putStringPref(AppConstants.loggedInUserMongoId, user.get("_id").getAsString());
        helper.putBooleanPref(AppConstants.isUserLoggedIn, true);
        return helper;
    }

    static MainActivityWithSidePanel main() {
        return Robolectric.buildActivity(MainActivityWithSidePanel.class).setup().get();
    }

    /** The fragment of that class that the side menu opened in the main shell. */
    static <T extends Fragment> T opened(MainActivityWithSidePanel main, Class<T> type) {
        waitFor(() -> type.isInstance(main.getSupportFragmentManager().findFragmentByTag("Fragment Opened"))
                && main.getSupportFragmentManager().findFragmentByTag("Fragment Opened").getView() != null);
        return type.cast(main.getSupportFragmentManager().findFragmentByTag("Fragment Opened"));
    }

    /** Runs the main looper (and its delayed posts) until the condition holds, for up to 10 s. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    /** Runs the main looper for half a second, for checks that nothing was sent. */
    static void settle() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays the list out and gives the row view at the position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** True when a TextView below the view shows the text. */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The stand-in's records of a list of the "agenda" object (registrations, notes, ...). */
    static List<JsonObject> posted(String list) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : data().object("agenda").getAsJsonArray(list)) {
            items.add(e.getAsJsonObject());
        }
        return items;
    }

    static boolean bookmarked(String userMongoId, String agendaId) {
        for (JsonElement e : data().object("people").getAsJsonArray("bookmarks")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("user").getAsString().equals(userMongoId) && b.get("type").getAsString().equals("AGENDA")
                    && b.get("id").getAsString().equals(agendaId)) {
                return true;
            }
        }
        return false;
    }

    static String text(JsonObject item, String field) {
        return item.has(field) ? item.get(field).getAsString() : "";
    }
}
