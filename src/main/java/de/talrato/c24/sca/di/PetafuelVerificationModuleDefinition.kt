/*
 * Registers PetafuelScaVerificationViewModel in a Koin scope, delegating its construction to
 * PetafuelVerificationViewModelFactory each time the view model is first requested by an owner.
 */
package de.talrato.c24.sca.di

import de.talrato.c24.sca.pages.petafuel.verification.viewmodel.PetafuelScaVerificationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object PetafuelVerificationModuleDefinition : (ScopeDSL) -> Unit {
    override fun invoke(scope: ScopeDSL) {
        scope.viewModel<PetafuelScaVerificationViewModel>(definition = PetafuelVerificationViewModelFactory)
    }
}
