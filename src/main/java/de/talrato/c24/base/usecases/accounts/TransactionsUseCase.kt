package de.talrato.c24.base.usecases.accounts

import de.talrato.c24.base.data.transaction.TransactionRepository

/**
 * Holds no logic; callers reach transactionRepository through this public property.
 */
class TransactionsUseCase(
    val transactionRepository: TransactionRepository
) {
    /** The repository behind this use case, for callers that ask it directly. */
    val repository: TransactionRepository get() = transactionRepository
}
