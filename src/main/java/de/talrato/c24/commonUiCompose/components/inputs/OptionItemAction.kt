package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click on one option of the sheet list: reports the option's text, hides the sheet and then
 * runs onAction, all in scope.
 */
class OptionItemAction(
    val scope: CoroutineScope,
    val onSelect: (String) -> Unit,
    val option: BottomSheetInput,
    val state: SheetState,
    val onAction: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        scope.launch { notifyValueChange(onSelect, option, state, onAction) }
    }
}
