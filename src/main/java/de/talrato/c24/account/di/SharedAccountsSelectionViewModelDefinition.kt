/*
 * Koin definition class that builds a SharedAccountsSelectionViewModel from eight scope-resolved
 * dependencies on each call.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.sharedAccounts.sharedAccountsSelection.viewModel.SharedAccountsSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [SharedAccountsSelectionViewModel]. Every dependency is resolved from the scope by
 * its type; injection parameters are ignored.
 */
class SharedAccountsSelectionViewModelDefinition : (Scope, ParametersHolder) -> SharedAccountsSelectionViewModel {
    /**
     * If any of the eight types is missing from the scope, this call throws; named arguments keep
     * the mapping stable when constructor parameters are reordered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SharedAccountsSelectionViewModel =
        SharedAccountsSelectionViewModel(
            app = scope.get(),
            navigationDelegate = scope.get(),
            requestInternalBankingAccountsUseCase = scope.get(),
            bankAccountRepository = scope.get(),
            sharedAccountRepository = scope.get(),
            dataManager = scope.get(),
            pocketRepository = scope.get(),
            getBankAccountStateUseCase = scope.get(),
        )
}
