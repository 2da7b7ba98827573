/*
 * Builds a CardRefreshUseCase whose only dependency, the card repository, is resolved by type from
 * the Koin scope on each invoke call.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.card.CardRefreshUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardSummaryUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return CardRefreshUseCase(
            cardRepository = scope.get(),
        )
    }
}
