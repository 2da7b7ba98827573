package de.talrato.android.sofortident.core.shared.qes.presentation.components

import androidx.compose.runtime.Composable

/** Shared composable content used by the QES text previews. */
internal object ComposableSingletonsQesTextKt {
    /**
     * lambda2 reads lambda1 through this object to wrap it in SofortIdentBackground.
     */
    internal val lambda1: @Composable () -> Unit = QesTextLambda1

    internal val lambda2: @Composable () -> Unit = QesTextLambda2
}
