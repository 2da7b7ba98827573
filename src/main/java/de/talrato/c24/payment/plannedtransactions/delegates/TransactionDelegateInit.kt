/*
 * Sets up a transaction row holder once, when it is created. It wires the click to the
 * ValueChangeListener and registers a TransactionBindAction to run on each later bind.
 */
package de.talrato.c24.payment.plannedtransactions.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.PlannedTransactionDelegateBinding

class TransactionDelegateInit(
    private val listener: ValueChangeListener
) : Function1<AdapterDelegateViewBindingViewHolder<
        TransactionItemData,
        PlannedTransactionDelegateBinding
        >, Unit> {
    override fun invoke(
        delegateScope: AdapterDelegateViewBindingViewHolder<
                TransactionItemData,
                PlannedTransactionDelegateBinding
                >
    ) {
        // The click hands on the bound transaction's id and whether it is a scheduled transfer.
        delegateScope.binding.transactionView.setOnClickListener {
            // The item is read at click time, so the callback reports the transaction the holder
            // shows then, not the one present at setup.
            listener.onValueChanged(delegateScope.item.transaction.id, delegateScope.item.isScheduledTransfer)
        }

        delegateScope.bind(TransactionBindAction(delegateScope))
    }
}
