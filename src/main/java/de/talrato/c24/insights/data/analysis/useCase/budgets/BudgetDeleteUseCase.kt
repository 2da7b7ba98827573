package de.talrato.c24.insights.data.analysis.useCase.budgets

import de.talrato.c24.insights.data.budgets.BudgetRepository

/**
 * Only exposes the BudgetRepository as a public property.
 */
class BudgetDeleteUseCase(
    val budgetRepository: BudgetRepository
) {
    /** The repository under the name the delete action reads it by. */
    val repository: BudgetRepository get() = budgetRepository
}
