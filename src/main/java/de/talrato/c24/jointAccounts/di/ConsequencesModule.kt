/*
 * Adds the closure-consequences view model to the Koin scope that this lambda is applied to.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.pages.closure.consequences.viewModel.ClosureConsequencesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val ConsequencesModule: ScopeDSL.() -> Unit = {
    viewModel {
        // Two different navigation delegates are injected here, so each type needs its own binding
        // that the scope can reach.
        ClosureConsequencesViewModel(
            app = get(),
            startJointAccountClosureUseCase = get(),
            jointAccountsNavigationDelegate = get(),
            navigationDelegate = get(),
            textProvider = get()
        )
    }
}
