package com.torritra.helper.image_gallery_recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView of a horizontal image gallery that ImageGalleryHelper snaps page by page.
 */
public class BannerRecyclerView extends RecyclerView {

    public BannerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
