/*
 * Wraps one suspending call that deletes the transaction detail keyed by the given id through the
 * repository's detail DAO.
 */
package de.talrato.c24.base.data.transaction

class ReadTransactionDetailCoroutine(
    private val repository: TransactionRepositoryImpl,
    private val transactionId: String
) {

    suspend operator fun invoke() = repository.transactionDetailDao.deleteByKey(
        transactionId
    )
}
