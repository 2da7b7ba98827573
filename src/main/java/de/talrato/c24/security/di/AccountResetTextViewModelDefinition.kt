/*
 * Builds the AccountResetTextViewModel from two dependencies looked up in the Koin scope that
 * requests it.
 */
package de.talrato.c24.security.di

import android.app.Application
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.unpairedpinreset.accountresetinfo.viewModel.AccountResetTextViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that builds the [AccountResetTextViewModel].
 */
class AccountResetTextViewModelDefinition : (Scope, ParametersHolder) -> AccountResetTextViewModel {
  /**
   * Supplied parameters are ignored. Application resolves before SecurityNavigator, and a missing
   * binding for either makes get throw, so creation fails.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): AccountResetTextViewModel = AccountResetTextViewModel(scope.get<Application>(), scope.get<SecurityNavigator>())
}
