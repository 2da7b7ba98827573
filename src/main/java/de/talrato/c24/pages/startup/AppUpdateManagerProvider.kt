/*
 * Resolves an AppUpdateManager from the Koin scope of the given ComponentCallbacks on each invoke,
 * passing the optional qualifier and parameters, so the Koin definition decides whether instances
 * are shared.
 */
package de.talrato.c24.pages.startup

import android.content.ComponentCallbacks
import com.google.android.play.core.appupdate.AppUpdateManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class AppUpdateManagerProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parametersProvider: ParametersDefinition?
) : Function0<AppUpdateManager> {
    override fun invoke(): AppUpdateManager =
        callbacks.getKoinScope().get(AppUpdateManager::class, qualifier, parametersProvider)
}
