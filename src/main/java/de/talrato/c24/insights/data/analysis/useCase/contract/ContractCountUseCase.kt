/*
 * Calls the store's saveContractDetails and returns its result as text, or null when that result
 * is null.
 */
package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.insights.data.contracts.ContractStore

public class ContractCountUseCase(public val contractsRepository: ContractStore) {
    public suspend fun fetchContractCount(name: String, params: LinkedHashMap<String, Any?>): String? {
        return try {
            (contractsRepository.saveContractDetails(name, params))?.toString()
        } catch (exception: BaseResponseException) {
            // Only a BaseResponseException becomes null here; any other exception still reaches
            // the caller.
            null
        }
    }
}
