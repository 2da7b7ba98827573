/*
 * For each gesture that awaitEachGesture delivers in the scope, runs the ClickTimeoutCoroutine
 * handler with onTap as its callback.
 */
package de.talrato.c24.story.pages.story.screen

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.awaitEachGesture

internal class TapTimeoutCoroutine(private val onTap: () -> Unit) {
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.awaitEachGesture { val pointerInputChange = this
            with(ClickTimeoutCoroutine(onTap)) { this@awaitEachGesture.invoke() }
        }
    }
}
