/*
 * Koin definition that builds a CardActivationStatusUseCase backed by the scope's
 * CardActivationDataSource, ignoring any passed parameters.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardactivation.data.CardActivationDataSource
import de.talrato.c24.payment.cardactivation.usecases.CardActivationStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardActivationUseCaseFactory2 : (Scope, ParametersHolder) -> CardActivationStatusUseCase {
    /**
     * The data source is resolved the same way as in CardActivationDataUseCaseFactory.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) = CardActivationStatusUseCase(
        repository = scope.get<CardActivationDataSource>(),
    )
}
