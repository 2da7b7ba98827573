/*
 * Builds LoanNavigationDelegateImpl from two dependencies that Koin resolves by their inferred
 * constructor parameter types; passed parameters are ignored.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.navigation.LoanNavigationDelegateImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NavigationDelegateDefinition {
    val instance: (Scope.(ParametersHolder) -> LoanNavigationDelegateImpl) = {
        LoanNavigationDelegateImpl(get(), get())
    }
}
