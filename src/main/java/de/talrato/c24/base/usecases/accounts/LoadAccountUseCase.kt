/*
 * Reactivates one account by id. A shared account has its pocket deleted, and any other account
 * has its hidden flag set from its closed state. An unknown id triggers an account refresh and a
 * second lookup.
 */
package de.talrato.c24.base.usecases.accounts

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.extensions.ExtensionsException

class LoadAccountUseCase(
    private val bankAccountRepository: BankAccountRepository,
    private val pocketRepository: PocketRepository,
    private val getAccountUseCase: AccountOrPocketLookup,
    private val requestInternalBankingAccountsUseCase: RefreshAccountsUseCase
) {
    suspend fun loadAccount(accountId: String) {
        getAccountUseCase.findAccount(accountId)?.let { accountToReactivate ->
            if (accountToReactivate.isShared) {
                pocketRepository.deletePocket(pocketId = accountId)
            } else {
                // A closed account stays hidden and an open one is made visible again.
                bankAccountRepository.setAccountHidden(accountId = accountId, hidden = accountToReactivate.isClosed)
            }
        } ?: kotlin.run {
            requestInternalBankingAccountsUseCase.refresh(refreshFinanceOverview = false)
            // If the id is still missing after the refresh, it is treated as unknown and the call
            // fails.
            if (getAccountUseCase.findAccount(accountId) == null) {
                throw ExtensionsException()
            }
        }
    }
}
