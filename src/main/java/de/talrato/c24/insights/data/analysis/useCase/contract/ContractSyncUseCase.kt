package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.insights.data.contracts.ContractStore

/**
 * Puts a contract on the deny list through the contract store.
 */
public class ContractSyncUseCase(public val contractsRepository: ContractStore) {
    /** Puts the contract on the deny list; true on success, a failure throws. */
    suspend operator fun invoke(contractId: String): Boolean = contractsRepository.archiveContract(contractId)
}
