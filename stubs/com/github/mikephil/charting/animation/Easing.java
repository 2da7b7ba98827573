// Stand-in for MPAndroidChart: the easing curve of a chart animation.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public enum Easing implements TimeInterpolator {
    EaseInOutQuad;

    @Override
    public float getInterpolation(float input) {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t;
        }
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    }
}
