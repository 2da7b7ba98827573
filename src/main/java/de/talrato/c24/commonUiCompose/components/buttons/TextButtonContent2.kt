/*
 * Adapts plain composable content to a RowScope lambda with no wrapping layout, so whatever it
 * emits lands directly in the caller's row.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

class TextButtonContent2(
    private val content: @Composable () -> Unit,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        content()
    }
}
