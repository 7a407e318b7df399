/*
 * Declares one callback receiving a Data object along with a Bitmap.
 */
package app.feed.listener;

import android.graphics.Bitmap;

import com.torritra.reponsemodels.Data;

public interface ImageCallback {
    void onImageReady(Data data, Bitmap bitmap);
}
