/*
 * Holds one shared composable lambda that renders nothing when invoked.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.runtime.Composable

internal object EmptyComposeLambda {
    val INSTANCE: @Composable () -> Unit = {}
}
