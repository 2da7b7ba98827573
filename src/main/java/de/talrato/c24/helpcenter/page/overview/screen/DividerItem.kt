/*
 * Reuses the Material 3 bottom-sheet drag handle as a standalone divider composable.
 */
package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/**
 * The opt-in is required because DragHandle is experimental API.
 */
@OptIn(ExperimentalMaterial3Api::class)
val DividerItem: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
}
