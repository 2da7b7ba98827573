/*
 * Decrypts Base64 RSA-OAEP ciphertext into UTF-8 text with the private key from an
 * AsymmetricKeyManager. process uses the Cipher the caller passes in, or builds one through
 * initDecryptCipher, which loads the stored pair or generates a new one. A Mutex serializes
 * process calls on one instance.
 */
package de.talrato.c24.security.encryption.asymmetric

import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.security.exceptions.AliasException
import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class RsaOaepDecryptor(keyAccess: AsymmetricKeyManager, schedulerProvider: CoroutineDispatchers) :
    BaseAsymmetricEncryption(keyAccess, schedulerProvider) {

    private val mutex = Mutex()

    override suspend fun process(text: String, cipher: Cipher?): String = mutex.withLock {
        val decryptCipher = cipher ?: initDecryptCipher()
        // The input must be Base64 without line breaks, and a key or padding mismatch surfaces as
        // an exception from doFinal.
        decryptCipher.doFinal(Base64.decode(text, Base64.NO_WRAP)).toString(Charsets.UTF_8)
    }

    private suspend fun initDecryptCipher(): Cipher {
        val cipher = Cipher.getInstance(DEFAULT_MODE)
        try {
            // The parameters are SHA-1 digest, MGF1 over SHA-1 and an empty label, and the
            // encrypting side must use the same ones.
            val spec = OAEPParameterSpec(
                ALGORITHM,
                MGF_ALGORITHM,
                MGF1ParameterSpec.SHA1,
                PSource.PSpecified.DEFAULT
            )
            // Load the stored key pair, creating one if none exists yet
            val keyPair = withContext(Dispatchers.Default) {
                keyAccess.getPublicKey() ?: keyAccess.getKey()
            }
            cipher.init(Cipher.DECRYPT_MODE, keyPair.private, spec)
        } catch (exception: KeyPermanentlyInvalidatedException) {
            // Only an invalidated key is mapped to AliasException naming the alias; other
            // exceptions propagate unchanged.
            throw AliasException(keyAccess.keyAlias)
        }
        return cipher
    }

    companion object {
        const val DEFAULT_MODE = "${KeyProperties.KEY_ALGORITHM_RSA}/${KeyProperties.BLOCK_MODE_ECB}/${KeyProperties.ENCRYPTION_PADDING_RSA_OAEP}"
        const val ALGORITHM = "SHA-1"
        const val MGF_ALGORITHM = "MGF1"
    }
}
