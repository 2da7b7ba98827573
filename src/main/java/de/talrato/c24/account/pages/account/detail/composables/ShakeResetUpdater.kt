package de.talrato.c24.account.pages.account.detail.composables

import androidx.compose.runtime.MutableFloatState

/** Callback to update the offset state while the shake returns from 20 to 0. */
internal class ShakeResetUpdater(
    private val resetState: MutableFloatState
) : Function2<Float, Float, Unit> {
    /**
     * This leg ends at 0, so the offset is at rest before the next shake or pause.
     */
    override fun invoke(target: Float, initialVelocity: Float) {
        resetState.floatValue = target
    }
}
