/*
 * Suspending block with the shape suspend (CoroutineScope) -> Unit that requests focus on the
 * given FocusRequester one frame after it starts.
 */
package de.talrato.c24.investmentoffering.pages.investmentamount.screen

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame

class KeyboardHideCoroutine(private val keyboardController: FocusRequester): suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Waiting a frame first gives the composition time to attach the requester before focus is
    // requested.
    awaitFrame()
    keyboardController.requestFocus()
  }
}
