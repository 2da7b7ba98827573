/*
 * Extension on the repository implementation that returns the DAO's count of stored transactions.
 */
package de.talrato.c24.base.data.banking.directdebit.data

internal inline fun DirectDebitTransactionRepositoryImpl.countTransactions(): Int {
    return directDebitTransactionDao.count()
}
