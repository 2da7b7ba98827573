/*
 * Extension that passes the list of ids to keep straight to the DAO's deleteExcept call.
 */
package de.talrato.c24.base.data.banking.directdebit.data

internal inline fun DirectDebitTransactionRepositoryImpl.deleteTransactionsExcept(transactionIds: List<String>) {
    directDebitTransactionDao.deleteExcept(transactionIds)
}
