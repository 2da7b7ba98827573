package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.source

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.cardSelectionAdapterDelegate
import de.talrato.c24.account.pages.savingsRules.selection.screen.createAdapterDelegate
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.space.SpaceDelegates

/**
 * Every item type the factory emits needs a matching delegate here; card selections are passed on
 * to listener.
 */
class RoundingUpSourceAdapter(
    listener: RoundingUpSourceSelectionDelegate,
) : BaseDelegateAdapter() {
    init {
        delegatesManager.addDelegate(createAdapterDelegate())
        delegatesManager.addDelegate(SpaceDelegates.createDelegate())
        delegatesManager.addDelegate(cardSelectionAdapterDelegate(listener))
    }

    /** Takes the list as the view model builds it; every row is a [DiffItem]. */
    fun submitList(items: List<Any>) = submitList(items.filterIsInstance<DiffItem>())
}

/**
 * The name the rule screens use for [RoundingUpSourceAdapter].
 */
typealias RoundingUpRuleSourceAdapter = RoundingUpSourceAdapter
