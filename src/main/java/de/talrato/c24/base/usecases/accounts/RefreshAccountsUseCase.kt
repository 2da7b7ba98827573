/*
 * Reloads the default account and copies its balances, pockets and accounts into their local
 * stores, reporting progress through a loading-state flow. With refreshFinanceOverview true, the
 * LOADING and idle states are not emitted. A silent refresh therefore changes the flow only when
 * it ends in ERROR because the account list is empty.
 */
package de.talrato.c24.base.usecases.accounts

import de.talrato.c24.base.data.banking.BankingResultStatus
import de.talrato.c24.base.data.banking.LoadingState
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.customerbalance.CustomerBalanceRepository
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.usecases.pocket.SavePocketsUseCase
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RefreshAccountsUseCase(
    private val bankAccountRepository: BankAccountRepository,
    private val customerBalanceRepository: CustomerBalanceRepository,
    private val updatePocketsUseCase: SavePocketsUseCase,
    private val updateBankAccountsUseCase: SaveBankAccountsUseCase
) {
    /**
     * The mutable flow stays private and consumers read loadingState, so every state change comes
     * from refresh.
     */
    private val _loadingState = MutableStateFlow(LoadingState())
    val loadingState: StateFlow<LoadingState> = CoroutineUtils.asStateFlow(_loadingState)

    suspend fun refresh(refreshFinanceOverview: Boolean) {
        NavigationUtils2.runInApplicationScope {
            try {
                if (!refreshFinanceOverview) _loadingState.emit(LoadingState().apply { state = BankingResultStatus.LOADING })

                // A BaseResponseException thrown by this call lands in the catch below and ends
                // the refresh with ERROR.
                bankAccountRepository.getDefaultAccount().apply {
                    // a failing balance update does not stop the account refresh
                    runCatching {
                        customerBalanceRepository.saveBalance(
                            customerAvailableBalance,
                            customerTotalBalance,
                            customerPocketsTotalBalance,
                            null,
                            customerSharedTotalBalance
                        )
                    }

                    // Exceptions from mapping or saving are swallowed here. They never reach the
                    // BaseResponseException handler, so the idle state is still emitted
                    // afterwards.
                    runCatching {
                        val myBankAccounts = accounts.mapTo(ArrayList()) { it.toDomain() }

                        // This ERROR is emitted even when refreshFinanceOverview is true. The
                        // labelled return leaves the whole block, skipping both saves and the
                        // final idle reset, so ERROR remains the current state.
                        if (myBankAccounts.isEmpty()) {
                            _loadingState.emit(LoadingState().apply { state = BankingResultStatus.ERROR })
                            return@runInApplicationScope
                        }

                        // Pockets are saved before accounts, and each save receives the numbers of
                        // the other side.
                        updatePocketsUseCase.updatePockets(pockets, accountNumbers =
                        accounts.map { it.accountNumber }
                        )
                        updateBankAccountsUseCase.saveBankAccounts(
                            converted = myBankAccounts,
                            bankingPocketNumbers = pockets.map { it.pocketNumber },
                            false
                        )
                    }
                }
                if (!refreshFinanceOverview) _loadingState.emit(LoadingState())
            } catch (ex: BaseResponseException) {
                if (!refreshFinanceOverview) _loadingState.emit(LoadingState().apply { state = BankingResultStatus.ERROR })
            }
        }
    }
}
