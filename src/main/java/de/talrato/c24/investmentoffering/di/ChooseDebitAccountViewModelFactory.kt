/*
 * Supplies Koin with the ChooseDebitAccountViewModel that ChooseDebitAccountViewModelModule
 * registers in a viewModel block, pulling all six constructor arguments from the scope that
 * resolves it.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.viewmodel.ChooseDebitAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChooseDebitAccountViewModelFactory : (Scope, ParametersHolder) -> ChooseDebitAccountViewModel {
    /**
     * Each scope.get() infers its type from the parameter it fills and uses no qualifier, so if a
     * definition is missing, Koin throws when the view model is first created.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
        ChooseDebitAccountViewModel(
            application = scope.get(),
            getAllInternalAccountsUseCase = scope.get(),
            getAllPocketsUseCase = scope.get(),
            navigationDelegate = scope.get(),
            investmentOfferingNavigationDelegate = scope.get(),
            investmentOfferingRepository = scope.get(),
        )
}
