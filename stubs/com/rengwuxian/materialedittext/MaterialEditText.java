// Stand-in for com.rengwuxian.materialedittext.MaterialEditText (the served 2.1.4 is built on the old
// android.support.v7 classes, which clash with AndroidX): an AppCompatEditText that keeps the floating-label
// settings the app makes. The hint colour is applied; the label, focus fraction, primary colour and text
// sizes are kept, not drawn. Only the members called.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {
    public static final int FLOATING_LABEL_NONE = 0;
    public static final int FLOATING_LABEL_NORMAL = 1;
    public static final int FLOATING_LABEL_HIGHLIGHT = 2;

    private int floatingLabel = FLOATING_LABEL_NONE;
    private CharSequence floatingLabelText;
    private int floatingLabelTextColor;
    private int floatingLabelTextSize;
    private int bottomTextSize;
    private int primaryColor;
    private float focusFraction;

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFloatingLabel(int mode) {
        floatingLabel = mode;
    }

    public int getFloatingLabel() {
        return floatingLabel;
    }

    public void setFloatingLabelText(CharSequence floatingLabelText) {
        this.floatingLabelText = floatingLabelText;
    }

    /** The label; the hint when none was set, as the library shows it. */
    public CharSequence getFloatingLabelText() {
        return floatingLabelText == null ? getHint() : floatingLabelText;
    }

    public void setFloatingLabelTextColor(int color) {
        floatingLabelTextColor = color;
    }

    public int getFloatingLabelTextColor() {
        return floatingLabelTextColor;
    }

    public void setFloatingLabelTextSize(int size) {
        floatingLabelTextSize = size;
    }

    public int getFloatingLabelTextSize() {
        return floatingLabelTextSize;
    }

    public void setBottomTextSize(int size) {
        bottomTextSize = size;
    }

    public int getBottomTextSize() {
        return bottomTextSize;
    }

    public void setPrimaryColor(int color) {
        primaryColor = color;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public void setFocusFraction(float fraction) {
        focusFraction = fraction;
    }

    public float getFocusFraction() {
        return focusFraction;
    }

    public void setMetHintTextColor(int color) {
        setHintTextColor(color);
    }
}
