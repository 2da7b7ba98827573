package de.talrato.c24.di

import android.app.Activity
import de.talrato.c24.util.SystemBarsColorizer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Util objects that are tied to the lifetime of an Activity and need a reference to it
 */
internal object ActivityScopedUtilDefinition :
    (Scope, ParametersHolder) -> SystemBarsColorizer {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): SystemBarsColorizer {
        // The Activity must be the first parameter given at resolution. Resolution fails if the
        // holder is empty or its first value is not an Activity.
        val (activity: Activity) = parameterHolder

        return SystemBarsColorizer(
            activity = activity,
            buildProvider = scope.get()
        )
    }
}
