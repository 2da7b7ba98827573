/*
 * Creates CardSettingsViewModel2 from the application, a resource provider and a navigation
 * delegate taken from the Koin scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardsettings.viewmodel.CardSettingsViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CardSettingsViewModelDefinition = { scope: Scope, _: ParametersHolder ->
    CardSettingsViewModel2(
        app = scope.get(),
        resourceProvider = scope.get(),
        navigationDelegate = scope.get()
    )
}
