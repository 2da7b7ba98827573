/*
 * Signs byte arrays with ECDSA over SHA-256, using a key pair obtained from AsymmetricKeyManager,
 * and returns the signature as unwrapped Base64 text. No encryption takes place despite the
 * interface method name. A mutex lets only one signing run at a time.
 */
package de.talrato.c24.security.encryption

import android.util.Base64
import de.talrato.c24.base.util.ConfigFlags
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.security.encryption.asymmetric.AsymmetricKeyManager
import de.talrato.c24.security.exceptions.DeviceLockException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.security.KeyPair
import java.security.Signature

class KeyPairSigner(
    private val keyPairAccess: AsymmetricKeyManager,
    private val schedulerProvider: CoroutineDispatchers,
    private val deviceAccess: ConfigFlags
) : ByteEncryptor {

    /**
     * Serializes concurrent calls so that key lookup and signing from two coroutines never
     * interleave.
     */
    private val mutex = Mutex()

    override suspend fun encryptBytes(value: ByteArray): String = withContext(schedulerProvider.getDefaultDispatcher()) {
        // This check runs before taking the lock; whenever the flag check reports true, no
        // signature is produced.
        if (deviceAccess.isAvailable()) throw DeviceLockException()

        return@withContext mutex.withLock {
            val signature = Signature.getInstance("SHA256withECDSA").run {
                initSign(getKeyPair().private)
                update(value)
                // NO_WRAP keeps the output on one line, and Base64 output is pure ASCII, so
                // decoding it as UTF-8 is lossless.
                return@run String(
                    Base64.encode(sign(), Base64.NO_WRAP),
                    charset = Charsets.UTF_8
                )
            }
            return@withLock signature
        }
    }

    // Uses the stored key pair, creating one if none exists yet.
    private suspend fun getKeyPair(): KeyPair = keyPairAccess.getPublicKey()
        ?: keyPairAccess.getPrivateKey()

}
