/*
 * Exit keyframes run 500 ms with no delay, so they start at once.
 */
package de.talrato.c24.commonUiCompose.components.snackError

import androidx.compose.animation.core.KeyframesSpec

val SnackErrorExitKeyframes: KeyframesSpec.KeyframesSpecConfig<Int>.() -> Unit = {
    durationMillis = 500
}
