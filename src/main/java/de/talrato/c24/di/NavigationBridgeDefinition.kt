/*
 * Creates AccountDetailNavigatorImpl with one positional argument whose type is inferred from the
 * constructor and resolved from the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.util.navigation.AccountDetailNavigatorImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NavigationBridgeDefinition : (Scope, ParametersHolder) -> AccountDetailNavigatorImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountDetailNavigatorImpl {
        return AccountDetailNavigatorImpl(
            scope.get()
        )
    }
}
