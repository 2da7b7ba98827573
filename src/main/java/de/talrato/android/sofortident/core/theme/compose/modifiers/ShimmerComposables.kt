/*
 * Holds the shimmer demo's two composable lambdas as singletons; lambda2 goes through
 * ShimmerPreviewLambda, which renders lambda1 inside SofortIdentBackground.
 */
package de.talrato.android.sofortident.core.theme.compose.modifiers

import androidx.compose.runtime.Composable

/**
 * [Shimmer] preview
 */
internal object ShimmerComposables {
    val lambda1: @Composable () -> Unit = { ShimmerContentLambda() }

    val lambda2: @Composable () -> Unit = { ShimmerPreviewLambda() }
}
