/*
 * Stores one transaction header through the repository's transaction DAO when invoked as a suspend
 * function.
 */
package de.talrato.c24.base.data.transaction

internal class SaveTransactionHeaderAction(
    private val repository: TransactionRepositoryImpl,
    private val header: TransactionEntity,
) {
    suspend operator fun invoke() {
        repository.transactionDao.insertOne(header)
    }
}
