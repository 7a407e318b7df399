package com.torritra.people;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiService;
import com.torritra.api.StateCallLoader;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.loginAndSignup.LoginAndSignupResponse;
import com.torritra.stub.server.EventData;
import com.torritra.stub.server.StandIns;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import retrofit2.Response;

/** What the people tests share: the event chosen, the state call, signing in, waiting, finding. */
final class People {

    private People() {
    }

    static EventData data() {
        return StandIns.api().data();
    }

    /**
     * The event as the preview app stores it, the state call as the splash screen runs it, and
     * the password login of the user with this email, stored as LoginActivity stores it.
     */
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

        BodyParameterClass body = new BodyParameterClass(helper);
        body.email = email;
        body.password = data().userByEmail(email).get("password").getAsString();
        Response<LoginAndSignupResponse> login = ApiClient.getRetrofit().create(ApiService.class)
                .loginWithPassword(body).execute();
        helper.putStringPref(AppConstants.accessToken, login.body().getData().getAccessToken());
        helper.putStringPref(AppConstants.loggedInUserMongoId, login.body().getData().getId());
        helper.putStringPref(AppConstants.onboardingDone, login.body().getData().getOnBoardingDone());
        helper.putBooleanPref(AppConstants.isUserLoggedIn, true);
        return helper;
    }

    /** The main screen with one side-menu widget opened (showWidgetFragment, as the menu does). */
    static <T extends Fragment> T openWidget(MainActivityWithSidePanel main, int widgetType, String title, Class<T> type) {
        main.showWidgetFragment(widgetType, title, null, "0", null, "0", "", "", 0);
        return shown(main, type);
    }

    /** The fragment of this class once the main screen shows it with its view. */
    static <T extends Fragment> T shown(MainActivityWithSidePanel main, Class<T> type) {
        waitFor(() -> type.isInstance(main.getSupportFragmentManager().findFragmentByTag("Fragment Opened"))
                && main.getSupportFragmentManager().findFragmentByTag("Fragment Opened").getView() != null);
        return type.cast(main.getSupportFragmentManager().findFragmentByTag("Fragment Opened"));
    }

    /** The main screen with one list-menu screen opened (showListFragment, as the menu does). */
    static <T extends Fragment> T openList(MainActivityWithSidePanel main, int option, String title, Class<T> type) {
        main.showListFragment(option, title, null, "0", null, "0", "", "", 0);
        return shown(main, type);
    }

    static MainActivityWithSidePanel main() {
        return Robolectric.buildActivity(MainActivityWithSidePanel.class).setup().get();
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
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The position of the first row that shows the text, or -1 (other tests may add users). */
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

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The stand-in's stored bookmark of this user for the item, if any. */
    static boolean bookmarked(String userMongoId, String type, String id) {
        for (JsonElement e : data().object("people").getAsJsonArray("bookmarks")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("user").getAsString().equals(userMongoId) && b.get("type").getAsString().equalsIgnoreCase(type)
                    && b.get("id").getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }
}
