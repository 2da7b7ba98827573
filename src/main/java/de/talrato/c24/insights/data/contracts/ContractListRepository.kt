package de.talrato.c24.insights.data.contracts

import de.talrato.c24.insights.data.analysis.responses.FinancialDataPaging
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Transactions of one contract, loaded page by page into the local cache.
 */
interface ContractListRepository {
    /** Loads one page of the contract's transactions; true when the request succeeded. */
    suspend fun fetchContracts(contractId: String, page: Int, pageSize: Int): Boolean

    /** The paging of the last successful fetch; null until then. */
    fun observeContracts(): MutableStateFlow<FinancialDataPaging?>

    /** The cached transactions of the contract. */
    fun observeContract(contractId: String): Flow<*>
}
