package de.talrato.c24.base.navigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.transitions.enterTransition
import de.talrato.c24.commonUiCompose.transitions.exitTransition

/**
 * Shows [content] while not [isInvisible], fading it in and out with the screen transitions (e.g.
 * the whole list is hidden while a deletion runs).
 */
@Composable
fun animatedContainer(
    isInvisible: Boolean,
    content: @Composable () -> Unit,
) {
    AnimatedVisibility(
        visible = !isInvisible,
        enter = enterTransition(),
        exit = exitTransition(),
    ) {
        content()
    }
}
