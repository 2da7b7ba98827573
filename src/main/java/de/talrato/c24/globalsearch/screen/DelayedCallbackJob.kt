/*
 * Suspends until the next frame and only then requests focus, so the request runs after the
 * current composition has been laid out rather than during it.
 */
package de.talrato.c24.globalsearch.screen

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.android.awaitFrame

internal class DelayedCallbackJob(private val focusRequester: FocusRequester) {
    suspend fun run() {
        awaitFrame()
        focusRequester.requestFocus()
    }
}
