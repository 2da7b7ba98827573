/*
 * Koin definition that builds a SystemBarsColorizer from an Activity passed in by the caller and
 * one more dependency resolved from the scope.
 */
package de.talrato.c24.di

import android.app.Activity
import de.talrato.c24.util.SystemBarsColorizer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ActivityHelperDefinition : Function2<Scope, ParametersHolder, SystemBarsColorizer> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SystemBarsColorizer {
        // Takes the first parameter as an Activity; if it is missing or of another type,
        // resolution fails.
        val (activity: Activity) = parameters
        return SystemBarsColorizer(
            activity,
            scope.get(),
        )
    }
}
