/*
 * The bind step for the load-more row applies the current item's corner type to the card and
 * ignores the payloads.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.insights.databinding.LoadMoreTransactionsDelegateBinding

class LoadMoreTransactionsBinder(
  private val binding: LoadMoreTransactionsDelegateBinding,
  private val delegateScope: AdapterDelegateViewBindingViewHolder<LoadMoreTransactionsData, LoadMoreTransactionsDelegateBinding>
) : (List<Any>) -> Unit by {
  /**
   * Reads delegateScope.item when it runs, so an item must already be bound.
   */
  binding.loadMoreTransactionsCard.setCornerType(delegateScope.item.cornerType)
}
