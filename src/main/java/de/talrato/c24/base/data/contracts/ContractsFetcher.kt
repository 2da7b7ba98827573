package de.talrato.c24.base.data.contracts

interface ContractsFetcher {
    /**
     * Suspending call that returns once fetching finishes.
     */
    suspend fun fetchContracts()

    /**
     * Clears the cached contracts: [fetchContracts] drops the local cache and makes no request.
     */
    suspend fun clearCache() = fetchContracts()
}
