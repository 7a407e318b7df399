package com.torritra.meetings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.TestSupport;
import com.torritra.helper.GeneralHelper;

import java.util.TimeZone;

/** What the meeting and chat tests share beyond TestSupport: the event's time zone, tall rows, meetings. */
final class Meet {

    private Meet() {
    }

    /** Meeting rows are tall: their lists are laid out this high. */
    private static final int LIST_HEIGHT = 8000;

    private static TimeZone deviceZone;

    /** Gives the JVM back the time zone it had before signIn. */
    static void restoreZone() {
        if (deviceZone != null) {
            TimeZone.setDefault(deviceZone);
        }
    }

    /**
     * The device runs in the event's time zone, as the meeting screens expect, and the user signs
     * in as TestSupport.signIn does.
     */
    static GeneralHelper signIn(String email) {
        if (deviceZone == null) {
            deviceZone = TimeZone.getDefault();
        }
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        return TestSupport.signIn(email);
    }

    /** Lays the list out and gives the row view at the position. */
    static View row(RecyclerView list, int position) {
        return TestSupport.row(list, position, LIST_HEIGHT);
    }

    /** The position of the first row that shows the text, or -1. */
    static int rowShowing(RecyclerView list, String text) {
        return TestSupport.rowShowing(list, text, LIST_HEIGHT);
    }

    /** The stored meeting between the two users starting at the time, or null. */
    static JsonObject meeting(String from, String to, long startMillis) {
        synchronized (TestSupport.data()) {
            for (JsonElement e : TestSupport.data().list("meetings")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("requestedById").getAsString().equals(from) && m.get("targetId").getAsString().equals(to)
                        && m.get("meetingStartTimeMilli").getAsString().equals(String.valueOf(startMillis))) {
                    return m;
                }
            }
            return null;
        }
    }

    static String status(String meetingId) {
        return TestSupport.stored("meetings", "_id", meetingId).get("meetingStatus").getAsString();
    }
}
