/*
 * Sticky button wrapper that forwards its column content and modifier unchanged to StickyButtonBar
 * and holds no state of its own.
 */
package de.talrato.c24.commonUiCompose.components.stickyButton

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.StickyButtonBar

@Composable
fun StickyButtonComposable(
    content: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    StickyButtonBar(
        content = content,
        modifier = modifier,
    )
}
