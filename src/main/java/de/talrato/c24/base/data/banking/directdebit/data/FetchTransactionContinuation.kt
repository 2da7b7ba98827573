/*
 * Looks up one transaction by id through the DAO and returns the DAO's nullable result unchanged.
 */
package de.talrato.c24.base.data.banking.directdebit.data

internal suspend inline fun DirectDebitTransactionRepositoryImpl.fetchTransaction(transactionId: String): DirectDebitTransactionEntity? {
    return directDebitTransactionDao.findById(transactionId)
}
