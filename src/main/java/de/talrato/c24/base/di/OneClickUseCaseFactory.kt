/*
 * Creates a FindOneClickAccountUseCase backed by the bank account repository, which is resolved by
 * type from the Koin scope on every invoke.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.oneClick.FindOneClickAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OneClickUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return FindOneClickAccountUseCase(
            bankAccountRepository = scope.get()
        )
    }
}
