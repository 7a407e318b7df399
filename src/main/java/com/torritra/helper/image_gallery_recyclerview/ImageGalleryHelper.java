/*
 * Snaps a BannerRecyclerView to one item per fling and scrolls it to a chosen starting item.
 * setFirstItemPosition must be called before attachToRecyclerView, because the position is read
 * only there.
 */
package com.torritra.helper.image_gallery_recyclerview;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a BannerRecyclerView stop on one image at a time, starting at the first item position.
 */
public class ImageGalleryHelper {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private int firstItemPosition;

    public void setFirstItemPosition(int position) {
        firstItemPosition = position;
    }

    public void attachToRecyclerView(BannerRecyclerView recyclerView) {
        // Skipped when the view already has a fling listener, since attaching a snap helper then
        // would throw.
        if (recyclerView.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(recyclerView);
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // The starting item defaults to position 0; without a layout manager no scroll
            // happens.
            layoutManager.scrollToPosition(firstItemPosition);
        }
    }
}
