package de.talrato.c24.insights.data.analysis.useCase.budgets

// The budget use cases under the names the budget screens inject them by.

typealias CreateBudgetUseCase = BudgetCreateUseCase
typealias EditBudgetUseCase = BudgetEditUseCase
typealias GetBudgetByIdUseCase = BudgetRemoveUseCase
typealias DeleteBudgetUseCase = BudgetDeleteUseCase
typealias GetBudgetAccountNamesUseCase = BudgetAccountLabelUseCase
typealias GetCategoryNamesUseCase = TransactionCategoryLabelUseCase
typealias BudgetDetailsForVerticalUseCase = BudgetDetailUseCase
