package de.talrato.c24.account.pages.account.detail.composables

import androidx.compose.runtime.MutableFloatState

/** Callback to update the offset state while the shake swings from -20 to 20. */
internal class ShakeRecoilUpdater(
    private val recoilState: MutableFloatState
) : Function2<Float, Float, Unit> {
    /**
     * Each frame's value is written as is, so the offset follows the swing exactly.
     */
    override fun invoke(target: Float, initialVelocity: Float) {
        recoilState.floatValue = target
    }
}
