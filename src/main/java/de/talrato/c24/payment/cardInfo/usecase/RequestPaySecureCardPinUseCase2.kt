/*
 * Requests a card PIN and returns a four-character slice of the decrypted result, or null.
 * requestPin wraps fetchPin, and every exception except cancellation becomes a crash-report log
 * entry and a null result. On the default dispatcher, fetchPin loads the card and takes a public
 * key from clearCards. It encrypts the card number with that key and sends it with the
 * verification data through updateCardSettings. It then Base64-decodes pin, key and iv from the
 * response and decrypts them.
 */
package de.talrato.c24.payment.cardInfo.usecase

import android.util.Base64
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel.ERROR
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.card.RequestCardPinVerificationData
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.security.encryption.carddetail.CardDetailEncryptor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class RequestPaySecureCardPinUseCase2(
    val cardRepository: CardRepository,
    val paySecureCardDataDecryptionHelper: CardDetailEncryptor,
    private val schedulerProvider: CoroutineDispatchers
) : KoinComponent {

    /**
     * Every failure, whether from the crypto steps or anything else fetchPin throws except
     * cancellation, is logged and turned into null. Callers therefore get null both for an unknown card and for a failed
     * decryption.
     */
    suspend fun requestPin(cardId: Long, requestCardPinVerificationData: RequestCardPinVerificationData): String? {
        return try {
            fetchPin(cardId, requestCardPinVerificationData)
        } catch (invalidKeySpecException: InvalidKeySpecException) {
            logError("InvalidKeySpecException", invalidKeySpecException.stackTraceToString())
            null
        } catch (noSuchAlgorithmException: NoSuchAlgorithmException) {
            logError("NoSuchAlgorithmException", noSuchAlgorithmException.stackTraceToString())
            null
        } catch (noSuchPaddingException: NoSuchPaddingException) {
            logError("NoSuchPaddingException", noSuchPaddingException.stackTraceToString())
            null
        } catch (unSupportedEncodingException: UnsupportedEncodingException) {
            logError("UnsupportedEncodingException", unSupportedEncodingException.stackTraceToString())
            null
        } catch (illegalBlockException: IllegalBlockSizeException) {
            logError("IllegalBlockSizeException", illegalBlockException.stackTraceToString())
            null
        } catch (badPadding: BadPaddingException) {
            logError("BadPaddingException", badPadding.stackTraceToString())
            null
        } catch (invalidKeyException: InvalidKeyException) {
            logError("InvalidKeyException", invalidKeyException.stackTraceToString())
            null
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
            logError("Exception", exception.stackTraceToString())
            null
        }
    }

    private suspend fun fetchPin(cardId: Long, requestCardPinVerificationData: RequestCardPinVerificationData): String? {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            val cardDetails = cardRepository.fetchCardById(cardId)
            // This runs even when no card was found, and the same key is used both to encrypt the
            // card number and to decrypt the response.
            val publicKey = cardRepository.clearCards()
            // A null card skips the request entirely and fetchPin returns null.
            cardDetails?.let {
                val encryptedCardNumber = paySecureCardDataDecryptionHelper.encryptCardNumber(
                    cardDetails,
                    publicKey
                )
                val secureCardPinResponse =
                    cardRepository.updateCardSettings(cardId, requestCardPinVerificationData, encryptedCardNumber)
                // Awaiting right after async makes this a child of the withContext block that is
                // waited for at once, not a concurrent task.
                val cardPin = async {
                    // A null response or null fields throw here, and requestPin logs that and
                    // returns null; malformed Base64 throws IllegalArgumentException, which is
                    // handled the same way.
                    return@async paySecureCardDataDecryptionHelper.decryptString(
                        Base64.decode(secureCardPinResponse?.pin, Base64.NO_WRAP),
                        Base64.decode(secureCardPinResponse?.key, Base64.NO_WRAP),
                        Base64.decode(secureCardPinResponse?.iv, Base64.NO_WRAP),
                        publicKey,
                        secureCardPinResponse?.source!!
                    )
                }.await()
                // Keeps indices 2 through 5, so "AB1234CD" gives "1234"; a string shorter than six
                // characters throws, and requestPin then returns null.
                cardPin.substring(2, 6)
            }
        }
    }

    /**
     * Each message is prefixed with a fixed tag and the error code and reported at ERROR level.
     */
    fun logError(errorCode: String, exceptionStackTrace: String) {
        logToCrashReporting(
            "[RequestPaySecureCardPinUseCase] $errorCode: $exceptionStackTrace",
            crashReportLevel = ERROR
        )
    }
}
