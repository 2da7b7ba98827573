package de.talrato.c24.di

import de.talrato.c24.pages.banking.startpage.sheets.cashback.viewModel.CashbackBottomSheetViewModel
import org.koin.dsl.ScopeDSL

/** Scope definition that registers the cashback bottom sheet view model as a factory. */
object CashbackViewModelModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDSL: ScopeDSL) {
        // Each request gets a new CashbackBottomSheetViewModel, and none is cached in the scope.
        scopeDSL.factory<CashbackBottomSheetViewModel>(definition = CashbackViewModelDefinition)
    }
}
