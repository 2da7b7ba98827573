/*
 * Builds a new SearchTransactionUseCase per invocation, passing the single dependency its
 * constructor resolves from the Koin scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.usecases.SearchTransactionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SearchContactUseCaseFactory : (Scope, ParametersHolder) -> SearchTransactionUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): SearchTransactionUseCase =
        SearchTransactionUseCase(
            scope.get(),
        )
}
