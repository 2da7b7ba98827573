package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.commonUiCompose.components.error.ErrorType
import de.talrato.c24.helpcenter.page.common.CommonPageActions
import de.talrato.c24.helpcenter.page.common.HelpCenterSearchUiState
import de.talrato.c24.helpcenter.page.overview.viewmodel.HelpCenterUiState
import de.talrato.c24.helpcenter.page.overview.viewmodel.OverviewViewModelActions

/**
 * The overview toolbar's contact section ([SearchResultsContent]): its button opens the chatbot while it is active,
 * and the contact sheet (sets [showContactSheet]). Shown once the overview has content or an error.
 */
@Composable
fun RowScope.HelpCenterToolbarActions(
    state: State<HelpCenterUiState>,
    searchState: State<HelpCenterSearchUiState>,
    callback: OverviewViewModelActions,
    showContactSheet: MutableState<Boolean>,
) {
    SearchResultsContent(state, searchState, callback, showContactSheet)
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
