/*
 * Sets up a load-more transactions holder. A tap on its card calls the retry listener, and each
 * bind is handed to LoadMoreTransactionsBinder.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.insights.databinding.LoadMoreTransactionsBinding

internal class LoadMoreTransactionsBinder2(
    private val listener: RetryListener
) : (AdapterDelegateViewBindingViewHolder<LoadMoreTransactionsData, LoadMoreTransactionsBinding>) -> Unit {
    override fun invoke(builder: AdapterDelegateViewBindingViewHolder<LoadMoreTransactionsData, LoadMoreTransactionsBinding>) {
        val binding = builder.binding
        // The click action is set here, outside the bind callback, so it does not depend on the
        // bound item.
        binding.loadMoreTransactionsCard.setDebouncedClickAction { listener.onRetry() }
        builder.bind(LoadMoreTransactionsBinder(delegateScope = builder, binding = binding))
    }
}
