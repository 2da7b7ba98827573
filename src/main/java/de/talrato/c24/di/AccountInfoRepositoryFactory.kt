/*
 * Builds an AccountInfoComponent from the app and build provider, each resolved by type from the
 * Koin scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.accountInfo.AccountInfoComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
fun AccountInfoRepositoryFactory() = { scope: Scope, params: ParametersHolder ->
  AccountInfoComponent(
    app = scope.get(),
    buildProvider = scope.get()
  )
}
