/*
 * Builds the SplashScreenViewModel by resolving all eight dependencies from the Koin scope by
 * type.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.startup.viewmodel.SplashScreenViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StartupViewModelDefinition2 : Function2<Scope, ParametersHolder, SplashScreenViewModel> {
    /**
     * These include the app update information, the deep link handler, the splash screen jobs, the
     * scheduler provider, the Adjust tracking parameters, prefsUtil and a root detector; params is
     * never read.
     */
    override fun invoke(it: Scope, params: ParametersHolder) = SplashScreenViewModel(
        app = it.get(),
        appUpdateInformationProvider = it.get(),
        deepLinkHandler = it.get(),
        splashScreenJobs = it.get(),
        schedulerProvider = it.get(),
        adjustTrackingParameterRepository = it.get(),
        prefsUtil = it.get(),
        rootDetector = it.get(),
    )
}
