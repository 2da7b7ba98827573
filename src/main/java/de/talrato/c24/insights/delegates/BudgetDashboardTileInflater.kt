/*
 * Inflates the budget dashboard tile binding as a stateless singleton, shaped as a three-argument
 * inflate function so it can be passed where one is taken.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.DelegateBudgetDashboardTileBinding

object BudgetDashboardTileInflater : (LayoutInflater, ViewGroup?, Boolean) -> DelegateBudgetDashboardTileBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ): DelegateBudgetDashboardTileBinding {
        // When attachToRoot is true, the inflated view is added to parent.
        return DelegateBudgetDashboardTileBinding.inflate(layoutInflater, parent, attachToRoot)
    }
}
