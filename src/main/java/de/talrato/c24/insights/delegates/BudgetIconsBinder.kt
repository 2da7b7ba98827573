/*
 * Fills the four budget icon slots of a budget dashboard tile from the holder's current item. Up
 * to four budgets are bound directly through BudgetIconBinder. More than four bind only the first
 * three and turn the fourth slot into an overflow counter.
 */
package de.talrato.c24.insights.delegates

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.insights.databinding.BudgetDashboardTileBinding

internal class BudgetIconsBinder(
    val binding: BudgetDashboardTileBinding,
    val scope: AdapterDelegateViewBindingViewHolder<BudgetsDashboardTileDelegateData, BudgetDashboardTileBinding>
) : (List<Any?>) -> Unit {
    override fun invoke(it: List<Any?>) {
        with(binding) {
            val icons = listOf(budgetIconOne, budgetIconTwo, budgetIconThree, budgetIconFour)
            // Every slot is reset to invisible, which keeps its layout space, before binding, so a
            // reused slot stays hidden unless it is bound again.
            icons.forEach { it.isInvisible = true }

            if (scope.item.budgets.size <= 4) {
                BudgetIconBinder.bindBudgetIcons(scope.item.budgets, icons)
            } else {
                // For example, seven budgets bind the first three, and the fourth slot shows "+4".
                BudgetIconBinder.bindBudgetIcons(scope.item.budgets.subList(0, 3), icons)
                icons.getOrNull(3)?.apply {
                    isVisible = true
                    update(
                        text = "+${scope.item.budgets.size - 3}",
                        progress = 1000,
                        colorRes = R.color.gray80,
                    )
                }
            }
        }
    }
}
