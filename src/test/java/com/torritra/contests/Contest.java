package com.torritra.contests;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import retrofit2.Response;

/** What the contest tests share: signing in, waiting, finding rows and stored items. */
final class Contest {

    private Contest() {
    }

    static EventData data() {
        return StandIns.api().data();
    }

    /** The event as the preview app stores it, the state call, and the user's password login as LoginActivity stores it. */
    static GeneralHelper signIn(String email) throws Exception {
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

    /** Every RecyclerView below the view, laid out tall enough to bind all its rows. */
    static List<RecyclerView> lists(View view) {
        List<RecyclerView> found = new ArrayList<>();
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            found.add(list);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(lists(group.getChildAt(i)));
            }
        }
        return found;
    }

    /** The first list row below the view that shows the text, or null. */
    static View rowShowing(View root, String text) {
        for (RecyclerView list : lists(root)) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    static View rowShowing(Activity activity, String text) {
        return rowShowing(activity.getWindow().getDecorView(), text);
    }

    /** True when a visible TextView below the view shows the text. */
    static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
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

    /** The activity the screen started last (through itself or the application context), or null. */
    static Intent started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A list of the data file's "contests" object. */
    static JsonArray stored(String list) {
        return data().object("contests").getAsJsonArray(list);
    }

    /** The stored item of a contests list whose field has the value, or null. */
    static JsonObject stored(String list, String field, String value) {
        synchronized (data()) {
            for (JsonElement e : stored(list)) {
                JsonObject item = e.getAsJsonObject();
                if (item.has(field) && item.get(field).getAsString().equals(value)) {
                    return item;
                }
            }
            return null;
        }
    }

    /** A request to the event API as the app sends it (BodyParameterClass), answered synchronously. */
    static com.torritra.reponsemodels.MainResponse post(String path, BodyParameterClass body) throws Exception {
        return ApiClient.getRetrofit().create(ApiService.class).postMainPath(path, body).execute().body();
    }
}
