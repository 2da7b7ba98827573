/*
 * Registers the SofortIdent result view model in a Koin scope when invoked on a ScopeDSL. This
 * object is public, while its sibling modules are internal.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.sofortident.result.viewmodel.AccountSofortIdentResultViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

// Registers the view model as a factory definition inside the enclosing scope.
object SofortidentResultModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scope: ScopeDSL) {
        scope.viewModel {
            // Nine dependencies are resolved by type each time Koin constructs this view model.
            AccountSofortIdentResultViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }
}
