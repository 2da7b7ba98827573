package de.talrato.c24.insights.data.analysis.useCase.contract

/** The excluded transactions use case under the name the screen's Koin scope resolves it by. */
typealias ExcludedTransactionsUseCase = SubCategoryDetailsUseCase2
