/*
 * Sets up each new cashback view holder by installing a debounced click action once and
 * registering a CashbackItemBinder, which the delegate library runs on every bind. The click
 * listener looks up the item at tap time, so setting it once at creation stays correct when the
 * row is reused for another item.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashback.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.delegates.action.ActionHandler
import de.talrato.c24.base.delegates.action.DelegateAction
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.databinding.DelegateCashbackPointsItemViewBinding

class CashbackCreateDelegate(
    private val actionHandler: ActionHandler<DelegateAction>,
) : (AdapterDelegateViewBindingViewHolder<CashbackItemAccountDelegateData, DelegateCashbackPointsItemViewBinding>) -> Unit {

    override fun invoke(
        delegatesDsl: AdapterDelegateViewBindingViewHolder<CashbackItemAccountDelegateData,
            DelegateCashbackPointsItemViewBinding>,
    ) {
        delegatesDsl.binding.root.setDebouncedClickAction(CashbackClickListener(actionHandler, delegatesDsl))
        delegatesDsl.bind(CashbackItemBinder(delegatesDsl))
    }
}
