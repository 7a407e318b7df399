package com.torritra.fragment;

/**
 * Receives each code the scanner reads (BarcodeScannerFragment.setResultHandler).
 */
public interface ResultHandler {
    void handleResult(com.google.zxing.Result result);
}
