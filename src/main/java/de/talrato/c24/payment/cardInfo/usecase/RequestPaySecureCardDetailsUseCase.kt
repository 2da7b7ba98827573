/*
 * Loads card data from CardRepository and combines it with values derived through
 * CardDetailEncryptor into a CardInfoData. loadPhysicalCardData reads the name and expiry via
 * deleteCard, formats the expiry, and delegates to decryptAndFetchCardDetails. It turns every
 * exception except cancellation into a logged crash report and a null result.
 * decryptAndFetchCardDetails runs on the default dispatcher and starts the security settings
 * request concurrently. It takes a session key from clearCards, then runs the two
 * EncryptCardDetails calls in parallel before assembling the result.
 */
package de.talrato.c24.payment.cardInfo.usecase

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.card.CardInfoData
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

/**
 * Use case to get encrypted card information.
 * The data saved in encrypted form so decryption is needed.
 * This use case performs the request to get the undecrypted card information and then decrypts it.
 * Finally generates CardInfoData object with decrypted data that is ready to use.
 */
class RequestPaySecureCardDetailsUseCase(
    val cardRepository: CardRepository,
    val paySecureCardDataDecryptionHelper: CardDetailEncryptor,
    private val schedulerProvider: CoroutineDispatchers,
) : KoinComponent {

    /**
     * Returns null when the card settings or the renameCard response is null; a failure in any
     * async child cancels its siblings and is rethrown from withContext.
     */
    suspend fun decryptAndFetchCardDetails(
        cardId: Long,
        cardNumber: String,
        cardValidityPeriod: String
    ): CardInfoData? =
        withContext(schedulerProvider.defaultDispatcher) {
            // Started first so this fetch overlaps the sequential calls below; it is awaited only
            // when the result is built.
            val cardSecuritySettingsResponse = async { cardRepository.fetchCardDetails(cardId) }

            // These settings are the input to encryptCardNumber, so a null here ends the flow.
            val cardSettings = cardRepository.fetchCardById(cardId)

            // The result is the session key for encryptCardNumber and both EncryptCardDetails
            // calls, so it must be fetched before any of them.
            val sharedSecretResponse = cardRepository.clearCards()

            // Returning from withContext still waits for the already started fetchCardDetails
            // child to finish before null is delivered.
            if (cardSettings == null) {
                return@withContext null
            }

            // The encrypted settings are sent together with cardId, and the response feeds both
            // detail computations.
            val cardDetailResponse = cardRepository.renameCard(
                paySecureCardDataDecryptionHelper.encryptCardNumber(
                    cardSettings,
                    sessionKey = sharedSecretResponse
                ),
                cardId
            )

            if (cardDetailResponse == null) {
                return@withContext null
            }

            // Both computations share the same session key and response and run concurrently.
            val firstEncryptionResponse =
                async { EncryptCardDetailsFirst(sharedSecretResponse, cardDetailResponse) }
            val secondEncryptionResponse =
                async { EncryptCardDetailsSecond(sharedSecretResponse, cardDetailResponse) }

            // ecommerce settings are null when body() returns null.
            CardInfoData(
                cardHolder = cardNumber,
                securityCode = secondEncryptionResponse.await(),
                validFrom = cardValidityPeriod,
                cardNumber = firstEncryptionResponse.await(),
                cardSecuritySettings = cardSecuritySettingsResponse.await().body()?.ecommerce,
            )
        }

    /**
     * A null physical card record does not abort; it yields an empty name and an empty expiry.
     */
    suspend fun loadPhysicalCardData(cardId: Long, logicalCardId: Long): CardInfoData? {
        return try {
            val physicalCardData = cardRepository.deleteCard(logicalCardId)
            val cardNumber = physicalCardData?.nameOnCard.orEmpty()
            val cardValidityPeriod = formatExpiryDate(cardExpiryStr = physicalCardData?.validUntil)
            decryptAndFetchCardDetails(
                cardId,
                cardNumber,
                cardValidityPeriod
            )
        } catch (e: InvalidKeySpecException) {
            // Each crypto exception type is logged under its own tag so reports show which one
            // occurred, and each returns null.
            logError(TAG_INVALID_KEY_SPEC, e.stackTraceToString())
            null
        } catch (e: NoSuchAlgorithmException) {
            logError(TAG_NO_SUCH_ALGORITHM, e.stackTraceToString())
            null
        } catch (e: NoSuchPaddingException) {
            logError(TAG_NO_SUCH_PADDING, e.stackTraceToString())
            null
        } catch (e: UnsupportedEncodingException) {
            logError(TAG_UNSUPPORTED_ENC, e.stackTraceToString())
            null
        } catch (e: IllegalBlockSizeException) {
            logError(TAG_ILLEGAL_BLOCK, e.stackTraceToString())
            null
        } catch (e: BadPaddingException) {
            logError(TAG_BAD_PADDING, e.stackTraceToString())
            null
        } catch (e: InvalidKeyException) {
            logError(TAG_INVALID_KEY, e.stackTraceToString())
            null
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the generic Exception branch,
            // which must stay after this one.
            throw e
        } catch (e: Exception) {
            // Any other failure, including one from the repository calls, is logged and mapped to
            // null.
            logError(TAG_GENERIC_EXCEP, e.stackTraceToString())
            null
        }
    }

    /**
     * The message joins the class tag, the exception tag and the full stack trace, reported at
     * ERROR level.
     */
    private fun logError(tag: String, stacktrace: String?) =
        logToCrashReporting("$REQUEST_PAY_SECURE_CARD_DETAILS_USE_CASE $tag: $stacktrace", CrashReportLevel.ERROR)

    private companion object {
        const val REQUEST_PAY_SECURE_CARD_DETAILS_USE_CASE = "[RequestPaySecureCardDetailsUseCase]"

        const val TAG_INVALID_KEY_SPEC = "InvalidKeySpecException"
        const val TAG_NO_SUCH_ALGORITHM = "NoSuchAlgorithmException"
        const val TAG_NO_SUCH_PADDING = "NoSuchPaddingException"
        const val TAG_UNSUPPORTED_ENC = "UnsupportedEncodingException"
        const val TAG_ILLEGAL_BLOCK = "IllegalBlockSizeException"
        const val TAG_BAD_PADDING = "BadPaddingException"
        const val TAG_INVALID_KEY = "InvalidKeyException"
        const val TAG_GENERIC_EXCEP = "Exception"

        // Formats with the MM/yy pattern; for example a date parsed as 31 Dec 2027 gives "12/27".
        // Null or unparseable input gives an empty string.
        fun formatExpiryDate(cardExpiryStr: String?): String {
            return cardExpiryStr?.let { expiryStr ->
                parseDateLenient(expiryStr)?.let { date ->
                    formatGermanDate("MM/yy", date).toString()
                }
            }.orEmpty()
        }
    }
}
