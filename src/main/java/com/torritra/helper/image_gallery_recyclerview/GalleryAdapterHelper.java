package com.torritra.helper.image_gallery_recyclerview;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes the items of a horizontal image gallery so the current image takes most of the width
 * and its neighbours peek in at the sides.
 */
public class GalleryAdapterHelper {

    private static final float ITEM_WIDTH_RATIO = 0.85f;

    private int sidePadding;

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int parentWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        if (parentWidth > 0) {
            params.width = Math.round(parentWidth * ITEM_WIDTH_RATIO);
            sidePadding = (parentWidth - params.width) / 2;
        }
        itemView.setLayoutParams(params);
    }

    /**
     * Gives the first and last items an outer margin, so they too can sit in the middle.
     */
    public void onBindViewHolder(View itemView, int position, int itemCount) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        margins.leftMargin = position == 0 ? sidePadding : 0;
        margins.rightMargin = position == itemCount - 1 ? sidePadding : 0;
        itemView.setLayoutParams(margins);
    }
}
