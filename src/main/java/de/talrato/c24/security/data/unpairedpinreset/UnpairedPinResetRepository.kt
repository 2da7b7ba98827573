/*
 * Wraps the unpaired PIN reset endpoints of UnpairedPinResetService. Each suspend method builds
 * one request object, runs the call through runWithContext on the default dispatcher and returns
 * the response body. The phone-number step also sends a verification code through
 * AccountRepository, and two steps turn HTTP 429 into a NetworkErrorException. The final
 * completion step sends the device's public pairing key, saves the returned tokens to TokenHolder
 * and writes login state to PreferenceStore. The class keeps no state between calls, so the order
 * of the steps rests with the caller.
 */
package de.talrato.c24.security.data.unpairedpinreset

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.exceptions.NetworkErrorException
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenHolder
import de.talrato.c24.security.data.pinreset.requests.PinResetCompleteIdentRequest
import de.talrato.c24.security.data.pinreset.requests.PinResetStartIdentRequest
import de.talrato.c24.security.data.unpairedpinreset.requests.PostUnpairedPinResetCardCodeRequest
import de.talrato.c24.security.data.unpairedpinreset.requests.PostUnpairedPinResetResendSMSRequest
import de.talrato.c24.security.data.unpairedpinreset.requests.PostUnpairedPinResetSetPinRequest
import de.talrato.c24.security.data.unpairedpinreset.requests.PostUnpairedPinResetStartRequest
import de.talrato.c24.security.data.unpairedpinreset.requests.PostUnpairedPinResetVerifyPhoneNumberRequest
import de.talrato.c24.security.data.unpairedpinreset.requests.PutUnpairedPinResetCompleteRequest
import de.talrato.c24.security.data.unpairedpinreset.responses.UnpairedPinResetCompleteResponse
import de.talrato.c24.security.data.unpairedpinreset.responses.UnpairedPinResetResponse
import de.talrato.c24.security.encryption.asymmetric.AsymmetricKeyManager
import de.talrato.c24.signup.composables.promocodeBottomSheet.runWithContext

/**
 * Holds only injected collaborators, and no field changes after construction.
 */
class UnpairedPinResetRepository(
    private val service: UnpairedPinResetService,
    private val schedulerProvider: CoroutineDispatchers,
    private val pairingKeyAccess: AsymmetricKeyManager,
    private val prefsUtil: PreferenceStore,
    private val userRepository: AccountRepository,
    private val tokenHolder: TokenHolder,
) : UnpairedPinResetDataSource {

    /**
     * Posts the card code id and card code to the service's verifyCardCode call and returns the
     * body, which may be null.
     */
    override suspend fun completePinReset(cardCodeId: String, cardCode: String) =
        runWithContext(schedulerProvider.defaultDispatcher) {
            service.verifyCardCode(
                PostUnpairedPinResetCardCodeRequest(
                    cardCodeId, cardCode
                )
            ).body()
        }

    /**
     * Passes the ident id and ident code unchanged to the service's completeIdent call.
     */
    override suspend fun completeIdent(identId: String, identCode: String) =
        runWithContext(schedulerProvider.defaultDispatcher) {
            service.completeIdent(
                PinResetCompleteIdentRequest(
                    identId, identCode
                )
            ).body()
        }

    /**
     * Starts an ident with the IdnowAutoident provider value, the given session id and a fixed
     * true flag.
     */
    override suspend fun startUnpairedPinReset(sessionId: String) =
        runWithContext(schedulerProvider.defaultDispatcher) {
            service.startIdent(
                PinResetStartIdentRequest(
                    IdentStartProvidersEnum.IdnowAutoident.value,
                    sessionId, true
                )
            ).body()
        }

    override suspend fun setPin(
        phoneNumberId: String,
        phoneNumber: String,
        verificationCode: String
    ): UnpairedPinResetResponse? =
        runWithContext(schedulerProvider.defaultDispatcher) {
            // The PIN code goes through userRepository only when the phone verification body
            // reports result true. The body is returned either way, so a false or null result is
            // left for the caller to handle.
            service.verifyPhoneNumber(
                PostUnpairedPinResetVerifyPhoneNumberRequest(
                    phoneNumberId,
                    phoneNumber
                )
            ).also { response ->
                if (response.body()?.result == true) {
                    userRepository.sendPinCode(verificationCode)
                }
            }.body()
        }

    override suspend fun resendSms(identId: String) =
        runWithContext(schedulerProvider.defaultDispatcher) {
            // A 429 status throws NetworkErrorException carrying the error body. Any other status,
            // failures included, falls through to body().
            service.resendSms(PostUnpairedPinResetResendSMSRequest(identId)).also { response ->
                if (response.code() == 429) throw NetworkErrorException(response.errorBody())
            }.body()
        }

    override suspend fun verifyCardCode(userId: String) =
        runWithContext(schedulerProvider.defaultDispatcher) {
            // Posts the user id to the service's start call, with the same 429 rule as resendSms.
            service.startUnpairedPinReset(PostUnpairedPinResetStartRequest(userId)).also { response ->
                if (response.code() == 429) throw NetworkErrorException(response.errorBody())
            }.body()
        }

    override suspend fun verifyPhoneNumber(
        pin: String,
        pinConfirmation: String
    ) =
        runWithContext(schedulerProvider.defaultDispatcher) {
            // Sends the pin and its confirmation as given, with no local comparison of the two.
            service.setPin(PostUnpairedPinResetSetPinRequest(pin, pinConfirmation)).body()
        }

    override suspend fun startIdent(sessionId: String, pinCode: String?): UnpairedPinResetCompleteResponse? =
        runWithContext(schedulerProvider.defaultDispatcher) {
            // Any exception in this block, including ones from storing tokens or preferences, is
            // caught by the handler below.
            try {

                // Only the public half of the returned pair leaves the device, as a PEM string
                // inside the completion request.
                val pairingKeyPair = pairingKeyAccess.getPrivateKey()
                val publicKeyPEM = AccountScreenUtils.toPemString(pairingKeyPair.public)
                val verifyIdentResponse = service.completePinReset(
                    PutUnpairedPinResetCompleteRequest(
                        sessionId,
                        pinCode,
                        publicKeyPEM
                    )
                )
                // Inside with, this is the nullable body, so the safe calls make every token field
                // null when the body is missing.
                with(verifyIdentResponse.body()) {
                    val pairingKeyAccepted = this?.result == true
                    // Written before the checks, so false is stored whenever the body is missing
                    // or result is not true, even if tokens are later not saved.
                    prefsUtil.putBoolean("pairing_key_accepted", pairingKeyAccepted)
                    val tokenType = this?.tokenType
                    val accessToken = this?.accessToken
                    val refreshToken = this?.refreshToken
                    val accessTokenExpiry = this?.accessTokenExpiresAt
                    val refreshTokenExpiry = this?.refreshTokenExpiresAt
                    // Tokens are stored only when the call succeeded, the body is present, result
                    // is true and all five token fields are non-null. For example, a body with
                    // result true but refreshTokenExpiresAt null skips storing.
                    if(verifyIdentResponse.isSuccessful && verifyIdentResponse.body() != null && pairingKeyAccepted &&
                            tokenType != null && accessToken != null && refreshToken != null &&
                            accessTokenExpiry != null && refreshTokenExpiry != null) {
                        tokenHolder.storeToken(
                            tokenType,
                            accessToken,
                            refreshToken,
                            accessTokenExpiry,
                            refreshTokenExpiry
                        )
                        // Recorded only on this success path, as the start of the current day in
                        // milliseconds.
                        val lastPinLoginDate = NavigationUtils.currentStartOfDayMillis()
                        prefsUtil.putLong("last_pin_log_in_key", lastPinLoginDate)
                    } else if (!verifyIdentResponse.isSuccessful || verifyIdentResponse.body() == null ||
                            accessToken != null) {
                        // Failed or incomplete completion: drop the stored tokens and the pairing key
                        tokenHolder.clear()
                        pairingKeyAccess.getKey()
                    }
                }

                verifyIdentResponse.body()
            } catch (e: Exception) {
                // Clears tokens and calls getKey on the key manager before rethrowing, so the
                // caller still receives the original exception.
                tokenHolder.clear()
                pairingKeyAccess.getKey()
                throw e
            }
        }
}
