/*
 * Koin factory function, kept as a single object, that creates a BankAccountUseCase from the
 * BankAccountRepository found in the scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.usecases.accounts.BankAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountsUseCaseFactory : Function2<Scope, ParametersHolder, BankAccountUseCase> {

    /**
     * Any parameters passed at injection time are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BankAccountUseCase {
        return BankAccountUseCase(
            scope.get<BankAccountRepository>(),
        )
    }

}
