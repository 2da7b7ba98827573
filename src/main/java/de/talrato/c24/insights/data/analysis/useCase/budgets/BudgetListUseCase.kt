package de.talrato.c24.insights.data.analysis.useCase.budgets

import de.talrato.c24.insights.data.budgets.BudgetRepository

/**
 * Only exposes the BudgetRepository as a public property.
 */
class BudgetListUseCase(
    val budgetRepository: BudgetRepository
) {
    /** The budgetRepository under the name the view models read it by. */
    val repository: BudgetRepository get() = budgetRepository
}
