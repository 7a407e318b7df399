package com.torritra.helper.scrolling.callbacks;

import com.torritra.helper.scrolling.ScrollState;

/**
 * Told of the scroll position and of the start and end of each touch on an ObservableScrollView.
 */
public interface ObservableScrollViewCallbacks {
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    void onDownMotionEvent();

    void onUpOrCancelMotionEvent(ScrollState scrollState);
}
