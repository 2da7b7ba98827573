/*
 * Creates NavigationFlowProvider with its single constructor dependency resolved from the Koin
 * scope by inferred type.
 */
package de.talrato.c24.di

import de.talrato.c24.base.navigation.NavigationFlowProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val NavigationSingletonDefinition: Scope.(ParametersHolder) -> NavigationFlowProvider = {
        NavigationFlowProvider(get())
}
