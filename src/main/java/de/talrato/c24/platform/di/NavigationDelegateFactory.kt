/*
 * Koin definition that creates PlatformNavigationDelegateImpl from a navigation channel holder
 * resolved in the scope. NavigationModule registers it as the NavigationTarget singleton.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.navigation.PlatformNavigationDelegateImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val NavigationDelegateFactory: (Scope, ParametersHolder) -> PlatformNavigationDelegateImpl = { scope, _ ->
    PlatformNavigationDelegateImpl(navigationChannelHolder = scope.get())
}
