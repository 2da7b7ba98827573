/*
 * Builds a CardInfoData for a card. It starts a key-alias lookup for the request id, reads the
 * card's name and expiry by card id, and then waits for the alias on the IO dispatcher to fill the
 * cardNumber field. requestCardDetails turns key, cipher and other failures into a logged entry
 * and a null result, and rethrows cancellation.
 */
package de.talrato.c24.payment.cardInfo.usecase

import android.security.keystore.KeyPermanentlyInvalidatedException
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.card.CardInfoData
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.security.encryption.CipherProcessor
import de.talrato.c24.security.encryption.asymmetric.AsymmetricKeyManager
import de.talrato.c24.security.exceptions.AliasException
import de.talrato.c24.signup.composables.promocodeBottomSheet.runOnDispatcher
import de.talrato.c24.signup.composables.promocodeBottomSheet.startAsync
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.supervisorScope
import org.koin.core.component.KoinComponent
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

class RequestPetaFuelCardDetailsUseCase(
    val cardRepository: CardRepository,
    val cardKeyAccess: AsymmetricKeyManager,
    val decryptionHelper: CipherProcessor,
    val schedulerProvider: CoroutineDispatchers
) : KoinComponent {
    /**
     * The call suspends at await until the alias lookup finishes. The alias string becomes the
     * cardNumber field as it is, with no further processing here.
     */
    private suspend fun sendCardRequest(
        requestId: Long,
        cartHolderName: String,
        cardValidity: String,
        keyAlias: Deferred<String>
    ): CardInfoData? {
        return runOnDispatcher(schedulerProvider.io()) {
            CardInfoData(
                cardNumber = keyAlias.await(),
                requestId = requestId,
                cardHolderName = cartHolderName,
                cardValidity = cardValidity
            )
        }
    }

    suspend fun requestCardDetails(
        petaCardId: Long,
        requestId: Long
    ): CardInfoData? = supervisorScope {
        try {
            // Started before the card lookup so both run concurrently
            val keyAlias = startAsync {
                cardKeyAccess.getKeyAlias(requestId)
            }

            // The card data returned here may be null. In that case the holder name becomes blank
            // and the validity becomes empty, but a CardInfoData is still returned.
            val petaFuelCardData = cardRepository.deleteCard(petaCardId)

            val cartHolderName = petaFuelCardData?.nameOnCard.orEmpty()
            val cardValidity = formatExpiryDate(petaFuelCardData?.validUntil)

            sendCardRequest(requestId, cartHolderName, cardValidity, keyAlias)
        } catch (e: AliasException) {
            // AliasException is reported under the KeyPairInvalidatedException label.
            logError("KeyPairInvalidatedException", e.message)
            null
        } catch (e: BadPaddingException) {
            logError("BadPaddingException", e.message)
            null
        } catch (e: IllegalBlockSizeException) {
            logError("IllegalBlockSizeException", e.message)
            null
        } catch (e: KeyPermanentlyInvalidatedException) {
            logError("KeyPermanentlyInvalidatedException", e.message)
            null
        } catch (e: CancellationException) {
            // This is rethrown so that cancellation propagates. It stays above the generic
            // Exception clause because it is a subclass of Exception.
            throw e
        } catch (e: Exception) {
            logError("Exception", e.message)
            null
        }
    }

    /**
     * A null input, or a date that parseDateLenient rejects with null, gives an empty string.
     * Otherwise the date is rendered as month/two-digit year, so a parsed date in August 2027
     * becomes "08/27".
     */
    private fun formatExpiryDate(validUntil: String?): String =
        validUntil
            ?.let(::parseDateLenient)
            ?.let { formatGermanDate("MM/yy", it) }
            ?.toString()
            .orEmpty()

    /**
     * Only the exception message is logged here, not full throwable details. A null message
     * appears as the text "null".
     */
    private fun logError(errorType: String, message: String?) {
        logToCrashReporting("[RequestPetaFuelCardDetailsUseCase] $errorType: $message", CrashReportLevel.ERROR)
    }
}
