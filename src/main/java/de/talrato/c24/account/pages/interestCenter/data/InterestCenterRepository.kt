package de.talrato.c24.account.pages.interestCenter.data

import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterMonthEntity
import de.talrato.c24.account.pages.interestCenter.data.overview.InterestCenterEntity
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import kotlinx.coroutines.flow.Flow

/**
 * Each fetch loads from the server and stores locally. Each observe takes the same keys as its
 * fetch: account number, year and month as strings.
 */
interface InterestCenterRepository {

    suspend fun fetchAccountTransactions(accountNumber: String, year: String, month: String)

    suspend fun fetchMonth(year: String, month: String)

    suspend fun fetchOverview()

    /**
     * Keyed like fetchAccountTransactions, so callers must pass identical strings to observe what
     * was fetched.
     */
    fun observeAccountTransactions(
        accountNumber: String,
        year: String,
        month: String,
    ): Flow<List<TransactionWithCategory>>

    /**
     * Keyed like fetchMonth.
     */
    fun observeMonth(year: String, month: String): Flow<InterestCenterMonthEntity?>

    fun observeOverview(): Flow<List<InterestCenterEntity>>
}
