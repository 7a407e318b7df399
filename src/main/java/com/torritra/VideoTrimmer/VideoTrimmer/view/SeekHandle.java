/*
 * Builds the pair of trimmer handles, each holding a bitmap decoded from a left or right drawable
 * plus a position and x/y offsets that callers set and read. The constructor and the index and
 * bitmap setters are private, so createHandles is the only way to get instances. setBitmap caches
 * the bitmap's pixel size at creation. The static size helpers read only the first handle in the
 * list.
 */
package com.torritra.VideoTrimmer.VideoTrimmer.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.torritra.aarambh2019.R;

import java.util.List;
import java.util.Vector;

public class SeekHandle {

    /**
     * Uses element 0, the left handle; an empty list throws IndexOutOfBoundsException.
     */
    public static int getHandleHeight(List<SeekHandle> handles) {
        return handles.get(0).getHeight();
    }

    public static int getHandleWidth(List<SeekHandle> handles) {
        return handles.get(0).getWidth();
    }

    public static List<SeekHandle> createHandles(Resources resources) {

        List<SeekHandle> handles = new Vector<>();

        // Index 0 gets the left drawable and index 1 the right one, so list order matches each
        // handle's index.
        for (int i = 0; i < 2; i++) {
            SeekHandle seekHandle = new SeekHandle();

            seekHandle.setIndex(i);

            seekHandle.setBitmap(BitmapFactory.decodeResource(resources,  i == 0 ?
                    R.drawable.apptheme_text_select_handle_left :  R.drawable.apptheme_text_select_handle_right));

            handles.add(seekHandle);
        }

        return handles;
    }

    private int width;
    private int height;

    /**
     * Offsets and position start at zero and are only stored here; this class never interprets
     * them.
     */
    private float offsetX = 0f;
    private float offsetY = 0f;

    private int index = 0;
    private float position;
    private Bitmap bitmap;

    private SeekHandle() {}

    private void setIndex(int index) {
        this.index = index;
    }

    /**
     * The size is cached from the decoded bitmap, so a null decode result throws
     * NullPointerException here.
     */
    private void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.width = this.bitmap.getWidth();
        this.height = this.bitmap.getHeight();
    }

    private int getHeight() {
        return height;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setPosition(float position) {
        this.position = position;
    }

    public int getIndex() {
        return index;
    }

    public void setOffsetY(float y) {
        offsetY = y;
    }

    public float getPosition() {
        return position;
    }

    public void setOffsetX(float x) {
        offsetX = x;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public int getWidth() {
        return width;
    }
}
