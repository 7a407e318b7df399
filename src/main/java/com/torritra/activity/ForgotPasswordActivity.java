/*
 * Shows a screen where the user enters an email address to request a password-reset code, and
 * styles it with the event colour, logo and fonts read from stored preferences. A tap on the
 * request button trims and checks the address, then posts it through Retrofit while a blocking
 * loading dialog is shown. A response with status "200" opens OTPActivity with the email. A global
 * layout listener watches whether the soft keyboard is open and hides the decorative views while
 * it is. The back and cancel actions depend on the "camefrom" extra and the forwarded
 * "stateCallModel" extra read in onCreate.
 */
package com.torritra.activity;

import android.content.Intent;
import com.bumptech.glide.Glide;
import retrofit2.Call;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.google.android.material.textfield.TextInputLayout;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiService;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.forgotpwd.ForgotPwdResponse;
import com.torritra.models.statecall.StateCallResponse;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the request button, back arrow and cancel text, and as a
 * TextWatcher that enables the request button only while the email field holds text.
 */
public class ForgotPasswordActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener, TextWatcher {

    private RelativeLayout forgotScreenLayout;
    private ImageView backButton, eventLogo;
    private LinearLayout backgroundLayout, torritraLayout, emailLayout, backButtonLayout;
    private View emailActiveView, emailInactiveView;
    private TextView infoText, termsText, enterEmailText, cancelText;

    private TextInputLayout emailInputLayout;
    private EditText emailField;
    private Button requestOtpButton;

    private Window window;
    private GeneralHelper helper;
    private Typeface typeface, buttonTypeface;
    /**
     * Starts as an empty string so the equalsIgnoreCase checks in onClick work even when no
     * "camefrom" extra was passed.
     */
    private String cameFrom = "";

    /**
     * Stays null unless the launching intent carried "stateCallModel"; the cancel action passes it
     * on to LoginActivity unchanged.
     */
    private StateCallResponse stateCallResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Draws the layout behind the status bar and paints the bar white; from Marshmallow on,
        // the light status bar flag gives dark icons so they stay visible on white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            window = this.getWindow();
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.WHITE);
                this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(Color.WHITE);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }

        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // getString with a default of "" keeps cameFrom non-null if the key maps to something
            // other than a string.
            if(bundle.get("camefrom") != null)
               cameFrom = bundle.getString("camefrom", "");
        }

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("stateCallModel")) {
            stateCallResponse = (StateCallResponse) getIntent().getSerializableExtra("stateCallModel");
        }



        // The helper must exist before foundIds runs, because foundIds reads the event colour
        // preference through it.
        helper = new GeneralHelper(this.getApplicationContext());
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
        buttonTypeface = helper.loadFont(AppConstants.robotoLightMediumFont);

        foundIds();

        // The URL is the logo base plus organizer id, "/300/" and the logo file name; organizer
        // "12" with logo "a.png" gives logoUrl + "12/300/a.png".
        String imagePath = AppConstants.logoUrl + helper.getStringPref(AppConstants.organizerId)+"/300/"+helper.getStringPref(AppConstants.eventLogoForLogin);
        Glide.with(this).load(imagePath).into(eventLogo);

        // Color.parseColor throws IllegalArgumentException if the stored event colour is not a
        // colour string such as "#RRGGBB", so every parseColor call here relies on that preference
        // being set.
        requestOtpButton.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

        //setting click listeners
        requestOtpButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        emailField.setOnFocusChangeListener(this);
        emailField.addTextChangedListener(this);

        //setting up typeface
        infoText.setTypeface(typeface);
        termsText.setTypeface(typeface);
        enterEmailText.setTypeface(typeface);
        cancelText.setTypeface(typeface);
        emailInputLayout.setTypeface(typeface);
        emailField.setTypeface(typeface);

        emailField.setHintTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

        helper.setCursorColor(emailField, Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        helper.setHintColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), emailInputLayout);

        // One animation instance is shared by both underline views and restarted on each focus
        // change.
        final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.scale_text);

        // Swaps which underline view is shown when the email field gains or loses focus, and plays
        // the scale animation on the one that becomes visible.
        emailField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    emailInactiveView.setVisibility(View.GONE);
                    emailActiveView.setVisibility(View.VISIBLE);
                    emailActiveView.startAnimation(myAnim);
                }
                else{
                    emailInactiveView.setVisibility(View.VISIBLE);
                    emailActiveView.setVisibility(View.GONE);
                    emailInactiveView.startAnimation(myAnim);
                }
            }
        });

        requestOtpButton.setTypeface(buttonTypeface);

        // In OTP-login mode the enter-email text and cancel link are hidden, unless the intent
        // also sets "isLogin" to "yes"; with "isLogin" absent or "no", both stay invisible but
        // still take up their space.
        if(helper.getStringPref(AppConstants.otpLogin).equalsIgnoreCase("true")){
            enterEmailText.setVisibility(View.INVISIBLE);
            cancelText.setVisibility(View.INVISIBLE);
            if(getIntent().getStringExtra("isLogin") != null && getIntent().getStringExtra("isLogin").equalsIgnoreCase("yes")){
                enterEmailText.setVisibility(View.VISIBLE);
                cancelText.setVisibility(View.VISIBLE);
            }
        }

        // Runs after every layout pass, so it reacts each time the keyboard opens or closes and
        // resizes the visible frame.
        forgotScreenLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                forgotScreenLayout.getWindowVisibleDisplayFrame(r);
                int rootHeight = forgotScreenLayout.getRootView().getHeight();
                // heightDiff is the part of the root view below the visible frame; with a root
                // height of 2000 and r.bottom of 1200 it is 800, above the 300 threshold, so the
                // keyboard counts as open.
                int heightDiff = rootHeight - r.bottom;
                // keyboard is considered open when it covers more than 15% of the screen
                if (heightDiff > rootHeight * 0.15) {
                    // While the keyboard is open, the semicircle background is replaced by a flat
                    // colour, and the info text, terms text and third layout are removed to free
                    // vertical space.
                    backgroundLayout.setBackgroundColor(getResources().getColor(R.color.background));
                    backButtonLayout.setBackgroundColor(getResources().getColor(R.color.background));
                    infoText.setVisibility(View.GONE);
                    termsText.setVisibility(View.GONE);
                    torritraLayout.setVisibility(View.GONE);
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.TRANSPARENT);
                } else {
                    // When the keyboard closes, the semicircle drawable, the white back-button
                    // strip, the hidden views and the white status bar are restored.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                        backgroundLayout.setBackground(getResources().getDrawable(R.drawable.semicircle));
                    backButtonLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    infoText.setVisibility(View.VISIBLE);
                    termsText.setVisibility(View.VISIBLE);
                    torritraLayout.setVisibility(View.VISIBLE);
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.WHITE);
                }
            }
        });
    }

    /**
     * Binds the view fields; it must run after setContentView and after helper is set, since it
     * also colours the active underline view from preferences.
     */
    private void foundIds() {

        forgotScreenLayout = (RelativeLayout)findViewById(R.id.relativeForgotScreen);
        //found textViews
        infoText = (TextView)findViewById(R.id.tvInfo);
        termsText = (TextView)findViewById(R.id.tvTerms);
        enterEmailText = (TextView)findViewById(R.id.tvEnterEmail);
        cancelText = (TextView)findViewById(R.id.tvCancel);

        //found layouts
        backgroundLayout = (LinearLayout)findViewById(R.id.linearBackground);
        backButtonLayout = (LinearLayout)findViewById(R.id.linearBackButton);
        torritraLayout = (LinearLayout)findViewById(R.id.linearTorritra);
        emailLayout = (LinearLayout)findViewById(R.id.linearEmail);

        emailInactiveView = (View)findViewById(R.id.emailInactive);
        emailActiveView = (View)findViewById(R.id.emailActive);
        emailActiveView.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

        //found textInputLayout
        emailInputLayout = (TextInputLayout)findViewById(R.id.input_layout_email);

        //found editTexts
        emailField = (EditText)findViewById(R.id.etEmail);

        //found buttons
        requestOtpButton = (Button)findViewById(R.id.btnRequestOTP);

        //found ImageViews
        backButton = (ImageView)findViewById(R.id.ivBackButton);
        eventLogo = (ImageView)findViewById(R.id.ivEventLogo);
    }

    /**
     * Handles the request button, the back arrow and the cancel text; any other view id falls
     * through with no effect.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch(v.getId()){
            case R.id.btnRequestOTP:
                // The address is trimmed before both checks, so input made only of spaces gets the
                // blank-email message, not the invalid-format one.
                if(!emailField.getText().toString().trim().equalsIgnoreCase("")) {
                    if (!helper.isValidEmail(emailField.getText().toString().trim())) {
                        // The toast is anchored to the first child of the activity's content view,
                        // which is the root of this screen's layout.
                        helper.showToast(((ViewGroup) ((ViewGroup) this
                                        .findViewById(android.R.id.content)).getChildAt(0)),
                                getResources().getString(R.string.email_invalid_format_forgot_pass_msg));
                    } else {
                        sendForgotPasswordRequest(emailField.getText().toString().trim());
                    }
                }
                else{
                    helper.showToast(((ViewGroup) ((ViewGroup) this
                            .findViewById(android.R.id.content)).getChildAt(0)),
                            getResources().getString(R.string.email_forgot_pass_blank_msg));
                }
                break;
            case R.id.ivBackButton:
                // When opened from reset-password or deactivate-account, finishing returns to that
                // caller; otherwise a fresh LoginActivity is started before this one closes.
                if(cameFrom.equalsIgnoreCase("reset_password") || cameFrom.equalsIgnoreCase("deactivate_account")){
                    finish();
                }
                else {
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
            // Cancel always goes to LoginActivity and passes the state-call model received at
            // launch, which may be null.
            case R.id.tvCancel:
                intent = new Intent(this, LoginActivity.class);
                intent.putExtra("stateCallModel", stateCallResponse);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Switches the email container between the active and inactive outline drawables by focus;
     * only the email field's id is handled.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()){
            case R.id.etEmail:
                if(hasFocus){
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        emailLayout.setBackground(getResources().getDrawable(R.drawable.edittext_outline_active));
                    }
                }
                else {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        emailLayout.setBackground(getResources().getDrawable(R.drawable.edittext_outline_inactive));
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Shows a loading dialog that the user cannot cancel, builds the request body from the helper
     * plus the email, and sends it asynchronously. Retrofit on Android delivers both callbacks on
     * the main thread, so they can touch views and start activities. Both callbacks dismiss the
     * dialog, which is the only thing that closes it.
     */
    private void sendForgotPasswordRequest(final String email){
        final LoadingDialog loadingDialog = new LoadingDialog(this, false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
        bodyParameterClass.email = email;

        ApiClient.getRetrofit().create(ApiService.class).forgotPassword(bodyParameterClass).enqueue(new Callback<ForgotPwdResponse>() {
            @Override
            public void onResponse(Call<ForgotPwdResponse> call, Response<ForgotPwdResponse> response) {
                // With a null body nothing is parsed, but the dialog is still dismissed below.
                if(response != null && response.body() != null){
                    String flag = "";
                    String title = "";
                    String message = "";
                    String link = "";
                    String button = "";
                    // Each optional field stays an empty string when the server omits it, so
                    // checkAppUpdate never receives null for these five values.
                    if (response.body().getFlag() != null)
                        flag = ""+response.body().getFlag();
                    if (response.body().getTitle() != null)
                        title = ""+response.body().getTitle();
                    if (response.body().getMessage() != null)
                        message = ""+response.body().getMessage();
                    if (response.body().getLink() != null)
                        link = ""+response.body().getLink();
                    if (response.body().getButtonTitle() != null)
                        button = ""+response.body().getButtonTitle();

                    // The update check runs on every parsed response, before the status decides
                    // whether to move on.
                    helper.checkAppUpdate(ForgotPasswordActivity.this,flag,link,title,message,button);

                    // Status is compared as the string "200". On success, OTPActivity gets the
                    // email and the "forgotPwd" source tag, and this activity is not finished, so
                    // it stays on the back stack.
                    if(response.body().getStatus().equalsIgnoreCase("200")){
                        Intent intent = new Intent(ForgotPasswordActivity.this, OTPActivity.class);
                        intent.putExtra("emailId", email);
                        intent.putExtra("cameFrom", "forgotPwd");
                        ForgotPasswordActivity.this.startActivity(intent);
                    }
                    // Called for every status, including "200", with the raw status and message
                    // from the body.
                    helper.handleErrorResponse(ForgotPasswordActivity.this, ForgotPasswordActivity.this, response.body().getStatus(), response.body().getMessage());
                }
                // The dismissal is wrapped so that an exception from the dialog is printed and
                // does not escape the callback.
                try {
                    if (loadingDialog.isShowing()){
                        loadingDialog.dismiss();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ForgotPwdResponse> call, Throwable t) {
                try {
                    if (loadingDialog.isShowing()){
                        loadingDialog.dismiss();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
                // On a network or parsing failure the dialog closes and the error text goes to
                // standard output.
                System.out.println("Something with forgot pwd otp error -- "+t.getMessage());
            }
        });
    }

    /**
     * Required by TextWatcher; the button state is decided only in afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The check is on the untrimmed text, so typing only spaces enables the button; onClick then
     * trims and shows the blank-email message. The button's state before the first edit comes from
     * the layout, since nothing here sets it at start.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if(emailField.getText().toString().isEmpty()){
            requestOtpButton.setEnabled(false);

        }
        else {
            requestOtpButton.setEnabled(true);

        }
    }
}
