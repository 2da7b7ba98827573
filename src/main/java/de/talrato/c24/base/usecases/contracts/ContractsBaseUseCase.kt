package de.talrato.c24.base.usecases.contracts

import de.talrato.c24.base.data.contracts.ContractsFetcher

class ContractsBaseUseCase internal constructor(
    private val contractsBaseRepository: ContractsFetcher,
) {
    /** The fetcher under the name callers read it by. */
    val contractsRepository: ContractsFetcher get() = contractsBaseRepository

    /** Clears the cached contracts (after a bank connection was removed). */
    suspend operator fun invoke() = contractsBaseRepository.clearCache()
}
