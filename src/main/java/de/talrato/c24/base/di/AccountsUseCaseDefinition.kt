/*
 * Koin definition that builds a SaveBankAccountsUseCase from five repositories resolved by type
 * from the scope: bank account, transaction, overdraft, security and analysis filter. Each invoke
 * call constructs a new instance.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.accounts.SaveBankAccountsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object AccountsUseCaseDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): Any = SaveBankAccountsUseCase(
        bankAccountRepository = scope.get(),
        transactionRepository = scope.get(),
        overdraftRepository = scope.get(),
        securityRepository = scope.get(),
        analysisFilterRepository = scope.get(),
    )
}
