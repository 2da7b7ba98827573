package de.talrato.c24.commonUiCompose.base

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches [HideSheetRoutine] in the given scope.
 */
class ShowSheetCoroutine(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val isSheetVisible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        // Each run launches a fresh hide routine, so one instance can be launched repeatedly.
        val hideRoutine = HideSheetRoutine(sheetState, isSheetVisible, null)
        scope.launch(block = hideRoutine)
    }
}
