/*
 * Shows the standard Material 3 bottom sheet drag handle as a singleton no-argument composable,
 * usable in any such slot.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

object IndicatorComposable : @Composable () -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        BottomSheetDefaults.DragHandle()
    }
}
