/*
 * Makes an upload copy of an image file in two steps. A power-of-two sample size, chosen from the
 * image bounds, lets BitmapFactory decode a smaller bitmap. An exact scale then brings the longer
 * side down to MAX_SIDE, and the result is written as a JPEG with a time-stamped name. One shared
 * instance is used, and it does not keep the context.
 */
package com.torritra.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a smaller JPEG copy of an image into a folder, for upload.
 */
public class FileCompressor {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private static FileCompressor instance;

    private FileCompressor(Context context) {
    }

    public static synchronized FileCompressor getInstance(Context context) {
        if (instance == null) {
            instance = new FileCompressor(context);
        }
        return instance;
    }

    /**
     * Writes the image at sourcePath as a JPEG into destinationDir, its longer side cut to 1280
     * pixels unless keepFullSize, and returns the new file's path. Where the image can't be read
     * or written, returns sourcePath.
     */
    public String compressImage(String sourcePath, File destinationDir, boolean keepFullSize) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only the dimensions, not the pixels; an unreadable file leaves them at 0 or below.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sourcePath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return sourcePath;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        int sample = 1;
        // Doubles the sample only while the decoded size stays at or above MAX_SIDE. Example: a
        // longer side of 5000 gives 5000/2 = 2500, so sample 2, then 5000/4 = 1250, so it stops.
        // The image decodes at about 2500 and the exact scale below brings it to 1280.
        while (!keepFullSize && longer / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(sourcePath, options);
        if (bitmap == null) {
            return sourcePath;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (!keepFullSize && side > MAX_SIDE) {
            float scale = (float) MAX_SIDE / side;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            // createScaledBitmap can return the same bitmap, which must not be recycled while
            // still in use.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        if (!destinationDir.exists()) {
            destinationDir.mkdirs();
        }
        File out = new File(destinationDir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } catch (IOException e) {
            e.printStackTrace();
            return sourcePath;
        } finally {
            // Runs on both the success and failure paths; only the written file is needed
            // afterwards.
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }
}
