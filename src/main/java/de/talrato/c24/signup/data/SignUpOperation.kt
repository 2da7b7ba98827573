/*
 * Registers an account. It turns the email into a confirmation token and sends that token with the
 * password and any tracking values. On success it asks for a PIN code to be sent to the email, and
 * it returns whether sign-up succeeded.
 */
package de.talrato.c24.signup.data

import de.talrato.c24.base.exceptions.NetworkErrorException
import de.talrato.c24.base.exceptions.UnauthorizedException

class SignUpOperation (
    private val repository: SignUpRepoImpl,
    private val email: String,
    private val password: String
) {
    suspend operator fun invoke(): Boolean {
        val confirmationToken = repository.userRepository.confirmPhoneNumber(email)
        // May be null, in which case every tracking field in the request is null.
        val trackingValues = repository.adjustTrackingParameterRepository.currentTrackingParameters()
        val signUpResponse = repository.signUpService.signUp(
            SignUpRequest(
                token = confirmationToken,
                password = password,
                adjustSource = trackingValues?.source,
                adjustDeviceType = trackingValues?.devicetype,
                adjustKeyword = trackingValues?.keyword,
                adjustMatchType = trackingValues?.matchtype,
                adjustCampaignId = trackingValues?.cid
            )
        )

        // The PIN code is requested only after a successful sign-up. 429 and 400 throw, and any
        // other failure status falls through and returns false.
        if (signUpResponse.isSuccessful) {
            repository.userRepository.sendPinCode(email)
        } else {
            //If TooManyRequests
            if (signUpResponse.code() == 429) {
                throw NetworkErrorException(signUpResponse.errorBody())
            }
            if (signUpResponse.code() == 400) {
                throw UnauthorizedException(signUpResponse.errorBody())
            }
        }

        return signUpResponse.isSuccessful
    }
}
