/*
 * Private composable that only invokes the given content and adds no layout.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.runtime.Composable

@Composable
private fun ContentWrapperLambda(content: @Composable () -> Unit) {
    content()
}
