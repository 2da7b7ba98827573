package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.insights.data.contracts.ContractStore

/**
 * Archives a contract through the contract store.
 */
public class ContractLookupUseCase(public val contractsRepository: ContractStore) {
    /** Archives the contract; true when the server accepted it. */
    suspend operator fun invoke(contractId: String): Boolean = contractsRepository.submitContractDetail(contractId)
}
