/*
 * Draws an image button as a filled circle that changes colour while pressed, and keeps a label
 * string that FloatingActionMenu shows in a separate TextView. Each colour setter rebuilds the
 * whole background. The label text and the label view can be supplied in either order, because
 * each setter copies the text into the view once both exist. The label text also becomes the
 * button's content description.
 */
package com.torritra.helper.floating_button;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * A round button of a FloatingActionMenu, with a normal and a pressed colour and a label that
 * the menu shows beside it.
 */
public class FloatingActionButton extends AppCompatImageButton {

    /**
     * Both defaults are fully opaque ARGB colours, white and a light grey.
     */
    private int colorNormal = 0xFFFFFFFF;
    private int colorPressed = 0xFFDDDDDD;
    private String labelText;
    private TextView labelView;

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Building the background here makes the button round even if no colour setter is ever
        // called.
        updateBackground();
    }

    public void setColorNormal(int color) {
        colorNormal = color;
        updateBackground();
    }

    public void setColorPressed(int color) {
        colorPressed = color;
        updateBackground();
    }

    public void setLabelText(String text) {
        labelText = text;
        setContentDescription(text);
        if (labelView != null) {
            labelView.setText(text);
        }
    }

    /**
     * Called by FloatingActionMenu when it builds the row; the stored text is copied in at once.
     */
    void setLabelView(TextView view) {
        labelView = view;
        view.setText(labelText);
    }

    private void updateBackground() {
        StateListDrawable background = new StateListDrawable();
        // The pressed state must be added first, since the drawable uses the first matching entry
        // and the empty state set below matches every state.
        background.addState(new int[]{android.R.attr.state_pressed}, circle(colorPressed));
        background.addState(new int[]{}, circle(colorNormal));
        setBackground(background);
    }

    /**
     * A new drawable per state, so the two colours never share one instance.
     */
    private static GradientDrawable circle(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }
}
