/*
 * Builds a FinapiConfirmationViewModel by resolving both constructor arguments by their inferred
 * types from the given Koin scope, so a missing definition fails at creation time.
 */
package de.talrato.c24.sca.di

import de.talrato.c24.sca.pages.finapi.confirmation.viewmodel.FinapiConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FinapiConfirmationViewModelFactory : (Scope, ParametersHolder) -> FinapiConfirmationViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): FinapiConfirmationViewModel =
        FinapiConfirmationViewModel(
            app = scope.get(),
            crashUtils = scope.get(),
        )
}
