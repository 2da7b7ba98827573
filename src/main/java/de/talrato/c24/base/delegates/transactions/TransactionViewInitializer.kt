/*
 * Sets up a section header holder once. Clicks on the manage label and the add-account button both
 * call onTransactionAction, and do nothing when callbacks is null.
 */
package de.talrato.c24.base.delegates.transactions

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.BankingSectionHeaderBinding

class TransactionViewInitializer(private val callbacks: TransactionCallback?) : Function1<AdapterDelegateViewBindingViewHolder<SectionHeaderData, BankingSectionHeaderBinding>, Unit> {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<SectionHeaderData, BankingSectionHeaderBinding>) {
        holder.binding.let {
            it.manageLabel.setOnClickListener {
                callbacks?.onTransactionAction()
            }
            it.addAccountButton.setOnClickListener {
                callbacks?.onTransactionAction()
            }
        }

        // Registers TransactionDataBinder so that every later bind of this holder refills the
        // header from the current item.
        holder.bind(TransactionDataBinder(holder))
    }
}
