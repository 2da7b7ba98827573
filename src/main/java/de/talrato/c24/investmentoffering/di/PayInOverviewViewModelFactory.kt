/*
 * Assembles a PayInOverviewViewModel for Koin by resolving each of its nine constructor arguments
 * from the requesting scope. Arguments are passed by name, so their order in the constructor does
 * not matter here. Injection parameters are never read.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.viewModel.PayInOverviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayInOverviewViewModelFactory : Function2<Scope, ParametersHolder, PayInOverviewViewModel> {
    /**
     * Each argument is looked up by its declared parameter type, so every one of those types needs
     * a definition visible from this scope, or Koin throws when the ViewModel is requested.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PayInOverviewViewModel =
        PayInOverviewViewModel(
            app = scope.get(),
            getAllSelectableAccountsUseCase = scope.get(),
            getPayInFlowUseCase = scope.get(),
            getMainAccountUseCase = scope.get(),
            persistPayInAccountDataUseCase = scope.get(),
            navigationDelegate = scope.get(),
            textProvider = scope.get(),
            requestMoneyTransferUseCase = scope.get(),
            investmentOfferingNavigationDelegate = scope.get(),
        )
}
