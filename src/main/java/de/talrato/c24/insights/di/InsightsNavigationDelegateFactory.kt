/*
 * Stateless object definition that builds an InsightsNavigationDelegateImpl on the
 * NavigationChannelHolder resolved from the scope. InsightsNavigationModule registers it as the
 * single Navigator.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.base.navigation.NavigationChannelHolder
import de.talrato.c24.insights.navigation.InsightsNavigationDelegateImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InsightsNavigationDelegateFactory : (Scope, ParametersHolder) -> InsightsNavigationDelegateImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = InsightsNavigationDelegateImpl(
        navigationChannelHolder = scope.get<NavigationChannelHolder>()
    )
}
