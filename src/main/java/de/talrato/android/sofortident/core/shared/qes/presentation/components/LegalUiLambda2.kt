/*
 * Shows the legals preview inside SofortIdentBackground and calls
 * ComposableSingletonsLegalUiKt.lambda1 when composed.
 */
package de.talrato.android.sofortident.core.shared.qes.presentation.components

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

internal val LegalUiLambda2: @Composable () -> Unit = {
    SofortIdentBackground {
        ComposableSingletonsLegalUiKt.lambda1()
    }
}
