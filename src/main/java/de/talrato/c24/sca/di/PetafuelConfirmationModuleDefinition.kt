/*
 * Registers PetafuelScaConfirmationViewModel in the invoking Koin scope, with
 * PetafuelConfirmationViewModelFactory responsible for building every instance that scope hands
 * out.
 */
package de.talrato.c24.sca.di

import de.talrato.c24.sca.pages.petafuel.confirmation.viewmodel.PetafuelScaConfirmationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object PetafuelConfirmationModuleDefinition : (ScopeDSL) -> Unit {
    override fun invoke(scope: ScopeDSL) {
        scope.viewModel<PetafuelScaConfirmationViewModel>(definition = PetafuelConfirmationViewModelFactory)
    }
}
