/*
 * Wraps the single document button preview in SofortIdentBackground and reaches it through
 * ComposableSingletonsDocumentUiKt.lambda3 when composed.
 */
package de.talrato.android.sofortident.core.shared.qes.presentation.components

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

internal val DocumentUiLambda4: @Composable () -> Unit = {
    SofortIdentBackground {
        ComposableSingletonsDocumentUiKt.lambda3()
    }
}
