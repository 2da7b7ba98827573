/*
 * Watches the transaction recycler's scrolling. It starts ScreenStartedEffect whenever the user
 * begins dragging. On every scroll it records the first visible position on the fragment, which
 * ScrollPositionRestorer later reads.
 */
package de.talrato.c24.pages.banking.allTransactions

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.pages.banking.allTransactions.viewmodel.ScreenStartedEffect
import kotlinx.coroutines.launch

class TransactionScrollListener(
    private val fragment: BankingAllTransactionsFragment,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the transition into dragging triggers the effect; settling and idle states do not.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch { ScreenStartedEffect(viewModel)(this) }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // The cast throws if the recycler uses anything other than a LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // An empty list yields NO_POSITION (-1), and that value is stored as-is.
        // ScrollPositionRestorer treats -1 as near the top.
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        fragment.savedScrollPosition = firstVisibleItem
    }
}
