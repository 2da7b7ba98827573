/*
 * Adds a Compose modifier that shakes an element when a boolean flag becomes true. A remembered
 * ShakeController carries the current ShakeConfig: the first effect passes the provider's config
 * to shake whenever shouldShake turns true, and while the controller holds a config a second
 * effect keyed on it swings an Animatable between 1 and -1 and finally to 0. That animated value
 * multiplies every configured rotation, scale and translation applied to the element.
 */
package de.talrato.android.sofortident.core.shared.presentation.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * With translateX 8 the element moves at most 8 pixels sideways.
 */
private fun getDefaultShakeConfig() = ShakeConfig(
    iterations = 4,
    intensity = 12000f,
    translateX = 8f
)

@Composable
fun rememberShakeController() = remember { ShakeController() }

fun Modifier.shakeOn(shouldShake: Boolean, shakeConfigProvider: () -> ShakeConfig = { getDefaultShakeConfig() }) =
    composed {
        val shakeController = rememberShakeController()
        LaunchedEffect(shouldShake) {
            if (shouldShake) {
                shakeController.shake(shakeConfigProvider.invoke())
            }
        }
        val config = shakeController.shakeConfig
        if (config != null) {
            // Starting at 0 leaves the element undisturbed until the first target is reached.
            val shakeAnimationState = remember { Animatable(0f) }
            // As soon as the config changes start new animation
            LaunchedEffect(shakeController.shakeConfig) {
                // The range is inclusive, so iterations 4 gives five swings, 1, -1, 1, -1, 1,
                // before settling.
                for (i in 0..config.iterations) {
                    val isEven = i % 2 == 0
                    val target = if (isEven) 1f else -1f
                    shakeAnimationState.animateTo(
                        target,
                        spring(stiffness = config.intensity)
                    )
                }
                // after the last iteration return the value to 0
                shakeAnimationState.animateTo(0f)
            }

            this
                .rotate(shakeAnimationState.value * config.rotate)
                .graphicsLayer {
                    rotationX = shakeAnimationState.value * config.rotateX
                    rotationY = shakeAnimationState.value * config.rotateY
                }
                .scale(1 + shakeAnimationState.value * config.scaleX, 1 + shakeAnimationState.value * config.scaleY)
                .offset {
                    // Offsets are whole pixels: a value of 0.4 with translateX 8 gives 3.2,
                    // rounded to 3.
                    IntOffset(
                        (config.translateX * shakeAnimationState.value).roundToInt(),
                        (config.translateY * shakeAnimationState.value).roundToInt()
                    )
                }
        } else {
            this
        }
    }
