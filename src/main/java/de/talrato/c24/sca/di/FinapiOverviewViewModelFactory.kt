/*
 * Creates a FinapiOverviewViewModel whose five collaborators are all looked up in the calling Koin
 * scope.
 */
package de.talrato.c24.sca.di

import de.talrato.c24.sca.pages.finapi.overview.viewmodel.FinapiOverviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FinapiOverviewViewModelFactory : (Scope, ParametersHolder) -> FinapiOverviewViewModel {
    /**
     * Each get() resolves by the parameter's declared type, so the scope must hold one definition
     * per type, not per name.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): FinapiOverviewViewModel =
        FinapiOverviewViewModel(
            app = scope.get(),
            strongCustomerAuthenticationRepository = scope.get(),
            navigationDelegate = scope.get(),
            scaNavigationDelegate = scope.get(),
            crashUtils = scope.get(),
        )
}
