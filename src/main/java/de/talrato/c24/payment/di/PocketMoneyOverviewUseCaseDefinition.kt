/*
 * Creates PocketMoneyTransferOverviewAccountUseCase from the pocket money transfer repository
 * found in the Koin scope. Because it is a class, it must be instantiated before Koin can call it.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.pocketmoneytransfer.overview.usecase.PocketMoneyTransferOverviewAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PocketMoneyOverviewUseCaseDefinition: (Scope, ParametersHolder) -> PocketMoneyTransferOverviewAccountUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): PocketMoneyTransferOverviewAccountUseCase {
        return PocketMoneyTransferOverviewAccountUseCase(
            pocketMoneyTransferRepository = scope.get()
        )
    }
}
