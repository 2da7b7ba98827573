/*
 * Holds a composable lambda that shows LoadingUi, with no arguments, inside SofortIdentBackground.
 */
package de.talrato.android.sofortident.core.shared.presentation.ui.compose

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

internal val LoadingUiComposables: @Composable () -> Unit = {
    SofortIdentBackground {
        LoadingUi()
    }
}
