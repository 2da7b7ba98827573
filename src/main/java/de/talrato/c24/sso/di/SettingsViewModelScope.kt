/*
 * Scope block registering the settings view model in a fragment scope, with instances built by
 * SettingsViewModelFactory.
 */
package de.talrato.c24.sso.di

import de.talrato.c24.sso.pages.configuration.settings.viewmodel.SsoSettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val SettingsViewModelScope: ScopeDSL.() -> Unit = {
    viewModel<SsoSettingsViewModel>(definition = SettingsViewModelFactory)
}
