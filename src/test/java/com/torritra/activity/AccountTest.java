/*
 * Drives the app's account screens under Robolectric against the StandIns server, and checks both
 * the visible result (toasts, the next started screen, view state) and the user records that
 * EventData exposes as mutable JSON objects. The server starts once for the class and its data
 * outlives each test, so tests that change a password, city, flag or setting put the old value
 * back. start() runs the splash screen, which must happen before other screens are built.
 * signedIn() writes the preferences a login would leave, so signed-in screens can be opened
 * directly. until() pumps the main looper while the server answers on another thread.
 */
package com.torritra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;

import com.google.gson.JsonObject;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.linkedin.LinkedInManager;
import com.torritra.stub.server.EventData;
import com.torritra.stub.server.StandIns;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Account jobs: logging in, OTP, passwords, social sign-in, onboarding, profile, settings, privacy, deactivation. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The application context of the Robolectric run, used to build intents, read string resources
     * and reach the preference files.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Rebuilt in fresh() before each test, so it always wraps the current application context.
     */
    private GeneralHelper helper;

    @BeforeClass
    public static void startStandIns() throws Exception {
        // Runs once for the whole class, so the server and its EventData persist across tests;
        // that is why tests that alter a user restore it afterwards.
        StandIns.start(0, 0);
    }

    @Before
    public void fresh() throws Exception {
        // Clears ApiRequestManager's private static "instance" field by reflection before each
        // test, so the next request makes a new manager instead of reusing one created during an
        // earlier test.
        Field instance = ApiRequestManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        helper = new GeneralHelper(context);
        // Both preferences are written before any activity is built, so the first screen of each
        // test already finds the terms accepted and the intro screen marked as seen.
        helper.putBooleanPref(AppConstants.termsAndConditionAccepted, true);
        // commit() writes synchronously, unlike apply(), so the value is in the "ShaPreferences"
        // file before the splash screen is set up.
        context.getSharedPreferences("ShaPreferences", 0).edit().putBoolean("firstTimeIntroScreen", false).commit();
    }

    /** The start as the app makes it: the splash screen's state call, which stores the event settings. */
    private void start() throws InterruptedException {
        // setup() takes the splash screen through create, start, resume and visible, which is
        // where it sends the state call.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Waiting for the screen that the splash starts means the state call has returned. Taking
        // that intent here also means later nextScreen() calls only see screens that the test
        // itself caused to start.
        System.out.println("after the splash: " + nextScreen().getComponent().getClassName());
    }

    /**
     * Every test sees the same EventData. Tests edit its JSON objects directly, either to change
     * what the server will answer or to read what it has stored.
     */
    private static EventData data() {
        return StandIns.api().data();
    }

    /**
     * Runs the main looper, its clock 25 ms on each round (the screens post delayed steps), until
     * the condition holds; the stand-in answers on another thread.
     */
    private static void until(BooleanSupplier condition, String what) throws InterruptedException {
        // At most 400 rounds: up to 10 s of main-looper clock (400 x 25 ms) plus about 10 s of
        // real sleep before the wait gives up.
        for (int i = 0; i < 400; i++) {
            // Moves the paused main looper's clock forward and runs every task due by then,
            // including callbacks that the server thread posted back to the main thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            if (condition.getAsBoolean()) {
                return;
            }
            // The real sleep gives the server thread time to answer; idling the looper alone would
            // not wait for it.
            Thread.sleep(25);
        }
        // The latest toast is added to the error because the screens tested here report refusals
        // as toasts, which usually explains why the expected state never came.
        throw new AssertionError("timed out waiting for " + what + "; last message: " + ShadowToast.getTextOfLatestToast());
    }

    private Intent nextScreen() throws InterruptedException {
        // A one-element array, because the lambda cannot assign a local variable; it keeps the
        // intent found on the successful poll.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each started screen is handed
        // out once, oldest first. A screen started earlier and never taken would be returned
        // before a newer one.
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, "a screen");
        return next[0];
    }

    private static void toast(String text) throws InterruptedException {
        // Only the latest toast is compared, and it must match exactly. If the same text was
        // already shown earlier in the test, the wait ends at once.
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()), "the message \"" + text + "\"");
    }

    /**
     * Sets the text directly, without key events. The id must name an EditText in that screen's
     * layout; otherwise the cast fails, or the null view throws.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** What a login leaves behind. */
    private void signedIn(String email) {
        // Writes the three preferences a login leaves, using the token the server issues for that
        // user, so a test can open signed-in screens without going through LoginActivity.
        helper.putBooleanPref(AppConstants.isUserLoggedIn, true);
        // userByEmail gives null for an unknown address, so the email must belong to a user the
        // server already holds, or this line throws.
        helper.putStringPref(AppConstants.accessToken, data().tokenFor(data().userByEmail(email)));
        helper.putStringPref(AppConstants.loggedInUserMongoId, data().userByEmail(email).get("_id").getAsString());
    }

    @Test
    public void passwordLoginTakesTwoStepsAndRefusesAWrongPassword() throws Exception {
        start();
        // Built after start(), so the event settings stored by the splash are already in place
        // when it is set up.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The password row is hidden at first. The first click sends only the email, and the row
        // becomes visible once the server has answered.
        View password = login.findViewById(R.id.linear_Password);
        type(login, R.id.etEmailLogin, "ben@example.org");
        login.findViewById(R.id.btnLogin).performClick();
        until(() -> password.getVisibility() == View.VISIBLE, "the password step");

        // A wrong password must produce the refusal toast and leave isUserLoggedIn false.
        type(login, R.id.etPasswordLogin, "not-bens");
        login.findViewById(R.id.btnLogin).performClick();
        toast("Incorrect password");
        // Checked after the toast, so the refused request has fully come back before the flag is
        // read.
        assertFalse(helper.getBooleanPref(AppConstants.isUserLoggedIn));

        type(login, R.id.etPasswordLogin, "ben-pass");
        login.findViewById(R.id.btnLogin).performClick();
        // Waits for whichever screen follows a login, then checks that the stored token equals the
        // accessToken the server keeps on the user.
        nextScreen();
        assertEquals(data().userByEmail("ben@example.org").get("accessToken").getAsString(),
                helper.getStringPref(AppConstants.accessToken));
    }

    @Test
    public void otpLoginByPhoneRefusesAWrongCodeAndLogsInWithTheCodeSent() throws Exception {
        start();
        // Written after start() and before the login screen is built, so these OTP settings are
        // the ones in place when that screen is set up.
        helper.putStringPref(AppConstants.isOtpLogin, "YES");
        helper.putStringPref(AppConstants.optIdType, "phone");
        helper.putStringPref(AppConstants.otpType, "automate");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etPhoneCode, "+91");
        type(login, R.id.etPhone, "9000000002");
        login.findViewById(R.id.btnLogin).performClick();
        Intent codeScreen = nextScreen();
        assertEquals(OTPActivity.class.getName(), codeScreen.getComponent().getClassName());
        // The server records the code it sent on the user's JSON as "otp", which lets the test
        // type the right one.
        String sent = data().userByEmail("ben@example.org").get("otp").getAsString();

        OTPActivity otp = Robolectric.buildActivity(OTPActivity.class, codeScreen).setup().get();
        // Picks any code other than the one sent. For a sent "4821" the wrong code is "0000"; only
        // a sent "0000" makes it "1111".
        String wrong = sent.equals("0000") ? "1111" : "0000";
        // One box per character, so the code is taken to be four characters long; substring throws
        // on a shorter one.
        int[] boxes = {R.id.etotp1, R.id.etotp2, R.id.etotp3, R.id.etotp4};
        for (int i = 0; i < 4; i++) {
            type(otp, boxes[i], wrong.substring(i, i + 1));
        }
        otp.findViewById(R.id.btnDone).performClick();
        toast("Incorrect OTP");
        for (int i = 0; i < 4; i++) {
            type(otp, boxes[i], sent.substring(i, i + 1));
        }
        otp.findViewById(R.id.btnDone).performClick();
        nextScreen();
        assertEquals(data().userByEmail("ben@example.org").get("accessToken").getAsString(),
                helper.getStringPref(AppConstants.accessToken));
    }

    @Test
    public void memberCodeLoginRefusesAnUnknownCodeInTheEventsWordsAndAsksForAKnownOneOnACardThatReads() throws Exception {
        start();
        helper.putStringPref(AppConstants.isOtpLogin, "YES");
        helper.putStringPref(AppConstants.optIdType, "other");
        helper.putStringPref(AppConstants.otpType, "predefined");
        // Gives the account a member code in its "other" field, the id type selected just above.
        data().userByEmail("asha@example.org").addProperty("other", "M-1001");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Changed on the server after the login screen is built, and the expected refusal below
        // contains "Member code", so the wording follows the server's answer to this attempt.
        data().object("statecall").addProperty("otp_id_name", "Member code");
        type(login, R.id.etEmailLogin, "M-9999");
        login.findViewById(R.id.btnLogin).performClick();
        toast("This Member code is not registered");
        // The label is set back before the accepted attempt, whose result is the OTP card checked
        // below.
        data().object("statecall").addProperty("otp_id_name", "Email");
        type(login, R.id.etEmailLogin, "M-1001");
        login.findViewById(R.id.btnLogin).performClick();
        OTPActivity card = Robolectric.buildActivity(OTPActivity.class, nextScreen()).setup().get();
        // Runs the work posted during setup, so the card's colours are applied before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The card's background must be a GradientDrawable; its fill colour is what the cancel
        // text is measured against.
        int fill = ((GradientDrawable) card.findViewById(R.id.linearMain).getBackground()).getColor().getDefaultColor();
        int cancel = ((TextView) card.findViewById(R.id.tvCancel)).getCurrentTextColor();
        // A ratio of 4.5:1 is the common minimum contrast for normal-size text.
        assertTrue(ColorUtils.calculateContrast(cancel, fill) >= 4.5);
    }

    @Test
    public void linkedInSignInLogsInTheAccountOfTheSetting() throws Exception {
        start();
        helper.putStringPref(AppConstants.isLinkedin, "YES");
        // The account is passed as JSON in a system property under
        // LinkedInManager.ACCOUNT_SETTING. It is cleared in finally, so no later test in the same
        // JVM sees it, even if this one fails.
        System.setProperty(LinkedInManager.ACCOUNT_SETTING,
                "{\"id\":\"li-7\",\"firstName\":\"Lin\",\"lastName\":\"Kedin\",\"email\":\"lin@example.org\"}");
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            login.findViewById(R.id.linearLinkedIn).performClick();
            nextScreen();
        } finally {
            System.clearProperty(LinkedInManager.ACCOUNT_SETTING);
        }
        // The server has created this user from that JSON, and its token must be the one stored
        // locally.
        JsonObject user = data().userByEmail("lin@example.org");
        assertEquals("Lin", user.get("firstName").getAsString());
        assertEquals(user.get("accessToken").getAsString(), helper.getStringPref(AppConstants.accessToken));
    }

    @Test
    public void changingThePasswordChecksTheCurrentOne() throws Exception {
        start();
        JsonObject user = data().userByEmail("asha@example.org");
        signedIn("asha@example.org");
        // Kept so the test can check it is unchanged after the refusal and restore it at the end.
        String old = user.get("password").getAsString();
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        type(reset, R.id.etCurrentPassword, "wrong-pass");
        type(reset, R.id.etNewPassword, "asha-new");
        type(reset, R.id.etConfirmPassword, "asha-new");
        reset.findViewById(R.id.btnSave).performClick();
        toast("The current password is incorrect");
        // A refused change must leave the server's password as it was.
        assertEquals(old, user.get("password").getAsString());

        // Only the current password is retyped; the new and confirm fields keep their text from
        // the first attempt.
        type(reset, R.id.etCurrentPassword, old);
        reset.findViewById(R.id.btnSave).performClick();
        toast("Your password has been changed");
        assertEquals("asha-new", user.get("password").getAsString());
        // Restores the original password so later tests that log in with this account still work.
        user.addProperty("password", old);
    }

    @Test
    public void notificationSwitchesAreLoadedAndSaved() throws Exception {
        start();
        signedIn("asha@example.org");
        // With cameFrom "smsnotification" the screen works on the SMS group, which is where the
        // saved values are read from below.
        Intent sms = new Intent(context, PushNotificationsActivity.class).putExtra("cameFrom", "smsnotification");
        PushNotificationsActivity settings = Robolectric.buildActivity(PushNotificationsActivity.class, sms).setup().get();
        android.widget.CheckBox chat = settings.findViewById(R.id.checkChatNotification);
        // The box becomes checked once the stored settings arrive, so this marks the end of
        // loading.
        until(chat::isChecked, "the loaded settings");
        // The box is marked pressed, as a touch would leave it, before the click flips it.
        chat.setPressed(true);
        chat.performClick();
        settings.findViewById(R.id.btnSave).performClick();
        toast("Settings updated successfully");
        // Only the clicked switch changes: newChat becomes false, while newPoll stays true.
        JsonObject saved = data().userByEmail("asha@example.org").getAsJsonObject("notification_settings").getAsJsonObject("SMS");
        assertFalse(saved.get("newChat").getAsBoolean());
        assertTrue(saved.get("newPoll").getAsBoolean());
    }

    /** The push settings as the Settings screen's Push row opens them, once loaded. */
    private PushNotificationsActivity pushSettings() throws InterruptedException {
        // Opens the push screen through the Settings row, so it receives the intent that row
        // builds rather than one made by the test.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.linPushNotification).performClick();
        PushNotificationsActivity push = Robolectric.buildActivity(PushNotificationsActivity.class, nextScreen()).setup().get();
        // A checked newActivity box is taken as the sign that the loaded settings have been
        // applied.
        until(((android.widget.CheckBox) push.findViewById(R.id.checkNewActivity))::isChecked, "the push settings");
        return push;
    }

    @Test
    public void pushPollsTurnedOffLeavePostsAndBusinessCardsOnWhenReopened() throws Exception {
        start();
        signedIn("ben@example.org");
        // First opening: the poll switch is turned off and saved.
        PushNotificationsActivity push = pushSettings();
        android.widget.CheckBox polls = push.findViewById(R.id.checkAdminPollConducted);
        polls.setPressed(true);
        polls.performClick();
        push.findViewById(R.id.btnSave).performClick();
        toast("Settings updated successfully");
        // A second, fresh opening loads from the server again, so the three asserts read what was
        // saved and not the first screen's state.
        PushNotificationsActivity reopened = pushSettings();
        assertFalse(((android.widget.CheckBox) reopened.findViewById(R.id.checkAdminPollConducted)).isChecked());
        assertTrue(((android.widget.CheckBox) reopened.findViewById(R.id.checkAdminPostConducted)).isChecked());
        assertTrue(((android.widget.CheckBox) reopened.findViewById(R.id.checkBusinessCard)).isChecked());
    }

    @Test
    public void deactivationRefusesAWrongPasswordAndThenSignsOut() throws Exception {
        start();
        signedIn("ben@example.org");
        JsonObject user = data().userByEmail("ben@example.org");
        DeactivateAccountActivity deactivate = Robolectric.buildActivity(DeactivateAccountActivity.class).setup().get();
        type(deactivate, R.id.etPassword, "not-bens");
        deactivate.findViewById(R.id.btnSave).performClick();
        toast("Incorrect password");
        // A refused attempt must leave no isDeactivated field on the user.
        assertFalse(user.has("isDeactivated"));

        type(deactivate, R.id.etPassword, "ben-pass");
        deactivate.findViewById(R.id.btnSave).performClick();
        toast("Your account has been deactivated");
        // The correct password makes the server mark the user deactivated.
        assertTrue(user.get("isDeactivated").getAsBoolean());
        // Puts the account's flags back, so later tests that use this account find it active.
        user.addProperty("isBlocked", false);
        user.remove("isDeactivated");
    }

    @Test
    public void signUpRefusesAMissingCompulsoryFieldAndRegistersWithThePickedPhoneCode() throws Exception {
        start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The sign-up link starts SignUpActivity, and nextScreen() supplies the intent it was
        // started with.
        login.findViewById(R.id.tvSignUp).performClick();
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, nextScreen()).setup().get();
        type(signUp, R.id.etFirstName, "Dev");
        type(signUp, R.id.etEmail, "dev@example.org");
        type(signUp, R.id.etPassword, "dev-pass");
        type(signUp, R.id.etConfirmPassword, "dev-pass");
        type(signUp, R.id.etPhone, "9000000009");

        // Tapping the phone code field opens a picker screen instead of taking typed text.
        signUp.findViewById(R.id.etPhoneCode).performClick();
        PhoneCodeSelectionActivity picker = Robolectric.buildActivity(PhoneCodeSelectionActivity.class, nextScreen()).setup().get();
        androidx.recyclerview.widget.RecyclerView codes = picker.findViewById(R.id.rvFilterList);
        // More than two rows are required because row 2 is the one picked.
        until(() -> codes.getAdapter() != null && codes.getAdapter().getItemCount() > 2, "the phone codes");
        // The holder for position 2 is created and bound by hand, which needs no layout pass; that
        // row is expected to hold +44.
        androidx.recyclerview.widget.RecyclerView.ViewHolder row =
                codes.getAdapter().createViewHolder(codes, codes.getAdapter().getItemViewType(2));
        codes.getAdapter().bindViewHolder(row, 2);
        row.itemView.findViewById(R.id.linearContainer).performClick();
        picker.findViewById(R.id.btnDoneAdvanceFilter).performClick();
        // The picker writes its choice back into the sign-up form's own field.
        assertEquals("+44", ((EditText) signUp.findViewById(R.id.etPhoneCode)).getText().toString());

        signUp.findViewById(R.id.btnSignUp).performClick();
        // The last name was left empty, so the refusal uses that string resource and no user
        // exists yet.
        assertEquals(context.getString(R.string.last_name_blank_signup_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(null, data().userByEmail("dev@example.org"));

        type(signUp, R.id.etLastName, "Patel");
        // An event with onboarding: the sign-up goes on to the profile page with its fields.
        helper.putStringPref(AppConstants.isOnboarding, "1");
        signUp.findViewById(R.id.btnSignUp).performClick();
        Intent profilePage = nextScreen();
        JsonObject user = data().userByEmail("dev@example.org");
        // The server keeps the code without its plus sign: "+44" is saved as "44".
        assertEquals("44", user.get("phone_code").getAsString());
        assertEquals(user.get("accessToken").getAsString(), helper.getStringPref(AppConstants.accessToken));

        assertEquals(OnBoardingActivity.class.getName(), profilePage.getComponent().getClassName());
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, profilePage).setup().get();
        androidx.recyclerview.widget.RecyclerView form = onboarding.findViewById(R.id.recyclerViewDefault);
        until(() -> form.getAdapter() != null, "the profile fields");
        // Each pick opens a picker, chooses the row and waits until the form shows the chosen
        // name.
        pick(onboarding, form, "COUNTRY", "India");
        pick(onboarding, form, "STATE", "Karnataka");
        onboarding.findViewById(R.id.tvNext).performClick();
        // The save runs on the server thread, so the state is polled. A missing field reads as
        // empty text until it arrives.
        until(() -> "Karnataka".equals(user.has("state") ? user.get("state").getAsString() : ""), "the saved state");
        assertEquals("India", user.get("country").getAsString());
    }

    /** The app started on an event whose state call gives a terms link. */
    private void startWithTermsUrl() throws Exception {
        // Set on the shared state call before the splash runs, so the stored event settings
        // include the link. The reset in finally happens only after start() has stored them, so
        // this test keeps the link while later starts get the reset value.
        data().object("statecall").addProperty("terms_url", "https://example.org/terms");
        try {
            start();
        } finally {
            data().object("statecall").addProperty("terms_url", "");
        }
    }

    @Test
    public void signUpsTermsOpenInTheInAppBrowser() throws Exception {
        startWithTermsUrl();
        Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.tvSignUp).performClick();
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, nextScreen()).setup().get();
        signUp.findViewById(R.id.tvTerms).performClick();
        Intent terms = nextScreen();
        // The terms link must open the in-app browser, with the address in its "link" extra.
        assertEquals(TermAndConditionsInAppBrowserActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("https://example.org/terms", terms.getStringExtra("link"));
    }

    @Test
    public void setPasswordsTermsOpenTheTermsPage() throws Exception {
        startWithTermsUrl();
        // The extras OTPActivity gives it after an OTP login by email.
        Intent afterOtp = new Intent(context, SetPasswordActivity.class).putExtra("camefrom", "otpactivity")
                .putExtra("emailId", "ben@example.org");
        Robolectric.buildActivity(SetPasswordActivity.class, afterOtp).setup().get().findViewById(R.id.tvTerms).performClick();
        Intent terms = nextScreen();
        TermAndConditionsInAppBrowserActivity page = Robolectric.buildActivity(TermAndConditionsInAppBrowserActivity.class, terms).setup().get();
        // The page's WebView must have loaded that same address.
        assertEquals("https://example.org/terms", shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** Taps the drop-down field of this label, then the named row of the picker it opens, then Done. */
    private void pick(android.app.Activity screen, androidx.recyclerview.widget.RecyclerView form, String label, String name)
            throws InterruptedException {
        // Finds the field by its hint, which starts with the label, for example "STATE".
        EditText field = (EditText) shown(form, R.id.edtDropDown, label);
        field.performClick();
        // The picker screen started by tapping the field.
        Intent picking = nextScreen();
        CountryStateSelectionActivity picker = Robolectric.buildActivity(CountryStateSelectionActivity.class, picking).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = picker.findViewById(R.id.rvFilterList);
        until(() -> rows.getAdapter() != null, "the " + label.toLowerCase() + " list");
        // The name's parent row is clicked, not the text view itself.
        View row = shown(rows, R.id.tvFilterName, name);
        ((View) row.getParent()).performClick();
        picker.findViewById(R.id.btnDoneAdvanceFilter).performClick();
        // The changed row is bound again in a new view, so the form is searched again.
        until(() -> {
            // The form rebuilds the changed row, so it is polled. shown() throws AssertionError
            // until a row shows the picked name, and that becomes false so until() keeps trying.
            try {
                return shown(form, R.id.edtDropDown, name) != null;
            } catch (AssertionError notYet) {
                return false;
            }
        }, "the picked " + label.toLowerCase());
    }

    /** Lays the list out and gives its view of this id whose text or hint starts with the given text. */
    private static View shown(androidx.recyclerview.widget.RecyclerView list, int id, String text) {
        // An exact 1080 x 8000 pass makes the list lay out rows far below a normal screen. Only
        // laid-out rows are children, so a shorter pass could miss a field.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView view = list.getChildAt(i).findViewById(id);
            // Matches either the exact text or a hint that starts with it, so "COUNTRY" finds a
            // field whose hint continues past that word. A view with no hint is compared as the
            // text "null". The first visible match in child order wins.
            if (view != null && view.getVisibility() == View.VISIBLE && (view.getText().toString().equals(text)
                    || String.valueOf(view.getHint()).startsWith(text))) {
                return view;
            }
        }
        // Failing with AssertionError lets callers such as pick() treat "not shown yet" as a
        // reason to retry.
        throw new AssertionError("no " + text + " in the list");
    }

    /** Needs forgot_password to make the code (requests-P-Account.md, P-Start). */
    @Test
    public void forgottenPasswordIsResetWithTheCodeSent() throws Exception {
        start();
        JsonObject user = data().userByEmail("asha@example.org");
        String old = user.get("password").getAsString();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View forgotLink = login.findViewById(R.id.tvForgotPassword);
        // The forgot-password link stays hidden until the password step appears.
        assertEquals(View.GONE, forgotLink.getVisibility());
        type(login, R.id.etEmailLogin, "asha@example.org");
        login.findViewById(R.id.btnLogin).performClick();
        until(() -> forgotLink.getVisibility() == View.VISIBLE, "the password step's forgot-password link");
        forgotLink.performClick();
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, nextScreen()).setup().get();
        type(forgot, R.id.etEmail, "asha@example.org");
        forgot.findViewById(R.id.btnRequestOTP).performClick();
        Intent codeScreen = nextScreen();
        assertEquals(OTPActivity.class.getName(), codeScreen.getComponent().getClassName());
        // The code must exist on the server's user before it is read; otherwise the assert message
        // names the cause.
        assertTrue("forgot_password made no code", user.has("otp"));
        String sent = user.get("otp").getAsString();

        OTPActivity otp = Robolectric.buildActivity(OTPActivity.class, codeScreen).setup().get();
        int[] boxes = {R.id.etotp1, R.id.etotp2, R.id.etotp3, R.id.etotp4};
        for (int i = 0; i < 4; i++) {
            type(otp, boxes[i], sent.substring(i, i + 1));
        }
        otp.findViewById(R.id.btnDone).performClick();
        // A correct code for a forgotten password leads to ConfirmPassword rather than to a login.
        Intent confirm = nextScreen();
        assertEquals(ConfirmPassword.class.getName(), confirm.getComponent().getClassName());

        ConfirmPassword newPassword = Robolectric.buildActivity(ConfirmPassword.class, confirm).setup().get();
        type(newPassword, R.id.etNewPassword, "asha-reset");
        type(newPassword, R.id.etConfirmPassword, "asha-reset");
        newPassword.findViewById(R.id.btnReset).performClick();
        nextScreen();
        assertEquals("asha-reset", user.get("password").getAsString());
        // Restores the original password for later tests.
        user.addProperty("password", old);
    }

    @Test
    public void ownProfileIsShownAndEdited() throws Exception {
        start();
        signedIn("ben@example.org");
        JsonObject user = data().userByEmail("ben@example.org");
        // Nothing in the app starts this screen: the side menu gives the extras it reads to
        // EditProfileActivityWithFragment instead (see the test below).
        Intent own = new Intent(context, EditProfileActivity.class)
                .putExtra("targetId", user.get("_id").getAsString()).putExtra("name", "Ben Ortiz");
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class, own).setup().get();
        android.widget.TextView name = profile.findViewById(R.id.tvAttendeeName);
        // The profile counts as shown once the name text equals the "name" extra passed in.
        until(() -> "Ben Ortiz".equals(name.getText().toString()), "the profile");

        profile.findViewById(R.id.tvEditProfile).performClick();
        EditProfilePersonalInfo edit = Robolectric.buildActivity(EditProfilePersonalInfo.class, nextScreen()).setup().get();
        androidx.recyclerview.widget.RecyclerView form = edit.findViewById(R.id.recycleForm);
        until(() -> form.getAdapter() != null, "the profile form");
        // Laid out by hand so that every field row exists as a child before the search.
        form.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        form.layout(0, 0, 1080, 8000);
        // A value of -1 means not found; it becomes the index of the row that holds the stored
        // city.
        int city = -1;
        for (int i = 0; i < form.getChildCount(); i++) {
            EditText field = form.getChildAt(i).findViewById(R.id.textView);
            // The city field is found by its current value, the one the server holds for this
            // account.
            if (field != null && "Testville".equals(field.getText().toString())) {
                field.setText("Newtown");
                city = i;
            }
        }
        assertTrue("no city field", city >= 0);
        edit.findViewById(R.id.btnSaveChanges).performClick();
        // The server's city changes only when the save request lands, so it is polled.
        until(() -> "Newtown".equals(user.get("city").getAsString()), "the saved city");
        // Restores the city for later tests.
        user.addProperty("city", "Testville");
    }

    @Test
    public void ownProfileOpensFromTheSideMenuWithItsEditFormLabelled() throws Exception {
        start();
        signedIn("ben@example.org");
        MainActivityWithSidePanel main = com.torritra.TestSupport.main();
        main.findViewById(R.id.linearImageView).performClick();
        Intent own = com.torritra.TestSupport.started(main);
        assertEquals(EditProfileActivityWithFragment.class.getName(), own.getComponent().getClassName());
        EditProfileActivityWithFragment profile = Robolectric.buildActivity(EditProfileActivityWithFragment.class, own).setup().get();
        // The fragment's views appear only after loading, so findViewById returns null until then.
        until(() -> profile.findViewById(R.id.tvEditProfile) != null, "the profile");
        profile.findViewById(R.id.tvEditProfile).performClick();
        Intent form = com.torritra.TestSupport.started(profile);
        assertEquals(EditProfilePersonalInfo.class.getName(), form.getComponent().getClassName());
        EditProfilePersonalInfo edit = Robolectric.buildActivity(EditProfilePersonalInfo.class, form).setup().get();
        androidx.recyclerview.widget.RecyclerView fields = edit.findViewById(R.id.recycleForm);
        until(() -> fields.getAdapter() != null, "the profile form");
        View city = shown(fields, R.id.textView, "Testville");
        // The texts a filled field draws: its own and, above it, its label (its hint is not drawn once it has text).
        java.util.List<String> drawn = new java.util.ArrayList<>();
        // A Canvas whose drawText records each string, so drawing the field into it shows which
        // texts actually render.
        city.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 400, android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                drawn.add(text);
            }
        });
        // The label "CITY" must be among the drawn texts, above the filled field.
        assertTrue(String.valueOf(drawn), drawn.contains("CITY"));
    }

    @Test
    public void ownProfileCountsThePostsAndOpensMyActivities() throws Exception {
        start();
        signedIn("ben@example.org");
        MainActivityWithSidePanel main = com.torritra.TestSupport.main();
        main.findViewById(R.id.linearImageView).performClick();
        EditProfileActivityWithFragment profile = Robolectric.buildActivity(EditProfileActivityWithFragment.class,
                com.torritra.TestSupport.started(main)).setup().get();
        // Waits until the count text exists and reads "4 Posts", the number of posts the server
        // holds for this account.
        until(() -> profile.findViewById(R.id.txtFeedCount) != null
                && "4 Posts".equals(((android.widget.TextView) profile.findViewById(R.id.txtFeedCount)).getText().toString()), "Ben's four posts");
        View activities = profile.findViewById(R.id.linearMyActivities);
        assertEquals(View.VISIBLE, activities.getVisibility());
        activities.performClick();
        Intent feed = com.torritra.TestSupport.started(profile);
        assertEquals(MyFeedActivity.class.getName(), feed.getComponent().getClassName());
        assertEquals("u2", feed.getStringExtra("target"));
    }

    /** Onboarding with the extras LoginActivity gives it after Chen's first login. */
    private OnBoardingActivity onboarding(JsonObject user) {
        // The "targetId" extra is the account's "_id", as the server stores it.
        Intent first = new Intent(context, OnBoardingActivity.class).putExtra("cameFrom", "LoginActivity")
                .putExtra("designation", "").putExtra("name", "Chen").putExtra("profileImg", "")
                .putExtra("targetId", user.get("_id").getAsString());
        return Robolectric.buildActivity(OnBoardingActivity.class, first).setup().get();
    }

    @Test
    public void onboardingKeepsTheLookingForOfferingAndIndustryChosen() throws Exception {
        start();
        signedIn("chen@example.org");
        JsonObject user = data().userByEmail("chen@example.org");
        OnBoardingActivity onboarding = onboarding(user);
        // Spinners and choices pair by index: the first spinner must save "lookingfor" as
        // "Partners", and so on.
        int[] spinners = {R.id.relLookingForSpinner, R.id.relOfferingSpinner, R.id.relIndustrySpinner};
        String[][] chosen = {{"lookingfor", "Partners"}, {"offering", "Talent"}, {"industry", "Technology"}};
        for (int i = 0; i < spinners.length; i++) {
            onboarding.findViewById(spinners[i]).performClick();
            // Each spinner opens the same filter picker, built here from the intent it started.
            AttendeeFilterDetail picker = Robolectric.buildActivity(AttendeeFilterDetail.class, nextScreen()).setup().get();
            androidx.recyclerview.widget.RecyclerView rows = picker.findViewById(R.id.rvFilterList);
            // Copied to a local made fresh on each iteration, so the lambdas below capture this
            // round's pair.
            String[] pick = chosen[i];
            // Each list is expected to offer exactly three options.
            until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3, "the " + pick[0] + " list");
            ((View) shown(rows, R.id.tvFilterName, pick[1]).getParent()).performClick();
            picker.findViewById(R.id.btnDoneAdvanceFilter).performClick();
            // Each choice must reach the server before the next spinner is opened.
            until(() -> user.has(pick[0]) && pick[1].equals(user.get(pick[0]).getAsString()), "the saved " + pick[0]);
        }
    }

    @Test
    public void myProfileOfTheSideMenuOpensWithTheUsersFields() throws Exception {
        start();
        signedIn("ben@example.org");
        // Not made visible: the fragment's global-layout listener sets new layout params on every
        // pass, so an attached window never comes to rest here; the passes are run by hand instead.
        MainActivityWithSidePanel main = Robolectric.buildActivity(MainActivityWithSidePanel.class).create().start().resume().get();
        com.torritra.fragment.EditProfileFragment profile = com.torritra.TestSupport.openWidget(main, 20, "My Profile",
                com.torritra.fragment.EditProfileFragment.class);
        View root = main.getWindow().getDecorView();
        until(() -> {
            // Fires the global-layout listeners by hand and then runs one measure and layout of
            // the decor view at 1080 x 1920, on every poll, until the form visibly shows the
            // account's name.
            main.findViewById(android.R.id.content).getViewTreeObserver().dispatchOnGlobalLayout();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return com.torritra.TestSupport.showsVisibly(profile.getView(), "Ortiz");
        }, "the profile form");
    }

    @Test
    public void myProfileWithoutCustomFieldsClosesItsLoadingDialogAndSaves() throws Exception {
        start();
        signedIn("ben@example.org");
        // This is the server's own array. It is emptied in place with remove(0) so the server
        // reports no custom fields, and the deep copy is what finally puts back.
        com.google.gson.JsonArray fields = data().object("people").getAsJsonArray("profile_fields");
        com.google.gson.JsonArray kept = fields.deepCopy();
        while (fields.size() > 0) {
            fields.remove(0);
        }
        try {
            MainActivityWithSidePanel main = Robolectric.buildActivity(MainActivityWithSidePanel.class).create().start().resume().get();
            View form = com.torritra.TestSupport.openWidget(main, 20, "My Profile",
                    com.torritra.fragment.EditProfileFragment.class).getView();
            // The latest dialog right after opening the widget is taken to be the loading dialog.
            android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            until(() -> !loading.isShowing(), "the loading dialog closed");
            // with no form built, saving sends the profile as it is
            form.findViewById(R.id.btnSaveChanges).performClick();
            android.app.Dialog saving = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // The save must open a different dialog and then close it.
            until(() -> saving != loading && !saving.isShowing(), "the profile saved");
        } finally {
            // Restores the fields even if a wait fails.
            fields.addAll(kept);
        }
    }

    @Test
    public void myProfilePictureIsUploadedAfterTheProfileFailedToLoad() throws Exception {
        start();
        signedIn("chen@example.org");
        // An id that no user has, so loading the profile fails with "User not found".
        helper.putStringPref(AppConstants.loggedInUserMongoId, "nobody");
        MainActivityWithSidePanel main = Robolectric.buildActivity(MainActivityWithSidePanel.class).create().start().resume().get();
        com.torritra.TestSupport.openWidget(main, 20, "My Profile", com.torritra.fragment.EditProfileFragment.class);
        toast("User not found");
        // A 40 x 30 PNG written to the cache directory serves as the picked picture.
        java.io.File picture = new java.io.File(context.getCacheDir(), "chen.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the activity a result for request 103 carrying the file's URI; the activity
        // answers by starting the crop screen.
        shadowOf(main).callOnActivityResult(103, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        com.yalantis.ucrop.UCropActivity cropper = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, crop.intent).setup().get();
        // The crop screen's result is passed back under the request code it was started with. The
        // upload must still succeed after the failed profile load.
        shadowOf(main).callOnActivityResult(crop.requestCode, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        toast("Profile picture updated");
    }

    @Test
    public void privacyOptOutsAreLoadedAndSaved() throws Exception {
        start();
        signedIn("ben@example.org");
        JsonObject user = data().userByEmail("ben@example.org");
        // Set before the screen opens, so the loaded state has the meeting opt-out checked.
        user.addProperty("is_opt_out_meeting", "YES");
        PrivacyAcivity privacy = Robolectric.buildActivity(PrivacyAcivity.class).setup().get();
        android.widget.CheckBox meeting = privacy.findViewById(R.id.cbOptMeeting);
        android.widget.CheckBox chat = privacy.findViewById(R.id.cbOppttChat);
        until(meeting::isChecked, "the privacy settings");
        // The chat box starts unchecked because no chat opt-out is stored.
        assertFalse(chat.isChecked());
        chat.setPressed(true);
        chat.performClick();
        privacy.findViewById(R.id.btnSaveChanges).performClick();
        // Saved as "YES". A missing field reads as empty text while polling.
        until(() -> "YES".equals(user.has("is_opt_out_chat") ? user.get("is_opt_out_chat").getAsString() : ""), "the saved opt-out");
        // Both fields are removed so later tests see this account without opt-outs.
        user.remove("is_opt_out_chat");
        user.remove("is_opt_out_meeting");
    }

    @Test
    public void googleSignInLogsInTheAccountOfTheSetting() throws Exception {
        start();
        System.setProperty(com.google.android.gms.auth.api.signin.GoogleSignInApi.ACCOUNT_SETTING,
                "{\"id\":\"g-42\",\"firstName\":\"Gia\",\"lastName\":\"Le\",\"email\":\"gia@example.org\"}");
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            login.findViewById(R.id.linearGoogle).performClick();
            org.robolectric.shadows.ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
            // The login screen must start sign-in with request code 9001.
            assertEquals(9001, signIn.requestCode);
            // The sign-in screen the app started, and its answer handed back as the system would.
            android.app.Activity google = Robolectric.buildActivity(
                    com.google.android.gms.auth.api.signin.internal.SignInHubActivity.class, signIn.intent).setup().get();
            shadowOf(login).receiveResult(signIn.intent, shadowOf(google).getResultCode(), shadowOf(google).getResultIntent());
        } finally {
            System.clearProperty(com.google.android.gms.auth.api.signin.GoogleSignInApi.ACCOUNT_SETTING);
        }
        // The server creates the account from the JSON on another thread, so its arrival is
        // awaited.
        until(() -> data().userByEmail("gia@example.org") != null, "the Google account");
        JsonObject user = data().userByEmail("gia@example.org");
        assertEquals("Gia", user.get("firstName").getAsString());
        // The locally stored token must end up equal to the server's for that account.
        until(() -> user.get("accessToken").getAsString().equals(helper.getStringPref(AppConstants.accessToken)), "the login");
    }

    @Test
    public void onboardingAfterTheFirstLoginIsAskedAgainUntilTheEventsCustomFieldIsSaved() throws Exception {
        // Set on the state call before start(), so the splash stores onboarding as switched on for
        // this event.
        data().object("statecall").getAsJsonObject("event_setting").addProperty("is_onboarding", "1");
        start();
        signedIn("chen@example.org");
        JsonObject user = data().userByEmail("chen@example.org");
        user.addProperty("onboardingDone", "NO");
        OnBoardingActivity onboarding = onboarding(user);
        View next = onboarding.findViewById(R.id.tvNext);
        // The first page's Next becomes clickable once that page has loaded.
        until(next::isClickable, "the first page");
        next.performClick();
        // The event's own field, Diet, is asked on the next page, shown once the first is saved.
        androidx.recyclerview.widget.RecyclerView custom = onboarding.findViewById(R.id.recyclerViewCustom);
        until(() -> custom.getAdapter() != null, "the custom field page");
        // Chen leaves here and logs in again: onboarding is asked again.
        user.addProperty("password", "chen-pass");
        // The account is given a password so the login below can pass both of its steps.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etEmailLogin, "chen@example.org");
        login.findViewById(R.id.btnLogin).performClick();
        until(() -> login.findViewById(R.id.linear_Password).getVisibility() == View.VISIBLE, "the password step");
        type(login, R.id.etPasswordLogin, "chen-pass");
        login.findViewById(R.id.btnLogin).performClick();
        // Onboarding comes back because onboardingDone is still "NO".
        assertEquals(OnBoardingActivity.class.getName(), nextScreen().getComponent().getClassName());
        user.addProperty("password", "");
        // The Diet field is picked on the onboarding screen still open from above, whose custom
        // page has already loaded.
        shown(custom, R.id.edtDropDown, "DIET").performClick();
        DropDownItemSelectionActivity picker = Robolectric.buildActivity(DropDownItemSelectionActivity.class, nextScreen()).setup().get();
        ((View) shown(picker.findViewById(R.id.recycleDropDownItem), R.id.tvFilterName, "Vegan").getParent()).performClick();
        picker.findViewById(R.id.btnDone).performClick();
        next.performClick();
        // Saving the custom page stores the diet and turns onboardingDone to "YES".
        until(() -> user.has("diet") && "Vegan".equals(user.get("diet").getAsString())
                && "YES".equals(user.get("onboardingDone").getAsString()), "the saved diet");
    }

    @Test
    public void facebookSignInLogsInTheAccountOfTheSetting() throws Exception {
        start();
        System.setProperty(com.facebook.login.LoginManager.ACCOUNT_SETTING,
                "{\"id\":\"fb-9\",\"firstName\":\"Fay\",\"lastName\":\"Bo\",\"email\":\"fay@example.org\"}");
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            login.findViewById(R.id.linearFacebook).performClick();
            // The Facebook login screen opens sign-in for a result, and that request is taken
            // here.
            org.robolectric.shadows.ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
            // The sign-in screen the SDK started, and its answer handed back as the system would.
            android.app.Activity facebook = Robolectric.buildActivity(com.facebook.FacebookActivity.class, signIn.intent).setup().get();
            shadowOf(login).receiveResult(signIn.intent, shadowOf(facebook).getResultCode(), shadowOf(facebook).getResultIntent());
        } finally {
            System.clearProperty(com.facebook.login.LoginManager.ACCOUNT_SETTING);
        }
        // The server creates the account from the JSON on another thread, so its arrival is
        // awaited.
        until(() -> data().userByEmail("fay@example.org") != null, "the Facebook account");
        JsonObject user = data().userByEmail("fay@example.org");
        assertEquals("Fay", user.get("firstName").getAsString());
        until(() -> user.get("accessToken").getAsString().equals(helper.getStringPref(AppConstants.accessToken)), "the login");
    }

    @Test
    public void logOutEndsTheSessionOnTheServerAndHere() throws Exception {
        start();
        signedIn("asha@example.org");
        JsonObject user = data().userByEmail("asha@example.org");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.linLogout).performClick();
        toast("Logged out successfully");
        // Logging out must remove the token from the server's user and clear isUserLoggedIn
        // locally.
        assertFalse(user.has("accessToken"));
        assertFalse(helper.getBooleanPref(AppConstants.isUserLoggedIn));
    }

    @Test
    public void otpLoginByEmailBesideThePassword() throws Exception {
        start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etEmailLogin, "ben@example.org");
        // The OTP link beside the password field sends a code for the email already typed.
        login.findViewById(R.id.tvLoginViaOtp).performClick();
        Intent codeScreen = nextScreen();
        assertEquals(OTPActivity.class.getName(), codeScreen.getComponent().getClassName());
        String sent = data().userByEmail("ben@example.org").get("otp").getAsString();

        OTPActivity otp = Robolectric.buildActivity(OTPActivity.class, codeScreen).setup().get();
        int[] boxes = {R.id.etotp1, R.id.etotp2, R.id.etotp3, R.id.etotp4};
        for (int i = 0; i < 4; i++) {
            type(otp, boxes[i], sent.substring(i, i + 1));
        }
        otp.findViewById(R.id.btnDone).performClick();
        // After an OTP login by email the next screen is SetPasswordActivity, and the server has
        // cleared the used code.
        assertEquals(SetPasswordActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertFalse(data().userByEmail("ben@example.org").has("otp"));
    }

    @Test
    public void onboardingPictureIsPickedCroppedAndUploaded() throws Exception {
        start();
        signedIn("chen@example.org");
        JsonObject user = data().userByEmail("chen@example.org");
        // The current thumbnail name, or empty text if there is none, so the wait below can tell
        // when a new one arrives.
        String before = user.has("profilePictures") ? user.getAsJsonObject("profilePictures").get("thumb").getAsString() : "";
        OnBoardingActivity onboarding = onboarding(user);
        java.io.File picture = new java.io.File(context.getCacheDir(), "chen.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery's answer (request 103), then the crop screen's.
        shadowOf(onboarding).callOnActivityResult(103, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(picture)));
        org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadowOf(onboarding).getNextStartedActivityForResult();
        // The crop screen must be started with UCrop's own request code.
        assertEquals(com.yalantis.ucrop.UCrop.REQUEST_CROP, crop.requestCode);
        com.yalantis.ucrop.UCropActivity cropper = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, crop.intent).setup().get();
        shadowOf(onboarding).callOnActivityResult(crop.requestCode, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The thumbnail name changes once the upload reaches the server.
        until(() -> user.has("profilePictures")
                && !before.equals(user.getAsJsonObject("profilePictures").get("thumb").getAsString()), "the uploaded picture");
        String name = user.getAsJsonObject("profilePictures").get("thumb").getAsString();
        // The uploaded bytes are read back from the server under profile/thumb/ and the new name.
        byte[] uploaded = data().image("profile/thumb/" + name);
        // The 40 x 30 picture, cropped to the square that onboarding asks for.
        android.graphics.Bitmap square = android.graphics.BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        // Cropping 40 x 30 to a square keeps the shorter side, which gives 30 x 30.
        assertEquals(30, square.getWidth());
        assertEquals(30, square.getHeight());
    }
}
