/*
 * Defines a Koin scope block that registers TerminationAccountSelectionViewModel, building it from
 * nine dependencies resolved by type with get() when the view model is requested.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.termination.accountSelection.viewModel.TerminationAccountSelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val AccountSelectionScope: ScopeDSL.() -> Unit = {
    viewModel<TerminationAccountSelectionViewModel> {
        // Every argument is resolved by type at creation time, so a missing definition for any of
        // them fails here rather than when the module loads.
        TerminationAccountSelectionViewModel(
            app = get(),
            getAccountUseCase = get(),
            getAllSelectableAccountsUseCase = get(),
            getInterestPocketUseCase = get(),
            textProvider = get(),
            navigationDelegate = get(),
            investmentOfferingNavigationDelegate = get(),
            helpCenterNavigationHelper = get(),
            zendeskData = get(),
        )
    }
}
