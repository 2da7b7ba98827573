/*
 * Loads one account's detail page and publishes progress through a LoadingState state flow, along
 * with a NetworkState event stream. The work runs inside NavigationUtils2.runInApplicationScope.
 * The page's transactions are checked against the local transaction store, and a full refresh runs
 * when the first one is not found. All page transactions are then written in one batch for the
 * account. The repository must be a BankAccountRepositoryImpl, or the cast throws; only a
 * BaseResponseException is caught, and it ends the load in IDLE.
 */
package de.talrato.c24.base.usecases.accounts

import de.talrato.c24.account.data.bankAccount.BankAccountRepositoryImpl
import de.talrato.c24.account.data.bankAccount.fetchAccountDetailResponse
import de.talrato.c24.base.data.banking.BankingResultStatus
import de.talrato.c24.base.data.banking.LoadingState
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.util.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AccountDetailStore(
    private val schedulerProvider: CoroutineDispatchers,
    private val bankAccountRepository: BankAccountRepository,
    private val transactionRepository: TransactionRepository,
) {

    private val stateFlow = MutableStateFlow(LoadingState())
    val state = stateFlow.asStateFlow()
    val events = MutableSharedFlow<NetworkState>()

    suspend fun loadAccountDetail(accountId: String, forceRefresh: Boolean) {
        NavigationUtils2.runInApplicationScope {
            try {
                // Each load first reports LOADING and emits NetworkState.None before any fetching
                // starts.
                stateFlow.emit(LoadingState().apply { state = BankingResultStatus.LOADING })
                events.emit(NetworkState.None)

                // The account's page (GET accountpage), stored by the repository, with its latest transactions.
                val transactions = (bankAccountRepository as BankAccountRepositoryImpl).fetchAccountDetailResponse(accountId, forceRefresh)?.transactions().orEmpty()

                val transaction = transactions.firstOrNull()?.createTransaction()
                // Refresh when there is no first transaction or it is not stored locally yet
                val dbTransactions = if (transaction != null) {
                    transactionRepository.fetchTransaction(transaction.id)
                } else {
                    null
                }
                // This is null both when the page has no transactions and when its first one is
                // not stored yet, so either case calls refreshTransactions.
                if (dbTransactions == null) {
                    transactionRepository.refreshTransactions()
                }

                val transactionsCacheDto = transactions.map { it.toAccountTransaction(accountId) }

                // An empty page skips the batch write and leaves stored transactions untouched.
                if (transactionsCacheDto.isNotEmpty()) {
                    transactionRepository.updateTransactionsInBatch(0, applicationSync = accountId, data = transactionsCacheDto)
                }
                // Success emits a default LoadingState, the same value the flow starts with.
                stateFlow.emit(LoadingState())
            } catch (e: BaseResponseException) {
                // A response error ends in IDLE rather than the default state.
                stateFlow.emit(LoadingState().apply { state = BankingResultStatus.IDLE })
            }
        }
    }
}
