/*
 * Shows only the standard Material 3 bottom sheet drag handle with its default look.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

internal object PreviewContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BottomSheetDefaults.DragHandle()
    }
}
