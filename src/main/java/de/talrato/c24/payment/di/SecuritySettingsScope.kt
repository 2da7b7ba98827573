/*
 * Registers CardSecuritySettingsViewModel as a Koin view model within a scope, resolving its six
 * constructor dependencies by type.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.profile.securitysettings.viewmodel.CardSecuritySettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val SecuritySettingsScope: ScopeDSL.() -> Unit = {
    viewModel {
        CardSecuritySettingsViewModel(get(), get(), get(), get(), get(), get())
    }
}
