/*
 * Turns a tap on a sheet entry into a coroutine, launched in the captured scope, that runs
 * submitInputCoroutine for that entry.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SubmitInputAction(
    private val scope: CoroutineScope,
    private val onInputChange: (String) -> Unit,
    private val input: BottomSheetInput,
    private val sheetState: SheetState,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Hiding the sheet suspends, so this call returns before the submission finishes.
        scope.launch { submitInputCoroutine(onInputChange, input, sheetState, onDone) }
    }
}
