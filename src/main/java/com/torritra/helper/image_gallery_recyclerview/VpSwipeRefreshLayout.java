/*
 * Keeps pull-to-refresh from taking sideways drags meant for a child. A down event records the
 * start point. Once a move has gone further sideways than the touch slop, and further sideways
 * than vertically, interception is refused for the rest of that gesture. Other events go to
 * SwipeRefreshLayout's own interception.
 */
package com.torritra.helper.image_gallery_recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A SwipeRefreshLayout that leaves sideways drags to a horizontal pager or gallery inside it.
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int touchSlop;
    private float startX;
    private float startY;
    /**
     * Latched true for the rest of a gesture once it is judged sideways; cleared on each down, up
     * and cancel.
     */
    private boolean draggingSideways;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                draggingSideways = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (draggingSideways) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // With a slop of 16 px, a move of 20 px across and 5 down latches sideways, while
                // 20 across and 30 down falls through to the parent logic.
                if (dx > touchSlop && dx > dy) {
                    draggingSideways = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                draggingSideways = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
