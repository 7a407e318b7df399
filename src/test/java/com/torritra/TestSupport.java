package com.torritra;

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
import com.torritra.aarambh2019.R;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiService;
import com.torritra.api.StateCallLoader;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.loginAndSignup.LoginAndSignupResponse;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.stub.server.EventData;
import com.torritra.stub.server.StandIns;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import retrofit2.Response;

/**
 * What the tests of every part share: the stand-in's data, signing in, the main shell and its
 * side menu, waiting for the main looper and the network, finding views and texts, stored items.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** The data the event API stand-in serves and stores. */
    public static EventData data() {
        return StandIns.api().data();
    }

    /**
     * The event as the preview app stores it, the state call as the splash screen runs it, and the
     * password login of the user with this email, stored as LoginActivity stores it.
     */
    public static GeneralHelper signIn(String email) {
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
        Response<LoginAndSignupResponse> login;
        try {
            login = ApiClient.getRetrofit().create(ApiService.class).loginWithPassword(body).execute();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        helper.putStringPref(AppConstants.accessToken, login.body().getData().getAccessToken());
        helper.putStringPref(AppConstants.loggedInUserMongoId, login.body().getData().getId());
        helper.putStringPref(AppConstants.loggedInUserFirstName, user.get("firstName").getAsString());
        helper.putStringPref(AppConstants.loggedInUserLastName, user.get("lastName").getAsString());
        helper.putStringPref(AppConstants.onboardingDone, login.body().getData().getOnBoardingDone());
        helper.putBooleanPref(AppConstants.isUserLoggedIn, true);
        return helper;
    }

    /** A request to the event API as the app sends it (BodyParameterClass), answered synchronously. */
    public static MainResponse post(String path, BodyParameterClass body) throws Exception {
        return ApiClient.getRetrofit().create(ApiService.class).postMainPath(path, body).execute().body();
    }

    /** Runs the main looper (and its delayed posts) until the condition holds, for up to 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!holds(condition) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        assertTrue("timed out waiting", holds(condition));
    }

    /** The condition, read while the stand-in server changes nothing. */
    private static boolean holds(BooleanSupplier condition) {
        synchronized (data()) {
            return condition.getAsBoolean();
        }
    }

    /** Runs the main looper for half a second, for checks that nothing was sent. */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The main screen with its side menu. */
    public static MainActivityWithSidePanel main() {
        return Robolectric.buildActivity(MainActivityWithSidePanel.class).setup().get();
    }

    /** The fragment the side menu put in the main screen, or null. */
    public static Fragment current(MainActivityWithSidePanel main) {
        return main.getSupportFragmentManager().findFragmentByTag("Fragment Opened");
    }

    /** The fragment of this class once the main screen shows it with its view. */
    public static <T extends Fragment> T opened(MainActivityWithSidePanel main, Class<T> type) {
        waitFor(() -> type.isInstance(current(main)) && current(main).getView() != null);
        return type.cast(current(main));
    }

    /** The fragment the side menu put in the main screen after the one before, once its view is there. */
    public static Fragment openedAfter(MainActivityWithSidePanel main, Fragment before) {
        waitFor(() -> current(main) != null && current(main) != before && current(main).getView() != null);
        return current(main);
    }

    /** Taps the side-menu entry of this label (from the state call) and gives the section it put in the main screen. */
    public static Fragment fromSideMenu(MainActivityWithSidePanel main, String label) {
        RecyclerView menu = main.findViewById(R.id.rvSideMenu);
        Fragment before = current(main);
        for (int i = 0; i < count(menu); i++) {
            RecyclerView.ViewHolder holder = menu.getAdapter().createViewHolder(menu, menu.getAdapter().getItemViewType(i));
            menu.getAdapter().bindViewHolder(holder, i);
            if (((TextView) holder.itemView.findViewById(R.id.tvMenuName)).getText().toString().equals(label)) {
                holder.itemView.findViewById(R.id.rowNav).performClick();
                return openedAfter(main, before);
            }
        }
        throw new AssertionError("no side-menu entry " + label);
    }

    /** One side-menu widget of this class opened (showWidgetFragment, as the menu does). */
    public static <T extends Fragment> T openWidget(MainActivityWithSidePanel main, int widgetType, String title,
            Class<T> type) {
        main.showWidgetFragment(widgetType, title, null, "0", null, "0", "", "", 0);
        return opened(main, type);
    }

    /** A side-menu widget (main type 7), as the menu opens it. */
    public static Fragment openWidget(MainActivityWithSidePanel main, int widgetType, String title) {
        return openWidget(main, widgetType, title, "");
    }

    /** A side-menu widget with the settings the state call gives it. */
    public static Fragment openWidget(MainActivityWithSidePanel main, int widgetType, String title, String settings) {
        Fragment before = current(main);
        main.showWidgetFragment(widgetType, title, null, "0", null, "0", settings, "", 0);
        return openedAfter(main, before);
    }

    /** One list-menu screen of this class opened (showListFragment, as the menu does). */
    public static <T extends Fragment> T openList(MainActivityWithSidePanel main, int option, String title, Class<T> type) {
        main.showListFragment(option, title, null, "0", null, "0", "", "", 0);
        return opened(main, type);
    }

    /** A custom section (main type 1) of the section type and id, as the menu opens it. */
    public static Fragment openSection(MainActivityWithSidePanel main, int sectionType, int id, String title) {
        Fragment before = current(main);
        main.showMainFragment(sectionType, id, title, null, "0", "0");
        return openedAfter(main, before);
    }

    /** The activity the screen started last (through itself or the application context), or null. */
    public static Intent started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The first list below the view that has an adapter, or null. */
    public static RecyclerView list(View view) {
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
    public static RecyclerView listOf(Fragment fragment, int size) {
        waitFor(() -> list(fragment.getView()) != null && count(list(fragment.getView())) == size);
        return list(fragment.getView());
    }

    /** Every RecyclerView below the view, laid out tall enough to bind all its rows. */
    public static List<RecyclerView> lists(View view) {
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

    /** The number of rows of the list; 0 without a list or an adapter. */
    public static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays the list out 4000 px high and gives the row view at the position. */
    public static View row(RecyclerView list, int position) {
        return row(list, position, 4000);
    }

    /** Lays the list out this high and gives the row view at the position. */
    public static View row(RecyclerView list, int position, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The position of the first row that shows the text, or -1 (other tests may add items). */
    public static int rowShowing(RecyclerView list, String text) {
        return rowShowing(list, text, 4000);
    }

    /** The same, with the list laid out this high. */
    public static int rowShowing(RecyclerView list, String text, int height) {
        for (int i = 0; i < count(list); i++) {
            if (shows(row(list, i, height), text)) {
                return i;
            }
        }
        return -1;
    }

    /** The first list row below the view where a visible TextView shows the text, or null. */
    public static View rowShowingIn(View root, String text) {
        for (RecyclerView list : lists(root)) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (showsVisibly(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** The same in the screen's window. */
    public static View rowShowingIn(Activity activity, String text) {
        return rowShowingIn(activity.getWindow().getDecorView(), text);
    }

    /** True when a TextView below the view shows the text. */
    public static boolean shows(View view, String text) {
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

    /** True when a visible TextView below the view (itself visible) shows the text. */
    public static boolean showsVisibly(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsVisibly(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The stored item of a top-level list of the stand-in's data whose field has the value, or null. */
    public static JsonObject stored(String list, String field, String value) {
        return itemWith(data().list(list), field, value);
    }

    /** The item of the stand-in's items whose field has the value (compared exactly), or null. */
    public static JsonObject itemWith(Iterable<JsonElement> items, String field, String value) {
        synchronized (data()) {
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                if (item.has(field) && item.get(field).getAsString().equals(value)) {
                    return item;
                }
            }
            return null;
        }
    }

    /** The stand-in's stored bookmark of this user for the item (type ignoring case), if any. */
    public static boolean bookmarked(String userMongoId, String type, String id) {
        for (JsonElement e : data().object("people").getAsJsonArray("bookmarks")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("user").getAsString().equals(userMongoId) && b.get("type").getAsString().equalsIgnoreCase(type)
                    && b.get("id").getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** The field of the item as text, or "" when it has none. */
    public static String text(JsonObject item, String field) {
        return item.has(field) ? item.get(field).getAsString() : "";
    }
}
