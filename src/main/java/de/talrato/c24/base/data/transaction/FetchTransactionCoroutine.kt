/*
 * Wraps a suspending lookup of the transaction detail for one id via the repository's detail DAO.
 */
package de.talrato.c24.base.data.transaction

class FetchTransactionCoroutine(
    private val repository: TransactionRepositoryImpl,
    private val transactionId: String,
) {

    suspend operator fun invoke() = repository.transactionDetailDao.getDetail(
        transactionId
    )
}
