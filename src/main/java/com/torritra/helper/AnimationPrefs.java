package com.torritra.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers, per (kind, id, action), that something was already done once on this device: a
 * winner animation shown, a view or download already counted.
 */
public class AnimationPrefs {

    private static final String PREFS_NAME = "animation_prefs";

    private static AnimationPrefs instance;

    private final SharedPreferences preferences;

    private AnimationPrefs(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized AnimationPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new AnimationPrefs(context);
        }
        return instance;
    }

    private static String key(String kind, String id, String action) {
        return kind + "_" + id + "_" + action;
    }

    public boolean isAnimationShown(String kind, String id, String action) {
        return preferences.getBoolean(key(kind, id, action), false);
    }

    public void setAnimationShown(String kind, String id, String action) {
        preferences.edit().putBoolean(key(kind, id, action), true).apply();
    }
}
