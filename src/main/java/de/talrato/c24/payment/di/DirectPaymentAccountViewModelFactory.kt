/*
 * Produces DirectPaymentViewModel for Koin from four dependencies taken from the scope: the
 * Application, the direct payment repository and two navigation helpers.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.pages.directpayment.account.viewmodel.DirectPaymentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object DirectPaymentAccountViewModelFactory : (Scope, ParametersHolder) -> DirectPaymentViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): DirectPaymentViewModel {
        // Each dependency is looked up again on every invocation, so the scope decides whether
        // instances are shared.
        return DirectPaymentViewModel(
            app = scope.get(),
            directPaymentRepository = scope.get(),
            navigationDelegate = scope.get(),
            helpCenterNavigationHelper = scope.get()
        )
    }
}
