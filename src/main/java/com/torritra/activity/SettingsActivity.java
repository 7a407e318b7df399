/*
 * Runs the settings screen for a logged-in user. onCreate colours the status bar and toolbar from
 * stored preferences and shows or hides rows from stored flags and a cached GDPR record in Realm.
 * It then wires each row either to another activity or to the in-place notification pane. Logout
 * starts from the logout row or from onSelected("YES"), calls logoutUser, and only on a 200 reply
 * runs the socket disconnect and then logout(), which wipes the session preferences and restarts
 * at LoginActivity. The socket step must run before logout() because disconnectListener reads the
 * access token that logout() blanks.
 */
package com.torritra.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.application.ChatApplication;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CustomGridLayoutManager;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.Gdpr;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.reponsemodels.MainResponse;

import app.feed.listener.SelectCallback;

import io.realm.Realm;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings screen with a main list and a notification sub-pane in the same layout. The back arrow
 * and the back key close the sub-pane before they close the screen. The static instance is set in
 * onCreate, and cleared in onDestroy, so that onSelected can be reached from outside.
 */
public class SettingsActivity extends AppCompatActivity implements SelectCallback {
    private Toolbar toolbar;
    private LinearLayout deactivateAccountLayout, resetPasswordLayout, notificationLayout, logoutLayout;
    private String themeColor, statusBarColor;
    private RecyclerView recyclerView;
    private GeneralHelper helper;
    private CustomGridLayoutManager layoutManager;
    private ApiRequestManager apiClient;
    private LinearLayout settingsMainLayout, notificationMainLayout, pushNotificationLayout, smsNotificationLayout, emailNotificationLayout;
    /**
     * Stays null when the device is offline or the activity is already finishing, so both response
     * callbacks check for null before dismissing.
     */
    private LoadingDialog progressDialog = null;
    public static SelectCallback instance;
    private TextView pushNotificationLabel, emailNotificationLabel, smsNotificationLabel;
    private View resetPasswordView, privacyPolicyView;
    private LinearLayout privacyLayout;
    private Typeface typeface;
    private TextView titleText;
    /**
     * Starts as an empty string so the equalsIgnoreCase checks have a value to test when no
     * "camefrom" extra is given; the value "NotificationSettings" opens the screen on the
     * notification pane and makes back and up close the whole screen.
     */
    private String cameFrom = "";
    /**
     * Shared socket taken from the application object; in this screen it is used only during
     * logout.
     */
    private Socket chatSocket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // The two colours are kept as strings and parsed with Color.parseColor, which throws
        // IllegalArgumentException for text it cannot parse, so these preferences must hold a
        // colour string such as "#RRGGBB" before this screen opens.
        apiClient = ApiRequestManager.getInstance(this);
        helper = new GeneralHelper(this);
        themeColor = helper.getStringPref(AppConstants.eventColor);
        statusBarColor = helper.getStringPref(AppConstants.statusBarColor);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
        instance = this;

        ChatApplication app = (ChatApplication) getApplication();
        chatSocket = app.getSocket();
        // The layout flags let content draw behind the status bar; on Lollipop and later,
        // FLAG_TRANSLUCENT_STATUS is cleared because setStatusBarColor has no effect while the
        // translucent flag is set.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            final int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(flags);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(statusBarColor));
                window.getDecorView().setSystemUiVisibility(flags);
            }
        }

        // The extra is read with the lowercase key "camefrom"; the intents this screen sends use
        // the key "cameFrom".
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.get("camefrom") != null) {
            cameFrom = extras.getString("camefrom");
        }
        toolbar = findViewById(R.id.toolbar_filter);
        titleText = toolbar.findViewById(R.id.toolbar_title);
        titleText.setText("Settings");

        titleText.setTypeface(typeface);
        toolbar.setBackgroundColor(Color.parseColor(themeColor));
        setSupportActionBar(toolbar);
        // Shows the navigation arrow; the listener set below replaces the default up handling
        // because it is attached after setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setBackgroundColor(Color.parseColor(themeColor));

        // notificationMainLayout is still unassigned at this point, which works only because the
        // listener reads the field when clicked, after onCreate has finished.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened straight onto the notification pane, the main list was never the starting
                // view, so the arrow closes the screen instead of returning to it.
                if (cameFrom.equalsIgnoreCase("NotificationSettings")) {
                    finish();
                    overridePendingTransition(0, R.anim.slide_close);
                } else if (notificationMainLayout.getVisibility() == View.VISIBLE) {
                    notificationMainLayout.setVisibility(View.GONE);
                    settingsMainLayout.setVisibility(View.VISIBLE);
                    titleText.setText("Settings");
                } else {
                    finish();
                    overridePendingTransition(0, R.anim.slide_close);
                }
            }
        });

        recyclerView = findViewById(R.id.rvSettings);
        // A span count of 1 makes the grid lay out as a single vertical column.
        layoutManager = new CustomGridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        notificationMainLayout = findViewById(R.id.linNotificationMain);
        settingsMainLayout = findViewById(R.id.linSettingsMain);

        deactivateAccountLayout = findViewById(R.id.linDeactivateAccount);
        resetPasswordLayout = findViewById(R.id.linResetPassword);
        notificationLayout = findViewById(R.id.linNotification);
        pushNotificationLayout = findViewById(R.id.linPushNotification);
        logoutLayout = findViewById(R.id.linLogout);
        smsNotificationLabel = findViewById(R.id.tvSmsNotification);
        pushNotificationLabel = findViewById(R.id.tvPushNotification);
        smsNotificationLayout = findViewById(R.id.linSmsNotification);
        emailNotificationLayout = findViewById(R.id.linEmailNotification);
        emailNotificationLabel = findViewById(R.id.tvEmailNotification);
        TextView logoutText = findViewById(R.id.tvLogout);
        privacyLayout = findViewById(R.id.linPrivacy);
        TextView privacyView = findViewById(R.id.tvPrivacy);
        resetPasswordView = findViewById(R.id.viewResetPassword);
        privacyPolicyView = findViewById(R.id.viewPrivacyPolicy);


        // copyFromRealm gives a detached plain object, so its getters can be read without the
        // Realm query result; when no row is stored, an empty response is used so the checks below
        // run on an object rather than null.
        Realm realm = Realm.getDefaultInstance();
        StateCallResponse stateCallResponse = realm.where(StateCallResponse.class).findFirst();
        StateCallResponse response = null;
        if (stateCallResponse != null) {
            response = realm.copyFromRealm(stateCallResponse);

        }
        if (response == null)
            response = new StateCallResponse();
        // The consent flag must equal "1" exactly and is case-sensitive, unlike the other
        // preference checks here. For example, with the flag at "1" and all six GDPR values "0",
        // the row stays hidden; if any one of them is null or "1", it is shown.
        if (helper.getStringPref(AppConstants.isShowConsentSetting).equals("1") && response.getData() != null && response.getData().getGdpr() != null) {
            Gdpr gdpr = response.getData().getGdpr();
            // Privacy entry is shown as soon as any GDPR option is not explicitly "0"
            if (gdpr != null && (gdpr.getIs_opt_out_attendee() == null || !gdpr.getIs_opt_out_attendee().equalsIgnoreCase("0")
                    || gdpr.getIsOptOutChat() == null || !gdpr.getIsOptOutChat().equalsIgnoreCase("0")
                    || gdpr.getIsOptOutMeeting() == null || !gdpr.getIsOptOutMeeting().equalsIgnoreCase("0")
                    || gdpr.getIsShowLegal() == null || !gdpr.getIsShowLegal().equalsIgnoreCase("0")
                    || gdpr.getIsAttendeeCanRequestDeleteData() == null || !gdpr.getIsAttendeeCanRequestDeleteData().equalsIgnoreCase("0")
                    || gdpr.getIsShowContactInfo() == null || !gdpr.getIsShowContactInfo().equalsIgnoreCase("0"))) {
                privacyLayout.setVisibility(View.VISIBLE);
                privacyPolicyView.setVisibility(View.VISIBLE);
            } else {
                privacyLayout.setVisibility(View.GONE);
                privacyPolicyView.setVisibility(View.GONE);
            }
        } else {
            privacyLayout.setVisibility(View.GONE);
            privacyPolicyView.setVisibility(View.GONE);
        }
        // The main pane starts visible; the notification pane is shown only by the notification
        // row's click.
        settingsMainLayout.setVisibility(View.VISIBLE);

        logoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The device-token write runs on its own thread, so it is not ordered against the
                // logout request or the socket body built later.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        helper.putStringPref(AppConstants.deviceToken, "");
                    }
                });
                thread.start();
                // Called only for its side effect; the returned token is discarded.
                FirebaseInstanceId.getInstance().getToken();
                logoutUser();
            }
        });

        deactivateAccountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), DeactivateAccountActivity.class);
                startActivity(intent);
            }
        });

        resetPasswordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), ResetPasswordActivity.class);
                startActivity(intent);
            }
        });

        // Swaps panes inside this activity instead of starting a new one; the up arrow and the
        // back key reverse the swap.
        notificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notificationMainLayout.setVisibility(View.VISIBLE);
                settingsMainLayout.setVisibility(View.GONE);
                titleText.setText("Notifications");
            }
        });

        pushNotificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three notification rows open the same activity and differ only in the
                // "cameFrom" extra: "pushnotification", "smsnotification" or "emailnotification".
                Intent pushNotification = new Intent(getApplicationContext(), PushNotificationsActivity.class);
                pushNotification.putExtra("cameFrom", "pushnotification");
                startActivity(pushNotification);
            }
        });
        smsNotificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent smsNotification = new Intent(getApplicationContext(), PushNotificationsActivity.class);
                smsNotification.putExtra("cameFrom", "smsnotification");
                startActivity(smsNotification);
            }
        });
        emailNotificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent emailNotification = new Intent(getApplicationContext(), PushNotificationsActivity.class);
                emailNotification.putExtra("cameFrom", "emailnotification");
                startActivity(emailNotification);
            }
        });

        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent privacyIntent = new Intent(getApplicationContext(), PrivacyAcivity.class);
                startActivity(privacyIntent);
            }
        });


        // Only "NO" in any letter case shows the password and deactivation rows with their
        // divider; any other value, including an empty one, hides all three.
        if (helper.getStringPref(AppConstants.isOtpLogin).equalsIgnoreCase("NO")) {
            resetPasswordLayout.setVisibility(View.VISIBLE);
            deactivateAccountLayout.setVisibility(View.VISIBLE);
            resetPasswordView.setVisibility(View.VISIBLE);
        } else {
            deactivateAccountLayout.setVisibility(View.GONE);
            resetPasswordLayout.setVisibility(View.GONE);
            resetPasswordView.setVisibility(View.GONE);
        }

        if (cameFrom.equalsIgnoreCase("NotificationSettings")) {
            // performClick runs the notification listener at once, so it has to come after that
            // listener is attached above.
            notificationLayout.performClick();
        }
        // Runs last because it needs the three notification labels, which are looked up earlier in
        // onCreate.
        applyIconTint();
    }


    @Override
    public void onSelected(String str) {
        // Any answer other than "YES" in any letter case leaves the user logged in; the logout
        // steps match the logout row's click handler.
        if (str.equalsIgnoreCase("YES")) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    helper.putStringPref(AppConstants.deviceToken, "");
                }
            });
            thread.start();
            FirebaseInstanceId.getInstance().getToken();
            logoutUser();
        }
    }

    private void logoutUser() {
        // When offline, only a toast is shown: no request is sent and no local session data is
        // cleared.
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (!isFinishing()) {
                // Skipped while the activity is finishing, because showing a dialog on a window
                // that is closing can fail.
                progressDialog = new LoadingDialog(this, false);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

            BodyParameterClass body = new BodyParameterClass(helper);
            apiClient.requestMainResponseAlt(this, "logout_user", body, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    // Any status other than 200 only shows the server message, so the session
                    // stays intact and the user remains on this screen.
                    if (response.getStatus() == 200) {
                        NotificationManager notificationManager = (NotificationManager)
                                getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null)
                            notificationManager.cancelAll();
                        // The toast is anchored to the first child of the content frame, that is,
                        // the root view of activity_settings.
                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(viewGroup, response.getMessage());
                        LoginActivity.logoutFacebook(getApplicationContext());
                        // These socket calls run before logout() clears the session, so
                        // disconnectListener builds its body from the stored preferences and
                        // emits disconnect_user while the socket is open.
                        chatSocket.off("disconnect", disconnectListener);
                        disconnectListener.call();
                        chatSocket.disconnect();
                        // logout() finishes every activity in the task, so the dialog dismissal
                        // below runs after this activity is already finishing.
                        logout();
                    } else {
                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(viewGroup, response.getMessage());
                    }

                    // Any exception from dismissing is printed instead of rethrown, so the
                    // callback never crashes after the screen has been closed.
                    try {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    try {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, "No internet connection");
        }


    }


    /**
     * Resets every stored profile field: text fields become "", the block, email and phone flags
     * become "false", and isUserLoggedIn becomes false, so later screens treat the device as
     * logged out.
     */
    private void logout() {
        helper.putStringPref(AppConstants.loggedInUserMongoId, "");
        helper.putStringPref(AppConstants.loggedInUserFirstName, "");
        helper.putStringPref(AppConstants.loggedInUserLastName, "");
        helper.putStringPref(AppConstants.loggedInUserEmail, "");
        helper.putStringPref(AppConstants.loggedInUserIsBlock, "false");
        helper.putStringPref(AppConstants.loggedInUserOrganisationName, "");
        helper.putStringPref(AppConstants.loggedInUserIsEmail, "false");
        helper.putStringPref(AppConstants.loggedInUserIsPhone, "false");
        helper.putStringPref(AppConstants.loggedInUserCountry, "");
        helper.putStringPref(AppConstants.loggedInUserState, "");
        helper.putStringPref(AppConstants.loggedInUserCity, "");
        helper.putStringPref(AppConstants.loggedInUserPhoneCode, "");
        helper.putStringPref(AppConstants.loggedInUserPhone, "");
        helper.putStringPref(AppConstants.loggedInUserDesignation, "");
        helper.putStringPref(AppConstants.loggedInUserGender, "");
        helper.putStringPref(AppConstants.loggedInUserProfileOrg, "");
        helper.putStringPref(AppConstants.loggedInUserProfileThumb, "");
        helper.putStringPref(AppConstants.loggedInUserId, "");
        helper.putStringPref(AppConstants.loggedInUserAbout, "");
        helper.putStringPref(AppConstants.loggedInUserLookingFor, "");
        helper.putStringPref(AppConstants.loggedInUserOffering, "");
        helper.putStringPref(AppConstants.loggedInUserIndustry, "");
        helper.putStringPref(AppConstants.loggedInUserActivityLevel, "");
        helper.putStringPref(AppConstants.accessToken, "");
        helper.putStringPref(AppConstants.loggedInUserNext, "");
        helper.putBooleanPref(AppConstants.isUserLoggedIn, false);
        helper.putStringPref("offering_ids", "");
        helper.putStringPref("looking_for_ids", "");
        helper.putStringPref("industry_editprofile_ids", "");
        helper.putStringPref(AppConstants.loggedInRole, "");

        // Initialising the SDK first makes the stored Facebook token readable through AccessToken.
        FacebookSdk.sdkInitialize(getApplicationContext());
        if (AccessToken.getCurrentAccessToken() != null) {
            if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                try {
                    // Deleting "/me/permissions/" revokes the app's Facebook grant;
                    // LoginManager.logOut runs in the callback whatever the graph response holds,
                    // and it is skipped entirely when there is no token or no network.
                    new GraphRequest(
                            AccessToken.getCurrentAccessToken(),
                            "/me/permissions/",
                            null,
                            HttpMethod.DELETE,
                            new GraphRequest.Callback() {
                                @Override
                                public void onCompleted(GraphResponse graphResponse) {
                                    LoginManager.getInstance().logOut();
                                    Log.e("LoginSocial", "Logout from facebook !");
                                }
                            }).executeAsync();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // finishAffinity closes this task's activities first, so LoginActivity is left as the only
        // screen and back cannot return to the settings.
        finishAffinity();
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reference is cleared only if it still points here, so a newer SettingsActivity that
        // set itself before this one was destroyed keeps its registration.
        if (instance == this)
            instance = null;
    }

    @Override
    public void onBackPressed() {
        if (cameFrom.equalsIgnoreCase("NotificationSettings")) {
            super.onBackPressed();
        } else if (notificationMainLayout.getVisibility() == View.VISIBLE) {
            notificationMainLayout.setVisibility(View.GONE);
            settingsMainLayout.setVisibility(View.VISIBLE);
            titleText.setText("Settings");
        } else {
            super.onBackPressed();
        }
    }


    public void applyIconTint() {
        // getCompoundDrawables returns four slots (start or left, top, end or right, bottom), with
        // null where no icon is set, so all three arrays share the length the loop takes from the
        // first.
        Drawable[] pushNotificationDrawable = pushNotificationLabel.getCompoundDrawables();
        Drawable[] smsNotificationDrawable = smsNotificationLabel.getCompoundDrawables();
        Drawable[] emailNotificationDrawable = emailNotificationLabel.getCompoundDrawables();

        for (int i = 0; i < pushNotificationDrawable.length; i++) {
            if (pushNotificationDrawable[i] != null) {
                // SRC_IN keeps the icon's shape and alpha but replaces its colour; for example,
                // with themeColor "#FF5722", an icon of any colour is drawn fully in that orange.
                pushNotificationDrawable[i].setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
            }
            if (smsNotificationDrawable[i] != null) {
                smsNotificationDrawable[i].setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
            }
            if (emailNotificationDrawable[i] != null) {
                emailNotificationDrawable[i].setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /**
     * Called at logout before the session is cleared. It reads the prefs at the moment it runs. A
     * JSONException only drops the fields not yet added, and the emit still happens.
     */
    public Emitter.Listener disconnectListener = new Emitter.Listener() {
        // The args are ignored, so it can be called directly with none, as logoutUser does.
        @Override
        public void call(Object... args) {
            JSONObject jsonObject = new JSONObject();
            try {
                // Every value except device_type and the timestamp is read from preferences at the
                // time of the call, so a field cleared before this runs is sent as that cleared
                // value.
                jsonObject.put("event_id", helper.getStringPref(AppConstants.eventId));
                jsonObject.put("organiser_id", helper.getStringPref(AppConstants.organizerId));
                jsonObject.put("api_key", helper.getStringPref(AppConstants.apiKey));
                jsonObject.put("access_token", helper.getStringPref(AppConstants.accessToken));
                jsonObject.put("device_token", helper.getStringPref(AppConstants.deviceToken));
                // device_type comes from a fixed constant, not from preferences.
                jsonObject.put("device_type", AppConstants.platformAndroid);
                jsonObject.put("device_name ", helper.getStringPref(AppConstants.deviceName));
                jsonObject.put("app_version ", helper.getStringPref(AppConstants.appVersion));
                jsonObject.put("ip", helper.getStringPref(AppConstants.deviceIp));
                jsonObject.put("lat", helper.getStringPref(AppConstants.latitude));
                jsonObject.put("lng", helper.getStringPref(AppConstants.longitude));
                // The timestamp is sent as a decimal string of milliseconds, not as a JSON number.
                jsonObject.put("current_time_stamp ", String.valueOf(helper.currentTimeMillis()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            System.out.println("Something with socket emit -- disconnect_user");
            // The emit happens even if building the JSON failed part way, sending whatever fields
            // were added before the exception.
            chatSocket.emit("disconnect_user", jsonObject);
            System.out.println("Something with socket disconnected Chat Application");
        }
    };
}
