/*
 * Runs the sign-up screen, which registers a user in one of two ways. The form sends name, email,
 * password, phone and dial code through the registerUserV2 call. Facebook, Google and LinkedIn
 * profiles go through socialLoginV2 in registerSocialUser. A successful response is copied field
 * by field into the string preferences held by GeneralHelper, marks the user as logged in, and
 * reconnects the shared socket so socketConnectListener emits "community" with the new access
 * token. The screen then opens OnBoardingActivity or MainActivityWithSidePanel and finishes.
 * onCreate reads the incoming extras before initViews wires every view, listener, theme colour,
 * Facebook callback and Google client. Social results come back through onActivityResult,
 * facebookCallback and linkedInProfileListener, and all three end in registerSocialUser.
 */
package com.torritra.activity;

import android.content.Context;
import io.socket.emitter.Emitter;
import io.socket.client.Socket;
import com.google.gson.JsonParser;
import com.bumptech.glide.Glide;
import retrofit2.Response;
import retrofit2.Callback;
import retrofit2.Call;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.material.textfield.TextInputLayout;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiService;
import com.torritra.application.ChatApplication;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.linkedin.LinkedInManager;
import com.torritra.linkedin.callback.LinkedInAuthCallback;
import com.torritra.linkedin.callback.LinkedInLogoutCallback;
import com.torritra.linkedin.util.StringHolder;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.loginAndSignup.LoginAndSignupResponse;
import com.torritra.models.socialLogin.SocialLoginResponse;
import com.torritra.models.statecall.StateCallResponse;

import app.feed.listener.TextEntryCallback;

import com.google.code.linkedinapi.client.oauth.LinkedInOAuthServiceException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own focus, click and text listener for the form. As TextEntryCallback it
 * receives a picked dial code through onTextEntered.
 */
public class SignUpActivity extends AppCompatActivity implements View.OnFocusChangeListener, View.OnClickListener, TextWatcher, TextEntryCallback {
    /**
     * Holds the live activity from onCreate until onDestroy, so code outside it can call
     * onTextEntered. It is null before the first onCreate and again after onDestroy.
     */
    public static TextEntryCallback instance = null;
    private EditText confirmPasswordInput;
    private Window window;
    private EditText phoneInput;
    private View phoneInactiveView;
    private EditText phoneCodeInput;
    private View phoneActiveView;
    private TextView haveAccountText;
    private View confirmPasswordInactiveView;
    private TextView loginText;
    private View confirmPasswordActiveView;
    private TextView infoText;
    private View passwordInactiveView;
    private TextView termsText;
    private View passwordActiveView;
    private TextView differentUserText;
    private View emailActiveView;
    private ImageView backButton;
    private View emailInactiveView;
    private ImageView viewPasswordButton;
    private View lastNameInactiveView;
    private ImageView eventLogo;
    private View lastNameActiveView;
    private Spinner phoneCodeSpinner;
    private View firstNameInactiveView;
    private LinearLayout termsLayout;
    private View firstNameActiveView;
    private LinearLayout backButtonLayout;
    private View phoneCodeInactiveView;
    private LinearLayout backgroundLayout;
    private View phoneCodeActiveView;
    private LinearLayout torritraLayout;
    private LinearLayout socialLayout;
    private LinearLayout phoneCodeLayout;
    private LinearLayout facebookLayout;
    private LinearLayout googleLayout;
    private LinearLayout linkedInLayout;
    private GeneralHelper helper;
    private Typeface regularTypeface, boldTypeface;
    /**
     * Spinner entries in display order: the "Code" placeholder at index 0, then the list from
     * loadCountryCodes. The spinner listener indexes this list by the selected position.
     */
    private List<String> countryCodes;
    private String facebookEmail;
    private String facebookId;
    private String facebookName;
    private TextInputLayout firstNameLayout;
    private TextInputLayout lastNameLayout;
    private TextInputLayout emailLayout;
    private TextInputLayout passwordLayout;
    private TextInputLayout confirmPasswordLayout;
    private TextInputLayout phoneLayout;
    private TextInputLayout phoneCodeTextLayout;
    /**
     * Facebook read permissions, filled in initViews and passed to logInWithReadPermissions by the
     * Facebook click handler.
     */
    private ArrayList<String> facebookPermissions;
    private LinkedInManager linkedInManager;
    private Socket socketClient;
    /**
     * Replaced by each sign-up request. Both Retrofit callbacks dismiss whichever dialog is
     * current at the time they run.
     */
    private LoadingDialog progressDialog;
    private StringHolder linkedInProfile;
    /**
     * Loaded from the LIKEDIN_OAUTH preferences in onCreate and passed unchanged to
     * linkedInManager.authorize on every LinkedIn tap.
     */
    private String linkedInToken, linkedInTokenSecret;
    /**
     * Passed in by the caller and handed back to LoginActivity when the user presses Back or taps
     * the login link.
     */
    private StateCallResponse stateCallModel;
    /**
     * 1 while the confirm-password field is masked, 0 while it shows plain text. The
     * ivViewPassword click flips between the two.
     */
    int passwordVisibleState = 1;
    private RelativeLayout rootLayout;
    private Button signUpButton;
    private EditText firstNameInput;
    private EditText lastNameInput;
    private EditText emailInput;
    private EditText passwordInput;
    /**
     * Index of the country matched by loadCountryCodes or setupCountryCodeSpinner. -1 means
     * nothing matched, and the spinner then stays on its placeholder.
     */
    private int selectedCountryIndex = -1;
    /**
     * Dial code taken from the first space-separated token of the selected spinner entry, for
     * example "+1" from an entry "+1 Canada".
     */
    private String selectedPhoneCode = "";
    /**
     * Email passed in through the emailId extra. initViews writes it into the email field and
     * disables that field, so the form always submits this value.
     */
    private String emailId = "";
    private String facebookFirstName = "";
    private String facebookLastName = "";
    private String facebookPictureUrl = "";
    private String facebookToken = "";
    /**
     * Static so that the static logoutFromFacebook can revoke permissions with it. Set in
     * facebookCallback.onSuccess.
     */
    public static AccessToken facebookAccessToken;
    /**
     * Built in initViews with enableAutoManage. startGoogleSignIn and the request-code-1 branch of
     * onActivityResult act only while it is connected.
     */
    public static GoogleApiClient googleApiClient;
    /**
     * Created with the field, so LoginManager.registerCallback in initViews and the forwarding in
     * onActivityResult both work with this same manager.
     */
    private CallbackManager facebookCallbackManager = CallbackManager.Factory.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        instance = this;
        helper = new GeneralHelper(getApplicationContext());
        // Initialises the Facebook SDK before initViews registers the LoginManager callback and
        // before onResume calls logoutFromFacebook.
        FacebookSdk.sdkInitialize(this);
        // The socket belongs to ChatApplication and is shared with the rest of the app. This
        // activity only drops it and reconnects it after a successful sign-up.
        socketClient = ((ChatApplication) getApplication()).getSocket();

        // The manager reports the OAuth redirect to linkedInAuthCallback and the loaded profile to
        // linkedInProfileListener, which ends in registerSocialUser.
        linkedInManager = new LinkedInManager(SignUpActivity.this, linkedInAuthCallback);
        linkedInManager.setProfileListener(linkedInProfileListener);

        // Reads the token and secret saved by an earlier LinkedIn authorisation, once. The
        // LinkedIn click handler later passes these cached values to authorize, even after it
        // removes the stored copies.
        SharedPreferences getPrefs = getSharedPreferences("LIKEDIN_OAUTH", MODE_PRIVATE);
        linkedInToken = getPrefs.getString("token", null);
        linkedInTokenSecret = getPrefs.getString("tokenSecret", null);

        // Lays the content out behind the status bar. From API 21 the bar is painted white, and
        // from API 23 the light-status-bar flag makes its icons dark so they stay visible on
        // white. window is assigned only inside this check, and the keyboard listener relies on
        // that.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.WHITE);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                if (android.os.Build.VERSION.SDK_INT >= 23) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(Color.WHITE);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            }
        }
        // The fonts must be loaded before initViews, which applies them to every input, label and
        // the sign-up button.
        regularTypeface = helper.loadFont(AppConstants.robotoRegularFont);
        boldTypeface = helper.loadFont(AppConstants.robotoLightMediumFont);

        // Both extras are optional. emailId is kept only when its value is non-empty; otherwise
        // the field keeps its empty default and the email input shows nothing.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("stateCallModel")) {
                stateCallModel = (StateCallResponse) getIntent().getSerializableExtra("stateCallModel");
            }
            if (getIntent().getExtras().containsKey("emailId")) {
                if (!getIntent().getExtras().getString("emailId").isEmpty()) {
                    emailId = getIntent().getExtras().getString("emailId");
                }
            }
        }
        // Runs last because it reads emailId, stateCallModel-independent views and the typefaces
        // set above. Moving it earlier would leave the email field blank and the fonts unset.
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static reference stops callers from reaching the views of a destroyed
        // activity through onTextEntered.
        instance = null;
    }

    @Override
    public void onTextEntered(String phoneCode) {
        // Trims the picked dial code before showing it. validateSignUpForm and the sign-up click
        // read this text field, not the spinner.
        phoneCodeInput.setText(phoneCode.trim());
    }

    /**
     * Builds one "dial_code name" string for each entry of the bundled JSON array, in file order,
     * so the list index equals the JSON index. A missing key becomes an empty string.
     * selectedCountryIndex records the last entry whose name matches countryCode, ignoring case.
     * If parsing fails part way, the entries already added are kept. A missing asset gives an
     * empty list.
     */
    public ArrayList<String> loadCountryCodes(String countryCode) {
        ArrayList<String> countryCodeList = new ArrayList<>();
        String countryCodeJson = readCountryCodeJson();

        if (countryCodeJson != null) {
            try {
                // Expects a top-level JSON array of objects. A non-array document throws
                // JSONException, which the catch below prints.
                JSONArray countryCodeArray = new JSONArray(countryCodeJson);
                for (int counter = 0; counter < countryCodeArray.length(); counter++) {
                    JSONObject countryCodeObject = countryCodeArray.getJSONObject(counter);
                    String phoneCode = "";
                    if (countryCodeObject.has("dial_code")) {
                        phoneCode = countryCodeObject.getString("dial_code");
                    }

                    String countryName = "";
                    if (countryCodeObject.has("name")) {
                        countryName = countryCodeObject.getString("name");
                    }
                    // Matches on the country name, not on the dial code. setupCountryCodeSpinner
                    // does the dial-code comparison afterwards.
                    if (countryName.equalsIgnoreCase(countryCode.toLowerCase())) {
                        selectedCountryIndex = counter;
                    }
                    String code = phoneCode + " " + countryName;
                    if (!code.isEmpty()) {
                        countryCodeList.add(code);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        Log.e("SignUpSocial", "Country Code Array size : " + countryCodeList.size());
        return countryCodeList;
    }

    /**
     * Resets the match and loads the list. It then looks for the first entry whose dial-code token
     * equals countryCode, ignoring case, and that result replaces any index set by the name match.
     * The "Code" placeholder is inserted at position 0 after the search. The spinner first selects
     * the placeholder, then selectedCountryIndex when a match was found.
     */
    public void setupCountryCodeSpinner(String countryCode) {
        selectedCountryIndex = -1;
        ArrayList<String> codeList = loadCountryCodes(countryCode);
        countryCodes = new ArrayList<>();
        countryCodes.addAll(codeList);
        for (int counter = 0; counter < countryCodes.size(); counter++) {
            // Token 0 is the dial code, so spaces inside a country name do not affect the
            // comparison.
            String[] codes = countryCodes.get(counter).split(" ");
            if (codes[0].equalsIgnoreCase(countryCode)) {
                selectedCountryIndex = counter;
                break;
            }
        }
        // validateSignUpForm treats spinner position 0 as "no code chosen" in its all-fields-empty
        // check.
        countryCodes.add(0, "Code");
        ArrayAdapter<String> spinnerProfileAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_layout, countryCodes);
        phoneCodeSpinner.setAdapter(spinnerProfileAdapter);
        int spinnerIndex = spinnerProfileAdapter.getPosition("Code");
        phoneCodeSpinner.setSelection(spinnerIndex);
        if (selectedCountryIndex > -1) {
            phoneCodeSpinner.setSelection(selectedCountryIndex);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        System.out.println("Request Code: " + requestCode);
        System.out.println("Result Code: " + resultCode);
        // 9001 is the request code startGoogleSignIn uses. The returned intent is turned into a
        // GoogleSignInResult and handled in handleGoogleSignInResult.
        if (requestCode == 9001) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleGoogleSignInResult(result);
        } else if (requestCode == 1) {
            boolean isCanceled = resultCode == RESULT_CANCELED;
            if (!isCanceled) {
                if (googleApiClient != null && googleApiClient.isConnected()) {
                    googleApiClient.clearDefaultAccountAndReconnect();
                    Intent intent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                    startActivityForResult(intent, 9001);
                }
            }
        } else {
            // Any other request code goes to the Facebook CallbackManager, which routes Facebook
            // login results to facebookCallback.
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Returns to LoginActivity with the same stateCallModel and the "SimpleFinishLogin"
        // marker. finish ensures this screen does not stay behind the login screen.
        super.onBackPressed();
        Intent intent = new Intent(SignUpActivity.this, LoginActivity.class);
        intent.putExtra("stateCallModel", stateCallModel);
        intent.putExtra("camefrom", "SimpleFinishLogin");
        startActivity(intent);
        finish();
    }

    /**
     * One handler for every clickable view registered in initViews, chosen by view id. Ids without
     * a case return with no effect.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLogin:
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("camefrom", "SimpleFinishLogin");
                intent.putExtra("stateCallModel", stateCallModel);
                startActivity(intent);

            case R.id.ivBackButton:
            case R.id.tvDiffrentUser:
                finish();
                break;

            case R.id.ivViewPassword:
                // Only the confirm-password field changes. Setting the input type resets the
                // cursor, so the selection is moved back to the end of the text each time.
                if (passwordVisibleState == 1) {
                    confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT);
                    passwordVisibleState = 0;
                    viewPasswordButton.setImageDrawable(getResources().getDrawable(R.drawable.passwordhide_icon));
                    confirmPasswordInput.setSelection(confirmPasswordInput.getText().length());
                } else {
                    confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordVisibleState = 1;
                    confirmPasswordInput.setSelection(confirmPasswordInput.getText().length());
                    viewPasswordButton.setImageDrawable(getResources().getDrawable(R.drawable.passwordshow_icon));
                }
                break;

            case R.id.btnSignUp:
                // validateSignUpForm shows its own toast and returns false at the first problem it
                // finds, so nothing is sent in that case.
                if (validateSignUpForm()) {
                    String countryCode = "";
                    // The leading "+" is removed, so "+91" is sent as "91". Validation has already
                    // rejected a blank code, so this branch is normally taken.
                    if (!phoneCodeInput.getText().toString().trim().isEmpty()) {
                        countryCode = phoneCodeInput.getText().toString().trim().replace("+", "");
                    }
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        registerUser(countryCode);
                    } else {
                        NetworkUtils.showNoInternetMessage(this);
                    }
                }
                break;

            case R.id.linearFacebook:
                // Starts Facebook login with the email and public_profile permissions. The result
                // comes back through onActivityResult to facebookCallback.
                LoginManager.getInstance().logInWithReadPermissions(this, facebookPermissions);
                break;

            case R.id.linearGoogle:
                startGoogleSignIn();
                break;

            case R.id.linearLinkedIn:
                SharedPreferences getPrefs1 = getSharedPreferences("LIKEDIN_OAUTH", MODE_PRIVATE);
                // Removes the stored LinkedIn token, secret and request secret before a new
                // authorisation. commit writes them synchronously, so the removal is done before
                // authorize runs.
                getPrefs1.edit().remove("token").remove("tokenSecret").remove("requestTokenSecret").commit();
                if (NetworkUtils.isNetworkAvailable(this)) {
                    view.setVisibility(View.INVISIBLE);
                    // authorize receives the token values cached in onCreate. The profile arrives
                    // later through linkedInProfileListener, and the logout callback here does
                    // nothing.
                    linkedInManager.authorize(linkedInToken, linkedInTokenSecret, new LinkedInLogoutCallback() {
                        @Override
                        public void onComplete() {
                        }
                    });
                    linkedInLayout.setVisibility(View.VISIBLE);
                } else {
                    NetworkUtils.showNoInternetMessage(this);
                }
                break;

            case R.id.tvTerms:

                // The terms page opens in the in-app browser only when a terms URL has been
                // stored; otherwise the tap does nothing.
                if (!helper.getStringPref(AppConstants.termsUrl).isEmpty()) {
                    Intent toWebView = new Intent(getApplicationContext(), TermAndConditionsInAppBrowserActivity.class);
                    toWebView.putExtra("title", "Terms of Service");
                    toWebView.putExtra("link", helper.getStringPref(AppConstants.termsUrl));
                    startActivity(toWebView);
                }


                break;
            default:
                return;
        }
    }

    /**
     * Needs a network, or it does nothing. onResume calls it every time this screen comes to the
     * front, so any Facebook session left from an earlier attempt is dropped.
     */
    public static void logoutFromFacebook(Context context) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            try {
                // Builds a request for "/me/permissions/" with HttpMethod.DELETE using the static
                // facebookAccessToken, which is null until a Facebook login has completed. Any
                // exception while building or starting it is caught and only printed.
                new GraphRequest(facebookAccessToken, "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse response) {
                        // Runs when the DELETE completes, whatever the response holds, so the
                        // local LoginManager logout happens even when the server returns an error.
                        LoginManager.getInstance().logOut();
                        Log.e("LoginSocial", "Logout from facebook !");
                    }
                }).executeAsync();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Reads each account field with an empty-string default and sends a GOOGLE social sign-up. The
     * ID token goes in the token slot and the account id in the id slot. A failed result is only
     * printed, and the user stays on the form.
     */
    private void handleGoogleSignInResult(GoogleSignInResult result) {
        Log.e("LOGINSOCIAL", "googleSignInResult:" + result.isSuccess() + " Message " + result.getStatus().getStatusCode());
        Log.e("LOGINSOCIAL 2", "googleSignInResult:" + result.getStatus());

        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();

            if (acct.getDisplayName() != null) {
                acct.getDisplayName();
            }

            String persons_given_name = "";
            if (acct.getGivenName() != null) {
                persons_given_name = acct.getGivenName();
            }

            String persons_family_name = "";
            if (acct.getFamilyName() != null) {
                persons_family_name = acct.getFamilyName();
            }

            String personEmail = "";
            // personEmail holds the ID token, not an address. The address is read into
            // personEmailId below.
            if (acct.getIdToken() != null) {
                personEmail = acct.getIdToken();
            }

            String personEmailId = "";
            if (acct.getEmail() != null) {
                personEmailId = acct.getEmail();
            }

            String authCode = "";
            if (acct.getId() != null) {
                authCode = acct.getId();
            }

            String photoUrl = "";
            if (acct.getPhotoUrl() != null) {
                photoUrl = acct.getPhotoUrl().toString();
            }

            // The network is checked after the account data has been read, so an offline device
            // shows the no-internet message and sends nothing.
            if (NetworkUtils.isNetworkAvailable(this)) {
                registerSocialUser(persons_given_name, persons_family_name, personEmailId, photoUrl, "", "", "", "GOOGLE", personEmail, authCode);
            } else {
                NetworkUtils.showNoInternetMessage(this);
            }
        } else {
            System.out.println("Something with google error - " + result.getStatus().getStatusCode());
        }
    }

    /**
     * Shared by the Facebook, Google and LinkedIn paths. socialMode names the provider, and token
     * and id are that provider's credentials. The loading dialog is created inside runOnUiThread,
     * so it is built on the UI thread whichever callback calls this method.
     */
    private void registerSocialUser(String firstName, String lastName, String email, String imageUrl, String about, String designation, String organisation_name, String socialMode, String token, String id) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog = new LoadingDialog(SignUpActivity.this, false);
                progressDialog.setCancelable(false);
                progressDialog.show();

            }
        });
        // BodyParameterClass is built from helper. This method fills only the profile fields
        // below, plus consent data when some is stored.
        BodyParameterClass signUpParamsObj = new BodyParameterClass(helper);
        signUpParamsObj.firstName = firstName;
        signUpParamsObj.lastName = lastName;
        signUpParamsObj.email = email;
        signUpParamsObj.imageUrl = imageUrl;
        signUpParamsObj.about = about;
        signUpParamsObj.designation = designation;
        signUpParamsObj.organisation_name = organisation_name;
        signUpParamsObj.socialMode = socialMode;
        signUpParamsObj.token = token;
        signUpParamsObj.id = id;

        //if consent data is available than add user_consent_data
        if (!helper.getStringPref(AppConstants.consentDataToSend).isEmpty()) {
            // The stored consent string must parse as a JSON array. Otherwise Gson's
            // getAsJsonArray throws before the request is sent, and the dialog shown above stays
            // open.
            signUpParamsObj.user_consent_data = new JsonParser().parse(helper.getStringPref(AppConstants.consentDataToSend)).getAsJsonArray();
        }
        // enqueue returns at once. Retrofit on Android delivers both callbacks on the main thread,
        // and the view work and navigation in onResponse depend on that.
        Call<SocialLoginResponse> signUpCall = ApiClient.getRetrofit().create(ApiService.class).socialLoginV2(signUpParamsObj);
        signUpCall.enqueue(new Callback<SocialLoginResponse>() {
            // A transport failure only dismisses the dialog. The user stays on the form with no
            // message, and consent data stays stored for the next attempt.
            public void onFailure(Call<SocialLoginResponse> call, Throwable th) {
                System.out.println("Something with ");
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            public void onResponse(Call<SocialLoginResponse> call, Response<SocialLoginResponse> response) {
                if (response != null && response.body() != null) {
                    // Consent data is cleared as soon as any body arrives, whatever its status, so
                    // later requests do not send it again.
                    helper.putStringPref(AppConstants.consentDataToSend, "");
                    String strFlag = "";
                    String strTitle = "";
                    String strMsg = "";
                    String strLink = "";
                    String strButtonTitle = "";

                    if (response.body().getFlag() != null) {
                        // Concatenating onto an empty string turns each present value into text
                        // and leaves absent ones empty, so checkAppUpdate never receives null for
                        // these five values.
                        strFlag = strFlag + response.body().getFlag();
                    }
                    if (response.body().getTitle() != null) {
                        strTitle = strTitle + response.body().getTitle();
                    }
                    if (response.body().getMessage() != null) {
                        strMsg = strMsg + response.body().getMessage();
                    }
                    if (response.body().getLink() != null) {
                        strLink = strLink + response.body().getLink();
                    }
                    if (response.body().getButtonTitle() != null) {
                        strButtonTitle = strButtonTitle + response.body().getButtonTitle();
                    }
                    //check if update is available
                    helper.checkAppUpdate(SignUpActivity.this, strFlag, strLink, strTitle, strMsg, strButtonTitle);
                    if (response.body().getStatus() != null) {
                        System.out.println("Something with status  - " + response.body().getStatus());

                        // Only the status text "200", in any case, counts as success. A "200" with
                        // no data stores nothing and does not navigate, but the dialog is still
                        // dismissed below.
                        if (response.body().getStatus().equalsIgnoreCase("200")) {
                            if (response.body().getData() != null) {
                                /*Shared Preference Implementation*/
                                if (response.body().getData().getId() != null) {
                                    // Each stored value is replaced by the server value or by an
                                    // empty string, so nothing from an earlier user remains under
                                    // these keys after a successful sign-up.
                                    helper.putStringPref(AppConstants.loggedInUserMongoId, response.body().getData().getId());
                                } else {
                                    helper.putStringPref(AppConstants.loggedInUserMongoId, "");
                                }
                                if (response.body().getData().getOnBoardingDone() != null) {
                                    helper.putStringPref(AppConstants.onboardingDone, response.body().getData().getOnBoardingDone());
                                } else {
                                    helper.putStringPref(AppConstants.onboardingDone, "");
                                }
                                if (response.body().getData().getFirstName() != null) {
                                    helper.putStringPref(AppConstants.loggedInUserFirstName, response.body().getData().getFirstName());
                                } else {
                                    helper.putStringPref(AppConstants.loggedInUserFirstName, "");
                                }
                                if (response.body().getData().getLastName() != null) {
                                    helper.putStringPref(AppConstants.loggedInUserLastName, response.body().getData().getLastName());
                                } else {
                                    helper.putStringPref(AppConstants.loggedInUserLastName, "");
                                }
                                // A missing or empty email from the server falls back to the text
                                // in emailInput, which for a social sign-up is whatever emailId
                                // extra the screen was opened with.
                                if (response.body().getData().getEmail() != null && !response.body().getData().getEmail().isEmpty()) {
                                    helper.putStringPref(AppConstants.loggedInUserEmail, response.body().getData().getEmail());
                                } else {
                                    helper.putStringPref(AppConstants.loggedInUserEmail, emailInput.getText().toString());
                                }
                                // Boolean flags are stored as the strings "true" or "false". A
                                // null flag counts as false.
                                if (response.body().getData().getIsBlocked() != null && response.body().getData().getIsBlocked()) {
                                    helper.putStringPref(AppConstants.loggedInUserIsBlock, "true");
                                } else {
                                    helper.putStringPref(AppConstants.loggedInUserIsBlock, "false");
                                }
                                if (response.body().getData().getOrganisationName() != null) {
                                    helper.putStringPref(AppConstants.loggedInUserOrganisationName, response.body().getData().getOrganisationName());
                                } else {
                                    helper.putStringPref(AppConstants.loggedInUserOrganisationName, "");
                                }
                                if (response.body().getData().getIsEmailVerified() != null && response.body().getData().getIsEmailVerified()) {
                                    helper.putStringPref(AppConstants.loggedInUserIsEmail, "true");
                                } else {
                                    helper.putStringPref(AppConstants.loggedInUserIsEmail, "false");
                                }
                                if (response.body().getData().getIsPhoneVerified() != null && response.body().getData().getIsPhoneVerified()) {
                                    helper.putStringPref(AppConstants.loggedInUserIsPhone, "true");
                                } else {
                                    helper.putStringPref(AppConstants.loggedInUserIsPhone, "false");
                                }
                                if (response.body().getData().getCountry() != null) {
                                    helper.putStringPref(AppConstants.loggedInUserCountry, response.body().getData().getCountry());
                                } else {
                                    helper.putStringPref(AppConstants.loggedInUserCountry, "");
                                }
                                if (response.body().getData().getState() != null) {
                                    helper.putStringPref(AppConstants.loggedInUserState, response.body().getData().getState());
                                } else {
                                    helper.putStringPref(AppConstants.loggedInUserState, "");
                                }
                                if (response.body().getData().getCity() != null) {
                                    helper.putStringPref(AppConstants.loggedInUserCity, response.body().getData().getCity());
                                } else {
                                    helper.putStringPref(AppConstants.loggedInUserCity, "");
                                }
                                if (response.body().getData().getPhoneCode() != null) {
                                    helper.putStringPref(AppConstants.loggedInUserPhoneCode, response.body().getData().getPhoneCode());
                                } else {
                                    helper.putStringPref(AppConstants.loggedInUserPhoneCode, "");
                                }
                                if (response.body().getData().getPhone() != null) {
                                    helper.putStringPref(AppConstants.loggedInUserPhone, response.body().getData().getPhone());
                                } else {
                                    helper.putStringPref(AppConstants.loggedInUserPhone, "");
                                }
                                if (response.body().getData().getDesignation() != null) {
                                    helper.putStringPref(AppConstants.loggedInUserDesignation, response.body().getData().getDesignation());
                                } else {
                                    helper.putStringPref(AppConstants.loggedInUserDesignation, "");
                                }
                                if (response.body().getData().getGender() != null) {
                                    helper.putStringPref(AppConstants.loggedInUserGender, response.body().getData().getGender());
                                } else {
                                    helper.putStringPref(AppConstants.loggedInUserGender, "");
                                }
                                // When the picture object is missing, both picture keys are
                                // cleared together, so the thumbnail and the original cannot point
                                // at different users.
                                if (response.body().getData().getProfilePictures() != null) {
                                    if (response.body().getData().getProfilePictures().getThumb() != null) {
                                        helper.putStringPref(AppConstants.loggedInUserProfileThumb, response.body().getData().getProfilePictures().getThumb());
                                    } else {
                                        helper.putStringPref(AppConstants.loggedInUserProfileThumb, "");
                                    }
                                    if (response.body().getData().getProfilePictures().getOrignal() != null) {
                                        helper.putStringPref(AppConstants.loggedInUserProfileOrg, response.body().getData().getProfilePictures().getOrignal());
                                    } else {
                                        helper.putStringPref(AppConstants.loggedInUserProfileOrg, "");
                                    }
                                } else {
                                    helper.putStringPref(AppConstants.loggedInUserProfileOrg, "");
                                    helper.putStringPref(AppConstants.loggedInUserProfileThumb, "");
                                }
                                if (response.body().getData().getUserId() != null) {
                                    helper.putStringPref(AppConstants.loggedInUserId, response.body().getData().getUserId());
                                } else {
                                    helper.putStringPref(AppConstants.loggedInUserId, "");
                                }
                                if (response.body().getData().getOffering() != null) {
                                    helper.putStringPref(AppConstants.loggedInUserOffering, response.body().getData().getOffering());
                                } else {
                                    helper.putStringPref(AppConstants.loggedInUserOffering, "");
                                }
                                if (response.body().getData().getProfileScore() != null) {
                                    helper.putStringPref(AppConstants.loggedInUserProfileScore, response.body().getData().getProfileScore());
                                } else {
                                    helper.putStringPref(AppConstants.loggedInUserProfileScore, "");
                                }

                                /*access token*/
                                if (response.body().getData().getAccessToken() != null) {
                                    helper.putStringPref(AppConstants.accessToken, response.body().getData().getAccessToken());
                                } else {
                                    helper.putStringPref(AppConstants.accessToken, "");
                                }

                                // The role is reset first, then set to the trimmed server value
                                // only when that value is non-empty. A null or blank role
                                // therefore leaves it empty.
                                helper.putStringPref(AppConstants.loggedInRole, "");
                                if (response.body().getData().getUserRole() != null) {
                                    if (!response.body().getData().getUserRole().equalsIgnoreCase("")) {
                                        helper.putStringPref(AppConstants.loggedInRole, response.body().getData().getUserRole().trim());
                                    } else {
                                        helper.putStringPref(AppConstants.loggedInRole, "");
                                    }
                                } else {
                                    helper.putStringPref(AppConstants.loggedInRole, "");
                                }

                                if (response.body().getData().getNext() != null) {
                                    helper.putStringPref(AppConstants.loggedInUserNext, response.body().getData().getNext());
                                } else {
                                    helper.putStringPref(AppConstants.loggedInUserNext, "");
                                }

                                /*login verification*/
                                helper.putBooleanPref(AppConstants.isUserLoggedIn, true);

                                // The toast uses the first child of the content frame as its
                                // anchor view.
                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(viewGroup, response.body().getMessage());

                                /* Socket is handled*/
                                if (socketClient.connected()) {
                                    // A connected socket is dropped first, so that the next
                                    // connect runs with the access token just stored rather than
                                    // the old session.
                                    socketClient.on("disconnect", socketDisconnectListener);
                                    socketClient.off("disconnect", socketDisconnectListener);
                                    socketClient.disconnect();
                                }
                                // isUserLoggedIn was set to true just above, so this branch runs.
                                // The connect listener is attached before connect() so it fires
                                // for this connection and emits the "community" payload.
                                if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                                    socketClient.on("connect", socketConnectListener);
                                    socketClient.connect();
                                }

                                // Requests the community settings for the new session while this
                                // activity is still the context.
                                helper.fetchCommunityFunctionality(SignUpActivity.this);

                                /*send user to onboarding if it is enabled and not done yet, else send user to dashboard*/
                                if (helper.getStringPref(AppConstants.isOnboarding).equalsIgnoreCase("1") && !helper.getStringPref(AppConstants.onboardingDone).equalsIgnoreCase("YES")) {
                                    // Onboarding runs when isOnboarding is "1" and onboardingDone
                                    // is not "YES", in any case. Its extras are read back from the
                                    // preferences just written, so they reflect the server
                                    // response.
                                    String userFirstName = helper.getStringPref(AppConstants.loggedInUserFirstName);
                                    String userLastName = helper.getStringPref(AppConstants.loggedInUserLastName);

                                    Intent toOnboarding = new Intent(getApplicationContext(), OnBoardingActivity.class);
                                    toOnboarding.putExtra("cameFrom", "SignUpActivity");
                                    toOnboarding.putExtra("designation", helper.getStringPref(AppConstants.loggedInUserDesignation));
                                    toOnboarding.putExtra("name", userFirstName + " " + userLastName);
                                    toOnboarding.putExtra("profileImg", helper.getStringPref(AppConstants.loggedInUserProfileOrg));
                                    toOnboarding.putExtra("targetId", helper.getStringPref(AppConstants.loggedInUserMongoId));

                                    startActivity(toOnboarding);
                                } else {
                                    // Otherwise the user goes straight to the side-panel main
                                    // screen.
                                    Intent backtoHome = new Intent(SignUpActivity.this, MainActivityWithSidePanel.class);
                                    startActivity(backtoHome);
                                }

                                // finish removes sign-up, so Back on the next screen does not
                                // return here.
                                finish();
                            }
                        } else {
                            // Every non-200 status goes to the shared error handler with the
                            // server's message. The dialog is dismissed afterwards.
                            helper.handleErrorResponse(SignUpActivity.this, SignUpActivity.this, response.body().getStatus(), response.body().getMessage());
                        }
                    }
                }
                // Runs after every response, with or without a body. The try keeps an exception
                // from dismiss inside this callback.
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Swaps the underline of the field whose focus changed. The focused field shows its active
     * view, tinted with the event colour in initViews, and hides its inactive view; losing focus
     * reverses this. The view made visible is animated with scale_text. Views without a case are
     * ignored.
     */
    public void onFocusChange(View view, boolean hasFocus) {
        // The animation is loaded on every focus change, including for views that match no case
        // below.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.scale_text);
        switch (view.getId()) {
            case R.id.etFirstName:
                if (hasFocus) {
                    firstNameInactiveView.setVisibility(View.GONE);
                    firstNameActiveView.setVisibility(View.VISIBLE);
                    firstNameActiveView.startAnimation(anim);
                } else {
                    firstNameInactiveView.setVisibility(View.VISIBLE);
                    firstNameActiveView.setVisibility(View.GONE);
                    firstNameInactiveView.startAnimation(anim);
                }
                break;

            case R.id.etLastName:
                if (hasFocus) {
                    lastNameInactiveView.setVisibility(View.GONE);
                    lastNameActiveView.setVisibility(View.VISIBLE);
                    lastNameActiveView.startAnimation(anim);
                } else {
                    lastNameInactiveView.setVisibility(View.VISIBLE);
                    lastNameActiveView.setVisibility(View.GONE);
                    lastNameInactiveView.startAnimation(anim);
                }
                break;

            case R.id.etEmail:
                if (hasFocus) {
                    emailInactiveView.setVisibility(View.GONE);
                    emailActiveView.setVisibility(View.VISIBLE);
                    emailActiveView.startAnimation(anim);
                } else {
                    emailInactiveView.setVisibility(View.VISIBLE);
                    emailActiveView.setVisibility(View.GONE);
                    emailInactiveView.startAnimation(anim);
                }
                break;

            case R.id.etPassword:
                if (hasFocus) {
                    passwordInactiveView.setVisibility(View.GONE);
                    passwordActiveView.setVisibility(View.VISIBLE);
                    passwordActiveView.startAnimation(anim);
                } else {
                    passwordInactiveView.setVisibility(View.VISIBLE);
                    passwordActiveView.setVisibility(View.GONE);
                    passwordInactiveView.startAnimation(anim);
                }
                break;

            case R.id.etConfirmPassword:
                if (hasFocus) {
                    confirmPasswordInactiveView.setVisibility(View.GONE);
                    confirmPasswordActiveView.setVisibility(View.VISIBLE);
                    confirmPasswordActiveView.startAnimation(anim);
                } else {
                    confirmPasswordInactiveView.setVisibility(View.VISIBLE);
                    confirmPasswordActiveView.setVisibility(View.GONE);
                    confirmPasswordInactiveView.startAnimation(anim);
                }
                break;

            case R.id.etPhone:
                if (hasFocus) {
                    phoneInactiveView.setVisibility(View.GONE);
                    phoneActiveView.setVisibility(View.VISIBLE);
                    phoneActiveView.startAnimation(anim);
                } else {
                    phoneInactiveView.setVisibility(View.VISIBLE);
                    phoneActiveView.setVisibility(View.GONE);
                    phoneInactiveView.startAnimation(anim);
                }
                break;

            case R.id.etPhoneCode:
                if (hasFocus) {
                    phoneCodeInactiveView.setVisibility(View.GONE);
                    phoneCodeActiveView.setVisibility(View.VISIBLE);
                    phoneCodeActiveView.startAnimation(anim);
                } else {
                    phoneCodeInactiveView.setVisibility(View.VISIBLE);
                    phoneCodeActiveView.setVisibility(View.GONE);
                    phoneCodeInactiveView.startAnimation(anim);
                }
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Revokes Facebook permissions and logs out on every resume, including the resume that
        // follows returning from the Facebook login screen.
        logoutFromFacebook(this);
    }

    /**
     * The three TextWatcher methods are empty, so the six fields registered as watched react to
     * nothing that is typed.
     */
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void afterTextChanged(Editable editable) {
    }

    /**
     * Binds every view and themes it with the event colour. It then shows only the enabled social
     * buttons, attaches the listeners, pre-fills the phone code, watches for the soft keyboard,
     * fills the spinner, and sets up Facebook and Google login. It must run after setContentView,
     * and after helper, the typefaces and emailId are set.
     */
    public void initViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.relativeSignUpScreen);
        termsLayout = (LinearLayout) findViewById(R.id.linTermsOfService);
        firstNameInput = (EditText) findViewById(R.id.etFirstName);
        lastNameInput = (EditText) findViewById(R.id.etLastName);
        emailInput = (EditText) findViewById(R.id.etEmail);
        passwordInput = (EditText) findViewById(R.id.etPassword);
        confirmPasswordInput = (EditText) findViewById(R.id.etConfirmPassword);
        phoneInput = (EditText) findViewById(R.id.etPhone);
        phoneCodeInput = (EditText) findViewById(R.id.etPhoneCode);

        firstNameLayout = (TextInputLayout) findViewById(R.id.input_layout_firstName);
        lastNameLayout = (TextInputLayout) findViewById(R.id.input_layout_lastName);
        emailLayout = (TextInputLayout) findViewById(R.id.input_layout_email);
        passwordLayout = (TextInputLayout) findViewById(R.id.input_layout_password);
        confirmPasswordLayout = (TextInputLayout) findViewById(R.id.input_layout_confirm_password);
        phoneLayout = (TextInputLayout) findViewById(R.id.input_layout_phone);
        phoneCodeTextLayout = (TextInputLayout) findViewById(R.id.input_layout_phone_code);

        phoneInactiveView = (View) findViewById(R.id.phnInactive);
        phoneActiveView = (View) findViewById(R.id.phnActive);
        confirmPasswordInactiveView = (View) findViewById(R.id.cnfrmPasswordInactive);
        confirmPasswordActiveView = (View) findViewById(R.id.cnfrmPasswordActive);
        passwordInactiveView = (View) findViewById(R.id.passwordInactive);
        passwordActiveView = (View) findViewById(R.id.passwordActive);
        emailActiveView = (View) findViewById(R.id.emailActive);
        emailInactiveView = (View) findViewById(R.id.emailInactive);
        lastNameInactiveView = (View) findViewById(R.id.lnameInactive);
        lastNameActiveView = (View) findViewById(R.id.lnameActive);
        firstNameInactiveView = (View) findViewById(R.id.fnameInactive);
        firstNameActiveView = (View) findViewById(R.id.fnameActive);
        phoneCodeInactiveView = (View) findViewById(R.id.phnCodeInactive);
        phoneCodeActiveView = (View) findViewById(R.id.phnCodeActive);

        // The email is fixed to the value passed in and cannot be edited on this screen.
        emailInput.setText(emailId);
        emailInput.setEnabled(false);

        // The terms row is hidden when the flag is empty or "0". Any other value leaves the row as
        // laid out.
        if (helper.getStringPref(AppConstants.showTermsOfService).equals("") || helper.getStringPref(AppConstants.showTermsOfService).equals("0")) {
            termsLayout.setVisibility(View.GONE);
        }
        // Color.parseColor throws IllegalArgumentException for text it cannot read. The stored
        // eventColor must be a valid colour string such as "#1E88E5", or this method stops here
        // and the screen is left unwired.
        phoneActiveView.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        confirmPasswordActiveView.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        passwordActiveView.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        emailActiveView.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        lastNameActiveView.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        firstNameActiveView.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        phoneCodeActiveView.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

        helper.setHintColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), firstNameLayout);
        helper.setHintColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), phoneLayout);
        helper.setHintColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), phoneCodeTextLayout);
        helper.setHintColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), confirmPasswordLayout);
        helper.setHintColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), passwordLayout);
        helper.setHintColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), emailLayout);
        helper.setHintColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), lastNameLayout);

        helper.setCursorColor(firstNameInput, Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        helper.setCursorColor(lastNameInput, Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        helper.setCursorColor(confirmPasswordInput, Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        helper.setCursorColor(passwordInput, Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        helper.setCursorColor(phoneInput, Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        helper.setCursorColor(emailInput, Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        helper.setCursorColor(phoneCodeInput, Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

        facebookLayout = (LinearLayout) findViewById(R.id.linearFacebook);
        linkedInLayout = (LinearLayout) findViewById(R.id.linearLinkedIn);
        googleLayout = (LinearLayout) findViewById(R.id.linearGoogle);

        // Each social button is shown only when its flag equals "YES", ignoring case; any other
        // value hides it.
        if (helper.getStringPref(AppConstants.isFacebook).equalsIgnoreCase("YES")) {
            facebookLayout.setVisibility(View.VISIBLE);
        } else {
            facebookLayout.setVisibility(View.GONE);
        }
        if (helper.getStringPref(AppConstants.isLinkedin).equalsIgnoreCase("YES")) {
            linkedInLayout.setVisibility(View.VISIBLE);
        } else {
            linkedInLayout.setVisibility(View.GONE);
        }
        if (helper.getStringPref(AppConstants.isGooglePlus).equalsIgnoreCase("YES")) {
            googleLayout.setVisibility(View.VISIBLE);
        } else {
            googleLayout.setVisibility(View.GONE);
        }

        haveAccountText = (TextView) findViewById(R.id.tvHaveAccount);
        differentUserText = (TextView) findViewById(R.id.tvDiffrentUser);
        loginText = (TextView) findViewById(R.id.tvLogin);
        infoText = (TextView) findViewById(R.id.tvInfo);
        termsText = (TextView) findViewById(R.id.tvTerms);
        backButton = (ImageView) findViewById(R.id.ivBackButton);
        viewPasswordButton = (ImageView) findViewById(R.id.ivViewPassword);
        eventLogo = (ImageView) findViewById(R.id.ivEventLogo);
        // The logo URL is built from logoUrl, the organiser id, a fixed "/300/" segment and the
        // stored logo name. Glide loads it asynchronously into the image view.
        String logoImg = AppConstants.logoUrl + helper.getStringPref(AppConstants.organizerId) + "/300/" + helper.getStringPref(AppConstants.eventLogoForLogin);
        Glide.with(this).load(logoImg).into(eventLogo);
        signUpButton = (Button) findViewById(R.id.btnSignUp);
        phoneCodeSpinner = (Spinner) findViewById(R.id.spinnerPhoneCode);
        torritraLayout = (LinearLayout) findViewById(R.id.linear_Torritra);
        socialLayout = (LinearLayout) findViewById(R.id.linear_Social);
        LinearLayout linearFirstName = (LinearLayout) findViewById(R.id.linear_FirstName);
        LinearLayout linearLastName = (LinearLayout) findViewById(R.id.linear_LastName);
        LinearLayout linearEmail = (LinearLayout) findViewById(R.id.linear_Email);
        LinearLayout linearPassword = (LinearLayout) findViewById(R.id.linear_Password);
        LinearLayout linearConfirmPassword = (LinearLayout) findViewById(R.id.linear_ConfirmPassword);

        phoneCodeLayout = (LinearLayout) findViewById(R.id.linear_PhoneCode);
        RelativeLayout relativePhoneCode = (RelativeLayout) findViewById(R.id.relPhoneCode);
        LinearLayout linearPhone = (LinearLayout) findViewById(R.id.linear_Phone);
        LinearLayout linearMain = (LinearLayout) findViewById(R.id.linear_Main);
        backgroundLayout = (LinearLayout) findViewById(R.id.linearBackground);
        backButtonLayout = (LinearLayout) findViewById(R.id.linearBackButton);

        firstNameInput.setTypeface(regularTypeface);
        lastNameInput.setTypeface(regularTypeface);
        emailInput.setTypeface(regularTypeface);
        passwordInput.setTypeface(regularTypeface);
        confirmPasswordInput.setTypeface(regularTypeface);
        phoneInput.setTypeface(regularTypeface);
        phoneCodeInput.setTypeface(regularTypeface);

        haveAccountText.setTypeface(regularTypeface);
        loginText.setTypeface(boldTypeface);
        differentUserText.setTypeface(boldTypeface);
        infoText.setTypeface(regularTypeface);
        termsText.setTypeface(regularTypeface);
        signUpButton.setTypeface(boldTypeface);

        firstNameInput.setOnFocusChangeListener(this);
        lastNameInput.setOnFocusChangeListener(this);
        emailInput.setOnFocusChangeListener(this);
        passwordInput.setOnFocusChangeListener(this);
        confirmPasswordInput.setOnFocusChangeListener(this);
        phoneInput.setOnFocusChangeListener(this);
        phoneCodeInput.setOnFocusChangeListener(this);

        // Six fields get the text watcher; the phone code field does not. The watcher methods are
        // empty either way.
        firstNameInput.addTextChangedListener(this);
        lastNameInput.addTextChangedListener(this);
        emailInput.addTextChangedListener(this);
        passwordInput.addTextChangedListener(this);
        confirmPasswordInput.addTextChangedListener(this);
        phoneInput.addTextChangedListener(this);

        firstNameInput.setHintTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        lastNameInput.setHintTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        emailInput.setHintTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        passwordInput.setHintTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        confirmPasswordInput.setHintTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        phoneInput.setHintTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        phoneCodeInput.setHintTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

        loginText.setOnClickListener(this);
        differentUserText.setOnClickListener(this);
        signUpButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        viewPasswordButton.setOnClickListener(this);
        facebookLayout.setOnClickListener(this);
        googleLayout.setOnClickListener(this);
        linkedInLayout.setOnClickListener(this);
        termsText.setOnClickListener(this);
        signUpButton.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        loginText.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        termsText.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

        // A stored default phone code pre-fills the field. Otherwise the field stays empty until a
        // code is picked.
        if (helper.getStringPref(AppConstants.defaultPhoneCode) != null && !helper.getStringPref(AppConstants.defaultPhoneCode).isEmpty()) {
            phoneCodeInput.setText(helper.getStringPref(AppConstants.defaultPhoneCode).trim());
        }

        // Opens PhoneCodeSelectionActivity with the current code as "selectedPhoneCode". NEW_TASK
        // is set because the intent is started from the application context.
        phoneCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent toPhoneCode = new Intent(getApplicationContext(), PhoneCodeSelectionActivity.class);
                toPhoneCode.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                toPhoneCode.putExtra("selectedPhoneCode", phoneCodeInput.getText().toString().trim());
                startActivity(toPhoneCode);
            }
        });
        // Gives the field itself the same action as its row, so a tap on the text also opens the
        // picker.
        phoneCodeInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent toPhoneCode = new Intent(getApplicationContext(), PhoneCodeSelectionActivity.class);
                toPhoneCode.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                toPhoneCode.putExtra("selectedPhoneCode", phoneCodeInput.getText().toString().trim());
                startActivity(toPhoneCode);
            }
        });
        // Gives the TextInputLayout the same action as the row, covering taps on the hint area.
        phoneCodeTextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent toPhoneCode = new Intent(getApplicationContext(), PhoneCodeSelectionActivity.class);
                toPhoneCode.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                toPhoneCode.putExtra("selectedPhoneCode", phoneCodeInput.getText().toString().trim());
                startActivity(toPhoneCode);
            }
        });

        // Runs on every layout pass and infers whether the soft keyboard is open from how much of
        // the root view's height the visible frame has lost.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                rootLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootLayout.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;

                // A gap above 15% of the root height counts as the keyboard. With a 2000 px root
                // and a visible frame ending at 1200, the gap is 800, above 300, so the branding
                // and social rows are hidden. A 100 px gap for a navigation bar stays under 300
                // and keeps them shown.
                if (keypadHeight > screenHeight * 0.15) {
                    // keyboard is opened
                    backgroundLayout.setBackgroundColor(getResources().getColor(R.color.background));
                    backButtonLayout.setBackgroundColor(getResources().getColor(R.color.background));
                    torritraLayout.setVisibility(View.GONE);
                    socialLayout.setVisibility(View.GONE);

                    // window was assigned in onCreate on JELLY_BEAN and up. LOLLIPOP and up always
                    // satisfies that, so window is set whenever this line runs.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        window.setStatusBarColor(0);
                    }
                } else {
                    // keyboard is closed
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        window.setStatusBarColor(Color.WHITE);
                    }

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        // setBackground needs API 16, hence the JELLY_BEAN check. On older
                        // versions only the back-button row is recoloured.
                        backgroundLayout.setBackground(getResources().getDrawable(R.drawable.semicircle));
                    }
                    backButtonLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    torritraLayout.setVisibility(View.VISIBLE);
                    socialLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Fills the spinner before its listener is attached.
        setupCountryCodeSpinner("");
        phoneCodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The row's text view is looked up in the whole activity. Any exception, such
                    // as a missing view or an index outside countryCodes, is swallowed and leaves
                    // selectedPhoneCode unchanged.
                    TextView countryCodeItemText = (TextView) findViewById(R.id.tvCountryCodeItem);
                    // position indexes countryCodes including the placeholder, so picking position
                    // 0 sets selectedPhoneCode to "Code".
                    String code[] = countryCodes.get(position).split(" ");
                    selectedPhoneCode = code[0];
                    countryCodeItemText.setText(selectedPhoneCode);
                    helper.logDebug("Countrycode", selectedPhoneCode);
                } catch (Exception ex) {

                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Email is requested because facebookCallback sends no sign-up without one.
        facebookPermissions = new ArrayList<String>();
        facebookPermissions.add("email");
        facebookPermissions.add("public_profile");
        // Registered before any Facebook login can start, so results forwarded through
        // facebookCallbackManager reach facebookCallback.
        LoginManager.getInstance().registerCallback(facebookCallbackManager, facebookCallback);


        // Requests the account id, the email and an ID token for
        // ChatApplication.googleWebClientId. handleGoogleSignInResult sends the ID token as the
        // sign-up token.
        GoogleSignInOptions.Builder signInBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        signInBuilder.requestScopes(new Scope("https://www.googleapis.com/auth/plus.login"));
        signInBuilder.requestScopes(new Scope("https://www.googleapis.com/auth/plus.me"));
        signInBuilder.requestId();
        signInBuilder.requestIdToken(ChatApplication.googleWebClientId);
        signInBuilder.requestEmail();
        GoogleSignInOptions gso = signInBuilder.build();

        GoogleApiClient.Builder googleApiBuilder = new GoogleApiClient.Builder(this);
        // enableAutoManage binds the client to this activity's lifecycle, connecting on start and
        // disconnecting on stop. A connection failure is only printed, and startGoogleSignIn then
        // does nothing.
        googleApiBuilder.enableAutoManage(SignUpActivity.this, new GoogleApiClient.OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(ConnectionResult connectionResult) {
                System.out.println("Failed");
            }
        });
        googleApiBuilder.addApi(Auth.GOOGLE_SIGN_IN_API, gso);
        // Stored in the static field read by startGoogleSignIn and onActivityResult.
        googleApiClient = googleApiBuilder.build();

    }

    /**
     * Sends the form through registerUserV2 with the name, email and phone trimmed, the password
     * as typed, and the dial code without "+". The success path stores the same session
     * preferences as registerSocialUser, plus about, looking-for, industry and activity level, but
     * not the profile score. It shows no toast and requests community data after starting the next
     * screen.
     */
    private void registerUser(String phone_code) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog = new LoadingDialog(SignUpActivity.this, false);
                progressDialog.setCancelable(false);
                progressDialog.show();

            }
        });
        BodyParameterClass signUpParamsObj = new BodyParameterClass(helper);
        signUpParamsObj.firstName = firstNameInput.getText().toString().trim();
        signUpParamsObj.lastName = lastNameInput.getText().toString().trim();
        signUpParamsObj.email = emailInput.getText().toString().trim();
        // The password is sent untrimmed, matching validateSignUpForm, which compares it untrimmed
        // with the confirmation.
        signUpParamsObj.password = passwordInput.getText().toString();
        signUpParamsObj.phone = phoneInput.getText().toString().trim();
        signUpParamsObj.phone_code = phone_code;

        //if consent data is available than add user_consent_data
        if (!helper.getStringPref(AppConstants.consentDataToSend).isEmpty()) {
            signUpParamsObj.user_consent_data = new JsonParser().parse(helper.getStringPref(AppConstants.consentDataToSend)).getAsJsonArray();
        }
        Call<LoginAndSignupResponse> signUpCall = ApiClient.getRetrofit().create(ApiService.class).registerUserV2(signUpParamsObj);
        signUpCall.enqueue(new Callback<LoginAndSignupResponse>() {
            // Logs the throwable and dismisses the dialog. No message is shown, and the form keeps
            // its contents for another try.
            public void onFailure(Call<LoginAndSignupResponse> call, Throwable th) {
                System.out.println("Something with sign up error - " + th.toString());
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }


            public void onResponse(Call<LoginAndSignupResponse> call, Response<LoginAndSignupResponse> response) {
                if (response != null && response.body() != null) {
                    // Cleared for any response that has a body, whatever its status, so consent
                    // data is not sent again.
                    helper.putStringPref(AppConstants.consentDataToSend, "");

                    String strFlag = "";
                    String strTitle = "";
                    String strMsg = "";
                    String strLink = "";
                    String strButtonTitle = "";

                    if (response.body().getFlag() != null) {
                        strFlag = strFlag + response.body().getFlag();
                    }
                    if (response.body().getTitle() != null) {
                        strTitle = strTitle + response.body().getTitle();
                    }
                    if (response.body().getMessage() != null) {
                        strMsg = strMsg + response.body().getMessage();
                    }
                    if (response.body().getLink() != null) {
                        strLink = strLink + response.body().getLink();
                    }
                    if (response.body().getButtonTitle() != null) {
                        strButtonTitle = strButtonTitle + response.body().getButtonTitle();
                    }
                    //check if update is available
                    helper.checkAppUpdate(SignUpActivity.this, strFlag, strLink, strTitle, strMsg, strButtonTitle);
                    if (response.body().getStatus() != null) {
                        // Only "200", in any case, counts as success. A success with no data
                        // neither stores nor navigates.
                        if (response.body().getStatus().equalsIgnoreCase("200")) {
                            if (response.body().getData() != null) {
                            if (response.body().getData().getId() != null) {
                                helper.putStringPref(AppConstants.loggedInUserMongoId, response.body().getData().getId());
                            } else {
                                helper.putStringPref(AppConstants.loggedInUserMongoId, "");
                            }
                            if (response.body().getData().getOnBoardingDone() != null) {
                                helper.putStringPref(AppConstants.onboardingDone, response.body().getData().getOnBoardingDone());
                            } else {
                                helper.putStringPref(AppConstants.onboardingDone, "");
                            }
                            if (response.body().getData().getFirstName() != null) {
                                helper.putStringPref(AppConstants.loggedInUserFirstName, response.body().getData().getFirstName());
                            } else {
                                helper.putStringPref(AppConstants.loggedInUserFirstName, "");
                            }
                            if (response.body().getData().getLastName() != null) {
                                helper.putStringPref(AppConstants.loggedInUserLastName, response.body().getData().getLastName());
                            } else {
                                helper.putStringPref(AppConstants.loggedInUserLastName, "");
                            }
                            if (response.body().getData().getEmail() != null && !response.body().getData().getEmail().isEmpty()) {
                                helper.putStringPref(AppConstants.loggedInUserEmail, response.body().getData().getEmail());
                            } else {
                                // A missing or empty server email falls back to the address in the
                                // form, which was fixed from the emailId extra.
                                helper.putStringPref(AppConstants.loggedInUserEmail, emailInput.getText().toString());
                            }
                            if (response.body().getData().getIsBlocked() != null && response.body().getData().getIsBlocked()) {
                                helper.putStringPref(AppConstants.loggedInUserIsBlock, "true");
                            } else {
                                helper.putStringPref(AppConstants.loggedInUserIsBlock, "false");
                            }
                            if (response.body().getData().getOrganisationName() != null) {
                                helper.putStringPref(AppConstants.loggedInUserOrganisationName, response.body().getData().getOrganisationName());
                            } else {
                                helper.putStringPref(AppConstants.loggedInUserOrganisationName, "");
                            }
                            if (response.body().getData().getIsEmailVerified() != null && response.body().getData().getIsEmailVerified()) {
                                helper.putStringPref(AppConstants.loggedInUserIsEmail, "true");
                            } else {
                                helper.putStringPref(AppConstants.loggedInUserIsEmail, "false");
                            }
                            if (response.body().getData().getIsPhoneVerified() != null && response.body().getData().getIsPhoneVerified()) {
                                helper.putStringPref(AppConstants.loggedInUserIsPhone, "true");
                            } else {
                                helper.putStringPref(AppConstants.loggedInUserIsPhone, "false");
                            }
                            if (response.body().getData().getCountry() != null) {
                                helper.putStringPref(AppConstants.loggedInUserCountry, response.body().getData().getCountry());
                            } else {
                                helper.putStringPref(AppConstants.loggedInUserCountry, "");
                            }
                            if (response.body().getData().getState() != null) {
                                helper.putStringPref(AppConstants.loggedInUserState, response.body().getData().getState());
                            } else {
                                helper.putStringPref(AppConstants.loggedInUserState, "");
                            }
                            if (response.body().getData().getCity() != null) {
                                helper.putStringPref(AppConstants.loggedInUserCity, response.body().getData().getCity());
                            } else {
                                helper.putStringPref(AppConstants.loggedInUserCity, "");
                            }
                            if (response.body().getData().getPhoneCode() != null) {
                                helper.putStringPref(AppConstants.loggedInUserPhoneCode, response.body().getData().getPhoneCode());
                            } else {
                                helper.putStringPref(AppConstants.loggedInUserPhoneCode, "");
                            }
                            if (response.body().getData().getPhone() != null) {
                                helper.putStringPref(AppConstants.loggedInUserPhone, response.body().getData().getPhone());
                            } else {
                                helper.putStringPref(AppConstants.loggedInUserPhone, "");
                            }
                            if (response.body().getData().getDesignation() != null) {
                                helper.putStringPref(AppConstants.loggedInUserDesignation, response.body().getData().getDesignation());
                            } else {
                                helper.putStringPref(AppConstants.loggedInUserDesignation, "");
                            }
                            if (response.body().getData().getGender() != null) {
                                helper.putStringPref(AppConstants.loggedInUserGender, response.body().getData().getGender());
                            } else {
                                helper.putStringPref(AppConstants.loggedInUserGender, "");
                            }
                            if (response.body().getData().getProfilePictures() != null) {
                                if (response.body().getData().getProfilePictures().getThumb() != null) {
                                    helper.putStringPref(AppConstants.loggedInUserProfileThumb, response.body().getData().getProfilePictures().getThumb());
                                } else {
                                    helper.putStringPref(AppConstants.loggedInUserProfileThumb, "");
                                }
                                if (response.body().getData().getProfilePictures().getOrignal() != null) {
                                    helper.putStringPref(AppConstants.loggedInUserProfileOrg, response.body().getData().getProfilePictures().getOrignal());
                                } else {
                                    helper.putStringPref(AppConstants.loggedInUserProfileOrg, "");
                                }
                            } else {
                                helper.putStringPref(AppConstants.loggedInUserProfileOrg, "");
                                helper.putStringPref(AppConstants.loggedInUserProfileThumb, "");
                            }
                            if (response.body().getData().getUserId() != null) {
                                helper.putStringPref(AppConstants.loggedInUserId, response.body().getData().getUserId());
                            } else {
                                helper.putStringPref(AppConstants.loggedInUserId, "");
                            }
                            if (response.body().getData().getAbout() != null) {
                                // The about, looking-for, industry and activity-level keys are
                                // written only on this path; a social sign-up leaves them as they
                                // were.
                                helper.putStringPref(AppConstants.loggedInUserAbout, response.body().getData().getAbout());
                            } else {
                                helper.putStringPref(AppConstants.loggedInUserAbout, "");
                            }
                            if (response.body().getData().getLookingfor() != null) {
                                helper.putStringPref(AppConstants.loggedInUserLookingFor, response.body().getData().getLookingfor());
                            } else {
                                helper.putStringPref(AppConstants.loggedInUserLookingFor, "");
                            }
                            if (response.body().getData().getOffering() != null) {
                                helper.putStringPref(AppConstants.loggedInUserOffering, response.body().getData().getOffering());
                            } else {
                                helper.putStringPref(AppConstants.loggedInUserOffering, "");
                            }
                            if (response.body().getData().getIndustry() != null) {
                                helper.putStringPref(AppConstants.loggedInUserIndustry, response.body().getData().getIndustry());
                            } else {
                                helper.putStringPref(AppConstants.loggedInUserIndustry, "");
                            }
                            if (response.body().getData().getActivityLevel() != null) {
                                helper.putStringPref(AppConstants.loggedInUserActivityLevel, response.body().getData().getActivityLevel());
                            } else {
                                helper.putStringPref(AppConstants.loggedInUserActivityLevel, "");
                            }

                            /*access token*/
                            if (response.body().getData().getAccessToken() != null) {
                                helper.putStringPref(AppConstants.accessToken, response.body().getData().getAccessToken());
                            } else {
                                helper.putStringPref(AppConstants.accessToken, "");
                            }

                            /*role Id*/
                            helper.putStringPref(AppConstants.loggedInRole, "");
                            // The role is reset above and replaced only by a non-empty server
                            // value, trimmed.
                            if (response.body().getData().getUserRole() != null) {
                                if (!response.body().getData().getUserRole().equalsIgnoreCase("")) {
                                    helper.putStringPref(AppConstants.loggedInRole, response.body().getData().getUserRole().trim());
                                } else {
                                    helper.putStringPref(AppConstants.loggedInRole, "");
                                }
                            } else {
                                helper.putStringPref(AppConstants.loggedInRole, "");
                            }

                            if (response.body().getData().getNext() != null) {
                                helper.putStringPref(AppConstants.loggedInUserNext, response.body().getData().getNext());
                            } else {
                                helper.putStringPref(AppConstants.loggedInUserNext, "");
                            }

                            /*login verification*/
                            helper.putBooleanPref(AppConstants.isUserLoggedIn, true);

                            // Drops an existing connection so the reconnect below runs with the
                            // token just stored.
                            if (socketClient.connected()) {
                                socketClient.on("disconnect", socketDisconnectListener);
                                socketClient.off("disconnect", socketDisconnectListener);
                                socketClient.disconnect();
                            }
                            // True because it was set just above. The connect listener is attached
                            // before connect() so it emits "community" for this connection.
                            if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                                socketClient.on("connect", socketConnectListener);
                                socketClient.connect();
                            }

                            /*send user to onboarding if it is enabled and not done yet, else send user to dashboard*/
                            if (helper.getStringPref(AppConstants.isOnboarding).equalsIgnoreCase("1") && !helper.getStringPref(AppConstants.onboardingDone).equalsIgnoreCase("YES")) {
                                // Same onboarding rule as the social path: isOnboarding "1" and
                                // onboardingDone not "YES". The extras come from the preferences
                                // just written.
                                String userFirstName = helper.getStringPref(AppConstants.loggedInUserFirstName);
                                String userLastName = helper.getStringPref(AppConstants.loggedInUserLastName);

                                Intent toOnboarding = new Intent(getApplicationContext(), OnBoardingActivity.class);
                                toOnboarding.putExtra("cameFrom", "SignUpActivity");
                                toOnboarding.putExtra("designation", helper.getStringPref(AppConstants.loggedInUserDesignation));
                                toOnboarding.putExtra("name", userFirstName + " " + userLastName);
                                toOnboarding.putExtra("profileImg", helper.getStringPref(AppConstants.loggedInUserProfileOrg));
                                toOnboarding.putExtra("targetId", helper.getStringPref(AppConstants.loggedInUserMongoId));

                                startActivity(toOnboarding);
                            } else {
                                Intent backtoHome = new Intent(SignUpActivity.this, MainActivityWithSidePanel.class);
                                startActivity(backtoHome);
                            }

                            //get community data
                            helper.fetchCommunityFunctionality(SignUpActivity.this);

                            // Community data is requested after the next screen has been started,
                            // then this screen is finished.
                            finish();
                            }
                        } else {
                            // Non-200 statuses go to the shared error handler with the server's
                            // message.
                            helper.handleErrorResponse(SignUpActivity.this, SignUpActivity.this, response.body().getStatus(), response.body().getMessage());
                        }
                        // Prints the status for every body that has one, success or failure.
                        System.out.println("Something with sign up status - " + response.body().getStatus());
                    }
                }
                // Dismissed after every response. The try keeps a failing dismiss inside the
                // callback.
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Checks the form in a fixed order and shows only the first failing message: all empty, first
     * name, last name, email, password, confirmation, phone, password match, email format, then
     * phone code. For example, a form whose only problems are a blank last name and a malformed
     * email gets the last-name message. It returns true only when every check passes.
     */
    private boolean validateSignUpForm() {
        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);

        // The generic message is only a default; every branch that leads to false replaces it.
        String message = getResources().getString(R.string.signup_error);
        // The all-empty message needs every text field blank and the spinner on position 0, the
        // "Code" placeholder. One filled field moves the check on to the per-field messages.
        if (firstNameInput.getText().toString().trim().equalsIgnoreCase("") && lastNameInput.getText().toString().trim().equalsIgnoreCase("") && emailInput.getText().toString().trim().equalsIgnoreCase("") && passwordInput.getText().toString().equalsIgnoreCase("") && confirmPasswordInput.getText().toString().equalsIgnoreCase("") && phoneInput.getText().toString().equalsIgnoreCase("") && phoneCodeSpinner.getSelectedItemPosition() == 0) {
            message = getResources().getString(R.string.all_fields_required_signup_msg);
        } else if (firstNameInput.getText().toString().trim().equalsIgnoreCase("")) {
            message = getResources().getString(R.string.first_name_blank_signup_msg);
        } else if (lastNameInput.getText().toString().trim().equalsIgnoreCase("")) {
            message = getResources().getString(R.string.last_name_blank_signup_msg);
        } else if (emailInput.getText().toString().trim().equalsIgnoreCase("")) {
            message = getResources().getString(R.string.email_blank_signup_msg);
        } else if (passwordInput.getText().toString().equalsIgnoreCase("")) {
            message = getResources().getString(R.string.password_blank_signup_msg);
        } else if (confirmPasswordInput.getText().toString().equalsIgnoreCase("")) {
            message = getResources().getString(R.string.confirm_pass_blank_signup_msg);
        } else if (phoneInput.getText().toString().trim().equalsIgnoreCase("")) {
            message = getResources().getString(R.string.phone_no_blank_signup_msg);
        } else if (!passwordInput.getText().toString().equals(confirmPasswordInput.getText().toString())) {
            message = getResources().getString(R.string.confirm_password_not_match_signup_msg);
        } else if (!helper.isValidEmail(emailInput.getText().toString().trim())) {
            message = getResources().getString(R.string.email_invalid_format_signup_msg);
        } else if (phoneCodeInput.getText().toString().trim().equalsIgnoreCase("") || phoneCodeInput.getText().toString().trim().equalsIgnoreCase("Code")) {
            message = getResources().getString(R.string.country_code_blank_signup_msg);
        } else {
            return true;
        }
        helper.showToast(viewGroup, message);
        return false;
    }

    /**
     * Does nothing unless googleApiClient is non-null and isConnected() returns true. The result arrives in
     * onActivityResult under request code 9001.
     */
    private void startGoogleSignIn() {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            // Clearing the default account makes Google show the account chooser instead of
            // silently reusing the last account.
            googleApiClient.clearDefaultAccountAndReconnect();
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
            startActivityForResult(signInIntent, 9001);
        }
    }

    //for linked in
    LinkedInAuthCallback linkedInAuthCallback = new LinkedInAuthCallback() {
        // Authorisation errors are ignored, so a failed LinkedIn login leaves the screen unchanged
        // with no message.
        @Override
        public void onAuthError(String authUrl, LinkedInOAuthServiceException errorObject) {
        }

        @Override
        public void onRedirectUri(Uri redirectUrl) {
            // Hands the redirect URI back to LinkedInManager to continue the authorisation it
            // started.
            linkedInManager.handleRedirectUri(redirectUrl);
        }
    };

    //for linked in
    private LinkedInManager.LinkedInProfileListener linkedInProfileListener = new LinkedInManager.LinkedInProfileListener() {
        @Override
        public void onProfileLoaded(StringHolder person) {
            try {
                Log.d("TAG", "person = \n" + person);
            } catch (Exception ex) {
                ex.printStackTrace();
                Log.d("TAG", "ERROR WHILE DISPLAYING DATA FROM LINKEDIN");
            }
            linkedInProfile = person;

            SharedPreferences getPrefs = getSharedPreferences("LIKEDIN_OAUTH", MODE_PRIVATE);

            // The token is read from preferences at this point, after the new authorisation, not
            // from the field loaded in onCreate.
            String accessToken = getPrefs.getString("token", null);
            String tokenSecret = getPrefs.getString("tokenSecret", null);

            String firstName = "";
            String lastName = "";
            String emailId = "";
            String profilePicture = "";
            String id = "";

            if (linkedInProfile.getFirstName() != null) {
                firstName = linkedInProfile.getFirstName();
            }

            if (linkedInProfile.getLastName() != null) {
                lastName = linkedInProfile.getLastName();
            }

            if (linkedInProfile.getEmail() != null) {
                emailId = linkedInProfile.getEmail();
            }

            if (linkedInProfile.getPictureUrl() != null) {
                profilePicture = linkedInProfile.getPictureUrl();
            }

            if (linkedInProfile.getId() != null) {
                id = linkedInProfile.getId();
            }

            // Without a network the user sees the no-internet message and nothing is sent; the
            // LinkedIn id is still saved below.
            if (NetworkUtils.isNetworkAvailable(SignUpActivity.this)) {
                registerSocialUser(firstName, lastName, emailId, profilePicture, "", "", "", "LINKEDIN", accessToken, id);
            } else {
                NetworkUtils.showNoInternetMessage(SignUpActivity.this);
            }

            SharedPreferences getPrefs1 = getSharedPreferences("LIKEDIN_OAUTH", MODE_PRIVATE);
            // Written after the request has been queued, and whether or not the network was
            // available.
            getPrefs1.edit().putString("pref_user_linked_in_id", linkedInProfile.getId()).commit();
        }
    };

    /**
     * Runs each time the socket connects after a sign-up on this screen. It emits "community" with
     * the event, organiser, credentials and device details. The payload is read from preferences
     * at connect time, so it carries the access token stored by the sign-up response.
     */
    public Emitter.Listener socketConnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            System.out.println("Something with socket connected Chat Application");
            JSONObject tokenJson = new JSONObject();
            try {
                tokenJson.put("event_id", helper.getStringPref(AppConstants.eventId));
                tokenJson.put("organiser_id", helper.getStringPref(AppConstants.organizerId));
                tokenJson.put("api_key", helper.getStringPref(AppConstants.apiKey));
                tokenJson.put("access_token", helper.getStringPref(AppConstants.accessToken));
                tokenJson.put("device_token", helper.getStringPref(AppConstants.deviceToken));
                tokenJson.put("device_type", AppConstants.platformAndroid);
                tokenJson.put("device_name ", helper.getStringPref(AppConstants.deviceName));
                tokenJson.put("app_version ", helper.getStringPref(AppConstants.appVersion));
                tokenJson.put("ip", helper.getStringPref(AppConstants.deviceIp));
                tokenJson.put("lat", helper.getStringPref(AppConstants.latitude));
                tokenJson.put("lng", helper.getStringPref(AppConstants.longitude));
                // The timestamp is sent as a decimal string of milliseconds from
                // helper.currentTimeMillis.
                tokenJson.put("current_time_stamp ", String.valueOf(helper.currentTimeMillis()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // the payload holds the access token and api key, so it is not logged
            System.out.println("Something with socket emit yolo chat app -- community");
            socketClient.emit("community", tokenJson);
        }
    };

    /**
     * Builds the same payload as socketConnectListener and emits "disconnect_user" whenever the
     * socket calls this listener.
     */
    public Emitter.Listener socketDisconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject tokenJson = new JSONObject();
            try {
                tokenJson.put("event_id", helper.getStringPref(AppConstants.eventId));
                tokenJson.put("organiser_id", helper.getStringPref(AppConstants.organizerId));
                tokenJson.put("api_key", helper.getStringPref(AppConstants.apiKey));
                tokenJson.put("access_token", helper.getStringPref(AppConstants.accessToken));
                tokenJson.put("device_token", helper.getStringPref(AppConstants.deviceToken));
                tokenJson.put("device_type", AppConstants.platformAndroid);
                tokenJson.put("device_name ", helper.getStringPref(AppConstants.deviceName));
                tokenJson.put("app_version ", helper.getStringPref(AppConstants.appVersion));
                tokenJson.put("ip", helper.getStringPref(AppConstants.deviceIp));
                tokenJson.put("lat", helper.getStringPref(AppConstants.latitude));
                tokenJson.put("lng", helper.getStringPref(AppConstants.longitude));
                tokenJson.put("current_time_stamp ", String.valueOf(helper.currentTimeMillis()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // the payload holds the access token and api key, so it is not logged
            System.out.println("Something with socket emit -- disconnect_user");
            socketClient.emit("disconnect_user", tokenJson);
            System.out.println("Something with socket disconnected Chat Application");
        }
    };

    /**
     * On success, keeps the access token in the static field, then asks the Graph API for the
     * user's id, name, email, large picture, about and names. The JSON callback fills the facebook
     * fields and signs up only when an email is present. A cancel is ignored and an error is only
     * printed.
     */
    private FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            Log.e("LoginSocial", "Facebook Login successful");
            Log.e("LoginSocial", "AccessToken " + loginResult.getAccessToken());
            Log.e("LoginSocial", "Recently Denied Permission " + loginResult.getRecentlyDeniedPermissions());
            Log.e("LoginSocial", "Recently Granted Permission " + loginResult.getRecentlyGrantedPermissions());
            facebookAccessToken = loginResult.getAccessToken();
            GraphRequest faceBookRequest = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                    new GraphRequest.GraphJSONObjectCallback() {
                        @Override
                        public void onCompleted(JSONObject object, GraphResponse response) {
                            Log.e("LoginSocial", response.toString());
                            try {
                                // A missing email or id becomes an empty string. A missing first
                                // or last name keeps the previous value, which starts as an empty
                                // string.
                                if (object.has("email")) {
                                    facebookEmail = object.getString("email");
                                } else {
                                    facebookEmail = "";
                                }
                                if (object.has("id")) {
                                    facebookId = object.getString("id");
                                } else {
                                    facebookId = "";
                                }
                                if (object.has("name")) {
                                    try {
                                        facebookName = object.getString("name");
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                                if (object.has("first_name")) {
                                    facebookFirstName = object.getString("first_name");
                                }
                                if (object.has("last_name")) {
                                    facebookLastName = object.getString("last_name");
                                }
                                // The picture URL sits at picture.data.url. When the picture
                                // object or its data part is absent, facebookPictureUrl keeps its
                                // previous value.
                                if (object.has("picture")) {
                                    JSONObject profilePictureObj = object.getJSONObject("picture");
                                    if (profilePictureObj.has("data")) {
                                        JSONObject dataObj = profilePictureObj.getJSONObject("data");
                                        if (dataObj.has("url")) {
                                            facebookPictureUrl = dataObj.getString("url");
                                        } else {
                                            facebookPictureUrl = "";
                                        }
                                    }
                                }
                                // The raw token string goes to registerSocialUser as token, with
                                // the Facebook id as id.
                                facebookToken = facebookAccessToken.getToken();
                                System.out.println("Name: " + facebookFirstName + "\n Last Name: " + facebookLastName + "\n Email ID : " + facebookEmail + "\n ID : " + facebookId + "\n PIC : " + facebookPictureUrl);

                                // Without an email no request is sent, and the user sees
                                // login_failed_email_required.
                                if (facebookEmail != null && !facebookEmail.equalsIgnoreCase("")) {
                                    registerSocialUser(facebookFirstName, facebookLastName, facebookEmail, facebookPictureUrl, "", "", "", "FACEBOOK", facebookToken, facebookId);
                                } else {
                                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                                    helper.showToast(viewGroup, getResources().getString(R.string.login_failed_email_required));
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
            Bundle parameters = new Bundle();
            // Graph returns only the fields named here. picture.type(large) selects the large
            // picture size.
            parameters.putString("fields", "id,name,email,picture.type(large),about,first_name,last_name");
            faceBookRequest.setParameters(parameters);
            faceBookRequest.executeAsync();
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException error) {
            // Facebook errors are printed only; the user sees no message.
            System.out.println("Error");
            error.printStackTrace();
        }
    };

    /**
     * Reads the bundled country_code.json asset into one buffer sized from available() and decodes
     * it as UTF-8. An IOException is printed and returns null, which loadCountryCodes turns into
     * an empty list.
     */
    public String readCountryCodeJson() {
        String json = null;
        try {
            InputStream is = getAssets().open("country_code.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            // The bytes are decoded as UTF-8, so names outside ASCII stay intact in the spinner.
            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
}
