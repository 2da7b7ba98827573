/*
 * Registers a view model definition that builds PocketCardAssignmentViewModel, with six
 * constructor arguments resolved by their types from the Koin scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketCardAssignment.viewmodel.PocketCardAssignmentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object PocketCardAssignmentViewModelModule : (ScopeDSL) -> Unit {
    override fun invoke(module: ScopeDSL) {
        // The lambda runs each time a view model is created, so dependencies are looked up then,
        // not when this module is invoked.
        module.viewModel {
            PocketCardAssignmentViewModel(
                app = get(),
                navigationDelegate = get(),
                cardAssignmentRepository = get(),
                nameOnCardRepository = get(),
                pocketRepository = get(),
                pocketCardAssignmentDataManager = get(),
            )
        }
    }
}
