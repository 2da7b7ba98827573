/*
 * Builds a SystemBarsColorizer around the Activity that callers must pass as the first Koin
 * parameter, resolving the build provider from the scope.
 */
package de.talrato.c24.di

import android.app.Activity
import de.talrato.c24.util.SystemBarsColorizer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ActivityScopedDefinition: Scope.(ParametersHolder) -> SystemBarsColorizer = { (activity: Activity) ->
        SystemBarsColorizer(activity = activity, buildProvider = get())
}
