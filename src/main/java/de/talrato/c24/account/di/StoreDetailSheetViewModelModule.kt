/*
 * Registers CashStoreDetailViewModel in a Koin scope as a factory, so each lookup runs
 * CashStoreDetailViewModelFactory and gets a new instance.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cash.storeDetailSheet.viewModel.CashStoreDetailViewModel
import org.koin.dsl.ScopeDSL

object StoreDetailSheetViewModelModule : (ScopeDSL) -> Unit {
    override fun invoke(scope: ScopeDSL) {
        scope.factory<CashStoreDetailViewModel>(definition = CashStoreDetailViewModelFactory)
    }
}
