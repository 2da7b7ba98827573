/*
 * Builds an AccountFlowUseCase for Koin, taking both the pocket and the bank account repository
 * from the calling scope by their types.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.accounts.AccountFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object AccountsFactory : Function2<Scope, ParametersHolder, AccountFlowUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountFlowUseCase {
        // Each call constructs a fresh instance rather than returning a stored one.
        return AccountFlowUseCase(
            pocketRepository = scope.get(),
            bankAccountRepository = scope.get()
        )
    }
}
