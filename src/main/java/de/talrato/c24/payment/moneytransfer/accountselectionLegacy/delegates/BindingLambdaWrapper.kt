package de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates

import de.talrato.c24.payment.databinding.MoneyTransferAccountSelectionTitleBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

// Exposes a receiver block on the view holder as a plain (Any) -> Unit function
class BindingLambdaWrapper(
    val block: (AdapterDelegateViewBindingViewHolder<AccountSelectionTitleData, MoneyTransferAccountSelectionTitleBinding>) -> Unit
) : (Any) -> Unit {

    /**
     * The cast is unchecked, so passing anything other than the view holder fails here with a
     * ClassCastException.
     */
    override fun invoke(p1: Any) {
        @Suppress("UNCHECKED_CAST")
        block.invoke(p1 as AdapterDelegateViewBindingViewHolder<AccountSelectionTitleData, MoneyTransferAccountSelectionTitleBinding>)
    }

}
