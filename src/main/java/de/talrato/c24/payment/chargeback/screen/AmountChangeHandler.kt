/*
 * Handles the keyboard action of an amount field. When the amount is non-null and non-zero, it
 * launches a coroutine on the given scope that clears focus, waits a frame and then calls onDone.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

private class AmountChangeHandler(
    private val amount: Double?,
    private val scope: CoroutineScope,
    private val focusManager: FocusManager,
    private val onDone: () -> Unit
) : (KeyboardActionScope) -> Unit {
    override fun invoke(it: KeyboardActionScope) {
        amount?.also {
            // Inside also, it is the amount rather than the KeyboardActionScope, so a 0.0 amount
            // leaves focus and onDone untouched, just as a null amount does.
            if (it == 0.0) {
                return@also
            }

            // Drop the focus and wait one frame before notifying the caller.
            scope.launch {
                focusManager.clearFocus(force = false)
                awaitFrame()
                onDone()
            }
        }
    }
}
