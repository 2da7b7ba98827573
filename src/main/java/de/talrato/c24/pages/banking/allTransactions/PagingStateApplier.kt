/*
 * Copies a paging snapshot onto the fragment's pagination listener, and does nothing when that
 * listener is null.
 */
package de.talrato.c24.pages.banking.allTransactions

import de.talrato.c24.base.data.PagingState

class PagingStateApplier(
    private val fragment: BankingAllTransactionsFragment,
) : (PagingState) -> Unit {
    override fun invoke(paging: PagingState) {
        fragment.paginationListener?.apply {
            isLoading = paging.isLoading
            pendingOffset = paging.offset
            // This only ever sets the ended flag to true. ScrollToTopResetter and
            // ScrollPositionRestorer are what set it back to false.
            if (paging.hasReachedEnd) {
                isPaginationEnded = true
            }
        }
    }
}
