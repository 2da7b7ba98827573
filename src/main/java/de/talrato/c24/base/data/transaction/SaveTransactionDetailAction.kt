/*
 * Stores one transaction detail through the repository's detail DAO when invoked as a suspend
 * function.
 */
package de.talrato.c24.base.data.transaction

import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailEntity

internal class SaveTransactionDetailAction(
    private val repository: TransactionRepositoryImpl,
    private val detail: TransactionDetailEntity,
) {
    suspend operator fun invoke() {
        repository.transactionDetailDao.insertOne(detail)
    }
}
