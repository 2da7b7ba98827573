/*
 * Holds the step count and active index, and a Saver that stores them as a two-item list whose
 * order restore must match.
 */
package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

data class StepProgressState(
    val stepsCount: Int,
    val activeStepIndex: Int
) {
    companion object {
        val Saver: Saver<StepProgressState, *> = listSaver<StepProgressState, Int>(
            save = { listOf(it.stepsCount, it.activeStepIndex) },
            restore = { StepProgressState(it[0], it[1]) }
        )
    }
}
