/*
 * Creates a ScaWebAppOverviewViewModel from six dependencies looked up by type in the Koin scope,
 * including a time synchroniser.
 */
package de.talrato.c24.sca.di

import de.talrato.c24.sca.pages.webapp.overview.viewmodel.ScaWebAppOverviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WebappOverviewViewModelFactory : (Scope, ParametersHolder) -> ScaWebAppOverviewViewModel {
    /**
     * Named arguments tie each resolved object to its parameter, so reordering the constructor's
     * parameters does not require changing this call.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ScaWebAppOverviewViewModel =
        ScaWebAppOverviewViewModel(
            app = scope.get(),
            strongCustomerAuthenticationRepository = scope.get(),
            navigationDelegate = scope.get(),
            scaNavigationDelegate = scope.get(),
            crashUtils = scope.get(),
            timeSynchronizer = scope.get(),
        )
}
