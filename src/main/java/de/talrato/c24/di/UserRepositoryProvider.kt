/*
 * Koin provider that builds a BiometricRepository from the prefs util, scheduler provider, token
 * holder, user service and calendar provider resolved in the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.BiometricRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val UserRepositoryProvider: Scope.(ParametersHolder) -> BiometricRepository = {
    BiometricRepository(
        prefsUtil = get(),
        schedulerProvider = get(),
        tokenHolder = get(),
        userService = get(),
        calendarProvider = get()
    )
}
