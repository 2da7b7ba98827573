package de.talrato.c24.di

import de.talrato.c24.base.data.common.DeviceIdentityManager
import de.talrato.c24.security.encryption.asymmetric.AsymmetricKeyManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Definition for device pairing management.
 */
val DevicePairingDefinition: Scope.(ParametersHolder) -> DeviceIdentityManager = {
    DeviceIdentityManager(
        pairingKeyAccess = get<AsymmetricKeyManager>(qualifier = StringQualifier("device_pairing_key")),
        prefsUtil = get(),
        crashUtils = get(),
        appSessionState = get(),
    )
}
