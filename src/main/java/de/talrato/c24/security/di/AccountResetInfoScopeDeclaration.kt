/*
 * Adds the AccountResetTextViewModel to a scope as a view model definition built by
 * AccountResetTextViewModelDefinition.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.unpairedpinreset.accountresetinfo.viewModel.AccountResetTextViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Registers the [AccountResetTextViewModel] in its scope.
 */
object AccountResetInfoScopeDeclaration : (ScopeDSL) -> Unit {
  override fun invoke(scopeDsl: ScopeDSL) {
    // Each invoke registers with a fresh definition instance that holds no state.
    scopeDsl.viewModel<AccountResetTextViewModel>(definition = AccountResetTextViewModelDefinition())
  }
}
