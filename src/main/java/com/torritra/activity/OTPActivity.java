/*
 * Collects a one-time code or password for login or password reset and submits it to one of three
 * request classes, choosing by the cameFrom extra and the stored OTP preferences. onCreate reads
 * the intent extras and the shared chat socket, then initViews styles the screen, starts a
 * 30-second resend countdown and hooks every view to onClick and to four TextWatchers that move
 * focus between the code boxes. Digit and delete taps in onClick write into the focused box, the
 * watchers react by resizing the box and moving focus, and the done button joins the four boxes
 * into one code. The three listener fields get the request results and open the next screen. On a
 * login with no onboarding pending, the socket is reconnected so that connectListener can emit the
 * community payload. initViews reads generalHelper, window, cameFrom and emailId, so onCreate must
 * set them before calling it.
 */
package com.torritra.activity;

import android.content.Context;
import io.socket.emitter.Emitter;
import io.socket.client.Socket;
import com.bumptech.glide.Glide;
import retrofit2.Call;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.ApiService;
import com.torritra.api.EmailOtpLoginRequest;
import com.torritra.api.OtpLoginRequest;
import com.torritra.api.SetPasswordRequest;
import com.torritra.application.ChatApplication;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.forgotpwd.ForgotPwdResponse;
import com.torritra.models.loginAndSignup.LoginAndSignupResponse;
import com.torritra.models.statecall.StateCallResponse;

import java.text.DecimalFormat;

import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class OTPActivity extends AppCompatActivity
        implements View.OnClickListener {
    /**
     * Identifier from the "emailId" extra, which is null when that extra is missing. It is sent as
     * the email or as otp_id in every request, shown in bold in the prompt, and passed on to the
     * next screen.
     */
    private String emailId;
    /**
     * Holds the four-digit code joined on the last submit, so that emailOtpListener can pass it to
     * ConfirmPassword once the reset call returns.
     */
    private String otp;
    private GeneralHelper generalHelper;
    private EditText otpBox1;
    private EditText otpBox2;
    private EditText otpBox3;
    private EditText otpBox4;
    private Button digit0Button;
    private Button digit1Button;
    private Button digit2Button;
    private Button digit3Button;
    private Button digit4Button;
    private Button digit5Button;
    private Button digit6Button;
    private Button digit7Button;
    private Button digit8Button;
    private Button digit9Button;
    private Button doneButton;
    private ImageView viewPasswordButton;
    private TextView enterEmailText;
    private TextView resendText;
    private TextView resendText2;
    private TextView cancelText;
    private TextView incorrectEmailText;
    private Typeface typeface;
    private LinearLayout emailLayout;
    private LinearLayout mainLayout;
    private LinearLayout torritraLayout;
    private LinearLayout backLayout;
    private LinearLayout otpLayout;
    private TableLayout passwordTable;
    private EditText passwordField;
    private ImageView eventLogo;
    /**
     * Launch source from the "cameFrom" extra. "login" picks the login branches in initViews and
     * onClick, "deactivate_account" hides the incorrect-email link, and any other value, including
     * the empty default, takes the password-reset path.
     */
    private String cameFrom = "";
    private ImageView backButton;
    private ImageView deleteButton;
    private RelativeLayout screenLayout;
    private View passwordActiveView;
    private View passwordInactiveView;
    private Window window;
    private String phoneCode;
    /**
     * One-shot message from the "msgToDisplay" extra. initViews shows it as a toast and then
     * empties it, so it is not shown again if initViews runs a second time.
     */
    private String messageToDisplay = "";
    /**
     * Masking state for passwordField: 1 while masked and 0 while shown. The view-password tap
     * flips it and swaps the icon to match.
     */
    private int passwordVisibility = 1;
    /**
     * Set by the delete key just before it clears a box. The TextWatchers read it to tell a
     * deletion apart from other emptying of a box. The watchers of boxes two to four reset it
     * after they move focus, while box one's watcher leaves it set.
     */
    private boolean deletePressed = false;
    private TextInputLayout passwordLayout;
    /**
     * Socket shared through ChatApplication, so connecting or disconnecting it here affects every
     * other user of that application-wide instance.
     */
    private Socket chatSocket;

    /**
     * Converts density-independent pixels to whole pixels, adding 0.5 so the int cast rounds to
     * the nearest pixel. For example, at density 2.75, 15 dp gives 41.25 + 0.5 = 41.75, which
     * becomes 41, and 11 dp gives 30.25 + 0.5 = 30.75, which becomes 30.
     */
    private int dpToPx(Context context, float dp) {
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Binds and styles every view, then sets the visible layout for one of three cases: login with
     * a predefined OTP, login otherwise, and any non-login source. It also registers the click,
     * focus, text and layout listeners that drive the rest of the screen. Visibility is set more
     * than once, and the cameFrom block near the end has the final say.
     */
    private void initViews() {
        new ApiRequestManager(getApplicationContext());
        // The regular font loaded here is applied to the prompt, links, keypad buttons and code
        // boxes.
        typeface = generalHelper.loadFont(AppConstants.robotoRegularFont);
        generalHelper.loadFont(AppConstants.robotBoldFont);
        screenLayout = findViewById(R.id.relativeOTPScreen);
        backButton = findViewById(R.id.ivBackButton);
        deleteButton = findViewById(R.id.ivDeleteButton);
        doneButton = findViewById(R.id.btnDone);
        passwordLayout = findViewById(R.id.input_layout_password);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // eventColor preference must hold a valid color string such as a hex value.
        doneButton.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        doneButton.setTypeface(typeface);
        enterEmailText = findViewById(R.id.tvEnterEmail);
        cancelText = findViewById(R.id.tvCancel);
        incorrectEmailText = findViewById(R.id.tvIncorrectEmail);
        viewPasswordButton = findViewById(R.id.ivViewPassword);
        passwordInactiveView = findViewById(R.id.passwordInactive);
        passwordActiveView = findViewById(R.id.passwordActive);
        if (generalHelper.getStringPref(AppConstants.isOtpLogin).equalsIgnoreCase("YES")) {
            if (generalHelper.getStringPref(AppConstants.otpType).equalsIgnoreCase("predefined")) {

            } else if (generalHelper.getStringPref(AppConstants.otpType).equalsIgnoreCase("automate")) {

            }
        }
        // The label is set to LOGIN here and again in both login branches below, so it reads LOGIN
        // on the reset path as well.
        doneButton.setText("LOGIN");
        // Only the "deactivate_account" source hides the incorrect-email link at this point. The
        // login-with-predefined-OTP branch below hides it again regardless.
        if (cameFrom.equals("deactivate_account")) {
            incorrectEmailText.setVisibility(View.GONE);
        } else {
            incorrectEmailText.setVisibility(View.VISIBLE);
        }
        // The toast is attached to the first child of the content view, the same root used by
        // every other toast on this screen.
        if (messageToDisplay != null && !messageToDisplay.equals("")) {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            generalHelper.showToast(viewGroup, messageToDisplay);
            messageToDisplay = "";
        }
        digit0Button = findViewById(R.id.tv0);
        digit1Button = findViewById(R.id.tv1);
        digit2Button = findViewById(R.id.tv2);
        digit3Button = findViewById(R.id.tv3);
        digit4Button = findViewById(R.id.tv4);
        digit5Button = findViewById(R.id.tv5);
        digit6Button = findViewById(R.id.tv6);
        digit7Button = findViewById(R.id.tv7);
        digit8Button = findViewById(R.id.tv8);
        digit9Button = findViewById(R.id.tv9);
        resendText = findViewById(R.id.tvResend);
        resendText2 = findViewById(R.id.tvResend2);
        // Locks resending for 30 seconds from screen start and ticks once per second. Resend
        // requests in onClick check for the "Resend OTP" text that onFinish writes, so the label
        // itself acts as the gate.
        new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds come from integer division and are padded to two digits. For
                // example, 29400 ms left gives 29, shown as "Resend In: 00:29", and 5400 ms gives
                // 5, shown as "00:05".
                resendText.setText("Resend In: 00:" + new DecimalFormat("00").format(millisUntilFinished / 1000));
                resendText2.setText("Resend In: 00:" + new DecimalFormat("00").format(millisUntilFinished / 1000));
                resendText.setClickable(false);
                resendText2.setClickable(false);
            }

            @Override
            public void onFinish() {
                // onClick compares the label against this exact text, ignoring case, before it
                // sends a resend request, so any change to the wording must be made in both
                // places.
                resendText.setText("Resend OTP");
                resendText2.setText("Resend OTP");
                resendText.setClickable(true);
                resendText2.setClickable(true);
            }
        }.start();

        emailLayout = findViewById(R.id.linearEmail);
        mainLayout = findViewById(R.id.linearMain);
        torritraLayout = findViewById(R.id.linear_Torritra);
        backLayout = findViewById(R.id.linearBackButton);
        otpLayout = findViewById(R.id.linearOTPBox);
        passwordField = findViewById(R.id.etPassword);
        passwordTable = findViewById(R.id.tablePasswordBox);
        eventLogo = findViewById(R.id.ivEventLogo);
        // The active underline, hint, floating hint and cursor of the password field all take the
        // event color. This adds further places where an invalid color string would throw.
        passwordActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        passwordField.setHintTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), passwordLayout);
        generalHelper.setCursorColor(passwordField, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        // The logo URL is built as logoUrl + organizerId + "/300/" + the logo file name. For
        // example, organizer "42" and logo "a.png" give logoUrl + "42/300/a.png".
        String eventLogoUrl = AppConstants.logoUrl + generalHelper.getStringPref(AppConstants.organizerId) + "/" + "300" + "/" + generalHelper.getStringPref(AppConstants.eventLogoForLogin);
        Glide.with(this).load(eventLogoUrl).into(eventLogo);
        doneButton.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        enterEmailText.setTypeface(typeface);
        incorrectEmailText.setTypeface(typeface);
        cancelText.setTypeface(typeface);
        digit0Button.setTypeface(typeface);
        digit1Button.setTypeface(typeface);
        digit2Button.setTypeface(typeface);
        digit3Button.setTypeface(typeface);
        digit4Button.setTypeface(typeface);
        digit5Button.setTypeface(typeface);
        digit6Button.setTypeface(typeface);
        digit7Button.setTypeface(typeface);
        digit8Button.setTypeface(typeface);
        digit9Button.setTypeface(typeface);
        otpBox1 = findViewById(R.id.etotp1);
        otpBox2 = findViewById(R.id.etotp2);
        otpBox3 = findViewById(R.id.etotp3);
        otpBox4 = findViewById(R.id.etotp4);
        // Gives box one focus on API 26 and above. The digit keys write only into a focused box
        // and ignore taps when no box has focus.
        if (Build.VERSION.SDK_INT >= 26) {
            otpBox1.requestFocus();
        }
        otpBox1.setTypeface(typeface);
        otpBox2.setTypeface(typeface);
        otpBox3.setTypeface(typeface);
        otpBox4.setTypeface(typeface);
        incorrectEmailText.setOnClickListener(this);
        resendText.setOnClickListener(this);
        resendText2.setOnClickListener(this);
        digit0Button.setOnClickListener(this);
        digit1Button.setOnClickListener(this);
        digit2Button.setOnClickListener(this);
        digit3Button.setOnClickListener(this);
        digit4Button.setOnClickListener(this);
        digit5Button.setOnClickListener(this);
        digit6Button.setOnClickListener(this);
        digit7Button.setOnClickListener(this);
        digit8Button.setOnClickListener(this);
        digit9Button.setOnClickListener(this);
        otpLayout.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        incorrectEmailText.setOnClickListener(this);
        viewPasswordButton.setOnClickListener(this);
        // One scale animation plays on whichever underline becomes visible when passwordField
        // gains or loses focus.
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_text);
        passwordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    passwordInactiveView.setVisibility(View.GONE);
                    passwordActiveView.setVisibility(View.VISIBLE);
                    passwordActiveView.startAnimation(loadAnimation);
                } else {
                    passwordInactiveView.setVisibility(View.VISIBLE);
                    passwordActiveView.setVisibility(View.GONE);
                    passwordInactiveView.startAnimation(loadAnimation);
                }
            }
        });
        // With otpLogin set to "true", the cancel link reads "Use password", and onClick finishes
        // the screen for that label. An isLogin extra of "true" changes it to "Cancel", which
        // onClick does nothing for.
        if (generalHelper.getStringPref(AppConstants.otpLogin).equalsIgnoreCase("true")) {
            cancelText.setText("Use password");
            if (getIntent().getStringExtra("isLogin") != null && getIntent().getStringExtra("isLogin").equalsIgnoreCase("true")) {
                cancelText.setText("Cancel");
            }
        }
        // Stops the system keyboard from opening on the code boxes, so digits can enter them only
        // through the on-screen keypad handled in onClick.
        if (Build.VERSION.SDK_INT >= 21) {
            otpBox1.setShowSoftInputOnFocus(false);
            otpBox2.setShowSoftInputOnFocus(false);
            otpBox3.setShowSoftInputOnFocus(false);
            otpBox4.setShowSoftInputOnFocus(false);
        }
        // For "other" or "others" ID types, the field is labelled PASSWORD and the email prompt is
        // hidden. Every other type shows the prompt and labels the field OTP. The second resend
        // label is hidden in both cases and is shown later only by the login branch for a
        // predefined OTP.
        if (generalHelper.getStringPref(AppConstants.optIdType).equalsIgnoreCase("other") || generalHelper.getStringPref(AppConstants.optIdType).equalsIgnoreCase("others")) {
            passwordLayout.setHint("PASSWORD");
            enterEmailText.setVisibility(View.GONE);
            resendText2.setVisibility(View.GONE);
        } else {
            enterEmailText.setVisibility(View.VISIBLE);
            resendText2.setVisibility(View.GONE);
            passwordLayout.setHint("OTP");
        }
        // Html.fromHtml renders emailId in bold. If the extra was missing, string concatenation
        // makes the prompt end with the text "null".
        enterEmailText.setText(Html.fromHtml(("Please enter the One time password sent to " + "<b>" + emailId + "</b>")));
        // When box one is filled, it expands to wrap its digit and hands focus to box two. When it
        // is emptied, it shrinks back to a dot and keeps focus only if the delete key caused the
        // change. For example, tapping 7 with box one focused sets "7" and moves focus to box two.
        otpBox1.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                EditText editText;
                if (editable.toString().isEmpty()) {
                    if (Build.VERSION.SDK_INT < 16) {
                        return;
                    }
                    // An empty box is drawn as a 15 by 15 dp dot with 11, 12, 11 and 13 dp
                    // margins, and a filled box wraps its content with 10 dp side margins. All
                    // four watchers use these sizes.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpToPx(OTPActivity.this, 15), dpToPx(OTPActivity.this, 15));
                    layoutParams.setMargins(dpToPx(OTPActivity.this, 11), dpToPx(OTPActivity.this, 12), dpToPx(OTPActivity.this, 11), dpToPx(OTPActivity.this, 13));
                    otpBox1.setLayoutParams(layoutParams);
                    otpBox1.setBackground(getResources().getDrawable(R.drawable.otp));
                    // Without the delete flag, emptying box one leaves focus where it is. Unlike
                    // the other watchers, this path does not reset deletePressed.
                    if (!deletePressed) {
                        return;
                    }
                    editText = otpBox1;
                } else {
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
                    layoutParams2.setMargins(dpToPx(OTPActivity.this, 10), 0, dpToPx(OTPActivity.this, 10), 0);
                    otpBox1.setLayoutParams(layoutParams2);
                    otpBox1.setBackgroundColor(getResources().getColor(R.color.background));
                    editText = otpBox2;
                }
                editText.requestFocus();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        // When box two is filled, focus moves on to box three. When it is emptied outside a
        // delete, focus goes back to box one.
        otpBox2.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                EditText editText;
                EditText editText2;
                if (editable.toString().isEmpty()) {
                    if (Build.VERSION.SDK_INT < 16) {
                        return;
                    }
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpToPx(OTPActivity.this, 15), dpToPx(OTPActivity.this, 15));
                    layoutParams.setMargins(dpToPx(OTPActivity.this, 11), dpToPx(OTPActivity.this, 12), dpToPx(OTPActivity.this, 11), dpToPx(OTPActivity.this, 13));
                    otpBox2.setLayoutParams(layoutParams);
                    otpBox2.setBackground(getResources().getDrawable(R.drawable.otp));
                    // After a delete, focus falls back to box one only when all four boxes are
                    // empty and otherwise stays on box two. For example, with "1" and "2" entered
                    // and box three focused, delete clears box two, box one still holds "1", and
                    // box two keeps focus.
                    if (deletePressed) {
                        if (otpBox2.getText().toString().isEmpty() && otpBox3.getText().toString().isEmpty() && otpBox4.getText().toString().isEmpty() && otpBox1.getText().toString().isEmpty()) {
                            editText2 = otpBox1;
                        } else {
                            editText2 = otpBox2;
                        }
                        editText2.requestFocus();
                        deletePressed = false;
                        return;
                    }
                    editText = otpBox1;
                } else {
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
                    otpBox2.setLayoutParams(layoutParams2);
                    layoutParams2.setMargins(dpToPx(OTPActivity.this, 10), 0, dpToPx(OTPActivity.this, 10), 0);
                    otpBox2.setBackgroundColor(getResources().getColor(R.color.background));
                    editText = otpBox3;
                }
                editText.requestFocus();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        // When box three is filled, focus moves to box four. When it is emptied outside a delete,
        // focus goes back to box two.
        otpBox3.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                EditText editText;
                EditText editText2;
                if (editable.toString().isEmpty()) {
                    if (Build.VERSION.SDK_INT < 16) {
                        return;
                    }
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpToPx(OTPActivity.this, 15), dpToPx(OTPActivity.this, 15));
                    layoutParams.setMargins(dpToPx(OTPActivity.this, 11), dpToPx(OTPActivity.this, 12), dpToPx(OTPActivity.this, 11), dpToPx(OTPActivity.this, 13));
                    otpBox3.setLayoutParams(layoutParams);
                    otpBox3.setBackground(getResources().getDrawable(R.drawable.otp));
                    if (deletePressed) {
                        // This check covers boxes two to four and not box one, so if boxes two to
                        // four are empty after a delete, focus jumps to box one even when box one
                        // still holds a digit.
                        if (otpBox2.getText().toString().isEmpty() && otpBox3.getText().toString().isEmpty() && otpBox4.getText().toString().isEmpty()) {
                            editText2 = otpBox1;
                        } else {
                            editText2 = otpBox3;
                        }
                        editText2.requestFocus();
                        deletePressed = false;
                        return;
                    }
                    editText = otpBox2;
                } else {
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
                    otpBox3.setLayoutParams(layoutParams2);
                    layoutParams2.setMargins(dpToPx(OTPActivity.this, 10), 0, dpToPx(OTPActivity.this, 10), 0);
                    otpBox3.setBackgroundColor(getResources().getColor(R.color.background));
                    editText = otpBox4;
                }
                editText.requestFocus();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        // Box four is the last box, so filling it keeps focus on itself. Each further digit tap
        // then replaces its content instead of moving on. When it is emptied outside a delete,
        // focus goes back to box three.
        otpBox4.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                EditText editText;
                EditText editText2;
                if (editable.toString().isEmpty()) {
                    if (Build.VERSION.SDK_INT < 16) {
                        return;
                    }
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpToPx(OTPActivity.this, 15), dpToPx(OTPActivity.this, 15));
                    layoutParams.setMargins(dpToPx(OTPActivity.this, 11), dpToPx(OTPActivity.this, 12), dpToPx(OTPActivity.this, 11), dpToPx(OTPActivity.this, 13));
                    otpBox4.setLayoutParams(layoutParams);
                    otpBox4.setBackground(getResources().getDrawable(R.drawable.otp));
                    if (deletePressed) {
                        // After a delete that empties box four, focus goes to box one if boxes two
                        // and three are also empty and otherwise stays on box four.
                        if (otpBox4.getText().toString().isEmpty() && otpBox3.getText().toString().isEmpty() && otpBox2.getText().toString().isEmpty()) {
                            editText2 = otpBox1;
                        } else {
                            editText2 = otpBox4;
                        }
                        editText2.requestFocus();
                        deletePressed = false;
                        return;
                    }
                    editText = otpBox3;
                } else {
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
                    layoutParams2.setMargins(dpToPx(OTPActivity.this, 10), 0, dpToPx(OTPActivity.this, 10), 0);
                    otpBox4.setLayoutParams(layoutParams2);
                    otpBox4.setBackgroundColor(getResources().getColor(R.color.background));
                    editText = otpBox4;
                }
                editText.requestFocus();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        // Sets the final layout. A login with a predefined OTP shows the email layout and hides
        // the code boxes, the first resend label and the password table, so the done button reads
        // passwordField instead. Any other login shows the code boxes, and non-login sources keep
        // the reset layout with the prompt visible.
        if (cameFrom.equalsIgnoreCase("login")) {
            if (generalHelper.getStringPref(AppConstants.otpType).equalsIgnoreCase("predefined")) {
                emailLayout.setVisibility(View.VISIBLE);
                if (generalHelper.getStringPref(AppConstants.optIdType).equalsIgnoreCase("other") || generalHelper.getStringPref(AppConstants.optIdType).equalsIgnoreCase("others")) {
                    enterEmailText.setVisibility(View.GONE);
                    resendText2.setVisibility(View.GONE);
                } else {
                    resendText2.setVisibility(View.VISIBLE);
                }
                incorrectEmailText.setVisibility(View.GONE);
                otpLayout.setVisibility(View.GONE);
                resendText.setVisibility(View.GONE);
                passwordTable.setVisibility(View.GONE);
                doneButton.setText("LOGIN");
                // This is the only branch that makes the root focusable in touch mode, and it is
                // also the only case the global layout listener below acts on.
                screenLayout.setFocusableInTouchMode(true);
            } else {
                emailLayout.setVisibility(View.GONE);
                resendText2.setVisibility(View.GONE);
                doneButton.setText("LOGIN");
                incorrectEmailText.setVisibility(View.VISIBLE);
                otpLayout.setVisibility(View.VISIBLE);
                resendText.setVisibility(View.VISIBLE);
                passwordTable.setVisibility(View.VISIBLE);
                screenLayout.setFocusableInTouchMode(false);
                window.setSoftInputMode(3);
            }
        } else {
            enterEmailText.setVisibility(View.VISIBLE);
            resendText2.setVisibility(View.GONE);
            screenLayout.setFocusableInTouchMode(false);
            window.setSoftInputMode(3);
        }
        // Runs on every layout pass and does something only for a login with a predefined OTP. For
        // example, with a root height of 2000 px and a visible frame bottom of 1200 px, the 800 px
        // gap is more than 300, so the header and back layouts are hidden and the background goes
        // flat. A smaller gap restores the semicircle background and both layouts.
        screenLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (cameFrom.equalsIgnoreCase("login") && generalHelper.getStringPref(AppConstants.otpType).equalsIgnoreCase("predefined")) {
                    Rect rect = new Rect();
                    screenLayout.getWindowVisibleDisplayFrame(rect);
                    int height = screenLayout.getRootView().getHeight();
                    // The soft keyboard counts as open when it hides more than 15% of the root view
                    if ((height - rect.bottom) > height * 0.15d) {
                        mainLayout.setBackgroundColor(getResources().getColor(R.color.background));
                        torritraLayout.setVisibility(View.GONE);
                        backLayout.setVisibility(View.GONE);
                        if (Build.VERSION.SDK_INT >= 21) {
                            window.setStatusBarColor(0);
                            return;
                        }
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= 16) {
                        mainLayout.setBackground(getResources().getDrawable(R.drawable.semicircle_otp));
                    }
                    torritraLayout.setVisibility(View.VISIBLE);
                    backLayout.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= 21) {
                        window.setStatusBarColor(-1);
                    }
                }
            }
        });
    }

    /**
     * Finishes this activity after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Handles every click registered in initViews by view id. The done button submits the entered
     * code or password, the keypad and delete keys edit the code boxes, and the remaining ids
     * handle navigation, password masking and resending.
     */
    @Override
    public void onClick(View view) {
        EditText editText;
        switch (view.getId()) {
            // The done button picks one request. Login with isOtpLogin "yes" and a predefined type
            // sends passwordField's text, and with an automate type it sends the joined code.
            // Login with any other isOtpLogin value sends the code through EmailOtpLoginRequest.
            // Non-login sources send the code through SetPasswordRequest, after a network check.
            // Each request reports back through the matching listener field.
            case R.id.btnDone:
                ViewGroup viewGroup;
                if (cameFrom.equalsIgnoreCase("login")) {
                    if (generalHelper.getStringPref(AppConstants.isOtpLogin).equalsIgnoreCase("yes")) {
                        if (generalHelper.getStringPref(AppConstants.otpType).equalsIgnoreCase("predefined")) {
                            // A blank password shows the custom_otp_blank_msg2 toast instead of
                            // sending a request.
                            if (!passwordField.getText().toString().equalsIgnoreCase("")) {
                                new OtpLoginRequest(this, this, emailId, passwordField.getText().toString(), loginListener);
                                return;
                            }
                            ViewGroup viewGroup2 = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                            generalHelper.showToast(viewGroup2, getResources().getString(R.string.custom_otp_blank_msg2));
                            return;
                        } else if (generalHelper.getStringPref(AppConstants.otpType).equalsIgnoreCase("automate")) {
                            // If any box is empty on the automate path, control leaves the if
                            // chain and reaches the otp_blank_msg toast below. An unknown OTP type
                            // returns without any message.
                            if (!otpBox1.getText().toString().trim().equalsIgnoreCase("") && !otpBox2.getText().toString().trim().equalsIgnoreCase("") && !otpBox3.getText().toString().trim().equalsIgnoreCase("") && !otpBox4.getText().toString().equalsIgnoreCase("")) {
                                // The four boxes are joined in order, so boxes holding "1", "2",
                                // "3" and "4" send "1234". The code is also kept in otp.
                                String enteredOtp = otpBox1.getText().toString().trim() + otpBox2.getText().toString().trim() + otpBox3.getText().toString().trim() + otpBox4.getText().toString().trim();
                                otp = enteredOtp;
                                new OtpLoginRequest(this, this, emailId, enteredOtp, loginListener);
                                return;
                            }
                        } else {
                            return;
                        }
                    } else if (!otpBox1.getText().toString().trim().equalsIgnoreCase("") && !otpBox2.getText().toString().trim().equalsIgnoreCase("") && !otpBox3.getText().toString().trim().equalsIgnoreCase("") && !otpBox4.getText().toString().equalsIgnoreCase("")) {
                        String enteredOtp = otpBox1.getText().toString().trim() + otpBox2.getText().toString().trim() + otpBox3.getText().toString().trim() + otpBox4.getText().toString().trim();
                        otp = enteredOtp;
                        new EmailOtpLoginRequest(this, this, emailId, enteredOtp, otpLoginListener);
                        return;
                    }
                    viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, getResources().getString(R.string.otp_blank_msg));
                    return;
                } else if (otpBox1.getText().toString().trim().equalsIgnoreCase("") || otpBox2.getText().toString().trim().equalsIgnoreCase("") || otpBox3.getText().toString().trim().equalsIgnoreCase("") || otpBox4.getText().toString().equalsIgnoreCase("")) {
                    viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, getResources().getString(R.string.otp_blank_msg1));
                    return;
                } else if (NetworkUtils.isNetworkAvailable(this)) {
                    String enteredOtp = otpBox1.getText().toString().trim() + otpBox2.getText().toString().trim() + otpBox3.getText().toString().trim() + otpBox4.getText().toString().trim();
                    otp = enteredOtp;
                    // The reset request is typed "EMAIL" and sends the code with emailId. Its
                    // result arrives in emailOtpListener.
                    new SetPasswordRequest(this, this, emailOtpListener, "EMAIL", enteredOtp, "", emailId);
                    return;
                } else {
                    NetworkUtils.showNoInternetMessage(this);
                    return;
                }
            case R.id.ivBackButton:
                finish();
                return;
            // The cancel link closes the screen only while it reads "Use password". With the
            // "Cancel" label, tapping it has no effect.
            case R.id.tvCancel:
                if (cancelText.getText().toString().equalsIgnoreCase("Use password")) {
                    finish();
                    return;
                }
                return;
            // The box cleared depends on the focused box. Box one or two clears box one, box three
            // clears box two, and box four clears box three when box four is empty or box four
            // itself when it is not. Clearing a box fires its watcher, which reads deletePressed
            // to decide where focus goes. If no box is focused, nothing is cleared and the flag
            // stays set.
            case R.id.ivDeleteButton:
                // Clears the box before the focused one, or the last box itself while it still holds a digit
                deletePressed = true;
                if (otpBox1.isFocused() || otpBox2.isFocused()) {
                    editText = otpBox1;
                } else if (otpBox3.isFocused()) {
                    editText = otpBox2;
                } else if (otpBox4.getText().toString().isEmpty() && otpBox4.isFocused()) {
                    editText = otpBox3;
                } else if (!otpBox4.isFocused()) {
                    return;
                } else {
                    editText = otpBox4;
                }
                editText.setText("");
                return;
            // Toggles passwordField between its shown and masked input types and swaps the icon to
            // match. The cursor is put back at the end of the text after each switch.
            case R.id.ivViewPassword:
                if (passwordVisibility == 1) {
                    passwordField.setInputType(1);
                    passwordVisibility = 0;
                    viewPasswordButton.setImageDrawable(getResources().getDrawable(R.drawable.passwordhide_icon));
                    passwordField.setSelection(passwordField.getText().length());
                    return;
                }
                passwordField.setInputType(129);
                passwordVisibility = 1;
                passwordField.setSelection(passwordField.getText().length());
                viewPasswordButton.setImageDrawable(getResources().getDrawable(R.drawable.passwordshow_icon));
                return;
            // Each digit key replaces the whole content of the focused box with its digit, so a
            // box never holds more than one character. The setText call fires that box's watcher,
            // which moves focus to the next box. Taps are ignored when none of the four boxes is
            // focused.
            case R.id.tv0:
                if (otpBox1.isFocused()) {
                    editText = otpBox1;
                } else if (otpBox2.isFocused()) {
                    editText = otpBox2;
                } else if (otpBox3.isFocused()) {
                    editText = otpBox3;
                } else if (!otpBox4.isFocused()) {
                    return;
                } else {
                    editText = otpBox4;
                }
                editText.setText("0");
                return;
            case R.id.tv1:
                if (otpBox1.isFocused()) {
                    editText = otpBox1;
                } else if (otpBox2.isFocused()) {
                    editText = otpBox2;
                } else if (otpBox3.isFocused()) {
                    editText = otpBox3;
                } else if (!otpBox4.isFocused()) {
                    return;
                } else {
                    editText = otpBox4;
                }
                editText.setText("1");
                return;
            case R.id.tv2:
                if (otpBox1.isFocused()) {
                    editText = otpBox1;
                } else if (otpBox2.isFocused()) {
                    editText = otpBox2;
                } else if (otpBox3.isFocused()) {
                    editText = otpBox3;
                } else if (!otpBox4.isFocused()) {
                    return;
                } else {
                    editText = otpBox4;
                }
                editText.setText("2");
                return;
            case R.id.tv3:
                if (otpBox1.isFocused()) {
                    editText = otpBox1;
                } else if (otpBox2.isFocused()) {
                    editText = otpBox2;
                } else if (otpBox3.isFocused()) {
                    editText = otpBox3;
                } else if (!otpBox4.isFocused()) {
                    return;
                } else {
                    editText = otpBox4;
                }
                editText.setText("3");
                return;
            case R.id.tv4:
                if (otpBox1.isFocused()) {
                    editText = otpBox1;
                } else if (otpBox2.isFocused()) {
                    editText = otpBox2;
                } else if (otpBox3.isFocused()) {
                    editText = otpBox3;
                } else if (!otpBox4.isFocused()) {
                    return;
                } else {
                    editText = otpBox4;
                }
                editText.setText("4");
                return;
            case R.id.tv5:
                if (otpBox1.isFocused()) {
                    editText = otpBox1;
                } else if (otpBox2.isFocused()) {
                    editText = otpBox2;
                } else if (otpBox3.isFocused()) {
                    editText = otpBox3;
                } else if (!otpBox4.isFocused()) {
                    return;
                } else {
                    editText = otpBox4;
                }
                editText.setText("5");
                return;
            case R.id.tv6:
                if (otpBox1.isFocused()) {
                    editText = otpBox1;
                } else if (otpBox2.isFocused()) {
                    editText = otpBox2;
                } else if (otpBox3.isFocused()) {
                    editText = otpBox3;
                } else if (!otpBox4.isFocused()) {
                    return;
                } else {
                    editText = otpBox4;
                }
                editText.setText("6");
                return;
            case R.id.tv7:
                if (otpBox1.isFocused()) {
                    editText = otpBox1;
                } else if (otpBox2.isFocused()) {
                    editText = otpBox2;
                } else if (otpBox3.isFocused()) {
                    editText = otpBox3;
                } else if (!otpBox4.isFocused()) {
                    return;
                } else {
                    editText = otpBox4;
                }
                editText.setText("7");
                return;
            case R.id.tv8:
                if (otpBox1.isFocused()) {
                    editText = otpBox1;
                } else if (otpBox2.isFocused()) {
                    editText = otpBox2;
                } else if (otpBox3.isFocused()) {
                    editText = otpBox3;
                } else if (!otpBox4.isFocused()) {
                    return;
                } else {
                    editText = otpBox4;
                }
                editText.setText("8");
                return;
            case R.id.tv9:
                if (otpBox1.isFocused()) {
                    editText = otpBox1;
                } else if (otpBox2.isFocused()) {
                    editText = otpBox2;
                } else if (otpBox3.isFocused()) {
                    editText = otpBox3;
                } else if (!otpBox4.isFocused()) {
                    return;
                } else {
                    editText = otpBox4;
                }
                editText.setText("9");
                return;
            // Both the incorrect and incorrect-email links close this screen, which returns to the
            // screen that opened it.
            case R.id.tvIncorrect:
            case R.id.tvIncorrectEmail:
                finish();
                return;
            // A request is sent only when either label reads "Resend OTP", that is, after a
            // countdown has finished. The login path checks the OTP ID through checkOtpId when
            // isOtpLogin is YES with a predefined or automate type, and checks the email through
            // checkEmailForLogin otherwise. Non-login sources call forgotPassword.
            case R.id.tvResend:
            case R.id.tvResend2:
                if (resendText.getText().toString().equalsIgnoreCase("Resend OTP") || resendText2.getText().toString().equalsIgnoreCase("Resend OTP")) {
                    Call call;
                    Callback callback;
                    if (cameFrom.equalsIgnoreCase("login")) {
                        final BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
                        // The same condition decides which endpoint is called further down, so the
                        // body fields filled here always match that endpoint: otp_id for the OTP
                        // ID check, and email with is_otp_login "YES" for the email check.
                        if (generalHelper.getStringPref(AppConstants.isOtpLogin).equalsIgnoreCase("YES") && (generalHelper.getStringPref(AppConstants.otpType).equalsIgnoreCase("predefined") || generalHelper.getStringPref(AppConstants.otpType).equalsIgnoreCase("automate"))) {
                            bodyParameterClass.otp_id = emailId;
                        } else {
                            bodyParameterClass.email = emailId;
                            bodyParameterClass.is_otp_login = "YES";
                        }
                        bodyParameterClass.otp_id_type = generalHelper.getStringPref(AppConstants.optIdType);
                        bodyParameterClass.otp_type = generalHelper.getStringPref(AppConstants.otpType);
                        // phone_code is added only for the "phone" ID type, and it comes from the
                        // "phone_code" extra, which is null if that extra was not passed.
                        if (generalHelper.getStringPref(AppConstants.optIdType).equalsIgnoreCase("phone")) {
                            bodyParameterClass.phone_code = phoneCode;
                        }
                        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
                        if (generalHelper.getStringPref(AppConstants.isOtpLogin).equalsIgnoreCase("YES") && (generalHelper.getStringPref(AppConstants.otpType).equalsIgnoreCase("predefined") || generalHelper.getStringPref(AppConstants.otpType).equalsIgnoreCase("automate"))) {
                            call = apiService.checkOtpId(bodyParameterClass);
                        } else {
                            call = apiService.checkEmailForLogin(bodyParameterClass);
                        }
                        // A "200" status shows the server message as a toast, any other status
                        // goes to handleErrorResponse, and a null body is ignored. A network
                        // failure is only printed to standard output.
                        callback = new Callback<LoginAndSignupResponse>() {
                            @Override
                            public void onFailure(Call<LoginAndSignupResponse> requestCall, Throwable throwable) {
                                System.out.println("Something with otp request error - " + throwable.getMessage());
                            }

                            @Override
                            public void onResponse(Call<LoginAndSignupResponse> requestCall, Response<LoginAndSignupResponse> response) {
                                if (response != null && response.body() != null) {
                                    if (response.body().getStatus().equalsIgnoreCase("200")) {
                                        generalHelper.showToast((ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), response.body().getMessage());
                                        return;
                                    }
                                    generalHelper.handleErrorResponse(OTPActivity.this, OTPActivity.this, response.body().getStatus(), response.body().getMessage());
                                }
                            }
                        };
                    } else {
                        final BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
                        bodyParameterClass.email = emailId;
                        bodyParameterClass.otp_id_type = generalHelper.getStringPref(AppConstants.optIdType);
                        bodyParameterClass.otp_type = generalHelper.getStringPref(AppConstants.otpType);
                        bodyParameterClass.is_otp_login = generalHelper.getStringPref(AppConstants.isOtpLogin);

                        callback = new Callback<ForgotPwdResponse>() {
                            @Override
                            public void onFailure(Call<ForgotPwdResponse> requestCall, Throwable throwable) {
                                System.out.println("Something with forgot pwd otp error -- " + throwable.getMessage());
                            }

                            @Override
                            public void onResponse(Call<ForgotPwdResponse> requestCall, Response<ForgotPwdResponse> response) {
                                // The app-update check runs on every non-null body before the
                                // status is examined, so it runs for both success and error
                                // statuses.
                                if (response != null && response.body() != null) {
                                    String buttonTitle = "";
                                    // Each optional field becomes "" when null, because buttonTitle stays
                                    // "" until after these lines. For example, a null link passes
                                    // "" to checkAppUpdate. The argument order is flag, link,
                                    // title, message, button title.
                                    String flag = response.body().getFlag() != null ? buttonTitle + response.body().getFlag() : buttonTitle;
                                    String title = response.body().getTitle() != null ? buttonTitle + response.body().getTitle() : buttonTitle;
                                    String message = response.body().getMessage() != null ? buttonTitle + response.body().getMessage() : buttonTitle;
                                    String link = response.body().getLink() != null ? buttonTitle + response.body().getLink() : buttonTitle;
                                    if (response.body().getButtonTitle() != null) {
                                        buttonTitle = buttonTitle + response.body().getButtonTitle();
                                    }
                                    generalHelper.checkAppUpdate(OTPActivity.this, flag, link, title, message, buttonTitle);
                                    if (response.body().getStatus().equalsIgnoreCase("200")) {
                                        generalHelper.showToast((ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), response.body().getMessage());
                                        return;
                                    }
                                    generalHelper.handleErrorResponse(OTPActivity.this, OTPActivity.this, response.body().getStatus(), response.body().getMessage());
                                }
                            }
                        };
                        // The request body copies the isOtpLogin preference as it is, unlike the
                        // login path, which sets "YES" or leaves the field out.
                        call = ApiClient.getRetrofit().create(ApiService.class).forgotPassword(bodyParameterClass);
                    }
                    // enqueue sends the request in the background, and Retrofit on Android
                    // delivers the callback on the main thread, so the toasts inside it can touch
                    // views.
                    call.enqueue(callback);
                }
                // A fresh 30-second countdown starts after every delivered resend click, whether
                // or not the label check above allowed a request.
                new CountDownTimer(30000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        resendText.setText("Resend In: 00:" + new DecimalFormat("00").format(millisUntilFinished / 1000));
                        resendText2.setText("Resend In: 00:" + new DecimalFormat("00").format(millisUntilFinished / 1000));
                        resendText.setClickable(false);
                        resendText2.setClickable(false);
                    }

                    @Override
                    public void onFinish() {
                        resendText.setText("Resend OTP");
                        resendText2.setText("Resend OTP");
                        resendText.setClickable(true);
                        resendText2.setClickable(true);
                    }
                }.start();
                return;
            default:
                return;
        }
    }

    /**
     * Gets the reset result. On "200" it clears the four boxes and opens ConfirmPassword with the
     * email, the "resetPassword" source and the code that was sent. Any other flag is ignored
     * without a message. This activity is not finished, so it stays on the back stack.
     */
    private SetPasswordRequest.SetPasswordCallback emailOtpListener = new SetPasswordRequest.SetPasswordCallback() {
        @Override
        public void onResult(String flag, String message) {
            if (flag.equalsIgnoreCase("200")) {
                // Clearing the boxes in order fires each watcher. While deletePressed is false,
                // emptying boxes two, three and four moves focus back one box at a time, so box
                // three ends with focus.
                otpBox1.setText("");
                otpBox2.setText("");
                otpBox3.setText("");
                otpBox4.setText("");                Intent intent = new Intent(OTPActivity.this, ConfirmPassword.class);
                intent.putExtra("emailId", emailId);
                intent.putExtra("camefrom", "resetPassword");
                intent.putExtra("otp", otp);
                startActivity(intent);
            }
        }
    };

    /**
     * Gets the login result. On "200" it fetches community settings and closes every activity in
     * the task with finishAffinity, then opens either onboarding or the main screen. Onboarding is
     * chosen when isOnboarding is "1" and onboardingDone is not "YES". Any other flag is only
     * printed.
     */
    private OtpLoginRequest.OtpLoginCallback loginListener = new OtpLoginRequest.OtpLoginCallback() {
        @Override
        public void onResult(String flag, String message) {
            System.out.println("Something with otp login status - " + flag);
            if (flag.equalsIgnoreCase("200")) {
                generalHelper.fetchCommunityFunctionality(OTPActivity.this);
                finishAffinity();
                if (generalHelper.getStringPref(AppConstants.isOnboarding).equalsIgnoreCase("1") && !generalHelper.getStringPref(AppConstants.onboardingDone).equalsIgnoreCase("YES")) {
                    String firstName = generalHelper.getStringPref(AppConstants.loggedInUserFirstName);
                    String lastName = generalHelper.getStringPref(AppConstants.loggedInUserLastName);

                    Intent intent = new Intent(getApplicationContext(), OnBoardingActivity.class);
                    intent.putExtra("cameFrom", "OTPActivity");
                    intent.putExtra("designation", generalHelper.getStringPref(AppConstants.loggedInUserDesignation));
                    // The name extra is the first name, a space and the last name. For example,
                    // "Asha" and "Rao" give "Asha Rao".
                    intent.putExtra("name", firstName + " " + lastName);
                    intent.putExtra("profileImg", generalHelper.getStringPref(AppConstants.loggedInUserProfileOrg));
                    intent.putExtra("targetId", generalHelper.getStringPref(AppConstants.loggedInUserMongoId));
                    startActivity(intent);
                } else {
                    // A connected socket is disconnected first. If the isUserLoggedIn preference
                    // is true, connectListener is then attached and the socket reconnected, so the
                    // community payload goes out with the new session's access token.
                    if (chatSocket.connected()) {
                        chatSocket.on("disconnect", disconnectListener);
                        chatSocket.off("disconnect", disconnectListener);
                        chatSocket.disconnect();
                    }if(generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)){
                        chatSocket.on("connect", connectListener);
                        chatSocket.connect();
                    }
                    // The toast is attached to this activity's view even though finishAffinity has
                    // already been called, and the main screen starts after it.
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, message);
                    Intent intent = new Intent(OTPActivity.this, MainActivityWithSidePanel.class);
                    startActivity(intent);
                }
            }
        }
    };
    /**
     * Gets the email OTP login result. On "200" it fetches community settings, opens
     * SetPasswordActivity with the full login response as an extra and finishes this screen. Any
     * other flag is only printed.
     */
    private EmailOtpLoginRequest.EmailOtpLoginCallback otpLoginListener = new EmailOtpLoginRequest.EmailOtpLoginCallback() {
        @Override
        public void onResult(String flag, String message, LoginAndSignupResponse response) {
            System.out.println("Something with otp login status - " + flag);
            if (flag.equalsIgnoreCase("200")) {
                generalHelper.fetchCommunityFunctionality(OTPActivity.this);
                Intent intent = new Intent(OTPActivity.this, SetPasswordActivity.class);
                intent.putExtra("camefrom", "otpactivity");
                intent.putExtra("emailId", emailId);
                intent.putExtra("otpLoginResponse", response);
                startActivity(intent);
                finish();
            }
        }
    };

    /**
     * Sets up the window, reads the launch extras and builds the views, in that order, because
     * initViews relies on generalHelper, window, chatSocket and the extra-driven fields.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_otp);
        generalHelper = new GeneralHelper(getApplicationContext());
        chatSocket = ((ChatApplication) getApplication()).getSocket();
        // System UI flags and the status bar color are applied in steps gated by API levels 16, 21
        // and 23. The API 23 branch repeats the API 21 settings with a different visibility value.
        if (Build.VERSION.SDK_INT >= 16) {
            window = getWindow();
            window.getDecorView().setSystemUiVisibility(1280);
            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(Integer.MIN_VALUE);
                window.clearFlags(67108864);
                window.setStatusBarColor(-1);
                window.getDecorView().setSystemUiVisibility(1280);
                if (Build.VERSION.SDK_INT >= 23) {
                    window.addFlags(Integer.MIN_VALUE);
                    window.clearFlags(67108864);
                    window.setStatusBarColor(-1);
                    window.getDecorView().setSystemUiVisibility(9472);
                }
            }
        }
        // Each extra is read only if its key is present, so a missing cameFrom leaves the empty
        // string and the screen takes the non-login path.
        if (!(getIntent() == null || getIntent().getExtras() == null)) {
            if (getIntent().getExtras().containsKey("emailId")) {
                emailId = getIntent().getExtras().getString("emailId");
            }
            if (getIntent().getExtras().containsKey("cameFrom")) {
                cameFrom = getIntent().getExtras().getString("cameFrom");
            }
            if (getIntent().getExtras().containsKey("msgToDisplay")) {
                messageToDisplay = getIntent().getExtras().getString("msgToDisplay");
            }
            if (getIntent().getExtras().containsKey("phone_code")) {
                phoneCode = getIntent().getExtras().getString("phone_code");
            }
        }
        if (!(getIntent() == null || getIntent().getExtras() == null || !getIntent().getExtras().containsKey("stateCallModel"))) {
            StateCallResponse stateCallResponse = (StateCallResponse) getIntent().getSerializableExtra("stateCallModel");
        }
        // Runs last so that the extras above are already in place when initViews chooses layouts
        // and builds the prompt.
        initViews();
    }
    /**
     * Attached before connect() in loginListener. Once connected, it builds a JSON payload of
     * event, organizer, credential, device and location preferences and emits it on the
     * "community" channel.
     */
    public Emitter.Listener connectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            System.out.println("Something with socket connected Chat Application");
            JSONObject payload = new JSONObject();
            try {
                payload.put("event_id", generalHelper.getStringPref(AppConstants.eventId));
                payload.put("organiser_id", generalHelper.getStringPref(AppConstants.organizerId));
                payload.put("api_key", generalHelper.getStringPref(AppConstants.apiKey));
                payload.put("access_token", generalHelper.getStringPref(AppConstants.accessToken));
                payload.put("device_token", generalHelper.getStringPref(AppConstants.deviceToken));
                payload.put("device_type", AppConstants.platformAndroid);
                payload.put("device_name ", generalHelper.getStringPref(AppConstants.deviceName));
                payload.put("app_version ", generalHelper.getStringPref(AppConstants.appVersion));
                payload.put("ip", generalHelper.getStringPref(AppConstants.deviceIp));
                payload.put("lat", generalHelper.getStringPref(AppConstants.latitude));
                payload.put("lng", generalHelper.getStringPref(AppConstants.longitude));
                // The timestamp is generalHelper's current time in milliseconds, sent as a string.
                payload.put("current_time_stamp ", String.valueOf(generalHelper.currentTimeMillis()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            System.out.println("Something with socket emit yolo chat app -- " + payload.optString("event_id"));
            chatSocket.emit("community", payload);
        }
    };

    /**
     * Builds the same payload as connectListener from the current preferences but emits it on the
     * "disconnect_user" channel. Both listeners fill the payload the same way, so a field added to
     * one must also be added to the other.
     */
    public Emitter.Listener disconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject payload = new JSONObject();
            try {
                payload.put("event_id", generalHelper.getStringPref(AppConstants.eventId));
                payload.put("organiser_id", generalHelper.getStringPref(AppConstants.organizerId));
                payload.put("api_key", generalHelper.getStringPref(AppConstants.apiKey));
                payload.put("access_token", generalHelper.getStringPref(AppConstants.accessToken));
                payload.put("device_token", generalHelper.getStringPref(AppConstants.deviceToken));
                payload.put("device_type", AppConstants.platformAndroid);
                payload.put("device_name ", generalHelper.getStringPref(AppConstants.deviceName));
                payload.put("app_version ", generalHelper.getStringPref(AppConstants.appVersion));
                payload.put("ip", generalHelper.getStringPref(AppConstants.deviceIp));
                payload.put("lat", generalHelper.getStringPref(AppConstants.latitude));
                payload.put("lng", generalHelper.getStringPref(AppConstants.longitude));
                payload.put("current_time_stamp ", String.valueOf(generalHelper.currentTimeMillis()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            System.out.println("Something with socket emit -- " + payload.optString("event_id"));
            chatSocket.emit("disconnect_user", payload);
            System.out.println("Something with socket disconnected Chat Application");
        }
    };
}
