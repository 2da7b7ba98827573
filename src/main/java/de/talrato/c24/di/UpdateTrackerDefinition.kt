/*
 * Constructs AppUpdateTrackerImpl for Koin. applicationScope is looked up under the string
 * qualifier "applicationScope". subscribers collects every binding of the matching type through
 * getAll, and the list may be empty. The remaining dependencies are resolved by type.
 */
package de.talrato.c24.di

import de.talrato.c24.platform.updatetracker.AppUpdateTrackerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object UpdateTrackerDefinition : Function2<Scope, ParametersHolder, AppUpdateTrackerImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppUpdateTrackerImpl =
        AppUpdateTrackerImpl(
            applicationScope = scope.get(StringQualifier("applicationScope")),
            appUpdateProcessResultDao = scope.get(),
            subscribers = scope.getAll(),
            prefsUtil = scope.get(),
            buildConfigProvider = scope.get()
        )
}
