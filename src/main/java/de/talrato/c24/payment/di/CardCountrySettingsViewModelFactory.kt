/*
 * Builds a CardCountrySettingsViewModel by resolving its five constructor dependencies from the
 * enclosing Koin scope, ignoring any passed parameters.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.profile.cardcountrysettings.viewmodel.CardCountrySettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CardCountrySettingsViewModelFactory: (Scope.(ParametersHolder) -> CardCountrySettingsViewModel) = {
    CardCountrySettingsViewModel(
        get(),
        get(),
        get(),
        get(),
        get()
    )
}
