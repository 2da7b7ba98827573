/*
 * Builds BankStates from the account list, marking each account as loading when its bank
 * connection id appears in the loading ids. As a side effect, it records the given account state
 * on the owning use case's initial state.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.banking.BankingProviderStatus
import de.talrato.c24.base.data.banking.customerbalance.CustomerBalanceEntity
import de.talrato.c24.pages.banking.startpage.data.BankStates

class StartPageDataLambda(
    private val _this: StartPageUseCase,
) {
    suspend operator fun invoke(
        loadingBankConnectionIds: List<String>,
        accountList: List<BankAccount>,
        customerBalance: CustomerBalanceEntity?,
        bankingProviderStatus: BankingProviderStatus?,
        accountState: AccountState?,
    ): BankStates {
        // Keyed by BankAccount, so accounts that are equal share one entry and the later one
        // wins.
        val accountLoadingState = HashMap<BankAccount, Boolean>()
        for (account in accountList) {
            val bankConnectionId = account.bankConnectionId
            // An account without a bank connection id is never marked loading. For example, with
            // loading ids ["a"], an account with "a" maps to true and one with "b" maps to false.
            accountLoadingState[account] = if (bankConnectionId != null) loadingBankConnectionIds.contains(bankConnectionId) else false
        }
        // This writes shared state on StartPageUseCase on every call, so a null accountState
        // overwrites any earlier value.
        _this.initialState.accountStatus = accountState

        return BankStates(accountLoadingState, accountList, customerBalance, bankingProviderStatus)
    }
}
