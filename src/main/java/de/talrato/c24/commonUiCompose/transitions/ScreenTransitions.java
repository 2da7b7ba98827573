/*
 * Builds screen animations: entering fades in while expanding from the vertical center, and
 * exiting shrinks toward the top center while fading out.
 */
package de.talrato.c24.commonUiCompose.transitions;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.ui.Alignment;

public abstract class ScreenTransitions {

    public static final EnterTransition enterTransition() {
        // Masks 3 and 13 leave every argument except the alignment at its default.
        return EnterExitTransitionKt.fadeIn$default(null, 0.0f, 3, null).plus(EnterExitTransitionKt.expandVertically$default(null, Alignment.Companion.getCenterVertically(), false, null, 13, null));
    }

    public static final ExitTransition exitTransition() {
        return EnterExitTransitionKt.shrinkOut$default(null, Alignment.Companion.getTopCenter(), false, null, 13, null).plus(EnterExitTransitionKt.fadeOut$default(null, 0.0f, 3, null));
    }
}
