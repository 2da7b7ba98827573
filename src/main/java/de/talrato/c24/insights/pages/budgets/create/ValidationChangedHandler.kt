/*
 * On every validation change, re-runs the budget check, whatever value was emitted.
 */
package de.talrato.c24.insights.pages.budgets.create

class ValidationChangedHandler(
    private val fragment: BudgetCreateFragment
) : (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        fragment.viewModel.checkBudget()
    }
}
