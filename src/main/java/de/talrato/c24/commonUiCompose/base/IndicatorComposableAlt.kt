/*
 * Shows the same Material 3 bottom sheet drag handle as IndicatorComposable, exposed as a separate
 * singleton no-argument composable.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

object IndicatorComposableAlt : @Composable () -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        BottomSheetDefaults.DragHandle()
    }
}
