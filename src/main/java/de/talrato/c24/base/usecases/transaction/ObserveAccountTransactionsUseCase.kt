/*
 * Opens a filtered transaction stream for one account, passing the caller's account number and
 * pending flag together with two flags from AccountStateHolder.
 */
package de.talrato.c24.base.usecases.transaction

import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.transaction.TransactionRepository

class ObserveAccountTransactionsUseCase(
    private val transactionRepository: TransactionRepository,
    private val localSettingsRepository: AccountStateHolder,
) {
    /**
     * Both holder flags are read when this function is called, not when the returned result is
     * collected.
     */
    fun observeTransactionsForAccount(accountNumber: String, pending: Boolean) =
        transactionRepository.observeFilteredTransactions(
            filter = accountNumber,
            categoryFilter = pending,
            accountFilter = localSettingsRepository.hasPendingUpdate(),
            txFilter = localSettingsRepository.isDirty()
        )
}
