/*
 * Shows the plain giro preview row on a Material3 Surface background.
 */
package de.talrato.c24.commonUiCompose.components.accountdetailrow

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val DefaultIconPreviewLambda: @Composable () -> Unit = {
    Surface(content = GiroAccountPreviewLambda)
}
