/*
 * Searches the companies for one contract using a query string and returns them as a list.
 */
package de.talrato.c24.insights.data.contracts

import de.talrato.c24.insights.data.contracts.responses.ContractCompaniesResponse
import de.talrato.c24.insights.data.contracts.responses.ContractPartnerDto

internal class GetContractCompaniesCall(
    private val repository: ContractsRepository,
    private val contractId: String,
    private val query: String,
) {
    suspend operator fun invoke(): List<ContractPartnerDto> {
        val token = repository.tokenReceiver.token
        // A missing or differently typed body, or a null companies field, yields an empty list,
        // and the success flag is not checked here.
        return (repository.contractService.getContractCompanies(token, contractId, query).body()
                as? ContractCompaniesResponse)?.companies.orEmpty()
    }
}
