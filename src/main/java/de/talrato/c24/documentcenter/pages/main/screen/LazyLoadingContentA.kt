/*
 * Shows the shimmer loading placeholder and can only be called inside animated visibility content.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

@Composable
internal fun AnimatedVisibilityScope.LazyLoadingContent() {
    ShimmerLoading()
}
