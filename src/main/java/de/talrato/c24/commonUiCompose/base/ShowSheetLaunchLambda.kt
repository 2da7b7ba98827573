/*
 * Callable object that starts showing a sheet in the given coroutine scope. It runs onDismiss
 * through OnErrorLambda when that coroutine completes, whether it finishes, fails or is cancelled.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches [ShowSheetSuspendLambda] in [scope] and calls [onDismiss] once it has completed.
 */

@OptIn(ExperimentalMaterial3Api::class)
class ShowSheetLaunchLambda(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            ShowSheetSuspendLambda(sheetState)
        }.invokeOnCompletion(OnErrorLambda(onDismiss))
    }
}
