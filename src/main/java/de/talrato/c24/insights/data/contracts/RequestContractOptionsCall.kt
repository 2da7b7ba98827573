/*
 * Loads the field options for one contract category as a map from key to option list.
 */
package de.talrato.c24.insights.data.contracts

import de.talrato.c24.insights.data.contracts.data.ContractFieldOption

internal class RequestContractOptionsCall(
    private val repository: ContractsRepository,
    private val categoryId: Int,
) {
    suspend operator fun invoke(): Map<String, List<ContractFieldOption>>? {
        val token = repository.tokenReceiver.token
        val response = repository.contractService.requestContractsOptions(token, categoryId)
        // An unsuccessful response, or a body that is not a Map, returns null; the cast does not
        // check the element types.
        return if (response.isSuccessful) {
            response.body() as? Map<String, List<ContractFieldOption>>
        } else {
            null
        }
    }
}
