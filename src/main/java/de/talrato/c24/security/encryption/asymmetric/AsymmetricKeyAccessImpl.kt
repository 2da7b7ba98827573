/*
 * Creates, loads and deletes an asymmetric key pair kept in the Android keystore under one alias.
 * RsaOaepDecryptor calls getPublicKey first and getKey only when it returns null; getKey generates
 * either an EC pair on secp256r1 or an RSA pair with OAEP padding. A shared Mutex serializes
 * loading, generation and deletion on one instance, while hasKey reads the keystore without it.
 */
package de.talrato.c24.security.encryption.asymmetric

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.util.ProductInfo
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.spec.ECGenParameterSpec
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AsymmetricKeyAccessImpl(
    override val keyAlias: String,
    private val keyAlgorithm: String,
    private val digest: String,
    private val keySize: Int,
    private val keyStore: KeyStore,
    private val logger: CrashReporter,
    private val versionProvider: ProductInfo
) : AsymmetricKeyManager {

    private val mutex = Mutex()

    /**
     * Returns the whole stored pair: the private key entry plus the public key from the alias
     * certificate. Any failure, such as a missing alias making the cast throw, is logged and
     * becomes null.
     */
    override suspend fun getPublicKey(): KeyPair? = mutex.withLock {
        try {
            val privateKey = keyStore.getKey(keyAlias, null) as PrivateKey
            val publicKey = keyStore.getCertificate(keyAlias).publicKey

            KeyPair(publicKey, privateKey)
        } catch (exception: Exception) {
            logger.logWithDefaults("AsymmetricKeyAccessImpl - loadKeyPair failed")
            null
        }
    }

    /**
     * Generates a new pair on every call rather than loading one, and the AndroidKeyStore provider
     * stores it under keyAlias. The keySize field is passed to the builder as its purposes
     * argument.
     */
    override suspend fun getKey(): KeyPair = mutex.withLock {
        logger.logWithDefaults("AsymmetricKeyAccessImpl - createKeyPair")

        val keyPairGenerator = KeyPairGenerator.getInstance(keyAlgorithm, "AndroidKeyStore")

        val builder = KeyGenParameterSpec.Builder(keyAlias, keySize)
            .apply {
                if (keyAlgorithm == KeyProperties.KEY_ALGORITHM_EC) {
                    setDigests(digest).setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                } else {
                    // RSA keys ignore the injected size and are always 4096 bits with OAEP
                    // padding.
                    setDigests(digest)
                        .setKeySize(4096)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                }
            }


        // StrongBox is tried only for EC keys when versionProvider.priority is at least
        // Build.VERSION_CODES.P. On any exception, the same builder is rebuilt with StrongBox off,
        // so the digest and curve stay unchanged.
        if (versionProvider.priority >= Build.VERSION_CODES.P && keyAlgorithm == KeyProperties.KEY_ALGORITHM_EC) {
            try {
                builder.setIsStrongBoxBacked(true)
                keyPairGenerator.initialize(builder.build())
                keyPairGenerator.generateKeyPair().also {
                    logger.logWithDefaults("AsymmetricKeyAccessImpl - createKeyPair returning strongbox key")
                }
            } catch (e: Exception) {
                // Fall back to a key without StrongBox
                builder.setIsStrongBoxBacked(false)
                keyPairGenerator.initialize(builder.build())
                keyPairGenerator.generateKeyPair().also {
                    logger.logWithDefaults("AsymmetricKeyAccessImpl - createKeyPair strongbox failed, fallback")
                }
            }
        } else {
            keyPairGenerator.initialize(builder.build())
            keyPairGenerator.generateKeyPair().also {
                logger.logWithDefaults("AsymmetricKeyAccessImpl - createKeyPair succeed")
            }
        }
    }

    /**
     * Delegates to getKey, so it creates a fresh pair instead of reading the stored one.
     */
    override suspend fun getPrivateKey(): KeyPair = getKey()

    override suspend fun deleteKey(): Unit = mutex.withLock {
        keyStore.deleteEntry(keyAlias)
    }

    /**
     * Runs outside the mutex, so it may observe the alias just before or after a concurrent
     * generation or deletion.
     */
    override fun hasKey(): Boolean = keyStore.containsAlias(keyAlias)

    companion object {
        /**
         * Builds the key access for one keystore alias; keyType is the key algorithm and
         * secretSize the KeyProperties purposes of the generated pair.
         */
        operator fun invoke(
            alias: String,
            keyType: String,
            messageDigestAlgorithm: String,
            secretSize: Int,
            keyStore: KeyStore,
            crashReporter: CrashReporter,
            productInfo: ProductInfo
        ): AsymmetricKeyAccessImpl =
            AsymmetricKeyAccessImpl(alias, keyType, messageDigestAlgorithm, secretSize, keyStore, crashReporter, productInfo)
    }
}
