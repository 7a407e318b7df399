/*
 * An Animation that moves a ProgressBar's value linearly in time from one progress value to
 * another, setting it on each animation frame.
 */
package com.torritra.helper;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

public class ProgressBarAnimation extends Animation {

    private ProgressBar progressBar;
    private float fromProgress;
    private float toProgress;

    public ProgressBarAnimation(ProgressBar progressBar, float fromProgress, float toProgress) {
        this.progressBar = progressBar;
        this.fromProgress = fromProgress;
        this.toProgress = toProgress;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        super.applyTransformation(interpolatedTime, transformation);
        // Example: animating from 20 to 80, at interpolatedTime 0.5 gives 20 + 60 * 0.5 = 50. The
        // cast to int drops any fraction, so 50.9 becomes 50.
        float value = fromProgress + (toProgress - fromProgress) * interpolatedTime;
        progressBar.setProgress((int) value);
    }
}
