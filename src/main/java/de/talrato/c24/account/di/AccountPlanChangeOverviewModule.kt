/*
 * Registers the account plan change overview view model as a Koin scope DSL block. It is applied
 * with a ScopeDSL receiver, not called directly.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.overview.viewmodel.AccountPlanChangeOverviewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Account plan change overview module
 */
val AccountPlanChangeOverviewModule: ScopeDSL.() -> Unit = {
    viewModel {
        // Koin resolves every argument when the view model is created, so a missing definition
        // fails at that point, not when the module loads.
        AccountPlanChangeOverviewViewModel(
            app = get(),
            accountPlanChangeRepository = get(),
            userRepository = get(),
            accountPlanRepository = get(),
            zendeskData = get(),
            bankAccountRepository = get(),
            accountNavigationDelegate = get(),
            pdfRepository = get(),
            getCardColorForAccountPlanChangeUseCase = get(),
            navigationDelegate = get(),
            textProvider = get(),
            helpCenterNavigationHelper = get(),
        )
    }
}
