// Stand-in for com.yalantis.ucrop.UCrop (the uCrop library is not served). start() opens the stand-in crop
// screen UCropActivity (declare it in the manifest, as uCrop asks), which crops the source image as a user
// who leaves the crop frame where it opens: the largest centred part of the image in the asked aspect ratio
// (withAspectRatio; none asked keeps the whole image), scaled down to fit the asked maximum size
// (withMaxResultSize), written to the destination, which it returns as the result, under REQUEST_CROP.
// The look of the screen (Options) is taken but not applied. Only the members called.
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
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.standin.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.standin.AspectRatioY";
    static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.standin.MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.standin.MaxSizeY";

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
        cropOptions.putFloat(EXTRA_ASPECT_RATIO_X, x);
        cropOptions.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        cropOptions.putInt(EXTRA_MAX_SIZE_X, width);
        cropOptions.putInt(EXTRA_MAX_SIZE_Y, height);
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
