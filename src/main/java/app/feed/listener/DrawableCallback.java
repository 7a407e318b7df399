/*
 * Declares one callback receiving a completion flag and a Drawable image.
 */
package app.feed.listener;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onDrawableReady(boolean done, Drawable computedImage);
}
