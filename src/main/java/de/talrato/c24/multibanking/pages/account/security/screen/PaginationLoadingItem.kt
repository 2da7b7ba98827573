/*
 * Renders the loading part of the paged securities list as a lazy list item, passing the paging
 * items and the screen state's skeleton flag to PaginationLoading.
 */
package de.talrato.c24.multibanking.pages.account.security.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.multibanking.pages.account.security.viewmodel.SecuritiesAccountInformation
import de.talrato.c24.multibanking.pages.account.security.viewmodel.SecurityAccountDetailScreenUiState

/**
 * Pagination loading content
 *
 * @param securities the list of paginated security items
 * @param state the current screen state
 */
class PaginationLoadingItem(
    private val securities: LazyPagingItems<SecuritiesAccountInformation>,
    private val state: State<SecurityAccountDetailScreenUiState>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // showSecuritiesLoading is read from state.value inside the composable, so a change to it
        // recomposes this item with the new flag.
        PaginationLoading(
            securities = securities,
            showSkeleton = state.value.showSecuritiesLoading
        )
    }
}
