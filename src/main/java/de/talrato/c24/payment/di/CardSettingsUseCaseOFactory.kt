/*
 * Defines a Koin definition lambda that builds a CrashContext from one dependency resolved from
 * the scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardsettings.useCases.CrashContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CardSettingsUseCaseOFactory: Scope.(ParametersHolder) -> CrashContext = {
    CrashContext(get())
}
