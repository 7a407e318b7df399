package com.torritra.application;

import com.torritra.stub.server.StandIns;

import java.io.IOException;

/**
 * The app's Application for every test (Robolectric takes Test + the manifest's Application name):
 * the stand-in servers start first, before ApiClient reads their URLs.
 */
public class TestChatApplication extends ChatApplication {
    @Override
    public void onCreate() {
        try {
            StandIns.start(0, 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
