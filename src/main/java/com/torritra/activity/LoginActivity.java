/*
 * Runs a sign-in screen that offers three routes: email followed by a password step, one-time-code
 * login by email or phone, and Facebook, Google or LinkedIn sign-in. Settings read through
 * GeneralHelper decide in initViews which controls appear, and onClick sends the login button to
 * the matching request. Every request is an asynchronous Retrofit call. On a "200" status the
 * social and password paths copy the returned profile into string preferences, set the logged-in
 * flag, reconnect the application's shared socket and open onboarding or the main screen. The
 * email check and the OTP requests instead reveal the password step or hand off to the sign-up or
 * OTP screens.
 */
package com.torritra.activity;

import android.app.Activity;
import io.socket.emitter.Emitter;
import io.socket.client.Socket;
import com.google.gson.JsonParser;
import com.bumptech.glide.Glide;
import retrofit2.Response;
import retrofit2.Callback;
import retrofit2.Call;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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

import io.realm.Realm;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides being the screen, the activity acts as several listeners. It swaps field underlines as a
 * focus listener and is the single click dispatcher for its buttons and links. It is also a text
 * watcher whose methods are empty, and the TextEntryCallback through which another screen can set
 * the phone code via the static phoneCodeListener.
 */
public class LoginActivity extends AppCompatActivity implements View.OnFocusChangeListener, View.OnClickListener, TextWatcher, TextEntryCallback {

    /**
     * Built and stored in initViews on every onCreate, so it refers to the client of the most
     * recently created instance. Being static, code outside this class can reach it. Google
     * sign-in starts only while it is non-null and connected.
     */
    public static GoogleApiClient googleApiClient;
    /**
     * Points at the live instance from onCreate until onDestroy sets it back to null, so any
     * caller must check for null before calling onTextEntered. A later instance overwrites it in
     * its own onCreate.
     */
    public static TextEntryCallback phoneCodeListener;
    /**
     * Set when a Facebook login succeeds and read by logoutFacebook to revoke permissions. Being
     * static, it keeps the last token across instances of this screen, and it may still be null
     * the first time logoutFacebook runs.
     */
    public static AccessToken facebookAccessToken;
    /**
     * Registered on the socket's "connect" event by the login callbacks after they have stored a
     * new access token. It rebuilds the payload from preferences each time it fires, so the server
     * receives the token, device data and location stored at that moment, sent under "community".
     */
    public Emitter.Listener socketConnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {

            System.out.println("Something with socket connected Login");

            // Every value is a string read from preferences, apart from the platform constant. The
            // emit sits outside the try, so if a put throws, the object built so far is still
            // sent.
            JSONObject emit_data = new JSONObject();
            try {
                emit_data.put("event_id", generalHelper.getStringPref(AppConstants.eventId));
                emit_data.put("organiser_id", generalHelper.getStringPref(AppConstants.organizerId));
                emit_data.put("api_key", generalHelper.getStringPref(AppConstants.apiKey));
                emit_data.put("access_token", generalHelper.getStringPref(AppConstants.accessToken));
                emit_data.put("device_token", generalHelper.getStringPref(AppConstants.deviceToken));
                emit_data.put("device_type", AppConstants.platformAndroid);
                emit_data.put("device_name ", generalHelper.getStringPref(AppConstants.deviceName));
                emit_data.put("app_version ", generalHelper.getStringPref(AppConstants.appVersion));
                emit_data.put("ip", generalHelper.getStringPref(AppConstants.deviceIp));
                emit_data.put("lat", generalHelper.getStringPref(AppConstants.latitude));
                emit_data.put("lng", generalHelper.getStringPref(AppConstants.longitude));
                // The timestamp is sent as the decimal string of
                // generalHelper.currentTimeMillis(), not as a JSON number.
                emit_data.put("current_time_stamp ", String.valueOf(generalHelper.currentTimeMillis()));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            System.out.println("Something with socket emit event connect");

            socket.emit("community", emit_data);

        }
    };
    /**
     * Builds the same payload as the connect listener from current preferences but emits it under
     * "disconnect_user". It fires on the socket's "disconnect" event only while it is registered.
     */
    public Emitter.Listener socketDisconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {

            JSONObject emit_data = new JSONObject();
            try {
                emit_data.put("event_id", generalHelper.getStringPref(AppConstants.eventId));
                emit_data.put("organiser_id", generalHelper.getStringPref(AppConstants.organizerId));
                emit_data.put("api_key", generalHelper.getStringPref(AppConstants.apiKey));
                emit_data.put("access_token", generalHelper.getStringPref(AppConstants.accessToken));
                emit_data.put("device_token", generalHelper.getStringPref(AppConstants.deviceToken));
                emit_data.put("device_type", AppConstants.platformAndroid);
                emit_data.put("device_name ", generalHelper.getStringPref(AppConstants.deviceName));
                emit_data.put("app_version ", generalHelper.getStringPref(AppConstants.appVersion));
                emit_data.put("ip", generalHelper.getStringPref(AppConstants.deviceIp));
                emit_data.put("lat", generalHelper.getStringPref(AppConstants.latitude));
                emit_data.put("lng", generalHelper.getStringPref(AppConstants.longitude));
                emit_data.put("current_time_stamp ", String.valueOf(generalHelper.currentTimeMillis()));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            System.out.println("Something with socket emit login");

            socket.emit("disconnect_user", emit_data);

        }
    };
    private Typeface regularTypeface, boldTypeface;
    private Window window;
    private RelativeLayout loginScreen, passwordContainer, emailContainer;
    private LinearLayout torritraLayout, termsOfServiceLayout, socialLayout, backgroundLayout, closeLoginLayout,
            facebookLayout, googleLayout, linkedInLayout, signUpLayout, phoneLayout, phoneCodeLayout;
    private TextInputLayout emailInputLayout, passwordInputLayout, phoneCodeInputLayout, phoneInputLayout;
    private Button loginButton;
    private EditText emailEditText, passwordEditText, phoneEditText, phoneCodeEditText;
    private ImageView eventLogo, viewPasswordIcon, closeLoginButton;
    private TextView newUserText, signUpText, forgotPasswordText, infoText, termsText, loginViaOtpText;
    /**
     * Becomes true only when checkEmailRegistration reports an account with a password, and any
     * edit to the email clears it. Together with a visible passwordContainer it makes the login
     * button call loginWithEmail instead of checking the email again.
     */
    private boolean passwordRequired = false;
    /**
     * 1 means the password is masked and 0 means it is shown. The eye icon click flips this value
     * together with the field's input type and icon.
     */
    private int passwordVisibilityState = 1;
    /**
     * Both come from the launching intent's extras before initViews runs. prefilledEmail is copied
     * into the email field; cameFrom decides whether the close button simply finishes.
     */
    private String prefilledEmail = "", cameFrom = "";
    /**
     * Facebook login results reach facebookCallback only because onActivityResult passes request
     * codes it does not handle itself to this manager.
     */
    private CallbackManager callbackManager = CallbackManager.Factory.create();
    /**
     * Filled in initViews with "email" and "public_profile". facebookCallback refuses a login
     * whose Graph response carries no email, so the email permission is what lets a Facebook login
     * proceed.
     */
    private ArrayList<String> facebookPermissions;
    /**
     * Called by LinkedInManager with the loaded profile after authorize. Null profile fields
     * become "", the token is read from the "LIKEDIN_OAUTH" preferences, and the data goes to
     * socialLogin with mode "LINKEDIN" when a network is available.
     */
    private LinkedInManager.LinkedInProfileListener linkedInProfileListener = new LinkedInManager.LinkedInProfileListener() {
        @Override
        public void onProfileLoaded(StringHolder person) {
            try {
                Log.d("TAG", "person = \n" + person);

            } catch (Exception e) {
                e.printStackTrace();
                Log.d("TAG", "ERROR WHILE DISPLAYING DATA FROM LINKEDIN");
            }
            // Kept in a field so the last loaded profile outlives this callback.
            linkedInPerson = person;

            // onCreate removed "token" from this preference file before creating the manager, so a
            // value found here was stored after this screen opened. Otherwise lToken is null and
            // socialLogin sends a null token.
            SharedPreferences sp = getSharedPreferences("LIKEDIN_OAUTH", Context.MODE_PRIVATE);
            String lToken = sp.getString("token", null);

            // Every value starts as "", so a null from the profile reaches socialLogin as an empty
            // string rather than null.
            String first_name = "", last_name = "", email = "", picture_url = "", id = "";

            if (person.getFirstName() != null) {
                first_name = person.getFirstName();
            }

            if (person.getLastName() != null) {
                last_name = person.getLastName();
            }

            if (person.getEmail() != null) {
                email = person.getEmail();
            }

            if (person.getPictureUrl() != null) {
                picture_url = person.getPictureUrl();
            }

            if (person.getId() != null) {
                id = person.getId();
            }

            // Without a network only the no-internet message appears, yet the id below is still
            // stored.
            if (NetworkUtils.isNetworkAvailable(activity))

                socialLogin(first_name, last_name, email, picture_url, "",
                        "", "", "LINKEDIN", lToken, id);
            else
                NetworkUtils.showNoInternetMessage(LoginActivity.this);


            // commit writes synchronously. person.getId() is stored as returned, while the local
            // id above was defaulted to "" only for the request; SharedPreferences treats a null
            // string as removing the key.
            getSharedPreferences("LIKEDIN_OAUTH", Context.MODE_PRIVATE).edit().putString("pref_user_linked_in_id", person.getId()).commit();


        }
    };
    /**
     * Read in onCreate right after the same keys were removed and committed, so both hold null at
     * that point. authorize in onClick receives exactly these values.
     */
    private String linkedInToken, linkedInTokenSecret;
    /**
     * Passed to the LinkedInManager constructor before linkedInManager is assigned, so the null
     * check covers a redirect that arrives during construction. Otherwise the redirect URI is
     * handed back to the manager.
     */
    LinkedInAuthCallback linkedInCallback = new LinkedInAuthCallback() {
        @Override
        public void onRedirectUri(Uri uri) {
            if (linkedInManager != null) {
                linkedInManager.handleRedirectUri(uri);
            }
        }

        @Override
        public void onAuthError(String error, LinkedInOAuthServiceException exception) {

        }
    };
    private StringHolder linkedInPerson;
    /**
     * Created in onCreate with linkedInCallback and then given linkedInProfileListener; its
     * authorize call starts the LinkedIn flow from onClick.
     */
    private LinkedInManager linkedInManager;
    /**
     * Holds this activity so anonymous callbacks can use it for view lookups, dialogs and intents
     * without qualifying the outer class.
     */
    private Activity activity;
    /**
     * Replaced by each request that shows a loading dialog. The callbacks dismiss whatever dialog
     * the field holds when they run. requestOtpByEmail keeps its own local dialog and leaves this
     * field alone.
     */
    private LoadingDialog progressDialog;
    private GeneralHelper generalHelper;
    /**
     * The socket owned by ChatApplication and shared with the rest of the app, so disconnecting or
     * connecting it here affects every screen that uses it.
     */
    private Socket socket;
    /**
     * Each field has a coloured underline for focus and a plain one otherwise; onFocusChange shows
     * one view of each pair and hides the other.
     */
    private View emailActiveView, emailInactiveView, passwordActiveView, passwordInactiveView;
    /**
     * Filled from the Graph response and kept as fields, so they persist between Facebook attempts
     * on the same screen; facebookToken is overwritten on every completed response.
     */
    private String userEmail, facebookUserId, facebookUserName;
    private String facebookFirstName = "", facebookLastName = "", facebookPictureUrl = "", facebookToken = "";
    /**
     * Registered with LoginManager in initViews and fed through callbackManager. onSuccess keeps
     * the access token and then asks the Graph API for the user's fields; only the completion of
     * that second request can start socialLogin. A cancelled login does nothing.
     */
    private FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onCancel() {

        }

        @Override
        public void onSuccess(LoginResult loginResult) {

            Log.e("LoginSocial", "Facebook Login successful");
            Log.e("LoginSocial", "AccessToken " + loginResult.getAccessToken());
            Log.e("LoginSocial", "Recently Denied Permission " + loginResult.getRecentlyDeniedPermissions());
            Log.e("LoginSocial", "Recently Granted Permission " + loginResult.getRecentlyGrantedPermissions());

            // Stored in the static field before the Graph request, so logoutFacebook can later
            // revoke this login.
            facebookAccessToken = loginResult.getAccessToken();
            // Runs when the Graph "me" request finishes. A failed request can leave object null;
            // object.has then throws, the outer catch takes it, and nothing further happens, with
            // no message to the user.
            GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                @Override
                public void onCompleted(JSONObject object, GraphResponse response) {

                    Log.e("LoginSocial", response.toString());

                    // Only email and id are reset to "" when absent. The name, first name and last
                    // name keep any earlier value when a key is missing.
                    try {
                        if (object.has("email")) {
                            userEmail = object.getString("email");
                        } else {
                            userEmail = "";
                        }
                        if (object.has("id")) {
                            facebookUserId = object.getString("id");
                        } else {
                            facebookUserId = "";
                        }
                        if (object.has("name")) {
                            try {
                                facebookUserName = object.getString("name");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (object.has("first_name")) {
                            facebookFirstName = object.getString("first_name");
                        }
                        if (object.has("last_name")) {
                            facebookLastName = object.getString("last_name");
                        }
                        // The picture URL sits two levels down, at picture.data.url. If "picture"
                        // or "data" is absent, the URL from an earlier attempt is kept; only a
                        // missing "url" inside "data" resets it to "".
                        if (object.has("picture")) {
                            JSONObject pictureObject = object.getJSONObject("picture");
                            if (pictureObject.has("data")) {
                                JSONObject pictureData = pictureObject.getJSONObject("data");
                                if (pictureData.has("url")) {
                                    facebookPictureUrl = pictureData.getString("url");
                                } else {
                                    facebookPictureUrl = "";
                                }
                            }
                        }
                        // The raw token string is what socialLogin sends as the token with mode
                        // "FACEBOOK".
                        facebookToken = facebookAccessToken.getToken();

                        System.out.println("Name: " + facebookFirstName + "\n Last Name: " + facebookLastName
                                + "\n Email ID : " + userEmail + "\n ID : " + facebookUserId
                                + "\n PIC : " + facebookPictureUrl);

                        // An account that shares no email cannot log in here. Without one, a toast
                        // asks for it and no request is sent.
                        if (userEmail != null && !userEmail.equalsIgnoreCase("")) {
                            socialLogin(facebookFirstName, facebookLastName, userEmail,
                                    facebookPictureUrl, "", "",
                                    "", "FACEBOOK", facebookToken, facebookUserId);
                        } else {
                            // The toast is anchored on the first child of the content frame, which
                            // is the root of the inflated layout; the same lookup is repeated
                            // before each toast in this class.
                            ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            generalHelper.showToast(rootView, getResources().getString(R.string.login_failed_email_required));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The Graph "me" call returns only a minimal set of fields unless they are named, so
            // email, names and picture are listed here; picture.type(large) asks for the large
            // image.
            Bundle parameters = new Bundle();
            parameters.putString("fields", "id,name,email,picture.type(large),about,first_name,last_name");
            request.setParameters(parameters);
            // executeAsync returns at once, and onCompleted runs later when the response arrives.
            request.executeAsync();
        }

        @Override
        public void onError(FacebookException error) {
            System.out.println("Error");
            error.printStackTrace();
        }
    };
    /**
     * Set from the first space-separated token of the chosen spinner row, for example "+44" from
     * "+44 United Kingdom".
     */
    private String selectedDialCode = "";
    private List<String> countryCodeList;
    private Spinner phoneCodeSpinner;
    /**
     * -1 means no row matched. setupCountrySpinner resets it, and the matching loops there and in
     * loadCountryCodes set it.
     */
    private int selectedCountryIndex = -1;
    /**
     * The stored state-call record copied out of Realm, or an empty instance, so it is never null
     * when handed to the forgot-password screen.
     */
    private StateCallResponse stateCallResponse;


    /**
     * Revokes the app's Facebook permissions with a DELETE on /me/permissions/ and, once that
     * request completes, logs LoginManager out. It is called from onCreate and onResume, so each
     * time this screen shows, an earlier Facebook session is dropped and the next Facebook tap
     * starts a new login. Without a network nothing happens.
     */
    public static void logoutFacebook(Context context) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            try {
                // The request uses the static token, so it revokes whichever Facebook login this
                // class stored last.
                new GraphRequest(facebookAccessToken,
                        "/me/permissions/",
                        null,
                        HttpMethod.DELETE,
                        new GraphRequest.Callback() {
                            @Override
                            public void onCompleted(GraphResponse response) {
                                // Runs whatever the DELETE returned, since the response is not
                                // examined.
                                LoginManager.getInstance().logOut();
                                Log.e("LoginSocial", "Logout from facebook !");
                            }
                        }).executeAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before initViews looks up its views. generalHelper is created
        // next because almost every later step reads preferences through it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        generalHelper = new GeneralHelper(getApplicationContext());

        // Pending consent is kept as JSON array text. Here it is only parsed and printed;
        // socialLogin and loginWithEmail attach it to their bodies and clear it once a response
        // body arrives. Text that is not a JSON array makes Gson throw here.
        if(!generalHelper.getStringPref(AppConstants.consentDataToSend).isEmpty()) {
            System.out.println("Consent Data to send -- " + new JsonParser().parse(generalHelper.getStringPref(AppConstants.consentDataToSend)).getAsJsonArray());
        }

        // Taken from the application so the connection outlives this screen.
        socket = ((ChatApplication) getApplication()).getSocket();
        // Published as the static phoneCodeListener so another screen can deliver the chosen code
        // through onTextEntered.
        phoneCodeListener = this;
        activity = this;

        // Initialises the Facebook SDK before initViews registers the LoginManager callback.
        FacebookSdk.sdkInitialize(LoginActivity.this);

        // Removing the stored LinkedIn token, secret and request secret makes each visit start
        // LinkedIn authorization from scratch. commit is synchronous, so the reads below already
        // see the removal.
        getSharedPreferences("LIKEDIN_OAUTH", Context.MODE_PRIVATE).edit().remove("token").remove("tokenSecret")
                .remove("requestTokenSecret").commit();

        // The manager gets linkedInCallback in its constructor and the profile listener right
        // after, so loaded profiles reach linkedInProfileListener.
        linkedInManager = new LinkedInManager(this, linkedInCallback);
        linkedInManager.setProfileListener(linkedInProfileListener);

        SharedPreferences sp = getSharedPreferences("LIKEDIN_OAUTH", Context.MODE_PRIVATE);
        linkedInToken = sp.getString("token", null);
        linkedInTokenSecret = sp.getString("tokenSecret", null);

        // Lays content out under the status bar. From Lollipop the app draws a white bar
        // background, and from Marshmallow the light-status-bar flag switches the bar's icons to
        // dark so they stay visible on white. window is assigned only inside this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            window = getWindow();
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

        //initialize typeface
        regularTypeface = generalHelper.loadFont(AppConstants.robotoRegularFont);
        // Both typefaces must be loaded before initViews, which applies them to the texts, inputs
        // and button.
        boldTypeface = generalHelper.loadFont(AppConstants.robotoLightMediumFont);

        //logout from facebook
        logoutFacebook(this);

        // Reads the launching extras. Concatenating with "" turns a null value into the text
        // "null" rather than leaving null. prefilledEmail must be set here, before initViews
        // copies it into the email field.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("tabPosition")) {

                String tabPositionStr = "" + getIntent().getExtras().getString("tabPosition");
            }

            if (getIntent().getExtras().containsKey("camefrom")) {
                // The key read is "camefrom" in lower case. The close button compares its value
                // with "HeaderTabSingleFragment" and "SimpleFinishLogin".
                cameFrom = "" + getIntent().getExtras().getString("camefrom");
            }

            // Only a non-null emailId replaces the default, so without one the email field starts
            // empty.
            if (getIntent().getExtras().get("emailId") != null) {
                prefilledEmail = "" + getIntent().getExtras().getString("emailId");
            }
        }

        // copyFromRealm detaches the record, so it can be used without this Realm instance and
        // sent as an intent extra to the forgot-password screen.
        Realm realm = Realm.getDefaultInstance();
        StateCallResponse stateCallResponseTemp = realm.where(StateCallResponse.class).findFirst();
        if (stateCallResponseTemp != null) {
            stateCallResponse = realm.copyFromRealm(stateCallResponseTemp);
        }
        // With nothing stored, an empty model is created instead, so the extra is never null.
        if (stateCallResponse == null) {
            stateCallResponse = new StateCallResponse();
        }

        //initialize views
        initViews();

        // Added after initViews, so filling in the prefilled email there does not trigger this
        // reset; every later edit, by the user or by code, does.
        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Any edit to the email returns the screen to the first step: the password field,
                // forgot-password and OTP links are hidden and passwordRequired is cleared. A
                // changed address must therefore pass checkEmailRegistration again before a
                // password is sent for it.
                if (passwordContainer.getVisibility() == View.VISIBLE) {
                    // The keyboard action returns to Done while the password is hidden.
                    // checkEmailRegistration switches it to Next when it reveals the password.
                    passwordContainer.setVisibility(View.GONE);
                    forgotPasswordText.setVisibility(View.GONE);
                    emailEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                }
                if (loginViaOtpText.getVisibility() == View.VISIBLE) {
                    loginViaOtpText.setVisibility(View.GONE);
                }
                passwordRequired = false;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static reference keeps other screens from calling into this destroyed
        // instance.
        phoneCodeListener = null;
    }

    /**
     * Looks up every view, applies the event colour and fonts, wires click and focus listeners,
     * builds the Facebook and Google sign-in clients, and shows the controls that the login mode
     * in preferences allows. It depends on the typefaces and prefilledEmail set earlier in
     * onCreate. Each Color.parseColor call throws if the stored eventColor is not a colour string
     * such as "#1A73E8".
     */
    private void initViews() {
        ScrollView scrollViewMain = findViewById(R.id.scroll);
        loginScreen = findViewById(R.id.relativeLoginScreen);
        torritraLayout = findViewById(R.id.linearTorritra);
        termsOfServiceLayout = findViewById(R.id.linTermsOfService);
        socialLayout = findViewById(R.id.linearSocial);
        backgroundLayout = findViewById(R.id.linearBackground);
        closeLoginLayout = findViewById(R.id.linearCloseLogin);
        facebookLayout = findViewById(R.id.linearFacebook);
        linkedInLayout = findViewById(R.id.linearLinkedIn);
        googleLayout = findViewById(R.id.linearGoogle);
        passwordContainer = findViewById(R.id.linear_Password);
        emailContainer = findViewById(R.id.linear_Email);
        signUpLayout = findViewById(R.id.linearSignUp);
        phoneLayout = findViewById(R.id.linear_Phone);
        phoneCodeLayout = findViewById(R.id.linear_PhoneCode);
        newUserText = findViewById(R.id.tvNewUser);
        signUpText = findViewById(R.id.tvSignUp);
        forgotPasswordText = findViewById(R.id.tvForgotPassword);
        infoText = findViewById(R.id.tvInfo);
        termsText = findViewById(R.id.tvTerms);
        loginViaOtpText = findViewById(R.id.tvLoginViaOtp);
        // First use of eventColor. The same preference tints the underlines, button, links, hints
        // and cursors below.
        loginViaOtpText.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        emailEditText = findViewById(R.id.etEmailLogin);
        passwordEditText = findViewById(R.id.etPasswordLogin);
        // The email field is filled before onCreate adds its resetting text watcher, so this does
        // not hide the password step.
        emailEditText.setText(prefilledEmail);
        phoneEditText = findViewById(R.id.etPhone);
        phoneCodeEditText = findViewById(R.id.etPhoneCode);
        phoneCodeSpinner = findViewById(R.id.spinnerPhoneCode);

        // The code row, its input and its input layout each open the code picker and pass the
        // current code as "selectedPhoneCode". No activity result is awaited; onTextEntered is the
        // method that writes a picked code into the field.
        phoneCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), PhoneCodeSelectionActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("selectedPhoneCode", phoneCodeEditText.getText().toString().trim());
                startActivity(intent);
            }
        });
        phoneCodeEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), PhoneCodeSelectionActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("selectedPhoneCode", phoneCodeEditText.getText().toString().trim());
                startActivity(intent);
            }
        });
        // Fills the spinner with no preselected country, so its "Code" placeholder row is
        // selected.
        setupCountrySpinner("");
        // Keeps the first space-separated token of the chosen row, for example "+44" from "+44
        // United Kingdom", and shows it in the view found by tvCountryCodeItem. The placeholder
        // row yields "Code". Exceptions are ignored, so a missing view leaves the display
        // unchanged.
        phoneCodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    TextView textView = findViewById(R.id.tvCountryCodeItem);
                    String[] split = countryCodeList.get(i).split(" ");
                    selectedDialCode = split[0];
                    textView.setText(String.valueOf(selectedDialCode));
                } catch (Exception e) {
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The coloured view of each pair gets the event colour here; onFocusChange then toggles
        // between the coloured and plain views.
        emailActiveView = findViewById(R.id.emailActive);
        emailInactiveView = findViewById(R.id.emailInactive);
        passwordActiveView = findViewById(R.id.passwordActive);
        passwordInactiveView = findViewById(R.id.passwordInactive);
        emailActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        passwordActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        viewPasswordIcon = findViewById(R.id.ivViewPassword);
        eventLogo = findViewById(R.id.ivEventLogo);
        closeLoginButton = findViewById(R.id.ivCloseLogin);

        // Event logo

        String eventLogoUrl = AppConstants.logoUrl + generalHelper.getStringPref(AppConstants.organizerId) + "/300"
                + "/" + generalHelper.getStringPref(AppConstants.eventLogoForLogin);
        // Glide loads the logo asynchronously from a URL joined from the base logo URL, the
        // organiser id, a fixed "300" path segment and the logo file name stored in preferences.
        Glide.with(this).load(eventLogoUrl).into(eventLogo);

        loginButton = findViewById(R.id.btnLogin);
        emailInputLayout = findViewById(R.id.input_layout_email);
        passwordInputLayout = findViewById(R.id.input_layout_password);
        phoneCodeInputLayout = findViewById(R.id.input_layout_phone_code);
        phoneInputLayout = findViewById(R.id.input_layout_phone);

        //set fonts for various views
        loginViaOtpText.setTypeface(regularTypeface);
        newUserText.setTypeface(regularTypeface);
        signUpText.setTypeface(boldTypeface);
        forgotPasswordText.setTypeface(regularTypeface);
        infoText.setTypeface(regularTypeface);
        termsText.setTypeface(regularTypeface);
        emailEditText.setTypeface(regularTypeface);
        passwordEditText.setTypeface(regularTypeface);
        phoneEditText.setTypeface(regularTypeface);
        phoneCodeEditText.setTypeface(regularTypeface);

        // The terms row is hidden when the isTermsApp preference is blank or "0"; any other value
        // leaves it visible.
        if (generalHelper.getStringPref(AppConstants.isTermsApp).equals("") || generalHelper.getStringPref(AppConstants.isTermsApp).equals("0")) {
            termsOfServiceLayout.setVisibility(View.GONE);
        }

        phoneCodeInputLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), PhoneCodeSelectionActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("selectedPhoneCode", phoneCodeEditText.getText().toString().trim());
                startActivity(intent);
            }
        });


        loginButton.setTypeface(boldTypeface);
        emailInputLayout.setTypeface(regularTypeface);
        passwordInputLayout.setTypeface(regularTypeface);

        loginButton.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        signUpText.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        termsText.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        emailEditText.setHintTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        passwordEditText.setHintTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        phoneEditText.setHintTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        phoneCodeEditText.setHintTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        // GeneralHelper applies the event colour to each field's cursor and, below, to each input
        // layout's hint.
        generalHelper.setCursorColor(emailEditText, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(passwordEditText, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(phoneEditText, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(phoneCodeEditText, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), emailInputLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), passwordInputLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), phoneInputLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), phoneCodeInputLayout);

        /**
         * Detect keyboard visibility*/
        loginScreen.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on every layout pass to guess whether the soft keyboard is up.
                // getWindowVisibleDisplayFrame fills r with the part of the window not covered by
                // system windows, so the root height minus r.bottom is the covered strip at the
                // bottom.
                Rect r = new Rect();
                //r will be populated with the coordinates of your view that area still visible.
                loginScreen.getWindowVisibleDisplayFrame(r);

                // Even with no keyboard, this difference includes any system bar below the visible
                // frame, so a proportion of the height decides rather than a test against zero.
                int heightDiff = loginScreen.getRootView().getHeight() - (r.bottom);


                // Worked example: a 2000-pixel root with r.bottom at 1100 gives 900, above 2000 ×
                // 0.15 = 300, so the keyboard branch hides the branding, info, terms and social
                // rows to free space. With r.bottom at 1900 the difference is 100, and the full
                // layout returns.
                if (heightDiff > loginScreen.getRootView().getHeight() * 0.15) { // if more than 15% of the screen, its probably a keyboard...
                    backgroundLayout.setBackgroundColor(getResources().getColor(R.color.background));
                    closeLoginLayout.setBackgroundColor(getResources().getColor(R.color.background));
                    infoText.setVisibility(View.GONE);
                    termsText.setVisibility(View.GONE);
                    torritraLayout.setVisibility(View.GONE);
                    socialLayout.setVisibility(View.GONE);
                    // window is non-null here because a Lollipop device also passed the Jelly Bean
                    // check in onCreate, where window was assigned.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        //for lollipop and greater
                        window.setStatusBarColor(Color.TRANSPARENT);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        //for jellybean and above
                        backgroundLayout.setBackground(getResources().getDrawable(R.drawable.semicircle));
                    }
                    closeLoginLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    infoText.setVisibility(View.VISIBLE);
                    termsText.setVisibility(View.VISIBLE);
                    torritraLayout.setVisibility(View.VISIBLE);
                    socialLayout.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        //for lollipop and greater
                        window.setStatusBarColor(Color.WHITE);
                    }
                }
            }
        });


        //Initialize facebook components
        facebookPermissions = new ArrayList<String>();
        // Asks for the user's email alongside the public profile; without an email,
        // facebookCallback refuses the login.
        facebookPermissions.add("email");
        facebookPermissions.add("public_profile");

        //Facebook callback manager
        LoginManager.getInstance().registerCallback(callbackManager, facebookCallback);


        // Build the sign-in configuration to request user details
        GoogleSignInOptions gso;
        // Asks Google for the account id, the email and an ID token for the web client id held by
        // ChatApplication. handleGoogleSignInResult sends that ID token to the server as the
        // social token, so requestIdToken is what makes a usable token arrive.
        GoogleSignInOptions.Builder gsobBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        gsobBuilder.requestScopes(new Scope("https://www.googleapis.com/auth/plus.login"));
        gsobBuilder.requestScopes(new Scope("https://www.googleapis.com/auth/plus.me"));
        gsobBuilder.requestId();
        gsobBuilder.requestIdToken(ChatApplication.googleWebClientId);
        gsobBuilder.requestEmail();
        gso = gsobBuilder.build();
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        // enableAutoManage connects the client when this activity starts and disconnects it when
        // it stops, so startGoogleSignIn finds it connected only while the screen is started. A
        // connection failure is only printed.
        builder.enableAutoManage(this, new GoogleApiClient.OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(ConnectionResult connectionResult) {
                System.out.println("Failed");
            }
        });
        builder.addApi(Auth.GOOGLE_SIGN_IN_API, gso);
        // Building replaces the static client with this instance's client.
        googleApiClient = builder.build();


        // Picks the login mode from preferences. With isOtpLogin "YES", the social buttons,
        // sign-up, password and forgot-password are hidden and the button asks for a code;
        // optIdType "phone" swaps the email row for the phone row, and any other type keeps the
        // email row with optIdName as its hint. Otherwise the email-first flow runs, each social
        // button showing only when its flag is "YES".
        if (generalHelper.getStringPref(AppConstants.isOtpLogin).equalsIgnoreCase("YES")) {

            if (generalHelper.getStringPref(AppConstants.optIdType).equalsIgnoreCase("phone")) {


                //initialize views
                facebookLayout.setVisibility(View.INVISIBLE);
                // INVISIBLE keeps the space of the hidden controls, so the rest of the layout does
                // not shift.
                googleLayout.setVisibility(View.INVISIBLE);
                linkedInLayout.setVisibility(View.INVISIBLE);
                signUpLayout.setVisibility(View.INVISIBLE);
                forgotPasswordText.setVisibility(View.INVISIBLE);
                passwordContainer.setVisibility(View.INVISIBLE);
                emailContainer.setVisibility(View.GONE);
                phoneLayout.setVisibility(View.VISIBLE);

                // In phone mode the button requests a code; onClick checks the code and number
                // before sending.
                loginButton.setText(getResources().getString(R.string.login_request_otp));

            } else {

                //initialize views
                facebookLayout.setVisibility(View.INVISIBLE);
                googleLayout.setVisibility(View.INVISIBLE);
                linkedInLayout.setVisibility(View.INVISIBLE);
                signUpLayout.setVisibility(View.INVISIBLE);
                forgotPasswordText.setVisibility(View.INVISIBLE);
                passwordContainer.setVisibility(View.INVISIBLE);
                emailContainer.setVisibility(View.VISIBLE);
                phoneLayout.setVisibility(View.GONE);

                // Only the "email" identifier type switches the field to the email input type;
                // other types keep the field's default input type.
                if (generalHelper.getStringPref(AppConstants.optIdType).equalsIgnoreCase("email")) {
                    emailEditText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                }

                loginButton.setText(getResources().getString(R.string.login_request_otp));

                // The hint is the configured identifier name, so the field can ask for any kind of
                // identifier the event uses.
                emailInputLayout.setHint(generalHelper.getStringPref(AppConstants.optIdName));
            }

        } else {

            // Email-first mode takes its hint and button text from string resources, shown in
            // upper case.
            emailInputLayout.setHint(getResources().getString(R.string.login_email).toUpperCase());

            loginButton.setText(getResources().getString(R.string.login_login).toUpperCase());

            // check for facebook , linkedin , google+ , Google+ Sign In , Custom Sign Up
            emailEditText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

            //initialize views
            passwordContainer.setVisibility(View.GONE);
            // The password row and forgot-password link start hidden; checkEmailRegistration
            // reveals them once the email belongs to an account with a password.
            forgotPasswordText.setVisibility(View.GONE);

            // Each social button appears only for the flag "YES" in any letter case; any other
            // value hides it with GONE.
            if (generalHelper.getStringPref(AppConstants.isFacebook).equalsIgnoreCase("YES")) {
                facebookLayout.setVisibility(View.VISIBLE);

            } else {
                facebookLayout.setVisibility(View.GONE);
            }
            if (generalHelper.getStringPref(AppConstants.isLinkedin).equalsIgnoreCase("YES")) {
                linkedInLayout.setVisibility(View.VISIBLE);
            } else {
                linkedInLayout.setVisibility(View.GONE);
            }

            if (generalHelper.getStringPref(AppConstants.isGooglePlus).equalsIgnoreCase("YES")) {
                googleLayout.setVisibility(View.VISIBLE);
            } else {
                googleLayout.setVisibility(View.GONE);
            }
            if (generalHelper.getStringPref(AppConstants.isCustomSignup).equalsIgnoreCase("YES")) {
                signUpLayout.setVisibility(View.GONE);

            } else {
                signUpLayout.setVisibility(View.GONE);
            }
        }

        //set OnClick Listeners to required views
        viewPasswordIcon.setOnClickListener(this);
        // Every control listed here shares onClick, which dispatches on the view id.
        loginButton.setOnClickListener(this);
        signUpText.setOnClickListener(this);
        forgotPasswordText.setOnClickListener(this);
        facebookLayout.setOnClickListener(this);
        googleLayout.setOnClickListener(this);
        linkedInLayout.setOnClickListener(this);
        closeLoginButton.setOnClickListener(this);
        termsText.setOnClickListener(this);
        loginViaOtpText.setOnClickListener(this);

        //hide close button when login is compulsory

        if (generalHelper.getStringPref(AppConstants.isLoginCompulsory).equalsIgnoreCase("YES")) {
            // With compulsory login the close button is invisible, and onBackPressed closes the
            // whole task instead of opening the main screen.
            closeLoginButton.setVisibility(View.INVISIBLE);
        } else {
            closeLoginButton.setVisibility(View.VISIBLE);
        }


        // Focus changes drive the underline swap. The text watchers added below are this class's
        // own methods, which do nothing.
        emailEditText.setOnFocusChangeListener(this);
        passwordEditText.setOnFocusChangeListener(this);
        emailEditText.addTextChangedListener(this);
        passwordEditText.addTextChangedListener(this);

        // A stored default code fills the code field, so phone OTP login can go ahead without
        // opening the picker.
        if (generalHelper.getStringPref(AppConstants.defaultPhoneCode) != null && !generalHelper.getStringPref(AppConstants.defaultPhoneCode).isEmpty()) {
            phoneCodeEditText.setText(generalHelper.getStringPref(AppConstants.defaultPhoneCode).trim());
        }
    }

    /**
     * Swaps the underline pair of the email or password field as it gains or loses focus and plays
     * the scale animation on the view now shown; other views are ignored.
     */
    @Override
    public void onFocusChange(View view, boolean b) {

        Animation scaleTextAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_text);

        switch (view.getId()) {
            case R.id.etEmailLogin:
                if (b) {
                    emailInactiveView.setVisibility(View.GONE);
                    emailActiveView.setVisibility(View.VISIBLE);

                    emailActiveView.startAnimation(scaleTextAnimation);

                } else {
                    emailInactiveView.setVisibility(View.VISIBLE);
                    emailActiveView.setVisibility(View.GONE);
                    emailInactiveView.startAnimation(scaleTextAnimation);
                }
                break;
            case R.id.etPasswordLogin:
                if (b) {
                    passwordInactiveView.setVisibility(View.GONE);
                    passwordActiveView.setVisibility(View.VISIBLE);
                    passwordActiveView.startAnimation(scaleTextAnimation);
                } else {
                    passwordInactiveView.setVisibility(View.VISIBLE);
                    passwordActiveView.setVisibility(View.GONE);
                    passwordInactiveView.startAnimation(scaleTextAnimation);
                }
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a Facebook session left from an earlier visit is dropped
        // whenever the screen comes back to the foreground.
        logoutFacebook(this);
    }

    /**
     * Single click dispatcher for the screen, keyed on the view id. Each network branch checks
     * connectivity first and shows a message instead of sending when offline.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ivViewPassword:
                // setInputType moves the cursor, so setSelection puts it back after the last
                // character. TYPE_CLASS_TEXT alone shows the characters; adding the password
                // variation masks them.
                if (passwordVisibilityState == 1) {
                    passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                    passwordVisibilityState = 0;
                    viewPasswordIcon.setImageDrawable(getResources().getDrawable(R.drawable.passwordhide_icon));
                    passwordEditText.setSelection(passwordEditText.getText().length());
                } else {
                    passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordVisibilityState = 1;
                    passwordEditText.setSelection(passwordEditText.getText().length());
                    viewPasswordIcon.setImageDrawable(getResources().getDrawable(R.drawable.passwordshow_icon));
                }
                break;
            case R.id.btnLogin:
                // In OTP mode the checks depend on optIdType. "email" needs a non-blank, valid
                // address; "phone" needs a code that is neither blank nor the "Code" placeholder,
                // plus a non-blank number; any other type needs only non-blank text. Each passing
                // case calls requestLoginOtp with the trimmed text.
                if (generalHelper.getStringPref(AppConstants.isOtpLogin).equalsIgnoreCase("YES")) {
                    if (generalHelper.getStringPref(AppConstants.optIdType).equalsIgnoreCase("email")) {
                        if (!emailEditText.getText().toString().trim().equalsIgnoreCase("")) {
                            if (generalHelper.isValidEmail(emailEditText.getText().toString().trim())) {

                                if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                                    requestLoginOtp(emailEditText.getText().toString().trim());
                                } else {
                                    ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                    generalHelper.showToast(rootView, "No internet connection");
                                }
                            } else {
                                ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                generalHelper.showToast(rootView, getResources().getString(R.string.email_invalid_format_login_otp_msg));
                            }
                        } else {
                            ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            generalHelper.showToast(rootView, getResources().getString(R.string.email_login_otp_blank_msg));
                        }
                    } else if (generalHelper.getStringPref(AppConstants.optIdType).equalsIgnoreCase("phone")) {

                        // The placeholder text "Code" counts as no code, the same as a blank
                        // field.
                        if (phoneCodeEditText.getText().toString().trim().equals("") || phoneCodeEditText.getText().toString().trim().equalsIgnoreCase("Code")) {

                            ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            generalHelper.showToast(rootView, getResources().getString(R.string.country_code_blank_signup_msg));



                        } else if (!phoneEditText.getText().toString().trim().equalsIgnoreCase("")) {
                            // Only the number is passed; requestLoginOtp reads the code field
                            // itself and sends it separately.
                            if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                                requestLoginOtp(phoneEditText.getText().toString().trim());
                            } else {
                                ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                generalHelper.showToast(rootView, "No internet connection");
                            }
                        } else {
                            ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            generalHelper.showToast(rootView, getResources().getString(R.string.phone_login_otp_blank_msg));
                        }
                    } else {
                        // Identifier types other than email and phone are only checked for being
                        // non-blank, not for format.
                        if (!emailEditText.getText().toString().trim().equalsIgnoreCase("")) {
                            if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                                requestLoginOtp(emailEditText.getText().toString().trim());
                            } else {
                                ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                generalHelper.showToast(rootView, "No internet connection");
                            }
                        } else {
                            ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            // The message ends with the configured optIdName, so it names whatever
                            // identifier the event asks for.
                            generalHelper.showToast(rootView, "Entered registered " + generalHelper.getStringPref(AppConstants.optIdName));
                        }
                    }

                } else {
                    // Email-first mode works in two steps. Until the server has confirmed a
                    // password account, the button only validates the email and calls
                    // checkEmailRegistration; after that it validates both fields and calls
                    // loginWithEmail.
                    if (passwordRequired && passwordContainer.getVisibility() == View.VISIBLE) {
                        if (NetworkUtils.isNetworkAvailable(this)) {
                            if (validateLoginInput(true)) {
                                // The email is trimmed, but the password is sent exactly as typed,
                                // spaces included.
                                loginWithEmail(emailEditText.getText().toString().trim(), passwordEditText.getText().toString());
                            }
                        } else {
                            NetworkUtils.showNoInternetMessage(LoginActivity.this);
                        }

                    } else {
                        if (NetworkUtils.isNetworkAvailable(this)) {
                            if (validateLoginInput(false)) {
                                checkEmailRegistration(emailEditText.getText().toString().trim());
                            }
                        } else {
                            NetworkUtils.showNoInternetMessage(this);
                        }
                    }
                }
                break;
            case R.id.tvSignUp:

                Intent signUpIntent = new Intent(this, SignUpActivity.class);
                startActivity(signUpIntent);
                // Finishing here means that pressing back on the sign-up screen does not return to
                // this one.
                this.finish();
                break;
            case R.id.tvForgotPassword:
                Intent forgotPasswordIntent = new Intent(this, ForgotPasswordActivity.class);
                // stateCallResponse travels as an intent extra, which is why onCreate copied it
                // out of Realm.
                forgotPasswordIntent.putExtra("stateCallModel", stateCallResponse);
                startActivity(forgotPasswordIntent);
                break;
            case R.id.linearFacebook:
                //facebook login request
                LoginManager.getInstance().logInWithReadPermissions(this, facebookPermissions);
                break;
            // Google sign-in starts only if the client is connected; the result comes back in
            // onActivityResult under code 9001.
            case R.id.linearGoogle:
                //google login request
                startGoogleSignIn();
                break;
            // Starts LinkedIn authorization with the token and secret read in onCreate. The
            // profile arrives later in linkedInProfileListener, which calls socialLogin. The
            // logout callback passed here does nothing.
            case R.id.linearLinkedIn:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    view.setVisibility(View.INVISIBLE);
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
            case R.id.ivCloseLogin:
                //goto home activity
                if (cameFrom.equalsIgnoreCase("HeaderTabSingleFragment")) {
                    // When opened from the header tab, the screen simply closes back to it.
                    finish();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // Both halves need isLoginCompulsory "NO" and tabPositionCloseApp "1" and
                        // differ only in tabPosition, "0" or "1"; with those settings the whole
                        // task closes. Otherwise "SimpleFinishLogin" just finishes, and any other
                        // source clears the task and opens the main screen.
                        if ((generalHelper.getStringPref(AppConstants.isLoginCompulsory).equalsIgnoreCase("NO")
                                && generalHelper.getStringPref(AppConstants.tabPosition).equalsIgnoreCase("0")
                                && generalHelper.getStringPref(AppConstants.tabPositionCloseApp).equalsIgnoreCase("1")) || (generalHelper.getStringPref(AppConstants.isLoginCompulsory).equalsIgnoreCase("NO")
                                && generalHelper.getStringPref(AppConstants.tabPosition).equalsIgnoreCase("1")
                                && generalHelper.getStringPref(AppConstants.tabPositionCloseApp).equalsIgnoreCase("1"))) {

                            finishAffinity();
                        } else if (cameFrom.equalsIgnoreCase("SimpleFinishLogin")) {
                            finish();
                        } else {
                            finishAffinity();
                            Intent mainActivityIntent = new Intent(this, MainActivityWithSidePanel.class);
                            startActivity(mainActivityIntent);
                        }
                    } else {
                        // finishAffinity is only available from Jelly Bean on, so older devices
                        // open the main screen and finish this one instead.
                        Intent mainActivityIntent = new Intent(this, MainActivityWithSidePanel.class);
                        startActivity(mainActivityIntent);
                        finish();
                    }
                }

                break;
            // Opens the terms link in the in-app browser only when a terms URL is stored;
            // otherwise the tap does nothing.
            case R.id.tvTerms:
                if (!generalHelper.getStringPref(AppConstants.termsUrl).isEmpty()) {
                    Intent termsIntent = new Intent(getApplicationContext(), TermAndConditionsInAppBrowserActivity.class);
                    termsIntent.putExtra("title", "Terms of Service");
                    termsIntent.putExtra("link", generalHelper.getStringPref(AppConstants.termsUrl));
                    startActivity(termsIntent);
                }
                break;
            // Shown by checkEmailRegistration next to the password field. It needs a valid email,
            // then asks for a login code for that address through requestOtpByEmail.
            case R.id.tvLoginViaOtp:

                if (validateLoginInput(false)) {
                    if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                        requestOtpByEmail();
                    } else {
                        ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                        generalHelper.showToast(rootView, "No internet connection");
                    }
                }

                break;
            case R.id.etEmailLogin:
                emailEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                break;
            case R.id.etPasswordLogin:
                passwordEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                break;

        }
    }

    /**
     * Returns true only when the email, and the password if asked for, pass; otherwise it shows
     * one toast naming the first problem and returns false. With the password check: both blank
     * gives the combined message; email present but password empty gives the password message;
     * both present with a malformed email gives the format message; email blank with a password
     * gives the email-blank message.
     */
    private boolean validateLoginInput(boolean isPasswordCheckNeeded) {
        String toastMessage = "";
        // The toast anchor is looked up before validation so every failing branch can use it.
        ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (isPasswordCheckNeeded) {
            if (emailEditText.getText().toString().trim().equalsIgnoreCase("") && passwordEditText.getText().toString().trim().equalsIgnoreCase("")) {

                toastMessage = getResources().getString(R.string.email_password_login_blank_msg);
            } else if (!emailEditText.getText().toString().trim().equalsIgnoreCase("")) {
                // The password test is not trimmed, so with an email present a password made only
                // of spaces counts as entered; the combined blank test above trims both fields.
                if (!passwordEditText.getText().toString().equalsIgnoreCase("")) {

                    if (generalHelper.isValidEmail(emailEditText.getText().toString().trim())) {
                        return true;
                    }
                    toastMessage = getResources().getString(R.string.email_invalid_format_login_msg);

                } else {

                    toastMessage = getResources().getString(R.string.password_blank_login_msg);

                }
            } else {

                toastMessage = getResources().getString(R.string.email_login_blank_msg);

            }
        } else {
            // Without the password check only the email is tested: a blank field gives the blank
            // message, and a malformed address gives the format message.
            if (!emailEditText.getText().toString().trim().equalsIgnoreCase("")) {
                if (generalHelper.isValidEmail(emailEditText.getText().toString().trim())) {

                    return true;
                }
                toastMessage = getResources().getString(R.string.email_invalid_format_login_msg);

            } else {
                toastMessage = getResources().getString(R.string.email_login_blank_msg);
            }
        }

        // Reached only on failure; each success returns earlier, without a toast.
        generalHelper.showToast(rootView, toastMessage);
        return false;
    }

    /**
     * Nothing happens, and no message is shown, unless googleApiClient exists and
     * googleApiClient.isConnected() returns true.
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

    /**
     * Routes results by request code. 9001 is Google sign-in; 1 restarts Google sign-in when its
     * result was RESULT_CANCELED; every other code goes to the Facebook callbackManager. super
     * runs last, so fragments still receive the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        System.out.println("This is Request Code :- " + requestCode);
        System.out.println("This is Result Code :- " + resultCode);

        // 9001 is the code passed to startActivityForResult for Google sign-in, both in
        // startGoogleSignIn and in the code-1 branch below.
        if (requestCode == 9001) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleGoogleSignInResult(result);
        } else if (requestCode == 1) {

            // Traced: RESULT_OK gives false, RESULT_CANCELED gives true, and any other result code
            // gives false.
            boolean isPermissionChecked = (resultCode == Activity.RESULT_OK ? false : (resultCode == Activity.RESULT_CANCELED ? true : false));

            if (isPermissionChecked) {
                if (googleApiClient != null && googleApiClient.isConnected()) {
                    googleApiClient.clearDefaultAccountAndReconnect();

                    Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                    startActivityForResult(signInIntent, 9001);
                }
            }
        } else {
            // Facebook's login activity returns here, and callbackManager forwards its result to
            // facebookCallback.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * On success, every null account field becomes "", and the ID token goes out as the token with
     * mode "GOOGLE". A failure only prints the status code and shows the user nothing.
     */
    private void handleGoogleSignInResult(GoogleSignInResult result) {
        Log.e("LOGINSOCIAL", "googleSignInResult:" + result.isSuccess() + " Message " + result.getStatus().getStatusCode());

        Log.e("LOGINSOCIAL 2", "googleSignInResult:" + result.getStatus());

        if (result.isSuccess()) {
            // Signed in successfully

            GoogleSignInAccount acct = result.getSignInAccount();

            // All start as "", so a missing part is sent as an empty string rather than null.
            String fname = "", lName = "", mEmail = "", photourl = "", gToken = "", gid = "";

            if (acct.getDisplayName() != null) {
                acct.getDisplayName();
            }
            if (acct.getGivenName() != null) {
                fname = acct.getGivenName();
            }
            if (acct.getFamilyName() != null) {
                lName = acct.getFamilyName();
            }
            // The ID token is present only because initViews asked for one with the web client id;
            // when absent it stays "".
            if (acct.getIdToken() != null) {
                gToken = acct.getIdToken();
            }
            if (acct.getEmail() != null) {
                mEmail = acct.getEmail();
            }
            if (acct.getId() != null) {
                gid = acct.getId();
            }
            if (acct.getPhotoUrl() != null) {
                photourl = acct.getPhotoUrl().toString();
            }

            // Without a network the no-internet message shows and nothing is sent.
            if (NetworkUtils.isNetworkAvailable(this))
                socialLogin(fname, lName, mEmail, photourl, "", "", "", "GOOGLE", gToken, gid);
            else
                NetworkUtils.showNoInternetMessage(LoginActivity.this);

        } else {
            System.out.println("Something with google error - " + result.getStatus().getStatusCode());
        }
    }

    /**
     * Sends a social profile to socialLoginV2. On a "200" status it stores the returned user in
     * preferences, reconnects the socket, clears the task and opens onboarding or the main screen.
     * Each of the three callers passes empty strings for about, designation and organisation. A
     * network failure only closes the dialog, so callers check connectivity first.
     */
    private void socialLogin(String first_name, String last_name, String email, String picture_url,
                             String desctiption, String profession_id, String organisation_name,
                             String socialMedia, String token, String id) {

        //show progress dialog
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Built inside runOnUiThread so the dialog is created on the main thread whichever
                // thread called socialLogin; when called from the main thread, the block runs at
                // once.
                progressDialog = new LoadingDialog(activity, false);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        });

        BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
        bodyParameterClass.firstName = first_name;
        bodyParameterClass.lastName = last_name;
        bodyParameterClass.email = email;
        bodyParameterClass.imageUrl = picture_url;
        bodyParameterClass.about = desctiption;
        bodyParameterClass.designation = profession_id;
        bodyParameterClass.organisation_name = organisation_name;
        bodyParameterClass.socialMode = socialMedia;
        bodyParameterClass.token = token;
        bodyParameterClass.id = id;
        // Pending consent is attached only when some is stored; text that is not a JSON array
        // makes Gson throw here, before the request is queued.
        if(!generalHelper.getStringPref(AppConstants.consentDataToSend).isEmpty()) {
            bodyParameterClass.user_consent_data = new JsonParser().parse(generalHelper.getStringPref(AppConstants.consentDataToSend)).getAsJsonArray();
        }
        // Retrofit on Android delivers both callbacks on the main thread, so they can update views
        // directly.
        ApiClient.getRetrofit().create(ApiService.class).socialLoginV2(bodyParameterClass).enqueue(new Callback<SocialLoginResponse>() {
            @Override
            public void onFailure(Call<SocialLoginResponse> call, Throwable t) {
                System.out.println("Something with " + t.getMessage());
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(Call<SocialLoginResponse> call, Response<SocialLoginResponse> response) {

                // An empty body only closes the dialog. Any body, whatever its status, clears the
                // pending consent, so consent is dropped after the first answered request,
                // successful or not.
                if (response != null) {
                    if (response.body() != null) {

                        generalHelper.putStringPref(AppConstants.consentDataToSend, "");

                        // Each part becomes "" when null, so checkAppUpdate receives no nulls.
                        String flag = "";
                        if (response.body().getFlag() != null) {
                            flag = flag + response.body().getFlag();
                        }

                        String title = "";
                        if (response.body().getTitle() != null) {
                            title = title + response.body().getTitle();
                        }

                        String message = "";
                        if (response.body().getMessage() != null) {
                            message = message + response.body().getMessage();
                        }

                        String link = "";
                        if (response.body().getLink() != null) {
                            link = link + response.body().getLink();
                        }

                        String buttonTitle = "";
                        if (response.body().getButtonTitle() != null) {
                            buttonTitle = buttonTitle + response.body().getButtonTitle();
                        }

                        generalHelper.checkAppUpdate(LoginActivity.this, flag, link, title, message, buttonTitle);

                        if (response.body().getStatus() != null) {
                            System.out.println("Something with status  - " + response.body().getStatus());

                            // The status is compared as the string "200"; any other status goes to
                            // handleErrorResponse with the server message.
                            if (response.body().getStatus().equalsIgnoreCase("200")) {

                                // Each returned field below overwrites its preference, a null
                                // becoming "", so every field written here replaces any earlier
                                // user's value.
                                if (response.body().getData() != null) {
                                    if (response.body().getData().getOnBoardingDone() != null) {
                                        generalHelper.putStringPref(AppConstants.onboardingDone, (response.body().getData().getOnBoardingDone()));
                                    } else {
                                        generalHelper.putStringPref(AppConstants.onboardingDone, "");
                                    }

                                    if (response.body().getData().getId() != null) {
                                        generalHelper.putStringPref(AppConstants.loggedInUserMongoId, response.body().getData().getId());
                                    } else {
                                        generalHelper.putStringPref(AppConstants.loggedInUserMongoId, "");
                                    }

                                    if (response.body().getData().getFirstName() != null) {
                                        generalHelper.putStringPref(AppConstants.loggedInUserFirstName, response.body().getData().getFirstName());
                                    } else {
                                        generalHelper.putStringPref(AppConstants.loggedInUserFirstName, "");
                                    }

                                    if (response.body().getData().getLastName() != null) {
                                        generalHelper.putStringPref(AppConstants.loggedInUserLastName, response.body().getData().getLastName());
                                    } else {
                                        generalHelper.putStringPref(AppConstants.loggedInUserLastName, "");
                                    }

                                    // A blank or missing server email is replaced by the address
                                    // that was sent, so the stored email is filled whenever the
                                    // provider supplied one.
                                    if(response.body().getData().getEmail() != null && !response.body().getData().getEmail().isEmpty()) {
                                        generalHelper.putStringPref(AppConstants.loggedInUserEmail, response.body().getData().getEmail());
                                    } else {
                                        generalHelper.putStringPref(AppConstants.loggedInUserEmail, email);
                                    }

                                    // Boolean flags are stored as the strings "true" and "false",
                                    // and a null counts as false.
                                    if(response.body().getData().getIsBlocked() != null && response.body().getData().getIsBlocked()) {
                                        generalHelper.putStringPref(AppConstants.loggedInUserIsBlock, "true");
                                    } else {
                                        generalHelper.putStringPref(AppConstants.loggedInUserIsBlock, "false");
                                    }

                                    if(response.body().getData().getOrganisationName() != null) {
                                        generalHelper.putStringPref(AppConstants.loggedInUserOrganisationName, response.body().getData().getOrganisationName());
                                    } else {
                                        generalHelper.putStringPref(AppConstants.loggedInUserOrganisationName, "");
                                    }

                                    if(response.body().getData().getIsEmailVerified() != null && response.body().getData().getIsEmailVerified()) {
                                        generalHelper.putStringPref(AppConstants.loggedInUserIsEmail, "true");
                                    } else {
                                        generalHelper.putStringPref(AppConstants.loggedInUserIsEmail, "false");
                                    }

                                    if(response.body().getData().getIsPhoneVerified() != null && response.body().getData().getIsPhoneVerified()) {
                                        generalHelper.putStringPref(AppConstants.loggedInUserIsPhone, "true");
                                    } else {
                                        generalHelper.putStringPref(AppConstants.loggedInUserIsPhone, "false");
                                    }

                                    if(response.body().getData().getCountry() != null) {
                                        generalHelper.putStringPref(AppConstants.loggedInUserCountry, response.body().getData().getCountry());
                                    } else {
                                        generalHelper.putStringPref(AppConstants.loggedInUserCountry, "");
                                    }

                                    if(response.body().getData().getState() != null) {
                                        generalHelper.putStringPref(AppConstants.loggedInUserState, response.body().getData().getState());
                                    } else {
                                        generalHelper.putStringPref(AppConstants.loggedInUserState, "");
                                    }

                                    if(response.body().getData().getCity() != null) {
                                        generalHelper.putStringPref(AppConstants.loggedInUserCity, response.body().getData().getCity());
                                    } else {
                                        generalHelper.putStringPref(AppConstants.loggedInUserCity, "");
                                    }

                                    if(response.body().getData().getPhoneCode() != null) {
                                        generalHelper.putStringPref(AppConstants.loggedInUserPhoneCode, response.body().getData().getPhoneCode());
                                    } else {
                                        generalHelper.putStringPref(AppConstants.loggedInUserPhoneCode, "");
                                    }

                                    if(response.body().getData().getPhone() != null) {
                                        generalHelper.putStringPref(AppConstants.loggedInUserPhone, response.body().getData().getPhone());
                                    } else {
                                        generalHelper.putStringPref(AppConstants.loggedInUserPhone, "");
                                    }

                                    if (response.body().getData().getDesignation() != null) {
                                        generalHelper.putStringPref(AppConstants.loggedInUserDesignation, response.body().getData().getDesignation());
                                    } else {
                                        generalHelper.putStringPref(AppConstants.loggedInUserDesignation, "");
                                    }

                                    if (response.body().getData().getGender() != null) {
                                        generalHelper.putStringPref(AppConstants.loggedInUserGender, response.body().getData().getGender());
                                    } else {
                                        generalHelper.putStringPref(AppConstants.loggedInUserGender, "");
                                    }

                                    if (response.body().getData().getProfilePictures() != null) {
                                        if (response.body().getData().getProfilePictures().getThumb() != null) {
                                            generalHelper.putStringPref(AppConstants.loggedInUserProfileThumb, response.body().getData().getProfilePictures().getThumb());
                                        } else {
                                            generalHelper.putStringPref(AppConstants.loggedInUserProfileThumb, "");
                                        }

                                        if (response.body().getData().getProfilePictures().getOrignal() != null) {
                                            generalHelper.putStringPref(AppConstants.loggedInUserProfileOrg, response.body().getData().getProfilePictures().getOrignal());
                                        } else {
                                            generalHelper.putStringPref(AppConstants.loggedInUserProfileOrg, "");
                                        }
                                    } else {
                                        generalHelper.putStringPref(AppConstants.loggedInUserProfileOrg, "");
                                        generalHelper.putStringPref(AppConstants.loggedInUserProfileThumb, "");
                                    }

                                    if (response.body().getData().getUserId() != null) {
                                        generalHelper.putStringPref(AppConstants.loggedInUserId, response.body().getData().getUserId());
                                    } else {
                                        generalHelper.putStringPref(AppConstants.loggedInUserId, "");
                                    }

                                    if (response.body().getData().getOffering() != null) {
                                        generalHelper.putStringPref(AppConstants.loggedInUserOffering, response.body().getData().getOffering());
                                    } else {
                                        generalHelper.putStringPref(AppConstants.loggedInUserOffering, "");
                                    }

                                    if (response.body().getData().getProfileScore() != null) {
                                        generalHelper.putStringPref(AppConstants.loggedInUserProfileScore, response.body().getData().getProfileScore());
                                    } else {
                                        generalHelper.putStringPref(AppConstants.loggedInUserProfileScore, "");
                                    }

                                    if (response.body().getData().getAccessToken() != null) {
                                        generalHelper.putStringPref(AppConstants.accessToken, response.body().getData().getAccessToken());
                                    } else {
                                        generalHelper.putStringPref(AppConstants.accessToken, "");
                                    }


                                    // The role is blanked first, then set to the trimmed role when
                                    // a non-empty one is returned.
                                    generalHelper.putStringPref(AppConstants.loggedInRole, "");
                                    if (response.body().getData().getUserRole() != null && !(response.body().getData().getUserRole().equalsIgnoreCase(""))) {
                                        generalHelper.putStringPref(AppConstants.loggedInRole, response.body().getData().getUserRole().trim());
                                    } else {
                                        generalHelper.putStringPref(AppConstants.loggedInRole, "");
                                    }

                                    if (response.body().getData().getNext() != null) {
                                        generalHelper.putStringPref(AppConstants.loggedInUserNext, response.body().getData().getNext());
                                    } else {
                                        generalHelper.putStringPref(AppConstants.loggedInUserNext, "");
                                    }
                                    // The logged-in flag is set only when data came back; it gates
                                    // the socket reconnect below.
                                    generalHelper.putBooleanPref(AppConstants.isUserLoggedIn, true);
                                }


                                // The server message is shown before the screen changes.
                                ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                generalHelper.showToast(rootView, response.body().getMessage());

                                // A connected socket is dropped first, so the reconnect below
                                // presents the new session's access token through
                                // socketConnectListener.
                                if (socket.connected()) {
                                    socket.on("disconnect", socketDisconnectListener);
                                    socket.off("disconnect", socketDisconnectListener);
                                    socket.disconnect();
                                }

                                // Connects only with the logged-in flag set; a "200" without data
                                // leaves the flag at its earlier value.
                                if (generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                                    socket.on("connect", socketConnectListener);
                                    socket.connect();
                                }


                                // finishAffinity closes this screen and those below it in the
                                // task, so back from the next screen does not return here.
                                // startActivity still works because the activity is only
                                // finishing, not yet destroyed.
                                finishAffinity();

                                // Onboarding opens when the event enables it with isOnboarding "1"
                                // and the server has not marked it "YES". The name passed is the
                                // first and last name joined by one space, so "A" and "B" give "A
                                // B".
                                if (generalHelper.getStringPref(AppConstants.isOnboarding).equalsIgnoreCase("1")
                                        && !(generalHelper.getStringPref(AppConstants.onboardingDone).equalsIgnoreCase("YES"))) {

                                    String first_name = generalHelper.getStringPref(AppConstants.loggedInUserFirstName);
                                    String last_name = generalHelper.getStringPref(AppConstants.loggedInUserLastName);
                                    Intent i = new Intent(getApplicationContext(), OnBoardingActivity.class);
                                    i.putExtra("cameFrom", "LoginActivity");
                                    i.putExtra("designation", generalHelper.getStringPref(AppConstants.loggedInUserDesignation));
                                    i.putExtra("name", first_name + " " + last_name);
                                    i.putExtra("profileImg", generalHelper.getStringPref(AppConstants.loggedInUserProfileOrg));
                                    i.putExtra("targetId", generalHelper.getStringPref(AppConstants.loggedInUserMongoId));

                                    startActivity(i);

                                } else {
                                    Intent intent = new Intent(LoginActivity.this, MainActivityWithSidePanel.class);
                                    startActivity(intent);
                                }

                            } else {
                                // Any status other than "200" goes to handleErrorResponse with the
                                // server message.
                                generalHelper.handleErrorResponse(LoginActivity.this, LoginActivity.this, response.body().getStatus(), response.body().getMessage());
                            }
                        }

                        // Runs for every non-null body, success or error.
                        generalHelper.fetchCommunityFunctionality(activity);
                    }
                }
                // Reached on every response. The try keeps a failed dismiss, for instance once the
                // window is going away after finishAffinity, from escaping the callback.
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the email and password to loginWithPassword. On a "200" status it stores the user as
     * socialLogin does, plus about, looking-for, industry and activity level, then reconnects the
     * socket and opens onboarding or the main screen. It is called from onClick on the main
     * thread, so the dialog is shown directly.
     */
    private void loginWithEmail(final String emailId, final String password) {
        progressDialog = new LoadingDialog(this, false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
        bodyParameterClass.email = emailId;
        bodyParameterClass.password = password;
        if(!generalHelper.getStringPref(AppConstants.consentDataToSend).isEmpty()) {
            bodyParameterClass.user_consent_data = new JsonParser().parse(generalHelper.getStringPref(AppConstants.consentDataToSend)).getAsJsonArray();
        }
        // As in socialLogin, Retrofit runs these callbacks on the main thread.
        ApiClient.getRetrofit().create(ApiService.class).loginWithPassword(bodyParameterClass).enqueue(new Callback<LoginAndSignupResponse>() {
            @Override
            public void onFailure(Call<LoginAndSignupResponse> call, Throwable t) {
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(Call<LoginAndSignupResponse> call, Response<LoginAndSignupResponse> response) {
                if (response != null) {
                    if (response.body() != null) {

                        // Any answered request clears the pending consent, as in socialLogin.
                        generalHelper.putStringPref(AppConstants.consentDataToSend, "");
                        String flag = "";
                        if (response.body().getFlag() != null) {
                            flag = flag + response.body().getFlag();
                        }

                        String title = "";
                        if (response.body().getTitle() != null) {
                            title = title + response.body().getTitle();
                        }

                        String message = "";
                        if (response.body().getMessage() != null) {
                            message = message + response.body().getMessage();
                        }

                        String link = "";
                        if (response.body().getLink() != null) {
                            link = link + response.body().getLink();
                        }

                        String buttonTitle = "";
                        if (response.body().getButtonTitle() != null) {
                            buttonTitle = buttonTitle + response.body().getButtonTitle();
                        }

                        generalHelper.checkAppUpdate(LoginActivity.this, flag, link, title, message, buttonTitle);

                        if (response.body().getStatus() != null) {
                            // On "200" the returned fields replace the stored user, nulls becoming
                            // "". A null email is stored as "" rather than falling back to the
                            // typed address as socialLogin does.
                            if (response.body().getStatus().equalsIgnoreCase("200")) {

                                if (response.body().getData().getOnBoardingDone() != null) {
                                    generalHelper.putStringPref(AppConstants.onboardingDone, (response.body().getData().getOnBoardingDone()));
                                } else {
                                    generalHelper.putStringPref(AppConstants.onboardingDone, "");
                                }

                                if (response.body().getData().getId() != null) {
                                    generalHelper.putStringPref(AppConstants.loggedInUserMongoId, response.body().getData().getId());
                                } else {
                                    generalHelper.putStringPref(AppConstants.loggedInUserMongoId, "");
                                }
                                if (response.body().getData().getFirstName() != null) {
                                    generalHelper.putStringPref(AppConstants.loggedInUserFirstName, response.body().getData().getFirstName());
                                } else {
                                    generalHelper.putStringPref(AppConstants.loggedInUserFirstName, "");
                                }
                                if (response.body().getData().getLastName() != null) {
                                    generalHelper.putStringPref(AppConstants.loggedInUserLastName, response.body().getData().getLastName());
                                } else {
                                    generalHelper.putStringPref(AppConstants.loggedInUserLastName, "");
                                }
                                if (response.body().getData().getEmail() != null) {
                                    generalHelper.putStringPref(AppConstants.loggedInUserEmail, response.body().getData().getEmail());
                                } else {
                                    generalHelper.putStringPref(AppConstants.loggedInUserEmail, "");
                                }
                                if(response.body().getData().getIsBlocked() != null && response.body().getData().getIsBlocked()) {
                                    generalHelper.putStringPref(AppConstants.loggedInUserIsBlock, "true");
                                } else {
                                    generalHelper.putStringPref(AppConstants.loggedInUserIsBlock, "false");
                                }

                                if(response.body().getData().getOrganisationName() != null) {
                                    generalHelper.putStringPref(AppConstants.loggedInUserOrganisationName, response.body().getData().getOrganisationName());
                                } else {
                                    generalHelper.putStringPref(AppConstants.loggedInUserOrganisationName, "");
                                }

                                if(response.body().getData().getIsEmailVerified() != null && response.body().getData().getIsEmailVerified()) {
                                    generalHelper.putStringPref(AppConstants.loggedInUserIsEmail, "true");
                                } else {
                                    generalHelper.putStringPref(AppConstants.loggedInUserIsEmail, "false");
                                }

                                if(response.body().getData().getIsPhoneVerified() != null && response.body().getData().getIsPhoneVerified()) {
                                    generalHelper.putStringPref(AppConstants.loggedInUserIsPhone, "true");
                                } else {
                                    generalHelper.putStringPref(AppConstants.loggedInUserIsPhone, "false");
                                }

                                if(response.body().getData().getCountry() != null) {
                                    generalHelper.putStringPref(AppConstants.loggedInUserCountry, response.body().getData().getCountry());
                                } else {
                                    generalHelper.putStringPref(AppConstants.loggedInUserCountry, "");
                                }

                                if(response.body().getData().getState() != null) {
                                    generalHelper.putStringPref(AppConstants.loggedInUserState, response.body().getData().getState());
                                } else {
                                    generalHelper.putStringPref(AppConstants.loggedInUserState, "");
                                }

                                if(response.body().getData().getCity() != null) {
                                    generalHelper.putStringPref(AppConstants.loggedInUserCity, response.body().getData().getCity());
                                } else {
                                    generalHelper.putStringPref(AppConstants.loggedInUserCity, "");
                                }

                                if(response.body().getData().getPhoneCode() != null) {
                                    generalHelper.putStringPref(AppConstants.loggedInUserPhoneCode, response.body().getData().getPhoneCode());
                                } else {
                                    generalHelper.putStringPref(AppConstants.loggedInUserPhoneCode, "");
                                }

                                if(response.body().getData().getPhone() != null) {
                                    generalHelper.putStringPref(AppConstants.loggedInUserPhone, response.body().getData().getPhone());
                                } else {
                                    generalHelper.putStringPref(AppConstants.loggedInUserPhone, "");
                                }

                                if (response.body().getData().getDesignation() != null) {
                                    generalHelper.putStringPref(AppConstants.loggedInUserDesignation, response.body().getData().getDesignation());
                                } else {
                                    generalHelper.putStringPref(AppConstants.loggedInUserDesignation, "");
                                }
                                if (response.body().getData().getGender() != null) {
                                    generalHelper.putStringPref(AppConstants.loggedInUserGender, response.body().getData().getGender());
                                } else {
                                    generalHelper.putStringPref(AppConstants.loggedInUserGender, "");
                                }

                                if (response.body().getData().getProfilePictures() != null) {
                                    if (response.body().getData().getProfilePictures().getThumb() != null) {
                                        generalHelper.putStringPref(AppConstants.loggedInUserProfileThumb, response.body().getData().getProfilePictures().getThumb());
                                    } else {
                                        generalHelper.putStringPref(AppConstants.loggedInUserProfileThumb, "");
                                    }
                                    if (response.body().getData().getProfilePictures().getOrignal() != null) {
                                        generalHelper.putStringPref(AppConstants.loggedInUserProfileOrg, response.body().getData().getProfilePictures().getOrignal());
                                    } else {
                                        generalHelper.putStringPref(AppConstants.loggedInUserProfileOrg, "");
                                    }
                                } else {
                                    generalHelper.putStringPref(AppConstants.loggedInUserProfileOrg, "");
                                    generalHelper.putStringPref(AppConstants.loggedInUserProfileThumb, "");
                                }


                                if (response.body().getData().getUserId() != null) {
                                    generalHelper.putStringPref(AppConstants.loggedInUserId, response.body().getData().getUserId());
                                } else {
                                    generalHelper.putStringPref(AppConstants.loggedInUserId, "");
                                }
                                // About, looking-for, industry and activity level are written only
                                // on this path; socialLogin leaves their earlier values in place.
                                if (response.body().getData().getAbout() != null) {
                                    generalHelper.putStringPref(AppConstants.loggedInUserAbout, response.body().getData().getAbout());
                                } else {
                                    generalHelper.putStringPref(AppConstants.loggedInUserAbout, "");
                                }
                                if (response.body().getData().getLookingfor() != null) {
                                    generalHelper.putStringPref(AppConstants.loggedInUserLookingFor, response.body().getData().getLookingfor());
                                } else {
                                    generalHelper.putStringPref(AppConstants.loggedInUserLookingFor, "");
                                }
                                if (response.body().getData().getOffering() != null) {
                                    generalHelper.putStringPref(AppConstants.loggedInUserOffering, response.body().getData().getOffering());
                                } else {
                                    generalHelper.putStringPref(AppConstants.loggedInUserOffering, "");
                                }
                                if (response.body().getData().getIndustry() != null) {
                                    generalHelper.putStringPref(AppConstants.loggedInUserIndustry, response.body().getData().getIndustry());
                                } else {
                                    generalHelper.putStringPref(AppConstants.loggedInUserIndustry, "");
                                }
                                if (response.body().getData().getActivityLevel() != null) {
                                    generalHelper.putStringPref(AppConstants.loggedInUserActivityLevel, response.body().getData().getActivityLevel());
                                } else {
                                    generalHelper.putStringPref(AppConstants.loggedInUserActivityLevel, "");
                                }
                                if (response.body().getData().getAccessToken() != null) {
                                    generalHelper.putStringPref(AppConstants.accessToken, response.body().getData().getAccessToken());
                                } else {
                                    generalHelper.putStringPref(AppConstants.accessToken, "");
                                }
                                generalHelper.putStringPref(AppConstants.loggedInRole, "");
                                if (response.body().getData().getUserRole() != null && !(response.body().getData().getUserRole().equalsIgnoreCase(""))) {
                                    generalHelper.putStringPref(AppConstants.loggedInRole, response.body().getData().getUserRole().trim());
                                } else {
                                    generalHelper.putStringPref(AppConstants.loggedInRole, "");
                                }
                                if (response.body().getData().getNext() != null) {
                                    generalHelper.putStringPref(AppConstants.loggedInUserNext, response.body().getData().getNext());
                                } else {
                                    generalHelper.putStringPref(AppConstants.loggedInUserNext, "");
                                }
                                // Set on every "200" here, so the socket reconnect below always
                                // runs after a successful password login.
                                generalHelper.putBooleanPref(AppConstants.isUserLoggedIn, true);

                                ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                generalHelper.showToast(rootView, response.body().getMessage());

                                if (socket.connected()) {
                                    socket.on("disconnect", socketDisconnectListener);
                                    socket.off("disconnect", socketDisconnectListener);
                                    socket.disconnect();
                                }

                                if (generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                                    socket.on("connect", socketConnectListener);
                                    socket.connect();
                                }


                                // Diagnostic print showing whether anything listens for
                                // "isOnline".
                                System.out.println("is_listner_conneccted " + socket.hasListeners("isOnline") + " ");

                                if (generalHelper.getStringPref(AppConstants.isOnboarding).equalsIgnoreCase("1")
                                        && !(generalHelper.getStringPref(AppConstants.onboardingDone).equalsIgnoreCase("YES"))) {

                                    String first_name = generalHelper.getStringPref(AppConstants.loggedInUserFirstName);
                                    String last_name = generalHelper.getStringPref(AppConstants.loggedInUserLastName);
                                    Intent i = new Intent(getApplicationContext(), OnBoardingActivity.class);
                                    i.putExtra("cameFrom", "LoginActivity");
                                    i.putExtra("designation", generalHelper.getStringPref(AppConstants.loggedInUserDesignation));
                                    i.putExtra("name", first_name + " " + last_name);
                                    i.putExtra("profileImg", generalHelper.getStringPref(AppConstants.loggedInUserProfileOrg));
                                    i.putExtra("targetId", generalHelper.getStringPref(AppConstants.loggedInUserMongoId));

                                    startActivity(i);

                                } else {
                                    Intent intent = new Intent(LoginActivity.this, MainActivityWithSidePanel.class);
                                    startActivity(intent);
                                }

                                // Unlike socialLogin, only this activity finishes, after the next
                                // screen has started; screens below it in the task remain.
                                finish();

                            } else {
                                // handleErrorResponse gets the status and message; the status is
                                // printed in both cases.
                                generalHelper.handleErrorResponse(LoginActivity.this, LoginActivity.this, response.body().getStatus(), response.body().getMessage());
                            }
                            System.out.println("Something with sign in status - " + response.body().getStatus());
                        }
                        // Runs for every non-null body, success or error.
                        generalHelper.fetchCommunityFunctionality(activity);
                    }
                }
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * First step of email login: it asks checkEmailForLogin about the address. On "200" it sends
     * an unknown address to sign-up, reveals the password step for an account with a password, and
     * sends any other account to the OTP screen. It stores no user data and does not touch the
     * pending consent.
     */
    public void checkEmailRegistration(final String email) {
        progressDialog = new LoadingDialog(this, false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
        // Only the address is added to the body; no password or consent goes with this check.
        bodyParameterClass.email = email;
        ApiClient.getRetrofit().create(ApiService.class).checkEmailForLogin(bodyParameterClass).enqueue(new Callback<LoginAndSignupResponse>() {
            @Override
            public void onFailure(Call<LoginAndSignupResponse> call, Throwable t) {
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(Call<LoginAndSignupResponse> call, Response<LoginAndSignupResponse> response) {
                if (response != null) {
                    if (response.body() != null) {
                        String flag = "";
                        if (response.body().getFlag() != null) {
                            flag = flag + response.body().getFlag();
                        }

                        String title = "";
                        if (response.body().getTitle() != null) {
                            title = title + response.body().getTitle();
                        }

                        String message = "";
                        if (response.body().getMessage() != null) {
                            message = message + response.body().getMessage();
                        }

                        String link = "";
                        if (response.body().getLink() != null) {
                            link = link + response.body().getLink();
                        }

                        String buttonTitle = "";
                        if (response.body().getButtonTitle() != null) {
                            buttonTitle = buttonTitle + response.body().getButtonTitle();
                        }

                        generalHelper.checkAppUpdate(LoginActivity.this, flag, link, title, message, buttonTitle);

                        if (response.body().getStatus() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("200")) {

                                // A server message is shown only when it is non-empty.
                                if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                                    ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                    generalHelper.showToast(rootView, response.body().getMessage());
                                }

                                // Same socket reset as after a login, but nothing on this path
                                // changes the stored access token. A reconnect therefore uses the
                                // token from an earlier session and happens only if the logged-in
                                // flag was already set.
                                if (socket.connected()) {
                                    socket.on("disconnect", socketDisconnectListener);
                                    socket.off("disconnect", socketDisconnectListener);
                                    socket.disconnect();
                                }

                                if (generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                                    socket.on("connect", socketConnectListener);
                                    socket.connect();
                                }


                                System.out.println("is_listner_conneccted " + socket.hasListeners("isOnline") + " ");

                                // An isRegister of "NO", in any case, wins. A null isRegister
                                // falls through to the password check, and a null isPassword falls
                                // through to the OTP screen.
                                if (response.body().getData().getIsRegister() != null && response.body().getData().getIsRegister().equalsIgnoreCase("NO")) {
                                    Intent intent = new Intent(LoginActivity.this, SignUpActivity.class);
                                    intent.putExtra("emailId", email);
                                    startActivity(intent);
                                } else if (response.body().getData().getIsPassword() != null && response.body().getData().getIsPassword().equalsIgnoreCase("YES")) {
                                    // Reveals the password field and the OTP link; forgot-password
                                    // shows only when the isForgotPwd setting is "YES". Setting
                                    // passwordRequired below makes the next button press call
                                    // loginWithEmail.
                                    passwordContainer.setVisibility(View.VISIBLE);
                                    loginViaOtpText.setVisibility(View.VISIBLE);
                                    if (generalHelper.getStringPref(AppConstants.isForgotPwd).equalsIgnoreCase("YES")) {
                                        forgotPasswordText.setVisibility(View.VISIBLE);
                                    }
                                    // Next moves focus from the email field to the password field.
                                    emailEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                                    passwordRequired = true;
                                } else {
                                    // emailId carries the checked address, with the same "login"
                                    // value for cameFrom that both OTP request paths send.
                                    Intent intent = new Intent(LoginActivity.this, OTPActivity.class);
                                    intent.putExtra("emailId", email);
                                    intent.putExtra("cameFrom", "login");
                                    startActivity(intent);
                                }

                            } else {
                                generalHelper.handleErrorResponse(LoginActivity.this, LoginActivity.this, response.body().getStatus(), response.body().getMessage());
                            }
                            System.out.println("Something with sign in status - " + response.body().getStatus());
                        }
                        // Runs for every non-null body, success or error.
                        generalHelper.fetchCommunityFunctionality(activity);
                    }
                }
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * super.onBackPressed finishes this activity first, and the rest decides what follows. With
     * compulsory login the whole task closes. Otherwise isLoginCompulsory "NO" with
     * tabPositionCloseApp "1" and tabPosition "0" or "1" closes the task. Any other combination,
     * including a flag that is neither "YES" nor "NO", clears the task and opens the main screen.
     * Before Jelly Bean the main screen opens and this one finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (!generalHelper.getStringPref(AppConstants.isLoginCompulsory).equalsIgnoreCase("YES")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                if (((generalHelper.getStringPref(AppConstants.isLoginCompulsory).equalsIgnoreCase("NO")
                        && generalHelper.getStringPref(AppConstants.tabPosition).equalsIgnoreCase("0") &&
                        generalHelper.getStringPref(AppConstants.tabPositionCloseApp).equalsIgnoreCase("1"))
                        || (generalHelper.getStringPref(AppConstants.isLoginCompulsory).equalsIgnoreCase("NO")
                        && generalHelper.getStringPref(AppConstants.tabPosition).equalsIgnoreCase("1") &&
                        generalHelper.getStringPref(AppConstants.tabPositionCloseApp).equalsIgnoreCase("1"))
                )) {
                    finishAffinity();
                } else {
                    finishAffinity();
                    Intent mainActivityIntent = new Intent(this, MainActivityWithSidePanel.class);
                    startActivity(mainActivityIntent);
                }

            } else {
                Intent mainActivityIntent = new Intent(this, MainActivityWithSidePanel.class);
                startActivity(mainActivityIntent);
                finish();
            }
        } else {
            finishAffinity();
        }
    }

    /**
     * Rebuilds the spinner rows from the country asset, each row in the form "dial_code name". It
     * puts a "Code" placeholder first and selects it, then moves to selectedCountryIndex if a
     * match was recorded. A row matches when its first token equals stateCodePassed ignoring case,
     * for example "+44" for "+44 United Kingdom".
     */
    public void setupCountrySpinner(String stateCodePassed) {
        // Reset so a match from an earlier call does not carry over; loadCountryCodes may set it
        // again while building the list.
        selectedCountryIndex = -1;
        ArrayList<String> countryCodeArray = loadCountryCodes(stateCodePassed);
        countryCodeList = new ArrayList<>();
        countryCodeList.addAll(countryCodeArray);
        for (int i = 0; i < countryCodeList.size(); ++i) {
            String stateCode = countryCodeList.get(i).split(" ")[0];
            if (stateCode.equalsIgnoreCase(stateCodePassed)) {
                selectedCountryIndex = i;
                break;
            }
        }
        countryCodeList.add(0, "Code");
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_layout, countryCodeList);
        // Rows use spinner_layout. The placeholder sits at position 0, so getPosition returns 0
        // and that row is selected before any match.
        phoneCodeSpinner.setAdapter(spinnerAdapter);
        int position = spinnerAdapter.getPosition("Code");
        phoneCodeSpinner.setSelection(position);
        if (selectedCountryIndex > -1) {
            phoneCodeSpinner.setSelection(selectedCountryIndex);
        }
    }

    /**
     * Reads the asset array and turns each object into "dial_code name", a missing key giving "".
     * Worked example: {"dial_code":"+44","name":"United Kingdom"} gives "+44 United Kingdom". A
     * name equal to statePassed, ignoring case, records its position in selectedCountryIndex. A
     * parse error stops the loop but keeps the rows already added, and a missing asset gives an
     * empty list.
     */
    public ArrayList<String> loadCountryCodes(String statePassed) {
        ArrayList<String> countryCodeList = new ArrayList<>();
        String countryJson = loadCountryCodeJson();
        if (countryJson != null) { // check that we loaded it all correctly
            try {
                JSONArray countryArray = new JSONArray(countryJson);
                String dialCode, stateCode;
                for (int i = 0; i < countryArray.length(); ++i) { // iterate over the country entries
                    JSONObject stateObject = countryArray.getJSONObject(i);
                    dialCode = "";
                    stateCode = "";
                    if (stateObject.has("dial_code")) {
                        dialCode = stateObject.getString("dial_code");
                    }
                    if (stateObject.has("name")) {
                        stateCode = stateObject.getString("name");
                    }
                    // equalsIgnoreCase already ignores case, so lowering statePassed first does
                    // not change the result.
                    if (stateCode.equalsIgnoreCase(statePassed.toLowerCase())) {
                        selectedCountryIndex = i;

                    }
                    String dialCodeAndState = dialCode + " " + stateCode;
                    if (!dialCodeAndState.isEmpty()) {
                        countryCodeList.add(dialCodeAndState);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.e("SignUpSocial", "Country Code Array size : " + countryCodeList.size());
        return countryCodeList;
    }

    /**
     * Reads the whole "country_code.json" asset into memory and decodes it as UTF-8. An
     * IOException returns null, which loadCountryCodes treats as no rows.
     */
    public String loadCountryCodeJson() {
        String country_code_json;
        try {
            InputStream is = getAssets().open("country_code.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            country_code_json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return country_code_json;
    }

    /**
     * Entry point for a chosen phone code, reached through the static phoneCodeListener; the code
     * is trimmed before it is shown.
     */
    @Override
    public void onTextEntered(String newPhoneCode) {
        phoneCodeEditText.setText(newPhoneCode.trim());
    }

    /**
     * Asks verifyEmailForLogin to send a code for the typed email, with OTP login set to "YES". On
     * "200" it opens the OTP screen after a 1.5-second pause during which the server message is
     * visible. It uses its own local dialog, so the shared progressDialog is untouched.
     */
    public void requestOtpByEmail() {
        LoadingDialog dialog = new LoadingDialog(this, false);
        dialog.setCancelable(false);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The body carries the address together with the configured identifier type and OTP type.
        BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
        bodyParameterClass.email = emailEditText.getText().toString().trim();
        bodyParameterClass.otp_id_type = generalHelper.getStringPref(AppConstants.optIdType);
        bodyParameterClass.otp_type = generalHelper.getStringPref(AppConstants.otpType);
        // Always "YES" here, while requestLoginOtp sends the stored isOtpLogin setting.
        bodyParameterClass.is_otp_login = "YES";
        ApiClient.getRetrofit().create(ApiService.class).verifyEmailForLogin(bodyParameterClass).enqueue(new Callback<LoginAndSignupResponse>() {
            @Override
            public void onFailure(Call<LoginAndSignupResponse> call, Throwable t) {
                System.out.println("Something with otp request error - " + t.getMessage());
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(Call<LoginAndSignupResponse> call, Response<LoginAndSignupResponse> response) {
                if (response != null) {
                    if (response.body() != null) {
                        // Any status other than "200" closes the dialog and goes to
                        // handleErrorResponse; a null response or empty body only closes it.
                        if (response.body().getStatus().equalsIgnoreCase("200")) {

                            if (response.body().getMessage() != null && !response.body().getMessage().equalsIgnoreCase("")) {
                                ViewGroup rootView = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                                generalHelper.showToast(rootView, response.body().getMessage());
                            }

                            // A Handler built on the main thread uses the main looper, so the
                            // delayed block can touch views. 1500 ms later it closes the dialog
                            // and starts the OTP screen.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        dialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    Intent intent = new Intent(activity, OTPActivity.class);
                                    // The email is read again when the delay ends, so an edit made
                                    // during the pause is what OTPActivity receives.
                                    intent.putExtra("emailId", emailEditText.getText().toString().trim());
                                    intent.putExtra("cameFrom", "login");
                                    startActivity(intent);
                                }
                            }, 1500);
                        } else {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            generalHelper.handleErrorResponse(LoginActivity.this, LoginActivity.this, response.body().getStatus(), response.body().getMessage());
                        }
                    } else {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Asks checkOtpId to send a code to otpId, which is the typed email, phone number or other
     * identifier, described by the stored optIdType and otpType. On "200" it shows the server
     * message and opens the OTP screen after 1.5 seconds. Other outcomes close the dialog, calling
     * handleErrorResponse for a non-"200" status.
     */
    private void requestLoginOtp(final String otpId) {

        progressDialog = new LoadingDialog(this, false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The dial code loses its "+", so "+91" becomes "91". It is computed in every mode but
        // added to the body only for phone.
        final String phoneCode = phoneCodeEditText.getText().toString().trim().replace("+", "");

        BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
        bodyParameterClass.otp_id = otpId;
        bodyParameterClass.otp_id_type = generalHelper.getStringPref(AppConstants.optIdType);
        bodyParameterClass.otp_type = generalHelper.getStringPref(AppConstants.otpType);
        bodyParameterClass.is_otp_login = generalHelper.getStringPref(AppConstants.isOtpLogin);

        // For phone, the number and its code travel separately, for example otp_id "9876543210"
        // with phone_code "91".
        if (generalHelper.getStringPref(AppConstants.optIdType).equalsIgnoreCase("phone")) {
            bodyParameterClass.phone_code = phoneCode;
        }

        ApiClient.getRetrofit().create(ApiService.class).checkOtpId(bodyParameterClass).enqueue(new Callback<LoginAndSignupResponse>() {
            @Override
            public void onFailure(Call<LoginAndSignupResponse> call, Throwable t) {
                System.out.println("Something with otp request error - " + t.getMessage());
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(Call<LoginAndSignupResponse> call, Response<LoginAndSignupResponse> response) {
                if (response != null) {
                    if (response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("200")) {

                            if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                                ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                generalHelper.showToast(rootView, response.body().getMessage());
                            }

                            // Same 1.5-second pause as requestOtpByEmail. progressDialog is read
                            // when the block runs, and it is dismissed only if it is still
                            // showing.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    Intent intent = new Intent(activity, com.torritra.activity.OTPActivity.class);
                                    // otpId goes out under the "emailId" key even when it is a
                                    // phone number, with the stripped code beside it as
                                    // "phone_code", so the OTP screen receives both parts.
                                    intent.putExtra("emailId", otpId);
                                    intent.putExtra("phone_code", phoneCode);
                                    intent.putExtra("cameFrom", "login");
                                    startActivity(intent);
                                }
                            }, 1500);
                        } else {
                            try {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            generalHelper.handleErrorResponse(LoginActivity.this, LoginActivity.this, response.body().getStatus(), response.body().getMessage());
                        }
                    } else {
                        try {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
