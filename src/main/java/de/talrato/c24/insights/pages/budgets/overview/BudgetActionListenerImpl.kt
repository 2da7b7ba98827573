/*
 * Routes callbacks from the budget overview list back to the owning fragment's view model. An
 * error tile's action requests a refresh, and an info tile link that carries an id opens editing
 * of that budget.
 */
package de.talrato.c24.insights.pages.budgets.overview

import de.talrato.c24.base.delegates.header.HeaderItem
import de.talrato.c24.base.delegates.tileInfo.TileInfoItem
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.insights.data.contracts.data.ContractAction

class BudgetActionListenerImpl(
    private val fragment: BudgetOverviewFragment,
) : BudgetOverviewDelegates {
    override fun onHeaderAction(action: HeaderItem) {
        (action as ContractAction)
    }

    override fun onHeaderClick(action: HeaderItem) {
        (action as ContractAction)
    }

    override fun onErrorAction(type: DashboardPageSource) {
        // Passing true here matches what the fragment's swipe-to-refresh gesture sends.
        fragment.viewModel.setRefreshing(true)
    }

    override fun onInfoTileLinkClicked(type: TileInfoItem) {}

    override fun onInfoTileLinkClickedWithId(id: String) {
        fragment.viewModel.navigateToBudgetEdit(id)
    }
}
