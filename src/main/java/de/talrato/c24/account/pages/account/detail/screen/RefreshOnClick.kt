/*
 * On a click, shows the sheet, calls the view model's onDismissed, and then asks the paged list to
 * reload through refresh.
 */
package de.talrato.c24.account.pages.account.detail.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.account.pages.account.detail.viewmodel.AccountDetailActions

@Composable
private fun ResetFetchingShopsOnClick(
    showSheet: MutableState<Boolean>,
    viewModel: AccountDetailActions,
    lazyPagingItems: LazyPagingItems<Any>,
) {
    // The flag is raised before the reloads start, so the sheet is up while they run.
    showSheet.value = true
    viewModel.onDismissed()
    lazyPagingItems.refresh()
}
