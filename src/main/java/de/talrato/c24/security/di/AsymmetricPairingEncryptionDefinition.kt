/*
 * Koin definition that builds the key access for the "pairing" alias with an elliptic-curve key
 * and SHA-256 digests. The keystore, crash reporter and product info are resolved from the
 * surrounding scope, and the call parameters are ignored.
 */
package de.talrato.c24.security.di

import android.security.keystore.KeyProperties
import de.talrato.c24.security.encryption.asymmetric.AsymmetricKeyAccessImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AsymmetricPairingEncryptionDefinition : (Scope, ParametersHolder) -> AsymmetricKeyAccessImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): AsymmetricKeyAccessImpl {
        // Invokes the companion object as a function, so construction runs through the companion's
        // invoke operator rather than a constructor.
        return AsymmetricKeyAccessImpl.Companion(
            alias = "pairing",
            keyType = KeyProperties.KEY_ALGORITHM_EC,
            messageDigestAlgorithm = KeyProperties.DIGEST_SHA256,
            secretSize = 4,
            keyStore = scope.get(),
            crashReporter = scope.get(),
            productInfo = scope.get()
        )
    }
}
