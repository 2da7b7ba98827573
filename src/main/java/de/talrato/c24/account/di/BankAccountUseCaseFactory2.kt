/*
 * Koin definition that builds an AccountStateResolver from a dependency in the scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.base.data.banking.bankAccount.useCases.AccountStateResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BankAccountUseCaseFactory2 : Function2<Scope, ParametersHolder, AccountStateResolver> {
    /**
     * The single argument's type is inferred from the AccountStateResolver constructor; the
     * parameter holder is never read.
     */
    override fun invoke(
        maybeScope: Scope,
        parametersHolder: ParametersHolder
    ) = AccountStateResolver(
        maybeScope.get()
    )
}
