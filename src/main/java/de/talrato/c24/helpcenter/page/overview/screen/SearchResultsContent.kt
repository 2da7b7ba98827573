package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import de.talrato.c24.helpcenter.page.common.HelpCenterSearchUiState
import de.talrato.c24.helpcenter.page.overview.viewmodel.HelpCenterUiState
import de.talrato.c24.helpcenter.page.overview.viewmodel.OverviewViewModelActions

/**
 * Function to display the content of search results.
 *
 * @param overviewState The state of the overview.
 * @param searchState The state of the search.
 * @param viewModel The view model actions for the overview.
 * @param visibleState The mutable state representing the visibility of the banner.
 */
@Composable
internal fun SearchResultsContent(
    overviewState: State<HelpCenterUiState>,
    searchState: State<HelpCenterSearchUiState>,
    viewModel: OverviewViewModelActions,
    visibleState: MutableState<Boolean>
) {
    // Requires chatty or FAQ to be active, plus either loaded content or a set error; otherwise
    // nothing renders.
    if ((overviewState.value.isChattyActive || overviewState.value.isFaqActive) &&
        (overviewState.value.hasContent() || overviewState.value.errorType != null)
    ) {
        // The contact section appears only when search has no results.
        if (!searchState.value.hasResults) {
            // remember has no key, so the action keeps the visibleState from the first
            // composition.
            contactSection(
                contactFabShown = overviewState.value.isChattyActive,
                callback = viewModel,
                onClick = remember { ShowBannerAction(visibleState) },
                contactActionLabel = searchState.value.searchQuery,
                isAnimationPlaying = overviewState.value.isFirstTimeChatty
            )
        }
    }
}
