/*
 * Gives Koin a GetAccountHasOverdraftUseCase built on the overdraft repository resolved from the
 * calling scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.overdraft.GetAccountHasOverdraftUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object OverdraftFactory : Function2<Scope, ParametersHolder, GetAccountHasOverdraftUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetAccountHasOverdraftUseCase {
        // Every invoke returns a new instance.
        return GetAccountHasOverdraftUseCase(
            overdraftRepository = scope.get()
        )
    }
}
