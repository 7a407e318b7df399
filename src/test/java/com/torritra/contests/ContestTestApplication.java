package com.torritra.contests;

import com.torritra.application.ChatApplication;
import com.torritra.stub.server.StandIns;

import java.io.IOException;

/** The app's Application with the stand-in servers started first, before ApiClient reads their URLs. */
public class ContestTestApplication extends ChatApplication {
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
