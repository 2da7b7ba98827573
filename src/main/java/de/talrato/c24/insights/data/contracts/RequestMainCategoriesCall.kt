package de.talrato.c24.insights.data.contracts

internal class RequestMainCategoriesCall(private val repository: ContractsRepository) {
    suspend operator fun invoke(): List<Map<String, String?>>? {
        val token = repository.tokenReceiver.token
        val response = repository.contractService.requestContractsMainCategories(token)
        // A failed response and a body that is not a list both return null.
        return if (response.isSuccessful) {
            response.body() as? List<Map<String, String?>>
        } else {
            null
        }
    }
}
