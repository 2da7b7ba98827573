/*
 * Builds the load-more delegate from three parts: InflaterFactoryTwo wraps
 * LoadMoreTransactionsInflater to create the binding, LoadMoreTransactionsItemMatcher picks the
 * list items, and LoadMoreTransactionsBinder2 wires the given listener into each view holder.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.insights.databinding.LoadMoreTransactionsBinding

/**
 * The "load more transactions" card under an expanded partner; a click reaches the listener's
 * onRetry.
 */
object LoadMoreTransactionsDelegates {
    /**
     * Exposed as a static method, so Java callers need no INSTANCE.
     */
    @JvmStatic
    fun createLoadMoreTransactionsDelegate(listener: RetryListener): AdapterDelegate<List<DiffItem>> =
        adapterDelegateViewBinding<LoadMoreTransactionsData, DiffItem, LoadMoreTransactionsBinding>(
            viewBinding = InflaterFactoryTwo(LoadMoreTransactionsInflater),
            on = LoadMoreTransactionsItemMatcher(),
            block = LoadMoreTransactionsBinder2(listener),
        )
}
