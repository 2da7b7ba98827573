/*
 * A composable lambda that emits nothing, usable as an empty slot.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.runtime.Composable

object EmptyComposableTwo : @Composable () -> Unit {
    @Composable
    override fun invoke() = Unit
}
