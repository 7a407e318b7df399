/*
 * Drives the app's start-up screens under Robolectric and checks where each one leads. A first run
 * goes from the splash through intro and terms to login, a signed-in run goes from the splash to
 * the side-panel main screen, and the preview app starts from its own launcher entry. Each test
 * first drops the cached ApiRequestManager, then either starts with no preferences or seeds them
 * with signedIn, and startMain chains the splash into MainActivityWithSidePanel. The server
 * answers asynchronously, so nextScreen and the inline wait loops alternate idling the main looper
 * with short sleeps. Tests that edit the shared state-call data or stop the server put it back in
 * a finally block, so the next test sees the same data and address.
 */
package com.torritra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.torritra.TestSupport.fromSideMenu;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.fragment.CustomWebLinkFragment;
import com.torritra.fragment.EventInfoFragment;
import com.torritra.fragment.SponsorListFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.stub.server.EventData;
import com.torritra.stub.server.StandIns;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launcher, intro and terms, the main shell from the state call, the preview app. Under
 * the native graphics, whose texts are measured as drawn (the legacy ones give every text a width).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /**
     * The Robolectric application, used for shared preferences, the package manager and building
     * intents.
     */
    private final Context context = RuntimeEnvironment.getApplication();


    /** Each test is a fresh process: no request manager kept from an earlier one. */
    @Before
    public void freshRequestManager() throws Exception {
        // Clearing the static field by reflection discards any manager a previous test left
        // behind, so this test's requests don't reuse that object and its state.
        Field instance = ApiRequestManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs the main looper (the stand-in answers on another thread) until a screen is started. */
    private Intent nextScreen() throws InterruptedException {
        // Up to 400 rounds of 25 ms, about ten seconds. Each round idles the main looper so
        // response callbacks posted from the network thread run, then takes the next started
        // intent if there is one.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no screen was started");
    }

    /**
     * Measures and lays out the view at exactly 1080 by 1920, so pager pages and recycler rows
     * exist as children; without this, getChildAt(0) finds no child to click.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Creates and binds a fresh holder through the adapter, bypassing the list's own layout, so
     * any position can be read even if it is off-screen; every call builds a new holder.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder;
    }

    /** What LoginActivity leaves behind for a returning user. */
    private void signedIn(String email) {
        // The token comes from the server's own data for that user, so the app's authenticated
        // calls match a known account.
        EventData data = StandIns.api().data();
        GeneralHelper helper = new GeneralHelper(context);
        helper.putBooleanPref(AppConstants.isUserLoggedIn, true);
        helper.putStringPref(AppConstants.accessToken, data.tokenFor(data.userByEmail(email)));
        helper.putBooleanPref(AppConstants.termsAndConditionAccepted, true);
        // The intro flag is written to the app's "ShaPreferences" file, and commit() writes it
        // synchronously, so the splash already sees it when it starts.
        context.getSharedPreferences("ShaPreferences", 0).edit().putBoolean("firstTimeIntroScreen", false).commit();
    }

    private MainActivityWithSidePanel startMain() throws InterruptedException {
        // The splash reads the preferences written by signedIn and chooses the main screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent main = nextScreen();
        assertEquals(MainActivityWithSidePanel.class.getName(), main.getComponent().getClassName());
        // Builds the main screen from the splash's own intent, so any extras the splash set reach
        // it.
        return Robolectric.buildActivity(MainActivityWithSidePanel.class, main).setup().get();
    }

    @Test
    public void firstStartWithConsentGoesThroughIntroAndTermsToLogin() throws Exception {
        // With no preferences set, the splash picks the intro screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent intro = nextScreen();
        assertEquals(IntroductionActivity.class.getName(), intro.getComponent().getClassName());

        ViewPager pages = Robolectric.buildActivity(IntroductionActivity.class, intro).setup().get().findViewById(R.id.viewPager);
        // The pager needs a layout pass before its first page is a child whose skip link can be
        // clicked.
        layout(pages);
        pages.getChildAt(0).findViewById(R.id.tvSkip).performClick();
        Intent terms = nextScreen();
        assertEquals(TermsAndConditionsActivity.class.getName(), terms.getComponent().getClassName());

        TermsAndConditionsActivity consent = Robolectric.buildActivity(TermsAndConditionsActivity.class, terms).setup().get();
        RecyclerView consents = consent.findViewById(R.id.recyclerViewDefault);
        layout(consents);
        assertEquals(3, consents.getAdapter().getItemCount());
        // Accepting with no box ticked must be refused with a toast and must start no screen.
        consent.findViewById(R.id.btnAccept).performClick();
        assertEquals("Please accept the required terms to continue", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        CheckBox required = consents.getChildAt(0).findViewById(R.id.cbUserConsent);
        // The box is marked pressed before the click, as a finger tap would leave it.
        required.setPressed(true);
        required.performClick();
        consent.findViewById(R.id.btnAccept).performClick();
        // Ticking the first, required consent is enough for accept to lead to the login screen.
        assertEquals("com.torritra.activity.LoginActivity", nextScreen().getComponent().getClassName());
    }

    /** Offline at the start: the state call fails, and the splash screen stops its spinner. */
    @Test
    public void splashStopsItsSpinnerWhenTheStateCallFails() throws Exception {
        // The port is read before the server stops, so the finally block restarts it at the
        // address the app uses.
        int port = java.net.URI.create(System.getProperty("EVENT_API_URL")).getPort();
        StandIns.api().stop();
        try {
            View spinner = Robolectric.buildActivity(SplashActivity.class).setup().get().findViewById(R.id.progressBar);
            // With the state call failing, the only outcome is the spinner hiding; no next screen
            // is started.
            TestSupport.waitFor(() -> spinner.getVisibility() == View.GONE);
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            StandIns.api().start(port);
        }
    }

    @Test
    public void loggedInStartShowsTheSideMenuAndTabsOfTheStateCall() throws Exception {
        signedIn("asha@example.org");
        MainActivityWithSidePanel main = startMain();
        JsonObject state = StandIns.api().data().object("statecall");

        JsonArray bottom = state.getAsJsonArray("bottom");
        LinearLayout tabs = main.findViewById(R.id.linearBottomBar);
        // One bottom-bar child per "bottom" entry; each child's second view is its title, matched
        // by position against the entry's "name".
        assertEquals(bottom.size(), tabs.getChildCount());
        for (int i = 0; i < bottom.size(); i++) {
            TextView title = (TextView) ((LinearLayout) tabs.getChildAt(i)).getChildAt(1);
            assertEquals(bottom.get(i).getAsJsonObject().get("name").getAsString(), title.getText().toString());
        }

        JsonArray side = state.getAsJsonArray("side_menu");
        RecyclerView menu = main.findViewById(R.id.rvSideMenu);
        // Rows are bound through row(), so every menu entry is checked, not just those that fit on
        // screen.
        assertEquals(side.size(), menu.getAdapter().getItemCount());
        for (int i = 0; i < side.size(); i++) {
            TextView name = row(menu, i).itemView.findViewById(R.id.tvMenuName);
            assertEquals(side.get(i).getAsJsonObject().get("name").getAsString(), name.getText().toString());
        }
        // The first tab (Home: the event info) is open.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof EventInfoFragment);
    }

    @Test
    public void eventInfoShowsTheEventsDates() throws Exception {
        signedIn("asha@example.org");
        MainActivityWithSidePanel main = startMain();
        TextView dates = main.getSupportFragmentManager().findFragmentById(R.id.container_body).getView().findViewById(R.id.tvInfoDate);
        // Up to 400 rounds of 25 ms, ending as soon as the date text is non-empty.
        for (int i = 0; i < 400 && dates.getText().length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The expected range is the one built from the event dates in the state-call data.
        assertEquals("10 - 12 Mar, 2027", dates.getText().toString());
    }

    /** The server leaves the start time empty: the end date shows, and no countdown. */
    @Test
    public void eventInfoWithoutAStartTimeShowsNoCountdown() throws Exception {
        JsonObject setting = StandIns.api().data().object("statecall").getAsJsonObject("event_setting");
        String start = setting.get("start_time_milli").getAsString();
        // The original value is saved and the edit is made before the app starts, because the
        // state call is read at start; the finally block restores it for other tests.
        setting.addProperty("start_time_milli", "");
        try {
            signedIn("asha@example.org");
            View info = startMain().getSupportFragmentManager().findFragmentById(R.id.container_body).getView();
            TextView dates = info.findViewById(R.id.tvInfoDate);
            TestSupport.waitFor(() -> dates.getText().length() > 0);
            // With no start time only the end date shows, and the countdown table is hidden.
            assertEquals("12 Mar, 2027", dates.getText().toString());
            assertEquals(View.GONE, info.findViewById(R.id.tableTimeCounter).getVisibility());
        } finally {
            setting.addProperty("start_time_milli", start);
        }
    }

    @Test
    public void sideMenuItemOpensItsScreen() throws Exception {
        signedIn("asha@example.org");
        MainActivityWithSidePanel main = startMain();
        RecyclerView menu = main.findViewById(R.id.rvSideMenu);
        // Stays -1 if no entry has that name; if several match, the last one wins.
        int website = -1;
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            if (((TextView) row(menu, i).itemView.findViewById(R.id.tvMenuName)).getText().toString().equals("Event Website")) {
                website = i;
            }
        }

        // The click goes to the row's rowNav view, where the row takes its clicks.
        row(menu, website).itemView.findViewById(R.id.rowNav).performClick();
        // Advances the main looper's clock by 700 ms so work the click posts with a delay runs
        // before the container is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));

        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container_body);
        assertTrue(shown instanceof CustomWebLinkFragment);
        WebView page = shown.getView().findViewById(R.id.webView);
        assertEquals("https://example.org/event", shadowOf(page).getLastLoadedUrl());
    }

    /** A side-menu entry added to the state call: a copy of the website's with these fields. */
    private static void menuEntry(String name, String... fields) {
        // The entry is added to the shared state-call data, so it must be added before startMain
        // for the menu to include it.
        JsonArray side = StandIns.api().data().object("statecall").getAsJsonArray("side_menu");
        // deepCopy keeps the existing website entry unchanged while the copy is edited.
        JsonObject entry = TestSupport.itemWith(side, "name", "Event Website").deepCopy();
        entry.addProperty("id", "90");
        entry.addProperty("name", name);
        for (int i = 0; i < fields.length; i += 2) {
            entry.addProperty(fields[i], fields[i + 1]);
        }
        side.add(entry);
    }

    @Test
    public void sideMenuCustomSectionOpensItsItems() throws Exception {
        signedIn("asha@example.org");
        // Type ids and section id are copied into the entry as given; the test expects them to
        // open a sponsor-style list.
        menuEntry("Our partners", "app_main_type_id", "1", "custom_section_type_id", "2", "custom_section_id", "20");
        Fragment shown = fromSideMenu(startMain(), "Our partners");
        // The fragment's description is the failure message, so a wrong screen shows which one
        // opened.
        assertTrue(String.valueOf(shown), shown instanceof SponsorListFragment);
        assertTrue(TestSupport.shows(TestSupport.row(TestSupport.listOf(shown, 2), 0), "Media Partner"));
    }

    /** How many visible TextViews below the view, laid out with some width, read exactly the text. */
    private static int shown(View view, String text) {
        // GONE and INVISIBLE subtrees add nothing, however many matching texts they hold.
        if (view.getVisibility() != View.VISIBLE) {
            return 0;
        }
        if (view instanceof TextView) {
            // A match with zero width is not counted, so a title laid out with no room does not
            // pass as shown; under the native graphics, widths come from measuring the drawn text.
            return ((TextView) view).getText().toString().equals(text) && view.getWidth() > 0 ? 1 : 0;
        }
        int count = 0;
        // Sums the matches over all children; for example, a visible bar title plus a visible
        // toolbar_title with the same text gives 2, which the caller rejects.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += shown(((ViewGroup) view).getChildAt(i), text);
        }
        return count;
    }

    @Test
    public void sideMenuScreensShowTheirTitleOnce() throws Exception {
        signedIn("asha@example.org");
        MainActivityWithSidePanel main = startMain();
        // each sets the bar's title and its toolbar_title; Contact Us turns the bar's own title off
        for (String name : new String[]{"Settings", "Speakers", "Sponsors", "Polls", "Contact Us"}) {
            // The same main screen is reused, so each menu entry opens in turn from whatever
            // screen the previous entry opened.
            View screen = fromSideMenu(main, name).getView();
            TestSupport.settle();
            // The screen's name is also the assertion message, so a failure names the screen that
            // showed its title zero or twice.
            assertEquals(name, 1, shown(screen, name));
        }
    }

    @Test
    public void sideMenuInAppLinkOpensInTheAppUnderItsOwnBar() throws Exception {
        signedIn("asha@example.org");
        // Marks the link as in-app and not a torritra link, with its own URL, so the app loads it
        // in a web view rather than handing it out.
        menuEntry("Venue guide", "is_in_app_browser", "1", "is_torritra_link", "0", "url", "https://example.org/venue");
        MainActivityWithSidePanel main = startMain();
        Fragment shown = fromSideMenu(main, "Venue guide");
        assertTrue(String.valueOf(shown), shown instanceof CustomWebLinkFragment);
        assertEquals("https://example.org/venue", shadowOf((WebView) shown.getView().findViewById(R.id.webView)).getLastLoadedUrl());
        // its own bar, with the entry's title and the side-menu button
        View bar = shown.getView().findViewById(R.id.toolbar_about);
        assertTrue(TestSupport.showsVisibly(bar, "Venue guide"));
        // The side-menu button on the screen's own bar must open the main screen's shared drawer.
        bar.findViewById(R.id.ivSideBar).performClick();
        // The drawer slides open as the screen is drawn.
        TestSupport.waitFor(() -> {
            // Each poll draws the whole window into a throwaway 1 by 1 bitmap, and waitFor repeats
            // this until the left drawer reports open.
            main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
            return MainActivityWithSidePanel.drawerLayout.isDrawerOpen(Gravity.LEFT);
        });
    }

    @Test
    public void sideMenuMyDocumentsOpensTheUsersDocument() throws Exception {
        signedIn("asha@example.org");
        WebView page = fromSideMenu(startMain(), "My Documents").getView().findViewById(R.id.webView);
        // The document URL comes from a request made after the screen opens, so the test waits for
        // a load before checking the URL.
        TestSupport.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals("https://example.org/docs/asha-schedule.pdf", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void previewStartsFromItsLauncherEntryRefusesAWrongEventCodeAndOpensTheEventWithTheRightOne() throws Exception {
        // A launcher query limited to this app's package; the preview must be one of its launcher
        // activities.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        Intent start = null;
        for (android.content.pm.ResolveInfo entry : context.getPackageManager().queryIntentActivities(launcher, 0)) {
            // If several entries match, the last one found becomes the starting intent; none
            // leaves it null and fails the next check.
            if (entry.activityInfo.name.equals(PreviewAppActivity.class.getName())) {
                start = new Intent(launcher).setClassName(context, entry.activityInfo.name);
            }
        }
        assertNotNull("no launcher entry for the preview", start);
        // Not made visible: its global-layout listener sets new layout params on every pass, which
        // asks for the next pass at once, so an attached window never comes to rest here.
        PreviewAppActivity preview = Robolectric.buildActivity(PreviewAppActivity.class, start).create().start().resume().get();
        EditText eventId = preview.findViewById(R.id.etEventId);
        EditText eventCode = preview.findViewById(R.id.etEventCode);
        View submit = preview.findViewById(R.id.btnSubmit);

        // Event id 1 with a wrong code, which the server must refuse.
        eventId.setText("1");
        eventCode.setText("WRONG");
        submit.performClick();
        // Right after the click, submit is disabled while the check runs; the loop waits up to
        // about ten seconds for it to be enabled again.
        assertFalse(submit.isEnabled());
        for (int i = 0; i < 400 && !submit.isEnabled(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Invalid event id or event code", ShadowToast.getTextOfLatestToast());
        // A refused code must leave the user on the preview screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        eventCode.setText("event1");
        // With the right code, the app stores the event id and goes on to the intro.
        submit.performClick();
        assertEquals(IntroductionActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertEquals("1", new GeneralHelper(context).getStringPref(AppConstants.eventId));
    }
}
