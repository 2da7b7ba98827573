package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.insights.data.contracts.ContractStore

/**
 * Gives callers direct access to the contract store; nothing more.
 */
public class ContractRepositoryUseCase(public val contractsRepository: ContractStore) {
    /** The contractsRepository under the name the view models read it by. */
    val repository: ContractStore get() = contractsRepository

    /** Accepts the contract draft; true when the server accepted it. */
    suspend operator fun invoke(contractId: String): Boolean = contractsRepository.acceptContractDraft(contractId)
}
