/*
 * Registers ResidentPermitLoadingViewModel in a Koin scope, with a
 * ResidentPermitLoadingViewModelFactory instance as the definition Koin invokes whenever that
 * scope needs a new view model.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.residentPermitLegi.loading.viewModel.ResidentPermitLoadingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object ResidentPermitLoadingScopeModule : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        with(scopeDsl) {
            viewModel<ResidentPermitLoadingViewModel>(
                definition = ResidentPermitLoadingViewModelFactory(),
            )
        }
    }
}
