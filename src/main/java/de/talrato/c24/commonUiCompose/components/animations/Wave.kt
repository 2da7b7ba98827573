package de.talrato.c24.commonUiCompose.components.animations

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.coroutineScope

/**
 * Holds one Animatable per bar; WaveLaunchCoroutine staggers them by index.
 */
data class Wave(
    val waveValues: List<Animatable<Float, AnimationVector1D>>,
) {
    /** Runs the staggered wave once over the bars, [durationMillis] per leg ([WaveLaunchCoroutine]). */
    suspend fun animate(durationMillis: Int) = coroutineScope {
        WaveLaunchCoroutine(durationMillis, this@Wave, true)
    }
}
