/*
 * Koin definition that builds a CardActivationDataUseCase from the scope's
 * CardActivationDataSource and ignores the passed parameters.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardactivation.data.CardActivationDataSource
import de.talrato.c24.payment.cardactivation.usecases.CardActivationDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardActivationDataUseCaseFactory : (Scope, ParametersHolder) -> CardActivationDataUseCase {
    /**
     * The scope must provide a CardActivationDataSource, or Koin fails when it resolves this
     * definition.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) = CardActivationDataUseCase(
        repository = scope.get<CardActivationDataSource>(),
    )
}
