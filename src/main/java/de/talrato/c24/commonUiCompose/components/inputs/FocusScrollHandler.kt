/*
 * Turns focus changes into scroll requests. Each event that reports focus launches a coroutine in
 * the given scope, which asks the requester to bring its element into view.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FocusScrollHandler(
    val scope: CoroutineScope,
    val bringIntoViewRequester: BringIntoViewRequester
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Losing focus does nothing.
        if (focusState.isFocused) {
            scope.launch {
                // bringIntoView suspends, so it has to run inside the launched coroutine rather
                // than directly in the callback.
                bringIntoViewRequester.bringIntoView()
            }
        }
    }
}
