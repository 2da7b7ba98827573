/*
 * Assembles the pay-amount PayOutViewModel from six named arguments, each resolved from the
 * requesting scope by its parameter type; injection parameters are ignored.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payout.viewmodel.PayOutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayOutViewModelFactory2 : Function2<Scope, ParametersHolder, PayOutViewModel> {
    /**
     * Each type requested here needs a definition visible from this scope, or Koin throws when the
     * ViewModel is requested.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PayOutViewModel =
        PayOutViewModel(
            application = scope.get(),
            navigationDelegate = scope.get(),
            investmentOfferingNavigationDelegate = scope.get(),
            textProvider = scope.get(),
            getPayOutFlowUseCase = scope.get(),
            savePayOutAmountUseCase = scope.get(),
        )
}
