/*
 * Fetches the contract list from the server and stores it locally, with forceRefresh choosing the
 * cache-control value sent with the request.
 */
package de.talrato.c24.insights.data.contracts

import de.talrato.c24.account.pages.savingsRules.selection.screen.forceNetworkCacheControl
import de.talrato.c24.insights.data.contracts.data.ContractDto

internal class RefreshContractsCall(
    private val repository: ContractsRepository,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke(): Boolean {
        val token = repository.tokenReceiver.token
        val cacheControl = forceNetworkCacheControl(forceRefresh)

        val response = repository.contractService.requestContracts(token, cacheControl)
        if (response.isSuccessful) {
            (response.body() as? List<ContractDto>)?.map {
                it.toEntity()
            }?.let {
                // The entities' ids are passed to insertContracts before insertAll writes the
                // entities themselves.
                repository.contractDao.insertContracts(ArrayList(it.map { entity -> entity.id }))
                repository.contractDao.insertAll(inputs = it)
            }
            // The synced flag is cleared on every successful response, even when the body could
            // not be cast.
            repository.synced = false
        }
        return response.isSuccessful
    }
}
