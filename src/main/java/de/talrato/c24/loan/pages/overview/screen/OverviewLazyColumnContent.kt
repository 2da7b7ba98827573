package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.foundation.I
import androidx.compose.foundation.lazy.O
import androidx.compose.runtime.State
import de.talrato.c24.loan.pages.overview.viewmodel.OverviewActions
import kotlin.jvm.internal.Lambda

/**
 * Adds the list items on each call, always in this order: loading placeholder, top section,
 * content, bottom.
 */
class OverviewLazyColumnContent(
    val state: State<LoanOverviewScreenUiState>,
    val viewModel: OverviewActions,
) : Lambda<Unit>(1), Function1<O, Unit> {
    override operator fun invoke(lazyColumnScope: O) {
        val state = this.state
        // While loading, a placeholder item comes first
        if (state.value.isLoading) {
            I.d(lazyColumnScope, null, OverviewComposableSingletons.loadingItem, 3)
        }
        val topSection = state.value.topSection
        val viewModel = this.viewModel
        // The top section item is added only when the state carries one.
        if (topSection != null) {
            val topSectionItem = OverviewTopSectionItem(topSection, state, viewModel)
            I.d(lazyColumnScope, null, androidx.compose.runtime.internal.g(155677625, true, topSectionItem), 3)
        }
        // The content item is added whether or not loading is in progress.
        val contentItem = OverviewContentItem(state, viewModel)
        I.d(lazyColumnScope, null, androidx.compose.runtime.internal.g(1665395663, true, contentItem), 3)
        // The bottom item is skipped while loading, so each call adds exactly one of the loading
        // placeholder or the bottom item.
        if (!state.value.isLoading) {
            val bottomItem = OverviewBottomItem(state)
            I.d(lazyColumnScope, null, androidx.compose.runtime.internal.g(261364029, true, bottomItem), 3)
        }
    }
}
