/*
 * Acts as a Koin definition lambda that creates an InstantPaymentLoadingViewModel, resolving its
 * eight constructor dependencies by type from the scope passed in; the parameters holder is not
 * read.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.moneytransfer.loading.viewmodel.InstantPaymentLoadingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MoneyTransferLoadingViewModelFactory : (Scope, ParametersHolder) -> InstantPaymentLoadingViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InstantPaymentLoadingViewModel {
        // Each get() is typed by the constructor parameter at its position, so adding a parameter
        // needs another get().
        return InstantPaymentLoadingViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
