package de.talrato.c24.commonUiCompose.base

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Content of the modal bottom sheet that only shows the given content.
 */
class BottomSheetSlot(
    val content: @Composable () -> Unit,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // The column scope is unused.
        content()
    }
}
