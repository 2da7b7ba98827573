/*
 * Runs an unpaired phone-number change against a remote service, and every call switches to the
 * default dispatcher. startPhoneNumberChange saves the new number in preferences so that
 * completePhoneNumberChange can later send a PIN code to it and then remove it.
 * completePhoneNumberChange sends the public pairing key with the card serial. It stores the
 * returned tokens and records whether the key was accepted, and on most failures it clears the
 * tokens and deletes the pairing key. The other calls each wrap one request and return its body,
 * except resendSms, which returns a success flag after turning some status codes into exceptions.
 */
package de.talrato.c24.security.data.unpairedphonenumberchange

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.exceptions.NetworkErrorException
import de.talrato.c24.base.exceptions.UnauthorizedException
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenHolder
import de.talrato.c24.security.data.unpairedphonenumberchange.requests.PostUnpairedChangePhoneNumberCompleteRequest
import de.talrato.c24.security.data.unpairedphonenumberchange.requests.PostUnpairedPhoneNumberChangeResendSMSRequest
import de.talrato.c24.security.data.unpairedphonenumberchange.requests.PostUnpairedPhoneNumberChangeStartRequest
import de.talrato.c24.security.data.unpairedphonenumberchange.requests.UnpairedPhoneNumberChangeCompleteIdentRequest
import de.talrato.c24.security.data.unpairedphonenumberchange.requests.UnpairedPhoneNumberChangeIdentStartRequest
import de.talrato.c24.security.data.unpairedphonenumberchange.requests.UnpairedPhoneNumberChangeVerifyCardCodeRequest
import de.talrato.c24.security.data.unpairedphonenumberchange.requests.UnpairedPhoneNumberChangeVerifyPhoneNumberRequest
import de.talrato.c24.security.encryption.asymmetric.AsymmetricKeyManager
import kotlinx.coroutines.withContext

/**
 * Keeps no state of its own; values that must last between calls are kept in the injected
 * preference store and token holder.
 */
class UnpairedPhoneNumberChangeRepositoryImpl(
    private val schedulerProvider: CoroutineDispatchers,
    private val unpairedPhoneNumberChangeService: UnpairedPhoneNumberChangeService,
    private val pairingKeyAccess: AsymmetricKeyManager,
    private val prefsUtil: PreferenceStore,
    private val tokenHolder: TokenHolder,
    private val userRepository: AccountRepository,
) : UnpairedPhoneNumberChangeDataSource {

    override suspend fun startPhoneNumberChange(
        sessionId: String,
        phoneNumber: String,
    ) = withContext(schedulerProvider.defaultDispatcher) {
        // This is written before the request, so the number stays saved even if the start request
        // fails.
        prefsUtil.putString(NEW_PHONE_NUMBER_KEY, phoneNumber)

        // The body is null when the response is not successful, so callers see null rather than an
        // exception for error statuses.
        unpairedPhoneNumberChangeService.startPhoneNumberChange(PostUnpairedPhoneNumberChangeStartRequest(sessionId, phoneNumber)).body()
    }

    override suspend fun completePhoneNumberChange(
        cardSerialNumber: String,
        phoneNumber: String?,
    ) = withContext(schedulerProvider.defaultDispatcher) {
        try {
            // Only the public part of the stored pairing key is sent, and it is encoded as a PEM
            // string.
            val pubKey = pairingKeyAccess.getPrivateKey().public
            val pem: String = AccountScreenUtils.toPemString(pubKey)
            val request = PostUnpairedChangePhoneNumberCompleteRequest(cardSerialNumber, pem, phoneNumber)
            val response = unpairedPhoneNumberChangeService.completePhoneNumberChange(request)
            val body = response.body()
            // This is written for every response, so a missing body or a false result records
            // false.
            prefsUtil.putBoolean(PROPERTY_PAIRING_KEY_ACCEPTED, body?.result == true)
            // Tokens are stored only when the result is true and all five token fields are
            // non-null; if any one is missing, control goes to the else branch.
            if (response.isSuccessful && response.body() != null && body != null && body.result && body.tokenType != null && body.accessToken != null && body.refreshToken != null && body.accessTokenExpiresAt != null && body.refreshTokenExpiresAt != null) {
                tokenHolder.storeToken(
                    body.tokenType,
                    body.accessToken,
                    body.refreshToken,
                    body.accessTokenExpiresAt,
                    body.refreshTokenExpiresAt
                )
                // The value saved is the start of the current day, not the exact time of the
                // login.
                prefsUtil.putLong(
                    LAST_PIN_LOG_IN_KEY, NavigationUtils.currentStartOfDayMillis()
                )
                // The default is null, so a PIN code is sent only if startPhoneNumberChange saved
                // a number earlier.
                val newPhoneNumber = prefsUtil.getString(NEW_PHONE_NUMBER_KEY, null)
                newPhoneNumber?.let {
                    userRepository.sendPinCode(newPhoneNumber)
                    prefsUtil.remove(NEW_PHONE_NUMBER_KEY)
                }
            } else {
                // A successful response with a body but no access token keeps the existing tokens
                // and key. A non-success status, a null body, or a false result with an access
                // token present wipes both.
                if (response.isSuccessful && response.body() != null && body?.accessToken == null) {
                    // keep the stored tokens and pairing key
                } else {
                    tokenHolder.clear()
                    pairingKeyAccess.deleteKey()
                }
            }
            body
        } catch (ex: Exception) {
            // Any exception, whether from the network call, key access or token storage, clears
            // the tokens and deletes the key before it is rethrown.
            tokenHolder.clear()
            pairingKeyAccess.deleteKey()
            throw ex
        }
    }

    override suspend fun resendSms(cardSerialNumber: String) =
        withContext(schedulerProvider.defaultDispatcher) {
            val response =
                unpairedPhoneNumberChangeService.resendSms(PostUnpairedPhoneNumberChangeResendSMSRequest(cardSerialNumber))

            // A 429 becomes NetworkErrorException and a 400 becomes UnauthorizedException, and
            // both carry the error body. Other codes fall through, so for example a 500 returns
            // false.
            when (response.code()) {
                429 -> throw NetworkErrorException(response.errorBody())
                400 -> throw UnauthorizedException(response.errorBody())
            }

            response.isSuccessful
        }

    override suspend fun verifyPhoneNumber(
        sessionId: String,
        newPhoneNumber: String
    ) = withContext(schedulerProvider.defaultDispatcher) {

        unpairedPhoneNumberChangeService.verifyPhoneNumber(
            UnpairedPhoneNumberChangeVerifyPhoneNumberRequest(
                sessionId,
                newPhoneNumber
            )
        ).body()
    }

    override suspend fun identStart(newPhoneNumber: String) =
        withContext(schedulerProvider.defaultDispatcher) {

            // This always asks for the IdnowAutoident provider, with the third argument fixed to
            // true.
            unpairedPhoneNumberChangeService.identStart(
                UnpairedPhoneNumberChangeIdentStartRequest(
                    newPhoneNumber,
                    IdentStartProvidersEnum.IdnowAutoident,
                    true,
                )
            ).body()
        }

    override suspend fun identComplete(
        sessionId: String,
        identId: String,
    ) =
        withContext(schedulerProvider.defaultDispatcher) {

            unpairedPhoneNumberChangeService.identComplete(
                UnpairedPhoneNumberChangeCompleteIdentRequest(
                    sessionId,
                    identId
                )
            ).body()
        }

    override suspend fun verifyCardCode(
        sessionId: String,
        sms: String
    ) = withContext(schedulerProvider.defaultDispatcher) {

        unpairedPhoneNumberChangeService.verifyCardCode(
            UnpairedPhoneNumberChangeVerifyCardCodeRequest(
                sessionId,
                sms
            )
        ).body()
    }

    /**
     * Preference keys shared by startPhoneNumberChange and completePhoneNumberChange.
     */
    private companion object {
        private const val NEW_PHONE_NUMBER_KEY = "new_phone_number"
        private const val LAST_PIN_LOG_IN_KEY = "last_pin_log_in_key"
        private const val PROPERTY_PAIRING_KEY_ACCEPTED = "pairing_key_accepted"
    }
}
