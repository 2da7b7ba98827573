/*
 * Creates a GetTransactionCategoriesUseCase whose single dependency the Koin scope resolves by the
 * constructor's parameter type; parameters are ignored.
 */
package de.talrato.c24.di

import de.talrato.c24.base.usecases.transaction.GetTransactionCategoriesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition for [GetTransactionCategoriesUseCase].
 */
class TransactionUseCaseDefinition : Function2<Scope, ParametersHolder, GetTransactionCategoriesUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetTransactionCategoriesUseCase {
        // A fresh use case is built on each call.
        return GetTransactionCategoriesUseCase(scope.get())
    }
}
