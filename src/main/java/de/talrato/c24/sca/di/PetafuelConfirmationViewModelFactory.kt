/*
 * Builds a PetafuelScaConfirmationViewModel by resolving app, crash utilities and intent utility
 * by type from the Koin scope, ignoring no lookup failure: a missing binding aborts creation.
 */
package de.talrato.c24.sca.di

import de.talrato.c24.sca.pages.petafuel.confirmation.viewmodel.PetafuelScaConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PetafuelConfirmationViewModelFactory : (Scope, ParametersHolder) -> PetafuelScaConfirmationViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): PetafuelScaConfirmationViewModel =
        PetafuelScaConfirmationViewModel(
            app = scope.get(),
            crashUtils = scope.get(),
            intentUtil = scope.get(),
        )
}
