/*
 * A second shared composable lambda that draws nothing and takes no parameters.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.runtime.Composable

internal val EmptyComposableSlot: @Composable () -> Unit = {}
