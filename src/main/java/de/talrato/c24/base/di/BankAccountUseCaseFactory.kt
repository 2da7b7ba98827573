/*
 * Each invoke builds a fresh BankAccountsFlowUseCase around the bank account repository that Koin
 * resolves from the supplied scope by parameter type.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.BankAccountsFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BankAccountUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return BankAccountsFlowUseCase(
            bankAccountRepository = scope.get(),
        )
    }
}
