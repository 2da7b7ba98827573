/*
 * Asks the server for an annual kWh estimate for one contract, built from the given parameter map,
 * and returns that number.
 */
package de.talrato.c24.insights.data.contracts

import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.insights.data.contracts.responses.ContractKwhEstimationResponse

internal class EstimateKwhCall(
    private val repository: ContractsRepository,
    private val contractId: String,
    private val params: Map<String, String>,
) {
    suspend operator fun invoke(): Int? {
        val token = repository.tokenReceiver.token
        val response = repository.contractService.estimateKwh(token, contractId, params)
        val body = response.body() as? ContractKwhEstimationResponse

        // A failed response, or a body that is missing or of another type, throws
        // BaseResponseException instead of returning null.
        return if (response.isSuccessful && body != null)
            body.annualUsageKwh
        else
            throw BaseResponseException()
    }
}
