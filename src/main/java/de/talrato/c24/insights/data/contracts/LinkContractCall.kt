/*
 * Links a contract to a customer on the server by contract number and customer number, then
 * returns the unified id of the first unified contract in the reply.
 */
package de.talrato.c24.insights.data.contracts

import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.insights.data.contracts.requests.ContractLinkRequest
import de.talrato.c24.insights.data.contracts.responses.ContractLinkResponse

internal class LinkContractCall(
    private val repository: ContractsRepository,
    private val contractNumber: String,
    private val customerNumber: String,
) {
    suspend operator fun invoke(): String? {
        val token = repository.tokenReceiver.token

        val response = repository.contractService.linkContract(token, ContractLinkRequest(contractNumber, customerNumber))

        // An unsuccessful response throws. A successful one with no body, no unified contracts or
        // an empty list returns null.
        if (!response.isSuccessful) {
            throw BaseResponseException()
        }

        val body = (response.body() as? ContractLinkResponse)
        val firstUnifiedContract = body?.unifiedContracts?.firstOrNull()

        return firstUnifiedContract?.unifiedId
    }
}
