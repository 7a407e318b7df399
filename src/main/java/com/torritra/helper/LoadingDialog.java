/*
 * A small window-level dialog showing a tinted spinner icon that turns continuously, plus an
 * optional message. The views and animations are created in onCreate. Until then setMessage and
 * stopAnimation do nothing, because their views are still null. cancel stops the spin after
 * dismissing.
 */
package com.torritra.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torritra.aarambh2019.R;

public class LoadingDialog extends Dialog {

    private Context context;
    private ImageView spinner;

    private RotateAnimation clockwiseAnimation;
    private RotateAnimation counterClockwiseAnimation;

    private TextView messageView;
    /**
     * When true, onCreate asks for the soft keyboard to be shown along with the dialog.
     */
    private boolean adjustForKeyboard = false;

    public LoadingDialog(Context activity, boolean adjustForKeyboard) {
        super(activity);
        context = activity;
        this.adjustForKeyboard = adjustForKeyboard;
    }

    public void stopAnimation() {
        if (spinner != null) {
            spinner.clearAnimation();
        }
    }

    /**
     * Text set before the dialog is first shown is dropped, because messageView is only found in
     * onCreate.
     */
    public void setMessage(String message) {
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    @Override
    public void cancel() {
        // Any exception from cancelling is swallowed, so stopAnimation below still runs.
        try {
            super.cancel();
        } catch (Exception ex) {

        }
        stopAnimation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.prrogress_dialog_indicator);
        Window window = this.getWindow();

        // On Lollipop and newer the dialog's window draws the status bar background itself in the
        // login primary color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(context.getResources().getColor(R.color.colorPrimaryLogin));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            // On Marshmallow and newer this replaces the color above with white and asks for dark
            // status bar icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.WHITE);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

        }
        WindowManager.LayoutParams wlmp = window.getAttributes();

        if (adjustForKeyboard)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        wlmp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        // The window is centered and the blur-behind flag is cleared; dimming is cleared further
        // down.
        wlmp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlmp);
        // The window wraps the spinner layout instead of filling the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);


        spinner = (ImageView) findViewById(R.id.imgView5);
        RelativeLayout linLayout = (RelativeLayout) findViewById(R.id.DialoglinLayMain);
        messageView = (TextView) findViewById(R.id.txtMessage);

        // Both rotations turn the icon about its own center, since each pivot is half its width
        // and height.
        clockwiseAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        counterClockwiseAnimation = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        clockwiseAnimation.setInterpolator(new LinearInterpolator());
        clockwiseAnimation.setRepeatCount(Animation.INFINITE);
        // One full turn every 1000 ms, repeating until cleared, with a linear interpolator so the
        // speed stays constant.
        clockwiseAnimation.setDuration(1000);
        GeneralHelper helper = new GeneralHelper(getContext());
        // The spinner takes the event color from preferences; Color.parseColor throws
        // IllegalArgumentException if the stored value is not a parsable color.
        spinner.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        spinner.setAnimation(clockwiseAnimation);
        counterClockwiseAnimation.setInterpolator(new LinearInterpolator());
        counterClockwiseAnimation.setRepeatCount(Animation.INFINITE);
        counterClockwiseAnimation.setDuration(1000);
        spinner.startAnimation(clockwiseAnimation);

    }
}
