/*
 * Builds InvestmentOfferingNavigationDelegateImpl through a second path that returns the result
 * typed as Any.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigationDelegateImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NavigationDelegateProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(scopeValue: Scope, parameters: ParametersHolder): Any {
        // Neither get names a type, so Koin resolves each argument from the constructor's
        // parameter type.
        return InvestmentOfferingNavigationDelegateImpl(
            scopeValue.get(),
            scopeValue.get(),
        )
    }
}
