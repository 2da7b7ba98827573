/*
 * Builds LogDetailViewModel from the application, the logcat repository and the build provider,
 * all resolved from the Koin scope. TrackingViewModelRegistration passes this object as its
 * definition.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.tracking.viewModel.LogDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TrackingViewModelFactory2 : Function2<Scope, ParametersHolder, LogDetailViewModel> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LogDetailViewModel {
        return LogDetailViewModel(
            app = scope.get(),
            logCatRepo = scope.get(),
            buildProvider = scope.get(),
        )
    }
}
