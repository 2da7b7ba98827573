/*
 * Holds a scope-bound view model definition for the process list; the receiver lambda only takes
 * effect when it is applied inside a Koin scope block.
 */
package de.talrato.c24.kws.di

import de.talrato.c24.kws.c24kwslist.viewmodel.ProcessListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object KwsListScopeModule {

    val scopeDefinition: ScopeDSL.() -> Unit = {
        viewModel {
            ProcessListViewModel(
                app = get(),
                dataManager = get(),
                navigationDelegate = get(),
                kwsNavigationDelegate = get(),
                accountChangeServiceC24KWSUseCase = get()
            )
        }
    }
}
