/*
 * Builds an AccountDebugInfoCollector for Koin from six dependencies, each resolved by type from
 * the scope passed to invoke.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.util.AccountDebugInfoCollector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountUtilsFactory : (Scope, ParametersHolder) -> AccountDebugInfoCollector {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountDebugInfoCollector {
        // A new collector is made on every call, which matches its factory registration in
        // CoreServicesModule.
        return AccountDebugInfoCollector(
            userAccountDao = scope.get(),
            currentAccountPlanDao = scope.get(),
            overdraftDao = scope.get(),
            bankAccountDao = scope.get(),
            prefsUtil = scope.get(),
            navigationChannelHolder = scope.get(),
        )
    }
}
