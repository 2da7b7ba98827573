/*
 * Builds an AsymmetricKeyAccessImpl for the key alias card_data with RSA and SHA-1, taking the key
 * store, crash reporter and product info from the resolving Koin scope.
 */
package de.talrato.c24.security.di

import android.security.keystore.KeyProperties
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.encryption.asymmetric.AsymmetricKeyAccessImpl
import java.security.KeyStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The KeyStore argument is passed by position between named ones, so it must stay in that
 * constructor slot.
 */
internal val CardDataEncryptionDefinition: Scope.(ParametersHolder) -> AsymmetricKeyAccessImpl = {
    AsymmetricKeyAccessImpl(
        keyAlias = "card_data",
        keyAlgorithm = KeyProperties.KEY_ALGORITHM_RSA,
        digest = KeyProperties.DIGEST_SHA1,
        keySize = 3,
        get<KeyStore>(),
        logger = get<CrashReporter>(),
        versionProvider = get<ProductInfo>()
    )
}
