/*
 * Looks up a transaction by account id and returns a pair whose first slot holds a direct debit
 * and whose second holds a planned transaction, with at most one of them non-null. A stored direct
 * debit is returned first. Otherwise checkDirectDebit chooses between syncing and then retrying
 * the direct debit lookup, or falling back to the stored planned transaction details.
 */
package de.talrato.c24.payment.plannedtransactions.usecase

import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionEntity
import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionRepository
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionEntity
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionRepository

class TransactionLookupUseCase(
    private val plannedTransactionsRepository: PlannedTransactionRepository,
    private val directDebitTransactionRepository: DirectDebitTransactionRepository,
    private val requestPlannedTransactionUseCase: PlannedTransactionSyncUseCase,
) {
    suspend fun findTransaction(accountId: String, checkDirectDebit: Boolean): Pair<DirectDebitTransactionEntity?, PlannedTransactionEntity?> {
        var transaction = directDebitTransactionRepository.updateTransaction(accountId)
        if (transaction != null) {
            return Pair(transaction, null)
        }

        // When checkDirectDebit is true, the planned transaction lookup is never reached, even if
        // the retry finds nothing.
        if (checkDirectDebit) {
            // Refresh the stored planned transactions, then look the direct debit up again
            requestPlannedTransactionUseCase.syncPlannedTransactions()
            transaction = directDebitTransactionRepository.updateTransaction(accountId)
            if (transaction != null) {
                return Pair(transaction, null)
            } else {
                return Pair(null, null)
            }
        }

        // This is reached only when no direct debit was found and checkDirectDebit is false.
        val plannedTransaction = plannedTransactionsRepository.loadPlannedTransactionDetails(accountId)
        if (plannedTransaction != null) {
            return Pair(null, plannedTransaction)
        }

        // Both slots null means that neither kind of transaction matched.
        return Pair(null, null)
    }
}
