package de.talrato.c24.story.pages.story.screen

import androidx.compose.ui.input.pointer.K
import kotlinx.coroutines.T

/**
 * Builds a new LongPressCoroutine for each lambda call, with onTap as its callback.
 */
internal class TapGestureCoroutine(private val onTap: () -> Unit) {
    suspend operator fun invoke(scope: K) {
        T.D(scope) { pointerInputChange ->
            LongPressCoroutine(onTap).invoke(pointerInputChange)
        }
    }
}
