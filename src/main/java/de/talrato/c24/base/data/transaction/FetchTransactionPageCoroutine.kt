/*
 * Forwards a page of transactions to the repository's batch update, with the account id fixed at
 * construction and the page number given per call.
 */
package de.talrato.c24.base.data.transaction

class FetchTransactionPageCoroutine(
    private val repository: TransactionRepositoryImpl,
    private val accountId: String
) {

    suspend operator fun invoke(
        pageNumber: Int,
        transactions: List<AccountDetailTransactionEntity>
    ) {
        repository.updateTransactionsInBatch(
            pageNumber,
            accountId,
            transactions
        )
    }
}
