/*
 * Turns a receiver-style init block into a plain function of the view holder, which is the form
 * passed as the delegate's block. Invoking it runs the block with the holder as receiver, once for
 * each created holder.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.DelegateAccountListItemBinding

class DelegateBindingInitializer(private val init: AdapterDelegateViewBindingViewHolder<CashAccountSelectionData, DelegateAccountListItemBinding>.() -> Unit) :
    (AdapterDelegateViewBindingViewHolder<CashAccountSelectionData, DelegateAccountListItemBinding>) -> Unit {

    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<CashAccountSelectionData, DelegateAccountListItemBinding>) {
        init(binding)
    }
}
