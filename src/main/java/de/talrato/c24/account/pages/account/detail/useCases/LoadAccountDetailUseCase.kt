/*
 * Starts a sync of scheduled transactions and a load of the account with the given number as two
 * separate launched jobs, then suspends until both have finished.
 */
package de.talrato.c24.account.pages.account.detail.useCases

import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.usecases.accounts.LoadAccountUseCase
import de.talrato.c24.base.usecases.transaction.TransactionUseCase
import kotlinx.coroutines.joinAll

class LoadAccountDetailUseCase(
    private val requestUpcomingScheduledTransactionsUseCase: TransactionUseCase,
    private val requestInternalAccountUseCase: LoadAccountUseCase
) {
    suspend fun loadAccountDetail(
        accountNumber: String
    ) {
        // Both jobs are started before joinAll suspends, so the sync and the account load run side
        // by side and neither waits for the other.
        joinAll(
            launchInApplicationScope {
                requestUpcomingScheduledTransactionsUseCase.syncTransactions(366)
            },
            launchInApplicationScope {
                requestInternalAccountUseCase.loadAccount(
                    accountNumber
                )
            }
        )
    }
}
