package com.torritra.helper.scrolling;

import android.graphics.Color;

/**
 * Colour helpers for views that fade in as the content scrolls.
 */
public final class ScrollColorUtil {

    /**
     * Returns baseColor with its alpha replaced by alpha (0 to 1, clamped).
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        float clamped = Math.min(1f, Math.max(0f, alpha));
        int a = Math.round(clamped * 255);
        return Color.argb(a, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
    }
}
