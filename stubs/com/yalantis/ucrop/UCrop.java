// Stand-in for com.yalantis.ucrop.UCrop (the uCrop library is not served). start() opens the stand-in crop
// screen UCropActivity (declare it in the manifest, as uCrop asks), which hands the source image back as if
// cropped with no change: it copies the source to the destination and returns the destination as the
// result, under REQUEST_CROP. The aspect ratio, size and options are taken but not applied.
// Only the members called.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.standin.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.standin.OutputUri";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.standin.Error";

    private final Intent cropIntent = new Intent();
    private final Bundle cropOptions = new Bundle();

    private UCrop(Uri source, Uri destination) {
        cropOptions.putParcelable(EXTRA_INPUT_URI, source);
        cropOptions.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        return this;
    }

    public UCrop withOptions(Options options) {
        return this;
    }

    public void start(Activity activity) {
        cropIntent.setClass(activity, UCropActivity.class);
        cropIntent.putExtras(cropOptions);
        activity.startActivityForResult(cropIntent, REQUEST_CROP);
    }

    /** The cropped image of a crop result; null when there is none. */
    public static Uri getOutput(Intent intent) {
        return intent == null ? null : (Uri) intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** Why a crop failed (result code RESULT_ERROR); null when it did not. */
    public static Throwable getError(Intent result) {
        return result == null ? null : (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    public static class Options {
        public void setCircleDimmedLayer(boolean isCircle) {
        }

        public void setToolbarColor(int color) {
        }

        public void setStatusBarColor(int color) {
        }

        public void setCompressionQuality(int compressQuality) {
        }

        public void setFreeStyleCropEnabled(boolean enable) {
        }
    }
}
