/*
 * Renders BottomSheetContent for preview, with a default state and the listener's none value.
 */
package de.talrato.c24.security.composables.jointAccountBottomSheet

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableStateFlow

internal object JointAccountBottomSheetPreview {

    /**
     * The flow is not remembered, so every recomposition builds a new one.
     */
    val Instance: @Composable () -> Unit = {
        val uiState = MutableStateFlow(JointAccountBottomSheetUiState())

        BottomSheetContent(
            callBacks = JointAccountBottomSheetListener.none,
            uiState = uiState
        )
    }
}
