package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import de.talrato.c24.helpcenter.page.common.CommonPageActions
import de.talrato.c24.helpcenter.page.common.HelpCenterSearchUiState
import de.talrato.c24.helpcenter.page.overview.viewmodel.HelpCenterUiState

/**
 * LazyItem composable function that displays the [ServiceTimeSheet] with the specified [CommonPageActions]
 * callback and [isValidQuery] flag.
 *
 * @param searchState The state of the HelpCenterSearchUiState.
 * @param overviewState The state of the HelpCenterUiState.
 * @param searchCallback The callback for searching actions.
 * @param visibleState The state for the visibility of the ServiceTimeSheet.
 */
@Composable
fun LazyItemScope.LazyServiceTimeItem(
    searchState: State<HelpCenterSearchUiState>,
    overviewState: State<HelpCenterUiState>,
    searchCallback: CommonPageActions,
    visibleState: MutableState<Boolean>
) {
    // isValidQuery and isSearchActive are opposite views of isFaqActive. With FAQ active, search
    // is active and the query counts as invalid; otherwise the reverse. The close action is
    // remembered without a key, so it keeps the first visibleState.
    ServiceTimeSheet(
        callback = searchCallback,
        item = searchState.value.supportTimes,
        title = searchState.value.searchQuery,
        isVisible = searchState.value.isHelpCenterActive,
        isFirst = !overviewState.value.isFaqActive,
        isLast = overviewState.value.isFaqActive,
        onSheetDismissed = remember { HideSearchAction(visibleState) }
    )
}
