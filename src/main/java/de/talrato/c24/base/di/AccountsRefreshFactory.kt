/*
 * Builds an AccountDetailStore for Koin from three scope lookups: a scheduler provider plus the
 * bank account and transaction repositories.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.accounts.AccountDetailStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object AccountsRefreshFactory :
    Function2<Scope, ParametersHolder, AccountDetailStore> {
    /**
     * Named arguments bind by parameter name, so reordering these lookups changes nothing about
     * which value goes where.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountDetailStore =
        AccountDetailStore(
            schedulerProvider = scope.get(),
            bankAccountRepository = scope.get(),
            transactionRepository = scope.get()
        )
}
