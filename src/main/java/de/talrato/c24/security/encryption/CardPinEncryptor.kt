/*
 * Turns a card PIN into Base64 ciphertext in two ways: encrypt seals a padded PIN with AES-GCM
 * under a Base64 AES key and a caller-supplied IV, and decrypt seals the given text with an RSA
 * public key. Both run on the default dispatcher. On any exception, both log an error and return
 * an empty string rather than throwing.
 */
package de.talrato.c24.security.encryption

import android.util.Base64
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.util.CoroutineDispatchers
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.withContext

/**
 * Utility class to encrypt Debit/Credit Card PIN
 */
class CardPinEncryptor(
    private val schedulerProvider: CoroutineDispatchers,
    private val crashUtils: CrashReporter
) : SymmetricEncryptor {

    /**
     * Encrypts a plain text pin using the supplied key.
     */
    override suspend fun encrypt(pin: String, aesKeyBase64: String, iv: IvParameterSpec): String {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            // Stays empty unless every step below succeeds, so a failure anywhere yields an empty
            // result.
            var encryptedPin = ""
            try {
                val aesKeyDecoded = Base64.decode(aesKeyBase64, Base64.DEFAULT)
                // The decoded key must be 16, 24 or 32 bytes long; any other size makes
                // cipher.init throw, and the catch below turns that into an empty result.
                val secretKeySpec = SecretKeySpec(aesKeyDecoded, 0, aesKeyDecoded.size, "AES")
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")

                // GCM must not reuse an IV with the same key, so each call needs a fresh IV from
                // the caller.
                cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv)
                // PIN wrapped with the "24" prefix and F padding
                val cardPin = "24$pin" + "FFFFFFF"
                // For PIN "1234" the plaintext is "241234FFFFFFF", which is 13 UTF-8 bytes;
                // doFinal returns the ciphertext with the GCM tag appended.
                val bytes: ByteArray = cipher.doFinal(cardPin.toByteArray())
                encryptedPin = Base64.encodeToString(bytes, Base64.NO_WRAP)
            } catch (e: Exception) {
                CrashLogHelper.logWithDefaults(crashUtils, "CardPINEncryption failed ${e.message}", CrashReportLevel.ERROR)
            }

            return@withContext encryptedPin
        }
    }

    /**
     * Encrypts the given text with the supplied RSA public key.
     */
    override suspend fun decrypt(plainPin: String, publicKeyBase64: String): String {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            var encryptedPin: String
            try {
                val publicKeyDecoded = Base64.decode(publicKeyBase64, Base64.DEFAULT)

                val pubKeySpec = X509EncodedKeySpec(publicKeyDecoded)
                val keyFactory = KeyFactory.getInstance("RSA")
                val publicKey = keyFactory.generatePublic(pubKeySpec)

                // With OAEP over SHA-256 the input may be at most the key size in bytes minus 66,
                // for example 190 bytes for a 2048-bit key; longer text throws and is caught.
                val cipher = Cipher.getInstance("RSA/ECB/OAEPwithSHA-256andMGF1Padding")
                cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                val bytes: ByteArray = cipher.doFinal(plainPin.toByteArray())
                encryptedPin = Base64.encodeToString(bytes, Base64.NO_WRAP)
            } catch (e: Exception) {
                encryptedPin = ""
                CrashLogHelper.logWithDefaults(crashUtils, "CardPINEncryption failed ${e.message}", CrashReportLevel.ERROR)
            }
            return@withContext encryptedPin
        }
    }
}
