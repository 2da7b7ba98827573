/*
 * Turns a deep link into PersonalData by reading three query parameters. Each is Base64-decoded,
 * decrypted with AES in ECB mode under a key fixed in code, and trimmed as UTF-8 text; an absent
 * parameter gives a null field.
 */
package de.talrato.c24.security.encryption.deeplinkpersonaldata

import android.net.Uri
import android.util.Base64

import de.talrato.c24.security.encryption.EncryptionMarker

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class DeepLinkPersonalDataParser : DeepLinkDataDecryptor, EncryptionMarker {

    override suspend fun decryptDeepLink(uri: Uri): PersonalData {
        // Escape literal plus signs so they are not decoded as spaces in query parameters
        val parsedUri = Uri.parse(uri.toString().replace("+", "%2B"))
        val cipher: Cipher? = Cipher.getInstance("AES/ECB/PKCS5Padding")
        // The literal's bytes are the key, so its length sets the AES key size.
        cipher?.init(Cipher.DECRYPT_MODE, SecretKeySpec("AES_KEY_16_BYTES".toByteArray(), "AES"))
        // One cipher serves all three fields, because each doFinal resets it to its initialised
        // state.
        return PersonalData(
            fullName = parsedUri
                .getQueryParameter("fullname_e")?.decryptField(cipher),
            phoneNumber = parsedUri
                .getQueryParameter("phonenumber_e")?.decryptField(cipher),
            externalPartnerName = parsedUri
                .getQueryParameter("external_partner_name_e")?.decryptField(cipher)
        )
    }

    private fun String.decryptField(
        cipher: Cipher?
    ): String {
        val decoded = Base64.decode(
            this,
            Base64.NO_WRAP
        )
        return cipher?.doFinal(decoded)?.let { String(it, Charsets.UTF_8).trim() } ?: ""
    }

    companion object
}
