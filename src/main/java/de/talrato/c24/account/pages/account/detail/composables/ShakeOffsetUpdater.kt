package de.talrato.c24.account.pages.account.detail.composables

import androidx.compose.runtime.MutableFloatState

/** Callback to update offset state when shake animation value changes. */
internal class ShakeOffsetUpdater(
    private val offsetState: MutableFloatState
) : Function2<Float, Float, Unit> {
    /**
     * The velocity is ignored, so each frame's value overwrites the offset directly.
     */
    override fun invoke(target: Float, initialVelocity: Float) {
        offsetState.floatValue = target
    }
}
