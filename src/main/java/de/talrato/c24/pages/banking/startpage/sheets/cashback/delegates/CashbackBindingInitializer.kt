/*
 * Wraps a view-holder setup block so it can be passed as the delegate DSL's block; invoke only
 * forwards the holder. The adapter supplies a CashbackCreateDelegate, which runs once each time a
 * cashback view holder is created.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashback.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.DelegateCashbackPointsItemViewBinding

class CashbackBindingInitializer (
    private val initializer: AdapterDelegateViewBindingViewHolder<CashbackItemAccountDelegateData,
        DelegateCashbackPointsItemViewBinding>.() -> Unit,
) : (AdapterDelegateViewBindingViewHolder<CashbackItemAccountDelegateData, DelegateCashbackPointsItemViewBinding>) -> Unit {

    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<CashbackItemAccountDelegateData, DelegateCashbackPointsItemViewBinding>) {
        initializer(adapterDelegateViewBinding)
    }
}
