/*
 * Wraps the status icon content in an AnimatedVisibility, so it enters and leaves with the
 * supplied transitions as shouldAnimatedAppear changes.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
private fun LazyItemScope.AnimatedStatusItem(
    shouldAnimatedAppear: Boolean,
    enterTransition: EnterTransition,
    exitTransition: ExitTransition
) {
    AnimatedVisibility(
        visible = shouldAnimatedAppear,
        enter = enterTransition,
        exit = exitTransition,
    ) {
        // The AnimatedVisibilityScope receiver that StatusIconContent needs comes from this block,
        // and the icon stays until the exit animation ends.
        StatusIconContent()
    }
}
