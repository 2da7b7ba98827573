/*
 * Holds two composable lambdas as singletons; lambda2 goes through FadingEdgesPreviewLambda, which
 * renders lambda1 inside SofortIdentBackground.
 */
package de.talrato.android.sofortident.core.theme.compose.modifiers

import androidx.compose.runtime.Composable

/**
 * [FadingEdges] preview
 */
internal object FadingEdgesComposables {
    val lambda1: @Composable () -> Unit = { FadingEdgesContentLambda() }

    val lambda2: @Composable () -> Unit = { FadingEdgesPreviewLambda() }
}
