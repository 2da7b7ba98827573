package de.talrato.android.sofortident.core.shared.qes.presentation.components

import androidx.compose.runtime.Composable

/** Shared composable content used by the snack bar previews. */
internal object ComposableSingletonsQesSnackBarKt {
    /**
     * lambda2 reads lambda1 through this object to place the snack bar on SofortIdentBackground.
     */
    internal val lambda1: @Composable () -> Unit = QesSnackBarLambda1

    internal val lambda2: @Composable () -> Unit = QesSnackBarLambda2
}
