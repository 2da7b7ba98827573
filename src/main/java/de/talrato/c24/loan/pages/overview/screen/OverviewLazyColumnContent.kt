/*
 * Adds the overview list's items to a LazyListScope in a fixed order. The loading item comes first
 * while isLoading is true, then the top-section item when topSection is non-null, then the content
 * item on every pass, and the bottom item last once loading is over. Every item reads the shared
 * UI state, and the top and content items also get the actions.
 */
package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import de.talrato.c24.loan.pages.overview.viewmodel.OverviewActions

class OverviewLazyColumnContent(
    val state: State<LoanOverviewScreenUiState>,
    val viewModel: OverviewActions,
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(lazyColumnScope: LazyListScope) {
        val state = this.state
        // While loading, a placeholder item comes first
        if (state.value.isLoading) {
            lazyColumnScope.item(content = OverviewComposableSingletons.loadingItem)
        }
        val topSection = state.value.topSection
        val viewModel = this.viewModel
        if (topSection != null) {
            val topSectionItem = OverviewTopSectionItem(topSection, state, viewModel)
            lazyColumnScope.item(content = topSectionItem)
        }
        val contentItem = OverviewContentItem(state, viewModel)
        lazyColumnScope.item(content = contentItem)
        // For example, with isLoading true a pass gives the loading item and the content item,
        // plus the top item if there is one. With isLoading false it gives content then bottom, so
        // the loading and bottom items never appear in the same pass.
        if (!state.value.isLoading) {
            val bottomItem = OverviewBottomItem(state)
            lazyColumnScope.item(content = bottomItem)
        }
    }
}
