/*
 * Lazy-list item that shows ShimmerLoading through AnimatedEmptyContent while isEmpty is true,
 * using the enter and exit transitions it is given.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class SkeletonItemContent(
    val isEmpty: Boolean,
    val enterTransition: EnterTransition,
    val exitTransition: ExitTransition
) {

    @Composable
    fun LazyItemScope.Content() = AnimatedVisibility(
        visible = isEmpty,
        enter = enterTransition,
        exit = exitTransition
    ) {
        // this@Content is the LazyItemScope receiver, which is passed to AnimatedEmptyContent. Its
        // Content then runs in the AnimatedVisibility scope.
        AnimatedEmptyContent(this@Content).apply { Content() }
    }
}
