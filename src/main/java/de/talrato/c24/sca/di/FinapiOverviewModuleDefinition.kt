/*
 * Adds FinapiOverviewViewModel to a Koin scope, passing construction to
 * FinapiOverviewViewModelFactory whenever a screen asks for that view model.
 */
package de.talrato.c24.sca.di

import de.talrato.c24.sca.pages.finapi.overview.viewmodel.FinapiOverviewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object FinapiOverviewModuleDefinition : (ScopeDSL) -> Unit {
    override fun invoke(scope: ScopeDSL) {
        scope.viewModel<FinapiOverviewViewModel>(definition = FinapiOverviewViewModelFactory)
    }
}
