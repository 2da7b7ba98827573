/*
 * Holds the float Animatables for the PIN circles, wrapped in a data class so they can be passed
 * to PinCircles.
 */
package de.talrato.c24.commonUiCompose.components.pinInput.generic

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

data class AnimatableValuesList(val items: List<Animatable<Float, AnimationVector1D>>)
