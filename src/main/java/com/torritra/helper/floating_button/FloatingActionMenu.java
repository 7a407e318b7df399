/*
 * Turns the views declared inside it into a column of hidden rows with the round menu button below
 * them, and tapping that button shows or hides every row. After inflation each child is moved into
 * its own horizontal row; a FloatingActionButton row also gets a white label to its left, which
 * the button fills from its label text. setCollapsed keeps the expanded flag, the rows' visibility
 * and the listener calls in step.
 */
package com.torritra.helper.floating_button;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A round menu button at the bottom end that opens a column of FloatingActionButtons, each with
 * its label, above it. The buttons are the menu's children in the layout.
 */
public class FloatingActionMenu extends LinearLayout {

    public interface OnFloatingActionsMenuUpdateListener {
        void onMenuExpanded();

        void onMenuCollapsed();
    }

    private final FloatingActionButton menuButton;
    /**
     * Holds the rows in layout order; setCollapsed changes only these, never the menu button.
     */
    private final List<View> rows = new ArrayList<>();
    private boolean expanded;
    private OnFloatingActionsMenuUpdateListener updateListener;

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM | Gravity.END);
        // Created here but added to the layout only at the end of onFinishInflate.
        menuButton = new FloatingActionButton(context);
        menuButton.setImageResource(android.R.drawable.ic_input_add);
        menuButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing the current state asks for the opposite one: when open, this asks to
                // collapse; when closed, it passes false and opens the menu.
                setCollapsed(expanded);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children are copied first because removing and re-adding views changes the child
        // indices mid-loop.
        List<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            children.add(getChildAt(i));
        }
        removeAllViews();
        // Buttons are 56 dp square, for example 168 px at density 3.
        int size = dp(56);
        for (View child : children) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
            if (child instanceof FloatingActionButton) {
                TextView label = new TextView(getContext());
                label.setPadding(dp(8), dp(4), dp(8), dp(4));
                label.setBackgroundColor(0xFFFFFFFF);
                ((FloatingActionButton) child).setLabelView(label);
                row.addView(label);
                row.addView(child, new LayoutParams(size, size));
            } else {
                row.addView(child);
            }
            // Rows start hidden, matching the initial expanded value of false.
            row.setVisibility(GONE);
            rows.add(row);
            addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // Added last, so in this vertical layout the menu button sits below every row.
        addView(menuButton, new LayoutParams(size, size));
    }

    public void setMenuButtonColorNormal(int color) {
        menuButton.setColorNormal(color);
    }

    public void setMenuButtonColorPressed(int color) {
        menuButton.setColorPressed(color);
    }

    public void setOnFloatingActionsMenuUpdateListener(OnFloatingActionsMenuUpdateListener listener) {
        updateListener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Opens or closes the menu. The listener hears only of a change, so calling this from the
     * listener with the state it reports does nothing.
     */
    public void setCollapsed(boolean collapsed) {
        // Returns early when the menu is already in the requested state, for example collapsed is
        // false while expanded is already true.
        if (expanded != collapsed) {
            return;
        }
        expanded = !collapsed;
        for (View row : rows) {
            row.setVisibility(expanded ? VISIBLE : GONE);
        }
        if (updateListener != null) {
            if (expanded) {
                updateListener.onMenuExpanded();
            } else {
                updateListener.onMenuCollapsed();
            }
        }
    }

    private int dp(int value) {
        // The cast truncates, so a fractional pixel size is rounded down.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
