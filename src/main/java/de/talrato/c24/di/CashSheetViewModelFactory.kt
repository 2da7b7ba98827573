/*
 * Creates a CashSheetViewModel for a Koin definition by resolving each of its six constructor
 * dependencies from the given scope by type.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.startpage.sheets.cashSheet.viewModel.CashSheetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements a definition which provides an instance of [CashSheetViewModel].
 */
object CashSheetViewModelFactory : (Scope, ParametersHolder) -> CashSheetViewModel {
  /**
   * Named arguments let each scope.get() infer its type from the matching constructor parameter. A
   * missing registration makes Koin throw when the definition runs.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CashSheetViewModel =
    CashSheetViewModel(
      app = scope.get(),
      dataManager = scope.get(),
      bankAccountRepository = scope.get(),
      navigationDelegate = scope.get(),
      cashRepository = scope.get(),
      calendarProvider = scope.get()
    )
}
