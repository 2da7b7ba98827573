/*
 * Holds a BudgetRepository publicly and adds no behaviour of its own.
 */
package de.talrato.c24.insights.data.analysis.useCase.budgets

import de.talrato.c24.insights.data.budgets.BudgetRepository

class BudgetEditUseCase(
    val budgetRepository: BudgetRepository
)
