/*
 * Koin definition that resolves a CardRepository from the scope and returns a new
 * CardStatusUseCase around it.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.usecases.card.CardStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardUseCaseFactory3 : Function2<Scope, ParametersHolder, Any> {
    /**
     * The parameters holder is unused, so the result depends only on the scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val repository: CardRepository = scope.get()
        return CardStatusUseCase(repository)
    }
}
