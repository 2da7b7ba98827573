/*
 * Private composable that invokes the given content and adds nothing.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.runtime.Composable

@Composable
private fun ModalBottomSheetContentLambda(content: @Composable () -> Unit) {
    content()
}
