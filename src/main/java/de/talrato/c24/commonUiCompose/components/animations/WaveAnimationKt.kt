/*
 * Draws a row of waveCount rounded shapes, each driven by three Animatables of its own: a vertical
 * offset, a vertical scale and a color. Every Animatable gets a LaunchedEffect that hands it and
 * its index to a helper coroutine. Reading the values during composition makes each animation
 * frame recompose the row with the latest numbers.
 */
package de.talrato.c24.commonUiCompose.components.animations

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun WaveAnimation(
    modifier: Modifier = Modifier,
    barHeight: Dp = 10.dp,
    spacing: Dp = 8.dp,
    barWidth: Dp = 6.dp,
    color: Color = Color.White,
    waveCount: Int = 4,
) {
    val scaleList = List(waveCount) { remember { Animatable(0f) } }
    scaleList.forEachIndexed { index, anim ->
        LaunchedEffect(anim) {
            // Keyed on the Animatable, so the effect starts once per remembered instance and is
            // not restarted by recomposition.
            PulseDelayCoroutine(index, anim, 1000, 0, 250, 500).animate()
        }
    }
    val verticalScaleList = List(waveCount) { remember { Animatable(1f) } }
    verticalScaleList.forEachIndexed { index, anim ->
        LaunchedEffect(anim) {
            ScaleDelayCoroutine(index, anim, 1000, 0, 250, 500).animate()
        }
    }

    // Bars start at the given color with its alpha set to 0.6.
    val colorList = List(waveCount) { remember { Animatable(color.copy(alpha = 0.6f)) } }
    colorList.forEachIndexed { index, anim ->
        LaunchedEffect(anim) {
            ColorDelayCoroutine(index, anim, color, 1000, 0, 250, 500).animate()
        }
    }

    val scaleValues = scaleList.map { it.value }
    val verticalScaleValues = verticalScaleList.map { it.value }
    val colorValues = colorList.map { it.value }
    // Shadows the Dp parameter with its pixel size, which is used below as the offset multiplier
    // rather than as a width.
    val barWidth = with(LocalDensity.current) { barWidth.toPx() }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        repeat(waveCount) {
            Box(
                modifier = Modifier
                    .size(barHeight)
                    .graphicsLayer {
                        // Negative so that a rising value lifts the bar: a value of 0.5 with
                        // barWidth 6.dp at density 2 (12 px) gives translationY -6 px.
                        translationY = -scaleValues[it] * barWidth
                        scaleY = verticalScaleValues[it]
                    }
                    .background(colorValues[it], RoundedCornerShape(percent = 50))
            )
        }
    }
}
