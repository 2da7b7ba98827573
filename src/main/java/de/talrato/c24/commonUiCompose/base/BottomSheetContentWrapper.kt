/*
 * Shows a Material 3 modal bottom sheet around the given content, with its state and a coroutine
 * scope remembered across recompositions. Dismiss requests go to DismissSheetAction together with
 * that scope and state, and the content is placed through BottomSheetSlot.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.foundation.layout.WindowInsets
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState

/**
 * Body of the modal bottom sheet wrapper: remembers the sheet state and a coroutine scope and shows the sheet
 * with the given content.
 */
@OptIn(ExperimentalMaterial3Api::class)
class BottomSheetContentWrapper(
    val onDismiss: () -> Unit,
    val content: @Composable () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // With partial expansion skipped, the sheet has no half-open stop, so it opens straight to
        // full height.
        val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        val onDismissRequest = DismissSheetAction(scope, sheetState, onDismiss)
        val containerColor = AppTheme.colors.background
        // Only the top and bottom safe-drawing insets pad the content; left and right insets are
        // left out.
        val windowInsets = WindowInsets.safeDrawing.only(
            WindowInsetsSides.Vertical
        )
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            sheetState = sheetState,
            containerColor = containerColor,
            dragHandle = IndicatorComposable,
            contentWindowInsets = { windowInsets },
            content = BottomSheetSlot(content),
        )
    }
}
