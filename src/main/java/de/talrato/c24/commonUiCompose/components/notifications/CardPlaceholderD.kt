/*
 * An empty column content composable. Calling it with any ColumnScope renders nothing.
 */
package de.talrato.c24.commonUiCompose.components.notifications

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object CardPlaceholderD : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(
        x: ColumnScope,
    ) {
        // Draws nothing.
    }
}
