/*
 * Builds a PocketMoneyTransferViewModel for Koin, passing one dependency resolved from the scope
 * by type as its only argument.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.pocketmoneytransfer.viewmodel.PocketMoneyTransferViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PocketMoneyTransferViewModelFactory : Function2<Scope, ParametersHolder, PocketMoneyTransferViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PocketMoneyTransferViewModel {
        // The argument is positional, so its lookup type follows the constructor's first
        // parameter.
        return PocketMoneyTransferViewModel(
            p1.get(),
        )
    }
}
