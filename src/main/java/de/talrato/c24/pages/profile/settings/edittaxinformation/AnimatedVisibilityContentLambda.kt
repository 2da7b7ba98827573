/*
 * Supplies a composable that draws FullScreenLoading as the content of an AnimatedVisibility
 * block.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import de.talrato.c24.base.navigation.FullScreenLoading

class AnimatedVisibilityContentLambda {
    companion object {
        /**
         * One shared instance that callers can reuse instead of creating a new object each time.
         */
        @JvmField val instance: AnimatedVisibilityContentLambda = AnimatedVisibilityContentLambda()
    }

    @Composable
    operator fun AnimatedVisibilityScope.invoke() = FullScreenLoading()
}
