/*
 * Refreshes an account through the overdraft repository. Then, only when the bank account
 * repository finds the id, it loads that account's details with its internal flag.
 */
package de.talrato.c24.base.usecases

import de.talrato.c24.base.data.account.AccountRepository
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.usecases.accounts.AccountDetailStore

class AccountsUseCase(
    private val overdraftRepository: AccountRepository,
    private val bankAccountRepository: BankAccountRepository,
    private val requestAccountDataUseCase: AccountDetailStore
) {
    suspend fun loadAccounts(accountId: String, secondaryId: String): List<*> {
        val accounts = overdraftRepository.updateAccount(accountId, secondaryId)
        // A null lookup skips the detail load. The returned list always comes from updateAccount.
        bankAccountRepository.findAccountById(accountId)?.let {
            requestAccountDataUseCase.loadAccountDetail(accountId, it.isInternal)
        }
        return accounts
    }
}
