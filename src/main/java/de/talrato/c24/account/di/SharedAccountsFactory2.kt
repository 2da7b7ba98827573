/*
 * Wraps the scope's SharedAccountRepository in a SharedAccountRepositoryHolder as a Koin
 * definition lambda.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepository
import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Injection parameters are not read here.
 */
val SharedAccountsFactoryHolder: Scope.(ParametersHolder) -> SharedAccountRepositoryHolder = {
    SharedAccountRepositoryHolder(sharedAccountRepository = get<SharedAccountRepository>())
}
