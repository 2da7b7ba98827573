/*
 * Assembles a PayInViewModel from six named arguments, each resolved from the requesting scope by
 * its parameter type; injection parameters are ignored.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payin.viewmodel.PayInViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayInViewModelFactory2 : Function2<Scope, ParametersHolder, PayInViewModel> {
    /**
     * Both navigationDelegate and investmentOfferingNavigationDelegate are resolved separately by
     * their own declared types, so each needs its own definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PayInViewModel =
        PayInViewModel(
            application = scope.get(),
            navigationDelegate = scope.get(),
            investmentOfferingNavigationDelegate = scope.get(),
            textProvider = scope.get(),
            getPayInFlowUseCase = scope.get(),
            savePayInAmountUseCase = scope.get(),
        )
}
