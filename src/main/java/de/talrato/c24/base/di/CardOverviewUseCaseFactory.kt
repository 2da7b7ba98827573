/*
 * Creates an ActiveCardUseCase for Koin, supplying the card repository resolved from the scope,
 * and returns it typed only as Any.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.card.ActiveCardUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardOverviewUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return ActiveCardUseCase(
            cardRepository = scope.get(),
        )
    }
}
