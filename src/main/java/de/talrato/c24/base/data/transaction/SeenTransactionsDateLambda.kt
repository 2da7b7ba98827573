/*
 * Counts an account's transactions against the repository's seenTxsDate, read again at each
 * invocation; unlike its neighbours, this call is not suspending.
 */
package de.talrato.c24.base.data.transaction

class SeenTransactionsDateLambda(
    private val repository: TransactionRepositoryImpl,
    private val accountId: String
) {

    operator fun invoke() = repository.accountDetailTransactionDao.countTransactions(
        accountId,
        repository.seenTxsDate
    )
}
