package de.talrato.c24.multibanking.utils;

import android.view.View;

import androidx.annotation.NonNull;

public class AnimationUtils {

    private static final int EXPAND_ANIM_DURATION = 300;

    public static void expandView(@NonNull View view, boolean expanded, boolean animate) {
        // expanded picks -180 or 0 degrees; animate false applies the rotation instantly.
        view.animate().rotation(expanded ? -180.0f : 0.0f).setDuration(animate ? EXPAND_ANIM_DURATION : 0);
    }
}
