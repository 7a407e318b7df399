/*
 * Picks the first screen after launch. onCreate checks the network, shows the progress bar and
 * starts StateCallLoader, which reports to navigationCallback. On status "200" the callback opens
 * the intro once. After that it opens the terms screen while consent is required and not yet
 * given; otherwise it records the terms as accepted and follows afterTerms. In each of these cases
 * it then finishes the splash. afterTerms is static, so TermsAndConditionsActivity reaches the
 * same choice after its accept button.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.torritra.aarambh2019.R;
import com.torritra.api.StateCallLoader;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;

/**
 * The launcher, also opened by a tapped push notification. It runs the state call and then opens
 * the screen the stored flags select: the intro on the first start, the terms while consent is
 * pending, then login, onboarding or the main screen.
 */
public class SplashActivity extends AppCompatActivity {

    private GeneralHelper generalHelper;
    private ProgressBar progressBar;

    /** Same rules as PreviewAppActivity's navigationCallback. */
    private StateCallLoader.StateCallListener navigationCallback = (status, msg, stateCallData) -> {
        progressBar.setVisibility(View.GONE);
        if (status != null && status.equalsIgnoreCase("200")) {
            SharedPreferences pref = getSharedPreferences("ShaPreferences", 0);
            Intent intent;
            // The flag defaults to true, so a fresh install sees the intro. It is written false
            // with commit, synchronously, before the intro starts, so the intro shows only on the
            // first successful launch.
            if (pref.getBoolean("firstTimeIntroScreen", true)) {
                pref.edit().putBoolean("firstTimeIntroScreen", false).commit();
                intent = new Intent(this, IntroductionActivity.class);
            } else if (!generalHelper.getBooleanPref(AppConstants.termsAndConditionAccepted)
                    && generalHelper.getStringPref(AppConstants.isShowConsentSetting).equals("1")) {
                // Terms open only when they are not yet accepted and isShowConsentSetting is
                // exactly "1"; any other value skips consent.
                intent = new Intent(this, TermsAndConditionsActivity.class);
            } else {
                // Reaching this branch without the terms screen still records the terms as
                // accepted, so later launches skip the consent check.
                generalHelper.putBooleanPref(AppConstants.termsAndConditionAccepted, true);
                intent = afterTerms(this, generalHelper);
            }
            startActivity(intent);
            // Finishing the splash keeps back navigation on the next screen from returning to it.
            finish();
        } else if (msg != null && !msg.isEmpty()) {
            // A failed call only shows its message; the progress bar is already hidden and the
            // user stays on the splash.
            generalHelper.showToast(null, msg);
        }
    };

    /**
     * The screen after accepted terms: onboarding or the main screen for a logged-in user, login
     * when it is compulsory, else the main screen.
     */
    public static Intent afterTerms(Activity activity, GeneralHelper generalHelper) {
        Intent intent;
        // A logged-in user never reaches login. Onboarding needs isOnboarding "1" and
        // onboardingDone other than "YES", case ignored. For example, isOnboarding "1" with
        // onboardingDone "" opens OnBoardingActivity, while onboardingDone "yes" opens the main
        // screen.
        if (generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
            if (generalHelper.getStringPref(AppConstants.isOnboarding).equalsIgnoreCase("1")
                    && !generalHelper.getStringPref(AppConstants.onboardingDone).equalsIgnoreCase("YES")) {
                intent = new Intent(activity, OnBoardingActivity.class);
                // The onboarding screen gets cameFrom "LoginActivity" and the profile fields
                // stored in preferences, as if arriving from login.
                intent.putExtra("cameFrom", "LoginActivity");
                intent.putExtra("designation", generalHelper.getStringPref(AppConstants.loggedInUserDesignation));
                // First and last name are joined with one space, so two empty names give " ".
                intent.putExtra("name", generalHelper.getStringPref(AppConstants.loggedInUserFirstName) + " "
                        + generalHelper.getStringPref(AppConstants.loggedInUserLastName));
                intent.putExtra("profileImg", generalHelper.getStringPref(AppConstants.loggedInUserProfileOrg));
                intent.putExtra("targetId", generalHelper.getStringPref(AppConstants.loggedInUserMongoId));
            } else {
                intent = new Intent(activity, MainActivityWithSidePanel.class);
            }
        } else if (generalHelper.getStringPref(AppConstants.isLoginCompulsory).equalsIgnoreCase("YES")) {
            // Login is forced only when isLoginCompulsory is "YES" in any case; any other value
            // lets a guest go straight to the main screen.
            intent = new Intent(activity, LoginActivity.class);
        } else {
            intent = new Intent(activity, MainActivityWithSidePanel.class);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        generalHelper = new GeneralHelper(getApplicationContext());
        progressBar = findViewById(R.id.progressBar);

        // Without a network no state call is made and the splash stays open with a toast; nothing
        // here retries.
        if (NetworkUtils.isNetworkAvailable(this)) {
            progressBar.setVisibility(View.VISIBLE);
            new StateCallLoader(this, "SplashActivity", false, navigationCallback);
        } else {
            generalHelper.showToast(null, "No internet connection");
        }
    }
}
