/*
 * Sets a card PIN by reading two values from the card repository on the IO dispatcher, deriving an
 * IV and a card number through the CardDetailEncryptor, and handing everything to the card
 * activation data source's setPin. requestCardPin is the entry point: it wraps runOnBackground so
 * that crypto and other failures become a crash-report entry and a null result, while coroutine
 * cancellation still propagates. A null return therefore means either that the card lookup
 * produced nothing or that some step threw.
 */
package de.talrato.c24.payment.cardInfo.usecase

import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.navigation.throwableDetails
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.payment.cardactivation.data.CardActivationDataSource
import de.talrato.c24.payment.cardactivation.data.KarmaCardPinChangeResponse
import de.talrato.c24.security.encryption.carddetail.CardDetailEncryptor
import de.talrato.c24.signup.composables.promocodeBottomSheet.runOnDispatcher
import kotlinx.coroutines.CancellationException
import org.koin.core.component.KoinComponent
import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class RequestPaySecureCardPinUseCase3(
    private val cardRepository: CardRepository,
    private val cardActivationRepository: CardActivationDataSource,
    private val paySecureCardDataDecryptionHelper: CardDetailEncryptor,
    private val schedulerProvider: CoroutineDispatchers
) : KoinComponent {
    suspend fun runOnBackground(
        cardId: Long,
        requestId: Long,
        confirmPin: String,
        pin: String
    ): KarmaCardPinChangeResponse? {
        // The whole block runs on the IO dispatcher, and its last expression is the result:
        // setPin's response, or null.
        return runOnDispatcher(schedulerProvider.io()) {
            val encryptedCardNumber = cardRepository.fetchCardById(cardId)
            // This call sits before the null check, so it runs even when the lookup by card id
            // returned null.
            val decryptedAlias = cardRepository.clearCards()
            if (encryptedCardNumber != null) {
                // The IV and the card number both come from the same encryptor and are passed to
                // setPin together, along with the value from clearCards.
                val iv = paySecureCardDataDecryptionHelper.getIvSpec()
                val cardNumber = paySecureCardDataDecryptionHelper.encryptCardNumber(encryptedCardNumber, decryptedAlias)
                // The PIN pair is passed to setPin as pin then confirmPin, the reverse of this
                // method's parameter order. requestId is sent as its decimal string, so 42 becomes
                // "42".
                cardActivationRepository.setPin(requestId.toString(), pin, confirmPin, iv, cardNumber, decryptedAlias)
            } else {
                // With no card value, nothing is encrypted and setPin is never called.
                null
            }
        }
    }

    suspend fun requestCardPin(cardId: Long, requestId: Long, confirmPin: String, pin: String): KarmaCardPinChangeResponse? {
        return try {
            runOnBackground(cardId, requestId, confirmPin, pin)
        } catch (e: InvalidKeySpecException) {
            logError("InvalidKeySpecException", throwableDetails(e))
            null
        } catch (e: NoSuchAlgorithmException) {
            logError("NoSuchAlgorithmException", throwableDetails(e))
            null
        } catch (e: NoSuchPaddingException) {
            logError("NoSuchPaddingException", throwableDetails(e))
            null
        } catch (e: UnsupportedEncodingException) {
            logError("UnsupportedEncodingException", throwableDetails(e))
            null
        } catch (e: IllegalBlockSizeException) {
            logError("IllegalBlockSizeException", throwableDetails(e))
            null
        } catch (e: BadPaddingException) {
            logError("BadPaddingException", throwableDetails(e))
            null
        } catch (e: InvalidKeyException) {
            logError("InvalidKeyException", throwableDetails(e))
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure, including ones from the repositories or setPin, is logged with
            // its details and yields null.
            logError("Exception", throwableDetails(e))
            null
        }
    }

    /**
     * Every entry carries the same tag and the error type. A null message is interpolated as the
     * text "null".
     */
    fun logError(errorType: String, message: String?) {
        logToCrashReporting("[RequestPaySecureCardPinUseCase] $errorType: $message", CrashReportLevel.ERROR)
    }
}
