/*
 * Collects a new password twice and checks that the two entries match, then sends it through
 * SetPasswordRequest with the email and one-time code received from the launching screen. onCreate
 * styles the window and reads the intent extras, and initViews binds the views, tints them with
 * the stored event color and attaches the focus, click and keyboard listeners. onClick handles the
 * reset, back and show-password buttons. A reset request goes out only after validateInputs
 * passes, and otpCallback moves on to the next screen when the status is "200". The cameFrom value
 * decides where success leads and whether leaving the screen asks for confirmation first.
 */
package com.torritra.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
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
import com.torritra.api.SetPasswordRequest;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.statecall.StateCallResponse;
import com.bumptech.glide.Glide;

/**
 * The activity is the click listener for the reset, back and eye buttons, and the text watcher
 * registered on both password fields.
 */
public class ConfirmPassword extends AppCompatActivity implements View.OnClickListener, TextWatcher
{
    private EditText newPasswordInput,confirmPasswordInput;
    private TextInputLayout newPasswordLayout, confirmPasswordLayout;
    private TextView resetPasswordTitle, infoText, termsText;
    private Button resetButton;
    private ImageView backButtonImage, logoImage, viewPasswordImage;
    private LinearLayout backButtonLayout, backgroundLayout, brandingLayout;
    private RelativeLayout confirmScreenLayout;
    private View newPasswordActiveView , newPasswordInactiveView , confirmPasswordActiveView , confirmPasswordInactiveView;
    private Typeface regularFont, boldFont;
    private GeneralHelper generalHelper;
    private Window window;
    /**
     * 1 means the confirmation field is masked and 0 means its text is shown. onClick flips the
     * value on each tap of the eye icon and swaps the icon to match.
     */
    private int passwordVisibilityState = 1;
    /**
     * These start as empty strings and are replaced only when the matching extra is present, so
     * cameFrom holds a value even when no "camefrom" extra was sent. Any value other than
     * "resetPassword" takes the confirm-before-leaving and go-to-login path.
     */
    private String cameFrom = "", emailId = "", otp = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_password);
        // Lays the content out behind the status bar. On API 23 and above the bar becomes white
        // with dark icons through the light-status-bar flag, which that level introduced. On API
        // 21 and 22 the bar stays transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            // window is assigned only on this path. Every later status bar change sits under a
            // Lollipop check, which implies this branch has run.
            window = getWindow();
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                if (Build.VERSION.SDK_INT >= 23)
                {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(Color.WHITE);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            }
        }
        // The fonts must be loaded before initViews, because initViews applies them to the title,
        // info, terms, input and button text.
        generalHelper = new GeneralHelper(getApplicationContext());
        regularFont = generalHelper.loadFont(AppConstants.robotoRegularFont);
        boldFont = generalHelper.loadFont(AppConstants.robotoLightMediumFont);

        // Reads the email, one-time code and origin flag that are later passed to
        // SetPasswordRequest and compared in the back and success handling.
        if (getIntent() != null && getIntent().getExtras() != null)
        {
            if (getIntent().getExtras().containsKey("emailId"))
                emailId = getIntent().getExtras().getString("emailId");
            if (getIntent().getExtras().containsKey("otp"))
                otp = getIntent().getExtras().getString("otp");
            if (getIntent().getExtras().containsKey("camefrom"))
                cameFrom = getIntent().getExtras().getString("camefrom");
        }
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("stateCallModel"))
        {
            StateCallResponse stateCallResponse = (StateCallResponse) getIntent().getSerializableExtra("stateCallModel");
        }
        initViews();
    }

    private void initViews()
    {
        confirmScreenLayout = (RelativeLayout)findViewById(R.id.relativeConfirmScreen);
        backButtonLayout = (LinearLayout)findViewById(R.id.linearBackButton);
        backgroundLayout = (LinearLayout)findViewById(R.id.linearBackground);
        brandingLayout = (LinearLayout)findViewById(R.id.linearTorritra);
        resetPasswordTitle = (TextView)findViewById(R.id.tvResetPassword);
        infoText = (TextView)findViewById(R.id.tvInfo);
        termsText = (TextView)findViewById(R.id.tvTerms);
        newPasswordLayout = (TextInputLayout)findViewById(R.id.input_layout_new_password);
        confirmPasswordLayout = (TextInputLayout)findViewById(R.id.input_layout_confirm_password);
        logoImage = (ImageView) findViewById(R.id.ivLogo);
        // The logo address joins the logo base URL, the stored organizer id, a fixed "/300/"
        // segment and the stored login logo name. Glide then loads it into logoImage without
        // blocking this method.
        String logoPath = AppConstants.logoUrl + generalHelper.getStringPref(AppConstants.organizerId) + "/300/" + generalHelper.getStringPref(AppConstants.eventLogoForLogin);
        Glide.with(this).load(logoPath).into(logoImage);
        newPasswordInput  = (EditText)findViewById(R.id.etNewPassword);
        confirmPasswordInput  = (EditText)findViewById(R.id.etConfirmPassword);
        backButtonImage = (ImageView)findViewById(R.id.ivBackButton);
        viewPasswordImage = (ImageView)findViewById(R.id.ivViewPassword);
        resetButton =(Button)findViewById(R.id.btnReset);
        // Every Color.parseColor call on the stored event color throws IllegalArgumentException if
        // the preference does not hold a color string it accepts. In that case the screen fails
        // while opening.
        resetButton.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        // Each field has two underline views. The active one, in the event color, shows while the
        // field has focus, and the inactive one shows otherwise.
        newPasswordActiveView = findViewById(R.id.viewnewPasswordActive);
        newPasswordInactiveView = findViewById(R.id.viewnewPasswordInActive);
        confirmPasswordActiveView = findViewById(R.id.viewConfirmPasswordActive);
        confirmPasswordInactiveView = findViewById(R.id.viewConfirmPasswordInActive);
        newPasswordActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        confirmPasswordActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(newPasswordInput, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(confirmPasswordInput, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), newPasswordLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), confirmPasswordLayout);

        // Both focus listeners share one animation object. Each focus change runs it on whichever
        // underline has just become visible.
        final Animation scaleAnimation = AnimationUtils.loadAnimation(ConfirmPassword.this, R.anim.scale_text);
        newPasswordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    newPasswordInactiveView.setVisibility(View.GONE);
                    newPasswordActiveView.setVisibility(View.VISIBLE);
                    newPasswordActiveView.startAnimation(scaleAnimation);
                }else {
                    newPasswordInactiveView.setVisibility(View.VISIBLE);
                    newPasswordActiveView.setVisibility(View.GONE);
                    newPasswordInactiveView.startAnimation(scaleAnimation);
                }
            }
        });

        confirmPasswordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    confirmPasswordInactiveView.setVisibility(View.GONE);
                    confirmPasswordActiveView.setVisibility(View.VISIBLE);
                    confirmPasswordActiveView.startAnimation(scaleAnimation);
                }else {
                    confirmPasswordInactiveView.setVisibility(View.VISIBLE);
                    confirmPasswordActiveView.setVisibility(View.GONE);
                    confirmPasswordInactiveView.startAnimation(scaleAnimation);
                }
            }
        });

        resetPasswordTitle.setTypeface(boldFont);
        infoText.setTypeface(regularFont);
        termsText.setTypeface(regularFont);
        newPasswordLayout.setTypeface(regularFont);
        confirmPasswordLayout.setTypeface(regularFont);
        newPasswordInput.setTypeface(regularFont);
        confirmPasswordInput.setTypeface(regularFont);
        newPasswordInput.addTextChangedListener(this);
        confirmPasswordInput.addTextChangedListener(this);
        resetButton.setTypeface(boldFont);
        resetButton.setOnClickListener(this);
        backButtonImage.setOnClickListener(this);
        // The eye icon changes only the confirmation field. The new-password field keeps the input
        // type it was given in the layout.
        viewPasswordImage.setOnClickListener(this);
        newPasswordInput.setHintTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        confirmPasswordInput.setHintTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), newPasswordLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), confirmPasswordLayout);

        // Hide the decorative parts of the screen while the soft keyboard takes up the window
        confirmScreenLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener()
                {
                    @Override
                    public void onGlobalLayout()
                    {
                        // getWindowVisibleDisplayFrame gives the part of the window the soft
                        // keyboard does not cover. The gap between the root height and that
                        // frame's bottom is the space the keyboard takes.
                        Rect r = new Rect();
                        confirmScreenLayout.getWindowVisibleDisplayFrame(r);
                        int heightDiff = confirmScreenLayout.getRootView().getHeight() - (r.bottom);

                        // The keyboard counts as open when the gap exceeds 15% of the root height.
                        // For example, with a 2000 px root and a frame bottom of 1200 the gap is
                        // 800, which is above the 300 threshold, so the keyboard is treated as
                        // open. A frame bottom of 1880 gives a gap of 120, which is below the
                        // threshold, so it is treated as closed.
                        if (heightDiff > 0.15 * confirmScreenLayout.getRootView().getHeight())
                        {
                            backgroundLayout.setBackgroundColor(getResources().getColor(R.color.background));
                            backButtonLayout.setBackgroundColor(getResources().getColor(R.color.background));
                            infoText.setVisibility(View.GONE);
                            termsText.setVisibility(View.GONE);
                            brandingLayout.setVisibility(View.GONE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                            {
                                window.setStatusBarColor(Color.TRANSPARENT);
                            }
                        }
                        else
                        {
                            // setBackground needs API 16, so below that level the semicircle
                            // background is not restored when the keyboard closes.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                backgroundLayout.setBackground(getResources().getDrawable(R.drawable.semicircle));
                            backButtonLayout.setBackgroundColor(getResources().getColor(R.color.white));
                            infoText.setVisibility(View.VISIBLE);
                            termsText.setVisibility(View.VISIBLE);
                            brandingLayout.setVisibility(View.VISIBLE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                            {
                                // Sets the white status bar back when the keyboard closes. On API
                                // 21 and 22 this replaces the transparent bar set in onCreate.
                                window.setStatusBarColor(Color.WHITE);
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btnReset:
                if (validateInputs())
                {
                    // Passes the code and email from the intent and the trimmed new password. The
                    // server's answer arrives through otpCallback.
                    new SetPasswordRequest(ConfirmPassword.this, ConfirmPassword.this, otpCallback, "OTP", otp, newPasswordInput.getText().toString().trim(), emailId);
                }
                break;

            case R.id.ivBackButton:
                // Coming from "resetPassword", the back icon closes the screen at once. From
                // anywhere else it asks for confirmation first.
                if (!cameFrom.equalsIgnoreCase("resetPassword"))
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Discard Changes");
                    // setCancelable(false) stops a back press or an outside tap from closing the
                    // dialog, so the user must choose Discard or Cancel.
                    builder.setMessage("Your password has not been reset yet, cancel password change?") .setCancelable(false)
                            .setPositiveButton("Discard", new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int id)
                                {
                                    // Discard opens LoginActivity and closes this screen rather
                                    // than returning to whatever launched it.
                                    Intent lIntent = new Intent(ConfirmPassword.this,LoginActivity.class);
                                    startActivity(lIntent);
                                    finish();
                                    dialog.cancel();
                                }
                            })
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int id)
                                {
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alert = builder.create();
                    alert.show();

                    // getButton returns the dialog buttons only after show() has run, so the
                    // coloring has to come after alert.show().
                    Button positive = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                    positive.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

                    Button negative = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
                    negative.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                }
                else
                {
                    finish();
                }
                break;

            case R.id.ivViewPassword:
                // Changing the input type moves the cursor, so setSelection puts it back at the
                // end of the text in both branches.
                if( passwordVisibilityState == 1){
                    confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT);
                    passwordVisibilityState = 0;
                    viewPasswordImage.setImageDrawable(getResources().getDrawable(R.drawable.passwordhide_icon));
                    confirmPasswordInput.setSelection(confirmPasswordInput.getText().length());
                }else{
                    // TYPE_TEXT_VARIATION_PASSWORD must be combined with TYPE_CLASS_TEXT to mask
                    // the field again. The variation flag on its own does not mask it.
                    confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordVisibilityState = 1;
                    confirmPasswordInput.setSelection(confirmPasswordInput.getText().length());
                    viewPasswordImage.setImageDrawable(getResources().getDrawable(R.drawable.passwordshow_icon));
                }
                break;
        }
    }

    /**
     * Only a "200" status is acted on. Any other status leaves the user on this screen, and
     * nothing here handles the message.
     */
    private SetPasswordRequest.SetPasswordCallback otpCallback = new SetPasswordRequest.SetPasswordCallback()
    {
        @Override
        public void onResult(String status, String message)
        {
            if (status.equalsIgnoreCase("200"))
            {
                if (!cameFrom.equalsIgnoreCase("resetPassword"))
                {
                    Intent lIntent = new Intent(ConfirmPassword.this, LoginActivity.class);
                    startActivity(lIntent);
                    // finishAffinity closes this activity and the ones below it in the same task,
                    // so pressing back from Login cannot return to the password flow.
                    finishAffinity();
                }
                else
                {
                    // startActivity still works after finishAffinity, because the activity is only
                    // marked as finishing at this point and has not yet been destroyed.
                    finishAffinity();
                    Intent lIntent = new Intent(ConfirmPassword.this, MainActivityWithSidePanel.class);
                    startActivity(lIntent);
                }
            }
        }
    };

    /**
     * Runs three checks in order and shows a message for the first one that fails: new password
     * blank, confirmation blank, then entries that differ. It returns true only when all three
     * checks pass.
     */
    private boolean validateInputs()
    {
        // The first child of the content frame is the root of this screen's layout. showToast uses
        // it to show its message.
        ViewGroup rootView = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);

        // The combined condition is true whenever the new password is blank after trimming,
        // whatever the confirmation holds.
        if (newPasswordInput.getText().toString().trim().equalsIgnoreCase("") && confirmPasswordInput.getText().toString().trim().equalsIgnoreCase("") || newPasswordInput.getText().toString().trim().equalsIgnoreCase(""))
            generalHelper.showToast(rootView, getResources().getString(R.string.confirm_pwd));
        else if (confirmPasswordInput.getText().toString().trim().equalsIgnoreCase(""))
            generalHelper.showToast(rootView, getResources().getString(R.string.confirm_pwd2));
        else if (!newPasswordInput.getText().toString().trim().equals(confirmPasswordInput.getText().toString().trim()))
            generalHelper.showToast(rootView, getResources().getString(R.string.confirm_pwd3));
        else
            return true;

        return false;
    }

    @Override
    public void onBackPressed()
    {
        // Works like the back icon in onClick but with uppercase labels. super.onBackPressed is
        // never called, so leaving the screen happens only through finish or the Discard button.
        if (!cameFrom.equalsIgnoreCase("resetPassword"))
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Discard Changes");
            builder.setMessage("Your password has not been reset yet, sure you want to go back?").setCancelable(false).setPositiveButton("DISCARD", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {
                    Intent lIntent = new Intent(ConfirmPassword.this, LoginActivity.class);
                    startActivity(lIntent);
                    finish();
                    dialog.cancel();
                }
            }).setNegativeButton("CANCEL", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {
                    dialog.cancel();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            Button positive = alert.getButton(DialogInterface.BUTTON_POSITIVE);
            positive.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
            Button negative = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
            negative.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        }
        else
            finish();
    }

    @Override
    public void afterTextChanged(Editable s)
    {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {

    }
}
