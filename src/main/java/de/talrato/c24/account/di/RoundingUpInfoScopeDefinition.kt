/*
 * Registers within a Koin scope the rounding-up info view model, built from the application plus
 * navigation and help-center collaborators, all five resolved by type.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.roundingUp.info.viewModel.RoundingUpInfoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val RoundingUpInfoScopeDefinition: ScopeDSL.() -> Unit = {
    viewModel {
        RoundingUpInfoViewModel(
            app = get(),
            navigationDelegate = get(),
            accountNavigationDelegate = get(),
            zendeskData = get(),
            helpCenterNavigationHelper = get(),
        )
    }
}
