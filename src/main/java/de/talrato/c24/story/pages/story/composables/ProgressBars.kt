/*
 * Draws a row of equal-width thin progress bars, one per segment. Bars before currentIndex are
 * full, the current bar shows progress over total, and later bars are empty. Each bar animates
 * toward its new value.
 */
package de.talrato.c24.story.pages.story.composables

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R

@Composable
fun SegmentedProgressBar(
    segmentCount: Int,
    progress: Long,
    total: Long,
    currentIndex: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
) {
    val arrangement = Arrangement.Start
    Row(modifier = modifier, horizontalArrangement = arrangement, verticalAlignment = Alignment.CenterVertically) {
        // If currentIndex is past the last segment, every bar is full; if it is negative, every
        // bar is empty.
        repeat(segmentCount) { index ->
            val segmentProgress = when {
                // A total of 0 gives 0 instead of dividing by zero; for example, progress 1500 of
                // total 6000 gives 0.25.
                index == currentIndex -> if (total != 0L) progress.toFloat() / total else 0f
                index <= currentIndex -> 1f  // Segments before the current index are 100% complete
                else -> 0f  // Segments after the current index are 0% complete
            }

            // Each segment keeps its own animation state, so advancing currentIndex slides the
            // previous bar up to full rather than jumping.
            val animatedProgress by animateFloatAsState(targetValue = segmentProgress)
            LinearProgressIndicator(
                modifier = Modifier
                    .weight(1f, true)
                    .padding(2.dp)
                    .height(3.dp)
                    .clip(RoundedCornerShape(14.dp)),
                progress = animatedProgress,
                color = colorResource(id = R.color.progress_indicator_foreground),
                trackColor = colorResource(id = R.color.progress_indicator_background)
            )

        }
    }
}
