package de.talrato.c24.base.usecases

import de.talrato.c24.base.usecases.accounts.AccountDetailStore
import de.talrato.c24.base.usecases.accounts.AccountsRefresher
import de.talrato.c24.base.usecases.accounts.RefreshAccountsUseCase
import de.talrato.c24.base.usecases.transaction.SavingsRuleTransactionChecker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * StartPageFlowUseCase is responsible for notification about the loading state of the start page.
 * It combines the loading state of different use cases and returns the resulting a Flow<Boolean> where
 * each emission represents whether startPage is loading.
 */
class StartPageFlowUseCase(
    private val requestStartPageDataUseCase: PromotionUseCase,
    private val requestExternalBankingAccountUseCase: AccountsRefresher,
    private val requestInternalBankingAccountsUseCase: RefreshAccountsUseCase,
    private val requestTransactionDetailsUseCase: SavingsRuleTransactionChecker,
    private val requestAccountDataUseCase: AccountDetailStore,
) {
    /**
     * Merges the loading states of different use cases and returns the result as a Flow<Boolean>.
     *
     * @return A flow that emits Boolean values indicating whether the start page is loading.
     */
    fun observeStartPage(): Flow<Boolean> {
        // Combine emits nothing until all five flows have emitted at least once. After that it
        // re-evaluates on each emission. The result is true while any source reports loading and
        // false only once every source has finished.
        return combine(
            requestStartPageDataUseCase.bankingStateFlow,
            requestExternalBankingAccountUseCase.state,
            requestInternalBankingAccountsUseCase.loadingState,
            requestTransactionDetailsUseCase.loadingState,
            requestAccountDataUseCase.state
        ) { startPageState, externalAccountState, internalAccountsState, transactionDetailsState, accountDataState ->
            startPageState.isLoading() || externalAccountState.isLoading() || internalAccountsState.isLoading() || transactionDetailsState.isLoading() || accountDataState.isLoading()
        }
    }
}
