/*
 * Registers the balance alarm account selection view model within a Koin scope.
 */
package de.talrato.c24.account.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val BalanceAlarmAccountSelectionModule: ScopeDSL.() -> Unit = {
    viewModel(definition = BalanceAlarmAccountSelectionViewModelFactory)
}
