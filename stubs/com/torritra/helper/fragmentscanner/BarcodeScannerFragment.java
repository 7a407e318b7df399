// Stand-in for com.torritra.helper.fragmentscanner.BarcodeScannerFragment (the project's camera barcode
// scanner fragment, missing from the first commit). A camera is a device and can't run here, so this is a
// plain Fragment: scanImage hands it a picture in place of a camera frame, zxing core decodes the QR code
// in it and the result goes to the ResultHandler, as a scanned frame would. Only the members called.
package com.torritra.helper.fragmentscanner;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.torritra.fragment.ResultHandler;

public class BarcodeScannerFragment extends Fragment {
    private ResultHandler resultHandler;

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /**
     * Decodes the QR code in the image and hands the result to the handler. An image without a
     * readable code is passed over, as a camera frame without one would be, and gives null.
     */
    public Result scanImage(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            Result result = new QRCodeReader().decode(bitmap);
            if (resultHandler != null) {
                resultHandler.handleResult(result);
            }
            return result;
        } catch (NotFoundException | ChecksumException | FormatException e) {
            return null;
        }
    }
}
