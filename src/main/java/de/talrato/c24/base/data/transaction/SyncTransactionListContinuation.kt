/*
 * Stores the values through the account-detail DAO. They are inserted when append is true and
 * otherwise passed to updateAll.
 */
package de.talrato.c24.base.data.transaction

suspend fun resumeSyncTransactionList(
    append: Boolean,
    repository: TransactionRepositoryImpl,
    value: List<String>
) {

    if (append) {
        repository.accountDetailTransactionDao.insertTransactions(value)
    } else {
        repository.accountDetailTransactionDao.updateAll(value)
    }
}
