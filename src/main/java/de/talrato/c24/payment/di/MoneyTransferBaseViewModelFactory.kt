/*
 * Singleton Koin factory that creates a new MoneyTransferViewModel on every call, passing only the
 * app instance taken from the resolving scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MoneyTransferBaseViewModelFactory : (Scope, ParametersHolder) -> MoneyTransferViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder) = MoneyTransferViewModel(app = scope.get())
}
