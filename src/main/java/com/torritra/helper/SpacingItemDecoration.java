/*
 * Adds spacing around RecyclerView items so that every gap, including the outer edges, is one
 * space wide. Each item gets leading and side space, and only the last item in the scroll
 * direction, or the last column and row of a grid, also gets the trailing space. A layoutType of
 * -1 is resolved from the LayoutManager on first use and then kept.
 */
package com.torritra.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    /**
     * 0 is horizontal, 1 vertical, 2 grid, and -1 means detect; any other value leaves offsets at
     * zero.
     */
    private int layoutType;

    public SpacingItemDecoration(int space, int layoutType) {
        this.space = space;
        this.layoutType = layoutType;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildViewHolder(view).getAdapterPosition();
        int itemCount = state.getItemCount();

        applyOffsets(outRect, parent.getLayoutManager(), position, itemCount);
    }

    private void applyOffsets(Rect outRect, RecyclerView.LayoutManager layoutManager, int position, int itemCount) {
        if (layoutType == -1) {
            layoutType = detectLayoutType(layoutManager);
        }

        // In the grid case, with 7 items and 3 spans there are (7+3-1)/3 = 3 rows. Position 5 sits
        // at column 5%3 = 2, so it gets right space, and position 6 sits in row 6/3 = 2, so it
        // gets bottom space.
        switch (layoutType) {
            case 0: // Horizontal
                outRect.left = space;
                outRect.right = position == itemCount - 1 ? space : 0;
                outRect.top = space;
                outRect.bottom = space;
                break;
            case 1: // Vertical
                outRect.left = space;
                outRect.right = space;
                outRect.top = space;
                outRect.bottom = position == itemCount - 1 ? space : 0;
                break;
            case 2: // GridLayout
                // A grid type paired with a non-grid manager sets no offsets.
                if (layoutManager instanceof GridLayoutManager) {
                    int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
                    // number of rows, counting a partly filled last row
                    int rows = (itemCount + spanCount - 1) / spanCount;
                    outRect.left = space;
                    outRect.right = (position % spanCount == spanCount - 1) ? space : 0;
                    outRect.top = space;
                    outRect.bottom = (position / spanCount == rows - 1) ? space : 0;
                }
                break;
        }
    }

    private int detectLayoutType(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            return 2;
        } else if (layoutManager.canScrollHorizontally()) {
            return 0;
        } else {
            return 1;
        }
    }
}
