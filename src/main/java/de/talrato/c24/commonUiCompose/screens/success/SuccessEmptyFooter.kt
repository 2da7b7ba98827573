/*
 * A composable that emits nothing, for footer slots that need no content.
 */
package de.talrato.c24.commonUiCompose.screens.success

import androidx.compose.runtime.Composable

object SuccessEmptyFooter : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // empty footer
    }
}
