/*
 * Declares a suspend decryption of a deep link Uri into PersonalData.
 */
package de.talrato.c24.security.encryption.deeplinkpersonaldata

import android.net.Uri
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

interface DeepLinkDataDecryptor {
    /**
     * The Throws list exposes these JCA exceptions to Java callers only. Kotlin callers are not
     * forced to catch them.
     */
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    suspend fun decryptDeepLink(uri: Uri): PersonalData
}
