/*
 * Holds a ContractListRepository, visible to other code within the same module.
 */
package de.talrato.c24.insights.data.analysis.useCase.transactions

import de.talrato.c24.insights.data.contracts.ContractListRepository

class ContractTransactionsUseCase(
    internal val contractsTransactionRepository: ContractListRepository,
)
