/*
 * Hands the whole list to the DAO's insertAll in a single call and suspends until it returns.
 */
package de.talrato.c24.base.data.banking.directdebit.data

internal suspend inline fun DirectDebitTransactionRepositoryImpl.insertTransactionsInto(transactions: List<DirectDebitTransactionEntity>) {
    directDebitTransactionDao.insertAll(transactions)
}
