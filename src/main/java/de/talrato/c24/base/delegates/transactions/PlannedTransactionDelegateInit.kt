/*
 * Sets up each planned transaction view holder once, when it is created. It installs a click
 * listener and registers PlannedTransactionBinder to run on later binds.
 */
package de.talrato.c24.base.delegates.transactions

import de.talrato.c24.base.databinding.PlannedTransactionDelegateBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class PlannedTransactionDelegateInit(
    private val clickHandler: TransactionClickListener,
) : Function1<AdapterDelegateViewBindingViewHolder<PlannedTransactionData2, PlannedTransactionDelegateBinding>, Unit> {

  override fun invoke(
    adapterDelegate: AdapterDelegateViewBindingViewHolder<PlannedTransactionData2, PlannedTransactionDelegateBinding>,
  ) {
    adapterDelegate.binding.transactionView.setOnClickListener {
      // The item is read when the click happens, not when the listener is set. A recycled holder
      // therefore reports the transaction it currently shows.
      val transaction = adapterDelegate.item.transaction
      clickHandler.onTransactionClicked(transaction.id, transaction.transactionType, adapterDelegate.binding.transactionView, true)
    }
    adapterDelegate.bind(PlannedTransactionBinder(delegateBuilder = adapterDelegate))
  }
}
