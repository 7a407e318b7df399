/*
 * Scales its children with pinch gestures, between 1× and 4×, and turns single taps into a click
 * on itself. Each touch event goes to both gesture detectors and then to the children through the
 * normal dispatch. The method always reports the event as handled, so the layout keeps receiving
 * the rest of every gesture.
 */
package com.torritra.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

/**
 * Pinch-zoom container of the interactive map's layers. Every touch still reaches the layers (the
 * hotspots on the top layer), and a tap also counts as a click on this layout.
 */
public class ZoomLayoutViewInteractiveMap extends FrameLayout {

    private static final float MAX_SCALE = 4f;
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector tapDetector;

    public ZoomLayoutViewInteractiveMap(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The product is clamped, so 3.5 × 1.5 = 5.25 becomes 4, and shrinking below 1
                // stops at 1.
                scale = Math.max(1f, Math.min(scale * detector.getScaleFactor(), MAX_SCALE));
                // Every child gets the same factor, each scaling about its own pivot.
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setScaleX(scale);
                    getChildAt(i).setScaleY(scale);
                }
                return true;
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Fires whatever listener was set with setOnClickListener.
                return performClick();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        tapDetector.onTouchEvent(event);
        // The children's result is ignored; they see the event but cannot stop this layout from
        // claiming it.
        super.dispatchTouchEvent(event);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes any event that no child handled.
        return true;
    }
}
