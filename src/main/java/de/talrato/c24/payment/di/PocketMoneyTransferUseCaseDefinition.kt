/*
 * Creates PocketMoneyTransferOverviewUseCase for Koin with the pocket money transfer repository
 * taken from the scope. Call parameters are unused.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.pocketmoneytransfer.overview.usecase.PocketMoneyTransferOverviewUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PocketMoneyTransferUseCaseDefinition : (Scope, ParametersHolder) -> PocketMoneyTransferOverviewUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): PocketMoneyTransferOverviewUseCase {
        return PocketMoneyTransferOverviewUseCase(
            pocketMoneyTransferRepository = scope.get()
        )
    }
}
