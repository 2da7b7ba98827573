/*
 * Produces a CardNameDependencies instance that holds the card repository and the name-on-card
 * repository, both looked up by type in the Koin scope passed to invoke.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.card.CardNameDependencies
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardNameLookupUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return CardNameDependencies(
            cardRepository = scope.get(),
            nameOnCardRepository = scope.get(),
        )
    }
}
