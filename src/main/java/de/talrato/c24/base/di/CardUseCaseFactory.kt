/*
 * Builds a CardPreloadUseCase from the scope's CardRepository and a CoroutineScope that is looked
 * up by name.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.usecases.card.CardPreloadUseCase
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object CardUseCaseFactory : Function2<Scope, ParametersHolder, CardPreloadUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CardPreloadUseCase {
        // The qualifier string must match the name the CoroutineScope was registered under;
        // otherwise resolution fails rather than picking an unnamed scope.
        return CardPreloadUseCase(
            cardRepository = scope.get<CardRepository>(),
            applicationScope = scope.get<CoroutineScope>(StringQualifier("applicationScope")),
        )
    }

}
