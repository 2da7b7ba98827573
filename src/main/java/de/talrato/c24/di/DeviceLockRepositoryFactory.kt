/*
 * Builds DeviceLockRepositoryImpl from four scope dependencies; only the pairing key access is
 * looked up by the device_pairing_key qualifier, the rest by type.
 */
package de.talrato.c24.di

import de.talrato.c24.security.data.devicelock.DeviceLockRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

@Suppress("FunctionName")
fun DeviceLockRepositoryFactory() = { scope: Scope, params: ParametersHolder ->
  DeviceLockRepositoryImpl(
    unlockDeviceLockService = scope.get(),
    schedulerProvider = scope.get(),
    pairingKeyAccess = scope.get(StringQualifier("device_pairing_key")),
    prefsUtil = scope.get()
  )
}
