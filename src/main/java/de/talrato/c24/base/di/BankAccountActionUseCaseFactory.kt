/*
 * Creates a new BankAccountUseCase on each invoke, handing it the bank account repository that the
 * given Koin scope resolves by type.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.BankAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BankAccountActionUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return BankAccountUseCase(
            bankAccountRepository = scope.get(),
        )
    }
}
