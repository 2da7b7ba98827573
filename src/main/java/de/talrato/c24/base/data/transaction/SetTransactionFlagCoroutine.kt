/*
 * Passes the given flag for the account id to the transaction detail DAO's cashflow-excluded
 * update.
 */
package de.talrato.c24.base.data.transaction

suspend fun setTransactionFlag(
    repository: TransactionRepositoryImpl,
    accountId: String,
    flag: Boolean
) {
    with(repository) {
        transactionDetailDao.updateCashflowExcluded(accountId, flag)
    }
}
