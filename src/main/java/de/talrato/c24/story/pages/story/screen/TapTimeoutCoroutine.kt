package de.talrato.c24.story.pages.story.screen

import androidx.compose.ui.input.pointer.K
import kotlinx.coroutines.T

/**
 * Builds a new ClickTimeoutCoroutine for each lambda call, with onTap as its callback.
 */
internal class TapTimeoutCoroutine(private val onTap: () -> Unit) {
    suspend operator fun invoke(scope: K) {
        T.D(scope) { pointerInputChange ->
            ClickTimeoutCoroutine(onTap).invoke(pointerInputChange)
        }
    }
}
