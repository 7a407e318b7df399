/*
 * Lets a signed-in user change their password by entering the current, new and confirmation
 * values, and offers a tappable sentence that emails a reset OTP and opens the OTP screen.
 * onCreate reads the theme color and fonts from preferences, styles the window, then calls
 * initViews, which binds every view before the info text and the save listener are attached. The
 * save button checks the three fields in a fixed order and calls changePassword, which posts
 * through ApiRequestManager and closes the screen after a delay on success. Focus changes on the
 * inputs swap each field's inactive and active underline views.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.forgotpwd.ForgotPwdResponse;
import com.torritra.reponsemodels.MainResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnFocusChangeListener so the activity itself can be registered on all three password
 * inputs in initViews.
 */
public class ResetPasswordActivity extends AppCompatActivity implements View.OnFocusChangeListener {

    private Button saveButton;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private TextView infoText;
    private EditText currentPasswordInput;
    private EditText newPasswordInput;
    private EditText confirmPasswordInput;
    private TextInputLayout currentPasswordLayout;
    private TextInputLayout newPasswordLayout;
    private TextInputLayout confirmPasswordLayout;
    private Typeface titleTypeface;
    private Typeface buttonTypeface;
    /**
     * Each field has an inactive/active pair; after any focus change on that field exactly one of
     * the two is visible.
     */
    private View currentPasswordInactiveView;
    private View currentPasswordActiveView;
    private View newPasswordInactiveView;
    private View newPasswordActiveView;
    private View confirmPasswordInactiveView;
    private View confirmPasswordActiveView;
    /**
     * Created once in initViews and reused by changePassword; requestPasswordReset builds its own
     * separate dialog instead.
     */
    private LoadingDialog progressDialog;
    /**
     * Color string read from preferences in onCreate and parsed with Color.parseColor wherever the
     * toolbar, status bar, button, underlines or link are tinted.
     */
    private String themeColor;
    private GeneralHelper generalHelper;
    private Activity hostActivity;
    private Context appContext;
    /**
     * Shared request manager obtained in initViews; only changePassword uses it.
     */
    private ApiRequestManager apiManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);

        hostActivity = this;
        appContext = getApplicationContext();

        generalHelper = new GeneralHelper(this);

        // Must be read before initViews, because initViews parses this value for the toolbar,
        // button and active underlines.
        themeColor = generalHelper.getStringPref(AppConstants.eventColor);

        // Both typefaces are loaded before initViews applies them to the toolbar title and save
        // button; moving this after initViews would apply unset fields.
        buttonTypeface = generalHelper.loadFont(AppConstants.robotoLightMediumFont);
        titleTypeface = generalHelper.loadFont(AppConstants.robotoRegularFont);

        // On API 16 and up, content is laid out behind the system bars; on 21 and up the
        // translucent status flag is cleared and the bar is painted with the theme color.
        if (Build.VERSION.SDK_INT >= 16) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // setStatusBarColor exists only from API 21, which is why it sits inside the inner
                // version check.
                window.setStatusBarColor(Color.parseColor(themeColor));
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        // infoText and saveButton are bound here, so this call must come before the spannable text
        // and click listener below use them.
        initViews();

        SpannableStringBuilder ssb = new SpannableStringBuilder();

        // The info sentence is built from two parts: a gray lead-in and a theme-colored tail that
        // acts as a link.
        SpannableString ss1 = new SpannableString("If you are signed in through Facebook, Linkedin or Google please ");
        ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#A2000000")), 0, ss1.length(), 0);
        ssb.append(ss1);

        SpannableString ss2 = new SpannableString("create an account password first.");
        ss2.setSpan(new ForegroundColorSpan(Color.parseColor(themeColor)), 0, ss2.length(), 0);
        // The clickable span covers the whole second part, so a tap anywhere on that phrase
        // triggers the reset request.
        ss2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Sends a reset OTP to the signed-in user's email
                String emailId = generalHelper.getStringPref(AppConstants.loggedInUserEmail);
                // The address comes from stored preferences, not from any field on this screen.
                requestPasswordReset(emailId);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor(themeColor));
            }
        }, 0, ss2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.append(ss2);

        infoText.setText(ssb, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps; the transparent
        // highlight hides the press flash on the phrase.
        infoText.setMovementMethod(LinkMovementMethod.getInstance());
        infoText.setHighlightColor(Color.TRANSPARENT);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // First child of the activity's content frame, passed to showToast as the parent
                // for the message.
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) hostActivity
                        .findViewById(android.R.id.content)).getChildAt(0);

                // Checks run in order: current empty, then new and confirm both empty, then
                // confirm empty, then new empty, then equality. For example current "a", new ""
                // and confirm "x" passes the first three checks and stops at the new-empty
                // message. Equality is exact and untrimmed, so "abc " and "abc" do not match.
                if (currentPasswordInput.getText().toString().equals("")) {
                    generalHelper.showToast(viewGroup, appContext.getResources().getString(R.string.password_blank_reset_pass_msg));
                } else if (confirmPasswordInput.getText().toString().equals("") && newPasswordInput.getText().toString().equals(""))
                    generalHelper.showToast(viewGroup, appContext.getResources().getString(R.string.password_confirm_pass_blank_reset_pass_msg));
                else if (confirmPasswordInput.getText().toString().equals(""))
                    generalHelper.showToast(viewGroup, appContext.getResources().getString(R.string.confirm_pass_blank_reset_pass_msg));
                else if (newPasswordInput.getText().toString().equals(""))
                    generalHelper.showToast(viewGroup, appContext.getResources().getString(R.string.new_pass_blank_reset_pass_msg));
                else if (newPasswordInput.getText().toString().equals(confirmPasswordInput.getText().toString()))
                    changePassword();
                else
                    generalHelper.showToast(viewGroup, appContext.getResources().getString(R.string.password_confirm_pass_not_match_reset_pass_msg));

            }
        });
    }

    /**
     * Shows a non-cancelable dialog, posts the email to forgotPassword via Retrofit, and on a
     * "200" status opens OTPActivity with the email and cameFrom "forgotPwd". The dialog is
     * dismissed in both onResponse and onFailure.
     */
    private void requestPasswordReset(String emailId) {
        LoadingDialog dialog = new LoadingDialog(this, false);
        dialog.setCancelable(false);
        dialog.show();

        BodyParameterClass bpc = new BodyParameterClass(generalHelper);
        bpc.email = emailId;

        // Builds a fresh Retrofit service from ApiClient rather than going through apiManager as
        // changePassword does.
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);

        Call<ForgotPwdResponse> call = apiService.forgotPassword(bpc);
        call.enqueue(new Callback<ForgotPwdResponse>() {
            @Override
            public void onResponse(Call<ForgotPwdResponse> call, Response<ForgotPwdResponse> response) {

                if (response != null && response.body() != null) {

                    // Each update field is turned into a string, with null becoming empty, before
                    // being handed to checkAppUpdate along with the link and button title.
                    String flagStr = (response.body().getFlag() != null) ? "" + response.body().getFlag() : "";

                    String title = (response.body().getTitle() != null) ? "" + response.body().getTitle() : "";
                    String message = (response.body().getMessage() != null) ? "" + response.body().getMessage() : "";
                    String link = (response.body().getLink() != null) ? "" + response.body().getLink() : "";
                    String buttonTitle = (response.body().getButtonTitle() != null) ? "" + response.body().getButtonTitle() : "";
                    generalHelper.checkAppUpdate(ResetPasswordActivity.this, flagStr, link, title, message, buttonTitle);

                    String status = response.body().getStatus();

                    // Status is compared as text, case-insensitively, against "200".
                    if (status.equalsIgnoreCase("200")) {
                        Intent intent = new Intent(ResetPasswordActivity.this, OTPActivity.class);
                        intent.putExtra("emailId", emailId);
                        intent.putExtra("cameFrom", "forgotPwd");
                        startActivity(intent);
                    }
                    // Runs for every response body, including after OTPActivity was started on
                    // "200"; what it does with each status is decided by GeneralHelper.
                    generalHelper.handleErrorResponse(hostActivity, appContext, response.body().getStatus(), response.body().getMessage());
                }

                // isShowing guards dismiss, which runs whether or not a body arrived.
                if (dialog.isShowing())
                    dialog.dismiss();
            }

            @Override
            public void onFailure(Call<ForgotPwdResponse> call, Throwable t) {
                if (dialog.isShowing())
                    dialog.dismiss();
                // Failures are only printed to standard output; the user sees no message beyond
                // the dialog closing.
                System.out.println("Something with forgot pwd otp error -- " + t.getMessage());
            }
        });
    }


    /**
     * Loads the scale animation on each call, swaps the visibility pair that matches the focused
     * input's id, and animates whichever view has just become visible. Ids other than the three
     * inputs are ignored.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.scale_text);

        switch (view.getId()) {
            case R.id.etCurrentPassword:
                if (hasFocus) {
                    currentPasswordInactiveView.setVisibility(View.GONE);
                    currentPasswordActiveView.setVisibility(View.VISIBLE);
                    currentPasswordActiveView.startAnimation(anim);
                } else {
                    currentPasswordInactiveView.setVisibility(View.VISIBLE);
                    currentPasswordActiveView.setVisibility(View.GONE);
                    currentPasswordInactiveView.startAnimation(anim);
                }
                break;
            case R.id.etNewPassword:
                if (hasFocus) {
                    newPasswordInactiveView.setVisibility(View.GONE);
                    newPasswordActiveView.setVisibility(View.VISIBLE);
                    newPasswordActiveView.startAnimation(anim);
                } else {
                    newPasswordInactiveView.setVisibility(View.VISIBLE);
                    newPasswordActiveView.setVisibility(View.GONE);
                    newPasswordInactiveView.startAnimation(anim);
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
            default:
                break;
        }
    }

    public void initViews() {

        progressDialog = new LoadingDialog(this, false);
        progressDialog.setCancelable(false);

        apiManager = ApiRequestManager.getInstance(getApplicationContext());

        // The toolbar gets a fixed title, the theme color background and an up arrow that routes
        // to onBackPressed.
        toolbar = findViewById(R.id.toolbar_create_post);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Reset Password");
        toolbarTitle.setTypeface(titleTypeface);
        toolbar.setBackgroundColor(Color.parseColor(themeColor));
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar just installed by setSupportActionBar on the
        // previous line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        infoText = findViewById(R.id.tvInfo);
        saveButton = findViewById(R.id.btnSave);

        currentPasswordInput = findViewById(R.id.etCurrentPassword);
        newPasswordInput = findViewById(R.id.etNewPassword);
        confirmPasswordInput = findViewById(R.id.etConfirmPassword);

        saveButton.setBackgroundColor(Color.parseColor(themeColor));
        saveButton.setTypeface(buttonTypeface);

        currentPasswordLayout = findViewById(R.id.inputCurrentPassword);
        newPasswordLayout = findViewById(R.id.inputNewPassword);
        confirmPasswordLayout = findViewById(R.id.inputConfirmPassword);

        currentPasswordInactiveView = findViewById(R.id.currentPasswordInactive);
        currentPasswordActiveView = findViewById(R.id.currentPasswordActive);
        newPasswordInactiveView = findViewById(R.id.newPasswordInactive);
        newPasswordActiveView = findViewById(R.id.newPasswordActive);
        confirmPasswordInactiveView = findViewById(R.id.confirmPasswordInactive);
        confirmPasswordActiveView = findViewById(R.id.confirmPasswordActive);

        currentPasswordActiveView.setBackgroundColor(Color.parseColor(themeColor));
        newPasswordActiveView.setBackgroundColor(Color.parseColor(themeColor));
        confirmPasswordActiveView.setBackgroundColor(Color.parseColor(themeColor));

        // Hint colors re-read the preference each time instead of using themeColor, so they match
        // it as long as the stored value is unchanged since onCreate.
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), currentPasswordLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), newPasswordLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), confirmPasswordLayout);

        currentPasswordInput.setHintTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        newPasswordInput.setHintTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        confirmPasswordInput.setHintTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        // Listeners are attached last, after all six underline views are bound, because
        // onFocusChange touches them directly.
        confirmPasswordInput.setOnFocusChangeListener(this);
        newPasswordInput.setOnFocusChangeListener(this);
        currentPasswordInput.setOnFocusChangeListener(this);
    }

    /**
     * Does nothing and shows no message when the network is unavailable. Otherwise sends current,
     * new and confirm values as "change_password" through apiManager and handles the reply on the
     * listener.
     */
    public void changePassword() {
        if (NetworkUtils.isNetworkAvailable(appContext)) {
            try {
                // An exception from showing the dialog is printed and the request still proceeds.
                progressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

            BodyParameterClass bpc = new BodyParameterClass(generalHelper);
            bpc.current = currentPasswordInput.getText().toString();
            bpc.newPassword = newPasswordInput.getText().toString();
            bpc.confirmPassword = confirmPasswordInput.getText().toString();

            apiManager.requestMainResponseAlt(hostActivity, "change_password", bpc, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A null response only dismisses the dialog; no message is shown and the
                    // screen stays open.
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            // When the data is present and the message is non-empty, this block
                            // shows the message and the block below shows it again.
                            if (mainResponse.getData() != null) {
                                System.out.println("Something with forgot pwd response -" + " " + mainResponse.getStatus());
                                if (mainResponse.getMessage() != null && !mainResponse.getMessage().isEmpty()) {
                                    ViewGroup group = (ViewGroup) ((ViewGroup) hostActivity
                                            .findViewById(android.R.id.content)).getChildAt(0);
                                    generalHelper.showToast(group, mainResponse.getMessage());
                                }
                            }
                            // finish is scheduled only when a non-empty message arrives; a 200
                            // status with an empty message leaves the screen open.
                            if (mainResponse.getMessage() != null && !mainResponse.getMessage().isEmpty()) {
                                ViewGroup group = (ViewGroup) ((ViewGroup) hostActivity
                                        .findViewById(android.R.id.content)).getChildAt(0);
                                generalHelper.showToast(group, mainResponse.getMessage());
                                // The 1800 ms delay keeps the message on screen before finish
                                // closes the activity.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 1800);
                            }
                        } else {
                            // Status and message are converted with string concatenation, so a
                            // null message reaches handleErrorResponse as the text "null".
                            generalHelper.handleErrorResponse(hostActivity, appContext, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }
                    }
                }

                // The error text is ignored; only the dialog is dismissed, leaving the fields as
                // they were for another attempt.
                @Override
                public void onError(String message) {
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
