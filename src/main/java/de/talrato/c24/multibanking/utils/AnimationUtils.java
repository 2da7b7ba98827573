package de.talrato.c24.multibanking.utils;

import android.view.View;

import androidx.annotation.NonNull;

public class AnimationUtils {

    private static final int EXPAND_ANIM_DURATION = 300;

    public static void expandView(@NonNull View view, boolean z, boolean z2) {
        // z picks -180 or 0 degrees; z2 false applies the rotation instantly.
        view.animate().rotation(z ? -180.0f : 0.0f).setDuration(z2 ? 300 : 0);
    }
}
