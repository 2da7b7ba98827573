/*
 * Wraps one suspending call that deletes the account transaction with the given id through the
 * repository's account transaction DAO.
 */
package de.talrato.c24.base.data.transaction

class LoadTransactionDetailCoroutine(
    private val repository: TransactionRepositoryImpl,
    private val transactionId: String
) {

    suspend operator fun invoke() = repository.accountDetailTransactionDao.deleteTransaction(
        transactionId
    )
}
