package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.insights.data.contracts.ContractStore

/**
 * Unarchives a contract through the contract store.
 */
public class ContractListUseCase(public val contractsRepository: ContractStore) {
    /** Unarchives the contract; true when the server accepted it. */
    suspend operator fun invoke(contractId: String): Boolean = contractsRepository.updateContractDetail(contractId)
}
