/*
 * Registers the error screen view model in the Koin scope that applies this lambda.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.base.error.viewmodel.ErrorScreenViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val ErrorModule: ScopeDSL.() -> Unit = {
    viewModel {
        // Resolves the same three dependencies as ErrorViewModelCopyFactory builds.
        ErrorScreenViewModel(
            application = get(),
            navigationDelegate = get(),
            textProvider = get()
        )
    }
}
