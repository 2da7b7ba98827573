package de.talrato.c24.insights.di

/*
 * The names InsightsModule3 registers the insights repositories' `single` definitions by: each is
 * the definition class beside it that builds that repository (the two InsightsRepository
 * definitions both build it with InsightsDataFactory; the second ContractsRepository definition is
 * the copy factory).
 */
internal typealias InsightsRepositoryDefinition = InsightsDataFactory
internal typealias InsightsRepositoryDefinition2 = InsightsDataFactory
internal typealias ContractsRepositoryDefinition = ContractsRepositoryFactory
internal typealias ContractsRepositoryDefinition2 = ContractsRepositoryCopyFactory
internal typealias ContractRepositoryDefinition = ContractsFactory
internal typealias AnalysisRepositoryDefinition = AnalysisServiceFactory
internal typealias AnalysisRepositoryDefinition2 = AnalysisServiceDefinition2
internal typealias TopCompaniesRepositoryDefinition = TopCompaniesDefinition
internal typealias RecurringTransactionsRepositoryDefinition = RecurringTransactionsServiceDefinition
internal typealias BudgetRepositoryDefinition = BudgetServiceDefinition
