/*
 * Loads a transaction by id and reports whether its source is Local; a missing transaction gives
 * null, so unknown ids yield false.
 */
package de.talrato.c24.base.usecases.transaction

import de.talrato.c24.base.data.contact.data.TransactionSource
import de.talrato.c24.base.data.transaction.TransactionRepository

class IsLocalTransactionUseCase(
    private val transactionRepository: TransactionRepository
) {
    suspend fun isLocalTransaction(id: String): Boolean {
        val transaction = transactionRepository.loadTransactionWithDetails(id)
        return transaction?.source == TransactionSource.Local
    }
}
