/*
 * Supplies a receiver lambda that declares the overview view model inside whichever Koin scope
 * applies it, resolving its three dependencies from that scope.
 */
package de.talrato.c24.kws.di

import de.talrato.c24.kws.c24kwsoverview.viewmodel.AccountChangeOverviewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object KwsOverviewScopeModule {

    val scopeDefinition: ScopeDSL.() -> Unit = {
        viewModel {
            AccountChangeOverviewViewModel(
                app = get(),
                navigationDelegate = get(),
                kwsNavigationDelegate = get()
            )
        }
    }

}
