/*
 * Sets up each created account row once: a click on the row reports its account to the listener,
 * and a binder is registered to fill the row on every bind.
 */
package de.talrato.c24.payment.cardsettings.accountselection.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonUiCompose.databinding.AccountSelectionItemBinding

class AccountSelectionDelegate(
    private val clickHandler: AssignableAccountSelectionListener
) : (AdapterDelegateViewBindingViewHolder<AccountSelectionData, AccountSelectionItemBinding>) -> Unit {

    override fun invoke(viewHolder: AdapterDelegateViewBindingViewHolder<AccountSelectionData, AccountSelectionItemBinding>) {
        viewHolder.binding.root.setOnClickListener {
            // The item is read at click time, so a recycled row reports the account it shows now.
            clickHandler.onAccountSelected(viewHolder.item.assignableAccountData)
        }
        viewHolder.bind(AccountSelectionViewHolderBinder(viewHolder))
    }
}
