// Stand-in for com.rengwuxian.materialedittext.MaterialEditText (the served 2.1.4 is built on the old
// android.support.v7 classes, which clash with AndroidX): an AppCompatEditText that takes the floating-label
// settings the app makes. The label it is given shows above its text once it has text, in the label's
// colour and size, in room kept above the text; the hint colour is applied; the focus fraction, primary
// colour and bottom text size are not drawn. Only the members called.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {
    public static final int FLOATING_LABEL_NORMAL = 1;

    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence floatingLabelText;

    public MaterialEditText(Context context) {
        super(context);
        keepLabelRoom();
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        keepLabelRoom();
    }

    /** A 12sp label in the hint colour, with its line kept above the text. */
    private void keepLabelRoom() {
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        labelPaint.setColor(getCurrentHintTextColor());
        setPadding(getPaddingLeft(), getPaddingTop() + labelRoom(), getPaddingRight(), getPaddingBottom());
    }

    private int labelRoom() {
        return (int) Math.ceil(labelPaint.getFontSpacing());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (floatingLabelText != null && floatingLabelText.length() > 0 && length() > 0) {
            canvas.drawText(floatingLabelText.toString(), getScrollX() + getCompoundPaddingLeft(),
                    getScrollY() + getPaddingTop() - labelPaint.descent(), labelPaint);
        }
    }

    public void setFloatingLabel(int mode) {
    }

    public void setFloatingLabelText(CharSequence floatingLabelText) {
        this.floatingLabelText = floatingLabelText;
        invalidate();
    }

    public void setFloatingLabelTextColor(int color) {
        labelPaint.setColor(color);
        invalidate();
    }

    public void setFloatingLabelTextSize(int size) {
        int room = labelRoom();
        labelPaint.setTextSize(size);
        setPadding(getPaddingLeft(), getPaddingTop() - room + labelRoom(), getPaddingRight(), getPaddingBottom());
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
