/*
 * Koin definition lambda that builds an RsaOaepDecryptor from a named key binding and the shared
 * scheduler provider.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.encryption.asymmetric.RsaOaepDecryptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object DeviceCardDataEncryptorDefinition {
    val instance: Scope.(ParametersHolder) -> RsaOaepDecryptor = {
        RsaOaepDecryptor(
            keyAccess = get(qualifier = StringQualifier("device_card_data_key")),
            schedulerProvider = get()
        )
    }
}
