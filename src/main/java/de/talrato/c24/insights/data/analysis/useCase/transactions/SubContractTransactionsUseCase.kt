package de.talrato.c24.insights.data.analysis.useCase.transactions

/**
 * The three contract transaction use cases of this package under one name: requesting a page,
 * the cached transactions and the paging state. Each is built by its own factory of the insights
 * module and only held here.
 */
class SubContractTransactionsUseCase(
    val requestTransactionsUseCase: ContractTransactionsFetchUseCase,
    val transactionsFlowUseCase: ContractTransactionsLookupUseCase,
    val pagingStateUseCase: ContractTransactionsUseCase,
)
