/*
 * Starts a sheet routine in the given scope and attaches a completion check that dismisses once
 * the sheet is hidden.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches [ShowSheetCoroutine] and notifies [onDismiss] when it completed with the sheet hidden.
 */
class OpenSheetAction(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val isSheetVisible: MutableState<Boolean>,
    val onDismiss: () -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val routine = ShowSheetCoroutine(scope, sheetState, isSheetVisible, null)
        @Suppress("UNCHECKED_CAST")
        val job = scope.launch(block = routine as suspend CoroutineScope.() -> Unit)
        // The check ignores the completion cause, so onDismiss also runs after a cancellation
        // whenever isVisible is false.
        job.invokeOnCompletion(SheetCompletionHandler(sheetState, onDismiss))
    }
}
