/*
 * Builds a UserDataRepository from eight dependencies, each resolved from the scope by its
 * parameter type; the ParametersHolder passed in is not read.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.UserDataRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
fun DeviceLoginRepositoryFactory() = { scope: Scope, params: ParametersHolder ->
  UserDataRepository(
    schedulerProvider = scope.get(),
    deviceService = scope.get(),
    loginHandler = scope.get(),
    loginService = scope.get(),
    calendarProvider = scope.get(),
    prefsUtil = scope.get(),
    userService = scope.get(),
    tokenHolder = scope.get(),
  )
}
