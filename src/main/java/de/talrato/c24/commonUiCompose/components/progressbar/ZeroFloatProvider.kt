/*
 * Creates a new MutableFloatState starting at 0f on every call, the same state type that
 * ProgressAnimationEffect writes to.
 */
package de.talrato.c24.commonUiCompose.components.progressbar

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

object ZeroFloatProvider : () -> MutableFloatState {
    override fun invoke(): MutableFloatState = mutableFloatStateOf(0f)
}
