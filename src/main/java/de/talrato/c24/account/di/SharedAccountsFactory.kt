/*
 * Wraps the SharedAccountRepository from the scope in a SharedAccountRepositoryRef, returned as
 * Any.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepository
import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepositoryRef
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SharedAccountsFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Uses the default, unqualified SharedAccountRepository definition; a new wrapper is made
        // on every call, while whether the repository itself is shared depends on how it is
        // registered.
        val sharedAccountRepository = scope.get(SharedAccountRepository::class, null, null) as SharedAccountRepository
        return SharedAccountRepositoryRef(sharedAccountRepository = sharedAccountRepository)
    }
}
