/*
 * Deactivates the logged-in account after the user re-enters a password, and offers a link that
 * lets users without a password start creating one by OTP. onCreate loads the event colour and
 * fonts first, because initViews themes the views with them and also builds the shared loading
 * dialog and request manager. The save button calls deactivateAccount, which posts
 * "deactivate_profile"; on status 200 it logs out of Facebook and runs clearUserData, which wipes
 * stored session data and restarts at LoginActivity. The link in tvInfo calls sendPasswordOtp,
 * which posts the stored email to the forgot-password endpoint and opens OTPActivity when the
 * status is "200".
 */
package com.torritra.activity;

import android.app.Activity;
import retrofit2.Call;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.ApiService;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.AppConstants;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.forgotpwd.ForgotPwdResponse;
import com.torritra.reponsemodels.MainResponse;

import retrofit2.Callback;
import retrofit2.Response;

public class DeactivateAccountActivity extends AppCompatActivity {
    /**
     * Created in initViews, then shown and dismissed across deactivateAccount's request and its
     * callbacks. sendPasswordOtp uses its own local dialog instead.
     */
    private LoadingDialog loadingDialog;
    private ApiRequestManager apiRequestManager;
    private Activity activity;
    private Context context;
    private Toolbar toolbar;
    private TextView tvToolbarTitle;
    private GeneralHelper generalHelper;
    private String eventColor;
    private TextView tvInfo;
    private Button btnSave;
    private EditText etPassword;
    private TextInputLayout inputPassword;
    private Typeface lightMediumTypeface, regularTypeface;
    /**
     * Two underline views for the password field; the focus listener in initViews keeps exactly
     * one of them visible.
     */
    private View passwordInactive, passwordActive;

    /**
     * Calls ApiService.forgotPassword through Retrofit directly with the given email. The request
     * is enqueued asynchronously, so this method returns while the non-cancelable dialog is still
     * showing, and the callbacks close it later.
     */
    private void sendPasswordOtp(String email) {
        // This local dialog shadows the field, so this request and deactivateAccount each manage a
        // separate dialog.
        final LoadingDialog loadingDialog = new LoadingDialog(this, false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
        bodyParameterClass.email = email;
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        Call<ForgotPwdResponse> call = apiService.forgotPassword(bodyParameterClass);
        call.enqueue(new Callback<ForgotPwdResponse>() {
            @Override
            public void onResponse(Call<ForgotPwdResponse> call, Response<ForgotPwdResponse> response) {
                if (response != null) {
                    if (response.body() != null) {
                        // Each optional field defaults to "", so checkAppUpdate and the OTP screen
                        // receive an empty string in place of null for these values.
                        String flag = "", title = "", message = "", link = "", button_name = "";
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
                            link = "" + response.body().getLink();
                        }
                        if (response.body().getButtonTitle() != null) {
                            button_name = "" + response.body().getButtonTitle();
                        }
                        // All five values are passed to checkAppUpdate for every non-null body,
                        // before the status is examined.
                        generalHelper.checkAppUpdate(DeactivateAccountActivity.this, flag, link, title, message, button_name);

                        // The status is compared as the string "200". On a match, OTPActivity
                        // receives the email, the "deactivate_account" origin tag and the server
                        // message.
                        if (response.body().getStatus().equalsIgnoreCase("200")) {
                            Intent intent = new Intent(DeactivateAccountActivity.this, OTPActivity.class);
                            intent.putExtra("emailId", email);
                            intent.putExtra("cameFrom", "deactivate_account");
                            intent.putExtra("msgToDisplay", message);
                            startActivity(intent);
                        }
                        // Runs for every non-null body, including status 200, with the raw status
                        // and message.
                        generalHelper.handleErrorResponse(activity, context, response.body().getStatus(), response.body().getMessage());
                    }
                }
                // Dismissal runs whether or not a body arrived. Any exception it throws is printed
                // and swallowed so the callback still finishes.
                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ForgotPwdResponse> call, Throwable t) {
                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A transport failure is only printed to standard output, so the user sees the
                // dialog close with no message.
                System.out.println("Something with forgot pwd otp error -- " + t.getMessage());
            }
        });
    }

    /**
     * Logs the user out locally. Each profile key is reset to "", the flag-like keys to "false"
     * and isUserLoggedIn to false, together with the access token, the three stored id lists and
     * the role.
     */
    private void clearUserData() {
        generalHelper.putStringPref(AppConstants.loggedInUserMongoId, "");
        generalHelper.putStringPref(AppConstants.loggedInUserFirstName, "");
        generalHelper.putStringPref(AppConstants.loggedInUserLastName, "");
        generalHelper.putStringPref(AppConstants.loggedInUserEmail, "");
        generalHelper.putStringPref(AppConstants.loggedInUserIsBlock, "false");
        generalHelper.putStringPref(AppConstants.loggedInUserOrganisationName, "");
        generalHelper.putStringPref(AppConstants.loggedInUserIsEmail, "false");
        generalHelper.putStringPref(AppConstants.loggedInUserIsPhone, "false");
        generalHelper.putStringPref(AppConstants.loggedInUserCountry, "");
        generalHelper.putStringPref(AppConstants.loggedInUserState, "");
        generalHelper.putStringPref(AppConstants.loggedInUserCity, "");
        generalHelper.putStringPref(AppConstants.loggedInUserPhoneCode, "");
        generalHelper.putStringPref(AppConstants.loggedInUserMobile, "");
        generalHelper.putStringPref(AppConstants.loggedInUserDesignation, "");
        generalHelper.putStringPref(AppConstants.loggedInUserGender, "");
        generalHelper.putStringPref(AppConstants.loggedInUserProfileOrg, "");
        generalHelper.putStringPref(AppConstants.loggedInUserProfileThumb, "");
        generalHelper.putStringPref(AppConstants.loggedInUserId, "");
        generalHelper.putStringPref(AppConstants.loggedInUserAbout, "");
        generalHelper.putStringPref(AppConstants.loggedInUserLookingFor, "");
        generalHelper.putStringPref(AppConstants.loggedInUserOffering, "");
        generalHelper.putStringPref(AppConstants.loggedInUserIndustry, "");
        generalHelper.putStringPref(AppConstants.loggedInUserActivityLevel, "");
        generalHelper.putStringPref(AppConstants.accessToken, "");
        generalHelper.putStringPref(AppConstants.loggedInUserNext, "");
        generalHelper.putBooleanPref(AppConstants.isUserLoggedIn, false);
        generalHelper.putStringPref("offering_ids", "");
        generalHelper.putStringPref("looking_for_ids", "");
        generalHelper.putStringPref("industry_editprofile_ids", "");
        generalHelper.putStringPref(AppConstants.loggedInRole, "");

        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity, so back navigation from LoginActivity does not reach the screens closed
        // here.
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deactivate_account);

        activity = this;
        context = getApplicationContext();

        generalHelper = new GeneralHelper(this);

        // These three values must be set before initViews, which reads eventColor and both
        // typefaces.
        eventColor = generalHelper.getStringPref(AppConstants.eventColor);
        lightMediumTypeface = generalHelper.loadFont(AppConstants.robotoLightMediumFont);
        regularTypeface = generalHelper.loadFont(AppConstants.robotoRegularFont);

        //setting color of the status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // On API 21 and later the status bar takes the event colour. eventColor must be a
            // string that Color.parseColor accepts, or it throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // clear FLAG_TRANSLUCENT_STATUS flag:
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // finally change the color
                window.setStatusBarColor(Color.parseColor(eventColor));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }

        initViews();

        // The info text is a lead-in in a fixed colour followed by a link phrase; only the link
        // phrase carries the ClickableSpan.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString leadIn = new SpannableString("If you are signed in through Facebook, Linkedin or Google please ");
        leadIn.setSpan(new ForegroundColorSpan(Color.parseColor("#A2000000")), 0, leadIn.length(), 0);
        builder.append(leadIn);
        SpannableString passwordLink = new SpannableString("create an account password first.");
        passwordLink.setSpan(new ForegroundColorSpan(Color.parseColor(eventColor)), 0, passwordLink.length(), 0);
        // Tapping the phrase requests an OTP for the email stored at login.
        passwordLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String userEmail = generalHelper.getStringPref(AppConstants.loggedInUserEmail);
                sendPasswordOtp(userEmail);
            }

            // Removes the default link underline and forces the event colour, overriding the link
            // colour the TextView would otherwise apply.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor(eventColor));
            }
        }, 0, passwordLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(passwordLink);
        tvInfo.setText(builder, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod routes taps to the ClickableSpan, and the transparent highlight hides
        // the press highlight.
        tvInfo.setMovementMethod(LinkMovementMethod.getInstance());
        tvInfo.setHighlightColor(Color.TRANSPARENT);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is rejected. The password is not trimmed, so a field holding
                // only spaces still reaches deactivateAccount.
                if (!etPassword.getText().toString().isEmpty()) {
                    deactivateAccount();
                } else {
                    final ViewGroup v1 = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(v1, context.getResources().getString(R.string.password_confirm_pass_blank_reset_pass_msg));
                }
            }
        });
    }

    /**
     * Sends the password unmodified. When no network is available, the method returns without
     * showing anything.
     */
    public void deactivateAccount() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.password = etPassword.getText().toString();
            // show() is wrapped so that any exception from it is printed and the request is still
            // sent.
            try {
                loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            apiRequestManager.requestMainResponseAlt(activity, "deactivate_profile", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    try {
                        loadingDialog.dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (mainResponse != null) {
                        // On status 200, the server message is shown if present, then the Facebook
                        // session is logged out and clearUserData ends the local session and moves
                        // to LoginActivity.
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getMessage() != null && !mainResponse.getMessage().isEmpty()) {
                                final ViewGroup v1 = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                generalHelper.showToast(v1, mainResponse.getMessage());
                            }
                            LoginActivity.logoutFacebook(getApplicationContext());
                            clearUserData();
                        } else {
                            // String concatenation turns a null message into "null" before it
                            // reaches handleErrorResponse.
                            generalHelper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }
                    }
                }

                // An error only closes the dialog; the error message is not shown to the user.
                @Override
                public void onError(String message) {
                    try {
                        loadingDialog.dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Creates the shared dialog and the ApiRequestManager that deactivateAccount uses, so that
     * method must not run before this one.
     */
    public void initViews() {
        loadingDialog = new LoadingDialog(this, false);
        loadingDialog.setCancelable(false);
        apiRequestManager = ApiRequestManager.getInstance(context);

        toolbar = findViewById(R.id.toolbar_create_post);
        tvToolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        tvToolbarTitle.setText("Deactivate Account");
        tvToolbarTitle.setTypeface(regularTypeface);
        toolbar.setBackgroundColor(Color.parseColor(eventColor));
        setSupportActionBar(toolbar);
        // Enables the up arrow; the listener below routes its click to onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        etPassword = findViewById(R.id.etPassword);
        passwordActive = findViewById(R.id.passwordActive);
        passwordInactive = findViewById(R.id.passwordInactive);
        inputPassword = findViewById(R.id.inputPassword);
        tvInfo = findViewById(R.id.tvInfo);
        btnSave = findViewById(R.id.btnSave);
        btnSave.setTypeface(lightMediumTypeface);
        // The button, the active underline, the floating hint and the hint text all take the event
        // colour.
        btnSave.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        passwordActive.setBackgroundColor(Color.parseColor(eventColor));
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), inputPassword);
        etPassword.setHintTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        final Animation scaleTextAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_text);
        // A focus change swaps which underline is visible and plays the scale_text animation on
        // the one that becomes visible.
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    passwordInactive.setVisibility(View.GONE);
                    passwordActive.setVisibility(View.VISIBLE);
                    passwordActive.startAnimation(scaleTextAnimation);
                } else {
                    passwordInactive.setVisibility(View.VISIBLE);
                    passwordActive.setVisibility(View.GONE);
                    passwordInactive.startAnimation(scaleTextAnimation);
                }
            }
        });
    }
}
