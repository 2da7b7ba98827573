/*
 * Koin definition that wraps the scope's repository binding in a new BankAccountsProvider. The
 * provider's constructor parameter decides which repository type is looked up.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.banking.bankAccount.BankAccountsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class BankAccountUseCaseDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): Any = BankAccountsProvider(
        repository = scope.get(),
    )
}
