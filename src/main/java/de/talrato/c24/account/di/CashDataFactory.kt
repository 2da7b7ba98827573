/*
 * Supplies Koin with a CashAccountsLoader assembled from the bank account, pocket and overdraft
 * repositories found in the given scope; being an object, one stateless instance serves every
 * registration.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cash.data.CashAccountsLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CashDataFactory : Function2<Scope, ParametersHolder, CashAccountsLoader> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CashAccountsLoader {
        return CashAccountsLoader(
            bankAccountRepository = scope.get(),
            pocketRepository = scope.get(),
            overdraftRepository = scope.get(),
        )
    }
}
