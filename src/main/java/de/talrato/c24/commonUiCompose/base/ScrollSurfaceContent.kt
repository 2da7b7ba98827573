/*
 * Serves as a scaffold body slot: it takes the inner padding the scaffold supplies, fills the
 * space with a theme-colored Surface padded by that amount, and places inside it a
 * ScrollContainerContent built from the same scroll state, header and content.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme

class ScrollSurfaceContent(
    private val scrollState: ScrollState,
    private val header: (@Composable () -> Unit)?,
    private val content: @Composable ColumnScope.() -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(it: PaddingValues) {
        // Read once so the background modifier and the Surface color always match.
        val backgroundColor = AppTheme.colors.background
        Surface(
            modifier = Modifier
                .background(backgroundColor)
                .fillMaxSize()
                .padding(it),
            color = backgroundColor,
            content = ScrollContainerContent(scrollState, header, content),
        )
    }
}
