/*
 * Assembles an AppConfigRepository2 from Koin. The preferences and coroutine dispatchers are
 * fetched by explicit type first, and the Resources are read off the Android application. The
 * remaining five collaborators are resolved inline by inferred type.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository2
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppConfigRepositoryDefinition : (Scope, ParametersHolder) -> AppConfigRepository2 {
    override fun invoke(scope: Scope, params: ParametersHolder): AppConfigRepository2 {
        // The explicit type argument is needed because the value goes into a local first, so Koin
        // cannot infer it from a constructor parameter.
        val prefsUtil = scope.get<PreferenceStore>()
        // Resources come from the object returned by androidApplication(), not from a Koin definition.
        val resources = scope.androidApplication().resources
        val coroutineDispatchers = scope.get<CoroutineDispatchers>()

        // The dispatchers are passed as schedulerProvider and the PreferenceStore as prefsUtil, so
        // parameter names and local types differ on purpose.
        return AppConfigRepository2(
            prefsUtil = prefsUtil,
            schedulerProvider = coroutineDispatchers,
            maintenanceService = scope.get(),
            resources = resources,
            sandboxRepository = scope.get(),
            calendarProvider = scope.get(),
            buildConfigProvider = scope.get(),
            buildProvider = scope.get()
        )
    }
}
