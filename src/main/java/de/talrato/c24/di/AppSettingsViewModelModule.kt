/*
 * Scope DSL extension that registers the app settings view model with a separate definition
 * object.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.appsettings.viewmodel.AppSettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

@Suppress("ClassName")
internal object AppSettingsViewModelModule : (ScopeDSL) -> Unit {
  override fun invoke(scopeDsl: ScopeDSL) {
    // The definition object builds the instance; viewModel keeps it in the requesting owner's
    // ViewModel store.
    scopeDsl.viewModel<AppSettingsViewModel>(definition = AppSettingsViewModelFactory)
  }
}
