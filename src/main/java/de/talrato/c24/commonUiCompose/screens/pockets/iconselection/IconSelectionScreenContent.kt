/*
 * Picks what the icon selection body shows from the loading state. It shows a shimmer placeholder
 * while loading, one of two error layouts on failure, or the icon grid once loading is done. The
 * grid takes sections, selected icon and color from the constructor. It takes the selectable flag,
 * icon list and search text from the status object. Events from the grid and the error actions all
 * go to the same listener.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import de.talrato.c24.base.account.pocket.generic.iconSelection.viewModel.PocketIconSelectionStatus
import de.talrato.c24.base.enums.LoadingState
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.base.pockets.data.PocketIconCategoryData
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonUiCompose.components.buttons.pocketIconGrid
import de.talrato.c24.commonUiCompose.components.error.ErrorScreen
import de.talrato.c24.commonUiCompose.components.error.ErrorStateCompact
import de.talrato.c24.commonUiCompose.components.error.ErrorStateDefault
import de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables.IconSelectionShimmer

internal class IconSelectionScreenContent(
    private val viewModel: PocketIconSelectionStatus,
    private val sections: List<PocketIconCategoryData>?,
    private val selectedIcon: PocketIconData?,
    private val iconColor: PocketColor?,
    private val owner: IconSelectionListener,
) {
    @Composable
    operator fun ColumnScope.invoke(paddings: LazyListState) {
        // Each branch draws at most one element into the surrounding column.
        when (viewModel.loadingState) {
            LoadingState.Skeleton -> IconSelectionShimmer()
            // A general error shows the compact error layout, and its retry action calls the
            // listener's onDismiss.
            LoadingState.Error ->
                ErrorScreen(
                    errorState = ErrorStateCompact,
                    false,
                    onRetryAction = RetryActionLambda(owner),
                )
            // A network error shows the default error layout, and its retry action also calls the
            // listener's onDismiss.
            LoadingState.NetworkError ->
                ErrorScreen(
                    errorState = ErrorStateDefault,
                    false,
                    onRetryAction = DismissActionLambda(owner),
                )
            LoadingState.None -> {
                // All three inputs must be present. If any is null, the body stays empty even
                // though loading is finished.
                if (sections != null && selectedIcon != null && iconColor != null) {
                    pocketIconGrid(
                        sections = sections,
                        color = iconColor,
                        data = selectedIcon,
                        callback = owner,
                        selectable = viewModel.selectable,
                        icons = viewModel.icons,
                        searchText = viewModel.searchText,
                    )
                }
            }
            else -> Unit
        }
    }
}
