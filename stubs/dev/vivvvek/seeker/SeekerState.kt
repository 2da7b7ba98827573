// Stand-in for the seeker library (io.github.2307vivek:seeker, package dev.vivvvek.seeker), which no registry here
// serves. Holds only the members that de.talrato.c24.security.utils.AppUtilsKt uses; written from those callers.
package dev.vivvvek.seeker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/** State of a seeker: where the thumb is drawn and the value the last seek went to. */
@Stable
class SeekerState {
    var thumbOffset by mutableFloatStateOf(0f)
    var seekPosition by mutableFloatStateOf(0f)
}

@Composable
fun rememberSeekerState(): SeekerState = remember { SeekerState() }

/** A named part of the seeker's range, from [start] up to the next segment's start. */
data class Segment(
    val name: String,
    val start: Float,
    val color: Color = Color.Unspecified,
)
