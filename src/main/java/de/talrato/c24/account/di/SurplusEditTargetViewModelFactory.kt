/*
 * Koin definition that creates SurplusEditTargetViewModel from the app, an accounts use case, a
 * data manager and a navigation delegate, all resolved by type from the calling scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.surplus.edit.target.viewModel.SurplusEditTargetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SurplusEditTargetViewModelFactory: Scope.(ParametersHolder) -> SurplusEditTargetViewModel = {
  SurplusEditTargetViewModel(
      app = get(),
      getAccountsUseCase = get(),
      dataManager = get(),
      navigationDelegate = get(),
  )
}
