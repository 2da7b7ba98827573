/*
 * Scope block, applied inside a Koin scope declaration, that registers
 * OverdraftSettingsTerminateViewModel as a view model built by OverdraftSettingsViewModelFactory2.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.overdraftSettings.viewmodel.OverdraftSettingsTerminateViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val OverdraftSettingsModule: ScopeDSL.() -> Unit = {
    viewModel<OverdraftSettingsTerminateViewModel>(definition = OverdraftSettingsViewModelFactory2)
}
