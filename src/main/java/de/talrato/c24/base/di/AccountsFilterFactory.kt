/*
 * Supplies Koin with an AccountOrPocketLookup wired to the pocket and bank account repositories of
 * the calling scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.accounts.AccountOrPocketLookup
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object AccountsFilterFactory : Function2<Scope, ParametersHolder, AccountOrPocketLookup> {
    /**
     * Each get call infers the wanted type from the constructor parameter, and it fails if the
     * scope has no matching definition.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountOrPocketLookup =
        AccountOrPocketLookup(
            pocketRepository = scope.get(),
            bankAccountRepository = scope.get()
        )
}
