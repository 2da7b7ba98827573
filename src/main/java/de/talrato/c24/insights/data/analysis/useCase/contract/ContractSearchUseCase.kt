package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.insights.data.contracts.ContractStore

/**
 * Unlinks a contract through the contract store.
 */
public class ContractSearchUseCase(public val contractsRepository: ContractStore) {
    /** Unlinks the contract; true when the server accepted it. */
    suspend operator fun invoke(contractId: String?): Boolean = contractsRepository.restoreContract(contractId.orEmpty())
}
