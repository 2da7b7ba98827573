/*
 * Enter keyframes for an Int animation run 500 ms after a 500 ms delay, so they end 1000 ms after
 * the start.
 */
package de.talrato.c24.commonUiCompose.components.snackError

import androidx.compose.animation.core.KeyframesSpec

val SnackErrorEnterKeyframes: KeyframesSpec.KeyframesSpecConfig<Int>.() -> Unit = {
    durationMillis = 500
    delayMillis = 500
}
