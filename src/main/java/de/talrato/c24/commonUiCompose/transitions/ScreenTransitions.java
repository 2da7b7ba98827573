package de.talrato.c24.commonUiCompose.transitions;

import androidx.compose.animation.R0;
import androidx.compose.animation.e1;
import androidx.compose.animation.h1;
import androidx.compose.ui.b;

/**
 * Holds only static methods, and being abstract it cannot be instantiated itself.
 */
public abstract class ScreenTransitions {

    public static final e1 enterTransition() {
        return R0.e(null, 0.0f, 3).b(R0.d(null, b.l, 13));
    }

    public static final h1 exitTransition() {
        return R0.k(b.c, 13).b(R0.f(null, 3));
    }
}
