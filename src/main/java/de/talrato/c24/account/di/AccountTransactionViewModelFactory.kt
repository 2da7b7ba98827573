/*
 * Builds an InterestCenterAccountTransactionViewModel for Koin from seven dependencies. It looks
 * up the application, navigator, transaction and interest-center collaborators, settings holder
 * and plural string resources in the given scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.interestCenter.accountTransaction.viewModel.InterestCenterAccountTransactionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountTransactionViewModelFactory : (Scope, ParametersHolder) -> InterestCenterAccountTransactionViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): InterestCenterAccountTransactionViewModel {
        // Named arguments tie each scope.get() to its parameter's type, so reordering the
        // constructor parameters does not swap dependencies here.
        return InterestCenterAccountTransactionViewModel(
            application = scope.get(),
            appNavigator = scope.get(),
            transactionsUseCase = scope.get(),
            transactionDataManager = scope.get(),
            interestCenterUseCase = scope.get(),
            localSettingsHolder = scope.get(),
            pluralStringResources = scope.get()
        )
    }
}
