/*
 * Builds NavigationDependencies from one value supplied by the caller plus six services resolved
 * by type from the Koin scope.
 */
package de.talrato.c24.di

import com.google.gson.Gson
import de.talrato.c24.NavigationDependencies
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationFlowProvider
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.LoadingStateOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * params.get() selects the caller's value by the type of the constructor's first parameter, so
 * resolving without supplying one throws. The explicit type arguments on the scope lookups must
 * stay in the constructor's order.
 */
object NavigationDependenciesFactory :
    Function2<Scope, ParametersHolder, NavigationDependencies> by { scope: Scope, params: ParametersHolder ->
    // The WeakReference is passed in as a parameter; everything else comes from the scope.
    NavigationDependencies(
        params.get(),
        scope.get<AppNavigator>(),
        scope.get<CrashReporter>(),
        scope.get<LoadingStateOwner>(),
        scope.get<Gson>(),
        scope.get<FileShareHelper>(),
        scope.get<NavigationFlowProvider>()
    )
}
