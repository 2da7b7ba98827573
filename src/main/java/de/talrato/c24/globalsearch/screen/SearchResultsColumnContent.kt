/*
 * Builds the rows of the global search list from one snapshot of GlobalSearchScreenUiState. In
 * order, the rows are a loading wave indicator, an empty-state tile, the search history when it is
 * shown and has entries, and then one section per result group. The class is a function over
 * LazyListScope, so it can be passed directly as a LazyColumn's content. Because invoke reads
 * viewState.value, the rows are rebuilt when that state changes. Every section sends clicks back
 * through the GlobalSearchNavigator callbacks, and the shimmer and imageLoader are passed only to
 * the sections that use them.
 */
package de.talrato.c24.globalsearch.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.base.globalsearch.data.AccountSearchState
import de.talrato.c24.base.globalsearch.data.CashbackPartnerSearchState
import de.talrato.c24.base.globalsearch.data.ContactBookSearchState
import de.talrato.c24.base.globalsearch.data.ContractSearchState
import de.talrato.c24.base.globalsearch.data.FaqSearchState
import de.talrato.c24.base.globalsearch.data.MoreTabSearchState
import de.talrato.c24.base.globalsearch.data.ProfileSearchState
import de.talrato.c24.base.globalsearch.data.TransactionSearchState
import de.talrato.c24.commonUiCompose.components.animations.WaveAnimation
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonUiCompose.transitions.ScreenTransitions
import de.talrato.c24.documentcenter.composables.GlobalSearchCashbackGroup as CashbackPartnerSearchResults
import de.talrato.c24.documentcenter.composables.GlobalSearchContractGroup as ContractSearchResults
import de.talrato.c24.documentcenter.composables.GlobalSearchProfileGroup as ProfileSearchResults
import de.talrato.c24.documentcenter.composables.filters.GlobalSearchAccountsGroup as AccountSearchResults
import de.talrato.c24.documentcenter.composables.filters.ContactBookSearchGroup as ContactBookSearchResults
import de.talrato.c24.documentcenter.composables.filters.FaqSearchGroup as FaqSearchResults
import de.talrato.c24.documentcenter.composables.filters.MoreTabSearchGroup as MoreTabSearchResults
import de.talrato.c24.documentcenter.composables.filters.TransactionSearchGroup as TransactionSearchResults
import de.talrato.c24.globalsearch.viewmodel.GlobalSearchNavigator
import de.talrato.c24.globalsearch.viewmodel.GlobalSearchScreenUiState

/**
 * Holds the State wrapper rather than a plain value, so each call to invoke reads whatever
 * snapshot is current at list-building time.
 */
class SearchResultsColumnContent(
    private val viewState: State<GlobalSearchScreenUiState>,
    private val viewModel: GlobalSearchNavigator,
    private val shimmer: Shimmer,
    private val imageLoader: ImageLoader
) : (LazyListScope) -> Unit {
    /**
     * The opt-in is needed for animateItemPlacement, which every result section receives as its
     * modifier.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("LongMethod")
    override fun invoke(lazyColumnScope: LazyListScope) {
        // Captured once per build, so the loading row's visibility flips only when the list is
        // rebuilt with a new value. AnimatedVisibility then animates between the old and new
        // values instead of switching instantly.
        val isLoading = viewState.value.isLoading
        val enterTransition = ScreenTransitions.enterTransition()
        // The exit transition collapses the row's height toward its centre while fading it out, so
        // the rows below slide up smoothly rather than jumping.
        val exitTransition = shrinkVertically(shrinkTowards = Alignment.CenterVertically).plus(fadeOut())

        with(lazyColumnScope) {
            // The loading row is always added, even when isLoading is false, so the same item
            // stays in first place and can play its exit animation rather than being removed
            // abruptly.
            item {
                AnimatedVisibility(
                    visible = isLoading,
                    enter = enterTransition,
                    exit = exitTransition
                ) {
                    Box(
                        Modifier.fillMaxWidth()
                    ) {
                        WaveAnimation(
                            modifier = Modifier
                                .padding(
                                    horizontal = AppTheme.spacing.small,
                                    vertical = AppTheme.spacing.large
                                )
                                .align(Alignment.Center),
                            8.dp,
                            color = AppTheme.colors.primary
                        )
                    }
                }
            }

            // The empty tile is always added and gets the State itself, so EmptyTileItem decides
            // on its own whether to draw anything. Its "Empty" contentType keeps the lazy list
            // from reusing its composition for rows of another type.
            item(contentType = "Empty", content = EmptyTileItem(viewState))

            // Both conditions are required: if showHistory is true but the history has zero
            // entries, no history row is added at all, rather than an empty one.
            if (viewState.value.showHistory) {
                if (viewState.value.history.entries.isNotEmpty()) {
                    item(content = HistoryListItem(
                            state = viewState,
                            viewModel = viewModel,
                        ))
                }
            }

            // Groups are laid out in exactly the order the state's searchResult list holds them,
            // one lazy item per group.
            val searchResult = viewState.value.searchResult
            // Every section gets the same more, retry and item-click callbacks. Only the contract,
            // transaction and account sections get the discreet-mode flag, and only the account
            // section also gets onActionClicked. A group of any other type hits the else branch
            // and draws nothing, but it still occupies an item slot in the list.
            items(searchResult) { group ->
                // Each result group has its own section composable
                when (group) {
                    is FaqSearchState -> FaqSearchResults(
                        group,
                        viewModel::onMoreClicked,
                        viewModel::onRetryClicked,
                        viewModel::onItemClicked,
                        Modifier.animateItemPlacement()
                    )

                    is ContractSearchState -> ContractSearchResults(
                        group,
                        viewModel::onMoreClicked,
                        viewModel::onRetryClicked,
                        viewModel::onItemClicked,
                        viewState.value.isDiscreetModeEnabled,
                        Modifier.animateItemPlacement()
                    )

                    is TransactionSearchState -> TransactionSearchResults(
                        group,
                        viewModel::onMoreClicked,
                        viewModel::onRetryClicked,
                        viewModel::onItemClicked,
                        viewState.value.isDiscreetModeEnabled,
                        Modifier.animateItemPlacement()
                    )

                    is CashbackPartnerSearchState -> CashbackPartnerSearchResults(
                        group,
                        viewModel::onMoreClicked,
                        viewModel::onRetryClicked,
                        viewModel::onItemClicked,
                        shimmer,
                        Modifier.animateItemPlacement()
                    )

                    is ContactBookSearchState -> ContactBookSearchResults(
                        group,
                        viewModel::onMoreClicked,
                        viewModel::onRetryClicked,
                        viewModel::onItemClicked,
                        imageLoader,
                        Modifier.animateItemPlacement()
                    )

                    is MoreTabSearchState -> MoreTabSearchResults(
                        group,
                        viewModel::onMoreClicked,
                        viewModel::onRetryClicked,
                        viewModel::onItemClicked,
                        Modifier.animateItemPlacement()
                    )

                    is ProfileSearchState -> ProfileSearchResults(
                        group,
                        viewModel::onMoreClicked,
                        viewModel::onRetryClicked,
                        viewModel::onItemClicked,
                        Modifier.animateItemPlacement()
                    )

                    is AccountSearchState -> AccountSearchResults(
                        group,
                        viewModel::onMoreClicked,
                        viewModel::onRetryClicked,
                        viewModel::onItemClicked,
                        viewModel::onActionClicked,
                        viewState.value.isDiscreetModeEnabled,
                        Modifier.animateItemPlacement()
                    )

                    else -> Unit
                }
            }
        }
    }
}
