/*
 * Submit handler for a promo-code bottom sheet: in a coroutine on the given scope it passes the
 * entered text to onValidated, suspends until the sheet has hidden, then calls onDismiss.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PromoCodeSubmitAction(
    private val scope: CoroutineScope,
    private val onValidated: (String) -> Unit,
    private val state: BottomSheetInput,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            onValidated(state.text)
            sheetState.hide()
            onDismiss()
        }
    }
}
