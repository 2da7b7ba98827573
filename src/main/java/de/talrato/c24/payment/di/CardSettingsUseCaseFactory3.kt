/*
 * Defines a Koin definition lambda that constructs CardSettingsViewModel from two dependencies
 * resolved from the calling scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardsettings.useCases.CardSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CardSettingsUseCaseFactory3: Scope.(ParametersHolder) -> CardSettingsViewModel = {
    CardSettingsViewModel(get(), get())
}
