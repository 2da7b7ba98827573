/*
 * Koin definition that builds a DisableTrackingViewModel from the scope's application instance and
 * disable-tracking repository, each resolved by type.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.settings.disableTracking.viewModel.DisableTrackingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DisableTrackingViewModelDefinition: Scope.(ParametersHolder) -> DisableTrackingViewModel = {
    DisableTrackingViewModel(
        app = get(),
        disableTrackingRepository = get()
    )
}
