/*
 * Collects the four document preview lambdas in one object, so the wrapping previews can reach the
 * plain ones through it when they are composed.
 */
package de.talrato.android.sofortident.core.shared.qes.presentation.components

import androidx.compose.runtime.Composable

/** Shared composable content used by the document component previews. */
internal object ComposableSingletonsDocumentUiKt {
    internal val lambda1: @Composable () -> Unit = DocumentUiLambda1

    internal val lambda2: @Composable () -> Unit = DocumentUiLambda2

    internal val lambda3: @Composable () -> Unit = DocumentUiLambda3

    internal val lambda4: @Composable () -> Unit = DocumentUiLambda4
}
