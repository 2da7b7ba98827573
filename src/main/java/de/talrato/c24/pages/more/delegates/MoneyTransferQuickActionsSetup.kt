/*
 * Sets up a money-transfer quick-actions view holder: setDebouncedClickAction gives each of five
 * action views a handler that reports one quick-action type to the listener, then
 * MoneyTransferQuickActionsBinder is registered to set visibility for each bound item.
 */
package de.talrato.c24.pages.more.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.databinding.MoneyTransferQuickActionsMoreTabBinding

class MoneyTransferQuickActionsSetup(
    private val listener: MoreTabDelegateListener
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, *>) {
        val viewBinding = adapterDelegateViewBinding.binding as MoneyTransferQuickActionsMoreTabBinding
        viewBinding.run {
            // Handlers are created once here per holder and reused across binds; they keep only
            // the listener.
            quickActionPlannedTransaction.setDebouncedClickAction(ScheduledTransactionsClickHandler(listener))
            quickActionCash.setDebouncedClickAction(CashClickHandler(listener))
            quickActionContactBook.setDebouncedClickAction(ContactBookClickHandler(listener))
            quickActionTemplate.setDebouncedClickAction(TemplateClickHandler(listener))
            quickActionLimits.setDebouncedClickAction(TransferLimitsClickHandler(listener))
        }

        adapterDelegateViewBinding.bind(
            MoneyTransferQuickActionsBinder(adapterDelegateViewBinding)
        )
    }
}
