package de.talrato.c24.commonUiCompose.components.animations

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Holds one Animatable per bar; WaveLaunchCoroutine staggers them by index.
 */
data class Wave(
    val waveValues: List<Animatable<Float, AnimationVector1D>>,
)
