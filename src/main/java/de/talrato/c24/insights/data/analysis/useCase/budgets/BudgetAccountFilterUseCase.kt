package de.talrato.c24.insights.data.analysis.useCase.budgets

/** The budget account label use case under the name the overview's factory resolves it by. */
typealias BudgetAccountFilterUseCase = BudgetAccountLabelUseCase
