package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.components.error.ErrorType
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.helpcenter.page.common.CommonPageActions
import de.talrato.c24.helpcenter.page.common.HelpCenterSearchUiState
import de.talrato.c24.helpcenter.page.overview.viewmodel.HelpCenterUiState
import de.talrato.c24.helpcenter.page.overview.viewmodel.OverviewViewModelActions

/**
 * The overview toolbar's contact action: it opens the contact sheet (sets [showContactSheet]).
 * Shown once the overview has content or an error, like the contact section below it.
 */
@Composable
fun RowScope.HelpCenterToolbarActions(
    state: State<HelpCenterUiState>,
    searchState: State<HelpCenterSearchUiState>,
    callback: OverviewViewModelActions,
    showContactSheet: MutableState<Boolean>,
) {
    if (state.value.hasContent() || state.value.errorType != null) {
        IconButton(onClick = remember(showContactSheet) { ShowBannerAction(showContactSheet) }) {
            ActionIcon(ActionIcon(IconSet.FA, fa = FontAwesomeIcon.ENVELOPE.code), Modifier.size(24.dp), sizeFraction = 1f)
        }
    }
}

/**
 * The overview body under the toolbar; see [OverviewLazyListContent].
 */
@Suppress("LongParameterList")
@Composable
fun ColumnScope.HelpCenterOverviewContent(
    showContactSheet: MutableState<Boolean>,
    searchState: State<HelpCenterSearchUiState>,
    searchCallback: CommonPageActions,
    state: State<HelpCenterUiState>,
    searchedArticles: LazyPagingItems<Any>,
    searchError: ErrorType?,
    callback: OverviewViewModelActions,
    listState: LazyListState = rememberLazyListState(),
) {
    val content = OverviewLazyListContent(showContactSheet, searchState, searchCallback, state, searchedArticles, searchError, callback)
    with(content) { invoke(listState) }
}
