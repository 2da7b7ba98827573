/*
 * Turns a shared flag on and back off after a fixed delay, and is run by ButtonContent's
 * LaunchedEffect.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Raises the flag for 1200 ms when both conditions hold.
internal class DelayedFlagCoroutine(
    val enabled : Boolean,
    val visible: Boolean,
    val visibleFlag: MutableState<Boolean>) {
    suspend fun run() {
        if (enabled && visible) {
            visibleFlag.value = true
            // If the calling coroutine is cancelled during this delay, the reset below is skipped.
            delay(1200)
            visibleFlag.value = false
        }
    }
}
