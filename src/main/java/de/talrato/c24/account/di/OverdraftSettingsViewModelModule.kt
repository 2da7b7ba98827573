/*
 * Adds OverdraftSettingsViewModel to a Koin scope as a ViewModel, registered under that explicit
 * type and built by OverdraftSettingsViewModelFactory.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.overdraftSettings.viewmodel.OverdraftSettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val OverdraftSettingsViewModelModule: ScopeDSL.() -> Unit = {
  viewModel<OverdraftSettingsViewModel>(definition = OverdraftSettingsViewModelFactory)
}
