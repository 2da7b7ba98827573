/*
 * Lays out the help center overview inside a column: an optional dialog, an optional error screen,
 * then either a loading skeleton or an optional search bar followed by a lazy list. Every branch
 * reads the view model state and the search UI state during composition, so changes to those State
 * objects decide which parts appear. The shared isLoadingState flag opens the dialog and is
 * cleared again when its sheet is dismissed.
 */
package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.commonUiCompose.components.error.ErrorScreen
import de.talrato.c24.commonUiCompose.components.error.ErrorType
import de.talrato.c24.helpcenter.page.common.CommonPageActions
import de.talrato.c24.helpcenter.page.common.HelpCenterSearchUiState
import de.talrato.c24.helpcenter.page.common.composables.SearchBar
import de.talrato.c24.helpcenter.page.overview.viewmodel.HelpCenterUiState
import de.talrato.c24.helpcenter.page.overview.viewmodel.OverviewViewModelActions

class OverviewLazyListContent(
    val isLoadingState: MutableState<Boolean>,
    val uiState: State<HelpCenterSearchUiState>,
    val actions: CommonPageActions,
    val viewModelState: State<HelpCenterUiState>,
    val pagingFlow: LazyPagingItems<Any>,
    val errorType: ErrorType?,
    val viewModel: OverviewViewModelActions
) {
    @Composable
    operator fun ColumnScope.invoke(listState: LazyListState) {
        if (isLoadingState.value) {
            // The dialog stays while isLoadingState is true; dismissing the sheet sets it to
            // false, which removes the dialog on the next recomposition. The dismiss lambda is
            // remembered so the same instance is passed on every recomposition.
            HelpCenterDialog(
                callback = actions,
                item = uiState.value.supportTimes,
                title = uiState.value.searchQuery,
                showCallAction = uiState.value.isValidQuery,
                onSheetDismissed = remember { { isLoadingState.value = false } },
            )
        }
        // The error screen appears alongside the content, not instead of it: a non-null error
        // makes the skeleton condition false, so the else branch still renders the search bar and
        // list beneath it.
        viewModelState.value.errorType?.let { errorType ->
            ErrorScreen(
                errorType = errorType,
                withIcon = viewModelState.value.hasContent(),
                modifier = Modifier.padding(top = 8.dp),
                retryCallback = RefreshAction(viewModel),
            )
        }
        when {
            // Nothing loaded yet and no error to show: display the placeholder
            !viewModelState.value.hasContent() && viewModelState.value.errorType == null ->
                loadingSkeleton()
            else -> {
                // The search bar shows its loading state while the paging refresh is loading; with
                // FAQ off it is left out entirely.
                if (viewModelState.value.isFaqActive) {
                    val refreshState = pagingFlow.loadState.refresh
                    SearchBar(
                        searchQuery = uiState.value.searchQuery,
                        isLoading = refreshState is LoadState.Loading,
                        error = errorType,
                        showSearchField = viewModelState.value.hasContent(),
                        showError = viewModelState.value.errorType == null,
                        searchCallback = actions
                    )
                }
                LazyColumn(
                    state = listState,
                    content = {
                        OverviewLazyColumnContent(
                        viewModelState,
                        viewModel,
                        uiState,
                        actions,
                        pagingFlow,
                        errorType,
                        isLoadingState,
                    )
                    },
                )
            }
        }
    }
}
