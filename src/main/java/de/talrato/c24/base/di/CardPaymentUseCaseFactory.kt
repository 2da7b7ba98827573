/*
 * Koin definition that resolves a CardRepository from the given scope and returns a new
 * CardListUseCase built on it.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.usecases.card.CardListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardPaymentUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The parameters holder is never read, so callers cannot pass extra arguments.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val repository: CardRepository = scope.get()
        return CardListUseCase(repository)
    }
}
