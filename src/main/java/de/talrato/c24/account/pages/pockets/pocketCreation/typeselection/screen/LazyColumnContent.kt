/*
 * Builds the lazy list for the pocket type selection screen from the current UI state, packaged as
 * a reusable LazyListScope function object. When tiles exist, it emits an optional error item,
 * then the description, then one keyed item per tile. When there are no tiles, it emits only the
 * optional error. In both cases a shimmer placeholder is added last whenever showEmptyState is
 * set.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.composables.PocketTypeSelectionItem
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel.PocketCreationTypeSelectionScreenUiState
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel.TypeSelectionCallbacks
import de.talrato.c24.commonUiCompose.components.error.ErrorScreen
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Suppress("LambdaLast")
internal class LazyColumnContent(
    val state: State<PocketCreationTypeSelectionScreenUiState>,
    private val viewModel: TypeSelectionCallbacks
) : (LazyListScope) -> Unit {

    @Suppress("LongMethod")
    override fun invoke(lazyListScope: LazyListScope) {
        val tiles = state.value.pocketCreationTypeSelectionTiles
        // The ErrorScreen flag differs by branch: it is true when tiles are shown as well and
        // false when the error stands alone. Both retries call onContinue.
        if (tiles.isNotEmpty()) {
            state.value.error?.let { error ->
                lazyListScope.item {
                    ErrorScreen(error, true, retryCallback = { viewModel.onContinue() })
                }
            }
            lazyListScope.item(content = TypeSelectionDescriptionItem)
            // Compose requires item keys to be unique within the list, so duplicate tile keys
            // throw. A null contentType puts every tile in one reuse group.
            lazyListScope.items(
                count = tiles.size,
                key = { index -> tiles[index].key },
                contentType = { null }
            ) { index ->
                val tile = tiles[index]
                PocketTypeSelectionItem(
                    tile,
                    viewModel::onNameChanged,
                    Modifier.padding(
                        start = AppTheme.dimens.screenPadding,
                        end = AppTheme.dimens.screenPadding,
                        bottom = AppTheme.dimens.screenPadding
                    )
                )
            }
        } else {
            state.value.error?.let { error ->
                lazyListScope.item {
                    ErrorScreen(error, false, retryCallback = { viewModel.onContinue() })
                }
            }
        }
        // This check sits outside the tiles branch, so the shimmer can follow either the tiles or
        // the lone error.
        if (state.value.showEmptyState) {
            lazyListScope.item(content = TypeSelectionItem)
        }
    }
}
