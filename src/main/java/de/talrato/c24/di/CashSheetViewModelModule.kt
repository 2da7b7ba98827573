/*
 * Adds the cash sheet view model to the scope it is applied to, using a separate definition.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.startpage.sheets.cashSheet.viewModel.CashSheetViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object CashSheetViewModelModule : (ScopeDSL) -> Unit {
  override fun invoke(scopeDsl: ScopeDSL) {
    // Construction is delegated to the factory object; this call only fixes the registered type.
    scopeDsl.viewModel<CashSheetViewModel>(definition = CashSheetViewModelFactory)
  }
}
