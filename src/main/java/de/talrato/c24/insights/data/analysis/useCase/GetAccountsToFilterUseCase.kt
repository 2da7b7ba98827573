package de.talrato.c24.insights.data.analysis.useCase

/** The filter use case under the name the budget creation screen injects it by. */
typealias GetAccountsToFilterUseCase = AnalysisFilterUseCase
