/*
 * Koin provider that wraps the scope's TransactionRepository in a new TransactionKoinComponent. It
 * ignores any parameters and types the result only as Any.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.payment.search.usecase.TransactionKoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchUseCaseFactory2() : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = TransactionKoinComponent(scope.get<TransactionRepository>())
}
