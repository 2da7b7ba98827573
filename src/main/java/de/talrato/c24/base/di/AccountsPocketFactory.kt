/*
 * Composes a GetAccountOrPocketUseCase from two other use cases rather than from repositories, so
 * the scope must be able to build both lookup-by-id use cases first.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.accounts.GetAccountOrPocketUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object AccountsPocketFactory : Function2<Scope, ParametersHolder, GetAccountOrPocketUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetAccountOrPocketUseCase =
        GetAccountOrPocketUseCase(
            getBankAccountByIdUseCase = scope.get(),
            getPocketByIdUseCase = scope.get()
        )
}
