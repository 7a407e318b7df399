/*
 * Draws two clockwise arcs from the top of the view, scaled to 0–100 values, with the second value
 * drawn first so the first value's arc lies over it. Both arcs share one stroke width and take
 * their colour from setProgressColor, which the constructor calls so the track is never left
 * without a colour. Each setter redraws the view.
 */
package com.torritra.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that shows two progress values (0 to 100): the second one as a faint track and the
 * first one drawn over it in the progress colour.
 */
public class TwoLevelCircularProgressBar extends View {

    private final Paint secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint firstPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progressValue;
    private int progressValue2;

    public TwoLevelCircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Three density-independent pixels, for example 6 px at density 2.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        secondPaint.setStyle(Paint.Style.STROKE);
        secondPaint.setStrokeWidth(stroke);
        firstPaint.setStyle(Paint.Style.STROKE);
        firstPaint.setStrokeWidth(stroke);
        // Only the front arc gets round ends; the track keeps square ends.
        firstPaint.setStrokeCap(Paint.Cap.ROUND);
        setProgressColor(Color.GRAY);
    }

    public void setProgressValue(int value) {
        // Out-of-range input is clamped, so 150 becomes 100 and -5 becomes 0.
        progressValue = Math.max(0, Math.min(100, value));
        invalidate();
    }

    public void setProgressValue2(int value) {
        progressValue2 = Math.max(0, Math.min(100, value));
        invalidate();
    }

    public void setProgressColor(int color) {
        firstPaint.setColor(color);
        // The track is the same colour at alpha 0x40 out of 0xFF, roughly a quarter as opaque.
        secondPaint.setColor(Color.argb(0x40, Color.red(color), Color.green(color), Color.blue(color)));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the whole line inside the padded area instead of
        // clipping at the edges.
        float inset = firstPaint.getStrokeWidth() / 2f;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        // A start of -90 degrees is the top; a value of 25 sweeps 360 × 25 / 100 = 90 degrees.
        canvas.drawArc(bounds, -90, 360f * progressValue2 / 100f, false, secondPaint);
        canvas.drawArc(bounds, -90, 360f * progressValue / 100f, false, firstPaint);
    }
}
