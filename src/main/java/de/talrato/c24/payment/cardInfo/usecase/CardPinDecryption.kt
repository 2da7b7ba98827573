package de.talrato.c24.payment.cardInfo.usecase

import android.util.Base64
import de.talrato.c24.security.encryption.carddetail.CardDetailEncryptor

/**
 * Decrypts the card PIN of a PIN reveal response: the [pin] bytes are opened with the session
 * key ([sessionKey], the one the card number was encrypted for) and the response's [iv], the same
 * AES step [RequestPaySecureCardPinUseCase] runs through [CardDetailEncryptor.encryptCardData].
 * The response's [key] and [source] name the key the backend used and where the PIN comes from;
 * the session cipher needs neither to open it.
 */
internal fun CardDetailEncryptor.decryptString(
    pin: ByteArray,
    key: ByteArray,
    iv: ByteArray,
    sessionKey: String,
    source: String,
): String = encryptCardData(
    sessionKey = sessionKey,
    encryptedString = Base64.encodeToString(pin, Base64.NO_WRAP),
    iv = Base64.encodeToString(iv, Base64.NO_WRAP),
)
