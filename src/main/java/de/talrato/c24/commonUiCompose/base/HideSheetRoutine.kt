package de.talrato.c24.commonUiCompose.base

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hides the sheet and marks it as no longer visible afterwards.
 */
class HideSheetRoutine(
    val sheetState: SheetState,
    val isSheetVisible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        sheetState.hide()
        // Reached only after hide returned, so visibility clears after the hide step; a failure or
        // cancellation leaves it true.
        isSheetVisible.value = false
    }
}
