/*
 * Wraps the view holder setup block handed to the account row delegate and forwards each holder to
 * it. As a result, AccountSelectionItemCreator runs once for every holder the delegate creates.
 */
package de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.payment.databinding.MoneyTransferAccountSelectionItemBinding

internal class DelegateBindingConfigurer(
    private val bindingBlock: (AdapterDelegateViewBindingViewHolder<AccountSelectionData, MoneyTransferAccountSelectionItemBinding>) -> Unit
) : (AdapterDelegateViewBindingViewHolder<AccountSelectionData, MoneyTransferAccountSelectionItemBinding>) -> Unit {
    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<AccountSelectionData, MoneyTransferAccountSelectionItemBinding>) {
        bindingBlock(adapterDelegateViewBinding)
    }
}
