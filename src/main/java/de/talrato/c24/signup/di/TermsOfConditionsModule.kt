/*
 * Contributes the terms-of-conditions view model to a Koin scope declaration, and does nothing
 * until invoked with that scope's ScopeDSL.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.termsofconditions.viewmodel.TermsOfConditionsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

// Registers the view model as a factory definition inside the enclosing scope.
@Suppress("LongMethod")
internal object TermsOfConditionsModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scope: ScopeDSL) {
        scope.viewModel {
            // The eleven arguments are resolved by type in order, so the constructor's parameter
            // types decide which definitions the scope must provide.
            TermsOfConditionsViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
    }
}
