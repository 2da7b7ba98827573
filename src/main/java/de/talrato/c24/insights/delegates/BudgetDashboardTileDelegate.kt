/*
 * Builds a new adapter delegate for the budgets tile on each call, from three parts:
 * BudgetDashboardTileInflater creates the binding, TileTypePredicate decides which list items the
 * delegate takes, and CardDelegateBinder, holding onClick, sets up each view holder.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.insights.databinding.BudgetDashboardTileBinding

/** The delegate of the dashboard's budgets tile; a tap anywhere on it runs [onClick]. */
object BudgetDashboardTileDelegate {
    fun budgetDashboardTile(onClick: () -> Unit): AdapterDelegate<List<DiffItem>> =
        adapterDelegateViewBinding<BudgetsDashboardTileDelegateData, DiffItem, BudgetDashboardTileBinding>(
            viewBinding = { inflater, parent -> BudgetDashboardTileInflater(inflater, parent, false) },
            on = TileTypePredicate(),
            block = CardDelegateBinder(onClick),
        )
}
