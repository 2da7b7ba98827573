/*
 * Registers the protection sheet view model in whatever Koin scope DSL this function object is
 * applied to.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.aragAccountProtection.sheet.viewModel.ProtectionSheetViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * used to define the [ProtectionSheetViewModel]
 */
object AragSheetViewModelScope : Function1<ScopeDSL, Unit> {
    override fun invoke(viewModels: ScopeDSL) {
        // Koin calls ProtectionSheetViewModelFactory whenever it needs a new instance of this view
        // model.
        viewModels.viewModel<ProtectionSheetViewModel>(
            definition = ProtectionSheetViewModelFactory,
        )
    }
}
