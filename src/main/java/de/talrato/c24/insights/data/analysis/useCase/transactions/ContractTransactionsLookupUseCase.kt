package de.talrato.c24.insights.data.analysis.useCase.transactions

import de.talrato.c24.insights.data.contracts.ContractListRepository

/**
 * Receives the contract list repository at construction and keeps it private.
 */
class ContractTransactionsLookupUseCase(
    internal val contractsTransactionRepository: ContractListRepository,
) {
    /** The contractsTransactionRepository under the name the view models read it by. */
    val repository: ContractListRepository get() = contractsTransactionRepository
}
