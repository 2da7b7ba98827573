/*
 * Wraps a session key with RSA-OAEP under a Base64 X.509 public key, decrypts AES-GCM card data
 * with a session key and Base64 IV, and makes random 16-byte IVs. The companion registers the
 * Bouncy Castle provider and holds one RSA cipher that every instance shares and that is
 * re-initialised on each call.
 */
package de.talrato.c24.security.encryption.carddetail

import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.spec.X509EncodedKeySpec
import java.util.Base64

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import org.bouncycastle.jce.provider.BouncyCastleProvider

class SessionCipher : CardDetailEncryptor {

    override fun encryptCardNumber(rsaPublicKey: String, sessionKey: String): String {
        // The JDK basic decoder rejects line breaks and any character outside the Base64 alphabet.
        val publicKeyAndroidO = Base64.getDecoder().decode(rsaPublicKey)
        val x509KeySpec = X509EncodedKeySpec(publicKeyAndroidO)
        val kf = KeyFactory.getInstance(Constants.ALGORITHM_RSA)
        val publicKey: PublicKey = kf.generatePublic(x509KeySpec)

        // Re-initialising sets the shared cipher to this public key before each use.
        rsaCipher.init(Cipher.ENCRYPT_MODE, publicKey)
        val encryptedSessionKey = rsaCipher.doFinal(sessionKey.toByteArray(Charset.forName("UTF-8")))

        // NO_WRAP keeps the encoded result on a single line.
        return android.util.Base64.encodeToString(encryptedSessionKey, android.util.Base64.NO_WRAP)
    }

    /**
     * Decrypts: the Base64 ciphertext is opened with AES-GCM, whose doFinal checks the
     * authentication tag and throws if the data, key or IV do not match.
     */
    override fun encryptCardData(sessionKey: String, encryptedString: String, iv: String?): String {
        val cipher = Cipher.getInstance(Constants.AES_GCM_NO_PADDING)
        val spec = IvParameterSpec(Base64.getDecoder().decode(iv))
        val key = android.util.Base64.decode(sessionKey, android.util.Base64.NO_WRAP)

        // The decoded key length picks the AES variant; for example, 32 bytes gives AES-256.
        val aesKey: SecretKey = SecretKeySpec(key, 0, key.size, Constants.ALGORITHM_AES)
        cipher.init(Cipher.DECRYPT_MODE, aesKey, spec)
        val original = Base64.getDecoder().decode(encryptedString)
        return String(cipher.doFinal(original), Charset.forName("UTF8"))
    }

    override fun getIvSpec(): IvParameterSpec {
        val random = SecureRandom()
        val iv = ByteArray(16)
        random.nextBytes(iv)
        return IvParameterSpec(iv)
    }

    private object Constants {
        const val ALGORITHM_AES = "AES"
        const val ALGORITHM_RSA = "RSA"
        const val RSA_ALGORITHM = "RSA/None/OAEPWithSHA-1AndMGF1Padding"
        const val AES_GCM_NO_PADDING = "AES/GCM/NoPadding"
    }

    companion object {
        /**
         * Declared before rsaCipher, so the provider is registered before that cipher is looked
         * up.
         */
        init {
            Security.addProvider(BouncyCastleProvider())
        }

        private val rsaCipher = Cipher.getInstance(Constants.RSA_ALGORITHM)
    }
}
