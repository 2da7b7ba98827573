/*
 * Shows or hides the empty-notifications item in a lazy list with the given transitions. The
 * visible flag is fixed per instance, so changing it needs a new instance.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class AnimatedVisibilityItemLambda(
    private val visible: Boolean,
    private val enterTransition: EnterTransition,
    private val exitTransition: ExitTransition,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        AnimatedVisibility(
            visible = visible,
            enter = enterTransition,
            exit = exitTransition,
        ) {
            // this@invoke passes the LazyItemScope on. Inside apply, the AnimatedVisibilityScope
            // receiver makes invoke() resolve to AnimatedItemLambda's extension operator.
            AnimatedItemLambda(this@invoke).apply { invoke() }
        }
    }
}
