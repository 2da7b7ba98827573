/*
 * Builds the RecyclerView adapter for the cashback sheet from two delegates: a shared action
 * delegate and a view-binding delegate for cashback points items. The second delegate is assembled
 * from small function objects. The predicate picks its items, and the view creator and binding
 * inflater build the row. The initializer then hands each new view holder to the create-delegate
 * step, which wires clicks and binding to the listener.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashback.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.action.ActionDelegateFactory
import de.talrato.c24.base.delegates.action.ActionHandler
import de.talrato.c24.base.delegates.action.DelegateAction
import de.talrato.c24.pages.banking.startpage.sheets.cashback.delegates.CashbackBindingFactory
import de.talrato.c24.pages.banking.startpage.sheets.cashback.delegates.CashbackBindingInflater
import de.talrato.c24.pages.banking.startpage.sheets.cashback.delegates.CashbackBindingInitializer
import de.talrato.c24.pages.banking.startpage.sheets.cashback.delegates.CashbackCreateDelegate
import de.talrato.c24.pages.banking.startpage.sheets.cashback.delegates.CashbackItemPredicate
import de.talrato.c24.pages.banking.startpage.sheets.cashback.delegates.CashbackViewCreator

class CashbackAdapter(listener: CashbackItemActions) : BaseDelegateAdapter() {
    init {
        // Both delegates report user actions to the same listener passed to this adapter.
        delegatesManager.addDelegate(ActionDelegateFactory.createActionDelegate(listener))

        // View-binding delegate for the cashback points item
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                viewBinding = CashbackBindingInflater(CashbackBindingFactory),
                on = CashbackItemPredicate(),
                layoutInflater = CashbackViewCreator,
                // The cashback item only reports CashbackSheetType actions, which the listener handles.
                block = CashbackBindingInitializer(CashbackCreateDelegate(listener as ActionHandler<DelegateAction>)),
            )
        )
    }
}
