/*
 * Builds a CardColorWarningUseCase for Koin around the card repository found in the calling scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.card.CardColorWarningUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object CardFactory : Function2<Scope, ParametersHolder, CardColorWarningUseCase> {
    /**
     * The expression body returns the new instance directly.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CardColorWarningUseCase =
        CardColorWarningUseCase(
            cardRepository = scope.get()
        )
}
