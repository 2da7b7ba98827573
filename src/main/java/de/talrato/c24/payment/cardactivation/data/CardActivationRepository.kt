/*
 * Implements the card activation data source with CardActivationService network calls and one
 * app-review flag kept in PreferenceStore. Each network method switches to the default dispatcher
 * and fetches a fresh token from TokenProvider. It then builds a request body and returns the
 * body, maps it to null, or throws ClientErrorException, depending on the result flag. PINs go
 * through SymmetricEncryptor: setPin encrypts them before sending, and validateCode decrypts one
 * from a token before sending.
 */
package de.talrato.c24.payment.cardactivation.data

import android.util.Base64
import de.talrato.c24.base.data.banking.card.CardIssuerSource
import de.talrato.c24.base.data.card.ResponseCardPin
import de.talrato.c24.base.exceptions.ClientErrorException
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.security.encryption.SymmetricEncryptor
import javax.crypto.spec.IvParameterSpec
import kotlinx.coroutines.withContext

class CardActivationRepository(
    private val cardActivationService: CardActivationService,
    private val schedulerProvider: CoroutineDispatchers,
    private val tokenReceiver: TokenProvider,
    private val cardPINEncryptionHelper: SymmetricEncryptor,
    private val prefsUtil: PreferenceStore

) : CardActivationDataSource {

    /**
     * Backed by a single preference flag: false until setAppReviewForCardActivationShown has run, then true.
     */
    override fun isAppReviewForCardActivationShown(): Boolean {
        return prefsUtil.getBoolean(CARD_ACTIVATION_APP_REVIEW_SHOWN_ALREADY, false)
    }

    /**
     * Only this method writes the flag, and it only writes true, so nothing in this class clears
     * it once set.
     */
    override fun setAppReviewForCardActivationShown() {
        prefsUtil.putBoolean(CARD_ACTIVATION_APP_REVIEW_SHOWN_ALREADY, true)
    }

    override suspend fun startCardActivation(
        idActivation: Long,
        activationCode: String,
        cardIssuer: CardIssuerSource?
    ) = withContext(schedulerProvider.getDefaultDispatcher()) {
        // The issuer picks both the endpoint and the request shape. PETAFUEL and BANKVERLAG send
        // the numeric card ID. Null or any other issuer falls through to Paymentology, which sends
        // the ID as a string, so 42 becomes "42".
        val response = when (cardIssuer){
            CardIssuerSource.PETAFUEL, CardIssuerSource.BANKVERLAG -> {
                cardActivationService.startActivation(
                    tokenReceiver.getToken(),
                    CardActivationCodeValidationRequest.Petafuel(
                        cardId = idActivation,
                        cardCode = activationCode
                    )
                )
            }
            else -> {
                cardActivationService.startActivationPaymentology(
                    tokenReceiver.getToken(),
                    CardActivationCodeValidationRequest.Paymentology(
                        cardId = idActivation.toString(),
                        cardCode = activationCode
                    )
                )
            }
        }

        // The body is returned as is; a response with no body yields null.
        response.body()
    }


    override suspend fun sendCode(
        cardActivationUuid: String,
        paymentProviderCardId: Long,
        paymentPsCardId: String
    ): ResponseCardPin? = withContext(schedulerProvider.getDefaultDispatcher()) {
        val tokenString = tokenReceiver.getToken()
        val requestBody = CardActivationGetPinRequest(
            cardActivationUuid,
            paymentProviderCardId.toString(),
            paymentPsCardId
        )
        val response = cardActivationService.getPin(tokenString, requestBody)

        // A PIN comes back only when the call succeeded and result is exactly true. A failed call,
        // a missing body, or a result of false or null all give null.
        return@withContext if (response.isSuccessful && response.body()?.result == true) {
            response.body()?.cardPin
        } else {
            null
        }
    }

    override suspend fun setPin(
        cardId: String,
        cardActivationUuid: String,
        pin: String,
        iv: IvParameterSpec,
        publicKey: String,
        newPin: String
    ): KarmaCardPinChangeResponse? = withContext(schedulerProvider.getDefaultDispatcher()) {

        val tokenString = tokenReceiver.getToken()
        // The IV bytes are Base64-encoded with NO_WRAP so the string has no line breaks inside the
        // JSON field.
        val encodedIv = Base64.encodeToString(iv.iv, Base64.NO_WRAP)
        // The same IV that is encoded above is used here, so the iv field sent matches this
        // ciphertext.
        val encryptedKarmaPin = cardPINEncryptionHelper.encrypt(pin, newPin, iv) as String

        val requestBody = PutKarmaCardActivationSetPinRequest(
            cardId = cardId,
            cardActivationUuid = cardActivationUuid,
            newCardPin = encryptedKarmaPin,
            publicKey = publicKey,
            iv = encodedIv,
        )

        val response = cardActivationService.setPinKarma(tokenString, requestBody)

        // Only an explicit result of false throws. A missing body returns null, and a result of
        // true or null returns the body.
        if (response.body()?.result == false) {
            throw ClientErrorException(response.errorBody())
        }

        return@withContext response.body()
    }

    override suspend fun validateCode(
        cardActivationUuid: String,
        pinToken: String,
        publicKey: String,
        iv: String,
        biometricToken: String
    ): CardActivationResponse? = withContext(schedulerProvider.getDefaultDispatcher()) {
        val tokenString = tokenReceiver.getToken()
        // The new PIN is recovered by decrypting pinToken with publicKey before it is sent.
        val newCardPin = cardPINEncryptionHelper.decrypt(pinToken, publicKey) as String

        val response = cardActivationService.setPin(
            tokenString,
            PutCardActivationSetPinRequest(
                cardActivationUuid = cardActivationUuid,
                newCardPin = newCardPin,
                pin = iv,
                biometricToken = biometricToken
            )
        )

        // This throws only when both conditions hold. A false result with any other detail, or a
        // missing body, goes back to the caller unchanged.
        if (response.body()?.detail == "PROCESS_COMPLETED" && response.body()?.result == false) {
            throw ClientErrorException(response.errorBody())
        }
        return@withContext response.body()
    }

    companion object {
        /**
         * Preference key for the app-review flag; changing it makes existing installs read false
         * again.
         */
        private const val CARD_ACTIVATION_APP_REVIEW_SHOWN_ALREADY =
            "card_activation_app_review_already_shown"
    }
}
