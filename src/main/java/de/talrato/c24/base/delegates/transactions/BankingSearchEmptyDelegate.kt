/*
 * Adapter delegate for the empty search-result state. For any TransactionFooterItem it inflates
 * the static empty layout into a BankingSearchEmptyViewHolder and binds no data.
 */
package de.talrato.c24.base.delegates.transactions

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView

internal class BankingSearchEmptyDelegate :
    AbsListItemAdapterDelegate<TransactionFooterItem, DiffItem, BankingSearchEmptyViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup): BankingSearchEmptyViewHolder =
      BankingSearchEmptyViewHolder(parent.inflateView(R.layout.banking_search_transactions_empty_delegate))

  /**
   * Matches on type alone, so every TransactionFooterItem in the list gets this empty-state row.
   * The list and position are ignored.
   */
  override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int): Boolean =
      item is TransactionFooterItem

  // The empty state layout is static, so there is nothing to bind.
  override fun onBindViewHolder(
    item: TransactionFooterItem,
    viewHolder: BankingSearchEmptyViewHolder,
    payloads: MutableList<Any>,
  ) = Unit
}
