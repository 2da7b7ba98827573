/*
 * A composable that emits nothing, for body slots that need no content.
 */
package de.talrato.c24.commonUiCompose.screens.success

import androidx.compose.runtime.Composable

object SuccessEmptyBody : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // empty body
    }
}
