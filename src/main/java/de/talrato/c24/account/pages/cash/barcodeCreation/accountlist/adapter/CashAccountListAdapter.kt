/*
 * Builds the account selection adapter from a single delegate made of this package's function
 * objects. ViewBindingFactory inflates the rows, and IsCashAccountItemPredicate sends only
 * CashAccountSelectionData items to that delegate. DelegateBindingInitializer runs
 * AccountItemClickBinder to wire the clicks and the binding. No delegate added here matches items
 * of any other type.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.account.databinding.DelegateAccountListItemBinding
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem

class CashAccountListAdapter(
    listener: CashAccountAdapterListener
) : BaseDelegateAdapter() {
    init {
        delegatesManager.apply {
            addDelegate(
                adapterDelegateViewBinding<CashAccountSelectionData, DiffItem, DelegateAccountListItemBinding>(
                    viewBinding = ViewBindingFactory(AccountItemBindingInflater),
                    on = IsCashAccountItemPredicate(),
                    block = DelegateBindingInitializer(
                        init = AccountItemClickBinder(listener)
                    ),
                    layoutInflater = ParentViewInflater
                )
            )
        }
    }
}
