/*
 * Refreshes the customer's external accounts and publishes progress through a state flow. refresh
 * hands a RefreshAccountsBlock to NavigationUtils2.runInApplicationScope. The block writes LOADING
 * into mutableState, then a default LoadingState on success, or ERROR on a BaseResponseException.
 */
package de.talrato.c24.base.usecases.accounts

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.customerbalance.CustomerBalanceRepository
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.util.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AccountsRefresher(
    val schedulerProvider: CoroutineDispatchers,
    val bankAccountRepository: BankAccountRepository,
    val customerBalanceRepository: CustomerBalanceRepository,
    val updateBankAccountsUseCase: SaveBankAccountsUseCase
) {
    val mutableState = MutableStateFlow(de.talrato.c24.base.data.banking.LoadingState())
    val state = mutableState.asStateFlow()

    suspend fun refresh() {
        // Passing false as showLoading makes the block publish its loading, finished and error
        // states.
        NavigationUtils2.runInApplicationScope(RefreshAccountsBlock(false, this))
    }

    /** [refresh] for callers that invoke the use case directly. */
    suspend operator fun invoke() = refresh()
}
