/*
 * Unarchives a contract on the server and writes the contract returned in the reply into the local
 * database.
 */
package de.talrato.c24.insights.data.contracts

import de.talrato.c24.insights.data.contracts.data.ContractDto

internal class UnarchiveContractCall(
    private val repository: ContractsRepository,
    private val contractId: String,
) {
    suspend operator fun invoke(): Boolean {
        val token = repository.tokenReceiver.token
        val response = repository.contractService.unarchiveContract(
            token,
            contractId
        )
        // The result reflects only the response status, so a successful reply with a missing or
        // non-ContractDto body still returns true but stores nothing.
        if (response.isSuccessful) {
            (response.body() as? ContractDto)?.toEntity()?.let {
                repository.contractDao.insertOne(it)
            }
        }
        return response.isSuccessful
    }
}
