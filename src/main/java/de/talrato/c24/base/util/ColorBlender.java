/*
 * Blends two packed colors channel by channel into one opaque color, through a static method and a
 * singleton instance.
 */
package de.talrato.c24.base.util;

import android.graphics.Color;

public final class ColorBlender {
    public static final ColorBlender INSTANCE;

    static {
        INSTANCE = new ColorBlender();
    }

    // Linear interpolation per channel: ratio 0 gives color1, ratio 1 gives color2.
    public static int blendColors(float ratio, int color1, int color2) {
        float inverseRatio = 1f - ratio;
        float r = ((float)Color.red(color2)) * ratio + ((float)Color.red(color1)) * inverseRatio;
        float g = ((float)Color.green(color2)) * ratio + ((float)Color.green(color1)) * inverseRatio;
        float b = ((float)Color.blue(color2)) * ratio + ((float)Color.blue(color1)) * inverseRatio;
        // The casts truncate: halfway between red 255 and 0 is 127.5, which is stored as 127.
        // Color.rgb builds a fully opaque color, so any alpha in the inputs is dropped.
        return Color.rgb(((int)r), ((int)g), ((int)b));
    }

    private ColorBlender() {}
}
