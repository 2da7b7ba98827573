/*
 * Registers the pocket savings-target delete view model in the Koin scope it is applied to; Koin
 * invokes PocketSavingsTargetDeleteViewModelFactory to create each instance on request.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetDelete.viewModel.PocketSavingsTargetDeleteViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * used to define the [PocketSavingsTargetDeleteViewModel]
 */
object PocketSavingsTargetDeleteViewModelScope : Function1<ScopeDSL, Unit> {
    override fun invoke(module: ScopeDSL) {
        module.viewModel<PocketSavingsTargetDeleteViewModel>(
            definition = PocketSavingsTargetDeleteViewModelFactory,
        )
    }
}
