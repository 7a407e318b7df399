package com.torritra.activity;

/**
 * The full-screen video player the feed and contest screens open with "videoUrl" and "camefrom"
 * ("native" for a file or URL, "youtube" for a YouTube id): the same extras and the same screen as
 * MediaPlayerActivity, which it is.
 */
public class FullScreenVideoPlay extends MediaPlayerActivity {
}
