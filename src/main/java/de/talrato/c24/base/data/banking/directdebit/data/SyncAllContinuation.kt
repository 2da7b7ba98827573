/*
 * Despite the sync name, the body only asks the DAO to delete all stored transactions.
 */
package de.talrato.c24.base.data.banking.directdebit.data

internal suspend inline fun DirectDebitTransactionRepositoryImpl.syncAllTransactions() {
    directDebitTransactionDao.deleteAll()
}
