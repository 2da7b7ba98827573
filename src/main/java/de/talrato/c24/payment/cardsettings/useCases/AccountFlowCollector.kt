/*
 * Pipes the repository's visible-account stream into the given collector through a LockStateFilter
 * wrapper, suspending until that stream completes or the calling coroutine is cancelled.
 */
package de.talrato.c24.payment.cardsettings.useCases

import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import kotlinx.coroutines.flow.FlowCollector

private class AccountFlowCollector(
    private val bankAccountDataSource: BankAccountRepository
) {
    suspend fun collectAccounts(collector: FlowCollector<AccountState>) {
        bankAccountDataSource
            .observeVisibleAccounts()
            .collect(LockStateFilter(collector))
    }
}
