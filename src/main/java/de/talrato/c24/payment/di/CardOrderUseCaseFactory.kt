/*
 * Creates the card order warning use case, resolving its card repository from the given Koin
 * scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardorder.usecase.CardOrderWarningUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CardOrderUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    CardOrderWarningUseCase(
        cardRepository = scope.get(),
    )
}
