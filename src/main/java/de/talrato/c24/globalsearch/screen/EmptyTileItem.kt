/*
 * Builds a lazy-list item lambda that shows a padded empty tile with a localized text only while
 * the UI state's showEmptyTile flag is set. The state is read inside the lambda, not when the
 * lambda is built, so a change of the flag recomposes the item.
 */
package de.talrato.c24.globalsearch.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.talrato.c24.commonUiCompose.components.buttons.emptyTile
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.globalsearch.viewmodel.GlobalSearchScreenUiState
import de.c24.bankapp.R

@Suppress("FunctionName")
@OptIn(ExperimentalFoundationApi::class)
internal fun EmptyTileItem(state: State<GlobalSearchScreenUiState>): @Composable LazyItemScope.() -> Unit = {
    if (state.value.showEmptyTile) {
        emptyTile(
            stringResource(R.string.global_search_empty_tile_text),
            Modifier
                .padding(
                    start = AppTheme.shapes.horizontalPadding,
                    top = AppTheme.shapes.verticalPadding,
                    end = AppTheme.shapes.horizontalPadding,
                    bottom = AppTheme.shapes.verticalPadding
                )
                .animateItemPlacement()
        )
    }
}
