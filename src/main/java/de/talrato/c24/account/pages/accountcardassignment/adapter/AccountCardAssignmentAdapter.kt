/*
 * Wires a single adapter delegate into the base adapter so each CardSelectionData row is inflated,
 * matched and bound by the delegates package. The two inflaters create the row, the predicate
 * picks which items it handles, and CardSelectionDelegate sets up click handling and binding with
 * the given listener.
 */
package de.talrato.c24.account.pages.accountcardassignment.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.account.pages.accountcardassignment.delegates.CardSelectionBindingInflater
import de.talrato.c24.account.pages.accountcardassignment.delegates.CardSelectionData
import de.talrato.c24.account.pages.accountcardassignment.delegates.CardSelectionDelegate
import de.talrato.c24.account.pages.accountcardassignment.delegates.CardSelectionItemPredicate
import de.talrato.c24.account.pages.accountcardassignment.delegates.ParentViewInflater
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.databinding.CardSelectionItemBinding

class AccountCardAssignmentAdapter(
    listener: AccountCardAssignmentAdapterListener
) : BaseDelegateAdapter() {

    init {
        // Only this one delegate is registered, so list items of any other type find no delegate
        // here.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<CardSelectionData, DiffItem, CardSelectionItemBinding>(
                CardSelectionBindingInflater,
                CardSelectionItemPredicate(),
                ParentViewInflater,
                CardSelectionDelegate(listener)
            )
        )
    }
}
