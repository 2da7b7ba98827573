/*
 * Loads the top-level contract categories from the server.
 */
package de.talrato.c24.insights.data.contracts

import de.talrato.c24.insights.data.contracts.data.ContractSubCategory

internal class RequestMainCategoriesCall(private val repository: ContractsRepository) {
    suspend operator fun invoke(): List<ContractSubCategory>? {
        val token = repository.tokenReceiver.token
        val response = repository.contractService.requestContractsMainCategories(token)
        // Returns null both for an unsuccessful response and for a body that is not a List, so
        // callers cannot tell the two apart.
        return if (response.isSuccessful) {
            response.body() as? List<ContractSubCategory>
        } else {
            null
        }
    }
}
