/*
 * Koin definition lambda that assembles a KeyPairSigner from device access, a named asymmetric key
 * manager and the scheduler provider.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.encryption.KeyPairSigner
import de.talrato.c24.security.encryption.asymmetric.AsymmetricKeyManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object DevicePairingEncryptorDefinition {
    val instance: Scope.(ParametersHolder) -> KeyPairSigner = {
        KeyPairSigner(
            deviceAccess = get(),
            keyPairAccess = get<AsymmetricKeyManager>(qualifier = StringQualifier("device_pairing_key")),
            schedulerProvider = get()
        )
    }
}
