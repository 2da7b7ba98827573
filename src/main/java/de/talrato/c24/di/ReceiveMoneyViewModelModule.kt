/*
 * Scope DSL block registering ReceiveMoneyViewModel as a factory, so each lookup builds a new
 * instance from nine unqualified dependencies resolved by constructor type.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.sheets.receiveMoney.viewmodel.ReceiveMoneyViewModel
import org.koin.dsl.ScopeDSL

val ReceiveMoneyViewModelModule: ScopeDSL.() -> Unit = {
  factory { ReceiveMoneyViewModel(app = get(), navigationDelegate = get(), getBankAccountUseCase = get(), getPocketUseCase = get(), hasAccountsForPayInUseCase = get(), getBankAccountStateUseCase = get(), bankAccountRepository = get(), contactBookVisibilitySettingUseCase = get(), intentUtil = get()) }
}
