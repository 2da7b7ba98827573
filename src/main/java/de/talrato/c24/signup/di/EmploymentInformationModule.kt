/*
 * Adds the employment-information view model to a Koin scope declaration. Nothing is registered
 * until the object is invoked with that scope's ScopeDSL.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.employmentinformation.viewmodel.EmploymentInformationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

// Registers the view model as a factory definition inside the enclosing scope.
internal object EmploymentInformationModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scope: ScopeDSL) {
        scope.viewModel {
            // Eleven constructor arguments are fetched by type each time Koin creates the view
            // model, not when the module is registered.
            EmploymentInformationViewModel(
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
