package com.torritra.meetings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiService;
import com.torritra.api.StateCallLoader;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.loginAndSignup.LoginAndSignupResponse;
import com.torritra.stub.server.EventData;
import com.torritra.stub.server.StandIns;

import org.robolectric.RuntimeEnvironment;

import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import retrofit2.Response;

/** What the meeting and chat tests share: signing in, waiting, finding views and stored items. */
final class Meet {

    private Meet() {
    }

    private static TimeZone deviceZone;

    /** Gives the JVM back the time zone it had before signIn. */
    static void restoreZone() {
        if (deviceZone != null) {
            TimeZone.setDefault(deviceZone);
        }
    }

    static EventData data() {
        return StandIns.api().data();
    }

    /**
     * The event as the preview app stores it, the state call as the splash screen runs it and the
     * password login of the user, stored as LoginActivity stores it. The device runs in the event's
     * time zone, as the meeting screens expect.
     */
    static GeneralHelper signIn(String email) throws Exception {
        if (deviceZone == null) {
            deviceZone = TimeZone.getDefault();
        }
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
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
        BodyParameterClass body = new BodyParameterClass(helper);
        body.email = email;
        body.password = user.get("password").getAsString();
        Response<LoginAndSignupResponse> login = ApiClient.getRetrofit().create(ApiService.class)
                .loginWithPassword(body).execute();
        helper.putStringPref(AppConstants.accessToken, login.body().getData().getAccessToken());
        helper.putStringPref(AppConstants.loggedInUserMongoId, login.body().getData().getId());
        helper.putStringPref(AppConstants.loggedInUserFirstName, user.get("firstName").getAsString());
        helper.putStringPref(AppConstants.loggedInUserLastName, user.get("lastName").getAsString());
        helper.putStringPref(AppConstants.onboardingDone, login.body().getData().getOnBoardingDone());
        helper.putBooleanPref(AppConstants.isUserLoggedIn, true);
        return helper;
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

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays the list out and gives the row view at the position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The position of the first row that shows the text, or -1. */
    static int rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < count(list); i++) {
            if (shows(row(list, i), text)) {
                return i;
            }
        }
        return -1;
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

    /** The stored item of the list whose field has the value, or null. */
    static JsonObject stored(String list, String field, String value) {
        synchronized (data()) {
            for (JsonElement e : data().list(list)) {
                JsonObject item = e.getAsJsonObject();
                if (item.has(field) && item.get(field).getAsString().equals(value)) {
                    return item;
                }
            }
            return null;
        }
    }

    /** The stored meeting between the two users starting at the time, or null. */
    static JsonObject meeting(String from, String to, long startMillis) {
        synchronized (data()) {
            for (JsonElement e : data().list("meetings")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("requestedById").getAsString().equals(from) && m.get("targetId").getAsString().equals(to)
                        && m.get("meetingStartTimeMilli").getAsString().equals(String.valueOf(startMillis))) {
                    return m;
                }
            }
            return null;
        }
    }

    static String status(String meetingId) {
        return stored("meetings", "_id", meetingId).get("meetingStatus").getAsString();
    }
}
