// Stand-in for com.torritra.helper.videocompressor.VideoCompressor, the project's copy of a video
// compressor library (missing from the tree; it needs the device's media codecs). The app calls only
// cancel(); no compression ever runs here, so there is nothing to stop.
package com.torritra.helper.videocompressor;

public class VideoCompressor {

    public static void cancel() {
    }
}
