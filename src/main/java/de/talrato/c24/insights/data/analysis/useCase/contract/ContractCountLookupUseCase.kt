package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.insights.data.contracts.ContractStore
import kotlinx.coroutines.flow.Flow
import de.talrato.c24.insights.data.contracts.data.ContractEntity

/**
 * Observes a single cached contract of the contract store.
 */
public class ContractCountLookupUseCase(public val contractsRepository: ContractStore) {
    /** The cached contract with the id, emitted again on every change. */
    fun getContractByIdFlow(contractId: String): Flow<ContractEntity?> = contractsRepository.observeContractDetails(contractId)
}
