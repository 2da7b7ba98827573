/*
 * Clears the saved scroll position, resets the pagination listener, and scrolls the recycler to
 * its first item. It also does nothing to the recycler once the binding is gone.
 */
package de.talrato.c24.pages.banking.allTransactions

class ScrollToTopResetter(private val fragment: BankingAllTransactionsFragment) {
    fun reset() {
        fragment.savedScrollPosition = 0
        fragment.paginationListener?.apply {
            pendingOffset = null
            isPaginationEnded = false
            isLoading = false
        }
        fragment.binding?.transactionsRecycler?.scrollToPosition(0)
    }
}
