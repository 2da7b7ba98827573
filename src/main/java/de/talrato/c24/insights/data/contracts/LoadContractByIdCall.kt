/*
 * Reads one contract by id from the local database, with no network call.
 */
package de.talrato.c24.insights.data.contracts

internal class LoadContractByIdCall(
    private val repository: ContractsRepository,
    private val contractId: String,
) {
    suspend operator fun invoke() = repository.contractDao.getContract(contractId)
}
