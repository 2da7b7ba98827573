/*
 * Prepares each header view holder once, when it is created. A click anywhere on the header row
 * calls the listener's onAction without passing any item data. PlannedTransactionHeaderBinder is
 * registered to run on every bind.
 */
package de.talrato.c24.base.delegates.transactions

import de.talrato.c24.base.databinding.PlannedTransactionHeaderBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class PlannedTransactionHeaderDelegateInit(private val clickHandler: TransactionActionListener) :
    Function1<AdapterDelegateViewBindingViewHolder<PlannedTransactionHeaderData, PlannedTransactionHeaderBinding>, Unit> {

  override fun invoke(adapterDelegate: AdapterDelegateViewBindingViewHolder<PlannedTransactionHeaderData, PlannedTransactionHeaderBinding>) {
    adapterDelegate.binding.root.setOnClickListener {
      clickHandler.onAction()
    }
    adapterDelegate.bind(PlannedTransactionHeaderBinder(delegateBuilder = adapterDelegate))
  }
}
