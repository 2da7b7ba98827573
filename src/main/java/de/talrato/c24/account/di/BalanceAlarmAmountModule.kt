/*
 * Adds BalanceAlarmAmountViewModel to the applying Koin scope, with one
 * BalanceAlarmAmountViewModelDefinition created when this block runs.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.balanceAlarm.amount.viewModel.BalanceAlarmAmountViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val BalanceAlarmAmountModule: ScopeDSL.() -> Unit = {
    viewModel<BalanceAlarmAmountViewModel>(
        definition = BalanceAlarmAmountViewModelDefinition()
    )
}
