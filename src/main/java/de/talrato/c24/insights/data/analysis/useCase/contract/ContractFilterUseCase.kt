package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.insights.data.contracts.ContractStore

/**
 * Gives callers the contract store; performs no filtering in this class.
 */
public class ContractFilterUseCase(public val contractsRepository: ContractStore) {
    /** The contractsRepository under the name the view models read it by. */
    val repository: ContractStore get() = contractsRepository

    /** Fetches the contract list into the cache; true on success. */
    suspend operator fun invoke(forceRefresh: Boolean): Boolean = contractsRepository.requestContracts(forceRefresh)
}
