package de.talrato.c24.multibanking.pages.account.security.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.multibanking.pages.account.security.viewmodel.SecuritiesAccountInformation
import de.talrato.c24.multibanking.pages.account.security.viewmodel.SecurityAccountDetailScreenCallback
import de.talrato.c24.multibanking.pages.account.security.viewmodel.SecurityAccountDetailScreenUiState

/**
 * Creates an animated pagination item
 *
 * @param thisItems the lazy item scope context
 * @param index the item index
 * @param securities the list of paginated security items
 * @param state the current screen state
 * @param callback the callback to recieve actions results
 */
class AnimatedPaginationItem(
    private val thisItems: LazyItemScope,
    private val index: Int,
    private val securities: LazyPagingItems<SecuritiesAccountInformation>,
    private val state: State<SecurityAccountDetailScreenUiState>,
    private val callback: SecurityAccountDetailScreenCallback
) {
    /**
     * The animated visibility scope is taken so this fits an animated content slot; the content is
     * built from the stored index, not from that scope.
     */
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Indexing LazyPagingItems can return null for a placeholder and may prompt Paging to load
        // further pages; a null entry is passed on to PaginationContent as is.
        val information = securities[index]
        PaginationContent(
            state = state,
            index = index,
            securities = securities,
            callback = callback,
            security = information
        )
    }
}
