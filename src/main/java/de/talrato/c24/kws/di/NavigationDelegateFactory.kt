/*
 * Creates the KWS navigation delegate and hands it one dependency resolved by type from the Koin
 * scope.
 */
package de.talrato.c24.kws.di

import de.talrato.c24.kws.navigation.KWSNavigationDelegateImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val NavigationDelegateFactory: Scope.(ParametersHolder) -> KWSNavigationDelegateImpl = {
    KWSNavigationDelegateImpl(get())
}
