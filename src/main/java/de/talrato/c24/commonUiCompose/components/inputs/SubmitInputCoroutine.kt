/*
 * Reports the chosen entry's text, suspends while the sheet hides, then calls onDone; if the
 * hiding is cancelled, onDone is skipped.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material3.SheetState

internal suspend fun submitInputCoroutine(
    onValueChange: (String) -> Unit,
    input: BottomSheetInput,
    sheetState: SheetState,
    onDone: () -> Unit
) {
    onValueChange(input.text)
    sheetState.hide()
    onDone()
}
