/*
 * Builds the settings screen and runs logout. onCreateView themes the toolbar and status bar from
 * the stored event colour. It shows or hides rows from stored preferences and the cached Realm
 * state, and links each row to an activity. It also stores context, activity, helper, socket and
 * colour in fields, so logout, onSelected and tintIcons depend on it having run first. Logout goes
 * through the "logout_user" request; only a 200 status emits "disconnect_user" on the socket,
 * disconnects, clears session preferences and restarts at LoginActivity. The static instance lets
 * onSelected("YES") start the same logout steps as the logout row.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.activity.DeactivateAccountActivity;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.PrivacyAcivity;
import com.torritra.activity.PushNotificationsActivity;
import com.torritra.activity.ResetPasswordActivity;
import com.torritra.activity.SettingsActivity;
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

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsFragment extends Fragment implements SelectCallback {
    private TextView pushNotificationText, smsNotificationText, emailNotificationText;
    /**
     * Set in onCreateView to the fragment whose view was created most recently, so it is null
     * until the first view exists.
     */
    public static SelectCallback instance;
    private GeneralHelper helper;
    private ApiRequestManager apiService;
    private Context context;
    private Typeface typeface;
    /**
     * Colour string read from the eventColor preference; Color.parseColor in onCreateView and
     * tintIcons throws IllegalArgumentException if it cannot be parsed.
     */
    private String themeColor;
    private LinearLayout logoutLayout,resetPasswordLayout, deactivateAccountLayout, settingsLayout, pushNotificationLayout, emailNotificationLayout, smsNotificationLayout, notificationLayout, privacyLayout;
    private View resetPasswordDivider, privacyDivider;

    private CustomGridLayoutManager layoutManager;
    private RecyclerView recyclerView;
    /**
     * Socket taken from ChatApplication in onCreateView; logout and disconnectListener both use
     * it, so neither may run before the view is created.
     */
    private io.socket.client.Socket socketManager;

    private Activity activity;
    private View rootView;

    private Toolbar toolbar;
    private TextView titleView;

    /**
     * Packs the title and section ids into the arguments bundle that onCreateView reads back with
     * defaults "" and -1.
     */
    public static SettingsFragment newInstance(String title, int sectionTypeId, int sectionId) {
        SettingsFragment fragment = new SettingsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("section_type_id", sectionTypeId);
        bundle.putInt("section_id", sectionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public SettingsFragment() {
        // Required empty public constructor
    }

    /**
     * Resets each stored user field to "" (or "false" for flag fields), drops the access token and
     * marks the user logged out. Then it optionally revokes Facebook permissions, and finally
     * clears the task and opens LoginActivity.
     */
    private void clearSession(){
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

        // isUserLoggedIn is a boolean preference, unlike the string fields above, so it is reset
        // with putBooleanPref.
        helper.putBooleanPref(AppConstants.isUserLoggedIn, false);
        helper.putStringPref("offering_ids", "");
        helper.putStringPref("looking_for_ids", "");
        helper.putStringPref("industry_editprofile_ids", "");
        helper.putStringPref(AppConstants.loggedInRole, "");
        // Initialises the Facebook SDK so the current access token can be read on the next line.
        com.facebook.FacebookSdk.sdkInitialize(context);
        // Revocation is only tried when a Facebook token exists, the fragment is still attached
        // and the network is up; otherwise it is skipped without notice.
        if (com.facebook.AccessToken.getCurrentAccessToken() != null && isAdded()) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                try {
                    // Sends a Graph API DELETE on /me/permissions/ asynchronously; the local
                    // Facebook login is cleared only when that response arrives. The screen does
                    // not wait for it.
                    new com.facebook.GraphRequest(com.facebook.AccessToken.getCurrentAccessToken(), "/me/permissions/", null, com.facebook.HttpMethod.DELETE, new com.facebook.GraphRequest.Callback() {
                        @Override
                        public void onCompleted(com.facebook.GraphResponse graphResponse) {
                            com.facebook.login.LoginManager.getInstance().logOut();
                            Log.e("LoginSocial", "Logout from facebook !");
                        }
                    }).executeAsync();
                } catch (Exception e) {
                    // A failure to build or start the request is printed and the logout continues
                    // to the login screen.
                    e.printStackTrace();
                }
            }
        }
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity, so Back from LoginActivity does not return to signed-in screens.
        activity.finishAffinity();
        startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * When offline, only a "No internet connection" toast is shown. Online, a blocking dialog
     * wraps the "logout_user" request. Status 200 does the full sign-out; any other status only
     * shows the server message, and a request error only closes the dialog, leaving the user
     * signed in.
     */
    private void logout() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            // The dialog cannot be cancelled, so the screen stays blocked until onMainResponse or
            // onError dismisses it.
            final LoadingDialog loadingDialog = new LoadingDialog(context, false);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            BodyParameterClass bodyParameters = new BodyParameterClass(helper);

            apiService.requestMainResponse(activity, "logout_user", bodyParameters, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    // Only status 200 counts as success; for example a 401 reply takes the else
                    // branch and keeps the session.
                    if (mainResponse.getStatus() == 200) {
                        // Cancels every notification this app posted, so none from the old session
                        // remain after sign-out.
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            notificationManager.cancelAll();
                        }
                        // The first child of the activity's content view is used as the anchor
                        // view for helper.showToast.
                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(viewGroup, mainResponse.getMessage());
                        LoginActivity.logoutFacebook(context);
                        // These socket calls run before clearSession, so disconnectListener builds
                        // its body from the stored preferences and emits while the socket is open.
                        socketManager.off("disconnect", disconnectListener);
                        disconnectListener.call();
                        socketManager.disconnect();
                        clearSession();

                    } else {
                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(viewGroup, mainResponse.getMessage());
                    }

                    // Runs after both branches; the isShowing check avoids dismissing a dialog
                    // that is already gone.
                    if (loadingDialog.isShowing())
                        loadingDialog.dismiss();
                }

                @Override
                public void onError(String message) {
                    if (loadingDialog.isShowing())
                        loadingDialog.dismiss();
                }
            });
        } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, "No internet connection");
        }
    }

    /**
     * Builds the "disconnect_user" payload from the current preferences and emits it on
     * socketManager. Logout calls it directly after removing it from the "disconnect" event, so it
     * is emitted once, while the socket is still connected.
     */
    public io.socket.emitter.Emitter.Listener disconnectListener = new io.socket.emitter.Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject body = new JSONObject();
            // JSONObject.put throws only for a null key or non-finite number; if it does, the
            // trace is printed and the partly filled body is still emitted.
            try {
                body.put("event_id", helper.getStringPref(AppConstants.eventId));
                body.put("organiser_id", helper.getStringPref(AppConstants.organizerId));
                body.put("api_key", helper.getStringPref(AppConstants.apiKey));
                body.put("access_token", helper.getStringPref(AppConstants.accessToken));
                body.put("device_token", helper.getStringPref(AppConstants.deviceToken));
                // device_type is the fixed Android platform constant, not a stored preference.
                body.put("device_type", AppConstants.platformAndroid);
                body.put("device_name ", helper.getStringPref(AppConstants.deviceName));
                body.put("app_version ", helper.getStringPref(AppConstants.appVersion));
                body.put("ip", helper.getStringPref(AppConstants.deviceIp));
                body.put("lat", helper.getStringPref(AppConstants.latitude));
                body.put("lng", helper.getStringPref(AppConstants.longitude));
                // Current time in milliseconds from helper, sent as a string.
                body.put("current_time_stamp ", String.valueOf(helper.currentTimeMillis()));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            System.out.println("Something with socket emit login");
            socketManager.emit("disconnect_user", body);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.activity_settings, container, false);
        // context and activity are cached here for the other methods and the click listeners, and
        // stay null until this runs.
        context = getContext();
        activity = getActivity();
        instance = this;
        apiService = ApiRequestManager.getInstance(context);
        helper = new GeneralHelper(context);
        themeColor = helper.getStringPref(AppConstants.eventColor);
        helper.getStringPref(AppConstants.statusBarColor);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);

        Bundle args = getArguments();
        args.getString("title", "");
        args.getInt("section_type_id", -1);
        args.getInt("section_id", -1);

        // Casts the application to ChatApplication; the app must use that Application class or
        // this throws ClassCastException.
        socketManager = ((ChatApplication) activity.getApplication()).getSocket();

        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar_filter);
        titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        titleView.setText("Settings");
        titleView.setTypeface(typeface);

        // The following casts require the host to be MainActivityWithSidePanel. The old action bar
        // is hidden, this toolbar becomes the support action bar, and it is then coloured and
        // given the "Settings" title with the home button shown.
        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(AppConstants.eventColor))));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle("Settings");
        toolbar.setBackgroundColor(Color.parseColor(themeColor));

        // setStatusBarColor exists from API 21 on. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set
        // and the translucent flag cleared for the colour to show. The layout flags let content
        // extend under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);


        }
        // The hamburger toggles the left drawer through the static drawerLayout of
        // MainActivityWithSidePanel, so that activity must have set it before the icon is tapped.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivityWithSidePanel.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    MainActivityWithSidePanel.drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });
        recyclerView = rootView.findViewById(R.id.rvSettings);
        // Span count 1 gives the list a single column.
        layoutManager = new CustomGridLayoutManager(context, 1);
        recyclerView.setLayoutManager(layoutManager);

        LinearLayout notificationLayout = (LinearLayout) rootView.findViewById(R.id.linNotificationMain);

        settingsLayout = (LinearLayout) rootView.findViewById(R.id.linSettingsMain);
        deactivateAccountLayout = (LinearLayout) rootView.findViewById(R.id.linDeactivateAccount);
        resetPasswordLayout = (LinearLayout) rootView.findViewById(R.id.linResetPassword);
        // this. is required because a local variable with the same name holds the
        // linNotificationMain view; the field is the clickable linNotification row.
        this.notificationLayout = (LinearLayout) rootView.findViewById(R.id.linNotification);
        pushNotificationLayout = (LinearLayout) rootView.findViewById(R.id.linPushNotification);
        logoutLayout = (LinearLayout) rootView.findViewById(R.id.linLogout);
        smsNotificationText = (TextView) rootView.findViewById(R.id.tvSmsNotification);
        pushNotificationText = (TextView) rootView.findViewById(R.id.tvPushNotification);
        smsNotificationLayout = (LinearLayout) rootView.findViewById(R.id.linSmsNotification);
        emailNotificationLayout = (LinearLayout) rootView.findViewById(R.id.linEmailNotification);
        emailNotificationText = (TextView) rootView.findViewById(R.id.tvEmailNotification);
        TextView logoutText = (TextView) rootView.findViewById(R.id.tvLogout);
        privacyLayout = (LinearLayout) rootView.findViewById(R.id.linPrivacy);
        resetPasswordDivider = rootView.findViewById(R.id.viewResetPassword);
        privacyDivider = rootView.findViewById(R.id.viewPrivacyPolicy);


        // copyFromRealm detaches the first cached StateCallResponse so its getters no longer
        // depend on the Realm. When nothing is cached, a new empty response is used, so the checks
        // below never test it for null.
        Realm realmStateCalls = Realm.getDefaultInstance();
        StateCallResponse eventDetailsToSet = null;
        StateCallResponse data = realmStateCalls.where(StateCallResponse.class).findFirst();
        if (data != null)
            eventDetailsToSet = realmStateCalls.copyFromRealm(data);

        if (eventDetailsToSet == null)
            eventDetailsToSet = new StateCallResponse();

        // Privacy entry is shown when consent settings are on and at least one GDPR option is not "0"
        if (helper.getStringPref(AppConstants.isShowConsentSetting).equals("1")) {
            if (eventDetailsToSet.getData() != null) {
                if (eventDetailsToSet.getData().getGdpr() != null) {
                    Gdpr gdpr = eventDetailsToSet.getData().getGdpr();
                    // Each term is true unless the field is exactly "0" ignoring case, so a null
                    // field counts as enabled. Example: attendee opt-out "1" and the rest "0"
                    // shows the row; all six "0" hides it; attendee null and the rest "0" shows
                    // it.
                    if (gdpr != null &&
                            (!(gdpr.getIs_opt_out_attendee() != null && gdpr.getIs_opt_out_attendee().equalsIgnoreCase("0")) ||
                            !(gdpr.getIsOptOutChat() != null && gdpr.getIsOptOutChat().equalsIgnoreCase("0")) ||
                            !(gdpr.getIsOptOutMeeting() != null && gdpr.getIsOptOutMeeting().equalsIgnoreCase("0")) ||
                            !(gdpr.getIsShowLegal() != null && gdpr.getIsShowLegal().equalsIgnoreCase("0")) ||
                            !(gdpr.getIsAttendeeCanRequestDeleteData() != null && gdpr.getIsAttendeeCanRequestDeleteData().equalsIgnoreCase("0")) ||
                            !(gdpr.getIsShowContactInfo() != null && gdpr.getIsShowContactInfo().equalsIgnoreCase("0")))) {
                        privacyLayout.setVisibility(View.VISIBLE);
                        privacyDivider.setVisibility(View.VISIBLE);
                    } else {
                        // Every path that fails a condition hides both the privacy row and its
                        // divider together, so the two never disagree.
                        privacyLayout.setVisibility(View.GONE);
                        privacyDivider.setVisibility(View.GONE);
                    }
                } else {
                    privacyLayout.setVisibility(View.GONE);
                    privacyDivider.setVisibility(View.GONE);
                }
            } else {
                privacyLayout.setVisibility(View.GONE);
                privacyDivider.setVisibility(View.GONE);
            }
        } else {
            privacyLayout.setVisibility(View.GONE);
            privacyDivider.setVisibility(View.GONE);
        }

        // The main settings block is always made visible, whatever the checks above decided.
        settingsLayout.setVisibility(View.VISIBLE);

        // The stored device token is cleared on a separate thread, so that write is not ordered
        // against the logout request started on the next lines.
        logoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        helper.putStringPref(AppConstants.deviceToken, "");
                    }
                }).start();
                com.google.firebase.iid.FirebaseInstanceId.getInstance().getToken();
                logout();
            }
        });


        deactivateAccountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent toDeactivateAccountActivity = new Intent(context, DeactivateAccountActivity.class);
                startActivity(toDeactivateAccountActivity);
            }
        });

        resetPasswordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent toResetPasswordActivity = new Intent(context, ResetPasswordActivity.class);
                startActivity(toResetPasswordActivity);
            }
        });

        this.notificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FLAG_ACTIVITY_NEW_TASK is set here only. The extra key is "camefrom", while the
                // notification rows below use "cameFrom"; each receiving activity must read its
                // exact spelling.
                Intent toNotificationSettingsActivity = new Intent(context, SettingsActivity.class);
                toNotificationSettingsActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                toNotificationSettingsActivity.putExtra("camefrom", "NotificationSettings");
                startActivity(toNotificationSettingsActivity);
            }
        });

        pushNotificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Push, SMS and email rows all open PushNotificationsActivity; only the "cameFrom"
                // value ("pushnotification", "smsnotification", "emailnotification") tells them
                // apart.
                Intent toPushNotificationActivity = new Intent(context, PushNotificationsActivity.class);
                toPushNotificationActivity.putExtra("cameFrom", "pushnotification");
                startActivity(toPushNotificationActivity);
            }
        });

        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent toPrivacyActivity = new Intent(context, PrivacyAcivity.class);
                startActivity(toPrivacyActivity);
            }
        });

        smsNotificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent toPushNotificationActivity = new Intent(context, PushNotificationsActivity.class);
                toPushNotificationActivity.putExtra("cameFrom", "smsnotification");
                startActivity(toPushNotificationActivity);
            }
        });

        emailNotificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent toPushNotificationActivity = new Intent(context, PushNotificationsActivity.class);
                toPushNotificationActivity.putExtra("cameFrom", "emailnotification");
                startActivity(toPushNotificationActivity);
            }
        });

        // Only the value "No", in any case, shows reset password, deactivate account and the reset
        // divider; any other stored value, including "", hides all three.
        String isOtpLogin = helper.getStringPref(AppConstants.isOtpLogin);

        if (isOtpLogin.equalsIgnoreCase("No")) {
            resetPasswordLayout.setVisibility(View.VISIBLE);
            deactivateAccountLayout.setVisibility(View.VISIBLE);
            resetPasswordDivider.setVisibility(View.VISIBLE);
        } else {
            deactivateAccountLayout.setVisibility(View.GONE);
            resetPasswordLayout.setVisibility(View.GONE);
            resetPasswordDivider.setVisibility(View.GONE);
        }

        // Needs themeColor and the three notification text views, all set earlier in this method.
        tintIcons();

        return rootView;
    }

    /**
     * Any value other than "YES" (ignoring case) is ignored. "YES" repeats the logout row's steps:
     * token cleared on a background thread, FirebaseInstanceId token requested, then logout.
     */
    @Override
    public void onSelected(String value) {
        if (value.equalsIgnoreCase("YES")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    helper.putStringPref(AppConstants.deviceToken, "");
                }
            }).start();
            com.google.firebase.iid.FirebaseInstanceId.getInstance().getToken();
            logout();
        }
    }

    /**
     * getCompoundDrawables always returns four slots (left, top, right, bottom), so one index
     * walks all three arrays in step. Empty slots are null and skipped. SRC_IN repaints each
     * icon's visible pixels in the theme colour and keeps its shape.
     */
    public void tintIcons() {
        Drawable[] pushNotificationDrawables = pushNotificationText.getCompoundDrawables();
        Drawable[] smsNotificationDrawables = smsNotificationText.getCompoundDrawables();
        Drawable[] emailNotificationDrawables = emailNotificationText.getCompoundDrawables();

        for (int i = 0; i < pushNotificationDrawables.length; i++) {

            if (pushNotificationDrawables[i] != null)
                pushNotificationDrawables[i].setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);

            if (smsNotificationDrawables[i] != null)
                smsNotificationDrawables[i].setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);

            if (emailNotificationDrawables[i] != null)
                emailNotificationDrawables[i].setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        }
    }
}
