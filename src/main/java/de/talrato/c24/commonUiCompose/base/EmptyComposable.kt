/*
 * A shared composable lambda with no parameters that draws nothing.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.runtime.Composable

internal val EmptyComposable: @Composable () -> Unit = {}
