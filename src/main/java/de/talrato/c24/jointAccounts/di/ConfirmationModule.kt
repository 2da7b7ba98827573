/*
 * Registers one view model definition in the Koin scope that applies this lambda, and fills its
 * constructor from that scope.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.pages.closure.confirmation.viewmodel.JointAccountClosureConfirmationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val ConfirmationModule: ScopeDSL.() -> Unit = {

    viewModel {
        // Each get() is resolved by the parameter's type when the view model is created, not when
        // the module is loaded.
        JointAccountClosureConfirmationViewModel(
            app = get(),
            timeSynchronizer = get(),
            navigationDelegate = get(),
            confirmJointAccountClosureUseCase = get(),
            textProvider = get()
        )
    }
}
