package de.talrato.c24.insights.data.contracts

internal class RequestContractOptionsCall(
    private val repository: ContractsRepository,
    private val categoryId: Int,
) {
    suspend operator fun invoke(): Map<String, String>? {
        val token = repository.tokenReceiver.token
        val response = repository.contractService.requestContractsOptions(token, categoryId)
        // Returns null both on a failed response and when the body is not a map.
        return if (response.isSuccessful) {
            response.body() as? Map<String, String>
        } else {
            null
        }
    }
}
