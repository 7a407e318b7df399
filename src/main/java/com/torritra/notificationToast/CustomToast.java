/*
 * Shows a view inflated from a layout over a RelativeLayout for a set time, then takes it off
 * again. make inflates the layout against the parent without attaching it. The setters choose the
 * time, the top or bottom edge, and whether to fade. show adds the view at full width on that
 * edge, optionally fades it in, and posts its removal after the duration.
 */
package com.torritra.notificationToast;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * An in-app notice: a layout shown over a RelativeLayout for a while, then removed.
 */
public class CustomToast {

    public static final int POSITION_BOTTOM = 0;
    public static final int POSITION_TOP = 1;
    public static final int ANIMATION_NONE = 0;
    public static final int ANIMATION_FADE = 1;

    private final RelativeLayout parent;
    private final View view;
    /**
     * Default time on screen is 2000 ms, counted from show; with fade, the 250 ms fade-out runs
     * after it.
     */
    private int duration = 2000;
    private int position = POSITION_BOTTOM;
    private int animation = ANIMATION_NONE;

    private CustomToast(RelativeLayout parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    public static CustomToast make(RelativeLayout parent, int layoutResId) {
        // Inflating with the parent but attachToRoot false gives the view RelativeLayout params
        // from the layout, yet leaves the adding to show.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new CustomToast(parent, view);
    }

    public View getView() {
        return view;
    }

    /**
     * How long the notice stays, in milliseconds.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * POSITION_TOP (1) or POSITION_BOTTOM (0) of the parent.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * ANIMATION_FADE (1) fades the notice in and out; ANIMATION_NONE (0) shows it at once.
     */
    public void setAnimation(int animation) {
        this.animation = animation;
    }

    public void show() {
        // A view that is still in a parent counts as showing, so a second show before removal does
        // nothing.
        if (view.getParent() != null) {
            return;
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Any value other than POSITION_TOP aligns to the bottom.
        params.addRule(position == POSITION_TOP ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
        parent.addView(view, params);
        if (animation == ANIMATION_FADE) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(250).start();
        }
        // Posted on the view, so it runs on the UI thread; when fading, removal waits for the
        // fade-out's end action.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (animation == ANIMATION_FADE) {
                    view.animate().alpha(0f).setDuration(250).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            parent.removeView(view);
                        }
                    }).start();
                } else {
                    parent.removeView(view);
                }
            }
        }, duration);
    }
}
