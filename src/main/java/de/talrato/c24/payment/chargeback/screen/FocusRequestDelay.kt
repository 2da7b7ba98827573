package de.talrato.c24.payment.chargeback.screen

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame

/**
 * Suspends until the next frame, then calls requestFocus(). The scope argument is never used.
 */
private class FocusRequestDelay(private val focusRequester: FocusRequester) : suspend (CoroutineScope) -> Unit {
    // Waits one frame before handing the focus over.
    override suspend fun invoke(scope: CoroutineScope) {
        awaitFrame()
        focusRequester.requestFocus()
    }
}
