/*
 * Wraps a lazy item scope and, when composed inside an animated-visibility scope, renders
 * ShimmerLoading as its only content.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class AnimatedEmptyContent(val lazyItemScope: LazyItemScope) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        ShimmerLoading()
    }
}
