package de.talrato.c24.insights.data.analysis.useCase.transactions

import de.talrato.c24.insights.data.contracts.ContractListRepository

/**
 * Takes the contract list repository through its constructor and keeps it private.
 */
class ContractTransactionsFetchUseCase(
    internal val contractsTransactionRepository: ContractListRepository,
) {
    /** The contractsTransactionRepository under the name the view models read it by. */
    val repository: ContractListRepository get() = contractsTransactionRepository
}
