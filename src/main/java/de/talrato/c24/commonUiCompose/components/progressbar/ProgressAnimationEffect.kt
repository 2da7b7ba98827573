/*
 * Converts a percentage into a fraction and writes it straight into the shared float state when
 * invoked.
 */
package de.talrato.c24.commonUiCompose.components.progressbar

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope

class ProgressAnimationEffect(
    private val targetPercent: Double,
    private val progressState: MutableFloatState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // There is no clamping: 45.0 becomes 0.45f, and 150.0 becomes 1.5f.
        val target = (targetPercent / 100).toFloat()
        progressState.floatValue = target
    }
}
