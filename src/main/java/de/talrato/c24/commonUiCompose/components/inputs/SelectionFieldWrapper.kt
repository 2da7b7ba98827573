/*
 * Wraps selectionBottomSheet in a plain composable lambda so it can be passed as a slot. The
 * label, hint, options, selection, both callbacks and the modifier go through unchanged and in the
 * same order.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.selectionBottomSheet

internal fun SelectionFieldWrapper(
    label: String,
    hint: String,
    options: BottomSheetInputList,
    selected: BottomSheetInput?,
    onSelected: (String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier
): @Composable () -> Unit = {
    selectionBottomSheet(
        label,
        hint,
        options,
        selected,
        onSelected,
        onDismiss,
        modifier
    )
}
