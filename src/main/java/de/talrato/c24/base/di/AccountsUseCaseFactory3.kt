/*
 * Koin definition object that builds an AccountsRefresher, resolving the scheduler provider, the
 * bank account and customer balance repositories, and the update-accounts use case from the scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.accounts.AccountsRefresher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountsUseCaseFactory3 : Function2<Scope, ParametersHolder, AccountsRefresher> {
    override fun invoke(
        scope: Scope,
        parameter: ParametersHolder,
    ) = AccountsRefresher(
        schedulerProvider = scope.get(),
        bankAccountRepository = scope.get(),
        customerBalanceRepository = scope.get(),
        updateBankAccountsUseCase = scope.get(),
    )
}
