package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView

/**
 * Delegate displaying a retry card. Passes clicks on to the provided [TransactionSelectionListener]
 */

class RetryDelegate(
	private val retryListener: TransactionSelectionListener
) : AbsListItemAdapterDelegate<EmptyTransactionItem, DiffItem, RetryViewHolder>() {

	/**
	 * Each holder gets the listener when it is created, so binding has nothing to set.
	 */
	override fun onCreateViewHolder(parent: ViewGroup): RetryViewHolder {
		return RetryViewHolder(parent.inflateView(R.layout.row_transaction_error), retryListener)
	}

	/**
	 * Every EmptyTransactionItem is shown as this retry card, whatever it holds.
	 */
	override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int): Boolean {
		return item is EmptyTransactionItem
	}

	override fun onBindViewHolder(item: EmptyTransactionItem, holder: RetryViewHolder, payloads: MutableList<Any>) {
		// The retry card has no item specific content
	}
}
