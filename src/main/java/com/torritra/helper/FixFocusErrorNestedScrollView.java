package com.torritra.helper;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that does not jump to a child when the child takes focus (for example a
 * RecyclerView or an EditText deep in the content), so the scroll stays where the user left it.
 */
public class FixFocusErrorNestedScrollView extends NestedScrollView {

    public FixFocusErrorNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        // super scrolls the focused view into sight; the scroll is put back where it was.
        int x = getScrollX();
        int y = getScrollY();
        super.requestChildFocus(child, focused);
        scrollTo(x, y);
    }

    @Override
    protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        return true;
    }
}
