/*
 * Lays out a scaffold body from the padding the scaffold supplies and places the list-based
 * content inside ScrollableContainerContent with the shared list state.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.foundation.layout.ColumnScope
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background

/**
 * Scaffold body: a full-size surface in the background color, padded by the given values, holding the
 * scrollable container.
 */
class LazyListScaffoldContent(
    val content: @Composable ColumnScope.(LazyListState) -> Unit,
    val listState: LazyListState,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(padding: PaddingValues) {
        val surfaceColor = AppTheme.colors.background
        // Background comes before padding in the modifier chain, so the padded edge area is
        // painted too; the surface then fills the inner area with the same color.
        Surface(
            modifier = Modifier.background(AppTheme.colors.background).fillMaxSize().padding(padding),
            color = surfaceColor,
            content = ScrollableContainerContent(content, listState),
        )
    }
}
