/*
 * Builds CardActivationRequestUseCase for Koin by pulling its data source from the resolving
 * scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardactivation.data.CardActivationDataSource
import de.talrato.c24.payment.cardactivation.usecases.CardActivationRequestUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [CardActivationRequestUseCase], which uses [CardActivationDataSource].
 */
class CardActivationUseCaseFactory : (Scope, ParametersHolder) -> CardActivationRequestUseCase {

    /**
     * The (Scope, ParametersHolder) shape matches a Koin definition lambda, so an instance can be
     * passed wherever a definition is registered.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CardActivationRequestUseCase {
        // Resolution throws if no CardActivationDataSource definition is visible from this scope.
        val cardActivationDataSource = scope.get<CardActivationDataSource>()
        return CardActivationRequestUseCase(cardActivationDataSource)
    }
}
