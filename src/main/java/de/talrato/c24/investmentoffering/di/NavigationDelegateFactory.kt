/*
 * Builds InvestmentOfferingNavigationDelegateImpl from the scope's NavigationChannelHolder and
 * AppNavigator. InvestmentOfferingModule2 uses this factory for its navigator singleton.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationChannelHolder
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigationDelegateImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NavigationDelegateFactory : (Scope, ParametersHolder) -> InvestmentOfferingNavigationDelegateImpl {

    override fun invoke(scopeValue: Scope, parameters: ParametersHolder): InvestmentOfferingNavigationDelegateImpl {
        // Because the module registers it with single, Koin runs this once per container and
        // shares the delegate.
        return InvestmentOfferingNavigationDelegateImpl(
            scopeValue.get<NavigationChannelHolder>(),
            scopeValue.get<AppNavigator>(),
        )
    }
}
