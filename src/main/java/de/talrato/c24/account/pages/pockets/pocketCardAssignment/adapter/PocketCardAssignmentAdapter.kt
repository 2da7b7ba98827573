package de.talrato.c24.account.pages.pockets.pocketCardAssignment.adapter

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.cardSelectionAdapterDelegate
import de.talrato.c24.base.adapter.BaseDelegateAdapter

/**
 * Adapter for List of physical cards to be assigned to a Pocket.
 */

class PocketCardAssignmentAdapter(
    listener: CardSelectionListener
) : BaseDelegateAdapter() {

    init {
        // Only this delegate is registered, so every item in the list must be one it can render.
        delegatesManager.addDelegate(cardSelectionAdapterDelegate(listener))
    }

    /** Takes the list as the view model builds it; every row is a [DiffItem]. */
    fun submitList(items: List<Any>) = submitList(items.filterIsInstance<DiffItem>())
}
