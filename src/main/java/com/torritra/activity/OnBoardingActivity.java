/*
 * Runs a step-by-step profile completion flow after login. onCreate wires the views, fills the
 * edit-profile form from stored preferences, and then requests the server profile. That response
 * decides which steps are active and records them in screenMap under "Screen1", "Screen2" and so
 * on. currentScreen is the 1-based key into that map: Next, Back, Skip and the submit callbacks
 * move it, and showScreen swaps the visible panels to match. Field edits, selections, upload
 * progress and interest toggles come back through the callback interfaces this activity
 * implements, and three of them are also published as static fields. Profile picture changes go
 * from camera or gallery through a crop screen and then to an upload.
 */
package com.torritra.activity;

import android.Manifest;
import io.socket.emitter.Emitter;
import io.socket.client.Socket;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.application.ChatApplication;
import com.torritra.fragment.FragmentDrawer;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.CustomGridLayoutManager;
import com.torritra.helper.FileUploadBody;
import com.torritra.helper.FixFocusErrorNestedScrollView;
import com.torritra.helper.FlowLayout;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.UserProfileField;
import com.rd.PageIndicatorView;
import com.yalantis.ucrop.UCrop;

import app.adapter.InterestListAdapter;
import app.adapter.ProfileFieldAdapter;
import app.feed.listener.BooleanCallback;
import app.feed.listener.IndexedValueCallback;
import app.feed.listener.PairCallback;
import app.feed.listener.StartStopCallback;
import app.feed.listener.ToggleCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OnBoardingActivity is a OnBoarding screen that is used to maintain list of
 * onboarding screens for profile completion of users.
 */
public class OnBoardingActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener, PairCallback, FileUploadBody.UploadProgressListener, BooleanCallback, ToggleCallback, IndexedValueCallback {
    /**
     * Request code passed by checkAndRequestPermissions when asking for any of PERMISSIONS.
     * onRequestPermissionsResult opens the camera under this code once storage and camera are both
     * granted, and otherwise shows a dialog that can open the app settings.
     */
    private static final int PERMISSION_ALL = 1;
    /**
     * onRequestPermissionsResult handles this code by opening the camera when the first result is
     * granted. Otherwise it shows the camera permission dialog with a link to the app settings.
     */
    private static final int MY_CAMERA_REQUEST_CODE = 101;
    /**
     * Request code used by checkStoragePermission. A granted result in onRequestPermissionsResult
     * continues to openGallery, so the gallery opens without a second tap.
     */
    private static final int MY_STORAGE_REQUEST_CODE = 102;
    /**
     * Assigned in initViews and cleared in onDestroy only while it still points at this instance.
     * Whatever holds it reaches onPairSelected, which writes a chosen country or state into the
     * address fields.
     */
    public static PairCallback pairListener;
    /**
     * Assigned near the end of initViews. Calls through it land in onBooleanChanged, which
     * re-reads the industry, offering and looking-for selections from preferences into the three
     * summary texts.
     */
    public static BooleanCallback successListener;
    /**
     * Assigned in onCreate before initViews runs. It routes indexed field values into
     * onIndexedValue, which writes them into the default or custom field lists and refreshes the
     * matching adapter rows.
     */
    public static IndexedValueCallback progressListener;
    /**
     * checkAndRequestPermissions checks both entries before the camera opens. Only the missing
     * ones are requested, so the grant array in onRequestPermissionsResult can hold one or two
     * results.
     */
    String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE
            , Manifest.permission.CAMERA
    };
    private Activity activity;
    private Context context;
    private PageIndicatorView pageIndicatorView;
    private TextView tvSkip, tvNext, tvHeading;
    private ImageView ivBackButton;
    private LinearLayout linIndustryMain, linLookingForOfferingMain;
    private RelativeLayout relEditProfileScreen, relCustomFieldScreen, relIndustryScreen, relInterestScreen;
    private GeneralHelper helper;
    private int eventColor;
    private Typeface regularFont, mediumFont;
    private ApiRequestManager apiRequestManager;
    private TableRow rowMyBottomBar;
    private LoadingDialog loadingDialog;
    private FixFocusErrorNestedScrollView nestedScroll;
    private ProgressBar editProfileProgressBar;
    private FrameLayout frmProfile;
    private CircularImageView ivProfileImage;
    private Toolbar toolbar;
    public TextView txtIndustrySpinner, txtIndustryHeading;
    /**
     * All of these start as empty strings so the isEmpty and equals checks work before any data
     * arrives. placeholderImageUrl and profileImageUrl decide which image Glide loads.
     * croppedImagePath keeps the last crop output so the upload success handler can show that file
     * straight away.
     */
    private String userName = "", placeholderImageUrl = "", profileImageUrl = "", selectedCountry = "", selectedState = "", croppedImagePath = "";
    private Button btnSaveChanges;
    private ProgressBar uploadProgressBar;
    private RadioButton radioMale, radioFemale, radioOther;
    /**
     * Created by openCamera as a new MediaStore row before the capture intent starts. The result
     * branch for request code 123 reads it back, because the camera writes to this uri instead of
     * returning data.
     */
    private Uri cameraImageUri;
    private ColorStateList radioColorStateList;
    private AppBarLayout appBar;
    private TextInputLayout inputFirstName, inputLastName, inputAbout, inputDesignation, inputOrganisation, inputCountry, inputState, inputCity, inputFacebook, inputTwitter, inputLinkedin;
    private EditText etFirstName, etLastName, etAbout, etDesignation, etOrganisation, etCountry, etState, etCity, etFacebook, etTwitter, etLinkedin;
    private LinearLayout linEditProfile, linConnectElsewhere, linAddress;
    private RelativeLayout relEditProfileMain, relIndustrySpinner;
    private TextView tvPersonal, tvGender, tvProfessional, tvAddress, tvConnectElsewhere;
    /**
     * Gate the interest pagination. isLoading is set before each page request and cleared in every
     * response path. isLastPage stops further requests once getInterestList has seen the final
     * page.
     */
    private boolean isLastPage = false, isLoading = false;
    private View lastNameInactive, lastNameActive, firstNameActive, firstNameInactive, aboutInactive, aboutActive,
            designationInactive, designationActive, organisationInactive, organisationActive, countryInactive,
            countryActive, stateInactive, stateActive, cityInactive, cityActive, facebookInactive, facebookActive,
            twitterInactive, twitterActive, linkedinInactive, linkedinActive;
    private Socket socket;
    private View dividerLookingForOffering;
    private TextView tvToolbarTitle;
    private GridLayoutManager interestLayoutManager;
    private InterestListAdapter interestAdapter;
    private RecyclerView rvInterests;
    private ProgressBar interestProgressBar;
    /**
     * interestPage is the next page number to request. It starts at 0 and getInterestList advances
     * it after each page that is not the last. The other three hold the layout manager counts read
     * in the scroll listener.
     */
    private int interestPage, visibleItemCount, pastVisibleItems, totalItemCount;
    /**
     * Reset to 0 when page 0 loads and replaced by the server's total whenever one is sent. A
     * value of 0 marks the list as complete after the first response.
     */
    private int totalPages = 0;
    /**
     * This listener builds the disconnect payload from the stored session values, and logoutUser
     * calls it while the socket is still open.
     */
    public Emitter.Listener disconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Every value comes from the preferences saved at login, so logoutUser must call this
            // listener before clearUserData blanks them. A JSONException is only printed, and the
            // emit still goes out with the keys put so far.
            JSONObject req_obj = new JSONObject();
            try {
                req_obj.put("event_id", helper.getStringPref(AppConstants.eventId));
                req_obj.put("organiser_id", helper.getStringPref(AppConstants.organizerId));
                req_obj.put("api_key", helper.getStringPref(AppConstants.apiKey));
                req_obj.put("access_token", helper.getStringPref(AppConstants.accessToken));
                req_obj.put("device_token", helper.getStringPref(AppConstants.deviceToken));
                req_obj.put("device_type", AppConstants.platformAndroid);
                req_obj.put("device_name ", helper.getStringPref(AppConstants.deviceName));
                req_obj.put("app_version ", helper.getStringPref(AppConstants.appVersion));
                req_obj.put("ip", helper.getStringPref(AppConstants.deviceIp));
                req_obj.put("lat", helper.getStringPref(AppConstants.latitude));
                req_obj.put("lng", helper.getStringPref(AppConstants.longitude));
                req_obj.put("current_time_stamp ", String.valueOf(helper.currentTimeMillis()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            System.out.println("Something with socket emit -- disconnect_user");
            // Uses the socket taken from ChatApplication in onCreate. Calling the listener before
            // onCreate has run would therefore reach a null field.
            socket.emit("disconnect_user", req_obj);
            System.out.println("Something with socket disconnected Chat Application");
        }
    };
    /**
     * Sorted copies of the field lists, passed to ProfileFieldAdapter beside the originals and
     * submitted by onClick. ArrayList.addAll copies references only, so values written into
     * defaultFields elements by onIndexedValue are also seen through these copies.
     */
    private ArrayList<UserProfileField> defaultFieldsCopy = new ArrayList<>();
    private ArrayList<UserProfileField> customFieldsCopy = new ArrayList<>();
    /**
     * Set from the profile response. Only "YES" adds the custom field screen as Screen2, and it
     * also decides when the first submit marks onboarding done.
     */
    private String isCustomFieldAvailable = "";
    /**
     * getProfileDetails fills these by splitting the server's profile fields on isDefault. "YES"
     * goes to defaultFields, any other non-null value goes to customFields, and fields with a null
     * flag are left out.
     */
    private List<UserProfileField> defaultFields = new ArrayList<>();
    private List<UserProfileField> customFields = new ArrayList<>();
    /**
     * Set by onClick before each submit. It picks which adapter's tagLayouts go into the request
     * ("custom" selects the custom adapter, anything else the default one) and is passed on to
     * buildBodyParameters.
     */
    private String submitType = "";
    private RecyclerView recyclerViewDefault, recyclerViewCustom;
    /**
     * 1-based screen number used as the key into screenMap. Screen 1 is the edit profile screen,
     * and onIndexedValue assumes screen 2 holds the custom fields when that screen exists.
     */
    private int currentScreen = 1;
    /**
     * Maps "Screen" plus a number to a screen name. For example, with custom fields and industry
     * active it holds Screen1 "Edit Profile", Screen2 "Custom Edit Profile" and Screen3
     * "Industry". getScreenName returns "" for keys that are missing.
     */
    private HashMap<String, String> screenMap = new HashMap<>();
    /**
     * Number of screens placed in screenMap. It starts at 1 for the edit profile screen and
     * becomes the page indicator count and the test for showing FINISH.
     */
    private int screenCount = 1;
    private ProfileFieldAdapter defaultFieldAdapter, customFieldAdapter;
    private RelativeLayout relOfferingSpinner, relLookingForSpinner;
    private TextView tvChosenCount, tvOfferingSpinner, tvLookingForSpinner, tvOfferHeading, tvLookingForHeading;
    private LinearLayout linNoSearchResult;
    private FileUploadBody.UploadProgressListener uploadProgressListener;
    /**
     * interestList collects every fetched page and is shared with InterestListAdapter by
     * reference. selectedInterests holds the toggled interest ids, and its size is shown against 8
     * on the interest screen.
     */
    private List<String> interestList = new ArrayList<>();
    private List<String> selectedInterests = new ArrayList<>();
    private ToggleCallback toggleCallback;


    /**
     * Method used to log out the user from the server, clear the stored user data
     * and disconnect the socket.
     */

    private void logoutUser() {
        // The server call is made only when a network is available. Otherwise a toast is shown and
        // nothing local is cleared, so the user stays logged in.
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Non-cancelable loader that blocks the screen until either onMainResponse or onError
            // dismisses it.
            LoadingDialog loader = new LoadingDialog(this, false);
            loader.setCancelable(false);
            loader.show();
            BodyParameterClass bc = new BodyParameterClass(helper);
            // "logout_user" is sent with the default body built from the helper. Local cleanup
            // waits for a 200 status, so a failed server logout leaves every preference intact.
            apiRequestManager.requestMainResponseAlt(this, "logout_user", bc, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    // On success, notifications are cancelled, then the socket calls run before
                    // clearUserData, so disconnectListener builds its body from the stored
                    // preferences and emits while the socket is open. clearUserData then starts
                    // the login screen and finishes this task.
                    if (response.getStatus() == 200) {
                        NotificationManager notificationManager = (NotificationManager)
                                getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null)
                            notificationManager.cancelAll();

                        // The first child of the content root is used as the anchor view for the
                        // toast.
                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(viewGroup, response.getMessage());
                        LoginActivity.logoutFacebook(getApplicationContext());
                        // Detaching disconnectListener from the "disconnect" event first means
                        // that, if it was registered there, socket.disconnect() below does not run
                        // it again after the direct call has already emitted disconnect_user.
                        socket.off("disconnect", disconnectListener);
                        disconnectListener.call();
                        socket.disconnect();
                        // Must come after the socket calls, because clearUserData blanks the
                        // tokens and ids that disconnectListener reads. It also finishes every
                        // activity in the task.
                        clearUserData();
                    } else {
                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(viewGroup, response.getMessage());
                    }
                    // On success clearUserData has already called finishAffinity, so any exception
                    // from dismissing the loader is caught and ignored.
                    try {
                        if ((loader != null) && loader.isShowing())
                            loader.dismiss();
                    } catch (final Exception e) {

                    }
                }

                @Override
                public void onError(String error) {
                    // Network or parse failures only close the loader. No message is shown and no
                    // data is cleared.
                    if (loader.isShowing())
                        loader.dismiss();
                }
            });
        } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, "No internet connection");
        }
    }


    /**
     * Method used to clear the stored user data, log out from facebook and open the login screen.
     */

    private void clearUserData() {
        // Every stored profile value is blanked. The yes/no flags are set to the string "false"
        // instead of "", so later string comparisons on them still see a value.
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


        // Clearing the access token and isUserLoggedIn is what makes the next launch treat the
        // user as logged out.
        helper.putStringPref(AppConstants.accessToken, "");
        helper.putStringPref(AppConstants.loggedInUserNext, "");
        helper.putBooleanPref(AppConstants.isUserLoggedIn, false);

        // Also clears the cached industry, offering and looking-for selections, which
        // setProfileData and onBooleanChanged otherwise show in the summary texts.
        helper.putStringPref("offering_ids", "");
        helper.putStringPref("looking_for_ids", "");
        helper.putStringPref("industry_editprofile_ids", "");
        helper.putStringPref(AppConstants.loggedInRole, "");
        // The Facebook SDK is initialised before AccessToken is read. The revoke step runs only
        // when a Facebook token exists and a network is available.
        FacebookSdk.sdkInitialize(getApplicationContext());
        if (AccessToken.getCurrentAccessToken() != null) {
            if (NetworkUtils.isNetworkAvailable(getApplicationContext()))
                try {
                    // Deletes the app's granted permissions on the Graph API and logs out of the
                    // Facebook login manager in the callback. The request is asynchronous and can
                    // finish after this activity is gone, and any exception from building it is
                    // printed.
                    new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest.Callback() {
                        @Override
                        public void onCompleted(GraphResponse response) {
                            LoginManager.getInstance().logOut();
                            Log.e("LoginSocial", "Logout from facebook !");
                        }
                    }).executeAsync();

                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

        // finishAffinity closes every activity in this task, so pressing Back on the login screen
        // cannot return to onboarding.
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
        finishAffinity();
    }


    /**
     * Method used to initialize objects and various UI components
     */

    private void initViews() {
        // Shared dialog that getProfileDetails dismisses when it skips the profile request.
        loadingDialog = new LoadingDialog(context, false);
        loadingDialog.setCancelable(false);

        ivBackButton = findViewById(R.id.ivBackButton);
        // The back arrow is tinted with the primary text colour. The surrounding controls are
        // themed with the event colour in applyThemeColors.
        ivBackButton.setColorFilter(getResources().getColor(R.color.textPrimary));

        tvNext = findViewById(R.id.tvNext);
        tvSkip = findViewById(R.id.tvSkip);
        tvHeading = findViewById(R.id.tvHeading);
        tvHeading.setTypeface(mediumFont);
        nestedScroll = findViewById(R.id.nestedScroll);
        rowMyBottomBar = findViewById(R.id.rowMyBottomBar);
        pageIndicatorView = findViewById(R.id.pageIndicatorView);
        relEditProfileScreen = findViewById(R.id.relEditProfileScreen);
        relCustomFieldScreen = findViewById(R.id.relCustomFieldScreen);
        relIndustryScreen = findViewById(R.id.relIndustryScreen);
        relInterestScreen = findViewById(R.id.relInterestScreen);
        // The static listener fields point to this instance so other screens can call back into
        // it. onDestroy clears them.
        pairListener = this;
        uploadProgressListener = this;
        toggleCallback = this;
        // Radio tint states: unchecked buttons are grey and checked ones use the stored event
        // colour. Color.parseColor throws IllegalArgumentException if that preference is not a
        // valid colour string.
        radioColorStateList = new ColorStateList(
                new int[][]{

                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked}  // checked
                },
                new int[]{
                        Color.parseColor("#BDBDBD"),
                        Color.parseColor(helper.getStringPref(AppConstants.eventColor))
                }
        );
        toolbar = findViewById(R.id.toolbar_create_post);
        // The shared layout carries a toolbar and app bar used elsewhere. Onboarding hides both
        // and removes the edit profile margins and system window fitting.
        toolbar.setVisibility(View.GONE);
        relEditProfileMain = findViewById(R.id.relEditProfileMain);
        linEditProfile = findViewById(R.id.linEditProfile);
        relEditProfileMain.setFitsSystemWindows(false);
        setMargins(relEditProfileMain, 0, 0, 0, 0);
        editProfileProgressBar = findViewById(R.id.editProfileProgressBar);
        // Stays visible until getProfileDetails hides it in one of its response paths.
        editProfileProgressBar.setVisibility(View.VISIBLE);
        relEditProfileScreen.setVisibility(View.VISIBLE);
        uploadProgressBar = findViewById(R.id.progressBar);
        RadioGroup rg = findViewById(R.id.rgGender);
        radioMale = findViewById(R.id.radioMale);
        radioFemale = findViewById(R.id.radioFemale);
        radioOther = findViewById(R.id.radioOther);
        // The tint list built above is applied to each gender option through the compat helper.
        CompoundButtonCompat.setButtonTintList(radioFemale, radioColorStateList);
        CompoundButtonCompat.setButtonTintList(radioMale, radioColorStateList);
        CompoundButtonCompat.setButtonTintList(radioOther, radioColorStateList);


        etFirstName = findViewById(R.id.etFirstName);
        etLastName = findViewById(R.id.etLastName);
        etAbout = findViewById(R.id.etAbout);
        etDesignation = findViewById(R.id.etDesignation);
        etOrganisation = findViewById(R.id.etOrganisation);
        etCountry = findViewById(R.id.etCountry);
        etState = findViewById(R.id.etState);
        etCity = findViewById(R.id.etCity);
        etFacebook = findViewById(R.id.etFacebook);
        etTwitter = findViewById(R.id.etTwitter);
        etLinkedin = findViewById(R.id.etLinkedin);
        linConnectElsewhere = findViewById(R.id.linConnectElseWhere);

        linAddress = findViewById(R.id.linAddress);

        // Two separate lists: default fields on the edit profile screen and custom fields on their
        // own screen. Each list has its own layout manager.
        recyclerViewDefault = findViewById(R.id.recyclerViewDefault);
        recyclerViewCustom = findViewById(R.id.recyclerViewCustom);

        LinearLayoutManager defaultLayoutManager = new LinearLayoutManager(context);
        LinearLayoutManager customLayoutManager = new LinearLayoutManager(context);

        recyclerViewDefault.setLayoutManager(defaultLayoutManager);
        recyclerViewCustom.setLayoutManager(customLayoutManager);
        // Pre-fills the country with the stored default phone-code country. Both setProfileData
        // and the profile response can overwrite it later.
        if (helper.getStringPref(AppConstants.defaultPhoneCodeCountry) != null && !helper.getStringPref(AppConstants.defaultPhoneCodeCountry).isEmpty()) {
            etCountry.setText(helper.getStringPref(AppConstants.defaultPhoneCodeCountry));
        }
        helper.getStringPref(AppConstants.eventId).equalsIgnoreCase("357");
        // The address and connect-elsewhere sections are hidden for onboarding.
        linAddress.setVisibility(View.GONE);
        linConnectElsewhere.setVisibility(View.GONE);

        frmProfile = findViewById(R.id.frmProfile);
        ivProfileImage = findViewById(R.id.ivGroupImage);
        tvPersonal = findViewById(R.id.tvPersonal);
        tvGender = findViewById(R.id.tvGender);
        tvProfessional = findViewById(R.id.tvProfessional);
        tvAddress = findViewById(R.id.tvAddress);
        tvConnectElsewhere = findViewById(R.id.tvConnectElsewhere);
        btnSaveChanges = findViewById(R.id.btnSaveChanges);
        // The save button is hidden because the Next button triggers submitOnboarding in this
        // flow.
        btnSaveChanges.setVisibility(View.GONE);
        lastNameInactive = findViewById(R.id.lnameInactive);
        lastNameActive = findViewById(R.id.lnameActive);
        firstNameActive = findViewById(R.id.fnameActive);
        firstNameInactive = findViewById(R.id.fnameInactive);
        aboutInactive = findViewById(R.id.aboutInactive);
        aboutActive = findViewById(R.id.aboutActive);
        designationInactive = findViewById(R.id.designationInactive);
        designationActive = findViewById(R.id.designationActive);
        organisationInactive = findViewById(R.id.organisationInactive);
        organisationActive = findViewById(R.id.organisationActive);
        countryInactive = findViewById(R.id.countryInactive);
        countryActive = findViewById(R.id.countryActive);
        stateInactive = findViewById(R.id.stateInactive);
        stateActive = findViewById(R.id.stateActive);
        cityInactive = findViewById(R.id.cityInactive);
        cityActive = findViewById(R.id.cityActive);
        facebookInactive = findViewById(R.id.fbInactive);
        facebookActive = findViewById(R.id.fbActive);
        twitterInactive = findViewById(R.id.twitterInactive);
        twitterActive = findViewById(R.id.twitterActive);
        linkedinInactive = findViewById(R.id.linkedinInactive);
        linkedinActive = findViewById(R.id.linkedinActive);
        inputFirstName = findViewById(R.id.inputfirstName);
        inputLastName = findViewById(R.id.inputlastName);
        inputAbout = findViewById(R.id.inputAbout);
        inputDesignation = findViewById(R.id.inputDesignation);
        inputOrganisation = findViewById(R.id.inputOrganisation);
        inputCountry = findViewById(R.id.inputCountry);
        inputState = findViewById(R.id.inputState);
        inputCity = findViewById(R.id.inputCity);
        inputFacebook = findViewById(R.id.inputFacebook);
        inputLinkedin = findViewById(R.id.inputLinkedin);
        inputTwitter = findViewById(R.id.inputTwitter);
        // Each field has a pair of underline views. The active one gets the event colour and
        // onFocusChange swaps which of the pair is shown.
        firstNameActive.setBackgroundColor(eventColor);
        lastNameActive.setBackgroundColor(eventColor);
        aboutActive.setBackgroundColor(eventColor);
        designationActive.setBackgroundColor(eventColor);
        organisationActive.setBackgroundColor(eventColor);
        countryActive.setBackgroundColor(eventColor);
        stateActive.setBackgroundColor(eventColor);
        cityActive.setBackgroundColor(eventColor);
        facebookActive.setBackgroundColor(eventColor);
        linkedinActive.setBackgroundColor(eventColor);
        twitterActive.setBackgroundColor(eventColor);
        inputFirstName.setTypeface(regularFont);
        inputLastName.setTypeface(regularFont);
        inputAbout.setTypeface(regularFont);
        inputDesignation.setTypeface(regularFont);
        inputOrganisation.setTypeface(regularFont);
        inputCountry.setTypeface(regularFont);
        inputState.setTypeface(regularFont);
        inputCity.setTypeface(regularFont);
        inputFacebook.setTypeface(regularFont);
        inputTwitter.setTypeface(regularFont);
        inputLinkedin.setTypeface(regularFont);
        // The stored event colour is parsed again for each call. Every edit field gets the same
        // cursor colour.
        helper.setCursorColor(etFirstName, Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        helper.setCursorColor(etLastName, Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        helper.setCursorColor(etAbout, Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        helper.setCursorColor(etDesignation, Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        helper.setCursorColor(etOrganisation, Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        helper.setCursorColor(etCountry, Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        helper.setCursorColor(etState, Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        helper.setCursorColor(etCity, Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        helper.setCursorColor(etFacebook, Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        helper.setCursorColor(etLinkedin, Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        helper.setCursorColor(etTwitter, Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        helper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputFirstName);
        helper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputLastName);
        helper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputAbout);
        helper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputDesignation);
        helper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputOrganisation);
        helper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputOrganisation);
        helper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputCountry);
        helper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputState);
        helper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputCity);
        helper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputFacebook);
        helper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputTwitter);
        helper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputLinkedin);
        // Registered here, after the spinner texts it updates in onBooleanChanged are found
        // further down.
        successListener = this;

        appBar = findViewById(R.id.appBar);
        appBar.setVisibility(View.GONE);
        linIndustryMain = findViewById(R.id.linIndustryMain);
        linLookingForOfferingMain = findViewById(R.id.linLookingForOfferingMain);
        relOfferingSpinner = findViewById(R.id.relOfferingSpinner);
        relLookingForSpinner = findViewById(R.id.relLookingForSpinner);
        relIndustrySpinner = findViewById(R.id.relIndustrySpinner);
        tvToolbarTitle = findViewById(R.id.toolbar_title);
        tvLookingForSpinner = findViewById(R.id.txtLookingForpinner);
        tvOfferingSpinner = findViewById(R.id.txtOfferingSpinner);
        tvOfferHeading = findViewById(R.id.txtOfferHeading);
        tvLookingForHeading = findViewById(R.id.txtLookingFor);
        txtIndustryHeading = findViewById(R.id.txtIndustryHeading);
        txtIndustrySpinner = findViewById(R.id.txtIndustrySpinner);
        dividerLookingForOffering = findViewById(R.id.dividerLookingForOffering);
        // The section headings come from preferences, so the server-defined labels replace any
        // text set in the layout.
        tvLookingForHeading.setText(helper.getStringPref("looking_for_name"));
        tvOfferHeading.setText(helper.getStringPref("offering_name"));
        txtIndustryHeading.setText(helper.getStringPref("industry_name"));
        // The divider is shown only when both sections are active. For example, looking-for active
        // with offering "NO" hides the divider, and looking-for "NO" hides it whatever offering
        // is.
        if (helper.getStringPref("looking_for_is_active").equalsIgnoreCase("NO")) {
            tvLookingForHeading.setVisibility(View.GONE);
            relLookingForSpinner.setVisibility(View.GONE);
            dividerLookingForOffering.setVisibility(View.GONE);
        } else {
            tvLookingForHeading.setVisibility(View.VISIBLE);
            relLookingForSpinner.setVisibility(View.VISIBLE);
            if (!helper.getStringPref("offering_is_active").equalsIgnoreCase("NO")) {
                dividerLookingForOffering.setVisibility(View.VISIBLE);
            } else {
                dividerLookingForOffering.setVisibility(View.GONE);
            }
        }
        // Offering visibility is decided on its own. Both sections live inside
        // linLookingForOfferingMain, which the screen switches toggle as a whole.
        if (helper.getStringPref("offering_is_active").equalsIgnoreCase("NO")) {
            tvOfferHeading.setVisibility(View.GONE);
            relOfferingSpinner.setVisibility(View.GONE);
        } else {
            tvOfferHeading.setVisibility(View.VISIBLE);
            relOfferingSpinner.setVisibility(View.VISIBLE);
        }
        // These visibility flags match the ones getProfileDetails uses to decide whether the
        // Industry and Looking for/Offering screens are added at all.
        if (helper.getStringPref("industry_is_active").equalsIgnoreCase("NO")) {
            linIndustryMain.setVisibility(View.GONE);
        } else {
            linIndustryMain.setVisibility(View.VISIBLE);
        }

        tvChosenCount = findViewById(R.id.txtChoosenCount);
        FlowLayout flow = findViewById(R.id.flow);
        linNoSearchResult = findViewById(R.id.lin_no_search_result_found);
        interestProgressBar = findViewById(R.id.interestProgressBar);
        rvInterests = findViewById(R.id.rvInterests);
        // With nested scrolling off, the list does not scroll by itself. Paging is detected from
        // nestedScroll's position in the listener below instead.
        rvInterests.setNestedScrollingEnabled(false);
        interestProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);

        // A single-column grid, so each interest takes a full row.
        interestLayoutManager = new CustomGridLayoutManager(this, 1);
        rvInterests.setLayoutManager(interestLayoutManager);

        /**
         * Loads the next page of interests when the interest screen is scrolled to the bottom.
         */
        nestedScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Paging is driven only on the Interest screen, and only when the scroll view has
                // a child to measure.
                if (getScreenName(currentScreen).equalsIgnoreCase("Interest")
                        && v.getChildAt(v.getChildCount() - 1) != null) {
                    // diff is how far the content can scroll. For example, content 3000 px tall in
                    // a 1800 px viewport gives 1200, so the bottom is reached when scrollY is at
                    // least 1200 and the latest move was downward.
                    int height = v.getChildAt(v.getChildCount() - 1).getMeasuredHeight();
                    int diff = height - v.getMeasuredHeight();
                    if ((scrollY >= diff) && (scrollY > oldScrollY)) {
                        // Visible count plus first visible position reaching the item count means
                        // the last loaded row is on screen.
                        visibleItemCount = interestLayoutManager.getChildCount();
                        totalItemCount = interestLayoutManager.getItemCount();
                        pastVisibleItems = interestLayoutManager.findFirstVisibleItemPosition();

                        // Request the next page only if no request is running and the last page is not loaded yet
                        if (!isLastPage && !isLoading && (visibleItemCount + pastVisibleItems >= totalItemCount)) {
                            isLoading = true;
                            helper.logDebug("loadmore_cat", "" + interestPage);
                            // The loading footer row is added only when rows already exist. The
                            // adapter's showLoader flag lets the response remove it again.
                            if ((interestAdapter != null) && interestAdapter.getItemCount() > 0) {
                                interestAdapter.addLoadingItem();
                            }
                            // Requests the page held in interestPage with an empty search string.
                            // The response advances interestPage or sets isLastPage.
                            getInterestList(interestPage, "");
                        }
                    }
                }
            }
        });
        // Runs after every themed view has been found above, because applyThemeColors and
        // setFocusListeners touch those fields.
        applyThemeColors();
        setFocusListeners();

    }


    /**
     * Method used to display ProgressBar untill requested process is running
     * and return the page wise list of interests to be shown in UI.
     *
     * @param page  Page to be requested from the server
     * @param input Search text sent to the server
     */

    private void getInterestList(final int page, final String input) {
        helper.logDebug("call_from", " Page = " + page);
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Only the first page shows the full progress bar. Later pages rely on the footer row
            // added by the scroll listener.
            if (page == 0) {
                interestProgressBar.setVisibility(View.VISIBLE);

            }


            BodyParameterClass bc = new BodyParameterClass(helper);
            // Pagination is switched on, and the page number and search input are sent as strings.
            bc.current_page = "" + page;
            bc.isPaginate = "1";
            bc.input = input;

            // Requests "intrest_list". Both callbacks clear isLoading and remove any loading
            // footer, so a failed page can be retried by scrolling again.
            apiRequestManager.requestMainResponseAlt(this, "intrest_list", bc, new MainResponseListener() {

                @Override
                public void onMainResponse(MainResponse response) {

                    interestProgressBar.setVisibility(View.GONE);
                    rvInterests.setVisibility(View.VISIBLE);
                    isLoading = false;

                    // Page 0 clears the collected list first, so reloading from the start replaces
                    // the rows instead of appending duplicates.
                    if (page == 0) {
                        if (interestList != null)
                            interestList.clear();
                    }

                    // The footer row is removed before new rows are inserted, so the inserted
                    // range lines up with interestList.
                    if ((interestAdapter != null) && interestAdapter.showLoader)
                        interestAdapter.removeLoadingItem();

                    if (response != null) {
                        if (response.getStatus() == 200) {

                            if (response.getData() != null) {
                                Data data = response.getData();
                                if (data != null) {

                                    if ((data.getFilterList() != null) && (data.getFilterList().size() > 0)) {
                                        interestList.addAll(data.getFilterList());

                                        // The adapter is created on the first non-empty page. It
                                        // holds interestList and selectedInterests by reference,
                                        // so later pages and toggles change the same lists it
                                        // shows.
                                        if (interestAdapter == null) {
                                            interestAdapter = new InterestListAdapter(activity, OnBoardingActivity.this, toggleCallback, selectedInterests, interestList);
                                            rvInterests.setAdapter(interestAdapter);
                                        } else {
                                            // Only the new rows are announced. For example, after
                                            // adding 20 items to 20 existing ones the size is 40,
                                            // so the insert starts at position 20 with a count of
                                            // 20.
                                            interestAdapter.notifyItemRangeInserted(interestList.size() - data.getFilterList().size(), data.getFilterList().size());
                                        }

                                        // isLoading is cleared again here, once the page has been
                                        // added.
                                        isLoading = false;
                                    }

                                    // Page 0 resets the total. A response without a total keeps
                                    // the value from the previous page.
                                    if (page == 0)
                                        totalPages = 0;


                                    if (data.getTotalPages() != null)
                                        totalPages = data.getTotalPages();

                                    // The check uses interestPage, not the page argument. With
                                    // totalPages 3 the pages go 0→1 and 1→2, and after page 2 the
                                    // value 3−1 equals interestPage, so isLastPage becomes true. A
                                    // total of 0 ends paging after the first response.
                                    if ((totalPages == 0) || (totalPages - 1 == interestPage))
                                        isLastPage = true;
                                    else {
                                        interestPage++;
                                        isLastPage = false;
                                    }


                                }
                            }

                        } else {
                            // Non-200 statuses are passed to the helper with the code and message,
                            // and the collected list is left as it was.
                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                        }


                        // Switches between the list and the no-results view based on everything
                        // collected so far, not just this page.
                        if ((interestList == null) || (interestList.size() == 0)) {
                            rvInterests.setVisibility(View.GONE);
                            linNoSearchResult.setVisibility(View.VISIBLE);
                        } else {
                            rvInterests.setVisibility(View.VISIBLE);
                            linNoSearchResult.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    // On failure the loading state is released and the empty view is chosen from
                    // the rows already loaded.
                    interestProgressBar.setVisibility(View.GONE);
                    isLoading = false;
                    if ((interestAdapter != null) && interestAdapter.showLoader)
                        interestAdapter.removeLoadingItem();
                    if ((interestList == null) || (interestList.size() == 0)) {
                        rvInterests.setVisibility(View.GONE);
                        linNoSearchResult.setVisibility(View.VISIBLE);
                    } else {
                        rvInterests.setVisibility(View.VISIBLE);
                        linNoSearchResult.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // The toast is given no anchor view here, unlike the other no-network messages in this
            // activity.
            helper.showToast((View) null, "No internet connection");
            interestProgressBar.setVisibility(View.GONE);
            isLoading = false;
            if ((interestAdapter != null) && interestAdapter.showLoader)
                interestAdapter.removeLoadingItem();
            if ((interestList == null) || (interestList.size() == 0)) {
                rvInterests.setVisibility(View.GONE);
                linNoSearchResult.setVisibility(View.VISIBLE);
            } else {
                rvInterests.setVisibility(View.VISIBLE);
                linNoSearchResult.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Method used to open the crop screen for the selected image.
     *
     * @param uri Uri of the image to be cropped.
     */

    private void startCrop(Uri uri) {
        // Every crop writes to the same cache file and replaces the previous one. The result comes
        // back through onActivityResult with UCrop.REQUEST_CROP.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), "SampleCropImage.jpg")));
        // Square 1:1 crop with the result capped at 200 by 200 pixels. Compression quality is 100,
        // the circular overlay is shown, and free-style resizing is off.
        uCrop.withAspectRatio(1.0F, 1.0F);
        uCrop.withMaxResultSize(200, 200);
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);
        options.setToolbarColor(eventColor);
        options.setStatusBarColor(eventColor);
        options.setCompressionQuality(100);
        options.setFreeStyleCropEnabled(false);
        uCrop.withOptions(options);
        uCrop.start(this);
    }


    /**
     * Method used to request the profile of the user, fill the edit profile screen and set the
     * list of onboarding screens that are active for the event.
     *
     * @param target Id of the user whose profile is requested.
     */

    private void getProfileDetails(String target) {
        // A null or empty user id skips the request and falls through to the cleanup after this
        // block. That cleanup also runs when the network is unavailable, and it shows no message.
        if (target != null && !target.equalsIgnoreCase("")) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                LoadingDialog dialog = new LoadingDialog(this, false);
                dialog.show();
                dialog.setCancelable(false);
                BodyParameterClass bc = new BodyParameterClass(helper);
                bc.target = target;
                // Requests "my_profile_v2" for the target user. The response both fills the form
                // and builds the screen list, so onboarding cannot move past screen 1 until it
                // succeeds.
                apiRequestManager.requestMainResponseAlt(activity, "my_profile_v2", bc, new MainResponseListener() {
                    @Override
                    public void onMainResponse(MainResponse response) {
                        if (response != null) {
                            if (response.getStatus() == 200) {
                                if (response.getData() != null) {
                                    Data data = response.getData();
                                    if (data != null) {
                                        // Screens are numbered in a fixed order: edit profile,
                                        // custom fields, industry, interest, then looking
                                        // for/offering. For example, custom "YES", industry
                                        // active, interest "NO" and looking-for active give
                                        // Screen1 to Screen4, and screenCount ends at 4.
                                        screenMap.put("Screen" + screenCount, "Edit Profile");
                                        if (data.getIs_customfield_available() != null) {
                                            isCustomFieldAvailable = data.getIs_customfield_available();
                                        }
                                        if (isCustomFieldAvailable.equalsIgnoreCase("YES")) {
                                            screenCount = screenCount + 1;
                                            screenMap.put("Screen" + screenCount, "Custom Edit Profile");
                                        }
                                        if (!helper.getStringPref("industry_is_active").equalsIgnoreCase("NO")) {
                                            screenCount = screenCount + 1;
                                            screenMap.put("Screen" + screenCount, "Industry");
                                        }
                                        if (!helper.getStringPref("interest_is_active").equalsIgnoreCase("NO")) {
                                            screenCount = screenCount + 1;
                                            screenMap.put("Screen" + screenCount, "Interest");
                                        }
                                        if (!helper.getStringPref("looking_for_is_active").equalsIgnoreCase("NO")
                                                || !helper.getStringPref("offering_is_active").equalsIgnoreCase("NO")) {
                                            screenCount = screenCount + 1;
                                            screenMap.put("Screen" + screenCount, "Looking for/Offering");
                                        }
                                        // The indicator count and the first screen are set only
                                        // after every active screen has been counted.
                                        // showEditProfileScreen reads screenCount to choose
                                        // between NEXT and FINISH.
                                        pageIndicatorView.setCount(screenCount);
                                        showEditProfileScreen(currentScreen);
                                        // Fills the name fields and builds userName from whichever
                                        // parts exist. When both parts are null the name and the
                                        // toolbar title are left empty.
                                        if (data.getFirstName() != null && data.getLastName() != null) {
                                            etFirstName.setText(data.getFirstName().trim());
                                            etLastName.setText(data.getLastName().trim());
                                            helper.putStringPref(AppConstants.loggedInUserFirstName, data.getFirstName());
                                            helper.putStringPref(AppConstants.loggedInUserLastName, data.getLastName());
                                            userName = data.getFirstName().trim() + " " + data.getLastName().trim();
                                        } else if (data.getFirstName() != null) {
                                            etFirstName.setText(data.getFirstName().trim());
                                            userName = data.getFirstName().trim();
                                            helper.putStringPref(AppConstants.loggedInUserFirstName, data.getFirstName());
                                        } else if (data.getLastName() == null) {
                                            userName = "";
                                        } else {
                                            etLastName.setText(data.getLastName().trim());
                                            userName = data.getLastName().trim();
                                            helper.putStringPref(AppConstants.loggedInUserLastName, data.getLastName());
                                        }
                                        tvToolbarTitle.setText(userName);
                                        if (data.getDesignation() != null && !data.getDesignation().equalsIgnoreCase("")) {
                                            etDesignation.setText(data.getDesignation().trim());
                                            helper.putStringPref(AppConstants.loggedInUserDesignation, data.getDesignation());
                                        }
                                        if (data.getOrganisationName() != null && !data.getOrganisationName().equalsIgnoreCase("")) {
                                            etOrganisation.setText(data.getOrganisationName().trim());
                                            helper.putStringPref(AppConstants.loggedInUserOrganisationName, data.getOrganisationName());
                                        }
                                        // The placeholder uses the uppercase first letter of the
                                        // name when that character is a letter. Otherwise, or when
                                        // there is no name, it uses the plain placeholder.
                                        if (!userName.equals("")) {
                                            if (GeneralHelper.containsLetter("" + userName.charAt(0))) {
                                                placeholderImageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl,
                                                        ("" + userName.charAt(0)).toUpperCase(), true);
                                            } else {
                                                placeholderImageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                                            }
                                        } else {
                                            placeholderImageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                                        }
                                        if (data.getProfilePictures() != null && data.getProfilePictures().getOrignal() != null
                                                && !data.getProfilePictures().getOrignal().equals("")) {
                                            // The original picture name is turned into a full URL
                                            // under "profile/". The bare name is what gets stored
                                            // in preferences.
                                            profileImageUrl = ApiClient.baseImageUrl + "profile/" + data.getProfilePictures().getOrignal();
                                            helper.putStringPref(AppConstants.loggedInUserProfileOrg, data.getProfilePictures().getOrignal());
                                        }
                                        if (data.getProfilePictures() != null && data.getProfilePictures().getThumb() != null
                                                && !data.getProfilePictures().getThumb().equals("")) {
                                            helper.putStringPref(AppConstants.loggedInUserProfileThumb, data.getProfilePictures().getThumb());
                                        }
                                        // Loads the real picture when one exists, otherwise the
                                        // placeholder. The placeholder also serves as the
                                        // thumbnail shown while loading.
                                        if (!placeholderImageUrl.isEmpty()) {
                                            Glide.with(OnBoardingActivity.this).asBitmap()
                                                    .load(!profileImageUrl.isEmpty() ? profileImageUrl : placeholderImageUrl)
                                                    .thumbnail(Glide.with(OnBoardingActivity.this).asBitmap().load(placeholderImageUrl))
                                                    .into(ivProfileImage);
                                        } else if (!profileImageUrl.isEmpty()) {
                                            ivProfileImage.setVisibility(View.VISIBLE);
                                            Glide.with(OnBoardingActivity.this).asBitmap().load(profileImageUrl)
                                                    .into(ivProfileImage);
                                        }
                                        if (data.getAbout() != null && !data.getAbout().equalsIgnoreCase("")) {
                                            // The about text arrives as HTML and is converted
                                            // before display.
                                            etAbout.setText(Html.fromHtml(data.getAbout().trim()));
                                        }
                                        if (data.getFacebookUrl() != null && !data.getFacebookUrl().equalsIgnoreCase("")) {
                                            etFacebook.setText(data.getFacebookUrl());
                                        }
                                        if (data.getTwitterUrl() != null && !data.getTwitterUrl().equalsIgnoreCase("")) {
                                            etTwitter.setText(data.getTwitterUrl());
                                        }
                                        if (data.getLinkdinUrl() != null && !data.getLinkdinUrl().equalsIgnoreCase("")) {
                                            etLinkedin.setText(data.getLinkdinUrl());
                                        }
                                        // A server country wins. Otherwise the stored default
                                        // phone-code country is used, and the field is left as it
                                        // was when neither exists.
                                        if (data.getCountry() != null && !data.getCountry().equalsIgnoreCase("")) {
                                            selectedCountry = data.getCountry().trim();
                                            etCountry.setText(selectedCountry);
                                        } else if (helper.getStringPref(AppConstants.defaultPhoneCodeCountry) != null
                                                && !helper.getStringPref(AppConstants.defaultPhoneCodeCountry).isEmpty()) {
                                            etCountry.setText(helper.getStringPref(AppConstants.defaultPhoneCodeCountry));
                                        }
                                        if (data.getState() != null && !data.getState().equalsIgnoreCase("")) {
                                            selectedState = data.getState().trim();
                                            etState.setText(selectedState);
                                        }
                                        if (data.getCity() != null && !data.getCity().equalsIgnoreCase("")) {
                                            etCity.setText(data.getCity().trim());
                                        }
                                        // Default and custom fields are split here. Only the
                                        // default list gets an adapter now; the custom one is
                                        // built in showCustomFieldScreen.
                                        if (data.getUserProfileFields() != null && !data.getUserProfileFields().isEmpty()) {
                                            // Split the fields into default fields and custom fields
                                            for (int i = 0; i < data.getUserProfileFields().size(); i++) {
                                                UserProfileField field = (UserProfileField) data.getUserProfileFields().get(i);
                                                if (field.getIsDefault() != null) {
                                                    (field.getIsDefault().equalsIgnoreCase("YES") ? defaultFields : customFields).add(field);
                                                }
                                            }
                                            // Group options are attached before copying, so the
                                            // copy shares the same prepared field objects.
                                            helper.attachGroupOptions(defaultFields);
                                            defaultFieldsCopy = new ArrayList<>();
                                            defaultFieldsCopy.addAll(defaultFields);
                                            // Both lists are sorted by position, so the adapter's
                                            // two lists line up index by index. Each field's
                                            // position must be non-null for compareTo to work.
                                            Collections.sort(defaultFields, new Comparator<UserProfileField>() {
                                                @Override
                                                public int compare(UserProfileField o1, UserProfileField o2) {
                                                    return o1.getPosition().compareTo(o2.getPosition());
                                                }
                                            });
                                            Collections.sort(defaultFieldsCopy, new Comparator<UserProfileField>() {
                                                @Override
                                                public int compare(UserProfileField o1, UserProfileField o2) {
                                                    return o1.getPosition().compareTo(o2.getPosition());
                                                }
                                            });
                                            // The "onboarding" mode string is passed to the
                                            // adapter along with both lists.
                                            defaultFieldAdapter = new ProfileFieldAdapter(activity, context, "onboarding", defaultFields, defaultFieldsCopy);
                                            recyclerViewDefault.setAdapter(defaultFieldAdapter);
                                        }
                                        editProfileProgressBar.setVisibility(View.GONE);
                                    }
                                }
                                // The request dialog is closed after the data is applied. Any
                                // exception from dismissing it is printed.
                                try {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // On a non-200 status the progress bar and dialog are cleared
                                // before the helper handles the error.
                                editProfileProgressBar.setVisibility(View.GONE);
                                try {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                            }
                        } else {
                            try {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            editProfileProgressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        try {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        editProfileProgressBar.setVisibility(View.GONE);
                        System.out.println("Error onboarding - " + error);
                    }
                });
                // Returns so the fallback cleanup below runs only for the no-target and no-network
                // cases.
                return;
            }
        }
        try {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        editProfileProgressBar.setVisibility(View.GONE);
    }


    @Override
    public void onIndexedValue(int index, String value) {
        // Only screens 1 and 2 are handled. Screen 2 is taken to be the custom field screen; when
        // that screen is not active, customFieldAdapter stays null and the branch does nothing.
        if (currentScreen == 1) {

            // An index of -1 is ignored, and the size check rejects indexes past the end of the
            // list.
            if (index != -1) {
                if (defaultFieldAdapter != null) {
                    if ((defaultFields != null) && (defaultFields.size() > index)) {
                        // A field whose default field id is "4" keeps its value as a phone code.
                        // Every other field stores the value as its field value.
                        if (defaultFields.get(index).getDefaultFieldId() != null && defaultFields.get(index).getDefaultFieldId().equalsIgnoreCase("4")) {
                            defaultFields.get(index).setPhoneCode(value);
                        } else {
                            defaultFields.get(index).setFieldValue(value);
                        }
                        defaultFieldAdapter.notifyItemChanged(index);
                        // The dependent rows are re-bound 500 ms later, after the changed row has
                        // updated. A change to the field with id "9" refreshes every "10" row, and
                        // a change to "9" or "10" refreshes every "11" row.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (defaultFields.get(index).getDefaultFieldId() != null && defaultFields.get(index).getDefaultFieldId().equalsIgnoreCase("9")) {
                                    for (int i = 0; i < defaultFields.size(); i++) {
                                        if (defaultFields.get(i).getDefaultFieldId() != null && defaultFields.get(i).getDefaultFieldId().equalsIgnoreCase("10")) {
                                            defaultFieldAdapter.notifyItemChanged(i);
                                        }
                                    }
                                }
                                if ((defaultFields.get(index).getDefaultFieldId() != null) && (defaultFields.get(index).getDefaultFieldId().equalsIgnoreCase("9") || defaultFields.get(index).getDefaultFieldId().equalsIgnoreCase("10"))) {
                                    for (int i = 0; i < defaultFields.size(); i++) {
                                        if (defaultFields.get(i).getDefaultFieldId() != null && defaultFields.get(i).getDefaultFieldId().equalsIgnoreCase("11")) {
                                            defaultFieldAdapter.notifyItemChanged(i);
                                        }
                                    }
                                }

                            }
                        }, 500);
                    }
                }
            }
        } else if (currentScreen == 2) {
            if (index != -1) {
                if (customFieldAdapter != null) {
                    if ((customFields != null) && (customFields.size() > index)) {
                        // On the custom screen, non-phone values are also marked as edited by the
                        // user.
                        if ((customFields != null) && (customFields.size() > index) && (customFields.get(index).getDefaultFieldId() != null) && customFields.get(index).getDefaultFieldId().equalsIgnoreCase("4")) {
                            customFields.get(index).setPhoneCode(value);
                        } else {
                            customFields.get(index).setFieldValue(value);
                            customFields.get(index).setIsEditedByUser("YES");
                        }

                        customFieldAdapter.notifyItemChanged(index);
                        // The custom screen refreshes "10" rows straight away when a "9" field
                        // changes. It has no delay and no "11" step.
                        if ((customFields != null) && (customFields.size() > index) && (customFields.get(index).getDefaultFieldId() != null) && customFields.get(index).getDefaultFieldId().equalsIgnoreCase("9")) {
                            for (int i = 0; i < customFields.size(); i++) {
                                if ((customFields != null) && (customFields.size() > index) && customFields.get(i).getDefaultFieldId() != null && customFields.get(i).getDefaultFieldId().equalsIgnoreCase("10")) {
                                    customFieldAdapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                }
            }
        }


    }


    /**
     * The four values go to setMargins in the order given, which the platform reads as left, top,
     * right, bottom. Views whose layout params do not carry margins are left unchanged.
     */
    public void setMargins(View root, int m, int t, int b, int r) {
        if (root.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) root.getLayoutParams();
            p.setMargins(m, t, b, r);
            root.requestLayout();
        }
    }

    @Override
    public void onProgress(int percentage) {
        // Upload progress is shown as a percentage. linEditProfile is hidden during the upload,
        // and uploadProfilePicture's response and error handlers show it again.
        uploadProgressBar.setProgress(percentage);
        helper.logDebug("Upload_percent", "" + percentage);
        linEditProfile.setVisibility(View.GONE);
    }


    @Override
    public void onBooleanChanged(boolean success) {

        // The success flag is ignored. Each of the three selections is re-read from preferences
        // and shows "None" when empty, the same rule setProfileData uses.
        if (!helper.getStringPref("industry_editprofile_ids").equalsIgnoreCase("")) {
            txtIndustrySpinner.setText(helper.getStringPref("industry_editprofile_ids"));
        } else {
            txtIndustrySpinner.setText("None");
        }

        if (!helper.getStringPref("offering_ids").equalsIgnoreCase("")) {
            tvOfferingSpinner.setText(helper.getStringPref("offering_ids"));
        } else {
            tvOfferingSpinner.setText("None");
        }

        if (!helper.getStringPref("looking_for_ids").equalsIgnoreCase("")) {
            tvLookingForSpinner.setText(helper.getStringPref("looking_for_ids"));
        } else {
            tvLookingForSpinner.setText("None");
        }
    }


    /**
     * Method used to return name of screen corresponding to a specific screen number.
     *
     * @param screen integer representing a specific screen number
     * @return string Screen name corresponding a screen number
     */

    public String getScreenName(int screen) {
        // Unknown numbers such as 0, or one past screenCount, return "". The name checks in
        // onClick and onBackPressed then fail, and showScreen only re-enables Next.
        String screenName = "";
        if (screenMap.containsKey("Screen" + screen)) {
            screenName = screenMap.get("Screen" + screen);
        }
        return screenName;
    }


    /**
     * Method used to display Onboarding looking-for/offering screen in UI for user profile completion.
     *
     * @param screenNumber integer representing the screen counter corresponding to a screen.
     */

    public void showLookingForOfferingScreen(int screenNumber) {
        // This screen is always numbered last in screenMap, so Next reads FINISH. It reuses the
        // industry container with the industry section hidden.
        tvNext.setText("FINISH");
        tvSkip.setText("SKIP");
        tvSkip.setClickable(true);
        pageIndicatorView.setSelected(screenNumber - 1);
        tvSkip.setVisibility(View.VISIBLE);
        ivBackButton.setVisibility(View.VISIBLE);
        relInterestScreen.setVisibility(View.GONE);
        relEditProfileScreen.setVisibility(View.GONE);
        linIndustryMain.setVisibility(View.GONE);
        relIndustryScreen.setVisibility(View.VISIBLE);
        linLookingForOfferingMain.setVisibility(View.VISIBLE);
        relCustomFieldScreen.setVisibility(View.GONE);
        // The heading falls back in order: looking-for title, then offering title, then the
        // built-in message.
        if ((helper.getStringPref("looking_for_onboarding_title") == null) || helper.getStringPref("looking_for_onboarding_title").equalsIgnoreCase("")) {
            if ((helper.getStringPref("offering_onboarding_title") == null) || helper.getStringPref("offering_onboarding_title").equalsIgnoreCase("")) {
                tvHeading.setText(context.getResources().getString(R.string.onboarding_lookingfor_offering_screen_msg));
            } else {
                tvHeading.setText(helper.getStringPref("offering_onboarding_title"));
            }
        } else {
            tvHeading.setText(helper.getStringPref("looking_for_onboarding_title"));
        }
    }


    /**
     * Method used to display Onboarding interest screen in UI for user profile completion.
     *
     * @param  screenNumber integer representing the screen counter corresponding to a screen.
     */

    public void showInterestScreen(int screenNumber) {
        // FINISH appears only when interest is the last numbered screen.
        if (screenCount == currentScreen) {
            tvNext.setText("FINISH");
        } else {
            tvNext.setText("NEXT");
        }
        // interestPage is 0 on the first display, which shows the progress bar and replaces the
        // list. Later displays request the page interestPage holds at that time, unless the last
        // page is already loaded.
        if (!isLastPage) {
            isLoading = true;
            getInterestList(interestPage, "");
        }
        tvSkip.setText("SKIP");
        tvSkip.setClickable(true);
        tvSkip.setVisibility(View.VISIBLE);
        ivBackButton.setVisibility(View.VISIBLE);
        pageIndicatorView.setSelected(screenNumber - 1);
        relEditProfileScreen.setVisibility(View.GONE);
        relIndustryScreen.setVisibility(View.GONE);
        relCustomFieldScreen.setVisibility(View.GONE);
        relInterestScreen.setVisibility(View.VISIBLE);
        if ((helper.getStringPref("interest_onboarding_title") == null) || helper.getStringPref("interest_onboarding_title").equalsIgnoreCase("")) {
            tvHeading.setText(context.getResources().getString(R.string.onboarding_interest_screen_msg));
        } else {
            tvHeading.setText(helper.getStringPref("interest_onboarding_title"));
        }

        // Shows how many interests are selected against 8. onToggle updates the same text.
        tvChosenCount.setText(selectedInterests.size() + "/8 " + getResources().getString(R.string.chosen));
    }


    @Override
    public void onToggle(String interestId, boolean isAdd) {
        // The list is recreated if null, but the adapter holds the earlier list object, so a new
        // list would not be shared with it.
        if (selectedInterests == null)
            selectedInterests = new ArrayList<>();

        if (isAdd) {
            // Adding appends the id. Removing takes out one matching entry, so the count shown is
            // the list size.
            selectedInterests.add(interestId);
        } else {
            selectedInterests.remove(interestId);
        }
        tvChosenCount.setText(selectedInterests.size() + "/8 " + getResources().getString(R.string.chosen));
        // A full refresh lets every row re-check its selected state against the shared list. It
        // needs the adapter that getInterestList created.
        interestAdapter.notifyDataSetChanged();

    }


    /**
     * Method used to set the country or state selected by the user.
     *
     * @param id   type of the selected value, "country" or "state"
     * @param name selected value
     */

    @Override
    public void onPairSelected(String id, String name) {
        // Choosing a country clears the state and city, and choosing a state clears the city, so
        // no stale lower-level value stays with a new parent.
        if (id.equalsIgnoreCase("country")) {
            selectedCountry = name;
            etCountry.setText(selectedCountry);
            etState.setText("");
            etCity.setText("");
            // When some view has focus, only that focus is cleared and the method returns.
            // Otherwise focus is cleared from the three address fields below. Ids other than
            // "country" and "state" change nothing.
            View focusedView = activity.getCurrentFocus();
            if (focusedView != null) {
                focusedView.clearFocus();
                return;
            }
        } else if (id.equalsIgnoreCase("state")) {
            selectedState = name;
            etState.setText(selectedState);
            etCity.setText("");
            View focusedView = activity.getCurrentFocus();
            if (focusedView != null) {
                focusedView.clearFocus();
                return;
            }
        } else {
            return;
        }
        etCountry.clearFocus();
        etState.clearFocus();
        etCity.clearFocus();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful crop is uploaded with the removal flag "No". A missing output uri shows a
        // toast asking for another image.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                croppedImagePath = resultUri.getPath();
                if ((croppedImagePath != null)) {
                    helper.logDebug("select_image_uri", "path" + croppedImagePath);
                    uploadProfilePicture(croppedImagePath, "No");
                }
            } else {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(viewGroup, context.getResources().getString(R.string.please_try_selecting_another_img));
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            helper.logDebug("ucrop_err", "" + cropError.getMessage());
        } else if ((resultCode == RESULT_OK) && (requestCode == 103)) {
            if ((data == null) || (data.getData() == null))
                return;
            Uri photoUri = data.getData();
            if (photoUri != null) {
                String selectedimagepath = helper.getRealPathFromUri(photoUri, OnBoardingActivity.this);
                if (selectedimagepath.equalsIgnoreCase(""))
                    return;
                File file = new File(selectedimagepath);
                long length = file.length();
                boolean length_k = length == 0;
                if (!file.exists() || length_k) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, context.getResources().getString(R.string.zero_byte_image_err_msg));
                } else {
                    // The crop is given the original content uri; the file path was used only for
                    // the size check.
                    startCrop(photoUri);
                }

            } else {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(viewGroup, context.getResources().getString(R.string.please_try_selecting_another_img));
            }
        } else if ((requestCode == 123) && (resultCode == RESULT_OK)) {
            // Camera captures (request 123) write into cameraImageUri, which openCamera created.
            // Without it there is nothing to read, so the method returns.
            if ((cameraImageUri == null) || (cameraImageUri.getPath() == null)) {
                return;
            }

            helper.logDebug("seleted", cameraImageUri.getPath());
            // convert camera photo to file
            File file = new File(getPathFromUri(cameraImageUri));
            long length = file.length();
            boolean length_k = length == 0;
            if (!file.exists() || length_k) {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(viewGroup, context.getResources().getString(R.string.zero_byte_image_err_msg));
            } else {
                startCrop(cameraImageUri);
            }
        }
    }


    /**
     * Method used to return the file path of an image from its content uri.
     *
     * @param uri content uri of the image
     * @return file path, or null if the uri could not be queried
     */

    public String getPathFromUri(Uri uri) {
        // Queries the MediaStore DATA column for the uri and reads the first row. A null cursor
        // returns null, and the cursor is closed after reading.
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver()
                .query(uri, projection, null, null, null);
        if (cursor == null)
            return null;
        int column_index =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String s = cursor.getString(column_index);
        cursor.close();
        return s;
    }


    /**
     * Method used to upload profile picture from device and save it on the sever corresponding to user
     *
     * @param imagePath String object containing path of image directory.
     * @param removeImageFlag String to remove image from server.
     */

    public void uploadProfilePicture(String imagePath, final String removeImageFlag) {
        helper.logDebug("selected_image", imagePath + " ");
        // The body is built before the network check. On no network only a toast is shown and the
        // picture stays as it is.
        BodyParameterClass bc = new BodyParameterClass(helper);
        if (NetworkUtils.isNetworkAvailable(context)) {
            uploadProgressBar.setVisibility(View.VISIBLE);
            // "profile_pic" is called with the removal flag and image path. "Yes" with an empty
            // path removes the picture, and "No" uploads the cropped file. Progress arrives
            // through onProgress.
            apiRequestManager.uploadProfilePicture(activity, "profile_pic", removeImageFlag, imagePath, bc, uploadProgressListener, new MainResponseListener() {
                @Override
                public void onMainResponse(final MainResponse response) {
                    helper.logDebug("profile_pic", "successfully_updated");
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            // A removal shows the placeholder and clears profileImageUrl. An
                            // upload shows the local cropped file straight away, decoded from
                            // croppedImagePath.
                            if (removeImageFlag.equalsIgnoreCase("Yes") && !placeholderImageUrl.isEmpty()) {
                                Glide.with(OnBoardingActivity.this).asBitmap().load(placeholderImageUrl).into(ivProfileImage);
                                profileImageUrl = "";
                            } else {
                                File file = new File(croppedImagePath);
                                if (file.exists()) {
                                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                                    ivProfileImage.setImageBitmap(bitmap);
                                }
                            }
                            // The server's thumb and original names replace the stored ones. A
                            // missing value clears that preference and falls back to the
                            // placeholder. The original is assigned after the thumb, so it wins
                            // when both are present.
                            if (response.getData() != null) {
                                if (response.getData().getThumb() != null && !response.getData().getThumb().isEmpty()) {
                                    profileImageUrl = response.getData().getThumb();
                                    helper.putStringPref(AppConstants.loggedInUserProfileThumb, response.getData().getThumb());
                                } else {
                                    helper.putStringPref(AppConstants.loggedInUserProfileThumb, "");
                                    if (!placeholderImageUrl.isEmpty()) {
                                        Glide.with(OnBoardingActivity.this).asBitmap().load(placeholderImageUrl).into(ivProfileImage);
                                    }
                                }
                                if (response.getData().getOrignal() != null && !response.getData().getOrignal().isEmpty()) {
                                    profileImageUrl = response.getData().getOrignal();
                                    helper.putStringPref(AppConstants.loggedInUserProfileOrg, response.getData().getOrignal());
                                } else {
                                    helper.putStringPref(AppConstants.loggedInUserProfileOrg, "");
                                    if (!placeholderImageUrl.isEmpty()) {
                                        Glide.with(OnBoardingActivity.this).asBitmap().load(placeholderImageUrl).into(ivProfileImage);
                                    }
                                }
                            } else {
                                // A success without data clears both stored picture names and
                                // profileImageUrl, which hides the remove option in the next
                                // popup.
                                profileImageUrl = "";
                                helper.putStringPref(AppConstants.loggedInUserProfileThumb, "");
                                helper.putStringPref(AppConstants.loggedInUserProfileOrg, "");
                                if (!placeholderImageUrl.isEmpty()) {
                                    Glide.with(OnBoardingActivity.this).asBitmap().load(placeholderImageUrl).into(ivProfileImage);
                                }
                            }
                            // Other screens are notified through their static instances, but only
                            // when those instances exist.
                            if (EditProfileActivity.instance != null) {
                                EditProfileActivity.instance.onImageReady(null, null);
                            }
                            if (FragmentDrawer.instance != null) {
                                FragmentDrawer.instance.onTextChosen("");
                            }
                            if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                                // The success message is posted to the UI thread before it is
                                // shown.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                        helper.showToast(viewGroup, response.getMessage());
                                    }
                                });
                            }
                        } else {
                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                        }
                        // The progress bar and linEditProfile are restored after both success and
                        // error statuses, but only when a response object arrived.
                        if (uploadProgressBar != null && uploadProgressBar.getVisibility() == View.VISIBLE) {
                            uploadProgressBar.setVisibility(View.GONE);
                        }
                        if (linEditProfile != null && linEditProfile.getVisibility() == View.GONE) {
                            linEditProfile.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    helper.logDebug("profile_pic_err", error + " ");
                    // Transport errors restore the same two views without a message.
                    if (uploadProgressBar != null && uploadProgressBar.getVisibility() == View.VISIBLE) {
                        uploadProgressBar.setVisibility(View.GONE);
                    }
                    if (linEditProfile != null && linEditProfile.getVisibility() == View.GONE) {
                        linEditProfile.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, "No internet connection.");
        }
    }


    @Override
    public void onBackPressed() {
        hideKeyboard();
        // Back steps to the previous numbered screen from any step except edit profile. For
        // example, on Screen3 "Industry" it shows Screen2. On the edit profile screen, or an
        // unknown name, finishAffinity closes the task.
        if (getScreenName(currentScreen).equalsIgnoreCase("Custom Edit Profile") || getScreenName(currentScreen).equalsIgnoreCase("Looking for/Offering") || getScreenName(currentScreen).equalsIgnoreCase("Interest") || getScreenName(currentScreen).equalsIgnoreCase("Industry")) {
            currentScreen -= 1;
            showScreen(getScreenName(currentScreen), currentScreen);
        } else {
            finishAffinity();
        }
    }


    /**
     * Method used to handle onClick functionality of the layout components.
     *
     * @param  v View object corresponding to the component on which onClick click is performed.
     */

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBackButton:
                // The back arrow steps back like onBackPressed but does nothing on screen 1, where
                // showEditProfileScreen already makes it invisible.
                if (getScreenName(currentScreen).equalsIgnoreCase("Looking for/Offering") || getScreenName(currentScreen).equalsIgnoreCase("Custom Edit Profile") || getScreenName(currentScreen).equalsIgnoreCase("Interest") || getScreenName(currentScreen).equalsIgnoreCase("Industry")) {
                    currentScreen -= 1;
                    showScreen(getScreenName(currentScreen), currentScreen);
                }
                break;
            case R.id.tvNext:
                hideKeyboard();

                // Screen 1 is checked by number and submits the default field copies. The
                // remaining branches go by screen name.
                if (currentScreen == 1) {
                    submitType = "default";
                    submitOnboarding(defaultFieldsCopy, currentScreen, "");
                } else if (getScreenName(currentScreen).equalsIgnoreCase("Custom Edit Profile")) {
                    submitType = "custom";
                    submitOnboarding(customFieldsCopy, currentScreen, "");
                } else if (getScreenName(currentScreen).equalsIgnoreCase("Industry")) {
                    // Industry advances without a request. Next is disabled here, and showScreen
                    // re-enables it after the next screen is shown.
                    submitType = "industry";
                    currentScreen += 1;
                    tvNext.setClickable(false);
                    showScreen(getScreenName(currentScreen), currentScreen);
                } else if (getScreenName(currentScreen).equalsIgnoreCase("Interest")) {
                    submitType = "interest";
                    // The interest step sends no field list. Its selections reach
                    // buildBodyParameters through selectedInterests.
                    submitOnboarding(null, currentScreen, "interest");
                } else {
                    // Reached on the Looking for/Offering screen, where the FINISH label opens the
                    // main screen without a submit.
                    tvNext.setClickable(true);
                    if (tvNext.getText().toString().equalsIgnoreCase("FINISH")) {
                        Intent intentSidePanel = new Intent(OnBoardingActivity.this, MainActivityWithSidePanel.class);
                        startActivity(intentSidePanel);
                        finish();
                    }
                }
                break;

            case R.id.tvSkip:


                // The LOGOUT label appears on the edit profile and custom screens. The stored
                // device token is blanked on a background thread before logoutUser runs; elsewhere
                // SKIP goes straight to the main screen.
                if (tvSkip.getText().equals("LOGOUT")) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            helper.putStringPref(AppConstants.deviceToken, "");

                        }
                    }).start();
                    FirebaseInstanceId.getInstance().getToken();

                    logoutUser();
                } else {
                    Intent intent = new Intent(this, MainActivityWithSidePanel.class);
                    startActivity(intent);
                    finish();
                }
                break;

            case R.id.etState:
                // State selection needs a country first. The chosen country text and current state
                // are passed so the picker can filter and mark its choice.
                if (etCountry.getText().toString().trim().isEmpty()) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, context.getResources().getString(R.string.select_country_msg));
                } else {
                    Intent intent_edit_profile = new Intent(getApplicationContext(), CountryStateSelectionActivity.class);
                    intent_edit_profile.putExtra("selectedFilter", "state");
                    intent_edit_profile.putExtra("selectedCountry", etCountry.getText().toString().trim());
                    intent_edit_profile.putExtra("selectedState", selectedState);
                    startActivity(intent_edit_profile);
                }

                break;

            case R.id.etCountry:
                Intent intent_edit_profile = new Intent(getApplicationContext(), CountryStateSelectionActivity.class);
                intent_edit_profile.putExtra("selectedFilter", "country");
                intent_edit_profile.putExtra("selectedCountry", selectedCountry);
                startActivity(intent_edit_profile);
                break;

            case R.id.frmProfile:
                popupImageSelection(v);
                break;
            default:
                break;
        }
        // A second switch handles the three selection rows. Their ids match no case above, so each
        // click is handled once, by one of the two switches.
        Intent in = null;
        switch (v.getId()) {
            case R.id.relOfferingSpinner:
                in = new Intent(getApplicationContext(), AttendeeFilterDetail.class);
                in.putExtra("selectedFilter", "offering");
                in.putExtra("camefrom", "onboarding");

                startActivity(in);
                break;
            case R.id.relLookingForSpinner:
                in = new Intent(getApplicationContext(), AttendeeFilterDetail.class);
                in.putExtra("selectedFilter", "looking_for");
                in.putExtra("camefrom", "onboarding");
                startActivity(in);
                break;
            case R.id.relIndustrySpinner:
                in = new Intent(getApplicationContext(), AttendeeFilterDetail.class);
                in.putExtra("selectedFilter", "industry_edit_profile");
                in.putExtra("camefrom", "onboarding");
                startActivity(in);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);

        // Resize mode keeps focused form fields above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        activity = this;
        progressListener = this;
        // The application context is used for preferences, resources and network checks. The
        // activity itself is kept in activity for dialogs and UI calls.
        context = getApplicationContext();
        helper = new GeneralHelper(context);
        regularFont = helper.loadFont(AppConstants.robotoRegularFont);
        mediumFont = helper.loadFont(AppConstants.robotoLightMediumFont);
        socket = ((ChatApplication) getApplication()).getSocket();
        // Parsed once for the views themed in initViews and applyThemeColors. An invalid stored
        // colour throws here.
        eventColor = Color.parseColor(helper.getStringPref(AppConstants.eventColor));
        apiRequestManager = ApiRequestManager.getInstance(context);

        if (android.os.Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.sidebar_collapse_bkg));
        }

        // Starts with an empty screen list. getProfileDetails fills it after the profile response
        // arrives.
        screenMap = new HashMap<>();

        // The order matters. Views must exist before setProfileData writes into them and starts
        // the profile request, and click listeners are attached last.
        initViews();
        setProfileData();
        setClickListeners();
    }


    /**
     * Method used to set the click listeners to various UI components.
     */

    public void setClickListeners() {
        tvNext.setOnClickListener(this);
        tvSkip.setOnClickListener(this);
        ivBackButton.setOnClickListener(this);
        frmProfile.setOnClickListener(this);
        etCountry.setOnClickListener(this);
        etState.setOnClickListener(this);
        relIndustrySpinner.setOnClickListener(this);
        relOfferingSpinner.setOnClickListener(this);
        relLookingForSpinner.setOnClickListener(this);

    }


    /**
     * Method used to apply the event colour to the UI components.
     */

    public void applyThemeColors() {
        rowMyBottomBar.setBackgroundColor(eventColor);
        tvPersonal.setTextColor(eventColor);
        tvGender.setTextColor(eventColor);
        tvProfessional.setTextColor(eventColor);
        tvAddress.setTextColor(eventColor);
        tvConnectElsewhere.setTextColor(eventColor);
        uploadProgressBar.getProgressDrawable().setColorFilter(eventColor, PorterDuff.Mode.SRC_IN);
        // linEditProfile's background must be a GradientDrawable for this cast, and its fill is
        // recoloured with the event colour.
        GradientDrawable roundProfile = (GradientDrawable) linEditProfile.getBackground();
        roundProfile.setColor(eventColor);
        txtIndustryHeading.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        tvOfferHeading.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        tvLookingForHeading.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));


    }


    /**
     * Method used to submit the data of the current onboarding screen and move to the next screen.
     *
     * @param list list of fields to be submitted.
     * @param position number of the current screen.
     * @param s type corresponding to a specific screen.
     */

    public void submitOnboarding(ArrayList<UserProfileField> list, int position, String s) {
        // Nothing is sent without a network, and the user stays on the current screen.
        if (NetworkUtils.isNetworkAvailable(context)) {
            LoadingDialog dialog = new LoadingDialog(this, false);
            dialog.show();
            dialog.setCancelable(false);
            // Starts as an empty map so buildBodyParameters gets a map even when the chosen
            // adapter does not exist yet.
            HashMap<String, LinearLayout> integerViewHashMap = new HashMap<>();
            if (submitType.equalsIgnoreCase("custom")) {
                if (customFieldAdapter != null) {
                    if (customFieldAdapter.tagLayouts != null) {
                        integerViewHashMap = customFieldAdapter.tagLayouts;
                    }
                }
            } else {
                if (defaultFieldAdapter != null) {
                    if (defaultFieldAdapter.tagLayouts != null) {
                        integerViewHashMap = defaultFieldAdapter.tagLayouts;
                    }
                }
            }

            // The helper gets the dialog, the current screen and the submit type. A null result
            // means no request is made here.
            BodyParameterClass bc = helper.buildBodyParameters(this, this, s, selectedInterests, list, dialog, position, submitType, "onboarding", integerViewHashMap);
            if (bc != null) {
                // The visible form values are saved to preferences before the request, whichever
                // screen is submitting, along with the gender the body holds.
                helper.putStringPref(AppConstants.loggedInUserFirstName, etFirstName.getText().toString().trim());
                helper.putStringPref(AppConstants.loggedInUserLastName, etLastName.getText().toString().trim());
                helper.putStringPref(AppConstants.loggedInUserAbout, etAbout.getText().toString().trim());
                helper.putStringPref(AppConstants.loggedInUserDesignation, etDesignation.getText().toString().trim());
                helper.putStringPref(AppConstants.loggedInUserOrganisationName, etOrganisation.getText().toString().trim());
                helper.putStringPref(AppConstants.loggedInUserCountry, etCountry.getText().toString().trim());
                helper.putStringPref(AppConstants.loggedInUserState, etState.getText().toString().trim());
                helper.putStringPref(AppConstants.loggedInUserCity, etCity.getText().toString().trim());
                helper.putStringPref(AppConstants.loggedInUserGender, bc.gender);
                // Next stays disabled until the callback. A failed submit re-enables it, and a
                // successful move re-enables it through showScreen.
                tvNext.setClickable(false);
                // Sends "on_board_v2". The callback shows the dialog again and then dismisses it
                // at the end.
                helper.submitOnboardingRequest(OnBoardingActivity.this, context, "on_board_v2", bc, new BooleanCallback() {
                    @Override
                    public void onBooleanChanged(boolean success) {
                        dialog.show();
                        if (success) {
                            // Screens 1 and 2 advance when more screens exist. Onboarding is
                            // marked done after screen 1 when there is no custom screen, or after
                            // screen 2. For example, with custom "YES" the flag is set only after
                            // the custom submit.
                            if (((currentScreen == 1) || (currentScreen == 2)) && (screenCount > 1)) {
                                if (currentScreen == 1) {
                                    if (EditProfileActivity.instance != null) {
                                        EditProfileActivity.instance.onImageReady(null, null);
                                    }
                                }
                                if (!isCustomFieldAvailable.equalsIgnoreCase("YES") || currentScreen == 2) {
                                    helper.putStringPref(AppConstants.onboardingDone, "YES");
                                }
                                currentScreen += 1;
                                showScreen(getScreenName(currentScreen), currentScreen);
                            } else if (screenCount == 1) {
                                if (tvNext.getText().toString().equalsIgnoreCase("FINISH")) {
                                    helper.putStringPref(AppConstants.onboardingDone, "YES");
                                    Intent intent = new Intent(OnBoardingActivity.this, MainActivityWithSidePanel.class);
                                    startActivity(intent);
                                    finish();
                                }
                            } else if (s.equalsIgnoreCase("interest")) {
                                currentScreen += 1;
                                showScreen(getScreenName(currentScreen), currentScreen);
                            }
                            System.out.println("This is success onboarding -- " + success);
                        } else {
                            tvNext.setClickable(true);
                        }
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            System.out.print("Error " + e.getMessage());
                        }
                    }
                });
            }
        } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, "No internet connection.");
        }
    }


    /**
     * Method used to display the screen corresponding to a screen name.
     *
     * @param screenName name of the screen to be displayed.
     * @param screenNumber screen number corresponding to which screen is to be displayed.
     */

    public void showScreen(String screenName, int screenNumber) {
        // Dispatches on the screen name. Unknown names, including "", show nothing new but still
        // re-enable Next.
        if (screenName.equalsIgnoreCase("Edit Profile")) {
            showEditProfileScreen(screenNumber);
        } else if (screenName.equalsIgnoreCase("Custom Edit Profile")) {
            showCustomFieldScreen(screenNumber);
        } else if (screenName.equalsIgnoreCase("Industry")) {
            showIndustryScreen(screenNumber);
        } else if (screenName.equalsIgnoreCase("Interest")) {
            showInterestScreen(screenNumber);
        } else if (screenName.equalsIgnoreCase("Looking for/Offering")) {
            showLookingForOfferingScreen(screenNumber);
        }
        tvNext.setClickable(true);

    }


    /**
     * Method used to display Onboarding edit profile screen in UI for user profile completion.
     *
     * @param  screenNumber integer representing the screen counter corresponding to a screen.
     */

    public void showEditProfileScreen(int screenNumber) {
        // FINISH only when edit profile is the only screen. The skip control reads LOGOUT here and
        // the back arrow is invisible, because this is the first step.
        if (screenCount == 1) {
            tvNext.setText("FINISH");
        } else {
            tvNext.setText("NEXT");
        }

        tvSkip.setText("LOGOUT");
        tvSkip.setVisibility(View.VISIBLE);
        tvSkip.setClickable(true);
        ivBackButton.setVisibility(View.INVISIBLE);
        pageIndicatorView.setSelected(screenNumber - 1);
        relIndustryScreen.setVisibility(View.GONE);
        relInterestScreen.setVisibility(View.GONE);
        relCustomFieldScreen.setVisibility(View.GONE);
        // The form scrolls back to the top whenever this screen is shown again.
        nestedScroll.scrollTo(0, 0);
        nestedScroll.fullScroll(View.FOCUS_UP);
        relEditProfileScreen.setVisibility(View.VISIBLE);
        tvHeading.setText(context.getResources().getString(R.string.onboarding_edit_profile_screen_msg));

    }


    /**
     * Method used to display Onboarding industry screen in UI for user profile completion.
     *
     * @param position integer representing the screen counter corresponding to a screen.
     */

    public void showIndustryScreen(int position) {
        // Industry shares relIndustryScreen with the looking-for/offering section. Each of the two
        // screens shows its own inner section and hides the other.
        if (screenCount == currentScreen) {
            tvNext.setText("FINISH");
        } else {
            tvNext.setText("NEXT");
        }
        tvSkip.setText("SKIP");
        tvSkip.setVisibility(View.VISIBLE);
        tvSkip.setClickable(true);
        ivBackButton.setVisibility(View.VISIBLE);
        pageIndicatorView.setSelected(position - 1);
        relInterestScreen.setVisibility(View.GONE);
        relEditProfileScreen.setVisibility(View.GONE);
        relCustomFieldScreen.setVisibility(View.GONE);
        linLookingForOfferingMain.setVisibility(View.GONE);
        relIndustryScreen.setVisibility(View.VISIBLE);
        linIndustryMain.setVisibility(View.VISIBLE);

        if ((helper.getStringPref("industry_onboarding_title") == null) || helper.getStringPref("industry_onboarding_title").equalsIgnoreCase("")) {
            tvHeading.setText(context.getResources().getString(R.string.onboarding_industry_screen_msg));
        } else {
            tvHeading.setText(helper.getStringPref("industry_onboarding_title"));
        }
    }


    /**
     * Method used to display Onboarding custom field screen in UI for user profile completion.
     *
     * @param  position integer representing the screen counter corresponding to a screen.
     */

    public void showCustomFieldScreen(int position) {
        // The custom screen also offers LOGOUT instead of SKIP.
        if (screenCount == currentScreen) {
            tvNext.setText("FINISH");
        } else {
            tvNext.setText("NEXT");
        }
        tvSkip.setText("LOGOUT");
        tvSkip.setVisibility(View.VISIBLE);
        tvSkip.setClickable(true);
        ivBackButton.setVisibility(View.VISIBLE);
        pageIndicatorView.setSelected(position - 1);
        relInterestScreen.setVisibility(View.GONE);
        relEditProfileScreen.setVisibility(View.GONE);
        relIndustryScreen.setVisibility(View.GONE);
        linLookingForOfferingMain.setVisibility(View.GONE);
        relCustomFieldScreen.setVisibility(View.VISIBLE);

        tvHeading.setText(context.getResources().getString(R.string.onboarding_custom_editprofile_screen_msg));


        // The adapter is rebuilt on every display. A fresh sorted copy list is made each time, but
        // the field objects carry over, so earlier edits stay. With no custom fields the adapter
        // stays null and onIndexedValue ignores screen 2.
        customFieldAdapter = null;
        if ((customFields != null) && !customFields.isEmpty()) {
            helper.attachGroupOptions(customFields);
            customFieldsCopy = new ArrayList<>();
            customFieldsCopy.addAll(customFields);
            Collections.sort(customFields, new Comparator<UserProfileField>() {
                @Override
                public int compare(UserProfileField o1, UserProfileField o2) {
                    return o1.getPosition().compareTo(o2.getPosition());
                }
            });
            Collections.sort(customFieldsCopy, new Comparator<UserProfileField>() {
                @Override
                public int compare(UserProfileField o1, UserProfileField o2) {
                    return o1.getPosition().compareTo(o2.getPosition());
                }
            });
            customFieldAdapter = new ProfileFieldAdapter(activity, context, "onboarding", customFields, customFieldsCopy);
            recyclerViewCustom.setAdapter(customFieldAdapter);
        }


    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // For each known field, focus shows the active underline and hides the inactive one, and
        // losing focus does the reverse. The view now shown plays the scale_text animation, while
        // unknown ids do nothing.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.scale_text);
        View underline_view = null;
        switch (v.getId()) {
            case R.id.etFirstName:
                if (hasFocus) {
                    firstNameInactive.setVisibility(View.GONE);
                    firstNameActive.setVisibility(View.VISIBLE);
                    underline_view = firstNameActive;
                } else {
                    firstNameInactive.setVisibility(View.VISIBLE);
                    firstNameActive.setVisibility(View.GONE);
                    underline_view = firstNameInactive;
                }
                break;
            case R.id.etLastName:
                if (hasFocus) {
                    lastNameInactive.setVisibility(View.GONE);
                    lastNameActive.setVisibility(View.VISIBLE);
                    underline_view = lastNameActive;
                } else {
                    lastNameInactive.setVisibility(View.VISIBLE);
                    lastNameActive.setVisibility(View.GONE);
                    underline_view = lastNameInactive;
                }
                break;
            case R.id.etAbout:
                if (hasFocus) {
                    aboutInactive.setVisibility(View.GONE);
                    aboutActive.setVisibility(View.VISIBLE);
                    underline_view = aboutActive;
                } else {
                    aboutInactive.setVisibility(View.VISIBLE);
                    aboutActive.setVisibility(View.GONE);
                    underline_view = aboutInactive;
                }
                break;
            case R.id.etDesignation:
                if (hasFocus) {
                    designationInactive.setVisibility(View.GONE);
                    designationActive.setVisibility(View.VISIBLE);
                    underline_view = designationActive;
                } else {
                    designationInactive.setVisibility(View.VISIBLE);
                    designationActive.setVisibility(View.GONE);
                    underline_view = designationInactive;
                }
                break;
            case R.id.etOrganisation:
                if (hasFocus) {
                    organisationInactive.setVisibility(View.GONE);
                    organisationActive.setVisibility(View.VISIBLE);
                    underline_view = organisationActive;
                } else {
                    organisationInactive.setVisibility(View.VISIBLE);
                    organisationActive.setVisibility(View.GONE);
                    underline_view = organisationInactive;
                }
                break;
            case R.id.etCountry:
                if (hasFocus) {
                    countryInactive.setVisibility(View.GONE);
                    countryActive.setVisibility(View.VISIBLE);
                    underline_view = countryActive;
                } else {
                    countryInactive.setVisibility(View.VISIBLE);
                    countryActive.setVisibility(View.GONE);
                    underline_view = countryInactive;
                }
                break;
            case R.id.etState:
                if (hasFocus) {
                    stateInactive.setVisibility(View.GONE);
                    stateActive.setVisibility(View.VISIBLE);
                    underline_view = stateActive;
                } else {
                    stateInactive.setVisibility(View.VISIBLE);
                    stateActive.setVisibility(View.GONE);
                    underline_view = stateInactive;
                }
                break;
            case R.id.etCity:
                if (hasFocus) {
                    cityInactive.setVisibility(View.GONE);
                    cityActive.setVisibility(View.VISIBLE);
                    underline_view = cityActive;
                } else {
                    cityInactive.setVisibility(View.VISIBLE);
                    cityActive.setVisibility(View.GONE);
                    underline_view = cityInactive;
                }
                break;
            case R.id.etFacebook:
                if (hasFocus) {
                    facebookInactive.setVisibility(View.GONE);
                    facebookActive.setVisibility(View.VISIBLE);
                    underline_view = facebookActive;
                } else {
                    facebookInactive.setVisibility(View.VISIBLE);
                    facebookActive.setVisibility(View.GONE);
                    underline_view = facebookInactive;
                }
                break;
            case R.id.etTwitter:
                if (hasFocus) {
                    twitterInactive.setVisibility(View.GONE);
                    twitterActive.setVisibility(View.VISIBLE);
                    underline_view = twitterActive;
                } else {
                    twitterInactive.setVisibility(View.VISIBLE);
                    twitterActive.setVisibility(View.GONE);
                    underline_view = twitterInactive;
                }
                break;
            case R.id.etLinkedin:
                if (hasFocus) {
                    linkedinInactive.setVisibility(View.GONE);
                    linkedinActive.setVisibility(View.VISIBLE);
                    underline_view = linkedinActive;
                } else {
                    linkedinInactive.setVisibility(View.VISIBLE);
                    linkedinActive.setVisibility(View.GONE);
                    underline_view = linkedinInactive;
                }
                break;
            default:
                break;
        }
        if (underline_view != null)
            underline_view.startAnimation(anim);
    }

    /**
     * Method used to verify if permissions access for STORAGE and CAMERA is granted from device.
     *
     * @return true - If permissions are already granted
     * @return false - If permissions needs to be granted
     */

    private boolean checkAndRequestPermissions() {

        // Collects only the permissions not yet granted. For example, with storage granted and
        // camera missing, just CAMERA is requested and the method returns false;
        // onRequestPermissionsResult then opens the camera once the grant arrives.
        final List<String> permissionsList = new ArrayList<String>();
        for (String p : PERMISSIONS) {
            int result = ContextCompat.checkSelfPermission(this, p);

            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(p);
            }

        }
        if (!permissionsList.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                    permissionsList.toArray(new String[permissionsList.size()]),
                    PERMISSION_ALL);
            return false;
        }
        return true;
    }

    /**
     * Method used to open the camera to capture a profile picture.
     */

    public void openCamera() {
        // The current time names the image. A new MediaStore row supplies the uri the camera
        // writes into, and the result arrives under request code 123.
        long tsLong = helper.currentTimeMillis();
        Intent intentCaptureImage = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        String imageNameWithExt = String.valueOf(tsLong) + ".jpg";
        System.out.println("File Name -- " + imageNameWithExt);

        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.TITLE, imageNameWithExt);
        cameraImageUri = getContentResolver().
                insert(MediaStore
                        .Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        intentCaptureImage.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        startActivityForResult(intentCaptureImage, 123);
    }

    /**
     * Method used to open the gallery to pick a profile picture if Storage permission is granted.
     */

    public void openGallery() {
        try {
            Intent imageintent;
            // On Android M and later the picker opens only when storage permission is held;
            // otherwise a toast explains why. Both paths pick images with request code 103, and
            // exceptions are swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, context.getResources().getString(R.string.storage_permission_for_photo_msg));

                    return;
                }

                imageintent = new Intent(Intent.ACTION_PICK);
            } else {
                imageintent = new Intent(Intent.ACTION_PICK);
            }

            imageintent.setType("image/*");

            startActivityForResult(imageintent, 103);
        } catch (Exception ex) {
        }

    }

    /**
     * Method used to check permissions access for STORAGE before the user selects an image from the gallery.
     */

    public void checkStoragePermission() {

        // Asks for storage permission only when it is denied. The grant continues to openGallery
        // through onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_STORAGE_REQUEST_CODE);
        } else {
            openGallery();
        }
    }

    /**
     * Method used to set values to View elements and do UI reset.
     */
    public void setProfileData() {

        // The cached values are shown at once, before getProfileDetails replaces them with server
        // data.
        etFirstName.setText(helper.getStringPref(AppConstants.loggedInUserFirstName));
        etLastName.setText(helper.getStringPref(AppConstants.loggedInUserLastName));

        if (!helper.getStringPref(AppConstants.loggedInUserProfileOrg).equalsIgnoreCase("")) {
            profileImageUrl = ApiClient.baseImageUrl + "profile/" + helper.getStringPref(AppConstants.loggedInUserProfileOrg);
        }
        String newPlaceholder = "";
        boolean isTextGoingToAdd = false;
        // The placeholder uses the uppercase first letter of the stored first name when that
        // character is a letter. Otherwise it is the plain placeholder.
        if (!helper.getStringPref(AppConstants.loggedInUserFirstName).equals("")) {
            if (GeneralHelper.containsLetter(helper.getStringPref(AppConstants.loggedInUserFirstName).charAt(0) + "")) {
                newPlaceholder = helper.getStringPref(AppConstants.loggedInUserFirstName).charAt(0) + "";
                newPlaceholder = newPlaceholder.toUpperCase();
                isTextGoingToAdd = true;
            }
        }
        placeholderImageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, newPlaceholder, isTextGoingToAdd);

        // Loads the real picture over a placeholder thumbnail when both exist. The image view is
        // made invisible only when neither URL is available.
        if (!placeholderImageUrl.isEmpty()) {
            ivProfileImage.setVisibility(View.VISIBLE);
            if (!profileImageUrl.isEmpty()) {
                Glide.with(this).asBitmap().load(profileImageUrl).thumbnail(
                        Glide.with(this).asBitmap().load(placeholderImageUrl)
                ).into(ivProfileImage);
            } else {
                Glide.with(this).asBitmap().load(placeholderImageUrl).thumbnail(
                        Glide.with(this).asBitmap().load(placeholderImageUrl)
                ).into(ivProfileImage);
            }
        } else if (!profileImageUrl.isEmpty()) {
            ivProfileImage.setVisibility(View.VISIBLE);
            Glide.with(this).asBitmap().load(profileImageUrl)
                    .into(ivProfileImage);
        } else {
            if (placeholderImageUrl.isEmpty() && profileImageUrl.isEmpty()) {
                ivProfileImage.setVisibility(View.INVISIBLE);
            }
        }


        // An empty selection shows "None", the same rule onBooleanChanged uses when selections
        // change.
        if (!helper.getStringPref("industry_editprofile_ids").equalsIgnoreCase("")) {
            txtIndustrySpinner.setText(helper.getStringPref("industry_editprofile_ids"));
        } else {
            txtIndustrySpinner.setText("None");
        }

        if (!helper.getStringPref("offering_ids").equalsIgnoreCase("")) {
            tvOfferingSpinner.setText(helper.getStringPref("offering_ids"));
        } else {
            tvOfferingSpinner.setText("None");
        }

        if (!helper.getStringPref("looking_for_ids").equalsIgnoreCase("")) {
            tvLookingForSpinner.setText(helper.getStringPref("looking_for_ids"));
        } else {
            tvLookingForSpinner.setText("None");
        }

        // Country falls back to the default phone-code country. State, city and designation fall
        // back to empty text.
        if (!helper.getStringPref(AppConstants.loggedInUserCountry).equalsIgnoreCase("")) {
            etCountry.setText(helper.getStringPref(AppConstants.loggedInUserCountry));
        } else if ((helper.getStringPref(AppConstants.defaultPhoneCodeCountry) != null) && !helper.getStringPref(AppConstants.defaultPhoneCodeCountry).isEmpty()) {
            etCountry.setText(helper.getStringPref(AppConstants.defaultPhoneCodeCountry));
        } else {
            etCountry.setText("");
        }

        if (!helper.getStringPref(AppConstants.loggedInUserState).equalsIgnoreCase("")) {
            etState.setText(helper.getStringPref(AppConstants.loggedInUserState));
        } else {
            etState.setText("");
        }

        if (!helper.getStringPref(AppConstants.loggedInUserCity).equalsIgnoreCase("")) {
            etCity.setText(helper.getStringPref(AppConstants.loggedInUserCity));
        } else {
            etCity.setText("");
        }

        if (!helper.getStringPref(AppConstants.loggedInUserDesignation).equalsIgnoreCase("")) {
            etDesignation.setText(helper.getStringPref(AppConstants.loggedInUserDesignation));
        } else {
            etDesignation.setText("");
        }


        etOrganisation.setText(!helper.getStringPref(AppConstants.loggedInUserOrganisationName).equalsIgnoreCase("")
                ? helper.getStringPref(AppConstants.loggedInUserOrganisationName) : "");

        // Starts the profile request. Without it screenMap stays empty and only the edit profile
        // panel from initViews is visible.
        getProfileDetails(helper.getStringPref(AppConstants.loggedInUserMongoId));

    }

    /**
     * Method used to set OnFocusChangeListeners to the input fields.
     */

    public void setFocusListeners() {

        etFirstName.setOnFocusChangeListener(this);
        etLastName.setOnFocusChangeListener(this);
        etAbout.setOnFocusChangeListener(this);
        etDesignation.setOnFocusChangeListener(this);
        etOrganisation.setOnFocusChangeListener(this);
        etCountry.setOnFocusChangeListener(this);
        etState.setOnFocusChangeListener(this);
        etCity.setOnFocusChangeListener(this);
        etFacebook.setOnFocusChangeListener(this);
        etLinkedin.setOnFocusChangeListener(this);
        etTwitter.setOnFocusChangeListener(this);

    }

    /**
     * Method used to hide the soft keyboard.
     */

    public void hideKeyboard() {
        // Check if no view has focus:
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        helper.hideKeyboard(activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A static field is cleared only while it still points here, so a newer instance that
        // registered itself keeps its listener.
        if (pairListener == this) pairListener = null;
        if (successListener == this) successListener = null;
        if (progressListener == this) progressListener = null;
    }

    /**
     * Method used to open the popup to take, select or remove the profile picture.
     *
     * @param v View object corresponding to the layout component.
     */

    public void popupImageSelection(View v) {
        PopupWindow popup = new PopupWindow(v.getContext());


        View layout = ((LayoutInflater) v.getContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.layout_popup_edit_profile, null);

        popup.setFocusable(true);

        // The transparent background, together with outside touch, lets a tap outside the popup
        // close it.
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(true);

        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setContentView(layout);

        int[] location = new int[2];
        linEditProfile.getLocationInWindow(location);

        // Get the y location of the view.
        int position = location[1];
        System.out.println("Position Y:" + position);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
        // Sets the limit for opening upward. For example, on a 1920 px tall phone the limit is 2.2
        // × 1920 ÷ 3 = 1408. If the anchor's top plus its height passes that, the popup opens with
        // a fixed upward offset of 400 (300 on tablets); otherwise it is lifted by the anchor
        // height minus 20.
        int height = (int) ((isTablet ? 2.4 : 2.2) * displayMetrics.heightPixels / (double) 3);
        System.out.println("Height:" + height);
        int spaceRemaining = linEditProfile.getHeight() - 20;
        int menuHeight = popup.getContentView().getMeasuredHeight();
        System.out.println("Menu:" + menuHeight);


        if ((position + linEditProfile.getHeight()) > height) {
            popup.showAsDropDown(linEditProfile, 0, isTablet ? -300 : -400);

            System.out.println("Open Top");
        } else {
            popup.showAsDropDown(linEditProfile, 0, spaceRemaining * -1);
            System.out.println("Open Bottom");
        }


        // The popup's window root is reached by walking up from the content view, two levels on
        // API levels above 22 and one level before that. Its flags are then updated to dim the
        // screen behind it by 0.3.
        View container;
        if (android.os.Build.VERSION.SDK_INT > 22) {
            container = (View) popup.getContentView().getParent().getParent();
        } else {
            container = (View) popup.getContentView().getParent();
        }
        WindowManager wm = (WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.3f;
        wm.updateViewLayout(container, p);

        LinearLayout menuTakeProfilePic, menuSelectProfilePic, menuRemoveProfilePic;

        menuTakeProfilePic = popup.getContentView().findViewById(R.id.menuTakeProfilePic);
        menuSelectProfilePic = popup.getContentView().findViewById(R.id.menuSelectProfilePic);
        menuRemoveProfilePic = popup.getContentView().findViewById(R.id.menuRemoveProfilePic);
        // The remove option is offered only when a profile image URL is set.
        if (profileImageUrl.equalsIgnoreCase("")) {
            menuRemoveProfilePic.setVisibility(View.GONE);
        } else {
            menuRemoveProfilePic.setVisibility(View.VISIBLE);
        }
        menuTakeProfilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
                // On Android M and later the camera opens at once only when both permissions are
                // held. Otherwise it opens after the permission result arrives.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkAndRequestPermissions()) {
                        openCamera();
                    }
                } else {
                    openCamera();
                }
            }
        });
        menuSelectProfilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkStoragePermission();

                } else {
                    openGallery();
                }
            }
        });
        menuRemoveProfilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
                // Removal goes through the same upload call, with an empty path and the "Yes"
                // flag.
                uploadProfilePicture("", "Yes");

            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_ALL: {
                // Accepts either two granted results or, for a shorter array, a fresh check that
                // both permissions are now held. This covers the case where only the missing one
                // was requested.
                if (((grantResults.length == 2) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                        && (grantResults[1] == PackageManager.PERMISSION_GRANTED))
                        ||
                        (grantResults.length > 0) && (ContextCompat.checkSelfPermission(this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this,
                                Manifest.permission.CAMERA)
                                == PackageManager.PERMISSION_GRANTED)) {

                    // Permission Granted
                    openCamera();


                } else {
                    // Permission Denied
                    String str = "";
                    // The requested permission names are joined into one string. If any of them
                    // contains "CAMERA" the camera dialog is shown, otherwise the storage dialog;
                    // in both, the onStop callback opens this app's system settings page.
                    for (String each : permissions)
                        str += "\n" + each;
                    if (str.contains("CAMERA"))
                        helper.showConfirmDialog(this, getApplicationContext(), getResources().getString(R.string.permission),
                                getResources().getString(R.string.camera_permission_msg), getResources().getString(R.string.settings),
                                getResources().getString(R.string.cancel), new StartStopCallback() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onStop() {
                                        Intent intent = new Intent();
                                        intent.setAction(
                                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package",
                                                getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    }
                                });
                    else
                        helper.showConfirmDialog(this, getApplicationContext(), getResources().getString(R.string.permission),
                                getResources().getString(R.string.storage_permission_for_photo_msg), getResources().getString(R.string.settings),
                                getResources().getString(R.string.cancel), new StartStopCallback() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onStop() {
                                        Intent intent = new Intent();
                                        intent.setAction(
                                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package",
                                                getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    }
                                });
                }
                return;
            }

            case MY_CAMERA_REQUEST_CODE: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    helper.showConfirmDialog(this, getApplicationContext(), getResources().getString(R.string.permission),
                            getResources().getString(R.string.camera_permission_msg), getResources().getString(R.string.settings),
                            getResources().getString(R.string.cancel), new StartStopCallback() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onStop() {
                                    Intent intent = new Intent();
                                    intent.setAction(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package",
                                            getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            });
                }
                return;
            }

            case MY_STORAGE_REQUEST_CODE: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                } else {
                    helper.showConfirmDialog(this, getApplicationContext(), getResources().getString(R.string.permission),
                            getResources().getString(R.string.storage_permission_for_photo_msg), getResources().getString(R.string.settings),
                            getResources().getString(R.string.cancel), new StartStopCallback() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onStop() {
                                    Intent intent = new Intent();
                                    intent.setAction(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package",
                                            getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            });
                }
                return;
            }
        }
    }
}
