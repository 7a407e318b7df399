/*
 * Lets the user choose and confirm a new password for the email passed in the intent, and offers
 * Facebook, Google and LinkedIn sign-in as alternatives on the same screen. onCreate reads the
 * optional extras and the stored LinkedIn tokens, then initViews wires the views, the
 * keyboard-driven styling, the Facebook callback and the Google client. The Done button validates
 * both fields and posts them. A 200 status either stores the login carried in the intent and opens
 * the next screen, or simply finishes, depending on cameFrom. Each social provider's callback
 * gathers name, email, picture and token and passes them to loginWithSocial, which stores the
 * returned profile in preferences, restarts the chat socket and opens onboarding or the main
 * screen. Results from the sign-in screens come back through onActivityResult, which routes them
 * by request code.
 */
package com.torritra.activity;

import android.content.Context;
import com.bumptech.glide.Glide;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.torritra.api.ApiRequestManager;
import com.torritra.api.ApiService;
import com.torritra.api.MainResponseListener;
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
import com.torritra.reponsemodels.MainResponse;

import com.google.code.linkedinapi.client.oauth.LinkedInOAuthServiceException;
import app.feed.listener.StartStopCallback;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own focus, click and text listener, so the shared onClick and onFocusChange
 * switch on view ids. The three TextWatcher methods at the end are empty, so typing in either
 * field triggers nothing.
 */
public class SetPasswordActivity extends AppCompatActivity implements View.OnFocusChangeListener, View.OnClickListener, TextWatcher {

    /**
     * Every preference read and write, font load, toast and confirm dialog goes through this
     * helper. It is built from the application context in onCreate before anything else uses it.
     */
    private GeneralHelper generalHelper;
    private RelativeLayout signUpScreen;
    private ImageView eventLogo, backButton, passwordToggle;
    private TextView skipView;
    private Button doneButton;
    private Typeface fontRegular, fontBold;
    /**
     * Assigned only on API 16 and above. The later uses in the layout listener are guarded by SDK
     * >= 21, which is always above 16, so it is set whenever those uses run.
     */
    private Window window;
    private EditText passwordField, confirmPasswordField;
    private TextInputLayout passwordLayout, confirmPasswordLayout;
    private LinearLayout googleLayout, torritraLayout, linkedInLayout, facebookLayout, backgroundLayout, backButtonLayout;
    /**
     * loginEmail and cameFrom start as "" so the equalsIgnoreCase checks and the set-password
     * request work when the intent carries no such extra. email, socialId, fullName, firstName,
     * lastName and pictureUrl are filled by the Facebook Graph callback; firstName and lastName
     * keep their previous value when the Graph response lacks them.
     */
    private String loginEmail = "", firstName = "", lastName = "", email, cameFrom = "", socialId, pictureUrl = "", facebookToken = "", fullName;
    private View passwordActive, passwordInactive, confirmPasswordActive, confirmPasswordInactive;
    /**
     * Static so the static logoutFacebook can reach it without an instance. It is set in the
     * Facebook login success callback and holds the most recent token across instances of this
     * activity.
     */
    public static AccessToken facebookAccessToken;
    private ArrayList<String> facebookPermissions;
    /**
     * Static and reassigned by every initViews call, so it refers to the client of the most
     * recently created instance.
     */
    public static GoogleApiClient googleApiClient;
    /**
     * Created at construction. The Facebook login result reaches facebookLoginCallback only
     * because onActivityResult forwards unmatched request codes to this manager.
     */
    private CallbackManager facebookCallbackManager = CallbackManager.Factory.create();
    private LinkedInManager linkedInClient;
    private StringHolder linkedInPerson;
    /**
     * Read from the "LIKEDIN_OAUTH" preferences in onCreate and never refreshed afterwards. Either
     * value is null when nothing was stored.
     */
    private String linkedInToken, linkedInTokenSecret;
    private ApiRequestManager apiService;
    /**
     * The chat socket is held by the application object, so disconnecting or reconnecting it here
     * affects the whole app, not only this screen.
     */
    private Socket chatSocket;
    /**
     * Login data passed in from the OTP flow. The Skip button and a successful set-password in the
     * OTP flow both hand it to saveLoginResponse; while it is null, neither of them stores or
     * navigates.
     */
    private LoginAndSignupResponse loginResponse;
    /**
     * 1 means the field is masked and the toggle shows the "show" icon; 0 means the text is
     * visible. Each tap of the toggle flips the value.
     */
    int passwordVisibility = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before initViews, because every findViewById call there depends
        // on this layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);

        generalHelper = new GeneralHelper(getApplicationContext());
        // Initialises the Facebook SDK before initViews registers the login callback with
        // LoginManager.
        FacebookSdk.sdkInitialize(this);

        chatSocket = ((ChatApplication) (this.getApplication())).getSocket();

        // linkedInAuthListener and linkedInProfileListener are field initialisers, so they are
        // already non-null when they are passed here, even though they appear later in the source.
        linkedInClient = new LinkedInManager(this, linkedInAuthListener);
        linkedInClient.setProfileListener(linkedInProfileListener);

        SharedPreferences prefs = getSharedPreferences("LIKEDIN_OAUTH", 0);
        linkedInToken = prefs.getString("token", null);
        linkedInTokenSecret = prefs.getString("tokenSecret", null);

        // setSystemUiVisibility replaces the whole flag set on each call. For that reason the API
        // 23 branch repeats both layout flags alongside LIGHT_STATUS_BAR; without them the content
        // would stop drawing under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            window = getWindow();
            // SHOW view under status bar
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Drawing the system bar background and clearing the translucent flag are needed
                // for setStatusBarColor to take effect on API 21 and above.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.WHITE); // status bar or the time bar at the top
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(Color.WHITE); // status bar or the time bar at the top
                    // dark status bar icons on the white status bar
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            }
        }

        fontRegular = generalHelper.loadFont(AppConstants.FONT_REGULAR);
        fontBold = generalHelper.loadFont(AppConstants.FONT_BOLD);

        // Each extra is optional and read only when its key exists. Missing keys leave the field
        // defaults: loginEmail "", cameFrom "", loginResponse null.
        if (getIntent() != null && getIntent().getExtras() != null) {

            if (getIntent().getExtras().containsKey("stateCallModel")) {
                StateCallResponse stateCallModel = (StateCallResponse) getIntent().getSerializableExtra("stateCallModel");
            }

            // Only this serialised response lets Skip or a successful reset sign the user in
            // directly.
            if (getIntent().getExtras().containsKey("otpLoginResponse"))
                loginResponse = (LoginAndSignupResponse) getIntent().getSerializableExtra("otpLoginResponse");

            if (getIntent().getExtras().containsKey("emailId"))
                loginEmail = getIntent().getExtras().getString("emailId");


            // The value "otpActivity", compared ignoring case, switches Back into a discard dialog
            // and switches a successful reset into storing loginResponse instead of just
            // finishing.
            if (getIntent().getExtras().containsKey("camefrom"))
                cameFrom = getIntent().getExtras().getString("camefrom");
        }


        // Runs after the extras are read. Nothing in initViews depends on them, but every view
        // field is null until it returns.
        initViews();
    }

    /**
     * Binds the views and themes them from the THEME_COLOR preference. It then attaches the
     * listeners, installs the keyboard detector, registers the Facebook callback, and builds the
     * Google client with sign-in options.
     */
    public void initViews() {

        // Handles the set-password request. Social login goes through ApiClient directly instead.
        apiService = new ApiRequestManager(getApplicationContext());
        signUpScreen = (RelativeLayout) findViewById(R.id.relativeSignUpScreen);
        LinearLayout termsOfServiceLayout = (LinearLayout) findViewById(R.id.linTermsOfService);

        passwordField = (EditText) findViewById(R.id.etPassword);
        confirmPasswordField = (EditText) findViewById(R.id.etConfirmPassword);


        passwordLayout = (TextInputLayout) findViewById(R.id.input_layout_password);
        confirmPasswordLayout = (TextInputLayout) findViewById(R.id.input_layout_confirm_password);


        confirmPasswordInactive = (View) findViewById(R.id.cnfrmPasswordInactive);
        confirmPasswordActive = (View) findViewById(R.id.cnfrmPasswordActive);
        passwordInactive = (View) findViewById(R.id.passwordInactive);
        passwordActive = (View) findViewById(R.id.passwordActive);

        // Color.parseColor throws IllegalArgumentException when the string is not a colour it
        // understands. THEME_COLOR must therefore hold a value such as "#1A73E8" before this
        // screen opens, since every themed call below depends on it.
        confirmPasswordActive.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR)));
        passwordActive.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR)));

        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR)), confirmPasswordLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR)), passwordLayout);


        generalHelper.setCursorColor(confirmPasswordField, Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR)));
        generalHelper.setCursorColor(passwordField, Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR)));

        facebookLayout = (LinearLayout) findViewById(R.id.linearFacebook);
        linkedInLayout = (LinearLayout) findViewById(R.id.linearLinkedIn);
        googleLayout = (LinearLayout) findViewById(R.id.linearGoogle);

        skipView = (TextView) findViewById(R.id.tvSkip);
        skipView.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR)));
        backButton = (ImageView) findViewById(R.id.ivBackButton);

        passwordToggle = (ImageView) findViewById(R.id.ivViewPassword);
        eventLogo = (ImageView) findViewById(R.id.ivEventLogo);
        // The URL is built by concatenation as base + organiser id + "/300/" + logo name. For
        // example, organiser "42" and logo "logo.png" give IMAGE_BASE_URL + "42/300/logo.png".
        String eventLogoURL = AppConstants.IMAGE_BASE_URL + generalHelper.getStringPref(AppConstants.ORGANISER_ID) + "/300/"
                + generalHelper.getStringPref(AppConstants.EVENT_LOGO);
        // Glide loads the image asynchronously and fills eventLogo once it arrives, so onCreate is
        // not blocked by the download.
        Glide.with(this).load(eventLogoURL).into(eventLogo);
        doneButton = (Button) findViewById(R.id.btnDone);
        torritraLayout = (LinearLayout) findViewById(R.id.linear_Torritra);

        LinearLayout socialLayout = (LinearLayout) findViewById(R.id.linear_Social);

        // These locals shadow the TextInputLayout fields of the same names. From here to the end
        // of initViews, passwordLayout and confirmPasswordLayout refer to the LinearLayouts, while
        // the earlier setHintColor calls used the fields.
        LinearLayout passwordLayout = (LinearLayout) findViewById(R.id.linear_Password);
        LinearLayout confirmPasswordLayout = (LinearLayout) findViewById(R.id.linear_ConfirmPassword);
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.linear_Main);

        backgroundLayout = (LinearLayout) findViewById(R.id.linearBackground);
        backButtonLayout = (LinearLayout) findViewById(R.id.linearBackButton);

        passwordField.setTypeface(this.fontRegular);
        confirmPasswordField.setTypeface(this.fontRegular);

        skipView.setTypeface(this.fontRegular);
        doneButton.setTypeface(this.fontBold);

        // Focus changes drive onFocusChange, which swaps each field's active and inactive
        // underline.
        passwordField.setOnFocusChangeListener(this);
        confirmPasswordField.setOnFocusChangeListener(this);


        passwordField.addTextChangedListener(this);
        confirmPasswordField.addTextChangedListener(this);


        passwordField.setHintTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR)));
        confirmPasswordField.setHintTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR)));


        // Each of these views routes to the shared onClick, which dispatches on the view id.
        skipView.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        passwordToggle.setOnClickListener(this);

        facebookLayout.setOnClickListener(this);
        googleLayout.setOnClickListener(this);
        linkedInLayout.setOnClickListener(this);

        doneButton.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR)));

        // Detects the soft keyboard from layout changes. The visible frame's bottom edge rises
        // when the keyboard opens, so the gap below it stands in for the keyboard's height. Each
        // change of state restyles the header and hides or shows torritraLayout.
        signUpScreen.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            // Called on every layout pass, not only when the keyboard opens or closes, so both
            // branches reapply their styling repeatedly.
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();

                signUpScreen.getWindowVisibleDisplayFrame(r);
                int screenHeight = signUpScreen.getRootView().getHeight();
                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;


                // For example, screenHeight 2000 and r.bottom 1200 give keypadHeight 800, above
                // 300, so the keyboard counts as open. r.bottom 1900, with only a 100 px
                // navigation bar, gives 100 and counts as closed.
                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    // With the keyboard open, the header switches to a flat background,
                    // torritraLayout is removed from layout to free vertical space, and the status
                    // bar becomes transparent.
                    backgroundLayout.setBackgroundColor(getResources().getColor(R.color.background));
                    backButtonLayout.setBackgroundColor(getResources().getColor(R.color.background));
                    torritraLayout.setVisibility(View.GONE);
                    if (Build.VERSION.SDK_INT >= 21)
                        window.setStatusBarColor(Color.TRANSPARENT);
                } else {
                    // With the keyboard closed, the white status bar, the semicircle header
                    // drawable, the white back-button strip and torritraLayout are restored.
                    if (Build.VERSION.SDK_INT >= 21)
                        window.setStatusBarColor(Color.WHITE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        backgroundLayout.setBackground(getResources().getDrawable(R.drawable.semicircle));
                    }

                    backButtonLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    torritraLayout.setVisibility(View.VISIBLE);
                }

            }
        });


        // These are the read permissions requested in logInWithReadPermissions. "email" is what
        // lets the Graph request return the address that Facebook sign-in requires.
        facebookPermissions = new ArrayList<>();
        facebookPermissions.add("email");
        facebookPermissions.add("public_profile");


        // Ties facebookLoginCallback to facebookCallbackManager. Without the forwarding in
        // onActivityResult, this callback would never fire.
        LoginManager.getInstance().registerCallback(facebookCallbackManager, facebookLoginCallback);



        // Asks for the account id, an ID token issued for ChatApplication.GOOGLE_CLIENT_ID, and
        // the email, plus two extra scopes. handleGoogleSignInResult sends the ID token as the
        // social login token.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope("https://www.googleapis.com/auth/plus.login"))
                .requestScopes(new Scope("https://www.googleapis.com/auth/plus.me"))
                .requestId().requestIdToken(ChatApplication.GOOGLE_CLIENT_ID)
                .requestEmail()
                .build();

        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        // enableAutoManage connects and disconnects the client along with this activity's
        // lifecycle. startGoogleSignIn only acts while it is connected, and a connection failure
        // only prints "Failed".
        builder.enableAutoManage(this, new GoogleApiClient.OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(ConnectionResult connectionResult) {
                System.out.println("Failed");
            }
        });
        builder.addApi(Auth.GOOGLE_SIGN_IN_API, gso);
        googleApiClient = builder.build();

    }

    /**
     * On success, the callback stores the token statically, then asks the Graph API for the user's
     * profile fields. Only when that answer contains an email does it call loginWithSocial with
     * mode "FACEBOOK".
     */
    private FacebookCallback<LoginResult> facebookLoginCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            Log.e("LoginSocial", "Facebook Login successful");
            Log.e("LoginSocial", "AccessToken " + loginResult.getAccessToken());
            Log.e("LoginSocial", "Recently Denied Permission " + loginResult.getRecentlyDeniedPermissions());
            Log.e("LoginSocial", "Recently Granted Permission " + loginResult.getRecentlyGrantedPermissions());

            facebookAccessToken = loginResult.getAccessToken();

            // newMeRequest runs asynchronously after executeAsync at the end of onSuccess, so
            // every field below is filled inside onCompleted, not in onSuccess.
            GraphRequest request = GraphRequest.newMeRequest(
                    loginResult.getAccessToken(),
                    new GraphRequest.GraphJSONObjectCallback() {
                        @Override
                        public void onCompleted(
                                JSONObject object,
                                GraphResponse response) {

                            Log.e("LoginSocial", response.toString());

                            try {


                                // A missing email becomes "", which later blocks the login and
                                // shows the "email required" toast.
                                if (object.has("email")) {
                                    email = object.getString("email");
                                } else {
                                    email = "";
                                }

                                if (object.has("id")) {
                                    socialId = object.getString("id");
                                } else {
                                    socialId = "";
                                }

                                if (object.has("name")) {
                                    try {
                                        fullName = object.getString("name");

                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }

                                if (object.has("first_name")) {
                                    firstName = object.getString("first_name");
                                }

                                if (object.has("last_name")) {
                                    lastName = object.getString("last_name");
                                }



                                // The picture URL is nested as picture.data.url. A missing "url"
                                // inside data sets "", but a missing "picture" or "data" leaves
                                // pictureUrl at its previous value.
                                if (object.has("picture")) {
                                    JSONObject dataObj = object.getJSONObject("picture");
                                    if (dataObj.has("data")) {
                                        JSONObject url = dataObj.getJSONObject("data");
                                        if (url.has("url")) {
                                            pictureUrl = url.getString("url");
                                        } else {
                                            pictureUrl = "";
                                        }
                                    }

                                }

                                facebookToken = facebookAccessToken.getToken();

                                System.out.println("Name: " + firstName +
                                        "\n Last Name: " + lastName +
                                        "\n Email ID : " + email +
                                        "\n ID : " + socialId +
                                        "\n PIC : " + pictureUrl);


                                // For example, a Graph answer with id and name but no email sets
                                // email to "". No request is sent and no loading dialog appears;
                                // the user only sees the toast.
                                if (email != null && !email.equalsIgnoreCase("")) {
                                    loginWithSocial(firstName, lastName, email, pictureUrl, "", "", "", "FACEBOOK", facebookToken, socialId);
                                } else {
                                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);

                                    generalHelper.showToast(viewGroup, getResources().getString(R.string.login_failed_email_required));


                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                    });

            // picture.type(large) asks the Graph API for the large variant of the profile picture
            // in the same response, so no second request is needed.
            Bundle parameters = new Bundle();
            parameters.putString("fields", "id,name,email,picture.type(large),about,first_name,last_name");
            request.setParameters(parameters);
            request.executeAsync();

        }

        // Cancelling the Facebook dialog leaves the screen unchanged with no message.
        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException exception) {
            System.out.println("Error");
            exception.printStackTrace();
        }

    };

    /**
     * Sends DELETE /me/permissions/ with the stored static token, then calls LoginManager.logOut
     * once the server answers. Without a network connection it does nothing at all, so the local
     * Facebook session stays.
     */
    public static void logoutFacebook(Context context) {


        if (NetworkUtils.isNetworkAvailable(context)) {
            try {
                new GraphRequest(
                        facebookAccessToken,
                        "/me/permissions/",
                        null,
                        HttpMethod.DELETE,
                        new GraphRequest.Callback() {
                            @Override
                            public void onCompleted(GraphResponse response) {
                                LoginManager.getInstance().logOut();

                                Log.e("LoginSocial", "Logout from facebook !");
                            }
                        }
                ).executeAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on every resume, including each return from a sign-in screen. Android delivers
     * onActivityResult before onResume, so the Facebook result has already been handed to the
     * callback manager by the time this runs.
     */
    @Override
    protected void onResume() {
        super.onResume();

        SetPasswordActivity.logoutFacebook(this);

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Dispatches on the clicked view id. Every id matched here except tvTerms is given this
        // listener in initViews.
        switch (v.getId()) {


            // Same handling as onBackPressed. From the OTP flow a confirm dialog is shown. In it,
            // onStart() does nothing and onStop() returns to LoginActivity with the email and finishes.
            case R.id.ivBackButton:
                if (cameFrom.equalsIgnoreCase("otpActivity")) {
                    generalHelper.showConfirmDialog(this, this,
                            "Discard Changes",
                            "Your password has not been reset yet, cancel password change?",
                            "DISCARD",
                            "CANCEL",
                            new StartStopCallback() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onStop() {
                                    Intent intent = new Intent(SetPasswordActivity.this, LoginActivity.class);
                                    intent.putExtra("camefrom", "SimpleFinishLogin");
                                    intent.putExtra("emailId", loginEmail);

                                    startActivity(intent);
                                    finish();
                                }
                            }
                    );
                } else {
                    finish();
                }
                break;


            // A network request is sent only if both fields are non-empty and equal and a
            // connection is available; otherwise the user gets a toast or the no-internet message.
            case R.id.btnDone:
                if (validatePasswords()) {
                    if (NetworkUtils.isNetworkAvailable(this))
                        setPassword(loginEmail, passwordField.getText().toString(), confirmPasswordField.getText().toString());
                    else {
                        NetworkUtils.showNoInternetMessage(this);
                    }
                }
                break;


            case R.id.ivViewPassword:
                // Only confirmPasswordField changes input type. TYPE_CLASS_TEXT alone shows the
                // characters, and adding TYPE_TEXT_VARIATION_PASSWORD masks them again.
                if (passwordVisibility == 1) {
                    confirmPasswordField.setInputType(InputType.TYPE_CLASS_TEXT);
                    passwordVisibility = 0;

                    passwordToggle.setImageDrawable(getResources().getDrawable(R.drawable.passwordhide_icon));

                    // Moves the cursor back to the end of the existing text after the input type
                    // changes.
                    confirmPasswordField.setSelection(confirmPasswordField.getText().length());
                } else {
                    confirmPasswordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordVisibility = 1;
                    confirmPasswordField.setSelection(confirmPasswordField.getText().length());
                    passwordToggle.setImageDrawable(getResources().getDrawable(R.drawable.passwordshow_icon));
                }
                break;


            //  SOCIAL MEDIA BUTTONS
            //  FACEBOOK
            case R.id.linearFacebook:
                // Opens Facebook's login screen. Its result comes back through onActivityResult,
                // then facebookCallbackManager, then facebookLoginCallback.
                LoginManager.getInstance().logInWithReadPermissions(this, facebookPermissions);
                break;

            //  LINKED IN
            case R.id.linearLinkedIn:

                // Stored LinkedIn tokens are cleared synchronously with commit before authorize gives up the old token.
                // authorize itself still uses the token values read into the fields in onCreate.
                SharedPreferences prefs = getSharedPreferences("LIKEDIN_OAUTH", 0);
                prefs.edit().
                        remove("token").
                        remove("tokenSecret").
                        remove("requestTokenSecret").commit();

                if (NetworkUtils.isNetworkAvailable(this)) {
                    v.setVisibility(View.INVISIBLE);
                    // The callback passed here is empty. The profile arrives later through
                    // linkedInProfileListener, which was set in onCreate.
                    linkedInClient.authorize(linkedInToken, linkedInTokenSecret, new LinkedInLogoutCallback() {
                        @Override
                        public void onComplete() {

                        }
                    });
                    linkedInLayout.setVisibility(View.VISIBLE);
                } else {
                    NetworkUtils.showNoInternetMessage(this);
                }
                break;

            //  GOOGLE
            case R.id.linearGoogle:
                // Does nothing unless the Google client is currently connected.
                startGoogleSignIn();
                break;

            case R.id.tvSkip:

                // Skip stores the OTP login and opens onboarding or the main screen, but it does
                // not finish this activity. With no loginResponse, a tap has no effect.
                if (loginResponse != null)
                    saveLoginResponse(loginResponse);


                break;
            case R.id.tvTerms:


                // The in-app browser opens only when a TERMS_LINK preference is stored; an empty
                // link leaves the tap without effect.
                if (!generalHelper.getStringPref(AppConstants.TERMS_LINK).isEmpty()) {
                    intent = new Intent(getApplicationContext(), TermAndConditionsInAppBrowserActivity.class);
                    intent.putExtra("title", "Terms of Service");
                    intent.putExtra("link", generalHelper.getStringPref(AppConstants.TERMS_LINK));
                    startActivity(intent);
                }
                break;


        }
    }


    /**
     * Passes each redirect URI back to linkedInClient. Auth errors arrive in an empty method, so
     * the user sees no message when LinkedIn authorisation fails.
     */
    LinkedInAuthCallback linkedInAuthListener = new LinkedInAuthCallback() {
        @Override
        public void onRedirectUri(Uri uri) {
            linkedInClient.handleRedirectUri(uri);
        }

        @Override
        public void onAuthError(String errorMessage, LinkedInOAuthServiceException error) {
        }
    };


    /**
     * Checks the password field first, then the confirm field, then equality, and shows a toast
     * for the first rule that fails. For example, "abc" and "ABC" pass both emptiness checks, but
     * equals is case-sensitive, so they produce the not-matching message.
     */
    private boolean validatePasswords() {

        // The toast anchor is the first child of the activity's content frame, which is the root
        // of this activity's layout.
        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);

        String resultMessage = getResources().getString(R.string.signup_error);

        // equalsIgnoreCase("") is true only for an empty string, so a password of spaces passes
        // this check.
        if (passwordField.getText().toString().equalsIgnoreCase("")) {
            resultMessage = getResources().getString(R.string.password_blank_setpass_msg);
            generalHelper.showToast(viewGroup, resultMessage);
            return false;
        } else if (confirmPasswordField.getText().toString().equalsIgnoreCase("")) {
            resultMessage = getResources().getString(R.string.confirm_pass_blank_setpass_msg);
            generalHelper.showToast(viewGroup, resultMessage);
            return false;
        }
        else {
            // When the texts differ, control falls out of the if/else to the mismatch toast below.
            if (passwordField.getText().toString().equals(confirmPasswordField.getText().toString()))
                return true;
        }


        resultMessage = getResources().getString(R.string.confirm_password_not_match_signup_msg);
        generalHelper.showToast(viewGroup, resultMessage);
        return false;
    }





    /**
     * Mirrors the back-arrow handling. super.onBackPressed is never called, so system Back only
     * finishes the activity directly outside the OTP flow.
     */
    @Override
    public void onBackPressed() {

        if (cameFrom.equalsIgnoreCase("otpActivity")) {
            generalHelper.showConfirmDialog(this, this,
                    "Discard Changes",
                    "Your password has not been reset yet, cancel password change?",
                    "DISCARD",
                    "CANCEL",
                    new StartStopCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onStop() {
                            // Discarding returns to LoginActivity with "SimpleFinishLogin" and the
                            // email, then finishes this screen so it is not left on the back
                            // stack.
                            Intent intent = new Intent(SetPasswordActivity.this, LoginActivity.class);
                            intent.putExtra("camefrom", "SimpleFinishLogin");
                            intent.putExtra("emailId", loginEmail);

                            startActivity(intent);
                            finish();
                        }

                    }
            );
        } else {
            finish();
        }
    }


    /**
     * On success, each account field that is null becomes "", and the data is sent to
     * loginWithSocial as mode "GOOGLE" with the ID token as token and the account id as uid. A
     * failed result only prints its status code.
     */
    private void handleGoogleSignInResult(GoogleSignInResult result) {

        Log.e("LOGINSOCIAL", "googleSignInResult:" + result.isSuccess() + " Message " + result.getStatus().getStatusCode());

        Log.e("LOGINSOCIAL 2", "googleSignInResult:" + result.getStatus());

        if (result.isSuccess()) {
            // Signed in successfully.
            GoogleSignInAccount acct = result.getSignInAccount();
            String personName = acct.getDisplayName() != null ? acct.getDisplayName() : "";
            String personGivenName = acct.getGivenName() != null ? acct.getGivenName() : "";
            String personFamilyName = acct.getFamilyName() != null ? acct.getFamilyName() : "";
            String googleToken = acct.getIdToken() != null ? acct.getIdToken() : "";
            String personEmail = acct.getEmail() != null ? acct.getEmail() : "";
            String personId = acct.getId() != null ? acct.getId() : "";
            String personPhotoUrl = acct.getPhotoUrl() != null ? acct.getPhotoUrl().toString() : "";

            if (NetworkUtils.isNetworkAvailable(this)) {
                // The three "" arguments fill about, role and company. Every caller in this class
                // passes empty strings for them.
                loginWithSocial(personGivenName, personFamilyName, personEmail, personPhotoUrl, "", "", "", "GOOGLE", googleToken, personId);
            } else {
                NetworkUtils.showNoInternetMessage(this);
            }
        } else {
            System.out.println("Something with google error - " + result.getStatus().getStatusCode());
        }
    }

    /**
     * clearDefaultAccountAndReconnect drops the remembered account, so the sign-in intent asks for
     * an account instead of reusing the previous one. Its result returns under request code 9001,
     * which onActivityResult matches.
     */
    private void startGoogleSignIn() {

        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.clearDefaultAccountAndReconnect();
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
            startActivityForResult(signInIntent, 9001);

        }


    }


    /**
     * Shows a non-cancellable loading dialog, posts the email, password and confirmation to
     * "set_password_community", and closes the dialog on both response and error. On a non-200
     * status the server message is still shown and the screen stays open.
     */
    public void setPassword(String emailId, String password, String confirmPassword) {

        final LoadingDialog loadingDialog = new LoadingDialog(this, false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();


        BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
        bodyParameterClass.email = emailId;
        bodyParameterClass.password = password;
        bodyParameterClass.confirmPassword = confirmPassword;



        apiService.requestMainResponse(this, "set_password_community", bodyParameterClass, new MainResponseListener() {
            @Override
            public void onMainResponse(MainResponse response) {

                // A null response skips the message and status handling and only closes the
                // dialog.
                if (response != null) {


                    if (response.getMessage() != null && !response.getMessage().equalsIgnoreCase("")) {
                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                        generalHelper.showToast(viewGroup, response.getMessage());
                    }


                    // getStatus is an Integer, so the null check must come before intValue to
                    // avoid a NullPointerException.
                    if (response.getStatus() != null && response.getStatus().intValue() == 200) {

                        // In the OTP flow, saveLoginResponse starts the next screen without
                        // finishing this one. In any other flow, success just closes this screen.
                        if (cameFrom.equalsIgnoreCase("otpActivity")) {

                            if (loginResponse != null)
                                saveLoginResponse(loginResponse);
                        } else {
                            finish();
                        }

                    }
                }

                // Dismissing is wrapped so that any exception from it is printed instead of
                // propagating out of the callback.
                try {
                    loadingDialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String errorMsg) {
                try {
                    loadingDialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Shows a loading dialog, posts the profile through ApiService.socialLoginV2, and on a "200"
     * status with data copies the returned user into preferences. It then restarts the chat socket
     * and opens onboarding or the main screen before finishing. A non-200 status goes to
     * handleErrorResponse, and a transport failure only closes the dialog.
     */
    private void loginWithSocial(String firstName, String lastName,
                                 String email,
                                 String imageURL,
                                 String about, String role,
                                 String company, String socialMode,
                                 String token, String uid) {


        final LoadingDialog loadingDialog = new LoadingDialog(this, false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();


        BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);

        bodyParameterClass.firstName = firstName;
        bodyParameterClass.lastName = lastName;
        bodyParameterClass.email = email;
        bodyParameterClass.imageUrl = imageURL;
        bodyParameterClass.about = about;
        bodyParameterClass.designation = role;
        bodyParameterClass.organisation_name = company;
        bodyParameterClass.socialMode = socialMode;
        bodyParameterClass.token = token;
        bodyParameterClass.id = uid;

        // enqueue runs the call off the main thread. On Android, Retrofit delivers onResponse and
        // onFailure on the main thread, which is why these callbacks can touch views.
        ApiClient.getRetrofit().create(ApiService.class).socialLoginV2(bodyParameterClass).enqueue(new Callback<SocialLoginResponse>() {
            @Override
            public void onResponse(Call<SocialLoginResponse> call, Response<SocialLoginResponse> response) {

                if (response != null && response.body() != null) {


                    // Defaulting to "" means checkAppUpdate always receives non-null strings. It
                    // runs for every parsed body, before the status is checked.
                    String flag = "";
                    String title = "";
                    String message = "";
                    String downloadLink = "";
                    String buttonText = "";

                    if (response.body().getFlag() != null) {
                        flag = "" + response.body().getFlag();
                    }

                    if (response.body().getTitle() != null) {
                        title = "" + response.body().getTitle();
                    }
                    if (response.body().getMessage() != null) {
                        message = "" + response.body().getMessage();
                    }
                    if (response.body().getLink() != null) {
                        downloadLink = "" + response.body().getLink();
                    }
                    if (response.body().getButtonTitle() != null) {
                        buttonText = "" + response.body().getButtonTitle();
                    }

                    generalHelper.checkAppUpdate(SetPasswordActivity.this, flag, downloadLink, title, message, buttonText);

                    if (response.body().getStatus() != null) {
                        System.out.println("Something with status  - " + response.body().getStatus());

                        // Status is a String here, so "200" is compared as text. An integer-like
                        // value such as " 200" with a space would not match.
                        if (response.body().getStatus().equalsIgnoreCase("200")) {

                            // Each field is written whether or not it is present, with null
                            // becoming "". This overwrites values left in preferences by an
                            // earlier session. With status "200" and no data, nothing is stored
                            // and the screen stays open.
                            if (response.body().getData() != null) {
                                if (response.body().getData().getId() != null) {
                                    generalHelper.putStringPref(AppConstants.ID, response.body().getData().getId());
                                } else {
                                    generalHelper.putStringPref(AppConstants.ID, "");
                                }

                                if (response.body().getData().getOnBoardingDone() != null) {
                                    generalHelper.putStringPref(AppConstants.ONBOARDING_DONE, response.body().getData().getOnBoardingDone());
                                } else {
                                    generalHelper.putStringPref(AppConstants.ONBOARDING_DONE, "");
                                }

                                if (response.body().getData().getFirstName() != null) {
                                    generalHelper.putStringPref(AppConstants.FIRST_NAME, response.body().getData().getFirstName());
                                } else {
                                    generalHelper.putStringPref(AppConstants.FIRST_NAME, "");
                                }

                                if (response.body().getData().getLastName() != null) {
                                    generalHelper.putStringPref(AppConstants.LAST_NAME, response.body().getData().getLastName());
                                } else {
                                    generalHelper.putStringPref(AppConstants.LAST_NAME, "");
                                }


                                // A null or empty server email falls back to the email sent in the
                                // request, so EMAIL is never blanked on a successful social login.
                                if (response.body().getData().getEmail() != null && !response.body().getData().getEmail().isEmpty()) {
                                    generalHelper.putStringPref(AppConstants.EMAIL, response.body().getData().getEmail());
                                } else {
                                    generalHelper.putStringPref(AppConstants.EMAIL, email);
                                }

                                // Booleans are stored as the strings "true" and "false", and null
                                // counts as false.
                                if (response.body().getData().getIsBlocked() != null && response.body().getData().getIsBlocked()) {
                                    generalHelper.putStringPref(AppConstants.IS_BLOCKED, "true");
                                } else {
                                    generalHelper.putStringPref(AppConstants.IS_BLOCKED, "false");
                                }

                                if (response.body().getData().getOrganisationName() != null) {
                                    generalHelper.putStringPref(AppConstants.ORGANISATION_NAME, response.body().getData().getOrganisationName());
                                } else {
                                    generalHelper.putStringPref(AppConstants.ORGANISATION_NAME, "");
                                }

                                if (response.body().getData().getIsEmailVerified() != null && response.body().getData().getIsEmailVerified()) {
                                    generalHelper.putStringPref(AppConstants.IS_EMAIL_VERIFIED, "true");
                                } else {
                                    generalHelper.putStringPref(AppConstants.IS_EMAIL_VERIFIED, "false");
                                }


                                if (response.body().getData().getIsPhoneVerified() != null && response.body().getData().getIsPhoneVerified()) {
                                    generalHelper.putStringPref(AppConstants.IS_PHONE_VERIFIED, "true");
                                } else {
                                    generalHelper.putStringPref(AppConstants.IS_PHONE_VERIFIED, "false");
                                }

                                if (response.body().getData().getCountry() != null) {
                                    generalHelper.putStringPref(AppConstants.COUNTRY, response.body().getData().getCountry());
                                } else {
                                    generalHelper.putStringPref(AppConstants.COUNTRY, "");
                                }

                                if (response.body().getData().getState() != null) {
                                    generalHelper.putStringPref(AppConstants.STATE, response.body().getData().getState());
                                } else {
                                    generalHelper.putStringPref(AppConstants.STATE, "");
                                }

                                if (response.body().getData().getCity() != null) {
                                    generalHelper.putStringPref(AppConstants.CITY, response.body().getData().getCity());
                                } else {
                                    generalHelper.putStringPref(AppConstants.CITY, "");
                                }

                                if (response.body().getData().getPhoneCode() != null) {
                                    generalHelper.putStringPref(AppConstants.PHONE_CODE, response.body().getData().getPhoneCode());
                                } else {
                                    generalHelper.putStringPref(AppConstants.PHONE_CODE, "");
                                }

                                if (response.body().getData().getPhone() != null) {
                                    generalHelper.putStringPref(AppConstants.PHONE, response.body().getData().getPhone());
                                } else {
                                    generalHelper.putStringPref(AppConstants.PHONE, "");
                                }

                                if (response.body().getData().getDesignation() != null) {
                                    generalHelper.putStringPref(AppConstants.DESIGNATION, response.body().getData().getDesignation());
                                } else {
                                    generalHelper.putStringPref(AppConstants.DESIGNATION, "");
                                }

                                if (response.body().getData().getGender() != null) {
                                    generalHelper.putStringPref(AppConstants.GENDER, response.body().getData().getGender());
                                } else {
                                    generalHelper.putStringPref(AppConstants.GENDER, "");
                                }


                                if (response.body().getData().getProfilePictures() != null) {
                                    if (response.body().getData().getProfilePictures().getThumb() != null) {
                                        generalHelper.putStringPref(AppConstants.PROFILE_THUMB, response.body().getData().getProfilePictures().getThumb());
                                    } else {
                                        generalHelper.putStringPref(AppConstants.PROFILE_THUMB, "");
                                    }

                                    if (response.body().getData().getProfilePictures().getOrignal() != null) {
                                        generalHelper.putStringPref(AppConstants.PROFILE_ORIGINAL, response.body().getData().getProfilePictures().getOrignal());
                                    } else {
                                        generalHelper.putStringPref(AppConstants.PROFILE_ORIGINAL, "");
                                    }
                                } else {
                                    generalHelper.putStringPref(AppConstants.PROFILE_THUMB, "");
                                    generalHelper.putStringPref(AppConstants.PROFILE_ORIGINAL, "");
                                }
                                if (response.body().getData().getUserId() != null) {
                                    generalHelper.putStringPref(AppConstants.USER_ID, response.body().getData().getUserId());
                                } else {
                                    generalHelper.putStringPref(AppConstants.USER_ID, "");
                                }
                                if (response.body().getData().getOffering() != null) {
                                    generalHelper.putStringPref(AppConstants.OFFERING, response.body().getData().getOffering());
                                } else {
                                    generalHelper.putStringPref(AppConstants.OFFERING, "");
                                }

                                if (response.body().getData().getProfileScore() != null) {
                                    generalHelper.putStringPref(AppConstants.PROFILE_SCORE, response.body().getData().getProfileScore());
                                } else {
                                    generalHelper.putStringPref(AppConstants.PROFILE_SCORE, "");
                                }

                                if (response.body().getData().getAccessToken() != null) {
                                    generalHelper.putStringPref(AppConstants.ACCESS_TOKEN, response.body().getData().getAccessToken());
                                } else {
                                    generalHelper.putStringPref(AppConstants.ACCESS_TOKEN, "");
                                }


                                // USER_ROLE is cleared first and then set to the trimmed role, so
                                // for example " admin " is stored as "admin".
                                generalHelper.putStringPref(AppConstants.USER_ROLE, "");

                                if (response.body().getData().getUserRole() != null && !response.body().getData().getUserRole().equalsIgnoreCase("")) {
                                    generalHelper.putStringPref(AppConstants.USER_ROLE, response.body().getData().getUserRole().trim());

                                } else {
                                    generalHelper.putStringPref(AppConstants.USER_ROLE, "");
                                }


                                if (response.body().getData().getNext() != null) {
                                    generalHelper.putStringPref(AppConstants.NEXT, response.body().getData().getNext());
                                } else {
                                    generalHelper.putStringPref(AppConstants.NEXT, "");
                                }
                                // The flag is set here, so the IS_LOGGED_IN check below is always
                                // true on this path and the socket always reconnects.
                                generalHelper.putBooleanPref(AppConstants.IS_LOGGED_IN, true);


                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                                generalHelper.showToast(viewGroup, response.body().getMessage());

                                // Disconnecting first means the connect below triggers
                                // socketConnectListener, whose payload reads the ACCESS_TOKEN just
                                // stored above.
                                if (chatSocket.connected()) {
                                    chatSocket.on("disconnect", socketDisconnectListener);
                                    chatSocket.off("disconnect", socketDisconnectListener);
                                    chatSocket.disconnect();
                                }

                                if (generalHelper.getBooleanPref(AppConstants.IS_LOGGED_IN)) {
                                    chatSocket.on("connect", socketConnectListener);
                                    chatSocket.connect();
                                }

                                // Called once the new session's preferences are written, so it
                                // reads the newly stored login.
                                generalHelper.fetchCommunityFunctionality(SetPasswordActivity.this);

                                // Onboarding opens only when ONBOARDING_ENABLED is "1" and
                                // ONBOARDING_DONE is not "YES", ignoring case. For example, a
                                // server value "yes" goes to the main screen, while "" or "NO"
                                // goes to onboarding.
                                if (generalHelper.getStringPref(AppConstants.ONBOARDING_ENABLED).equalsIgnoreCase("1") &&
                                        !generalHelper.getStringPref(AppConstants.ONBOARDING_DONE).equalsIgnoreCase("YES")) {

                                    String fName = generalHelper.getStringPref(AppConstants.FIRST_NAME);
                                    String lName = generalHelper.getStringPref(AppConstants.LAST_NAME);

                                    Intent intent = new Intent(getApplicationContext(), OnBoardingActivity.class);

                                    intent.putExtra("cameFrom", "SignUpActivity");
                                    intent.putExtra("designation", generalHelper.getStringPref(AppConstants.DESIGNATION));
                                    // Built from the stored names, so two empty names give " ".
                                    intent.putExtra("name", fName + " " + lName);
                                    intent.putExtra("profileImg", generalHelper.getStringPref(AppConstants.PROFILE_ORIGINAL));
                                    intent.putExtra("targetId", generalHelper.getStringPref(AppConstants.ID));
                                    startActivity(intent);
                                } else {

                                    Intent intent = new Intent(SetPasswordActivity.this, MainActivityWithSidePanel.class);
                                    startActivity(intent);
                                }
                                // Reached only on status "200" with data, so both the onboarding
                                // and main-screen branches close this screen.
                                finish();
                            }
                        } else {
                            // Any non-"200" status is passed with its message to the shared error
                            // handler, and the loading dialog is then closed below.
                            generalHelper.handleErrorResponse(SetPasswordActivity.this, SetPasswordActivity.this, response.body().getStatus(), response.body().getMessage());
                        }
                    }
                }

                try {
                    // The isShowing check and the try block keep the dialog close from failing
                    // this callback when the dialog is already gone.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<SocialLoginResponse> call, Throwable t) {

                System.out.println("Something with ");


                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }


    ///             LINKEDIN

    private LinkedInManager.LinkedInProfileListener linkedInProfileListener = new LinkedInManager.LinkedInProfileListener() {
        // Logs the profile, then reads the token from preferences at this moment rather than the
        // field loaded in onCreate. It sends the login as mode "LINKEDIN" with an empty uid, then
        // stores the person's id under "pref_user_linked_in_id" with a synchronous commit.
        @Override
        public void onProfileLoaded(StringHolder person) {

            try {
                Log.d("TAG", "person = \n" + person);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("TAG", "ERROR WHILE DISPLAYING DATA FROM LINKEDIN");
            }

            linkedInPerson = person;
            SharedPreferences preferences = getSharedPreferences("LIKEDIN_OAUTH", 0);
            String token = preferences.getString("token", null);
            String tokenSecret = preferences.getString("tokenSecret", null);

            // A null profile value becomes "", so loginWithSocial never receives null names, email
            // or picture. The token read above can still be null.
            String firstName = person.getFirstName() != null ? person.getFirstName() : "";
            String lastName = person.getLastName() != null ? person.getLastName() : "";
            String email = person.getEmail() != null ? person.getEmail() : "";
            String profileImg = person.getPictureUrl() != null ? person.getPictureUrl() : "";


            if (NetworkUtils.isNetworkAvailable(SetPasswordActivity.this)) {
                loginWithSocial(firstName, lastName, email, profileImg, "", "", "", "LINKEDIN", token, "");
            } else {
                NetworkUtils.showNoInternetMessage(SetPasswordActivity.this);
            }


            getSharedPreferences("LIKEDIN_OAUTH", 0).edit().putString("pref_user_linked_in_id", person.getId()).commit();


        }

    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        System.out.println("Request Code: " + requestCode);
        System.out.println("Result Code: " + resultCode);

        if (requestCode == 9001) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleGoogleSignInResult(result);
        } else if (requestCode == 1) {
            // Any result other than RESULT_CANCELED counts as available. The step then repeats
            // what startGoogleSignIn does, including the check that the client is connected.
            boolean playServicesAvailable = resultCode != RESULT_CANCELED;
            if (playServicesAvailable) {
                if (googleApiClient != null && googleApiClient.isConnected()) {
                    googleApiClient.clearDefaultAccountAndReconnect();
                    Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                    startActivityForResult(signInIntent, 9001);
                }

            }
        } else {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * On each connect, builds a JSON payload from the stored event, organiser, key, token, device
     * and location preferences and emits it as "community". A JSONException while building it is
     * printed, and whatever keys were already put are still sent.
     */
    public Emitter.Listener socketConnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            System.out.println("Something with socket connected Chat Application");

            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("event_id", generalHelper.getStringPref(AppConstants.EVENT_ID));
                jsonObject.put("organiser_id", generalHelper.getStringPref(AppConstants.ORGANISER_ID));
                jsonObject.put("api_key", generalHelper.getStringPref(AppConstants.API_KEY));
                jsonObject.put("access_token", generalHelper.getStringPref(AppConstants.ACCESS_TOKEN));
                jsonObject.put("device_token", generalHelper.getStringPref(AppConstants.DEVICE_TOKEN));
                jsonObject.put("device_type", AppConstants.DEVICE_TYPE);
                jsonObject.put("device_name ", generalHelper.getStringPref(AppConstants.DEVICE_NAME));
                jsonObject.put("app_version ", generalHelper.getStringPref(AppConstants.APP_VERSION));
                jsonObject.put("ip", generalHelper.getStringPref(AppConstants.IP_ADDRESS));
                jsonObject.put("lat", generalHelper.getStringPref(AppConstants.LATITUDE));
                jsonObject.put("lng", generalHelper.getStringPref(AppConstants.LONGITUDE));
                // The timestamp is sent as a decimal string of generalHelper.currentTimeMillis,
                // not as a JSON number.
                jsonObject.put("current_time_stamp ", String.valueOf(generalHelper.currentTimeMillis()));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            System.out.println("Something with socket emit yolo chat app");
            chatSocket.emit("community",jsonObject);

        }
    };
    /**
     * Builds the same payload as the connect listener and emits it as "disconnect_user".
     */
    public Emitter.Listener socketDisconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("event_id", generalHelper.getStringPref(AppConstants.EVENT_ID));
                jsonObject.put("organiser_id", generalHelper.getStringPref(AppConstants.ORGANISER_ID));
                jsonObject.put("api_key", generalHelper.getStringPref(AppConstants.API_KEY));
                jsonObject.put("access_token", generalHelper.getStringPref(AppConstants.ACCESS_TOKEN));
                jsonObject.put("device_token", generalHelper.getStringPref(AppConstants.DEVICE_TOKEN));
                jsonObject.put("device_type", AppConstants.DEVICE_TYPE);
                jsonObject.put("device_name ", generalHelper.getStringPref(AppConstants.DEVICE_NAME));
                jsonObject.put("app_version ", generalHelper.getStringPref(AppConstants.APP_VERSION));
                jsonObject.put("ip", generalHelper.getStringPref(AppConstants.IP_ADDRESS));
                jsonObject.put("lat", generalHelper.getStringPref(AppConstants.LATITUDE));
                jsonObject.put("lng", generalHelper.getStringPref(AppConstants.LONGITUDE) );
                jsonObject.put("current_time_stamp ", String.valueOf(generalHelper.currentTimeMillis()));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            System.out.println("Something with socket emit");

            chatSocket.emit("disconnect_user",jsonObject);
            System.out.println("Something with socket disconnected Chat Application");
        }
    };

    /**
     * Copies the OTP login data into preferences field by field, with null becoming "" or "false",
     * and marks the user logged in. It then opens onboarding or the main screen without finishing
     * this activity. getData must be non-null. Unlike the social path, a null email is stored as
     * "", and the about, looking-for, industry and activity-level fields are also saved.
     */
    public void saveLoginResponse(LoginAndSignupResponse response) {
        if (response.getData().getId() != null) {
            generalHelper.putStringPref(AppConstants.ID, response.getData().getId());
        } else {
            generalHelper.putStringPref(AppConstants.ID, "");
        }

        if (response.getData().getOnBoardingDone() != null) {
            generalHelper.putStringPref(AppConstants.ONBOARDING_DONE, response.getData().getOnBoardingDone());
        } else {
            generalHelper.putStringPref(AppConstants.ONBOARDING_DONE, "");
        }

        if (response.getData().getFirstName() != null) {
            generalHelper.putStringPref(AppConstants.FIRST_NAME, response.getData().getFirstName());
        } else {
            generalHelper.putStringPref(AppConstants.FIRST_NAME, "");
        }

        if (response.getData().getLastName() != null) {
            generalHelper.putStringPref(AppConstants.LAST_NAME, response.getData().getLastName());
        } else {
            generalHelper.putStringPref(AppConstants.LAST_NAME, "");
        }


        if (response.getData().getEmail() != null) {
            generalHelper.putStringPref(AppConstants.EMAIL, response.getData().getEmail());
        } else {
            generalHelper.putStringPref(AppConstants.EMAIL, "");
        }

        if (response.getData().getIsBlocked() != null && response.getData().getIsBlocked()) {
            generalHelper.putStringPref(AppConstants.IS_BLOCKED, "true");
        } else {
            generalHelper.putStringPref(AppConstants.IS_BLOCKED, "false");
        }

        if (response.getData().getOrganisationName() != null) {
            generalHelper.putStringPref(AppConstants.ORGANISATION_NAME, response.getData().getOrganisationName());
        } else {
            generalHelper.putStringPref(AppConstants.ORGANISATION_NAME, "");
        }

        if (response.getData().getIsEmailVerified() != null && response.getData().getIsEmailVerified()) {
            generalHelper.putStringPref(AppConstants.IS_EMAIL_VERIFIED, "true");
        } else {
            generalHelper.putStringPref(AppConstants.IS_EMAIL_VERIFIED, "false");
        }


        if (response.getData().getIsPhoneVerified() != null && response.getData().getIsPhoneVerified()) {
            generalHelper.putStringPref(AppConstants.IS_PHONE_VERIFIED, "true");
        } else {
            generalHelper.putStringPref(AppConstants.IS_PHONE_VERIFIED, "false");
        }

        if (response.getData().getCountry() != null) {
            generalHelper.putStringPref(AppConstants.COUNTRY, response.getData().getCountry());
        } else {
            generalHelper.putStringPref(AppConstants.COUNTRY, "");
        }

        if (response.getData().getState() != null) {
            generalHelper.putStringPref(AppConstants.STATE, response.getData().getState());
        } else {
            generalHelper.putStringPref(AppConstants.STATE, "");
        }

        if (response.getData().getCity() != null) {
            generalHelper.putStringPref(AppConstants.CITY, response.getData().getCity());
        } else {
            generalHelper.putStringPref(AppConstants.CITY, "");
        }

        if (response.getData().getPhoneCode() != null) {
            generalHelper.putStringPref(AppConstants.PHONE_CODE, response.getData().getPhoneCode());
        } else {
            generalHelper.putStringPref(AppConstants.PHONE_CODE, "");
        }

        if (response.getData().getPhone() != null) {
            generalHelper.putStringPref(AppConstants.PHONE, response.getData().getPhone());
        } else {
            generalHelper.putStringPref(AppConstants.PHONE, "");
        }

        if (response.getData().getDesignation() != null) {
            generalHelper.putStringPref(AppConstants.DESIGNATION, response.getData().getDesignation());
        } else {
            generalHelper.putStringPref(AppConstants.DESIGNATION, "");
        }

        if (response.getData().getGender() != null) {
            generalHelper.putStringPref(AppConstants.GENDER, response.getData().getGender());
        } else {
            generalHelper.putStringPref(AppConstants.GENDER, "");
        }


        if (response.getData().getProfilePictures() != null) {
            if (response.getData().getProfilePictures().getThumb() != null) {
                generalHelper.putStringPref(AppConstants.PROFILE_THUMB, response.getData().getProfilePictures().getThumb());
            } else {
                generalHelper.putStringPref(AppConstants.PROFILE_THUMB, "");
            }

            if (response.getData().getProfilePictures().getOrignal() != null) {
                generalHelper.putStringPref(AppConstants.PROFILE_ORIGINAL, response.getData().getProfilePictures().getOrignal());
            } else {
                generalHelper.putStringPref(AppConstants.PROFILE_ORIGINAL, "");
            }
        } else {
            generalHelper.putStringPref(AppConstants.PROFILE_THUMB, "");
            generalHelper.putStringPref(AppConstants.PROFILE_ORIGINAL, "");
        }


        if (response.getData().getUserId() != null) {
            generalHelper.putStringPref(AppConstants.USER_ID, response.getData().getUserId());
        } else {
            generalHelper.putStringPref(AppConstants.USER_ID, "");
        }

        if (response.getData().getAbout() != null) {
            generalHelper.putStringPref(AppConstants.ABOUT, response.getData().getAbout());
        } else {
            generalHelper.putStringPref(AppConstants.ABOUT, "");
        }

        if (response.getData().getLookingfor() != null) {
            generalHelper.putStringPref(AppConstants.LOOKING_FOR, response.getData().getLookingfor());
        } else {
            generalHelper.putStringPref(AppConstants.LOOKING_FOR, "");
        }

        if (response.getData().getOffering() != null) {
            generalHelper.putStringPref(AppConstants.OFFERING, response.getData().getOffering());
        } else {
            generalHelper.putStringPref(AppConstants.OFFERING, "");
        }


        if (response.getData().getIndustry() != null) {
            generalHelper.putStringPref(AppConstants.INDUSTRY, response.getData().getIndustry());
        } else {
            generalHelper.putStringPref(AppConstants.INDUSTRY, "");
        }

        if (response.getData().getActivityLevel() != null) {
            generalHelper.putStringPref(AppConstants.ACTIVITY_LEVEL, response.getData().getActivityLevel());
        } else {
            generalHelper.putStringPref(AppConstants.ACTIVITY_LEVEL, "");
        }
        if (response.getData().getAccessToken() != null) {
            generalHelper.putStringPref(AppConstants.ACCESS_TOKEN, response.getData().getAccessToken());
        } else {
            generalHelper.putStringPref(AppConstants.ACCESS_TOKEN, "");
        }


        // Cleared first, then replaced by the trimmed role when the server sends a non-empty one.
        generalHelper.putStringPref(AppConstants.USER_ROLE, "");


        if (response.getData().getUserRole() != null && !response.getData().getUserRole().equalsIgnoreCase("")) {
            generalHelper.putStringPref(AppConstants.USER_ROLE, response.getData().getUserRole().trim());

        } else {
            generalHelper.putStringPref(AppConstants.USER_ROLE, "");
        }

        if (response.getData().getNext() != null) {
            generalHelper.putStringPref(AppConstants.NEXT, response.getData().getNext());
        } else {
            generalHelper.putStringPref(AppConstants.NEXT, "");
        }
        generalHelper.putBooleanPref(AppConstants.IS_LOGGED_IN, true);


        // Uses the same onboarding rule as loginWithSocial: ONBOARDING_ENABLED "1" and
        // ONBOARDING_DONE not "YES", ignoring case. On this path the onboarding branch leaves the
        // chat socket untouched.
        if (generalHelper.getStringPref(AppConstants.ONBOARDING_ENABLED).equalsIgnoreCase("1") &&
                !generalHelper.getStringPref(AppConstants.ONBOARDING_DONE).equalsIgnoreCase("YES")) {

            String fName = generalHelper.getStringPref(AppConstants.FIRST_NAME);
            String lName = generalHelper.getStringPref(AppConstants.LAST_NAME);

            Intent intent = new Intent(getApplicationContext(), OnBoardingActivity.class);

            // Tells OnBoardingActivity that the login came from the OTP flow; loginWithSocial
            // passes "SignUpActivity" instead.
            intent.putExtra("cameFrom", "OTPActivity");
            intent.putExtra("designation", generalHelper.getStringPref(AppConstants.DESIGNATION));
            intent.putExtra("name", fName + " " + lName);
            intent.putExtra("profileImg", generalHelper.getStringPref(AppConstants.PROFILE_ORIGINAL));
            intent.putExtra("targetId", generalHelper.getStringPref(AppConstants.ID));
            startActivity(intent);
        } else {
            // Only the main-screen branch restarts the socket, so the next connect sends a payload
            // built with the just-stored ACCESS_TOKEN.
            if (chatSocket.connected()) {
                chatSocket.on("disconnect", socketDisconnectListener);
                chatSocket.off("disconnect", socketDisconnectListener);
                chatSocket.disconnect();
            }

            if (generalHelper.getBooleanPref(AppConstants.IS_LOGGED_IN)) {
                chatSocket.on("connect", socketConnectListener);
                chatSocket.connect();
            }
            Intent intent = new Intent(this, MainActivityWithSidePanel.class);
            startActivity(intent);
        }


    }



    /**
     * TextWatcher is implemented only so that initViews can register the activity on both fields;
     * all three callbacks are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }



    /**
     * b is true when the view gains focus. The focused field shows its theme-coloured active
     * underline and the other state's underline is hidden. The scale animation is loaded fresh on
     * each call and played on whichever underline becomes visible.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        Animation yoyo = AnimationUtils.loadAnimation(this, R.anim.scale_text);

        switch (view.getId()) {

            case R.id.etPassword:
                if (b) {
                    passwordInactive.setVisibility(View.GONE);
                    passwordActive.setVisibility(View.VISIBLE);
                    passwordActive.startAnimation(yoyo);
                } else {
                    passwordInactive.setVisibility(View.VISIBLE);
                    passwordActive.setVisibility(View.GONE);
                    passwordInactive.startAnimation(yoyo);
                }
                break;



            case R.id.etConfirmPassword:
                if (b) {
                    confirmPasswordInactive.setVisibility(View.GONE);
                    confirmPasswordActive.setVisibility(View.VISIBLE);
                    confirmPasswordActive.startAnimation(yoyo);
                } else {
                    confirmPasswordInactive.setVisibility(View.VISIBLE);
                    confirmPasswordActive.setVisibility(View.GONE);
                    confirmPasswordInactive.startAnimation(yoyo);
                }
                break;
        }
    }

    /**
     * Adds nothing to the default teardown. The Google client is released by enableAutoManage, and
     * the shared chat socket is left untouched.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
