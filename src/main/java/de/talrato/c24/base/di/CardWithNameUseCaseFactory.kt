/*
 * Constructs a CardByIdUseCase from two repositories, the card repository and the name-on-card
 * repository, each resolved by type from the given Koin scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.card.CardByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardWithNameUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return CardByIdUseCase(
            cardRepository = scope.get(),
            nameOnCardRepository = scope.get(),
        )
    }
}
