/*
 * Builds a RequestOverdraftUseCase, named here through the local alias OverdraftAccountUseCase,
 * from the overdraft and bank account repositories resolved from the Koin scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.overdraft.RequestOverdraftUseCase as OverdraftAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OverdraftUseCaseFactory : Function2<Scope, ParametersHolder, OverdraftAccountUseCase> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ) = OverdraftAccountUseCase(
        overdraftRepository = scope.get(),
        bankAccountRepository = scope.get(),
    )
}
