/*
 * Runs once for each view holder the delegate creates. It adds a click listener that passes the
 * holder's current account to the CashAccountClickListener, then registers AccountItemBinder as
 * the bind callback. The listener reads binding.item at click time, so it follows whatever item
 * the recycled holder shows.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.DelegateAccountListItemBinding

class AccountItemClickBinder(private val listener: CashAccountClickListener) :
    (AdapterDelegateViewBindingViewHolder<CashAccountSelectionData, DelegateAccountListItemBinding>) -> Unit {

    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<CashAccountSelectionData, DelegateAccountListItemBinding>) {
        binding.binding.root.setOnClickListener {
            listener.onAccountClicked(binding.item.account)
        }
        binding.bind(AccountItemBinder(binding))
    }
}
