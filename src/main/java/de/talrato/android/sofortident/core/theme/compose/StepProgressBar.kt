/*
 * Draws a full-width row of equal, rounded 4 dp bars, one per step, in the active color up to and
 * including the active index and in the inactive color after it. The state passed in normally
 * comes from rememberStepProgressState, which survives configuration changes.
 */
package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun StepProgressBar(
    modifier: Modifier = Modifier,
    state: StepProgressState,
    activeColor: Color = SofortIdentDarkBlue,
    inactiveColor: Color = SofortIdentLightGrey,
    backgroundColor: Color = Color.White
) {
    Row(
        modifier = modifier.semantics(mergeDescendants = false) {
            // Lets UI tests find the bar without merging the child bars' semantics.
            testTag = "step_progress_bar"
        }
            .fillMaxWidth()
            .background(backgroundColor),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // For example, with stepsCount 4 and activeStepIndex 1, bars 0 and 1 are active and bars 2
        // and 3 are inactive; a count of zero draws no bars.
        repeat(state.stepsCount) { index ->
            // Steps up to and including the active one are highlighted
            val stepColor = if (index <= state.activeStepIndex) activeColor else inactiveColor
            // Every bar gets the same weight, so they split the width left after the 8 dp gaps
            // evenly.
            HorizontalDivider(
                modifier = Modifier
                    .weight(1f / state.stepsCount).clip(CircleShape),
                thickness = 4.dp,
                color = stepColor
            )
        }
    }
}

@Preview
@Composable
fun StepProgressUiPreview() {
    SofortIdentTheme {
        StepProgressBar(state = rememberStepProgressState(stepsCount = 4, activeStepIndex = 1))
    }
}

@Composable
fun rememberStepProgressState(stepsCount: Int, activeStepIndex: Int): StepProgressState {
    // Both arguments are keys, so changing either one discards the saved state and builds a new
    // one.
    return rememberSaveable(stepsCount, activeStepIndex, saver = StepProgressState.Saver) {
        StepProgressState(stepsCount = stepsCount, activeStepIndex = activeStepIndex)
    }
}
