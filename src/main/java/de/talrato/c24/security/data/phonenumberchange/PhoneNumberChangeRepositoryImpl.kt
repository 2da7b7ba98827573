/*
 * Runs the phone-number-change calls of PhoneNumberChangeService. Each method fetches an auth
 * token from TokenProvider, builds a Gson-annotated request, calls the service inside runOn on the
 * default dispatcher, and returns the response's body(). The methods share no state beyond the
 * injected collaborators. Only verifyPhoneNumber checks the status code before the body is read.
 */
package de.talrato.c24.security.data.phonenumberchange

import de.talrato.c24.base.exceptions.NetworkErrorException
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.security.data.phonenumberchange.requests.PostPhoneNumberChangeStartRequest
import de.talrato.c24.security.data.phonenumberchange.requests.PostPhoneNumberSetPhoneNumberRequest
import de.talrato.c24.security.data.phonenumberchange.requests.PostPhoneNumberVerificationRequest
import de.talrato.c24.signup.composables.promocodeBottomSheet.runOn

class PhoneNumberChangeRepositoryImpl(
    private val phoneNumberChangeService: PhoneNumberChangeService,
    private val schedulerProvider: CoroutineDispatchers,
    private val tokenReceiver: TokenProvider
) : PhoneNumberChangeDataSource {

    /**
     * Sends a PostPhoneNumberVerificationRequest through the service's verifyPhoneNumber call. The
     * arguments are positional, so phoneNumber fills the phonenumber_change_uuid field.
     */
    override suspend fun startPhoneNumberChange(phoneNumber: String, smsVerificationCode: String) =
        schedulerProvider.getDefaultDispatcher().runOn {
            val token = tokenReceiver.getToken()
            val request = PostPhoneNumberVerificationRequest(
                phoneNumber,
                smsVerificationCode
            )
            phoneNumberChangeService.verifyPhoneNumber(
                authToken = token,
                postPhoneNumberVerificationRequest = request
            )
        }.body()

    /**
     * pin and biometricToken are both nullable and go into the request unchanged, which is then
     * sent through the service's complete call.
     */
    override suspend fun verifyPhoneNumber(
        phoneNumberChangeUuid: String,
        pin: String?,
        biometricToken: String?
    ) = schedulerProvider.getDefaultDispatcher().runOn {
        val token = tokenReceiver.getToken()
        val request = PostPhoneNumberSetPhoneNumberRequest(
            phoneNumberChangeUuid,
            pin,
            biometricToken
        )
        val response = phoneNumberChangeService.complete(
            token = token,
            postPhoneNumberSetPhoneNumberRequest = request
        )

        // HTTP 429 (too many requests) is surfaced with the error body
        if (response.code() == 429) {
            // Throwing here means body() is never read for a 429. Every other status code,
            // including other errors, falls through to body().
            throw NetworkErrorException(response.errorBody())
        } else {
            response
        }
    }.body()


    /**
     * Sends only the phone number, through the service's startPhoneNumberChange call.
     */
    override suspend fun completePhoneNumberChange(phoneNumber: String) =
        schedulerProvider.getDefaultDispatcher().runOn {
            val token = tokenReceiver.getToken()
            val request = PostPhoneNumberChangeStartRequest(phoneNumber)
            phoneNumberChangeService.startPhoneNumberChange(
                authToken = token,
                postPhoneNumberChangeStartRequest = request
            )
        }.body()
}
