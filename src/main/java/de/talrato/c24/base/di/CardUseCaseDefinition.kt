/*
 * Koin definition that builds a PhysicalCardsUseCase around the card repository resolved from the
 * scope, which must already hold that binding.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.card.PhysicalCardsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class CardUseCaseDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): Any = PhysicalCardsUseCase(
        cardRepository = scope.get(),
    )
}
