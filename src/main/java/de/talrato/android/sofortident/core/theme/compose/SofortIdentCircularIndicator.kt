/*
 * Draws an endlessly spinning loading ring. An infinite transition moves a fraction from 0 to 1
 * each second, and the canvas turns that fraction into a start angle. It paints a full track
 * circle, then a 75° indicator arc placed 10° ahead of the start angle. Both arcs go through
 * drawCircularIndicator, which insets the circle by half the stroke width.
 */
package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun SofortIdentCircularIndicator(
    modifier: Modifier = Modifier,
    trackColor: Color = Color.LightGray,
    indicatorColor: Color = Color.Blue,
    strokeWidth: Dp = 8.dp
) {
    val infiniteTransition = rememberInfiniteTransition()
    // The value restarts at 0 after 1000 ms with linear easing, so the ring turns at constant
    // speed. The jump from 360° back to 0° is visually seamless.
    val rotation = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(ANIMATION_DURATION, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    with(LocalDensity.current) {
        val stroke = Stroke(width = strokeWidth.toPx())

        Canvas(
            modifier = modifier
                .progressSemantics(rotation.value, 0f..1f)
        ) {
            // Example: rotation 0.25 gives startAngle 90, so the indicator arc covers 100° to
            // 175°.
            val startAngle = ANGLE_FULL * rotation.value
            // The track is drawn first so that the indicator arc paints over it.
            drawDeterminateCircularIndicator(startAngle, ANGLE_FULL, trackColor, stroke)
            drawCircularIndicator(startAngle + ANGLE_START, ANGLE_OFFSET, indicatorColor, stroke)
        }
    }
}

private fun DrawScope.drawCircularIndicator(
    startAngle: Float,
    sweep: Float,
    color: Color,
    stroke: Stroke
) = with(stroke) {
    // Insetting by half the stroke keeps the stroke inside the canvas. A 48 px canvas with an 8 px
    // stroke gives topLeft (4, 4) and an arc size of 40×40.
    val diameterOffset = width / 2
    // Using minDimension keeps the arc circular; on a non-square canvas it stays anchored at the
    // top-left.
    val arcDimen = size.minDimension - 2 * diameterOffset
    drawArc(
        color = color,
        startAngle = startAngle,
        sweepAngle = sweep,
        useCenter = false,
        topLeft = Offset(diameterOffset, diameterOffset),
        size = Size(arcDimen, arcDimen),
        style = this,
    )
}

private fun DrawScope.drawDeterminateCircularIndicator(
    startAngle: Float,
    sweep: Float,
    color: Color,
    stroke: Stroke
) = drawCircularIndicator(startAngle, sweep, color, stroke)

private const val ANIMATION_DURATION = 1000
private const val ANGLE_FULL = 360f
private const val ANGLE_START = 10f
private const val ANGLE_OFFSET = 75f
