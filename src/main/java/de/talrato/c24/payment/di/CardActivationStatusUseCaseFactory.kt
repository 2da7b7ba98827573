/*
 * Koin definition that builds a CompleteCardActivationUseCase from the scope's card activation
 * data source and a card refresh use case, ignoring call parameters.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardactivation.data.CardActivationDataSource
import de.talrato.c24.payment.cardactivation.usecases.CompleteCardActivationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds CompleteCardActivationUseCase, not CardActivationStatusUseCase, which comes from
 * CardActivationUseCaseFactory2. Also needs card refresh.
 */
class CardActivationStatusUseCaseFactory : (Scope, ParametersHolder) -> CompleteCardActivationUseCase {
    /**
     * The card refresh dependency is looked up by the constructor's parameter type, so that exact
     * type must be registered.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) = CompleteCardActivationUseCase(
        dataSource = scope.get<CardActivationDataSource>(),
        cardRefreshUseCase = scope.get(),
    )
}
