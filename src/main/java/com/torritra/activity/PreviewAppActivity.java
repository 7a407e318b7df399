/*
 * Implements the preview-app entry screen, where a user enters an event id and an event code to
 * load that event. Submitting validates both fields and sends a "preview_app" request. A 200 reply
 * with data stores the returned event id, api key and organiser id in preferences, under both
 * preview-specific keys and the keys used for the active event. It then starts a StateCallLoader,
 * whose callback, navigationCallback, reads preferences to choose the next screen and finishes
 * this one. onCreate resets the intro flag and terms acceptance first, so those routing decisions
 * start from known values. Two listeners adapt the layout when the keyboard opens and swap the
 * field underline views on focus.
 */
package com.torritra.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.api.StateCallLoader;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.reponsemodels.MainResponse;

/**
 * Also acts as the focus listener for both edit texts, so one onFocusChange method serves the two
 * fields.
 */
public class PreviewAppActivity extends AppCompatActivity implements View.OnFocusChangeListener {

    private Typeface typeface;
    private Activity activity;
    private Context context;
    private GeneralHelper generalHelper;
    private View closeView, eventCodeInactiveView,
            eventIdActiveView, eventIdInactiveView, eventCodeActiveView;
    private Button submitButton;
    private ProgressBar progressBar;
    private StateCallResponse stateCallResponse;
    private RelativeLayout previewRootLayout, torritraLayout, semiCircleLayout;
    private EditText eventIdEditText, eventCodeEditText;
    private TextInputLayout inputLayoutEventId, inputLayoutEventCode;
    private Window window;
    private ScrollView scrollView;
    private ApiRequestManager apiClient;
    /**
     * Public and mutable, and parsed with Color.parseColor in initViews, so it must hold a colour
     * string that method accepts or initViews throws IllegalArgumentException.
     */
    public static String accentColor = "#717fb6";

    /**
     * Called by the StateCallLoader created in startSplash. Only a status string equal to "200",
     * ignoring case, leads to navigation. Any other status just hides the progress bar and leaves
     * the user on this screen to try again.
     */
    private StateCallLoader.StateCallListener navigationCallback = (status, msg, stateCallData) -> {
        if (status.equalsIgnoreCase("200")) {
            SharedPreferences pref = getSharedPreferences("ShaPreferences", 0);
            SharedPreferences.Editor editor = pref.edit();

            Intent intent;
            // The intro is shown only while the flag is still true and the stored event id is
            // neither of the two listed values. onCreate sets the flag to true, so the first
            // successful load in this screen qualifies. Clearing it here means a later callback
            // skips the intro.
            if ((pref.getBoolean("firstTimeIntroScreen", true)) && !generalHelper.getStringPref(AppConstants.eventId).equalsIgnoreCase("481") && !generalHelper.getStringPref(AppConstants.eventId).equalsIgnoreCase("475")) {
                editor.putBoolean("firstTimeIntroScreen", false);
                editor.commit();
                intent = new Intent(activity, IntroductionActivity.class);
                // Only the intro route receives the state-call data as the "stateCallModel" extra.
                intent.putExtra("stateCallModel", stateCallData);
            } else {
                // onCreate stores false for this key, so this branch runs only if it was set to
                // true again before this callback.
                if (generalHelper.getBooleanPref(AppConstants.termsAndConditionAccepted)) {
                    if (generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                        // Onboarding is chosen when isOnboarding is "1" and onboardingDone is not
                        // "YES". The name extra joins first and last name with a space, so an
                        // empty first name yields " Lastname".
                        if (generalHelper.getStringPref(AppConstants.isOnboarding).equalsIgnoreCase("1") && !generalHelper.getStringPref(AppConstants.onboardingDone).equalsIgnoreCase("YES")) {
                            String firstNamePref = generalHelper.getStringPref(AppConstants.loggedInUserFirstName);
                            String lastNamePref = generalHelper.getStringPref(AppConstants.loggedInUserLastName);
                            intent = new Intent(getApplicationContext(), OnBoardingActivity.class);
                            intent.putExtra("cameFrom", "LoginActivity");
                            intent.putExtra("designation", generalHelper.getStringPref(AppConstants.loggedInUserDesignation));
                            intent.putExtra("name", firstNamePref + " " + lastNamePref);
                            intent.putExtra("profileImg", generalHelper.getStringPref(AppConstants.loggedInUserProfileOrg));
                            intent.putExtra("targetId", generalHelper.getStringPref(AppConstants.loggedInUserMongoId));
                        } else {
                            intent = new Intent(activity, MainActivityWithSidePanel.class);
                        }
                    } else if (generalHelper.getStringPref(AppConstants.isLoginCompulsory).equalsIgnoreCase("YES")) {
                        intent = new Intent(activity, LoginActivity.class);
                    } else {
                        intent = new Intent(activity, MainActivityWithSidePanel.class);
                    }
                } else {
                    // Terms not yet accepted: the consent screen is shown when
                    // isShowConsentSetting equals "1". Otherwise terms are recorded as accepted
                    // and the same login and onboarding routing as above applies.
                    if (generalHelper.getStringPref(AppConstants.isShowConsentSetting).equals("1")) {
                        intent = new Intent(activity, TermsAndConditionsActivity.class);
                    } else {
                        generalHelper.putBooleanPref(AppConstants.termsAndConditionAccepted, true);
                        if (!generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                            if (generalHelper.getStringPref(AppConstants.isLoginCompulsory).equalsIgnoreCase("YES")) {
                                intent = new Intent(getApplicationContext(), LoginActivity.class);
                            } else {
                                intent = new Intent(getApplicationContext(), MainActivityWithSidePanel.class);
                            }
                        } else {
                            if (generalHelper.getStringPref(AppConstants.isOnboarding).equalsIgnoreCase("1") && !generalHelper.getStringPref(AppConstants.onboardingDone).equalsIgnoreCase("YES")) {
                                String firstNamePref = generalHelper.getStringPref(AppConstants.loggedInUserFirstName);
                                String lastNamePref = generalHelper.getStringPref(AppConstants.loggedInUserLastName);
                                intent = new Intent(getApplicationContext(), OnBoardingActivity.class);
                                intent.putExtra("cameFrom", "LoginActivity");
                                intent.putExtra("designation", generalHelper.getStringPref(AppConstants.loggedInUserDesignation));
                                intent.putExtra("name", firstNamePref + " " + lastNamePref);
                                intent.putExtra("profileImg", generalHelper.getStringPref(AppConstants.loggedInUserProfileOrg));
                                intent.putExtra("targetId", generalHelper.getStringPref(AppConstants.loggedInUserMongoId));
                            } else {
                                intent = new Intent(getApplicationContext(), MainActivityWithSidePanel.class);
                            }
                        }
                    }
                }
            }
            // finish runs after startActivity, so this screen leaves the back stack once the next
            // screen is launched.
            startActivity(intent);
            try {
                progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        } else {
            try {
                progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Order matters here: the content view must be set before initViews looks up views, and
     * generalHelper must exist before the typeface that initViews applies is loaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_app);
        this.activity = this;
        this.context = getApplicationContext();
        this.generalHelper = new GeneralHelper(context);
        this.typeface = generalHelper.loadFont(AppConstants.robotoRegularFont);
        // Draws content behind a white status bar. On API 23 and later, the last
        // setSystemUiVisibility call replaces the earlier flags and adds the light status bar
        // flag, so the bar icons are dark on white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            window =getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.WHITE);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(Color.WHITE);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }


            }
        }

        // Each creation resets the intro flag to true and terms acceptance to false, so
        // navigationCallback's first-time and consent branches are evaluated afresh after every
        // preview load.
        SharedPreferences pref = getSharedPreferences("ShaPreferences", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("firstTimeIntroScreen", true);
        editor.commit();
        generalHelper.putBooleanPref(AppConstants.termsAndConditionAccepted, false);
        generalHelper.logScreenView(context, "preview_activity");
        // The stored device token is cleared on a background thread; the getToken result below is
        // not kept by this method.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                generalHelper.putStringPref(AppConstants.deviceToken, "");
            }
        });
        thread.start();
        FirebaseInstanceId.getInstance().getToken();
        // A session refresh is requested only for a user already marked logged in, with no dialog
        // passed.
        if (generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
            generalHelper.refreshUserSession(context, (Dialog) null);
        }

        // The click and layout listeners below use views that initViews looks up, so it must run
        // first.
        initViews();
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event id is checked before the code, so only one message shows at a time.
                // The request starts only when both trimmed values are non-empty, and those
                // trimmed values are what is sent. Messages are anchored to the first child of the
                // content view.
                if ((eventIdEditText).getText().toString().trim().isEmpty()) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, getResources().getString(R.string.please_enter_event_id));
                } else if ((eventCodeEditText).getText().toString().trim().isEmpty()) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, getResources().getString(R.string.please_enter_event_code));
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    generalHelper.hideKeyboard(activity);
                    requestPreviewApp((eventIdEditText).getText().toString().trim(), (eventCodeEditText).getText().toString().trim());
                }
            }
        });
        // heightDiff is the part of the root view below the visible frame. For example, with a
        // root height of 2000 px and a visible bottom of 1500, the difference is 500, which is
        // above 300, so the compact layout is used. A visible bottom of 1900 gives 100, so the
        // normal layout is restored.
        previewRootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                previewRootLayout.getWindowVisibleDisplayFrame(r);
                int heightDiff = previewRootLayout.getRootView().getHeight() - r.bottom;
                // The keyboard counts as open when it hides more than 15% of the root view
                if (heightDiff > previewRootLayout.getRootView().getHeight() * 0.15) {
                    // In the compact layout the semicircle gets weight 2 instead of 1.1 and the
                    // branding layout is hidden. This leaves more space for the fields while the
                    // keyboard is up.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            0,
                            2);
                    semiCircleLayout.setLayoutParams(layoutParams);
                    scrollView.setBackgroundColor(getResources().getColor(R.color.background));
                    torritraLayout.setVisibility(View.GONE);
                    // window is assigned in onCreate only on API 16 and later, and is used here
                    // only on API 21 and later, so it is set whenever this line runs.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        window.setStatusBarColor(Color.TRANSPARENT);
                    }
                }
                else
                {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            0,
                            1.1f);
                    semiCircleLayout.setLayoutParams(layoutParams);
                    scrollView.setBackgroundColor(getResources().getColor(R.color.white));
                    torritraLayout.setVisibility(View.VISIBLE);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        window.setStatusBarColor(Color.WHITE);
                    }

                }
            }
        });

        // Closing ends the whole process rather than just finishing this activity.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.exit(0);
            }
        });
    }

    /**
     * With no network, only the progress bar is hidden and a message shown; the submit button is
     * not touched. Otherwise the button stays disabled until onMainResponse or onError runs, which
     * blocks duplicate submits.
     */
    public void requestPreviewApp(String mEventId, String mEventCode) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            BodyParameterClass bodyParameters = new BodyParameterClass(generalHelper);
            bodyParameters.event_id = mEventId;
            bodyParameters.code = mEventCode;
            submitButton.setEnabled(false);
            apiClient.requestMainResponse(activity, "preview_app", bodyParameters, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    if (response != null) {
                        // The status here is compared as an int. Only 200 with non-null data
                        // stores values and continues to startSplash.
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                if (response.getData().getEventId() != null) {
                                    // The "" + prefix turns each value into a string. Event id and
                                    // organiser id are stored whenever non-null, but the api key
                                    // only when it is also non-empty. A missing field leaves the
                                    // earlier stored value in place.
                                    generalHelper.putStringPref(AppConstants.previewAppEventId, "" + response.getData().getEventId());
                                    generalHelper.putStringPref(AppConstants.eventId, "" + response.getData().getEventId());
                                }
                                if (response.getData().getApiKey() != null && !response.getData().getApiKey().isEmpty()) {
                                    generalHelper.putStringPref(AppConstants.previewAppApiKey, "" + response.getData().getApiKey());
                                    generalHelper.putStringPref(AppConstants.apiKey, "" + response.getData().getApiKey());
                                }
                                if (response.getData().getOrganiserId() != null) {
                                    generalHelper.putStringPref(AppConstants.previewAppOrganiserId, "" + response.getData().getOrganiserId());
                                    generalHelper.putStringPref(AppConstants.organizerId, "" + response.getData().getOrganiserId());
                                }
                                // startSplash runs after the event id is stored, and
                                // navigationCallback later reads that stored event id.
                                generalHelper.putBooleanPref(AppConstants.isPreviewAppLoggedIn, true);
                                startSplash();
                            } else {
                                try {
                                    progressBar.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            try {
                                progressBar.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The server message is shown only when it is present and non-empty;
                            // otherwise the failure is silent apart from the hidden progress bar.
                            if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                generalHelper.showToast(viewGroup, response.getMessage());
                            }
                        }
                    } else {
                        try {
                            progressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The button is re-enabled on every response path, including success, where
                    // startSplash has already been called.
                    submitButton.setEnabled(true);
                }

                @Override
                public void onError(String error) {
                    // The error text is not shown; the user only sees the progress bar hide and
                    // the button become usable again.
                    submitButton.setEnabled(true);
                    try {
                        progressBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            try {
                progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            generalHelper.showToast(viewGroup, "No internet connection");
        }
    }

    /**
     * A gained focus hides the grey underline and shows and animates the accent-coloured one; a
     * lost focus reverses this. The animation is loaded anew on each call. Views other than the
     * two edit texts fall to the default case and are ignored.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_text);
        switch (v.getId()) {
            case R.id.etEventCode:
                if (hasFocus) {
                    eventCodeInactiveView.setVisibility(View.GONE);
                    eventCodeActiveView.setVisibility(View.VISIBLE);
                    eventCodeActiveView.startAnimation(animation);
                } else {
                    eventCodeInactiveView.setVisibility(View.VISIBLE);
                    eventCodeActiveView.setVisibility(View.GONE);
                    eventCodeInactiveView.startAnimation(animation);
                }
                break;
            case R.id.etEventId:
                if (hasFocus) {
                    eventIdInactiveView.setVisibility(View.GONE);
                    eventIdActiveView.setVisibility(View.VISIBLE);
                    eventIdActiveView.startAnimation(animation);
                } else {
                    eventIdInactiveView.setVisibility(View.VISIBLE);
                    eventIdActiveView.setVisibility(View.GONE);
                    eventIdInactiveView.startAnimation(animation);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The next screen is chosen in navigationCallback, which the StateCallLoader invokes with its
     * result. Going offline between the request and this call hides the progress bar and shows the
     * same no-connection message as requestPreviewApp.
     */
    public void startSplash() {
        try {
            if (NetworkUtils.isNetworkAvailable(this)) {
                new StateCallLoader(activity, "SplashActivity", false, navigationCallback);
            } else {
                try {
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                generalHelper.showToast(viewGroup, "No internet connection");
            }
        } catch (Exception e) {
            // An exception from creating the loader is only printed, and the progress bar is not
            // hidden on this path.
            System.out.println("Something with splash screen exception -- " + e.getMessage());
        }
    }

    public void initViews() {
        // The API client is obtained through getInstance with the application context, not created
        // per screen.
        this.apiClient = ApiRequestManager.getInstance(context);
        this.scrollView = findViewById(R.id.scrollView);
        this.submitButton = findViewById(R.id.btnSubmit);
        this.eventIdEditText = findViewById(R.id.etEventId);
        this.eventCodeEditText = findViewById(R.id.etEventCode);
        this.previewRootLayout = findViewById(R.id.relativePreviewApp);
        LinearLayout linearLayout1 = findViewById(R.id.linearBackground);
        this.torritraLayout = findViewById(R.id.linearTorritra);
        this.semiCircleLayout = findViewById(R.id.relSemiCircle);
        this.closeView = findViewById(R.id.closeView);
        this.progressBar = findViewById(R.id.progressBar);
        this.eventCodeInactiveView = findViewById(R.id.eventCodeInactive);
        this.eventCodeActiveView = findViewById(R.id.eventCodeActive);
        this.eventIdActiveView = findViewById(R.id.eventIdActive);
        this.eventIdInactiveView = findViewById(R.id.eventIdInactive);
        this.inputLayoutEventId = findViewById(R.id.input_layout_event_id);
        this.inputLayoutEventCode = findViewById(R.id.input_layout_event_code);

        eventIdEditText.setTypeface(typeface);
        eventCodeEditText.setTypeface(typeface);
        // Registering this activity here is what routes focus changes of both fields to
        // onFocusChange.
        eventIdEditText.setOnFocusChangeListener(this);
        eventCodeEditText.setOnFocusChangeListener(this);

        // All accent-coloured parts, namely the active underlines, hint colour, submit button and
        // spinner, take the same accentColor value at view setup.
        eventCodeActiveView.setBackgroundColor(Color.parseColor(accentColor));
        eventIdActiveView.setBackgroundColor(Color.parseColor(accentColor));
        generalHelper.setHintColor(Color.parseColor(accentColor), inputLayoutEventId);
        generalHelper.setHintColor(Color.parseColor(accentColor), inputLayoutEventCode);
        submitButton.setBackgroundColor(Color.parseColor(accentColor));

        // SRC_IN tints the spinner's drawable with the accent colour while keeping the drawable's
        // own shape.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(accentColor), PorterDuff.Mode.SRC_IN);
    }
}
