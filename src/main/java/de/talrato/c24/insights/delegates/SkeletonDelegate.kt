/*
 * Supplies a delegate that takes only BudgetsTileSkeleton items, matched by the library's default
 * type check since no on argument is given. The empty block leaves the skeleton layout as
 * inflated.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.insights.databinding.DelegateBudgetsDashboardSkeletonTileBinding

/** The delegate of the budgets tile's loading placeholder; it binds nothing. */
object SkeletonDelegate {
    fun skeleton(): AdapterDelegate<List<DiffItem>> =
        adapterDelegateViewBinding<BudgetsTileSkeleton, DiffItem, DelegateBudgetsDashboardSkeletonTileBinding>(
            viewBinding = { inflater, parent -> SkeletonTileInflater(inflater, parent, false) },
        ) {}
}
