package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.base.usecases.contracts.ContractLoader
import de.talrato.c24.insights.data.contracts.ContractStore

public class ContractByNameUseCase(public val contractsRepository: ContractStore) : ContractLoader {
    /** The contractsRepository under the name the view models read it by. */
    val repository: ContractStore get() = contractsRepository

    /**
     * Passes the guid, null included, straight to the store without checking it.
     */
    public override suspend fun loadContract(contractGuid: String?) =
        contractsRepository.loadContract(contractGuid)

    /** The same lookup as [loadContract], under the call form the view models use. */
    suspend operator fun invoke(contractGuid: String?) = loadContract(contractGuid)
}
