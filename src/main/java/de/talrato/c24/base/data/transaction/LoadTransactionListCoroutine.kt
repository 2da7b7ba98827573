/*
 * Wraps one suspending call that fetches the account transaction with the given id from the
 * repository's account transaction DAO.
 */
package de.talrato.c24.base.data.transaction

class LoadTransactionListCoroutine(
    private val repository: TransactionRepositoryImpl,
    private val transactionId: String
) {

    suspend operator fun invoke() = repository.accountDetailTransactionDao.getTransaction(
        transactionId
    )
}
