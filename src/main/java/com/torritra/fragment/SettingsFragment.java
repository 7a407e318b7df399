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

/**
 * Settings screen hosted by MainActivityWithSidePanel. It shows rows for notifications, privacy,
 * password reset, account deactivation and logout. It also acts as the SelectCallback stored in
 * the static instance field.
 */
public class SettingsFragment extends Fragment implements SelectCallback {
    private TextView pushNotificationText, smsNotificationText, emailNotificationText;
    /**
     * Holds the fragment whose view was created most recently, because each view creation
     * overwrites it.
     */
    public static SelectCallback instance;
    private GeneralHelper helper;
    private ApiRequestManager apiService;
    private Context context;
    private Typeface typeface;
    private String themeColor;
    private LinearLayout logoutLayout,resetPasswordLayout, deactivateAccountLayout, settingsLayout, pushNotificationLayout, emailNotificationLayout, smsNotificationLayout, notificationLayout, privacyLayout;
    private View resetPasswordDivider, privacyDivider;

    private CustomGridLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private g.b.b.e_2 socketManager;

    private Activity activity;
    private View rootView;

    private Toolbar toolbar;
    private TextView titleView;

    /**
     * The keys "title", "section_type_id" and "section_id" must match the keys read back when the
     * view is built, which fall back to "" and -1.
     */
    public static SettingsFragment newInstance(String title, int sectionTypeId, int sectionId) {
        SettingsFragment fragment = new SettingsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("section_type_id", sectionTypeId);
        bundle.putInt("section_id", sectionId);
        fragment.m(bundle);
        return fragment;
    }

    public SettingsFragment() {
        // Required empty public constructor
    }

    /**
     * Blanks every stored user field to "" (flag fields to "false") and marks the user as logged
     * out. Only then does it close the task and open LoginActivity, so the login screen starts
     * with no stored user.
     */
    private void clearSession(){
        helper.setPreference(AppConstants.loggedInUserMongoId, "");
        helper.setPreference(AppConstants.loggedInUserFirstName, "");
        helper.setPreference(AppConstants.loggedInUserLastName, "");
        helper.setPreference(AppConstants.loggedInUserEmail, "");
        helper.setPreference(AppConstants.loggedInUserIsBlock, "false");
        helper.setPreference(AppConstants.loggedInUserOrganisationName, "");
        helper.setPreference(AppConstants.loggedInUserIsEmail, "false");
        helper.setPreference(AppConstants.loggedInUserIsPhone, "false");
        helper.setPreference(AppConstants.loggedInUserCountry, "");
        helper.setPreference(AppConstants.loggedInUserState, "");
        helper.setPreference(AppConstants.loggedInUserCity, "");
        helper.setPreference(AppConstants.loggedInUserPhoneCode, "");
        helper.setPreference(AppConstants.loggedInUserPhone, "");
        helper.setPreference(AppConstants.loggedInUserDesignation, "");
        helper.setPreference(AppConstants.loggedInUserGender, "");
        helper.setPreference(AppConstants.loggedInUserProfileOrg, "");
        helper.setPreference(AppConstants.loggedInUserProfileThumb, "");
        helper.setPreference(AppConstants.loggedInUserId, "");
        helper.setPreference(AppConstants.loggedInUserAbout, "");
        helper.setPreference(AppConstants.loggedInUserLookingFor, "");
        helper.setPreference(AppConstants.loggedInUserOffering, "");
        helper.setPreference(AppConstants.loggedInUserIndustry, "");
        helper.setPreference(AppConstants.loggedInUserActivityLevel, "");
        helper.setPreference(AppConstants.accessToken, "");
        helper.setPreference(AppConstants.loggedInUserNext, "");

        helper.setBooleanPreference(AppConstants.isUserLoggedIn, false);
        helper.setPreference("offering_ids", "");
        helper.setPreference("looking_for_ids", "");
        helper.setPreference("industry_editprofile_ids", "");
        helper.setPreference(AppConstants.loggedInRole, "");
        // The permissions request below is sent only when the network is available. Any exception
        // it throws is printed and ignored, so logout carries on whatever the outcome.
        com.facebook.l_2.c(context);
        if (com.facebook.a.j() != null && O()) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                try {
                    new com.facebook.o(com.facebook.a.j(), "/me/permissions/", null, com.facebook.s.DELETE, new com.facebook.o.f_2() {
                        @Override
                        public void a(com.facebook.r graphResponse) {
                            com.facebook.i0.i_2.b().a();
                            Log.e("LoginSocial", "Logout from facebook !");
                        }
                    }).b();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // finishAffinity comes before starting LoginActivity, so Back from the login screen cannot
        // return to any screen of the closed session.
        activity.finishAffinity();
        a(new Intent(context, LoginActivity.class));
    }

    /**
     * Without a network this only shows "No internet connection" and clears nothing. With a
     * network, stored data is cleared only on status 200; any other status or an error leaves the
     * session intact.
     */
    private void logout() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            // The dialog cannot be cancelled, so the screen stays blocked until onResponse or
            // onError dismisses it.
            final LoadingDialog loadingDialog = new LoadingDialog(context, false);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            BodyParameterClass bodyParameters = new BodyParameterClass(helper);

            apiService.callApi(activity, "logout_user", bodyParameters, new MainResponseListener() {
                @Override
                public void onResponse(MainResponse mainResponse) {
                    if (mainResponse.getStatus() == 200) {
                        // Notifications from the ended session are cancelled before the stored
                        // data is cleared. A null service just skips this step.
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            notificationManager.cancelAll();
                        }
                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                        helper.showMessage(viewGroup, mainResponse.getMessage());
                        LoginActivity.logoutFacebook(context);
                        clearSession();
                        // These socket calls run after clearSession. Any preference clearSession
                        // resets, such as the access token, is already empty by the time
                        // disconnectListener builds its body.
                        socketManager.b("disconnect", disconnectListener);
                        socketManager.a("disconnect", disconnectListener);
                        socketManager.e();

                    } else {
                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                        helper.showMessage(viewGroup, mainResponse.getMessage());
                    }

                    // Reached for both status branches, so the dialog closes whatever status comes
                    // back.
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
            helper.showMessage(viewGroup, "No internet connection");
        }
    }

    /**
     * Builds the "disconnect_user" payload from stored preferences at the moment it fires, not at
     * creation time. If a put throws JSONException, the partly filled body is still emitted.
     */
    public g.b.c.a.a_2 disconnectListener = new g.b.c.a.a_2() {
        @Override
        public void a(Object... args) {
            JSONObject body = new JSONObject();
            try {
                body.put("event_id", helper.getPreference(AppConstants.eventId));
                body.put("organiser_id", helper.getPreference(AppConstants.organizerId));
                body.put("api_key", helper.getPreference(AppConstants.apiKey));
                body.put("access_token", helper.getPreference(AppConstants.accessToken));
                body.put("device_token", helper.getPreference(AppConstants.deviceToken));
                body.put("device_type", AppConstants.platformAndroid);
                body.put("device_name ", helper.getPreference(AppConstants.deviceName));
                body.put("app_version ", helper.getPreference(AppConstants.appVersion));
                body.put("ip", helper.getPreference(AppConstants.deviceIp));
                body.put("lat", helper.getPreference(AppConstants.latitude));
                body.put("lng", helper.getPreference(AppConstants.longitude));
                body.put("current_time_stamp ", String.valueOf(helper.getCurrentTimeStamp()));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            System.out.println("Something with socket emit login");
            socketManager.a("disconnect_user", body);
        }
    };

    /**
     * Builds the settings view. The stored event colour is passed to Color.parseColor, which
     * throws IllegalArgumentException on a string it cannot parse. So that preference must hold a
     * valid colour before this runs.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.activity_settings, container, false);
        context = r();
        activity = k();
        // Registers this fragment as the target that other screens reach through the static
        // instance.
        instance = this;
        apiService = ApiRequestManager.getInstance(context);
        helper = new GeneralHelper(context);
        themeColor = helper.getPreference(AppConstants.eventColor);
        helper.getPreference(AppConstants.statusBarColor);
        typeface = helper.getFont(AppConstants.robotoRegularFont);

        Bundle args = p();
        args.getString("title", "");
        args.getInt("section_type_id", -1);
        args.getInt("section_id", -1);

        // These casts require the application to be ChatApplication and the host activity to be
        // MainActivityWithSidePanel. Any other host throws ClassCastException here.
        socketManager = ((ChatApplication) activity.getApplication()).getSocket();

        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar_filter);
        titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        titleView.setText("Settings");
        titleView.setTypeface(typeface);

        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        ((MainActivityWithSidePanel) activity).r().i();
        ((MainActivityWithSidePanel) activity).a(toolbar);
        ((MainActivityWithSidePanel) activity).r().a(new ColorDrawable(Color.parseColor(helper.getPreference(AppConstants.eventColor))));
        ((MainActivityWithSidePanel) activity).r().d(true);
        ((MainActivityWithSidePanel) activity).r().e(true);
        ((MainActivityWithSidePanel) activity).r().a("Settings");
        toolbar.setBackgroundColor(Color.parseColor(themeColor));

        // setStatusBarColor exists only from API 21, hence the version check. Older devices keep
        // their default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(helper.getPreference(AppConstants.eventColor)));
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);


        }
        // Acts on the static drawerLayout of MainActivityWithSidePanel at the left edge, so that
        // drawer must already exist when the icon is tapped.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivityWithSidePanel.drawerLayout.e(Gravity.LEFT)) {
                    MainActivityWithSidePanel.drawerLayout.a(Gravity.LEFT);
                } else {
                    MainActivityWithSidePanel.drawerLayout.g(Gravity.LEFT);
                }
            }
        });
        recyclerView = rootView.findViewById(R.id.rvSettings);
        layoutManager = new CustomGridLayoutManager(context, 1);
        recyclerView.setLayoutManager(layoutManager);

        // This local refers to linNotificationMain. The field of the same name is set below to a
        // different view, linNotification.
        LinearLayout notificationLayout = (LinearLayout) rootView.findViewById(R.id.linNotificationMain);

        settingsLayout = (LinearLayout) rootView.findViewById(R.id.linSettingsMain);
        deactivateAccountLayout = (LinearLayout) rootView.findViewById(R.id.linDeactivateAccount);
        resetPasswordLayout = (LinearLayout) rootView.findViewById(R.id.linResetPassword);
        // "this." is required here, because without it the assignment would hit the local declared
        // above.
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


        // The first stored StateCallResponse is copied out of Realm so its GDPR data can be read
        // as a plain object. When nothing is stored, an empty response is used and the privacy row
        // stays hidden.
        Realm realmStateCalls = Realm.getDefaultInstance();
        StateCallResponse eventDetailsToSet = null;
        StateCallResponse data = realmStateCalls.where(StateCallResponse.class).findFirst();
        if (data != null)
            eventDetailsToSet = realmStateCalls.copyFromRealm(data);

        if (eventDetailsToSet == null)
            eventDetailsToSet = new StateCallResponse();

        // Privacy entry is shown when consent settings are on and at least one GDPR option is not "0"
        if (helper.getPreference(AppConstants.isShowConsentSetting).equals("1")) {
            if (eventDetailsToSet.getData() != null) {
                if (eventDetailsToSet.getData().getGdpr() != null) {
                    Gdpr gdpr = eventDetailsToSet.getData().getGdpr();
                    // A null flag counts as "not 0" and shows the row. For example, five flags "0"
                    // and one null shows it; all six "0" hides it.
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

        // The settings block is always shown; only its individual rows are toggled.
        settingsLayout.setVisibility(View.VISIBLE);

        logoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The device token is blanked on a separate thread that logout does not wait for.
                // It is cleared even if the logout request fails or no network is available.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        helper.setPreference(AppConstants.deviceToken, "");
                    }
                }).start();
                com.google.firebase.iid.FirebaseInstanceId.l().b();
                logout();
            }
        });


        deactivateAccountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent toDeactivateAccountActivity = new Intent(context, DeactivateAccountActivity.class);
                a(toDeactivateAccountActivity);
            }
        });

        resetPasswordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent toResetPasswordActivity = new Intent(context, ResetPasswordActivity.class);
                a(toResetPasswordActivity);
            }
        });

        // Only this row adds FLAG_ACTIVITY_NEW_TASK. Its extra key is the all-lower-case
        // "camefrom", unlike "cameFrom" used by the rows below. Keys are case-sensitive, so each
        // must match what its receiving activity reads.
        this.notificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent toNotificationSettingsActivity = new Intent(context, SettingsActivity.class);
                toNotificationSettingsActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                toNotificationSettingsActivity.putExtra("camefrom", "NotificationSettings");
                a(toNotificationSettingsActivity);
            }
        });

        // Push, SMS and email rows all open PushNotificationsActivity and differ only in the
        // "cameFrom" value.
        pushNotificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent toPushNotificationActivity = new Intent(context, PushNotificationsActivity.class);
                toPushNotificationActivity.putExtra("cameFrom", "pushnotification");
                a(toPushNotificationActivity);
            }
        });

        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent toPrivacyActivity = new Intent(context, PrivacyAcivity.class);
                a(toPrivacyActivity);
            }
        });

        smsNotificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent toPushNotificationActivity = new Intent(context, PushNotificationsActivity.class);
                toPushNotificationActivity.putExtra("cameFrom", "smsnotification");
                a(toPushNotificationActivity);
            }
        });

        emailNotificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent toPushNotificationActivity = new Intent(context, PushNotificationsActivity.class);
                toPushNotificationActivity.putExtra("cameFrom", "emailnotification");
                a(toPushNotificationActivity);
            }
        });

        // Password reset, deactivation and the reset divider show only when this value equals "No"
        // in any letter case. Any other value, including "", hides all three.
        String isOtpLogin = helper.getPreference(AppConstants.isOtpLogin);

        if (isOtpLogin.equalsIgnoreCase("No")) {
            resetPasswordLayout.setVisibility(View.VISIBLE);
            deactivateAccountLayout.setVisibility(View.VISIBLE);
            resetPasswordDivider.setVisibility(View.VISIBLE);
        } else {
            deactivateAccountLayout.setVisibility(View.GONE);
            resetPasswordLayout.setVisibility(View.GONE);
            resetPasswordDivider.setVisibility(View.GONE);
        }

        tintIcons();

        return rootView;
    }

    /**
     * Only "YES" in any letter case acts, and every other value is ignored. The steps match the
     * logout row.
     */
    @Override
    public void onSelected(String value) {
        if (value.equalsIgnoreCase("YES")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    helper.setPreference(AppConstants.deviceToken, "");
                }
            }).start();
            com.google.firebase.iid.FirebaseInstanceId.l().b();
            logout();
        }
    }

    /**
     * Tints every compound drawable of the three notification labels with the event colour.
     * getCompoundDrawables always returns four slots, so one index walks all three arrays, and
     * empty slots are skipped.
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
