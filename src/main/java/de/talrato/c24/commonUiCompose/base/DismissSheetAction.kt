package de.talrato.c24.commonUiCompose.base

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Dismiss request of the modal sheet: hides the sheet in [scope] and calls [onDismiss] once the
 * sheet is no longer visible ([SheetCompletionHandler]).
 */
@OptIn(ExperimentalMaterial3Api::class)
class DismissSheetAction(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }.invokeOnCompletion(SheetCompletionHandler(sheetState, onDismiss))
    }
}
