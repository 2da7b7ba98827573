/*
 * Builds a LoadAccountUseCase from two repositories and two use cases, all resolved by type from
 * the Koin scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.accounts.LoadAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountsUseCaseFactory2 : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Because invoke returns Any, nothing in this signature exposes the LoadAccountUseCase
        // type to callers.
        return LoadAccountUseCase(
            bankAccountRepository = scope.get(),
            pocketRepository = scope.get(),
            getAccountUseCase = scope.get(),
            requestInternalBankingAccountsUseCase = scope.get(),
        )
    }
}
