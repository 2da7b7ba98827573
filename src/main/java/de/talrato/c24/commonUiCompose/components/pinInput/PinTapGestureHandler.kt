/*
 * Pointer-input block that, when enabled, loops over gestures and runs a fresh PressGestureHandler
 * for each one; when disabled, it returns at once, so no press handling is installed.
 */
package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.awaitEachGesture

class PinTapGestureHandler(
    @JvmField val enabled: Boolean,
    @JvmField val hapticFeedback: HapticFeedback,
    @JvmField val onPress: () -> Unit,
    @JvmField val onRelease: () -> Unit,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointer: PointerInputScope) {
        if (enabled) {
            pointer.awaitEachGesture {
                with(PressGestureHandler(hapticFeedback, onPress, onRelease)) { this@awaitEachGesture.invoke() }
            }
        }
    }
}
