/*
 * Builds a RequestSearchTransactionUseCase, filling its five constructor parameters in order with
 * scope-resolved dependencies; ParametersHolder values are ignored.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.search.usecase.RequestSearchTransactionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SearchUseCaseFactory: (Scope.(ParametersHolder) -> RequestSearchTransactionUseCase) = {
    RequestSearchTransactionUseCase(
        get(),
        get(),
        get(),
        get(),
        get()
    )
}
