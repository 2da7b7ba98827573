/*
 * Koin definition that opens the Android Keystore provider; calling load(null) is required before
 * the returned KeyStore can be used.
 */
package de.talrato.c24.security.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.security.KeyStore

object AndroidKeyStoreDefinition : (Scope, ParametersHolder) -> KeyStore {
    override fun invoke(scope: Scope, params: ParametersHolder): KeyStore {
        return KeyStore.getInstance("AndroidKeyStore").apply {
            load(null)
        }
    }
}
