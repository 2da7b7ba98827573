/*
 * Sets up a card quick-actions view holder: four card views get click listeners whose index
 * PaymentMethodClickListener maps to a quick-action type, and CardQuickActionsBinder is registered
 * for visibility updates.
 */
package de.talrato.c24.pages.more.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.DelegateCardQuickActionsMoreTabBinding

class CardQuickActionsSetup(
    private val listener: MoreTabDataCallback
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, *>) {
        val viewBinding = adapterDelegateViewBinding.binding as DelegateCardQuickActionsMoreTabBinding
        viewBinding.run {
            // Indices 0 to 3 must match the when branches in PaymentMethodClickListener; any index
            // above 2 reports Cashback.
            masterCardView.setOnClickListener(PaymentMethodClickListener(listener, 0))
            quickActionVirtualCard.setOnClickListener(PaymentMethodClickListener(listener, 1))
            quickActionGiroCard.setOnClickListener(PaymentMethodClickListener(listener, 2))
            quickActionCashback.setOnClickListener(PaymentMethodClickListener(listener, 3))
        }

        adapterDelegateViewBinding.bind(
            CardQuickActionsBinder(adapterDelegateViewBinding)
        )
    }
}
