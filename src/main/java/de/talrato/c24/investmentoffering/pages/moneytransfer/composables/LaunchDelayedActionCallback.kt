package de.talrato.c24.investmentoffering.pages.moneytransfer.composables

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Delays the passed [onDismiss] callback until the sheet fade-out animation has ended
 */
private class LaunchDelayedActionCallback(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // invokeOnCompletion also fires if hide is cancelled or throws, so onDismiss still runs.
        scope.launch { sheetState.hide() }
            .invokeOnCompletion { onDismiss() }
    }
}
