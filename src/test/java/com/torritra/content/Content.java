package com.torritra.content;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiService;
import com.torritra.api.StateCallLoader;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.loginAndSignup.LoginAndSignupResponse;
import com.torritra.stub.server.StandIns;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import retrofit2.Response;

/** What the content tests share: the event, the state call, signing in, the side menu, waiting. */
final class Content {

    private Content() {
    }

    /** The event as the preview app stores it, the state call, and the password login of the user. */
    static GeneralHelper signIn(String email) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GeneralHelper helper = new GeneralHelper(context);
        JsonObject event = StandIns.api().data().event();
        helper.putStringPref(AppConstants.eventId, event.get("event_id").getAsString());
        helper.putStringPref(AppConstants.organizerId, event.get("organiser_id").getAsString());
        helper.putStringPref(AppConstants.apiKey, event.get("api_key").getAsString());
        AtomicReference<String> status = new AtomicReference<>();
        new StateCallLoader(context, "SplashActivity", false, (s, m, r) -> status.set(s == null ? "" : s));
        waitFor(() -> status.get() != null);

        BodyParameterClass body = new BodyParameterClass(helper);
        body.email = email;
        body.password = StandIns.api().data().userByEmail(email).get("password").getAsString();
        Response<LoginAndSignupResponse> login = ApiClient.getRetrofit().create(ApiService.class)
                .loginWithPassword(body).execute();
        helper.putStringPref(AppConstants.accessToken, login.body().getData().getAccessToken());
        helper.putStringPref(AppConstants.loggedInUserMongoId, login.body().getData().getId());
        helper.putBooleanPref(AppConstants.isUserLoggedIn, true);
        return helper;
    }

    static MainActivityWithSidePanel main() {
        return Robolectric.buildActivity(MainActivityWithSidePanel.class).setup().get();
    }

    static Fragment current(MainActivityWithSidePanel main) {
        return main.getSupportFragmentManager().findFragmentByTag("Fragment Opened");
    }

    /** The fragment the side menu put in the main screen after the one before, once its view is there. */
    static Fragment opened(MainActivityWithSidePanel main, Fragment before) {
        waitFor(() -> current(main) != null && current(main) != before && current(main).getView() != null);
        return current(main);
    }

    /** A side-menu widget (main type 7), as the menu opens it. */
    static Fragment widget(MainActivityWithSidePanel main, int type, String title) {
        return widget(main, type, title, "");
    }

    /** A side-menu widget with the settings the state call gives it. */
    static Fragment widget(MainActivityWithSidePanel main, int type, String title, String settings) {
        Fragment before = current(main);
        main.showWidgetFragment(type, title, null, "0", null, "0", settings, "", 0);
        return opened(main, before);
    }

    /** A custom section (main type 1) of the section type and id, as the menu opens it. */
    static Fragment section(MainActivityWithSidePanel main, int type, int id, String title) {
        Fragment before = current(main);
        main.showMainFragment(type, id, title, null, "0", "0");
        return opened(main, before);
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

    /** The first list below the view that has an adapter, or null. */
    static RecyclerView list(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the fragment shows a list of the size, and gives that list. */
    static RecyclerView listOf(Fragment fragment, int size) {
        waitFor(() -> list(fragment.getView()) != null && count(list(fragment.getView())) == size);
        return list(fragment.getView());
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
}
