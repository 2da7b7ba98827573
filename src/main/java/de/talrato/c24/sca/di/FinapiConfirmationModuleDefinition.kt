/*
 * Registers FinapiConfirmationViewModel as a view model in whichever Koin scope invokes it, with
 * FinapiConfirmationViewModelFactory supplying each instance when one is requested.
 */
package de.talrato.c24.sca.di

import de.talrato.c24.sca.pages.finapi.confirmation.viewmodel.FinapiConfirmationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object FinapiConfirmationModuleDefinition : (ScopeDSL) -> Unit {
    override fun invoke(scope: ScopeDSL) {
        scope.viewModel<FinapiConfirmationViewModel>(definition = FinapiConfirmationViewModelFactory)
    }
}
