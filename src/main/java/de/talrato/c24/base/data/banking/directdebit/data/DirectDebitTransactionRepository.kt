/*
 * Contract for a local store of direct debit entities, where writes, lookups and deletions suspend
 * and the whole list is exposed as a Flow.
 */
package de.talrato.c24.base.data.banking.directdebit.data

import kotlinx.coroutines.flow.Flow

interface DirectDebitTransactionRepository {
    suspend fun insertTransactions(directDebitTransactions: ArrayList<DirectDebitTransactionEntity>)
    /**
     * keepIds names the entries to retain, not the ones to remove.
     */
    suspend fun deleteTransactions(keepIds: List<String>)

    /**
     * Observes the transactions.
     * @return List of DirectDebitTransactionEntity
     */
    fun observeTransactions(): Flow<List<DirectDebitTransactionEntity>>

    /**
     * Callers must handle a null result.
     */
    suspend fun updateTransaction(transactionId: String): DirectDebitTransactionEntity?

    suspend fun deleteAllTransactions()
    suspend fun hasPlannedTransactions(): Boolean
}
