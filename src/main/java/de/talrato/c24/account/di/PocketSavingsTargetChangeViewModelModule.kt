/*
 * Registers the savings target change view model with Koin.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetChange.viewModel.PocketSavingsTargetChangeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object PocketSavingsTargetChangeViewModelModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scope: ScopeDSL) {
        // Each positional get() resolves by the type of the constructor parameter in its slot.
        scope.viewModel { PocketSavingsTargetChangeViewModel(get(), get(), get(), get(), get()) }
    }
}
