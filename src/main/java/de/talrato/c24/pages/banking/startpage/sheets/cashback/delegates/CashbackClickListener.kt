/*
 * Turns a tap on a cashback row into a listener action. It reads the holder's item when the tap
 * happens, so a recycled row reports the type of the item bound to it now. The tapped view
 * argument is ignored.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashback.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.delegates.action.ActionHandler
import de.talrato.c24.base.delegates.action.DelegateAction
import de.talrato.c24.databinding.DelegateCashbackPointsItemViewBinding

class CashbackClickListener(
    private val actionHandler: ActionHandler<DelegateAction>,
    private val delegatesDsl: AdapterDelegateViewBindingViewHolder<CashbackItemAccountDelegateData, DelegateCashbackPointsItemViewBinding>,
) : (View) -> Unit {
    override fun invoke(view: View) {
        actionHandler.onAction(
            delegatesDsl.item.type
        )
    }
}
