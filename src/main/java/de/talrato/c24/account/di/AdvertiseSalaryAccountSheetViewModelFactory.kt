/*
 * Koin definition for AdvertiseSalaryAccountSheetViewModel: get() resolves each of its four
 * dependencies by type from the scope running the lambda, and the ParametersHolder argument goes
 * unused.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.overdraft.advertiseSalaryAccountSheet.viewModel.AdvertiseSalaryAccountSheetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AdvertiseSalaryAccountSheetViewModelFactory: Scope.(ParametersHolder) -> AdvertiseSalaryAccountSheetViewModel = {
  AdvertiseSalaryAccountSheetViewModel(
      app = get(),
      navigationDelegate = get(),
      intentUtil = get(),
      bankAccountRepository = get(),
  )
}
