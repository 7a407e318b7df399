// Stand-in for com.rengwuxian.materialedittext.MaterialEditText (the served 2.1.4 is built on the old
// android.support.v7 classes, which clash with AndroidX): an AppCompatEditText that takes the floating-label
// settings the app makes. The hint colour is applied; the label, focus fraction, primary colour and text
// sizes are not drawn. Only the members called.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {
    public static final int FLOATING_LABEL_NORMAL = 1;

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFloatingLabel(int mode) {
    }

    public void setFloatingLabelText(CharSequence floatingLabelText) {
    }

    public void setFloatingLabelTextColor(int color) {
    }

    public void setFloatingLabelTextSize(int size) {
    }

    public void setBottomTextSize(int size) {
    }

    public void setPrimaryColor(int color) {
    }

    public void setFocusFraction(float fraction) {
    }

    public void setMetHintTextColor(int color) {
        setHintTextColor(color);
    }
}
