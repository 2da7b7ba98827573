package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardsettings.useCases.CardSettingsStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns a fresh card settings state holder that needs no dependencies, so both lambda arguments
 * go unused.
 */
val CardSettingsUseCaseFactory2 = { _: Scope, _: ParametersHolder ->
    CardSettingsStateHolder()
}
