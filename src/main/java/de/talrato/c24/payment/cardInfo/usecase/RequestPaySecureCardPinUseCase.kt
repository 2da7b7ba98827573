package de.talrato.c24.payment.cardInfo.usecase

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.payment.cardactivation.data.CardActivationDataSource
import de.talrato.c24.security.encryption.carddetail.CardDetailEncryptor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Use case for requesting a pay-secure card pin.
 *
 * @property cardRepository The card repository used for card-related operations.
 * @property cardActivationRepository The card activation repository for PIN request.
 * @property paySecureCardDataDecryptionHelper The helper for decrypting card details.
 * @property schedulerProvider The scheduler provider for coroutine dispatchers.
 */
class RequestPaySecureCardPinUseCase(
    private val cardRepository: CardRepository,
    private val cardActivationRepository: CardActivationDataSource,
    val paySecureCardDataDecryptionHelper: CardDetailEncryptor,
    private val schedulerProvider: CoroutineDispatchers
) : KoinComponent {

    /**
     * Requests a pay-secure card pin.
     *
     * @param logicalCardId The logical card ID.
     * @param physicalCardId The physical card ID.
     * @param keyId The key ID passed to the PIN request.
     * @return The decrypted payment card PIN, or `null` if not available.
     */
    suspend fun requestPin(logicalCardId: Long, physicalCardId: Long, keyId: String): String? {

        // The whole request runs on the default dispatcher.
        return withContext(schedulerProvider.defaultDispatcher) {
            val cardDetails = cardRepository.fetchCardById(physicalCardId)
            // The card is fetched before clearCards runs. Its result is the cardId for both
            // encryptor calls.
            val cardId = cardRepository.clearCards()

            // With no stored card, sendCode is never called and the result is null.
            if (cardDetails == null) {
                return@withContext null
            } else {

                val encryptedCardNum = paySecureCardDataDecryptionHelper.encryptCardNumber(rsaPublicKey = cardDetails, sessionKey = cardId)
                val cardPin = cardActivationRepository.sendCode(keyId, logicalCardId, encryptedCardNum)
                // A null response or null fields become empty strings, so encryptCardData still
                // runs.
                val pin = cardPin?.pin ?: ""
                val iv = cardPin?.iv ?: ""
                // Keeps the characters at indices 2 to 5, so "ab1234cd" gives "1234". A result
                // shorter than 6 characters throws StringIndexOutOfBoundsException.
                paySecureCardDataDecryptionHelper.encryptCardData(cardId, pin, iv).substring(2, 6)
            }
        }
    }

    /**
     * Safely requests a pay-secure card pin, catching and logging various exceptions.
     *
     * @param logicalCardId The logical card ID.
     * @param physicalCardId The physical card ID.
     * @param keyId The key ID passed to the PIN request.
     * @return The decrypted payment card PIN, or `null` if not available or an error occurs.
     */
    suspend fun requestPinSafely(logicalCardId: Long, physicalCardId: Long, keyId: String): String? {
        // Every failure except cancellation returns null instead of throwing, and only the log entry says which
        // exception occurred. Throwables that are not Exceptions still propagate.
        return try {
            requestPin(logicalCardId, physicalCardId, keyId)
        } catch (e: InvalidKeySpecException) {
            logError("InvalidKeySpecException", e.stackTraceToString())
            null
        } catch (e: NoSuchAlgorithmException) {
            logError("NoSuchAlgorithmException", e.stackTraceToString())
            null
        } catch (e: NoSuchPaddingException) {
            logError("NoSuchPaddingException", e.stackTraceToString())
            null
        } catch (e: UnsupportedEncodingException) {
            logError("UnsupportedEncodingException", e.stackTraceToString())
            null
        } catch (e: IllegalBlockSizeException) {
            logError("IllegalBlockSizeException", e.stackTraceToString())
            null
        } catch (e: BadPaddingException) {
            logError("BadPaddingException", e.stackTraceToString())
            null
        } catch (e: InvalidKeyException) {
            logError("InvalidKeyException", e.stackTraceToString())
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logError("Exception", e.stackTraceToString())
            null
        }
    }

    /**
     * Logs an error message to the crash reporting service.
     *
     * @param errorType The type of error.
     * @param stackTrace The stack trace associated with the error.
     */
    fun logError(errorType: String, stackTrace: String) =
        AccountScreenUtils.logToCrashReporting(this, "[RequestPaySecureCardPinUseCase] $errorType: $stackTrace", CrashReportLevel.ERROR)
}
