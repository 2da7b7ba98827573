/*
 * Koin factory that builds ResidentPermitUpdateViewModel by resolving its app, notification
 * repository, text provider, intent utility and build provider from the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.residentpermitupdateident.viewmodel.ResidentPermitUpdateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ResidentPermitUpdateViewModelFactory : Function2<Scope, ParametersHolder, ResidentPermitUpdateViewModel> {
    /**
     * The invocation parameters are ignored, so callers cannot pass per-instance values to this
     * view model.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ResidentPermitUpdateViewModel =
        ResidentPermitUpdateViewModel(
            app = scope.get(),
            notificationRepository = scope.get(),
            textProvider = scope.get(),
            intentUtil = scope.get(),
            buildProvider = scope.get()
        )
}
