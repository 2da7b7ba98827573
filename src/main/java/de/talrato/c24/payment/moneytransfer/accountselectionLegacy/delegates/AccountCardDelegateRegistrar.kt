/*
 * Runs as the adapter-delegate setup callback. For each view holder created, it registers an
 * AccountCardBinder wrapping that holder as the bind action. The shared instance holds no state,
 * so one object serves every holder.
 */
package de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.payment.databinding.MoneyTransferAccountSelectionTitleBinding

class AccountCardDelegateRegistrar : (AdapterDelegateViewBindingViewHolder<AccountSelectionTitleData, MoneyTransferAccountSelectionTitleBinding>) -> Unit {
    companion object {
        val instance = AccountCardDelegateRegistrar()
    }

    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<AccountSelectionTitleData, MoneyTransferAccountSelectionTitleBinding>) {
        adapterDelegateViewBinding.bind(AccountCardBinder(adapterDelegateViewBinding))
    }
}
