/*
 * Runs once a new list is in place and decides where the recycler should be scrolled. When the
 * saved position is near the top and the list ends in a NetworkData item, it resets scrolling and
 * pagination to the start. Otherwise it returns to the saved position.
 */
package de.talrato.c24.pages.banking.allTransactions

import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.network.NetworkData
import de.talrato.c24.insights.databinding.TransactionsBinding

class ScrollPositionRestorer(
    private val fragment: BankingAllTransactionsFragment,
    private val items: List<DiffItem>,
    private val binding: TransactionsBinding,
) : () -> Unit {
    override fun invoke() {
        // A saved position of 5 or -1 counts as near the top, while 8 does not.
        val isNearTop = fragment.savedScrollPosition <= 7

        // items.last() throws on an empty list, so callers must pass a non-empty list.
        if (isNearTop && items.last() is NetworkData) {
            fragment.savedScrollPosition = 0
            fragment.paginationListener?.apply {
                pendingOffset = null
                isPaginationEnded = false
                isLoading = false
            }
            fragment.binding?.transactionsRecycler?.scrollToPosition(0)
        } else if (fragment.savedScrollPosition != RecyclerView.NO_POSITION) {
            binding.transactionsRecycler.scrollToPosition(fragment.savedScrollPosition)
        }
    }
}
