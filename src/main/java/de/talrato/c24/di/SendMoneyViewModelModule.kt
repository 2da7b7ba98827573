/*
 * Registers SendMoneyViewModel in the enclosing Koin scope block, with
 * SendMoneyViewModelDefinition as the code that creates it.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.startpage.sheets.sendMoney.viewModel.SendMoneyViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope declarations registering the [SendMoneyViewModel], created by
 * [SendMoneyViewModelDefinition].
 */
object SendMoneyViewModelModule : (ScopeDSL) -> Unit {
  override fun invoke(scopeDsl: ScopeDSL) {
    // The type argument fixes the registered type, so the ViewModel is looked up as
    // SendMoneyViewModel.
    scopeDsl.viewModel<SendMoneyViewModel>(definition = SendMoneyViewModelDefinition)
  }
}
