// Stand-in for the seeker library (io.github.2307vivek:seeker, package dev.vivvvek.seeker), which no registry here
// serves. Holds only the members that de.talrato.c24.security.utils.AppUtilsKt uses; written from those callers.
package dev.vivvvek.seeker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Colours of a seeker's parts; the enabled flag picks the normal or the disabled colour. */
@Immutable
data class SeekerColors(
    val progressColor: Color,
    val trackColor: Color,
    val disabledProgressColor: Color,
    val disabledTrackColor: Color,
    val thumbColor: Color,
    val disabledThumbColor: Color,
    val readAheadColor: Color,
) {
    @Composable
    fun trackColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) trackColor else disabledTrackColor)

    @Composable
    fun progressColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) progressColor else disabledProgressColor)

    @Composable
    fun thumbColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) thumbColor else disabledThumbColor)

    @Composable
    fun readAheadColor(): State<Color> = rememberUpdatedState(readAheadColor)
}

/** Sizes of a seeker's parts. */
@Immutable
data class SeekerDimensions(
    val trackHeight: Dp,
    val progressHeight: Dp,
    val thumbRadius: Dp,
    val gap: Dp,
) {
    @Composable
    fun trackHeight(): State<Dp> = rememberUpdatedState(trackHeight)

    @Composable
    fun progressHeight(): State<Dp> = rememberUpdatedState(progressHeight)

    @Composable
    fun thumbRadius(): State<Dp> = rememberUpdatedState(thumbRadius)

    @Composable
    fun gap(): State<Dp> = rememberUpdatedState(gap)
}

object SeekerDefaults {
    val TrackHeight: Dp = 4.dp
    val ThumbRadius: Dp = 10.dp
    val ThumbRippleRadius: Dp = 24.dp
    val Gap: Dp = 2.dp

    @Composable
    fun seekerColors(
        progressColor: Color = Color(0xFF6200EE),
        trackColor: Color = Color(0xFFD9D9D9),
        disabledProgressColor: Color = progressColor.copy(alpha = 0.32f),
        disabledTrackColor: Color = trackColor.copy(alpha = 0.12f),
        thumbColor: Color = progressColor,
        disabledThumbColor: Color = thumbColor.copy(alpha = 0.38f),
        readAheadColor: Color = Color(0xFFBDBDBD),
    ): SeekerColors = SeekerColors(
        progressColor, trackColor, disabledProgressColor, disabledTrackColor,
        thumbColor, disabledThumbColor, readAheadColor,
    )

    @Composable
    fun seekerDimensions(
        trackHeight: Dp = TrackHeight,
        progressHeight: Dp = trackHeight,
        thumbRadius: Dp = ThumbRadius,
        gap: Dp = Gap,
    ): SeekerDimensions = SeekerDimensions(trackHeight, progressHeight, thumbRadius, gap)
}
