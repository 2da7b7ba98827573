/*
 * Shows a Material 3 modal bottom sheet with the theme surface colour and rounded top corners, and
 * renders its content through ModalSheetLayout. The caller's modifier, scroll flag and ScrollState
 * go to that inner layout rather than to the sheet. The drag handle goes through
 * BackHandlerContent, and dismissal on back press defaults to true.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * ModalBottomSheet and SheetState are experimental APIs, so callers must also opt in.
 */
@ExperimentalMaterial3Api
@Composable
fun ModalSheetWrapper(
    onDismiss: () -> Unit,
    sheetState: SheetState,
    showDragHandle: Boolean,
    modifier: Modifier,
    isScrollable: Boolean,
    scrollState: ScrollState,
    content: @Composable () -> Unit,
    shouldDismissOnBackPress: Boolean = true,
) {

    // Every dismiss request goes straight to onDismiss, and this wrapper does not hide the sheet
    // itself.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = AppTheme.shapes.large, topEnd = AppTheme.shapes.large, bottomStart = 0.dp, bottomEnd = 0.dp),
        containerColor = AppTheme.colors.surface,
        dragHandle = { BackHandlerContent(visible = showDragHandle) },
        contentWindowInsets = { WindowInsets.navigationBars },
        properties = ModalBottomSheetProperties(shouldDismissOnBackPress = shouldDismissOnBackPress),
        content = {
            ModalSheetLayout(modifier = modifier, isScrollable = isScrollable, scrollState = scrollState, content = content)
        },
    )
}
