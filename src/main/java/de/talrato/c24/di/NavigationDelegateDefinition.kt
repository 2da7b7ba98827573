/*
 * Constructs NavigationDelegateImpl with all four dependencies resolved from Koin by the types of
 * the named parameters, so each needs a matching binding in scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.navigation.NavigationDelegateImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val NavigationDelegateDefinition: Scope.(ParametersHolder) -> NavigationDelegateImpl = {
        NavigationDelegateImpl(
            navigationChannelHolder = get(),
            context = get(),
            logoutHandler = get(),
            buildProvider = get(),
        )
    }
