/*
 * Adapts plain composable content to the RowScope lambda shape that a button content slot takes.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

class ButtonScopeContent(
    private val content: @Composable () -> Unit,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The RowScope argument goes unused, and the content is only centered in a Box.
        Box(contentAlignment = Alignment.Center) {
            content()
        }
    }
}
