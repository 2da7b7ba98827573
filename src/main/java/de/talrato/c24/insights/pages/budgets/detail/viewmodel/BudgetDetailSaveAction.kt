/*
 * Applies a saved budget to the view model. A null budget only refreshes the repository's budgets
 * while the view is collapsed, and an unchanged budget is ignored. A changed budget is stored and
 * reloaded, discreet mode is switched off, and single-category handling runs.
 */
package de.talrato.c24.insights.pages.budgets.detail.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.haveSameElements
import de.talrato.c24.insights.data.budgets.BudgetEntity

internal class BudgetDetailSaveAction(
    private val viewModel: BudgetDetailViewModel,
) {
    suspend operator fun invoke(budget: BudgetEntity?) {
        with(viewModel) {
            val newBudgetData = budget?.toBudgetData()
                ?: run {
                    collapsedFlow.emit(true)
                    requestBudgetsOverviewUseCase.budgetRepository.refreshBudgets(false)
                    collapsedFlow.emit(false)
                    return@invoke
                }

            // Every field is compared, and the id lists use haveSameElements rather than plain
            // equality. With no previous budget the result is false, so the first save is always
            // applied.
            val hasNoChanges = this.budget
                ?.toBudgetData()
                ?.let { oldBudgetData ->
                    oldBudgetData.id == newBudgetData.id &&
                        oldBudgetData.name == newBudgetData.name &&
                        oldBudgetData.iconCode == newBudgetData.iconCode &&
                        oldBudgetData.mainCategoryIds.haveSameElements(newBudgetData.mainCategoryIds) &&
                        oldBudgetData.subCategoryIds.haveSameElements(newBudgetData.subCategoryIds) &&
                        oldBudgetData.limit == newBudgetData.limit &&
                        oldBudgetData.externalAccountIds.haveSameElements(newBudgetData.externalAccountIds) &&
                        oldBudgetData.internalAccountIds.haveSameElements(newBudgetData.internalAccountIds)
                } ?: false

            if (hasNoChanges) {
                return@invoke
            }

            // The budget is stored before the reload, so the calls below see the new value.
            this.budget = budget

            reloadBudget(budget)
            updateDiscreetMode(false)

            handleSingleCategory()
        }
    }
}
