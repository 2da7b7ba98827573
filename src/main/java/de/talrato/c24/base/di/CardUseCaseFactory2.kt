/*
 * Wraps the scope's card repository in a new CardRepositoryHolder each time Koin calls invoke, and
 * the result is typed as Any.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.card.CardRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardUseCaseFactory2 : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return CardRepositoryHolder(
            cardRepository = scope.get(),
        )
    }
}
