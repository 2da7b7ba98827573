/*
 * Loads the options below one subcategory id as a list of subcategories.
 */
package de.talrato.c24.insights.data.contracts

import de.talrato.c24.insights.data.contracts.data.ContractSubCategory

internal class RequestSubCategoryOptionsCall(
    private val repository: ContractsRepository,
    private val subCategoryId: Int,
) {
    suspend operator fun invoke(): List<ContractSubCategory>? {
        val token = repository.tokenReceiver.token
        val response = repository.contractService.requestContractsSubCategoryOptions(token, subCategoryId)
        // Null means either an unsuccessful response or a body that is not a List; the cast does
        // not verify the list's element types.
        return if (response.isSuccessful) {
            response.body() as? List<ContractSubCategory>
        } else {
            null
        }
    }
}
