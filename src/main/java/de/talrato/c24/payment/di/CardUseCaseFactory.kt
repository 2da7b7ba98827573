/*
 * Koin definition function that wraps the card repository found in the resolving scope in a new
 * CardRepositoryHolder.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardInfo.usecase.CardRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CardUseCaseFactory : (Scope, ParametersHolder) -> CardRepositoryHolder {
    override fun invoke(scope: Scope, it: ParametersHolder): CardRepositoryHolder =
        CardRepositoryHolder(cardRepository = scope.get())
}
