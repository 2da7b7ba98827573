/*
 * Registers the transaction filter view model, imported under the alias
 * SearchBottomSheetViewModel, as a Koin view-model definition whenever this lambda is applied to a
 * scope's DSL block.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.search.bottomSheet.viewModel.TransactionFilterViewModel as SearchBottomSheetViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Dependency Injection for [SearchBottomSheetViewModel]
 */
public val BottomSheetViewModelModule: ScopeDSL.() -> Unit = {
    viewModel<SearchBottomSheetViewModel> {
        // Each get() resolves by its parameter's type from the requesting scope, so all four types
        // must be declared there.
        SearchBottomSheetViewModel(
            app = get(),
            calendarProvider = get(),
            bottomSheetSharedManger = get(),
            localSettingsRepository = get(),
        )
    }
}
