package de.talrato.c24.base.pockets.data

import androidx.lifecycle.LiveData

/**
 * Lookups are keyed by account number.
 */
interface StatementDataSource {
    suspend fun loadLatestStatement(accountNumber: String): Boolean

    fun observeStatements(accountNumber: String): LiveData<List<PocketAccountStatementEntity>>
}
