/*
 * Wraps one suspending call that inserts the given transaction entity through the repository's
 * account transaction DAO.
 */
package de.talrato.c24.base.data.transaction

class DeleteTransactionCoroutine(
    private val repository: TransactionRepositoryImpl,
    private val transaction: AccountDetailTransactionEntity
) {

    suspend operator fun invoke() = repository.accountDetailTransactionDao.insertOne(
        transaction
    )
}
