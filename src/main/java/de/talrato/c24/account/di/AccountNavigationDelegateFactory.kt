/*
 * Creates the implementation bound to AccountNavigator, handing it the NavigationChannelHolder
 * resolved from the same scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.navigation.AccountNavigationDelegateImpl
import de.talrato.c24.base.navigation.NavigationChannelHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountNavigationDelegateFactory : Function2<Scope, ParametersHolder, AccountNavigationDelegateImpl> {
    /**
     * Ignores p2; under the single registration in AccountModule it runs at most once per Koin
     * container.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): AccountNavigationDelegateImpl =
        AccountNavigationDelegateImpl(
            navigationChannelHolder = p1.get<NavigationChannelHolder>(),
        )
}
