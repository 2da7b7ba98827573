/*
 * Produces a HasBankAccountsUseCase wired to the BankAccountRepository from the Koin scope.
 * Call-time parameters are unused, so every lookup builds it the same way.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.usecases.accounts.HasBankAccountsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BankAccountMovementUseCaseFactory : Function2<Scope, ParametersHolder, HasBankAccountsUseCase> {
    override operator fun invoke(`$this$factory`: Scope, it: ParametersHolder): HasBankAccountsUseCase =
        HasBankAccountsUseCase(`$this$factory`.get<BankAccountRepository>(), )
}
