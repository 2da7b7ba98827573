/*
 * Clears showSheet when the paging refresh is not in Loading and the view model's isLoading is
 * false, which is the same rule LoadingStateEffect uses.
 */
package de.talrato.c24.account.pages.account.detail.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.account.pages.account.detail.viewmodel.InternalAccountDetailUiState

@Composable
private fun LoadingStateEffectAlt(
    lazyPagingItems: LazyPagingItems<Any>,
    viewModelState: State<InternalAccountDetailUiState>,
    showSheet: MutableState<Boolean>,
) {
    // Any other refresh state, such as NotLoading or Error, counts as finished here.
    if (lazyPagingItems.loadState.refresh !is LoadState.Loading && !viewModelState.value.isLoading) {
        showSheet.value = false
    }
}
