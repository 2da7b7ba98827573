/*
 * Hides the sheet once both the paged list and the view model have finished loading.
 */
package de.talrato.c24.account.pages.account.detail.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.account.pages.account.detail.viewmodel.InternalAccountDetailUiState

@Composable
private fun LoadingStateEffect(
    lazyPagingItems: LazyPagingItems<Any>,
    viewModelState: State<InternalAccountDetailUiState>,
    showSheet: MutableState<Boolean>,
) {
    // If either one is still loading, showSheet keeps its value, such as the true set by a refresh
    // click.
    if (lazyPagingItems.loadState.refresh !is LoadState.Loading && !viewModelState.value.isLoading) {
        showSheet.value = false
    }
}
