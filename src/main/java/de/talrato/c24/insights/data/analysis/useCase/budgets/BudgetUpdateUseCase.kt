package de.talrato.c24.insights.data.analysis.useCase.budgets

import de.talrato.c24.insights.data.budgets.BudgetRepository

/**
 * Keeps the BudgetRepository private; declares no other member.
 */
class BudgetUpdateUseCase(
    private val budgetRepository: BudgetRepository
) {
    /** The budgetRepository under the name the view models read it by. */
    val repository: BudgetRepository get() = budgetRepository
}
