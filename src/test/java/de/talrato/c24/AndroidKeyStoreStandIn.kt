/*
 * Registers a provider named "AndroidKeyStore" whose KeyStore, AES key generator and EC and RSA
 * key pair generators share two maps in the companion object. A generator given a
 * KeyGenParameterSpec with an alias builds its key with the JVM's own providers. It then files the
 * key under that alias, and for a key pair it also files a certificate that holds the public key.
 * Store serves lookups, deletes and listings from those same maps. install() has to run before the
 * app asks for the keystore, and it empties both maps on every call.
 */
package de.talrato.c24

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Test stand-in for the device's "AndroidKeyStore", which Robolectric's host JVM lacks: secret keys that the app
 * generates under an alias (MasterKeys, Tink's keystore client) and key pairs (the device's pairing key, whose public
 * half the keystore hands out in a certificate) are kept in memory for the test run.
 */
class AndroidKeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for tests") {
    /**
     * Each entry maps "Type.Algorithm" to a class name that JCA instantiates by reflection, so
     * each registered class has a public no-argument constructor.
     */
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
        put("KeyPairGenerator.EC", EcGenerator::class.java.name)
        put("KeyPairGenerator.RSA", RsaGenerator::class.java.name)
    }

    /**
     * Every Store instance reads the one pair of companion maps, so a key saved through one
     * KeyStore instance is found through another; load and store do nothing.
     */
    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = certificates[alias]
        /**
         * Any stored alias reports the epoch as its creation date; an unknown alias gives null.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (alias in keys) Date(0) else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        /**
         * Only Key objects go in; raw key bytes and certificate-only entries throw.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        /**
         * Removes the alias's certificate together with its key, so a deleted key pair leaves
         * nothing behind.
         */
        override fun engineDeleteEntry(alias: String) { keys.remove(alias); certificates.remove(alias) }
        /**
         * toList takes a copy, so later changes to the map don't touch an enumeration already
         * handed out.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in keys
        /**
         * Counts keys only; a pair's certificate sits under the same alias as its private key.
         */
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineLoad(param: KeyStore.LoadStoreParameter?) = Unit
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        private var size = 256
        override fun engineInit(random: SecureRandom?) = Unit
        /**
         * The parameters must be a KeyGenParameterSpec, or the cast throws; a key size of zero or
         * less keeps the size set before, 256 at first.
         */
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            if (spec.keySize > 0) size = spec.keySize
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) { size = keysize }
        override fun engineGenerateKey(): SecretKey {
            // Naming SunJCE keeps the request from resolving to this provider's own AES generator.
            val key = KeyGenerator.getInstance("AES", "SunJCE").apply { init(size) }.generateKey()
            // A generator set up by key size alone has no alias, so its key is returned but never
            // stored.
            alias?.let { keys[it] = key }
            return key
        }
    }

    /**
     * Not registered itself; EcGenerator and RsaGenerator fix its algorithm and give it the
     * no-argument constructor that registration needs.
     */
    open class PairGenerator(private val algorithm: String) : KeyPairGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        override fun initialize(keysize: Int, random: SecureRandom?) = Unit
        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun generateKeyPair(): KeyPair {
            // No provider is named here; Security.addProvider appends this provider last, so the
            // JVM's own providers are found first.
            val generator = KeyPairGenerator.getInstance(algorithm)
            // An algorithm parameter spec such as a curve wins over the key size; with neither
            // set, or with no spec at all, the JVM generator's defaults apply.
            spec?.algorithmParameterSpec?.let { generator.initialize(it) } ?: spec?.keySize?.takeIf { it > 0 }?.let { generator.initialize(it) }
            return generator.generateKeyPair().also { pair ->
                spec?.keystoreAlias?.let { keys[it] = pair.private; certificates[it] = PublicKeyCertificate(pair.public) }
            }
        }
    }

    class EcGenerator : PairGenerator("EC")
    class RsaGenerator : PairGenerator("RSA")

    /** What the keystore's certificate of a key pair gives the app: the public key. */
    class PublicKeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getPublicKey() = key
        /**
         * The encoding is the public key's, not that of a real X.509 certificate.
         */
        override fun getEncoded(): ByteArray = key.encoded
        /**
         * Both verify methods return without checking anything.
         */
        override fun verify(key: PublicKey) = Unit
        override fun verify(key: PublicKey, sigProvider: String) = Unit
        override fun toString() = "certificate of $key"
    }

    companion object {
        /**
         * Shared by every Store and generator in the JVM; they outlive a test unless install()
         * clears them.
         */
        private val keys = mutableMapOf<String, Key>()
        private val certificates = mutableMapOf<String, Certificate>()

        /** Installs the keystore empty, as on a new install: keys of an earlier test in this JVM are dropped. */
        fun install() {
            // The maps are cleared even when the provider is already registered, so each install
            // starts with no keys.
            keys.clear()
            certificates.clear()
            // The lookup by name adds the provider only once per JVM.
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreStandIn())
        }
    }
}
